/*
 * Inflates the menu layout and hands back typed references to its buttons, images, recyclers, the
 * two blur overlays and the loading animation, so the menu screen finds each view once, at inflate
 * time. Every field is read-only and fixed for the life of the binding. Inflating again gives new
 * views and a new binding rather than changing this one.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import selnolin.tiradanegro.tarotnegro.R
import views.BlurView

/**
 * The parameter order is the contract, because inflate passes views by position. Many neighbours
 * share a type: sinoButton through reverseSpreadsButton are all Buttons, and appImage1 through
 * spreadImage2 are all ImageViews. Swapping two ids among them would still compile but bind the
 * wrong view, so keep this list and the findViewById calls below in the same order.
 */
class FragmentMenuBinding private constructor(
    val root: View,
    val imagesContainer: LinearLayout,
    val appsRecycler: RecyclerView,
    val sinoButton: Button,
    val cardButton: Button,
    val gitanoButton: Button,
    val reverseSpreadsButton: Button,
    val christmasContainer: FrameLayout,
    val christmasDecoration: ImageView,
    val eweButton: Button,
    val aboutButton: Button,
    val appImage1: ImageView,
    val appImage2: ImageView,
    val spreadImage1: ImageView,
    val spreadImage2: ImageView,
    val reverseButton: LinearLayout,
    val reverseTitle: TextView,
    val mrev1: ImageView,
    val mrev2: ImageView,
    val loadingView: BlurView,
    val loadingAnimation: LottieAnimationView,
    val reverseView: BlurView,
    val closeReverseButton: Button,
    val reverseRecycler: RecyclerView,
    val selectReverseButton: LinearLayout,
    val selectReverseIcon: ImageView,
    val selectReverseText: TextView
) {
    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentMenuBinding {
            // Inflating against parent without attaching gives the root layout params built from
            // parent, while the next line decides whether to attach it.
            val root = inflater.inflate(R.layout.fragment_menu, parent, false)
            // The root is attached only when it was asked for and parent is not null.
            if (attachToParent) parent?.addView(root)
            return FragmentMenuBinding(
                root,
                root.findViewById(R.id.imagesContainer),
                root.findViewById(R.id.appsRecycler),
                root.findViewById(R.id.sinoButton),
                root.findViewById(R.id.cardButton),
                root.findViewById(R.id.gitanoButton),
                root.findViewById(R.id.reverseSpreadsButton),
                root.findViewById(R.id.christmasContainer),
                root.findViewById(R.id.christmasDecoration),
                root.findViewById(R.id.eweButton),
                root.findViewById(R.id.aboutButton),
                root.findViewById(R.id.appImage1),
                root.findViewById(R.id.appImage2),
                root.findViewById(R.id.spreadImage1),
                root.findViewById(R.id.spreadImage2),
                root.findViewById(R.id.reverseButton),
                root.findViewById(R.id.reverseTitle),
                root.findViewById(R.id.mrev1),
                root.findViewById(R.id.mrev2),
                root.findViewById(R.id.loadingView),
                root.findViewById(R.id.loadingAnimation),
                root.findViewById(R.id.reverseView),
                root.findViewById(R.id.closeReverseButton),
                root.findViewById(R.id.reverseRecycler),
                root.findViewById(R.id.selectReverseButton),
                root.findViewById(R.id.selectReverseIcon),
                root.findViewById(R.id.selectReverseText)
            )
        }
    }
}
