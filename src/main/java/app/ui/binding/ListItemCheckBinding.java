/*
 * Binds a list row that carries a LocationChooseItem variable. The constructor maps the root, the
 * title text and the check image into a three-slot array, then passes the two named views to the
 * parent binding in its own parameter order. setVariable routes id 1 to setLocation, which only
 * stores the item. executeBindings just clears the dirty flags, so this class writes nothing to
 * the views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.choose.LocationChooseItem;
import com.wellavex.dating.R;
import com.wellavex.dating.widget.AppTextView;

public class ListItemCheckBinding extends ItemEditChooseLocationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // title goes to slot 1 and cbox to slot 2. Slot 0 is the root, which gives the 3 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(com.wellavex.dating.R.id.cbox, 2);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    public ListItemCheckBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ListItemCheckBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the image first, so slot 2 (cbox) is passed before slot 1 (title).
        super(bindingComponent, root, 0,
                (AppCompatImageView) bindings[2],
                (AppTextView) bindings[1]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
            // Any non-zero value keeps hasPendingBindings true until executeBindings resets it to
            // 0.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            // A non-null variable of another type throws ClassCastException here. Null passes
            // through and is stored.
            setLocation((LocationChooseItem) variable);
        } else {
            // Any id other than 1 returns false and stores nothing.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLocation(@Nullable LocationChooseItem Location) {
        // Stores the item only: no dirty bit is set and no rebind is requested.
        this.location = Location;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
