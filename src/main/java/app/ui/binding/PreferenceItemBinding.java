/*
 * Data binding for a preference row layout that has no bound variables or observed fields: it maps
 * the root and seven id'd children into an array and passes them to the
 * FilterUserPropertiesBinding superclass. The dirty flags only record whether a pass is pending;
 * executeBindings writes nothing to the views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.wellavex.dating.R;
import com.wellavex.dating.mobile.widget.DividerView;
import com.wellavex.dating.widget.AppImageView;
import com.wellavex.dating.widget.AppTextView;

public class PreferenceItemBinding extends FilterUserPropertiesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, all bits set, so hasPendingBindings reports true before any pass;
     * invalidateAll narrows it to 1 and executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mRoot;

    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.item_group, 1);
        PreferenceItemBinding.sViewsWithIds.put(R.id.guideline, 2);
        PreferenceItemBinding.sViewsWithIds.put(R.id.tv_left, 3);
        PreferenceItemBinding.sViewsWithIds.put(R.id.tv_right, 4);
        PreferenceItemBinding.sViewsWithIds.put(R.id.tv_right_empty, 5);
        PreferenceItemBinding.sViewsWithIds.put(R.id.pref_endIv, 6);
        PreferenceItemBinding.sViewsWithIds.put(R.id.divider, 7);
    }

    public PreferenceItemBinding(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View view) {
        // 8 is the root plus the seven id'd views; sIncludes is null because no included bound
        // layouts are mapped.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, PreferenceItemBinding.sIncludes, PreferenceItemBinding.sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        return true;
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    private PreferenceItemBinding(final androidx.databinding.DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // The 0 is the number of observed fields, consistent with onFieldChange always returning
        // false. Each cast must match the widget type in the layout, or construction fails with
        // ClassCastException.
        super(dataBindingComponent, view, 0, (DividerView)array[7], (Guideline)array[2], (ConstraintLayout)array[1], (AppImageView)array[6], (AppTextView)array[3], (AppTextView)array[4], (AppTextView)array[5]);
        this.mRoot = (ConstraintLayout)array[0];
        // Clears the root's tag, and setRootTag then attaches this binding to view.
        this.mRoot.setTag(null);
        this.setRootTag(view);
        // Marks the binding dirty and requests the first pass, which only resets the flags.
        this.invalidateAll();
    }
}
