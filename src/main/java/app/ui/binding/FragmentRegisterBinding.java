/*
 * Binds a registration step layout to a register model and a location object through the data
 * binding library. Setters and observer callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock and updates only the
 * views whose bits are set. Seven values from the model, five LiveData and two ObservableBoolean,
 * are registered under local field ids 0 to 6, and a change in any of them returns through
 * onFieldChange as a dirty bit. Clicks on three views go through numbered ClickListener instances
 * into onClick, which calls the location object.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.wellavex.dating.R;
import com.wellavex.dating.mobile.ui.sign.fragment.BaseRegisterModel;

import app.sign.register.RegisterStepFragment;

public class FragmentRegisterBinding extends FragmentRegisterLocationBinding implements app.callback.ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with no expressions are found by id and placed in slots 8 to 11, after slots 0 to
        // 7, which mapBindings fills from the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.wellavex.dating.R.id.tv_title, 8);
        sViewsWithIds.put(com.wellavex.dating.R.id.cl_input, 9);
        sViewsWithIds.put(com.wellavex.dating.R.id.clear_rl, 10);
        sViewsWithIds.put(com.wellavex.dating.R.id.progress, 11);
    }
    // views
    @NonNull
    private final com.wellavex.dating.widget.ConstrainLayout mRootView;
    @NonNull
    private final com.wellavex.dating.widget.AppButton mBoundButton;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentRegisterBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 is the size of the bindings array, one slot for each index from 0 to 11 read in
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 passed to the superclass is the number of local observable field ids, 0 to 6,
        // matching the cases handled in onFieldChange.
        super(bindingComponent, root, 7
            , (com.wellavex.dating.widget.ConstrainLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.wellavex.dating.mobile.widget.EmailAutoCompleteTextView) bindings[1]
            , (com.wellavex.dating.widget.AppImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[11]
            , (com.wellavex.dating.widget.AppTextView) bindings[2]
            , (com.wellavex.dating.widget.AppTextView) bindings[6]
            , (com.wellavex.dating.widget.AppTextView) bindings[5]
            , (com.wellavex.dating.widget.AppTextView) bindings[8]
            , (android.view.View) bindings[4]
            );
        // Each tagged view has its binding marker tag cleared once it is mapped. setRootTag then
        // links the root view to this binding.
        this.etInput.setTag(null);
        this.avatarImage.setTag(null);
        this.mRootView = (com.wellavex.dating.widget.ConstrainLayout) bindings[0];
        this.mRootView.setTag(null);
        this.mBoundButton = (com.wellavex.dating.widget.AppButton) bindings[7];
        this.mBoundButton.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new app.callback.ClickListener(this, 3);
        mCallback2 = new app.callback.ClickListener(this, 2);
        mCallback1 = new app.callback.ClickListener(this, 1);
        // Sets only bit 0x200, so the first executeBindings recomputes every section and attaches
        // the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because every mask tested in executeBindings already
                // includes 0x200.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or observed change until executeBindings zeroes the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 1 and 2 go to the model and location setters. Any other id returns false,
        // telling the caller the variable does not belong to this layout.
        if (1 == variableId) {
            setRegisterModel((com.wellavex.dating.mobile.ui.sign.fragment.BaseRegisterModel) variable);
        }
        else if (2 == variableId) {
            setLocation((com.wellavex.dating.mobile.ui.sign.fragment.RegisterFragmentLocation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRegisterModel(@Nullable com.wellavex.dating.mobile.ui.sign.fragment.BaseRegisterModel Model) {
        this.registerModel = Model;
        synchronized(this) {
            // Bit 0x80 is in every mask from 0x281 to 0x2c0, so a new model makes executeBindings
            // re-read all seven values and move the observers onto the new model's objects.
            // Example: flags 0x80 give 0x80 & 0x281 nonzero, so the tips section runs. 0x80 &
            // 0x200 is zero, so the listeners are not attached again.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setLocation(@Nullable com.wellavex.dating.mobile.ui.sign.fragment.RegisterFragmentLocation Location) {
        this.location = Location;
        synchronized(this) {
            // Bit 0x100 is in neither 0x2ff nor any view mask, so a new location changes no view.
            // onClick reads this.location when the click happens instead.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the ones given to updateLiveDataRegistration and updateRegistration
        // in executeBindings. Returning true after marking a bit tells the library a rebind is
        // needed; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEmailText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPasswordText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelLoadingFlag((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelVisibleFlag((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelEnabledFlag((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelErrorFlag((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means that every property of the observed value changed
    private boolean onChangeViewModelUserText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUserText, int fieldId) {
        // Bit 0x1 stands for the getTips LiveData, which executeBindings writes into thirdText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmailText, int fieldId) {
        // Bit 0x2 stands for the getErrorText LiveData, written into etInput.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPasswordText, int fieldId) {
        // Bit 0x4 stands for the getPrimaryTip LiveData, written into secondText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingFlag(ObservableBoolean ViewModelLoadingFlag, int fieldId) {
        // Bit 0x8 stands for getCanProceed, which sets whether the bound button is enabled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisibleFlag(ObservableBoolean ViewModelVisibleFlag, int fieldId) {
        // Bit 0x10 stands for getErrorVisible, which picks the divider's background color.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnabledFlag(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEnabledFlag, int fieldId) {
        // Bit 0x20 stands for the getValid LiveData, which sets secondText's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorFlag(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelErrorFlag, int fieldId) {
        // Bit 0x40 stands for the getNextStep LiveData, which sets thirdText's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so every section uses the same instance during this
        // pass.
        BaseRegisterModel model = this.registerModel;
        int dividerColor = 0;
        int secondTextVisibility = 0;
        int thirdTextVisibility = 0;
        java.lang.String viewModelUserText = null;
        java.lang.String viewModelEmailText = null;
        java.lang.String viewModelPasswordText = null;
        boolean viewModelLoadingFlag = false;

        // 0x2ff covers bits 0 to 7 and 0x200. If only the location bit 0x100 is set, every value
        // computation is skipped.
        if ((dirtyFlags & 0x2ffL) != 0) {

            if ((dirtyFlags & 0x281L) != 0) {
                LiveData userTextData = null;
                if (model != null) {
                    userTextData = model.getTips();
                }
                // Registering a null value drops the earlier observer for id 0. After the model is
                // cleared, the old LiveData no longer triggers rebinds.
                updateLiveDataRegistration(0, userTextData);
                if (userTextData != null) {
                    // With a null model or a null LiveData, viewModelUserText stays null and is
                    // passed to setText as is.
                    viewModelUserText = (String) userTextData.getValue();
                }
            }

            if ((dirtyFlags & 0x282L) != 0) {
                LiveData emailTextData = null;
                if (model != null) {
                    emailTextData = model.getErrorText();
                }
                updateLiveDataRegistration(1, emailTextData);
                if (emailTextData != null) {
                    viewModelEmailText = (String) emailTextData.getValue();
                }
            }

            if ((dirtyFlags & 0x284L) != 0) {
                LiveData passwordTextData = null;
                if (model != null) {
                    passwordTextData = model.getPrimaryTip();
                }
                updateLiveDataRegistration(2, passwordTextData);
                if (passwordTextData != null) {
                    viewModelPasswordText = (String) passwordTextData.getValue();
                }
            }

            if ((dirtyFlags & 0x288L) != 0) {
                ObservableBoolean loadingFlag = null;
                if (model != null) {
                    loadingFlag = model.getCanProceed();
                }
                updateRegistration(3, loadingFlag);
                if (loadingFlag != null) {
                    viewModelLoadingFlag = loadingFlag.get();
                }
            }

            if ((dirtyFlags & 0x290L) != 0) {
                ObservableBoolean visibleFlag = null;
                if (model != null) {
                    visibleFlag = model.getErrorVisible();
                }
                updateRegistration(4, visibleFlag);
                boolean viewModelVisibleFlag = false;
                if (visibleFlag != null) {
                    viewModelVisibleFlag = visibleFlag.get();
                }
                dirtyFlags |= viewModelVisibleFlag ? 0x8000L : 0x4000L;

                // Example: errorVisible true picks sign_email_error_color. False, or a null model,
                // picks the default color. getColorFromResource resolves the resource through the
                // divider's context.
                int colorRes = viewModelVisibleFlag ? R.color.sign_email_error_color : R.color.sign_email_default_color;
                dividerColor = ViewDataBinding.getColorFromResource(divider, colorRes);
            }

            if ((dirtyFlags & 0x2a0L) != 0) {
                LiveData enabledFlagData = null;
                if (model != null) {
                    enabledFlagData = model.getValid();
                }
                updateLiveDataRegistration(5, enabledFlagData);
                // safeUnbox turns a null Boolean, such as from an unset LiveData or a null model,
                // into false, so secondText becomes GONE in that case.
                boolean viewModelEnabledFlag = ViewDataBinding.safeUnbox(enabledFlagData != null ? (Boolean) enabledFlagData.getValue() : null);
                dirtyFlags |= viewModelEnabledFlag ? 0x800L : 0x400L;
                secondTextVisibility = viewModelEnabledFlag ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x2c0L) != 0) {
                LiveData errorFlagData = null;
                if (model != null) {
                    errorFlagData = model.getNextStep();
                }
                updateLiveDataRegistration(6, errorFlagData);
                boolean viewModelErrorFlag = ViewDataBinding.safeUnbox(errorFlagData != null ? (Boolean) errorFlagData.getValue() : null);
                dirtyFlags |= viewModelErrorFlag ? 0x2000L : 0x1000L;
                // thirdText is shown only while getNextStep holds true.
                thirdTextVisibility = viewModelErrorFlag ? View.VISIBLE : View.GONE;
            }
        }
        // Each view update uses the same mask as the section that computed its value. Without the
        // guard, a pass that skipped the computation would write the local's default (null, 0 or
        // false) over the view.
        if ((dirtyFlags & 0x282L) != 0) {
            TextViewBindingAdapter.setText(this.etInput, viewModelEmailText);
        }
        // 0x200 is only set by invalidateAll, so the click listeners are attached once
        if ((dirtyFlags & 0x200L) != 0) {
            this.avatarImage.setOnClickListener(mCallback2);
            this.mBoundButton.setOnClickListener(mCallback3);
            this.firstText.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x288L) != 0) {
            // The button mirrors getCanProceed and is disabled when the model or the flag is null.
            this.mBoundButton.setEnabled(viewModelLoadingFlag);
        }
        if ((dirtyFlags & 0x284L) != 0) {
            TextViewBindingAdapter.setText(this.secondText, viewModelPasswordText);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {
            this.secondText.setVisibility(secondTextVisibility);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            TextViewBindingAdapter.setText(this.thirdText, viewModelUserText);
        }
        if ((dirtyFlags & 0x2c0L) != 0) {
            this.thirdText.setVisibility(thirdTextVisibility);
        }
        if ((dirtyFlags & 0x290L) != 0) {
            // The resolved color int becomes a color drawable, which is set as the divider's
            // background.
            ViewBindingAdapter.setBackground(this.divider, Converters.convertColorToDrawable(dividerColor));
        }
    }

    @Override
    public final void onClick(int sourceId, android.view.View view) {
        // sourceId is the number given to each ClickListener in the constructor. A null location
        // makes any click do nothing.
        switch(sourceId) {
            case 3: {
                RegisterStepFragment location = this.location;
                boolean locationJavaLangObjectNull = false;

                locationJavaLangObjectNull = (location) != (null);
                if (locationJavaLangObjectNull) {

                    // Reached from the bound button, source 3.
                    location.proceedToNext();
                }
                break;
            }
            case 1: {
                com.wellavex.dating.mobile.ui.sign.fragment.RegisterFragmentLocation location = this.location;
                boolean locationJavaLangObjectNull = false;

                locationJavaLangObjectNull = (location) != (null);
                if (locationJavaLangObjectNull) {

                    // Reached from firstText, source 1.
                    location.onReady();
                }
                break;
            }
            case 2: {
                RegisterStepFragment location = this.location;
                boolean locationJavaLangObjectNull = false;

                locationJavaLangObjectNull = (location) != (null);
                if (locationJavaLangObjectNull) {

                    // Reached from avatarImage, source 2.
                    location.clearInput();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): registerModel.userText
        flag 1 (0x2L): registerModel.emailText
        flag 2 (0x4L): registerModel.passwordText
        flag 3 (0x8L): registerModel.loadingFlag
        flag 4 (0x10L): registerModel.visibleFlag
        flag 5 (0x20L): registerModel.enabledFlag
        flag 6 (0x40L): registerModel.errorFlag
        flag 7 (0x80L): registerModel
        flag 8 (0x100L): location
        flag 9 (0x200L): all bindings
    flag mapping end*/
}
