/*
 * Binds a layout with a ConstraintLayout root and two AppCompatButtons, passing them to the
 * DeletePhotoDialogBinding constructor. It keeps one dirty-flag word that records whether a rebind
 * is pending. The public constructor maps the view tree into a three-slot array using
 * sViewsWithIds, and the private constructor casts those slots to the parent's view types and then
 * marks the binding dirty. invalidateAll sets a flag and requests a rebind, while executeBindings
 * only clears the flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.wellavex.dating.R;

public class ButtonsBinding extends DeletePhotoDialogBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts as -1, which has all 64 bits set, so hasPendingBindings reports pending work before anything has run.
     */
    private long mDirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        // The read takes the same instance lock that invalidateAll and executeBindings use when
        // they write the 64-bit flag word.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value makes hasPendingBindings return true, so a single bit is enough
            // here.
            this.mDirtyFlags = 1L;
        }

        // Runs after the synchronized block ends, when the flag is already set.
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears every bit, so hasPendingBindings returns false afterwards.
            this.mDirtyFlags = 0L;
        }
    }

    public ButtonsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the slot count: slot 0 holds the root, and slots 1 and 2 hold the two ids
        // registered in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ButtonsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed up is the number of observed local fields, which matches onFieldChange
        // never reporting a change.
        super(bindingComponent, root, 0, (AppCompatButton)bindings[1], (AppCompatButton)bindings[2], (ConstraintLayout)bindings[0]);
        // The tag is cleared and setRootTag(root) runs before invalidateAll, so the initial dirty flag is set only
        // after this setup.
        this.rootLayout.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int localFieldId, @Nullable Object object) {
        // Returns true for any id and value without storing anything, so setting a variable never
        // marks the binding dirty.
        return true;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // button_1 goes to slot 1 and button_3 to slot 2, the indexes the private constructor
        // reads.
        sViewsWithIds.put(R.id.button_1, 1);
        sViewsWithIds.put(R.id.button_3, 2);
    }
}
