/*
 * Abstract data-binding class for the fragment_register_nickname layout, exposing its views as
 * final fields and two bindable variables, a RegisterStepFragment presenter and a
 * BaseRegisterModel model. The setters are left abstract for the concrete binding. The getters
 * read the public fields mPresenter and mModel directly, so they return null until something
 * assigns those fields. Every static inflate and bind overload routes through ViewDataBinding with
 * this layout's ID, using DataBindingUtil.getDefaultComponent() when no component is given.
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
import com.wellavex.dating.mobile.ui.sign.fragment.BaseRegisterModel;
import com.wellavex.dating.mobile.widget.EmailAutoCompleteTextView;
import com.wellavex.dating.widget.AppImageView;
import com.wellavex.dating.widget.AppTextView;
import com.wellavex.dating.widget.ConstrainLayout;
import app.sign.register.RegisterStepFragment;

public abstract class FragmentRegisterNicknameBinding extends ViewDataBinding {
  @NonNull
  public final ConstrainLayout rootLayout;

  @NonNull
  public final RelativeLayout nicknameContainer;

  /**
   * Filled from the constructor's nicknameInput argument; the field and the parameter have
   * different names but hold the same view.
   */
  @NonNull
  public final EmailAutoCompleteTextView etInput;

  @NonNull
  public final AppImageView avatarImage;

  @NonNull
  public final AppTextView titleText;

  @NonNull
  public final AppTextView hintText;

  @NonNull
  public final AppTextView submitText;

  @NonNull
  public final View divider;

  /**
   * Public field read by getPresenter; null until assigned.
   */
  @Bindable
  public RegisterStepFragment mPresenter;

  /**
   * Public field read by getModel; null until assigned.
   */
  @Bindable
  public BaseRegisterModel mModel;

  /**
   * The super call must come first in Java and hands _root and the field count to ViewDataBinding;
   * the views follow in the order the runtime passes them and are stored unchanged.
   */
  public FragmentRegisterNicknameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstrainLayout rootLayout, RelativeLayout nicknameContainer,
      EmailAutoCompleteTextView nicknameInput, AppImageView avatarImage, AppTextView titleText,
      AppTextView hintText, AppTextView submitText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.nicknameContainer = nicknameContainer;
    this.etInput = nicknameInput;
    this.avatarImage = avatarImage;
    this.titleText = titleText;
    this.hintText = hintText;
    this.submitText = submitText;
    this.divider = divider;
  }

  /**
   * Implemented by the concrete binding; getPresenter reads mPresenter directly, not any value
   * kept by the subclass.
   */
  public abstract void setPresenter(@Nullable RegisterStepFragment presenter);

  @Nullable
  public RegisterStepFragment getPresenter() {
    return mPresenter;
  }

  public abstract void setModel(@Nullable BaseRegisterModel model);

  @Nullable
  public BaseRegisterModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentRegisterNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses androidx.databinding.DataBindingUtil.getDefaultComponent() as the binding component and returns a view with no parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegisterNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false for attaching give a detached root.
    return (FragmentRegisterNicknameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_register_nickname, null, false, component);
  }

  @NonNull 
  public static FragmentRegisterNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull 
  public static FragmentRegisterNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both the parent and the attach flag go to the runtime, which may add the view to root
    // itself.
    return (FragmentRegisterNicknameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_register_nickname, root, attachToRoot, component);
  }

  public static FragmentRegisterNicknameBinding bind(@NonNull View view) {
    // Substitutes the default component, then binds an already-inflated view.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated 
  public static FragmentRegisterNicknameBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID selects which binding the runtime builds for view; the cast assumes it is this
    // type.
    return (FragmentRegisterNicknameBinding)ViewDataBinding.bind(component, view, R.layout.fragment_register_nickname);
  }
}
