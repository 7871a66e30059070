/*
 * Shows one editable text with a title, a hint and a length counter, filled from the arguments
 * that newInstance writes. onViewCreated copies those arguments into EditContentViewModel, binds
 * it, and keeps the model's content and counter in step with every edit. onSave, called by the
 * host through SaveListener, hands the text to the callback and closes the screen.
 */
package com.wellavex.dating.mobile.ui.edit.choose

import android.os.Bundle
import android.view.View
import android.text.Editable
import android.text.TextWatcher
import app.callback.ResultCallback
import app.edit.choose.SaveListener
import app.ui.base.BaseFragment
import app.ui.binding.EditContentFragmentBinding
import com.wellavex.dating.R

/**
 * The free-text editor of the profile (about me, about my match, ideal date), on fragment_edit_content.
 * Save hands the text to the listener as (true, String) once it has the model's minimum length.
 */
class EditContentFragment : BaseFragment<EditContentFragmentBinding, EditContentViewModel>(), SaveListener {

    private var listener: ResultCallback? = null

    fun setListener(listener: ResultCallback?) {
        this.listener = listener
    }

    override fun createViewModel(): EditContentViewModel = EditContentViewModel()

    override fun getLayoutId(): Int = R.layout.fragment_edit_content

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        viewModel.maxLength = args.getInt(KEY_MAX_LENGTH)
        viewModel.contentHint.value = args.getString(KEY_HINT)
        bindingView.setViewModel(viewModel)
        bindingView.setPresenter(this)
        viewModel.title.value = args.getString(KEY_TITLE)
        // The watcher is added before the setText below, so setting the starting text runs
        // afterTextChanged and fills content and the counter. In the other order they would keep
        // the model's defaults until the first edit.
        bindingView.contentInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // A null Editable becomes the empty string, so the counter reads 0.
                viewModel.content = s?.toString() ?: ""
                viewModel.updateCounter(viewModel.content.length)
            }
        })
        // A null text argument shows an empty field.
        bindingView.contentInput.setText(args.getString(KEY_TEXT))
    }

    override fun onSave() {
        // Too-short text does nothing: there is no callback, and the screen stays open.
        if (!viewModel.isLongEnough()) return
        listener?.onResult(true, viewModel.content)
        close()
    }

    companion object {
        private const val KEY_TITLE = "title"
        private const val KEY_TEXT = "text"
        private const val KEY_HINT = "hint"
        private const val KEY_MAX_LENGTH = "max_length"

        fun newInstance(title: String, text: String?, hint: String, maxLength: Int) = EditContentFragment().apply {
            arguments = Bundle().apply {
                putString(KEY_TITLE, title)
                putString(KEY_TEXT, text)
                putString(KEY_HINT, hint)
                putInt(KEY_MAX_LENGTH, maxLength)
            }
        }
    }
}
