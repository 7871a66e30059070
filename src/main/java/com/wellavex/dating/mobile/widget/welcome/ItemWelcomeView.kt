/*
 * Reads a title and a content text from the ItemWelcomeView XML attributes, inflates the tips
 * layout into this frame and copies both texts into the inflated text views. The attributes are
 * read before inflation, so the two fields already hold their values when the views are found.
 * title and content are plain fields, so assigning them later does not change the shown text.
 * findCachedView remembers findViewById results per id.
 */
package com.wellavex.dating.mobile.widget.welcome

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.use
import app.res.ViewUtils
import com.wellavex.dating.R
import com.wellavex.dating.widget.AppTextView
import android.widget.FrameLayout

/**
 * 欢迎页 条目 view
 */
class ItemWelcomeView : FrameLayout {
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context, attrs, defStyleAttr
    ) {

        context.obtainStyledAttributes(
            attrs,
            R.styleable.ItemWelcomeView, defStyleAttr, -1
        ).use {
            // getText keeps any styled spans from the resource, and it yields null when the
            // attribute is absent.
            this.title = it.getText(R.styleable.ItemWelcomeView_welcome_title)
            this.content = it.getText(R.styleable.ItemWelcomeView_welcome_content)
        }

        ViewUtils.inflaterFrom(this).inflate(R.layout.item_welcome_tips, this, true)
        // The inflated layout must contain pref_title and pref_content as AppTextView. Otherwise
        // the non-null cast throws here.
        titleTextView = findCachedView(R.id.pref_title) as AppTextView
        contentText = findCachedView(R.id.pref_content) as AppTextView

        // The text is pushed once. Later writes to title or content do not reach the views.
        titleTextView.text = title
        contentText.text = content
    }

    lateinit var titleTextView: AppCompatTextView

    var title: CharSequence? = null
    var content: CharSequence? = null

    lateinit var contentText: AppCompatTextView

    private var cachedViews: HashMap<Int, View?>? = null

    fun clearViews() {
        cachedViews?.clear()
    }

    fun findCachedView(id: Int): View? {
        if (cachedViews == null)
            cachedViews = HashMap<Int, View?>()

        // A null result is stored but still counts as a miss, so an id that is absent from the
        // layout is looked up again on every call.
        if (cachedViews!![id] == null) {
            val view = findViewById<View>(id)
            cachedViews!![id] = view
            return view
        }
        return cachedViews!![id]
    }
}
