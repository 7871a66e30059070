/*
 * Gives typed access to the views of the dialog_delete_account_confirm layout. inflate builds the
 * view tree and passes its root to bind. bind looks up the content text, the ok button and the
 * title by ID. The root ConstraintLayout is exposed both as getRoot and as buttonLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.wellavex.dating.R;
import com.wellavex.dating.widget.AppButton;
import com.wellavex.dating.widget.AppTextView;

import androidx.viewbinding.ViewBinding;

public final class DialogDeleteAccountConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout buttonLayout;

  @NonNull
  public final AppTextView content;

  @NonNull
  public final AppButton ok;

  @NonNull
  public final AppTextView title;

  /**
   * The parameter order (root, content, ok, buttonLayout, title) differs from the field order.
   * bind passes the root as both the first and the fourth argument.
   */
  private DialogDeleteAccountConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppTextView content, @NonNull AppButton ok, @NonNull ConstraintLayout buttonLayout,
      @NonNull AppTextView title) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.content = content;
    this.ok = ok;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteAccountConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteAccountConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view; a true attachToParent needs a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.dialog_delete_account_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteAccountConfirmBinding bind(@NonNull View rootView) {
    // id records the ID currently being looked up, so a break out of the labeled block reports the
    // view that was missing.
    int id;
    missingId: {
      // Lookups run in the order content, ok, title, and the first null ends the search.
      id = R.id.content;
      AppTextView content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }
      id = com.wellavex.dating.R.id.ok;
      AppButton ok = rootView.findViewById(com.wellavex.dating.R.id.ok);
      if (ok == null) {
        break missingId;
      }
      // This cast runs before the title lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when the title is present.
      ConstraintLayout buttonLayout = (ConstraintLayout) rootView;
      id = com.wellavex.dating.R.id.title;
      AppTextView title = rootView.findViewById(com.wellavex.dating.R.id.title);
      if (title == null) {
        break missingId;
      }
      return new DialogDeleteAccountConfirmBinding(buttonLayout, content, ok,
          buttonLayout, title);
    }
    // The numeric ID is turned into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
