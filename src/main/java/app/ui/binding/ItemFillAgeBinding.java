/*
 * Holds typed references to the views of the item_fill_age layout: a title, a range seek bar for
 * age and a second text view. It also holds the FillInfoDialogViewModel that the layout's
 * expressions read. Static inflate and bind methods create instances by passing the item_fill_age
 * id to ViewDataBinding. The view model reaches the views through the abstract setViewModel, so a
 * subclass provides that step. getViewModel returns null until a model has been set.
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
import com.wellavex.dating.mobile.widget.seekbar.RangeSeekBar;
import com.wellavex.dating.widget.AppTextView;

public abstract class ItemFillAgeBinding extends ViewDataBinding {
  @NonNull
  public final AppTextView titleText;

  @NonNull
  public final RangeSeekBar ageSeekBar;

  @NonNull
  public final AppTextView tvTitleName;

  @Bindable
  public FillInfoDialogViewModel mViewModel;

  /**
   * The valueText argument is stored in tvTitleName, so callers must pass views by position.
   * _localFieldCount goes to ViewDataBinding for tracking observable fields.
   */
  public ItemFillAgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppTextView titleText, RangeSeekBar ageSeekBar, AppTextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.ageSeekBar = ageSeekBar;
    this.tvTitleName = valueText;
  }

  /**
   * Abstract; the implementing subclass decides how the model is stored in mViewModel and applied
   * to the views.
   */
  public abstract void setViewModel(@Nullable FillInfoDialogViewModel viewModel);

  @Nullable
  public FillInfoDialogViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the component from androidx.databinding.DataBindingUtil.getDefaultComponent(). The deprecated overloads let callers pass one
   * directly.
   */
  @NonNull
  public static ItemFillAgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFillAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFillAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_fill_age through ViewDataBinding.inflateInternal. With attachToRoot true, the
    // view is added to root, which also supplies layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_fill_age, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemFillAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the inflated view has no parent layout params and stays
    // detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_fill_age, null, false, component);
  }

  public static ItemFillAgeBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFillAgeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast assumes the view came from item_fill_age,
    // the id given here.
    return (ItemFillAgeBinding)ViewDataBinding.bind(component, view, R.layout.item_fill_age);
  }
}
