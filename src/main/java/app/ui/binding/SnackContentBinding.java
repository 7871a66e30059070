/*
 * Abstract data binding for snack_content that exposes two texts and two images as public final
 * fields, with no bindable variables. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the snack_content id. They use
 * DataBindingUtil's default component when none is passed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.wellavex.dating.R;
import com.wellavex.dating.widget.AppImageView;
import com.wellavex.dating.widget.AppTextView;

public abstract class SnackContentBinding extends ViewDataBinding {
  @NonNull
  public final AppTextView content;

  @NonNull
  public final AppImageView iconImage;

  @NonNull
  public final AppCompatImageView actionIcon;

  @NonNull
  public final AppTextView title;

  /**
   * The text arguments are crossed by name: the parameter titleText is stored in content and
   * messageText in title, so callers must pass them by position, not by name.
   */
  public SnackContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppTextView titleText, AppImageView iconImage, AppCompatImageView actionIcon,
      AppTextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = titleText;
    this.iconImage = iconImage;
    this.actionIcon = actionIcon;
    this.title = messageText;
  }

  /**
   * Uses the component from androidx.databinding.DataBindingUtil.getDefaultComponent(). The inflated view is not given a parent.
   */
  @NonNull
  public static SnackContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument overload, so this path also ends in inflateInternal
    // with snack_content.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SnackContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component to the four-argument overload; when attachToRoot is true the
    // view is added to root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnackContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if inflateInternal returns a binding of this type for snack_content;
    // otherwise ClassCastException is thrown.
    return ((SnackContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.snack_content, root, attachToRoot, component));
  }

  @NonNull
  @Deprecated
  public static SnackContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((SnackContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.snack_content, null, false, component));
  }

  public static SnackContentBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SnackContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view against snack_content, with the same cast requirement as
    // inflate.
    return ((SnackContentBinding)ViewDataBinding.bind(component, view, R.layout.snack_content));
  }
}
