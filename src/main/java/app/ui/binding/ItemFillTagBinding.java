/*
 * Declares the views of the fill tag item layout, a title, a LabelsView and a second text view,
 * plus a bindable FillInfoDialogViewModel. The concrete binding returned by inflate or bind
 * implements setViewModel to push model data into these views. Each inflate and bind overload
 * resolves through R.layout.item_fill_tag.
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
import com.wellavex.dating.widget.AppTextView;
import com.wellavex.dating.widget.LabelsView;

public abstract class ItemFillTagBinding extends ViewDataBinding {
  /**
   * Null until setViewModel runs; getViewModel returns it without a copy.
   */
  @Bindable
  public FillInfoDialogViewModel mViewModel;

  @NonNull
  public final AppTextView titleText;

  @NonNull
  public final LabelsView labelsView;

  @NonNull
  public final AppTextView tvTitleName;

  /**
   * countText is stored as tvTitleName. The views are matched by position, so swapping the two
   * AppTextView arguments would swap the fields silently.
   */
  public ItemFillTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppTextView titleText, LabelsView labelsView, AppTextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.labelsView = labelsView;
    this.tvTitleName = countText;
  }

  /**
   * Abstract so the concrete binding can mark the change and request a rebind along with storing
   * the model.
   */
  public abstract void setViewModel(@Nullable FillInfoDialogViewModel viewModel);

  @Nullable
  public FillInfoDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemFillTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFillTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the caller must add the returned root to its parent.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFillTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast throws ClassCastException if the layout's binding is not a subclass of this type.
    return (ItemFillTagBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_fill_tag, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemFillTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemFillTagBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_fill_tag, null, false, component);
  }

  /**
   * Binds a view already inflated from item_fill_tag rather than inflating a new one.
   */
  public static ItemFillTagBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFillTagBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFillTagBinding)ViewDataBinding.bind(component, view, R.layout.item_fill_tag);
  }
}
