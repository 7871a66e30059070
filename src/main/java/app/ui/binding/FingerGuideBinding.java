/*
 * Data-binding class for a swipe-guide layout that has no variables and no observed fields. The
 * constructor maps the view tree once, passes nine of its views to the superclass and marks the
 * binding dirty. There are no binding expressions, so executeBindings only clears the dirty flag.
 * hasPendingBindings therefore reports true from construction until that first pass runs.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.wellavex.dating.R;
import com.wellavex.dating.widget.AppImageView;

import androidx.databinding.DataBindingComponent;

public class FingerGuideBinding extends GuideMatchSwipeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps the resource IDs of views that have an ID but no expression to their slots 1–8 in
        // the bindings array. Slot 0 holds the root layout, which has no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guide_rect, 1);
        sViewsWithIds.put(R.id.guideline2, 2);
        sViewsWithIds.put(R.id.left_finger, 3);
        sViewsWithIds.put(R.id.right_finger, 4);
        sViewsWithIds.put(R.id.id1, 5);
        sViewsWithIds.put(R.id.id2, 6);
        sViewsWithIds.put(R.id.id3, 7);
        sViewsWithIds.put(R.id.id4, 8);
    }

    /**
     * -1 sets every bit, so a binding counts as pending before invalidateAll runs. The
     * constructor's invalidateAll then replaces it with 1.
     */
    private long mDirtyFlags = -1L;

    public FingerGuideBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the length of the array mapBindings fills: the root at index 0 plus the eight IDs
        // listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FingerGuideBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 tells the base class there are no observable local fields to register.
        super(bindingComponent, root, 0
            , (AppImageView) bindings[1]
            , (Guideline) bindings[2]
            , (AppImageView) bindings[5]
            , (AppImageView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (AppImageView) bindings[3]
            , (AppImageView) bindings[4]
            , (ConstraintLayout) bindings[0]
            );
        // Clears the tag that mapBindings matched on the root layout. setRootTag then stores this
        // binding on the root view.
        this.swipeRoot.setTag(null);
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
            // Any nonzero value means a pass is pending. requestRebind schedules executeBindings,
            // which resets the flag to 0.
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
