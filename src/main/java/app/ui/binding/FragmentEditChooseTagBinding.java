/*
 * Abstract data binding base for the tag-choosing edit screen. It holds an app bar, a toolbar, a
 * labels view and two text views, plus two @Bindable variables: a view model and a SaveListener
 * named tagFilter. Callers create it through the static bind or inflate factories, which use the
 * fragment_edit_choose_tag layout. They then supply the variables through the abstract setters
 * that a subclass implements. The getters read the public fields directly.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.edit.choose.SaveListener;

import com.wellavex.dating.R;
import com.wellavex.dating.mobile.ui.edit.choose.EditChooseTagViewModel;
import com.wellavex.dating.mobile.widget.AppBarLayout;
import com.wellavex.dating.mobile.widget.AppToolbar;
import com.wellavex.dating.widget.AppTextView;
import com.wellavex.dating.widget.LabelsView;

public abstract class FragmentEditChooseTagBinding extends ViewDataBinding {
  /**
   * Writing this field directly bypasses setViewModel and whatever that setter does.
   */
  @Bindable
  public EditChooseTagViewModel viewModel;

  @Bindable
  public SaveListener tagFilter;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LabelsView labelsView;

  @NonNull
  public final AppToolbar toolbar;

  @NonNull
  public final AppTextView textView;

  @NonNull
  public final AppTextView textViewSecond;

  /**
   * labels is stored as labelsView, and the other views keep their parameter names.
   */
  public FragmentEditChooseTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, LabelsView labels, AppToolbar toolbar, AppTextView textView,
      AppTextView textViewSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.labelsView = labels;
    this.toolbar = toolbar;
    this.textView = textView;
    this.textViewSecond = textViewSecond;
  }

  /**
   * Returns null until the field is assigned.
   */
  @Nullable
  public EditChooseTagViewModel getViewModel() {
    return viewModel;
  }

  @Nullable
  public SaveListener getTagFilter() {
    return tagFilter;
  }

  /**
   * Implemented by the concrete subclass; this base class keeps only the field.
   */
  public abstract void setViewModel(@Nullable EditChooseTagViewModel viewModel);

  public abstract void setTagFilter(@Nullable SaveListener tagFilter);

  public static FragmentEditChooseTagBinding bind(@NonNull View root) {
    return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This methods is deprecated.
   * Use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentEditChooseTagBinding bindWithComponent(@NonNull View root,
      @Nullable Object component) {
    // Passes the layout id to the library's bind and casts the result to this abstract type.
    return (FragmentEditChooseTagBinding)bind(component, root, R.layout.fragment_edit_choose_tag);
  }

  @NonNull
  public static FragmentEditChooseTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, through inflateWithDefaultGroup.
    return inflateWithDefaultGroup(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEditChooseTagBinding inflateWithGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup group, boolean createGroup) {
    return inflateWithComponent(inflater, group, createGroup, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This methods is deprecated.
   * Use {@link #inflateWithGroup(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentEditChooseTagBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup group, boolean createGroup,
      @Nullable Object component) {
    // createGroup is the attach flag. The cast fails with ClassCastException if the layout maps to
    // another binding class.
    return (FragmentEditChooseTagBinding)inflateInternal(inflater, R.layout.fragment_edit_choose_tag, group,
          createGroup, component);
  }

  /**
   * This methods is deprecated.
   * Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentEditChooseTagBinding inflateWithDefaultGroup(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragmentEditChooseTagBinding)inflateInternal(inflater, R.layout.fragment_edit_choose_tag, null,
          false, component);
  }
}
