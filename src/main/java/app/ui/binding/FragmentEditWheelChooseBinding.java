/*
 * Abstract data-binding class for the fragment_edit_wheel_choose layout; it declares no view
 * fields or variables, only static factories. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's ID, and the result is
 * cast to this type. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() in its place.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wellavex.dating.R;

public abstract class FragmentEditWheelChooseBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields the concrete binding tracks; it goes
   * straight to ViewDataBinding.
   */
  public FragmentEditWheelChooseBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentEditWheelChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses androidx.databinding.DataBindingUtil.getDefaultComponent() as the binding component and returns a view with no parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditWheelChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as the parent and false for attaching yields a detached root.
    return (FragmentEditWheelChooseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_wheel_choose, null, false, component);
  }

  @NonNull 
  public static FragmentEditWheelChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull 
  public static FragmentEditWheelChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and the attach decision are passed to the data-binding runtime, rather than added
    // here with addView as the view-binding classes do.
    return (FragmentEditWheelChooseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_wheel_choose, root, attachToRoot, component);
  }

  /**
   * For a view that is already inflated; the default component stands in for the missing argument.
   */
  public static FragmentEditWheelChooseBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated 
  public static FragmentEditWheelChooseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID tells the runtime which binding to build for view, and the cast assumes it is
    // this type.
    return (FragmentEditWheelChooseBinding)ViewDataBinding.bind(component, view, R.layout.fragment_edit_wheel_choose);
  }
}
