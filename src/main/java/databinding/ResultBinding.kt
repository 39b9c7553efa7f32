/*
 * Inflates the reading result layout and exposes its views as typed fields. These are three card
 * slots of image, title and text, a rating block with five separate star buttons, and the rate,
 * share and home buttons. The screen using it reaches every view through these fields instead of
 * searching the tree again.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import selnolin.tiradanegro.tarotnegro.R

/**
 * Arguments are matched by position. Each card slot repeats the same ImageView, TextView, TextView
 * pattern, so a swapped id such as card2Title for card2Text would compile and quietly fill the
 * wrong view. The same holds for the five star ImageButtons.
 */
class ResultBinding private constructor(
    val root: View,
    val scrollView: ScrollView,
    val card1Image: ImageView,
    val card1Title: TextView,
    val card1Text: TextView,
    val card2Image: ImageView,
    val card2Title: TextView,
    val card2Text: TextView,
    val card3Image: ImageView,
    val card3Title: TextView,
    val card3Text: TextView,
    val ratingLayout: LinearLayout,
    val ratingTitle: TextView,
    val starsLayout: LinearLayout,
    val star1: ImageButton,
    val star2: ImageButton,
    val star3: ImageButton,
    val star4: ImageButton,
    val star5: ImageButton,
    val ratingHint: TextView,
    val rateButton: Button,
    val shareButton: Button,
    val homeButton: Button
) {
    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ResultBinding {
            val root = inflater.inflate(R.layout.result, parent, false)
            // inflate was called with attach set to false, so parent only shapes the layout
            // params. The root is attached here, and only when attachToParent is true and parent
            // exists.
            if (attachToParent) parent?.addView(root)
            return ResultBinding(
                root,
                root.findViewById(R.id.scrollView),
                root.findViewById(R.id.card1Image),
                root.findViewById(R.id.card1Title),
                root.findViewById(R.id.card1Text),
                root.findViewById(R.id.card2Image),
                root.findViewById(R.id.card2Title),
                root.findViewById(R.id.card2Text),
                root.findViewById(R.id.card3Image),
                root.findViewById(R.id.card3Title),
                root.findViewById(R.id.card3Text),
                root.findViewById(R.id.ratingLayout),
                root.findViewById(R.id.ratingTitle),
                root.findViewById(R.id.starsLayout),
                root.findViewById(R.id.star1),
                root.findViewById(R.id.star2),
                root.findViewById(R.id.star3),
                root.findViewById(R.id.star4),
                root.findViewById(R.id.star5),
                root.findViewById(R.id.ratingHint),
                root.findViewById(R.id.rateButton),
                root.findViewById(R.id.shareButton),
                root.findViewById(R.id.homeButton)
            )
        }
    }
}
