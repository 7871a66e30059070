/*
 * Gives typed access to the views of the diailog_fill_info layout through eleven final fields that
 * the constructor fills once. Static inflate and bind methods create or look up the binding for
 * that layout id through ViewDataBinding. Each overload without a component passes the default
 * component on to a deprecated overload that takes one, so every inflate path ends in
 * ViewDataBinding.inflateInternal and every bind path ends in ViewDataBinding.bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.wellavex.dating.R;
import me.relex.circleindicator.CircleIndicator3;
import com.wellavex.dating.widget.AppImageView;
import com.wellavex.dating.widget.AppTextView;

public abstract class DialogFillInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppTextView tvTitle;

  @NonNull
  public final AppTextView confirmText;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final AppImageView leftImage;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final CircleIndicator3 indicator;

  @NonNull
  public final AppImageView rightImage;

  @NonNull
  public final AppTextView titleText;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Views are stored by argument position, not by parameter name: cancelText goes to tvTitle,
   * infoLayout to llLoading and pageIndicator to indicator, so a caller must pass them in exactly
   * this order. _localFieldCount is handed to ViewDataBinding unchanged.
   */
  public DialogFillInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               ConstraintLayout layoutRoot, CircleIndicator3 pageIndicator, AppImageView leftImage,
                               AppImageView rightImage, LinearLayout infoLayout, AppTextView titleText, AppTextView confirmText,
                               AppTextView cancelText, ViewPager2 viewPager, View topDivider, View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.indicator = pageIndicator;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.llLoading = infoLayout;
    this.titleText = titleText;
    this.confirmText = confirmText;
    this.tvTitle = cancelText;
    this.viewPager2 = viewPager;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }

  @NonNull
  public static DialogFillInfoBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on the component from androidx.databinding.DataBindingUtil.getDefaultComponent(), so this overload and the two others without
    // a component all use the same source.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFillInfoBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot reach ViewDataBinding.inflateInternal unchanged, so the usual
    // LayoutInflater rule holds: the view is added to root only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.diailog_fill_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFillInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFillInfoBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.diailog_fill_info, null, false, component);
  }

  public static DialogFillInfoBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFillInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a diailog_fill_info layout; the result is the
    // binding ViewDataBinding finds or creates for it.
    return (DialogFillInfoBinding)ViewDataBinding.bind(component, view, R.layout.diailog_fill_info);
  }
}
