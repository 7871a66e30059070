/*
 * Declares the data-binding base for the fragment_filter layout. It holds final references to the
 * app bar, avatar, title, scroll container and submit button. It also holds six edit fields, three
 * range seek bars and seven user-info items, plus the bindable FilterViewModel. Every bind and
 * inflate overload ends in ViewDataBinding.bind or ViewDataBinding.inflateInternal with the
 * fragment_filter layout ID. The result is cast to this type, so the object returned is a concrete
 * subclass. Overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.wellavex.dating.R;
import com.wellavex.dating.mobile.ui.filter.FilterViewModel;
import com.wellavex.dating.mobile.widget.AppBarCustomLayout;
import com.wellavex.dating.mobile.widget.filter.ItemFilterEditView;
import com.wellavex.dating.mobile.widget.filter.ItemFilterUserProperInfoView;
import com.wellavex.dating.mobile.widget.seekbar.RangeSeekBar;
import com.wellavex.dating.widget.AppButton;
import com.wellavex.dating.widget.AppImageView;
import com.wellavex.dating.widget.AppTextView;

public abstract class FragmentFilterBinding extends ViewDataBinding {
  @NonNull
  public final AppBarCustomLayout appBarLayout;

  @NonNull
  public final AppImageView avatarImage;

  @NonNull
  public final ItemFilterEditView editField1;

  @NonNull
  public final ItemFilterEditView editField2;

  @NonNull
  public final ItemFilterEditView editField3;

  @NonNull
  public final ItemFilterEditView editField4;

  @NonNull
  public final ItemFilterEditView editField5;

  @NonNull
  public final ItemFilterEditView editField6;

  @NonNull
  public final RangeSeekBar rangeBar1;

  @NonNull
  public final RangeSeekBar rangeBar2;

  @NonNull
  public final RangeSeekBar rangeBar3;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final AppButton submitButton;

  @NonNull
  public final AppTextView titleText;

  @NonNull
  public final ItemFilterUserProperInfoView itemDrinking;

  @NonNull
  public final ItemFilterUserProperInfoView itemEducation;

  @NonNull
  public final ItemFilterUserProperInfoView itemEthnicity;

  @NonNull
  public final ItemFilterUserProperInfoView itemLanguage;

  @NonNull
  public final ItemFilterUserProperInfoView itemMatchRelationship;

  @NonNull
  public final ItemFilterUserProperInfoView itemRelationship;

  @NonNull
  public final ItemFilterUserProperInfoView itemSmoking;

  @Bindable
  public FilterViewModel mViewModel;

  /**
   * The order of the arguments decides which field gets which view. userInfoItem1 to userInfoItem7
   * become drinking, education, ethnicity, language, matchRelationship, relationship and smoking,
   * in that order. editField1 comes before the range bars, and editField2 to editField6 come after
   * the scroll container. Swapping two arguments of the same type still compiles but binds the
   * wrong view.
   */
  public FragmentFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarCustomLayout appBarLayout, AppButton submitButton,
      ItemFilterUserProperInfoView userInfoItem1, ItemFilterUserProperInfoView userInfoItem2,
      ItemFilterUserProperInfoView userInfoItem3, ItemFilterUserProperInfoView userInfoItem4,
      ItemFilterUserProperInfoView userInfoItem5, ItemFilterUserProperInfoView userInfoItem6,
      ItemFilterUserProperInfoView userInfoItem7, AppImageView avatarImage,
      ItemFilterEditView editField1, RangeSeekBar rangeBar1, RangeSeekBar rangeBar2,
      RangeSeekBar rangeBar3, NestedScrollView scrollContainer, ItemFilterEditView editField2,
      ItemFilterEditView editField3, ItemFilterEditView editField4, ItemFilterEditView editField5,
      ItemFilterEditView editField6, AppTextView titleText) {
    // _localFieldCount is the number of observable slots the superclass tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.submitButton = submitButton;
    this.itemDrinking = userInfoItem1;
    this.itemEducation = userInfoItem2;
    this.itemEthnicity = userInfoItem3;
    this.itemLanguage = userInfoItem4;
    this.itemMatchRelationship = userInfoItem5;
    this.itemRelationship = userInfoItem6;
    this.itemSmoking = userInfoItem7;
    this.avatarImage = avatarImage;
    this.editField1 = editField1;
    this.rangeBar1 = rangeBar1;
    this.rangeBar2 = rangeBar2;
    this.rangeBar3 = rangeBar3;
    this.scrollContainer = scrollContainer;
    this.editField2 = editField2;
    this.editField3 = editField3;
    this.editField4 = editField4;
    this.editField5 = editField5;
    this.editField6 = editField6;
    this.titleText = titleText;
  }

  /**
   * Subclasses store the view model in mViewModel and schedule the rebind that reads it.
   */
  public abstract void setViewModel(@Nullable FilterViewModel viewModel);

  @Nullable
  public FilterViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentFilterBinding bind(@NonNull View view) {
    // Uses the process-wide default component set through DataBindingUtil, which may be null.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind creates the binding class registered for the layout ID; the cast
    // assumes that class extends FragmentFilterBinding.
    return (FragmentFilterBinding)ViewDataBinding.bind(component, view, R.layout.fragment_filter);
  }

  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the behavior matches the four-argument form.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding in one step; attachToRoot is
    // passed through to the inflater.
    return (FragmentFilterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_filter, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the root gets no layout params from a
    // parent.
    return (FragmentFilterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_filter, null, false, component);
  }
}
