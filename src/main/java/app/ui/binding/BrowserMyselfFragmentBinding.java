/*
 * Holds typed references to the views of the fragment_browser_myself layout, together with the
 * view model and fragment that the layout's expressions read. Instances come only from the static
 * inflate and bind methods, which pass this layout's id to ViewDataBinding. The setters are
 * abstract, so a subclass supplies how a new view model or fragment is stored and applied to the
 * views. Callers inflate or bind first and then call setViewModel and setFragment; until then,
 * getViewModel and getFragment return null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.wellavex.dating.R;
import com.wellavex.dating.mobile.ui.browser.my.BrowserMyselfFragment;
import com.wellavex.dating.mobile.ui.browser.my.BrowserMyselfViewModel;
import com.wellavex.dating.mobile.widget.AppToolbar;
import com.wellavex.dating.mobile.widget.indicator.LineIndicator;
import com.wellavex.dating.widget.AppImageView;
import com.wellavex.dating.widget.AppTextView;
import com.wellavex.dating.widget.LabelsView;

public abstract class BrowserMyselfFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LineIndicator indicator;

  @NonNull
  public final AppImageView image;

  @NonNull
  public final LabelsView labelsFirst;

  @NonNull
  public final LabelsView labelsSecond;

  @NonNull
  public final AppToolbar toolbar;

  @NonNull
  public final AppTextView titleText;

  @NonNull
  public final AppTextView subtitleText;

  @NonNull
  public final AppTextView summaryText;

  @NonNull
  public final AppImageView avatar;

  @NonNull
  public final AppTextView nameText;

  @NonNull
  public final AppTextView tvToolEndTitle;

  @NonNull
  public final AppTextView cityText;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Both bindable fields start as null and keep whatever the subclass stores in them. The getters
   * below return them unchanged.
   */
  @Bindable
  public BrowserMyselfViewModel mViewModel;

  @Bindable
  public BrowserMyselfFragment mFragment;

  /**
   * Arguments are stored by position, not by name, so the ageText argument ends up in
   * tvToolEndTitle and the pager ends up in viewPager. _localFieldCount goes to ViewDataBinding,
   * which uses it to count the observable fields it tracks for this layout.
   */
  public BrowserMyselfFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LineIndicator lineIndicator, AppImageView image, LabelsView labelsFirst,
      LabelsView labelsSecond, AppToolbar toolbar, AppTextView titleText,
      AppTextView subtitleText, AppTextView summaryText, AppImageView avatar,
      AppTextView nameText, AppTextView ageText, AppTextView cityText, ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = lineIndicator;
    this.image = image;
    this.labelsFirst = labelsFirst;
    this.labelsSecond = labelsSecond;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.summaryText = summaryText;
    this.avatar = avatar;
    this.nameText = nameText;
    this.tvToolEndTitle = ageText;
    this.cityText = cityText;
    this.viewPager = pager;
  }

  /**
   * Abstract, so the implementing subclass decides how the model reaches the views. getViewModel
   * only reads mViewModel and does not call this setter.
   */
  public abstract void setViewModel(@Nullable BrowserMyselfViewModel viewModel);

  @Nullable
  public BrowserMyselfViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setFragment(@Nullable BrowserMyselfFragment fragment);

  @Nullable
  public BrowserMyselfFragment getFragment() {
    return mFragment;
  }

  /**
   * Overloads without a component argument use the value from androidx.databinding.DataBindingUtil.getDefaultComponent(). The deprecated
   * overloads let callers pass one directly.
   */
  @NonNull
  public static BrowserMyselfFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BrowserMyselfFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates through ViewDataBinding.inflateInternal with the fragment_browser_myself id. When
   * attachToRoot is true, the new view is added to root, and root also supplies its layout params.
   */
  @NonNull
  @Deprecated
  public static BrowserMyselfFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_browser_myself, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BrowserMyselfFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root has no parent layout params and stays
    // detached until the caller adds it somewhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_browser_myself, null, false, component);
  }

  public static BrowserMyselfFragmentBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BrowserMyselfFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated instead of creating one. The cast relies on the layout
    // id given here matching the layout the view came from.
    return (BrowserMyselfFragmentBinding)ViewDataBinding.bind(component, view, R.layout.fragment_browser_myself);
  }
}
