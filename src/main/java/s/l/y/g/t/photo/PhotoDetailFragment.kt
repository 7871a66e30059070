/*
 * newInstance puts the user in the arguments. onCreateView reads the photos back and builds a
 * full-screen black ViewPager2. Its inline adapter makes one PhotoView per page, loads the photo
 * with Glide, and dismisses the dialog when the photo is tapped.
 */
package s.l.y.g.t.photo

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.wellavex.dating.mobile.entry.UserBean
import uk.co.senab.photoview.PhotoView

/** A user's photos full screen, one page each; a tap closes it. */
class PhotoDetailFragment : DialogFragment() {

    companion object {
        private const val ARG_USER = "user"

        fun newInstance(user: UserBean): PhotoDetailFragment {
            val fragment = PhotoDetailFragment()
            fragment.arguments = Bundle().apply { putParcelable(ARG_USER, user) }
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog is built, so the full-screen no-title
        // theme applies to it.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A missing user or a null photo list gives zero pages, so the dialog opens empty.
        val photos = requireArguments().getParcelable<UserBean>(ARG_USER)?.photos ?: emptyList()
        val pager = ViewPager2(inflater.context)
        pager.setBackgroundColor(Color.BLACK)
        pager.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val image = PhotoView(parent.context)
                // ViewPager2 requires each page to fill the pager in both directions.
                image.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                image.setOnClickListener { dismiss() }
                return object : RecyclerView.ViewHolder(image) {}
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                // Glide.with(view) ties the request to that view's lifecycle. A new into() on the
                // same PhotoView cancels the earlier load when the holder is reused for another
                // page.
                Glide.with(holder.itemView).load(photos[position]).into(holder.itemView as PhotoView)
            }

            override fun getItemCount(): Int = photos.size
        }
        return pager
    }
}
