/*
 * Shows the wallpapers as a grid of images and hands the tapped item to the selection callback on
 * the wallpapers screen. Nothing happens while that callback is null.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import selnolin.tiradanegro.tarotnegro.MainActivity
import selnolin.tiradanegro.tarotnegro.MenuFragment
import selnolin.tiradanegro.tarotnegro.R
import selnolin.tiradanegro.tarotnegro.wallpapers as WallpapersScreen

/**
 * wallpapers is imported as WallpapersScreen because the constructor parameter named wallpapers
 * would hide the class of that name inside this adapter.
 */
class WallpaperGridAdapter(
    private val context: Context,
    private val activity: MainActivity,
    private val wallpapers: ArrayList<MenuFragment.AppItem>
) : RecyclerView.Adapter<WallpaperGridAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.itemImage)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(context).inflate(R.layout.item_wallpaper, parent, false))

    override fun getItemCount() = wallpapers.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = wallpapers[position]
        activity.loadImage(item.image ?: "", holder.image)
        // The callback is read on tap, so one registered after binding still receives the item.
        holder.itemView.setOnClickListener { WallpapersScreen.wallpaperSelectCallback?.invoke(item) }
    }
}
