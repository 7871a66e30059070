/*
 * Holds an icon and a title view from the item_edit_single_choose layout plus one bindable
 * InfoChooseAltItem. Static inflate and bind factories fill in
 * DataBindingUtil.getDefaultComponent() when no component is given and pass the layout id to
 * ViewDataBinding; setItem is abstract, so storing an item and updating the views is up to a
 * subclass.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.choose.InfoChooseAltItem;
import com.wellavex.dating.R;
import com.wellavex.dating.widget.AppTextView;

public abstract class ItemEditSingleChooseBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView icon;

  /**
   * Null until setItem is called; getItem returns it unchanged.
   */
  @Bindable
  public InfoChooseAltItem mItem;

  @NonNull
  public final AppTextView title;

  /**
   * icon and title go straight to their fields; the count of observed local fields is passed on to
   * ViewDataBinding.
   */
  public ItemEditSingleChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull AppCompatImageView icon, @NonNull AppTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
  }

  @Nullable
  public InfoChooseAltItem getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable InfoChooseAltItem item);

  @NonNull
  public static ItemEditSingleChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, via the deprecated two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEditSingleChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEditSingleChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_edit_single_choose, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemEditSingleChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_edit_single_choose, null, false, component);
  }

  public static ItemEditSingleChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEditSingleChooseBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id item_edit_single_choose is passed so bind builds this layout's binding, and
    // the result is cast to this type.
    return (ItemEditSingleChooseBinding)bind(component, view, R.layout.item_edit_single_choose);
  }
}
