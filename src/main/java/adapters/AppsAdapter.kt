/*
 * Shows the app entries as a list of titled images. Tapping a row hands that entry's bitlyLink to
 * the activity, which opens it with a view intent. Images go through MainActivity.loadImage, so
 * image loading and its fallback picture stay in one place and the adapter only maps each item
 * onto an inflated item_app row.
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

class AppsAdapter(
    private val context: Context,
    private val activity: MainActivity,
    private val list: ArrayList<MenuFragment.AppItem>
) : RecyclerView.Adapter<AppsAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.itemImage)
        val title: TextView = view.findViewById(R.id.itemTitle)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(context).inflate(R.layout.item_app, parent, false))

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = list[position]
        holder.title.text = item.title
        // A null image becomes an empty string because loadImage takes a non-null String.
        activity.loadImage(item.image ?: "", holder.image)
        holder.itemView.setOnClickListener { activity.openWallpaperLink(item.bitlyLink!!) }
    }
}
