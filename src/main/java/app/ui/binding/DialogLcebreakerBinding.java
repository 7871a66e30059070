/*
 * Binds an icebreaker dialog layout that has no variables or expressions. The constructor maps six
 * views, passes them all to DialogIcebreakerBinding and schedules a first pass, and
 * executeBindings only clears the dirty flag. hasPendingBindings reports whether that flag is
 * nonzero, read under the same lock the other methods use.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wellavex.dating.R;
import androidx.databinding.DataBindingComponent;

public class DialogLcebreakerBinding extends DialogIcebreakerBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * -1 marks every bit dirty until the first pass.
     */
    private long mDirtyFlags = -1L;

    static {
        // Slots 1 to 5 are filled by these ids; slot 0 holds the root view.
        sViewsWithIds.put(R.id.dialog_lcebreaker_empty_view, 1);
        sViewsWithIds.put(com.wellavex.dating.R.id.dialog_lcebreaker_content_layout, 2);
        sViewsWithIds.put(R.id.dialog_lcebreaker_input_layout, 3);
        sViewsWithIds.put(R.id.dialog_lcebreaker_input_et, 4);
        sViewsWithIds.put(R.id.dialog_lcebreaker_send_tv, 5);
    }

    public DialogLcebreakerBinding(@Nullable androidx.databinding.DataBindingComponent aBindingComponent, @NonNull View root) {
        this(aBindingComponent, root, ViewDataBinding.mapBindings(aBindingComponent, root, 6, sIncludes, sViewsWithIds));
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

    private DialogLcebreakerBinding(androidx.databinding.DataBindingComponent aBindingComponent, View root, Object[] bindings) {
        // The root from slot 0 is passed last, after the five child views taken from slots 1 to 5.
        super(aBindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[2]
                , (android.view.View) bindings[1]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.LinearLayout) bindings[0]
        );
        this.actionLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and requests a rebind, so the view reports pending work until
        // executeBindings runs.
        invalidateAll();
    }
}
