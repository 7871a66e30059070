/*
 * Abstract data binding for the fragment_edit_choose_location layout. It exposes the layout's
 * views as public final fields, plus two bindable variables, a view model and the fragment, whose
 * setters a subclass implements. The static inflate and bind methods route through
 * ViewDataBinding. The non-deprecated ones supply DataBindingUtil's default component and return
 * the binding that machinery creates for this layout.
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
import com.wellavex.dating.mobile.ui.edit.choose.EditChooseLocationFragment;
import com.wellavex.dating.mobile.ui.edit.choose.EditChooseLocationFragmentViewModel;
import com.wellavex.dating.widget.AppButton;
import com.wellavex.dating.widget.AppTextView;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentEditChooseLocationBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RelativeLayout relativeLayout2;

  /**
   * llInfo is a ConstraintLayout, filled from the constructor's constraintLayout2 parameter.
   */
  @NonNull
  public final ConstraintLayout llInfo;

  /**
   * llLoading and llManually are filled from the linearLayout2 and linearLayout4 parameters
   * respectively.
   */
  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout llManually;

  /**
   * The three lists arrive in the constructor as recyclerView, recyclerView2 and recyclerView3,
   * and go to city, country and state in that order.
   */
  @NonNull
  public final RecyclerView recyclerViewCity;

  @NonNull
  public final RecyclerView recyclerViewCountry;

  @NonNull
  public final RecyclerView recyclerViewState;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final AppTextView textView;

  @NonNull
  public final AppTextView textView2;

  @NonNull
  public final AppTextView textView3;

  /**
   * textView4 and textView8 are plain TextView, unlike the AppTextView fields around them.
   */
  @NonNull
  public final TextView textView4;

  @NonNull
  public final AppTextView textView5;

  @NonNull
  public final AppTextView textView6;

  @NonNull
  public final AppTextView textView7;

  @NonNull
  public final TextView textView8;

  /**
   * tvManually is an AppButton assigned from the button parameter, and cancelButton comes from
   * button2.
   */
  @NonNull
  public final AppButton tvManually;

  @NonNull
  public final AppButton cancelButton;

  @NonNull
  public final AppTextView textView9;

  @NonNull
  public final AppTextView textView10;

  /**
   * Public and bindable. It is read through getViewModel and changed through the subclass's
   * setViewModel.
   */
  @Bindable
  public EditChooseLocationFragmentViewModel viewModel;

  @Bindable
  public EditChooseLocationFragment fragment;

  /**
   * Views are taken by position, so a subclass must pass them in exactly this order. Several
   * parameter names differ from the fields they fill, as the assignments below show.
   */
  public FragmentEditChooseLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout relativeLayout, ConstraintLayout constraintLayout,
      LinearLayout linearLayout, RelativeLayout relativeLayout2,
      ConstraintLayout constraintLayout2, LinearLayout linearLayout2,
      LinearLayout linearLayout3, LinearLayout linearLayout4,
      RecyclerView recyclerView, RecyclerView recyclerView2, RecyclerView recyclerView3,
      ConstraintLayout constraintLayout3, AppTextView textView, AppTextView textView2,
      AppTextView textView3, TextView textView4, AppTextView textView5, AppTextView textView6,
      AppTextView textView7, TextView textView8, AppButton button, AppButton button2,
      AppTextView textView9, AppTextView textView10) {
    // Hands the component, the root and the count of observed local fields to ViewDataBinding
    // before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.relativeLayout = relativeLayout;
    this.constraintLayout = constraintLayout;
    this.linearLayout = linearLayout;
    this.relativeLayout2 = relativeLayout2;
    this.llInfo = constraintLayout2;
    this.llLoading = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.llManually = linearLayout4;
    this.recyclerViewCity = recyclerView;
    this.recyclerViewCountry = recyclerView2;
    this.recyclerViewState = recyclerView3;
    this.constraintLayout3 = constraintLayout3;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.tvManually = button;
    this.cancelButton = button2;
    this.textView9 = textView9;
    this.textView10 = textView10;
  }

  public abstract void setViewModel(@Nullable EditChooseLocationFragmentViewModel viewModel);

  @Nullable
  public EditChooseLocationFragmentViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setFragment(@Nullable EditChooseLocationFragment fragment);

  @Nullable
  public EditChooseLocationFragment getFragment() {
    return fragment;
  }

  @NonNull
  public static FragmentEditChooseLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default binding component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so this overload never attaches the inflated layout.
   */
  @Deprecated
  @NonNull
  public static FragmentEditChooseLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The deprecated overloads take the binding component explicitly. The non-deprecated ones pass
    // androidx.databinding.DataBindingUtil.getDefaultComponent() in its place.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_choose_location, null, false, component);
  }

  @NonNull
  public static FragmentEditChooseLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged and fills in the default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditChooseLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is attached to root only when attachToRoot is true and root is non-null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_choose_location, root, attachToRoot, component);
  }

  public static FragmentEditChooseLocationBinding bind(@NonNull View view) {
    // view must be the root of a fragment_edit_choose_location layout.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditChooseLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general ViewDataBinding returned for this layout id to this type.
    return (FragmentEditChooseLocationBinding)ViewDataBinding.bind(component, view, R.layout.fragment_edit_choose_location);
  }
}
