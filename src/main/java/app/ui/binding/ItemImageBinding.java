/*
 * Binds a single photo item. Setting a PhotoItem marks bit 1 and requests a rebind, and
 * executeBindings then reads its photo string and hands it to BrowserUserBindings.bindPhoto for
 * the inherited photoImage view. invalidateAll sets bit 2, so the first pass also runs that bind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.wellavex.dating.widget.AppImageView;

import app.binding.BrowserUserBindings;
import app.photo.PhotoItem;

public class ItemImageBinding extends ItemBrowserPhotoBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts IMAGE_INCLUDE = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout mRootLayout;
    private long mDirtyFlags = -1L;

    public ItemImageBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // sViewsWithIds is null because both slots, the root at 0 and photoImage at 1, are found
        // by their tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, IMAGE_INCLUDE, sViewsWithIds));
    }

    private ItemImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppImageView) bindings[1]);
        this.photoImage.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        PhotoItem viewModel = this.mViewModel;
        String photo = null;
        // Mask 3 covers both the view-model bit 1 and the invalidation bit 2. Example: right after
        // construction dirtyFlags is 2 and no view model is set, so bindPhoto runs with a null
        // photo.
        long photoDirty = dirtyFlags & 3L;
        if (photoDirty != 0L && viewModel != null) {
            photo = viewModel.getPhoto();
        }

        if (photoDirty != 0L) {
            BrowserUserBindings.bindPhoto(this.photoImage, photo);
        }

    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled;
        // Only variable id 1 is accepted, and an object of another type for it fails the cast.
        if (1 == variableId) {
            this.setViewModel((PhotoItem) variable);
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public void setViewModel(@Nullable PhotoItem viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(1);
        super.requestRebind();
    }
}
