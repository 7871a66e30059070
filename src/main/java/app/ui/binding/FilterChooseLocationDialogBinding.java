/*
 * Binds a location-chooser dialog layout to twelve LiveData values of
 * FilterChooseLocationFragViewModel and sends six view clicks to
 * FilterChooseLocationDialogFragment. A LiveData change arrives through onFieldChange, which sets
 * that slot's bit in mDirtyFlags, and returning true leads to a rebind. The two setters and
 * invalidateAll set higher bits and request a rebind themselves. executeBindings takes and clears
 * the flags under the object lock. It then re-reads and re-registers only the slots whose mask
 * matches and passes those values to the visibility and text adapters. Clicks go through
 * ClickListener instances numbered 1 to 6 back into onClick, which does nothing while no dialog
 * fragment is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.wellavex.dating.R;
import com.wellavex.dating.mobile.ui.filter.location.FilterChooseLocationDialogFragment;
import com.wellavex.dating.mobile.ui.filter.location.FilterChooseLocationFragViewModel;
import com.wellavex.dating.widget.AppTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.DiscoverBindings;
import app.callback.ClickListener;
import androidx.lifecycle.MutableLiveData;
import androidx.databinding.DataBindingComponent;


/**
 * The views and the mViewModel and mDialogFragment variables come from
 * FragmentChooseLocationBinding. Implementing ClickListener.ClickHandler lets the six
 * ClickListener instances call back into onClick.
 */
public class FilterChooseLocationDialogBinding extends FragmentChooseLocationBinding implements ClickListener.ClickHandler {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled once in the static block. Indices 15 to 20 sit above the tagged views 0 to 14, and
     * the highest, 20, is why mapBindings is asked for 21 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The six callbacks are built once in the constructor with source ids 1 to 6, and are attached
     * to views only when executeBindings sees the full-rebind bit.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback6;
    /**
     * Root view of the layout, taken from bindings[0]. A click on it runs callback 1, which
     * cancels the dialog.
     */
    @NonNull
    private final ConstraintLayout mRoot;
    /**
     * Bit layout: 0x1 city, 0x2 title, 0x4 hasCountry, 0x8 hasLoading, 0x10 stateName, 0x20 state,
     * 0x40 loading, 0x80 hasCity, 0x100 country, 0x200 hasState, 0x400 hasRelocate, 0x800
     * showEmpty. For these, bit n matches local field id n. Then 0x1000 is the view model, 0x2000
     * the dialog fragment and 0x4000 a full rebind. It starts at -1, so every bit reads as set and
     * hasPendingBindings reports pending until invalidateAll replaces it with 0x4000.
     */
    private long mDirtyFlags = -1L;

    static {
        // Maps view ids to their index in the bindings array
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.ll_choose_group, 15);
        sViewsWithIds.put(com.wellavex.dating.R.id.toolbar, 16);
        sViewsWithIds.put(R.id.tv_relocate, 17);
        sViewsWithIds.put(R.id.tv_country, 18);
        sViewsWithIds.put(R.id.tv_state, 19);
        sViewsWithIds.put(R.id.tv_city, 20);
    }

    public FilterChooseLocationDialogBinding(@Nullable androidx.databinding.DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 21 is the length of the array mapBindings fills: tagged views 0 to 14 plus the id-mapped
        // views 15 to 20. sIncludes is null, so no included layouts are expanded.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 21, sIncludes, sViewsWithIds));
    }

    /**
     * Passes the views to the superclass in the order its constructor takes them. The cast at each
     * index must match the view type found at that position, or a ClassCastException is thrown
     * here.
     */
    private FilterChooseLocationDialogBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The 12 is the local field count. It must equal the number of LiveData slots (ids 0 to
        // 11) that executeBindings registers and onFieldChange dispatches.
        super(dataBindingComponent, view, 12, (RelativeLayout) bindings[12], (ConstraintLayout) bindings[6],
                (LinearLayout) bindings[15], (RelativeLayout) bindings[9], (ConstraintLayout) bindings[4],
                (RecyclerView) bindings[14], (RecyclerView) bindings[8], (RecyclerView) bindings[11],
                (ConstraintLayout) bindings[16], (AppTextView) bindings[2], (AppTextView) bindings[20],
                (AppTextView) bindings[13], (TextView) bindings[18], (AppTextView) bindings[7],
                (AppTextView) bindings[3], (AppTextView) bindings[1], (TextView) bindings[5],
                (AppTextView) bindings[17], (AppTextView) bindings[19], (AppTextView) bindings[10]);
        // Resets each bound view's tag to null once mapBindings has placed it in the bindings
        // array.
        this.topRelativeLayout.setTag(null);
        this.constraintContent.setTag(null);
        this.bottomRelativeLayout.setTag(null);
        this.constraintBottom.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.recyclerViewCity.setTag(null);
        this.recyclerViewCountry.setTag(null);
        this.recyclerViewState.setTag(null);
        this.firstTextView.setTag(null);
        this.thirdTextView.setTag(null);
        this.fifthTextView.setTag(null);
        this.sixthTextView.setTag(null);
        this.seventhTextView.setTag(null);
        this.eighthTextView.setTag(null);
        this.eleventhTextView.setTag(null);
        // Stores this binding on the root view so the library can find it again from that view.
        this.setRootTag(view);
        // The second argument is the source id that onClick switches on. Which view each callback
        // is attached to is decided in executeBindings, not here.
        this.mCallback1 = new ClickListener(this, 1);
        // Creation order has no effect; only the id each listener carries decides which onClick
        // case runs.
        this.mCallback4 = new ClickListener(this, 4);
        this.mCallback2 = new ClickListener(this, 2);
        this.mCallback6 = new ClickListener(this, 6);
        this.mCallback5 = new ClickListener(this, 5);
        this.mCallback3 = new ClickListener(this, 3);
        // Must run last, after every view field and callback is assigned, because the rebind it
        // requests reads them. It also replaces the initial -1 with 0x4000.
        this.invalidateAll();
    }

    /**
     * Every onChangeViewModel handler follows this pattern. Only fieldId 0, which is what a
     * LiveData value change reports, marks the handler's bit and returns true. Any other fieldId
     * returns false and leaves the flags untouched.
     */
    private boolean onChangeViewModelShowEmpty(MutableLiveData<Boolean> observableValue, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        // Uses the same lock executeBindings takes to read and clear the flags, so a bit set here
        // is either seen by the current pass or kept for the next one.
        synchronized (this) {
            this.mDirtyFlags |= 0x800;
            return true;
        }
    }

    private boolean onChangeViewModelCountry(MutableLiveData<String> observableValue, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x100;
            return true;
        }
    }

    private boolean onChangeViewModelLoading(MutableLiveData<Boolean> observableValue, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x40;
            return true;
        }
    }

    private boolean onChangeViewModelHasState(MutableLiveData<Boolean> observableValue, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x200;
            return true;
        }
    }

    private boolean onChangeViewModelState(MutableLiveData<String> observableValue, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x20;
            return true;
        }
    }

    private boolean onChangeViewModelHasCity(MutableLiveData<Boolean> observableValue, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x80;
            return true;
        }
    }

    private boolean onChangeViewModelTitle(MutableLiveData<String> observableValue, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
            return true;
        }
    }

    private boolean onChangeViewModelHasRelocate(MutableLiveData<Boolean> observableValue, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x400;
            return true;
        }
    }

    private boolean onChangeViewModelHasCountry(MutableLiveData<Boolean> observableValue, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
            return true;
        }
    }

    private boolean onChangeViewModelCity(MutableLiveData<String> observableValue, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
            return true;
        }
    }

    private boolean onChangeViewModelHasLoading(MutableLiveData<Boolean> observableValue, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
            return true;
        }
    }

    private boolean onChangeViewModelStateName(MutableLiveData<String> observableValue, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x10;
            return true;
        }
    }

    /**
     * Bit 0x1000 is part of every value mask in executeBindings, so swapping the view model re-reads and
     * re-registers all twelve LiveData fields. With a null view model no getter is called and null
     * is passed on for each slot.
     */
    @Override
    public void setViewModel(@Nullable FilterChooseLocationFragViewModel filterChooseLocationFragViewModel) {
        // The field is assigned before the flag is set, so a rebind triggered by the flag already
        // sees the new model.
        this.mViewModel = filterChooseLocationFragViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x1000;
        }
        // The 1 is the variable id that setVariable routes to this setter.
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Each case reads mDialogFragment at click time and reuses sourceId as a 1/0 null check,
        // so a null fragment turns the click into a no-op. Ids 1 and 2 both call cancel and 3
        // calls confirm. Ids 4, 5 and 6 toggle the country, state and city lists.
        switch (sourceId) {
            default: {
                break;
            }
            case 6: {
                FilterChooseLocationDialogFragment filterChooseLocationDialogFragment = this.mDialogFragment;
                sourceId = filterChooseLocationDialogFragment != null ? 1 : 0;
                if (sourceId == 0) {
                    break;
                }
                filterChooseLocationDialogFragment.toggleCityList();
                break;
            }
            case 5: {
                FilterChooseLocationDialogFragment filterChooseLocationDialogFragment = this.mDialogFragment;
                sourceId = filterChooseLocationDialogFragment != null ? 1 : 0;
                if (sourceId == 0) {
                    break;
                }
                filterChooseLocationDialogFragment.toggleStateList();
                break;
            }
            case 4: {
                FilterChooseLocationDialogFragment filterChooseLocationDialogFragment = this.mDialogFragment;
                sourceId = filterChooseLocationDialogFragment != null ? 1 : 0;
                if (sourceId == 0) {
                    break;
                }
                filterChooseLocationDialogFragment.toggleCountryList();
                break;
            }
            case 3: {
                FilterChooseLocationDialogFragment filterChooseLocationDialogFragment = this.mDialogFragment;
                sourceId = filterChooseLocationDialogFragment != null ? 1 : 0;
                if (sourceId == 0) {
                    break;
                }
                filterChooseLocationDialogFragment.confirm();
                break;
            }
            case 2: {
                FilterChooseLocationDialogFragment filterChooseLocationDialogFragment = this.mDialogFragment;
                sourceId = filterChooseLocationDialogFragment != null ? 1 : 0;
                if (sourceId == 0) {
                    break;
                }
                filterChooseLocationDialogFragment.cancel();
                break;
            }
            case 1: {
                FilterChooseLocationDialogFragment filterChooseLocationDialogFragment = this.mDialogFragment;
                sourceId = filterChooseLocationDialogFragment != null ? 1 : 0;
                if (sourceId == 0) {
                    break;
                }
                // This is the last case, so leaving it without a break simply ends the switch.
                filterChooseLocationDialogFragment.cancel();
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks only this binding's own flags. Any value other than zero counts as pending,
        // including the initial -1 before invalidateAll runs.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            boolean pending = false;
            if (dirtyFlags != 0L) {
                pending = true;
            }
            return pending;
        }
    }

    /**
     * Overwrites the flags rather than ORing them. 0x4000 alone is enough because every mask in executeBindings
     * includes it, so all values are re-read and the click listeners are attached.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4000: full rebind, including click listeners
            long dirtyFlags = 16384L;
            this.mDirtyFlags = dirtyFlags;
        }
        // Requested outside the lock, once the new flag value is in place.
        this.requestRebind();
    }

    /**
     * Maps a local field id back to its handler; each id must match the first argument of the
     * matching updateLiveDataRegistration call in executeBindings. Id 0 reaches the city handler by falling out of the switch, and
     * unknown ids return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
            case 11: {
                return this.onChangeViewModelShowEmpty((MutableLiveData<Boolean>) object, fieldId);
            }
            case 10: {
                return this.onChangeViewModelHasRelocate((MutableLiveData<Boolean>) object, fieldId);
            }
            case 9: {
                return this.onChangeViewModelHasState((MutableLiveData<Boolean>) object, fieldId);
            }
            case 8: {
                return this.onChangeViewModelCountry((MutableLiveData<String>) object, fieldId);
            }
            case 7: {
                return this.onChangeViewModelHasCity((MutableLiveData<Boolean>) object, fieldId);
            }
            case 6: {
                // Example: slot 6 reports fieldId 0, so onChangeViewModelLoading sets 0x40, and
                // the next executeBindings re-reads getCityVisible and updates only
                // recyclerViewCity's visibility.
                return this.onChangeViewModelLoading((MutableLiveData<Boolean>) object, fieldId);
            }
            case 5: {
                return this.onChangeViewModelState((MutableLiveData<String>) object, fieldId);
            }
            case 4: {
                return this.onChangeViewModelStateName((MutableLiveData<String>) object, fieldId);
            }
            case 3: {
                return this.onChangeViewModelHasLoading((MutableLiveData<Boolean>) object, fieldId);
            }
            case 2: {
                return this.onChangeViewModelHasCountry((MutableLiveData<Boolean>) object, fieldId);
            }
            case 1: {
                return this.onChangeViewModelTitle((MutableLiveData<String>) object, fieldId);
            }
            // Case 0 has no body, so it drops to the return below; the default case returns before
            // reaching it.
            case 0:
        }
        return this.onChangeViewModelCity((MutableLiveData<String>) object, fieldId);
    }

    /**
     * 0x2000 appears in no mask in executeBindings, so this neither re-reads LiveData nor touches any view.
     * onClick picks up the new fragment at the next click.
     */
    @Override
    public void setDialogFragment(@Nullable FilterChooseLocationDialogFragment filterChooseLocationDialogFragment) {
        this.mDialogFragment = filterChooseLocationDialogFragment;
        synchronized (this) {
            this.mDirtyFlags |= 0x2000;
        }
        // The 3 is the variable id that setVariable routes to this setter.
        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        // Variable ids 1 and 3 match the notifyPropertyChanged ids in the two setters, and any
        // other id returns false to report it was not handled. The object is cast without a check,
        // so a wrong type for id 1 or 3 throws ClassCastException.
        if (1 == variableId) {
            this.setViewModel((FilterChooseLocationFragViewModel) object);
        } else {
            if (3 != variableId) {
                return false;
            }
            this.setDialogFragment((FilterChooseLocationDialogFragment) object);
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the flags in one locked step means a change that arrives while views
        // are being updated sets fresh bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Copied once, so the whole pass works on one view model even if setViewModel runs
        // meanwhile.
        FilterChooseLocationFragViewModel viewModel = this.mViewModel;
        String city;
        String title;
        boolean hasCountry;
        boolean hasLoading;
        String stateName;
        String state;
        boolean loading;
        boolean hasCity;
        String country;
        boolean hasState;
        boolean hasRelocate;
        boolean showEmpty;
        // 24575 is 0x5FFF: the twelve field bits plus the view-model bit 0x1000 and the
        // full-rebind bit 0x4000, but not 0x2000. A dialog-fragment change alone therefore takes
        // the else branch.
        if ((dirtyFlags & 24575L) != 0L) {
            // Each slot's mask is 0x5000 plus its own bit; here 20481 = 0x4000 | 0x1000 | 0x1. The
            // view update at the end uses the same mask, so a value left at its null or false
            // default in this pass is never written to a view.
            if ((dirtyFlags & 20481L) != 0L) {
                // Slot 0 reads getStateName. onFieldChange sends this slot's changes to
                // onChangeViewModelCity, and the value ends up in eleventhTextView.
                LiveData cityData = viewModel != null ? viewModel.getStateName() : null;
                // The slot index passed here is the local field id that onFieldChange later receives for this
                // LiveData.
                this.updateLiveDataRegistration(0, cityData);
                // A registered LiveData that holds no value yet gives null, which is passed to
                // setText as is.
                city = cityData != null ? (String) cityData.getValue() : null;
            } else {
                city = null;
            }
            if ((dirtyFlags & 20482L) != 0L) {
                LiveData titleData = viewModel != null ? viewModel.getDisplayLocation() : null;
                this.updateLiveDataRegistration(1, titleData);
                title = titleData != null ? (String) titleData.getValue() : null;
            } else {
                title = null;
            }
            if ((dirtyFlags & 20484L) != 0L) {
                LiveData hasCountryData = viewModel != null ? viewModel.getCityEnabled() : null;
                this.updateLiveDataRegistration(2, hasCountryData);
                // safeUnbox turns a null Boolean, whether from a missing view model, LiveData or
                // value, into false before it reaches bindIsVisible.
                hasCountry = ViewDataBinding.safeUnbox(hasCountryData != null ? (Boolean) hasCountryData.getValue() : null);
            } else {
                hasCountry = false;
            }
            if ((dirtyFlags & 20488L) != 0L) {
                LiveData hasLoadingData = viewModel != null ? viewModel.getStateVisible() : null;
                this.updateLiveDataRegistration(3, hasLoadingData);
                hasLoading = ViewDataBinding.safeUnbox(hasLoadingData != null ? (Boolean) hasLoadingData.getValue() : null);
            } else {
                hasLoading = false;
            }
            if ((dirtyFlags & 20496L) != 0L) {
                LiveData stateNameData = viewModel != null ? viewModel.getSearchText() : null;
                this.updateLiveDataRegistration(4, stateNameData);
                stateName = stateNameData != null ? (String) stateNameData.getValue() : null;
            } else {
                stateName = null;
            }
            if ((dirtyFlags & 20512L) != 0L) {
                LiveData stateData = viewModel != null ? viewModel.getCountryName() : null;
                this.updateLiveDataRegistration(5, stateData);
                state = stateData != null ? (String) stateData.getValue() : null;
            } else {
                state = null;
            }
            if ((dirtyFlags & 20544L) != 0L) {
                LiveData loadingData = viewModel != null ? viewModel.getCityVisible() : null;
                this.updateLiveDataRegistration(6, loadingData);
                loading = ViewDataBinding.safeUnbox(loadingData != null ? (Boolean) loadingData.getValue() : null);
            } else {
                loading = false;
            }
            if ((dirtyFlags & 20608L) != 0L) {
                LiveData hasCityData = viewModel != null ? viewModel.getCountryVisible() : null;
                this.updateLiveDataRegistration(7, hasCityData);
                hasCity = ViewDataBinding.safeUnbox(hasCityData != null ? (Boolean) hasCityData.getValue() : null);
            } else {
                hasCity = false;
            }
            if ((dirtyFlags & 20736L) != 0L) {
                LiveData countryData = viewModel != null ? viewModel.getCityName() : null;
                this.updateLiveDataRegistration(8, countryData);
                country = countryData != null ? (String) countryData.getValue() : null;
            } else {
                country = null;
            }
            if ((dirtyFlags & 20992L) != 0L) {
                LiveData hasStateData = viewModel != null ? viewModel.getCountryLoading() : null;
                this.updateLiveDataRegistration(9, hasStateData);
                hasState = ViewDataBinding.safeUnbox(hasStateData != null ? (Boolean) hasStateData.getValue() : null);
            } else {
                hasState = false;
            }
            if ((dirtyFlags & 21504L) != 0L) {
                LiveData hasRelocateData = viewModel != null ? viewModel.getCountryEnabled() : null;
                this.updateLiveDataRegistration(10, hasRelocateData);
                hasRelocate = ViewDataBinding.safeUnbox(hasRelocateData != null ? (Boolean) hasRelocateData.getValue() : null);
            } else {
                hasRelocate = false;
            }
            if ((dirtyFlags & 22528L) != 0L) {
                LiveData showEmptyData = viewModel != null ? viewModel.getStateEnabled() : null;
                this.updateLiveDataRegistration(11, showEmptyData);
                showEmpty = ViewDataBinding.safeUnbox(showEmptyData != null ? (Boolean) showEmptyData.getValue() : null);
            } else {
                showEmpty = false;
            }
        } else {
            // Defaults for a pass with no value bit set. None of them reach a view, because every
            // update below is guarded by a mask that also failed here.
            hasCountry = false;
            hasState = false;
            hasRelocate = false;
            city = null;
            title = null;
            showEmpty = false;
            hasLoading = false;
            stateName = null;
            state = null;
            loading = false;
            hasCity = false;
            country = null;
        }
        // Only invalidateAll sets 0x4000, so listeners are attached once per full rebind rather than on every
        // value change.
        if ((dirtyFlags & 0x4000L) != 0L) {
            // Pairs each view with its callback id: topRelativeLayout 6, constraintContent 4,
            // bottomRelativeLayout 5, root 1, sixthTextView 3 and seventhTextView 2.
            this.topRelativeLayout.setOnClickListener(this.mCallback6);
            this.constraintContent.setOnClickListener(this.mCallback4);
            this.bottomRelativeLayout.setOnClickListener(this.mCallback5);
            this.mRoot.setOnClickListener(this.mCallback1);
            this.sixthTextView.setOnClickListener(this.mCallback3);
            this.seventhTextView.setOnClickListener(this.mCallback2);
        }
        if ((dirtyFlags & 22528L) != 0L) {
            // Updates run after all reads, each under the same mask as the read of its value. For
            // example, flags of 0x800 alone re-read getStateEnabled and change only
            // topRelativeLayout's visibility.
            DiscoverBindings.bindIsVisible(this.topRelativeLayout, showEmpty);
        }
        if ((20992L & dirtyFlags) != 0L) {
            DiscoverBindings.bindIsVisible(this.constraintContent, hasState);
        }
        if ((20484L & dirtyFlags) != 0L) {
            DiscoverBindings.bindIsVisible(this.bottomRelativeLayout, hasCountry);
        }
        if ((dirtyFlags & 21504L) != 0L) {
            DiscoverBindings.bindIsVisible(this.constraintBottom, hasRelocate);
        }
        if ((dirtyFlags & 20544L) != 0L) {
            DiscoverBindings.bindIsVisible(this.recyclerViewCity, loading);
        }
        if ((dirtyFlags & 20608L) != 0L) {
            DiscoverBindings.bindIsVisible(this.recyclerViewCountry, hasCity);
        }
        if ((dirtyFlags & 20488L) != 0L) {
            DiscoverBindings.bindIsVisible(this.recyclerViewState, hasLoading);
        }
        if ((dirtyFlags & 20496L) != 0L) {
            // The five text views take slots 4, 8, 5, 1 and 0, in the order they appear here;
            // firstTextView shows the slot 4 value from getSearchText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstTextView, stateName);
        }
        if ((dirtyFlags & 20736L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdTextView, country);
        }
        if ((20512L & dirtyFlags) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fifthTextView, state);
        }
        if ((dirtyFlags & 20482L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eighthTextView, title);
        }
        if ((dirtyFlags & 20481L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eleventhTextView, city);
        }
    }
}
