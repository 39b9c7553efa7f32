/*
 * Lists the articles as titled images and opens an article's link in whatever app handles it when
 * its row is tapped. The activity supplies both image loading and link opening, so the adapter's
 * only job is mapping each ContentItem onto one inflated item_article row, with no state of its
 * own.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import selnolin.tiradanegro.tarotnegro.ContentItem
import selnolin.tiradanegro.tarotnegro.MainActivity
import selnolin.tiradanegro.tarotnegro.R

class ArticlesAdapter(
    private val context: Context,
    private val activity: MainActivity,
    private val articles: List<ContentItem>
) : RecyclerView.Adapter<ArticlesAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.itemImage)
        val title: TextView = view.findViewById(R.id.itemTitle)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(context).inflate(R.layout.item_article, parent, false))

    override fun getItemCount() = articles.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val article = articles[position]
        holder.title.text = article.title
        // A null imageUrl is passed on as an empty string because loadImage takes a non-null
        // String.
        activity.loadImage(article.imageUrl ?: "", holder.image)
        holder.itemView.setOnClickListener { activity.openWallpaperLink(article.link!!) }
    }
}
