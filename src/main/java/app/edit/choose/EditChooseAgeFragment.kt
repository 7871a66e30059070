/*
 * Lets the user pick an age range on a RangeSeekBar and sends the result back through a callback.
 * newInstance stores an EditTaskBean in the arguments. onViewCreated reads it, puts
 * inputUser.copy() into the view model, clamps its ages into the bounds from integer resources,
 * and links the seekbar so every drag writes into that view-model user. confirm and cancel both go
 * through submitResult, which finishes and hands that user to onConfirmListener with isDone true
 * or false.
 */
package app.edit.choose

import android.os.Bundle
import android.view.View
import app.callback.ResultCallback
import app.handler.ItemClickHandler
import app.list.ListItem
import app.log.Logger
import com.wellavex.dating.mobile.widget.seekbar.OnRangeChangedListener
import app.task2.LabelType
import app.task2.getTaskTitle
import app.ui.base.BaseFragment
import app.ui.binding.FragmentEditChooseAgeBinding
import app.user.extensions.AppContext
import com.wellavex.dating.R
import com.wellavex.dating.mobile.entry.edit.EditTaskBean
import com.wellavex.dating.mobile.ui.edit.choose.EditChooseAgeFragmentViewModel
import com.wellavex.dating.mobile.widget.seekbar.RangeSeekBar

class EditChooseAgeFragment :
    BaseFragment<FragmentEditChooseAgeBinding, EditChooseAgeFragmentViewModel>(),
    ItemClickHandler {

    /**
     * If this is null, submitResult still finishes but reports nothing.
     */
    var onConfirmListener: ResultCallback? = null

    fun setListener(listener: ResultCallback?) {
        onConfirmListener = listener
    }
    /**
     * confirm reports isDone true and cancel reports false, but both pass the same edited user, so
     * the receiver must check the flag.
     */
    fun confirm() {
        submitResult(true)
    }

    override fun createViewModel(): EditChooseAgeFragmentViewModel {
        return EditChooseAgeFragmentViewModel()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_edit_choose_age
    }

    override val viewModelId: Int
        get() = 1

    override val handler: Any?
        get() = this

    override val handlerVariableId: Int
        get() = 3

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a bean, the method returns before the seekbar is set up or the view-model user
        // is assigned.
        val bean = arguments?.getParcelable<EditTaskBean>(ARG_EDIT_TYPE)
        if (bean == null) {
            return
        }
        // Only a task allowing more than one choice turns on the next action.
        val isMulti = bean.maxChooseCount > 1

        val taskId = bean.taskId
        val inputUser = bean.inputUser
        viewModelOrNull?.apply {
            enableNext.value = isMulti
            toast.value = LabelType.getTaskTitle(taskId)
        }

        // Local copies carry the clamped values to the seekbar and the log, because the view-model
        // user is updated separately.
        var userAgeMin = inputUser.ageMin
        var userAgeMax = inputUser.ageMax
        viewModel.user = inputUser.copy()

        val minAge = AppContext.resources.getInteger(R.integer.edit_min_age)
        val maxAge = AppContext.resources.getInteger(R.integer.edit_max_age)

        //特殊处理
        if (userAgeMin < minAge || userAgeMin > maxAge) {
            viewModel.user.ageMin = minAge
            userAgeMin = minAge
        }
        // An out-of-range ageMin resets to minAge and an out-of-range ageMax to maxAge.
        // With bounds 18 and 80, a stored 0..0 becomes 18..80.
        if (userAgeMax < minAge || userAgeMax > maxAge) {
            viewModel.user.ageMax = maxAge
            userAgeMax = maxAge
        }
        Logger.log(className, "onViewCreated: $userAgeMin $userAgeMax")

        // This call has to follow the clamping so both thumbs start inside the configured bounds.
        binding.ageSeekBar.setProgress(userAgeMin, userAgeMax)
        binding.ageSeekBar.setOnRangeChangedListener(object : OnRangeChangedListener {
            override fun onRangeChanged(
                view: RangeSeekBar?,
                leftValue: Float,
                rightValue: Float,
                isFromUser: Boolean
            ) {
                // Both values are formatted with the left thumb's formatter. With the "0" pattern
                // set below, a drag value of 24.6 becomes "25", so toInt gets 25.
                val formatLeft = binding.ageSeekBar.leftSeekBar.indicatorTextDecimalFormat.format(leftValue)
                val formatRight = binding.ageSeekBar.leftSeekBar.indicatorTextDecimalFormat.format(rightValue)
                // Writing into the view-model user on every change is what makes the ages reach
                // submitResult.
                viewModelOrNull!!.user.ageMin = formatLeft.toInt()
                viewModelOrNull!!.user.ageMax = formatRight.toInt()
                Logger.log(
                    className,
                    "onRangeChanged() called with: view = $view, leftValue = $leftValue${"  $formatLeft"}, rightValue = $rightValue${"  $formatRight"}, isFromUser = $isFromUser"
                )
            }

            override fun onStartTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {

            }

            override fun onStopTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {

            }
        })
        // The "0" pattern makes the indicator text, and so the strings parsed above, whole
        // numbers.
        binding.ageSeekBar.setIndicatorTextDecimalFormat("0")
    }

    fun cancel() {
        submitResult()
    }

    /**
     * finish runs before the callback. The default false makes a bare call mean not done.
     */
    fun submitResult(isDone: Boolean = false) {
        finish()
        onConfirmListener?.onResult(isDone, viewModelOrNull!!.user)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Required by ItemClickHandler; clicks are ignored here.
     */
    override fun onItemClick(item: ListItem?, position: Int, view: View) {
    }

    companion object {
        const val ARG_EDIT_TYPE = "KEY_EDIT_TYPE"

        /**
         * The bean is stored under ARG_EDIT_TYPE, the key onViewCreated reads it back from.
         */
        fun newInstance(chooseTaskBean: EditTaskBean): EditChooseAgeFragment {
            return EditChooseAgeFragment().apply {
                val args = Bundle()
                args.putParcelable(ARG_EDIT_TYPE, chooseTaskBean)
                arguments = args
            }
        }
    }
}
