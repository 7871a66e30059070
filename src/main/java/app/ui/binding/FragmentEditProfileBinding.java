/*
 * Declares the abstract data-binding class for the fragment_edit_profile layout. It holds ten view
 * references, one of them the binding of an included uploading layout, plus two bindable
 * variables, viewModel and fragment. A generated subclass passes the views to the constructor and
 * implements the abstract setters. The getters here return the fields directly. The static
 * factories route through ViewDataBinding.inflateInternal or ViewDataBinding.bind for the layout.
 * The overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wellavex.dating.R;
import com.wellavex.dating.mobile.ui.edit.EditProfileFragment;
import com.wellavex.dating.mobile.ui.edit.EditProfileViewModel;
import com.wellavex.dating.mobile.widget.AppBarLayout;
import com.wellavex.dating.mobile.widget.AppToolbar;
import com.wellavex.dating.widget.AppTextView;
import com.wellavex.dating.widget.LabelsView;

public abstract class FragmentEditProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LabelsView firstLabels;

  @NonNull
  public final LabelsView secondLabels;

  /**
   * This field is a nested binding for an included layout, not a View. The included views are
   * reached through its own fields.
   */
  @NonNull
  public final UploadingLayoutBinding layoutLoading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppToolbar toolbar;

  @NonNull
  public final AppTextView titleText;

  @NonNull
  public final AppTextView tvAccountStatus;

  @NonNull
  public final AppTextView saveText;

  @NonNull
  public final AppTextView cancelText;

  /**
   * Read back by getViewModel. The setter that writes it is abstract, so how a new value triggers
   * a rebind is decided by the subclass.
   */
  @Bindable
  public EditProfileViewModel viewModel;

  /**
   * This field is paired with the abstract setFragment and is returned unchanged by getFragment.
   */
  @Bindable
  public EditProfileFragment fragment;

  /**
   * Several parameter names differ from the fields they fill: headerBinding is stored in
   * layoutLoading, and subtitleText is stored in tvAccountStatus. A subclass must follow this
   * parameter order, not the field order, or views land in the wrong fields.
   */
  public FragmentEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, LabelsView firstLabels, LabelsView secondLabels,
      UploadingLayoutBinding headerBinding, RecyclerView recyclerView, AppToolbar toolbar,
      AppTextView titleText, AppTextView subtitleText, AppTextView saveText,
      AppTextView cancelText) {
    // The base constructor runs first, so the view fields are assigned only after ViewDataBinding
    // has been set up with the component, the root and the local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.firstLabels = firstLabels;
    this.secondLabels = secondLabels;
    this.layoutLoading = headerBinding;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.tvAccountStatus = subtitleText;
    this.saveText = saveText;
    this.cancelText = cancelText;
  }

  /**
   * Abstract because storing the value and scheduling a rebind belong to the concrete generated
   * class.
   */
  public abstract void setViewModel(@Nullable EditProfileViewModel viewModel);

  @Nullable
  public EditProfileViewModel getViewModel() {
    // Returns the last stored model, or null if none has been set, because the field starts as
    // null.
    return viewModel;
  }

  public abstract void setFragment(@Nullable EditProfileFragment fragment);

  @Nullable
  public EditProfileFragment getFragment() {
    return fragment;
  }

  /**
   * Inflates with no parent and no attachment, using the component from androidx.databinding.DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root, if given, provides layout params, and attachToRoot decides whether the new view is
    // added to it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its registered binding. The declared return
    // type narrows it, so a mismatched mapping fails with ClassCastException.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_profile, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_profile, null, false, component);
  }

  public static FragmentEditProfileBinding bind(@NonNull View view) {
    // Goes through the deprecated overload with the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // This cast throws ClassCastException if the view's layout is bound to a different binding
    // class.
    return (FragmentEditProfileBinding)ViewDataBinding.bind(component, view, R.layout.fragment_edit_profile);
  }
}
