/*
 * Binds a preference row with a title, a switch and an end image. The layout has no variables or
 * expressions, so the class maps four views and gives the three children to
 * PrefItemFilterEditViewBinding, and its binding pass only clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.wellavex.dating.R;
import androidx.databinding.DataBindingComponent;

public class PrefSwitchBinding extends PrefItemFilterEditViewBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * All bits are set at start, so the row reports pending bindings until the first pass.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout root;

    static {
        sViewsWithIds.put(R.id.pref_title, 1);
        sViewsWithIds.put(com.wellavex.dating.R.id.pref_switch, 2);
        sViewsWithIds.put(com.wellavex.dating.R.id.pref_endIv, 3);
    }

    public PrefSwitchBinding(@Nullable androidx.databinding.DataBindingComponent aBindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, and 1 to 3 are the title, switch and end image listed in
        // sViewsWithIds.
        this(aBindingComponent, root, ViewDataBinding.mapBindings(aBindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    private PrefSwitchBinding(androidx.databinding.DataBindingComponent aBindingComponent, View root, Object[] bindings) {
        // The children are passed as end image, switch and title, from slots 3, 2 and 1 in that
        // order.
        super(aBindingComponent, root, 0
                , (com.wellavex.dating.widget.AppImageView) bindings[3]
                , (androidx.appcompat.widget.SwitchCompat) bindings[2]
                , (com.wellavex.dating.widget.AppTextView) bindings[1]
        );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // Marks the flag and requests a rebind; executeBindings later resets it to 0.
        invalidateAll();
    }
}
