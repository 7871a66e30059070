/*
 * Declares the binding for the edit-choose-info fragment layout: seven view fields filled once by
 * the constructor, plus two bindable variables, a view model and a fragment. The variables are
 * read through getters and set through abstract setters. Instances come only from the static
 * factories, which inflate R.layout.fragment_edit_choose_info or bind an already inflated view.
 * The non-deprecated factories pass DataBindingUtil's default component to the deprecated ones,
 * which hand the layout id to ViewDataBinding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.wellavex.dating.R;
import com.wellavex.dating.mobile.ui.edit.choose.EditChooseInfoViewModel;
import com.wellavex.dating.mobile.ui.edit.choose.EditChooseItemFragment;
import com.wellavex.dating.widget.AppTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;

public abstract class FragmentEditChooseInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppTextView titleView;

  @NonNull
  public final AppTextView subtitleView;

  @NonNull
  public final AppTextView confirmView;

  @NonNull
  public final AppTextView cancelView;

  /**
   * getViewModel returns this field as it stands, which is null until something assigns it.
   */
  @Bindable
  public EditChooseInfoViewModel mViewModel;

  @Bindable
  public EditChooseItemFragment mFragment;

  public FragmentEditChooseInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, RecyclerView itemList, ConstraintLayout contentLayout,
      AppTextView titleView, AppTextView subtitleView, AppTextView confirmView,
      AppTextView cancelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    // The RecyclerView arrives as the itemList parameter but is stored as recyclerView.
    this.recyclerView = itemList;
    this.contentLayout = contentLayout;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.confirmView = confirmView;
    this.cancelView = cancelView;
  }

  /**
   * Abstract, so the instance returned by inflate or bind, a subclass of this one, supplies the
   * body.
   */
  public abstract void setViewModel(@Nullable EditChooseInfoViewModel viewModel);

  public abstract void setFragment(@Nullable EditChooseItemFragment fragment);

  @Nullable
  public EditChooseInfoViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public EditChooseItemFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentEditChooseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component from androidx.databinding.DataBindingUtil.getDefaultComponent(), so this overload matches calling the deprecated one with that
    // component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEditChooseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditChooseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_choose_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentEditChooseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the view detached for the caller to place.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_choose_info, null, false, component);
  }

  public static FragmentEditChooseInfoBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditChooseInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this class, so view must come from fragment_edit_choose_info.
    return (FragmentEditChooseInfoBinding)ViewDataBinding.bind(component, view, R.layout.fragment_edit_choose_info);
  }
}
