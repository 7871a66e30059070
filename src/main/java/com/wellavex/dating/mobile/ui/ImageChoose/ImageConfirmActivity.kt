/*
 * Shows a local image file in a zoomable PhotoView under a toolbar and offers two action views.
 * Each action puts the id of the view that was clicked into a result Intent under KEY_ID, sets
 * RESULT_OK and finishes, so whoever reads the result tells the two choices apart by that id.
 */
package com.wellavex.dating.mobile.ui.ImageChoose

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import com.wellavex.dating.R
import com.wellavex.dating.core.context.OriginActivity

import android.view.View
import androidx.appcompat.widget.Toolbar
import uk.co.senab.photoview.PhotoView

import app.session.ImageLoader

class ImageConfirmActivity : OriginActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read before the layout is set; it stays null if the starter left out KEY_PATH, and is
        // passed to ImageLoader as it is.
        val localPath = intent.getStringExtra(KEY_PATH)
        setContentView(R.layout.activity_image_confirm)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Clears the toolbar title text, leaving only the up arrow.
        title = ""
        ImageLoader.loadFile(this, localPath, findViewById<PhotoView>(R.id.photoview))
        // it.id is the id of the clicked view, here R.id.left_id; the right_text listener below
        // does the same with R.id.right_text.
        findViewById<View>(R.id.left_id).setOnClickListener {
            val intent = Intent()
            intent.putExtra(KEY_ID, it.id)
            setResult(android.app.Activity.RESULT_OK, intent)
            finish()
        }
        findViewById<View>(R.id.right_text).setOnClickListener {
            val intent = Intent()
            intent.putExtra(KEY_ID, it.id)
            setResult(android.app.Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar up arrow goes through the same back handling as the system back key,
            // without setting a result.
            android.R.id.home -> {
                onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {

        const val KEY_PATH = "path"

        const val KEY_ID = "id"

        /**
         * Puts the file path under KEY_PATH, the only extra that onCreate reads.
         */
        fun start(activity: Activity, localPath: String) {
            val intent = Intent(activity, ImageConfirmActivity::class.java)
            intent.putExtra(KEY_PATH, localPath)
            activity.startActivity(intent)
        }

    }
}
