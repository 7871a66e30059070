/*
 * Binds one empty-photo browser item. The constructor maps the layout's four views into an array,
 * passes the button and both image views to ItemBrowserEmptyPhotoBinding and schedules a first
 * pass. Setting the item, directly or through setVariable with id 1, sets a dirty bit and requests
 * a rebind. executeBindings then takes and clears the flags, and when the item bit or the
 * invalidate-all bit is set it hands the item's photo string to BrowserUserBindings.bindPhoto for
 * leftPhoto. Every read and write of mDirtyFlags happens under synchronized(this).
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.wellavex.dating.R;
import app.binding.BrowserUserBindings;
import app.photo.EmptyPhotoItem;
import androidx.databinding.DataBindingComponent;

public class AskPhotoBinding extends ItemBrowserEmptyPhotoBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts as -1, every bit set, so hasPendingBindings is true before the first pass.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout root;

    static {
        sViewsWithIds.put(R.id.iv_photo_mask, 2);
        sViewsWithIds.put(R.id.btn_ask_photo, 3);
    }

    public AskPhotoBinding(@Nullable androidx.databinding.DataBindingComponent aBindingComponent, @NonNull View root) {
        this(aBindingComponent, root, ViewDataBinding.mapBindings(aBindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void setItem(@Nullable EmptyPhotoItem item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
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
            // Replaces the flags with 0x2 alone; because executeBindings tests the mask 0x3, this
            // rebinds the photo just as a new item would.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 1, the item, is accepted; any other id returns false and changes nothing.
        if (1 == variableId) {
            setItem((EmptyPhotoItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a setItem arriving mid-pass sets
            // fresh bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.photo.EmptyPhotoItem item = this.mItem;
        java.lang.String stringItemPhoto = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item stringItemPhoto stays null, and that null is still passed to
                // bindPhoto.
                if (item != null) {
                    // read item.photo
                    stringItemPhoto = item.getPhoto();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BrowserUserBindings.bindPhoto(this.leftPhoto, stringItemPhoto);
        }
    }

    private AskPhotoBinding(androidx.databinding.DataBindingComponent aBindingComponent, View root, Object[] bindings) {
        super(aBindingComponent, root, 0
                , (com.wellavex.dating.widget.AppButton) bindings[3]
                , (com.wellavex.dating.widget.AppImageView) bindings[1]
                , (com.wellavex.dating.widget.AppImageView) bindings[2]
        );
        this.leftPhoto.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // Right after construction the flags are 0x2, so if no item has been set by then the first
        // pass calls bindPhoto(leftPhoto, null).
        invalidateAll();
    }

}
