/*
 * Declares the abstract data-binding class for the fragment_register_location layout. It exposes
 * ten views, among them an email autocomplete input, an avatar image, a progress bar, four text
 * views and a plain divider View. It also has two bindable variables, registerModel and location.
 * A generated subclass hands the views to the constructor and implements the abstract setters, and
 * the getters read the fields back. The static factories build or attach the binding through
 * ViewDataBinding.inflateInternal and ViewDataBinding.bind. The plain overloads use
 * DataBindingUtil.getDefaultComponent() as the component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.wellavex.dating.R;
import com.wellavex.dating.mobile.ui.sign.fragment.BaseRegisterModel;
import com.wellavex.dating.mobile.ui.sign.fragment.RegisterFragmentLocation;
import com.wellavex.dating.mobile.widget.EmailAutoCompleteTextView;
import com.wellavex.dating.widget.AppImageView;
import com.wellavex.dating.widget.AppTextView;
import com.wellavex.dating.widget.ConstrainLayout;

public abstract class FragmentRegisterLocationBinding extends ViewDataBinding {
  @NonNull
  public final ConstrainLayout constrainLayout;

  /**
   * This field is filled from the constructor's emailInput parameter.
   */
  @NonNull
  public final EmailAutoCompleteTextView etInput;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final AppImageView avatarImage;

  /**
   * This field is filled from the progressBar parameter.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final AppTextView firstText;

  @NonNull
  public final AppTextView secondText;

  @NonNull
  public final AppTextView thirdText;

  @NonNull
  public final AppTextView fourthText;

  /**
   * The divider is typed only as View, so no widget-specific methods are available through it
   * without a cast.
   */
  @NonNull
  public final View divider;

  /**
   * Set only through the subclass's setRegisterModel and returned by getRegisterModel. It stays
   * null until a value is given.
   */
  @Bindable
  public BaseRegisterModel registerModel;

  /**
   * Paired with the abstract setLocation and returned as stored by getLocation.
   */
  @Bindable
  public RegisterFragmentLocation location;

  /**
   * The parameter order is not the field order: relativeLayout comes before emailInput, and two
   * names change on storage (emailInput becomes etInput, progressBar becomes progress). A subclass
   * passing views in field order would swap the layouts and the input.
   */
  public FragmentRegisterLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstrainLayout constrainLayout, RelativeLayout relativeLayout,
      EmailAutoCompleteTextView emailInput, AppImageView avatarImage, ProgressBar progressBar,
      AppTextView firstText, AppTextView secondText, AppTextView thirdText, AppTextView fourthText,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constrainLayout = constrainLayout;
    this.relativeLayout = relativeLayout;
    this.etInput = emailInput;
    this.avatarImage = avatarImage;
    this.progress = progressBar;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.divider = divider;
  }

  /**
   * Abstract because the generated subclass owns both storing the model and requesting the rebind
   * that reflects it in the views.
   */
  public abstract void setRegisterModel(@Nullable BaseRegisterModel registerModel);

  @Nullable
  public BaseRegisterModel getRegisterModel() {
    // The value is read straight from the field, with no copy, and can be null.
    return registerModel;
  }

  public abstract void setLocation(@Nullable RegisterFragmentLocation location);

  @Nullable
  public RegisterFragmentLocation getLocation() {
    return location;
  }

  /**
   * Equivalent to inflating with no parent and no attachment, using the component from
   * androidx.databinding.DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static FragmentRegisterLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRegisterLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attachment follows attachToRoot, and a non-null root supplies layout params in either case.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding registered for it, narrowed to
    // this type by inference.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_register_location, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null root and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_register_location, null, false, component);
  }

  public static FragmentRegisterLocationBinding bind(@NonNull View view) {
    // Delegates with the default component, matching the component used by the plain inflate
    // overloads.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisterLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // A view whose layout maps to another binding class makes this cast throw ClassCastException.
    return (FragmentRegisterLocationBinding)ViewDataBinding.bind(component, view, R.layout.fragment_register_location);
  }
}
