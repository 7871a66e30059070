/*
 * A FrameLayout that inflates the snack_content data-binding layout into itself and serves as the
 * body of the custom snack bars. Callers fill it through setTextRes, setTexts or setStatus, which
 * write to the binding's title and content views. setStatus also switches the icon to a failure
 * look. It implements ContentViewCallback with empty animation hooks and keeps a lazily created
 * map from id to view.
 */
package app.task3

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout
import com.wellavex.dating.R
import androidx.databinding.DataBindingUtil
import com.google.android.material.snackbar.ContentViewCallback
import app.ui.binding.SnackContentBinding
import app.res.ViewUtils
import android.view.View

class SnackContentView  // @JvmOverloads ctor providing constructors for this
// View which can be defined from XML
@JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), ContentViewCallback {
    // Stays null until the first findCachedView call; clearCache does nothing while it is null.
    private var viewCache: HashMap<Int?, View?>? = null

    val binding: SnackContentBinding

    init {
        val inflater = ViewUtils.inflaterFrom(this)
        // attachToRoot is true, so the inflated layout is already added as a child of this
        // FrameLayout.
        binding = DataBindingUtil.inflate(inflater, R.layout.snack_content, this, true)

        // 设置默认背景色为透明
        setBackgroundColor(Color.TRANSPARENT)
    }


    // Left empty, so the content itself runs no animation of its own when the bar appears or
    // hides.
    override fun animateContentIn(delay: Int, duration: Int) {
    }

    override fun animateContentOut(delay: Int, duration: Int) {
    }


    fun clearCache() {
        if (viewCache != null) {
            viewCache!!.clear()
        }
    }

    // For example, the first call with some id misses the map, runs findViewById and stores the
    // result, so the second call returns the stored view. A null result is stored too but still
    // counts as a miss, so it is searched again on each call.
    fun findCachedView(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap<Int?, View?>()
        }
        var view = viewCache!![id]
        if (view == null) {
            view = findViewById<View?>(id)
            viewCache!![id] = view
        }
        return view
    }

    fun setTextRes(titleId: Int, contentId: Int) {
        binding.title.setText(titleId)
        binding.content.setText(contentId)
    }

    fun setTexts(title: CharSequence, content: CharSequence) {
        binding.title.setText(title)
        binding.content.setText(content)
    }

    // A null or true isSuccess leaves the icon as laid out. Only false applies the failure colour
    // and drawable, and nothing here switches them back. content may be null.
    fun setStatus(title: CharSequence, content: CharSequence?, isSuccess: Boolean? = true) {
        binding.title.text = title
        binding.content.text = content
        isSuccess?.let {
            if (!it) {
                binding.iconImage.setBackgroundColor(resources.getColor(R.color.cr_toast_fail))
                binding.actionIcon.setImageResource(R.drawable.ic__tips_failed)
            }
        }

    }

}
