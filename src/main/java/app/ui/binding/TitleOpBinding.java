/*
 * Data binding for a title row with an action label, a hint, an end icon and a guideline, with no
 * variables or observed fields. It passes the five mapped children to CollapsibleTextViewBinding,
 * and its passes only clear the dirty flags.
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
import com.wellavex.dating.widget.AppImageView;
import com.wellavex.dating.widget.AppTextView;

public class TitleOpBinding extends CollapsibleTextViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1 before the first pass; invalidateAll sets 1 and executeBindings sets 0, and
     * hasPendingBindings is true whenever the value is nonzero.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mRoot;

    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.tv_title, 1);
        TitleOpBinding.sViewsWithIds.put(R.id.tv_op, 2);
        TitleOpBinding.sViewsWithIds.put(R.id.tv_title_hint, 3);
        TitleOpBinding.sViewsWithIds.put(R.id.iv_end, 4);
        TitleOpBinding.sViewsWithIds.put(R.id.guideline, 5);
    }

    public TitleOpBinding(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, TitleOpBinding.sIncludes, TitleOpBinding.sViewsWithIds));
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

    private TitleOpBinding(final androidx.databinding.DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // 0 is the number of observed fields. The superclass takes the views in a different order
        // from their slot numbers, so slot 5, the guideline, is passed first.
        super(dataBindingComponent, view, 0, (Guideline)array[5], (AppImageView)array[4], (AppTextView)array[2], (AppTextView)array[1], (AppTextView)array[3]);
        this.mRoot = (ConstraintLayout)array[0];
        // Clears the root's tag and attaches this binding to view; invalidateAll then requests a
        // pass that only resets the flags.
        this.mRoot.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
}
