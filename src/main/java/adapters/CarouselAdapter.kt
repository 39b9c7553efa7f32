/*
 * Fills the wallpaper carousel with one image per item and puts a lock icon on wallpapers that are
 * locked. A tap only scrolls the carousel to the tapped item. Whether an item is locked comes from
 * the float the activity keeps under that wallpaper's title.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.jackandphantom.carouselrecyclerview.CarouselRecyclerview
import selnolin.tiradanegro.tarotnegro.MainActivity
import selnolin.tiradanegro.tarotnegro.MenuFragment
import selnolin.tiradanegro.tarotnegro.R

class CarouselAdapter(
    private val context: Context,
    private val activity: MainActivity,
    private val wallpapers: ArrayList<MenuFragment.AppItem>,
    private val carouselView: CarouselRecyclerview
) : RecyclerView.Adapter<CarouselAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.itemImage)
        val lock: ImageView = view.findViewById(R.id.itemLock)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(context).inflate(R.layout.item_carousel, parent, false))

    override fun getItemCount() = wallpapers.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = wallpapers[position]
        activity.loadImage(item.image ?: "", holder.image)
        // loadFloat returns -1 when nothing is saved. An item therefore counts as locked until a
        // value other than -1 is stored under "wp" plus its title; a title of Moon uses the key
        // wpMoon. Premium users never see the lock.
        val locked = activity.loadFloat("wp" + item.title) == -1f && !MainActivity.isPremium
        holder.lock.visibility = if (locked) View.VISIBLE else View.GONE
        holder.itemView.setOnClickListener { carouselView.smoothScrollToPosition(position) }
    }
}
