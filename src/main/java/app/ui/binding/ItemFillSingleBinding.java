/*
 * Binds the single-choice fill item layout and exposes its RecyclerView and title text view.
 * Creation goes through the data binding runtime with the item_fill_single layout id, taking the
 * component from DataBindingUtil by default.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wellavex.dating.R;
import com.wellavex.dating.widget.AppTextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;

public abstract class ItemFillSingleBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Filled from the constructor's titleText argument. The field and the parameter differ only in
   * name.
   */
  @NonNull
  public final AppTextView tvTitleName;

  public ItemFillSingleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, AppTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvTitleName = titleText;
  }

  @NonNull
  public static ItemFillSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, through the deprecated component overload.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFillSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFillSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the item gets root's layout params but is not
    // added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_fill_single, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemFillSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_fill_single, null, false, component);
  }

  public static ItemFillSingleBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFillSingleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view belongs to a layout mapped to another binding.
    return (ItemFillSingleBinding)ViewDataBinding.bind(component, view, R.layout.item_fill_single);
  }
}
