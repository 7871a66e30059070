/*
 * Holds seven views of the item_user_proper_info layout as final fields, including a Guideline and
 * a DividerView. Static inflate and bind factories pass DataBindingUtil.getDefaultComponent() when
 * no component is given and give the layout id to ViewDataBinding. There are no bindable
 * variables, so this class only gives typed access to the views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellavex.dating.R;
import com.wellavex.dating.mobile.widget.DividerView;
import com.wellavex.dating.widget.AppImageView;
import com.wellavex.dating.widget.AppTextView;

public abstract class ItemUserProperInfoBinding extends ViewDataBinding {

  @NonNull
  public final DividerView divider;

  @NonNull
  public final AppImageView prefEndIv;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppTextView tvRight;

  @NonNull
  public final AppTextView tvLeft;

  @NonNull
  public final AppTextView tvRightEmpty;

  /**
   * Parameters map to fields by position, not by name: icon goes to prefEndIv, titleView to
   * tvLeft, subtitle to tvRight and value to tvRightEmpty, while divider, guideline and rootLayout
   * keep their names.
   */
  public ItemUserProperInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull DividerView divider, @NonNull Guideline guideline,
      @NonNull ConstraintLayout rootLayout, @NonNull AppImageView icon,
      @NonNull AppTextView titleView, @NonNull AppTextView subtitle, @NonNull AppTextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.guideline = guideline;
    this.rootLayout = rootLayout;
    this.prefEndIv = icon;
    this.tvLeft = titleView;
    this.tvRight = subtitle;
    this.tvRightEmpty = value;
  }

  @NonNull
  public static ItemUserProperInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, via the deprecated two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUserProperInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserProperInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the two-argument form below, each with the
    // item_user_proper_info layout id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_user_proper_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemUserProperInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_user_proper_info, null, false, component);
  }

  public static ItemUserProperInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserProperInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so bind builds the binding for this layout; the result is then cast
    // to this type.
    return (ItemUserProperInfoBinding)bind(component, view, R.layout.item_user_proper_info);
  }
}
