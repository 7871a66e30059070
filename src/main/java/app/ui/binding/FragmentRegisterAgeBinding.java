/*
 * Declares the views and the two bindable variables, presenter and model, for the register age
 * fragment layout. The setters are abstract, so the concrete binding returned by inflate or bind
 * decides how a new value reaches the views. The getters only return the stored field. Every
 * inflate and bind overload resolves through R.layout.fragment_register_age and casts the
 * library's result to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.sign.register.RegisterStepFragment;

import com.wellavex.dating.R;
import com.wellavex.dating.mobile.ui.sign.fragment.BaseRegisterModel;
import com.wellavex.dating.mobile.widget.EmailAutoCompleteTextView;
import com.wellavex.dating.widget.AppTextView;
import com.wellavex.dating.widget.ConstrainLayout;

public abstract class FragmentRegisterAgeBinding extends ViewDataBinding {
  @Bindable
  public RegisterStepFragment mPresenter;

  @Bindable
  public BaseRegisterModel mModel;

  @NonNull
  public final ConstrainLayout rootLayout;

  @NonNull
  public final EmailAutoCompleteTextView etInput;

  @NonNull
  public final AppTextView titleText;

  @NonNull
  public final AppTextView hintText;

  @NonNull
  public final AppTextView nextText;

  @NonNull
  public final View divider;

  /**
   * The emailInput argument is stored as etInput. All view arguments are matched by position.
   */
  public FragmentRegisterAgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstrainLayout rootLayout, EmailAutoCompleteTextView emailInput, AppTextView titleText,
      AppTextView hintText, AppTextView nextText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.etInput = emailInput;
    this.titleText = titleText;
    this.hintText = hintText;
    this.nextText = nextText;
    this.divider = divider;
  }

  /**
   * Abstract because the concrete binding must also flag the change and schedule a rebind; setting
   * the field alone would not refresh any view.
   */
  public abstract void setPresenter(@Nullable RegisterStepFragment presenter);

  @Nullable
  public RegisterStepFragment getPresenter() {
    return mPresenter;
  }

  /**
   * Same contract as setPresenter, but for the model variable.
   */
  public abstract void setModel(@Nullable BaseRegisterModel model);

  @Nullable
  public BaseRegisterModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentRegisterAgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRegisterAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the root only supplies layout parameters; the caller adds the
    // returned view.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast throws ClassCastException if the layout's binding is not a subclass of this type.
    return (FragmentRegisterAgeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_register_age, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentRegisterAgeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_register_age, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_register_age, using the default component.
   */
  public static FragmentRegisterAgeBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisterAgeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRegisterAgeBinding)ViewDataBinding.bind(component, view, R.layout.fragment_register_age);
  }
}
