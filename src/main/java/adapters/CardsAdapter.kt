/*
 * Lays out the deck face down and lets the user draw three different cards. Each draw is recorded
 * in CardPicker, and the screen moves to a result screen after the third. Building the adapter
 * starts a new reading, which empties CardPicker, so every deck shown begins with nothing drawn.
 * Both the faded look of drawn cards and the tap checks read that one shared list.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import selnolin.tiradanegro.tarotnegro.CardPicker
import selnolin.tiradanegro.tarotnegro.MainActivity
import selnolin.tiradanegro.tarotnegro.MenuFragment
import selnolin.tiradanegro.tarotnegro.R
import selnolin.tiradanegro.tarotnegro.cartas

class CardsAdapter(
    private val context: Context,
    private val activity: MainActivity,
    private val ids: ArrayList<Int>,
    private val view: View
) : RecyclerView.Adapter<CardsAdapter.Holder>() {

    init {
        activity.setNewReading(true)
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.itemImage)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(context).inflate(R.layout.item_card, parent, false))

    override fun getItemCount() = ids.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val id = ids[position]
        val back = MainActivity.appliedReverse
        // Every card shows the applied back. With none applied, or with the default back applied,
        // the bundled drawable is used instead of a remote image.
        if (back == null || back.id == "") holder.image.setImageResource(R.drawable.reverse_default)
        else activity.loadImage(back.image ?: "", holder.image)
        // Alpha is set on every bind, not only on tap, because a recycled holder would otherwise
        // keep the faded look of a different card.
        holder.image.alpha = if (CardPicker.getArray().contains(id)) 0.3f else 1f
        holder.itemView.setOnClickListener {
            val drawn = CardPicker.getArray()
            // Taps after the third card would navigate twice.
            if (drawn.contains(id) || drawn.size >= 3) return@setOnClickListener
            cartas.selectedCard = id
            cartas.revealed = true
            CardPicker.add(id)
            holder.image.alpha = 0.3f
            holder.image.startAnimation(AnimationUtils.loadAnimation(context, R.anim.reveal))
            // The list is CardPicker's live one, so it already holds this card. Drawing ids 4, 9
            // and then 15 navigates on the tap on 15, and only then.
            if (CardPicker.getArray().size == 3) {
                Navigation.findNavController(view).navigate(
                    if (MenuFragment.selectedSpread == "sino") R.id.action_cartas_to_sinoTarotResult
                    else R.id.action_cartas_to_result
                )
            }
        }
    }
}
