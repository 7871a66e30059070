/*
 * Shows one chat image full screen in a PhotoView, with a toolbar whose up arrow goes back. The
 * image comes from a remote URL or a local file path, both passed as intent extras by the
 * companion start method, and the URL takes priority.
 */
package com.wellavex.dating.mobile.ui.home.chat

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.wellavex.dating.R
import com.wellavex.dating.core.context.OriginActivity
import app.session.ImageLoader
import uk.co.senab.photoview.PhotoView

class ChatImageDetailActivity : OriginActivity() {
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val urlKey = intent.getStringExtra(URL_KEY)
    val pathKey = intent.getStringExtra(PATH_KEY)
    setContentView(R.layout.fragment_chat_image_detail)
    setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
    val actionBar = supportActionBar
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true)
    }
    // Blank title, so the toolbar shows no text over the image.
    title = ""
    // The local path is used only when the url extra is null or empty; for example, start("",
    // "/x.jpg") loads the file.
    if (!TextUtils.isEmpty(urlKey)) {
      ImageLoader.loadUrl(this, urlKey, findViewById<PhotoView>(R.id.photoview))
    } else {
      ImageLoader.loadFile(this, pathKey, findViewById<PhotoView>(R.id.photoview))
    }
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // The up arrow acts like back, but the item is still passed to the superclass, and its result
    // is returned.
    if (item.itemId == android.R.id.home) {
      onBackPressed()
    }
    return super.onOptionsItemSelected(item)
  }

  companion object {
    const val URL_KEY = "url"
    const val PATH_KEY = "path"
    /**
     * Both extras are always set, even when one of them is empty.
     */
    fun start(activity: Activity, url: String, localPath: String) {
      val intent = Intent(activity, ChatImageDetailActivity::class.java)
      intent.putExtra(PATH_KEY, localPath)
      intent.putExtra(URL_KEY, url)
      activity.startActivity(intent)
    }
  }
}
