/*
 * Holds the views of the fragment_register_password layout together with two bindable variables, a
 * BaseRegisterModel and a RegisterStepFragment. The inflate and bind factories without a component
 * pass DataBindingUtil.getDefaultComponent() to deprecated overloads, which give the layout id to
 * ViewDataBinding. Getters return the fields directly, while the setters are abstract and left to
 * a subclass.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.sign.register.RegisterStepFragment;
import com.wellavex.dating.R;
import com.wellavex.dating.mobile.ui.sign.fragment.BaseRegisterModel;
import com.wellavex.dating.mobile.widget.EmailAutoCompleteTextView;
import com.wellavex.dating.widget.AppImageView;
import com.wellavex.dating.widget.AppTextView;
import com.wellavex.dating.widget.ConstrainLayout;

public abstract class FragmentRegisterPasswordBinding extends ViewDataBinding {

  /**
   * Null until setRegisterModel stores a value; getRegisterModel returns it as is.
   */
  @Bindable
  public BaseRegisterModel mRegisterModel;

  /**
   * Null until setViewModel stores a value; getViewModel returns it as is.
   */
  @Bindable
  public RegisterStepFragment mViewModel;

  @NonNull
  public final View divider;

  @NonNull
  public final EmailAutoCompleteTextView etInput;

  @NonNull
  public final AppImageView iconImage;

  @NonNull
  public final AppTextView nextText;

  @NonNull
  public final RelativeLayout passwordContainer;

  @NonNull
  public final ConstrainLayout rootLayout;

  @NonNull
  public final AppTextView subtitleText;

  @NonNull
  public final AppTextView titleText;

  /**
   * Parameters arrive in a different order from the fields; emailInput is stored in etInput and
   * the others in fields of the same name.
   */
  public FragmentRegisterPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull ConstrainLayout rootLayout,
      @NonNull RelativeLayout passwordContainer, @NonNull EmailAutoCompleteTextView emailInput,
      @NonNull AppImageView iconImage, @NonNull AppTextView titleText,
      @NonNull AppTextView subtitleText, @NonNull AppTextView nextText, @NonNull View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.passwordContainer = passwordContainer;
    this.etInput = emailInput;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.nextText = nextText;
    this.divider = divider;
  }

  @NonNull
  public static FragmentRegisterPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the deprecated two-argument inflate with the default component, which inflates
    // fragment_register_password with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRegisterPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends in one of these two inflateInternal calls with the
    // fragment_register_password layout id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_register_password, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_register_password, null, false, component);
  }

  public static FragmentRegisterPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisterPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed so bind builds the binding for this layout; the result is then cast
    // to this type.
    return (FragmentRegisterPasswordBinding)bind(component, view, R.layout.fragment_register_password);
  }

  @Nullable
  public BaseRegisterModel getRegisterModel() {
    return mRegisterModel;
  }

  @Nullable
  public RegisterStepFragment getViewModel() {
    return mViewModel;
  }

  /**
   * Left to a subclass; this class only declares the field and its getter.
   */
  public abstract void setRegisterModel(@Nullable BaseRegisterModel registerModel);

  public abstract void setViewModel(@Nullable RegisterStepFragment viewModel);
}
