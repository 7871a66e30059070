/*
 * Wraps the preference_tip_title layout, whose root ConstraintLayout is also exposed as
 * titleLayout. The inflate overloads inflate the layout detached, add it to the parent only when
 * asked, and pass it to bind. bind checks for null and casts the root without looking up any
 * child.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.wellavex.dating.R;

public final class PreferenceTipTitleBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout titleLayout;

  private PreferenceTipTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout titleLayout) {
    this.rootView = rootView;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreferenceTipTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreferenceTipTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.preference_tip_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreferenceTipTitleBinding bind(@NonNull View rootView) {
    // Null is rejected explicitly; a root that is not a ConstraintLayout fails at the cast below
    // with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // titleLayout and rootView end up as the same object.
    ConstraintLayout view = (ConstraintLayout) rootView;
    return new PreferenceTipTitleBinding((ConstraintLayout) rootView, view);
  }
}
