/*
 * Abstract data binding for the fragment_register_gender layout. It holds the gender group, two
 * check boxes and a title view, plus two bindable variables, model and gender. The generated
 * subclass implements setModel and setGender, and the getters here only return the stored fields.
 * Static factories inflate or bind the layout; the overloads without a component forward to the
 * deprecated ones with the library default component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.wellavex.dating.R;
import com.wellavex.dating.mobile.ui.sign.fragment.BaseRegisterModel;
import com.wellavex.dating.widget.AppTextView;
import app.sign.register.GenderRegisterFragment;

public abstract class FragmentRegisterGenderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat genderGroup;

  @NonNull
  public final CheckBox genderMan;

  @NonNull
  public final CheckBox genderWoman;

  @NonNull
  public final AppTextView titleText;

  @Bindable
  public BaseRegisterModel model;

  @Bindable
  public GenderRegisterFragment gender;

  /**
   * maleCheck is stored as genderMan and femaleCheck as genderWoman, in the order the subclass
   * passes them.
   */
  public FragmentRegisterGenderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat genderGroup, CheckBox maleCheck, CheckBox femaleCheck,
      AppTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.genderGroup = genderGroup;
    this.genderMan = maleCheck;
    this.genderWoman = femaleCheck;
    this.titleText = titleText;
  }

  /**
   * Abstract, so binding updates for a new model happen only in the generated subclass's
   * implementation.
   */
  public abstract void setModel(@Nullable BaseRegisterModel model);

  @Nullable
  public BaseRegisterModel getModel() {
    return model;
  }

  public abstract void setGender(@Nullable GenderRegisterFragment gender);

  @Nullable
  public GenderRegisterFragment getGender() {
    return gender;
  }

  @Deprecated
  public static FragmentRegisterGenderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding the base helper finds was generated for
    // fragment_register_gender.
    return (FragmentRegisterGenderBinding)bind(component, view, R.layout.fragment_register_gender);
  }

  @Deprecated
  @NonNull
  public static FragmentRegisterGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller adds getRoot() to its container.
    return (FragmentRegisterGenderBinding) inflateInternal(inflater, R.layout.fragment_register_gender, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRegisterGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // Passes root and attachToParent straight through to the base helper, which inflates the
    // layout and returns its binding.
    return (FragmentRegisterGenderBinding) inflateInternal(inflater, R.layout.fragment_register_gender, root, attachToParent, component);
  }

  /**
   * Without a component, androidx.databinding.DataBindingUtil.getDefaultComponent() is used in its place.
   */
  public static FragmentRegisterGenderBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRegisterGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRegisterGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
