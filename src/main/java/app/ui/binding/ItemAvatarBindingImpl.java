/*
 * Binds one PhotoItem to an avatar tile. The photo's URL goes through
 * ProfileBindingAdapters.bindPhoto into roundImage, and its getSelected LiveData drives
 * DiscoverBindings.bindIsVisible on titleText. setPhoto, or a change to that LiveData, sets a bit
 * in mDirtyFlags and requests a rebind; executeBindings then takes the bits and rewrites only what
 * they cover.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.wellavex.dating.R;
import com.wellavex.dating.widget.AppImageView;
import com.wellavex.dating.widget.SimpleRoundImageView;

import app.binding.DiscoverBindings;
import app.binding.ProfileBindingAdapters;
import app.match.adapter2.PhotoItem;

public class ItemAvatarBindingImpl extends ItemEditPhotoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // iv_edit has no binding expression and gets slot 3 of the four-slot bindings array; slots 1
    // and 2 come from tagged views, and slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_edit, 3);
  }

  @NonNull
  private final ConstraintLayout rootLayout;
  @NonNull
  private final TextView titleText;
  // 0x1: enabled field, 0x2: photo, 0x4: full rebind
  private long mDirtyFlags;

  public ItemAvatarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemAvatarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observed local field, slot 0, which holds the photo's selected LiveData.
    super(bindingComponent, root, 1
        , (AppImageView) bindings[3]
        , (SimpleRoundImageView) bindings[1]
    );
    this.mDirtyFlags = -1L;
    this.roundImage.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleText = (TextView) bindings[2];
    this.titleText.setTag(null);
    setRootTag(root);
    // Narrows the initial all-ones flags to 0x4 and schedules the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (1 == variableId) {
      setPhoto((PhotoItem) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPhoto(@Nullable PhotoItem Photo) {
    this.mPhoto = Photo;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    // Property id 1 is also the id that setVariable accepts for the photo.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeModelEnabled((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  /**
   * Only a whole-value change (fieldId 0) marks bit 0x1 and triggers a rebind.
   */
  private boolean onChangeModelEnabled(androidx.lifecycle.MutableLiveData<Boolean> ModelEnabledObservableField, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    boolean modelEnabledBoolean = false;
    String modelCacheUrl = null;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PhotoItem photo = this.mPhoto;
    LiveData modelEnabled = null;

    // Mask 0x7 covers a full rebind, a new photo, or a change of the photo's selected value. With
    // a null photo, slot 0 is registered with null and safeUnbox yields false.
    if ((dirtyFlags & 0x7L) != 0) {

            if (photo != null) {
                // read photo.enabled
                modelEnabled = photo.getSelected();
            }
            updateLiveDataRegistration(0, modelEnabled);

            // read photo.enabled.getValue()
            modelEnabledBoolean = safeUnbox(modelEnabled != null ? (Boolean) modelEnabled.getValue() : null);
    }
    // Mask 0x6 leaves out bit 0x1, so a change to the selected value alone does not reload the
    // image; for example, dirtyFlags 0x1 passes the 0x7 test but fails this one.
    if ((dirtyFlags & 0x6L) != 0) {

            if (photo != null) {
                // read photo.cacheUrl
                modelCacheUrl = photo.getPhoto();
            }
    }
    if ((dirtyFlags & 0x6L) != 0) {
        ProfileBindingAdapters.bindPhoto(this.roundImage, modelCacheUrl);
    }
    if ((dirtyFlags & 0x7L) != 0) {
        DiscoverBindings.bindIsVisible(this.titleText, modelEnabledBoolean);
    }
  }
}
