/*
 * Declares the abstract data-binding class for the item_frg_match layout. It exposes eleven views:
 * a root ConstrainLayout, left and right frames, a wink image, an inner ConstraintLayout, avatar
 * and photo images, a super-like image, and name, age and distance texts. It has two bindable
 * variables, matchModel and profileModel. A generated subclass passes the views in and implements
 * the setters, and the getters read the fields back. The static factories inflate or bind through
 * ViewDataBinding, and the plain overloads use DataBindingUtil.getDefaultComponent().
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.handler.ItemClickHandler;
import app.match.adapter.MatchItem;

import com.wellavex.dating.R;
import com.wellavex.dating.mobile.widget.wink.WinkImageView;
import com.wellavex.dating.widget.AppImageView;
import com.wellavex.dating.widget.AppTextView;
import com.wellavex.dating.widget.ConstrainLayout;
import com.wellavex.dating.widget.SimpleRoundImageView;

public abstract class ItemFrgMatchBinding extends ViewDataBinding {
  /**
   * Filled from the constructor's rootLayout parameter.
   */
  @NonNull
  public final ConstrainLayout groupContent;

  @NonNull
  public final FrameLayout leftFrame;

  @NonNull
  public final FrameLayout rightFrame;

  /**
   * Filled from winkView.
   */
  @NonNull
  public final WinkImageView ivWink;

  /**
   * Filled from contentLayout. This field is the standard ConstraintLayout, unlike groupContent,
   * whose type is ConstrainLayout.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final SimpleRoundImageView avatarView;

  @NonNull
  public final AppImageView photoView;

  /**
   * Filled from badgeView.
   */
  @NonNull
  public final AppCompatImageView ivSuperLike;

  @NonNull
  public final AppTextView nameText;

  @NonNull
  public final AppTextView ageText;

  @NonNull
  public final AppTextView distanceText;

  /**
   * Set through the subclass's setMatchModel and read by getMatchModel. It is null until a value
   * is set.
   */
  @Bindable
  public MatchItem matchModel;

  /**
   * Despite its name, this field holds an ItemClickHandler. It is written by setProfileModel and
   * returned by getProfileModel.
   */
  @Bindable
  public ItemClickHandler profileModel;

  /**
   * The constructor's parameter order and names differ from the fields. The order starts
   * rootLayout, avatarView, badgeView, photoView, winkView, contentLayout, then the frames and
   * texts. The values are stored as groupContent, ivSuperLike, ivWink and layout. A subclass must
   * follow this parameter order exactly, or, for example, the badge image would end up in the
   * wrong field.
   */
  public ItemFrgMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstrainLayout rootLayout, SimpleRoundImageView avatarView, AppCompatImageView badgeView,
      AppImageView photoView, WinkImageView winkView, ConstraintLayout contentLayout,
      FrameLayout leftFrame, FrameLayout rightFrame, AppTextView nameText, AppTextView ageText,
      AppTextView distanceText) {
    // ViewDataBinding is set up first, and only then are the views assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.groupContent = rootLayout;
    this.leftFrame = leftFrame;
    this.rightFrame = rightFrame;
    this.ivWink = winkView;
    this.layout = contentLayout;
    this.avatarView = avatarView;
    this.photoView = photoView;
    this.ivSuperLike = badgeView;
    this.nameText = nameText;
    this.ageText = ageText;
    this.distanceText = distanceText;
  }

  /**
   * Abstract; the generated subclass stores the item and triggers the rebind of the views.
   */
  public abstract void setMatchModel(@Nullable MatchItem matchModel);

  @Nullable
  public MatchItem getMatchModel() {
    return matchModel;
  }

  /**
   * Abstract for the same reason as setMatchModel, but for the click handler.
   */
  public abstract void setProfileModel(@Nullable ItemClickHandler profileModel);

  @Nullable
  public ItemClickHandler getProfileModel() {
    return profileModel;
  }

  @NonNull
  public static ItemFrgMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFrgMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attachment follows attachToRoot, and a non-null root supplies layout params.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFrgMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding registered for it, cast to this
    // type by inference.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_frg_match, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemFrgMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Matches the four-argument overload with a null root and no attachment.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_frg_match, null, false, component);
  }

  public static ItemFrgMatchBinding bind(@NonNull View view) {
    // Uses the default component, like the plain inflate overloads.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFrgMatchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the view is bound to another layout's binding class.
    return (ItemFrgMatchBinding)ViewDataBinding.bind(component, view, R.layout.item_frg_match);
  }
}
