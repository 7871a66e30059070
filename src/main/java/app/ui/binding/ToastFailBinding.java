/*
 * Gives typed access to the toast_fail layout: a title TextView and a content TextView, a
 * ConstrainLayout parent for the content, an error_parent View, and the ConstraintLayout root.
 * bind sets contentRoot to the root itself and looks up the other four by id, throwing with the
 * first missing id's resource name. ConstrainLayout here is the imported widget class, a different
 * type from androidx ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.wellavex.dating.R;
import com.wellavex.dating.widget.ConstrainLayout;

public final class ToastFailBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout contentRoot;

  /**
   * Typed as plain View, so any view class may carry the error_parent id.
   */
  @NonNull
  public final View errorParent;

  @NonNull
  public final TextView toastContent;

  @NonNull
  public final ConstrainLayout toastContentParent;

  @NonNull
  public final TextView toastTitle;

  /**
   * Private and only called from bind, with rootView and contentRoot as the same reference.
   */
  private ToastFailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentRoot, @NonNull View errorParent,
      @NonNull TextView toastContent, @NonNull ConstrainLayout toastContentParent,
      @NonNull TextView toastTitle) {
    this.root = rootView;
    this.contentRoot = contentRoot;
    this.errorParent = errorParent;
    this.toastContent = toastContent;
    this.toastContentParent = toastContentParent;
    this.toastTitle = toastTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ToastFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and the root is added by hand below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.toast_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastFailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // contentRoot is the root cast, so it equals getRoot(). id is not yet assigned at this
      // point, so this cast is the only check, and it fails with ClassCastException rather than
      // the missing-view message.
      ConstraintLayout contentRoot = (ConstraintLayout) rootView;

      id = R.id.error_parent;
      View errorParent = rootView.findViewById(id);
      if (errorParent == null) {
        break missingId;
      }

      id = R.id.toast_content;
      TextView toastContent = rootView.findViewById(id);
      if (toastContent == null) {
        break missingId;
      }

      id = R.id.toast_content_parent;
      // Typed as the imported ConstrainLayout, so a view of another class under
      // toast_content_parent throws ClassCastException at this assignment.
      ConstrainLayout toastContentParent = rootView.findViewById(id);
      if (toastContentParent == null) {
        break missingId;
      }

      id = R.id.toast_title;
      TextView toastTitle = rootView.findViewById(id);
      if (toastTitle == null) {
        break missingId;
      }

      return new ToastFailBinding((ConstraintLayout) rootView, contentRoot, errorParent,
          toastContent, toastContentParent, toastTitle);
    }
    // If only toast_title is missing, the three earlier lookups pass and the message names
    // toast_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
