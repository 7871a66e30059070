/*
 * Abstract data binding for the item_fill_single_choose layout, exposing an icon image and a title
 * text. Its static inflate and bind overloads pass the layout id to ViewDataBinding and return the
 * binding it produces for that layout as this type.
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
import com.wellavex.dating.widget.AppTextView;

public abstract class ItemFillSingleChooseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppTextView title;

  /**
   * The second view argument, named text, is what fills the title field. Subclasses must pass the
   * icon first, then the title view.
   */
  public ItemFillSingleChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, AppTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = text;
  }

  @NonNull
  public static ItemFillSingleChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a component, androidx.databinding.DataBindingUtil.getDefaultComponent() is passed, so every overload ends in a deprecated
    // component variant.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFillSingleChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated without a parent and is not attached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_fill_single_choose, null, false, component);
  }

  @NonNull
  public static ItemFillSingleChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFillSingleChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaching is left to inflateInternal, which receives root and attachToRoot unchanged.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_fill_single_choose, root, attachToRoot, component);
  }

  public static ItemFillSingleChooseBinding bind(@NonNull View view) {
    // As with inflate, the default component is supplied and the deprecated overload does the
    // work.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFillSingleChooseBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding picks the binding class from the layout id, and the cast gives it this type.
    return (ItemFillSingleChooseBinding) ViewDataBinding.bind(component, view, R.layout.item_fill_single_choose);
  }
}
