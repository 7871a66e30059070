package com.wellavex.dating.mobile.ui.edit

import app.task.FillTaskManager
import app.task.UserSession
import app.task2.Task
import app.task2.TaskSaver
import backend.BackendServer
import com.wellavex.dating.mobile.entry.UserBean
import com.wellavex.dating.mobile.ui.MainNavActivity
import com.wellavex.dating.mobile.ui.fillinfo.dialog.FillInfoDialog
import com.wellavex.dating.mobile.ui.home.my.MyProfileViewModel
import com.wellavex.dating.net.await
import com.wellavex.dating.net.registerAccount
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

/** Profile edits against the local backend: fields, photos and the fill-info prompt. */
@RunWith(RobolectricTestRunner::class)
class ProfileEditTest {

    private val session get() = UserSession.getInstance()

    @Before
    fun signUp() {
        BackendServer.shared()
        registerAccount("profile${System.nanoTime()}@example.com")
    }

    @Test
    fun aFieldEditedIsThereAfterReload() {
        TaskSaver.save(Task(12), UserBean().apply { height = 5 })
        session.getUser()!!.height = 0
        val model = MyProfileViewModel()
        await {
            model.refreshProfile()
            session.getUser()!!.height == 5
        }
    }

    @Test
    fun aPhotoUploadedThenDeleted() {
        val photo = File.createTempFile("photo", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val model = EditProfileViewModel()
        model.uploadPhoto(photo.path, 1)
        await { session.getUser()!!.photos.size == 1 }
        model.deletePhoto(1)
        await { session.getUser()!!.photos.isEmpty() }
    }

    @Test
    fun theFillInfoDialogShowsAtItsScene() {
        val activity = Robolectric.buildActivity(MainNavActivity::class.java).setup().get()
        FillTaskManager.getInstance().showSceneI()
        await { activity.supportFragmentManager.fragments.any { it is FillInfoDialog } }
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<FillInfoDialog>().single()
        assertEquals(14, dialog.info!!.groupId)
    }
}
