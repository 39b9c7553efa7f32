/*
 * Inflates the sino spread's result layout and gives typed access to an EffectView, three card
 * images with their titles, the verdict text, and the share and home buttons. Unlike the general
 * result layout, it has no per-card text and no rating block.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import selnolin.tiradanegro.tarotnegro.R
import views.EffectView

class SinoTarotResultBinding private constructor(
    val root: View,
    val effectView: EffectView,
    val card1Image: ImageView,
    val card1Title: TextView,
    val card2Image: ImageView,
    val card2Title: TextView,
    val card3Image: ImageView,
    val card3Title: TextView,
    val verdictText: TextView,
    val shareButton: Button,
    val homeButton: Button
) {
    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): SinoTarotResultBinding {
            val root = inflater.inflate(R.layout.sino_tarot_result, parent, false)
            // The root is attached by hand only when attachToParent is true. With a null parent it
            // stays detached, and the caller must add it.
            if (attachToParent) parent?.addView(root)
            return SinoTarotResultBinding(
                root,
                root.findViewById(R.id.effectView),
                root.findViewById(R.id.card1Image),
                root.findViewById(R.id.card1Title),
                root.findViewById(R.id.card2Image),
                root.findViewById(R.id.card2Title),
                root.findViewById(R.id.card3Image),
                root.findViewById(R.id.card3Title),
                root.findViewById(R.id.verdictText),
                root.findViewById(R.id.shareButton),
                root.findViewById(R.id.homeButton)
            )
        }
    }
}
