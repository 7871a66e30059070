/*
 * Holds typed references to the views of the fragment_register_photo layout: a container, a photo,
 * a round avatar and a title. It also holds the view model and the ItemActionHandler that the
 * layout's expressions read. Static inflate and bind methods create instances by passing the
 * fragment_register_photo id to ViewDataBinding. Both setters are abstract, so a subclass applies
 * new values to the views. The matching getters return null until a value has been set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.wellavex.dating.R;
import com.wellavex.dating.mobile.ui.sign.fragment.RegisterFragmentPhotoViewModel;
import com.wellavex.dating.widget.AppTextView;
import com.wellavex.dating.widget.SimpleRoundImageView;
import app.sign.register.ItemActionHandler;

public abstract class RegisterPhotoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView photo;

  @NonNull
  public final SimpleRoundImageView avatar;

  @NonNull
  public final AppTextView title;

  /**
   * These bindable fields are read by the getters below and written only through the subclass's
   * setters.
   */
  @Bindable
  public RegisterFragmentPhotoViewModel mViewModel;

  @Bindable
  public ItemActionHandler mHandler;

  /**
   * Views are stored by argument position. _localFieldCount goes to ViewDataBinding, which uses it
   * to size its tracking of observable fields.
   */
  public RegisterPhotoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, AppCompatImageView photo, SimpleRoundImageView avatar,
      AppTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.photo = photo;
    this.avatar = avatar;
    this.title = title;
  }

  /**
   * Abstract; the implementing subclass decides how the model is stored in mViewModel and pushed
   * to the views.
   */
  public abstract void setViewModel(@Nullable RegisterFragmentPhotoViewModel viewModel);

  @Nullable
  public RegisterFragmentPhotoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract like setViewModel; getHandler only reads mHandler.
   */
  public abstract void setHandler(@Nullable ItemActionHandler handler);

  @Nullable
  public ItemActionHandler getHandler() {
    return mHandler;
  }

  /**
   * Without a component argument, the value from androidx.databinding.DataBindingUtil.getDefaultComponent() is used.
   */
  @NonNull
  public static RegisterPhotoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RegisterPhotoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegisterPhotoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_register_photo through ViewDataBinding.inflateInternal. When attachToRoot
    // is true, the view is added to root, which also supplies layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_register_photo, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RegisterPhotoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the inflated view has no parent layout params and is not
    // attached anywhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_register_photo, null, false, component);
  }

  public static RegisterPhotoFragmentBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RegisterPhotoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast relies on the view having come from
    // fragment_register_photo.
    return (RegisterPhotoFragmentBinding)ViewDataBinding.bind(component, view, R.layout.fragment_register_photo);
  }
}
