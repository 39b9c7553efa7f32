/*
 * Shows a three-column grid of 22 card ids, from 0 to 21, through CardsAdapter, after clearing
 * MainActivity's search query. The companion fields selectedCard and revealed live in the class,
 * so every instance shares them, and this file never resets them.
 */
package selnolin.tiradanegro.tarotnegro

import adapters.CardsAdapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager

import databinding.CartasBinding

class cartas : Fragment() {
    companion object {
        /**
         * Shared by all instances for the life of the process; nothing here resets them.
         */
        var selectedCard = 0
        var revealed = false
    }

    private var _binding: CartasBinding? = null
    private val binding get() = _binding!!
    private var adapter: CardsAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {super.onCreate(savedInstanceState)}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = CartasBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = GridLayoutManager(context,3)

        val mainActivity = MainActivity.instance
        // Clears any earlier search query before the grid is built.
        mainActivity.setSearchQuery("")

        val cardIds = ArrayList<Int>()
        // Adds the ids in order, 0 to 21, so grid position equals card id.
        repeat(22){
            cardIds.add(it)
        }

        // The adapter also gets the root view. It stays null when the fragment has no context.
        adapter = context?.let { CardsAdapter(it, activity as MainActivity, cardIds, requireView()) }

        binding.recyclerView.adapter = adapter
    }
}
