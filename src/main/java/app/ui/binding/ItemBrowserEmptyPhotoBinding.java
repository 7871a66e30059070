/*
 * Abstract data binding for the item_browser_empty_photo layout, exposing a button and left and
 * right photo views, plus a bindable EmptyPhotoItem. The static inflate and bind overloads do not
 * build this class themselves. They give the layout id to ViewDataBinding, which returns the
 * binding for that layout, and the result is cast to this type. The item is read through getItem,
 * and subclasses define setItem.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.photo.EmptyPhotoItem;
import com.wellavex.dating.R;
import com.wellavex.dating.widget.AppButton;
import com.wellavex.dating.widget.AppImageView;

public abstract class ItemBrowserEmptyPhotoBinding extends ViewDataBinding {
  @NonNull
  public final AppButton button;

  @NonNull
  public final AppImageView leftPhoto;

  @NonNull
  public final AppImageView rightPhoto;

  /**
   * Backs getItem and starts as null, so getItem returns null until a value is stored here.
   */
  @Bindable
  public EmptyPhotoItem mItem;

  /**
   * Views must be passed in the order button, left photo, right photo. The first three arguments
   * go unchanged to ViewDataBinding.
   */
  public ItemBrowserEmptyPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppButton button, AppImageView leftPhoto, AppImageView rightPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.leftPhoto = leftPhoto;
    this.rightPhoto = rightPhoto;
  }

  /**
   * Abstract: the concrete binding decides how a new item is stored and applied to the views.
   */
  public abstract void setItem(@Nullable EmptyPhotoItem item);

  @Nullable
  public EmptyPhotoItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemBrowserEmptyPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Overloads without a component pass androidx.databinding.DataBindingUtil.getDefaultComponent() and end in the deprecated component
    // variants.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBrowserEmptyPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and false, the item view is inflated on its own and not attached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_browser_empty_photo, null, false, component);
  }

  @NonNull
  public static ItemBrowserEmptyPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBrowserEmptyPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot goes straight to inflateInternal, which does the attaching when root is given.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_browser_empty_photo, root, attachToRoot, component);
  }

  public static ItemBrowserEmptyPhotoBinding bind(@NonNull View view) {
    // Like inflate, this fills in the default component and continues in the deprecated overload.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBrowserEmptyPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding that ViewDataBinding builds for view, and the result is
    // cast to this class.
    return (ItemBrowserEmptyPhotoBinding) ViewDataBinding.bind(component, view, R.layout.item_browser_empty_photo);
  }
}
