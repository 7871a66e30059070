/*
 * Holds typed references to the views of the fragment_register_email layout, a LoadingBinding, and
 * two bindable variables for the view model and the fragment. The constructor fills the final view
 * fields once. Static inflate and bind methods build or look up an instance for that layout id,
 * and each overload without a component passes the default component to a deprecated overload that
 * takes one. The variable setters are abstract, so a concrete subclass decides how a new value
 * reaches the views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.wellavex.dating.R;
import com.wellavex.dating.mobile.ui.sign.fragment.RegisterFragmentEmail;
import com.wellavex.dating.mobile.ui.sign.fragment.RegisterFragmentEmailViewModel;
import com.wellavex.dating.mobile.widget.EmailAutoCompleteTextView;
import com.wellavex.dating.widget.AppButton;
import com.wellavex.dating.widget.AppImageView;
import com.wellavex.dating.widget.AppTextView;
import com.wellavex.dating.widget.ConstrainLayout;

public abstract class FragmentRegisterEmailBinding extends ViewDataBinding {
  @NonNull
  public final AppButton actionButton;

  @NonNull
  public final ConstrainLayout rootLayout;

  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final EmailAutoCompleteTextView etInput;

  @NonNull
  public final AppImageView ivClear;

  /**
   * Holds a LoadingBinding rather than a view, so the views inside it are reached through this
   * object.
   */
  @NonNull
  public final LoadingBinding layoutLoading;

  @NonNull
  public final AppTextView subtitleText;

  @NonNull
  public final AppTextView tvError;

  @NonNull
  public final AppTextView errorText;

  @NonNull
  public final View divider;

  @Bindable
  public RegisterFragmentEmailViewModel mViewModel;

  @Bindable
  public RegisterFragmentEmail mFragment;

  /**
   * Values are stored by position: emailInput goes to etInput, iconImage to ivClear, toolbarLayout
   * to layoutLoading and submitText to tvError. Arguments must therefore follow this order.
   */
  public FragmentRegisterEmailBinding(Object _bindingComponent, View _root,
                                      int _localFieldCount, AppButton actionButton, ConstrainLayout rootLayout,
                                      RelativeLayout containerLayout, EmailAutoCompleteTextView emailInput, AppImageView iconImage,
                                      LoadingBinding toolbarLayout, AppTextView subtitleText, AppTextView submitText,
                                      AppTextView errorText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.rootLayout = rootLayout;
    this.containerLayout = containerLayout;
    this.etInput = emailInput;
    this.ivClear = iconImage;
    this.layoutLoading = toolbarLayout;
    this.subtitleText = subtitleText;
    this.tvError = submitText;
    this.errorText = errorText;
    this.divider = divider;
  }

  @NonNull
  public static FragmentRegisterEmailBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component from androidx.databinding.DataBindingUtil.getDefaultComponent(), the same one the other overloads without a
    // component use.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegisterEmailBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot reach ViewDataBinding.inflateInternal unchanged; the view is added to
    // root only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_register_email, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegisterEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegisterEmailBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object component) {
    // No parent and no attach, so the caller must place getRoot() in a hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_register_email, null, false, component);
  }

  public static FragmentRegisterEmailBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisterEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to come from a fragment_register_email layout.
    return (FragmentRegisterEmailBinding)ViewDataBinding.bind(component, view, R.layout.fragment_register_email);
  }

  @Nullable
  public RegisterFragmentEmailViewModel getViewModel() {
    // Returns the field as it stands, which is null if no view model has been stored.
    return mViewModel;
  }

  @Nullable
  public RegisterFragmentEmail getFragment() {
    return mFragment;
  }

  /**
   * Left to the concrete subclass. For getViewModel to return the model, the subclass must store
   * it in mViewModel.
   */
  public abstract void setViewModel(@Nullable RegisterFragmentEmailViewModel viewModel);

  /**
   * As with setViewModel, getFragment returns only what the subclass stores in mFragment.
   */
  public abstract void setFragment(@Nullable RegisterFragmentEmail fragment);
}
