/*
 * Builds the discount purchase layout's binding by looking up twenty-five id'd child views and
 * handing them to DiscountFemaleBinding, which holds them as fields. The binding has no variables,
 * no observed fields and no binding expressions. Its dirty flag only records that a rebind was
 * asked for, and executeBindings just clears it. The root's tag is cleared, and setRootTag then
 * links this binding to the root view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wellavex.dating.R;

public class SubscriptionPurchaseBinding extends DiscountFemaleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each entry places an id'd view in its own slot, 1 to 25, of the bindings array; slot 0 is
     * left for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.skip, 1);
        sViewsWithIds.put(R.id.bg_top, 2);
        sViewsWithIds.put(R.id.iv_trail_left, 3);
        sViewsWithIds.put(R.id.tv_price_left, 4);
        sViewsWithIds.put(R.id.tv_price_right, 5);
        sViewsWithIds.put(R.id.discount_title, 6);
        sViewsWithIds.put(R.id.discount_welcome, 7);
        sViewsWithIds.put(R.id.discount_price, 8);
        sViewsWithIds.put(R.id.all_price, 9);
        sViewsWithIds.put(R.id.item_0, 10);
        sViewsWithIds.put(R.id.icon_0, 11);
        sViewsWithIds.put(R.id.title_0, 12);
        sViewsWithIds.put(R.id.item_1, 13);
        sViewsWithIds.put(R.id.icon_1, 14);
        sViewsWithIds.put(R.id.title_1, 15);
        sViewsWithIds.put(R.id.item_4, 16);
        sViewsWithIds.put(R.id.icon_4, 17);
        sViewsWithIds.put(R.id.title_4, 18);
        sViewsWithIds.put(R.id.item_5, 19);
        sViewsWithIds.put(R.id.icon_5, 20);
        sViewsWithIds.put(R.id.title_5, 21);
        sViewsWithIds.put(R.id.billing_privacy_title, 22);
        sViewsWithIds.put(R.id.divider, 23);
        sViewsWithIds.put(R.id.price_tip, 24);
        sViewsWithIds.put(R.id.go_purchase, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout root;

    public SubscriptionPurchaseBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots are the root at index 0 plus the 25 views in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private SubscriptionPurchaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in the parent constructor's parameter order, not in slot order. For
        // example, all_price (slot 9) comes first and skip (slot 1) comes near the end. Moving an
        // argument would put a view into the wrong parent field. The 0 means no observable fields
        // are tracked.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (com.wellavex.dating.widget.AppImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.wellavex.dating.widget.AppImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (com.wellavex.dating.widget.AppImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root carries a binding tag to clear, since every other view was found by id.
        this.root.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the single invalidate-all bit before the first
        // rebind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work only between invalidateAll and the next executeBindings, which is
        // the only code that clears the bit.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is registered for observation, so no field change is ever handled.
        return false;
    }

    @Override
    public void executeBindings() {
        // With no binding expressions, a pass only resets the flag, so hasPendingBindings returns
        // false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
