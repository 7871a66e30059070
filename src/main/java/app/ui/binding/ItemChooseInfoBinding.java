/*
 * Binds a list item layout to an InfoChooseItem and shows the title of its choose info in a text
 * view. setModel marks bit 0x1 and requests a rebind. executeBindings then takes and clears the
 * flags and re-reads the title when 0x1 or the initial 0x2 is set. Nothing inside the item is
 * observed, so later changes to it appear only after setModel or invalidateAll.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.wellavex.dating.mobile.entry.edit.EditChooseInfoBean;
import com.wellavex.dating.widget.AppTextView;

import app.choose.InfoChooseItem;

public class ItemChooseInfoBinding extends ItemEditMultiChooseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The checkbox image has no expression, so it is found by id into slot 2. textView in slot
        // 1 comes from its binding tag, and slot 0 is the root, giving mapBindings its size of 3.
        sViewsWithIds.put(com.wellavex.dating.R.id.cbox, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout mRootView;

    public ItemChooseInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemChooseInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no local observable fields, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (AppTextView) bindings[1]
            );
        this.mRootView = (ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, and the mask 0x3 in executeBindings includes it, so the
                // first pass fills the title.
                mDirtyFlags = 0x2L;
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
        // Only variable id 1 is accepted; any other id returns false and leaves the model
        // unchanged.
        if (1 == variableId) {
            setModel((InfoChooseItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable InfoChooseItem Item) {
        this.model = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemInfoName = null;
        InfoChooseItem model = this.model;
        EditChooseInfoBean itemInfo = null;

        // Either bit 0x1 from setModel or bit 0x2 from invalidateAll triggers the read. With a
        // null model or null choose info, itemInfoName stays null, and that null is still passed
        // to setText in the same pass.
        if ((dirtyFlags & 0x3L) != 0) {

                if (model != null) {
                    itemInfo = model.getChooseInfo();
                }

                if (itemInfo != null) {
                    itemInfoName = itemInfo.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textView, itemInfoName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): all bindings
    flag mapping end*/
}
