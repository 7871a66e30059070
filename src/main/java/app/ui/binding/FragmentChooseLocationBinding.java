/*
 * Declares the data-binding base for the location-filter dialog layout. It holds the layout's
 * relative, constraint and linear containers, three recycler views and eleven text views, plus the
 * dialog fragment and view model the layout binds against. Subclasses supply the two abstract
 * setters, and the getters here just read the bindable fields. Every static inflate and bind path
 * resolves to ViewDataBinding's inflateInternal or bind with the
 * dialog_fragment_filter_choose_location layout, using the default binding component when none is
 * given.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.wellavex.dating.R;
import com.wellavex.dating.mobile.ui.filter.location.FilterChooseLocationDialogFragment;
import com.wellavex.dating.mobile.ui.filter.location.FilterChooseLocationFragViewModel;
import com.wellavex.dating.widget.AppTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;

public abstract class FragmentChooseLocationBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomRelativeLayout;

  @NonNull
  public final ConstraintLayout constraintBottom;

  @NonNull
  public final ConstraintLayout constraintContent;

  @NonNull
  public final ConstraintLayout constraintFooter;

  @NonNull
  public final AppTextView eleventhTextView;

  @NonNull
  public final TextView eighthTextView;

  @NonNull
  public final AppTextView fifthTextView;

  @NonNull
  public final RecyclerView recyclerViewCity;

  @NonNull
  public final AppTextView firstTextView;

  @NonNull
  public final TextView fourthTextView;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final AppTextView ninthTextView;

  @NonNull
  public final RecyclerView recyclerViewCountry;

  @NonNull
  public final AppTextView secondTextView;

  @NonNull
  public final AppTextView seventhTextView;

  @NonNull
  public final AppTextView sixthTextView;

  @NonNull
  public final RecyclerView recyclerViewState;

  @NonNull
  public final AppTextView thirdTextView;

  @NonNull
  public final AppTextView tenthTextView;

  @NonNull
  public final RelativeLayout topRelativeLayout;

  /**
   * Current dialog fragment variable; it stays null until a setter stores a value and is returned
   * as-is by getDialogFragment.
   */
  @Bindable
  public FilterChooseLocationDialogFragment mDialogFragment;

  @Bindable
  public FilterChooseLocationFragViewModel mViewModel;

  /**
   * Receives the views in a different order from the field declarations. The three recycler views
   * arrive unnamed and are assigned as city, country and state in that order, so reordering the
   * arguments would silently swap which list each field holds.
   */
  public FragmentChooseLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottomRelativeLayout, ConstraintLayout constraintBottom,
      LinearLayout linearContainer, RelativeLayout topRelativeLayout,
      ConstraintLayout constraintContent, RecyclerView firstRecyclerView,
      RecyclerView secondRecyclerView, RecyclerView thirdRecyclerView,
      ConstraintLayout constraintFooter, AppTextView firstTextView, AppTextView secondTextView,
      AppTextView thirdTextView, TextView fourthTextView, AppTextView fifthTextView,
      AppTextView sixthTextView, AppTextView seventhTextView, TextView eighthTextView,
      AppTextView ninthTextView, AppTextView tenthTextView, AppTextView eleventhTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRelativeLayout = bottomRelativeLayout;
    this.constraintBottom = constraintBottom;
    this.constraintContent = constraintContent;
    this.constraintFooter = constraintFooter;
    this.eleventhTextView = eleventhTextView;
    this.eighthTextView = eighthTextView;
    this.fifthTextView = fifthTextView;
    this.recyclerViewCity = firstRecyclerView;
    this.firstTextView = firstTextView;
    this.fourthTextView = fourthTextView;
    this.linearContainer = linearContainer;
    this.ninthTextView = ninthTextView;
    this.recyclerViewCountry = secondRecyclerView;
    this.secondTextView = secondTextView;
    this.seventhTextView = seventhTextView;
    this.sixthTextView = sixthTextView;
    this.recyclerViewState = thirdRecyclerView;
    this.thirdTextView = thirdTextView;
    this.tenthTextView = tenthTextView;
    this.topRelativeLayout = topRelativeLayout;
  }

  /**
   * Implemented by the concrete subclass; this class only declares the backing field and its
   * getter.
   */
  public abstract void setDialogFragment(
      @Nullable FilterChooseLocationDialogFragment dialogFragment);

  @Nullable
  public FilterChooseLocationDialogFragment getDialogFragment() {
    return mDialogFragment;
  }

  /**
   * Same contract as setDialogFragment, for the view model variable read back through
   * getViewModel.
   */
  public abstract void setViewModel(
      @Nullable FilterChooseLocationFragViewModel viewModel);

  @Nullable
  public FilterChooseLocationFragViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentChooseLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component, so any component registered through
    // DataBindingUtil applies to this inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChooseLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through data binding and returns the binding created for
    // it, typed as this class.
    return ViewDataBinding.<FragmentChooseLocationBinding>inflateInternal(inflater, R.layout.dialog_fragment_filter_choose_location, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentChooseLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attachment, so the caller must add the
    // root to a parent itself.
    return ViewDataBinding.<FragmentChooseLocationBinding>inflateInternal(inflater, R.layout.dialog_fragment_filter_choose_location, null, false, component);
  }

  public static FragmentChooseLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChooseLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the location-filter layout. ViewDataBinding.bind creates the binding
    // for that layout id, and the cast narrows it to this type.
    return (FragmentChooseLocationBinding)bind(component, view, R.layout.dialog_fragment_filter_choose_location);
  }
}
