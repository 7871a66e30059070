/*
 * Wraps the message notification layout and exposes its title, last message text, premium icon,
 * user icon and an inner item group as typed fields. inflate always inflates detached, optionally
 * adds the root to the parent, then hands it to bind. bind looks up the children in a fixed order,
 * stops at the first absent one and throws with its resource name. The root must itself be a
 * ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.wellavex.dating.R;
import com.wellavex.dating.widget.SimpleRoundImageView;

import androidx.viewbinding.ViewBinding;

public final class NotificationMessageBinding implements ViewBinding {
  /**
   * getRoot returns this view. rootLayoutRef holds the same object because bind passes the cast
   * root to both.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView chatTitle;

  @NonNull
  public final ConstraintLayout itemGroup;

  @NonNull
  public final TextView lastMessage;

  @NonNull
  public final AppCompatImageView premiumIcon;

  @NonNull
  public final ConstraintLayout rootLayoutRef;

  @NonNull
  public final SimpleRoundImageView userIcon;

  private NotificationMessageBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView chatTitle, @NonNull ConstraintLayout itemGroup,
      @NonNull TextView lastMessage, @NonNull AppCompatImageView premiumIcon,
      @NonNull ConstraintLayout rootLayoutRef, @NonNull SimpleRoundImageView userIcon) {
    this.rootLayout = rootLayout;
    this.chatTitle = chatTitle;
    this.itemGroup = itemGroup;
    this.lastMessage = lastMessage;
    this.premiumIcon = premiumIcon;
    this.rootLayoutRef = rootLayoutRef;
    this.userIcon = userIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static NotificationMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the new root rather than parent. Attaching is
    // done by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.notification_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    // A failed lookup breaks out of this block and skips the return, so control reaches the throw
    // with id set to that lookup.
    missingId: {
      id = R.id.chat_title;
      TextView chatTitle = rootView.findViewById(R.id.chat_title);
      if (chatTitle == null) {
        break missingId;
      }

      id = R.id.item_group;
      ConstraintLayout itemGroup = rootView.findViewById(R.id.item_group);
      if (itemGroup == null) {
        break missingId;
      }

      id = R.id.last_message;
      TextView lastMessage = rootView.findViewById(R.id.last_message);
      if (lastMessage == null) {
        break missingId;
      }

      id = R.id.msg_item_premium_icon;
      AppCompatImageView premiumIcon = rootView.findViewById(R.id.msg_item_premium_icon);
      if (premiumIcon == null) {
        break missingId;
      }

      // The root gets no lookup, so a root of another type throws ClassCastException rather than
      // the missing-view exception.
      ConstraintLayout rootLayoutRef = (ConstraintLayout) rootView;

      id = R.id.user_icon;
      SimpleRoundImageView userIcon = rootView.findViewById(R.id.user_icon);
      if (userIcon == null) {
        break missingId;
      }

      // Reached only after all five child lookups succeed.
      return new NotificationMessageBinding((ConstraintLayout) rootView, chatTitle, itemGroup,
          lastMessage, premiumIcon, rootLayoutRef, userIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if msg_item_premium_icon is absent, the three earlier lookups pass and the
    // message ends with that id's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
