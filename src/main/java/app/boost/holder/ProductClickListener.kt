package app.boost.holder

import android.view.View
import app.position.PositionCursor
import org.greenrobot.eventbus.EventBus

class ProductClickListener(private val position: Int) : View.OnClickListener {

    /**
     * Passes only the bind-time position, wrapped in PositionCursor, to EventBus.getDefault().post.
     */
    override fun onClick(v: View?) {
        EventBus.getDefault().post(PositionCursor(position))
    }
}
