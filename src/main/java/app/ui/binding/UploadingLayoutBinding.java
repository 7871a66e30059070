/*
 * Wraps the root of the layout_ptoto_uploading layout, a LinearLayout, and exposes the same view a
 * second time as contentLayout. inflate creates the tree unattached and passes it to bind. bind
 * performs no lookups by id and only checks and casts the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellavex.dating.R;

public final class UploadingLayoutBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  private UploadingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UploadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, with the parent supplying only layout parameters; addView
    // attaches it when asked.
    View root = inflater.inflate(R.layout.layout_ptoto_uploading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadingLayoutBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView, before the cast and the constructor run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as contentLayout, so both fields refer to one LinearLayout; a root of any
    // other type throws ClassCastException here.
    LinearLayout contentLayout = (LinearLayout) rootView;

    return new UploadingLayoutBinding((LinearLayout) rootView, contentLayout);
  }
}
