/*
 * Inflates the cards layout and keeps its root and its one RecyclerView. inflate is the only way
 * to build one.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import selnolin.tiradanegro.tarotnegro.R

class CartasBinding private constructor(
    val root: View,
    val recyclerView: RecyclerView
) {
    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): CartasBinding {
            val root = inflater.inflate(R.layout.cartas, parent, false)
            // A null parent skips attaching even when attachToParent is true.
            if (attachToParent) parent?.addView(root)
            return CartasBinding(
                root,
                root.findViewById(R.id.recyclerView)
            )
        }
    }
}
