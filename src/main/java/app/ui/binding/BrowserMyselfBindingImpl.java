/*
 * Fills a user-profile screen's views from the user held in a view model's LiveData, and sends
 * clicks on the toolbar's end title to the fragment. The constructor takes the views found by
 * mapBindings, clears their tags and then calls invalidateAll. setViewModel, setFragment and
 * LiveData changes each set a bit in dirtyFlags under the object lock and then ask for a rebind.
 * executeBindings takes those bits, reads the user once and passes it to static binding adapters.
 * Views show data only after a view model is set whose LiveData holds a value; until then the
 * adapters receive null.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.wellavex.dating.R;
import com.wellavex.dating.mobile.entry.UserBean;
import com.wellavex.dating.mobile.ui.browser.my.BrowserMyselfFragment;
import com.wellavex.dating.mobile.ui.browser.my.BrowserMyselfViewModel;
import com.wellavex.dating.mobile.widget.AppToolbar;
import com.wellavex.dating.mobile.widget.indicator.LineIndicator;
import com.wellavex.dating.mobile.widget.user.ItemUserProperInfoMatchView;
import com.wellavex.dating.mobile.widget.user.ItemUserProperInfoView;
import com.wellavex.dating.mobile.widget.user.ItemUserProperSeeMoreView;
import com.wellavex.dating.widget.AppImageView;
import com.wellavex.dating.widget.AppTextView;
import com.wellavex.dating.widget.LabelsView;

import app.binding.DiscoverBindings;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;
import app.callback.ClickListener;
import androidx.appcompat.content.res.AppCompatResources;

/**
 * The type Browser myself binding.
 */
public class BrowserMyselfBindingImpl extends BrowserMyselfFragmentBinding implements ClickListener.ClickHandler {

	/**
	 * No included layouts, so mapBindings has no nested bindings to create.
	 */
	@Nullable
	private static final ViewDataBinding.IncludedLayouts includes = null;
	/**
	 * Maps the four untagged views to slots 40–43 of the bindings array; mapBindings fills the
	 * other slots from the layout's binding tags.
	 */
	@Nullable
	private static final SparseIntArray viewsWithIds = new SparseIntArray();
	static {
			viewsWithIds.put(R.id.viewPager, 40);
			viewsWithIds.put(R.id.indicator, 41);
			viewsWithIds.put(com.wellavex.dating.R.id.toolbar, 42);
			viewsWithIds.put(com.wellavex.dating.R.id.tv_tool_center_title, 43);
	}

	/**
	 * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8. Because
	 * 0x8 is inside the 0xb mask, the first pass still binds everything.
	 */
	private long dirtyFlags = -1;
	@NonNull
	private final ConstraintLayout rootLayout;
	@NonNull
	private final ItemUserProperInfoView infoItem1;
	@NonNull
	private final ItemUserProperInfoView infoItem2;
	@NonNull
	private final ItemUserProperInfoView infoItem3;
	@NonNull
	private final ItemUserProperInfoView infoItem4;
	@NonNull
	private final ItemUserProperInfoView infoItem5;
	@NonNull
	private final ItemUserProperInfoView infoItem6;
	@NonNull
	private final ItemUserProperInfoView infoItem7;
	@NonNull
	private final ItemUserProperInfoView infoItem8;
	@NonNull
	private final ItemUserProperInfoView infoItem9;
	@NonNull
	private final ItemUserProperInfoView infoItem10;
	@NonNull
	private final ItemUserProperInfoView infoItem11;
	@NonNull
	private final ItemUserProperInfoView infoItem12;
	@NonNull
	private final ItemUserProperInfoView infoItem13;
	@NonNull
	private final ItemUserProperInfoView infoItem14;
	@NonNull
	private final ItemUserProperInfoView infoItem15;
	@NonNull
	private final ItemUserProperInfoView infoItem16;
	@NonNull
	private final ItemUserProperInfoView infoItem17;
	@NonNull
	private final AppTextView textField1;
	@NonNull
	private final AppTextView textField2;
	@NonNull
	private final AppTextView textField3;
	@NonNull
	private final ItemUserProperSeeMoreView seeMoreItem1;
	@NonNull
	private final ItemUserProperInfoMatchView matchItem1;
	@NonNull
	private final ItemUserProperInfoMatchView matchItem2;
	@NonNull
	private final ItemUserProperInfoMatchView matchItem3;
	@NonNull
	private final ItemUserProperInfoMatchView matchItem4;
	@NonNull
	private final AppTextView textField4;
	@NonNull
	private final ItemUserProperSeeMoreView seeMoreItem2;
	@NonNull
	private final ItemUserProperSeeMoreView seeMoreItem3;
	@NonNull
	private final AppTextView textField5;
	@NonNull
	private final ItemUserProperInfoView infoItem18;

	@Nullable
	private final View.OnClickListener clickListener;

	/**
	 * Instantiates a new Browser myself binding.
	 *
	 * @param bindingComponent the binding component
	 * @param root the root
	 */
	public BrowserMyselfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
			// Passes 44 as the array size, so valid indices run 0–43, matching the highest slot
			// (43) in viewsWithIds.
			this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 44, includes, viewsWithIds));
	}
	private BrowserMyselfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
			// The 1 reserves one observable slot, which updateLiveDataRegistration(0, …) uses for
			// the user LiveData. The remaining arguments are the views the superclass exposes as
			// public fields, taken from their slots.
			super(bindingComponent, root, 1
					, (LineIndicator) bindings[41]
					, (AppImageView) bindings[3]
					, (LabelsView) bindings[28]
					, (LabelsView) bindings[30]
					, (AppToolbar) bindings[42]
					, (AppTextView) bindings[6]
					, (AppTextView) bindings[4]
					, (AppTextView) bindings[5]
					, (AppImageView) bindings[2]
					, (AppTextView) bindings[43]
					, (AppTextView) bindings[39]
					, (AppTextView) bindings[1]
					, (ViewPager2) bindings[40]
					);
			// Each mapped view's tag is cleared after it is stored, so the binding tags don't stay
			// on the views.
			this.image.setTag(null);
			this.labelsFirst.setTag(null);
			this.labelsSecond.setTag(null);
			this.rootLayout = (ConstraintLayout) bindings[0];
			this.rootLayout.setTag(null);
			this.infoItem1 = (ItemUserProperInfoView) bindings[10];
			this.infoItem1.setTag(null);
			this.infoItem2 = (ItemUserProperInfoView) bindings[11];
			this.infoItem2.setTag(null);
			this.infoItem3 = (ItemUserProperInfoView) bindings[12];
			this.infoItem3.setTag(null);
			this.infoItem4 = (ItemUserProperInfoView) bindings[13];
			this.infoItem4.setTag(null);
			this.infoItem5 = (ItemUserProperInfoView) bindings[14];
			this.infoItem5.setTag(null);
			this.infoItem6 = (ItemUserProperInfoView) bindings[15];
			this.infoItem6.setTag(null);
			this.infoItem7 = (ItemUserProperInfoView) bindings[16];
			this.infoItem7.setTag(null);
			this.infoItem8 = (ItemUserProperInfoView) bindings[17];
			this.infoItem8.setTag(null);
			this.infoItem9 = (ItemUserProperInfoView) bindings[18];
			this.infoItem9.setTag(null);
			this.infoItem10 = (ItemUserProperInfoView) bindings[19];
			this.infoItem10.setTag(null);
			this.infoItem11 = (ItemUserProperInfoView) bindings[20];
			this.infoItem11.setTag(null);
			this.infoItem12 = (ItemUserProperInfoView) bindings[21];
			this.infoItem12.setTag(null);
			this.infoItem13 = (ItemUserProperInfoView) bindings[22];
			this.infoItem13.setTag(null);
			this.infoItem14 = (ItemUserProperInfoView) bindings[23];
			this.infoItem14.setTag(null);
			this.infoItem15 = (ItemUserProperInfoView) bindings[24];
			this.infoItem15.setTag(null);
			this.infoItem16 = (ItemUserProperInfoView) bindings[25];
			this.infoItem16.setTag(null);
			this.infoItem17 = (ItemUserProperInfoView) bindings[26];
			this.infoItem17.setTag(null);
			this.textField1 = (AppTextView) bindings[27];
			this.textField1.setTag(null);
			this.textField2 = (AppTextView) bindings[29];
			this.textField2.setTag(null);
			this.textField3 = (AppTextView) bindings[31];
			this.textField3.setTag(null);
			this.seeMoreItem1 = (ItemUserProperSeeMoreView) bindings[32];
			this.seeMoreItem1.setTag(null);
			this.matchItem1 = (ItemUserProperInfoMatchView) bindings[33];
			this.matchItem1.setTag(null);
			this.matchItem2 = (ItemUserProperInfoMatchView) bindings[34];
			this.matchItem2.setTag(null);
			this.matchItem3 = (ItemUserProperInfoMatchView) bindings[35];
			this.matchItem3.setTag(null);
			this.matchItem4 = (ItemUserProperInfoMatchView) bindings[36];
			this.matchItem4.setTag(null);
			this.textField4 = (AppTextView) bindings[37];
			this.textField4.setTag(null);
			this.seeMoreItem2 = (ItemUserProperSeeMoreView) bindings[38];
			this.seeMoreItem2.setTag(null);
			this.seeMoreItem3 = (ItemUserProperSeeMoreView) bindings[7];
			this.seeMoreItem3.setTag(null);
			this.textField5 = (AppTextView) bindings[8];
			this.textField5.setTag(null);
			this.infoItem18 = (ItemUserProperInfoView) bindings[9];
			this.infoItem18.setTag(null);
			this.titleText.setTag(null);
			this.subtitleText.setTag(null);
			this.summaryText.setTag(null);
			this.avatar.setTag(null);
			this.tvToolEndTitle.setTag(null);
			this.cityText.setTag(null);
			// Ties this binding to the root view's tag so the binding can later be found again
			// from the view.
			setRootTag(root);
			// listeners
			this.clickListener = new ClickListener(this, 1);
			// invalidate all
			invalidateAll();
	}
	/**
	 * @see ViewDataBinding#executeBindings()
	 */
	@Override
	public void executeBindings() {
			// Copies and zeroes the flags inside the lock. A change that arrives while views are
			// being updated then sets fresh bits and triggers another pass instead of being lost.
			long dirtyFlags = 0;
			synchronized(this) {
					dirtyFlags = this.dirtyFlags;
					this.dirtyFlags = 0;
			}
			// Works on a local copy of the view model so a setViewModel during the pass can't swap
			// it halfway.
			BrowserMyselfViewModel viewModel = this.mViewModel;
			UserBean user = null;
			boolean userIsVisible = false;
			Drawable userSex = null;
			boolean userIsFemale = false;

			// 0xb is 0x1 (LiveData value changed), 0x2 (view model replaced) and 0x8
			// (invalidateAll). For example, after setViewModel alone the flags are 0x2; since 0x2
			// & 0xb is non-zero, the user block runs.
			if ((dirtyFlags & 0xbL) != 0) {

					LiveData<UserBean> userLiveData = null;
					if (viewModel != null) {
							userLiveData = viewModel.getUserLiveData();
					}
					// Registers on every pass, so a new view model's LiveData is observed in slot
					// 0. A null LiveData clears the registration.
					updateLiveDataRegistration(0, userLiveData);
					user = userLiveData != null ? userLiveData.getValue() : null;


					// With no user, both booleans stay false. The sex icon therefore falls to the
					// ic__male branch, and the avatar is bound as not visible.
					if(user != null) {
							// read user.isVisible()
							userIsVisible = user.isVisible();
							// read user.isFemale()
							userIsFemale = user.isFemale();
					}
					// Records the icon branch in the local flags: 0x20 for female, 0x10 otherwise.
					// The local flags are discarded when the method returns.
					if((dirtyFlags & 0xbL) != 0) {
							if(userIsFemale) {
									dirtyFlags |= 0x20L;
							}
							else {
									dirtyFlags |= 0x10L;
							}
					}
					// read user.isFemale() ? @drawable/ic__female : @drawable/ic__male
					userSex = AppCompatResources.getDrawable(this.image.getContext(), userIsFemale ? R.drawable.ic__female : R.drawable.ic__male);
			}
			// batch finished
			if ((dirtyFlags & 0xbL) != 0) {
					// user may be null at this point, and each adapter receives that null as is.
					// The icon and the avatar's visibility use the precomputed userSex and
					// userIsVisible instead of the user.
					DiscoverBindings.bindSrcCompatDrawable(this.image, userSex);
					app.binding.BrowserUserBindings.bindHobbies(this.labelsFirst, user);
					app.binding.BrowserUserBindings.bindMusic(this.labelsSecond, user);
					app.binding.BrowserUserBindings.bindHeight(this.infoItem1, user);
					app.binding.BrowserUserBindings.bindBodyType(this.infoItem2, user);
					app.binding.BrowserUserBindings.bindEthnicity(this.infoItem3, user);
					app.binding.BrowserUserBindings.bindEye(this.infoItem4, user);
					app.binding.BrowserUserBindings.bindHair(this.infoItem5, user);
					app.binding.BrowserUserBindings.bindRelationship(this.infoItem6, user);
					app.binding.BrowserUserBindings.bindSign(this.infoItem7, user);
					app.binding.BrowserUserBindings.bindEducation(this.infoItem8, user);
					app.binding.BrowserUserBindings.bindOccupation(this.infoItem9, user);
					app.binding.BrowserUserBindings.bindNetWorth(this.infoItem10, user);
					app.binding.BrowserUserBindings.bindIncome(this.infoItem11, user);
					app.binding.BrowserUserBindings.bindPolitical(this.infoItem12, user);
					app.binding.BrowserUserBindings.bindReligion(this.infoItem13, user);
					app.binding.BrowserUserBindings.bindSmoking(this.infoItem14, user);
					app.binding.BrowserUserBindings.bindDrinking(this.infoItem15, user);
					app.binding.BrowserUserBindings.bindChildren(this.infoItem16, user);
					app.binding.BrowserUserBindings.bindPets(this.infoItem17, user);
					app.binding.BrowserUserBindings.bindInterestingVisible(this.textField1, user);
					app.binding.BrowserUserBindings.bindFavMusicVisible(this.textField2, user);
					app.binding.BrowserUserBindings.bindMatchVisible(this.textField3, user);
					app.binding.BrowserUserBindings.bindMatchContent(this.seeMoreItem1, user);
					app.binding.BrowserUserBindings.bindMatchGender(this.matchItem1, user);
					app.binding.BrowserUserBindings.bindMatchAge(this.matchItem2, user);
					app.binding.BrowserUserBindings.bindMatchRelationShip(this.matchItem3, user);
					app.binding.BrowserUserBindings.bindMatchDistance(this.matchItem4, user);
					app.binding.BrowserUserBindings.bindIdeaVisible(this.textField4, user);
					app.binding.BrowserUserBindings.bindIdeaContent(this.seeMoreItem2, user);
					app.binding.BrowserUserBindings.bindAboutContent(this.seeMoreItem3, user);
					app.binding.BrowserUserBindings.bindInfoVisible(this.textField5, user);
					app.binding.BrowserUserBindings.bindLanguage(this.infoItem18, user);
					app.binding.BrowserUserBindings.bindAboutVisible(this.titleText, user);
					app.binding.BrowserUserBindings.bindAge(this.subtitleText, user);
					DiscoverBindings.bindUserLocation(this.summaryText, user);
					DiscoverBindings.bindIsVisible(this.avatar, userIsVisible);
					DiscoverBindings.bindUserName(this.cityText, user);
			}
			// Only invalidateAll sets 0x8, so the listener is attached on the first pass. Later
			// passes started by setViewModel or LiveData changes leave it alone.
			if ((dirtyFlags & 0x8L) != 0) {

					// The listener does not capture the fragment; onClick reads mFragment when the
					// click happens.
					this.tvToolEndTitle.setOnClickListener(this.clickListener);
			}
	}
	/**
	 * @see ViewDataBinding#hasPendingBindings()
	 */
	@Override
	public boolean hasPendingBindings() {
			// Reports pending work for any bit, including 0x4 from setFragment alone. Even so,
			// executeBindings updates no view for 0x4, because the fragment is only read at click
			// time.
			synchronized(this) {
					if (dirtyFlags != 0) {
							return true;
					}
			}
			return false;
	}
	/**
	 * @see ViewDataBinding#invalidateAll()
	 */
	@Override
	public void invalidateAll() {
			synchronized(this) {
					// Assigns rather than ORs, dropping any other pending bits. 0x8 alone still
					// covers both blocks of executeBindings: 0x8 & 0xb and 0x8 & 0x8 are both
					// non-zero.
					dirtyFlags = 0x8L;
			}
			requestRebind();
	}
	
	/**
	 * @see ViewDataBinding#setVariable(int, Object)
	 */
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
			boolean variableSet = true;
			// Variable id 1 selects the view model and id 3 the fragment. Any other id is ignored
			// and reported as not set, so a caller can try other bindings.
			if (1 == variableId) {
					setViewModel((BrowserMyselfViewModel) variable);
			}
			else if (3 == variableId) {
					setFragment((BrowserMyselfFragment) variable);
			}
			else {
					variableSet = false;
			}
			return variableSet;
	}
	/**
	 * @param viewModel the view model
	 */
	@Override
	public void setViewModel(@Nullable BrowserMyselfViewModel viewModel) {
			// The field is written before the flag, so the pass triggered by requestRebind sees
			// the new view model.
			this.mViewModel = viewModel;
			synchronized(this) {
					dirtyFlags |= 0x2L;
			}
			notifyPropertyChanged(1);
			super.requestRebind();
	}
	
	/**
	 * @see ViewDataBinding#onFieldChange(int, Object, int)
	 */
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
			// Local field 0 is the only registered observable: the user LiveData registered in
			// executeBindings.
			switch (localFieldId) {
				case 0 :
					return onUserObservableChanged((MutableLiveData<UserBean>) object, fieldId);
			}
			return false;
	}
	/**
	 * Only fieldId 0 marks the user as dirty (0x1) and returns true so the base class schedules a
	 * rebind; any other fieldId is reported as unhandled.
	 */
	private boolean onUserObservableChanged(MutableLiveData<UserBean> userObservableValue, int fieldId) {
			switch (fieldId) {
				case 0 :
					synchronized(this) {
							dirtyFlags |= 0x1L;
					}
					return true;
				
			}
			return false;
	}

	/**
	 * @param fragment the fragment
	 */
	@Override
	public void setFragment(@Nullable BrowserMyselfFragment fragment) {
			// Sets 0x4, which lies outside both masks checked in executeBindings, so no view is
			// updated for it.
			this.mFragment = fragment;
			synchronized(this) {
					dirtyFlags |= 0x4L;
			}
			notifyPropertyChanged(3);
			super.requestRebind();
	}
	/**
	 * sourceId is not checked, so every click routed through clickListener (created with id 1)
	 * opens the profile editor.
	 */
	@Override
	public final void onClick(int sourceId, View callbackArg_0) {
		// localize variables for thread safety
		// fragment != null
		boolean fragmentJavaLangObjectNull = false;

		// Reads the field once, so the null check and the call use the same reference even if
		// setFragment runs between them.
		BrowserMyselfFragment fragment = this.mFragment;
		// fragment != null
		fragmentJavaLangObjectNull = (fragment) != (null);
		// Before a fragment is set, or after it is set to null, clicks do nothing.
		if (fragmentJavaLangObjectNull) {
			fragment.openEditProfile();
		}
	}

}
