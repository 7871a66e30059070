/*
 * Declares the view fields of the matched dialog layout and the static entry points that inflate
 * or bind that layout. Each inflate overload funnels into ViewDataBinding.inflateInternal with
 * R.layout.dialog_matched, and each bind overload into ViewDataBinding.bind. Both return the
 * binding instance the data binding library keeps for that layout, cast to this abstract type.
 * Callers reach the views only through the final fields, which the constructor fills once.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.wellavex.dating.R;
import com.wellavex.dating.widget.AppButton;
import com.wellavex.dating.widget.AppImageView;
import com.wellavex.dating.widget.AppTextView;
import com.wellavex.dating.widget.ConstrainLayout;
import com.wellavex.dating.widget.SimpleRoundImageView;

public abstract class DialogMatchedBinding extends ViewDataBinding {
  @NonNull
  public final AppTextView titleText;

  @NonNull
  public final ConstrainLayout rootLayout;

  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final AppImageView avatarImage;

  @NonNull
  public final SimpleRoundImageView ivLeftUser;

  @NonNull
  public final AppImageView badgeImage;

  @NonNull
  public final SimpleRoundImageView ivRightUser;

  @NonNull
  public final AppImageView ivVip;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final AppCompatEditText msgInputTv;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final AppTextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final AppButton confirmButton;

  /**
   * Arguments are matched by position, not by name, so several land in fields with other names:
   * avatarRound goes to ivLeftUser, badgeRound to ivRightUser, coverImage to ivVip, inputField to
   * msgInputTv, thirdText to tvLocation and fourthLabel to tvName. A subclass that passes views in
   * another order puts them in the wrong fields with no error, unless the types differ.
   */
  public DialogMatchedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppTextView titleText, ConstrainLayout rootLayout, AppCompatImageView closeImage,
      AppImageView avatarImage, SimpleRoundImageView avatarRound, AppImageView badgeImage,
      SimpleRoundImageView badgeRound, AppImageView coverImage, LinearLayout contentLayout,
      LinearLayout buttonLayout, LinearLayout footerLayout, AppCompatEditText inputField,
      TextView firstLabel, TextView secondLabel, AppTextView thirdText, TextView fourthLabel,
      AppButton confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.rootLayout = rootLayout;
    this.closeImage = closeImage;
    this.avatarImage = avatarImage;
    this.ivLeftUser = avatarRound;
    this.badgeImage = badgeImage;
    this.ivRightUser = badgeRound;
    this.ivVip = coverImage;
    this.contentLayout = contentLayout;
    this.buttonLayout = buttonLayout;
    this.footerLayout = footerLayout;
    this.msgInputTv = inputField;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.tvLocation = thirdText;
    this.tvName = fourthLabel;
    this.confirmButton = confirmButton;
  }

  @NonNull
  public static DialogMatchedBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component set through DataBindingUtil, which may be null when none was
    // registered.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogMatchedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the parent only supplies layout parameters and the caller adds
    // the returned root itself.
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMatchedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast fails with ClassCastException if the binding made for dialog_matched is not a
    // subclass of this type.
    return (DialogMatchedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_matched, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static DialogMatchedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, LayoutInflater drops the root's layout parameters from the XML, so the
    // caller must supply them when adding the view.
    return (DialogMatchedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_matched, null, false, component);
  }

  /**
   * Binds a view that was already inflated from dialog_matched rather than inflating a new one.
   */
  public static DialogMatchedBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMatchedBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogMatchedBinding)ViewDataBinding.bind(component, view, R.layout.dialog_matched);
  }
}
