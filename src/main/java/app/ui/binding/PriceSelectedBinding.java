package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.wellavex.dating.R;

import androidx.viewbinding.ViewBinding;

/**
 * The type Price selected binding.
 * View binding for R.layout.priority_billing_price_selected
 */
public final class PriceSelectedBinding implements ViewBinding {

	/**
	 * The Root.
	 */
	@NonNull
	private final ConstraintLayout root;

	/**
	 * The Month num.
	 */
	@NonNull
	public final AppCompatTextView monthNum;

	/**
	 * The Month price.
	 */
	@NonNull
	public final AppCompatTextView monthPrice;

	/**
	 * The Months.
	 */
	@NonNull
	public final AppCompatTextView months;

	/**
	 * The Save.
	 */
	@NonNull
	public final AppCompatTextView save;

	/**
	 * The Total price.
	 */
	@NonNull
	public final AppCompatTextView totalPrice;

	private PriceSelectedBinding(
			@NonNull ConstraintLayout root,
			@NonNull AppCompatTextView monthNum,
			@NonNull AppCompatTextView monthPrice,
			@NonNull AppCompatTextView months,
			@NonNull AppCompatTextView save,
			@NonNull AppCompatTextView totalPrice
	) {
		this.root = root;
		this.monthNum = monthNum;
		this.monthPrice = monthPrice;
		this.months = months;
		this.save = save;
		this.totalPrice = totalPrice;
	}

	/**
	 * Bind price selected binding.
	 *
	 * @param rootView the root view
	 * @return the price selected binding
	 */
	@NonNull
	public static PriceSelectedBinding bind(@NonNull View rootView) {
			// Holds the ID being looked up, so that after a lookup fails the error below names
			// that view and not one looked up earlier.
			int id;
			// Any failed lookup breaks out of this block. Only reaching its end returns a binding,
			// so every field of a returned binding is non-null.
			missingId:
			{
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

					// The root is cast, not looked up. A root view that is not a ConstraintLayout
					// fails here with ClassCastException.
					return new PriceSelectedBinding((ConstraintLayout) rootView, monthNum,
							monthPrice, months, save, totalPrice);
			}
			// Reached only after a break, so id is the first ID whose view was not found.
			String missingId = rootView.getResources().getResourceName(id);
			throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	/**
	 * Inflate price selected binding.
	 *
	 * @param inflater the inflater
	 * @return the price selected binding
	 */
	@NonNull
	public static PriceSelectedBinding inflate(@NonNull LayoutInflater inflater) {
			return inflate(inflater, null, false);
	}

	/**
	 * Inflate price selected binding.
	 *
	 * @param inflater the inflater
	 * @param parent the parent
	 * @param attachToParent the attach to parent
	 * @return the price selected binding
	 */
	@NonNull
	public static PriceSelectedBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
			// attachToParent is always false here, so inflate returns the layout's own root and
			// not the parent. Passing parent still lets the root's layout params be built for that
			// parent.
			View root = inflater.inflate(R.layout.priority_billing_price_selected, parent, false);
			if (attachToParent) {
					// When attachToParent is true, parent must not be null.
					parent.addView(root);
			}
			return bind(root);
	}

	@NonNull
	@Override
	public ConstraintLayout getRoot() {
			return root;
	}
}
