/*
 * Keeps the views of a location chooser in step with a view model and sends their clicks to a
 * dialog fragment. Setters and LiveData change callbacks record what changed as bits in
 * mDirtyFlags under a lock and request a rebind. executeBindings() then takes and clears those
 * bits, reads only the LiveData values whose masks match, and registers each one again under a
 * fixed slot. It then writes the results into view visibility and text. Slot n maps to bit 1<<n,
 * and onFieldChange must use the same slot numbers. Click listeners are attached only on a full
 * rebind, and they look up the fragment at click time.
 */
package app.ui.binding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.DiscoverBindings;
import app.callback.ClickListener;
import androidx.lifecycle.MutableLiveData;
import androidx.databinding.DataBindingComponent;
import com.wellavex.dating.R;
import com.wellavex.dating.mobile.ui.edit.choose.EditChooseLocationDialogFragment;
import com.wellavex.dating.mobile.ui.edit.choose.EditChooseLocationFragmentViewModel;

/**
 * Data binding for the location chooser dialog. Twelve LiveData values from the view model drive
 * the visibility and text of the bound views. Six click listeners forward to the dialog fragment.
 * A change only sets a bit in mDirtyFlags, and executeBindings() applies all pending bits in one pass.
 */
public class EditChooseLocationBinding extends EditChooseLocationDialogBinding
        implements ClickListener.ClickHandler {

    /**
     * Null, so mapBindings is given no included layouts to map.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views are found by id rather than by a binding tag, and each gets an index in the
     * bindings array. Indices 15-20 follow 0-14, which hold the views that executeBindings()
     * writes to.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_choose_group, 15);
        sViewsWithIds.put(com.wellavex.dating.R.id.toolbar, 16);
        sViewsWithIds.put(R.id.tv_relocate, 17);
        sViewsWithIds.put(R.id.tv_country, 18);
        sViewsWithIds.put(R.id.tv_state, 19);
        sViewsWithIds.put(R.id.tv_city, 20);
    }
    @NonNull
    private final ConstraintLayout mRootLayout;
    /**
     * The six listeners are final and built once in the constructor, so executeBindings() attaches
     * them only on a full rebind (0x4000). mCallback1 goes on the root, 2 and 3 on two text views,
     * and 4, 6 and 5 on the layouts shown by countryEnabled, cityEnabled and stateEnabled.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // Bits 0x1-0x800 mark changed LiveData fields, 0x1000 the view model, 0x2000 the fragment, 0x4000 a full rebind
    private long mDirtyFlags = -1L;

    public EditChooseLocationBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 21 is the size of the bindings array: indices 0-14 hold the bound views and 15-20 come
        // from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Each mapped view is cast to the type the base class expects, so a layout with a different
     * view type at an index fails here with ClassCastException.
     */
    private EditChooseLocationBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 12 is the number of observed LiveData slots. It matches local field ids 0-11 handled in
        // onFieldChange and dirty bits 0x1-0x800.
        super(bindingComponent, root, 12
                , (android.widget.RelativeLayout) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.RelativeLayout) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[14]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
                , (com.wellavex.dating.widget.AppTextView) bindings[2]
                , (com.wellavex.dating.widget.AppTextView) bindings[20]
                , (com.wellavex.dating.widget.AppTextView) bindings[13]
                , (android.widget.TextView) bindings[18]
                , (com.wellavex.dating.widget.AppTextView) bindings[7]
                , (com.wellavex.dating.widget.AppTextView) bindings[3]
                , (com.wellavex.dating.widget.AppTextView) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (com.wellavex.dating.widget.AppTextView) bindings[17]
                , (com.wellavex.dating.widget.AppTextView) bindings[19]
                , (com.wellavex.dating.widget.AppTextView) bindings[10]
        );
        // Tags are cleared on the fifteen views at indices 0-14, the ones executeBindings()
        // updates. The id-only views at 15-20 are left untouched.
        this.firstRelativeLayout.setTag(null);
        this.firstConstraintLayout.setTag(null);
        this.secondRelativeLayout.setTag(null);
        this.secondConstraintLayout.setTag(null);
        // Index 0 is the layout root; executeBindings() gives it its own listener, callback 1.
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.recyclerViewCity.setTag(null);
        this.recyclerViewCountry.setTag(null);
        this.recyclerViewState.setTag(null);
        this.firstAppTextView.setTag(null);
        this.thirdAppTextView.setTag(null);
        this.fourthAppTextView.setTag(null);
        this.fifthAppTextView.setTag(null);
        this.sixthAppTextView.setTag(null);
        this.secondTextView.setTag(null);
        this.ninthAppTextView.setTag(null);
        setRootTag(root);
        this.mCallback3 = new ClickListener(this, 3);
        this.mCallback4 = new ClickListener(this, 4);
        this.mCallback5 = new ClickListener(this, 5);
        this.mCallback1 = new ClickListener(this, 1);
        this.mCallback6 = new ClickListener(this, 6);
        this.mCallback2 = new ClickListener(this, 2);
        // This sets only the full-rebind bit; the views get their values on the next executeBindings() pass.
        invalidateAll();
    }

    /**
     * Slot 11, the city-enabled LiveData, maps to bit 1<<11 = 0x800. Field id 0 is the only id
     * that marks it; any other id returns false and leaves the flags unchanged.
     */
    private boolean onChangeField11(MutableLiveData<Boolean> field, int fieldId) {
        switch (fieldId) {
            case 0: {
                // The lock guards mDirtyFlags against executeBindings(), which reads and clears it
                // on the same monitor.
                synchronized(this) {
                    this.mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 8 is the city name, bit 1<<8 = 0x100, so a change here makes executeBindings() redo
     * only the thirdAppTextView text.
     */
    private boolean onChangeField8(MutableLiveData<String> field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    this.mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 6 is city visibility, bit 0x40, which drives only recyclerViewCity.
     */
    private boolean onChangeField6(MutableLiveData<Boolean> field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    this.mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 9 is country enabled, bit 0x200, which drives only firstConstraintLayout.
     */
    private boolean onChangeField9(MutableLiveData<Boolean> field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    this.mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 5 is the country name, bit 0x20, which sets only fourthAppTextView.
     */
    private boolean onChangeField5(MutableLiveData<String> field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    this.mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 7 is country visibility, bit 0x80, which drives only recyclerViewCountry.
     */
    private boolean onChangeField7(MutableLiveData<Boolean> field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    this.mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 1 is the address text, bit 0x2, which sets only secondTextView.
     */
    private boolean onChangeField1(MutableLiveData<String> field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    this.mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 10 is country loading, bit 0x400, which drives only secondConstraintLayout.
     */
    private boolean onChangeField10(MutableLiveData<Boolean> field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    this.mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 2 is state enabled, bit 0x4, which drives only secondRelativeLayout.
     */
    private boolean onChangeField2(MutableLiveData<Boolean> field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    this.mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 0 is the state name, bit 0x1, which sets only ninthAppTextView.
     */
    private boolean onChangeField0(MutableLiveData<String> field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 3 is state visibility, bit 0x8, which drives only recyclerViewState.
     */
    private boolean onChangeField3(MutableLiveData<Boolean> field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    this.mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 4 is the keyword, bit 0x10, which sets only firstAppTextView.
     */
    private boolean onChangeField4(MutableLiveData<String> field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    this.mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x1000 is in every field mask in executeBindings() (0x5001 to 0x5800), so a new view model re-reads
     * all twelve values. With a null view model every string becomes null and every Boolean is
     * computed from null.
     */
    @Override
    public void setViewModel(@Nullable EditChooseLocationFragmentViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // With no other bits pending this leaves 0x1000. The listener block in
            // executeBindings() needs 0x4000, so the click listeners are not attached again.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x2000 is in no mask in executeBindings(), so setting the fragment redraws nothing. onClick reads
     * this.fragment at click time. Clicks before it is set, or after it is set to null, do
     * nothing.
     */
    @Override
    public void setFragment(@Nullable EditChooseLocationDialogFragment dialogFragment) {
        this.fragment = dialogFragment;
        synchronized(this) {
            // 0x2000 alone fails both 0x5fff and 0x4000 in executeBindings(), so the rebind
            // requested here finds nothing to apply.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the number each ClickListener was built with in the constructor; an id
        // outside 1-6 matches no case and does nothing. The clicked view, callbackArg_0, is not
        // used.
        switch(sourceId) {
            case 1: {
                // The field is read once into a local, so the null check and the call see the same
                // fragment even if setFragment runs in between.
                EditChooseLocationDialogFragment dialogFragment = this.fragment;
                boolean dialogFragmentJavaLangObjectNull = false;

                dialogFragmentJavaLangObjectNull = (dialogFragment) != (null);
                if (dialogFragmentJavaLangObjectNull) {




                    dialogFragment.cancelChoose();
                }
                break;
            }
            case 2: {
                // Case 2 is mCallback2 on sixthAppTextView, and it cancels just as a click on the
                // root layout does.
                EditChooseLocationDialogFragment dialogFragment = this.fragment;
                boolean dialogFragmentJavaLangObjectNull = false;

                dialogFragmentJavaLangObjectNull = (dialogFragment) != (null);
                if (dialogFragmentJavaLangObjectNull) {




                    dialogFragment.cancelChoose();
                }
                break;
            }
            // mCallback3, on fifthAppTextView, is the only listener that submits.
            case 3: {
                EditChooseLocationDialogFragment dialogFragment = this.fragment;
                boolean dialogFragmentJavaLangObjectNull = false;

                dialogFragmentJavaLangObjectNull = (dialogFragment) != (null);
                if (dialogFragmentJavaLangObjectNull) {




                    dialogFragment.validateAndSubmit();
                }
                break;
            }
            // mCallback4 sits on firstConstraintLayout, whose visibility follows countryEnabled.
            case 4: {
                EditChooseLocationDialogFragment dialogFragment = this.fragment;
                boolean dialogFragmentJavaLangObjectNull = false;

                dialogFragmentJavaLangObjectNull = (dialogFragment) != (null);
                if (dialogFragmentJavaLangObjectNull) {




                    dialogFragment.toggleCountryVisible();
                }
                break;
            }
            // mCallback5 sits on secondRelativeLayout, which is shown by stateEnabled.
            case 5: {
                EditChooseLocationDialogFragment dialogFragment = this.fragment;
                boolean dialogFragmentJavaLangObjectNull = false;

                dialogFragmentJavaLangObjectNull = (dialogFragment) != (null);
                if (dialogFragmentJavaLangObjectNull) {




                    dialogFragment.toggleStateVisible();
                }
                break;
            }
            // mCallback6 sits on firstRelativeLayout, which is shown by cityEnabled.
            case 6: {
                EditChooseLocationDialogFragment dialogFragment = this.fragment;
                boolean dialogFragmentJavaLangObjectNull = false;

                dialogFragmentJavaLangObjectNull = (dialogFragment) != (null);
                if (dialogFragmentJavaLangObjectNull) {




                    dialogFragment.toggleCityVisible();
                }
                break;
            }
        }
    }

    /**
     * Any set bit counts as pending. The field starts at -1L with all bits set, so this reports
     * pending work even before the constructor's invalidateAll() narrows it to 0x4000.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * This replaces rather than ORs the flags. Bits from earlier field changes can be dropped
     * because 0x4000 alone passes every mask in executeBindings().
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4000L;
        }
        // The flags are set before the rebind is requested, so the scheduled pass sees 0x4000.
        requestRebind();
    }

    /**
     * Variable id 1 is the view model and 3 the dialog fragment, the same ids the setters pass to
     * notifyPropertyChanged(). Any other id returns false and sets nothing. A value of the wrong type fails the cast
     * with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((EditChooseLocationFragmentViewModel) variable);
        }
        else if (3 == variableId) {
            setFragment((EditChooseLocationDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration in executeBindings(). The casts rely on slots 0, 1, 4, 5 and 8
     * holding String values and the rest Boolean.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An id outside 0-11 falls through to return false, and no bit is set.
        switch (localFieldId) {
            case 0 :
                // The cast checks only for MutableLiveData because the type argument is erased.
                // The String or Boolean element type is checked only where executeBindings() casts
                // getValue().
                return onChangeField0((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeField1((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeField2((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeField3((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeField4((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeField5((MutableLiveData<String>) object, fieldId);
            case 6 :
                return onChangeField6((MutableLiveData<Boolean>) object, fieldId);
            case 7 :
                return onChangeField7((MutableLiveData<Boolean>) object, fieldId);
            case 8 :
                return onChangeField8((MutableLiveData<String>) object, fieldId);
            case 9 :
                return onChangeField9((MutableLiveData<Boolean>) object, fieldId);
            case 10 :
                return onChangeField10((MutableLiveData<Boolean>) object, fieldId);
            case 11 :
                return onChangeField11((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed in one locked step, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so every slot in this pass comes from the same object even
        // if setViewModel runs meanwhile.
        EditChooseLocationFragmentViewModel viewModel = this.viewModel;
        // Each default (null or false) reaches a view only when its bit is set, which is exactly
        // when its read block below also ran, so a default never overwrites a view by itself.
        String viewModelStateName = null;
        String viewModelAddressText = null;
        boolean viewModelStateEnabled = false;
        boolean viewModelStateVisible = false;
        String viewModelKeyword = null;
        String viewModelCountryName = null;
        boolean viewModelCityVisible = false;
        boolean viewModelCountryVisible = false;
        String viewModelCityName = null;
        boolean viewModelCountryEnabled = false;
        boolean viewModelCountryLoading = false;
        boolean viewModelCityEnabled = false;

        // 0x5fff covers bits 0x1-0x800 plus 0x1000 and 0x4000 and leaves out 0x2000. For example,
        // a pass after only setFragment has 0x2000, and 0x2000 & 0x5fff = 0, so no LiveData is
        // read.
        if ((dirtyFlags & 0x5fffL) != 0) {
            // Each block tests its own bit together with 0x1000 and 0x4000. After only a city-name
            // change (0x100), 0x100 & 0x5001 = 0 skips this block, and only the 0x5100 block runs.
            if ((dirtyFlags & 0x5001L) != 0) {
                LiveData stateNameData = null;
                if (viewModel != null) {
                    stateNameData = viewModel.getStateName();
                }
                // This is called before the value is read, and also with null when there is no
                // view model. Slot 0 here must match case 0 in onFieldChange and bit 0x1.
                updateLiveDataRegistration(0, stateNameData);
                if (stateNameData != null) {
                    // The value can still be null when the LiveData holds nothing yet, and setText
                    // then receives null.
                    viewModelStateName = (String) stateNameData.getValue();
                }
            }
            if ((dirtyFlags & 0x5002L) != 0) {
                LiveData addressTextData = null;
                if (viewModel != null) {
                    addressTextData = viewModel.getAddressText();
                }
                updateLiveDataRegistration(1, addressTextData);
                if (addressTextData != null) {
                    viewModelAddressText = (String) addressTextData.getValue();
                }
            }
            if ((dirtyFlags & 0x5004L) != 0) {
                LiveData stateEnabledData = null;
                if (viewModel != null) {
                    stateEnabledData = viewModel.getStateEnabled();
                }
                updateLiveDataRegistration(2, stateEnabledData);
                // safeUnbox turns a null Boolean into false, so a missing view model or an unset
                // value reads as false.
                viewModelStateEnabled = ViewDataBinding.safeUnbox(stateEnabledData != null ? (Boolean) stateEnabledData.getValue() : null);
            }
            if ((dirtyFlags & 0x5008L) != 0) {
                LiveData stateVisibleData = null;
                if (viewModel != null) {
                    stateVisibleData = viewModel.getStateVisible();
                }
                updateLiveDataRegistration(3, stateVisibleData);
                viewModelStateVisible = ViewDataBinding.safeUnbox(stateVisibleData != null ? (Boolean) stateVisibleData.getValue() : null);
            }
            if ((dirtyFlags & 0x5010L) != 0) {
                LiveData keywordData = null;
                if (viewModel != null) {
                    keywordData = viewModel.getKeyword();
                }
                updateLiveDataRegistration(4, keywordData);
                if (keywordData != null) {
                    viewModelKeyword = (String) keywordData.getValue();
                }
            }
            if ((dirtyFlags & 0x5020L) != 0) {
                LiveData countryNameData = null;
                if (viewModel != null) {
                    countryNameData = viewModel.getCountryName();
                }
                updateLiveDataRegistration(5, countryNameData);
                if (countryNameData != null) {
                    viewModelCountryName = (String) countryNameData.getValue();
                }
            }
            if ((dirtyFlags & 0x5040L) != 0) {
                LiveData cityVisibleData = null;
                if (viewModel != null) {
                    cityVisibleData = viewModel.getCityVisible();
                }
                updateLiveDataRegistration(6, cityVisibleData);
                viewModelCityVisible = ViewDataBinding.safeUnbox(cityVisibleData != null ? (Boolean) cityVisibleData.getValue() : null);
            }
            if ((dirtyFlags & 0x5080L) != 0) {
                LiveData countryVisibleData = null;
                if (viewModel != null) {
                    countryVisibleData = viewModel.getCountryVisible();
                }
                updateLiveDataRegistration(7, countryVisibleData);
                viewModelCountryVisible = ViewDataBinding.safeUnbox(countryVisibleData != null ? (Boolean) countryVisibleData.getValue() : null);
            }
            if ((dirtyFlags & 0x5100L) != 0) {
                LiveData cityNameData = null;
                if (viewModel != null) {
                    cityNameData = viewModel.getCityName();
                }
                updateLiveDataRegistration(8, cityNameData);
                if (cityNameData != null) {
                    viewModelCityName = (String) cityNameData.getValue();
                }
            }
            if ((dirtyFlags & 0x5200L) != 0) {
                LiveData countryEnabledData = null;
                if (viewModel != null) {
                    countryEnabledData = viewModel.getCountryEnabled();
                }
                updateLiveDataRegistration(9, countryEnabledData);
                viewModelCountryEnabled = ViewDataBinding.safeUnbox(countryEnabledData != null ? (Boolean) countryEnabledData.getValue() : null);
            }
            if ((dirtyFlags & 0x5400L) != 0) {
                LiveData countryLoadingData = null;
                if (viewModel != null) {
                    countryLoadingData = viewModel.getCountryLoading();
                }
                updateLiveDataRegistration(10, countryLoadingData);
                viewModelCountryLoading = ViewDataBinding.safeUnbox(countryLoadingData != null ? (Boolean) countryLoadingData.getValue() : null);
            }
            if ((dirtyFlags & 0x5800L) != 0) {
                LiveData cityEnabledData = null;
                if (viewModel != null) {
                    cityEnabledData = viewModel.getCityEnabled();
                }
                updateLiveDataRegistration(11, cityEnabledData);
                viewModelCityEnabled = ViewDataBinding.safeUnbox(cityEnabledData != null ? (Boolean) cityEnabledData.getValue() : null);
            }
        }

        // The listeners never change, so they are set only on a full rebind. Passes driven by
        // 0x1000 or by LiveData bits skip this block.
        if ((dirtyFlags & 0x4000L) != 0) {
            this.firstRelativeLayout.setOnClickListener(mCallback6);
            this.firstConstraintLayout.setOnClickListener(mCallback4);
            this.secondRelativeLayout.setOnClickListener(mCallback5);
            this.mRootLayout.setOnClickListener(mCallback1);
            this.fifthAppTextView.setOnClickListener(mCallback3);
            this.sixthAppTextView.setOnClickListener(mCallback2);
        }
        // bindIsVisible is given the flag computed above. firstRelativeLayout follows cityEnabled
        // (slot 11), while cityVisible goes to recyclerViewCity.
        if ((dirtyFlags & 0x5800L) != 0) {
            DiscoverBindings.bindIsVisible(this.firstRelativeLayout, viewModelCityEnabled);
        }
        if ((dirtyFlags & 0x5200L) != 0) {
            DiscoverBindings.bindIsVisible(this.firstConstraintLayout, viewModelCountryEnabled);
        }
        if ((dirtyFlags & 0x5004L) != 0) {
            DiscoverBindings.bindIsVisible(this.secondRelativeLayout, viewModelStateEnabled);
        }
        // secondConstraintLayout follows countryLoading, not an enabled flag.
        if ((dirtyFlags & 0x5400L) != 0) {
            DiscoverBindings.bindIsVisible(this.secondConstraintLayout, viewModelCountryLoading);
        }
        if ((dirtyFlags & 0x5040L) != 0) {
            DiscoverBindings.bindIsVisible(this.recyclerViewCity, viewModelCityVisible);
        }
        if ((dirtyFlags & 0x5080L) != 0) {
            DiscoverBindings.bindIsVisible(this.recyclerViewCountry, viewModelCountryVisible);
        }
        if ((dirtyFlags & 0x5008L) != 0) {
            DiscoverBindings.bindIsVisible(this.recyclerViewState, viewModelStateVisible);
        }
        if ((dirtyFlags & 0x5010L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current text, or when it is null and the view is empty.
            TextViewBindingAdapter.setText(this.firstAppTextView, viewModelKeyword);
        }
        if ((dirtyFlags & 0x5100L) != 0) {
            TextViewBindingAdapter.setText(this.thirdAppTextView, viewModelCityName);
        }
        if ((dirtyFlags & 0x5020L) != 0) {
            TextViewBindingAdapter.setText(this.fourthAppTextView, viewModelCountryName);
        }
        if ((dirtyFlags & 0x5002L) != 0) {
            TextViewBindingAdapter.setText(this.secondTextView, viewModelAddressText);
        }
        if ((dirtyFlags & 0x5001L) != 0) {
            TextViewBindingAdapter.setText(this.ninthAppTextView, viewModelStateName);
        }
    }
}
