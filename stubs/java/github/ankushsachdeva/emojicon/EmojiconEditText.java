// A stand-in for github.ankushsachdeva.emojicon.EmojiconEditText (emojicon library, served by no
// registry here): a plain edit text; emoji are typed as ordinary text.
package github.ankushsachdeva.emojicon;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatEditText;

public class EmojiconEditText extends AppCompatEditText {
  public EmojiconEditText(Context context) {
    super(context);
  }

  public EmojiconEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
