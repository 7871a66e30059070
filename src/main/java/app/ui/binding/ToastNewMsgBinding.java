/*
 * Gives typed access to the toast_new_msg layout: the root ConstraintLayout, a sender image, and
 * title and content text views. inflate builds the layout and passes its root to bind. bind checks
 * the three children by id and returns the holder, or throws naming the first one missing.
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

public final class ToastNewMsgBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final SimpleRoundImageView senderIcon;

  @NonNull
  public final TextView toastContent;

  @NonNull
  public final TextView toastTitle;

  private ToastNewMsgBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container,
      @NonNull SimpleRoundImageView senderIcon, @NonNull TextView toastContent,
      @NonNull TextView toastTitle) {
    this.rootView = rootView;
    this.container = container;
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
  public static ToastNewMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastNewMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the new root rather than the parent, which bind
    // needs; the view is attached afterwards when asked.
    View root = inflater.inflate(R.layout.toast_new_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastNewMsgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // container is not looked up by id but is the root itself, so container and getRoot() return
      // the same object. A root of any other type fails this cast with ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // id is updated before each lookup so the exception below names the view that was not found.
      // For example, a missing toast_content stops the search before toast_title is looked up.
      id = R.id.sender_icon;
      SimpleRoundImageView senderIcon = rootView.findViewById(R.id.sender_icon);
      if (senderIcon == null) {
        break missingId;
      }

      id = R.id.toast_content;
      TextView toastContent = rootView.findViewById(R.id.toast_content);
      if (toastContent == null) {
        break missingId;
      }

      id = R.id.toast_title;
      TextView toastTitle = rootView.findViewById(R.id.toast_title);
      if (toastTitle == null) {
        break missingId;
      }

      return new ToastNewMsgBinding((ConstraintLayout) rootView, container, senderIcon,
          toastContent, toastTitle);
    }
    // getResourceName turns the numeric id into its resource name; the failure is reported as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
