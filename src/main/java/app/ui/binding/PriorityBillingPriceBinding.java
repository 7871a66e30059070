/*
 * Wraps the priority_billing_price_normal layout, whose five text views show the month count, the
 * monthly price, a months label, a saving and a total price. inflate builds the view tree and
 * delegates to bind. bind looks up each view by id in a fixed order and stops at the first absent
 * one, throwing a NullPointerException that names it. The resulting holder has final fields and
 * the root ConstraintLayout.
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

public final class PriorityBillingPriceBinding implements androidx.viewbinding.ViewBinding {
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

  private PriorityBillingPriceBinding(@NonNull ConstraintLayout rootView,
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
  public static PriorityBillingPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriorityBillingPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind works on the inflated root. The parent only provides
    // layout params, and with attachToParent true it must be non-null.
    View root = inflater.inflate(R.layout.priority_billing_price_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriorityBillingPriceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the order month_num, month_price, months, save, total_price. If both save
      // and total_price are missing, the message names save, because the block exits at the first
      // null.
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

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException after
      // all five lookups have succeeded.
      return new PriorityBillingPriceBinding((ConstraintLayout) rootView, monthNum, monthPrice,
          months, save, totalPrice);
    }
    // Converts the id of the failed lookup into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
