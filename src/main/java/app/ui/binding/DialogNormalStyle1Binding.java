/*
 * Gives typed access to three views of the dialog_normal_style1 layout, a button and two text
 * views, through final fields that the constructor sets once. Static inflate and bind methods
 * create or look up the binding for that layout id. Each overload without a component passes the
 * default component on to a deprecated overload that takes one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.wellavex.dating.R;
import com.wellavex.dating.widget.AppButton;
import com.wellavex.dating.widget.AppTextView;

public abstract class DialogNormalStyle1Binding extends ViewDataBinding {
  @NonNull
  public final AppButton ok;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppTextView content;

  /**
   * Arguments are stored by position: titleText ends up in content and messageText in title, so
   * callers must keep this order rather than match parameter names.
   */
  public DialogNormalStyle1Binding(Object _bindingComponent, View _root, int _localFieldCount,
                                   AppTextView titleText, AppButton actionButton, AppCompatTextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = titleText;
    this.ok = actionButton;
    this.title = messageText;
  }

  @NonNull
  public static DialogNormalStyle1Binding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component from androidx.databinding.DataBindingUtil.getDefaultComponent(), the same one the other overloads without a
    // component use.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNormalStyle1Binding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to ViewDataBinding.inflateInternal unchanged; the view joins root
    // only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_normal_style1, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNormalStyle1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNormalStyle1Binding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object component) {
    // Inflates detached, with no parent, so the caller must add getRoot() to a hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_normal_style1, null, false, component);
  }

  public static DialogNormalStyle1Binding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNormalStyle1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a dialog_normal_style1 layout.
    return (DialogNormalStyle1Binding)ViewDataBinding.bind(component, view, R.layout.dialog_normal_style1);
  }
}
