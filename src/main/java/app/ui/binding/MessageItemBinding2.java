/*
 * Binds the adapter_item_message layout into typed fields for a message list row. inflate creates
 * the row without attaching it, optionally adds it to the parent, and passes it to bind. bind
 * looks up each required child in turn and builds the instance only if all are present. The first
 * missing view ends the lookup with a NullPointerException that names that view's resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.wellavex.dating.R;
import com.wellavex.dating.widget.SimpleRoundImageView;

public final class MessageItemBinding2 implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView alsoIn;

  @NonNull
  public final AppCompatTextView chatLabel;

  @NonNull
  public final TextView chatTitle;

  @NonNull
  public final ConstraintLayout chatTitleParent;

  @NonNull
  public final ConstraintLayout itemGroup;

  @NonNull
  public final AppCompatImageView premiumIcon;

  @NonNull
  public final AppCompatTextView unreadText;

  @NonNull
  public final SimpleRoundImageView userIcon;

  private MessageItemBinding2(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView alsoIn,
      @NonNull AppCompatTextView chatLabel, @NonNull TextView chatTitle,
      @NonNull ConstraintLayout chatTitleParent, @NonNull ConstraintLayout itemGroup,
      @NonNull AppCompatImageView premiumIcon, @NonNull AppCompatTextView unreadText,
      @NonNull SimpleRoundImageView userIcon) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.alsoIn = alsoIn;
    this.chatLabel = chatLabel;
    this.chatTitle = chatTitle;
    this.chatTitleParent = chatTitleParent;
    this.itemGroup = itemGroup;
    this.premiumIcon = premiumIcon;
    this.unreadText = unreadText;
    this.userIcon = userIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and calling addView afterwards keeps the returned view
    // as the row root and not the parent.
    View root = inflater.inflate(R.layout.adapter_item_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageItemBinding2 bind(@NonNull View rootView) {
    // id is set just before each lookup, so when a lookup fails it still holds the id that was
    // missing.
    int id;
    // The labeled block turns each failed lookup into one jump to the shared error path after the
    // block. Only a complete set of views reaches the return inside it.
    missingId: {
      id = R.id.also_in;
      TextView alsoIn = rootView.findViewById(R.id.also_in);
      if (alsoIn == null) {
        break missingId;
      }

      id = R.id.chat_label;
      AppCompatTextView chatLabel = rootView.findViewById(R.id.chat_label);
      if (chatLabel == null) {
        break missingId;
      }

      id = R.id.chat_title;
      TextView chatTitle = rootView.findViewById(R.id.chat_title);
      if (chatTitle == null) {
        break missingId;
      }

      id = R.id.chat_title_parent;
      ConstraintLayout chatTitleParent = rootView.findViewById(R.id.chat_title_parent);
      if (chatTitleParent == null) {
        break missingId;
      }

      id = R.id.item_group;
      ConstraintLayout itemGroup = rootView.findViewById(R.id.item_group);
      if (itemGroup == null) {
        break missingId;
      }

      id = R.id.msg_item_premium_icon;
      AppCompatImageView premiumIcon = rootView.findViewById(R.id.msg_item_premium_icon);
      if (premiumIcon == null) {
        break missingId;
      }

      // The root itself serves as rootLayout, so there is no lookup and no id to record for it. A
      // root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.unread_text;
      AppCompatTextView unreadText = rootView.findViewById(R.id.unread_text);
      if (unreadText == null) {
        break missingId;
      }

      id = R.id.user_icon;
      SimpleRoundImageView userIcon = rootView.findViewById(R.id.user_icon);
      if (userIcon == null) {
        break missingId;
      }

      return new MessageItemBinding2((ConstraintLayout) rootView, rootLayout, alsoIn, chatLabel,
          chatTitle, chatTitleParent, itemGroup, premiumIcon, unreadText, userIcon);
    }
    // getResourceName turns the numeric id into its package:type/name form. For example, if
    // chat_title is absent, id still equals R.id.chat_title and the message ends with that view's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
