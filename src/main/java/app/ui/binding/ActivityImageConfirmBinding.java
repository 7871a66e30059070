/*
 * Holds typed references to the views of the activity_image_confirm layout: a root
 * ConstraintLayout with a bottom bar, two text views and a PhotoView. Both inflate overloads
 * inflate the layout, optionally attach it, and pass the root to bind, which callers can also call
 * directly on an already-inflated view. bind resolves every child by ID before building the
 * object, so a returned binding has every field set, and a layout lacking any of them ends in a
 * NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.wellavex.dating.R;

import uk.co.senab.photoview.PhotoView;

public final class ActivityImageConfirmBinding implements androidx.viewbinding.ViewBinding {
  /**
   * The inflated layout root, returned by getRoot; contentLayout refers to this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomBar;

  @NonNull
  public final AppCompatTextView leftText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final AppCompatTextView rightText;

  private ActivityImageConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomBar, @NonNull AppCompatTextView leftText,
      @NonNull ConstraintLayout contentLayout, @NonNull PhotoView photoView,
      @NonNull AppCompatTextView rightText) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.leftText = leftText;
    this.contentLayout = contentLayout;
    this.photoView = photoView;
    this.rightText = rightText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches, so the returned root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so a non-null parent only supplies layout
    // parameters and the attach happens separately below; a true flag with a null parent throws a
    // NullPointerException from addView.
    View root = inflater.inflate(R.layout.activity_image_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageConfirmBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends in an exception naming its ID.
    int id;
    // A break out of this labeled block skips the return and falls through to the error path, with
    // id still holding the ID whose lookup returned null.
    missingId: {
      id = R.id.bottom_bar;
      View bottomBar = rootView.findViewById(id);
      if (bottomBar == null) {
        break missingId;
      }

      id = com.wellavex.dating.R.id.left_id;
      AppCompatTextView leftText = rootView.findViewById(id);
      if (leftText == null) {
        break missingId;
      }

      // The content layout is not looked up; it is the root itself cast to ConstraintLayout, so a
      // root of any other type throws ClassCastException here.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;
      id = com.wellavex.dating.R.id.photoview;
      PhotoView photoView = rootView.findViewById(id);
      if (photoView == null) {
        break missingId;
      }

      id = com.wellavex.dating.R.id.right_text;
      AppCompatTextView rightText = rootView.findViewById(id);
      if (rightText == null) {
        break missingId;
      }

      return new ActivityImageConfirmBinding((ConstraintLayout) rootView, bottomBar, leftText,
          contentLayout, photoView, rightText);
    }
    // getResourceName turns the numeric ID into its full resource name for the message; for
    // example, a failed PhotoView lookup reports a name ending in id/photoview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
