/*
 * Concrete data binding for a max-choose item layout that has no bound variables and no observed
 * fields. Its constructor maps the layout's root and four identified views into an array and
 * passes them to the parent binding. The dirty flag only tracks whether the first bind pass has
 * run.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wellavex.dating.R;

public class MaxChooseBindingImpl extends ItemFillMultiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Keys are view IDs and values are slots in the array that mapBindings builds; slot 0 is
        // reserved for the root, so numbering starts at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title_name, 1);
        sViewsWithIds.put(R.id.tv_max_choose_count, 2);
        sViewsWithIds.put(com.wellavex.dating.R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.btn_submit, 4);
    }
    /**
     * Starts at -1 so hasPendingBindings reports true even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public MaxChooseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count: the root plus the four IDs mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MaxChooseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.wellavex.dating.widget.AppTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.wellavex.dating.widget.AppTextView) bindings[2]
            , (com.wellavex.dating.widget.AppTextView) bindings[1]
            );
        // initialize components
        this.rootContainer.setTag(null); 
        setRootTag(root);
        // Marks the binding dirty so that executeBindings runs on the next pass, after which
        // hasPendingBindings reports false.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
