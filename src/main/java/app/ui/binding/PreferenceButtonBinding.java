/*
 * Gives typed access to the preference button layout through view binding, with no data variables.
 * inflate builds the view tree and hands it to bind. bind looks up the required text view by id
 * and fails fast if it is absent.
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

public final class PreferenceButtonBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView textButton;

  @NonNull
  public final ConstraintLayout buttonRoot;

  private PreferenceButtonBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatTextView textButton, @NonNull ConstraintLayout buttonRoot) {
    this.rootLayout = rootLayout;
    this.textButton = textButton;
    this.buttonRoot = buttonRoot;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PreferenceButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreferenceButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and then added by hand when asked. This keeps the
    // root returned here as the layout's own root view.
    View root = inflater.inflate(com.wellavex.dating.R.layout.preference_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreferenceButtonBinding bind(@NonNull View rootView) {
    AppCompatTextView textButton = rootView.findViewById(R.id.button);
    // The text view is required. A layout without R.id.button fails here with its resource name in
    // the message, not later at first use.
    if (textButton == null) {
      String missingId = rootView.getResources().getResourceName(R.id.button);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root itself serves as buttonRoot, so rootLayout and buttonRoot refer to the same view.
    ConstraintLayout buttonRoot = (ConstraintLayout) rootView;

    return new PreferenceButtonBinding((ConstraintLayout) rootView, textButton, buttonRoot);
  }
}
