/*
 * Declares the abstract data-binding holder for fragment_verify_billing, with final fields for its
 * containers, icons, labels, images and texts. The constructor receives the views and stores each
 * in a field, then the base ViewDataBinding owns the binding state. The inflate and bind overloads
 * without a component fill in the default component from DataBindingUtil and call the deprecated
 * forms. Those deprecated forms pass the fixed layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind and cast the result to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.wellavex.dating.R;
import com.wellavex.dating.widget.AppImageView;
import com.wellavex.dating.widget.AppTextView;
import com.wellavex.dating.widget.SimpleRoundImageView;

public abstract class FragmentVerifyBillingBinding extends ViewDataBinding {
  @NonNull
  public final SimpleRoundImageView ivAva;

  @NonNull
  public final AppImageView bannerImage;

  @NonNull
  public final AppTextView tvName;

  @NonNull
  public final ConstraintLayout containerFour;

  @NonNull
  public final ConstraintLayout containerOne;

  @NonNull
  public final ConstraintLayout containerThree;

  @NonNull
  public final ConstraintLayout containerTwo;

  @NonNull
  public final AppCompatImageView iconFour;

  @NonNull
  public final AppCompatImageView iconOne;

  @NonNull
  public final AppCompatImageView iconThree;

  @NonNull
  public final AppCompatImageView iconTwo;

  @NonNull
  public final AppCompatTextView priceTip;

  @NonNull
  public final AppCompatTextView skip;

  @NonNull
  public final AppCompatTextView labelOne;

  @NonNull
  public final AppCompatTextView labelSix;

  @NonNull
  public final AppCompatTextView labelThree;

  @NonNull
  public final AppCompatTextView labelTwo;

  @NonNull
  public final AppCompatTextView verifyMessage;

  @NonNull
  public final AppImageView verifyStamp;

  @NonNull
  public final AppTextView verifyStart;

  @NonNull
  public final AppCompatTextView verifyTitle;

  /**
   * Views are matched to fields by the assignments below, not by parameter names. avatarImage
   * fills ivAva, cancelText fills tvName, labelFive fills priceTip and labelFour fills skip.
   * verifyMessage, the first view parameter, fills the field of the same name.
   */
  public FragmentVerifyBillingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView verifyMessage, AppImageView bannerImage, AppCompatTextView verifyTitle,
      AppCompatImageView iconFour, AppCompatImageView iconOne, AppCompatImageView iconThree,
      AppCompatImageView iconTwo, ConstraintLayout containerFour, ConstraintLayout containerOne,
      ConstraintLayout containerThree, ConstraintLayout containerTwo,
      SimpleRoundImageView avatarImage, AppCompatTextView labelFive, AppCompatTextView labelFour,
      AppCompatTextView labelOne, AppCompatTextView labelSix, AppCompatTextView labelThree,
      AppCompatTextView labelTwo, AppImageView verifyStamp, AppTextView cancelText,
      AppTextView verifyStart) {
    // The base class is built before any field is assigned. _localFieldCount is passed through
    // unchanged and sets how many observable fields the base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAva = avatarImage;
    this.bannerImage = bannerImage;
    this.tvName = cancelText;
    this.containerFour = containerFour;
    this.containerOne = containerOne;
    this.containerThree = containerThree;
    this.containerTwo = containerTwo;
    this.iconFour = iconFour;
    this.iconOne = iconOne;
    this.iconThree = iconThree;
    this.iconTwo = iconTwo;
    this.priceTip = labelFive;
    this.skip = labelFour;
    this.labelOne = labelOne;
    this.labelSix = labelSix;
    this.labelThree = labelThree;
    this.labelTwo = labelTwo;
    this.verifyMessage = verifyMessage;
    this.verifyStamp = verifyStamp;
    this.verifyStart = verifyStart;
    this.verifyTitle = verifyTitle;
  }

  /**
   * Delegates with the component from androidx.databinding.DataBindingUtil.getDefaultComponent(). The layout is inflated with no parent
   * and is not attached.
   */
  @NonNull
  public static FragmentVerifyBillingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVerifyBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and keeps root and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerifyBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to fragment_verify_billing, so any overload returns a binding for
    // that layout. root gives layout parameters, and attachToRoot decides whether the inflated
    // view is added to root.
    return ViewDataBinding.<FragmentVerifyBillingBinding>inflateInternal(inflater, R.layout.fragment_verify_billing, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentVerifyBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the result is not attached to any parent.
    return ViewDataBinding.<FragmentVerifyBillingBinding>inflateInternal(inflater, R.layout.fragment_verify_billing, null, false, component);
  }

  public static FragmentVerifyBillingBinding bind(@NonNull View view) {
    // Uses the default component, so a call to bind(view) equals bind(view,
    // DataBindingUtil.getDefaultComponent()).
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVerifyBillingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind resolves a binding for this layout id from the given view, and the cast
    // assumes the result has this type.
    return (FragmentVerifyBillingBinding)ViewDataBinding.bind(component, view, R.layout.fragment_verify_billing);
  }
}
