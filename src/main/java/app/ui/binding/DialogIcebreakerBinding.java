/*
 * Abstract data binding for the dialog_lcebreaker layout, exposing a choice container, a divider,
 * an input field, and content, title and action layouts as final fields. None of the static
 * methods construct this class. They give the layout id to ViewDataBinding's inflateInternal or
 * bind, which return the binding object for that layout, and the result is used as this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.wellavex.dating.R;

public abstract class DialogIcebreakerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout chooseContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatEditText inputEdit;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout actionLayout;

  /**
   * Subclasses must pass the six views in this order. The first three arguments are handed
   * unchanged to ViewDataBinding.
   */
  public DialogIcebreakerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout chooseContainer, View divider, AppCompatEditText inputEdit,
      LinearLayout contentLayout, TextView titleText, LinearLayout actionLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseContainer = chooseContainer;
    this.divider = divider;
    this.inputEdit = inputEdit;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.actionLayout = actionLayout;
  }

  @NonNull
  public static DialogIcebreakerBinding inflate(@NonNull LayoutInflater inflater) {
    // Overloads without a component pass androidx.databinding.DataBindingUtil.getDefaultComponent(), so every entry point ends in a
    // deprecated component variant.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogIcebreakerBinding inflate(
    @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing no parent and false means the dialog view is inflated on its own, without parent
    // layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_lcebreaker, null, false, component);
  }

  @NonNull
  public static DialogIcebreakerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogIcebreakerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes in this package, attaching is left to inflateInternal, which
    // receives attachToRoot directly.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_lcebreaker, root, attachToRoot, component);
  }

  public static DialogIcebreakerBinding bind(@NonNull View view) {
    // Same path as inflate: the default component is filled in and the call goes to the deprecated
    // two-argument bind.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogIcebreakerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for view; the result is cast to
    // this class.
    return (DialogIcebreakerBinding) ViewDataBinding.bind(component, view, R.layout.dialog_lcebreaker);
  }
}
