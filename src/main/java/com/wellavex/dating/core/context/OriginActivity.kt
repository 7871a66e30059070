/*
 * Base activity that wraps runtime permission checks and requests around a PermissionListener, and
 * fills a message notification view when the layout has one. checkPermissions only reports the
 * current grant state. requestPermissions stores its listener in permissionListener and asks the
 * system for any missing permissions under PERMISSION_REQUEST_CODE. onRequestPermissionsResult
 * then reports the outcome to that stored listener. Below API 23 both methods call onLowVersion
 * and stop. Only one listener is kept, so a second request made before the first result arrives
 * replaces the listener that receives that result.
 */
package com.wellavex.dating.core.context

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.wellavex.dating.R
import app.chat2.BaseMessage
import app.callback.PermissionListener

open class OriginActivity : AppCompatActivity() {

    companion object {
        const val REQUEST_CODE_BASE = 100
        /**
         * Equals 101, and onRequestPermissionsResult acts only on this code.
         */
        const val PERMISSION_REQUEST_CODE = REQUEST_CODE_BASE + 1
    }

    var permissionListener: PermissionListener? = null

    /**
     * Collects the permissions not yet granted. A non-empty list goes to onDenied, otherwise
     * onGranted is called, so an empty input array counts as granted. It never prompts the user
     * and never changes permissionListener.
     */
    open fun checkPermissions(permission: Array<String>, listen: PermissionListener?) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            listen?.onLowVersion()
            return
        }
        val list = arrayListOf<String>()

        permission.forEach {
            if (ContextCompat.checkSelfPermission(this, it)
                != PackageManager.PERMISSION_GRANTED
            ) {
                list.add(it)
            }
        }
        if (list.isNotEmpty()) {
            listen?.onDenied(list)
        } else {
            listen?.onGranted()
        }
    }

    var resultListener: PermissionListener? = null

    open fun requestPermissions(permission: Array<String>, listen: PermissionListener?) {
        // Stored before the version check, so the listener is replaced even on the low-version
        // path.
        permissionListener = listen
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            listen?.onLowVersion()
            return
        }
        val list = arrayListOf<String>()

        permission.forEach {
            if (ContextCompat.checkSelfPermission(this, it)
                != PackageManager.PERMISSION_GRANTED
            ) {
                list.add(it)
            }
        }
        // Only missing permissions are requested; for example, asking for A and B when A is
        // already granted requests B alone.
        if (list.isNotEmpty()) {
            ActivityCompat.requestPermissions(
                this,
                list.toTypedArray(),
                PERMISSION_REQUEST_CODE
            )
        } else {
            // When nothing is missing, onGranted fires at once and no system prompt appears.
            listen?.onGranted()
        }
    }

    /**
     * 绑定内置消息通知UI：当前布局中存在消息通知View时，
     * 填充标题、最后一条消息与会员图标并显示该通知。
     *
     * @param message
     * @return 是否绑定完成
     */
    fun bindMessageNotification(message: BaseMessage): Boolean {
        // Looked up as nullable, so a layout without the container returns false. When the
        // container exists, the title, message and premium icon views are expected in the same
        // layout.
        val messageContainer = findViewById<View?>(R.id.message_notification)
        if (messageContainer != null) {
            val title = findViewById<TextView>(R.id.chat_title)
            val messageTextView = findViewById<TextView>(R.id.last_message)
            val vip = findViewById<AppCompatImageView>(R.id.msg_item_premium_icon)
            // The premium icon is shown only for VIP opponents.
            vip.visibility = if (message.opponentUser.isVip) View.VISIBLE else View.GONE
            title.text = message.opponentUser.nickName
            messageTextView.text = message.messageType
            messageContainer.visibility = View.VISIBLE
            return true
        }
        return false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            PERMISSION_REQUEST_CODE -> {
                // An empty result array, which the system delivers when a request is interrupted,
                // triggers no listener callback.
                if (grantResults.isNotEmpty()) {
                    val deniedPermissionList = arrayListOf<String>()
                    val successPermissionList = arrayListOf<String>()
                    // Results are paired with permissions by index. Any denial sends the whole
                    // request to onDenied with only the denied names; for example, [granted,
                    // denied] for [A, B] gives onDenied([B]).
                    for (i in grantResults.indices) {
                        if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                            deniedPermissionList.add(permissions[i])
                        } else {
                            successPermissionList.add(permissions[i])
                        }
                    }
                    if (deniedPermissionList.isEmpty()) {
                        permissionListener?.onGranted()
                    } else {
                        permissionListener?.onDenied(deniedPermissionList)
                    }
                }
            }
        }
    }

    /**
     * Taken from the runtime class, so each subclass reports its own simple name.
     */
    open val className: String = this.javaClass.simpleName
}
