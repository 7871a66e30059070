/*
 * Keeps the views of a location chooser in step with eleven LiveData values of a view model, and
 * routes six click targets to a fragment. Setters and LiveData change callbacks only set bits in
 * mDirtyFlags under the object lock and then ask for a rebind. executeBindings later takes and
 * clears those bits in one step and updates only the views whose bits are set. A full rebind
 * (0x2000) or a new view model (0x800) refreshes every value and re-registers each LiveData slot.
 * Click listeners are attached only on a full rebind, and they look up the fragment only when a
 * click arrives.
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
import app.binding.DiscoverBindings;
import app.callback.ClickListener;
import com.wellavex.dating.mobile.ui.edit.choose.EditChooseLocationFragment;
import com.wellavex.dating.mobile.ui.edit.choose.EditChooseLocationFragmentViewModel;
import com.wellavex.dating.widget.AppButton;
import com.wellavex.dating.widget.AppTextView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Implements ClickHandler so that all six ClickListener instances report back to onClick, each
 * with its own source id.
 */
public class EditChooseLocationBindingImpl extends FragmentEditChooseLocationBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have no binding expression to their slots, 14 to 24, in the array
     * that mapBindings fills.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Slot 0 of the bindings array, the layout root. It also receives callback 1, so a tap on it
     * calls notifyNotDone.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Each callback wraps this binding with its own source id from 1 to 6. They are final, so
     * attaching them once on a full rebind is enough.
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
    // one bit per observed LiveData (0x1-0x400), view model (0x800), fragment (0x1000), full rebind (0x2000)
    private long mDirtyFlags = -1L;

    static {
        // A null sIncludes means that no included layouts are mapped.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_choose_group, 14);
        sViewsWithIds.put(com.wellavex.dating.R.id.toolbar, 15);
        sViewsWithIds.put(R.id.ll_info, 16);
        sViewsWithIds.put(R.id.tv_relocate, 17);
        sViewsWithIds.put(R.id.ll_local_location_group, 18);
        sViewsWithIds.put(R.id.tv_country, 19);
        sViewsWithIds.put(R.id.tv_state, 20);
        sViewsWithIds.put(R.id.tv_city, 21);
        sViewsWithIds.put(R.id.ll_manually, 22);
        sViewsWithIds.put(R.id.tv_manually, 23);
        sViewsWithIds.put(R.id.ll_loading, 24);
    }

    public EditChooseLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 25-entry array: slot 0 is the root, 1 to 13 are
        // views with expressions, and 14 to 24 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private EditChooseLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable slots (0 to 10) used by onFieldChange and
        // updateLiveDataRegistration. Each cast must match the view type at its slot, or
        // construction fails with ClassCastException.
        super(bindingComponent, root, 11
                , (RelativeLayout) bindings[11]
                , (ConstraintLayout) bindings[5]
                , (LinearLayout) bindings[14]
                , (RelativeLayout) bindings[8]
                , (ConstraintLayout) bindings[16]
                , (LinearLayout) bindings[24]
                , (LinearLayout) bindings[18]
                , (LinearLayout) bindings[22]
                , (RecyclerView) bindings[13]
                , (RecyclerView) bindings[7]
                , (RecyclerView) bindings[10]
                , (ConstraintLayout) bindings[15]
                , (AppTextView) bindings[2]
                , (AppTextView) bindings[21]
                , (AppTextView) bindings[12]
                , (TextView) bindings[19]
                , (AppTextView) bindings[6]
                , (AppTextView) bindings[3]
                , (AppTextView) bindings[1]
                , (TextView) bindings[4]
                , (AppButton) bindings[23]
                , (AppButton) bindings[17]
                , (AppTextView) bindings[20]
                , (AppTextView) bindings[9]
        );
        // Clears the tags by which mapBindings located the bound views. Views found through
        // sViewsWithIds keep their tags.
        this.relativeLayout.setTag(null);
        this.constraintLayout.setTag(null);
        this.relativeLayout2.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerViewCity.setTag(null);
        this.recyclerViewCountry.setTag(null);
        this.recyclerViewState.setTag(null);
        this.textView.setTag(null);
        this.textView3.setTag(null);
        this.textView5.setTag(null);
        this.textView6.setTag(null);
        this.textView7.setTag(null);
        this.textView8.setTag(null);
        this.textView10.setTag(null);
        // Stores this binding on root, so a later bind on the same view can return it instead of
        // mapping again.
        setRootTag(root);
        // listeners
        mCallback3 = new ClickListener(this, 3);
        mCallback4 = new ClickListener(this, 4);
        mCallback5 = new ClickListener(this, 5);
        mCallback1 = new ClickListener(this, 1);
        mCallback6 = new ClickListener(this, 6);
        mCallback2 = new ClickListener(this, 2);
        // Replaces the all-ones starting flags with 0x2000 and requests the first rebind, so
        // executeBindings fills every view and attaches the listeners.
        invalidateAll();
    }

    /**
     * The model is stored before bit 0x800 is set, so the rebind that follows reads the new model.
     * 0x800 is part of every LiveData mask in executeBindings, so each slot is re-registered
     * against the new model's LiveData. notifyPropertyChanged(1) uses the same id that setVariable
     * accepts for the view model.
     */
    @Override
    public void setViewModel(@Nullable com.wellavex.dating.mobile.ui.edit.choose.EditChooseLocationFragmentViewModel Viewmodel) {
        this.viewModel = Viewmodel;
        // The lock guards mDirtyFlags against an executeBindings running at the same time, which
        // reads and clears the flags.
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Bit 0x1000 lies outside the 0x2fff mask that executeBindings tests, so a new fragment
     * changes no view; onClick reads this.fragment at click time instead. notifyPropertyChanged(3)
     * matches the id that setVariable maps to the fragment.
     */
    @Override
    public void setFragment(@Nullable com.wellavex.dating.mobile.ui.edit.choose.EditChooseLocationFragment Fragment) {
        this.fragment = Fragment;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * sourceId is the id given to the ClickListener that fired. Ids outside 1 to 6 fall through
     * the switch and do nothing.
     */
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // Reads the field into a local once, so the null check and the call see the same
                // fragment. Clicks that come before setFragment, or after the fragment is set to
                // null, are dropped.
                com.wellavex.dating.mobile.ui.edit.choose.EditChooseLocationFragment fragment = this.fragment;
                boolean fragmentJavaLangObjectNull = false;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.notifyNotDone();
                }
                break;
            }
            // Source 2 (textView7) calls the same notifyNotDone as source 1 (rootLayout).
            case 2: {
                com.wellavex.dating.mobile.ui.edit.choose.EditChooseLocationFragment fragment = this.fragment;
                boolean fragmentJavaLangObjectNull = false;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.notifyNotDone();
                }
                break;
            }
            // Source 3 comes from textView6 and is the only click that calls notifyDone.
            case 3: {
                com.wellavex.dating.mobile.ui.edit.choose.EditChooseLocationFragment fragment = this.fragment;
                boolean fragmentJavaLangObjectNull = false;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.notifyDone();
                }
                break;
            }
            // Sources 4, 5 and 6 come from constraintLayout, relativeLayout2 and relativeLayout,
            // and toggle country, state and city in that order.
            case 4: {
                com.wellavex.dating.mobile.ui.edit.choose.EditChooseLocationFragment fragment = this.fragment;
                boolean fragmentJavaLangObjectNull = false;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.toggleCountryVisible();
                }
                break;
            }
            case 5: {
                com.wellavex.dating.mobile.ui.edit.choose.EditChooseLocationFragment fragment = this.fragment;
                boolean fragmentJavaLangObjectNull = false;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.toggleStateVisible();
                }
                break;
            }
            case 6: {
                com.wellavex.dating.mobile.ui.edit.choose.EditChooseLocationFragment fragment = this.fragment;
                boolean fragmentJavaLangObjectNull = false;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.toggleCityVisible();
                }
                break;
            }
        }
    }

    /**
     * Any set bit counts. That includes the -1 start value before invalidateAll runs, and the
     * fragment bit 0x1000, which updates no view.
     */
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
            // Assigns rather than ORs, so single LiveData bits are dropped. Each block in
            // executeBindings still runs, because every mask there includes 0x2000.
            mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    /**
     * Returns true only for id 1 (view model) and id 3 (fragment); any other id returns false. A
     * value of the wrong type for 1 or 3 throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.wellavex.dating.mobile.ui.edit.choose.EditChooseLocationFragmentViewModel) variable);
        } else if (3 == variableId) {
            setFragment((com.wellavex.dating.mobile.ui.edit.choose.EditChooseLocationFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, and slot n
     * sets bit 1 << n. The slots are: 0 stateName, 1 addressText, 2 stateEnabled, 3 stateVisible,
     * 4 keyword, 5 countryName, 6 cityVisible, 7 countryVisible, 8 cityName, 9 countryEnabled and
     * 10 cityEnabled. Returning true makes the base class request a rebind; unknown slots return
     * false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeObservable0((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeObservable1((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2:
                return onChangeObservable2((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3:
                return onChangeObservable3((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4:
                return onChangeObservable4((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5:
                return onChangeObservable5((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6:
                return onChangeObservable6((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7:
                return onChangeObservable7((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8:
                return onChangeObservable8((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9:
                return onChangeObservable9((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10:
                return onChangeObservable10((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, a change of the whole value, marks the slot dirty. Any other id returns
     * false and leaves the flags as they are.
     */
    private boolean onChangeObservable0(androidx.lifecycle.MutableLiveData<java.lang.String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Every handler below repeats this pattern with its own bit. For example, slot 1 sets 0x2,
     * slot 2 sets 0x4 and slot 5 sets 0x20.
     */
    private boolean onChangeObservable1(androidx.lifecycle.MutableLiveData<java.lang.String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeObservable2(androidx.lifecycle.MutableLiveData<java.lang.Boolean> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeObservable3(androidx.lifecycle.MutableLiveData<java.lang.Boolean> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeObservable4(androidx.lifecycle.MutableLiveData<java.lang.String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeObservable5(androidx.lifecycle.MutableLiveData<java.lang.String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeObservable6(androidx.lifecycle.MutableLiveData<java.lang.Boolean> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeObservable7(androidx.lifecycle.MutableLiveData<java.lang.Boolean> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8, cityName, sets 0x100, which is 1 << 8.
     */
    private boolean onChangeObservable8(androidx.lifecycle.MutableLiveData<java.lang.String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeObservable9(androidx.lifecycle.MutableLiveData<java.lang.Boolean> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 10 sets the highest LiveData bit, 0x400. The next bit, 0x800, belongs to the view
     * model.
     */
    private boolean onChangeObservable10(androidx.lifecycle.MutableLiveData<java.lang.Boolean> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A change that arrives while the views
        // are being updated therefore sets fresh bits and leads to another pass instead of being
        // lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads viewModel into a local once, so every slot below uses the same model even if
        // setViewModel runs meanwhile.
        com.wellavex.dating.mobile.ui.edit.choose.EditChooseLocationFragmentViewModel viewModel = this.viewModel;
        // These defaults hold when a slot is skipped or when the model or its LiveData is null:
        // strings stay null and booleans stay false.
        java.lang.String observableStateName = null;
        java.lang.String observableAddressText = null;
        boolean observableStateEnabled = false;
        boolean observableStateVisible = false;
        java.lang.String observableKeyword = null;
        java.lang.String observableCountryName = null;
        boolean observableCityVisible = false;
        boolean observableCountryVisible = false;
        java.lang.String observableCityName = null;
        boolean observableCountryEnabled = false;
        boolean observableCityEnabled = false;

        // 0x2fff covers bits 0 to 11 and bit 13: every LiveData slot, the view model and a full
        // rebind, but not the fragment bit 0x1000.
        if ((dirtyFlags & 0x2fffL) != 0) {
            // Each mask is 0x2800 plus one slot bit. For slot 0 that gives 0x2801, so a full
            // rebind, a new view model or a change of stateName each refetch it.
            if ((dirtyFlags & 0x2801L) != 0) {
                LiveData observableModelStateName = ((viewModel != null) ? viewModel.getStateName() : null);
                // Registers this binding as the observer of the LiveData in slot 0, replacing any
                // earlier one there. A null value drops the observation, so updates from an old
                // model's LiveData stop reaching this binding.
                updateLiveDataRegistration(0, observableModelStateName);
                if (observableModelStateName != null) {
                    observableStateName = (java.lang.String) observableModelStateName.getValue();
                }
            }
            if ((dirtyFlags & 0x2802L) != 0) {
                LiveData observableModelAddressText = ((viewModel != null) ? viewModel.getAddressText() : null);
                updateLiveDataRegistration(1, observableModelAddressText);
                if (observableModelAddressText != null) {
                    observableAddressText = (java.lang.String) observableModelAddressText.getValue();
                }
            }
            if ((dirtyFlags & 0x2804L) != 0) {
                LiveData observableModelStateEnabled = ((viewModel != null) ? viewModel.getStateEnabled() : null);
                updateLiveDataRegistration(2, observableModelStateEnabled);
                // safeUnbox turns a null Boolean, coming from a missing model, LiveData or value,
                // into false.
                observableStateEnabled = ViewDataBinding.safeUnbox(observableModelStateEnabled != null
                        ? (java.lang.Boolean) observableModelStateEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x2808L) != 0) {
                LiveData observableModelStateVisible = ((viewModel != null) ? viewModel.getStateVisible() : null);
                updateLiveDataRegistration(3, observableModelStateVisible);
                observableStateVisible = ViewDataBinding.safeUnbox(observableModelStateVisible != null
                        ? (java.lang.Boolean) observableModelStateVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x2810L) != 0) {
                LiveData observableModelKeyword = ((viewModel != null) ? viewModel.getKeyword() : null);
                updateLiveDataRegistration(4, observableModelKeyword);
                if (observableModelKeyword != null) {
                    observableKeyword = (java.lang.String) observableModelKeyword.getValue();
                }
            }
            if ((dirtyFlags & 0x2820L) != 0) {
                LiveData observableModelCountryName = ((viewModel != null) ? viewModel.getCountryName() : null);
                updateLiveDataRegistration(5, observableModelCountryName);
                if (observableModelCountryName != null) {
                    observableCountryName = (java.lang.String) observableModelCountryName.getValue();
                }
            }
            if ((dirtyFlags & 0x2840L) != 0) {
                LiveData observableModelCityVisible = ((viewModel != null) ? viewModel.getCityVisible() : null);
                updateLiveDataRegistration(6, observableModelCityVisible);
                observableCityVisible = ViewDataBinding.safeUnbox(observableModelCityVisible != null
                        ? (java.lang.Boolean) observableModelCityVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x2880L) != 0) {
                LiveData observableModelCountryVisible = ((viewModel != null) ? viewModel.getCountryVisible() : null);
                updateLiveDataRegistration(7, observableModelCountryVisible);
                observableCountryVisible = ViewDataBinding.safeUnbox(observableModelCountryVisible != null
                        ? (java.lang.Boolean) observableModelCountryVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x2900L) != 0) {
                LiveData observableModelCityName = ((viewModel != null) ? viewModel.getCityName() : null);
                updateLiveDataRegistration(8, observableModelCityName);
                if (observableModelCityName != null) {
                    observableCityName = (java.lang.String) observableModelCityName.getValue();
                }
            }
            // 0x2a00 is 0x2000 | 0x800 | 0x200: a full rebind, a new model, or a change in slot 9,
            // countryEnabled.
            if ((dirtyFlags & 0x2a00L) != 0) {
                LiveData observableModelCountryEnabled = ((viewModel != null) ? viewModel.getCountryEnabled() : null);
                updateLiveDataRegistration(9, observableModelCountryEnabled);
                observableCountryEnabled = ViewDataBinding.safeUnbox(observableModelCountryEnabled != null
                        ? (java.lang.Boolean) observableModelCountryEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x2c00L) != 0) {
                LiveData observableModelCityEnabled = ((viewModel != null) ? viewModel.getCityEnabled() : null);
                updateLiveDataRegistration(10, observableModelCityEnabled);
                observableCityEnabled = ViewDataBinding.safeUnbox(observableModelCityEnabled != null
                        ? (java.lang.Boolean) observableModelCityEnabled.getValue() : null);
            }
        }
        // Listeners are attached only on a full rebind. They are final, so later passes have
        // nothing to change.
        if ((dirtyFlags & 0x2000L) != 0) {
            // Click targets and their source ids: relativeLayout 6, constraintLayout 4,
            // relativeLayout2 5, rootLayout 1, textView6 3, textView7 2.
            this.relativeLayout.setOnClickListener(mCallback6);
            this.constraintLayout.setOnClickListener(mCallback4);
            this.relativeLayout2.setOnClickListener(mCallback5);
            this.rootLayout.setOnClickListener(mCallback1);
            this.textView6.setOnClickListener(mCallback3);
            this.textView7.setOnClickListener(mCallback2);
        }
        // The three containers follow the enabled flags: relativeLayout follows cityEnabled (slot
        // 10), constraintLayout countryEnabled (9) and relativeLayout2 stateEnabled (2).
        // DiscoverBindings.bindIsVisible decides what visibility each value gives.
        if ((dirtyFlags & 0x2c00L) != 0) {
            DiscoverBindings.bindIsVisible(this.relativeLayout, observableCityEnabled);
        }
        if ((dirtyFlags & 0x2a00L) != 0) {
            DiscoverBindings.bindIsVisible(this.constraintLayout, observableCountryEnabled);
        }
        if ((dirtyFlags & 0x2804L) != 0) {
            DiscoverBindings.bindIsVisible(this.relativeLayout2, observableStateEnabled);
        }
        // The three lists follow the visible flags: recyclerViewCity uses slot 6,
        // recyclerViewCountry slot 7 and recyclerViewState slot 3.
        if ((dirtyFlags & 0x2840L) != 0) {
            DiscoverBindings.bindIsVisible(this.recyclerViewCity, observableCityVisible);
        }
        if ((dirtyFlags & 0x2880L) != 0) {
            DiscoverBindings.bindIsVisible(this.recyclerViewCountry, observableCountryVisible);
        }
        if ((dirtyFlags & 0x2808L) != 0) {
            DiscoverBindings.bindIsVisible(this.recyclerViewState, observableStateVisible);
        }
        if ((dirtyFlags & 0x2810L) != 0) {
            // The text pairings as coded are: titleText from slot 4, addressText from 8, cityText
            // from 5, hintText from 1 and footerText from 0. A null string is passed unchanged to
            // androidx.databinding.adapters.TextViewBindingAdapter.setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, observableKeyword);
        }
        // textView3 shows cityName (slot 8), textView5 countryName (5), textView8 addressText (1)
        // and textView10 stateName (0).
        if ((dirtyFlags & 0x2900L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, observableCityName);
        }
        if ((dirtyFlags & 0x2820L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, observableCountryName);
        }
        if ((dirtyFlags & 0x2802L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView8, observableAddressText);
        }
        if ((dirtyFlags & 0x2801L) != 0) {
            // A text update runs only when its own mask matches, so a change in one string slot
            // leaves the other text views untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView10, observableStateName);
        }
    }
}
