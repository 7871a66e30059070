/*
 * Exposes the views of the dialog_boost_before layout as typed final fields, and offers static
 * factories that either inflate that layout or bind a view already inflated from it. Each factory
 * without a component argument forwards to a deprecated overload, passing the library default
 * component. That overload calls the data-binding base helpers and casts the result to this type.
 * The data-binding library supplies the concrete subclass that is actually instantiated, and that
 * subclass fills these fields through the constructor.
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
import com.wellavex.dating.widget.AppButton;

public abstract class DialogBoostBeforeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppButton confirmButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView messageText;

  /**
   * Stores each view reference once. _localFieldCount goes to the base class, which uses it to
   * size its tracking of observed local fields.
   */
  public DialogBoostBeforeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconImage, TextView titleText, TextView subtitleText, TextView messageText,
      AppButton confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.messageText = messageText;
    this.confirmButton = confirmButton;
  }

  @Deprecated
  public static DialogBoostBeforeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base helper looks up the binding for the view under this layout id, and the cast assumes
    // the view was inflated from dialog_boost_before.
    return (DialogBoostBeforeBinding)bind(component, view, R.layout.dialog_boost_before);
  }

  @Deprecated
  @NonNull
  public static DialogBoostBeforeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return (DialogBoostBeforeBinding) inflateInternal(inflater, R.layout.dialog_boost_before, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogBoostBeforeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // Passes root and attachToParent straight through to the base helper, which inflates the
    // layout and returns its binding.
    return (DialogBoostBeforeBinding) inflateInternal(inflater, R.layout.dialog_boost_before, root, attachToParent, component);
  }

  /**
   * Overloads without a component pass androidx.databinding.DataBindingUtil.getDefaultComponent() in its place.
   */
  public static DialogBoostBeforeBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBoostBeforeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBoostBeforeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
