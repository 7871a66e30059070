/*
 * Holds typed references to the fourteen child views of the discount screen layout, whose root is
 * a NestedScrollView, so callers can reach them without repeated lookups. Callers either inflate
 * the layout through one of the inflate overloads, which end in bind, or pass an already inflated
 * root straight to bind. bind looks up each required child by id in a fixed order and builds the
 * binding only when every one is found; otherwise it throws, naming the first id it could not
 * find. getRoot returns the same root view that was passed to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.wellavex.dating.R;

public final class ActivityDiscountBinding implements androidx.viewbinding.ViewBinding {

    /**
     * Root of the inflated layout, exposed only through getRoot and not as a public field.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView rootView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView allPrice;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView billingPrivacyTitle;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat discountPrice;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView discountTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView discountWelcome;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView goPurchase;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView icon4;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView icon5;
    @NonNull
    public final ConstraintLayout item4;
    @NonNull
    public final ConstraintLayout item5;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView priceTip;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView skip;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView title4;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView title5;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null; each field is assigned once here and never reassigned.
     */
    private ActivityDiscountBinding(@NonNull final androidx.core.widget.NestedScrollView rootView, @NonNull final androidx.appcompat.widget.AppCompatTextView allPrice, @NonNull final androidx.appcompat.widget.AppCompatTextView billingPrivacyTitle, @NonNull final androidx.appcompat.widget.LinearLayoutCompat discountPrice, @NonNull final androidx.appcompat.widget.AppCompatTextView discountTitle, @NonNull final androidx.appcompat.widget.AppCompatTextView discountWelcome, @NonNull final androidx.appcompat.widget.AppCompatTextView goPurchase, @NonNull final androidx.appcompat.widget.AppCompatImageView icon4, @NonNull final androidx.appcompat.widget.AppCompatImageView icon5, @NonNull final ConstraintLayout item4, @NonNull final ConstraintLayout item5, @NonNull final androidx.appcompat.widget.AppCompatTextView priceTip, @NonNull final androidx.appcompat.widget.AppCompatTextView skip, @NonNull final androidx.appcompat.widget.AppCompatTextView title4, @NonNull final androidx.appcompat.widget.AppCompatTextView title5) {
        this.rootView = rootView;
        this.allPrice = allPrice;
        this.billingPrivacyTitle = billingPrivacyTitle;
        this.discountPrice = discountPrice;
        this.discountTitle = discountTitle;
        this.discountWelcome = discountWelcome;
        this.goPurchase = goPurchase;
        this.icon4 = icon4;
        this.icon5 = icon5;
        this.item4 = item4;
        this.item5 = item5;
        this.priceTip = priceTip;
        this.skip = skip;
        this.title4 = title4;
        this.title5 = title5;
    }

    /**
     * Looks up the children with findViewById in declaration order and stores the id being tried
     * in id before each lookup, so a null result can be reported with exactly that resource. The
     * view must be the layout root itself and must be a NestedScrollView, because it is cast when
     * the binding is built; a root of another type fails with ClassCastException only after all
     * fourteen lookups succeed.
     */
    @NonNull
    public static ActivityDiscountBinding bind(@NonNull final View view) {
        // id starts at all_price so a miss on the very first lookup reports that name; each later
        // assignment moves it forward before its own lookup.
        int id = R.id.all_price;
        // findViewById searches the view and all its descendants, so a matching id anywhere in the
        // tree counts; if that view is not an AppCompatTextView the cast throws ClassCastException
        // instead of reaching the missing-view error.
        final androidx.appcompat.widget.AppCompatTextView appCompatTextView = (androidx.appcompat.widget.AppCompatTextView)view.findViewById(R.id.all_price);
        if (appCompatTextView != null) {
            id = R.id.billing_privacy_title;
            final androidx.appcompat.widget.AppCompatTextView appCompatTextView2 = (androidx.appcompat.widget.AppCompatTextView)view.findViewById(R.id.billing_privacy_title);
            if (appCompatTextView2 != null) {
                id = R.id.discount_price;
                final androidx.appcompat.widget.LinearLayoutCompat linearLayoutCompat = (androidx.appcompat.widget.LinearLayoutCompat)view.findViewById(R.id.discount_price);
                if (linearLayoutCompat != null) {
                    id = R.id.discount_title;
                    final androidx.appcompat.widget.AppCompatTextView appCompatTextView3 = (androidx.appcompat.widget.AppCompatTextView)view.findViewById(R.id.discount_title);
                    if (appCompatTextView3 != null) {
                        id = R.id.discount_welcome;
                        final androidx.appcompat.widget.AppCompatTextView appCompatTextView4 = (androidx.appcompat.widget.AppCompatTextView)view.findViewById(R.id.discount_welcome);
                        if (appCompatTextView4 != null) {
                            id = R.id.go_purchase;
                            final androidx.appcompat.widget.AppCompatTextView appCompatTextView5 = (androidx.appcompat.widget.AppCompatTextView)view.findViewById(R.id.go_purchase);
                            if (appCompatTextView5 != null) {
                                id = R.id.icon_4;
                                final androidx.appcompat.widget.AppCompatImageView appCompatImageView = (androidx.appcompat.widget.AppCompatImageView)view.findViewById(R.id.icon_4);
                                if (appCompatImageView != null) {
                                    id = R.id.icon_5;
                                    final androidx.appcompat.widget.AppCompatImageView appCompatImageView2 = (androidx.appcompat.widget.AppCompatImageView)view.findViewById(R.id.icon_5);
                                    if (appCompatImageView2 != null) {
                                        id = R.id.item_4;
                                        final ConstraintLayout constraintLayout = (ConstraintLayout)view.findViewById(R.id.item_4);
                                        if (constraintLayout != null) {
                                            id = R.id.item_5;
                                            final ConstraintLayout constraintLayout2 = (ConstraintLayout)view.findViewById(R.id.item_5);
                                            if (constraintLayout2 != null) {
                                                id = R.id.price_tip;
                                                final androidx.appcompat.widget.AppCompatTextView appCompatTextView6 = (androidx.appcompat.widget.AppCompatTextView)view.findViewById(R.id.price_tip);
                                                if (appCompatTextView6 != null) {
                                                    id = R.id.skip;
                                                    final androidx.appcompat.widget.AppCompatTextView appCompatTextView7 = (androidx.appcompat.widget.AppCompatTextView)view.findViewById(R.id.skip);
                                                    if (appCompatTextView7 != null) {
                                                        id = R.id.title_4;
                                                        final androidx.appcompat.widget.AppCompatTextView appCompatTextView8 = (androidx.appcompat.widget.AppCompatTextView)view.findViewById(R.id.title_4);
                                                        if (appCompatTextView8 != null) {
                                                            id = R.id.title_5;
                                                            final androidx.appcompat.widget.AppCompatTextView appCompatTextView9 = (androidx.appcompat.widget.AppCompatTextView)view.findViewById(R.id.title_5);
                                                            if (appCompatTextView9 != null) {
                                                                // Reached only when all fourteen lookups returned
                                                                // non-null views.
                                                                return new ActivityDiscountBinding((androidx.core.widget.NestedScrollView)view, appCompatTextView, appCompatTextView2, linearLayoutCompat, appCompatTextView3, appCompatTextView4, appCompatTextView5, appCompatImageView, appCompatImageView2, constraintLayout, constraintLayout2, appCompatTextView6, appCompatTextView7, appCompatTextView8, appCompatTextView9);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed check falls through to here with id still holding that check's resource id;
        // for example, if title_4 is absent the message names title_4, even though the eleven
        // earlier views were found. getResourceName returns the full package:type/name form.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates with no parent, so the root's layout parameters are not resolved against a parent
     * and the view is not attached anywhere; the caller must add getRoot() to a hierarchy itself.
     */
    @NonNull
    public static ActivityDiscountBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false and attaches by hand when b is true, so bind
     * receives the layout root rather than the parent. When b is true, viewGroup must be non-null
     * or addView throws NullPointerException; a non-null viewGroup with b false still supplies
     * layout parameters for the root.
     */
    @NonNull
    public static ActivityDiscountBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        final View inflate = layoutInflater.inflate(R.layout.activity_discount, viewGroup, false);
        // The view is added before bind runs, so if a required child is missing the inflated view
        // stays attached to viewGroup when bind throws.
        if (b) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Returns the root given to bind, typed as NestedScrollView rather than the interface's View.
     */
    @Override
    @NonNull
    public androidx.core.widget.NestedScrollView getRoot() {
        return this.rootView;
    }
}
