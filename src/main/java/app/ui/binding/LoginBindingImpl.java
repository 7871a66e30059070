/*
 * Binds a login layout to a view model and an activity. Nine LiveData values of the view model are
 * observed as local fields 0 to 8, and a change to field n sets dirty bit 1 << n (0x1 up to
 * 0x100). setViewModel sets 0x200, setActivity sets 0x400, and invalidateAll sets 0x800.
 * executeBindings takes and clears the flags, re-reads only the LiveData whose bit, the view-model
 * bit or the full-rebind bit is set, re-registers their observers, then writes to the views. Four
 * ClickListener objects call onClick with ids 1 to 4, which forward to the activity when one is
 * set.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.wellavex.dating.R;
import com.wellavex.dating.mobile.ui.sign.LoginActivity;
import com.wellavex.dating.mobile.ui.sign.LoginViewModel;
import com.wellavex.dating.mobile.widget.EmailAutoCompleteTextView;
import com.wellavex.dating.widget.AppButton;
import com.wellavex.dating.widget.AppImageView;
import com.wellavex.dating.widget.AppTextView;
import com.wellavex.dating.widget.ConstrainLayout;
import app.callback.ClickListener;

public class LoginBindingImpl extends ActivityLoginBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 9 to 15 hold views reached by id only. Slots 0 to 8 are the root and the views
        // this class writes to, and the constructor clears the tag of each of those.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_loading, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.cl_input_email, 11);
        sViewsWithIds.put(R.id.clear_rl, 12);
        sViewsWithIds.put(R.id.view_edit_line, 13);
        sViewsWithIds.put(R.id.cl_input_pass, 14);
        sViewsWithIds.put(R.id.iv_see, 15);
    }
    // dirty flags, one bit per observed field plus variables and the initial bind
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final AppTextView hintText;
    @NonNull
    private final AppImageView eyeIcon;
    @NonNull
    private final AppTextView errorText;
    // listeners
    @Nullable
    private final View.OnClickListener submitListener;
    @Nullable
    private final View.OnClickListener forgotListener;
    @Nullable
    private final View.OnClickListener clearEmailListener;
    @Nullable
    private final View.OnClickListener eyeToggleListener;

    public LoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: 0 to 8 for the bound views plus 9 to 15 for the ids registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private LoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observed fields, matching local ids 0 to 8 used by onFieldChange
        // and updateLiveDataRegistration. Slot 9 is wrapped in its own LoadingBinding, or passed
        // as null when that view is absent.
        super(bindingComponent, root, 9
            , (AppButton) bindings[7]
            , (ConstrainLayout) bindings[11]
            , (ConstrainLayout) bindings[14]
            , (RelativeLayout) bindings[12]
            , (EmailAutoCompleteTextView) bindings[1]
            , (EmailAutoCompleteTextView) bindings[4]
            , (AppImageView) bindings[8]
            , (AppImageView) bindings[2]
            , (RelativeLayout) bindings[15]
            , (bindings[9] != null) ? LoadingBinding.bind((View) bindings[9]) : null
            , (AppTextView) bindings[10]
            , (View) bindings[13]
            );
        // Each view that the bindings write to has its tag cleared once it is mapped into its
        // slot.
        this.loginButton.setTag(null);
        this.etInput.setTag(null);
        this.etInputPass.setTag(null);
        this.logoImage.setTag(null);
        this.clearButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.hintText = (AppTextView) bindings[3];
        this.hintText.setTag(null);
        this.eyeIcon = (AppImageView) bindings[5];
        this.eyeIcon.setTag(null);
        this.errorText = (AppTextView) bindings[6];
        this.errorText.setTag(null);
        // Stores this binding on the root view so that the binding can be looked up from the view
        // later.
        setRootTag(root);
        // listeners
        this.submitListener = new ClickListener(this, 3);
        this.forgotListener = new ClickListener(this, 1);
        this.clearEmailListener = new ClickListener(this, 4);
        this.eyeToggleListener = new ClickListener(this, 2);
        // Marks the full-rebind bit, so the first executeBindings installs the click listeners and
        // refreshes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is part of every section mask in executeBindings (for example 0xa01 =
                // 0x800 | 0x200 | 0x1), so this one bit makes the next pass redo every section.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any change until executeBindings takes the flags and clears them.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that was given to updateLiveDataRegistration. Each index maps
        // to one LiveData and one dirty bit, for example 4 sets 0x10. A true return tells the base
        // class to schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeEmail((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangePassword((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangeHint((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 3:
                return onChangeEyeIcon((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 4:
                return onChangeErrorVisible((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 5:
                return onChangeHintVisible((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 6:
                return onChangeEyeVisible((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 7:
                return onChangeErrorText((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 8:
                return onChangeButtonEnabled((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        // Ids outside 0 to 8 are not observed by this binding, so they cause no rebind.
        return false;
    }
    private boolean onChangeEmail(androidx.lifecycle.MutableLiveData<String> ObservableString, int fieldId) {
        // A LiveData change is reported with fieldId 0, so any new value sets bit 0x1. Other field
        // ids are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePassword(androidx.lifecycle.MutableLiveData<String> ObservableString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHint(androidx.lifecycle.MutableLiveData<String> ObservableString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEyeIcon(androidx.lifecycle.MutableLiveData<Boolean> ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorVisible(androidx.lifecycle.MutableLiveData<Boolean> ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHintVisible(androidx.lifecycle.MutableLiveData<Boolean> ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEyeVisible(androidx.lifecycle.MutableLiveData<Boolean> ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorText(androidx.lifecycle.MutableLiveData<String> ObservableString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonEnabled(androidx.lifecycle.MutableLiveData<Boolean> ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the view-model variable and 3 is the activity variable. Any other id returns false,
        // so the caller knows the variable was not accepted.
        if (1 == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else if (3 == variableId) {
            setActivity((LoginActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LoginViewModel ViewModel) {
        // 0x200 is part of every LiveData section mask, so a new view model makes the next pass
        // re-read all nine values and move their observers onto the new model's LiveData.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable LoginActivity Activity) {
        // No section of executeBindings tests 0x400. The activity is read from the field only when
        // a click arrives, so swapping it needs no view update.
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while this pass
        // runs then sets fresh bits and requests another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals keep their null or false defaults when the view model or a LiveData is
        // null, and those defaults are what the views receive.
        java.lang.String viewModelEditPass = null;
        LiveData<?> viewModelPasswordTipsLiveData = null;
        boolean viewModelPasswordVisible = false;
        java.lang.String viewModelUsernameTips = null;
        Drawable eyeIconViewModelPasswordVisibleeyeCometoActiveeyeClose = null;
        LiveData<?> viewModelPasswordTipsVisibleLiveData = null;
        LiveData<?> viewModelUsernameTipsLiveData = null;
        LiveData<?> viewModelUsernameTipsVisibleLiveData = null;
        LiveData<?> viewModelShowFlagLiveData = null;
        boolean viewModelPasswordTipsVisible = false;
        LiveData<?> viewModelEditEmailLiveData = null;
        boolean viewModelUsernameTipsVisible = false;
        java.lang.String viewModelPasswordTips = null;
        LiveData<?> viewModelPasswordVisibleLiveData = null;
        java.lang.String viewModelEditEmail = null;
        boolean viewModelShowFlag = false;
        boolean viewModelLoginEnabled = false;
        LiveData<?> viewModelLoginEnabledLiveData = null;
        LiveData<?> viewModelEditPassLiveData = null;
        // The view model is read once into a local, so the whole pass uses one model even if
        // setViewModel runs meanwhile.
        LoginViewModel viewModel = this.viewModel;

        // Runs when the email value changed (0x1), the view model was replaced (0x200) or a full
        // rebind was requested (0x800).
        if ((dirtyFlags & 0xa01L) != 0) {


                if (viewModel != null) {
                    // read viewModel.editEmail
                    viewModelEditEmailLiveData = viewModel.getEditEmail();
                }
                // Points observer slot 0 at the current model's LiveData, or drops it when that is
                // null. Without this, a replaced model's LiveData would keep triggering rebinds.
                updateLiveDataRegistration(0, viewModelEditEmailLiveData);


                if (viewModelEditEmailLiveData != null) {
                    // read viewModel.editEmail.getValue()
                    viewModelEditEmail = (String) viewModelEditEmailLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0xa02L) != 0) {


                if (viewModel != null) {
                    // read viewModel.editPass
                    viewModelEditPassLiveData = viewModel.getEditPass();
                }
                updateLiveDataRegistration(1, viewModelEditPassLiveData);


                if (viewModelEditPassLiveData != null) {
                    // read viewModel.editPass.getValue()
                    viewModelEditPass = (String) viewModelEditPassLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0xa04L) != 0) {


                if (viewModel != null) {
                    // read viewModel.usernameTips
                    viewModelUsernameTipsLiveData = viewModel.getUsernameTips();
                }
                updateLiveDataRegistration(2, viewModelUsernameTipsLiveData);


                if (viewModelUsernameTipsLiveData != null) {
                    // read viewModel.usernameTips.getValue()
                    viewModelUsernameTips = (String) viewModelUsernameTipsLiveData.getValue();
                }
        }
        // passwordVisible (field 3, bit 0x8) controls only which drawable eyeIcon shows. A true
        // value picks ic_eye_activity, while false or null picks ic_eye_close, loaded with
        // eyeIcon's context.
        if ((dirtyFlags & 0xa08L) != 0) {


                if (viewModel != null) {
                    // read viewModel.passwordVisible
                    viewModelPasswordVisibleLiveData = viewModel.getPasswordVisible();
                }
                updateLiveDataRegistration(3, viewModelPasswordVisibleLiveData);


                if (viewModelPasswordVisibleLiveData != null) {
                    // read viewModel.passwordVisible.getValue()
                    viewModelPasswordVisible = ViewDataBinding.safeUnbox((Boolean) viewModelPasswordVisibleLiveData.getValue());
                }
            if((dirtyFlags & 0xa08L) != 0) {
                if(viewModelPasswordVisible) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read viewModel.passwordVisible.getValue() ? R.drawable.ic_eye_activity : R.drawable.ic_eye_close
                eyeIconViewModelPasswordVisibleeyeCometoActiveeyeClose = viewModelPasswordVisible ? androidx.appcompat.content.res.AppCompatResources.getDrawable(eyeIcon.getContext(), R.drawable.ic_eye_activity)
                    : androidx.appcompat.content.res.AppCompatResources.getDrawable(eyeIcon.getContext(), R.drawable.ic_eye_close);
        }
        // Field 4 (bit 0x10) feeds the visibility of errorText, applied at the end of the pass.
        if ((dirtyFlags & 0xa10L) != 0) {


                if (viewModel != null) {
                    // read viewModel.passwordTipsVisible
                    viewModelPasswordTipsVisibleLiveData = viewModel.getPasswordTipsVisible();
                }
                updateLiveDataRegistration(4, viewModelPasswordTipsVisibleLiveData);


                if (viewModelPasswordTipsVisibleLiveData != null) {
                    // read viewModel.passwordTipsVisible.getValue()
                    viewModelPasswordTipsVisible = ViewDataBinding.safeUnbox((Boolean) viewModelPasswordTipsVisibleLiveData.getValue());
                }
        }
        // Field 5 (bit 0x20) feeds the visibility of hintText.
        if ((dirtyFlags & 0xa20L) != 0) {


                if (viewModel != null) {
                    // read viewModel.usernameTipsVisible
                    viewModelUsernameTipsVisibleLiveData = viewModel.getUsernameTipsVisible();
                }
                updateLiveDataRegistration(5, viewModelUsernameTipsVisibleLiveData);


                if (viewModelUsernameTipsVisibleLiveData != null) {
                    // read viewModel.usernameTipsVisible.getValue()
                    viewModelUsernameTipsVisible = ViewDataBinding.safeUnbox((Boolean) viewModelUsernameTipsVisibleLiveData.getValue());
                }
        }
        // Field 6 (bit 0x40) controls eyeIcon's visibility. eyeIcon therefore depends on two
        // fields: this one for visibility and field 3 for its drawable.
        if ((dirtyFlags & 0xa40L) != 0) {


                if (viewModel != null) {
                    // read viewModel.showFlag
                    viewModelShowFlagLiveData = viewModel.getShowFlag();
                }
                updateLiveDataRegistration(6, viewModelShowFlagLiveData);


                if (viewModelShowFlagLiveData != null) {
                    // read viewModel.showFlag.getValue()
                    viewModelShowFlag = ViewDataBinding.safeUnbox((Boolean) viewModelShowFlagLiveData.getValue());
                }
        }
        // Field 7 (bit 0x80) supplies the text of errorText.
        if ((dirtyFlags & 0xa80L) != 0) {


                if (viewModel != null) {
                    // read viewModel.passwordTips
                    viewModelPasswordTipsLiveData = viewModel.getPasswordTips();
                }
                updateLiveDataRegistration(7, viewModelPasswordTipsLiveData);


                if (viewModelPasswordTipsLiveData != null) {
                    // read viewModel.passwordTips.getValue()
                    viewModelPasswordTips = (String) viewModelPasswordTipsLiveData.getValue();
                }
        }
        // 0xb00 is 0x800 | 0x200 | 0x100, the mask for loginEnabled at field 8.
        if ((dirtyFlags & 0xb00L) != 0) {


                if (viewModel != null) {
                    // read viewModel.loginEnabled
                    viewModelLoginEnabledLiveData = viewModel.getLoginEnabled();
                }
                updateLiveDataRegistration(8, viewModelLoginEnabledLiveData);


                if (viewModelLoginEnabledLiveData != null) {
                    // read viewModel.loginEnabled.getValue()
                    viewModelLoginEnabled = ViewDataBinding.safeUnbox((Boolean) viewModelLoginEnabledLiveData.getValue());
                }
        }
        // The button is enabled only when loginEnabled holds true. A null value, or no view model
        // at all, disables it.
        if ((dirtyFlags & 0xb00L) != 0) {

            this.loginButton.setEnabled(viewModelLoginEnabled);
        }
        // Only a full rebind attaches listeners. They are fixed objects that read the activity at
        // click time, so a model or activity change needs no reattachment.
        if ((dirtyFlags & 0x800L) != 0) {

            // The wiring by view is: loginButton leads to onLoginClick, logoImage to
            // navigateToSplash, clearButton to clearEmailInput, and eyeIcon to
            // togglePasswordVisibility.
            this.loginButton.setOnClickListener(this.submitListener);
            this.logoImage.setOnClickListener(this.clearEmailListener);
            this.clearButton.setOnClickListener(this.forgotListener);
            this.eyeIcon.setOnClickListener(this.eyeToggleListener);
        }
        if ((dirtyFlags & 0xa01L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so
            // echoing the user's own typing back does not reset the input.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInput, viewModelEditEmail);
        }
        if ((dirtyFlags & 0xa02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInputPass, viewModelEditPass);
        }
        if ((dirtyFlags & 0xa04L) != 0) {

            // hintText shows usernameTips from field 2. Its visibility comes separately from field
            // 5 just below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, viewModelUsernameTips);
        }
        if ((dirtyFlags & 0xa20L) != 0) {

            app.binding.DiscoverBindings.bindIsVisible(this.hintText, viewModelUsernameTipsVisible);
        }
        if ((dirtyFlags & 0xa40L) != 0) {

            app.binding.DiscoverBindings.bindIsVisible(this.eyeIcon, viewModelShowFlag);
        }
        if ((dirtyFlags & 0xa08L) != 0) {

            app.binding.DiscoverBindings.bindSrcCompatDrawable(this.eyeIcon, eyeIconViewModelPasswordVisibleeyeCometoActiveeyeClose);
        }
        if ((dirtyFlags & 0xa80L) != 0) {

            // errorText shows passwordTips from field 7. Its visibility comes from field 4 just
            // below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorText, viewModelPasswordTips);
        }
        if ((dirtyFlags & 0xa10L) != 0) {

            app.binding.DiscoverBindings.bindIsVisible(this.errorText, viewModelPasswordTipsVisible);
        }
    }
    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // sourceId is the number each ClickListener was created with in the constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // activity
                LoginActivity activity = this.activity;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity



                activityJavaLangObjectNull = (activity) != (null);
                // When no activity has been set, the click is dropped without effect.
                if (activityJavaLangObjectNull) {


                    activity.clearEmailInput();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // activity
                LoginActivity activity = this.activity;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity



                activityJavaLangObjectNull = (activity) != (null);
                // Case 2 comes from eyeIcon. With no activity set, the password toggle does
                // nothing.
                if (activityJavaLangObjectNull) {


                    activity.togglePasswordVisibility();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // activity
                LoginActivity activity = this.activity;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity



                activityJavaLangObjectNull = (activity) != (null);
                // Case 3 comes from loginButton. The login action runs only when an activity is
                // present.
                if (activityJavaLangObjectNull) {


                    activity.onLoginClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // activity
                LoginActivity activity = this.activity;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity



                activityJavaLangObjectNull = (activity) != (null);
                // Case 4 comes from logoImage. With no activity set, nothing happens.
                if (activityJavaLangObjectNull) {


                    activity.navigateToSplash();
                }
                break;
            }
        }
    }
}
