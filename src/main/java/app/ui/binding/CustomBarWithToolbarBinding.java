/*
 * Declares typed access to the toolbar, title, subtitle and action text views of the custom bar
 * layout on top of the data binding runtime. Every inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The overloads
 * without a component argument supply DataBindingUtil's default component. The class is abstract,
 * so the object returned is the concrete binding the runtime maps to this layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wellavex.dating.R;
import com.wellavex.dating.mobile.widget.AppToolbar;
import com.wellavex.dating.widget.AppTextView;

import androidx.databinding.DataBindingUtil;

public abstract class CustomBarWithToolbarBinding extends ViewDataBinding {
  @NonNull
  public final AppToolbar toolbar;

  @NonNull
  public final AppTextView titleText;

  @NonNull
  public final AppTextView subtitleText;

  @NonNull
  public final AppTextView actionText;

  /**
   * The three leading arguments go straight to ViewDataBinding. _localFieldCount is the number of
   * observable fields the binding tracks.
   */
  public CustomBarWithToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppToolbar toolbar, AppTextView titleText, AppTextView subtitleText, AppTextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionText = actionText;
  }

  @NonNull
  public static CustomBarWithToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the deprecated component overload below, with no parent and no attach.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomBarWithToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomBarWithToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.custom_bar_with_toolbar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CustomBarWithToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.custom_bar_with_toolbar, null, false, component);
  }

  public static CustomBarWithToolbarBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomBarWithToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the runtime maps this layout id to a subclass of this type, so the view
    // must come from this layout.
    return (CustomBarWithToolbarBinding)ViewDataBinding.bind(component, view, R.layout.custom_bar_with_toolbar);
  }
}
