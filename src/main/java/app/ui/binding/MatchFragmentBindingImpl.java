/*
 * Binds the match screen layout to a view model and a fragment. The view model's current-user
 * LiveData drives the avatar, and six clickable views call fragment methods through numbered click
 * listeners. Setters and LiveData changes set bits in mDirtyFlags under a lock and request a
 * rebind. executeBindings takes and clears those bits, then does only the work they select. The
 * fragment is read when a click happens, not during binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.DiscoverBindings;
import com.wellavex.dating.R;

public class MatchFragmentBindingImpl extends FragmentMatchBinding implements app.callback.ClickListener.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 8 to 22 of the 23-slot array. Slots 1 to 7 are not listed here;
        // mapBindings fills them from the layout's binding tags.
        sViewsWithIds.put(R.id.layout_loading_netfailed, 8);
        sViewsWithIds.put(R.id.layout_scan, 9);
        sViewsWithIds.put(com.wellavex.dating.R.id.recyclerView, 10);
        sViewsWithIds.put(R.id.guideline_top, 11);
        sViewsWithIds.put(R.id.guideline_bottom, 12);
        sViewsWithIds.put(R.id.iv_tips_arrow, 13);
        sViewsWithIds.put(R.id.tv_boost_tips, 14);
        sViewsWithIds.put(R.id.group_boost_tips, 15);
        sViewsWithIds.put(R.id.iv_tips_mistake_arrow, 16);
        sViewsWithIds.put(R.id.tv_mistake_tips, 17);
        sViewsWithIds.put(R.id.group_tips_mistake, 18);
        sViewsWithIds.put(R.id.iv_tips_miss_arrow, 19);
        sViewsWithIds.put(R.id.tv_miss_tips, 20);
        sViewsWithIds.put(R.id.group_tips_miss, 21);
        sViewsWithIds.put(R.id.btn_group, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener clickListener5;
    @Nullable
    private final android.view.View.OnClickListener clickListener2;
    @Nullable
    private final android.view.View.OnClickListener clickListener6;
    @Nullable
    private final android.view.View.OnClickListener clickListener4;
    @Nullable
    private final android.view.View.OnClickListener clickListener3;
    @Nullable
    private final android.view.View.OnClickListener clickListener1;

    public MatchFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private MatchFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the current-user LiveData. Slot 8 is
        // wrapped in LoadingDiscoverNetfailLayoutBinding, or is null when that view is absent.
        super(bindingComponent, root, 1
            , (com.wellavex.dating.mobile.widget.match.BoostTipsTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (androidx.constraintlayout.widget.Group) bindings[21]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (com.wellavex.dating.widget.SimpleRoundImageView) bindings[1]
            , bindings[8] != null ? LoadingDiscoverNetfailLayoutBinding.bind((android.view.View) bindings[8]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.wellavex.dating.widget.cardstackview.CardStackView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            );
        // Clears the binding tags of the expression-bound views now that they have been captured.
        this.boostProgressView.setTag(null);
        this.imageOne.setTag(null);
        this.imageTwo.setTag(null);
        this.imageThree.setTag(null);
        this.imageFour.setTag(null);
        this.imageFive.setTag(null);
        this.avatar.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener5 = new app.callback.ClickListener(this, 5);
        this.clickListener2 = new app.callback.ClickListener(this, 2);
        this.clickListener6 = new app.callback.ClickListener(this, 6);
        this.clickListener4 = new app.callback.ClickListener(this, 4);
        this.clickListener3 = new app.callback.ClickListener(this, 3);
        this.clickListener1 = new app.callback.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough, because it lies inside both masks that executeBindings
                // tests.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change is still waiting for executeBindings().
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the view model and 3 is the fragment, the same ids the setters pass to
        // notifyPropertyChanged; any other id returns false.
        if (1 == variableId) {
            setViewModel((com.wellavex.dating.mobile.ui.home.tab1.match.MatchFragmentViewModel) variable);
        }
        else if (3 == variableId) {
            setFragment((com.wellavex.dating.mobile.ui.home.tab1.match.MatchFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.wellavex.dating.mobile.ui.home.tab1.match.MatchFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setFragment(@Nullable com.wellavex.dating.mobile.ui.home.tab1.match.MatchFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // 0x4 is outside the 0xb mask, so a fragment change alone leads to a pass that touches
            // no view; onClick reads mFragment directly.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Field 0 is the currentUser LiveData registered in executeBindings(). Any other field id is
            // ignored.
            case 0 :
                return onChangeModelData((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelData(androidx.lifecycle.MutableLiveData<com.wellavex.dating.mobile.entry.UserBean> ModelData, int fieldId) {
        // fieldId 0 means the whole LiveData value changed. Returning true asks the base class to
        // schedule a rebind, which re-reads currentUser through flag 0x1.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared under the lock, so a change that arrives during this
            // pass sets new bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.wellavex.dating.mobile.entry.UserBean modelDataModelCurrentUser = null;
        androidx.lifecycle.LiveData modelData = null;
        com.wellavex.dating.mobile.ui.home.tab1.match.MatchFragmentViewModel viewModel = this.mViewModel;

        // 0xb is 0x1 | 0x2 | 0x8: a new current-user value, a new view model, or a full pass. For
        // example, a setFragment call alone leaves 0x4, and 0x4 & 0xb is 0, so this block is
        // skipped.
        if ((dirtyFlags & 0xbL) != 0) {

                if (viewModel != null) {
                    // read viewModel.currentUser
                    modelData = viewModel.getCurrentUser();
                }
                // Called even when modelData is null, with the same field id 0 that onFieldChange expects.
                updateLiveDataRegistration(0, modelData);

                if (modelData != null) {
                    // read viewModel.currentUser.getValue()
                    modelDataModelCurrentUser = (com.wellavex.dating.mobile.entry.UserBean) modelData.getValue();
                }
        }
        // Only the full pass requested by invalidateAll attaches the click listeners.
        if ((dirtyFlags & 0x8L) != 0) {

            // Traced through onClick: boostProgressView uses 6 (refreshCards), imageOne 2
            // (onSwipeLeftRequested), imageTwo 5 (showPrompt), imageThree 4 (boostSwipeRight),
            // imageFour 3 (noOp), imageFive 1 (boostOrShowBilling).
            this.boostProgressView.setOnClickListener(this.clickListener6);
            this.imageOne.setOnClickListener(this.clickListener2);
            this.imageTwo.setOnClickListener(this.clickListener5);
            this.imageThree.setOnClickListener(this.clickListener4);
            this.imageFour.setOnClickListener(this.clickListener3);
            this.imageFive.setOnClickListener(this.clickListener1);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // With no view model or no LiveData value, the avatar is bound with a null user.
            DiscoverBindings.bindUserAvaUser(this.avatar, modelDataModelCurrentUser);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        com.wellavex.dating.mobile.ui.home.tab1.match.MatchFragment fragment = this.mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        // Each case calls its method only when a fragment is set; a click with no fragment, or
        // with an unknown sourceId, does nothing.
        switch (sourceId) {
            case 5:  {
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.showPrompt();
                }
                break;
            }
            case 2:  {
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.onSwipeLeftRequested();
                }
                break;
            }
            case 6:  {
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.refreshCards();
                }
                break;
            }
            case 4:  {
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.boostSwipeRight();
                }
                break;
            }
            case 3:  {
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.noOp();
                }
                break;
            }
            case 1:  {
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.boostOrShowBilling();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.currentUser
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): fragment
        flag 3 (0x8L): null
    flag mapping end*/
}
