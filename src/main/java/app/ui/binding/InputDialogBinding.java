/*
 * Data binding for an input dialog layout with a title, an edit field, a limit text, an error text
 * and a submit button, all handed to the parent binding class. mapBindings fills six slots: index
 * 0 for the ConstraintLayout root and 1 to 5 from sViewsWithIds. The private constructor casts
 * them in the order the parent constructor expects. No variables are declared, so executeBindings
 * only resets dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.wellavex.dating.R;
import com.wellavex.dating.widget.AppEditTextView;
import com.wellavex.dating.widget.AppTextView;

public class InputDialogBinding extends ItemFillContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Index 3 is cast to a plain TextView while the other children are cast to app widgets, so
        // the view under tv_limit only needs to be a TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title_name, 1);
        sViewsWithIds.put(R.id.edit_tv, 2);
        sViewsWithIds.put(R.id.tv_limit, 3);
        sViewsWithIds.put(R.id.tv_error_tips, 4);
        sViewsWithIds.put(R.id.btn_submit, 5);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    private long dirtyFlags;

    public InputDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is one root slot plus the five ids mapped in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private InputDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppTextView) bindings[5]
            , (AppEditTextView) bindings[2]
            , (AppTextView) bindings[4]
            , (TextView) bindings[3]
            , (AppTextView) bindings[1]
        );
        // All bits are set at construction. invalidateAll then sets the flags to 1, and hasPendingBindings reports true until
        // executeBindings sets them back to 0.
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and keeps nothing, since this binding has no variables to
        // assign.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
