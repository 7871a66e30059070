/*
 * Plain view binding for the adapter_item_match layout. inflate creates the tree, and bind finds
 * the icon, item group, new-match icon and title by id, then builds the holder. A missing id ends
 * in a NullPointerException naming it. The root must be a ConstraintLayout, and the same view
 * serves as both getRoot() and contentLayout.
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

public final class MatchItemBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final SimpleRoundImageView icon;

  @NonNull
  public final ConstraintLayout itemGroup;

  @NonNull
  public final AppCompatImageView newMatchIcon;

  /**
   * This is the same object as rootLayout, because bind passes rootView for both.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatTextView title;

  private MatchItemBinding(@NonNull ConstraintLayout rootLayout,
                           @NonNull SimpleRoundImageView icon, @NonNull ConstraintLayout itemGroup,
                           @NonNull AppCompatImageView newMatchIcon,
                           @NonNull ConstraintLayout contentLayout,
                           @NonNull AppCompatTextView title) {
    this.rootLayout = rootLayout;
    this.icon = icon;
    this.itemGroup = itemGroup;
    this.newMatchIcon = newMatchIcon;
    this.contentLayout = contentLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MatchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false and added only when attachToParent is true. In
    // that case parent must be non-null, because addView is called on it.
    View root = inflater.inflate(com.wellavex.dating.R.layout.adapter_item_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchItemBinding bind(@NonNull View rootView) {
    // The id is updated before each lookup, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.icon;
      SimpleRoundImageView icon = rootView.findViewById(R.id.icon);
      if (icon == null) {
        break missingId;
      }

      id = com.wellavex.dating.R.id.item_group;
      ConstraintLayout itemGroup = rootView.findViewById(com.wellavex.dating.R.id.item_group);
      if (itemGroup == null) {
        break missingId;
      }

      id = com.wellavex.dating.R.id.new_mactch_icon;
      AppCompatImageView newMatchIcon = rootView.findViewById(com.wellavex.dating.R.id.new_mactch_icon);
      if (newMatchIcon == null) {
        break missingId;
      }

      // The root is cast between the new_mactch_icon and title lookups, so a root of another type
      // fails here with ClassCastException before title is checked.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.title;
      AppCompatTextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      return new MatchItemBinding((ConstraintLayout) rootView, icon, itemGroup, newMatchIcon,
          contentLayout, title);
    }
    // For example, if icon, item_group and new_mactch_icon are found but title is absent, id still
    // holds R.id.title and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
