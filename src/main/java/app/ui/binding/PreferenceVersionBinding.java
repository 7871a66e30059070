/*
 * Binds the preference_version layout, whose root is a ConstraintLayout holding an app_version
 * text view. inflate inflates detached and hands the root to bind, which checks the one child
 * lookup and throws NullPointerException naming the id if it is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.wellavex.dating.R;

public final class PreferenceVersionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appVersion;

  @NonNull
  public final ConstraintLayout container;

  private PreferenceVersionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appVersion, @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.appVersion = appVersion;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreferenceVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreferenceVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout root is what gets bound; it is added to parent
    // afterwards only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.preference_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreferenceVersionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // app_version is the only child looked up; a null result breaks here and the exception below
    // names it.
    missingId: {
      id = R.id.app_version;
      AppCompatTextView appVersion = rootView.findViewById(R.id.app_version);
      if (appVersion == null) {
        break missingId;
      }

      // container is the root itself, so rootView must be a ConstraintLayout or the cast throws
      // ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new PreferenceVersionBinding((ConstraintLayout) rootView, appVersion, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
