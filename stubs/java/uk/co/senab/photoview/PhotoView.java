// A stand-in for uk.co.senab.photoview.PhotoView (PhotoView library, served by no registry here):
// an image view; the app only shows an image in it (no zoom gestures).
package uk.co.senab.photoview;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {
  public PhotoView(Context context) {
    this(context, null);
  }

  public PhotoView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setScaleType(ScaleType.FIT_CENTER);
  }
}
