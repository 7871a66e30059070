/*
 * Abstract data binding for the delete photo dialog layout, exposing its cancel and confirm
 * buttons and a ConstraintLayout field named rootLayout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with dialog_delete_photo. Both bind overloads end in
 * ViewDataBinding.bind with the same layout id. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(), and each result is cast to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.wellavex.dating.R;

public abstract class DeletePhotoDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Subclasses pass the views found in the layout; _localFieldCount is forwarded to
   * ViewDataBinding unchanged.
   */
  public DeletePhotoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton cancelButton, AppCompatButton confirmButton,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static DeletePhotoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The non-deprecated overloads differ from the deprecated ones only in passing
    // androidx.databinding.DataBindingUtil.getDefaultComponent() as the binding component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeletePhotoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeletePhotoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // attachToParent is forwarded, so any attaching happens inside inflateInternal rather than in
    // this class.
    return (DeletePhotoDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_delete_photo, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static DeletePhotoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Always inflates detached, with no parent.
    return (DeletePhotoDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_delete_photo, null, false, bindingComponent);
  }

  public static DeletePhotoDialogBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeletePhotoDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes view was inflated from dialog_delete_photo; ViewDataBinding.bind receives
    // that layout id along with the view.
    return (DeletePhotoDialogBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_delete_photo);
  }
}
