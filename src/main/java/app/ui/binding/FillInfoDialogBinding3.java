/*
 * Concrete data binding for its ItemFillPhotoBinding base, with four mapped view slots: the root
 * layout, plus a photo view, a guide text and a submit text found by ID. The public constructor
 * has ViewDataBinding.mapBindings collect those views into an array. The private constructor then
 * passes them to the superclass, clears the root tag and requests a first rebind. No expressions
 * are bound, so executeBindings only resets the dirty flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wellavex.dating.R;
import com.wellavex.dating.mobile.ui.fillinfo.dialog.FillInfoDialogViewModel;
import com.wellavex.dating.widget.AppImageView;
import com.wellavex.dating.widget.AppTextView;

public class FillInfoDialogBinding3 extends ItemFillPhotoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * The value -1L sets every bit, so hasPendingBindings reports true until the first
     * executeBindings clears the flags.
     */
    private long mDirtyFlags = -1L;

    public FillInfoDialogBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(
                        bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This returns false because no observable fields are registered; the superclass receives
        // a local field count of 0.
        return false;
    }

    @Override
    public void setViewModel(@Nullable FillInfoDialogViewModel ViewModel) {
        // This only stores the view model. It sets no dirty bit and requests no rebind, since
        // executeBindings reads nothing from it.
        this.mViewModel = ViewModel;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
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
            // Any nonzero value, here 2, makes hasPendingBindings return true until
            // executeBindings resets the flags to 0.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable ID 1 is the view model, and every other ID returns false. A null passed under
        // ID 1 is accepted and stored.
        if (1 == variableId) {
            setViewModel((FillInfoDialogViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    static {
        sIncludes = null;
        // The slot numbers must match the casts in the private constructor: slot 1 is the photo, 2
        // the guide text and 3 the submit text.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_photo, 1);
        sViewsWithIds.put(R.id.tv_guide, 2);
        sViewsWithIds.put(R.id.btn_submit, 3);
    }

    private FillInfoDialogBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, 3, 1, 2, rather than in array
        // order.
        super(bindingComponent, root, 0
                , (AppTextView) bindings[3]
                , (AppImageView) bindings[1]
                , (AppTextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
