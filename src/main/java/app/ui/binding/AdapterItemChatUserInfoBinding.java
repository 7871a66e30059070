/*
 * Wraps the inflated chat user info row so its image, location icon and text, match icon, nickname
 * and VIP icon can be reached as typed fields. Both inflate overloads lead into bind. bind looks
 * up each child by id in a fixed order and either builds the binding or throws, naming the first
 * missing id. The root view must be a ConstraintLayout, because bind casts it directly.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.wellavex.dating.R;
import com.wellavex.dating.widget.SimpleRoundImageView;

import androidx.viewbinding.ViewBinding;

public final class AdapterItemChatUserInfoBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind passes the same cast root view here and to rootLayoutRef, so
   * both fields hold one object.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final SimpleRoundImageView chatUserInfoImage;

  @NonNull
  public final AppCompatImageView locationIcon;

  @NonNull
  public final AppCompatTextView locationText;

  @NonNull
  public final AppCompatImageView matchIcon;

  @NonNull
  public final AppCompatTextView nick;

  @NonNull
  public final ConstraintLayout rootLayoutRef;

  @NonNull
  public final AppCompatImageView vipIcon;

  private AdapterItemChatUserInfoBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull SimpleRoundImageView chatUserInfoImage, @NonNull AppCompatImageView locationIcon,
      @NonNull AppCompatTextView locationText, @NonNull AppCompatImageView matchIcon,
      @NonNull AppCompatTextView nick, @NonNull ConstraintLayout rootLayoutRef,
      @NonNull AppCompatImageView vipIcon) {
    this.rootLayout = rootLayout;
    this.chatUserInfoImage = chatUserInfoImage;
    this.locationIcon = locationIcon;
    this.locationText = locationText;
    this.matchIcon = matchIcon;
    this.nick = nick;
    this.rootLayoutRef = rootLayoutRef;
    this.vipIcon = vipIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AdapterItemChatUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no parent layout params at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemChatUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. When attachToParent is true the view is added afterwards
    // with addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.adapter_item_chat_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemChatUserInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    // A break from this block skips the constructor and falls through to the throw below, with id
    // still holding the lookup that failed.
    missingId: {
      id = R.id.chat_user_info_image;
      SimpleRoundImageView chatUserInfoImage = rootView.findViewById(R.id.chat_user_info_image);
      if (chatUserInfoImage == null) {
        break missingId;
      }

      id = R.id.chat_user_info_location_icon;
      AppCompatImageView locationIcon = rootView.findViewById(R.id.chat_user_info_location_icon);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.chat_user_info_location_text;
      AppCompatTextView locationText = rootView.findViewById(R.id.chat_user_info_location_text);
      if (locationText == null) {
        break missingId;
      }

      id = R.id.chat_user_info_match_icon;
      AppCompatImageView matchIcon = rootView.findViewById(R.id.chat_user_info_match_icon);
      if (matchIcon == null) {
        break missingId;
      }

      id = R.id.chat_user_info_nick;
      AppCompatTextView nick = rootView.findViewById(R.id.chat_user_info_nick);
      if (nick == null) {
        break missingId;
      }

      // The root is used without a lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException here rather than the missing-view error.
      ConstraintLayout rootLayoutRef = (ConstraintLayout) rootView;

      id = R.id.chat_user_info_vip_icon;
      AppCompatImageView vipIcon = rootView.findViewById(R.id.chat_user_info_vip_icon);
      if (vipIcon == null) {
        break missingId;
      }

      return new AdapterItemChatUserInfoBinding((ConstraintLayout) rootView, chatUserInfoImage,
          locationIcon, locationText, matchIcon, nick, rootLayoutRef, vipIcon);
    }
    // getResourceName turns the failed int id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
