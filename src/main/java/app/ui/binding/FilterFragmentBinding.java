/*
 * Concrete data binding for the filter screen whose only bound expression toggles two views by the
 * view model's isLimitedUser result. The static table maps view ids to slots of a 23-entry array
 * that mapBindings fills. The constructor hands those slots, cast to widget types, to the
 * FragmentFilterBinding constructor and keeps slots 0 and 2 itself. setViewModel and invalidateAll
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears the bits
 * under the same lock and applies DiscoverBindings.bindIsGone.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.wellavex.dating.R;
import com.wellavex.dating.mobile.ui.filter.FilterViewModel;
import com.wellavex.dating.mobile.widget.AppBarCustomLayout;
import com.wellavex.dating.mobile.widget.filter.ItemFilterEditView;
import com.wellavex.dating.mobile.widget.filter.ItemFilterUserProperInfoView;
import com.wellavex.dating.mobile.widget.seekbar.RangeSeekBar;
import com.wellavex.dating.widget.AppButton;
import com.wellavex.dating.widget.AppImageView;
import com.wellavex.dating.widget.AppTextView;
import app.binding.DiscoverBindings;

public class FilterFragmentBinding extends FragmentFilterBinding {

    /**
     * Null because no other binding layouts are included.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps view id to slot index for views reached by id; slots 0, 1 and 2 are absent here and are
     * read by the constructor as the root, avatarImage and mboundView2.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout mboundView0;

    @NonNull
    private final AppTextView mboundView2;
    /**
     * Bit 1 means the view model changed and bit 2 means a full invalidation; every read and write
     * of this field happens inside synchronized (this).
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.appbar, 3);
        sViewsWithIds.put(R.id.sv_filter, 4);
        sViewsWithIds.put(R.id.location_item, 5);
        sViewsWithIds.put(R.id.sb_distance, 6);
        sViewsWithIds.put(R.id.switch_photo, 7);
        sViewsWithIds.put(R.id.switch_recent_active, 8);
        sViewsWithIds.put(R.id.switch_new_here, 9);
        sViewsWithIds.put(R.id.sb_range, 10);
        sViewsWithIds.put(R.id.tv_advance, 11);
        sViewsWithIds.put(R.id.sb_height_range, 12);
        sViewsWithIds.put(R.id.switch_sku, 13);
        sViewsWithIds.put(R.id.switch_college, 14);
        sViewsWithIds.put(R.id.item_language, 15);
        sViewsWithIds.put(R.id.item_ethnicity, 16);
        sViewsWithIds.put(R.id.item_relationship, 17);
        sViewsWithIds.put(R.id.item_education, 18);
        sViewsWithIds.put(R.id.item_smoking, 19);
        sViewsWithIds.put(R.id.item_drinking, 20);
        sViewsWithIds.put(R.id.item_match_relationship, 21);
        sViewsWithIds.put(R.id.btn_apply, 22);
    }
    public FilterFragmentBinding(@Nullable androidx.databinding.DataBindingComponent dataBindingComponent, @NonNull View root) {
        // 23 is the slot count, indices 0 through 22, matching the highest index put into
        // sViewsWithIds.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private FilterFragmentBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The slot order in this call must match the superclass constructor's parameter order. A
        // local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange has nothing to handle.
        super(dataBindingComponent, view, 0, (AppBarCustomLayout) objArr[3], (AppButton) objArr[22], (ItemFilterUserProperInfoView) objArr[20], (ItemFilterUserProperInfoView) objArr[18], (ItemFilterUserProperInfoView) objArr[16], (ItemFilterUserProperInfoView) objArr[15], (ItemFilterUserProperInfoView) objArr[21], (ItemFilterUserProperInfoView) objArr[17], (ItemFilterUserProperInfoView) objArr[19], (AppImageView) objArr[1], (ItemFilterEditView) objArr[5], (RangeSeekBar) objArr[6], (RangeSeekBar) objArr[12], (RangeSeekBar) objArr[10], (NestedScrollView) objArr[4], (ItemFilterEditView) objArr[14], (ItemFilterEditView) objArr[9], (ItemFilterEditView) objArr[7], (ItemFilterEditView) objArr[8], (ItemFilterEditView) objArr[13], (AppTextView) objArr[11]);
        // -1 sets every bit. invalidateAll below then overwrites this with 2.
        this.mDirtyFlags = -1L;
        // Clears the tag on each view this class binds directly, once mapping is done.
        this.avatarImage.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        AppTextView appTextView = (AppTextView) objArr[2];
        this.mboundView2 = appTextView;
        appTextView.setTag(null);
        // Links the root view to this binding.
        setRootTag(view);
        // After this call the flags are 2, which falls inside mask 3, so the first executeBindings() pass binds
        // even before a view model is set.
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable FilterViewModel filterViewModel) {
        this.mViewModel = filterViewModel;
        synchronized (this) {
            // Bit value 1 marks the view model as changed. executeBindings() tests mask 3, so this bit alone
            // triggers rebinding.
            this.mDirtyFlags |= 1;
        }
        // Tells property listeners on this binding that variable id 1, the view model, changed;
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // This assignment overwrites rather than ORs, so a pending view-model bit is dropped.
            // Value 2 is still inside mask 3, so executeBindings() rebinds anyway.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        // Only variable id 1, the same id notifyPropertyChanged uses, is accepted; any other id
        // returns false so the caller knows nothing was set. A non-FilterViewModel object throws
        // ClassCastException in the cast below.
        if (1 != i) {
            return false;
        }
        setViewModel((FilterViewModel) obj);
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are registered, so every field change is reported as unhandled.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        boolean z = false;
        synchronized (this) {
            // Taking and clearing the flags in one locked step means a change arriving during
            // binding sets fresh bits for the next pass instead of being lost.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        FilterViewModel filterViewModel = this.mViewModel;
        long j2 = 3 & j;
        // With a null view model z stays false, so both views receive bindIsGone(false).
        if (!(j2 == 0 || filterViewModel == null)) {
            z = filterViewModel.isLimitedUser();
        }
        // Example: after setViewModel alone the flags are 1, and 1 & 3 is 1, so both views are
        // updated; with flags 0 the masked value is 0 and nothing is touched.
        if (j2 != 0) {
            DiscoverBindings.bindIsGone(this.avatarImage, z);
            DiscoverBindings.bindIsGone(this.mboundView2, z);
        }
    }
}
