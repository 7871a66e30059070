/*
 * Turns Android layout resource ids into binding objects for the data binding library, and
 * converts between layout tags, layout ids and binding-variable names. A call to getDataBinder
 * maps a resource id through LAYOUT_ID_LOOKUP to a dense internal id from 1 to 65 and checks that
 * the root view has a tag. It then hands off to one of two switch methods, each covering up to 50
 * ids, which compare the tag string and construct the matching binding class. LayoutTagLookup goes
 * the other way, from a tag string back to a resource id, and DataBindingKeys turns numeric
 * variable ids into names. Every table is static and filled once during class initialisation, and
 * the shown methods only read them.
 */
package com.wellavex.dating;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import app.ui.binding.ConfirmDialogBinding;
import app.ui.binding.MessageItemBinding;
import app.ui.binding.ActivityRegisterBinding;
import app.ui.binding.ItemImageBinding;
import app.ui.binding.EditChooseLocationBindingImpl;
import app.ui.binding.BannerBindingImpl;
import app.ui.binding.DialogBindingImpl;
import app.ui.binding.RegisterEmailBinding;
import app.ui.binding.TitleOpBinding;
import app.ui.binding.EditChooseTagBinding;
import app.ui.binding.RegisterFormBinding;
import app.ui.binding.SubscriptionPurchaseBinding;
import app.ui.binding.EditContentBinding;
import app.ui.binding.FragmentRegisterBinding;
import app.ui.binding.TimeDialogBinding;
import app.ui.binding.EditProfileFragmentBindingImpl;
import app.ui.binding.ActivityLoginBindingImpl;
import app.ui.binding.ItemAvatarBindingImpl;
import app.ui.binding.ConstraintBindingImpl;
import app.ui.binding.LoginBindingImpl;
import app.ui.binding.ConfirmDialogBindingImpl;
import app.ui.binding.FragmentRegisterBinding2;
import app.ui.binding.BrowserMyselfBindingImpl;
import app.ui.binding.ItemRegisterPhotoBinding;
import app.ui.binding.FilterFragmentBinding;
import app.ui.binding.BrowserUserBindingImpl;
import app.ui.binding.InputDialogBinding;
import app.ui.binding.CardItemBinding;
import app.ui.binding.HomeTabBinding;
import app.ui.binding.ButtonsBinding;
import app.ui.binding.VipPurchaseBindingImpl;
import app.ui.binding.MaxChooseBindingImpl;
import app.ui.binding.SplashBindingImpl;
import app.ui.binding.EditChooseLocationBinding;
import app.ui.binding.MatchFragmentBindingImpl;
import app.ui.binding.CheckBoxItemBindingImpl;
import app.ui.binding.GuideActivityBindingImpl;
import app.ui.binding.ContentNextBinding;
import app.ui.binding.ActivityMainBinding;
import app.ui.binding.FilterChooseLocationDialogBinding;
import app.ui.binding.FillInfoDialogBinding3;
import app.ui.binding.FragmentDiscoverBinding2;
import app.ui.binding.MyProfileBinding;
import app.ui.binding.FingerGuideBinding;
import app.ui.binding.TitleListBinding;
import app.ui.binding.ToolbarTitlesBinding;
import app.ui.binding.FragmentChooseAgeBinding;
import app.ui.binding.DialogLcebreakerBinding;
import app.ui.binding.AskPhotoBinding;
import app.ui.binding.CheckItemBinding;
import app.ui.binding.PrefSwitchBinding;
import app.ui.binding.EditChooseInfoBinding;
import app.ui.binding.ConfirmDialogBinding2;
import app.ui.binding.OkCancelDialogBindingImpl;
import app.ui.binding.PhotoBoostBindingImpl;
import app.ui.binding.SimpleDialogBinding;
import app.ui.binding.ListItemCheckBinding;
import app.ui.binding.ItemChooseInfoBinding;
import app.ui.binding.ItemEditChooseInfoBinding;
import app.ui.binding.FillInfoDialogBinding2;
import app.ui.binding.FillInfoDialogBinding;
import app.ui.binding.PreferenceItemBinding;
import app.ui.binding.ProfileItemBinding;
import app.ui.binding.ItemUserCardBinding;
import app.ui.binding.ItemPrefBinding;

/**
 * All state lives in static tables, so every instance of this mapper answers every call the same
 * way. The public methods are the DataBinderMapper overrides, and the two private group methods
 * are reached only through the single-view getDataBinder.
 */
public  class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Builds the binding for internal ids 1 through 50, the ids for which (internalId - 1) / 50 is
   * 0. getDataBinder has already rejected a null tag before calling. Each id in that range has a
   * case below, and each case either returns a new binding or throws.
   */
  private final ViewDataBinding createBindingsFirstGroup(final DataBindingComponent bindingComponent,
      final View view, final int internalId, final Object tag) {
    // The case labels are the small internal ids, not resource ids. Each label must be the same
    // constant that the static block paired with the layout's resource id, and a layout absent
    // from LAYOUT_ID_LOOKUP never reaches its case.
    switch(internalId) {
        // Worked example: R.layout.activity_discount_female is stored under internal id 1. Since
        // (1 - 1) / 50 = 0, getDataBinder routes it here, and a root view tagged
        // "layout/activity_discount_female_0" yields a SubscriptionPurchaseBinding.
        case LAYOUT_ID_ACTIVITY_DISCOUNT_FEMALE: {
            // The string literal is the receiver of equals, so a tag of any other type, such as an
            // Integer, simply compares false and falls through to the exception below.
            if ("layout/activity_discount_female_0".equals(tag)) {
              return new SubscriptionPurchaseBinding(bindingComponent, view);
            }
            // Reached when the layout id is known but the root view carries a different tag. The
            // message appends the received tag through string concatenation, so the mismatching
            // value shows in the stack trace.
            throw new IllegalArgumentException("The tag for activity_discount_female is invalid. Received: " + tag);
        }
        case LAYOUT_ID_ACTIVITY_LOGIN: {
            // When a layout is renamed, three places must change together: the tag literal in its
            // case, its entry in LAYOUT_ID_LOOKUP and its key in LayoutTagLookup.LAYOUT_TAGS. If
            // any of them is left behind, that layout either throws here or is treated as unknown.
            if ("layout/activity_login_0".equals(tag)) {
              // The class constructed is decided by this case alone. The layout name and the
              // binding class name do not have to correspond, so look up the case rather than
              // guessing the class from a layout name.
              return new LoginBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case LAYOUT_ID_ACTIVITY_REGISTER: {
            if ("layout/activity_register_0".equals(tag)) {
              return new GuideActivityBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case LAYOUT_ID_CUSTOM_BAR_WITH_TOOLBAR: {
            if ("layout/custom_bar_with_toolbar_0".equals(tag)) {
              return new ToolbarTitlesBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for custom_bar_with_toolbar is invalid. Received: " + tag);
        }
        case LAYOUT_ID_DIAILOG_AREA_AVILABLE: {
            if ("layout/diailog_area_avilable_0".equals(tag)) {
              return new ConfirmDialogBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for diailog_area_avilable is invalid. Received: " + tag);
        }
        case LAYOUT_ID_DIAILOG_FILL_INFO: {
            if ("layout/diailog_fill_info_0".equals(tag)) {
              return new BannerBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for diailog_fill_info is invalid. Received: " + tag);
        }
        case LAYOUT_ID_DIALOG_BOOST_BEFORE: {
            if ("layout/dialog_boost_before_0".equals(tag)) {
              return new ConfirmDialogBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_boost_before is invalid. Received: " + tag);
        }
        case LAYOUT_ID_DIALOG_BOOST_DONE: {
            if ("layout/dialog_boost_done_0".equals(tag)) {
              return new OkCancelDialogBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_boost_done is invalid. Received: " + tag);
        }
        case LAYOUT_ID_DIALOG_BOOST_GUIDE: {
            if ("layout/dialog_boost_guide_0".equals(tag)) {
              return new PhotoBoostBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_boost_guide is invalid. Received: " + tag);
        }
        case LAYOUT_ID_DIALOG_BOOST_TIMING: {
            if ("layout/dialog_boost_timing_0".equals(tag)) {
              return new ConfirmDialogBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_boost_timing is invalid. Received: " + tag);
        }
        case LAYOUT_ID_DIALOG_DELETE_PHOTO: {
            if ("layout/dialog_delete_photo_0".equals(tag)) {
              return new ButtonsBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_delete_photo is invalid. Received: " + tag);
        }
        // Two location layouts have near-identical names. Id 12,
        // dialog_fragment_edit_choose_location, builds EditChooseLocationBinding, while id 24,
        // fragment_edit_choose_location, builds EditChooseLocationBindingImpl. Only the tag
        // literal tells them apart, so a view tagged for one is never bound as the other.
        case LAYOUT_ID_DIALOG_FRAGMENT_EDIT_CHOOSE_LOCATION: {
            if ("layout/dialog_fragment_edit_choose_location_0".equals(tag)) {
              return new EditChooseLocationBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_fragment_edit_choose_location is invalid. Received: " + tag);
        }
        case LAYOUT_ID_DIALOG_FRAGMENT_FILTER_CHOOSE_LOCATION: {
            if ("layout/dialog_fragment_filter_choose_location_0".equals(tag)) {
              return new FilterChooseLocationDialogBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_fragment_filter_choose_location is invalid. Received: " + tag);
        }
        case LAYOUT_ID_DIALOG_HINT_LOCATION: {
            if ("layout/dialog_hint_location_0".equals(tag)) {
              return new SimpleDialogBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_hint_location is invalid. Received: " + tag);
        }
        case LAYOUT_ID_DIALOG_LCEBREAKER: {
            if ("layout/dialog_lcebreaker_0".equals(tag)) {
              return new DialogLcebreakerBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_lcebreaker is invalid. Received: " + tag);
        }
        case LAYOUT_ID_DIALOG_MATCHED: {
            if ("layout/dialog_matched_0".equals(tag)) {
              return new MessageItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_matched is invalid. Received: " + tag);
        }
        case LAYOUT_ID_DIALOG_NORMAL_STYLE1: {
            if ("layout/dialog_normal_style1_0".equals(tag)) {
              return new DialogBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_normal_style1 is invalid. Received: " + tag);
        }
        case LAYOUT_ID_DIALOG_TRAIL_BASIC: {
            if ("layout/dialog_trail_basic_0".equals(tag)) {
              return new TimeDialogBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_trail_basic is invalid. Received: " + tag);
        }
        case LAYOUT_ID_FRAGMENT_BROWSER_MYSELF: {
            if ("layout/fragment_browser_myself_0".equals(tag)) {
              return new BrowserMyselfBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_browser_myself is invalid. Received: " + tag);
        }
        case LAYOUT_ID_FRAGMENT_BROWSER_USER: {
            if ("layout/fragment_browser_user_0".equals(tag)) {
              return new BrowserUserBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_browser_user is invalid. Received: " + tag);
        }
        // Worked example: fragment_discover is id 21, and (21 - 1) / 50 = 0 keeps it in this
        // group. Tag "layout/fragment_discover_0" returns a FragmentDiscoverBinding2, while a tag
        // such as "layout/fragment_discover_1" throws IllegalArgumentException.
        case LAYOUT_ID_FRAGMENT_DISCOVER: {
            if ("layout/fragment_discover_0".equals(tag)) {
              return new FragmentDiscoverBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_discover is invalid. Received: " + tag);
        }
        case LAYOUT_ID_FRAGMENT_EDIT_CHOOSE_AGE: {
            if ("layout/fragment_edit_choose_age_0".equals(tag)) {
              return new FragmentChooseAgeBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_edit_choose_age is invalid. Received: " + tag);
        }
        case LAYOUT_ID_FRAGMENT_EDIT_CHOOSE_INFO: {
            if ("layout/fragment_edit_choose_info_0".equals(tag)) {
              return new EditChooseInfoBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_edit_choose_info is invalid. Received: " + tag);
        }
        // This is the counterpart of id 12 above. Its tag differs only by the missing "dialog_"
        // prefix, and that difference alone selects the Impl class.
        case LAYOUT_ID_FRAGMENT_EDIT_CHOOSE_LOCATION: {
            if ("layout/fragment_edit_choose_location_0".equals(tag)) {
              return new EditChooseLocationBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_edit_choose_location is invalid. Received: " + tag);
        }
        case LAYOUT_ID_FRAGMENT_EDIT_CHOOSE_TAG: {
            if ("layout/fragment_edit_choose_tag_0".equals(tag)) {
              return new EditChooseTagBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_edit_choose_tag is invalid. Received: " + tag);
        }
        case LAYOUT_ID_FRAGMENT_EDIT_CONTENT: {
            if ("layout/fragment_edit_content_0".equals(tag)) {
              return new EditContentBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_edit_content is invalid. Received: " + tag);
        }
        case LAYOUT_ID_FRAGMENT_EDIT_PROFILE: {
            if ("layout/fragment_edit_profile_0".equals(tag)) {
              return new EditProfileFragmentBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_edit_profile is invalid. Received: " + tag);
        }
        case LAYOUT_ID_FRAGMENT_EDIT_WHEEL_CHOOSE: {
            if ("layout/fragment_edit_wheel_choose_0".equals(tag)) {
              return new ConstraintBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_edit_wheel_choose is invalid. Received: " + tag);
        }
        case LAYOUT_ID_FRAGMENT_FILTER: {
            if ("layout/fragment_filter_0".equals(tag)) {
              return new FilterFragmentBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_filter is invalid. Received: " + tag);
        }
        // Worked example: fragment_home is id 30, and (30 - 1) / 50 = 0 sends it here. Its
        // expected tag is "layout/fragment_home_0", the same string LAYOUT_TAGS maps back to
        // R.layout.fragment_home.
        case LAYOUT_ID_FRAGMENT_HOME: {
            if ("layout/fragment_home_0".equals(tag)) {
              return new HomeTabBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case LAYOUT_ID_FRAGMENT_MATCH: {
            if ("layout/fragment_match_0".equals(tag)) {
              return new MatchFragmentBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_match is invalid. Received: " + tag);
        }
        case LAYOUT_ID_FRAGMENT_MYPROFILE: {
            if ("layout/fragment_myprofile_0".equals(tag)) {
              return new MyProfileBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_myprofile is invalid. Received: " + tag);
        }
        // The register layouts take the consecutive ids 33 through 39. Each has its own case and
        // tag and builds a different binding class.
        case LAYOUT_ID_FRAGMENT_REGISTER_AGE: {
            if ("layout/fragment_register_age_0".equals(tag)) {
              return new ActivityRegisterBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_register_age is invalid. Received: " + tag);
        }
        case LAYOUT_ID_FRAGMENT_REGISTER_EMAIL: {
            if ("layout/fragment_register_email_0".equals(tag)) {
              return new RegisterEmailBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_register_email is invalid. Received: " + tag);
        }
        case LAYOUT_ID_FRAGMENT_REGISTER_GENDER: {
            if ("layout/fragment_register_gender_0".equals(tag)) {
              return new RegisterFormBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_register_gender is invalid. Received: " + tag);
        }
        case LAYOUT_ID_FRAGMENT_REGISTER_LOCATION: {
            if ("layout/fragment_register_location_0".equals(tag)) {
              return new FragmentRegisterBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_register_location is invalid. Received: " + tag);
        }
        case LAYOUT_ID_FRAGMENT_REGISTER_NICKNAME: {
            if ("layout/fragment_register_nickname_0".equals(tag)) {
              return new ActivityLoginBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_register_nickname is invalid. Received: " + tag);
        }
        case LAYOUT_ID_FRAGMENT_REGISTER_PASSWORD: {
            if ("layout/fragment_register_password_0".equals(tag)) {
              return new FragmentRegisterBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_register_password is invalid. Received: " + tag);
        }
        case LAYOUT_ID_FRAGMENT_REGISTER_PHOTO: {
            if ("layout/fragment_register_photo_0".equals(tag)) {
              return new ItemRegisterPhotoBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_register_photo is invalid. Received: " + tag);
        }
        case LAYOUT_ID_FRAGMENT_VERIFY_BILLING: {
            if ("layout/fragment_verify_billing_0".equals(tag)) {
              return new VipPurchaseBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_verify_billing is invalid. Received: " + tag);
        }
        case LAYOUT_ID_FRAGMENT_WELCOME: {
            if ("layout/fragment_welcome_0".equals(tag)) {
              return new ContentNextBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_welcome is invalid. Received: " + tag);
        }
        case LAYOUT_ID_GUIDE_MATCH_SWIPE: {
            if ("layout/guide_match_swipe_0".equals(tag)) {
              return new FingerGuideBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for guide_match_swipe is invalid. Received: " + tag);
        }
        case LAYOUT_ID_ITEM_BROWSER_EMPTY_PHOTO: {
            if ("layout/item_browser_empty_photo_0".equals(tag)) {
              return new AskPhotoBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_browser_empty_photo is invalid. Received: " + tag);
        }
        case LAYOUT_ID_ITEM_BROWSER_PHOTO: {
            if ("layout/item_browser_photo_0".equals(tag)) {
              return new ItemImageBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_browser_photo is invalid. Received: " + tag);
        }
        case LAYOUT_ID_ITEM_COLLAPSIBLE_TEXTVIEW: {
            if ("layout/item_collapsible_textview_0".equals(tag)) {
              return new TitleOpBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_collapsible_textview is invalid. Received: " + tag);
        }
        case LAYOUT_ID_ITEM_EDIT_CHOOSE_LOCATION: {
            if ("layout/item_edit_choose_location_0".equals(tag)) {
              return new ListItemCheckBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_edit_choose_location is invalid. Received: " + tag);
        }
        case LAYOUT_ID_ITEM_EDIT_MULTI_CHOOSE: {
            if ("layout/item_edit_multi_choose_0".equals(tag)) {
              return new ItemChooseInfoBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_edit_multi_choose is invalid. Received: " + tag);
        }
        case LAYOUT_ID_ITEM_EDIT_PHOTO: {
            if ("layout/item_edit_photo_0".equals(tag)) {
              return new ItemAvatarBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_edit_photo is invalid. Received: " + tag);
        }
        case LAYOUT_ID_ITEM_EDIT_SINGLE_CHOOSE: {
            if ("layout/item_edit_single_choose_0".equals(tag)) {
              return new ItemEditChooseInfoBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_edit_single_choose is invalid. Received: " + tag);
        }
        // This is the last case of the first group. Id 50 gives (50 - 1) / 50 = 0, so it still
        // belongs here, while id 51 gives (51 - 1) / 50 = 1 and is handled by
        // createBindingsSecondGroup.
        case LAYOUT_ID_ITEM_FILL_AGE: {
            if ("layout/item_fill_age_0".equals(tag)) {
              return new FillInfoDialogBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_fill_age is invalid. Received: " + tag);
        }
    }
    // Ids 1 to 50 each return or throw inside the switch, so this null is reached only for an id
    // outside that range.
    return null;
  }

  /**
   * Builds bindings for internal ids 51 to 65, the ids for which (internalId - 1) / 50 equals 1.
   * It follows the same contract as the first group: the tag is already non-null, a tag match
   * returns a new binding, a mismatch throws, and an id with no case gives null.
   */
  private final ViewDataBinding createBindingsSecondGroup(
      final DataBindingComponent bindingComponent, final View view, final int internalId,
      final Object tag) {
    switch(internalId) {
        // Worked example: item_fill_content is id 51, the first id past the boundary. (51 - 1) /
        // 50 = 1 routes it here, and the tag "layout/item_fill_content_0" yields an
        // InputDialogBinding.
        case LAYOUT_ID_ITEM_FILL_CONTENT: {
            if ("layout/item_fill_content_0".equals(tag)) {
              return new InputDialogBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_fill_content is invalid. Received: " + tag);
        }
        case LAYOUT_ID_ITEM_FILL_MULTI: {
            if ("layout/item_fill_multi_0".equals(tag)) {
              return new MaxChooseBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_fill_multi is invalid. Received: " + tag);
        }
        case LAYOUT_ID_ITEM_FILL_MULTI_CHOOSE: {
            if ("layout/item_fill_multi_choose_0".equals(tag)) {
              return new CheckBoxItemBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_fill_multi_choose is invalid. Received: " + tag);
        }
        case LAYOUT_ID_ITEM_FILL_PHOTO: {
            if ("layout/item_fill_photo_0".equals(tag)) {
              return new FillInfoDialogBinding3(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_fill_photo is invalid. Received: " + tag);
        }
        case LAYOUT_ID_ITEM_FILL_SINGLE: {
            if ("layout/item_fill_single_0".equals(tag)) {
              return new TitleListBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_fill_single is invalid. Received: " + tag);
        }
        case LAYOUT_ID_ITEM_FILL_SINGLE_CHOOSE: {
            if ("layout/item_fill_single_choose_0".equals(tag)) {
              return new CheckItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_fill_single_choose is invalid. Received: " + tag);
        }
        case LAYOUT_ID_ITEM_FILL_TAG: {
            if ("layout/item_fill_tag_0".equals(tag)) {
              return new FillInfoDialogBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_fill_tag is invalid. Received: " + tag);
        }
        case LAYOUT_ID_ITEM_FILTER_USER_PROPERTIES: {
            if ("layout/item_filter_user_properties_0".equals(tag)) {
              return new PreferenceItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_filter_user_properties is invalid. Received: " + tag);
        }
        case LAYOUT_ID_ITEM_FRG_DISCOVER: {
            if ("layout/item_frg_discover_0".equals(tag)) {
              return new ProfileItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_frg_discover is invalid. Received: " + tag);
        }
        case LAYOUT_ID_ITEM_FRG_MATCH: {
            if ("layout/item_frg_match_0".equals(tag)) {
              return new ItemUserCardBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_frg_match is invalid. Received: " + tag);
        }
        case LAYOUT_ID_ITEM_USER_PROPER_INFO: {
            if ("layout/item_user_proper_info_0".equals(tag)) {
              return new ItemPrefBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_user_proper_info is invalid. Received: " + tag);
        }
        // Worked example: main_activity is id 62, and (62 - 1) / 50 = 61 / 50 = 1, so it is
        // handled in this second group. Its root view must carry exactly "layout/main_activity_0".
        case LAYOUT_ID_MAIN_ACTIVITY: {
            if ("layout/main_activity_0".equals(tag)) {
              return new ActivityMainBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for main_activity is invalid. Received: " + tag);
        }
        case LAYOUT_ID_PREF_ITEM_FILTER_EDIT_VIEW: {
            if ("layout/pref_item_filter_edit_view_0".equals(tag)) {
              return new PrefSwitchBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for pref_item_filter_edit_view is invalid. Received: " + tag);
        }
        case LAYOUT_ID_SNACK_CONTENT: {
            if ("layout/snack_content_0".equals(tag)) {
              return new CardItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for snack_content is invalid. Received: " + tag);
        }
        // Id 65 is the highest. (65 - 1) / 50 = 1 still routes it here, but an id of 101 would
        // give (101 - 1) / 50 = 2. getDataBinder has no case for 2, so growing past 100 ids needs
        // a third group method and a matching case there.
        case LAYOUT_ID_SPLASH_ACTIVITY: {
            if ("layout/splash_activity_0".equals(tag)) {
              return new SplashBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for splash_activity is invalid. Received: " + tag);
        }
    }
    // Returned for an id with no case in this group; ids 51 to 65 never reach it.
    return null;
  }

  /**
   * Internal ids start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as an unknown layout. The constants are numbered in alphabetical order
   * of layout name, so adding a layout in the middle renumbers the ones after it. Every switch
   * case, lookup entry and group boundary must still line up after that.
   */
  private static final int LAYOUT_ID_ACTIVITY_DISCOUNT_FEMALE = 1;

  private static final int LAYOUT_ID_ACTIVITY_LOGIN = 2;

  private static final int LAYOUT_ID_ACTIVITY_REGISTER = 3;

  private static final int LAYOUT_ID_CUSTOM_BAR_WITH_TOOLBAR = 4;

  private static final int LAYOUT_ID_DIAILOG_AREA_AVILABLE = 5;

  private static final int LAYOUT_ID_DIAILOG_FILL_INFO = 6;

  private static final int LAYOUT_ID_DIALOG_BOOST_BEFORE = 7;

  private static final int LAYOUT_ID_DIALOG_BOOST_DONE = 8;

  private static final int LAYOUT_ID_DIALOG_BOOST_GUIDE = 9;

  private static final int LAYOUT_ID_DIALOG_BOOST_TIMING = 10;

  private static final int LAYOUT_ID_DIALOG_DELETE_PHOTO = 11;

  private static final int LAYOUT_ID_DIALOG_FRAGMENT_EDIT_CHOOSE_LOCATION = 12;

  private static final int LAYOUT_ID_DIALOG_FRAGMENT_FILTER_CHOOSE_LOCATION = 13;

  private static final int LAYOUT_ID_DIALOG_HINT_LOCATION = 14;

  private static final int LAYOUT_ID_DIALOG_LCEBREAKER = 15;

  private static final int LAYOUT_ID_DIALOG_MATCHED = 16;

  private static final int LAYOUT_ID_DIALOG_NORMAL_STYLE1 = 17;

  private static final int LAYOUT_ID_DIALOG_TRAIL_BASIC = 18;

  private static final int LAYOUT_ID_FRAGMENT_BROWSER_MYSELF = 19;

  private static final int LAYOUT_ID_FRAGMENT_BROWSER_USER = 20;

  private static final int LAYOUT_ID_FRAGMENT_DISCOVER = 21;

  private static final int LAYOUT_ID_FRAGMENT_EDIT_CHOOSE_AGE = 22;

  private static final int LAYOUT_ID_FRAGMENT_EDIT_CHOOSE_INFO = 23;

  private static final int LAYOUT_ID_FRAGMENT_EDIT_CHOOSE_LOCATION = 24;

  private static final int LAYOUT_ID_FRAGMENT_EDIT_CHOOSE_TAG = 25;

  private static final int LAYOUT_ID_FRAGMENT_EDIT_CONTENT = 26;

  private static final int LAYOUT_ID_FRAGMENT_EDIT_PROFILE = 27;

  private static final int LAYOUT_ID_FRAGMENT_EDIT_WHEEL_CHOOSE = 28;

  private static final int LAYOUT_ID_FRAGMENT_FILTER = 29;

  private static final int LAYOUT_ID_FRAGMENT_HOME = 30;

  private static final int LAYOUT_ID_FRAGMENT_MATCH = 31;

  private static final int LAYOUT_ID_FRAGMENT_MYPROFILE = 32;

  private static final int LAYOUT_ID_FRAGMENT_REGISTER_AGE = 33;

  private static final int LAYOUT_ID_FRAGMENT_REGISTER_EMAIL = 34;

  private static final int LAYOUT_ID_FRAGMENT_REGISTER_GENDER = 35;

  private static final int LAYOUT_ID_FRAGMENT_REGISTER_LOCATION = 36;

  private static final int LAYOUT_ID_FRAGMENT_REGISTER_NICKNAME = 37;

  private static final int LAYOUT_ID_FRAGMENT_REGISTER_PASSWORD = 38;

  private static final int LAYOUT_ID_FRAGMENT_REGISTER_PHOTO = 39;

  private static final int LAYOUT_ID_FRAGMENT_VERIFY_BILLING = 40;

  private static final int LAYOUT_ID_FRAGMENT_WELCOME = 41;

  private static final int LAYOUT_ID_GUIDE_MATCH_SWIPE = 42;

  private static final int LAYOUT_ID_ITEM_BROWSER_EMPTY_PHOTO = 43;

  private static final int LAYOUT_ID_ITEM_BROWSER_PHOTO = 44;

  private static final int LAYOUT_ID_ITEM_COLLAPSIBLE_TEXTVIEW = 45;

  private static final int LAYOUT_ID_ITEM_EDIT_CHOOSE_LOCATION = 46;

  private static final int LAYOUT_ID_ITEM_EDIT_MULTI_CHOOSE = 47;

  private static final int LAYOUT_ID_ITEM_EDIT_PHOTO = 48;

  private static final int LAYOUT_ID_ITEM_EDIT_SINGLE_CHOOSE = 49;

  /**
   * Id 50 is the highest id routed to createBindingsFirstGroup.
   */
  private static final int LAYOUT_ID_ITEM_FILL_AGE = 50;

  /**
   * Id 51 is the lowest id routed to createBindingsSecondGroup, because (51 - 1) / 50 = 1.
   */
  private static final int LAYOUT_ID_ITEM_FILL_CONTENT = 51;

  private static final int LAYOUT_ID_ITEM_FILL_MULTI = 52;

  private static final int LAYOUT_ID_ITEM_FILL_MULTI_CHOOSE = 53;

  private static final int LAYOUT_ID_ITEM_FILL_PHOTO = 54;

  private static final int LAYOUT_ID_ITEM_FILL_SINGLE = 55;

  private static final int LAYOUT_ID_ITEM_FILL_SINGLE_CHOOSE = 56;

  private static final int LAYOUT_ID_ITEM_FILL_TAG = 57;

  private static final int LAYOUT_ID_ITEM_FILTER_USER_PROPERTIES = 58;

  private static final int LAYOUT_ID_ITEM_FRG_DISCOVER = 59;

  private static final int LAYOUT_ID_ITEM_FRG_MATCH = 60;

  private static final int LAYOUT_ID_ITEM_USER_PROPER_INFO = 61;

  private static final int LAYOUT_ID_MAIN_ACTIVITY = 62;

  private static final int LAYOUT_ID_PREF_ITEM_FILTER_EDIT_VIEW = 63;

  private static final int LAYOUT_ID_SNACK_CONTENT = 64;

  /**
   * 65 is the highest id. It equals the initial capacity given to LAYOUT_ID_LOOKUP and
   * LAYOUT_TAGS, which also hold one entry per layout.
   */
  private static final int LAYOUT_ID_SPLASH_ACTIVITY = 65;

  /**
   * Maps each R.layout resource id to its internal id. The capacity of 65 is only a starting size,
   * because SparseIntArray grows on put. get on an absent key returns 0, which getDataBinder
   * treats as not handled.
   */
  private static final SparseIntArray LAYOUT_ID_LOOKUP = new SparseIntArray(65);

  static {
    // Each put pairs one layout resource with its constant. A layout left out of this block makes
    // getDataBinder return null for it even though its case exists, and if two puts used the same
    // resource id, only the last value would stay.
    LAYOUT_ID_LOOKUP.put(com.wellavex.dating.R.layout.activity_discount_female, LAYOUT_ID_ACTIVITY_DISCOUNT_FEMALE);
    LAYOUT_ID_LOOKUP.put(com.wellavex.dating.R.layout.activity_login, LAYOUT_ID_ACTIVITY_LOGIN);
    LAYOUT_ID_LOOKUP.put(com.wellavex.dating.R.layout.activity_register, LAYOUT_ID_ACTIVITY_REGISTER);
    LAYOUT_ID_LOOKUP.put(com.wellavex.dating.R.layout.custom_bar_with_toolbar, LAYOUT_ID_CUSTOM_BAR_WITH_TOOLBAR);
    LAYOUT_ID_LOOKUP.put(com.wellavex.dating.R.layout.diailog_area_avilable, LAYOUT_ID_DIAILOG_AREA_AVILABLE);
    LAYOUT_ID_LOOKUP.put(com.wellavex.dating.R.layout.diailog_fill_info, LAYOUT_ID_DIAILOG_FILL_INFO);
    LAYOUT_ID_LOOKUP.put(com.wellavex.dating.R.layout.dialog_boost_before, LAYOUT_ID_DIALOG_BOOST_BEFORE);
    LAYOUT_ID_LOOKUP.put(com.wellavex.dating.R.layout.dialog_boost_done, LAYOUT_ID_DIALOG_BOOST_DONE);
    LAYOUT_ID_LOOKUP.put(com.wellavex.dating.R.layout.dialog_boost_guide, LAYOUT_ID_DIALOG_BOOST_GUIDE);
    LAYOUT_ID_LOOKUP.put(com.wellavex.dating.R.layout.dialog_boost_timing, LAYOUT_ID_DIALOG_BOOST_TIMING);
    LAYOUT_ID_LOOKUP.put(com.wellavex.dating.R.layout.dialog_delete_photo, LAYOUT_ID_DIALOG_DELETE_PHOTO);
    LAYOUT_ID_LOOKUP.put(com.wellavex.dating.R.layout.dialog_fragment_edit_choose_location, LAYOUT_ID_DIALOG_FRAGMENT_EDIT_CHOOSE_LOCATION);
    LAYOUT_ID_LOOKUP.put(com.wellavex.dating.R.layout.dialog_fragment_filter_choose_location, LAYOUT_ID_DIALOG_FRAGMENT_FILTER_CHOOSE_LOCATION);
    LAYOUT_ID_LOOKUP.put(com.wellavex.dating.R.layout.dialog_hint_location, LAYOUT_ID_DIALOG_HINT_LOCATION);
    LAYOUT_ID_LOOKUP.put(com.wellavex.dating.R.layout.dialog_lcebreaker, LAYOUT_ID_DIALOG_LCEBREAKER);
    LAYOUT_ID_LOOKUP.put(com.wellavex.dating.R.layout.dialog_matched, LAYOUT_ID_DIALOG_MATCHED);
    LAYOUT_ID_LOOKUP.put(com.wellavex.dating.R.layout.dialog_normal_style1, LAYOUT_ID_DIALOG_NORMAL_STYLE1);
    LAYOUT_ID_LOOKUP.put(com.wellavex.dating.R.layout.dialog_trail_basic, LAYOUT_ID_DIALOG_TRAIL_BASIC);
    LAYOUT_ID_LOOKUP.put(com.wellavex.dating.R.layout.fragment_browser_myself, LAYOUT_ID_FRAGMENT_BROWSER_MYSELF);
    LAYOUT_ID_LOOKUP.put(com.wellavex.dating.R.layout.fragment_browser_user, LAYOUT_ID_FRAGMENT_BROWSER_USER);
    LAYOUT_ID_LOOKUP.put(com.wellavex.dating.R.layout.fragment_discover, LAYOUT_ID_FRAGMENT_DISCOVER);
    LAYOUT_ID_LOOKUP.put(com.wellavex.dating.R.layout.fragment_edit_choose_age, LAYOUT_ID_FRAGMENT_EDIT_CHOOSE_AGE);
    LAYOUT_ID_LOOKUP.put(com.wellavex.dating.R.layout.fragment_edit_choose_info, LAYOUT_ID_FRAGMENT_EDIT_CHOOSE_INFO);
    LAYOUT_ID_LOOKUP.put(com.wellavex.dating.R.layout.fragment_edit_choose_location, LAYOUT_ID_FRAGMENT_EDIT_CHOOSE_LOCATION);
    LAYOUT_ID_LOOKUP.put(com.wellavex.dating.R.layout.fragment_edit_choose_tag, LAYOUT_ID_FRAGMENT_EDIT_CHOOSE_TAG);
    LAYOUT_ID_LOOKUP.put(com.wellavex.dating.R.layout.fragment_edit_content, LAYOUT_ID_FRAGMENT_EDIT_CONTENT);
    LAYOUT_ID_LOOKUP.put(com.wellavex.dating.R.layout.fragment_edit_profile, LAYOUT_ID_FRAGMENT_EDIT_PROFILE);
    LAYOUT_ID_LOOKUP.put(com.wellavex.dating.R.layout.fragment_edit_wheel_choose, LAYOUT_ID_FRAGMENT_EDIT_WHEEL_CHOOSE);
    LAYOUT_ID_LOOKUP.put(com.wellavex.dating.R.layout.fragment_filter, LAYOUT_ID_FRAGMENT_FILTER);
    LAYOUT_ID_LOOKUP.put(com.wellavex.dating.R.layout.fragment_home, LAYOUT_ID_FRAGMENT_HOME);
    LAYOUT_ID_LOOKUP.put(com.wellavex.dating.R.layout.fragment_match, LAYOUT_ID_FRAGMENT_MATCH);
    LAYOUT_ID_LOOKUP.put(com.wellavex.dating.R.layout.fragment_myprofile, LAYOUT_ID_FRAGMENT_MYPROFILE);
    LAYOUT_ID_LOOKUP.put(com.wellavex.dating.R.layout.fragment_register_age, LAYOUT_ID_FRAGMENT_REGISTER_AGE);
    LAYOUT_ID_LOOKUP.put(com.wellavex.dating.R.layout.fragment_register_email, LAYOUT_ID_FRAGMENT_REGISTER_EMAIL);
    LAYOUT_ID_LOOKUP.put(com.wellavex.dating.R.layout.fragment_register_gender, LAYOUT_ID_FRAGMENT_REGISTER_GENDER);
    LAYOUT_ID_LOOKUP.put(com.wellavex.dating.R.layout.fragment_register_location, LAYOUT_ID_FRAGMENT_REGISTER_LOCATION);
    LAYOUT_ID_LOOKUP.put(com.wellavex.dating.R.layout.fragment_register_nickname, LAYOUT_ID_FRAGMENT_REGISTER_NICKNAME);
    LAYOUT_ID_LOOKUP.put(com.wellavex.dating.R.layout.fragment_register_password, LAYOUT_ID_FRAGMENT_REGISTER_PASSWORD);
    LAYOUT_ID_LOOKUP.put(com.wellavex.dating.R.layout.fragment_register_photo, LAYOUT_ID_FRAGMENT_REGISTER_PHOTO);
    LAYOUT_ID_LOOKUP.put(com.wellavex.dating.R.layout.fragment_verify_billing, LAYOUT_ID_FRAGMENT_VERIFY_BILLING);
    LAYOUT_ID_LOOKUP.put(com.wellavex.dating.R.layout.fragment_welcome, LAYOUT_ID_FRAGMENT_WELCOME);
    LAYOUT_ID_LOOKUP.put(com.wellavex.dating.R.layout.guide_match_swipe, LAYOUT_ID_GUIDE_MATCH_SWIPE);
    LAYOUT_ID_LOOKUP.put(com.wellavex.dating.R.layout.item_browser_empty_photo, LAYOUT_ID_ITEM_BROWSER_EMPTY_PHOTO);
    LAYOUT_ID_LOOKUP.put(com.wellavex.dating.R.layout.item_browser_photo, LAYOUT_ID_ITEM_BROWSER_PHOTO);
    LAYOUT_ID_LOOKUP.put(com.wellavex.dating.R.layout.item_collapsible_textview, LAYOUT_ID_ITEM_COLLAPSIBLE_TEXTVIEW);
    LAYOUT_ID_LOOKUP.put(com.wellavex.dating.R.layout.item_edit_choose_location, LAYOUT_ID_ITEM_EDIT_CHOOSE_LOCATION);
    LAYOUT_ID_LOOKUP.put(com.wellavex.dating.R.layout.item_edit_multi_choose, LAYOUT_ID_ITEM_EDIT_MULTI_CHOOSE);
    LAYOUT_ID_LOOKUP.put(com.wellavex.dating.R.layout.item_edit_photo, LAYOUT_ID_ITEM_EDIT_PHOTO);
    LAYOUT_ID_LOOKUP.put(com.wellavex.dating.R.layout.item_edit_single_choose, LAYOUT_ID_ITEM_EDIT_SINGLE_CHOOSE);
    LAYOUT_ID_LOOKUP.put(com.wellavex.dating.R.layout.item_fill_age, LAYOUT_ID_ITEM_FILL_AGE);
    LAYOUT_ID_LOOKUP.put(com.wellavex.dating.R.layout.item_fill_content, LAYOUT_ID_ITEM_FILL_CONTENT);
    LAYOUT_ID_LOOKUP.put(com.wellavex.dating.R.layout.item_fill_multi, LAYOUT_ID_ITEM_FILL_MULTI);
    LAYOUT_ID_LOOKUP.put(com.wellavex.dating.R.layout.item_fill_multi_choose, LAYOUT_ID_ITEM_FILL_MULTI_CHOOSE);
    LAYOUT_ID_LOOKUP.put(com.wellavex.dating.R.layout.item_fill_photo, LAYOUT_ID_ITEM_FILL_PHOTO);
    LAYOUT_ID_LOOKUP.put(com.wellavex.dating.R.layout.item_fill_single, LAYOUT_ID_ITEM_FILL_SINGLE);
    LAYOUT_ID_LOOKUP.put(com.wellavex.dating.R.layout.item_fill_single_choose, LAYOUT_ID_ITEM_FILL_SINGLE_CHOOSE);
    LAYOUT_ID_LOOKUP.put(com.wellavex.dating.R.layout.item_fill_tag, LAYOUT_ID_ITEM_FILL_TAG);
    LAYOUT_ID_LOOKUP.put(com.wellavex.dating.R.layout.item_filter_user_properties, LAYOUT_ID_ITEM_FILTER_USER_PROPERTIES);
    LAYOUT_ID_LOOKUP.put(com.wellavex.dating.R.layout.item_frg_discover, LAYOUT_ID_ITEM_FRG_DISCOVER);
    LAYOUT_ID_LOOKUP.put(com.wellavex.dating.R.layout.item_frg_match, LAYOUT_ID_ITEM_FRG_MATCH);
    LAYOUT_ID_LOOKUP.put(com.wellavex.dating.R.layout.item_user_proper_info, LAYOUT_ID_ITEM_USER_PROPER_INFO);
    LAYOUT_ID_LOOKUP.put(com.wellavex.dating.R.layout.main_activity, LAYOUT_ID_MAIN_ACTIVITY);
    LAYOUT_ID_LOOKUP.put(com.wellavex.dating.R.layout.pref_item_filter_edit_view, LAYOUT_ID_PREF_ITEM_FILTER_EDIT_VIEW);
    LAYOUT_ID_LOOKUP.put(com.wellavex.dating.R.layout.snack_content, LAYOUT_ID_SNACK_CONTENT);
    // The block runs once, when the class is initialised, so the table is complete before any
    // getDataBinder call can read it.
    LAYOUT_ID_LOOKUP.put(com.wellavex.dating.R.layout.splash_activity, LAYOUT_ID_SPLASH_ACTIVITY);
  }

  /**
   * Returns the other mappers this one depends on: a single mapper from the androidx base-adapters
   * library. A new list and a new mapper are built on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single entry added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns the name of a binding variable from its numeric id, using DataBindingKeys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key. For example, localId 2 gives "uicontroler",
    // while localId 7 gives null.
    return DataBindingKeys.BINDING_KEYS.get(localId);
  }

  /**
   * Entry point for a layout with a single root view. A known resource id plus a non-null root tag
   * leads to one of the group methods; an unknown resource id gives null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // An unknown resource id comes back as 0 from the SparseIntArray. The check below then skips
    // the tag read and falls through to return null.
    int internalId = LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
        // A null tag is rejected here with its own message. Without this check, the null would
        // reach a case's equals test, compare false, and throw IllegalArgumentException reporting
        // "Received: null".
        final Object tag = view.getTag();
        if(tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Bindings are created by one method per group of 50 layouts
        switch((internalId - 1) / 50) {
            // Group 0 is ids 1 to 50. For example, id 21 gives (21 - 1) / 50 = 0.
            case 0: {
                return createBindingsFirstGroup(bindingComponent, view, internalId, tag);
            }
            // Group 1 is ids 51 to 100, of which only 51 to 65 exist. For example, id 65 gives (65
            // - 1) / 50 = 1.
            case 1: {
                return createBindingsSecondGroup(bindingComponent, view, internalId, tag);
            }
        }
    }
    // Reached when the resource id is unknown, and for any group number that has no case above.
    return null;
  }

  /**
   * Overload for a layout whose inflated result is an array of root views. A null or empty array
   * gives null. For a known layout, the first view's tag must be non-null or a RuntimeException is
   * thrown. No case here builds a binding from several roots, so every path that does not throw
   * returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // This guard runs before views[0] is read, which would otherwise throw NullPointerException on
    // a null array or ArrayIndexOutOfBoundsException on an empty one.
    if(views == null || views.length == 0) {
        return null;
    }
    // Same lookup as the single-view overload: 0 for an unknown resource id skips the tag check.
    int internalId = LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
        // Only the first view's tag is examined; the tags of any later views in the array are not
        // read.
        final Object tag = views[0].getTag();
        if(tag == null) {
            throw new RuntimeException("view must have a tag");
        }
    }
    // Returned for every layout id once the guards above have passed.
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its layout resource id. It returns 0 when the tag is
   * null or not in LAYOUT_TAGS, so 0 means "no layout" to the caller.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, without touching the map.
    if(tag == null) return 0;
    Integer tmpInt = LayoutTagLookup.LAYOUT_TAGS.get(tag);
    // The null test comes before unboxing, because unboxing a null Integer would throw
    // NullPointerException. For example, "layout/fragment_home_0" gives R.layout.fragment_home,
    // while "layout/fragment_home_1" gives 0.
    return tmpInt == null ? 0 : tmpInt;

  }

  /**
   * The nested class holds the tag table. Java initialises a nested class on its first use, so the
   * map is filled when getLayoutId first reads it, not when DataBinderMapperImpl loads.
   */
  public static class LayoutTagLookup {

    /**
     * The keys are the exact tag strings the group methods compare against, so each key here must
     * equal the literal in its layout's case. The field is public and the map is mutable, but the
     * code in this class only reads it.
     */
    public static final HashMap<String, Integer> LAYOUT_TAGS = new HashMap<String, Integer>(65);
    static {
      // Each entry runs from tag to resource id, while LAYOUT_ID_LOOKUP runs from resource id to
      // internal id. Chained through getLayoutId and then getDataBinder, a tag such as
      // "layout/activity_discount_female_0" leads to internal id 1 and a
      // SubscriptionPurchaseBinding.
      LAYOUT_TAGS.put("layout/activity_discount_female_0", com.wellavex.dating.R.layout.activity_discount_female);
      LAYOUT_TAGS.put("layout/activity_login_0", com.wellavex.dating.R.layout.activity_login);
      LAYOUT_TAGS.put("layout/activity_register_0", com.wellavex.dating.R.layout.activity_register);
      LAYOUT_TAGS.put("layout/custom_bar_with_toolbar_0", com.wellavex.dating.R.layout.custom_bar_with_toolbar);
      LAYOUT_TAGS.put("layout/diailog_area_avilable_0", com.wellavex.dating.R.layout.diailog_area_avilable);
      LAYOUT_TAGS.put("layout/diailog_fill_info_0", com.wellavex.dating.R.layout.diailog_fill_info);
      LAYOUT_TAGS.put("layout/dialog_boost_before_0", com.wellavex.dating.R.layout.dialog_boost_before);
      LAYOUT_TAGS.put("layout/dialog_boost_done_0", com.wellavex.dating.R.layout.dialog_boost_done);
      LAYOUT_TAGS.put("layout/dialog_boost_guide_0", com.wellavex.dating.R.layout.dialog_boost_guide);
      LAYOUT_TAGS.put("layout/dialog_boost_timing_0", com.wellavex.dating.R.layout.dialog_boost_timing);
      LAYOUT_TAGS.put("layout/dialog_delete_photo_0", com.wellavex.dating.R.layout.dialog_delete_photo);
      LAYOUT_TAGS.put("layout/dialog_fragment_edit_choose_location_0", com.wellavex.dating.R.layout.dialog_fragment_edit_choose_location);
      LAYOUT_TAGS.put("layout/dialog_fragment_filter_choose_location_0", com.wellavex.dating.R.layout.dialog_fragment_filter_choose_location);
      LAYOUT_TAGS.put("layout/dialog_hint_location_0", com.wellavex.dating.R.layout.dialog_hint_location);
      LAYOUT_TAGS.put("layout/dialog_lcebreaker_0", com.wellavex.dating.R.layout.dialog_lcebreaker);
      LAYOUT_TAGS.put("layout/dialog_matched_0", com.wellavex.dating.R.layout.dialog_matched);
      LAYOUT_TAGS.put("layout/dialog_normal_style1_0", com.wellavex.dating.R.layout.dialog_normal_style1);
      LAYOUT_TAGS.put("layout/dialog_trail_basic_0", com.wellavex.dating.R.layout.dialog_trail_basic);
      LAYOUT_TAGS.put("layout/fragment_browser_myself_0", com.wellavex.dating.R.layout.fragment_browser_myself);
      LAYOUT_TAGS.put("layout/fragment_browser_user_0", com.wellavex.dating.R.layout.fragment_browser_user);
      LAYOUT_TAGS.put("layout/fragment_discover_0", com.wellavex.dating.R.layout.fragment_discover);
      LAYOUT_TAGS.put("layout/fragment_edit_choose_age_0", com.wellavex.dating.R.layout.fragment_edit_choose_age);
      LAYOUT_TAGS.put("layout/fragment_edit_choose_info_0", com.wellavex.dating.R.layout.fragment_edit_choose_info);
      LAYOUT_TAGS.put("layout/fragment_edit_choose_location_0", com.wellavex.dating.R.layout.fragment_edit_choose_location);
      LAYOUT_TAGS.put("layout/fragment_edit_choose_tag_0", com.wellavex.dating.R.layout.fragment_edit_choose_tag);
      LAYOUT_TAGS.put("layout/fragment_edit_content_0", com.wellavex.dating.R.layout.fragment_edit_content);
      LAYOUT_TAGS.put("layout/fragment_edit_profile_0", com.wellavex.dating.R.layout.fragment_edit_profile);
      LAYOUT_TAGS.put("layout/fragment_edit_wheel_choose_0", com.wellavex.dating.R.layout.fragment_edit_wheel_choose);
      LAYOUT_TAGS.put("layout/fragment_filter_0", com.wellavex.dating.R.layout.fragment_filter);
      LAYOUT_TAGS.put("layout/fragment_home_0", com.wellavex.dating.R.layout.fragment_home);
      LAYOUT_TAGS.put("layout/fragment_match_0", com.wellavex.dating.R.layout.fragment_match);
      LAYOUT_TAGS.put("layout/fragment_myprofile_0", com.wellavex.dating.R.layout.fragment_myprofile);
      LAYOUT_TAGS.put("layout/fragment_register_age_0", com.wellavex.dating.R.layout.fragment_register_age);
      LAYOUT_TAGS.put("layout/fragment_register_email_0", com.wellavex.dating.R.layout.fragment_register_email);
      LAYOUT_TAGS.put("layout/fragment_register_gender_0", com.wellavex.dating.R.layout.fragment_register_gender);
      LAYOUT_TAGS.put("layout/fragment_register_location_0", com.wellavex.dating.R.layout.fragment_register_location);
      LAYOUT_TAGS.put("layout/fragment_register_nickname_0", com.wellavex.dating.R.layout.fragment_register_nickname);
      LAYOUT_TAGS.put("layout/fragment_register_password_0", com.wellavex.dating.R.layout.fragment_register_password);
      LAYOUT_TAGS.put("layout/fragment_register_photo_0", com.wellavex.dating.R.layout.fragment_register_photo);
      LAYOUT_TAGS.put("layout/fragment_verify_billing_0", com.wellavex.dating.R.layout.fragment_verify_billing);
      LAYOUT_TAGS.put("layout/fragment_welcome_0", com.wellavex.dating.R.layout.fragment_welcome);
      LAYOUT_TAGS.put("layout/guide_match_swipe_0", com.wellavex.dating.R.layout.guide_match_swipe);
      LAYOUT_TAGS.put("layout/item_browser_empty_photo_0", com.wellavex.dating.R.layout.item_browser_empty_photo);
      LAYOUT_TAGS.put("layout/item_browser_photo_0", com.wellavex.dating.R.layout.item_browser_photo);
      LAYOUT_TAGS.put("layout/item_collapsible_textview_0", com.wellavex.dating.R.layout.item_collapsible_textview);
      LAYOUT_TAGS.put("layout/item_edit_choose_location_0", com.wellavex.dating.R.layout.item_edit_choose_location);
      LAYOUT_TAGS.put("layout/item_edit_multi_choose_0", com.wellavex.dating.R.layout.item_edit_multi_choose);
      LAYOUT_TAGS.put("layout/item_edit_photo_0", com.wellavex.dating.R.layout.item_edit_photo);
      LAYOUT_TAGS.put("layout/item_edit_single_choose_0", com.wellavex.dating.R.layout.item_edit_single_choose);
      LAYOUT_TAGS.put("layout/item_fill_age_0", com.wellavex.dating.R.layout.item_fill_age);
      LAYOUT_TAGS.put("layout/item_fill_content_0", com.wellavex.dating.R.layout.item_fill_content);
      LAYOUT_TAGS.put("layout/item_fill_multi_0", com.wellavex.dating.R.layout.item_fill_multi);
      LAYOUT_TAGS.put("layout/item_fill_multi_choose_0", com.wellavex.dating.R.layout.item_fill_multi_choose);
      LAYOUT_TAGS.put("layout/item_fill_photo_0", com.wellavex.dating.R.layout.item_fill_photo);
      LAYOUT_TAGS.put("layout/item_fill_single_0", com.wellavex.dating.R.layout.item_fill_single);
      LAYOUT_TAGS.put("layout/item_fill_single_choose_0", com.wellavex.dating.R.layout.item_fill_single_choose);
      LAYOUT_TAGS.put("layout/item_fill_tag_0", com.wellavex.dating.R.layout.item_fill_tag);
      LAYOUT_TAGS.put("layout/item_filter_user_properties_0", com.wellavex.dating.R.layout.item_filter_user_properties);
      LAYOUT_TAGS.put("layout/item_frg_discover_0", com.wellavex.dating.R.layout.item_frg_discover);
      LAYOUT_TAGS.put("layout/item_frg_match_0", com.wellavex.dating.R.layout.item_frg_match);
      LAYOUT_TAGS.put("layout/item_user_proper_info_0", com.wellavex.dating.R.layout.item_user_proper_info);
      LAYOUT_TAGS.put("layout/main_activity_0", com.wellavex.dating.R.layout.main_activity);
      LAYOUT_TAGS.put("layout/pref_item_filter_edit_view_0", com.wellavex.dating.R.layout.pref_item_filter_edit_view);
      LAYOUT_TAGS.put("layout/snack_content_0", com.wellavex.dating.R.layout.snack_content);
      LAYOUT_TAGS.put("layout/splash_activity_0", com.wellavex.dating.R.layout.splash_activity);
    }
    /**
     * The private constructor blocks instantiation, so the class serves only as a holder for its
     * static table.
     */
    private LayoutTagLookup() {}
  }

  /**
   * Holds the names of binding variables, indexed by numeric id, for convertBrIdToString.
   */
  public static class DataBindingKeys {
    /**
     * The capacity of 4 matches the four entries put below; the SparseArray would still grow if
     * more were added.
     */
    public static final SparseArray<String> BINDING_KEYS = new SparseArray<String>(4);
    static {
        // The ids run from 0 to 3 without gaps, so convertBrIdToString returns a name for exactly
        // these four ids and null for any other, including negative ids.
        BINDING_KEYS.put(0, "_all");
        BINDING_KEYS.put(1, "model");
        BINDING_KEYS.put(2, "uicontroler");
        BINDING_KEYS.put(3, "uihandler");
    }
    /**
     * The private constructor keeps the holder from being instantiated; only BINDING_KEYS is used.
     */
    private DataBindingKeys() {}
  }

}
