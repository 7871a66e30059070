/*
 * Concrete data binding for the splash layout that binds one view, the description text view, to a
 * splash view model. Setting the view model, or a change in either of two observed LiveData
 * values, sets a bit in mDirtyFlags and leads to a rebind. executeBindings then takes and clears
 * those bits under the lock and refreshes only the parts the bits call for. The text comes from
 * the view model's version label and the visibility from its boolean state, and both LiveData
 * objects are registered again on each pass so that later changes come back through onFieldChange.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.wellavex.dating.R;
import com.wellavex.dating.widget.AppTextView;
import app.binding.DiscoverBindings;

public class SplashBindingImpl extends SplashActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 0 and 1 hold the root and the description view, which are reached through their
        // layout tags, so the numbering here starts at 2.
        sViewsWithIds.put(R.id.login_group, 2);
        sViewsWithIds.put(R.id.iv_top, 3);
        sViewsWithIds.put(R.id.iv_top_mask, 4);
        sViewsWithIds.put(R.id.iv_logo, 5);
        sViewsWithIds.put(R.id.tv_terms, 6);
        sViewsWithIds.put(R.id.btn_group, 7);
        sViewsWithIds.put(R.id.group_sign_and_create, 8);
        sViewsWithIds.put(R.id.btnLogin, 9);
        sViewsWithIds.put(R.id.btnCreateAccount, 10);
        sViewsWithIds.put(R.id.group_sign, 11);
        sViewsWithIds.put(R.id.btnSignWithFb, 12);
        sViewsWithIds.put(R.id.btnSignWithEmail, 13);
        sViewsWithIds.put(R.id.btnSignWithGoogle, 14);
        sViewsWithIds.put(R.id.group_create, 15);
        sViewsWithIds.put(R.id.btnCreateWithFb, 16);
        sViewsWithIds.put(R.id.btnCreateWithEmail, 17);
        sViewsWithIds.put(R.id.btnCreateWithGoogle, 18);
        sViewsWithIds.put(R.id.tv_slog, 19);
        sViewsWithIds.put(R.id.google, 20);
        sViewsWithIds.put(R.id.facebook, 21);
        sViewsWithIds.put(R.id.action_group, 22);
        sViewsWithIds.put(R.id.ll_loading, 23);
    }
    @NonNull
    private final ConstraintLayout mRootLayout;
    @NonNull
    private final AppTextView mDescriptionView;
    /**
     * Bits: 0x1 means the version label changed, 0x2 the loading state changed, 0x4 the view model
     * was set, and 0x8 a full invalidate. The starting value -1 makes hasPendingBindings true
     * before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public SplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private SplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, one slot each for the version label and the loading
        // state LiveData registered in executeBindings.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Group) bindings[22]
            , (com.wellavex.dating.widget.AppButton) bindings[10]
            , (com.wellavex.dating.widget.AppButton) bindings[17]
            , (com.wellavex.dating.widget.AppButton) bindings[16]
            , (com.wellavex.dating.widget.AppButton) bindings[18]
            , (android.widget.FrameLayout) bindings[7]
            , (com.wellavex.dating.widget.AppButton) bindings[9]
            , (com.wellavex.dating.widget.AppButton) bindings[13]
            , (com.wellavex.dating.widget.AppButton) bindings[12]
            , (com.wellavex.dating.widget.AppButton) bindings[14]
            , (com.facebook.login.widget.LoginButton) bindings[21]
            , (com.google.android.gms.common.SignInButton) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.wellavex.dating.widget.AppTextView) bindings[5]
            , (com.wellavex.dating.widget.AppImageView) bindings[3]
            , (com.wellavex.dating.widget.AppImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.wellavex.dating.widget.AppTextView) bindings[19]
            , (com.wellavex.dating.widget.AppTextView) bindings[6]
            );
        // initialize components
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]; 
        // Clearing the tag removes the data binding marker from these views once they are mapped.
        this.mRootLayout.setTag(null); 
        this.mDescriptionView = (com.wellavex.dating.widget.AppTextView) bindings[1]; 
        this.mDescriptionView.setTag(null); 
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both masks 0xd and 0xe below, so a full invalidate refreshes both
                // the text and the visibility.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the only variable ID accepted, matching the notifyPropertyChanged(1) call in
        // setViewModel; any other ID returns false as not handled.
        if (1 == variableId) {
            setViewModel((com.wellavex.dating.mobile.ui.splash.SplashViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.wellavex.dating.mobile.ui.splash.SplashViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls in both masks, so a new view model causes both LiveData objects to be read
            // and registered again against it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the first argument of updateLiveDataRegistration: 0 for the version
        // label, 1 for the loading state.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLoadingState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelData(androidx.lifecycle.LiveData<java.lang.String> ViewModelData, int fieldId) {
        // fieldId 0 means the LiveData value itself changed. Only then is the bit set and true
        // returned, which triggers a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change that arrives during the
            // rest of this method sets fresh bits for another pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelData = null;
        boolean loadingStateVisible = false;
        java.lang.String viewModelDataGetValue = null;
        com.wellavex.dating.mobile.ui.splash.SplashViewModel viewModel = this.mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> loadingState = null;
        java.lang.Boolean loadingStateGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1, 0x4 and 0x8. For example, a loading-state change alone sets 0x2, and 0x2
            // & 0xd is 0, so the text is left unchanged.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.versionLabel
                        viewModelData = viewModel.getVersionLabel();
                    }
                    // This runs even with a null LiveData, so a registration from a previous view
                    // model is dropped.
                    updateLiveDataRegistration(0, viewModelData);


                    if (viewModelData != null) {
                        // read viewModel.versionLabel.getValue()
                        viewModelDataGetValue = viewModelData.getValue();
                    }
            }
            // 0xe is 0x2, 0x4 and 0x8, so a version-label change alone (0x1) skips this block.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        loadingState = viewModel.getBooleanState();
                    }
                    updateLiveDataRegistration(1, loadingState);


                    if (loadingState != null) {
                        loadingStateGetValue = loadingState.getValue();
                    }


                    // safeUnbox turns a null Boolean, from a missing view model or an unset value,
                    // into false.
                    loadingStateVisible = ViewDataBinding.safeUnbox(loadingStateGetValue);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.mDescriptionView, viewModelDataGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Visibility is applied to the same description view whose text is set above.
            DiscoverBindings.bindIsVisible(this.mDescriptionView, loadingStateVisible);
        }
    }
}
