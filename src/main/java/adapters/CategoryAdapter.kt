/*
 * Shows the wallpaper categories as titled images and passes the tapped category to the callback
 * kept on wallpapers. The adapter holds no selection of its own, so whichever code registers that
 * callback decides what a tap does.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import selnolin.tiradanegro.tarotnegro.MainActivity
import selnolin.tiradanegro.tarotnegro.MenuFragment
import selnolin.tiradanegro.tarotnegro.R
import selnolin.tiradanegro.tarotnegro.wallpapers

class CategoryAdapter(
    private val context: Context,
    private val activity: MainActivity,
    private val categories: List<MenuFragment.CardEntry>
) : RecyclerView.Adapter<CategoryAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.itemImage)
        val title: TextView = view.findViewById(R.id.itemTitle)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(context).inflate(R.layout.item_category, parent, false))

    override fun getItemCount() = categories.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val category = categories[position]
        holder.title.text = category.title
        activity.loadImage(category.image ?: "", holder.image)
        // The callback is read at tap time, not at bind time, so one set after binding still
        // receives taps. While it is null, a tap does nothing.
        holder.itemView.setOnClickListener { wallpapers.categoryCallback?.invoke(category) }
    }
}
