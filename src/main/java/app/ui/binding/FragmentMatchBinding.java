/*
 * Declares the data-binding base for the fragment_match layout: twenty-one view fields, plus an
 * included LoadingDiscoverNetfailLayoutBinding for the net-fail state, plus two bindable variables
 * for a MatchFragment and its MatchFragmentViewModel. The class is abstract. Setting either
 * variable is left to a concrete subclass, while the static inflate and bind helpers go through
 * ViewDataBinding, which resolves the concrete binding for R.layout.fragment_match. Overloads
 * without a component argument use DataBindingUtil's default component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.wellavex.dating.R;
import com.wellavex.dating.mobile.ui.home.tab1.match.MatchFragment;
import com.wellavex.dating.mobile.ui.home.tab1.match.MatchFragmentViewModel;
import com.wellavex.dating.mobile.widget.match.BoostTipsTextView;
import com.wellavex.dating.widget.SimpleRoundImageView;
import com.wellavex.dating.widget.cardstackview.CardStackView;

public abstract class FragmentMatchBinding extends ViewDataBinding {
  @NonNull
  public final BoostTipsTextView boostProgressView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Group groupOne;

  @NonNull
  public final Group groupTipsMiss;

  @NonNull
  public final Group groupTipsMistake;

  @NonNull
  public final View dividerOne;

  @NonNull
  public final View dividerTwo;

  @NonNull
  public final AppCompatImageView imageOne;

  @NonNull
  public final AppCompatImageView imageTwo;

  @NonNull
  public final AppCompatImageView imageThree;

  @NonNull
  public final AppCompatImageView imageFour;

  @NonNull
  public final AppCompatImageView imageFive;

  @NonNull
  public final AppCompatImageView imageSix;

  @NonNull
  public final AppCompatImageView imageSeven;

  @NonNull
  public final AppCompatImageView imageEight;

  @NonNull
  public final SimpleRoundImageView avatar;

  /**
   * Not a view: a whole binding for the included layout, so its children are reached through this
   * field, for example includedState.btnRetry.
   */
  @NonNull
  public final LoadingDiscoverNetfailLayoutBinding includedState;

  @NonNull
  public final ConstraintLayout cardContainer;

  @NonNull
  public final CardStackView recyclerView;

  @NonNull
  public final AppCompatTextView textOne;

  @NonNull
  public final AppCompatTextView textTwo;

  @NonNull
  public final AppCompatTextView textThree;

  @Bindable
  public MatchFragment mFragment;

  @Bindable
  public MatchFragmentViewModel mViewModel;

  /**
   * Several parameters are stored under other names. boostTips goes to boostProgressView, groupTwo
   * to groupTipsMiss, groupThree to groupTipsMistake, and cardStack to recyclerView, so callers
   * see the field names, not the parameter names.
   */
  public FragmentMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BoostTipsTextView boostTips, ConstraintLayout container, Group groupOne, Group groupTwo,
      Group groupThree, View dividerOne, View dividerTwo, AppCompatImageView imageOne,
      AppCompatImageView imageTwo, AppCompatImageView imageThree, AppCompatImageView imageFour,
      AppCompatImageView imageFive, AppCompatImageView imageSix, AppCompatImageView imageSeven,
      AppCompatImageView imageEight, SimpleRoundImageView avatar,
      LoadingDiscoverNetfailLayoutBinding includedState, ConstraintLayout cardContainer,
      CardStackView cardStack, AppCompatTextView textOne, AppCompatTextView textTwo,
      AppCompatTextView textThree) {
    // The binding component, root view and local field count pass to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.boostProgressView = boostTips;
    this.container = container;
    this.groupOne = groupOne;
    this.groupTipsMiss = groupTwo;
    this.groupTipsMistake = groupThree;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
    this.imageFive = imageFive;
    this.imageSix = imageSix;
    this.imageSeven = imageSeven;
    this.imageEight = imageEight;
    this.avatar = avatar;
    this.includedState = includedState;
    this.cardContainer = cardContainer;
    this.recyclerView = cardStack;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
  }

  /**
   * Abstract, so the concrete subclass decides how the fragment is stored and what it rebinds.
   * getFragment only reads mFragment, which is null unless something assigns it.
   */
  public abstract void setFragment(@Nullable MatchFragment fragment);

  @Nullable
  public MatchFragment getFragment() {
    return mFragment;
  }

  /**
   * Same split as the fragment variable: the subclass implements the write, and getViewModel below
   * only reads mViewModel.
   */
  public abstract void setViewModel(@Nullable MatchFragmentViewModel viewModel);

  @Nullable
  public MatchFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the result is detached and is not sized by a container.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The component argument goes to inflateInternal as given, and a null is accepted per its
    // annotation.
    return ViewDataBinding.<FragmentMatchBinding>inflateInternal(inflater, R.layout.fragment_match, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMatchBinding>inflateInternal(inflater, R.layout.fragment_match, null, false, component);
  }

  /**
   * Does not inflate. It wraps an existing view, and the layout id passed along selects which
   * binding to build for it.
   */
  public static FragmentMatchBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMatchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding that the base bind returns to this type.
    return (FragmentMatchBinding)bind(component, view, R.layout.fragment_match);
  }
}
