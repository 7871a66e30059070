/*
 * Signs up a fresh account on the shared local backend before each test, then edits the profile
 * through view models and through the real screens. Results are read back from the server with
 * GetMyProfile or from the session's user. Screen tests follow one path: the main screen,
 * bottom-bar item 3, the profile card, then EditProfileFragment. Each editor opens from a binding
 * row found by reflection, and backToEdit presses back until the edit screen has resumed. Saves
 * land asynchronously, so checks poll with await, and MainScreens closes every opened activity
 * after each test.
 */
package com.wellavex.dating.mobile.ui.edit

import android.Manifest
import android.view.MotionEvent
import android.view.View
import android.widget.ImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.choose.LocationChooseItem
import app.edit.choose.ChooseAdapter
import app.edit.choose.EditChooseAgeFragment
import app.edit.choose.EditChooseTagFragment
import app.photo.delete.DeletePhotoDialog
import app.profile.MyFragment
import app.task.FillTaskManager
import app.task.UserSession
import app.task2.Task
import app.task2.TaskSaver
import backend.BackendServer
import com.wellavex.dating.mobile.entry.UserBean
import com.wellavex.dating.R
import com.wellavex.dating.mobile.ui.MainNavActivity
import com.wellavex.dating.mobile.ui.edit.choose.EditChooseItemFragment
import com.wellavex.dating.mobile.ui.edit.choose.EditChooseLocationFragment
import com.wellavex.dating.mobile.ui.edit.choose.EditContentFragment
import com.wellavex.dating.mobile.ui.fillinfo.dialog.FillInfoDialog
import com.wellavex.dating.mobile.ui.home.MainFragment
import com.wellavex.dating.mobile.ui.home.my.MyProfileViewModel
import com.wellavex.dating.net.MainScreens
import com.wellavex.dating.net.all
import com.wellavex.dating.net.answerImagePicker
import com.wellavex.dating.net.awaitShown
import com.wellavex.dating.net.await
import com.wellavex.dating.net.backendPost
import com.wellavex.dating.net.showsText
import com.wellavex.dating.net.registerAccount
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** Profile edits against the local backend: fields, photos and the fill-info prompt. */
@RunWith(RobolectricTestRunner::class)
class ProfileEditTest {

    /**
     * Looked up on each use rather than stored.
     */
    private val session get() = UserSession.getInstance()

    @Before
    fun signUp() {
        BackendServer.shared()
        registerAccount("profile${System.nanoTime()}@example.com")
    }

    @Test
    fun aFieldEditedIsThereAfterReload() {
        // The local height is then set back to 0, so the wait below passes only once
        // refreshProfile brings the saved 5 back.
        TaskSaver.save(Task(12), UserBean().apply { height = 5 })
        session.getUser()!!.height = 0
        val model = MyProfileViewModel()
        await {
            // Asked again on every poll, so the wait ends on the first reply that carries the new
            // height.
            model.refreshProfile()
            session.getUser()!!.height == 5
        }
    }

    @Test
    fun aPhotoUploadedThenDeleted() {
        // A three-byte temp file; the test checks only that the user's photo list gains one entry
        // and then loses it.
        val photo = File.createTempFile("photo", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val model = EditProfileViewModel()
        model.uploadPhoto(photo.path, 1)
        await { session.getUser()!!.photos.size == 1 }
        // Deletes at position 1, the same position the upload used.
        model.deletePhoto(1)
        await { session.getUser()!!.photos.isEmpty() }
    }

    @Test
    fun theFillInfoDialogShowsAtItsScene() {
        val activity = mainScreen()
        FillTaskManager.getInstance().showSceneI()
        await { activity.supportFragmentManager.fragments.any { it is FillInfoDialog } }
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<FillInfoDialog>().single()
        assertEquals(6, dialog.info!!.groupId) // a man's first group (registerAccount signs a man up)
        await { dialog.binding.tvTitle.text.toString() == "What is your net worth?" } // the page heading asks its field's question
    }

    @Test
    fun aFieldAnsweredBeforeTheDialogOpensIsLeftOutAndTheTitleFollowsThePageShown() {
        val activity = mainScreen()
        // Set before showSceneI, so the dialog is built with this field already answered.
        session.getUser()!!.netWorth = 1 // the first field of a man's first group
        FillTaskManager.getInstance().showSceneI()
        await { activity.supportFragmentManager.fragments.any { it is FillInfoDialog } }
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<FillInfoDialog>().single()
        // With the first page left out, the heading is the next page's question.
        await { dialog.binding.tvTitle.text.toString() == "What is your annual income?" }
    }

    @Test
    fun theMyTabShowsTheCompletionPercentage() {
        val fm = mainScreen().supportFragmentManager
        // Bottom-bar item 3 opens the My tab.
        awaitShown<MainFragment>(fm).bindingView.bottomBar.getItem(3).performClick()
        val my = awaitShown<MyFragment>(fm)
        await { showsText(my.requireView(), "8.6%") && showsText(my.requireView(), "You have reached 8.6%") }
        // The guideline's fraction is the percentage divided by 100: 8.6% becomes 0.086.
        assertEquals(0.086f, (my.bindingView.guideline.layoutParams as ConstraintLayout.LayoutParams).guidePercent, 0.001f)
    }

    @Test
    fun theEditScreensBackButtonClosesIt() {
        val fm = mainScreen().supportFragmentManager
        awaitShown<MainFragment>(fm).bindingView.bottomBar.getItem(3).performClick()
        awaitShown<MyFragment>(fm).bindingView.profileLayout.performClick()
        val toolbar = awaitShown<EditProfileFragment>(fm).bindingView.toolbar
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.single { it is ImageButton }.performClick() // the drawn back button
        await { all(fm).none { it is EditProfileFragment } }
    }

    /** My tab, profile card, then one field of each editor kind and a photo added and deleted, through the screens' own views. */
    @Test
    fun eachEditorKindSavesThroughTheEditScreen() {
        val activity = mainScreen()
        val fm = activity.supportFragmentManager
        val main = awaitShown<MainFragment>(fm)
        main.bindingView.bottomBar.getItem(3).performClick()
        awaitShown<MyFragment>(fm).bindingView.profileLayout.performClick()
        var edit = awaitShown<EditProfileFragment>(fm)
        // A snapshot to compare against, because height and birthday are only checked to have
        // changed.
        val before = myProfile()

        row(edit, "itemFive").performClick() // height: a single choice
        // Picks the entry whose item or position equals 3.
        pick(awaitShown<EditChooseItemFragment>(fm).bindingView.recyclerView) { it == 3 }
        edit = backToEdit(activity)
        row(edit, "seeMoreItemAbout").performClick() // about me: text
        awaitShown<EditContentFragment>(fm).bindingView.run {
            contentInput.setText("I like long walks by the sea")
            saveText.performClick()
        }
        edit = backToEdit(activity)
        row(edit, "textTwentyTwo").performClick() // hobbies: tags
        awaitShown<EditChooseTagFragment>(fm).bindingView.run {
            labelsView.getChildAt(1).performClick()
            textViewSecond.performClick()
        }
        edit = backToEdit(activity)
        row(edit, "itemThirtyOne").performClick() // my match's age
        awaitShown<EditChooseAgeFragment>(fm).bindingView.run {
            // 25 and 40 are checked later as my_match_age_min and my_match_age_max.
            ageSeekBar.setProgress(25, 40)
            maxAgeText.performClick()
        }
        edit = backToEdit(activity)
        row(edit, "itemTwo").performClick() // birthday: the wheels
        // The birthday editor is a dialog, not a fragment, so it is found through ShadowDialog.
        val years = ShadowDialog.getLatestDialog().findViewById<View>(R.id.yearView)
        // A 200 px upward drag on the year wheel; the result is only compared with the earlier
        // birthday.
        drag(years, -200f)
        edit = backToEdit(activity)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        row(edit, "itemFour").performClick() // location
        awaitShown<EditChooseLocationFragment>(fm).bindingView.run {
            // Canada is picked before Ontario, because the state list follows the chosen country.
            pick(recyclerViewCountry) { (it as? LocationChooseItem)?.location?.country?.code == "CA" }
            pick(recyclerViewState) { (it as? LocationChooseItem)?.location?.state?.name == "Ontario" }
            textView6.performClick()
        }
        edit = backToEdit(activity)
        photoCell(edit).performClick()
        // Answers the image request that the photo cell started, so that one photo is uploaded.
        answerImagePicker(activity)
        await { myProfile().getJSONArray("photo").length() == 1 }

        // One combined wait, because the saves from each editor may reach the server in any order.
        await {
            val after = myProfile()
            after.optInt("height") != before.optInt("height") && after.optString("about_me") == "I like long walks by the sea" &&
                after.optString("hobbies").isNotEmpty() && after.optInt("my_match_age_min") == 25 &&
                after.optInt("my_match_age_max") == 40 && after.optString("country") == "Canada" && after.optString("state") == "Ontario" &&
                after.optString("birthday") != before.optString("birthday")
        }
        await { session.getUser()!!.photos.isNotEmpty() }
        photoCell(edit).performClick()
        // The next wait expects zero photos, so this button of the dialog is the one that deletes.
        awaitShown<DeletePhotoDialog>(edit.childFragmentManager).binding.cancelButton.performClick()
        await { myProfile().getJSONArray("photo").length() == 0 }
    }

    /** Languages, a multiple choice: a choice taken back is not saved, and a save with no tap keeps what was stored. */
    @Test
    fun theLanguagesSavedAreTheOnesShownChosen() {
        val activity = mainScreen()
        val fm = activity.supportFragmentManager
        awaitShown<MainFragment>(fm).bindingView.bottomBar.getItem(3).performClick()
        awaitShown<MyFragment>(fm).bindingView.profileLayout.performClick()
        // Opens the languages editor from the given edit screen and returns its binding.
        val languages = { edit: EditProfileFragment -> row(edit, "itemTwentyOne").performClick(); awaitShown<EditChooseItemFragment>(fm).bindingView }
        languages(awaitShown(fm)).run {
            pick(recyclerView) { it == 1 }
            // A second tap on the same position clears it again.
            pick(recyclerView) { it == 1 } // taken back
            subtitleView.performClick()
        }
        languages(backToEdit(activity)).run {
            pick(recyclerView) { it == 2 }
            subtitleView.performClick()
        }
        // The stored list holds only the second choice; the taken-back tap is absent.
        await { myProfile().optString("language") == "[3]" }
        // A save with no taps must keep the stored value, both in the session and on the server.
        languages(backToEdit(activity)).subtitleView.performClick() // saved again with no tap
        backToEdit(activity)
        await { session.getUser()!!.language == "[3]" }
        assertEquals("[3]", myProfile().optString("language"))
    }

    /**
     * Tracks the activities it opens, so that closeAll can finish them after each test.
     */
    private val screens = MainScreens()

    private fun mainScreen(): MainNavActivity = screens.open()

    @After
    fun closeScreens() = screens.closeAll()

    /**
     * The server's copy of the profile, so checks do not depend on local state.
     */
    private fun myProfile(): JSONObject =
        backendPost("GetMyProfile", JSONObject().put("token", session.getToken()).put("uid", session.getUserId())).getJSONObject("data")

    /** Back, as often as needed, to the edit screen. */
    private fun backToEdit(activity: FragmentActivity): EditProfileFragment {
        // If the edit screen is resumed, the condition is true. Otherwise it presses back and
        // yields false, so each poll presses back once until the edit screen is on top.
        await { all(activity.supportFragmentManager).any { it is EditProfileFragment && it.isResumed } || false.also { activity.onBackPressedDispatcher.onBackPressed() } }
        return awaitShown(activity.supportFragmentManager)
    }

    /** A row of the edit screen, as its binding holds it. */
    private fun row(edit: EditProfileFragment, name: String): View =
        edit.bindingView.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(edit.bindingView) as View

    private fun photoCell(edit: EditProfileFragment): View {
        // Waits until row 0 has a laid-out holder before reading its edit icon.
        await { edit.bindingView.recyclerView.findViewHolderForAdapterPosition(0) != null }
        return edit.bindingView.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.iv_edit)
    }

    private fun drag(view: View, dy: Float) {
        // Down at y=100, then a move and an up at 100+dy, with zero times and meta state, sent
        // straight to the view.
        listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to dy, MotionEvent.ACTION_UP to dy).forEach { (action, y) ->
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10f, 100f + y, 0))
        }
    }

    /** Taps the row whose item [which] picks (by item or by position) once the list shows it. */
    private fun pick(list: RecyclerView, which: (Any) -> Boolean) {
        val adapter = list.adapter as ChooseAdapter
        var position = -1
        // Finds the first index whose item or index matches; -1 keeps the wait going until the
        // list is filled.
        await { position = adapter.list.indices.firstOrNull { which(adapter.list[it]) || which(it) } ?: -1; position >= 0 }
        // Scrolls first, because RecyclerView only has holders for rows that are laid out.
        list.scrollToPosition(position)
        await { list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }
}
