/*
 * Binds a dialog layout that has no bindable variables. The constructor maps the root and five
 * id-tagged views into a six-slot array, passes slots 1 to 5 to the parent binding, and marks
 * itself dirty. Its only state is the dirty-flag word: invalidateAll sets it and executeBindings
 * clears it. So hasPendingBindings reports true from construction until the first executeBindings
 * run.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.wellavex.dating.R;
import com.wellavex.dating.widget.AppButton;

public class ConfirmDialogBinding2 extends DialogBoostBeforeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_7, 1);
        sViewsWithIds.put(R.id.tv_1, 2);
        sViewsWithIds.put(R.id.tv_2, 3);
        sViewsWithIds.put(R.id.tv_ok, 4);
        sViewsWithIds.put(R.id.tv_cancel, 5);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    public ConfirmDialogBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                            @NonNull View root) {
        // The 6 is the slot count: the root plus the five ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ConfirmDialogBinding2(androidx.databinding.DataBindingComponent bindingComponent,
                                  View root, Object[] bindings) {
        // Slots go to the parent in its parameter order, so tv_cancel (slot 5) is passed before
        // tv_ok (slot 4). Swapping the two would give each field the other's view.
        super(bindingComponent, root, 0,
                (AppCompatImageView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[5],
                (AppButton) bindings[4]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the -1 starting value with 1, so executeBindings must run once before
        // hasPendingBindings returns false.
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
