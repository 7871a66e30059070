/*
 * Declares the abstract data binding for the dialog_boost_guide layout, with its image, arc photo,
 * three text views and confirm button as public fields. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or the static bind with this layout id, and those methods find
 * the concrete binding for the layout. Overloads without a component pass the DataBindingUtil
 * default component. A concrete subclass hands the found views to the constructor, which passes
 * the first three arguments on to ViewDataBinding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.wellavex.dating.R;
import com.wellavex.dating.mobile.widget.match.BoostArcImageView;
import com.wellavex.dating.widget.AppButton;

public abstract class DialogBoostGuideBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView;

  /**
   * Filled from the constructor's arcImage argument; the field name and the parameter name differ.
   */
  @NonNull
  public final BoostArcImageView ivUserphoto;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final AppButton confirmButton;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its tracking of observed local fields
   * from it.
   */
  public DialogBoostGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView, BoostArcImageView arcImage, TextView titleText,
      TextView messageText, TextView subtitleText, AppButton confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.ivUserphoto = arcImage;
    this.titleText = titleText;
    this.messageText = messageText;
    this.subtitleText = subtitleText;
    this.confirmButton = confirmButton;
  }

  @NonNull
  public static DialogBoostGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Overloads without a component fall back to the one from androidx.databinding.DataBindingUtil.getDefaultComponent(), so they are
    // equivalent to passing it explicitly.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBoostGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBoostGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent is forwarded, so inflateInternal adds the inflated root to parent only when
    // it is true.
    return ViewDataBinding.<DialogBoostGuideBinding>inflateInternal(inflater, R.layout.dialog_boost_guide, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DialogBoostGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the root comes back detached from any view group.
    return ViewDataBinding.<DialogBoostGuideBinding>inflateInternal(inflater, R.layout.dialog_boost_guide, null, false, component);
  }

  public static DialogBoostGuideBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBoostGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, which assumes the view was inflated from
    // dialog_boost_guide.
    return (DialogBoostGuideBinding)bind(component, view, R.layout.dialog_boost_guide);
  }
}
