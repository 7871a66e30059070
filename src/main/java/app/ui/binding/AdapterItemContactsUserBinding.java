/*
 * View binding for the adapter_item_contacts_user layout, an item view made of image views, text
 * views and round image covers. inflate inflates the layout and defers to bind. bind resolves ten
 * required child views by ID in a fixed order and builds the binding around the root, cast to
 * ConstraintLayout. The first ID that cannot be found stops the lookups and is reported by
 * resource name in a NullPointerException.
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

import com.wellavex.dating.widget.SimpleRoundImageView;

public final class AdapterItemContactsUserBinding implements androidx.viewbinding.ViewBinding {

  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView icMatch;

  @NonNull
  public final AppCompatImageView icSuperLike;

  /**
   * image, ivMask, tvLocationCover and tvNameCover are all SimpleRoundImageView, so the two cover
   * fields are image views, not text views.
   */
  @NonNull
  public final SimpleRoundImageView image;

  @NonNull
  public final SimpleRoundImageView ivMask;

  @NonNull
  public final AppCompatTextView onlineState;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final SimpleRoundImageView tvLocationCover;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final SimpleRoundImageView tvNameCover;

  @NonNull
  public final AppCompatImageView vipState;

  /**
   * Private, so bind is the only way to build an instance, and every view it passes has already
   * been checked for null.
   */
  private AdapterItemContactsUserBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatImageView icMatch, @NonNull AppCompatImageView icSuperLike,
      @NonNull SimpleRoundImageView image, @NonNull SimpleRoundImageView ivMask,
      @NonNull AppCompatTextView onlineState, @NonNull AppCompatTextView tvLocation,
      @NonNull SimpleRoundImageView tvLocationCover, @NonNull AppCompatTextView tvName,
      @NonNull SimpleRoundImageView tvNameCover, @NonNull AppCompatImageView vipState) {
    this.root = root;
    this.icMatch = icMatch;
    this.icSuperLike = icSuperLike;
    this.image = image;
    this.ivMask = ivMask;
    this.onlineState = onlineState;
    this.tvLocation = tvLocation;
    this.tvLocationCover = tvLocationCover;
    this.tvName = tvName;
    this.tvNameCover = tvNameCover;
    this.vipState = vipState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static AdapterItemContactsUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so layout parameters declared on the layout root
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemContactsUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so the parent only supplies layout parameters. The view
    // is added below when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(com.wellavex.dating.R.layout.adapter_item_contacts_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemContactsUserBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and id is reassigned before each one. When several views
    // are missing, only the first in this order is reported, starting with ic_match and ending
    // with vip_state.
    missingId: {
      id = com.wellavex.dating.R.id.ic_match;
      AppCompatImageView icMatch = rootView.findViewById(id);
      if (icMatch == null) {
        break missingId;
      }

      id = com.wellavex.dating.R.id.ic_super_like;
      AppCompatImageView icSuperLike = rootView.findViewById(id);
      if (icSuperLike == null) {
        break missingId;
      }

      id = com.wellavex.dating.R.id.image;
      SimpleRoundImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = com.wellavex.dating.R.id.iv_mask;
      SimpleRoundImageView ivMask = rootView.findViewById(id);
      if (ivMask == null) {
        break missingId;
      }

      id = com.wellavex.dating.R.id.online_state;
      AppCompatTextView onlineState = rootView.findViewById(id);
      if (onlineState == null) {
        break missingId;
      }

      id = com.wellavex.dating.R.id.tv_location;
      AppCompatTextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = com.wellavex.dating.R.id.tv_location_cover;
      SimpleRoundImageView tvLocationCover = rootView.findViewById(id);
      if (tvLocationCover == null) {
        break missingId;
      }

      id = com.wellavex.dating.R.id.tv_name;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = com.wellavex.dating.R.id.tv_name_cover;
      SimpleRoundImageView tvNameCover = rootView.findViewById(id);
      if (tvNameCover == null) {
        break missingId;
      }

      id = com.wellavex.dating.R.id.vip_state;
      AppCompatImageView vipState = rootView.findViewById(id);
      if (vipState == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The root must be a ConstraintLayout or the cast
      // throws ClassCastException.
      return new AdapterItemContactsUserBinding((ConstraintLayout) rootView, icMatch, icSuperLike,
          image, ivMask, onlineState, tvLocation, tvLocationCover, tvName, tvNameCover, vipState);
    }
    // getResourceName turns the failing numeric id into its package:type/name form for the
    // message. It throws Resources.NotFoundException if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
