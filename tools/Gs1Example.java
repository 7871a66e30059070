// The README's example for the library-style calls (app/chord, codec/gs1/expanded): packs GS1 numeric data into
// 12-bit values with ChordBitmapEncoder and decodes the fields with ExpandedFieldDecoder.
//   java -cp target/classes:$HOME/.m2/repository/com/google/zxing/core/3.5.3/core-3.5.3.jar tools/Gs1Example.java 1012345#2199
// The argument is digits in pairs, '#' for FNC1 (the end of a variable-length field).
import app.chord.ChordBitmapEncoder;
import app.chord.ChordEntry;
import codec.gs1.expanded.ExpandedFieldDecoder;
import com.google.zxing.ReaderException;
import com.google.zxing.oned.rss.DataCharacter;
import java.util.ArrayList;
import java.util.List;

public class Gs1Example {
    public static void main(String[] args) throws Exception {
        String data = args.length > 0 ? args[0] : "1012345#2199";
        StringBuilder bits = new StringBuilder();
        for (int i = 0; i + 1 < data.length(); i += 2) { // 7 bits per pair: 11 * first + second + 8, FNC1 = 10
            int a = data.charAt(i) == '#' ? 10 : data.charAt(i) - '0', b = data.charAt(i + 1) == '#' ? 10 : data.charAt(i + 1) - '0';
            bits.append(String.format("%7s", Integer.toBinaryString(11 * a + b + 8)).replace(' ', '0'));
        }
        while (bits.length() % 12 != 0) bits.append('0');
        List<DataCharacter> values = new ArrayList<>();
        for (int i = 0; i < bits.length(); i += 12) values.add(new DataCharacter(Integer.parseInt(bits.substring(i, i + 12), 2), 0));
        // the encoder writes only the second value of the first entry, then one or two values an entry
        List<ChordEntry> entries = new ArrayList<>();
        entries.add(new ChordEntry(null, values.get(0), null, false));
        for (int i = 1; i < values.size(); i += 2) entries.add(new ChordEntry(values.get(i), i + 1 < values.size() ? values.get(i + 1) : null, null, false));
        try {
            System.out.println(new ExpandedFieldDecoder(ChordBitmapEncoder.encode(entries)).decodeAll(new StringBuilder(), 0));
        } catch (ReaderException e) { // zxing's shared exceptions have no stack frames, which the source launcher can't trim
            System.err.println(e);
        }
    }
}
