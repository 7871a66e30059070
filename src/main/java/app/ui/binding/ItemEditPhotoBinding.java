/*
 * Abstract data-binding class for the item_edit_photo layout, with two image views and one
 * bindable PhotoItem variable. setPhoto is left to the concrete binding, while getPhoto reads
 * mPhoto directly and returns null until that field is assigned. The inflate and bind overloads
 * forward to ViewDataBinding with the item_edit_photo ID, using
 * DataBindingUtil.getDefaultComponent() when the caller passes no component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.wellavex.dating.R;
import com.wellavex.dating.widget.AppImageView;
import com.wellavex.dating.widget.SimpleRoundImageView;
import app.match.adapter2.PhotoItem;

public abstract class ItemEditPhotoBinding extends ViewDataBinding {
  @NonNull
  public final AppImageView image;

  @NonNull
  public final SimpleRoundImageView roundImage;

  /**
   * Public field that backs getPhoto.
   */
  @Bindable
  public PhotoItem mPhoto;

  /**
   * Passes root and field count to ViewDataBinding first, then keeps the two image views the
   * runtime resolved.
   */
  public ItemEditPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppImageView image, SimpleRoundImageView roundImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.roundImage = roundImage;
  }

  /**
   * Implemented by the concrete binding; getPhoto does not go through it.
   */
  public abstract void setPhoto(@Nullable PhotoItem photo);

  @Nullable
  public PhotoItem getPhoto() {
    return mPhoto;
  }

  @NonNull
  public static ItemEditPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses androidx.databinding.DataBindingUtil.getDefaultComponent() as the binding component and returns an unattached view.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEditPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attaching leave the item view detached.
    return (ItemEditPhotoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_edit_photo, null, false, component);
  }

  @NonNull 
  public static ItemEditPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull 
  public static ItemEditPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attach flag are handed to the runtime unchanged.
    return (ItemEditPhotoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_edit_photo, root, attachToRoot, component);
  }

  public static ItemEditPhotoBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated 
  public static ItemEditPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already-inflated view; the layout ID picks the binding class and the cast assumes
    // it is this type.
    return (ItemEditPhotoBinding)ViewDataBinding.bind(component, view, R.layout.item_edit_photo);
  }
}
