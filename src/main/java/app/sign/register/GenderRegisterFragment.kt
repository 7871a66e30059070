/*
 * Lets the user pick one of two gender boxes and stores the choice as a code on the view model's
 * registerBean. The code is 0 when nothing is chosen yet, 1 for the man box and 2 for the woman
 * box. onActivityCreated restores the checks and the Next state from the stored code, and
 * onGenderClick keeps the two boxes mutually exclusive.
 */
package app.sign.register

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.ui.binding.FragmentRegisterGenderBinding
import com.wellavex.dating.R
import com.wellavex.dating.mobile.ui.sign.fragment.RegisterFragmentGenderViewModel

class GenderRegisterFragment : RegisterStepFragment<FragmentRegisterGenderBinding, RegisterFragmentGenderViewModel>() {

    companion object {

        /**
         * 创建一个这样的页面
         */
        fun create(): GenderRegisterFragment {
            return GenderRegisterFragment()
        }

    }

    /**
     * 构建编辑页面
     */
    override fun createViewModel(): RegisterFragmentGenderViewModel? {
        return ViewModelProvider(this).get(RegisterFragmentGenderViewModel::class.java)
    }

    /**
     * 构建页面的基本内容
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val gender = viewModel!!.registerBean.gender
        // Next is possible only once a code was stored earlier; with 0, neither box is checked
        // here.
        if (gender != 0){
            setNextEnabled( true )
        }else{
            setNextEnabled( false )
        }

        if (gender == 1) {
            bindingView.genderMan.isChecked = true
            bindingView.genderWoman.isChecked = false
        }

        if (gender == 2) {
            bindingView.genderWoman.isChecked = true
            bindingView.genderMan.isChecked = false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun onGenderClick(view: View) {

        if (view == bindingView.genderMan) {
            // The other box always takes the opposite state of the clicked one, so unchecking a
            // box checks the other and exactly one box stays checked.
            bindingView.genderWoman.isChecked = !bindingView.genderMan.isChecked
        } else if (view == bindingView.genderWoman) {
            bindingView.genderMan.isChecked = !bindingView.genderWoman.isChecked
        }

        setNextEnabled( true )

        // Because exactly one box is checked after the lines above, gender becomes 1 or 2 and
        // never 0, which is why Next is enabled unconditionally.
        if (bindingView.genderMan.isChecked){
            viewModel!!.registerBean.gender = 1
        }else{
            viewModel!!.registerBean.gender = 2
        }


    }

    override fun getLayoutId(): Int = R.layout.fragment_register_gender

    override val viewModelId: Int
        get() = 1

}
