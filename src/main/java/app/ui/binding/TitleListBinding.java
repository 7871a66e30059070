/*
 * Data-binding class for a title-plus-list item that has no variables. The constructor maps a
 * three-slot view array: root at 0, title text at 1, recycler at 2. It hands the title and the
 * list to the superclass and keeps the root itself. There are no expressions to apply, so
 * executeBindings only clears the dirty flag set by invalidateAll.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.wellavex.dating.R;
import com.wellavex.dating.widget.AppTextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

public class TitleListBinding extends ItemFillSingleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps the resource IDs of the title and the list to slots 1 and 2. The root fills slot 0
        // without an entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title_name, 1);
        sViewsWithIds.put(com.wellavex.dating.R.id.recyclerView, 2);
    }

    /**
     * -1 keeps a binding pending until the first pass. The constructor's invalidateAll replaces it
     * with 1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayoutCompat mRootLayout;

    public TitleListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array length mapBindings fills: the root plus the two mapped IDs.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TitleListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 means there are no observable fields. The recycler comes before the title, in the
        // order the superclass constructor takes them.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (AppTextView) bindings[1]
            );
        this.mRootLayout = (LinearLayoutCompat) bindings[0];
        // Clears the tag mapBindings matched on the root. setRootTag then stores this binding on
        // the root view.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            // Any nonzero value counts as pending until executeBindings resets it.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
