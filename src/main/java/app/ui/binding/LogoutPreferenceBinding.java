/*
 * Wraps the preference_logout layout, whose root view is also the only view exposed, in a
 * ViewBinding. inflate builds the view without attaching it, optionally adds it to the parent, and
 * then hands it to bind, which is the only path that creates an instance.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.wellavex.dating.R;

public final class LogoutPreferenceBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout logoutItem;

  private LogoutPreferenceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout logoutItem) {
    this.rootView = rootView;
    this.logoutItem = logoutItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogoutPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the layout is inflated without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogoutPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView gives the same result as
    // attaching, while the method still returns the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.preference_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogoutPreferenceBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // logoutItem is the root view itself, so both fields refer to the same ConstraintLayout, and a
    // root of any other type throws ClassCastException.
    final ConstraintLayout logoutItem = (ConstraintLayout) rootView;

    return new LogoutPreferenceBinding((ConstraintLayout) rootView,
      logoutItem
    );
  }
}
