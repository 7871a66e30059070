/*
 * Wraps the in-app notification toast layout in a view binding exposing the sender icon and the
 * title and content text views. The ConstraintLayout root is also published as senderContainer.
 * bind takes the container straight from the root, then requires the three children in order and
 * throws with the resource name of the first one not found.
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
import com.wellavex.dating.widget.SimpleRoundImageView;
import androidx.viewbinding.ViewBinding;

public final class ToastNewNotifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout senderContainer;

  @NonNull
  public final SimpleRoundImageView senderIcon;

  @NonNull
  public final TextView toastContent;

  @NonNull
  public final TextView toastTitle;

  private ToastNewNotifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout senderContainer, @NonNull SimpleRoundImageView senderIcon,
      @NonNull TextView toastContent, @NonNull TextView toastTitle) {
    this.rootView = rootView;
    this.senderContainer = senderContainer;
    this.senderIcon = senderIcon;
    this.toastContent = toastContent;
    this.toastTitle = toastTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastNewNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastNewNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added to the parent only on request, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.toast_new_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastNewNotifyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as the sender container, so it is cast rather than looked up. A root that
      // is not a ConstraintLayout throws ClassCastException here, before any id is checked.
      ConstraintLayout senderContainer = (ConstraintLayout) rootView;

      // The first id assignment comes before the first possible break, so the exception path
      // always has a valid id to report.
      id = R.id.sender_icon;
      SimpleRoundImageView senderIcon = rootView.findViewById(id);
      if (senderIcon == null) {
        break missingId;
      }

      id = R.id.toast_content;
      TextView toastContent = rootView.findViewById(id);
      if (toastContent == null) {
        break missingId;
      }

      id = R.id.toast_title;
      TextView toastTitle = rootView.findViewById(id);
      if (toastTitle == null) {
        break missingId;
      }

      return new ToastNewNotifyBinding((ConstraintLayout) rootView, senderContainer, senderIcon,
          toastContent, toastTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
