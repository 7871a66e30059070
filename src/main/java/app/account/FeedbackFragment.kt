/*
 * Collects user feedback. A subject arrives as a BodyItem posted on the default EventBus, and its
 * text is turned into a subject number. The send button passes that number, the phone text and the
 * detail text to an activity-scoped FeedbackViewModel. When the view model's result LiveData
 * fires, a short toast is shown and the host activity is finished. The subscription is registered
 * in onCreate and removed in onDestroy, so it lasts for the fragment's lifetime rather than its
 * view's.
 */
package app.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.adapter.item.BodyItem
import app.ui.base.BaseFragment2
import com.wellavex.dating.R
import com.wellavex.dating.widget.AppEditTextView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.wellavex.dating.mobile.ui.home.settings.FeedbackViewModel
import org.greenrobot.eventbus.EventBus

class FeedbackFragment : BaseFragment2()
{
    companion object {
        @JvmStatic
        fun newInstance(): FeedbackFragment {
            return FeedbackFragment()
        }
    }

    /**
     * The chosen subject, 1 to 10 in the order of the subject sheet; 1 until one is chosen.
     */
    var subjectType: Int = 1
    /**
     * Taken from the activity's ViewModelProvider, so fragments of the same activity share this
     * instance.
     */
    var feedbackModel: FeedbackViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)

        feedbackModel = ViewModelProvider(requireActivity()).get(FeedbackViewModel::class.java)

        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View?
    {
        return inflater.inflate(R.layout.fragment_feedback, container, false)
    }

    override fun onDestroy()
    {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * MAIN thread mode delivers the event on the main thread, which lets the handler change views
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChoose(item: BodyItem)
    {
        val t = requireView().findViewById<AppCompatTextView>(R.id.old_pwd_deit)

        t.text = item.text
        // Resolves the ten subject strings in order and finds the item's text among them, then
        // adds 1. Text equal to feedback_subject_3 gives index 2, so subjectType becomes 3. Text
        // matching none of them gives -1 + 1 = 0.
        subjectType = listOf(R.string.feedback_subject_1, R.string.feedback_subject_2, R.string.feedback_subject_3,
            R.string.feedback_subject_4, R.string.feedback_subject_5, R.string.feedback_subject_6, R.string.feedback_subject_7,
            R.string.feedback_subject_8, R.string.feedback_subject_9, R.string.feedback_subject_10)
            .map { getString(it) }.indexOf(item.text) + 1
        // -0x1 is the ARGB int 0xFFFFFFFF, which is opaque white.
        t.setTextColor(-0x1)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<AppCompatImageView>(R.id.subject_icon)
            .setOnClickListener(object : View.OnClickListener
            {
                override fun onClick(v: View?)
                {
                    // Opens the subject sheet in the child fragment manager under the tag
                    // "subject".
                    FeedbackSubjectFragment.newInstance().show(childFragmentManager, "subject")
                }

            })

        view.findViewById<AppCompatTextView>(R.id.send)
            .setOnClickListener(object : View.OnClickListener
            {
                override fun onClick(v: View?)
                {
                    // When feedbackModel is null nothing is submitted. The phone and detail fields
                    // are read at click time, and subjectType stays 1 if no subject was picked.
                    feedbackModel?.run({
                        submit(
                            subjectType,
                            requireView().findViewById<AppCompatEditText>(R.id.phone_edit).text.toString(),
                            requireView().findViewById<AppEditTextView>(R.id.detail_edit).text.toString()
                        )
                    })
                }
            })

        feedbackModel?.result?.observe(viewLifecycleOwner,
            object : Observer<Int?>
            {
                override fun onChanged(t: Int?)
                {
                    // 0 shows "success" and any other value, null included, shows "false". In both
                    // cases the activity is finished right after.
                    Toast.makeText(requireContext(), if(t == 0) "success" else "false", Toast.LENGTH_SHORT).show()
                    requireActivity().finish()

                }

            })
    }

    /**
     * Only calls super.
     */
    override fun onDestroyView()
    {
        super.onDestroyView()
    }
}
