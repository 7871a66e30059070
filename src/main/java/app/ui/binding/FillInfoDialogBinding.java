/*
 * Data-binding class for a dialog layout with a title, a labels view and a submit button, and with
 * no binding expressions. The constructor maps the views and schedules one pass, but
 * executeBindings only clears the dirty flags. A view model passed in through setVariable or
 * setViewModel is stored without touching any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.wellavex.dating.R;
import com.wellavex.dating.mobile.ui.fillinfo.dialog.FillInfoDialogViewModel;
import com.wellavex.dating.widget.AppTextView;
import com.wellavex.dating.widget.LabelsView;

public class FillInfoDialogBinding extends ItemFillTagBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts DIALOG_INCLUDE = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final LinearLayoutCompat mRootLayout;
    private long mDirtyFlags = -1L;

    static {
        // These three id-only views fill slots 1 to 3, and slot 0 is the root, giving the four
        // slots passed to mapBindings.
        sViewsWithIds.put(R.id.tv_title_name, 1);
        sViewsWithIds.put(R.id.labels_view, 2);
        sViewsWithIds.put(R.id.btn_submit, 3);
    }

    public FillInfoDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, DIALOG_INCLUDE, sViewsWithIds));
    }

    private FillInfoDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, so onFieldChange has nothing to dispatch and always
        // returns false.
        super(bindingComponent, root, 0, (AppTextView) bindings[3], (LabelsView) bindings[2], (AppTextView) bindings[1]);
        this.mRootLayout = (LinearLayoutCompat) bindings[0];
        this.mRootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only flag this class sets after construction; it keeps
            // hasPendingBindings true until the next pass.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (1 != variableId) {
            return false;
        } else {
            this.setViewModel((FillInfoDialogViewModel) variable);
            return true;
        }
    }

    @Override
    public void setViewModel(@Nullable FillInfoDialogViewModel viewModel) {
        // No dirty bit or rebind is requested here, matching the fact that no view reads the view
        // model.
        this.mViewModel = viewModel;
    }
}
