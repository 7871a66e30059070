/*
 * Declares the abstract data-binding holder for the item_fill_multi layout, which exposes a
 * RecyclerView, a root ConstraintLayout and three text views. The constructor stores the given
 * views in final fields after the base class is set up. The static inflate and bind overloads
 * without a component add DataBindingUtil's default component and forward to the deprecated
 * overloads. Those overloads hand the fixed layout id to ViewDataBinding and cast the result to
 * this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.wellavex.dating.R;
import com.wellavex.dating.widget.AppTextView;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemFillMultiBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final AppTextView tvMaxChooseCount;

  @NonNull
  public final AppTextView tvTitleName;

  @NonNull
  public final AppTextView titleText;

  /**
   * Fields are filled by position, not by parameter name: itemList fills recyclerView,
   * secondaryText fills tvMaxChooseCount, titleText fills tvTitleName and primaryText fills the
   * titleText field. Passing views in the wrong order therefore lands them in the wrong fields.
   */
  public ItemFillMultiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppTextView primaryText, ConstraintLayout rootContainer, RecyclerView itemList,
      AppTextView secondaryText, AppTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = itemList;
    this.rootContainer = rootContainer;
    this.tvMaxChooseCount = secondaryText;
    this.tvTitleName = titleText;
    this.titleText = primaryText;
  }

  @NonNull
  public static ItemFillMultiBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload with the default component, giving a null root and no
    // attachment.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFillMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the component is added, so root and attachToRoot have the same meaning as in the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFillMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to item_fill_multi; root supplies layout parameters and attachToRoot
    // controls whether the view is added to it.
    return ViewDataBinding.<ItemFillMultiBinding>inflateInternal(inflater, R.layout.item_fill_multi, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemFillMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated view detached.
    return ViewDataBinding.<ItemFillMultiBinding>inflateInternal(inflater, R.layout.item_fill_multi, null, false, component);
  }

  public static ItemFillMultiBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFillMultiBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_fill_multi for the lookup by this layout id to yield this
    // binding type, which the cast then assumes.
    return (ItemFillMultiBinding)ViewDataBinding.bind(component, view, R.layout.item_fill_multi);
  }
}
