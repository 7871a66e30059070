/*
 * Concrete data binding for a layout with a skip control, an avatar, name and welcome texts, four
 * items each with an icon and a title, a price tip and a purchase control. It has no bound
 * variables and no observed fields. The constructor maps the root and twenty-one identified views
 * into an array and forwards them to the parent binding in the parent's own parameter order. The
 * dirty flag only records whether the initial bind pass has run, and executeBindings simply clears
 * it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wellavex.dating.R;

public class VipPurchaseBindingImpl extends FragmentVerifyBillingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Values are array slots filled by mapBindings; slot 0 is the root, so the IDs here take
        // slots 1 to 21.
        sViewsWithIds.put(R.id.skip, 1);
        sViewsWithIds.put(R.id.iv_ava, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_welcome, 4);
        sViewsWithIds.put(R.id.tv_join, 5);
        sViewsWithIds.put(R.id.item_0, 6);
        sViewsWithIds.put(R.id.icon_0, 7);
        sViewsWithIds.put(R.id.title_0, 8);
        sViewsWithIds.put(R.id.item_1, 9);
        sViewsWithIds.put(R.id.icon_1, 10);
        sViewsWithIds.put(R.id.title_1, 11);
        sViewsWithIds.put(R.id.item_4, 12);
        sViewsWithIds.put(R.id.icon_4, 13);
        sViewsWithIds.put(R.id.title_4, 14);
        sViewsWithIds.put(R.id.item_5, 15);
        sViewsWithIds.put(R.id.icon_5, 16);
        sViewsWithIds.put(R.id.title_5, 17);
        sViewsWithIds.put(R.id.billing_privacy_title, 18);
        sViewsWithIds.put(R.id.divider, 19);
        sViewsWithIds.put(R.id.price_tip, 20);
        sViewsWithIds.put(R.id.go_purchase, 21);
    }
    @NonNull
    private final ConstraintLayout mRootLayout;
    /**
     * Starts at -1 so a pending bind is reported even before invalidateAll runs in the
     * constructor.
     */
    private long mDirtyFlags = -1L;

    public VipPurchaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 covers the root plus the 21 mapped IDs; a view missing from the layout leaves its
        // slot null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private VipPurchaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent constructor's order, not slot order. For example,
        // bindings[18], the privacy title, comes first, and bindings[1], the skip view, comes
        // fourteenth. The local field count of 0 means nothing is observed.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (com.wellavex.dating.widget.AppImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.wellavex.dating.widget.SimpleRoundImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (com.wellavex.dating.widget.AppImageView) bindings[5]
            , (com.wellavex.dating.widget.AppTextView) bindings[3]
            , (com.wellavex.dating.widget.AppTextView) bindings[4]
            );
        // initialize components
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]; 
        // The root carries a binding tag from the layout. Clearing it after mapping frees the tag,
        // and setRootTag then records this binding on the root.
        this.mRootLayout.setTag(null); 
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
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
                // Any nonzero value makes hasPendingBindings true, so the first executeBindings
                // pass runs and resets the flag to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing to react to, so no change ever requests a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // No expressions are bound, so this pass only clears the flag under the same lock that
        // hasPendingBindings uses.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
