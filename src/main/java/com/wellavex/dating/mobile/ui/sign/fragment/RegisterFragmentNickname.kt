/*
 * Registration step that collects a nickname. initInput runs from onActivityCreated. It loads any
 * saved name from the shared registerBean, caps the field's length, reapplies
 * StringUtils.removeNonWordChars as the user types and enables Next while the field has text.
 * proceedToNext rejects names shorter than three characters or starting with a digit and shows the
 * error. Otherwise it stores the name in registerBean and hands control to the base step. A lazily
 * built view cache is emptied in onDestroyView.
 */
package com.wellavex.dating.mobile.ui.sign.fragment

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import app.profile.labels.StringUtils
import app.res.ResourceUtils
import app.sign.register.RegisterStepFragment
import app.ui.binding.FragmentRegisterNicknameBinding
import com.wellavex.dating.R
import androidx.lifecycle.ViewModelProvider

class RegisterFragmentNickname :
    RegisterStepFragment<FragmentRegisterNicknameBinding, RegisterFragmentNicknameViewModel>() {

    /**
     * Lazily created map from view id to looked-up view; emptied in onDestroyView so views from a
     * destroyed layout are not returned later.
     */
    private var viewCache: HashMap<Int, View?>? = null

    companion object {

        fun create(): RegisterFragmentNickname {
            return RegisterFragmentNickname()
        }
    }

    /**
     * Resolved through ViewModelProvider with this fragment as owner, so it is tied to this
     * fragment rather than shared across steps.
     */
    override fun createViewModel(): RegisterFragmentNicknameViewModel? {
        return ViewModelProvider(this).get(RegisterFragmentNicknameViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_register_nickname
    }

    override val viewModelId: Int
        get() = 1

    fun initInput() {

        viewModel?.tips?.setValue(ResourceUtils.getString(R.string.register_nick_name_tips))
        val input = bindingView.etInput
        // Restores a name already held in registerBean, so Next starts enabled only if it is
        // non-empty; a null name counts as empty.
        input.setText(viewModel.registerBean.nickName)
        setNextEnabled(
                viewModel.registerBean.nickName?.isNotEmpty() ?: false)
        input.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        input.hint = ResourceUtils.getString(R.string.hit_choose_a_nickname)
        // The cap comes from resources; LengthFilter drops characters past it, pasted text
        // included.
        input.filters = arrayOf(
            InputFilter.LengthFilter(
                ResourceUtils.getInteger(
                    R.integer.register_user_name_limit
                ).toInt()
            )
        )
        input.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                val s2 = editable.toString()
                // Next follows the field: any non-empty text enables it, including text that
                // proceedToNext will still reject.
                setNextEnabled(s2.isNotEmpty())
            }

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                val s2 = charSequence.toString()
                val s3 = StringUtils.removeNonWordChars(s2)
                // Rewrites only when cleaning changed the text; setText fires this watcher again,
                // and on that pass the text is unchanged, so it stops. The caret goes to the end
                // because setText resets it.
                if (s2 != s3) {
                    bindingView.etInput.setText(s3)
                    bindingView.etInput.setSelection(bindingView.etInput.text.length)
                }

            }
        })
    }

    fun clearViewCache() {
        viewCache?.clear()
    }

    fun findViewCached(resId: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        // A null entry also covers ids whose lookup found nothing, so those are looked up again on
        // every call.
        val cacheItem = viewCache!![resId]
        if (cacheItem == null) {
            // With no view yet or after it is gone, returns null and caches nothing.
            val view = view ?: return null
            viewCache!![resId] = view.findViewById(resId)
            return viewCache!![resId]
        }
        return cacheItem
    }

    fun getStepIndex(): Int {
        return 1
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initInput()
    }

    /**
     * The base class clears first, then the default nickname tip is restored.
     */
    override fun clearInput() {
        super.clearInput()
        viewModel?.tips?.setValue(ResourceUtils.getString(R.string.register_nick_name_tips))
    }

    override fun proceedToNext() {
        val input = bindingView.etInput
        val s2 = input.text.toString()
        val error = when {
            // Rules are checked in order: "1a" fails on length, "1abc" on the leading digit. The
            // length check also guarantees s2[0] exists.
            s2.length < 3 ->
                ResourceUtils.getString(R.string.tips_nickname_Less)
            Character.isDigit(s2[0]) ->
                ResourceUtils.getString(R.string.tips_nickname_start_with_num)
            else -> ""
        }
        // An empty error string means every rule passed.
        if (error.isEmpty()) {
            viewModel?.registerBean?.nickName = s2
            super.proceedToNext()
        } else {
            showError(error)
        }

    }


}
