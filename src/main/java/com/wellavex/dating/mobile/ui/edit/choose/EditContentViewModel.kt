/*
 * Holds a text editor's input, hint and length counter for a layout binding. updateCounter
 * rebuilds the counter text and colors the typed count while it is below minLength, and
 * isLongEnough checks the separate content string against the same minimum.
 */
package com.wellavex.dating.mobile.ui.edit.choose

import android.text.SpannableString
import androidx.lifecycle.MutableLiveData
import app.profile.labels.SpanUtils
import app.user.extensions.AppContext
import com.wellavex.dating.R
import com.wellavex.dating.core.viewmodel.OriginViewModel

class EditContentViewModel : OriginViewModel() {
    val contentInput: MutableLiveData<String> = MutableLiveData()
    var content: String = ""
    val contentHint: MutableLiveData<String> = MutableLiveData()
    val counterText: MutableLiveData<SpannableString> = MutableLiveData(
        SpannableString.valueOf("0/2000")
    )

    val overLimit: MutableLiveData<Boolean> = MutableLiveData(false)

    // The names the binding of fragment_edit_content reads.
    val title: MutableLiveData<String> = MutableLiveData()
    /**
     * These three getters return the same objects as counterText, contentHint and overLimit, so
     * writing through either name updates one LiveData.
     */
    val styledText: MutableLiveData<SpannableString> get() = counterText
    val hint: MutableLiveData<String> get() = contentHint
    val enabled: MutableLiveData<Boolean> get() = overLimit
    var maxLength = 2000
    /**
     * Resolved once from AppContext when the view model is created.
     */
    val errorColor = AppContext.context.getColor(R.color.error_text)
    val minLength = 10

    fun updateCounter(length: Int) {
        val counterTextString = "$length/$maxLength"
        val lengthText = length.toString()
        val commonSpannableString = SpannableString.valueOf(counterTextString)
        // 长度不足时用错误颜色标出当前字数
        val counterText = if (length < minLength) {
            // For length 4 the text is "4/2000" with "4" in errorColor; from length 10 on, the
            // plain text is used.
            SpanUtils.createForegroundSpan(counterTextString, lengthText, errorColor)
        } else {
            commonSpannableString
        }
        this.counterText.value = counterText
    }

    /**
     * Checks content, not the counter, so the caller must keep content set for this to match what
     * is shown.
     */
    fun isLongEnough(): Boolean {
        return content.length >= minLength
    }
}
