/*
 * Abstract data binding for the pref_item_filter_edit_view layout, exposing a trailing image, a
 * switch and a title text. The static inflate and bind overloads hand the layout id to
 * ViewDataBinding and return the binding it builds for that layout, cast to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.wellavex.dating.R;
import com.wellavex.dating.widget.AppImageView;
import com.wellavex.dating.widget.AppTextView;

public abstract class PrefItemFilterEditViewBinding extends ViewDataBinding {
  @NonNull
  public final AppImageView prefEndIv;

  @NonNull
  public final SwitchCompat prefSwitch;

  @NonNull
  public final AppTextView prefTitle;

  /**
   * Arguments map by position, not by name: image fills prefEndIv, switchView fills prefSwitch,
   * and label fills prefTitle. The first three go unchanged to ViewDataBinding.
   */
  public PrefItemFilterEditViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppImageView image, SwitchCompat switchView, AppTextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.prefEndIv = image;
    this.prefSwitch = switchView;
    this.prefTitle = label;
  }

  @NonNull
  public static PrefItemFilterEditViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Overloads without a component pass androidx.databinding.DataBindingUtil.getDefaultComponent(), so all of them end in the deprecated
    // component variants.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrefItemFilterEditViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent and false means the view is inflated on its own and left unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.pref_item_filter_edit_view, null, false, component);
  }

  @NonNull
  public static PrefItemFilterEditViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrefItemFilterEditViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to inflateInternal, which handles attaching.
    return ViewDataBinding.inflateInternal(inflater, R.layout.pref_item_filter_edit_view, root, attachToRoot, component);
  }

  public static PrefItemFilterEditViewBinding bind(@NonNull View view) {
    // The default component is filled in here as well, and the deprecated overload is called.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrefItemFilterEditViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for view, and the result is cast
    // to this class.
    return (PrefItemFilterEditViewBinding) ViewDataBinding.bind(component, view, R.layout.pref_item_filter_edit_view);
  }
}
