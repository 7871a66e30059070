/*
 * Abstract data binding base for the user-properties filter row layout. It holds a divider, a
 * guideline, a content ConstraintLayout, an end image, and left, right and empty-right text views.
 * Every static factory passes item_filter_user_properties to the library's bind or inflateInternal
 * and casts the result. bind, inflate and inflateWithGroup supply DataBindingUtil's default
 * component, while the deprecated variants take a component explicitly.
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

public abstract class FilterUserPropertiesBinding extends ViewDataBinding {
  @NonNull
  public final DividerView divider;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppImageView prefEndIv;

  @NonNull
  public final AppTextView tvLeft;

  @NonNull
  public final AppTextView tvRight;

  @NonNull
  public final AppTextView tvRightEmpty;

  /**
   * Positional view parameters are renamed when stored: imageView goes to prefEndIv, textView to
   * tvLeft, textViewSecond to tvRight and textViewThird to tvRightEmpty. A subclass must therefore
   * pass them in that order.
   */
  public FilterUserPropertiesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DividerView divider, Guideline guideline, ConstraintLayout contentLayout,
      AppImageView imageView, AppTextView textView, AppTextView textViewSecond,
      AppTextView textViewThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.guideline = guideline;
    this.contentLayout = contentLayout;
    this.prefEndIv = imageView;
    this.tvLeft = textView;
    this.tvRight = textViewSecond;
    this.tvRightEmpty = textViewThird;
  }

  public static FilterUserPropertiesBinding bind(@NonNull View root) {
    return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This methods is deprecated.
   * Use {@link #bind(View)}
   */
  @Deprecated
  public static FilterUserPropertiesBinding bindWithComponent(@NonNull View root,
      @Nullable Object component) {
    // The cast throws ClassCastException if the returned binding is not of this class.
    return (FilterUserPropertiesBinding)bind(component, root, R.layout.item_filter_user_properties);
  }

  @NonNull
  public static FilterUserPropertiesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, through the deprecated default-group path.
    return inflateWithDefaultGroup(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FilterUserPropertiesBinding inflateWithGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup group, boolean createGroup) {
    return inflateWithComponent(inflater, group, createGroup, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This methods is deprecated.
   * Use {@link #inflateWithGroup(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FilterUserPropertiesBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup group, boolean createGroup,
      @Nullable Object component) {
    // group only gives layout params unless createGroup is true, in which case the view is also
    // attached to group.
    return (FilterUserPropertiesBinding)inflateInternal(inflater, R.layout.item_filter_user_properties, group,
          createGroup, component);
  }

  /**
   * This methods is deprecated.
   * Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FilterUserPropertiesBinding inflateWithDefaultGroup(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null group, layout_ attributes on the layout root have no parent from which to build
    // params.
    return (FilterUserPropertiesBinding)inflateInternal(inflater, R.layout.item_filter_user_properties, null,
          false, component);
  }
}
