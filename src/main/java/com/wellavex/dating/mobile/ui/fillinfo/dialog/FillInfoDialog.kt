/*
 * Bottom dialog that walks the user through the unfilled items of one ShowGroup, one ViewPager2
 * page at a time. show() takes the next group from FillTaskManager and opens RateUsDialog instead
 * when GroupRegistry says to skip it. onViewCreated builds pages only from items the session user
 * has not completed, choosing the page type from each task's type. Swiping is disabled, so pages
 * move only through nextPage, which dismisses after the last page. A picked photo goes to the view
 * model, whose status drives the loading overlay and closes the dialog. Every dismiss with a group
 * set reloads the profile.
 */
package com.wellavex.dating.mobile.ui.fillinfo.dialog

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.wellavex.dating.mobile.ui.pick.ImageItem
import com.lzy.imagepicker.ui.ImageGridActivity
import com.wellavex.dating.R
import com.wellavex.dating.core.enumm.ViewStatus
import app.showgroup.TaskGroup
import app.fillinfo.TextInputItem
import app.fillinfo.BasicInfoItem
import app.fillinfo.ListInfo
import app.fillinfo.LabelInfo
import app.fillinfo.MultiChooseItem
import app.fillinfo.PhotoItem
import app.fillinfo.adapter.FillInfoAdapter
import app.fillinfo.FillInfoItem
import app.rateus.RateUsDialog
import app.sign.register.ItemActionHandler
import app.showgroup.GroupItem
import app.showgroup.GroupRegistry
import app.showgroup.ShowGroup
import app.task.FillTaskManager
import app.task.UserSession
import app.ui.base.BaseDialogFragment2
import app.ui.binding.DialogFillInfoBinding
import app.list.ListItem

class FillInfoDialog : BaseDialogFragment2() {

    /**
     * Set only by show(); an instance created any other way, such as after restoration, has null
     * and dismisses itself in onViewCreated.
     */
    var info: ShowGroup? = null
    lateinit var binding: DialogFillInfoBinding

    companion object {
        fun show(fm: FragmentManager) {
            // A null group means nothing is shown at all.
            var info = FillTaskManager.getInstance().findNextGroup2()
            if(info!=null){
                if(GroupRegistry.shouldSkip(info)){
                    RateUsDialog.show(fm)
                }else{
                    FillInfoDialog().apply {
                        this.info = info
                    }.show(fm,null)
                }
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // The style is set before super.onCreate so it is in place when the dialog window is
        // built.
        setStyle(STYLE_NO_FRAME,R.style.CustomBottomSheetDialogTheme_Center)
        super.onCreate(savedInstanceState)
        setGravity(Gravity.BOTTOM)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DataBindingUtil.inflate<DialogFillInfoBinding>(
            inflater,
            R.layout.diailog_fill_info,
            container,
            false
        )
        this.binding = binding
        return binding.root
    }

    /**
     * Index of the page nextPage last moved to; user input is off, so it matches the pager's
     * position.
     */
    var currentPage = 0


    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (info != null) {
            // Refreshes the session user after the dialog closes, so answers saved on the pages
            // show up in UserSession.
            viewModel.loadUserInfo()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.leftImage.setOnClickListener {
            dismiss()
        }
        if (info != null) {
            info!!.recordShow()
            binding.viewPager2.isUserInputEnabled = false
            // Each status first hides the overlay, and only LOADING shows it again; both upload
            // success and upload error end the dialog.
            viewModel.status.observe(viewLifecycleOwner) {
                binding.llLoading.visibility = View.GONE
                when (it) {
                    ViewStatus.LOADING -> {
                        binding.llLoading.visibility = View.VISIBLE
                    }

                    ViewStatus.LOAD_RESPONSE_ERROR -> {
                        binding.llLoading.visibility = View.GONE
                        dismiss()
                    }

                    ViewStatus.IDEL -> {
                        binding.llLoading.visibility = View.GONE
                    }
                    ViewStatus.SHOW_CONTENT -> {
                        binding.llLoading.visibility = View.GONE
                        dismiss()
                    }
                    else -> {
                    }
                }
            }

            binding.viewPager2.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // The title follows the page's group item label and is cleared if the position
                    // has no FillInfoItem.
                    val item = (pagerAdapter.items.getOrNull(position) as? FillInfoItem)?.holder
                    binding.tvTitle.text = item?.label
                }
            })
            val items: ArrayList<ListItem> = buildItems()
            binding.viewPager2.adapter = pagerAdapter
            binding.indicator.setViewPager(binding.viewPager2)
            // The indicator observer is registered before setData so it sees the first list as
            // well as later changes.
            pagerAdapter.registerAdapterDataObserver(binding.indicator.adapterDataObserver)
            pagerAdapter.setData(items)

        } else {
            dismiss()
        }

    }


    fun buildItems(): ArrayList<ListItem> {
        val userBean = UserSession.getInstance().getUser()
        val items = ArrayList<ListItem>()
        // Without a session user or a group, the list stays empty and the pager has no pages.
        if(userBean!=null&&info!=null){
            // Keeps only the items for which isCompletedBy returns false. The indicator appears only
            // with two or more pages; INVISIBLE keeps its space in the layout.
            val filterInfoItems: List<GroupItem> = info!!.itemList.filter { !it.isCompletedBy(userBean) }
            binding.indicator.visibility = if (filterInfoItems.size > 1) View.VISIBLE else View.INVISIBLE
            for (filterInfoItem in filterInfoItems) {
                // Throws ClassCastException if an item is not a TaskGroup.
                val member = filterInfoItem as TaskGroup
                // For example, a member whose task.type is 31 gets the content type and becomes a
                // TextInputItem page.
                val type = member.getItemType()
                var item: FillInfoItem? = null
                when (type) {
                    FillInfoAdapter.getMultiType() -> {
                        item = MultiChooseItem(this).apply {
                            this.holder = member
                        }
                    }

                    FillInfoAdapter.getSingleType() -> {
                        item = ListInfo(this).apply {
                            this.holder = member
                        }
                    }
                    FillInfoAdapter.getContentType() -> {
                        item = TextInputItem(this).apply {
                            this.holder = member
                        }
                    }

                    FillInfoAdapter.getPhotoType() -> {
                        item = PhotoItem(this).apply {
                            this.holder = member
                        }
                    }

                    FillInfoAdapter.getTagType() -> {
                        item = LabelInfo(this).apply {
                            this.holder = member
                        }
                    }

                    FillInfoAdapter.getAgeType() -> {
                        item = BasicInfoItem(this).apply {
                            this.holder = member
                        }
                    }
                }
                // The item stays null only when the type matches none of the branches, and then
                // that member gets no page.
                if (item != null) {
                    items.add(item)
                }
            }
        }

        return items
    }

    // Maps the task type of a group member to the adapter's view type.
    fun TaskGroup.getItemType(): Int {
        // Types not listed here, for example 12, fall to the single-choice page.
        return when (task.type) {
            11, 31, 37 -> {
                FillInfoAdapter.getContentType()
            }
            10, 35 -> {
                FillInfoAdapter.getMultiType()
            }

            33 -> {
                FillInfoAdapter.getAgeType()
            }
            29, 30 -> {
                FillInfoAdapter.getTagType()
            }
            38 -> {
                FillInfoAdapter.getPhotoType()
            }
            else -> {
                FillInfoAdapter.getSingleType()

            }
        }
    }

    /**
     * Created on first use and scoped to this dialog, so onViewCreated and onDismiss share one
     * instance.
     */
    val viewModel by lazy {
        ViewModelProvider(this).get(FillInfoDialogViewModel::class.java)
    }
    val pagerAdapter by lazy {
        FillInfoAdapter(this)
    }


     /**
      * With 3 pages the last index is 2: from page 0 or 1 it advances, and from page 2 it
      * dismisses.
      */
     fun nextPage() {
        if (currentPage>= pagerAdapter.itemCount - 1){
             dismiss()
         }else{
            currentPage +=1
            binding.viewPager2.currentItem = currentPage
        }
    }

     /**
      * Remembers the position passed to pickImage so the picker result is uploaded for the same
      * slot.
      */
     var photoPosition = 0
       fun pickImage(position: Int) {
            photoPosition = position
            val intent = Intent(requireContext(), ImageGridActivity::class.java)
            startActivityForResult(intent, ItemActionHandler.imagePickRequestCode)
        }

        @Deprecated("Deprecated in Java")
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            super.onActivityResult(requestCode, resultCode, data)
            if (requestCode == 10001&& resultCode == 1004) {
                val images = data?.getParcelableArrayListExtra<ImageItem>("extra_result_items")
                // Only the first picked image is uploaded; a missing or empty list uploads
                // nothing.
                if(images!=null&&images.size>0){
                    val photo = images[0].path
                    viewModel.uploadPhoto(photo,photoPosition)
                }
            }

        }
}
