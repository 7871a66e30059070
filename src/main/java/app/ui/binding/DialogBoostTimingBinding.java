/*
 * Holds the five views of the dialog_boost_timing layout as final fields and offers static inflate
 * and bind factories for it. Each factory without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated overload, which hands the layout id to
 * ViewDataBinding.inflateInternal or bind. The class is abstract, so the instance these return is
 * a concrete subclass.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellavex.dating.R;
import com.wellavex.dating.widget.AppButton;
import com.wellavex.dating.widget.AppTextView;

public abstract class DialogBoostTimingBinding extends ViewDataBinding {

  @NonNull
  public final AppButton confirmButton;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final AppTextView iv7;

  /**
   * The titleText argument is stored in iv7; the other four views go to the fields of the same
   * name.
   */
  public DialogBoostTimingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull AppTextView titleText, @NonNull TextView hintText, @NonNull TextView timeText,
      @NonNull TextView detailText, @NonNull AppButton confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv7 = titleText;
    this.hintText = hintText;
    this.timeText = timeText;
    this.detailText = detailText;
    this.confirmButton = confirmButton;
  }

  @NonNull
  public static DialogBoostTimingBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the deprecated two-argument inflate, which inflates with no parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBoostTimingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBoostTimingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the two-argument form below, each with the
    // dialog_boost_timing layout id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_boost_timing, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogBoostTimingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_boost_timing, null, false, component);
  }

  public static DialogBoostTimingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBoostTimingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so bind builds the binding for this layout; the result is then cast
    // to this type.
    return (DialogBoostTimingBinding)bind(component, view, R.layout.dialog_boost_timing);
  }
}
