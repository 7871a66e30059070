/*
 * Data-binding class for the user's own profile screen, driven by a MyProfileViewModel and a
 * MyFragment that receives clicks. Setting the view model marks the binding dirty. executeBindings
 * then reads seven LiveData properties from it, registers each under a local field slot 0–6, and
 * pushes the values into visibility, image and text adapters. When a registered LiveData changes,
 * onFieldChange sets the matching dirty bit, so the next pass refreshes only the views that depend
 * on it. Clicks on ten views go through numbered listeners into onClick, which forwards them to
 * whatever MyFragment is held when the click happens.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.wellavex.dating.R;
import com.wellavex.dating.mobile.entry.UserBean;
import com.wellavex.dating.mobile.ui.home.my.MyProfileViewModel;
import com.wellavex.dating.mobile.widget.DividerView;
import com.wellavex.dating.widget.AppButton;
import com.wellavex.dating.widget.AppImageView;
import com.wellavex.dating.widget.AppTextView;
import com.wellavex.dating.widget.SimpleRoundImageView;

import app.binding.DiscoverBindings;
import androidx.lifecycle.MutableLiveData;
import androidx.databinding.DataBindingComponent;

import app.callback.ClickListener;
import app.profile.MyFragment;

/**
 * Serves as the ClickHandler for its own listeners. Each ClickListener is created with a number,
 * and onClick switches on that number.
 */
public class MyProfileBinding extends FragmentMyprofileBinding implements ClickListener.ClickHandler{

    /**
     * There are no included layouts, so mapBindings gets no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps the resource IDs of views that have an ID but no expression to slots 22–31 of the
        // bindings array. Slots 0–21 are located through their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_hello, 22);
        sViewsWithIds.put(R.id.ll_counts, 23);
        sViewsWithIds.put(R.id.sb_range, 24);
        sViewsWithIds.put(R.id.gl_progress, 25);
        sViewsWithIds.put(R.id.progress_totoal, 26);
        sViewsWithIds.put(R.id.progress_current, 27);
        sViewsWithIds.put(com.wellavex.dating.R.id.pref_title, 28);
        sViewsWithIds.put(R.id.pref_endIv, 29);
        sViewsWithIds.put(R.id.textView2, 30);
        sViewsWithIds.put(R.id.textView, 31);
    }

    /**
     * Dirty bits: 0x1–0x40 for the seven LiveData slots in registration order, 0x80 for the view
     * model, 0x100 for userInfo and 0x200 for a full invalidate. The initial -1 keeps a binding
     * pending until the first pass.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mContentLayout;
    @NonNull
    private final ConstraintLayout mLayoutBottom;
    @NonNull
    private final ConstraintLayout mLayoutTop;
    @NonNull
    private final DividerView mDivider;
    @NonNull
    private final ConstraintLayout mLayoutFooter;
    @NonNull
    private final AppButton mActionButton;
    @NonNull
    private final TextView mTextAction;
    @NonNull
    private final LinearLayout mLayoutCountOne;
    @NonNull
    private final AppTextView mTextCountOne;
    @NonNull
    private final LinearLayout mLayoutCountTwo;
    @NonNull
    private final AppTextView mTextCountTwo;
    @NonNull
    private final LinearLayout mLayoutCountThree;
    @NonNull
    private final AppTextView mTextCountThree;
    @Nullable
    private final View.OnClickListener mCallback8;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback9;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback10;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback4;

    public MyProfileBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the total slot count: tagged views 0–21 plus the ten IDs mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private MyProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable local fields. It matches the registration slots 0–6 used
        // in executeBindings and the cases handled in onFieldChange.
        super(bindingComponent, root, 7
            , (ConstraintLayout) bindings[10]
            , (Guideline) bindings[25]
            , (ConstraintLayout) bindings[20]
            , (SimpleRoundImageView) bindings[1]
            , (AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[23]
            , (AppImageView) bindings[29]
            , (AppTextView) bindings[28]
            , (View) bindings[27]
            , (View) bindings[26]
            , (ConstraintLayout) bindings[24]
            , (TextView) bindings[31]
            , (TextView) bindings[30]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (AppCompatTextView) bindings[22]
            , (AppCompatTextView) bindings[13]
            , (TextView) bindings[14]
            , (AppTextView) bindings[2]
            );
        // Clears the tags mapBindings matched on. Views found by ID in slots 22–31 are not
        // touched.
        this.profileLayout.setTag(null);
        this.headerLayout.setTag(null);
        this.avatar.setTag(null);
        this.genderIcon.setTag(null);
        this.mContentLayout = (ConstraintLayout) bindings[0];
        this.mContentLayout.setTag(null);
        this.mLayoutBottom = (ConstraintLayout) bindings[15];
        this.mLayoutBottom.setTag(null);
        this.mLayoutTop = (ConstraintLayout) bindings[16];
        this.mLayoutTop.setTag(null);
        this.mDivider = (DividerView) bindings[17];
        this.mDivider.setTag(null);
        this.mLayoutFooter = (ConstraintLayout) bindings[18];
        this.mLayoutFooter.setTag(null);
        this.mActionButton = (AppButton) bindings[19];
        this.mActionButton.setTag(null);
        this.mTextAction = (TextView) bindings[21];
        this.mTextAction.setTag(null);
        this.mLayoutCountOne = (LinearLayout) bindings[4];
        this.mLayoutCountOne.setTag(null);
        this.mTextCountOne = (AppTextView) bindings[5];
        this.mTextCountOne.setTag(null);
        this.mLayoutCountTwo = (LinearLayout) bindings[6];
        this.mLayoutCountTwo.setTag(null);
        this.mTextCountTwo = (AppTextView) bindings[7];
        this.mTextCountTwo.setTag(null);
        this.mLayoutCountThree = (LinearLayout) bindings[8];
        this.mLayoutCountThree.setTag(null);
        this.mTextCountThree = (AppTextView) bindings[9];
        this.mTextCountThree.setTag(null);
        this.likeCount.setTag(null);
        this.visitCount.setTag(null);
        this.cityText.setTag(null);
        this.signText.setTag(null);
        this.bioText.setTag(null);
        setRootTag(root);
        // Numbers 1–10 tie each listener to one case in onClick. Which view gets which number is
        // fixed in executeBindings.
        this.mCallback8 = new ClickListener(this, 8);
        this.mCallback3 = new ClickListener(this, 3);
        this.mCallback9 = new ClickListener(this, 9);
        this.mCallback6 = new ClickListener(this, 6);
        this.mCallback2 = new ClickListener(this, 2);
        this.mCallback10 = new ClickListener(this, 10);
        this.mCallback5 = new ClickListener(this, 5);
        this.mCallback1 = new ClickListener(this, 1);
        this.mCallback7 = new ClickListener(this, 7);
        this.mCallback4 = new ClickListener(this, 4);
        // Replaces the -1 with 0x200 and schedules the first pass. That pass attaches the
        // listeners and reads every LiveData.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // 512 is 0x200, and every mask in executeBindings includes it. A full pass therefore
            // refreshes all views and reattaches the listeners.
            mDirtyFlags = 512;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable IDs 1 and 3 select viewModel and userInfo. Any other ID returns false, telling
        // the caller this layout has no such variable.
        if (1 == variableId) {
            // A value of the wrong type fails here with ClassCastException.
            setViewModel((MyProfileViewModel) variable);
        } else if (3 == variableId) {
            setUserInfo((MyFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MyProfileViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x80 is part of the masks for all seven LiveData reads. A new view model, or null,
            // therefore makes the next pass re-read and re-register every property.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        // This schedules executeBindings instead of running it. Several setter calls before the
        // pass runs share that one pass.
        super.requestRebind();
    }
    @Override
    public void setUserInfo(@Nullable MyFragment userInfo) {
        this.mUserInfo = userInfo;
        synchronized (this) {
            // 0x100 is in none of the masks in executeBindings, so a new userInfo refreshes no
            // view. onClick reads mUserInfo at click time instead.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 showHint, 1
        // progressFormat, 2 moreInfoText, 3 titleText, 4 featureEnabledLiveData, 5 reachedMessage,
        // 6 user.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelSubtitle((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelHint((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeViewModelEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelSummary((MutableLiveData<String>) object, fieldId);
            case 6 :
                return onChangeViewModelUser((MutableLiveData<UserBean>) object, fieldId);
        }
        // An unknown slot leaves the flags untouched and reports no change.
        return false;
    }
    private boolean onChangeViewModelLoading(MutableLiveData<Boolean> viewModelLoading, int fieldId) {
        // fieldId 0 means the LiveData value itself changed. Any other field ID is ignored and
        // returns false, so the base class schedules no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base class schedule a rebind that will see the bit just
            // set.
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(MutableLiveData<String> viewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(MutableLiveData<String> viewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHint(MutableLiveData<String> viewModelHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnabled(MutableLiveData<Boolean> viewModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSummary(MutableLiveData<String> viewModelSummary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUser(MutableLiveData<UserBean> viewModelUser, int fieldId) {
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
        // The pass works on a local copy of the flags, so later changes cannot alter which
        // branches run midway.
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock. A change that lands during the pass
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand in when the view model or a LiveData is null: false for the flags,
        // null for the strings and the user.
        boolean viewModelShowHintJavaLangBooleanFalse = false;
        String viewModelProgressFormat = null;
        String viewModelMoreInfoText = null;
        String viewModelTitleText = null;
        boolean viewModelFeatureEnabledLiveDataBox = false;
        boolean viewModelFeatureEnabledliveDataBoxViewModelFe = false;
        java.lang.String viewModelReachedMessage = null;
        com.wellavex.dating.mobile.entry.UserBean viewModelUserLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowHint = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelFeatureEnabledLiveData = null;
        com.wellavex.dating.mobile.ui.home.my.MyProfileViewModel viewModel = this.mViewModel;
        java.lang.Boolean viewModelShowHintJavaLangBoolean = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelProgressFormatLiveData = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMoreInfoTextLiveData = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitleTextLiveData = null;
        java.lang.Boolean viewModelFeatureEnabledliveDataBox = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelReachedMessageLiveData = null;
        androidx.lifecycle.LiveData<com.wellavex.dating.mobile.entry.UserBean> viewModelUserLiveData = null;

        // 0x2ff is every bit except 0x100, so a change that only sets userInfo skips all the
        // reads.
        if ((dirtyFlags & 0x2ffL) != 0) {
            // 0x281 is the showHint bit 0x1 plus the view-model bit 0x80 plus the full bit 0x200.
            // Example: if only progressFormat changed, dirtyFlags is 0x2. 0x2 & 0x281 is 0, so
            // showHint is not re-read, while 0x2 & 0x282 is 0x2, so only cityText is updated
            // below.
            if ((dirtyFlags & 0x281L) != 0) {


                if (viewModel != null) {
                    // read viewModel.showHint
                    viewModelShowHint = viewModel.getShowHint();
                }
                // Registration runs even when the LiveData is null, which drops the observer on
                // whatever slot 0 watched before. A different LiveData replaces the old observer.
                updateLiveDataRegistration(0, viewModelShowHint);


                // With no view model or no LiveData, the value stays null, and safeUnbox below
                // turns null into false.
                if (viewModelShowHint != null) {
                    // read viewModel.showHint.getValue()
                    viewModelShowHintJavaLangBoolean = viewModelShowHint.getValue();
                }


                // read viewModel.showHint.getValue().booleanValue()
                viewModelShowHintJavaLangBooleanFalse = ViewDataBinding.safeUnbox(viewModelShowHintJavaLangBoolean);
            }
            if ((dirtyFlags & 0x282L) != 0) {


                if (viewModel != null) {
                    // read viewModel.progressFormat
                    viewModelProgressFormatLiveData = viewModel.getProgressFormat();
                }
                // Slot 1 re-registers progressFormat under the same rules. Its value reaches
                // cityText through the 0x282 apply step.
                updateLiveDataRegistration(1, viewModelProgressFormatLiveData);


                if (viewModelProgressFormatLiveData != null) {
                    // read viewModel.progressFormat.getValue()
                    viewModelProgressFormat = viewModelProgressFormatLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x284L) != 0) {


                if (viewModel != null) {
                    // read viewModel.moreInfoText
                    viewModelMoreInfoTextLiveData = viewModel.getMoreInfoText();
                }
                // Slot 2 holds moreInfoText, which is applied to signText under mask 0x284.
                updateLiveDataRegistration(2, viewModelMoreInfoTextLiveData);


                if (viewModelMoreInfoTextLiveData != null) {
                    // read viewModel.moreInfoText.getValue()
                    viewModelMoreInfoText = viewModelMoreInfoTextLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x288L) != 0) {


                if (viewModel != null) {
                    // read viewModel.titleText
                    viewModelTitleTextLiveData = viewModel.getTitleText();
                }
                // Slot 3 holds titleText, which is applied to likeCount under mask 0x288.
                updateLiveDataRegistration(3, viewModelTitleTextLiveData);


                if (viewModelTitleTextLiveData != null) {
                    // read viewModel.titleText.getValue()
                    viewModelTitleText = viewModelTitleTextLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x290L) != 0) {


                if (viewModel != null) {
                    // read viewModel.featureEnabledLiveData
                    viewModelFeatureEnabledLiveData = viewModel.getFeatureEnabledLiveData();
                }
                // Slot 4 holds featureEnabledLiveData. Both the unboxed flag and its negation are
                // derived from it in this branch.
                updateLiveDataRegistration(4, viewModelFeatureEnabledLiveData);


                // The negation computed after this read goes only to headerLayout. headerLayout
                // therefore always gets the opposite flag to genderIcon, mLayoutTop and mDivider.
                if (viewModelFeatureEnabledLiveData != null) {
                    // read viewModel.featureEnabledLiveData.getValue()
                    viewModelFeatureEnabledliveDataBox = viewModelFeatureEnabledLiveData.getValue();
                }


                // read ViewModelFeatureEnabledLiveDataBox
                viewModelFeatureEnabledLiveDataBox = ViewDataBinding.safeUnbox(viewModelFeatureEnabledliveDataBox);
                // read !ViewModelFeatureEnabledLiveDataBox
                viewModelFeatureEnabledliveDataBoxViewModelFe = !viewModelFeatureEnabledLiveDataBox;
            }
            if ((dirtyFlags & 0x2a0L) != 0) {


                if (viewModel != null) {
                    // read viewModel.reachedMessage
                    viewModelReachedMessageLiveData = viewModel.getReachedMessage();
                }
                // Slot 5 holds reachedMessage, which is applied to visitCount under mask 0x2a0.
                updateLiveDataRegistration(5, viewModelReachedMessageLiveData);


                if (viewModelReachedMessageLiveData != null) {
                    // read viewModel.reachedMessage.getValue()
                    viewModelReachedMessage = viewModelReachedMessageLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x2c0L) != 0) {


                if (viewModel != null) {
                    // read viewModel.user
                    viewModelUserLiveData = viewModel.getUser();
                }
                // Slot 6 holds the user LiveData. Its value feeds five adapters below.
                updateLiveDataRegistration(6, viewModelUserLiveData);


                // The UserBean stays null when the view model or LiveData is null or holds no
                // value, and the adapters receive that null as is.
                if (viewModelUserLiveData != null) {
                    // read viewModel.user.getValue()
                    viewModelUserLiveDataGetValue = viewModelUserLiveData.getValue();
                }
            }
        }
        // The apply steps reuse the same masks as the reads, so a view is touched only when a
        // value it depends on was just re-read.
        if ((dirtyFlags & 0x281L) != 0) {
            DiscoverBindings.bindIsGone(this.profileLayout, viewModelShowHintJavaLangBooleanFalse);
        }
        // Only a full invalidate attaches the listeners. The listener fields are final, so one
        // attachment stays valid until the views are reset.
        if ((dirtyFlags & 0x200L) != 0) {

            // Listener numbers by view: profileLayout 5, avatar 1, mLayoutBottom 6, mLayoutTop 7,
            // mLayoutFooter 8, mActionButton 9, mTextAction 10, and the three count rows 2, 3 and
            // 4.
            this.profileLayout.setOnClickListener(this.mCallback5);
            this.avatar.setOnClickListener(this.mCallback1);
            this.mLayoutBottom.setOnClickListener(this.mCallback6);
            this.mLayoutTop.setOnClickListener(this.mCallback7);
            this.mLayoutFooter.setOnClickListener(this.mCallback8);
            this.mActionButton.setOnClickListener(this.mCallback9);
            this.mTextAction.setOnClickListener(this.mCallback10);
            this.mLayoutCountOne.setOnClickListener(this.mCallback2);
            this.mLayoutCountTwo.setOnClickListener(this.mCallback3);
            this.mLayoutCountThree.setOnClickListener(this.mCallback4);
        }
        // All four visibility calls share bit 0x10. A single change to featureEnabledLiveData
        // updates them together.
        if ((dirtyFlags & 0x290L) != 0) {

            DiscoverBindings.bindIsGone(this.headerLayout, viewModelFeatureEnabledliveDataBoxViewModelFe);
            DiscoverBindings.bindIsGone(this.genderIcon, viewModelFeatureEnabledLiveDataBox);
            DiscoverBindings.bindIsGone(this.mLayoutTop, viewModelFeatureEnabledLiveDataBox);
            DiscoverBindings.bindIsGone(this.mDivider, viewModelFeatureEnabledLiveDataBox);
        }
        if ((dirtyFlags & 0x2c0L) != 0) {

            // The same UserBean goes to the avatar, the three count texts and bioText.
            DiscoverBindings.bindUserAvaUser(this.avatar, viewModelUserLiveDataGetValue);
            DiscoverBindings.bindMyProfileLikeCount(this.mTextCountOne, viewModelUserLiveDataGetValue);
            DiscoverBindings.bindMyProfileViewCount(this.mTextCountTwo, viewModelUserLiveDataGetValue);
            DiscoverBindings.bindMyProfileMyLikeCount(this.mTextCountThree, viewModelUserLiveDataGetValue);
            DiscoverBindings.bindUserName(this.bioText, viewModelUserLiveDataGetValue);
        }
        // Text mapping: titleText goes to likeCount, reachedMessage to visitCount, progressFormat
        // to cityText and moreInfoText to signText.
        if ((dirtyFlags & 0x288L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeCount, viewModelTitleText);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.visitCount, viewModelReachedMessage);
        }
        if ((dirtyFlags & 0x282L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityText, viewModelProgressFormat);
        }
        if ((dirtyFlags & 0x284L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signText, viewModelMoreInfoText);
        }
    }

    /**
     * fieldId is the listener number. Each case reads mUserInfo when the click arrives and does
     * nothing if it is null, so clicks before setUserInfo are dropped.
     */
    @Override
    public final void onClick(int fieldId, android.view.View callbackArg_0) {
        switch(fieldId) {
            // Listener 1 belongs to the avatar.
            case 1: {
                // userInfo
                MyFragment userInfo = this.mUserInfo;
                // userInfo != null
                boolean userInfoJavaLangObjectNull = false;



                userInfoJavaLangObjectNull = (userInfo) != (null);
                if (userInfoJavaLangObjectNull) {
                    userInfo.onAvatarClick();
                }
                break;
            }
            // Listener 2 belongs to the first count row.
            case 2: {
                // userInfo
                MyFragment userInfo = this.mUserInfo;
                // userInfo != null
                boolean userInfoJavaLangObjectNull = false;



                userInfoJavaLangObjectNull = (userInfo) != (null);
                if (userInfoJavaLangObjectNull) {
                    userInfo.onLikedMeClick();
                }
                break;
            }
            // Listener 3 belongs to the second count row.
            case 3: {
                // userInfo
                MyFragment userInfo = this.mUserInfo;
                // userInfo != null
                boolean userInfoJavaLangObjectNull = false;



                userInfoJavaLangObjectNull = (userInfo) != (null);
                if (userInfoJavaLangObjectNull) {
                    userInfo.onViewedMeClick();
                }
                break;
            }
            // Listener 4 belongs to the third count row.
            case 4: {
                // userInfo
                MyFragment userInfo = this.mUserInfo;
                // userInfo != null
                boolean userInfoJavaLangObjectNull = false;



                userInfoJavaLangObjectNull = (userInfo) != (null);
                if (userInfoJavaLangObjectNull) {
                    userInfo.onMyLikesClick();
                }
                break;
            }
            // Listener 5 belongs to profileLayout.
            case 5: {
                // userInfo
                MyFragment userInfo = this.mUserInfo;
                // userInfo != null
                boolean userInfoJavaLangObjectNull = false;



                userInfoJavaLangObjectNull = (userInfo) != (null);
                if (userInfoJavaLangObjectNull) {
                    userInfo.onProfileClick();
                }
                break;
            }
            // Listener 6 belongs to mLayoutBottom and calls the same onProfileClick as case 5.
            case 6: {
                // userInfo
                MyFragment userInfo = this.mUserInfo;
                // userInfo != null
                boolean userInfoJavaLangObjectNull = false;



                userInfoJavaLangObjectNull = (userInfo) != (null);
                if (userInfoJavaLangObjectNull) {
                    userInfo.onProfileClick();
                }
                break;
            }
            // Listener 7 belongs to mLayoutTop.
            case 7: {
                // userInfo
                MyFragment userInfo = this.mUserInfo;
                // userInfo != null
                boolean userInfoJavaLangObjectNull = false;



                userInfoJavaLangObjectNull = (userInfo) != (null);
                if (userInfoJavaLangObjectNull) {
                    userInfo.onActionClick();
                }
                break;
            }
            // Listener 8 belongs to mLayoutFooter.
            case 8: {
                // userInfo
                MyFragment userInfo = this.mUserInfo;
                // userInfo != null
                boolean userInfoJavaLangObjectNull = false;



                userInfoJavaLangObjectNull = (userInfo) != (null);
                if (userInfoJavaLangObjectNull) {
                    userInfo.onSettingsClick();
                }
                break;
            }
            // Listener 9 belongs to mActionButton.
            case 9: {
                // userInfo
                MyFragment userInfo = this.mUserInfo;
                // userInfo != null
                boolean userInfoJavaLangObjectNull = false;



                userInfoJavaLangObjectNull = (userInfo) != (null);
                if (userInfoJavaLangObjectNull) {
                    userInfo.onCompleteProfileClick();
                }
                break;
            }
            // Listener 10 belongs to mTextAction and calls the same onActionClick as case 7.
            case 10: {
                // userInfo
                MyFragment userInfo = this.mUserInfo;
                // userInfo != null
                boolean userInfoJavaLangObjectNull = false;



                userInfoJavaLangObjectNull = (userInfo) != (null);
                if (userInfoJavaLangObjectNull) {
                    userInfo.onActionClick();
                }
                break;
            }
        }
    }
}
