/*
 * Binds a user-profile screen layout to a nullable browser model and fragment. Each model LiveData
 * occupies one observer slot, and a change to it sets one bit in mDirtyFlags. Setting the model,
 * setting the fragment or invalidating sets higher bits, and each path then requests a rebind.
 * executeBindings takes and clears the bits under the object lock, rereads only the values whose
 * masks match, and pushes them into views through static binding helpers. Seven ClickListener
 * instances carry ids 1 to 7 back into onClick. onClick reads the current fragment at click time,
 * so a fragment set later still receives clicks without a rebind.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.BrowserUserBindings;
import app.binding.DiscoverBindings;
import androidx.appcompat.content.res.AppCompatResources;

@SuppressWarnings("unchecked")
public class BrowserUserBindingImpl extends BrowserUserFragmentBinding implements app.callback.ClickListener.ClickHandler {

    /**
     * Stays null because the layout hands no included layouts to mapBindings; the loading view at
     * index 46 is bound separately in the constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps view ids that carry no binding expression to their fixed slots in the bindings array
     * that mapBindings fills, so those views can be found by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Indices 46 to 54 must stay below the array size of 55 passed to mapBindings, and must
        // match the casts used in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.wellavex.dating.R.id.layout_loading, 46);
        sViewsWithIds.put(com.wellavex.dating.R.id.viewPager, 47);
        sViewsWithIds.put(com.wellavex.dating.R.id.indicator, 48);
        sViewsWithIds.put(com.wellavex.dating.R.id.appbar, 49);
        sViewsWithIds.put(com.wellavex.dating.R.id.toolbar, 50);
        sViewsWithIds.put(com.wellavex.dating.R.id.tv_tool_center_title, 51);
        sViewsWithIds.put(com.wellavex.dating.R.id.tv_tool_end_title, 52);
        sViewsWithIds.put(com.wellavex.dating.R.id.msgInputTv, 53);
        sViewsWithIds.put(com.wellavex.dating.R.id.msgSentView, 54);
    }

    /**
     * Root view from slot 0 of the bindings array; the views in the fields below are only
     * reachable through this class, unlike the ones handed to the superclass.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    private final com.wellavex.dating.mobile.widget.user.ItemUserProperInfoView infoRow1;

    @NonNull
    private final com.wellavex.dating.mobile.widget.user.ItemUserProperInfoView infoRow2;

    @NonNull
    private final com.wellavex.dating.mobile.widget.user.ItemUserProperInfoView infoRow3;

    @NonNull
    private final com.wellavex.dating.mobile.widget.user.ItemUserProperInfoView infoRow4;

    @NonNull
    private final com.wellavex.dating.mobile.widget.user.ItemUserProperInfoView infoRow5;

    @NonNull
    private final com.wellavex.dating.mobile.widget.user.ItemUserProperInfoView infoRow6;

    @NonNull
    private final com.wellavex.dating.mobile.widget.user.ItemUserProperInfoView infoRow7;

    @NonNull
    private final com.wellavex.dating.mobile.widget.user.ItemUserProperInfoView infoRow8;

    @NonNull
    private final com.wellavex.dating.mobile.widget.user.ItemUserProperInfoView infoRow9;

    @NonNull
    private final com.wellavex.dating.mobile.widget.user.ItemUserProperInfoView infoRow10;

    @NonNull
    private final com.wellavex.dating.mobile.widget.user.ItemUserProperInfoView infoRow11;

    @NonNull
    private final com.wellavex.dating.mobile.widget.user.ItemUserProperInfoView infoRow12;

    @NonNull
    private final com.wellavex.dating.mobile.widget.user.ItemUserProperInfoView infoRow13;

    @NonNull
    private final com.wellavex.dating.mobile.widget.user.ItemUserProperInfoView infoRow14;

    @NonNull
    private final com.wellavex.dating.mobile.widget.user.ItemUserProperInfoView infoRow15;

    @NonNull
    private final com.wellavex.dating.mobile.widget.user.ItemUserProperInfoView infoRow16;

    @NonNull
    private final com.wellavex.dating.mobile.widget.user.ItemUserProperInfoView infoRow17;

    @NonNull
    private final com.wellavex.dating.widget.AppTextView titleText3;

    @NonNull
    private final com.wellavex.dating.widget.AppTextView subtitleText2;

    @NonNull
    private final com.wellavex.dating.widget.AppTextView detailText;

    @NonNull
    private final com.wellavex.dating.mobile.widget.user.ItemUserProperSeeMoreView seeMoreRow;

    @NonNull
    private final com.wellavex.dating.mobile.widget.user.ItemUserProperInfoMatchView matchRow1;

    @NonNull
    private final com.wellavex.dating.mobile.widget.user.ItemUserProperInfoMatchView matchRow2;

    @NonNull
    private final com.wellavex.dating.mobile.widget.user.ItemUserProperInfoMatchView matchRow3;

    @NonNull
    private final com.wellavex.dating.mobile.widget.user.ItemUserProperInfoMatchView matchRow4;

    @NonNull
    private final com.wellavex.dating.widget.AppTextView matchText;

    @NonNull
    private final com.wellavex.dating.mobile.widget.user.ItemUserProperSeeMoreView seeMoreRowTwo;

    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView actionText;

    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView actionImage;

    @NonNull
    private final com.wellavex.dating.mobile.widget.user.ItemUserProperSeeMoreView extraSeeMoreRow;

    @NonNull
    private final com.wellavex.dating.widget.AppTextView extraText;

    @NonNull
    private final com.wellavex.dating.mobile.widget.user.ItemUserProperInfoView extraInfoRow;

    /**
     * Each listener below is created once in the constructor with its id, and is attached to its
     * view only when executeBindings sees the 0x80 bit.
     */
    @Nullable
    private final android.view.View.OnClickListener clickListener2;

    @Nullable
    private final android.view.View.OnClickListener mOnClickListener6;

    @Nullable
    private final android.view.View.OnClickListener mOnClickListener3;

    @Nullable
    private final android.view.View.OnClickListener mOnClickListener4;

    @Nullable
    private final android.view.View.OnClickListener clickListener7;

    @Nullable
    private final android.view.View.OnClickListener clickListener1;

    @Nullable
    private final android.view.View.OnClickListener clickListener5;

    /**
     * Dirty bits: 0x1 share, 0x2 more, 0x4 back, 0x8 user, 0x10 wink LiveData; 0x20 model; 0x40
     * fragment; 0x80 full rebind. Starting at -1 marks everything dirty until the constructor's
     * invalidateAll replaces the value with 0x80.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree once and returns 55 slots, indexed by binding tags and
     * by sViewsWithIds, which the private constructor then unpacks.
     */
    public BrowserUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }

    /**
     * The bindings array must come from mapBindings for this same layout, because every index
     * below is cast to a fixed view type.
     */
    private BrowserUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five is the number of LiveData observer slots, 0 to 4, that onFieldChange and
        // updateLiveDataRegistration use. The loading include at slot 46 is only bound when the
        // view is present, otherwise the superclass receives null.
        super(bindingComponent, root, 5
                , (com.google.android.material.appbar.AppBarLayout) bindings[49]
                , (com.wellavex.dating.widget.AppImageView) bindings[41]
                , (com.wellavex.dating.mobile.widget.indicator.LineIndicator) bindings[48]
                , (com.wellavex.dating.widget.AppImageView) bindings[3]
                , (com.wellavex.dating.widget.LabelsView) bindings[28]
                , (com.wellavex.dating.widget.LabelsView) bindings[30]
                , bindings[46] != null ? LoadingBinding.bind((android.view.View) bindings[46]) : null
                , (com.wellavex.dating.widget.AppImageView) bindings[43]
                , (android.widget.LinearLayout) bindings[45]
                , (com.wellavex.dating.widget.AppImageView) bindings[44]
                , (android.widget.TextView) bindings[53]
                , (android.widget.TextView) bindings[54]
                , (com.wellavex.dating.mobile.widget.AppToolbar) bindings[50]
                , (com.wellavex.dating.widget.AppTextView) bindings[6]
                , (com.wellavex.dating.widget.AppTextView) bindings[4]
                , (com.wellavex.dating.widget.AppTextView) bindings[5]
                , (com.wellavex.dating.widget.AppImageView) bindings[2]
                , (com.wellavex.dating.widget.AppTextView) bindings[51]
                , (com.wellavex.dating.widget.AppTextView) bindings[52]
                , (com.wellavex.dating.widget.AppTextView) bindings[1]
                , (androidx.viewpager2.widget.ViewPager2) bindings[47]
                , (com.wellavex.dating.mobile.widget.wink.WinkImageView) bindings[42]
        );
        // Clearing the tags removes the binding markers left in the layout, so these views hold no
        // leftover tag values.
        this.backButton.setTag(null);
        this.avatarImage.setTag(null);
        this.labelsTop.setTag(null);
        this.labelsBottom.setTag(null);
        this.shareButton.setTag(null);
        this.actionContainer.setTag(null);
        // The fields below are final, so each must be assigned exactly once here before the
        // constructor ends.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.infoRow1 = (com.wellavex.dating.mobile.widget.user.ItemUserProperInfoView) bindings[10];
        this.infoRow1.setTag(null);
        this.infoRow2 = (com.wellavex.dating.mobile.widget.user.ItemUserProperInfoView) bindings[11];
        this.infoRow2.setTag(null);
        this.infoRow3 = (com.wellavex.dating.mobile.widget.user.ItemUserProperInfoView) bindings[12];
        this.infoRow3.setTag(null);
        this.infoRow4 = (com.wellavex.dating.mobile.widget.user.ItemUserProperInfoView) bindings[13];
        this.infoRow4.setTag(null);
        this.infoRow5 = (com.wellavex.dating.mobile.widget.user.ItemUserProperInfoView) bindings[14];
        this.infoRow5.setTag(null);
        this.infoRow6 = (com.wellavex.dating.mobile.widget.user.ItemUserProperInfoView) bindings[15];
        this.infoRow6.setTag(null);
        this.infoRow7 = (com.wellavex.dating.mobile.widget.user.ItemUserProperInfoView) bindings[16];
        this.infoRow7.setTag(null);
        this.infoRow8 = (com.wellavex.dating.mobile.widget.user.ItemUserProperInfoView) bindings[17];
        this.infoRow8.setTag(null);
        this.infoRow9 = (com.wellavex.dating.mobile.widget.user.ItemUserProperInfoView) bindings[18];
        this.infoRow9.setTag(null);
        this.infoRow10 = (com.wellavex.dating.mobile.widget.user.ItemUserProperInfoView) bindings[19];
        this.infoRow10.setTag(null);
        this.infoRow11 = (com.wellavex.dating.mobile.widget.user.ItemUserProperInfoView) bindings[20];
        this.infoRow11.setTag(null);
        this.infoRow12 = (com.wellavex.dating.mobile.widget.user.ItemUserProperInfoView) bindings[21];
        this.infoRow12.setTag(null);
        this.infoRow13 = (com.wellavex.dating.mobile.widget.user.ItemUserProperInfoView) bindings[22];
        this.infoRow13.setTag(null);
        this.infoRow14 = (com.wellavex.dating.mobile.widget.user.ItemUserProperInfoView) bindings[23];
        this.infoRow14.setTag(null);
        this.infoRow15 = (com.wellavex.dating.mobile.widget.user.ItemUserProperInfoView) bindings[24];
        this.infoRow15.setTag(null);
        this.infoRow16 = (com.wellavex.dating.mobile.widget.user.ItemUserProperInfoView) bindings[25];
        this.infoRow16.setTag(null);
        this.infoRow17 = (com.wellavex.dating.mobile.widget.user.ItemUserProperInfoView) bindings[26];
        this.infoRow17.setTag(null);
        this.titleText3 = (com.wellavex.dating.widget.AppTextView) bindings[27];
        this.titleText3.setTag(null);
        this.subtitleText2 = (com.wellavex.dating.widget.AppTextView) bindings[29];
        this.subtitleText2.setTag(null);
        this.detailText = (com.wellavex.dating.widget.AppTextView) bindings[31];
        this.detailText.setTag(null);
        this.seeMoreRow = (com.wellavex.dating.mobile.widget.user.ItemUserProperSeeMoreView) bindings[32];
        this.seeMoreRow.setTag(null);
        this.matchRow1 = (com.wellavex.dating.mobile.widget.user.ItemUserProperInfoMatchView) bindings[33];
        this.matchRow1.setTag(null);
        this.matchRow2 = (com.wellavex.dating.mobile.widget.user.ItemUserProperInfoMatchView) bindings[34];
        this.matchRow2.setTag(null);
        this.matchRow3 = (com.wellavex.dating.mobile.widget.user.ItemUserProperInfoMatchView) bindings[35];
        this.matchRow3.setTag(null);
        this.matchRow4 = (com.wellavex.dating.mobile.widget.user.ItemUserProperInfoMatchView) bindings[36];
        this.matchRow4.setTag(null);
        this.matchText = (com.wellavex.dating.widget.AppTextView) bindings[37];
        this.matchText.setTag(null);
        this.seeMoreRowTwo = (com.wellavex.dating.mobile.widget.user.ItemUserProperSeeMoreView) bindings[38];
        this.seeMoreRowTwo.setTag(null);
        this.actionText = (androidx.appcompat.widget.AppCompatTextView) bindings[39];
        this.actionText.setTag(null);
        this.actionImage = (androidx.appcompat.widget.AppCompatImageView) bindings[40];
        this.actionImage.setTag(null);
        this.extraSeeMoreRow = (com.wellavex.dating.mobile.widget.user.ItemUserProperSeeMoreView) bindings[7];
        this.extraSeeMoreRow.setTag(null);
        this.extraText = (com.wellavex.dating.widget.AppTextView) bindings[8];
        this.extraText.setTag(null);
        this.extraInfoRow = (com.wellavex.dating.mobile.widget.user.ItemUserProperInfoView) bindings[9];
        this.extraInfoRow.setTag(null);
        this.moreButton.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.distanceText.setTag(null);
        this.winkIcon.setTag(null);
        this.educationText.setTag(null);
        this.winkImage.setTag(null);
        // Tags the root with this binding so that later lookups of the binding from the root view
        // find this instance.
        setRootTag(root);
        // listeners
        this.clickListener2 = new app.callback.ClickListener(this, 2);
        this.mOnClickListener6 = new app.callback.ClickListener(this, 6);
        this.mOnClickListener3 = new app.callback.ClickListener(this, 3);
        this.mOnClickListener4 = new app.callback.ClickListener(this, 4);
        this.clickListener7 = new app.callback.ClickListener(this, 7);
        this.clickListener1 = new app.callback.ClickListener(this, 1);
        this.clickListener5 = new app.callback.ClickListener(this, 5);
        // Requests the first rebind with only 0x80 set; every value mask includes 0x80, so that
        // first pass reads all values and attaches all listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs. No pending bit is lost, because 0x80 alone matches
                // every mask in executeBindings.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit, including 0x40 from setFragment, reports pending work, even though no
        // view depends on the fragment alone.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 1 maps to the model and id 3 to the fragment; any other id leaves state
        // untouched and returns false so the caller knows it was not accepted.
        boolean variableSet = true;
        if (1 == variableId) {
            setModel((com.wellavex.dating.mobile.ui.browser.BrowserUserModel) variable);
        }
        else if (3 == variableId) {
            setFragment((com.wellavex.dating.mobile.ui.browser.BrowserUserFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.wellavex.dating.mobile.ui.browser.BrowserUserModel Model) {
        // The model may be null; executeBindings then registers null LiveData in every slot and
        // every flag reads as false.
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x20 is part of every value mask (0xa1, 0xa2, 0xa4, 0xa8, 0xb0), so a new model
            // rereads all five LiveData and re-registers their observers.
            mDirtyFlags |= 0x20L;
        }
        // Notifies listeners of variable id 1, matching the id setVariable uses for the model.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setFragment(@Nullable com.wellavex.dating.mobile.ui.browser.BrowserUserFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x40 matches no mask in executeBindings. The fragment is read only inside
            // onClick, so setting it updates no view.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration, 0 to 4, so each
        // case must stay aligned with executeBindings.
        switch (localFieldId) {
            case 0 :
                return onShareGoneChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onMoreGoneChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onBackGoneChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onUserChanged((androidx.lifecycle.MutableLiveData<com.wellavex.dating.mobile.entry.UserBean>) object, fieldId);
            case 4 :
                return onWinkGoneChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // An unknown slot returns false, so no rebind is scheduled for it.
        return false;
    }
    private boolean onUserChanged(androidx.lifecycle.MutableLiveData<com.wellavex.dating.mobile.entry.UserBean> User, int fieldId) {
        // fieldId 0 means the whole LiveData value changed; returning true tells the base class to
        // schedule a rebind, and 0x8 then selects the user mask 0xa8.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onShareGoneChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ShareGone, int fieldId) {
        // Sets 0x1, which only the 0xa1 mask covers, so only the share button visibility is
        // recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onMoreGoneChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MoreGone, int fieldId) {
        // Sets 0x2, covered by the 0xa2 mask, which recomputes only the more button visibility.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onBackGoneChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BackGone, int fieldId) {
        // Sets 0x4, covered by the 0xa4 mask, which recomputes only the back button visibility.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onWinkGoneChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> WinkGone, int fieldId) {
        // Sets 0x10, covered by the 0xb0 mask, which recomputes only the wink image visibility.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flag is the id given to each ClickListener in the constructor. With the views wired in
     * executeBindings, 1 is actionText, 2 actionImage, 3 backButton, 4 winkImage, 5 shareButton, 6
     * moreButton and 7 actionContainer. An id with no case is ignored.
     */
    @Override
    public final void onClick(int flag, android.view.View clickHandler) {
        switch(flag) {
            case 1: {
                // localize variables for thread safety
                // fragment
                com.wellavex.dating.mobile.ui.browser.BrowserUserFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                // Copying mFragment into a local first means a concurrent setFragment(null) cannot
                // clear it between the null check and the call.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {





                    // A click that arrives before setFragment, or after it was set to null, does
                    // nothing.
                    fragment.openReport();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // fragment
                com.wellavex.dating.mobile.ui.browser.BrowserUserFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {





                    // Reached from the moreButton listener, id 6.
                    fragment.openChat();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // fragment
                com.wellavex.dating.mobile.ui.browser.BrowserUserFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {





                    // Reached from the backButton listener, id 3.
                    fragment.reloadUser();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // fragment
                com.wellavex.dating.mobile.ui.browser.BrowserUserFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {





                    // Reached from the winkImage listener, id 4.
                    fragment.sendWink();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // fragment
                com.wellavex.dating.mobile.ui.browser.BrowserUserFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {





                    // Reached from the actionContainer listener, id 7.
                    fragment.addDetailFragment();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // fragment
                com.wellavex.dating.mobile.ui.browser.BrowserUserFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {





                    // Reached from the shareButton listener, id 5.
                    fragment.retryLoad();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // fragment
                com.wellavex.dating.mobile.ui.browser.BrowserUserFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {





                    // Reached from the actionImage listener, id 2.
                    fragment.showDialogForUser();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits in one locked step means a change arriving during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so the whole pass uses the same instance even if setModel runs
        // meanwhile.
        com.wellavex.dating.mobile.ui.browser.BrowserUserModel model = mModel;
        boolean shareGone;
        boolean moreGone;
        boolean backGone;
        com.wellavex.dating.mobile.entry.UserBean user;
        boolean userWinked;
        android.graphics.drawable.Drawable avatarDrawable;
        boolean winkGone;

        // 0xbf is every value bit plus 0x20 and 0x80, leaving out only 0x40. A pass started only
        // by setFragment therefore skips every read and sets all values to their defaults.
        if ((dirtyFlags & 0xbfL) != 0) {
            if ((dirtyFlags & 0xa1L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> shareGoneData = null;
                if (model != null) {
                    // read model.shareGone
                    shareGoneData = model.getLiked();
                }
                // Re-registering on each matched pass moves the slot-0 observer to the current
                // model's LiveData; registering null drops the old observer.
                updateLiveDataRegistration(0, shareGoneData);
                // safeUnbox turns a missing LiveData or a null value into false. For example, with
                // no model the share button is bound with false.
                shareGone = safeUnbox(shareGoneData != null ? shareGoneData.getValue() : null);
            } else {
                shareGone = false;
            }
            if ((dirtyFlags & 0xa2L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> moreGoneData = null;
                if (model != null) {
                    // read model.moreGone
                    moreGoneData = model.getLikeEnabled();
                }
                updateLiveDataRegistration(1, moreGoneData);
                moreGone = safeUnbox(moreGoneData != null ? moreGoneData.getValue() : null);
            } else {
                moreGone = false;
            }
            if ((dirtyFlags & 0xa4L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> backGoneData = null;
                if (model != null) {
                    // read model.backGone
                    backGoneData = model.getPriorityLiked();
                }
                updateLiveDataRegistration(2, backGoneData);
                backGone = safeUnbox(backGoneData != null ? backGoneData.getValue() : null);
            } else {
                backGone = false;
            }
            long userDirtyFlags = dirtyFlags & 0xa8L;
            if (userDirtyFlags != 0) {
                androidx.lifecycle.LiveData<com.wellavex.dating.mobile.entry.UserBean> userData = null;
                if (model != null) {
                    // read model.user
                    userData = model.getUser();
                }
                updateLiveDataRegistration(3, userData);
                // A registered LiveData that holds no value yet also yields a null user, which the
                // binding helpers below receive as is.
                if (userData != null) {
                    user = userData.getValue();
                } else {
                    user = null;
                }
                boolean userFemale;
                // A null user reads as not winked and not female.
                if (user != null) {
                    userWinked = user.isWinked();
                    userFemale = user.isFemale();
                } else {
                    userWinked = false;
                    userFemale = false;
                }
                if (userDirtyFlags != 0) {
                    dirtyFlags |= userFemale ? 0x200L : 0x100L;
                }
                // gender icon for the avatar
                avatarDrawable = AppCompatResources.getDrawable(avatarImage.getContext(), userFemale ? com.wellavex.dating.R.drawable.ic__female : com.wellavex.dating.R.drawable.ic__male);
            } else {
                // These defaults are only used when 0xa8 is clear, and in that case the user views
                // are not rebound at all.
                avatarDrawable = null;
                user = null;
                userWinked = false;
            }
            // The wink flag has its own slot 4 and bit 0x10, separate from the user's own winked
            // field read above.
            if ((dirtyFlags & 0xb0L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> winkGoneData = null;
                if (model != null) {
                    // read model.winkGone
                    winkGoneData = model.getFavorited();
                }
                updateLiveDataRegistration(4, winkGoneData);
                winkGone = safeUnbox(winkGoneData != null ? winkGoneData.getValue() : null);
            } else {
                winkGone = false;
            }
        } else {
            // Only a pass started by setFragment alone reaches this branch; every later binding
            // step is also skipped then, so these defaults are never written to views.
            winkGone = false;
            shareGone = false;
            moreGone = false;
            backGone = false;
            avatarDrawable = null;
            user = null;
            userWinked = false;
        }
        // Listeners are attached only on a full rebind, because the listener objects never change
        // after construction.
        if ((dirtyFlags & 0x80L) != 0) {
            this.backButton.setOnClickListener(mOnClickListener3);
            this.shareButton.setOnClickListener(clickListener5);
            this.actionContainer.setOnClickListener(clickListener7);
            this.actionText.setOnClickListener(clickListener1);
            this.actionImage.setOnClickListener(clickListener2);
            this.moreButton.setOnClickListener(mOnClickListener6);
            this.winkImage.setOnClickListener(mOnClickListener4);
        }
        // Each view is updated only when its own bit, 0x20 or 0x80 is set. For example, a change
        // to just the back LiveData (0x4) leaves every other view untouched.
        if ((dirtyFlags & 0xa4L) != 0) {
            DiscoverBindings.bindIsGone(this.backButton, backGone);
        }
        // User-dependent views are all refreshed together whenever the user LiveData, the model or
        // a full rebind is flagged; the helpers receive a user that may be null.
        if ((dirtyFlags & 0xa8L) != 0) {
            // The avatar shows the female icon only when the user is non-null and female;
            // otherwise it shows the male icon.
            DiscoverBindings.bindSrcCompatDrawable(this.avatarImage, avatarDrawable);
            BrowserUserBindings.bindHobbies(this.labelsTop, user);
            BrowserUserBindings.bindMusic(this.labelsBottom, user);
            BrowserUserBindings.bindHeight(this.infoRow1, user);
            BrowserUserBindings.bindBodyType(this.infoRow2, user);
            BrowserUserBindings.bindEthnicity(this.infoRow3, user);
            BrowserUserBindings.bindEye(this.infoRow4, user);
            BrowserUserBindings.bindHair(this.infoRow5, user);
            BrowserUserBindings.bindRelationship(this.infoRow6, user);
            BrowserUserBindings.bindSign(this.infoRow7, user);
            BrowserUserBindings.bindEducation(this.infoRow8, user);
            BrowserUserBindings.bindOccupation(this.infoRow9, user);
            BrowserUserBindings.bindNetWorth(this.infoRow10, user);
            BrowserUserBindings.bindIncome(this.infoRow11, user);
            BrowserUserBindings.bindPolitical(this.infoRow12, user);
            BrowserUserBindings.bindReligion(this.infoRow13, user);
            BrowserUserBindings.bindSmoking(this.infoRow14, user);
            BrowserUserBindings.bindDrinking(this.infoRow15, user);
            BrowserUserBindings.bindChildren(this.infoRow16, user);
            BrowserUserBindings.bindPets(this.infoRow17, user);
            BrowserUserBindings.bindInterestingVisible(this.titleText3, user);
            BrowserUserBindings.bindFavMusicVisible(this.subtitleText2, user);
            BrowserUserBindings.bindMatchVisible(this.detailText, user);
            BrowserUserBindings.bindMatchContent(this.seeMoreRow, user);
            BrowserUserBindings.bindMatchGender(this.matchRow1, user);
            BrowserUserBindings.bindMatchAge(this.matchRow2, user);
            BrowserUserBindings.bindMatchRelationShip(this.matchRow3, user);
            BrowserUserBindings.bindMatchDistance(this.matchRow4, user);
            BrowserUserBindings.bindIdeaVisible(this.matchText, user);
            BrowserUserBindings.bindIdeaContent(this.seeMoreRowTwo, user);
            BrowserUserBindings.bindAboutContent(this.extraSeeMoreRow, user);
            BrowserUserBindings.bindInfoVisible(this.extraText, user);
            BrowserUserBindings.bindLanguage(this.extraInfoRow, user);
            BrowserUserBindings.bindAboutVisible(this.titleText, user);
            BrowserUserBindings.bindAge(this.subtitleText, user);
            DiscoverBindings.bindUserLocation(this.distanceText, user);
            // Wink icon visibility comes from the user's winked field, which is false when the
            // user is null.
            DiscoverBindings.bindIsVisible(this.winkIcon, userWinked);
            DiscoverBindings.bindUserName(this.educationText, user);
        }
        // Applied after the user block, but no two blocks here write the same view, so the order
        // of these steps does not change the result.
        if ((dirtyFlags & 0xa1L) != 0) {
            DiscoverBindings.bindIsGone(this.shareButton, shareGone);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            DiscoverBindings.bindIsGone(this.moreButton, moreGone);
        }
        if ((dirtyFlags & 0xb0L) != 0) {
            DiscoverBindings.bindIsGone(this.winkImage, winkGone);
        }
    }

}
