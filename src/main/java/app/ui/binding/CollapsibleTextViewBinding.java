/*
 * Abstract data binding base for the collapsible text item layout, exposing a guideline, an end
 * image and three text views. Each static factory passes the fixed item_collapsible_textview
 * layout to the library's bind or inflateInternal and casts the result. The non-deprecated
 * factories supply DataBindingUtil's default component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellavex.dating.R;
import com.wellavex.dating.widget.AppImageView;
import com.wellavex.dating.widget.AppTextView;

public abstract class CollapsibleTextViewBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppImageView ivEnd;

  @NonNull
  public final AppTextView tvOp;

  @NonNull
  public final AppTextView tvTitle;

  @NonNull
  public final AppTextView textViewThird;

  /**
   * Constructor parameter names differ from the fields: imageView becomes ivEnd, textView becomes
   * tvOp, and textViewSecond becomes tvTitle. Only guideline and textViewThird keep their names.
   */
  public CollapsibleTextViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, AppImageView imageView, AppTextView textView, AppTextView textViewSecond,
      AppTextView textViewThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.ivEnd = imageView;
    this.tvOp = textView;
    this.tvTitle = textViewSecond;
    this.textViewThird = textViewThird;
  }

  public static CollapsibleTextViewBinding bind(@NonNull View root) {
    return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This methods is deprecated.
   * Use {@link #bind(View)}
   */
  @Deprecated
  public static CollapsibleTextViewBinding bindWithComponent(@NonNull View root,
      @Nullable Object component) {
    // The cast fails with ClassCastException if the library returns a binding of another class for
    // this layout.
    return (CollapsibleTextViewBinding)bind(component, root, R.layout.item_collapsible_textview);
  }

  @NonNull
  public static CollapsibleTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    // This goes through inflateWithDefaultGroup, so the view is inflated with no parent and is not
    // attached.
    return inflateWithDefaultGroup(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CollapsibleTextViewBinding inflateWithGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup group, boolean createGroup) {
    return inflateWithComponent(inflater, group, createGroup, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This methods is deprecated.
   * Use {@link #inflateWithGroup(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static CollapsibleTextViewBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup group, boolean createGroup,
      @Nullable Object component) {
    // createGroup is passed as the attach flag, so true adds the new view to group.
    return (CollapsibleTextViewBinding)inflateInternal(inflater, R.layout.item_collapsible_textview, group,
          createGroup, component);
  }

  /**
   * This methods is deprecated.
   * Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static CollapsibleTextViewBinding inflateWithDefaultGroup(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (CollapsibleTextViewBinding)inflateInternal(inflater, R.layout.item_collapsible_textview, null,
          false, component);
  }
}
