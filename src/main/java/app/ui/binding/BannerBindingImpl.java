/*
 * Concrete data binding for a banner-style layout with a top area, a ViewPager2 with a circle
 * indicator, close and logo images, text views and a loading row. The static table maps each view
 * id to a slot in the array that mapBindings fills from the root. The constructor hands those
 * slots to the DialogFillInfoBinding super constructor. A single dirty-flag field drives the
 * rebind cycle, and executeBindings sets no view values; it only clears the flag.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class BannerBindingImpl extends DialogFillInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is left for the root and the ids take slots 1 to 11. That is why mapBindings is
        // asked for 12 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.wellavex.dating.R.id.view_top_bg, 1);
        sViewsWithIds.put(com.wellavex.dating.R.id.tv_match, 2);
        sViewsWithIds.put(com.wellavex.dating.R.id.tv_more, 3);
        sViewsWithIds.put(com.wellavex.dating.R.id.iv_logo, 4);
        sViewsWithIds.put(com.wellavex.dating.R.id.view_top, 5);
        sViewsWithIds.put(com.wellavex.dating.R.id.cs_bottom, 6);
        sViewsWithIds.put(com.wellavex.dating.R.id.indicator, 7);
        sViewsWithIds.put(com.wellavex.dating.R.id.tv_title, 8);
        sViewsWithIds.put(com.wellavex.dating.R.id.viewPager2, 9);
        sViewsWithIds.put(com.wellavex.dating.R.id.iv_close, 10);
        sViewsWithIds.put(com.wellavex.dating.R.id.ll_loading, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private BannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the super constructor's order, not slot order. For example, cs_bottom
        // sits in slot 6 but comes first, and tv_match from slot 2 is the first AppTextView.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (me.relex.circleindicator.CircleIndicator3) bindings[7]
            , (com.wellavex.dating.widget.AppImageView) bindings[10]
            , (com.wellavex.dating.widget.AppImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (com.wellavex.dating.widget.AppTextView) bindings[2]
            , (com.wellavex.dating.widget.AppTextView) bindings[3]
            , (com.wellavex.dating.widget.AppTextView) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[9]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 marks a pending rebind, and requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag counts as pending, including the all-ones initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
