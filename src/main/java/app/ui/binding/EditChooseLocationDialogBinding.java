/*
 * Declares the data binding for a location-choosing dialog layout: typed references to its
 * layouts, three recycler views and its text views, plus two bindable variables, the dialog
 * fragment and its view model. No instance is built here directly. Every inflate and bind method
 * passes the layout resource ID to ViewDataBinding, which creates the concrete subclass for that
 * layout. That subclass supplies the two abstract setters, and the getters here only return the
 * fields.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellavex.dating.R;
import com.wellavex.dating.mobile.ui.edit.choose.EditChooseLocationDialogFragment;
import com.wellavex.dating.mobile.ui.edit.choose.EditChooseLocationFragmentViewModel;
import com.wellavex.dating.widget.AppTextView;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EditChooseLocationDialogBinding extends ViewDataBinding {
  /**
   * Bindable variable that getFragment returns; it stays null until a concrete setter assigns it.
   */
  @Bindable
  public EditChooseLocationDialogFragment fragment;

  @Bindable
  public EditChooseLocationFragmentViewModel viewModel;

  @NonNull
  public final RelativeLayout firstRelativeLayout;

  @NonNull
  public final ConstraintLayout firstConstraintLayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RelativeLayout secondRelativeLayout;

  @NonNull
  public final ConstraintLayout secondConstraintLayout;

  @NonNull
  public final RecyclerView recyclerViewCity;

  @NonNull
  public final RecyclerView recyclerViewCountry;

  @NonNull
  public final RecyclerView recyclerViewState;

  @NonNull
  public final ConstraintLayout thirdConstraintLayout;

  @NonNull
  public final AppTextView firstAppTextView;

  @NonNull
  public final AppTextView secondAppTextView;

  @NonNull
  public final AppTextView thirdAppTextView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final AppTextView fourthAppTextView;

  @NonNull
  public final AppTextView fifthAppTextView;

  @NonNull
  public final AppTextView sixthAppTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final AppTextView seventhAppTextView;

  @NonNull
  public final AppTextView eighthAppTextView;

  @NonNull
  public final AppTextView ninthAppTextView;

  /**
   * Arguments are positional and must follow this exact order. The three RecyclerView parameters
   * fill the city, country and state fields in that order, so swapping them links the wrong views
   * without any error.
   */
  public EditChooseLocationDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout firstRelativeLayout,
      ConstraintLayout firstConstraintLayout, LinearLayout linearLayout,
      RelativeLayout secondRelativeLayout, ConstraintLayout secondConstraintLayout,
      RecyclerView firstRecyclerView, RecyclerView secondRecyclerView,
      RecyclerView thirdRecyclerView, ConstraintLayout thirdConstraintLayout,
      AppTextView firstAppTextView, AppTextView secondAppTextView, AppTextView thirdAppTextView,
      TextView firstTextView, AppTextView fourthAppTextView, AppTextView fifthAppTextView,
      AppTextView sixthAppTextView, TextView secondTextView, AppTextView seventhAppTextView,
      AppTextView eighthAppTextView, AppTextView ninthAppTextView) {
    // _localFieldCount tells the base class how many observable fields the concrete subclass may
    // track.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstRelativeLayout = firstRelativeLayout;
    this.firstConstraintLayout = firstConstraintLayout;
    this.linearLayout = linearLayout;
    this.secondRelativeLayout = secondRelativeLayout;
    this.secondConstraintLayout = secondConstraintLayout;
    this.recyclerViewCity = firstRecyclerView;
    this.recyclerViewCountry = secondRecyclerView;
    this.recyclerViewState = thirdRecyclerView;
    this.thirdConstraintLayout = thirdConstraintLayout;
    this.firstAppTextView = firstAppTextView;
    this.secondAppTextView = secondAppTextView;
    this.thirdAppTextView = thirdAppTextView;
    this.firstTextView = firstTextView;
    this.fourthAppTextView = fourthAppTextView;
    this.fifthAppTextView = fifthAppTextView;
    this.sixthAppTextView = sixthAppTextView;
    this.secondTextView = secondTextView;
    this.seventhAppTextView = seventhAppTextView;
    this.eighthAppTextView = eighthAppTextView;
    this.ninthAppTextView = ninthAppTextView;
  }

  @NonNull
  public static EditChooseLocationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component held by DataBindingUtil, which is null unless one has
    // been set there.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditChooseLocationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given with attachToRoot false, the inflated view takes its layout params from
    // root but is not added to it.
    return ViewDataBinding.<EditChooseLocationDialogBinding>inflateInternal(inflater, R.layout.dialog_fragment_edit_choose_location, root, attachToRoot, component);
  }

  @NonNull
  public static EditChooseLocationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditChooseLocationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view has no layout params until a container attaches it.
    return ViewDataBinding.<EditChooseLocationDialogBinding>inflateInternal(inflater, R.layout.dialog_fragment_edit_choose_location, null, false, component);
  }

  public static EditChooseLocationDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditChooseLocationDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout inflated with data binding; the cast assumes
    // ViewDataBinding.bind returns this binding type for this layout ID.
    return (EditChooseLocationDialogBinding)ViewDataBinding.bind(component, view, R.layout.dialog_fragment_edit_choose_location);
  }

  /**
   * Returns the stored fragment variable as it is, which may be null if the binding was never
   * given one.
   */
  @Nullable
  public EditChooseLocationDialogFragment getFragment() {
    return fragment;
  }

  public abstract void setFragment(@Nullable EditChooseLocationDialogFragment fragment);

  @Nullable
  public EditChooseLocationFragmentViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable EditChooseLocationFragmentViewModel viewModel);
}
