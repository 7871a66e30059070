/*
 * Abstract data binding for the registration activity layout, exposing a guideline, a header
 * image, two dividers, a pager and the binding of an included loading layout. Every inflate and
 * bind method hands the layout resource ID to ViewDataBinding, which builds the concrete subclass.
 * No bindable variables are declared here.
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
import com.wellavex.dating.widget.FreezeViewPager;

public abstract class RegisterActivityBinding extends ViewDataBinding {
  @NonNull
  public final View bottomDivider;

  /**
   * Holds the child binding of the included loading layout rather than a plain view, so the
   * loading layout's views are reached through this field.
   */
  @NonNull
  public final LoadingBinding llLoading;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppImageView ivImage;

  @NonNull
  public final View topDivider;

  @NonNull
  public final FreezeViewPager viewPager;

  /**
   * Parameter order differs from field order and is positional: contentBinding fills llLoading,
   * and bottomDivider comes after ivImage, so callers must pass arguments in exactly this
   * sequence.
   */
  public RegisterActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, AppImageView ivImage, LoadingBinding contentBinding,
      View bottomDivider, View topDivider, FreezeViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDivider = bottomDivider;
    this.llLoading = contentBinding;
    this.guideline = guideline;
    this.ivImage = ivImage;
    this.topDivider = topDivider;
    this.viewPager = viewPager;
  }

  @NonNull
  public static RegisterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RegisterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RegisterActivityBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @NonNull
  public static RegisterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RegisterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root has no layout params until a container attaches it.
    return ViewDataBinding.<RegisterActivityBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  public static RegisterActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RegisterActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout inflated with data binding, or the cast to this
    // type fails.
    return (RegisterActivityBinding)ViewDataBinding.bind(component, view, R.layout.activity_register);
  }
}
