/*
 * Concrete data binding for a ConstraintLayout with a toolbar and start, center and end title
 * texts. It fills the CustomBarWithToolbarBinding fields from the views that mapBindings finds by
 * id. It declares no variables and observes no fields, so the only dirty bit is the static one set
 * by invalidateAll, and executeBindings just clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.wellavex.dating.mobile.widget.AppToolbar;
import com.wellavex.dating.widget.AppTextView;
import com.wellavex.dating.R;

public class ToolbarTitlesBinding extends CustomBarWithToolbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedViews = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_tool_start_title, 2);
        sViewsWithIds.put(R.id.tv_tool_center_title, 3);
        sViewsWithIds.put(R.id.tv_tool_end_title, 4);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public ToolbarTitlesBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the length of the bindings array, one more than the highest slot (4).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludedViews, sViewsWithIds));
    }
    private ToolbarTitlesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields. The views follow the superclass order, so the slots are taken
        // as 1, 3, 4, 2: toolbar, then the center, end and start titles, going by the ids above.
        super(bindingComponent, root, 0
            , (AppToolbar) bindings[1]
            , (AppTextView) bindings[3]
            , (AppTextView) bindings[4]
            , (AppTextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root with this binding so the binding can be found from the view.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag there is. Setting it makes hasPendingBindings true until
                // the next executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so nothing ever reaches this method to mark the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so binding consists only of clearing the flags,
            // after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // bit 0: static bindings
    private long mDirtyFlags = 0xffffffffffffffffL;
}
