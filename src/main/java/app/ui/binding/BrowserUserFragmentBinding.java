/*
 * Exposes the views of the fragment_browser_user layout as public final fields, including a nested
 * LoadingBinding, along with two bindable variables: a BrowserUserModel and a BrowserUserFragment.
 * Concrete subclasses supply the two setters, and the getters only read the fields back. Every
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with that layout id. They use the default DataBindingUtil component unless one is passed in.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.wellavex.dating.R;
import com.wellavex.dating.mobile.ui.browser.BrowserUserFragment;
import com.wellavex.dating.mobile.ui.browser.BrowserUserModel;
import com.wellavex.dating.mobile.widget.AppToolbar;
import com.wellavex.dating.mobile.widget.indicator.LineIndicator;
import com.wellavex.dating.mobile.widget.wink.WinkImageView;
import com.wellavex.dating.widget.AppImageView;
import com.wellavex.dating.widget.AppTextView;
import com.wellavex.dating.widget.LabelsView;

public abstract class BrowserUserFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppImageView backButton;

  @NonNull
  public final LineIndicator indicator;

  @NonNull
  public final AppImageView avatarImage;

  @NonNull
  public final LabelsView labelsTop;

  @NonNull
  public final LabelsView labelsBottom;

  @NonNull
  public final LoadingBinding layoutLoading;

  @NonNull
  public final AppImageView shareButton;

  @NonNull
  public final LinearLayout actionContainer;

  @NonNull
  public final AppImageView moreButton;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView ageText;

  @NonNull
  public final AppToolbar toolbar;

  @NonNull
  public final AppTextView titleText;

  @NonNull
  public final AppTextView subtitleText;

  @NonNull
  public final AppTextView distanceText;

  @NonNull
  public final AppImageView winkIcon;

  @NonNull
  public final AppTextView heightText;

  @NonNull
  public final AppTextView occupationText;

  @NonNull
  public final AppTextView educationText;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final WinkImageView winkImage;

  /**
   * Public, and read unchanged by getModel; this class never assigns it, so it holds whatever a
   * subclass or other code last stored, and null before that.
   */
  @Bindable
  public BrowserUserModel mModel;

  /**
   * Same rule as mModel: getFragment returns this field directly and this class never writes it.
   */
  @Bindable
  public BrowserUserFragment mFragment;

  /**
   * The views are positional: each argument is stored in the field at the same place in the list,
   * so a caller must pass them in this order. Three parameter names differ from their fields:
   * lineIndicator is stored in indicator, includedLayout in layoutLoading and photoPager in
   * viewPager.
   */
  public BrowserUserFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, AppImageView backButton, LineIndicator lineIndicator,
      AppImageView avatarImage, LabelsView labelsTop, LabelsView labelsBottom,
      LoadingBinding includedLayout, AppImageView shareButton,
      LinearLayout actionContainer, AppImageView moreButton, TextView nameText, TextView ageText,
      AppToolbar toolbar, AppTextView titleText, AppTextView subtitleText,
      AppTextView distanceText, AppImageView winkIcon, AppTextView heightText,
      AppTextView occupationText, AppTextView educationText, ViewPager2 photoPager,
      WinkImageView winkImage) {
    // The base class receives the binding component, the root view and the local field count
    // before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.backButton = backButton;
    this.indicator = lineIndicator;
    this.avatarImage = avatarImage;
    this.labelsTop = labelsTop;
    this.labelsBottom = labelsBottom;
    this.layoutLoading = includedLayout;
    this.shareButton = shareButton;
    this.actionContainer = actionContainer;
    this.moreButton = moreButton;
    this.nameText = nameText;
    this.ageText = ageText;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.distanceText = distanceText;
    this.winkIcon = winkIcon;
    this.heightText = heightText;
    this.occupationText = occupationText;
    this.educationText = educationText;
    this.viewPager = photoPager;
    this.winkImage = winkImage;
  }

  /**
   * Abstract, so how a new model reaches the views is decided by the subclass; the annotation
   * allows null.
   */
  public abstract void setModel(@Nullable BrowserUserModel model);

  @Nullable
  public BrowserUserModel getModel() {
    return mModel;
  }

  public abstract void setFragment(@Nullable BrowserUserFragment fragment);

  @Nullable
  public BrowserUserFragment getFragment() {
    return mFragment;
  }

  /**
   * Uses the component from androidx.databinding.DataBindingUtil.getDefaultComponent(). The inflated view is not given a parent.
   */
  @NonNull
  public static BrowserUserFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument overload, so this path also ends in inflateInternal
    // with fragment_browser_user.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BrowserUserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload; when attachToRoot
    // is true the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BrowserUserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if inflateInternal returns a binding of this type for
    // fragment_browser_user; any other result throws ClassCastException here.
    return ((BrowserUserFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_browser_user, root, attachToRoot, component));
  }

  @NonNull
  @Deprecated
  public static BrowserUserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((BrowserUserFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_browser_user, null, false, component));
  }

  public static BrowserUserFragmentBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_browser_user, using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BrowserUserFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the existing view against the fragment_browser_user layout id; the cast carries the
    // same requirement as in inflate.
    return ((BrowserUserFragmentBinding)ViewDataBinding.bind(component, view, R.layout.fragment_browser_user));
  }
}
