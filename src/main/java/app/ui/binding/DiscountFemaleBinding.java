/*
 * Declares the view fields for the activity_discount_female layout and the static entry points
 * that inflate or bind it. The constructor only copies each view it is given into a final field.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with that same layout id, and the result is cast to this type. Where no component is given, the
 * default component from DataBindingUtil is filled in.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.wellavex.dating.R;
import com.wellavex.dating.widget.AppImageView;

/**
 * The class is abstract, so objects returned by inflate and bind are instances of a subclass.
 */
public abstract class DiscountFemaleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppImageView avatarImage;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final LinearLayoutCompat badgeGroup;

  @NonNull
  public final AppCompatTextView originalPriceText;

  @NonNull
  public final AppCompatTextView discountText;

  @NonNull
  public final AppImageView iconImage;

  @NonNull
  public final AppCompatTextView footerText;

  @NonNull
  public final AppCompatImageView badgeIconOne;

  @NonNull
  public final AppCompatImageView badgeIconTwo;

  @NonNull
  public final AppCompatImageView badgeIconThree;

  @NonNull
  public final AppCompatImageView badgeIconFour;

  /**
   * Holds the view passed as cardOne. Likewise item4 holds the view passed as cardThree.
   */
  @NonNull
  public final ConstraintLayout item0;

  @NonNull
  public final ConstraintLayout cardTwo;

  @NonNull
  public final ConstraintLayout item4;

  @NonNull
  public final ConstraintLayout cardFour;

  @NonNull
  public final AppImageView closeIcon;

  /**
   * Holds the view passed as labelOne.
   */
  @NonNull
  public final AppCompatTextView priceTip;

  @NonNull
  public final AppCompatTextView labelTwo;

  @NonNull
  public final AppCompatTextView labelThree;

  @NonNull
  public final AppCompatTextView labelFour;

  @NonNull
  public final AppCompatTextView captionOne;

  @NonNull
  public final AppCompatTextView captionTwo;

  /**
   * tvPriceLeft and tvPriceRight hold the views passed as captionThree and captionFour.
   */
  @NonNull
  public final AppCompatTextView tvPriceLeft;

  @NonNull
  public final AppCompatTextView tvPriceRight;

  /**
   * Arguments must come in exactly this order. Many parameters share a type, so a swapped pair
   * still compiles but stores each view in the wrong field. _localFieldCount is passed unchanged
   * to ViewDataBinding.
   */
  public DiscountFemaleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, AppImageView avatarImage, AppCompatTextView priceText,
      LinearLayoutCompat badgeGroup, AppCompatTextView originalPriceText,
      AppCompatTextView discountText, AppImageView iconImage, AppCompatTextView footerText,
      AppCompatImageView badgeIconOne, AppCompatImageView badgeIconTwo,
      AppCompatImageView badgeIconThree, AppCompatImageView badgeIconFour,
      ConstraintLayout cardOne, ConstraintLayout cardTwo, ConstraintLayout cardThree,
      ConstraintLayout cardFour, AppImageView closeIcon, AppCompatTextView labelOne,
      AppCompatTextView labelTwo, AppCompatTextView labelThree, AppCompatTextView labelFour,
      AppCompatTextView captionOne, AppCompatTextView captionTwo, AppCompatTextView captionThree,
      AppCompatTextView captionFour) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.avatarImage = avatarImage;
    this.priceText = priceText;
    this.badgeGroup = badgeGroup;
    this.originalPriceText = originalPriceText;
    this.discountText = discountText;
    this.iconImage = iconImage;
    this.footerText = footerText;
    this.badgeIconOne = badgeIconOne;
    this.badgeIconTwo = badgeIconTwo;
    this.badgeIconThree = badgeIconThree;
    this.badgeIconFour = badgeIconFour;
    this.item0 = cardOne;
    this.cardTwo = cardTwo;
    this.item4 = cardThree;
    this.cardFour = cardFour;
    this.closeIcon = closeIcon;
    this.priceTip = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.captionOne = captionOne;
    this.captionTwo = captionTwo;
    this.tvPriceLeft = captionThree;
    this.tvPriceRight = captionFour;
  }

  @NonNull
  public static DiscountFemaleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, component) with the component from androidx.databinding.DataBindingUtil.getDefaultComponent(). The view
    // gets no parent and is not attached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DiscountFemaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and builds its binding in one call. The view is added to root only when
    // attachToRoot is true, and root is passed to the inflater in either case.
    return (DiscountFemaleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_discount_female, root, attachToRoot, component);
  }

  @NonNull
  public static DiscountFemaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the component from androidx.databinding.DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DiscountFemaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false. The returned root is therefore detached, and
    // the caller must add it to a container.
    return (DiscountFemaleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_discount_female, null, false, component);
  }

  public static DiscountFemaleBinding bind(@NonNull View view) {
    // Uses the default component, as the non-deprecated inflate overloads do.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiscountFemaleBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout. The layout id tells the
    // lookup which binding to produce for that view.
    return (DiscountFemaleBinding)ViewDataBinding.bind(component, view, R.layout.activity_discount_female);
  }
}
