/*
 * Gives typed access to the five child views of the dialog_boost_done layout, and supplies static
 * factories that inflate or attach that layout through the data binding runtime. A concrete
 * subclass passes the looked-up views to the constructor, which only stores them. Every inflate
 * and bind helper hands the same layout resource to ViewDataBinding and casts the result back to
 * this type. The overloads without a component argument fetch DataBindingUtil's default component
 * and pass it on to the deprecated overloads that take one.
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

public abstract class DialogBoostDoneBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView closeText;

  @NonNull
  public final AppButton confirmButton;

  @NonNull
  public final TextView titleText;

  /**
   * The argument order differs from the field order: titleText comes before confirmButton here, so
   * a subclass must pass the views in this order.
   */
  public DialogBoostDoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, TextView messageText, TextView closeText, TextView titleText,
      AppButton confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.messageText = messageText;
    this.closeText = closeText;
    this.confirmButton = confirmButton;
    this.titleText = titleText;
  }

  @NonNull
  public static DialogBoostDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBoostDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the returned root is detached, and the caller must add
    // it to a window or container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_boost_done, null, false, component);
  }

  @NonNull
  public static DialogBoostDoneBinding inflateWithGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithGroup(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBoostDoneBinding inflateWithGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the runtime adds the inflated view to root, so root must be
    // non-null in that case.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_boost_done, root, attachToRoot, component);
  }

  public static DialogBoostDoneBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBoostDoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from dialog_boost_done, because
    // ViewDataBinding.bind picks the binding class by that layout id.
    return (DialogBoostDoneBinding) ViewDataBinding.bind(component, view, R.layout.dialog_boost_done);
  }
}
