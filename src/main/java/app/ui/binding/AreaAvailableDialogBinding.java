/*
 * Exposes typed references to a confirm button and two text views of the layout
 * R.layout.diailog_area_avilable, and offers static factories that inflate that layout or bind a
 * view already inflated from it. The non-deprecated inflate and bind overloads fetch
 * DataBindingUtil's default component and pass it to the deprecated ones. Those hand the layout id
 * to ViewDataBinding so it can build the matching concrete binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wellavex.dating.R;
import com.wellavex.dating.widget.AppButton;
import com.wellavex.dating.widget.AppTextView;
import androidx.databinding.DataBindingUtil;

public abstract class AreaAvailableDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppButton confirmButton;

  @NonNull
  public final AppTextView areaTitle;

  @NonNull
  public final AppTextView areaContent;

  /**
   * Receives views that the concrete binding has already found; the fields are final, so an
   * instance keeps the same three views for its whole life.
   */
  public AreaAvailableDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppButton confirmButton, AppTextView areaTitle, AppTextView areaContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.areaTitle = areaTitle;
    this.areaContent = areaContent;
  }

  @NonNull
  public static AreaAvailableDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component from androidx.databinding.DataBindingUtil.getDefaultComponent(). This matches calling the deprecated overload with that
    // component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AreaAvailableDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AreaAvailableDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.diailog_area_avilable, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AreaAvailableDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the view comes back detached and the caller must place
    // binding.getRoot() itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.diailog_area_avilable, null, false, component);
  }

  public static AreaAvailableDialogBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AreaAvailableDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (AreaAvailableDialogBinding)ViewDataBinding.bind(component, view, R.layout.diailog_area_avilable);
  }
}
