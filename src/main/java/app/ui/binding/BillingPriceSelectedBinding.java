/*
 * Holds typed references to the six text views of the billing_price_selected layout under a
 * ConstraintLayout root. The two inflate overloads funnel into bind, which resolves the views one
 * by one and throws with the name of the first id it cannot find. getRoot returns the same root
 * that bind received, so callers can add it to a parent or set it as content.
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

public final class BillingPriceSelectedBinding implements androidx.viewbinding.ViewBinding {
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
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView totalPrice;

  private BillingPriceSelectedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView monthNum, @NonNull AppCompatTextView monthPrice,
      @NonNull AppCompatTextView months, @NonNull AppCompatTextView save,
      @NonNull AppCompatTextView title, @NonNull AppCompatTextView totalPrice) {
    this.rootView = rootView;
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
    return rootView;
  }

  @NonNull
  public static BillingPriceSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillingPriceSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached with the parent used only for layout parameters; attaching
    // happens through addView and only on request, so the view is never added twice.
    View root = inflater.inflate(R.layout.billing_price_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillingPriceSelectedBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so the first missing view can be reported by name.
    int id;
    // The lookups run in a fixed order: month_num, month_price, months, save, title, total_price.
    // If month_num and month_price are found but months is not, id holds months when the break
    // leaves the block.
    missingId: {
      id = R.id.month_num;
      AppCompatTextView monthNum = (AppCompatTextView) rootView.findViewById(id);
      if (monthNum == null) {
        break missingId;
      }

      id = R.id.month_price;
      AppCompatTextView monthPrice = (AppCompatTextView) rootView.findViewById(id);
      if (monthPrice == null) {
        break missingId;
      }

      id = R.id.months;
      AppCompatTextView months = (AppCompatTextView) rootView.findViewById(id);
      if (months == null) {
        break missingId;
      }

      id = R.id.save;
      AppCompatTextView save = (AppCompatTextView) rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      // Each view is searched for anywhere under rootView, not only among its direct children, so
      // a nested view with this id also satisfies the lookup.
      id = com.wellavex.dating.R.id.title;
      AppCompatTextView title = (AppCompatTextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total_price;
      AppCompatTextView totalPrice = (AppCompatTextView) rootView.findViewById(id);
      if (totalPrice == null) {
        break missingId;
      }

      // Reached only when all six lookups return non-null. The root cast means bind accepts only a
      // ConstraintLayout root.
      return new BillingPriceSelectedBinding((ConstraintLayout) rootView, monthNum, monthPrice,
          months, save, title, totalPrice);
    }
    // Runs only after a break, since the block otherwise returns. getResourceName gives the
    // package:type/name form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
