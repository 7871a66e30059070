/*
 * Binds a single-choice row with a title text view and a check image view. The layout has no
 * variables or expressions, so the class only maps three views, hands the two children to
 * ItemFillSingleChooseBinding and keeps a dirty flag that a binding pass merely clears.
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

public class CheckItemBinding extends ItemFillSingleChooseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * -1 sets every bit, so the row reports pending bindings until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout root;

    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(com.wellavex.dating.R.id.cbox, 2);
    }

    public CheckItemBinding(@Nullable androidx.databinding.DataBindingComponent aBindingComponent, @NonNull View root) {
        // mapBindings fills three slots: 0 for the root, 1 for the title and 2 for the check view,
        // following sViewsWithIds.
        this(aBindingComponent, root, ViewDataBinding.mapBindings(aBindingComponent, root, 3, sIncludes, sViewsWithIds));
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
            // Nothing depends on data, so a pass only resets the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    private CheckItemBinding(androidx.databinding.DataBindingComponent aBindingComponent, View root, Object[] bindings) {
        // The check image from slot 2 and the title from slot 1 go to the base class, while the
        // root from slot 0 stays private here.
        super(aBindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (com.wellavex.dating.widget.AppTextView) bindings[1]
        );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
