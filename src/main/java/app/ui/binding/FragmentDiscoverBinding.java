/*
 * Declares the data-binding base type for the fragment_discover layout. It holds the views and
 * included layout bindings of that layout plus two bindable variables, a DiscoverFragmentViewModel
 * and a DiscoverFragment. Each static bind and inflate method ends in ViewDataBinding.bind or
 * inflateInternal with R.layout.fragment_discover, and the data binding library decides which
 * concrete object comes back. Subclasses supply the two abstract setters.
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
import com.wellavex.dating.mobile.ui.home.tab1.discover.DiscoverFragment;
import com.wellavex.dating.mobile.ui.home.tab1.discover.DiscoverFragmentViewModel;
import com.wellavex.dating.widget.AppTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.databinding.DataBindingUtil;

public abstract class FragmentDiscoverBinding extends ViewDataBinding {

  /**
   * Public so that subclass setters and the getters share one field; it stays null until a value
   * is stored.
   */
  @Bindable
  public DiscoverFragmentViewModel mViewModel;
  @NonNull
  public final LoadingBinding layoutLoading;
  @NonNull
  public final LoadingDiscoverNetfailLayoutBinding layoutLoadingNetfailed;
  @NonNull
  public final LoadingDiscoverEmptyBinding layoutLoadingNodata;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;
  @NonNull
  public final AppTextView textViewCountry;
  @NonNull
  public final AppTextView tvFilterBadge;
  @Bindable
  public DiscoverFragment mFragment;

  /**
   * localFieldCount is passed straight to ViewDataBinding to tell it how many observed fields the
   * subclass uses. The views and included bindings are supplied by the subclass once it has mapped
   * the layout.
   */
  public FragmentDiscoverBinding(Object object, View view, int localFieldCount, LoadingBinding includedLayoutBinding, LoadingDiscoverNetfailLayoutBinding loadingDiscoverNetfailLayoutBinding, LoadingDiscoverEmptyBinding loadingDiscoverEmptyBinding, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, AppTextView appTextView, AppTextView appTextView2) {
    super(object, view, localFieldCount);
    this.layoutLoading = includedLayoutBinding;
    this.layoutLoadingNetfailed = loadingDiscoverNetfailLayoutBinding;
    this.layoutLoadingNodata = loadingDiscoverEmptyBinding;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefreshLayout;
    this.textViewCountry = appTextView;
    this.tvFilterBadge = appTextView2;
  }

  public static FragmentDiscoverBinding bind(@NonNull View view) {
    // Uses androidx.databinding.DataBindingUtil.getDefaultComponent() as the default binding component.
    return FragmentDiscoverBinding.bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDiscoverBinding bind(@NonNull View view, @Nullable Object object) {
    // Both bind overloads end here. The cast assumes the view was inflated from fragment_discover.
    return (FragmentDiscoverBinding)ViewDataBinding.bind(object, view, R.layout.fragment_discover);
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return FragmentDiscoverBinding.inflate(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
    // attachToParent is forwarded unchanged, and the default component fills the last argument.
    return FragmentDiscoverBinding.inflate(layoutInflater, viewGroup, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object object) {
    return (FragmentDiscoverBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_discover, viewGroup, attachToParent, object);
  }

  @Deprecated
  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object object) {
    // Inflates with no parent, so the root is not attached and no parent-specific layout
    // parameters are applied to it.
    return (FragmentDiscoverBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_discover, null, false, object);
  }

  @Nullable
  public DiscoverFragmentViewModel getViewModel() {
    // Null until a view model has been stored in the field.
    return this.mViewModel;
  }

  @Nullable
  public DiscoverFragment getFragment() {
    return this.mFragment;
  }

  /**
   * Declared abstract so each subclass decides how storing the fragment is turned into a rebind.
   */
  public abstract void setFragment(@Nullable DiscoverFragment fragment);

  public abstract void setViewModel(@Nullable DiscoverFragmentViewModel viewModel);
}
