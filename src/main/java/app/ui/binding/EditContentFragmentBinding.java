/*
 * Holds the five views of the fragment_edit_content layout plus two bindable variables: a
 * SaveListener presenter and an EditContentViewModel. It offers the same inflate and bind entry
 * points as the other layout bindings, all with that one layout id. The getters read the public
 * fields directly, but the setters are abstract. Pushing a new presenter or view model into the
 * views therefore depends on the subclass that implements them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.edit.choose.SaveListener;
import com.wellavex.dating.R;
import com.wellavex.dating.mobile.ui.edit.choose.EditContentViewModel;
import com.wellavex.dating.mobile.widget.AppBarLayout;
import com.wellavex.dating.mobile.widget.AppToolbar;
import com.wellavex.dating.widget.AppEditTextView;
import com.wellavex.dating.widget.AppTextView;

public abstract class EditContentFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppEditTextView contentInput;

  @NonNull
  public final AppToolbar toolbar;

  @NonNull
  public final AppTextView titleText;

  @NonNull
  public final AppTextView saveText;

  @Bindable
  public SaveListener presenter;

  @Bindable
  public EditContentViewModel viewModel;

  public EditContentFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, AppEditTextView contentInput, AppToolbar toolbar,
      AppTextView titleText, AppTextView saveText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.contentInput = contentInput;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.saveText = saveText;
  }

  public abstract void setPresenter(@Nullable SaveListener presenter);

  @Nullable
  public SaveListener getPresenter() {
    return presenter;
  }

  public abstract void setViewModel(@Nullable EditContentViewModel viewModel);

  @Nullable
  public EditContentViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static EditContentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached. Uses the component from androidx.databinding.DataBindingUtil.getDefaultComponent().
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditContentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_edit_content with root as the parent, attaching only when attachToRoot is
    // true, and casts the resulting binding to this type.
    return (EditContentFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_content, root, attachToRoot, component);
  }

  @NonNull
  public static EditContentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Non-deprecated form of the call above, using the default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditContentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the caller must add the returned root to a container.
    return (EditContentFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_content, null, false, component);
  }

  public static EditContentFragmentBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditContentFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from fragment_edit_content, looked up with
    // that layout id.
    return (EditContentFragmentBinding)ViewDataBinding.bind(component, view, R.layout.fragment_edit_content);
  }
}
