/*
 * Concrete data binding for FragmentDiscoverBinding. It observes the view model's refreshing
 * LiveData to drive the swipe-refresh indicator, and it routes clicks on the country text to the
 * fragment's openFilter. Setting the view model or the fragment sets a dirty bit and requests a
 * rebind. executeBindings then snapshots and clears the flags under the lock and applies only the
 * updates whose bits are set. A LiveData change arrives through onFieldChange as local field 0,
 * which marks bit 1 so that the next pass rereads the value.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.DiscoverBindings;
import app.callback.ClickListener;
import app.callback.ClickListener.ClickHandler;
import com.wellavex.dating.R;
import com.wellavex.dating.core.viewmodel.OriginLoadingStatusViewModel;
import com.wellavex.dating.mobile.ui.home.tab1.discover.DiscoverFragment;
import com.wellavex.dating.mobile.ui.home.tab1.discover.DiscoverFragmentViewModel;
import com.wellavex.dating.widget.AppTextView;
import com.wellavex.dating.widget.ConstrainLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class FragmentDiscoverBinding2 extends FragmentDiscoverBinding implements ClickHandler{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstrainLayout rootLayout;
    /**
     * This is built once in the constructor from this ClickHandler with callback index 1. It is
     * attached to textViewCountry during binding passes that carry bit 8.
     */
    @Nullable
    private final View.OnClickListener clickListener;

    /**
     * mapBindings fills 8 slots. Slot 0 is the root, and slots 1 and 2 (the country text and the
     * swipe layout) are not listed in sViewsWithIds. Slots 3 to 7 come from the table in the
     * static block.
     */
    public FragmentDiscoverBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(
                        bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the refreshing LiveData that executeBindings registers, and the
                // unchecked cast relies on that registration.
                return onChangeLoadingStatus((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLoadingStatus(androidx.lifecycle.MutableLiveData<Boolean> LoadingStatus, int fieldId) {
        // fieldId 0 is the whole-object change ID, and bit 1 makes the next pass reread the value.
        // Returning true tells the base class that a rebind is needed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable DiscoverFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 2 falls inside the 0xb mask, so a new view model makes the next pass fetch and
            // register its LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setFragment(@Nullable DiscoverFragment Fragment) {
        this.mFragment = Fragment;
        synchronized (this) {
            // Bit 4 is outside both masks tested in executeBindings, so a fragment change updates
            // no view. onClick reads mFragment at the moment of the click instead.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change flagged during the pass
        // survives for the next one instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OriginLoadingStatusViewModel viewModel = mViewModel;
        boolean viewModelLoadingStatusValueBoolean = false;
        LiveData<Boolean> viewModelLoadingStatus = null;

        // Mask 0xb covers bits 1, 2 and 8: a LiveData change, a new view model, or invalidateAll.
        // For example, after setViewModel the flags are 0x2, and 0x2 & 0xb is 2, so the LiveData
        // is fetched again.
        if ((dirtyFlags & 0xbL) != 0) {
                if (viewModel != null) {
                    viewModelLoadingStatus = viewModel.getRefreshing();
                }
                // This registers or replaces the LiveData under local field 0, the ID that
                // onFieldChange switches on. It runs even when the view model is null.
                updateLiveDataRegistration(0, viewModelLoadingStatus);

                // safeUnbox maps a missing LiveData or a null value to false, so the refresh
                // indicator is turned off when there is no data.
                viewModelLoadingStatusValueBoolean = safeUnbox(
                        viewModelLoadingStatus != null ? viewModelLoadingStatus.getValue() : null);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            DiscoverBindings.bindIsRefreshing(this.swipeRefresh, viewModelLoadingStatusValueBoolean);
        }
        // The listener is attached only when bit 8 is set, which means after invalidateAll,
        // including the call made in the constructor.
        if ((dirtyFlags & 0x8L) != 0) {
            this.textViewCountry.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final void onClick(int callbackIndex, View callbackArg) {
        boolean fragmentJavaLangObjectNull = false;

        DiscoverFragment fragment = mFragment;

        // callbackIndex is ignored because only one listener exists. If no fragment has been set,
        // the click does nothing.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {
            fragment.openFilter();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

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
            // This replaces all flags with bit 8 alone. Under the masks, that reruns both the
            // refreshing binding and the listener attachment.
            mDirtyFlags = 8;
        }
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // IDs 1 and 3 match the property IDs that the setters pass to notifyPropertyChanged; any
        // other ID returns false.
        if (1 == variableId) {
            setViewModel((DiscoverFragmentViewModel) variable);
        } else if (3 == variableId) {
            setFragment((DiscoverFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the constructor's indices: 3, 4 and 5 are included
        // layouts, 6 is the badge text and 7 is the RecyclerView.
        sViewsWithIds.put(R.id.layout_loading_nodata, 3);
        sViewsWithIds.put(R.id.layout_loading_netfailed, 4);
        sViewsWithIds.put(R.id.layout_loading, 5);
        sViewsWithIds.put(R.id.tv_filter_badge, 6);
        sViewsWithIds.put(com.wellavex.dating.R.id.recyclerView, 7);
    }

    private FragmentDiscoverBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1, covering the single observed LiveData.
        super(bindingComponent, root, 1
                , bindings[5] != null ? LoadingBinding.bind((View) bindings[5]) : null
                , bindings[4] != null ? LoadingDiscoverNetfailLayoutBinding.bind((View) bindings[4]) : null
                , bindings[3] != null ? LoadingDiscoverEmptyBinding.bind((View) bindings[3]) : null
                , (RecyclerView) bindings[7]
                , (SwipeRefreshLayout) bindings[2]
                , (AppTextView) bindings[1]
                , (AppTextView) bindings[6]
                );
        this.rootLayout = (ConstrainLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags are cleared on the views that mapBindings collected without an ID entry.
        this.swipeRefresh.setTag(null);
        this.textViewCountry.setTag(null);
        setRootTag(root);
        // The listener is assigned before invalidateAll requests the first pass that attaches it.
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

}
