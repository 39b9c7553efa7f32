/*
 * Inflates the articles layout and keeps direct references to its title, progress bar, header
 * image and list, so each view is looked up only once. The private constructor leaves inflate as
 * the only way to build one.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import selnolin.tiradanegro.tarotnegro.R

class ArticlesBinding private constructor(
    val root: View,
    val titleText: TextView,
    val progressView: ProgressBar,
    val headerImage: ImageView,
    val recyclerView: RecyclerView
) {
    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ArticlesBinding {
            // Passing parent with attach set to false lets parent supply the root's layout params
            // without attaching it. Attaching is then done by hand, only when asked.
            val root = inflater.inflate(R.layout.articles, parent, false)
            if (attachToParent) parent?.addView(root)
            return ArticlesBinding(
                root,
                root.findViewById(R.id.titleText),
                root.findViewById(R.id.progressView),
                root.findViewById(R.id.headerImage),
                root.findViewById(R.id.recyclerView)
            )
        }
    }
}
