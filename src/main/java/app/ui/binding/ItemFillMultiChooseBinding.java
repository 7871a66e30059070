/*
 * Data-binding base for the item_fill_multi_choose layout, exposing an image view and an
 * AppTextView title. Inflating and binding go through ViewDataBinding with either the default or a
 * given component, and the concrete subclass is resolved from the layout id. The class declares no
 * bindable variables.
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

public abstract class ItemFillMultiChooseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppTextView title;

  /**
   * The text parameter is stored as title.
   */
  public ItemFillMultiChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView image, AppTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.title = text;
  }

  @NonNull
  public static ItemFillMultiChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root is detached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFillMultiChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in DataBindingUtil's default component, then uses the four-argument overload.
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFillMultiChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemFillMultiChooseBinding>inflateInternal(inflater, R.layout.item_fill_multi_choose, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemFillMultiChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFillMultiChooseBinding>inflateInternal(inflater, R.layout.item_fill_multi_choose, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, rather than inflating a new one.
   */
  public static ItemFillMultiChooseBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFillMultiChooseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base class's ViewDataBinding result to this type.
    return (ItemFillMultiChooseBinding)bind(component, view, R.layout.item_fill_multi_choose);
  }
}
