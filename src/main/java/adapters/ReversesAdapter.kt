/*
 * Lists the card backs for choosing. Each row shows the back's name, a lock icon when the back is
 * not yet unlocked, and a highlight if it is the one being previewed. Taps go to
 * MainActivity.reverseClickListener, which decides what a choice does. Rows show previewReverse
 * and isReverseUnlocked as they stand when the row is bound.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import selnolin.tiradanegro.tarotnegro.CardBack
import selnolin.tiradanegro.tarotnegro.MainActivity
import selnolin.tiradanegro.tarotnegro.R

class ReversesAdapter(
    private val context: Context,
    private val activity: MainActivity,
    private val cards: List<CardBack>
) : RecyclerView.Adapter<ReversesAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.itemImage)
        val title: TextView = view.findViewById(R.id.itemTitle)
        val lock: ImageView = view.findViewById(R.id.itemLock)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(context).inflate(R.layout.item_reverse, parent, false))

    override fun getItemCount() = cards.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val card = cards[position]
        // The default back has no remote image or name, so its row uses the bundled drawable and a
        // string resource instead.
        if (card.id == "") {
            holder.image.setImageResource(R.drawable.reverse_default)
            holder.title.text = context.getString(R.string.reverse_default_title)
        } else {
            activity.loadImage(card.image ?: "", holder.image)
            holder.title.text = card.name
        }
        // A background of 0 removes any highlight. This matters because holders are reused for
        // other cards.
        holder.itemView.setBackgroundResource(
            if (card.id == MainActivity.previewReverse?.id) R.drawable.toggle_on else 0
        )
        holder.lock.visibility = if (activity.isReverseUnlocked(card)) View.GONE else View.VISIBLE
        holder.itemView.setOnClickListener { MainActivity.reverseClickListener(card) }
    }
}
