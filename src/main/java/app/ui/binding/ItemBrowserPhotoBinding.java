/*
 * Holds the single image view of the photo browser item layout and a bindable PhotoItem variable.
 * The concrete binding returned by inflate or bind implements setViewModel and applies the item to
 * photoImage. Each overload resolves through R.layout.item_browser_photo and casts the library's
 * result to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.photo.PhotoItem;

import com.wellavex.dating.R;
import com.wellavex.dating.widget.AppImageView;

public abstract class ItemBrowserPhotoBinding extends ViewDataBinding {
  /**
   * Returned as is by getViewModel, and null until setViewModel is called.
   */
  @Bindable
  public PhotoItem mViewModel;

  @NonNull
  public final AppImageView photoImage;

  public ItemBrowserPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppImageView photoImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoImage = photoImage;
  }

  /**
   * Abstract so the concrete binding can both store the item and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable PhotoItem viewModel);

  @Nullable
  public PhotoItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemBrowserPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBrowserPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false leaves adding the view to the caller.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBrowserPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast throws ClassCastException if the layout's binding is not a subclass of this type.
    return (ItemBrowserPhotoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_browser_photo, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemBrowserPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemBrowserPhotoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_browser_photo, null, false, component);
  }

  /**
   * Binds a view already inflated from item_browser_photo, using the default component.
   */
  public static ItemBrowserPhotoBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBrowserPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBrowserPhotoBinding)ViewDataBinding.bind(component, view, R.layout.item_browser_photo);
  }
}
