/*
 * Connects the edit-profile screen layout to its view model and fragment through the androidx data
 * binding runtime. The constructor maps the inflated view tree into a 46-slot array and keeps the
 * views that carry bindings. It also creates one click listener for each callback id from 1 to 32
 * and schedules a first full bind. executeBindings reads a user LiveData from the view model and
 * passes the current UserBean, possibly null, to a ProfileBindingAdapters method for each of 35
 * views; listeners are attached only on a full rebind. Clicks return through onClick, which reads
 * the fragment at that moment and calls the action tied to the id. The setters, LiveData changes
 * and executeBindings coordinate through dirtyFlags bits guarded by this object's lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.ProfileBindingAdapters;
import app.callback.ClickListener;
import androidx.lifecycle.MutableLiveData;
import com.wellavex.dating.R;
import com.wellavex.dating.mobile.entry.UserBean;
import com.wellavex.dating.mobile.ui.edit.EditProfileFragment;
import com.wellavex.dating.mobile.ui.edit.EditProfileViewModel;
import com.wellavex.dating.widget.AppTextView;

/**
 * Implements ClickListener.ClickHandler so the 32 listeners built in the constructor can hand
 * clicks back to onClick with their id. The viewModel and fragment fields written by the setters
 * are inherited from FragmentEditProfileBinding rather than declared here.
 */
public class EditProfileFragmentBindingImpl extends FragmentEditProfileBinding implements ClickListener.ClickHandler {

    /**
     * Set to null in the static block, so mapBindings resolves no included layouts through it. The
     * loading view at slot 39 is instead wrapped with UploadingLayoutBinding.bind in the
     * constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 39 to 45 of the bindings array, so mapBindings can place views that
     * have an id but no binding expression. Slots 0 to 38 come from the layout's binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Slot 0 of the bindings array. Like every view field below, it is assigned once in the
     * constructor, where its layout tag is also cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final com.wellavex.dating.mobile.widget.edit.ItemEditProfileSeeMoreView seeMoreItemAbout;
    @NonNull
    private final com.wellavex.dating.mobile.widget.edit.ItemEditProfileView itemTen;
    @NonNull
    private final com.wellavex.dating.mobile.widget.edit.ItemEditProfileView itemEleven;
    @NonNull
    private final com.wellavex.dating.mobile.widget.edit.ItemEditProfileView itemTwelve;
    @NonNull
    private final com.wellavex.dating.mobile.widget.edit.ItemEditProfileView itemThirteen;
    @NonNull
    private final com.wellavex.dating.mobile.widget.edit.ItemEditProfileView itemFourteen;
    @NonNull
    private final com.wellavex.dating.mobile.widget.edit.ItemEditProfileView itemFifteen;
    @NonNull
    private final com.wellavex.dating.mobile.widget.edit.ItemEditProfileView itemSixteen;
    @NonNull
    private final com.wellavex.dating.mobile.widget.edit.ItemEditProfileView itemSeventeen;
    @NonNull
    private final com.wellavex.dating.mobile.widget.edit.ItemEditProfileView itemEighteen;
    @NonNull
    private final com.wellavex.dating.mobile.widget.edit.ItemEditProfileView itemNineteen;
    @NonNull
    private final com.wellavex.dating.mobile.widget.edit.ItemEditProfileView itemTwo;
    @NonNull
    private final com.wellavex.dating.mobile.widget.edit.ItemEditProfileView itemTwenty;
    @NonNull
    private final com.wellavex.dating.mobile.widget.edit.ItemEditProfileView itemTwentyOne;
    @NonNull
    private final AppTextView textTwentyTwo;
    @NonNull
    private final android.widget.LinearLayout layoutTwentyThree;
    @NonNull
    private final com.wellavex.dating.mobile.widget.edit.ItemEditProfileView itemTwentyFour;
    @NonNull
    private final AppTextView textTwentyFive;
    @NonNull
    private final android.widget.LinearLayout layoutTwentySix;
    @NonNull
    private final com.wellavex.dating.mobile.widget.edit.ItemEditProfileView itemTwentySeven;
    @NonNull
    private final com.wellavex.dating.mobile.widget.edit.ItemEditProfileView itemThree;
    @NonNull
    private final AppTextView textTwentyEight;
    @NonNull
    private final com.wellavex.dating.mobile.widget.edit.ItemEditProfileSeeMoreView seeMoreItemTwentyNine;
    @NonNull
    private final com.wellavex.dating.mobile.widget.edit.ItemEditProfileView itemThirty;
    @NonNull
    private final com.wellavex.dating.mobile.widget.edit.ItemEditProfileView itemThirtyOne;
    @NonNull
    private final com.wellavex.dating.mobile.widget.edit.ItemEditProfileView itemThirtyTwo;
    @NonNull
    private final com.wellavex.dating.mobile.widget.edit.ItemEditProfileView itemThirtyThree;
    @NonNull
    private final AppTextView textThirtyFour;
    @NonNull
    private final com.wellavex.dating.mobile.widget.edit.ItemEditProfileSeeMoreView seeMoreItemThirtyFive;
    @NonNull
    private final com.wellavex.dating.mobile.widget.edit.ItemEditProfileView itemFour;
    @NonNull
    private final com.wellavex.dating.mobile.widget.edit.ItemEditProfileView itemFive;
    @NonNull
    private final com.wellavex.dating.mobile.widget.edit.ItemEditProfileView itemSix;
    @NonNull
    private final com.wellavex.dating.mobile.widget.edit.ItemEditProfileView itemSeven;
    @NonNull
    private final com.wellavex.dating.mobile.widget.edit.ItemEditProfileView itemEight;
    @NonNull
    private final com.wellavex.dating.mobile.widget.edit.ItemEditProfileView itemNine;
    /**
     * One listener per callback id from 1 to 32. The number in each name is the id given to
     * ClickListener and matched in onClick, not the slot of the view it is attached to; for
     * example clickCallback24 goes on textTwentyFive, which sits at slot 26. Each listener is
     * assigned in the constructor despite the annotation.
     */
    @Nullable
    private final android.view.View.OnClickListener clickCallback13;
    @Nullable
    private final android.view.View.OnClickListener clickCallback3;
    @Nullable
    private final android.view.View.OnClickListener clickCallback11;
    @Nullable
    private final android.view.View.OnClickListener clickCallback1;
    @Nullable
    private final android.view.View.OnClickListener clickCallback23;
    @Nullable
    private final android.view.View.OnClickListener clickCallback9;
    @Nullable
    private final android.view.View.OnClickListener clickCallback31;
    @Nullable
    private final android.view.View.OnClickListener clickCallback21;
    @Nullable
    private final android.view.View.OnClickListener clickCallback18;
    @Nullable
    private final android.view.View.OnClickListener clickCallback8;
    @Nullable
    private final android.view.View.OnClickListener clickCallback30;
    @Nullable
    private final android.view.View.OnClickListener clickCallback16;
    @Nullable
    private final android.view.View.OnClickListener clickCallback6;
    @Nullable
    private final android.view.View.OnClickListener clickCallback28;
    @Nullable
    private final android.view.View.OnClickListener clickCallback14;
    @Nullable
    private final android.view.View.OnClickListener clickCallback4;
    @Nullable
    private final android.view.View.OnClickListener clickCallback26;
    @Nullable
    private final android.view.View.OnClickListener clickCallback24;
    @Nullable
    private final android.view.View.OnClickListener clickCallback2;
    @Nullable
    private final android.view.View.OnClickListener clickCallback22;
    @Nullable
    private final android.view.View.OnClickListener clickCallback12;
    @Nullable
    private final android.view.View.OnClickListener clickCallback20;
    @Nullable
    private final android.view.View.OnClickListener clickCallback10;
    @Nullable
    private final android.view.View.OnClickListener clickCallback32;
    @Nullable
    private final android.view.View.OnClickListener clickCallback7;
    @Nullable
    private final android.view.View.OnClickListener clickCallback29;
    @Nullable
    private final android.view.View.OnClickListener clickCallback19;
    @Nullable
    private final android.view.View.OnClickListener clickCallback5;
    @Nullable
    private final android.view.View.OnClickListener clickCallback27;
    @Nullable
    private final android.view.View.OnClickListener clickCallback17;
    @Nullable
    private final android.view.View.OnClickListener clickCallback25;
    @Nullable
    private final android.view.View.OnClickListener clickCallback15;

    // dirty bits: 0x1 user LiveData, 0x2 viewModel, 0x4 fragment, 0x8 rebind everything
    private  long dirtyFlags = -1L;

    static {
        // No included layouts are resolved through the static table.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers continue after 38, the highest tagged slot, and must stay below the
        // array size of 46 passed to mapBindings.
        sViewsWithIds.put(R.id.layout_loading, 39);
        sViewsWithIds.put(com.wellavex.dating.R.id.recyclerView, 40);
        sViewsWithIds.put(R.id.tv_about_title, 41);
        sViewsWithIds.put(R.id.appbar, 42);
        sViewsWithIds.put(com.wellavex.dating.R.id.toolbar, 43);
        sViewsWithIds.put(com.wellavex.dating.R.id.tv_tool_center_title, 44);
        sViewsWithIds.put(R.id.tv_account_status, 45);
    }

    /**
     * mapBindings walks root and returns an array indexed by slot. The private constructor then
     * reads each view out of that array by its slot number.
     */
    public EditProfileFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to its view type, so a slot holding a different view than the layout
     * declares fails here with a ClassCastException. Slot numbers must therefore agree with the
     * layout's tags and with sViewsWithIds.
     */
    private EditProfileFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class how many observable slots to keep, matching the single
        // LiveData registered under local field id 0 in executeBindings. Slot 39 is wrapped in its
        // own UploadingLayoutBinding when present and passed as null otherwise. Slot 38 fills the
        // last text view parameter.
        super(bindingComponent, root, 1
            , (com.wellavex.dating.mobile.widget.AppBarLayout) bindings[42]
            , (com.wellavex.dating.widget.LabelsView) bindings[25]
            , (com.wellavex.dating.widget.LabelsView) bindings[29]
            , (UploadingLayoutBinding) (bindings[39] != null ? UploadingLayoutBinding.bind((View) bindings[39]) : null)
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (com.wellavex.dating.mobile.widget.AppToolbar) bindings[43]
            , (AppTextView) bindings[41]
            , (AppTextView) bindings[45]
            , (AppTextView) bindings[44]
            , (AppTextView) bindings[38]
            );
        // Clearing the tag removes the marker mapBindings used to find the view, so the views no
        // longer carry it after binding.
        this.firstLabels.setTag(null);
        this.secondLabels.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.seeMoreItemAbout = (com.wellavex.dating.mobile.widget.edit.ItemEditProfileSeeMoreView) bindings[1];
        this.seeMoreItemAbout.setTag(null);
        this.itemTen = (com.wellavex.dating.mobile.widget.edit.ItemEditProfileView) bindings[10];
        this.itemTen.setTag(null);
        this.itemEleven = (com.wellavex.dating.mobile.widget.edit.ItemEditProfileView) bindings[11];
        this.itemEleven.setTag(null);
        this.itemTwelve = (com.wellavex.dating.mobile.widget.edit.ItemEditProfileView) bindings[12];
        this.itemTwelve.setTag(null);
        this.itemThirteen = (com.wellavex.dating.mobile.widget.edit.ItemEditProfileView) bindings[13];
        this.itemThirteen.setTag(null);
        this.itemFourteen = (com.wellavex.dating.mobile.widget.edit.ItemEditProfileView) bindings[14];
        this.itemFourteen.setTag(null);
        this.itemFifteen = (com.wellavex.dating.mobile.widget.edit.ItemEditProfileView) bindings[15];
        this.itemFifteen.setTag(null);
        this.itemSixteen = (com.wellavex.dating.mobile.widget.edit.ItemEditProfileView) bindings[16];
        this.itemSixteen.setTag(null);
        this.itemSeventeen = (com.wellavex.dating.mobile.widget.edit.ItemEditProfileView) bindings[17];
        this.itemSeventeen.setTag(null);
        this.itemEighteen = (com.wellavex.dating.mobile.widget.edit.ItemEditProfileView) bindings[18];
        this.itemEighteen.setTag(null);
        this.itemNineteen = (com.wellavex.dating.mobile.widget.edit.ItemEditProfileView) bindings[19];
        this.itemNineteen.setTag(null);
        this.itemTwo = (com.wellavex.dating.mobile.widget.edit.ItemEditProfileView) bindings[2];
        this.itemTwo.setTag(null);
        this.itemTwenty = (com.wellavex.dating.mobile.widget.edit.ItemEditProfileView) bindings[20];
        this.itemTwenty.setTag(null);
        this.itemTwentyOne = (com.wellavex.dating.mobile.widget.edit.ItemEditProfileView) bindings[21];
        this.itemTwentyOne.setTag(null);
        this.textTwentyTwo = (AppTextView) bindings[22];
        this.textTwentyTwo.setTag(null);
        this.layoutTwentyThree = (android.widget.LinearLayout) bindings[23];
        this.layoutTwentyThree.setTag(null);
        this.itemTwentyFour = (com.wellavex.dating.mobile.widget.edit.ItemEditProfileView) bindings[24];
        this.itemTwentyFour.setTag(null);
        this.textTwentyFive = (AppTextView) bindings[26];
        this.textTwentyFive.setTag(null);
        this.layoutTwentySix = (android.widget.LinearLayout) bindings[27];
        this.layoutTwentySix.setTag(null);
        this.itemTwentySeven = (com.wellavex.dating.mobile.widget.edit.ItemEditProfileView) bindings[28];
        this.itemTwentySeven.setTag(null);
        this.itemThree = (com.wellavex.dating.mobile.widget.edit.ItemEditProfileView) bindings[3];
        this.itemThree.setTag(null);
        this.textTwentyEight = (AppTextView) bindings[30];
        this.textTwentyEight.setTag(null);
        this.seeMoreItemTwentyNine = (com.wellavex.dating.mobile.widget.edit.ItemEditProfileSeeMoreView) bindings[31];
        this.seeMoreItemTwentyNine.setTag(null);
        this.itemThirty = (com.wellavex.dating.mobile.widget.edit.ItemEditProfileView) bindings[32];
        this.itemThirty.setTag(null);
        this.itemThirtyOne = (com.wellavex.dating.mobile.widget.edit.ItemEditProfileView) bindings[33];
        this.itemThirtyOne.setTag(null);
        this.itemThirtyTwo = (com.wellavex.dating.mobile.widget.edit.ItemEditProfileView) bindings[34];
        this.itemThirtyTwo.setTag(null);
        this.itemThirtyThree = (com.wellavex.dating.mobile.widget.edit.ItemEditProfileView) bindings[35];
        this.itemThirtyThree.setTag(null);
        this.textThirtyFour = (AppTextView) bindings[36];
        this.textThirtyFour.setTag(null);
        this.seeMoreItemThirtyFive = (com.wellavex.dating.mobile.widget.edit.ItemEditProfileSeeMoreView) bindings[37];
        this.seeMoreItemThirtyFive.setTag(null);
        this.itemFour = (com.wellavex.dating.mobile.widget.edit.ItemEditProfileView) bindings[4];
        this.itemFour.setTag(null);
        this.itemFive = (com.wellavex.dating.mobile.widget.edit.ItemEditProfileView) bindings[5];
        this.itemFive.setTag(null);
        this.itemSix = (com.wellavex.dating.mobile.widget.edit.ItemEditProfileView) bindings[6];
        this.itemSix.setTag(null);
        this.itemSeven = (com.wellavex.dating.mobile.widget.edit.ItemEditProfileView) bindings[7];
        this.itemSeven.setTag(null);
        this.itemEight = (com.wellavex.dating.mobile.widget.edit.ItemEditProfileView) bindings[8];
        this.itemEight.setTag(null);
        this.itemNine = (com.wellavex.dating.mobile.widget.edit.ItemEditProfileView) bindings[9];
        this.itemNine.setTag(null);
        // Requires the loading layout at slot 39 to be present, since its root is used here and
        // again when listeners are attached in executeBindings.
        this.layoutLoading.getRoot().setTag(null);
        // Stores this binding as the root view's tag, so the binding can later be found from the
        // view.
        setRootTag(root);
        // Each listener keeps this object as its handler together with its own id. Building them
        // once here lets executeBindings attach the same instances on every full rebind.
        this.clickCallback13 = new ClickListener(this, 13);
        this.clickCallback3 = new ClickListener(this, 3);
        this.clickCallback11 = new ClickListener(this, 11);
        this.clickCallback1 = new ClickListener(this, 1);
        this.clickCallback23 = new ClickListener(this, 23);
        this.clickCallback9 = new ClickListener(this, 9);
        this.clickCallback31 = new ClickListener(this, 31);
        this.clickCallback21 = new ClickListener(this, 21);
        this.clickCallback18 = new ClickListener(this, 18);
        this.clickCallback8 = new ClickListener(this, 8);
        this.clickCallback30 = new ClickListener(this, 30);
        this.clickCallback16 = new ClickListener(this, 16);
        this.clickCallback6 = new ClickListener(this, 6);
        this.clickCallback28 = new ClickListener(this, 28);
        this.clickCallback14 = new ClickListener(this, 14);
        this.clickCallback4 = new ClickListener(this, 4);
        this.clickCallback26 = new ClickListener(this, 26);
        this.clickCallback24 = new ClickListener(this, 24);
        this.clickCallback2 = new ClickListener(this, 2);
        this.clickCallback22 = new ClickListener(this, 22);
        this.clickCallback12 = new ClickListener(this, 12);
        this.clickCallback20 = new ClickListener(this, 20);
        this.clickCallback10 = new ClickListener(this, 10);
        this.clickCallback32 = new ClickListener(this, 32);
        this.clickCallback7 = new ClickListener(this, 7);
        this.clickCallback29 = new ClickListener(this, 29);
        this.clickCallback19 = new ClickListener(this, 19);
        this.clickCallback5 = new ClickListener(this, 5);
        this.clickCallback27 = new ClickListener(this, 27);
        this.clickCallback17 = new ClickListener(this, 17);
        this.clickCallback25 = new ClickListener(this, 25);
        this.clickCallback15 = new ClickListener(this, 15);
        // Sets dirtyFlags to 0x8 and schedules a rebind, so the first executeBindings fetches the
        // bean, runs every adapter and attaches every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards only dirtyFlags. Every setter, onChangeBean and executeBindings take the
        // same monitor. Assigning 0x8 instead of OR-ing is enough, because 0x8 lies inside both
        // masks tested in executeBindings.
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        // requestRebind schedules the pass instead of binding immediately. Several invalidations
        // before the pass runs are therefore handled by one executeBindings call.
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings clears the flags, and again after any
     * setter or LiveData change sets a bit. This includes the fragment bit 0x4, which
     * executeBindings never tests.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes variable id 1 to setViewModel and id 3 to setFragment. Any other id leaves state
     * unchanged and returns false, so callers can tell the variable was not taken. A value of the
     * wrong type for id 1 or 3 throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((EditProfileViewModel) variable);
        }
        else if (3 == variableId) {
            setFragment((EditProfileFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 makes the next executeBindings call getUserLiveData on the new view model, move the
     * observer registration and rerun every adapter. It does not reattach listeners. Passing null
     * drops the LiveData registration and gives every adapter a null bean.
     */
    @Override
    public void setViewModel(@Nullable EditProfileViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding's own properties that the view model changed. The 1
        // is the same variable id that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is in neither mask of executeBindings, so a new fragment changes no view. It takes
     * effect on the next click, because onClick reads this.fragment each time. Passing null makes
     * every click do nothing.
     */
    @Override
    public void setFragment(@Nullable EditProfileFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Called by the base class when an observed slot reports a change. Slot 0 is the user LiveData
     * registered in executeBindings; any other slot returns false and changes nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBean((MutableLiveData<UserBean>) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true tells the base class to schedule a rebind. Only field id 0 sets bit 0x1;
     * other ids return false and leave the flags unchanged.
     */
    private boolean onChangeBean(MutableLiveData<UserBean> Bean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs as the scheduled rebind. After setViewModel alone the flags are 0x2: 0x2 & 0xb is
     * nonzero, so the bean is fetched and the adapters run, while 0x2 & 0x8 is zero, so listeners
     * are left as they are. After invalidateAll the flags are 0x8, and both blocks run.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copy and clear under the lock, then bind outside it. A setter or LiveData change that
        // arrives during binding sets fresh bits for the next pass instead of being erased by a
        // later clear.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        UserBean bean = null;
        // Reading the field once into a local keeps this pass on a single view model.
        EditProfileViewModel viewModel = this.viewModel;
        LiveData<UserBean> beanLiveData = null;

        // 0xb is 0x8 | 0x2 | 0x1. A full rebind, a new view model or a new LiveData value each
        // require fetching the bean again.
        if ((dirtyFlags & 0xbL) != 0) {
                if (viewModel != null) {
                    beanLiveData = viewModel.getUserLiveData();
                }
                // Called even with null, so a cleared view model also removes the observer from
                // the previous LiveData. Registering under slot 0 is what later routes this
                // LiveData's changes to onFieldChange.
                updateLiveDataRegistration(0, beanLiveData);

                // getValue returns null while the LiveData holds no value. The bean is therefore
                // null in three cases: no view model, no LiveData, or no value yet.
                if (beanLiveData != null) {
                    bean = beanLiveData.getValue();
                }
        }
        // Uses the same mask as the fetch above, so adapters only ever receive a bean read in this
        // same pass. Because the bean can be null, every adapter called here must accept null.
        if ((dirtyFlags & 0xbL) != 0) {
            // firstLabels and secondLabels are inherited from the base class, filled from slots 25
            // and 29. The remaining views are fields of this class.
            ProfileBindingAdapters.bindHobbies(this.firstLabels, bean);
            ProfileBindingAdapters.bindMusicLabels(this.secondLabels, bean);
            ProfileBindingAdapters.bindAboutSeeMore(this.seeMoreItemAbout, bean);
            ProfileBindingAdapters.bindRelationship(this.itemTen, bean);
            ProfileBindingAdapters.bindSign(this.itemEleven, bean);
            ProfileBindingAdapters.bindEducation(this.itemTwelve, bean);
            ProfileBindingAdapters.bindOccupation(this.itemThirteen, bean);
            ProfileBindingAdapters.bindNetWorth(this.itemFourteen, bean);
            ProfileBindingAdapters.bindIncome(this.itemFifteen, bean);
            ProfileBindingAdapters.bindPolitical(this.itemSixteen, bean);
            ProfileBindingAdapters.bindReligion(this.itemSeventeen, bean);
            ProfileBindingAdapters.bindSmoking(this.itemEighteen, bean);
            ProfileBindingAdapters.bindDrinking(this.itemNineteen, bean);
            ProfileBindingAdapters.bindBirthday(this.itemTwo, bean);
            ProfileBindingAdapters.bindPets(this.itemTwenty, bean);
            ProfileBindingAdapters.bindLanguage(this.itemTwentyOne, bean);
            // The four group headers (textTwentyTwo, textTwentyFive, textTwentyEight,
            // textThirtyFour) go through visibility adapters. The LinearLayouts layoutTwentyThree
            // and layoutTwentySix get no adapter, only click listeners below.
            ProfileBindingAdapters.bindInterestingGroupVisible(this.textTwentyTwo, bean);
            ProfileBindingAdapters.bindHobbiesVisible(this.itemTwentyFour, bean);
            ProfileBindingAdapters.bindFavMusicGroupVisible(this.textTwentyFive, bean);
            ProfileBindingAdapters.bindMusicVisible(this.itemTwentySeven, bean);
            ProfileBindingAdapters.bindChildren(this.itemThree, bean);
            ProfileBindingAdapters.bindMatchGroupVisible(this.textTwentyEight, bean);
            ProfileBindingAdapters.bindMatchContentSeeMore(this.seeMoreItemTwentyNine, bean);
            ProfileBindingAdapters.bindMatchGenderInfo(this.itemThirty, bean);
            ProfileBindingAdapters.bindMatchAge(this.itemThirtyOne, bean);
            ProfileBindingAdapters.bindMatchRelationship(this.itemThirtyTwo, bean);
            ProfileBindingAdapters.bindMatchDistance(this.itemThirtyThree, bean);
            ProfileBindingAdapters.bindIdeaGroupVisible(this.textThirtyFour, bean);
            ProfileBindingAdapters.bindIdeaSeeMore(this.seeMoreItemThirtyFive, bean);
            ProfileBindingAdapters.bindLocation(this.itemFour, bean);
            ProfileBindingAdapters.bindHeight(this.itemFive, bean);
            ProfileBindingAdapters.bindBodyType(this.itemSix, bean);
            ProfileBindingAdapters.bindEthnicity(this.itemSeven, bean);
            ProfileBindingAdapters.bindEye(this.itemEight, bean);
            ProfileBindingAdapters.bindHair(this.itemNine, bean);
        }
        // Listeners never change after construction, so they are attached only on a full rebind
        // (bit 0x8), which the constructor triggers through invalidateAll. A view model or
        // LiveData change alone does not reattach them.
        if ((dirtyFlags & 0x8L) != 0) {
            this.seeMoreItemAbout.setOnClickListener(this.clickCallback1);
            this.itemTen.setOnClickListener(this.clickCallback10);
            this.itemEleven.setOnClickListener(this.clickCallback11);
            this.itemTwelve.setOnClickListener(this.clickCallback12);
            this.itemThirteen.setOnClickListener(this.clickCallback13);
            this.itemFourteen.setOnClickListener(this.clickCallback14);
            this.itemFifteen.setOnClickListener(this.clickCallback15);
            this.itemSixteen.setOnClickListener(this.clickCallback16);
            this.itemSeventeen.setOnClickListener(this.clickCallback17);
            this.itemEighteen.setOnClickListener(this.clickCallback18);
            this.itemNineteen.setOnClickListener(this.clickCallback19);
            this.itemTwo.setOnClickListener(this.clickCallback2);
            this.itemTwenty.setOnClickListener(this.clickCallback20);
            this.itemTwentyOne.setOnClickListener(this.clickCallback21);
            // textTwentyTwo (id 22) and layoutTwentyThree (id 23) both lead to editHobbies in
            // onClick. Likewise textTwentyFive (24) and layoutTwentySix (25) both lead to
            // editMusic, so either view of a pair opens the same editor.
            this.textTwentyTwo.setOnClickListener(this.clickCallback22);
            this.layoutTwentyThree.setOnClickListener(this.clickCallback23);
            // From here on, callback ids no longer match the numbers in the view names.
            // textTwentyFive uses 24, seeMoreItemTwentyNine 26 and seeMoreItemThirtyFive 31.
            // itemTwentyFour and itemTwentySeven get adapters but no listener.
            this.textTwentyFive.setOnClickListener(this.clickCallback24);
            this.layoutTwentySix.setOnClickListener(this.clickCallback25);
            this.itemThree.setOnClickListener(this.clickCallback3);
            this.seeMoreItemTwentyNine.setOnClickListener(this.clickCallback26);
            this.itemThirty.setOnClickListener(this.clickCallback27);
            this.itemThirtyOne.setOnClickListener(this.clickCallback28);
            this.itemThirtyTwo.setOnClickListener(this.clickCallback29);
            this.itemThirtyThree.setOnClickListener(this.clickCallback30);
            this.seeMoreItemThirtyFive.setOnClickListener(this.clickCallback31);
            this.itemFour.setOnClickListener(this.clickCallback4);
            this.itemFive.setOnClickListener(this.clickCallback5);
            this.itemSix.setOnClickListener(this.clickCallback6);
            this.itemSeven.setOnClickListener(this.clickCallback7);
            this.itemEight.setOnClickListener(this.clickCallback8);
            this.itemNine.setOnClickListener(this.clickCallback9);
            // The loading layout's root takes id 32, which onClick maps to openMyselfBrowser.
            this.layoutLoading.getRoot().setOnClickListener(this.clickCallback32);
        }
    }

    // dispatches a click by the callback id given to each ClickListener
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads this.fragment at click time and skips the call when it is null. Clicks
        // before setFragment, or after it is set to null, therefore do nothing.
        switch(sourceId) {
            // Id 1 comes from seeMoreItemAbout.
            case 1: {
                EditProfileFragment fragment = this.fragment;
                boolean fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.editAboutMe();
                }
                break;
            }
            // Ids 2 through 21 come from the item view with that same number in its name, from
            // itemTwo to itemTwentyOne.
            case 2: {
                EditProfileFragment fragment = this.fragment;
                boolean fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.showBirthdayPicker();
                }
                break;
            }
            case 3: {
                EditProfileFragment fragment = this.fragment;
                boolean fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.editHaveChildren();
                }
                break;
            }
            case 4: {
                EditProfileFragment fragment = this.fragment;
                boolean fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.editLocation();
                }
                break;
            }
            case 5: {
                EditProfileFragment fragment = this.fragment;
                boolean fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.editHeight();
                }
                break;
            }
            case 6: {
                EditProfileFragment fragment = this.fragment;
                boolean fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.editBodyType();
                }
                break;
            }
            case 7: {
                EditProfileFragment fragment = this.fragment;
                boolean fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.editEthnicity();
                }
                break;
            }
            case 8: {
                EditProfileFragment fragment = this.fragment;
                boolean fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.editEyeColor();
                }
                break;
            }
            case 9: {
                EditProfileFragment fragment = this.fragment;
                boolean fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.editHairColor();
                }
                break;
            }
            case 10: {
                EditProfileFragment fragment = this.fragment;
                boolean fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.editRelationshipStatus();
                }
                break;
            }
            case 11: {
                EditProfileFragment fragment = this.fragment;
                boolean fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.editSign();
                }
                break;
            }
            case 12: {
                EditProfileFragment fragment = this.fragment;
                boolean fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.editEducation();
                }
                break;
            }
            case 13: {
                EditProfileFragment fragment = this.fragment;
                boolean fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.editOccupation();
                }
                break;
            }
            case 14: {
                EditProfileFragment fragment = this.fragment;
                boolean fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.editNetWorth();
                }
                break;
            }
            case 15: {
                EditProfileFragment fragment = this.fragment;
                boolean fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.editAnnualIncome();
                }
                break;
            }
            case 16: {
                EditProfileFragment fragment = this.fragment;
                boolean fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.editPoliticalBeliefs();
                }
                break;
            }
            case 17: {
                EditProfileFragment fragment = this.fragment;
                boolean fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.editReligion();
                }
                break;
            }
            case 18: {
                EditProfileFragment fragment = this.fragment;
                boolean fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.editSmoking();
                }
                break;
            }
            case 19: {
                EditProfileFragment fragment = this.fragment;
                boolean fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.editDrinking();
                }
                break;
            }
            case 20: {
                EditProfileFragment fragment = this.fragment;
                boolean fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.editHavePets();
                }
                break;
            }
            case 21: {
                EditProfileFragment fragment = this.fragment;
                boolean fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.editLanguage();
                }
                break;
            }
            // Cases 22 and 23 call the same method. If only one case is changed, textTwentyTwo and
            // layoutTwentyThree will start to behave differently.
            case 22: {
                EditProfileFragment fragment = this.fragment;
                boolean fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.editHobbies();
                }
                break;
            }
            case 23: {
                EditProfileFragment fragment = this.fragment;
                boolean fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.editHobbies();
                }
                break;
            }
            // Cases 24 and 25 likewise share editMusic, for textTwentyFive and layoutTwentySix.
            case 24: {
                EditProfileFragment fragment = this.fragment;
                boolean fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.editMusic();
                }
                break;
            }
            case 25: {
                EditProfileFragment fragment = this.fragment;
                boolean fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.editMusic();
                }
                break;
            }
            // Ids 26 to 31 come, in order, from seeMoreItemTwentyNine, itemThirty through
            // itemThirtyThree and seeMoreItemThirtyFive.
            case 26: {
                EditProfileFragment fragment = this.fragment;
                boolean fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.editMatchAbout();
                }
                break;
            }
            case 27: {
                EditProfileFragment fragment = this.fragment;
                boolean fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.editMatchGender();
                }
                break;
            }
            case 28: {
                EditProfileFragment fragment = this.fragment;
                boolean fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.editMatchAge();
                }
                break;
            }
            case 29: {
                EditProfileFragment fragment = this.fragment;
                boolean fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.editMatchRelationship();
                }
                break;
            }
            case 30: {
                EditProfileFragment fragment = this.fragment;
                boolean fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.editMatchDistance();
                }
                break;
            }
            case 31: {
                EditProfileFragment fragment = this.fragment;
                boolean fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.editDateIdea();
                }
                break;
            }
            // Id 32 is the only listener placed on a view outside the profile rows: the root of
            // the loading layout.
            case 32: {
                EditProfileFragment fragment = this.fragment;
                boolean fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.openMyselfBrowser();
                }
                break;
            }
            // The constructor creates listeners only with ids 1 to 32. This branch runs only if a
            // listener is given an id that has no case above.
            default:
                break;
        }
    }
}
