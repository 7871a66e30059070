/*
 * Plain view binding for the preference_input layout, with one required child, detail_edit, and a
 * ConstraintLayout root that is also exposed as container. inflate builds the tree, and bind
 * checks for detail_edit, throwing a NullPointerException with its resource name when it is
 * absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.wellavex.dating.widget.AppEditTextView;
import com.wellavex.dating.R;

public final class PreferenceInputBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final AppEditTextView detailEdit;

  @NonNull
  public final ConstraintLayout container;

  private PreferenceInputBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppEditTextView detailEdit, @NonNull ConstraintLayout container) {
    this.rootLayout = rootLayout;
    this.detailEdit = detailEdit;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PreferenceInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreferenceInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false and added only when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(com.wellavex.dating.R.layout.preference_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreferenceInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.detail_edit;
      AppEditTextView detailEdit = rootView.findViewById(R.id.detail_edit);
      if (detailEdit == null) {
        break missingId;
      }

      // Only the root is cast without a lookup, so a root that is not a ConstraintLayout fails
      // here with ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new PreferenceInputBinding((ConstraintLayout) rootView, detailEdit, container);
    }
    // This is reached only when detail_edit is missing, since that is the single lookup that can
    // break out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
