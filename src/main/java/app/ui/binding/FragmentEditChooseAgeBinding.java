/*
 * Gives typed access to the age range screen's views: a range seek bar with its layout, minimum
 * and maximum age labels, a title and an outer container. It also holds two bindable variables, a
 * view model and an EditChooseAgeFragment. Their setters are abstract, while the getters read the
 * public fields directly. Inflation and binding go through the data binding runtime with this
 * layout id, taking the component from DataBindingUtil when none is given.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.wellavex.dating.R;
import com.wellavex.dating.mobile.ui.edit.choose.EditChooseAgeFragmentViewModel;
import com.wellavex.dating.mobile.widget.seekbar.RangeSeekBar;
import com.wellavex.dating.widget.AppTextView;

import app.edit.choose.EditChooseAgeFragment;
import androidx.databinding.DataBindingUtil;

public abstract class FragmentEditChooseAgeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RangeSeekBar ageSeekBar;

  @NonNull
  public final ConstraintLayout ageSeekBarLayout;

  @NonNull
  public final AppTextView minAgeText;

  @NonNull
  public final AppTextView maxAgeText;

  @NonNull
  public final AppTextView ageTitleText;

  /**
   * getViewModel reads this field as is. It stays null until a setViewModel implementation stores
   * into it.
   */
  @Bindable
  public EditChooseAgeFragmentViewModel mViewModel;

  /**
   * Typed as the fragment itself, not a range value. getAgeRange returns exactly what the setter
   * stored, or null.
   */
  @Bindable
  public EditChooseAgeFragment mAgeRange;

  public FragmentEditChooseAgeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, RangeSeekBar ageSeekBar,
      ConstraintLayout ageSeekBarLayout, AppTextView minAgeText, AppTextView maxAgeText,
      AppTextView ageTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ageSeekBar = ageSeekBar;
    this.ageSeekBarLayout = ageSeekBarLayout;
    this.minAgeText = minAgeText;
    this.maxAgeText = maxAgeText;
    this.ageTitleText = ageTitleText;
  }

  /**
   * Implementations must write mViewModel for getViewModel to see the value, since the getter has
   * no other source.
   */
  public abstract void setViewModel(@Nullable EditChooseAgeFragmentViewModel viewModel);

  @Nullable
  public EditChooseAgeFragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Same contract as setViewModel, but for mAgeRange. Null is accepted.
   */
  public abstract void setAgeRange(@Nullable EditChooseAgeFragment ageRange);

  @Nullable
  public EditChooseAgeFragment getAgeRange() {
    return mAgeRange;
  }

  @NonNull
  public static FragmentEditChooseAgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEditChooseAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditChooseAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_choose_age, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentEditChooseAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_choose_age, null, false, component);
  }

  public static FragmentEditChooseAgeBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditChooseAgeBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the runtime maps the view to a different binding class.
    return (FragmentEditChooseAgeBinding)ViewDataBinding.bind(component, view, R.layout.fragment_edit_choose_age);
  }
}
