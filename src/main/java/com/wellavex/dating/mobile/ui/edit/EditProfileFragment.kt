/*
 * Shows and edits a user profile held in EditProfileViewModel.userLiveData. The fragment observes
 * that LiveData, rebuilds a six-tile photo grid from each UserBean, and shows an account status
 * line from countLiveData. Each edit method opens a chooser or text fragment and copies the
 * returned value into the cached UserBean. It then sends a one-field UserApi.updateProfile request
 * and asks the view model to refresh. Edits listed in chains then call runNextTask, which opens
 * the next field still not completed. Photo uploads and deletions both target photoPosition, which
 * onItemClick sets beforehand.
 */
package com.wellavex.dating.mobile.ui.edit

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.wellavex.dating.mobile.ui.pick.ImageItem
import com.lzy.imagepicker.ui.ImageGridActivity
import com.wellavex.dating.R
import com.wellavex.dating.core.context.OriginActivity
import com.wellavex.dating.core.enumm.ViewStatus
import com.wellavex.dating.mobile.entry.UserBean
import com.wellavex.dating.mobile.entry.edit.EditTaskBean
import com.wellavex.dating.mobile.ui.browser.my.BrowserMyselfFragment
import com.wellavex.dating.mobile.ui.edit.choose.EditChooseItemFragment
import com.wellavex.dating.mobile.ui.edit.choose.EditChooseLocationFragment
import com.wellavex.dating.mobile.widget.datepicker.DateChooseView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.net.api.UserApi
import app.ui.base.BaseFragment2
import app.ui.base.ViewStatusFragment
import androidx.lifecycle.Observer
import app.callback.ResultCallback
import app.ui.binding.FragmentEditProfileBinding
import app.photo.delete.DeletePhotoDialog
import app.ui.dialog.DatePickerDialog
import app.ui.dialog.HintLocationDialog
import app.edit.choose.EditChooseAgeFragment
import app.edit.choose.EditChooseTagFragment
import com.wellavex.dating.mobile.ui.edit.choose.EditContentFragment
import app.placeholder.Placeholder
import app.list.ListItem
import app.handler.ItemClickHandler
import app.log.Logger
import app.navigation.navToBackStackFragment
import app.network.callback.EmptyApiCallback
import app.network.callback.CallInfo
import retrofit2.Response
import okhttp3.ResponseBody
import app.callback.PermissionListener
import app.match.adapter2.EditPhotoAdapter
import app.match.adapter2.PhotoItem
import app.sign.register.ItemActionHandler
import org.greenrobot.eventbus.EventBus
import app.res.ResourceUtils
import app.task3.CustomSnackbar
import app.state.RefreshMatchesEvent
import app.task2.Task
import app.task2.TaskAction
import app.profile.labels.ClickDebouncer
import app.profile.labels.DateUtils2
import java.util.Calendar

/**
 * update profile.
 */
class EditProfileFragment : ViewStatusFragment<FragmentEditProfileBinding, EditProfileViewModel>(), ItemClickHandler {


    /**
     * Built on the first showBirthdayPicker call and reused after that. Its listeners, title,
     * starting date and age limits are therefore set only once for the life of this fragment
     * instance.
     */
    var datePicker: DatePickerDialog? = null

    /**
     * Birthday parts. showBirthdayPicker fills them with a one-based month (March gives 3), and
     * the date-set and dismiss listeners overwrite them with whatever the dialog reports.
     */
    var year: Int = 0
    var month: Int = 0
    var day: Int = 0

    /**
     * One-based slot shared by the upload in onActivityResult and the delete in onMessageEvent. It
     * stays 0 until onItemClick first sets it.
     */
    var photoPosition: Int = 0

    /**
     * Created on first access, which is the adapter assignment in onViewCreated, and kept for the
     * fragment instance. The same adapter is therefore attached again to the new RecyclerView
     * whenever the view is recreated.
     */
    private val photoAdapter by lazy { createPhotoAdapter() }


    /**
     * For the picker-based edits, the number given to Task is the same as the first EditTaskBean
     * argument in the matching edit method, e.g. 10 for language and 12 for height. Keep the two
     * in step when adding a field.
     */
    private val aboutMeChain = TaskAction(Task(11)) { this.editAboutMe() }
    /**
     * Second in chains even though its task id 10 is lower than aboutMe's 11. runNextTask follows
     * list position, not task id order.
     */
    private val languageChain = TaskAction(Task(10)) { this.editLanguage() }
    private val heightChain = TaskAction(Task(12)) { this.editHeight() }
    private val bodyTypeChain = TaskAction(Task(13)) { this.editBodyType() }
    /**
     * Ethnicity (22) sits between bodyType (13) and eyeColor (14) in chains, so after body type
     * the walk offers ethnicity before eye color.
     */
    private val ethnicityChain = TaskAction(Task(22)) { this.editEthnicity() }
    private val eyeColorChain = TaskAction(Task(14)) { this.editEyeColor() }
    private val hairColorChain = TaskAction(Task(15)) { this.editHairColor() }
    private val relationshipChain =
        TaskAction(Task(16)) { this.editRelationshipStatus() }
    private val signChain =
        TaskAction(Task(17)) { this.editSign() }
    private val educationChain =
        TaskAction(Task(18)) { this.editEducation() }
    private val occupationChain =
        TaskAction(Task(19)) { this.editOccupation() }
    private val netWorthChain =
        TaskAction(Task(20)) { this.editNetWorth() }
    private val annualIncomeChain =
        TaskAction(Task(21)) { this.editAnnualIncome() }
    private val politicalChain =
        TaskAction(Task(23)) { this.editPoliticalBeliefs() }
    private val religionChain =
        TaskAction(Task(24)) { this.editReligion() }
    private val smokingChain =
        TaskAction(Task(25)) { this.editSmoking() }
    private val drinkingChain =
        TaskAction(Task(26)) { this.editDrinking() }
    private val haveChildrenChain =
        TaskAction(Task(27)) { this.editHaveChildren() }
    private val havePetsChain =
        TaskAction(Task(28)) { this.editHavePets() }
    private val hobbiesChain =
        TaskAction(Task(29)) { this.editHobbies() }
    private val musicChain =
        TaskAction(Task(30)) { this.editMusic() }

    /**
     * The match-preference chains start here. After music, runNextTask moves on to matchAbout (31)
     * when that task is still open.
     */
    private val matchAboutChain =
        TaskAction(Task(31)) { this.editMatchAbout() }
    private val matchGenderChain =
        TaskAction(Task(32)) { this.editMatchGender() }
    private val matchAgeChain =
        TaskAction(Task(33)) { this.editMatchAge() }
    /**
     * No chain uses task id 34, so matchAge (33) is followed directly by matchRel (35).
     */
    private val matchRelChain =
        TaskAction(Task(35)) { this.editMatchRelationship() }
    private val matchDistanceChain =
        TaskAction(Task(36)) { this.editMatchDistance() }
    /**
     * Last entry in chains. runNextTask(ideaChain) gets an empty sublist and starts nothing.
     */
    private val ideaChain =
        TaskAction(Task(37)) { this.editDateIdea() }

    /**
     * Fixes the order runNextTask walks: 27 entries, by list position. Each entry is read from a
     * field above, and Kotlin runs property initializers top to bottom, so this list must stay
     * below every field it names. editLocation and showBirthdayPicker have no entry here and never
     * call runNextTask.
     */
    val chains: List<TaskAction> = listOf(
        aboutMeChain, languageChain, heightChain,
        bodyTypeChain, ethnicityChain, eyeColorChain,
        hairColorChain, relationshipChain, signChain,
        educationChain, occupationChain,
        netWorthChain, annualIncomeChain,
        politicalChain, religionChain,
        smokingChain, drinkingChain,
        haveChildrenChain, havePetsChain,
        hobbiesChain, musicChain,
        matchAboutChain, matchGenderChain, matchAgeChain,
        matchRelChain, matchDistanceChain, ideaChain
    )

    /**
     * Both location permissions. editLocation uses them for the first check and again for the
     * repeat request after the hint dialog.
     */
    private val permissions = arrayOf(
        "android.permission.ACCESS_FINE_LOCATION",
        "android.permission.ACCESS_COARSE_LOCATION"
    )

    /**
     * init and view logic.
     *
     * @param view    root view
     * @param savedInstanceState saved state
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // active lives in the companion object, so all instances share it. onViewCreated sets it
        // and onDestroyView clears it, so it reflects the last instance to pass either point.
        active = true

        // The toolbar's navigation icon leaves this screen through popBack.
        bindingView.toolbar.setNavigationOnClickListener { popBack() }

        // The fragment itself is the observer, so each value lands in onChanged(Any). Binding to
        // the view lifecycle stops delivery once the view is destroyed. When viewModel is null, no
        // observer is added.
        viewModel?.userLiveData?.observe(getViewLifecycleOwner(), this)

        // Three columns, so the six slots built in onChanged form two rows.
        bindingView.recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        bindingView.recyclerView.adapter = photoAdapter

        // Any label in the first group opens the hobbies editor; the label, its data and its
        // position are ignored. When the editor is confirmed, the chain still continues from
        // hobbiesChain, even though the edit started from a label.
        bindingView.firstLabels.setOnLabelClickListener { label: TextView?, data: Any?, position: Int ->
            editHobbies()
        }

        // Any label in the second group opens the music editor. A confirmed edit continues the
        // chain after musicChain, which leads into the match-preference fields.
        bindingView.secondLabels.setOnLabelClickListener { label: TextView?, data: Any?, position: Int ->
            editMusic()
        }

        // requireViewModel is used here, so a missing view model fails at this point rather than
        // skipping. A null value or any number other than 1 or 2 hides the status line.
        requireViewModel().countLiveData.observe(getViewLifecycleOwner(), object : Observer<Int?> {
            override fun onChanged(integer: Int?) {
                // 1-denied 2-pending approval
                if (integer == 1) {
                    bindingView.tvAccountStatus.visibility = View.VISIBLE
                    bindingView.tvAccountStatus.setText(R.string.account_denied)
                    // Color.parseColor reads the string as an ARGB hex value; the denied and
                    // pending cases each set their own text and color.
                    bindingView.tvAccountStatus.setTextColor(Color.parseColor("#ffDD3236"))
                } else if (integer == 2) {
                    bindingView.tvAccountStatus.visibility = View.VISIBLE
                    bindingView.tvAccountStatus.setText(R.string.account_pending)
                    bindingView.tvAccountStatus.setTextColor(Color.parseColor("#ffeccf6a"))
                } else {
                    bindingView.tvAccountStatus.visibility = View.GONE
                }
            }

        })
    }

    /**
     * 启动照片列表
     * @param position 点击的第几张照片
     */
    fun openImageGrid(position: Int) {
        // The clicked slot travels as the "position" extra, and the picker's result comes back
        // through onActivityResult.
        startActivityForResult(Intent(requireActivity(), ImageGridActivity::class.java).apply {
            // The slot number passed here is one-based, the same value held in photoPosition.
            this.putExtra(
                "position",
                position
            )
        }, ItemActionHandler.imagePickRequestCode)
    }


    /**
     * Delivered on the main thread from the default bus. Registration spans onCreate to onDestroy,
     * so a Placeholder posted while this fragment sits in the back stack without a view still
     * reaches this method. Each such event deletes the slot in photoPosition. viewModel!! throws
     * if the view model is null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: Placeholder) {
        viewModel!!.deletePhoto(photoPosition)
    }


    fun openMyselfBrowser() {
        // Opens BrowserMyselfFragment from this fragment, passing true for both flags.
        BrowserMyselfFragment.launch(this, true, true)
    }

    override fun onDestroy() {
        // Unregisters before super.onDestroy, so no bus event is delivered during or after the
        // base teardown.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Acts only when requestCode equals requestCodePhoto (10001) and resultCode is 1004. Every
        // other result, and a null data intent, ends after super with no change.
        if (requestCode == requestCodePhoto && resultCode == 1004) {
            data?.let {
                // Reads the picked list stored under "extra_result_items". Only the first item is
                // used, so a pick of several images uploads one.
                val images = it.getParcelableArrayListExtra<ImageItem>("extra_result_items")
                if (images != null && images.size > 0) {
                    // The position extra is read back here only for the log line; the upload below
                    // targets the field photoPosition instead.
                    val position = it.getIntExtra("position", 0)
                    val path = images[0].path
                    Logger.log(images[0].path, images[0].name, position)
                    // Sends the first image's path to the view model for the slot set in
                    // onItemClick. An empty or missing list skips the upload without a message.
                    requireViewModel().uploadPhoto(path, photoPosition)
                    return
                }
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with the unregister in onDestroy. Keep the two calls together when moving either one.
        EventBus.getDefault().register(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears active once the view is gone. The fragment instance and its bus registration can
        // still live on until onDestroy.
        active = false
    }

    override fun onResume() {
        super.onResume()
        Logger.log(logTag, "onResume: my profile")
    }

    /**
     * Entry point for values observed with this fragment as the Observer. The two if blocks are
     * independent, and a value that is neither a ViewStatus nor a UserBean changes nothing.
     */
    override fun onChanged(t: Any) {
        if (t is ViewStatus) {
            // Every ViewStatus first hides the loading layout; LOADING then shows it again. The
            // net result for LOADING is a visible layout, and for any other status a hidden one.
            hideLoading()
            when (t) {
                ViewStatus.LOADING -> {
                    bindingView.layoutLoading.root.visibility = View.VISIBLE
                }
                ViewStatus.IDEL -> {
                    bindingView.layoutLoading.root.visibility = View.GONE
                }
                ViewStatus.SHOW_CONTENT -> {
                    // Hides the layout once more after 1000 ms. A LOADING that arrives within that
                    // second is therefore hidden again when this delayed call runs.
                    bindingView.root.postDelayed({
                        bindingView.layoutLoading.root.visibility = View.GONE
                    }, 1000)
                    // Success snackbar with a title and a body string, a null third argument and 0
                    // as the last argument. It appears for every SHOW_CONTENT value, whatever
                    // started the work.
                    val snackbar = CustomSnackbar.createSnackbar(
                        bindingView.root,
                        ResourceUtils.getString(R.string.updaload_success),
                        ResourceUtils.getString(R.string.upload_success_content),
                        null,
                        0
                    )
                    snackbar.show()
                }
                else -> {}
            }
        }
        if (t is UserBean) {
            Logger.log(logTag, "onChanged: $t")
            // Builds the grid from the user's photo URLs, padded with PhotoItems whose photo
            // string is empty; onItemClick treats those as free slots.
            val listOfPhotos = mutableListOf<PhotoItem>()

            // Six empty items are always appended and the list is then cut to six. Two photos give
            // two filled tiles and four empty ones, eight photos keep only the first six, and no
            // photos give six empty slots.
            val placeholder = mutableListOf(PhotoItem(""), PhotoItem(""), PhotoItem(""), PhotoItem(""), PhotoItem(""), PhotoItem(""))
            for (photoUrl in t.photos) {
                listOfPhotos.add(PhotoItem(photoUrl))
            }
            listOfPhotos.addAll(placeholder)
            // Replaces the adapter's whole list on each UserBean, including the same bean posted
            // again by the birthday picker.
            photoAdapter.setItems(listOfPhotos.take(6))
        }
    }

    /**
     *  hide loading view
     */
    fun hideLoading() {
        // Called at the start of every ViewStatus branch in onChanged, before the when block
        // chooses the final state.
        bindingView.layoutLoading.root.visibility = View.GONE
    }


    /*---------------------------------------------------Chain Task Action Start------------------------------------------------------------------------*/

    fun editAboutMe() {
        // Returns silently when the view model or its user is missing. No editor opens, and the
        // chain stops at this point.
        val profileViewModel: EditProfileViewModel = viewModel ?: return
        val user: UserBean =
            profileViewModel.userLiveData.getValue() ?: return
        val fragment: EditContentFragment = EditContentFragment.newInstance(
            getString(R.string.edit_describe_about),
            user.aboutMe, getString(R.string.hint_describe_about), 2000
        )
        fragment.setListener(object : ResultCallback {


            override fun onResult(isDone: Boolean, result: Any?) {
                super.onResult(isDone, result)
                if (isDone) {
                    // The cast throws if the editor reports done with anything other than a
                    // String, including null.
                    val s = result as String
                    // Reads the LiveData value again when the result arrives, instead of using
                    // user captured above, so it writes into whatever bean is current then.
                    // viewModel!! throws if the view model is null.
                    val user1 = viewModel!!
                        .userLiveData
                        .getValue()
                    if (user1 != null) {
                        user1.aboutMe = s
                    }
                    // Here the refresh is requested before the update request is sent;
                    // editMatchAbout does the two in the opposite order.
                    reloadProfile()
                    UserApi.updateProfile(about_me = s, userCallback = ProfileUserCallback03())
                    // Only a confirmed edit moves the chain on, to language (10) or the next open
                    // task after it.
                    runNextTask(aboutMeChain)
                }
            }
        })
        startFragment(fragment)

    }

    fun editLanguage() {
        val userBean: UserBean =
            viewModel
                ?.userLiveData
                ?.getValue() ?: return
        // Task 10 with the current bean and 4 as the third argument. editMatchRelationship and
        // editLocation pass 4 as well, while the other item pickers pass 1.
        val editTaskBean = EditTaskBean(
            10,
            userBean,
            4
        )
        val fragment: EditChooseItemFragment = EditChooseItemFragment.newInstance(editTaskBean)
        fragment.setListener(object : ResultCallback {


            override fun onResult(isDone: Boolean, result: Any?) {

                super.onResult(isDone, result)
                if (!isDone) {
                    return
                }
                // A result that is not a UserBean skips the save, but the chain still moves on
                // below as long as isDone is true.
                if (result is UserBean) {
                    val freshUserBean: UserBean = result
                    if (viewModel != null) {
                        // The new value is written into userBean, captured when the editor opened,
                        // not read again from the LiveData.
                        userBean.language = freshUserBean.language

                        // Shares ProfileUserCallback25 with editMatchGender; that callback only
                        // logs the outcome.
                        UserApi.updateProfile(language = freshUserBean.language, userCallback = ProfileUserCallback25())
                    }
                    reloadProfile()
                }
                // Runs on every confirmed result, whether or not a value was saved. A cancelled
                // dialog (isDone false) returns above, and that ends the chain.
                runNextTask(languageChain)
            }


        })
        startFragment(fragment)

    }

    fun editHeight() {

        val userBean: UserBean =
            viewModel
                ?.userLiveData
                ?.getValue() ?: return
        // Task 12 with the current bean and 1. The picker returns a UserBean, and only its height
        // is used below.
        val editTaskBean = EditTaskBean(
            12,
            userBean,
            1
        )
        val fragment: EditChooseItemFragment = EditChooseItemFragment.newInstance(editTaskBean)
        fragment.setListener(object : ResultCallback {


            override fun onResult(isDone: Boolean, result: Any?) {
                super.onResult(isDone, result)
                if (!isDone) {
                    return
                }
                // Only height is copied from the returned bean; any other field the picker changed
                // is dropped.
                if (result is UserBean) {
                    val freshUserBean: UserBean = result
                    if (viewModel != null) {
                        userBean.height = freshUserBean.height

                        // The local copy is made before the request, so the cached bean holds the
                        // new height whatever the request's outcome. The callback only logs.
                        UserApi.updateProfile(height = freshUserBean.height, userCallback = ProfileUserCallback01())
                    }
                    reloadProfile()
                }
                // Next candidate is bodyType (13). If that task is done, the walk goes on to
                // ethnicity and then further down the list.
                runNextTask(heightChain)
            }


        })
        startFragment(fragment)

    }

    /**
     * Not part of chains: a confirmed location posts RefreshMatchesEvent instead of moving on to
     * another field. The chooser opens only after the permission check, or after the hint dialog
     * when permission is denied.
     */
    fun editLocation() {
        val profileViewModel: EditProfileViewModel = viewModel ?: return
        val userBean: UserBean =
            profileViewModel.userLiveData.getValue() ?: return

        // Opens the location chooser with the Boolean as its second argument. It is true when
        // permission was granted or a low version was reported, and false after a denial or a
        // declined hint.
        val showLocationFragment: (Boolean) -> Unit = { indexPage ->
            val editTaskBean = EditTaskBean(
                3,
                userBean,
                4
            )
            val fragment: EditChooseLocationFragment = EditChooseLocationFragment.newInstance(editTaskBean, indexPage)
            fragment.setListener(object : ResultCallback {
                // A cancel or a result that is not a UserBean returns before the refresh and the
                // bus post.
                override fun onResult(isDone: Boolean, result: Any?) {
                    super.onResult(isDone, result)
                    if (!isDone) {
                        return
                    }
                    if (result !is UserBean) {
                        return
                    }
                    if (viewModel != null) {
                        // Copies the location fields into the bean captured when editLocation
                        // started.
                        userBean.apply {
                            country = result.country
                            countryId = result.countryId
                            countryCode = result.countryCode
                            postalCode = result.postalCode
                            state = result.state
                            stateId = result.stateId
                            cityId = result.cityId
                            city = result.city
                            longitude = result.longitude
                            latitude = result.latitude
                        }
                        // Latitude and longitude are sent as strings through toString; the other
                        // values pass unchanged.
                        UserApi.updateProfile(
                            country = result.country,
                            country_id = result.countryId,
                            country_code = result.countryCode,
                            state = result.state,
                            state_id = result.stateId,
                            city = result.city,
                            city_id = result.cityId,
                            gps_lat = result.latitude.toString(),
                            gps_lon = result.longitude.toString(),
                            userCallback = ProfileUserCallbackLocation()
                        )
                    }
                    reloadProfile()
                    // Posts RefreshMatchesEvent on the default bus for other subscribers after
                    // each saved location.
                    EventBus.getDefault().post(RefreshMatchesEvent())
                }


            })
            startFragment(fragment)
        }

        // asks for the location permissions again after the hint dialog was confirmed
        val requestAgain: () -> Unit = {
            val originActivity = requireActivity() as? OriginActivity
            originActivity?.requestPermissions(permissions, object : PermissionListener {
                // Granted on the second request: the chooser opens with true.
                override fun onGranted() {
                    showLocationFragment(true)
                }

                // A second denial does not block the chooser; it opens with false.
                override fun onDenied(list: List<String>) {
                    showLocationFragment(false)
                }

                // A low version is handled like a grant, so the chooser opens with true.
                override fun onLowVersion() {
                    showLocationFragment(true)
                }
            })
        }

        (requireActivity() as OriginActivity).checkPermissions(permissions, object : PermissionListener {


            // Already granted at the check, so the chooser opens at once without the hint dialog.
            override fun onGranted() {
                showLocationFragment(true)
            }

            override fun onDenied(list: List<String>) {
                // On denial, HintLocationDialog is shown in the child fragment manager before
                // anything else happens.
                val dialog = HintLocationDialog()
                dialog.listener = object : HintLocationDialog.ResultListener {
                    override fun onResult(btnWitch: Int) {
                        // -1 leads to a second permission request through requestAgain. Any other
                        // button value opens the chooser with false.
                        if (btnWitch == -1) {
                            requestAgain()
                        } else {
                            showLocationFragment(false)
                        }
                    }
                }
                dialog.show(childFragmentManager, null)
            }

            // A low version at the check also opens the chooser with true.
            override fun onLowVersion() {
                showLocationFragment(true)
            }
        })

    }


    fun editMatchAge() {

        val userBean: UserBean =
            viewModel
                ?.userLiveData
                ?.getValue() ?: return
        val editTaskBean = EditTaskBean(
            33,
            userBean,
            1
        )


        // Uses the age chooser instead of the item picker; one returned UserBean carries both
        // bounds.
        val fragment: EditChooseAgeFragment = EditChooseAgeFragment.newInstance(editTaskBean)
        fragment.setListener(object : ResultCallback {


            override fun onResult(isDone: Boolean, result: Any?) {
                super.onResult(isDone, result)
                if (!isDone) {
                    return
                }
                if (result is UserBean) {
                    val freshUserBean: UserBean = result
                    if (viewModel != null) {
                        userBean.apply {
                            // Minimum and maximum are copied and sent together, so each request
                            // from here carries both bounds.
                            matchAgeMin = freshUserBean.matchAgeMin
                            matchAgeMax = freshUserBean.matchAgeMax
                        }
                        UserApi.updateProfile(
                            my_match_age_min = freshUserBean.matchAgeMin,
                            my_match_age_max = freshUserBean.matchAgeMax,
                            userCallback = ProfileUserCallback23()
                        )
                    }
                    reloadProfile()
                }
                // Next candidate is matchRel (35), because chains has no entry for task 34.
                runNextTask(matchAgeChain)
            }


        })
        startFragment(fragment)


    }


    fun editMatchAbout() {
        val profileViewModel: EditProfileViewModel = viewModel ?: return
        val user: UserBean =
            profileViewModel.userLiveData.getValue() ?: return

        val fragment: EditContentFragment = EditContentFragment.newInstance(
            getString(R.string.edit_describe_match),
            user.matchAbout, getString(R.string.hint_describe_match), 2000
        )
        fragment.setListener(object : ResultCallback {


            override fun onResult(isDone: Boolean, result: Any?) {
                super.onResult(isDone, result)
                if (isDone) {
                    // As in editAboutMe, a done result that is not a String throws at this cast.
                    val s = result as String
                    val user1 = viewModel!!
                        .userLiveData
                        .getValue()
                    if (user1 != null) {
                        user1.matchAbout = s
                    }
                    // The update is sent before the refresh here, the reverse of editAboutMe.
                    UserApi.updateProfile(aboutmymatch = s, userCallback = ProfileUserCallback24())

                    reloadProfile()
                    // Next candidate is matchGender (32).
                    runNextTask(matchAboutChain)
                }
            }
        })
        startFragment(fragment)
    }

    fun editMatchGender() {
        val userBean: UserBean =
            viewModel
                ?.userLiveData
                ?.getValue() ?: return
        val editTaskBean = EditTaskBean(
            32,
            userBean,
            1
        )
        val fragment: EditChooseItemFragment = EditChooseItemFragment.newInstance(editTaskBean)
        fragment.setListener(object : ResultCallback {


            override fun onResult(isDone: Boolean, result: Any?) {
                super.onResult(isDone, result)
                if (!isDone) {
                    return
                }
                if (result is UserBean) {
                    val freshUserBean: UserBean = result
                    if (viewModel != null) {
                        userBean.matchGender = freshUserBean.matchGender

                        // Uses ProfileUserCallback25, the same callback as editLanguage, which
                        // only logs.
                        UserApi.updateProfile(my_match_gender = freshUserBean.matchGender, userCallback = ProfileUserCallback25())
                    }
                    reloadProfile()
                }
                // Next candidate is matchAge (33).
                runNextTask(matchGenderChain)
            }


        })
        startFragment(fragment)
    }

    fun editMatchRelationship() {
        val userBean: UserBean =
            viewModel
                ?.userLiveData
                ?.getValue() ?: return
        val editTaskBean = EditTaskBean(
            35,
            userBean,
            4
        )
        val fragment: EditChooseItemFragment = EditChooseItemFragment.newInstance(editTaskBean)
        fragment.setListener(object : ResultCallback {


            override fun onResult(isDone: Boolean, result: Any?) {
                super.onResult(isDone, result)
                if (!isDone) {
                    return
                }
                if (result is UserBean) {
                    val freshUserBean: UserBean = result
                    if (viewModel != null) {
                        // Only matchRelationship is taken from the returned bean.
                        userBean.matchRelationship = freshUserBean.matchRelationship

                        UserApi.updateProfile(
                            my_match_relationship = freshUserBean.matchRelationship,
                            userCallback = ProfileUserCallback26()
                        )
                    }
                    reloadProfile()
                }
                // Next candidate is matchDistance (36).
                runNextTask(matchRelChain)
            }


        })
        startFragment(fragment)
    }

    fun editMatchDistance() {
        val userBean: UserBean =
            viewModel
                ?.userLiveData
                ?.getValue() ?: return
        val editTaskBean = EditTaskBean(
            36,
            userBean,
            1
        )
        val fragment: EditChooseItemFragment = EditChooseItemFragment.newInstance(editTaskBean)
        fragment.setListener(object : ResultCallback {


            override fun onResult(isDone: Boolean, result: Any?) {
                super.onResult(isDone, result)
                if (!isDone) {
                    return
                }
                if (result is UserBean) {
                    val freshUserBean: UserBean = result
                    if (viewModel != null) {
                        userBean.matchDistance = freshUserBean.matchDistance

                        UserApi.updateProfile(my_match_distance = freshUserBean.matchDistance, userCallback = ProfileUserCallback19())
                    }
                    reloadProfile()
                }
                // Next candidate is ideaChain, the last entry. If task 37 is already completed,
                // the chain ends here.
                runNextTask(matchDistanceChain)
            }


        })
        startFragment(fragment)
    }

    fun editDateIdea() {
        val profileViewModel: EditProfileViewModel = viewModel ?: return
        val user: UserBean =
            profileViewModel.userLiveData.getValue() ?: return

        val fragment: EditContentFragment = EditContentFragment.newInstance(
            getString(R.string.edit_describe_date),
            user.dateIdea, getString(R.string.hint_describe_date_idea), 2000
        )
        fragment.setListener(object : ResultCallback {


            override fun onResult(isDone: Boolean, result: Any?) {
                super.onResult(isDone, result)
                if (isDone) {
                    val s = result as String
                    // Writes into user captured when the editor opened, unlike editAboutMe and
                    // editMatchAbout, which read the LiveData value again at result time.
                    user.dateIdea = s
                    UserApi.updateProfile(idea = s, userCallback = ProfileUserCallback11())
                    reloadProfile()
                    // ideaChain is the last entry in chains, so this call starts nothing.
                    runNextTask(ideaChain)
                }
            }
        })
        startFragment(fragment)
    }

    fun editBodyType() {
        // Returns without opening anything when the view model or its user is missing; the same
        // guard opens every item picker below.
        val userBean: UserBean =
            viewModel
                ?.userLiveData
                ?.getValue() ?: return
        val editTaskBean = EditTaskBean(
            13,
            userBean,
            1
        )
        val fragment: EditChooseItemFragment = EditChooseItemFragment.newInstance(editTaskBean)
        fragment.setListener(object : ResultCallback {


            override fun onResult(isDone: Boolean, result: Any?) {
                super.onResult(isDone, result)
                if (!isDone) {
                    return
                }
                if (result is UserBean) {
                    val freshUserBean: UserBean = result
                    if (viewModel != null) {
                        userBean.bodyType = freshUserBean.bodyType
                        UserApi.updateProfile(body_typ = freshUserBean.bodyType, userCallback = ProfileUserCallback18())
                    }
                    reloadProfile()
                }
                // Next candidate is ethnicity (22), then eyeColor, following list order rather
                // than task ids.
                runNextTask(bodyTypeChain)
            }


        })
        startFragment(fragment)
    }

    fun editDrinking() {
        val userBean: UserBean =
            viewModel
                ?.userLiveData
                ?.getValue() ?: return
        val editTaskBean = EditTaskBean(
            26,
            userBean,
            1
        )
        val fragment: EditChooseItemFragment = EditChooseItemFragment.newInstance(editTaskBean)
        fragment.setListener(object : ResultCallback {


            override fun onResult(isDone: Boolean, result: Any?) {
                super.onResult(isDone, result)
                if (!isDone) {
                    return
                }
                if (result is UserBean) {
                    val freshUserBean: UserBean = result
                    if (viewModel != null) {
                        userBean.drinking = freshUserBean.drinking

                        UserApi.updateProfile(drinking = freshUserBean.drinking, userCallback = ProfileUserCallback21())
                    }
                    reloadProfile()
                }
                // Next candidate is haveChildren (27), then havePets (28).
                runNextTask(drinkingChain)
            }


        })
        startFragment(fragment)
    }

    fun editEducation() {
        val userBean: UserBean =
            viewModel
                ?.userLiveData
                ?.getValue() ?: return
        val editTaskBean = EditTaskBean(
            18,
            userBean,
            1
        )
        val fragment: EditChooseItemFragment = EditChooseItemFragment.newInstance(editTaskBean)
        fragment.setListener(object : ResultCallback {


            override fun onResult(isDone: Boolean, result: Any?) {
                super.onResult(isDone, result)
                if (!isDone) {
                    return
                }
                if (result is UserBean) {
                    val freshUserBean: UserBean = result
                    if (viewModel != null) {
                        userBean.education = freshUserBean.education

                        UserApi.updateProfile(education = freshUserBean.education, userCallback = ProfileUserCallback22())
                    }
                    reloadProfile()
                }
                // Next candidate is occupation (19).
                runNextTask(educationChain)
            }


        })
        startFragment(fragment)
    }


    fun editEthnicity() {
        val userBean: UserBean =
            viewModel
                ?.userLiveData
                ?.getValue() ?: return
        val editTaskBean = EditTaskBean(
            22,
            userBean,
            1
        )
        val fragment: EditChooseItemFragment = EditChooseItemFragment.newInstance(editTaskBean)
        fragment.setListener(object : ResultCallback {


            override fun onResult(isDone: Boolean, result: Any?) {
                super.onResult(isDone, result)
                if (!isDone) {
                    return
                }
                if (result is UserBean) {
                    val freshUserBean: UserBean = result
                    if (viewModel != null) {
                        userBean.ethnicity = freshUserBean.ethnicity

                        UserApi.updateProfile(ethnicity = freshUserBean.ethnicity, userCallback = ProfileUserCallback05())
                    }
                    reloadProfile()
                }
                // Next candidate is eyeColor (14); bodyType, which comes before ethnicity, is not
                // revisited.
                runNextTask(ethnicityChain)
            }


        })
        startFragment(fragment)
    }

    fun editEyeColor() {
        val userBean: UserBean =
            viewModel
                ?.userLiveData
                ?.getValue() ?: return
        val editTaskBean = EditTaskBean(
            14,
            userBean,
            1
        )
        val fragment: EditChooseItemFragment = EditChooseItemFragment.newInstance(editTaskBean)
        fragment.setListener(object : ResultCallback {


            override fun onResult(isDone: Boolean, result: Any?) {
                super.onResult(isDone, result)
                if (!isDone) {
                    return
                }
                if (result is UserBean) {
                    val freshUserBean: UserBean = result
                    if (viewModel != null) {
                        userBean.eyeColor = freshUserBean.eyeColor

                        UserApi.updateProfile(eye_color = freshUserBean.eyeColor, userCallback = ProfileUserCallback06())
                    }
                    reloadProfile()
                }
                // Next candidate is hairColor (15).
                runNextTask(eyeColorChain)
            }


        })
        startFragment(fragment)
    }

    fun editHaveChildren() {
        val userBean: UserBean =
            viewModel
                ?.userLiveData
                ?.getValue() ?: return
        val editTaskBean = EditTaskBean(
            27,
            userBean,
            1
        )
        val fragment: EditChooseItemFragment = EditChooseItemFragment.newInstance(editTaskBean)
        fragment.setListener(object : ResultCallback {


            override fun onResult(isDone: Boolean, result: Any?) {
                super.onResult(isDone, result)
                if (!isDone) {
                    return
                }
                if (result is UserBean) {
                    val freshUserBean: UserBean = result
                    if (viewModel != null) {
                        userBean.haveChildren = freshUserBean.haveChildren

                        UserApi.updateProfile(have_children = freshUserBean.haveChildren, userCallback = ProfileUserCallback07())
                    }
                    reloadProfile()
                }
                // Next candidate is havePets (28).
                runNextTask(haveChildrenChain)
            }


        })
        startFragment(fragment)
    }

    fun editHairColor() {
        val userBean: UserBean =
            viewModel
                ?.userLiveData
                ?.getValue() ?: return
        val editTaskBean = EditTaskBean(
            15,
            userBean,
            1
        )
        val fragment: EditChooseItemFragment = EditChooseItemFragment.newInstance(editTaskBean)
        fragment.setListener(object : ResultCallback {


            override fun onResult(isDone: Boolean, result: Any?) {
                super.onResult(isDone, result)
                if (!isDone) {
                    return
                }
                if (result is UserBean) {
                    val freshUserBean: UserBean = result
                    if (viewModel != null) {
                        userBean.hairColor = freshUserBean.hairColor

                        UserApi.updateProfile(hair_color = freshUserBean.hairColor, userCallback = ProfileUserCallback20())
                    }
                    reloadProfile()
                }
                // Next candidate is relationship status (16).
                runNextTask(hairColorChain)
            }


        })
        startFragment(fragment)
    }

    fun editHavePets() {
        val userBean: UserBean =
            viewModel
                ?.userLiveData
                ?.getValue() ?: return
        val editTaskBean = EditTaskBean(
            28,
            userBean, 1
        )
        val fragment: EditChooseItemFragment = EditChooseItemFragment.newInstance(editTaskBean)
        fragment.setListener(object : ResultCallback {


            override fun onResult(isDone: Boolean, result: Any?) {
                super.onResult(isDone, result)
                if (!isDone) {
                    return
                }
                if (result is UserBean) {
                    val freshUserBean: UserBean = result
                    if (viewModel != null) {
                        userBean.havePets = freshUserBean.havePets

                        UserApi.updateProfile(have_pets = freshUserBean.havePets, userCallback = ProfileUserCallback08())
                    }
                    reloadProfile()
                }
                // Next candidate is hobbies (29).
                runNextTask(havePetsChain)
            }


        })
        startFragment(fragment)
    }

    fun editHobbies() {
        val userBean: UserBean =
            viewModel
                ?.userLiveData
                ?.getValue() ?: return
        val editTaskBean = EditTaskBean(
            29,
            userBean, 1
        )
        // Tag chooser. The returned hobbies value is assigned whole, replacing the previous one
        // rather than merging with it.
        val fragment: EditChooseTagFragment = EditChooseTagFragment.newInstance(editTaskBean)
        fragment.setListener(object : ResultCallback {


            override fun onResult(isDone: Boolean, result: Any?) {
                super.onResult(isDone, result)
                if (!isDone) {
                    return
                }
                if (result is UserBean) {
                    val freshUserBean: UserBean = result
                    if (viewModel != null) {
                        userBean.hobbies = freshUserBean.hobbies

                        UserApi.updateProfile(hobbies = freshUserBean.hobbies, userCallback = ProfileUserCallback02())
                    }
                    reloadProfile()
                }
                // Next candidate is music (30), whether this editor was reached through the chain
                // or through a label click.
                runNextTask(hobbiesChain)
            }


        })
        startFragment(fragment)
    }

    fun editMusic() {
        val userBean: UserBean =
            viewModel
                ?.userLiveData
                ?.getValue() ?: return
        val editTaskBean = EditTaskBean(
            30,
            userBean, 1
        )
        // Same tag chooser as hobbies, with task 30.
        val fragment: EditChooseTagFragment = EditChooseTagFragment.newInstance(editTaskBean)
        fragment.setListener(object : ResultCallback {


            override fun onResult(isDone: Boolean, result: Any?) {
                super.onResult(isDone, result)
                if (!isDone) {
                    return
                }
                if (result is UserBean) {
                    val freshUserBean: UserBean = result
                    if (viewModel != null) {
                        userBean.music = freshUserBean.music

                        UserApi.updateProfile(music = freshUserBean.music, userCallback = ProfileUserCallback27())
                    }
                    reloadProfile()
                }
                // After music the walk reaches the match-preference chains, starting with
                // matchAbout (31).
                runNextTask(musicChain)
            }


        })
        startFragment(fragment)
    }

    fun editAnnualIncome() {
        val userBean: UserBean =
            viewModel
                ?.userLiveData
                ?.getValue() ?: return
        val editTaskBean = EditTaskBean(
            21,
            userBean,
            1
        )
        val fragment: EditChooseItemFragment = EditChooseItemFragment.newInstance(editTaskBean)
        fragment.setListener(object : ResultCallback {


            override fun onResult(isDone: Boolean, result: Any?) {
                super.onResult(isDone, result)
                if (!isDone) {
                    return
                }
                if (result is UserBean) {
                    val freshUserBean: UserBean = result
                    if (viewModel != null) {
                        userBean.annualIncome = freshUserBean.annualIncome

                        UserApi.updateProfile(annual_income = freshUserBean.annualIncome, userCallback = ProfileUserCallback04())
                    }
                    reloadProfile()
                }
                // Next candidate is political beliefs (23).
                runNextTask(annualIncomeChain)
            }


        })
        startFragment(fragment)
    }

    fun editNetWorth() {
        val userBean: UserBean =
            viewModel
                ?.userLiveData
                ?.getValue() ?: return
        val editTaskBean = EditTaskBean(
            20,
            userBean,
            1
        )
        val fragment: EditChooseItemFragment = EditChooseItemFragment.newInstance(editTaskBean)
        fragment.setListener(object : ResultCallback {


            override fun onResult(isDone: Boolean, result: Any?) {
                super.onResult(isDone, result)
                if (!isDone) {
                    return
                }
                if (result is UserBean) {
                    val freshUserBean: UserBean = result
                    if (viewModel != null) {
                        userBean.netWorth = freshUserBean.netWorth

                        UserApi.updateProfile(net_worth = freshUserBean.netWorth, userCallback = ProfileUserCallback10())
                    }
                    reloadProfile()
                }
                // Next candidate is annual income (21).
                runNextTask(netWorthChain)
            }


        })
        startFragment(fragment)
    }

    fun editOccupation() {
        val userBean: UserBean =
            viewModel
                ?.userLiveData
                ?.getValue() ?: return
        val editTaskBean = EditTaskBean(
            19,
            userBean,
            1
        )
        val fragment: EditChooseItemFragment = EditChooseItemFragment.newInstance(editTaskBean)
        fragment.setListener(object : ResultCallback {


            override fun onResult(isDone: Boolean, result: Any?) {
                super.onResult(isDone, result)
                if (!isDone) {
                    return
                }
                if (result is UserBean) {
                    val freshUserBean: UserBean = result
                    if (viewModel != null) {
                        userBean.occupation = freshUserBean.occupation

                        UserApi.updateProfile(occupation = freshUserBean.occupation, userCallback = ProfileUserCallback12())
                    }
                    reloadProfile()
                }
                // Next candidate is net worth (20).
                runNextTask(occupationChain)
            }


        })
        startFragment(fragment)
    }

    fun editPoliticalBeliefs() {
        val userBean: UserBean =
            viewModel
                ?.userLiveData
                ?.getValue() ?: return
        val editTaskBean = EditTaskBean(
            23,
            userBean,
            1
        )
        val fragment: EditChooseItemFragment = EditChooseItemFragment.newInstance(editTaskBean)
        fragment.setListener(object : ResultCallback {


            override fun onResult(isDone: Boolean, result: Any?) {
                super.onResult(isDone, result)
                if (!isDone) {
                    return
                }
                if (result is UserBean) {
                    val freshUserBean: UserBean = result
                    if (viewModel != null) {
                        userBean.politicalBeliefs = freshUserBean.politicalBeliefs

                        UserApi.updateProfile(
                            political_beliefs = freshUserBean.politicalBeliefs,
                            userCallback = ProfileUserCallback13()
                        )
                    }
                    reloadProfile()
                }
                // Next candidate is religion (24).
                runNextTask(politicalChain)
            }


        })
        startFragment(fragment)
    }

    fun editRelationshipStatus() {
        val userBean: UserBean =
            viewModel
                ?.userLiveData
                ?.getValue() ?: return
        val editTaskBean = EditTaskBean(
            16,
            userBean,
            1
        )
        val fragment: EditChooseItemFragment = EditChooseItemFragment.newInstance(editTaskBean)
        fragment.setListener(object : ResultCallback {


            override fun onResult(isDone: Boolean, result: Any?) {
                super.onResult(isDone, result)
                if (!isDone) {
                    return
                }
                if (result is UserBean) {
                    val freshUserBean: UserBean = result
                    if (viewModel != null) {
                        userBean.relationshipStatus = freshUserBean.relationshipStatus

                        UserApi.updateProfile(
                            relationship_status = freshUserBean.relationshipStatus,
                            userCallback = ProfileUserCallback14()
                        )
                    }
                    reloadProfile()
                }
                // Next candidate is sign (17).
                runNextTask(relationshipChain)
            }


        })
        startFragment(fragment)
    }

    fun editReligion() {
        val userBean: UserBean =
            viewModel
                ?.userLiveData
                ?.getValue() ?: return
        val editTaskBean = EditTaskBean(
            24,
            userBean,
            1
        )
        val fragment: EditChooseItemFragment = EditChooseItemFragment.newInstance(editTaskBean)
        fragment.setListener(object : ResultCallback {


            override fun onResult(isDone: Boolean, result: Any?) {
                super.onResult(isDone, result)
                if (!isDone) {
                    return
                }
                if (result is UserBean) {
                    val freshUserBean: UserBean = result
                    if (viewModel != null) {
                        userBean.religion = freshUserBean.religion

                        UserApi.updateProfile(religion = freshUserBean.religion, userCallback = ProfileUserCallback15())
                    }
                    reloadProfile()
                }
                // Next candidate is smoking (25).
                runNextTask(religionChain)
            }


        })
        startFragment(fragment)
    }

    fun editSign() {
        val userBean: UserBean =
            viewModel
                ?.userLiveData
                ?.getValue() ?: return
        val editTaskBean = EditTaskBean(
            17,
            userBean,
            1
        )
        val fragment: EditChooseItemFragment = EditChooseItemFragment.newInstance(editTaskBean)
        fragment.setListener(object : ResultCallback {


            override fun onResult(isDone: Boolean, result: Any?) {
                super.onResult(isDone, result)
                if (!isDone) {
                    return
                }
                if (result is UserBean) {
                    val freshUserBean: UserBean = result
                    if (viewModel != null) {
                        userBean.sign = freshUserBean.sign

                        UserApi.updateProfile(sign = freshUserBean.sign, userCallback = ProfileUserCallback16())
                    }
                    reloadProfile()
                }
                // Next candidate is education (18).
                runNextTask(signChain)
            }


        })
        startFragment(fragment)
    }

    fun editSmoking() {
        val userBean: UserBean =
            viewModel
                ?.userLiveData
                ?.getValue() ?: return
        val editTaskBean = EditTaskBean(
            25,
            userBean,
            1
        )
        val fragment: EditChooseItemFragment = EditChooseItemFragment.newInstance(editTaskBean)
        fragment.setListener(object : ResultCallback {


            override fun onResult(isDone: Boolean, result: Any?) {
                super.onResult(isDone, result)
                if (!isDone) {
                    return
                }
                if (result is UserBean) {
                    val freshUserBean: UserBean = result
                    if (viewModel != null) {
                        userBean.smoking = freshUserBean.smoking

                        UserApi.updateProfile(smoking = freshUserBean.smoking, userCallback = ProfileUserCallback17())
                    }
                    reloadProfile()
                }
                // Next candidate is drinking (26).
                runNextTask(smokingChain)
            }


        })
        startFragment(fragment)
    }

    /*---------------------------------------------------Chain Task Action End------------------------------------------------------------------------*/


    override fun createViewModel(): EditProfileViewModel? {
        // Scoped to this fragment through ViewModelProvider(this), so the view model survives view
        // recreation and is cleared with the fragment.
        return androidx.lifecycle.ViewModelProvider(this).get(EditProfileViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_edit_profile
    }

    override val viewModelId: Int
        get() = 1

    /**
     * The fragment itself is the handler object, which the base class pairs with
     * handlerVariableId.
     */
    override val handler: Any?
        get() = this

    override val handlerVariableId: Int
        get() = 3

    override fun onItemClick(info: ListItem?, position: Int, view: View) {
        Logger.log(
            logTag,
            "itemClick() called with: info = $info, position = $position, view = $view"
        )

        // Only PhotoItem clicks are handled; any other item is logged and ignored.
        if (info is PhotoItem) {
            when (view.id) {
                R.id.iv_edit -> {
                    // Slot numbers are one-based: adapter position 0 is slot 1. The same value is
                    // used later for the upload in onActivityResult and for the deletion in
                    // onMessageEvent, so it must be set before the picker or the delete dialog opens.
                    photoPosition = position + 1
                    if (info.photo.isEmpty()) {
                        openImageGrid(photoPosition)
                    } else {
                        // On a filled tile the edit button opens the delete confirmation.
                        // photoPosition already names the slot that onMessageEvent will delete.
                        DeletePhotoDialog.newInstance().show(childFragmentManager, null)
                    }
                }
                R.id.iv_photo -> {
                    // Repeated photo taps are filtered by ClickDebouncer, while the edit button
                    // above is not. A tap on a filled photo still updates photoPosition but opens
                    // nothing.
                    if (!ClickDebouncer.isRepeatedClick()) {
                        photoPosition = position + 1
                        if (info.photo.isEmpty()) {
                            openImageGrid(photoPosition)
                        }
                    }
                }
            }
        }
    }

    /**
     * Walks chains from the entry after preTaskChain and starts the first one whose task id the
     * view model does not report as completed. For example, after languageChain (index 1) it
     * checks task 12; if that is done it checks 13, then 22, and opens the first open one. Only
     * one editor starts per call. When every later task is done, or preTaskChain is last, nothing
     * opens. An entry missing from chains gives index -1, so the walk starts from the first entry.
     */
    fun runNextTask(preTaskChain: TaskAction) {
        val indexOf = chains.indexOf(preTaskChain)
        for (nextTaskChain in chains.subList(indexOf + 1, chains.size)) {
            val taskKey = nextTaskChain.task.taskId
            if (!requireViewModel().hasTaskCompleted(taskKey)) {
                // 如果没有完成该项，则开启任务
                nextTaskChain.run()
                break
            } // 如果已经有完成项，则跳过该项
        }
    }

    fun reloadProfile() {
        // Asks the view model to reload the user. The !! throws if viewModel is null, including in
        // the pickers that checked viewModel just before.
        viewModel!!.refreshUser()
    }

    fun createPhotoAdapter(): EditPhotoAdapter {
        // The fragment is passed for all three constructor parameters.
        return EditPhotoAdapter(
            this,
            this, this
        )
    }


    fun showBirthdayPicker() {
        // Passes the stored birthday, or null when no user is loaded, to DateUtils2.parseCalendar.
        val calendar = DateUtils2.parseCalendar(requireViewModel().userLiveData.getValue()?.birthday)

        val birth: Calendar = calendar

        year = birth.get(Calendar.YEAR)
        // Calendar months run from 0 to 11, so this field stores a one-based month. March gives 3,
        // and the dialog below is built with month - 1, which is 2 again.
        month = birth.get(Calendar.MONTH) + 1
        day = birth.get(Calendar.DATE)

        // Only the first call builds the dialog with the parsed date. Later calls refresh the
        // three fields above but reuse the dialog with whatever date it last held.
        if (datePicker == null) {
            datePicker = DatePickerDialog(
                getContext(),
                R.style.MyAppTheme_T1_MustacheDialog,
                null,
                year,
                month - 1,
                day
            )

            datePicker!!.setOnDateSetListener(object : DatePickerDialog.OnDateSetListener {
                override fun onDateSet(
                    view: DateChooseView?,
                    selectedYear: Int,
                    selectedMonth: Int,
                    selectedDay: Int
                ) {
                    // Keeps the picked values as reported, with no shift applied to the month.
                    year = selectedYear
                    month = selectedMonth
                    day = selectedDay
                }
            })

            datePicker!!.onDateChangedListener = object : DatePickerDialog.OnDateChangedListener {
                override fun onDateChanged(
                    view: DateChooseView?,
                    selectedYear: Int,
                    selectedMonth: Int,
                    selectedDay: Int
                ) {
                    // Runs on every date change the chooser view reports, not only on confirm, so
                    // each change rewrites the birthday and sends its own update request.
                    Logger.log("onDateSet() $selectedYear $selectedMonth $selectedDay")
                    // selectedMonth is lowered by one before formatting, the same shift the
                    // constructor applies to month.
                    viewModel?.userLiveData?.getValue()?.birthday =
                        DateUtils2.formatDate(selectedYear, selectedMonth - 1, selectedDay)
                    // Posting the same bean again makes userLiveData notify its observers,
                    // including onChanged here, which rebuilds the photo grid. postValue delivers
                    // later on the main thread, not at once.
                    viewModel!!.userLiveData.postValue(
                        viewModel!!.userLiveData.getValue()
                    )
                    val user1 = viewModel!!.userLiveData.getValue()
                    if (user1 != null) {
                        // Sent only when a user is loaded; the birthday read here is the one just
                        // formatted above.
                        UserApi.updateProfile(birthday = user1.birthday, userCallback = ProfileUserCallback09())
                    }
                }
            }

            /**
             * dialog dismiss callback function
             */
            datePicker!!.setOnDismissListener {
                // On dismiss the fields are read back from the chooser view, overriding whatever
                // onDateSet stored.
                year = datePicker!!.getDateChooseView().year
                month = datePicker!!.getDateChooseView().month
                day = datePicker!!.getDateChooseView().dayOfMonth
            }

            // Title and age limits are set once here because this block runs only while the dialog
            // is being created.
            datePicker!!.setTitleText(ResourceUtils.getString(R.string.dialog_birthday))

            //设置最大年龄
            datePicker!!.getDateChooseView().maxAge = getResources().getInteger(R.integer.age_picker_max_age)
            //设置最小年龄
            datePicker!!.getDateChooseView().minAge = getResources().getInteger(R.integer.age_picker_min_age)
        }

        // Shows the dialog on every call, whether it was just built or reused.
        datePicker!!.show()
    }

    /**
     * Like every ProfileUserCallback class below, it only logs the outcome. A failure is not shown
     * to the user, and the cached bean keeps the new value. Used by editMusic.
     */
    class ProfileUserCallback27 : EmptyApiCallback<UserBean>() {
        override fun onError(originCall: Response<ResponseBody>?, callInfo: CallInfo) {
            Logger.log("onFailed: ${callInfo.code}, ${callInfo.msg}")
        }

        override fun onSuccess(userBean: UserBean, originJson: String, callInfo: CallInfo) {
            Logger.log("onSuccess: $userBean")
        }
    }

    /**
     * Used by editMatchRelationship; logs the code and message on error and the bean on success.
     */
    class ProfileUserCallback26 : EmptyApiCallback<UserBean>() {
        override fun onError(originCall: Response<ResponseBody>?, callInfo: CallInfo) {
            Logger.log("onFailed: ${callInfo.code}, ${callInfo.msg}")
        }

        override fun onSuccess(userBean: UserBean, originJson: String, callInfo: CallInfo) {
            Logger.log("onSuccess: $userBean")
        }
    }

    /**
     * Used by both editLanguage and editMatchGender, so a log line from here does not tell which
     * of the two sent the request.
     */
    class ProfileUserCallback25 : EmptyApiCallback<UserBean>() {
        override fun onError(originCall: Response<ResponseBody>?, callInfo: CallInfo) {
            Logger.log("onFailed: ${callInfo.code}, ${callInfo.msg}")
        }

        override fun onSuccess(userBean: UserBean, originJson: String, callInfo: CallInfo) {
            Logger.log("onSuccess: $userBean")
        }
    }

    /**
     * Used by editLocation; only logs, and the RefreshMatchesEvent is posted without waiting for
     * it.
     */
    class ProfileUserCallbackLocation : EmptyApiCallback<UserBean>() {
        override fun onError(originCall: Response<ResponseBody>?, callInfo: CallInfo) {
            Logger.log("onFailed: ${callInfo.code}, ${callInfo.msg}")
        }

        override fun onSuccess(userBean: UserBean, originJson: String, callInfo: CallInfo) {
            Logger.log("onSuccess: $userBean")
        }
    }

    /**
     * Used by editMatchAbout; logs only.
     */
    class ProfileUserCallback24 : EmptyApiCallback<UserBean>() {
        override fun onError(originCall: Response<ResponseBody>?, callInfo: CallInfo) {
            Logger.log("onFailed: ${callInfo.code}, ${callInfo.msg}")
        }

        override fun onSuccess(userBean: UserBean, originJson: String, callInfo: CallInfo) {
            Logger.log("onSuccess: $userBean")
        }
    }

    /**
     * Used by editMatchAge for the request carrying both age bounds; logs only.
     */
    class ProfileUserCallback23 : EmptyApiCallback<UserBean>() {
        override fun onError(originCall: Response<ResponseBody>?, callInfo: CallInfo) {
            Logger.log("onFailed: ${callInfo.code}, ${callInfo.msg}")
        }

        override fun onSuccess(userBean: UserBean, originJson: String, callInfo: CallInfo) {
            Logger.log("onSuccess: $userBean")
        }
    }

    /**
     * Used by editEducation; logs only.
     */
    class ProfileUserCallback22 : EmptyApiCallback<UserBean>() {
        override fun onError(originCall: Response<ResponseBody>?, callInfo: CallInfo) {
            Logger.log("onFailed: ${callInfo.code}, ${callInfo.msg}")
        }

        override fun onSuccess(userBean: UserBean, originJson: String, callInfo: CallInfo) {
            Logger.log("onSuccess: $userBean")
        }
    }

    /**
     * Used by editDrinking; logs only.
     */
    class ProfileUserCallback21 : EmptyApiCallback<UserBean>() {
        override fun onError(originCall: Response<ResponseBody>?, callInfo: CallInfo) {
            Logger.log("onFailed: ${callInfo.code}, ${callInfo.msg}")
        }

        override fun onSuccess(userBean: UserBean, originJson: String, callInfo: CallInfo) {
            Logger.log("onSuccess: $userBean")
        }
    }

    /**
     * Used by editHairColor; logs only.
     */
    class ProfileUserCallback20 : EmptyApiCallback<UserBean>() {
        override fun onError(originCall: Response<ResponseBody>?, callInfo: CallInfo) {
            Logger.log("onFailed: ${callInfo.code}, ${callInfo.msg}")
        }

        override fun onSuccess(userBean: UserBean, originJson: String, callInfo: CallInfo) {
            Logger.log("onSuccess: $userBean")
        }
    }

    /**
     * Used by editMatchDistance; logs only.
     */
    class ProfileUserCallback19 : EmptyApiCallback<UserBean>() {
        override fun onError(originCall: Response<ResponseBody>?, callInfo: CallInfo) {
            Logger.log("onFailed: ${callInfo.code}, ${callInfo.msg}")
        }

        override fun onSuccess(userBean: UserBean, originJson: String, callInfo: CallInfo) {
            Logger.log("onSuccess: $userBean")
        }
    }

    /**
     * Used by editBodyType; logs only.
     */
    class ProfileUserCallback18 : EmptyApiCallback<UserBean>() {
        override fun onError(originCall: Response<ResponseBody>?, callInfo: CallInfo) {
            Logger.log("onFailed: ${callInfo.code}, ${callInfo.msg}")
        }

        override fun onSuccess(userBean: UserBean, originJson: String, callInfo: CallInfo) {
            Logger.log("onSuccess: $userBean")
        }
    }

    /**
     * Used by editSmoking; logs only.
     */
    class ProfileUserCallback17 : EmptyApiCallback<UserBean>() {
        override fun onError(originCall: Response<ResponseBody>?, callInfo: CallInfo) {
            Logger.log("onFailed: ${callInfo.code}, ${callInfo.msg}")
        }

        override fun onSuccess(userBean: UserBean, originJson: String, callInfo: CallInfo) {
            Logger.log("onSuccess: $userBean")
        }
    }

    /**
     * Used by editSign; logs only.
     */
    class ProfileUserCallback16 : EmptyApiCallback<UserBean>() {
        override fun onError(originCall: Response<ResponseBody>?, callInfo: CallInfo) {
            Logger.log("onFailed: ${callInfo.code}, ${callInfo.msg}")
        }

        override fun onSuccess(userBean: UserBean, originJson: String, callInfo: CallInfo) {
            Logger.log("onSuccess: $userBean")
        }
    }

    /**
     * Used by editReligion; logs only.
     */
    class ProfileUserCallback15 : EmptyApiCallback<UserBean>() {
        override fun onError(originCall: Response<ResponseBody>?, callInfo: CallInfo) {
            Logger.log("onFailed: ${callInfo.code}, ${callInfo.msg}")
        }

        override fun onSuccess(userBean: UserBean, originJson: String, callInfo: CallInfo) {
            Logger.log("onSuccess: $userBean")
        }
    }

    /**
     * Used by editRelationshipStatus; logs only.
     */
    class ProfileUserCallback14 : EmptyApiCallback<UserBean>() {
        override fun onError(originCall: Response<ResponseBody>?, callInfo: CallInfo) {
            Logger.log("onFailed: ${callInfo.code}, ${callInfo.msg}")
        }

        override fun onSuccess(userBean: UserBean, originJson: String, callInfo: CallInfo) {
            Logger.log("onSuccess: $userBean")
        }
    }

    /**
     * Used by editPoliticalBeliefs; logs only.
     */
    class ProfileUserCallback13 : EmptyApiCallback<UserBean>() {
        override fun onError(originCall: Response<ResponseBody>?, callInfo: CallInfo) {
            Logger.log("onFailed: ${callInfo.code}, ${callInfo.msg}")
        }

        override fun onSuccess(userBean: UserBean, originJson: String, callInfo: CallInfo) {
            Logger.log("onSuccess: $userBean")
        }
    }

    /**
     * Used by editOccupation; logs only.
     */
    class ProfileUserCallback12 : EmptyApiCallback<UserBean>() {
        override fun onError(originCall: Response<ResponseBody>?, callInfo: CallInfo) {
            Logger.log("onFailed: ${callInfo.code}, ${callInfo.msg}")
        }

        override fun onSuccess(userBean: UserBean, originJson: String, callInfo: CallInfo) {
            Logger.log("onSuccess: $userBean")
        }
    }

    /**
     * Used by editDateIdea; logs only.
     */
    class ProfileUserCallback11 : EmptyApiCallback<UserBean>() {
        override fun onError(originCall: Response<ResponseBody>?, callInfo: CallInfo) {
            Logger.log("onFailed: ${callInfo.code}, ${callInfo.msg}")
        }

        override fun onSuccess(userBean: UserBean, originJson: String, callInfo: CallInfo) {
            Logger.log("onSuccess: $userBean")
        }
    }

    /**
     * Used by editNetWorth; logs only.
     */
    class ProfileUserCallback10 : EmptyApiCallback<UserBean>() {
        override fun onError(originCall: Response<ResponseBody>?, callInfo: CallInfo) {
            Logger.log("onFailed: ${callInfo.code}, ${callInfo.msg}")
        }

        override fun onSuccess(userBean: UserBean, originJson: String, callInfo: CallInfo) {
            Logger.log("onSuccess: $userBean")
        }
    }

    /**
     * Used by the birthday date-change listener, which can send several requests in a row; each
     * one logs on its own.
     */
    class ProfileUserCallback09 : EmptyApiCallback<UserBean>() {
        override fun onError(originCall: Response<ResponseBody>?, callInfo: CallInfo) {
            Logger.log("onFailed: ${callInfo.code}, ${callInfo.msg}")
        }

        override fun onSuccess(userBean: UserBean, originJson: String, callInfo: CallInfo) {
            Logger.log("onSuccess: $userBean")
        }
    }


    /**
     * Used by editHavePets; logs only.
     */
    class ProfileUserCallback08 : EmptyApiCallback<UserBean>() {
        override fun onError(originCall: Response<ResponseBody>?, callInfo: CallInfo) {
            Logger.log("onFailed: ${callInfo.code}, ${callInfo.msg}")
        }

        override fun onSuccess(userBean: UserBean, originJson: String, callInfo: CallInfo) {
            Logger.log("onSuccess: $userBean")
        }
    }

    /**
     * Used by editHaveChildren; logs only.
     */
    class ProfileUserCallback07 : EmptyApiCallback<UserBean>() {
        override fun onError(originCall: Response<ResponseBody>?, callInfo: CallInfo) {
            Logger.log("onFailed: ${callInfo.code}, ${callInfo.msg}")
        }

        override fun onSuccess(userBean: UserBean, originJson: String, callInfo: CallInfo) {
            Logger.log("onSuccess: $userBean")
        }
    }

    /**
     * Used by editEyeColor; logs only.
     */
    class ProfileUserCallback06 : EmptyApiCallback<UserBean>() {
        override fun onError(originCall: Response<ResponseBody>?, callInfo: CallInfo) {
            Logger.log("onFailed: ${callInfo.code}, ${callInfo.msg}")
        }

        override fun onSuccess(userBean: UserBean, originJson: String, callInfo: CallInfo) {
            Logger.log("onSuccess: $userBean")
        }
    }

    /**
     * Used by editEthnicity; logs only.
     */
    class ProfileUserCallback05 : EmptyApiCallback<UserBean>() {
        override fun onError(originCall: Response<ResponseBody>?, callInfo: CallInfo) {
            Logger.log("onFailed: ${callInfo.code}, ${callInfo.msg}")
        }

        override fun onSuccess(userBean: UserBean, originJson: String, callInfo: CallInfo) {
            Logger.log("onSuccess: $userBean")
        }
    }

    /**
     * Used by editAnnualIncome; logs only.
     */
    class ProfileUserCallback04 : EmptyApiCallback<UserBean>() {
        override fun onError(originCall: Response<ResponseBody>?, callInfo: CallInfo) {
            Logger.log("onFailed: ${callInfo.code}, ${callInfo.msg}")
        }

        override fun onSuccess(userBean: UserBean, originJson: String, callInfo: CallInfo) {
            Logger.log("onSuccess: $userBean")
        }
    }


    /**
     * Used by editAboutMe; logs only.
     */
    class ProfileUserCallback03 :
        EmptyApiCallback<UserBean>() {
        override fun onError(originCall: Response<ResponseBody>?, callInfo: CallInfo) {
            Logger.log("onFailed: ${callInfo.code}, ${callInfo.msg}")
        }

        override fun onSuccess(userBean: UserBean, originJson: String, callInfo: CallInfo) {
            Logger.log("onSuccess: $userBean")
        }
    }


    /**
     * Used by editHobbies; logs only.
     */
    class ProfileUserCallback02 : EmptyApiCallback<UserBean>() {
        override fun onError(originCall: Response<ResponseBody>?, callInfo: CallInfo) {
            Logger.log("onFailed: ${callInfo.code}, ${callInfo.msg}")
        }

        override fun onSuccess(userBean: UserBean, originJson: String, callInfo: CallInfo) {
            Logger.log("onSuccess: $userBean")
        }
    }

    /**
     * Used by editHeight; logs only.
     */
    class ProfileUserCallback01 : EmptyApiCallback<UserBean>() {
        override fun onError(originCall: Response<ResponseBody>?, callInfo: CallInfo) {
            Logger.log("onFailed: ${callInfo.code}, ${callInfo.msg}")
        }

        override fun onSuccess(userBean: UserBean, originJson: String, callInfo: CallInfo) {
            Logger.log("onSuccess: $userBean")
        }
    }


    companion object {
        var active = false
        /**
         * The only request code onActivityResult accepts for picked photos.
         */
        const val requestCodePhoto = 10001

        // open the edit screen inside the given activity
        fun openEditProfile(fromActivity: FragmentActivity) {
            // Looks for a view with the id nav_my_host_container anywhere under the window's decor
            // view.
            val binding =
                fromActivity.window?.decorView?.findViewById<View>(R.id.nav_my_host_container)

            var navHostViewId = R.id.nav_my_host_container
            if (binding == null) {
                // When no such view exists, the decor view itself takes that id. If the window
                // also has android.R.id.content, the fragment goes into that content view instead;
                // otherwise the renamed decor view is the host. With no window at all, both calls
                // do nothing and the id stays nav_my_host_container.
                fromActivity.window?.decorView?.id = R.id.nav_my_host_container

                val decorContentViewId =
                    fromActivity.window?.decorView?.findViewById<View>(android.R.id.content)

                if (decorContentViewId != null) {
                    navHostViewId = android.R.id.content
                }


            }

            // Adds EditProfileFragment with null arguments to the back stack inside the container
            // chosen above.
            fromActivity.navToBackStackFragment(
                EditProfileFragment::class.java,
                null,
                navHostViewId
            )
        }

        fun openEditProfileFromFragment(fromFragment: BaseFragment2) {
            // Only the class is passed, so any setup comes from the fragment's own lifecycle, as
            // with newInstance.
            fromFragment.startFragmentClass(
                EditProfileFragment::class.java
            )

        }

        fun newInstance(): EditProfileFragment {
            // Plain constructor call; no arguments bundle is set.
            return EditProfileFragment()
        }
    }
}
