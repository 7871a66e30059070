/*
 * Declares the abstract data-binding class for the item_edit_multi_choose layout: one image view,
 * one text view and a single bindable InfoChooseItem model. A generated subclass provides the two
 * views through the constructor and implements setModel. The static factories inflate or bind the
 * layout through ViewDataBinding. The plain overloads pass DataBindingUtil.getDefaultComponent()
 * to the deprecated ones that take a component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.choose.InfoChooseItem;

import com.wellavex.dating.R;
import com.wellavex.dating.widget.AppTextView;

public abstract class ItemEditMultiChooseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppTextView textView;

  /**
   * Written by the subclass's setModel and returned by getModel. The field starts as null, so
   * getModel returns null until a model is set.
   */
  @Bindable
  public InfoChooseItem model;

  /**
   * The two views are stored by position, with the image first and the text second.
   */
  public ItemEditMultiChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView, AppTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textView = textView;
  }

  /**
   * Abstract so that the generated subclass can store the item and schedule the rebind that
   * updates the image and the text.
   */
  public abstract void setModel(@Nullable InfoChooseItem model);

  @Nullable
  public InfoChooseItem getModel() {
    return model;
  }

  @NonNull
  public static ItemEditMultiChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the inflated item gets no parent layout params.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEditMultiChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root gives layout params to the new view, and attachToRoot decides whether it is
    // added to that root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEditMultiChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its registered binding, narrowed to this
    // type by inference.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_edit_multi_choose, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemEditMultiChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_edit_multi_choose, null, false, component);
  }

  /**
   * Uses the component from androidx.databinding.DataBindingUtil.getDefaultComponent(). The cast throws ClassCastException if the view
   * maps to another binding type.
   */
  public static ItemEditMultiChooseBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEditMultiChooseBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from item_edit_multi_choose.
    return (ItemEditMultiChooseBinding)ViewDataBinding.bind(component, view, R.layout.item_edit_multi_choose);
  }
}
