/*
 * Declares the view fields of the fragment_welcome data-binding layout: an icon, title, subtitle,
 * next button and scroll view. The static inflate and bind methods never construct the object
 * directly. They go through ViewDataBinding.inflateInternal or ViewDataBinding.bind, which return
 * the binding for that layout, and cast the result to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.wellavex.dating.R;
import com.wellavex.dating.widget.AppButton;
import com.wellavex.dating.widget.AppImageView;
import com.wellavex.dating.widget.AppTextView;

public abstract class FragmentWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final AppImageView ivIcon;

  @NonNull
  public final AppTextView tvTitle;

  @NonNull
  public final AppButton btnNext;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * Subclasses pass in the views they found. Each field is assigned once here, and
   * _localFieldCount tells the base class how many observables to track.
   */
  public FragmentWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppImageView ivIcon, AppTextView tvTitle, AppButton btnNext, NestedScrollView scrollView,
      TextView tvSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
    this.btnNext = btnNext;
    this.scrollView = scrollView;
    this.tvSubtitle = tvSubtitle;
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The overloads without a component pass the one from androidx.databinding.DataBindingUtil.getDefaultComponent() on to the deprecated
    // overloads, which do the inflating.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated unattached and gets no layout params from a
    // parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // R.layout.fragment_welcome selects which binding inflateInternal creates; the cast holds only
    // when that layout maps to this class.
    return (FragmentWelcomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_welcome, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passing null and false leaves the new layout detached.
    return (FragmentWelcomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_welcome, null, false, bindingComponent);
  }

  public static FragmentWelcomeBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWelcomeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of a fragment_welcome layout, because the layout id tells
    // ViewDataBinding.bind which binding to build.
    return (FragmentWelcomeBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_welcome);
  }
}
