/*
 * Turns a plain digit string into GS1 element text such as "(01)...(10)..." by matching its
 * leading application identifier against four tables and cutting off the field that follows.
 * parseFields finds the identifier and its length rule, and processAI cuts the field, wraps the
 * identifier in parentheses and calls parseFields again on the rest. The two methods recurse until
 * the string is used up. The tables are filled once when the class loads.
 */
package codec.gs1.expanded;

import com.google.zxing.NotFoundException;

import java.util.HashMap;
import java.util.Map;

/**
 * Local copy of ZXing's package-private FieldParser (general-purpose part): splits a digit string
 * into "(AI)field" pieces. Table entries are AI, then f (fixed length) or v (variable, up to), then
 * the length.
 */
final class ExpandedLookup {

  /**
   * Two-digit AIs; table() also adds 90 through 99 as variable, up to 30.
   */
  private static final Map<String, String> TWO_DIGIT = table(
      "00f18 01f14 02f14 10v20 11f6 12f6 13f6 15f6 16f6 17f6 20f2 21v20 22v29 30v8 37v8", 90, 99, "v30");
  private static final Map<String, String> THREE_DIGIT = table(
      "235v28 240v30 241v30 242v6 243v20 250v30 251v30 253v30 254v20 255v25 400v30 401v30 402f17 403v30"
          + " 410f13 411f13 412f13 413f13 414f13 415f13 416f13 417f13 420v20 421v15 422f3 423v15 424f3"
          + " 425v15 426f3 427v3 710v20 711v20 712v20 713v20 714v20 715v20", 0, -1, null);
  /**
   * Keyed by three digits, yet processAI is called with aiSize 4, so the next digit stays inside
   * the parentheses: "3103001234" gives "(3103)001234".
   */
  private static final Map<String, String> THREE_DIGIT_PLUS_DIGIT = table(
      "390v15 391v18 392v15 393v18 394f4 395f6 703v30 723v30", 310, 316, "f6");
  private static final Map<String, String> FOUR_DIGIT = table(
      "4300v35 4301v35 4302v70 4303v70 4304v70 4305v70 4306v70 4307f2 4308v30 4309f20 4310v35 4311v35"
          + " 4312v70 4313v70 4314v70 4315v70 4316v70 4317f2 4318v20 4319v30 4320v35 4321f1 4322f1 4323f1"
          + " 4324f10 4325f10 4326f6 7001f13 7002v30 7003f10 7004v4 7005v12 7006f6 7007v12 7008v3 7009v10"
          + " 7010v2 7011v10 7020v20 7021v20 7022v20 7023v30 7040f4 7240v20 8001f14 8002v20 8003v30 8004v30"
          + " 8005f6 8006f18 8007v34 8008v12 8009v50 8010v30 8011v12 8012v20 8013v25 8017f18 8018f18"
          + " 8019v10 8020v25 8026f18 8100f6 8101f10 8102f2 8110v70 8111f4 8112v70 8200v70", 0, -1, null);

  static {
    // Adds 320-337, 340-357 and 360-369 to the three-plus-one table as fixed length 6.
    for (int[] range : new int[][] {{320, 337}, {340, 357}, {360, 369}}) {
      for (int ai = range[0]; ai <= range[1]; ai++) {
        THREE_DIGIT_PLUS_DIGIT.put(String.valueOf(ai), "f6");
      }
    }
  }

  private ExpandedLookup() {
  }

  private static Map<String, String> table(String entries, int from, int to, String rangeLength) {
    Map<String, String> map = new HashMap<>();
    for (String entry : entries.split(" ")) {
      // Splits at the first f, else at the v: "10v20" stores key "10" with value "v20".
      int split = entry.indexOf('f') >= 0 ? entry.indexOf('f') : entry.indexOf('v');
      map.put(entry.substring(0, split), entry.substring(split));
    }
    for (int ai = from; ai <= to; ai++) {
      map.put(String.valueOf(ai), rangeLength);
    }
    return map;
  }

  /**
   * Returns null for an empty string; an unknown AI or a fixed field cut short throws
   * NotFoundException.
   */
  static String parseFields(String raw) throws NotFoundException {
    if (raw.isEmpty()) {
      return null;
    }
    if (raw.length() < 2) {
      throw NotFoundException.getNotFoundInstance();
    }
    // The two-digit table is tried first, so a two-digit match wins before any longer key is
    // looked at.
    String length = TWO_DIGIT.get(raw.substring(0, 2));
    if (length != null) {
      return processAI(2, length, raw);
    }
    if (raw.length() < 3) {
      throw NotFoundException.getNotFoundInstance();
    }
    length = THREE_DIGIT.get(raw.substring(0, 3));
    if (length != null) {
      return processAI(3, length, raw);
    }
    if (raw.length() < 4) {
      throw NotFoundException.getNotFoundInstance();
    }
    // The three-plus-one table is tried before the four-digit table, so "7030..." resolves through
    // "703" with a four-digit AI.
    length = THREE_DIGIT_PLUS_DIGIT.get(raw.substring(0, 3));
    if (length == null) {
      length = FOUR_DIGIT.get(raw.substring(0, 4));
    }
    if (length != null) {
      return processAI(4, length, raw);
    }
    throw NotFoundException.getNotFoundInstance();
  }

  private static String processAI(int aiSize, String length, String raw) throws NotFoundException {
    int fieldSize = Integer.parseInt(length.substring(1));
    int end;
    if (length.charAt(0) == 'v') {
      // A variable field takes its maximum or whatever is left, whichever is shorter: "10ABC" with
      // v20 gives end = min(5, 22) = 5, so the result is "(10)ABC".
      end = Math.min(raw.length(), aiSize + fieldSize);
    } else if (raw.length() < aiSize + fieldSize) {
      throw NotFoundException.getNotFoundInstance();
    } else {
      end = aiSize + fieldSize;
    }
    String result = '(' + raw.substring(0, aiSize) + ')' + raw.substring(aiSize, end);
    // Each call consumes at least the AI, so the recursion ends. An empty remainder returns null,
    // and the result then stands alone.
    String parsed = parseFields(raw.substring(end));
    return parsed == null ? result : result + parsed;
  }
}
