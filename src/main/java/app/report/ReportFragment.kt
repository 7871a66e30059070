/*
 * Builds a report form as a fixed list of a button item, seven reason checkboxes, a hint input and
 * a heading, and submits the choices together with the user id from the arguments. A
 * ButtonClickEvent from the default EventBus starts submission: the handler reads checked state
 * and input text back from the adapter's items, validates them, and sends them through an
 * activity-scoped ReportViewModel. A result of 0 shows a confirmation dialog and closes the
 * activity.
 */
package app.report

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import app.adapter.item.ButtonItem
import app.adapter.item.CheckboxItem
import app.adapter.item.HeadingItem
import app.adapter.item.HintInputItem
import app.feedback.ReportViewModel
import app.task3.FailToast
import app.task3.SuccessDialog
import app.ui.base.BaseFragment2
import com.wellavex.dating.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.list.ListItem
import app.event.ButtonClickEvent

class ReportFragment : BaseFragment2() {
    var userId = ""


    companion object{
        /**
         * Sets the "userid" argument that onCreate reads.
         */
        fun newInstance(user:String):ReportFragment{
            val fragment = ReportFragment()
            val bundle = Bundle()
            bundle.putString("userid", user)
            fragment.arguments = bundle
            return fragment
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        val args = arguments
        // Throws if the fragment has no arguments or no "userid" string, so it has to be created
        // through newInstance or given that argument.
        userId = args?.getString("userid")!!
        super.onCreate(savedInstanceState)
        // Registered for the fragment's whole life; onReportClick calls requireView, which throws
        // if an event arrives while the fragment has no view.
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_report, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReportClick(event: ButtonClickEvent) {
        val view: View = requireView()
        val recyclerView = view.findViewById<RecyclerView>(R.id.report_recyleviwe)
        val adapter = recyclerView.adapter as ReportAdapter
        val list: List<ListItem> = adapter.items
        var reasonDetail = ""
        var count = 0
        val reason = ArrayList<Int>()
        // reasons are sent as their 1-based positions in the list
        for (item in list) {
            // Because the ButtonItem sits at position 1, the seven checkboxes get 2 through 8;
            // checking the first and third gives [2, 4].
            count++
            if (item is CheckboxItem) {
                if (item.isChecked) {
                    reason.add(count)
                }
            } else if (item is HintInputItem) {
                // The last input's text wins; buildReportItems adds exactly one.
                reasonDetail = item.value
            }
        }
        val gson = Gson()
        // Gson turns the list into a JSON array string such as "[2,4]".
        val jsonReason = gson.toJson(reason)
        // Rejects the report when no box is checked, or when only position 8, the seventh
        // checkbox, is checked and the detail text is empty; && binds tighter than ||, so the
        // second case needs all three conditions.
        if (reason.size == 0 || reason.size == 1 && reason[0] == 8 && reasonDetail.isEmpty()
        ) {
            FailToast(
                getString(R.string.error_toast_title),
                getString(R.string.report_error_toast_content), requireContext()
            ).show()
        } else {
            val reportViewModel =
                ViewModelProvider(requireActivity()).get(
                    ReportViewModel::class.java
                )
            reportViewModel.submitReport(jsonReason, userId, reasonDetail)
            // Clearing earlier observers first keeps repeated clicks from stacking callbacks, so
            // one result shows one dialog.
            reportViewModel.result.removeObservers(viewLifecycleOwner)
            reportViewModel.result.observe(
                viewLifecycleOwner,
                object : Observer<Int> {
                    // Only 0 (the server took the report) shows the dialog and closes the activity.
                    override fun onChanged(result: Int) {
                        if (result == 0) {
                            SuccessDialog(
                                getString(R.string.report_received),
                                getString(R.string.solve_issu), requireContext()
                            ).show()
                            requireActivity().finish()
                        }
                    }
                }
            )
        }
    }

    //recyclerview
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView: RecyclerView = view.findViewById<RecyclerView>(R.id.report_recyleviwe)
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        // The items are built fresh each time the view is created, so the state read on submit
        // starts over for each new view.
        recyclerView.adapter = ReportAdapter(this, buildReportItems())
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The insertion order fixes the positions that onReportClick sends, so moving or adding an
     * item ahead of a checkbox changes the numbers passed to submitReport and the position-8
     * check.
     */
    private fun buildReportItems(): List<ListItem> {
        val reportReason: MutableList<ListItem> = ArrayList()
        val reason1: CheckboxItem = CheckboxItem(getString(R.string.report_reason_1))
        val reason2: CheckboxItem = CheckboxItem(getString(R.string.report_reason_2))
        val reason3: CheckboxItem = CheckboxItem(getString(R.string.report_reason_3))
        val reason4: CheckboxItem = CheckboxItem(getString(R.string.report_reason_4))
        val reason5: CheckboxItem = CheckboxItem(getString(R.string.report_reason_5))
        val reason6: CheckboxItem = CheckboxItem(getString(R.string.report_reason_6))
        val reason7: CheckboxItem = CheckboxItem(getString(R.string.report_reason_7))
        val title = HeadingItem(getString(R.string.report_title))
        val reasonDetail: HintInputItem = HintInputItem(
            getString(R.string.report_reason_detail)
        )
        reportReason.add(ButtonItem(getString(R.string.report_title_tip)))
        reportReason.add(reason1)
        reportReason.add(reason2)
        reportReason.add(reason3)
        reportReason.add(reason4)
        reportReason.add(reason5)
        reportReason.add(reason6)
        reportReason.add(reason7)
        reportReason.add(reasonDetail)
        reportReason.add(title)
        return reportReason
    }
}
