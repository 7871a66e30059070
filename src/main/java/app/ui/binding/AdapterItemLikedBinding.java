/*
 * Holds typed references to the views of a liked-user list item, so an adapter can fill the item
 * without repeated lookups. inflate builds the item view and passes it to bind. bind resolves six
 * child views by id in a fixed order and wraps them together with the root. The root
 * ConstraintLayout is exposed twice, through getRoot and as itemRoot.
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
import androidx.viewbinding.ViewBinding;

import com.wellavex.dating.R;
import com.wellavex.dating.widget.SimpleRoundImageView;

public final class AdapterItemLikedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout mRootView;

  @NonNull
  public final SimpleRoundImageView icon;

  @NonNull
  public final AppCompatImageView iconBg;

  @NonNull
  public final ConstraintLayout itemGroup;

  @NonNull
  public final TextView messageCount;

  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final SimpleRoundImageView textBg;

  @NonNull
  public final AppCompatTextView title;

  private AdapterItemLikedBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleRoundImageView icon, @NonNull AppCompatImageView iconBg,
      @NonNull ConstraintLayout itemGroup, @NonNull TextView messageCount,
      @NonNull ConstraintLayout itemRoot, @NonNull SimpleRoundImageView textBg,
      @NonNull AppCompatTextView title) {
    this.mRootView = rootView;
    this.icon = icon;
    this.iconBg = iconBg;
    this.itemGroup = itemGroup;
    this.messageCount = messageCount;
    this.itemRoot = itemRoot;
    this.textBg = textBg;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return mRootView;
  }

  @NonNull
  public static AdapterItemLikedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemLikedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching happens below when asked. So
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(com.wellavex.dating.R.layout.adapter_item_liked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemLikedBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Lookups run in the order icon, icon_bg, item_group, message_count, text_bg, title. The first
    // one that returns null breaks out, so only that id is named in the exception. For example, a
    // layout lacking both text_bg and title reports text_bg.
    missingId: {
      id = R.id.icon;
      SimpleRoundImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = com.wellavex.dating.R.id.icon_bg;
      AppCompatImageView iconBg = rootView.findViewById(id);
      if (iconBg == null) {
        break missingId;
      }

      id = com.wellavex.dating.R.id.item_group;
      ConstraintLayout itemGroup = rootView.findViewById(id);
      if (itemGroup == null) {
        break missingId;
      }

      id = com.wellavex.dating.R.id.message_count;
      TextView messageCount = rootView.findViewById(id);
      if (messageCount == null) {
        break missingId;
      }

      // itemRoot needs no lookup because it is the root view itself, cast. If the root is another
      // type, this fails with ClassCastException rather than the missing-view error.
      ConstraintLayout itemRoot = (ConstraintLayout) rootView;

      id = com.wellavex.dating.R.id.text_bg;
      SimpleRoundImageView textBg = rootView.findViewById(id);
      if (textBg == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new AdapterItemLikedBinding((ConstraintLayout) rootView, icon, iconBg, itemGroup,
          messageCount, itemRoot, textBg, title);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
