/*
 * Binds one match card: sets its layout variables, wires click callbacks and, after the next
 * layout pass, publishes the card's measured size and offsets to DeviceState.measures. In compact
 * mode the content's dimension ratio is dropped and the whole root is measured; otherwise the
 * content group is measured and its top offset adds its own and the root's positions. The root,
 * wink and super-like views all report to the same handler with the bound item and position.
 */
package app.match.adapter

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import androidx.fragment.app.Fragment
import app.handler.ItemClickHandler
import app.list.BaseViewHolder
import app.list.ListItem
import app.device.state.DeviceState
import app.device.state.MeasureSize
import app.log.Logger
import app.profile.labels.ClickDebouncer
import app.res.ToastUtils
import app.ui.binding.ItemFrgMatchBinding
import app.user.extensions.AppContext
import com.wellavex.dating.R
import java.lang.ref.WeakReference
import androidx.constraintlayout.widget.ConstraintSet

class MatchHolder(
    val smallLayout: Boolean,
    var binding: ItemFrgMatchBinding,
    val handler: ItemClickHandler,
    fragmentWp: WeakReference<Fragment>,
    val view: View,
) : BaseViewHolder(fragmentWp, view) {

    override fun bind(info: ListItem?, position: Int) {
        binding.layout.isSelected = true

        val margin = AppContext.resources().getDimensionPixelSize(R.dimen.match_item_margin)
        // Bottom offset is the tab layout height plus the margin, e.g. 48 px and 8 px give 56.
        val bottom = AppContext.resources().getDimensionPixelSize(R.dimen.menu1_top_tab_layout_height) + margin

        if (smallLayout) {
            binding.layout.let {
                val constraintSet = ConstraintSet()
                constraintSet.clone(it)
                // Clearing the ratio lets the content size itself from its remaining constraints
                // instead of a fixed aspect.
                constraintSet.setDimensionRatio(binding.groupContent.id, null)
                it.setConstraintSet(constraintSet)
            }
            val rootL = binding.root
            // A listener is added on every bind and removed on its first callback, so each bind
            // publishes one measurement.
            rootL.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener{
                override fun onGlobalLayout() {
                    val rect = Rect()
                    binding.root.getGlobalVisibleRect(rect)
                    // Removing the listener inside the callback stops later layout passes from
                    // posting again; LiveData delivers only the latest posted value if several
                    // arrive before dispatch.
                    binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    // In compact mode the published offset is the fixed bottom value, not a
                    // measured position.
                    DeviceState.measures.postValue(MeasureSize(
                        binding.root.width,
                        binding.root.height,
                        margin.toFloat(),
                        bottom.toFloat()
                    ))
                    Logger.log("MatchHolder", rect.left ,"rect", rect.top)
                    Logger.log("MatchHolder", binding.root.width, "---", binding.root.height)
                }
            })
        }else{
            binding.groupContent.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener{
                override fun onGlobalLayout() {
                    binding.groupContent.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val x = binding.groupContent.x
                    val y = binding.groupContent.y
                    // The offset is the content's y in its parent plus the root's y plus bottom,
                    // e.g. 20 + 0 + 56 = 76.
                    DeviceState.measures.postValue(MeasureSize(
                        binding.groupContent.width,
                        binding.groupContent.height,
                        margin.toFloat(),
                        y + binding.root.y + bottom
                    ))
                    Logger.log("MatchHolder", binding.groupContent.width, "---", binding.groupContent.height)
                }
            })
        }

        // bind the item and the click handler as layout variables
        binding.setVariable(1, info)
        binding.setVariable(3, handler)
        binding.executePendingBindings()


        // Null or non-MatchItem info still gets its layout variables bound but receives no click
        // listeners or wink and super-like visibility.
        val bean = info as? MatchItem
        bean?.apply {
            // 点击整个view的回调
            binding.root.setOnClickListener {
                handler.onItemClick(info, position, it)
            }
            bean?.let {
                // 发送wink的view显示
                binding.ivWink.visibility = if (!bean.userBean.isWinked()) View.VISIBLE else View.GONE
                // super like的view显示
                binding.ivSuperLike.visibility = if (bean.userBean.priorityLiked) View.GONE else View.VISIBLE
                // The show animation runs only when the wink view has just been made visible.
                if (!bean.userBean.isWinked()) {
                    binding.ivWink.startShowAnimation()
                }
                // wink view点击事件
                binding.ivWink.setOnClickListener {
                    handler.onItemClick(info, position, it)
                }
                // super like点击事件
                binding.ivSuperLike.setOnClickListener {
                    // Only the super-like button is debounced; a repeated tap shows a toast and
                    // skips the handler.
                    if (ClickDebouncer.isRepeatedClick()) {
                        ToastUtils.showCenterShort(R.string.click_too_fast)
                    } else {
                        handler.onItemClick(info, position, it)
                    }
                }
            }
        }

    }
}
