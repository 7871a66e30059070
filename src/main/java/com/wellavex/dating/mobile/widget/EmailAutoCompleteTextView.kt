/*
 * Suggests full e-mail addresses as the user types once setCanAutoComplete(true) is called. Each
 * text change rebuilds the dropdown adapter from the part before '@' joined to each known domain
 * that starts with the part after it.
 */
package com.wellavex.dating.mobile.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import com.wellavex.dating.R

/**
 * Text input that, once [setCanAutoComplete] is on, offers the typed name with common e-mail
 * domains (rows of `email_auto_complete_item`).
 */
class EmailAutoCompleteTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = androidx.appcompat.R.attr.autoCompleteTextViewStyle
) : AppCompatAutoCompleteTextView(context, attrs, defStyleAttr) {

    private val domains = listOf("gmail.com", "yahoo.com", "outlook.com", "hotmail.com", "icloud.com")

    fun setCanAutoComplete(canAutoComplete: Boolean) {
        if (!canAutoComplete) {
            setAdapter(null as ArrayAdapter<String>?)
            return
        }
        // A threshold of 1 lets the dropdown appear after the first typed character.
        threshold = 1
        addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: android.text.Editable?) {
                val text = s?.toString() ?: return
                val at = text.indexOf('@')
                val name = if (at >= 0) text.substring(0, at) else text
                // Text that is empty or starts with '@' leaves the current adapter as it was.
                if (name.isEmpty()) return
                val typedDomain = if (at >= 0) text.substring(at + 1) else ""
                val list = domains.filter { it.startsWith(typedDomain) }.map { "$name@$it" }
                setAdapter(ArrayAdapter(context, R.layout.email_auto_complete_item, list))
            }
        })
    }
}
