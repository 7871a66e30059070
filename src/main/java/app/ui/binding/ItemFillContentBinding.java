/*
 * Abstract data binding for item_fill_content that exposes a title, an edit field, an error tip, a
 * limit text and a title name as public final fields, with no bindable variables. Its static
 * inflate and bind overloads pass this layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. They use DataBindingUtil's default component unless one is given.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wellavex.dating.R;
import com.wellavex.dating.widget.AppEditTextView;
import com.wellavex.dating.widget.AppTextView;

public abstract class ItemFillContentBinding extends ViewDataBinding {
  @NonNull
  public final AppTextView titleText;

  @NonNull
  public final AppEditTextView editTv;

  @NonNull
  public final AppTextView tvErrorTips;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final AppTextView tvTitleName;

  /**
   * Arguments are positional and their names do not match the fields: actionText goes to
   * titleText, inputEdit to editTv, counterText to tvErrorTips, hintText to tvLimit, and the
   * parameter called titleText to tvTitleName.
   */
  public ItemFillContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppTextView actionText, AppEditTextView inputEdit, AppTextView counterText,
      TextView hintText, AppTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = actionText;
    this.editTv = inputEdit;
    this.tvErrorTips = counterText;
    this.tvLimit = hintText;
    this.tvTitleName = titleText;
  }

  /**
   * Uses the component from androidx.databinding.DataBindingUtil.getDefaultComponent(). The inflated view is not given a parent.
   */
  @NonNull
  public static ItemFillContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument overload, so this path also ends in inflateInternal
    // with item_fill_content.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFillContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component to the four-argument overload; when attachToRoot is true the
    // view is added to root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFillContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if the returned binding is of this type; otherwise ClassCastException is
    // thrown here.
    return ((ItemFillContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_fill_content, root, attachToRoot, component));
  }

  @NonNull
  @Deprecated
  public static ItemFillContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((ItemFillContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_fill_content, null, false, component));
  }

  public static ItemFillContentBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFillContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view against item_fill_content, with the same cast requirement.
    return ((ItemFillContentBinding)ViewDataBinding.bind(component, view, R.layout.item_fill_content));
  }
}
