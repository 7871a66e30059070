package app.sign.register

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.ui.binding.RegisterPhotoFragmentBinding
import com.bumptech.glide.Glide
import com.lzy.imagepicker.ui.ImageGridActivity
import com.wellavex.dating.R
import com.wellavex.dating.mobile.ui.pick.ImageItem
import com.wellavex.dating.mobile.ui.sign.fragment.RegisterFragmentPhotoViewModel

/**
 * The photo step of registration: the photo area opens the image picker, the chosen image is kept
 * as the registration photo, and the button submits the registration.
 */
class ItemActionHandler : RegisterStepFragment<RegisterPhotoFragmentBinding, RegisterFragmentPhotoViewModel>() {

    companion object {
        /**
         * Request code of the image picker, shared by every screen that picks a profile photo.
         */
        const val imagePickRequestCode = 10001

        fun newInstance(): ItemActionHandler {
            return ItemActionHandler()
        }
    }

    override fun createViewModel(): RegisterFragmentPhotoViewModel? {
        return ViewModelProvider(this).get(RegisterFragmentPhotoViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_register_photo
    }

    override val viewModelId: Int
        get() = 1

    fun onPhotoClick(view: View) {
        startActivityForResult(Intent(requireActivity(), ImageGridActivity::class.java), imagePickRequestCode)
    }

    fun onFlagClick() {
        proceedToNext()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == imagePickRequestCode && resultCode == 1004) {
            val images = data?.getParcelableArrayListExtra<ImageItem>("extra_result_items")
            if (images != null && images.size > 0) {
                val path = images[0].path
                requireViewModel().photoPath.value = path
                requireViewModel().registerBean.photo = path
                Glide.with(this).load(path).into(bindingView.avatar)
                setNextEnabled(true)
            }
        }
    }
}
