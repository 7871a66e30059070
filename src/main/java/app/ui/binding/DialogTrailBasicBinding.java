/*
 * Declares the abstract data-binding class for the dialog_trail_basic layout, with an icon, a
 * title, a message, a confirm button and a cancel text. The class has no bindable variables of its
 * own. A generated subclass supplies the views through the constructor. The static factories reach
 * that subclass through ViewDataBinding: the inflate overloads go to inflateInternal, and the bind
 * overloads go to ViewDataBinding.bind. The non-deprecated overloads fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which take the
 * component explicitly.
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
import androidx.databinding.ViewDataBinding;

import com.wellavex.dating.R;
import com.wellavex.dating.widget.AppButton;
import com.wellavex.dating.widget.AppTextView;

public abstract class DialogTrailBasicBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatTextView messageText;

  @NonNull
  public final AppButton confirmButton;

  @NonNull
  public final AppTextView cancelText;

  /**
   * The first three arguments go unchanged to ViewDataBinding. The views are stored by position,
   * so a subclass must pass them in this parameter order for each field to get the right view.
   */
  public DialogTrailBasicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconView, TextView titleText, AppCompatTextView messageText,
      AppButton confirmButton, AppTextView cancelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.titleText = titleText;
    this.messageText = messageText;
    this.confirmButton = confirmButton;
    this.cancelText = cancelText;
  }

  /**
   * Inflates with no parent and no attachment, using the component from androidx.databinding.DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static DialogTrailBasicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTrailBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params for the inflated views, and attachToRoot decides
    // whether the view is also added to it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTrailBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding that data binding created for
    // it. The return type is inferred, so a layout mapped to another binding class would fail with
    // ClassCastException at the caller.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_trail_basic, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogTrailBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload is the same as the four-argument form with a null root and no attachment.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_trail_basic, null, false, component);
  }

  public static DialogTrailBasicBinding bind(@NonNull View view) {
    // Uses the default component, the same as the inflate overloads without a component argument.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTrailBasicBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so a view whose layout maps to another binding class throws
    // ClassCastException.
    return (DialogTrailBasicBinding)ViewDataBinding.bind(component, view, R.layout.dialog_trail_basic);
  }
}
