/*
 * Shows a dialog listing ten feedback subjects, with a cancel label that closes it. onCreate gets
 * the activity-scoped ChatViewModel, sets the bottom-sheet style and registers on the default
 * EventBus until onDestroy. onViewCreated fills the RecyclerView with BodyItem rows through
 * SubjectAdapter. Each BodyItem event delivered while registered dismisses the dialog after 500
 * ms.
 */
package app.account

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.wellavex.dating.R
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import s.l.y.g.t.zi.SubjectAdapter
import androidx.lifecycle.ViewModelProvider
import chat.ui.ChatViewModel
import app.ui.dialog.BaseDialogFragment
import app.adapter.item.BodyItem
import app.list.ListItem
import org.greenrobot.eventbus.EventBus

class FeedbackSubjectFragment : BaseDialogFragment() {

    /**
     * Stays null until onCreate runs. Because the provider is keyed on the activity, this is the
     * same ChatViewModel instance that other fragments of that activity get.
     */
    var viewModel: ChatViewModel? = null

    /**
     * Ten rows in resource order, feedback_subject_1 through feedback_subject_10, each wrapped in
     * a BodyItem.
     */
    private fun buildFeedbackSubjects(): List<ListItem> {
        val items: MutableList<ListItem> = ArrayList()
        items.add(BodyItem(getString(R.string.feedback_subject_1)))
        items.add(BodyItem(getString(R.string.feedback_subject_2)))
        items.add(BodyItem(getString(R.string.feedback_subject_3)))
        items.add(BodyItem(getString(R.string.feedback_subject_4)))
        items.add(BodyItem(getString(R.string.feedback_subject_5)))
        items.add(BodyItem(getString(R.string.feedback_subject_6)))
        items.add(BodyItem(getString(R.string.feedback_subject_7)))
        items.add(BodyItem(getString(R.string.feedback_subject_8)))
        items.add(BodyItem(getString(R.string.feedback_subject_9)))
        items.add(BodyItem(getString(R.string.feedback_subject_10)))
        return items
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireActivity() throws if the fragment is not attached. onCreate runs only after
        // attachment, so the call is made there.
        viewModel = ViewModelProvider(requireActivity()).get(ChatViewModel::class.java)
        // A DialogFragment's style must be set before its dialog is created in onCreateDialog.
        // Setting it in onCreate meets that.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        // Paired with EventBus.getDefault().unregister(this) in onDestroy, so the two calls span
        // the whole fragment lifetime, not only the time its view exists.
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_feedback_subject, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here ends the subscription begun in onCreate, so no events reach this
        // fragment after it is destroyed.
        EventBus.getDefault().unregister(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }


    // Closes the sheet shortly after a subject has been picked
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSubjectClick(item: BodyItem) {
        // The 500 ms delay is posted on the main looper. dismissAllowingStateLoss lets the
        // dismissal go ahead even if the fragment's state has been saved by the time the delay
        // ends.
        Handler(Looper.getMainLooper()).postDelayed({ dismissAllowingStateLoss() }, 500)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both views come from the fragment_feedback_subject layout that onCreateView inflated.
        val subject_recyleview = view.findViewById<RecyclerView>(R.id.subject_recyleview)
        val cancel_title = view.findViewById<TextView>(R.id.cancel_title)
        subject_recyleview.setHasFixedSize(true)
        subject_recyleview.setLayoutManager(LinearLayoutManager(requireActivity()))
        // SubjectAdapter receives this fragment together with the freshly built subject rows.
        subject_recyleview.adapter = SubjectAdapter(this, buildFeedbackSubjects())

        // Cancel dismisses at once, with no delay, in contrast to the event path above.
        cancel_title.setOnClickListener { dismissAllowingStateLoss() }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        fun newInstance(): FeedbackSubjectFragment {
            return FeedbackSubjectFragment()
        }
    }
}
