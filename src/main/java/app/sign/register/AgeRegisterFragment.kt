/*
 * Shows a registration step where the birthday is picked from a dialog rather than typed.
 * setupView works out a default date from the minimum-age resource and writes it to the field and
 * to RegisterBean.getDefault(). It then wires taps on the root layout and on the field to
 * showDatePicker. The dialog is built once and reused, and its confirm callback updates the
 * fields, the text and the RegisterBean together.
 */
package app.sign.register

import android.content.DialogInterface
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.profile.labels.DateUtils3
import app.res.ResourceUtils
import app.ui.binding.FragmentRegisterAgeBinding
import app.ui.dialog.DatePickerDialog
import com.wellavex.dating.R
import com.wellavex.dating.mobile.entry.RegisterBean
import com.wellavex.dating.mobile.ui.sign.fragment.RegisterFragmentAgeViewModel
import com.wellavex.dating.mobile.widget.datepicker.DateChooseView
import java.util.Calendar

class AgeRegisterFragment : RegisterStepFragment<FragmentRegisterAgeBinding, RegisterFragmentAgeViewModel>(){

    /**
     * 生日选择的弹窗
     */
    var datePicker: DatePickerDialog? = null

    /**
     * Comma-separated month names from resources; formatDate indexes this list with month - 1, so
     * entries are taken in calendar order.
     */
    val monthNames = ResourceUtils.getString(R.string.date_choose_string_month).split(",").toList()

    /**
     * Current birthday held by the fragment, with a 1-based month as set in setupView;
     * showDatePicker reads these only when it first builds the dialog.
     */
    var year =0
    var month = 0
    var day = 0
    /**
     * 显示弹窗进行选择
     */
    private fun showDatePicker() {

        if (null == datePicker) {
            // The dialog is built lazily on the first tap, and the picker is handed a 0-based
            // month, hence month - 1.
            datePicker = DatePickerDialog(context, R.style.MyAppTheme_T1_MustacheDialog,null,year, month - 1, day)

            datePicker!!.setOnDateSetListener(object : DatePickerDialog.OnDateSetListener {
                override fun onDateSet(dateChooseView: DateChooseView?, year: Int, month: Int, day: Int) {
                    this@AgeRegisterFragment.year=year
                    this@AgeRegisterFragment.month=month
                    this@AgeRegisterFragment.day=day

                    bindingView.etInput.setText(formatDate(year,month,day))
                    RegisterBean.getDefault().setBirthdayDate(year,month,day)
                }
            })

            // Runs on every dismiss, cancel included, and copies whatever the chooser shows into
            // the fields without updating the text or the RegisterBean.
            datePicker!!.setOnDismissListener { dialogInterface: DialogInterface? ->
                this.year=datePicker!!.dateChooseView.year
                this.month=datePicker!!.dateChooseView.month
                this.day=datePicker!!.dateChooseView.dayOfMonth
            }
            datePicker!!.setTitle("")
            datePicker!!.setCancelText(ResourceUtils.getString(R.string.tool_cancel))
            datePicker!!.setDoneText(ResourceUtils.getString(R.string.tool_done))
            // The age limits come from the same min-age integer resource that setupView uses for
            // the default date, plus a matching max-age resource.
            datePicker!!.dateChooseView.maxAge = resources.getInteger(R.integer.age_picker_max_age)
            datePicker!!.dateChooseView.minAge = resources.getInteger(R.integer.age_picker_min_age)
        }

        datePicker!!.show()
    }

    /**
     * 将一个确切的日子格式化
     */
    fun formatDate(year: Int, month: Int, day: Int): String {
        // Expects a 1-based month: (2000, 3, 9) gives the third entry of monthNames followed by "
        // 9, 2000".
        return monthNames[month-1] + " " + day + ", " + year
    }

    companion object {

        /**
         * 创建一个这样的页面
         */
        fun create(): AgeRegisterFragment {
            return AgeRegisterFragment()
        }

    }

    /**
     * 构建编辑页面
     */
    override fun createViewModel(): RegisterFragmentAgeViewModel? {
        return ViewModelProvider(this).get(RegisterFragmentAgeViewModel::class.java)
    }

    /**
     * 构建页面的基本内容
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setupView()

    }

    /**
     * 对视图进行一系列初始化
     */
    fun setupView() {

        lockTextInput(bindingView.etInput)

        viewModel.showAgeStep()

        //默认生日：最小年龄对应的日期再减一天
        val birthDayDate = Calendar.getInstance();
        // One day is 1000*60*60*24 = 86,400,000 ms, so the default is one day before the moment
        // DateUtils3.ageToMillis returns for the minimum age.
        birthDayDate.timeInMillis = DateUtils3.ageToMillis(resources.getInteger(R.integer.age_picker_min_age))-1000*60*60*24
        year= birthDayDate.get(Calendar.YEAR)
        // Calendar.MONTH is 0-based, so adding 1 gives the 1-based month that formatDate expects.
        month= birthDayDate.get(Calendar.MONTH)+1
        day= birthDayDate.get(Calendar.DAY_OF_MONTH)

        bindingView.etInput.setText(formatDate(year,month,day))
        // Storing the default right away gives the step a birthday even if the picker is never
        // opened, which is why Next is enabled below.
        RegisterBean.getDefault().setBirthdayDate(year,month,day)
        bindingView.rootLayout.setOnClickListener { showDatePicker() }
        bindingView.etInput.setOnClickListener {  showDatePicker() }

        setNextEnabled( true )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getLayoutId(): Int = R.layout.fragment_register_age

    override val viewModelId: Int
        get() = 1

}
