/*
 * Photo step of the fill-info dialog. The user record and its photo count are read once at
 * construction and are not refreshed here.
 */
package app.fillinfo

import android.content.Intent
import androidx.fragment.app.Fragment
import app.fillinfo.adapter.FillInfoAdapter
import app.sign.register.ItemActionHandler
import app.task.UserSession
import com.lzy.imagepicker.ui.ImageGridActivity
import com.wellavex.dating.mobile.ui.fillinfo.dialog.FillInfoDialog

class PhotoItem(
    val fragment: Fragment
) : FillInfoItem() {

    override val itemType: Int get() {
        return FillInfoAdapter.getPhotoType()
    }

    var bean = UserSession.getInstance().getUser()!!
    var photoCount = bean.photos.size

    /**
     * Starts the image grid picker from the fragment with the slot position as an extra; the
     * result comes back under imagePickRequestCode.
     */
    fun openPicker(position: Int) {
        val intent = Intent(fragment.requireActivity(), ImageGridActivity::class.java)
        intent.putExtra("position", position)
        fragment.startActivityForResult(
            intent,
            ItemActionHandler.imagePickRequestCode
        )
    }

    fun addPhoto() {
        val dialog = fragment as FillInfoDialog
        // Asks for the slot after the existing photos, so 3 photos gives 4.
        dialog.pickImage(photoCount+1)

    }

}
