/*
 * Gives typed access to the five text views of the boost_billing_price_selected layout under its
 * ConstraintLayout root. inflate creates the layout and passes its root to bind. bind finds each
 * text view by id in a fixed order, then either returns the filled holder or throws naming the
 * first id it could not find.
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

public final class BoostBillingPriceSelectedBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  private BoostBillingPriceSelectedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView monthNum, @NonNull AppCompatTextView monthPrice,
      @NonNull AppCompatTextView months, @NonNull AppCompatTextView save,
      @NonNull AppCompatTextView totalPrice) {
    this.rootView = rootView;
    this.monthNum = monthNum;
    this.monthPrice = monthPrice;
    this.months = months;
    this.save = save;
    this.totalPrice = totalPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoostBillingPriceSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoostBillingPriceSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root, not the parent; the parent only
    // supplies layout params until it is added below.
    View root = inflater.inflate(R.layout.boost_billing_price_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoostBillingPriceSelectedBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run month_num, month_price, months, save, total_price, and id is set before each
    // one. So if save is missing, the block exits with id equal to R.id.save and the total_price
    // lookup is skipped.
    missingId: {
      id = R.id.month_num;
      AppCompatTextView monthNum = rootView.findViewById(R.id.month_num);
      if (monthNum == null) {
        break missingId;
      }

      id = R.id.month_price;
      AppCompatTextView monthPrice = rootView.findViewById(R.id.month_price);
      if (monthPrice == null) {
        break missingId;
      }

      id = R.id.months;
      AppCompatTextView months = rootView.findViewById(R.id.months);
      if (months == null) {
        break missingId;
      }

      id = R.id.save;
      AppCompatTextView save = rootView.findViewById(R.id.save);
      if (save == null) {
        break missingId;
      }

      id = R.id.total_price;
      AppCompatTextView totalPrice = rootView.findViewById(R.id.total_price);
      if (totalPrice == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new BoostBillingPriceSelectedBinding((ConstraintLayout) rootView, monthNum,
          monthPrice, months, save, totalPrice);
    }
    // getResourceName turns the numeric id into its resource name for the message; the failure is
    // reported as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
