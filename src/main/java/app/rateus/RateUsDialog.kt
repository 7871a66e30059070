/*
 * Shows a five-star rating dialog. Its stars respond to taps and animate, and then the dialog
 * either thanks the user or sends them to the app's store page. onCreateDialog inflates the
 * layout, and bindStars attaches one click listener per star. Each listener recolours stars 1
 * through n, stores n in selectedRating and calls animateStar on the tapped star. The end of that
 * animation decides the next step: while animating is true it chains through the following stars
 * and, after star 5, resets them. Otherwise ratings 1 to 4 open SuccessDialog, rating 5 calls
 * rateOnStore (which falls back to openLink), and the dialog is dismissed.
 */
package app.rateus

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentManager

import com.wellavex.dating.R

import app.showgroup.GroupRegistry
import app.task3.SuccessDialog
import app.res.ResourceUtils
import app.user.extensions.AppContext
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment

/**
 * The companion's show is the entry point in this file; it builds a fresh instance and shows it
 * under dialogTag.
 */
class RateUsDialog : AppCompatDialogFragment() {

    companion object {

        /**
         * Store details URL for this app, built once from the application package name when the
         * companion is first used. It is a var, so other code can replace it before a 5-star tap
         * reaches rateOnStore.
         */
        var storeUrl = "https://play.google.com/store/apps/details?id=" + AppContext.getContext().packageName

        /**
         * Tag passed to FragmentManager when showing, which lets the shown instance be found again
         * with findFragmentByTag.
         */
        private val dialogTag = "rateus_dialog"

        private fun newInstance() = RateUsDialog()

        /**
         * Each call creates and shows a new fragment instance under dialogTag.
         */
        fun show(manager: FragmentManager) {
            newInstance().show(manager, dialogTag)
        }
    }

    /**
     * Last tapped star, 1 to 5; every star listener writes it right after starting that star's
     * animation. The end-of-animation logic in animateStar chooses the outcome by the animated
     * star's id, not by this field.
     */
    var selectedRating = 1

    /**
     * Chooses the branch in onAnimationEnd. When true, the animation chains from star to star;
     * when false, the animated star's end triggers the rating outcome. The last step of the chain
     * sets it back to false.
     */
    var animating = false

    /**
     * Bound to the main looper so the delayed reset after star 5 runs on the UI thread, where
     * views may be touched.
     */
    var handler = Handler(Looper.getMainLooper())

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Wires the five star views of the inflated layout; the listeners capture these local
     * references, so they keep acting on this layout. Tapping star n shows yellow drawables for
     * stars 1..n and plain ones for the rest. For example, tapping star 3 lights 1, 2 and 3,
     * leaves 4 and 5 plain, animates star 3 and sets selectedRating to 3.
     */
    fun bindStars(view: View) {
        val star1_image_view = view.findViewById<ImageView>(R.id.rate_start_1)
        val star2_image_view = view.findViewById<ImageView>(R.id.rate_start_2)
        val star3_image_view = view.findViewById<ImageView>(R.id.rate_start_3)
        val star4_image_view = view.findViewById<ImageView>(R.id.rate_start_4)
        val star5_image_view = view.findViewById<ImageView>(R.id.rate_start_5)
        star1_image_view!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Every star listener calls this first, once per tap, so repeated taps on the same
                // star each record a show.
                GroupRegistry.showGroup15.recordShow()
                // All five images are set on every tap, so moving from a higher star to a lower
                // one turns the higher ones back to plain.
                star1_image_view?.setImageResource(R.drawable.ic_rate_star_yellow_1)
                star2_image_view?.setImageResource(R.drawable.ic_rate_star_2)
                star3_image_view?.setImageResource(R.drawable.ic_rate_star_3)
                star4_image_view?.setImageResource(R.drawable.ic_rate_star_4)
                star5_image_view?.setImageResource(R.drawable.ic_rate_star_5)
                // Only starts the star's animation; the outcome (thanks or store) happens when it
                // ends, not here.
                animateStar(star1_image_view)
                // Set after animateStar, but animateStar only starts the animation, so the value
                // is in place before onAnimationEnd runs.
                selectedRating = 1
            }
        })
        star2_image_view?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                GroupRegistry.showGroup15.recordShow()
                star1_image_view?.setImageResource(R.drawable.ic_rate_star_yellow_1)
                star2_image_view?.setImageResource(R.drawable.ic_rate_star_yellow_2)
                star3_image_view?.setImageResource(R.drawable.ic_rate_star_3)
                star4_image_view?.setImageResource(R.drawable.ic_rate_star_4)
                star5_image_view?.setImageResource(R.drawable.ic_rate_star_5)
                animateStar(star2_image_view)
                selectedRating = 2
            }
        })
        star3_image_view?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                GroupRegistry.showGroup15.recordShow()
                star1_image_view?.setImageResource(R.drawable.ic_rate_star_yellow_1)
                star2_image_view?.setImageResource(R.drawable.ic_rate_star_yellow_2)
                star3_image_view?.setImageResource(R.drawable.ic_rate_star_yellow_3)
                star4_image_view?.setImageResource(R.drawable.ic_rate_star_4)
                star5_image_view?.setImageResource(R.drawable.ic_rate_star_5)
                animateStar(star3_image_view)
                selectedRating = 3
            }
        })
        star4_image_view?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                GroupRegistry.showGroup15.recordShow()
                star1_image_view?.setImageResource(R.drawable.ic_rate_star_yellow_1)
                star2_image_view?.setImageResource(R.drawable.ic_rate_star_yellow_2)
                star3_image_view?.setImageResource(R.drawable.ic_rate_star_yellow_3)
                star4_image_view?.setImageResource(R.drawable.ic_rate_star_yellow_4)
                star5_image_view?.setImageResource(R.drawable.ic_rate_star_5)
                animateStar(star4_image_view)
                selectedRating = 4
            }
        })
        star5_image_view?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                GroupRegistry.showGroup15.recordShow()
                star1_image_view?.setImageResource(R.drawable.ic_rate_star_yellow_1)
                star2_image_view?.setImageResource(R.drawable.ic_rate_star_yellow_2)
                star3_image_view?.setImageResource(R.drawable.ic_rate_star_yellow_3)
                star4_image_view?.setImageResource(R.drawable.ic_rate_star_yellow_4)
                star5_image_view?.setImageResource(R.drawable.ic_rate_star_yellow_5)
                animateStar(star5_image_view)
                selectedRating = 5
            }
        })
    }

    /**
     * Returns true when the package manager knows the package. getPackageInfo throws
     * NameNotFoundException for an unknown name, which becomes null and so false.
     */
    fun isPackageInstalled(context: Context, pkg: String): Boolean {
        val info = try {
            // Flags 0 asks for no extra package details; only whether the lookup succeeds matters.
            context.packageManager.getPackageInfo(pkg, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            null
        }
        return info != null
    }

    /**
     * Opens url with whatever app handles ACTION_VIEW. Any failure, such as no matching handler,
     * is printed and swallowed, so callers get no signal.
     */
    fun openLink(context: Context, url: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            //Don't miss add new task flag
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // The FLAG_ACTIVITY_NEW_TASK set above lets this start from a non-Activity context as
            // well.
            context.startActivity(intent)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    }

    // When the animation ends: while animating, light up the next star; otherwise act on the chosen rating
    fun animateStar(star: ImageView?) {
        // A null star, for example from a view lookup in the chain below that finds nothing, ends
        // that path silently.
        star ?: return
        // A fresh Animation is loaded on every call so each star gets its own listener.
        // requireActivity() throws if the fragment is no longer attached.
        val animationSet = AnimationUtils.loadAnimation(
            requireActivity(),
            R.anim.star_show
        )
        animationSet.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}

            override fun onAnimationEnd(animation: Animation) {
                // Worked chain with animating true, starting at star 1: the end of 1 animates 2,
                // the end of 2 animates 3, and so on until the end of 5 schedules the reset.
                if (animating) {
                    when (star.id) {
                        R.id.rate_start_1 -> {
                            // The next star is looked up through the fragment's view property
                            // rather than the locals captured in bindStars. Every lookup is
                            // null-safe, so a missing view skips the image change and
                            // animateStar(null) returns at once.
                            view?.findViewById<AppCompatImageView>(R.id.rate_start_2)?.setImageResource(R.drawable.ic_rate_star_yellow_1)
                            animateStar(view?.findViewById(R.id.rate_start_2))
                        }
                        R.id.rate_start_2 -> {
                            view?.findViewById<AppCompatImageView>(R.id.rate_start_3)?.setImageResource(R.drawable.ic_rate_star_yellow_2)
                            animateStar(view?.findViewById(R.id.rate_start_3))
                        }
                        R.id.rate_start_3 -> {
                            view?.findViewById<AppCompatImageView>(R.id.rate_start_4)?.setImageResource(R.drawable.ic_rate_star_yellow_3)
                            animateStar(view?.findViewById(R.id.rate_start_4))
                        }
                        R.id.rate_start_4 -> {
                            view?.findViewById<AppCompatImageView>(R.id.rate_start_5)?.setImageResource(R.drawable.ic_rate_star_yellow_4)
                            animateStar(view?.findViewById(R.id.rate_start_5))
                        }
                        R.id.rate_start_5 -> {
                            // After 700 ms all stars go back to plain drawables and get fresh
                            // click listeners. Then animating is cleared, so the next tapped
                            // star's animation end leads to the rating outcome.
                            handler.postDelayed({
                                view?.findViewById<AppCompatImageView>(R.id.rate_start_1)?.setImageResource(R.drawable.ic_rate_star_1)
                                view?.findViewById<AppCompatImageView>(R.id.rate_start_2)?.setImageResource(R.drawable.ic_rate_star_2)
                                view?.findViewById<AppCompatImageView>(R.id.rate_start_3)?.setImageResource(R.drawable.ic_rate_star_3)
                                view?.findViewById<AppCompatImageView>(R.id.rate_start_4)?.setImageResource(R.drawable.ic_rate_star_4)
                                view?.findViewById<AppCompatImageView>(R.id.rate_start_5)?.setImageResource(R.drawable.ic_rate_star_5)
                                // These listeners replace the ones from bindStars and repeat their
                                // recolouring and selectedRating logic; unlike those, they do not
                                // call recordShow.
                                view?.findViewById<AppCompatImageView>(R.id.rate_start_1)
                                    ?.setOnClickListener(object : View.OnClickListener {
                                        override fun onClick(v: View) {
                                            view?.findViewById<AppCompatImageView>(R.id.rate_start_1)
                                                ?.setImageResource(R.drawable.ic_rate_star_yellow_1)
                                            view?.findViewById<AppCompatImageView>(R.id.rate_start_2)
                                                ?.setImageResource(R.drawable.ic_rate_star_2)
                                            view?.findViewById<AppCompatImageView>(R.id.rate_start_3)
                                                ?.setImageResource(R.drawable.ic_rate_star_3)
                                            view?.findViewById<AppCompatImageView>(R.id.rate_start_4)
                                                ?.setImageResource(R.drawable.ic_rate_star_4)
                                            view?.findViewById<AppCompatImageView>(R.id.rate_start_5)
                                                ?.setImageResource(R.drawable.ic_rate_star_5)
                                            animateStar(view?.findViewById(R.id.rate_start_1))
                                            selectedRating = 1
                                        }
                                    })
                                view?.findViewById<AppCompatImageView>(R.id.rate_start_2)
                                    ?.setOnClickListener(object : View.OnClickListener {
                                        override fun onClick(v: View) {
                                            view?.findViewById<AppCompatImageView>(R.id.rate_start_1)
                                                ?.setImageResource(R.drawable.ic_rate_star_yellow_1)
                                            view?.findViewById<AppCompatImageView>(R.id.rate_start_2)
                                                ?.setImageResource(R.drawable.ic_rate_star_yellow_2)
                                            view?.findViewById<AppCompatImageView>(R.id.rate_start_3)
                                                ?.setImageResource(R.drawable.ic_rate_star_3)
                                            view?.findViewById<AppCompatImageView>(R.id.rate_start_4)
                                                ?.setImageResource(R.drawable.ic_rate_star_4)
                                            view?.findViewById<AppCompatImageView>(R.id.rate_start_5)
                                                ?.setImageResource(R.drawable.ic_rate_star_5)
                                            animateStar(view?.findViewById(R.id.rate_start_2))
                                            selectedRating = 2
                                        }
                                    })
                                view?.findViewById<AppCompatImageView>(R.id.rate_start_3)
                                    ?.setOnClickListener(object : View.OnClickListener {
                                        override fun onClick(v: View) {
                                            view?.findViewById<AppCompatImageView>(R.id.rate_start_1)
                                                ?.setImageResource(R.drawable.ic_rate_star_yellow_1)
                                            view?.findViewById<AppCompatImageView>(R.id.rate_start_2)
                                                ?.setImageResource(R.drawable.ic_rate_star_yellow_2)
                                            view?.findViewById<AppCompatImageView>(R.id.rate_start_3)
                                                ?.setImageResource(R.drawable.ic_rate_star_yellow_3)
                                            view?.findViewById<AppCompatImageView>(R.id.rate_start_4)
                                                ?.setImageResource(R.drawable.ic_rate_star_4)
                                            view?.findViewById<AppCompatImageView>(R.id.rate_start_5)
                                                ?.setImageResource(R.drawable.ic_rate_star_5)
                                            animateStar(view?.findViewById(R.id.rate_start_3))
                                            selectedRating = 3
                                        }
                                    })
                                view?.findViewById<AppCompatImageView>(R.id.rate_start_4)
                                    ?.setOnClickListener(object : View.OnClickListener {
                                        override fun onClick(v: View) {
                                            view?.findViewById<AppCompatImageView>(R.id.rate_start_1)
                                                ?.setImageResource(R.drawable.ic_rate_star_yellow_1)
                                            view?.findViewById<AppCompatImageView>(R.id.rate_start_2)
                                                ?.setImageResource(R.drawable.ic_rate_star_yellow_2)
                                            view?.findViewById<AppCompatImageView>(R.id.rate_start_3)
                                                ?.setImageResource(R.drawable.ic_rate_star_yellow_3)
                                            view?.findViewById<AppCompatImageView>(R.id.rate_start_4)
                                                ?.setImageResource(R.drawable.ic_rate_star_yellow_4)
                                            view?.findViewById<AppCompatImageView>(R.id.rate_start_5)
                                                ?.setImageResource(R.drawable.ic_rate_star_5)
                                            animateStar(view?.findViewById(R.id.rate_start_4))
                                            selectedRating = 4
                                        }
                                    })
                                view?.findViewById<AppCompatImageView>(R.id.rate_start_5)
                                    ?.setOnClickListener(object : View.OnClickListener {
                                        override fun onClick(v: View) {
                                            view?.findViewById<AppCompatImageView>(R.id.rate_start_1)
                                                ?.setImageResource(R.drawable.ic_rate_star_yellow_1)
                                            view?.findViewById<AppCompatImageView>(R.id.rate_start_2)
                                                ?.setImageResource(R.drawable.ic_rate_star_yellow_2)
                                            view?.findViewById<AppCompatImageView>(R.id.rate_start_3)
                                                ?.setImageResource(R.drawable.ic_rate_star_yellow_3)
                                            view?.findViewById<AppCompatImageView>(R.id.rate_start_4)
                                                ?.setImageResource(R.drawable.ic_rate_star_yellow_4)
                                            view?.findViewById<AppCompatImageView>(R.id.rate_start_5)
                                                ?.setImageResource(R.drawable.ic_rate_star_yellow_5)
                                            animateStar(view?.findViewById(R.id.rate_start_5))
                                            selectedRating = 5
                                        }
                                    })
                                // Cleared inside the delayed block, so for 700 ms after star 5
                                // ends the flag is still true.
                                animating = false
                            }, 700L)
                        }
                    }
                } else {
                    // Outcome by the animated star: ids 1 to 4 show the thanks dialog and id 5
                    // goes to the store. An id outside the five matches nothing and the dialog
                    // stays open.
                    when (star.id) {
                        R.id.rate_start_1 -> {
                            // Shown before dismiss() so that requireContext() inside it runs while
                            // the fragment is still attached.
                            showSuccessMessage()
                            this@RateUsDialog.dismiss()
                        }
                        R.id.rate_start_2 -> {
                            showSuccessMessage()
                            this@RateUsDialog.dismiss()
                        }
                        R.id.rate_start_3 -> {
                            showSuccessMessage()
                            this@RateUsDialog.dismiss()
                        }
                        R.id.rate_start_4 -> {
                            showSuccessMessage()
                            this@RateUsDialog.dismiss()
                        }
                        R.id.rate_start_5 -> {
                            // Uses the companion's storeUrl as it stands at this moment.
                            rateOnStore(activity!!, storeUrl)
                            this@RateUsDialog.dismiss()
                        }
                    }
                }
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        // Starting the animation on the view is what later fires onAnimationEnd above.
        star.startAnimation(animationSet)
    }

    /**
     * Builds the dialog from the rate-us layout and the dialogFull style. The stars are wired
     * before the view is handed to the builder.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // A dialog's content has no parent yet, hence the null root and attachToRoot false.
        val binding =
            LayoutInflater.from(activity).inflate(R.layout.dialog_rate_us, null, false)
        bindStars(binding)
        // The AlertDialog owns the inflated view from here; the fragment only supplies it.
        return AlertDialog.Builder(requireActivity(), R.style.dialogFull)
            .setView(binding)
            .create()
    }

    /**
     * Tries the store app first, then any viewer. With the store package present, the intent is
     * pinned to it via setPackage. If starting it throws, or the package is absent, openLink opens
     * the same url without a fixed package.
     */
    fun rateOnStore(context: Context, url: String) {
        // Presence is decided by isPackageInstalled, so false here means getPackageInfo threw
        // NameNotFoundException.
        if (isPackageInstalled(context, "com.android.vending")) {
            val uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, uri)

            // Let Google Play know which app to open
            intent.setPackage("com.android.vending")

            // If Google Play is installed

            try {
                // Runs only in the store-present branch; an exception here falls through to
                // openLink below.
                context.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
                // Google Play could not be opened, open application url in browser
                openLink(context, url)
            }
        } else {
            openLink(context, url)
            // Google Play is not installed, open application url in browser
        }
    }

    /**
     * Reads the title and body strings through ResourceUtils and shows them in a SuccessDialog
     * built on this fragment's context.
     */
    fun showSuccessMessage() {
        val title_text = ResourceUtils.getString(R.string.toast_succ)
        val toast = ResourceUtils.getString(
            R.string.toast_rate_content
        )
        SuccessDialog(title_text, toast, requireContext()).show()
    }
}
