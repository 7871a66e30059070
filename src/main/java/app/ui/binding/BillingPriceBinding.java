/*
 * Holds typed references to the six text views of the billing price layout and to its
 * ConstraintLayout root. Callers either inflate the layout through one of the inflate overloads,
 * which both end in bind, or hand an already inflated view straight to bind. bind resolves each
 * child by id in a fixed order and builds the object only once all six are found. The fields are
 * final and set once in the private constructor, so a binding always points at the views of a
 * single inflation.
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

public final class BillingPriceBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView monthNum;

  @NonNull
  public final AppCompatTextView monthPrice;

  @NonNull
  public final AppCompatTextView months;

  @NonNull
  public final AppCompatTextView save;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView totalPrice;

  private BillingPriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView monthNum, @NonNull AppCompatTextView monthPrice,
      @NonNull AppCompatTextView months, @NonNull AppCompatTextView save,
      @NonNull AppCompatTextView title, @NonNull AppCompatTextView totalPrice) {
    this.rootLayout = rootView;
    this.monthNum = monthNum;
    this.monthPrice = monthPrice;
    this.months = months;
    this.save = save;
    this.title = title;
    this.totalPrice = totalPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static BillingPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillingPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching. Attaching is done below only when asked, and that needs parent to be non-null.
    View root = inflater.inflate(R.layout.billing_price_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillingPriceBinding bind(@NonNull View rootView) {
    // The id of the lookup that failed is kept for the error message.
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id at the
    // first missing view. For example, if only total_price is absent, the five earlier lookups
    // succeed and the message names total_price.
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

      id = com.wellavex.dating.R.id.title;
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total_price;
      AppCompatTextView totalPrice = rootView.findViewById(id);
      if (totalPrice == null) {
        break missingId;
      }

      return new BillingPriceBinding((ConstraintLayout) rootView, monthNum, monthPrice, months,
          save, title, totalPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
