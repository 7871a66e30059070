/*
 * Declares the data-binding base for the photo item layout used by the fill-info dialog. It holds
 * two text views and a photo image, plus a FillInfoDialogViewModel variable. Subclasses provide
 * setViewModel, and getViewModel reads the bindable field directly. All inflate and bind paths end
 * in ViewDataBinding.inflateInternal or bind with the item_fill_photo layout, supplying
 * DataBindingUtil's default component when none is passed.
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
import com.wellavex.dating.mobile.ui.fillinfo.dialog.FillInfoDialogViewModel;
import com.wellavex.dating.widget.AppImageView;
import com.wellavex.dating.widget.AppTextView;
import androidx.databinding.DataBindingUtil;

public abstract class ItemFillPhotoBinding extends ViewDataBinding {
  @NonNull
  public final AppTextView firstText;

  @NonNull
  public final AppImageView photoImage;

  @NonNull
  public final AppTextView secondText;

  /**
   * Null until a setter stores a value; read back unchanged by getViewModel.
   */
  @Bindable
  public FillInfoDialogViewModel mViewModel;

  public ItemFillPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppTextView firstText, AppImageView photoImage, AppTextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.photoImage = photoImage;
    this.secondText = secondText;
  }

  public abstract void setViewModel(@Nullable FillInfoDialogViewModel viewModel);

  @Nullable
  public FillInfoDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemFillPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFillPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFillPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFillPhotoBinding>inflateInternal(inflater, R.layout.item_fill_photo, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemFillPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the returned binding's root must be added to a view group by
    // the caller.
    return ViewDataBinding.<ItemFillPhotoBinding>inflateInternal(inflater, R.layout.item_fill_photo, null, false, component);
  }

  public static ItemFillPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFillPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_fill_photo; the result of the generic bind is
    // cast to this type.
    return (ItemFillPhotoBinding)bind(component, view, R.layout.item_fill_photo);
  }
}
