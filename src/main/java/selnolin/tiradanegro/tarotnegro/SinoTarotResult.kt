/*
 * Shows the three drawn cards with their images and titles, plus a verdict line. The verdict
 * depends on how many drawn values fall in a fixed set. An effect view runs only while the
 * fragment is started. Showing this result also sets MenuFragment.selectedSpread to "sino", and
 * the share button sends only the first card with the "sinotarot" id.
 */
package selnolin.tiradanegro.tarotnegro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.fragment.app.Fragment
import androidx.navigation.Navigation

import databinding.SinoTarotResultBinding

class SinoTarotResult : Fragment() {
    private var _binding: SinoTarotResultBinding? = null
    /**
     * Throws if read outside the onCreateView to onDestroyView window.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?)
            = SinoTarotResultBinding.inflate(inflater, container, false).also {
        // Stored so that onDestroyView can drop the reference to the view tree.
        _binding = it
    }.root

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // onStart and onStop come between onViewCreated and onDestroyView, so the binding exists
        // in both. The effect runs only while the fragment is started.
        binding.effectView.start()
    }

    override fun onStop() {
        // Stopped before super.onStop, while the view is still bound.
        binding.effectView.stop()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val mainActivity = MainActivity.instance
        // Clears the new-reading flag only when it is set.
        if(mainActivity.isNewReading()) mainActivity.setNewReading(false)

        val scaleAnimation = AnimationUtils.loadAnimation(context, R.anim.popup_animation)
        // This onShareClick takes the view first and the animation second.
        binding.shareButton.setOnClickListener { onShareClick(it, scaleAnimation) }
        bindCards()
        // Later screens that read MenuFragment.selectedSpread will see "sino" after this result is shown.
        MenuFragment.selectedSpread = "sino"
        binding.homeButton.setOnClickListener(Navigation.createNavigateOnClickListener(R.id.menuFragment))
        binding.homeButton.bringToFront()
    }

    private fun onShareClick(view: View, animationAlpha: Animation) {
        binding.shareButton.startAnimation(animationAlpha)
        val link = getString(R.string.link1)
        val reviews = getString(R.string.reviews)

        val mainActivity = activity as MainActivity
        // Only the first drawn value is shared.
        mainActivity.shareCardResult(CardPicker.getArray()[0], "sinotarot", link, reviews, mainActivity.getStringByKey("shareres"))
    }

    fun bindCards(){
        // Each drawable is looked up by the name "card" + value; getIdentifier returns 0 when the
        // name is missing.
        val resID1 = resources.getIdentifier("card" + CardPicker.getArray()[0], "drawable", activity?.packageName)
        val resID2 = resources.getIdentifier("card" + CardPicker.getArray()[1], "drawable", activity?.packageName)
        val resID3 = resources.getIdentifier("card" + CardPicker.getArray()[2], "drawable", activity?.packageName)

        binding.card1Image.setImageResource(resID1)
        binding.card1Title.text = (activity as MainActivity).getStringByKey("card${CardPicker.getArray()[0]}title")
        binding.card2Image.setImageResource(resID2)
        binding.card2Title.text = (activity as MainActivity).getStringByKey("card${CardPicker.getArray()[1]}title")
        binding.card3Image.setImageResource(resID3)
        binding.card3Title.text = (activity as MainActivity).getStringByKey("card${CardPicker.getArray()[2]}title")
        // Two or more drawn cards from this set decide the answer
        var badCount = 0
        // Counts over every value in the array, not just the three shown, and duplicates count
        // each time. For example, [1, 7, 4] gives badCount = 2, which means badcards.
        for (i in CardPicker.getArray()) {
            if (i == 1 || i == 3 || i == 7 || i == 11 || i == 14 || i == 17 || i == 19 || i == 20 || i == 21) badCount++
        }
        // Exactly one match, or none, gives goodcards.
        if (badCount >= 2) {
           binding.verdictText.text = getString(R.string.badcards)
        }else {
            binding.verdictText.text = getString(R.string.goodcards)
        }
    }
}
