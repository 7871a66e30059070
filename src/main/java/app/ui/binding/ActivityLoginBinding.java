/*
 * Declares typed handles to the views of the activity_login layout, two bindable variables, and
 * the static entry points that create an instance. Each inflate overload delegates to an
 * inflateWithComponent overload, which has ViewDataBinding.inflateInternal inflate
 * R.layout.activity_login and casts the result. bind does the same for a view that is already
 * inflated. A concrete subclass receives the views through the constructor and implements
 * setViewModel and setActivity, while the getters here only read the @Bindable fields.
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
import com.wellavex.dating.mobile.ui.sign.LoginActivity;
import com.wellavex.dating.mobile.ui.sign.LoginViewModel;
import com.wellavex.dating.mobile.widget.EmailAutoCompleteTextView;
import com.wellavex.dating.widget.AppButton;
import com.wellavex.dating.widget.AppImageView;
import com.wellavex.dating.widget.AppTextView;
import com.wellavex.dating.widget.ConstrainLayout;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppButton loginButton;

  @NonNull
  public final ConstrainLayout contentLayout;

  @NonNull
  public final ConstrainLayout rootView;

  @NonNull
  public final RelativeLayout clearLayout;

  @NonNull
  public final EmailAutoCompleteTextView etInput;

  @NonNull
  public final EmailAutoCompleteTextView etInputPass;

  @NonNull
  public final AppImageView logoImage;

  @NonNull
  public final AppImageView clearButton;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final LoadingBinding layoutLoading;

  @NonNull
  public final AppTextView titleText;

  @NonNull
  public final View viewEditLine;



  /**
   * Read back by getViewModel; it stays null until something assigns it.
   */
  @Bindable
  public LoginViewModel viewModel;

  @Bindable
  public LoginActivity activity;

  public ActivityLoginBinding(Object bindingComponent, View root, int localFieldCount,
      AppButton loginButton,
      ConstrainLayout contentLayout,
      ConstrainLayout rootView,
      RelativeLayout clearLayout,
      EmailAutoCompleteTextView emailInput,
      EmailAutoCompleteTextView passwordInput,
      AppImageView logoImage,
      AppImageView clearButton,
      RelativeLayout titleLayout,
      LoadingBinding toolbarBinding,
      AppTextView titleText,
      View divider) {
    // localFieldCount tells ViewDataBinding how many observable slots the subclass will register.
    super(bindingComponent, root, localFieldCount);
    // Each view argument is stored exactly as passed; the constructor performs no lookup or check
    // of its own.
    this.loginButton = loginButton;
    this.contentLayout = contentLayout;
    this.rootView = rootView;
    this.clearLayout = clearLayout;
    this.etInput = emailInput;
    this.etInputPass = passwordInput;
    this.logoImage = logoImage;
    this.clearButton = clearButton;
    this.titleLayout = titleLayout;
    this.layoutLoading = toolbarBinding;
    this.titleText = titleText;
    this.viewEditLine = divider;
  }

  /**
   * Abstract: the subclass decides how the value is stored and which views it rebinds.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  /**
   * Returns the field as it stands, which is null until assigned.
   */
  @Nullable
  public LoginViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setActivity(@Nullable LoginActivity activity);

  @Nullable
  public LoginActivity getActivity() {
    return activity;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // The overloads without a component pass androidx.databinding.DataBindingUtil.getDefaultComponent() as the binding component.
    return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the view is not added to it;
   * with true, the inflated view is added to root.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so the root view has no parent-derived layout
    // parameters until it is added somewhere.
    return (ActivityLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_login layout, because ViewDataBinding.bind
   * maps it against R.layout.activity_login.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
      return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
      return (ActivityLoginBinding)ViewDataBinding.bind(component, view, R.layout.activity_login);
  }
}
