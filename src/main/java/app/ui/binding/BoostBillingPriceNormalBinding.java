/*
 * Holds typed references to the five text views of the boost_billing_price_normal layout and to
 * its ConstraintLayout root. Both inflate overloads end in bind, and callers may also pass an
 * already inflated view to bind directly. bind looks up each child by id and builds the instance
 * only when every one is found, so a constructed binding never has a null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.wellavex.dating.R;

public final class BoostBillingPriceNormalBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView monthNum;

  @NonNull
  public final AppCompatTextView monthPrice;

  @NonNull
  public final AppCompatTextView months;

  @NonNull
  public final AppCompatTextView save;

  @NonNull
  public final AppCompatTextView totalPrice;

  private BoostBillingPriceNormalBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView monthNum, @NonNull AppCompatTextView monthPrice,
      @NonNull AppCompatTextView months, @NonNull AppCompatTextView save,
      @NonNull AppCompatTextView totalPrice) {
    this.root = rootView;
    this.monthNum = monthNum;
    this.monthPrice = monthPrice;
    this.months = months;
    this.save = save;
    this.totalPrice = totalPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static BoostBillingPriceNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoostBillingPriceNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it, and attaching is
    // done by hand below. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.boost_billing_price_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoostBillingPriceNormalBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.month_num;
      AppCompatTextView monthNum = rootView.findViewById(id);
      if (monthNum == null) {
        break missingId;
      }

      id = R.id.month_price;
      AppCompatTextView monthPrice = rootView.findViewById(id);
      if (monthPrice == null) {
        break missingId;
      }

      id = R.id.months;
      AppCompatTextView months = rootView.findViewById(id);
      if (months == null) {
        break missingId;
      }

      id = R.id.save;
      AppCompatTextView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.total_price;
      AppCompatTextView totalPrice = rootView.findViewById(id);
      if (totalPrice == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new BoostBillingPriceNormalBinding((ConstraintLayout) rootView, monthNum, monthPrice,
          months, save, totalPrice);
    }
    // id still holds the id of the lookup that failed. For example, if month_price is absent, the
    // block is left right after month_num was found, and the message names month_price's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
