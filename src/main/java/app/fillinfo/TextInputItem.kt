/*
 * Free-text step of the fill-info dialog. The typed text is held in text and shown in a counter
 * against limit, with a minimum of 10 characters. save copies the text into a fresh user record,
 * saves it against the holder's task and advances the dialog. The hint is chosen from the task
 * type.
 */
package app.fillinfo

import android.text.SpannableString
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.fillinfo.adapter.FillInfoAdapter
import androidx.lifecycle.MutableLiveData
import app.profile.labels.SpanUtils
import app.res.ResourceUtils
import app.task2.LabelType
import app.task2.TaskSaver
import app.task2.applyContentInfoToUser
import app.user.extensions.getAppResources
import com.wellavex.dating.R
import com.wellavex.dating.mobile.entry.UserBean
import com.wellavex.dating.mobile.ui.fillinfo.dialog.FillInfoDialog

class TextInputItem(
    val fragment: Fragment
) : FillInfoItem() {
    override val itemType: Int get() = FillInfoAdapter.getContentType()

    val textData = MutableLiveData<String>()

    var text: String = ""
    var limit: Int = 2000


    val bean = UserBean()

    val minLength = 10

    /**
     * Resolved once, when the item is created.
     */
    val errorColor = getAppResources().getColor(R.color.error_text)

    val errorFlag = MutableLiveData(false)

    fun isMinLengthReached(): Boolean {
        return text.length >= minLength
    }

    /**
     * Saves whatever text holds, without checking isMinLengthReached.
     */
    fun save() {
        val type = requireHolder().task.taskType
        LabelType.applyContentInfoToUser(
            taskId = type,
            userBean = bean,
            content = text
        )
        TaskSaver.save(requireHolder().task, bean)
        val dialog = fragment as FillInfoDialog
        dialog.nextPage()
    }

    /**
     * Builds "length/limit", so 7 gives "7/2000". Below minLength the counter is built through
     * SpanUtils with the length text and errorColor; at 10 or more it stays plain.
     */
    fun updateCounter(tv: TextView, length: Int) {
        val counterText = "$length/$limit"
        val lengthText = length.toString()
        var span: CharSequence = SpannableString.valueOf(counterText)

        if (length < minLength) {
            span = SpanUtils.createForegroundSpan(counterText, lengthText, errorColor)
        }
        tv.text = span

    }

    fun getHint(): String? {
        // Only these task type codes have a hint text
        when (requireHolder().task.taskType) {
            11 -> {
                return ResourceUtils.getString(R.string.hint_describe_about)
            }

            31 -> {
                return ResourceUtils.getString(R.string.hint_looking_for)
            }

            37 -> {
                return ResourceUtils.getString(R.string.hint_ideal_date)
            }
        }
        // Any other task type has no hint.
        return null
    }


}
