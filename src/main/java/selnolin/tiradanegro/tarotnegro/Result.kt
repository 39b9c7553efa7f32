/*
 * Shows the three cards drawn by CardPicker and, once per install, asks for a star rating.
 * onViewCreated picks the deck settings from MenuFragment.selectedSpread and clears MainActivity's
 * new-reading flag. It then wires the share and home buttons and fills the three card slots
 * through showCards. The rating panel is hidden when the "rated" float is 1f; otherwise it wires
 * the stars. A star tap goes to selectStars, which stores selectedCount and shows the rate button.
 * onRatingClick reads that count and saves "rated" so the panel stays hidden on later visits.
 */
package selnolin.tiradanegro.tarotnegro

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageButton

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation

import databinding.ResultBinding

class Result : Fragment() {
    /**
     * Holds the view binding only between onCreateView and onDestroyView.
     */
    private var _binding: ResultBinding? = null
    /**
     * Last tapped star count from 1 to 5. It is 0 until a star is tapped, and onRatingClick reads
     * it when the rate button is pressed.
     */
    private var selectedCount = 0
    /**
     * Stays null unless the rating panel is shown.
     */
    private var starButtons: ArrayList<ImageButton>? = null
    /**
     * Prefix for each card's text string key; it is set to "card" only for the gitano spread.
     */
    private var cardPrefix = ""
    /**
     * Deck id passed to shareResult; it is set only for the gitano spread.
     */
    private var deckId = ""
    /**
     * Throws if used before onCreateView or after onDestroyView, since _binding is null then.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?)
            = ResultBinding.inflate(inflater, container, false).also {
        // Kept in a field so onDestroyView can release it; the fragment can outlive its view.
        _binding = it
    }.root

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only "gitano" changes the title, prefix and deck id; any other spread keeps the field
        // defaults.
        if (MenuFragment.selectedSpread == "gitano"){
            (activity as? AppCompatActivity)?.supportActionBar?.title = getString(R.string.gitanotarot)
            cardPrefix = "card"
            deckId = "gitanotarot"
        }
        val mainActivity = MainActivity.instance
        // Marks the reading as shown, so the flag is cleared once the result appears.
        if(mainActivity.isNewReading()) mainActivity.setNewReading(false)

        // Loaded once and reused on every share tap.
        val scaleAnimation = AnimationUtils.loadAnimation(context, R.anim.popup_animation)
        binding.shareButton.setOnClickListener { onShareClick(scaleAnimation, it) }
        showCards()
        binding.homeButton.setOnClickListener(Navigation.createNavigateOnClickListener(R.id.menuFragment))
        // Draws the home button above any sibling views that overlap it.
        binding.homeButton.bringToFront()

        // Both branches of onRatingClick save 1f under "rated", so after any rating this panel
        // stays hidden.
        if ((activity as MainActivity).loadFloat("rated") == 1f){
            binding.ratingLayout.visibility = View.GONE
        }else{
            binding.star1.setOnClickListener(onSelect1)
            binding.star2.setOnClickListener(onSelect2)
            binding.star3.setOnClickListener(onSelect3)
            binding.star4.setOnClickListener(onSelect4)
            binding.star5.setOnClickListener(onSelect5)
            // Index i holds star i+1, and selectStars depends on this order. The list is only
            // built in this branch, which is also the only one that wires the stars.
            starButtons = arrayListOf(binding.star1, binding.star2, binding.star3, binding.star4, binding.star5)

            // The panel shows only the stars at first; the hint and rate button appear on the
            // first tap.
            binding.ratingLayout.visibility = View.VISIBLE
            binding.ratingHint.visibility = View.GONE
            binding.rateButton.visibility = View.GONE
        }
    }

    /**
     * stars is the tapped star, from 1 to 5. All stars are reset to empty first, then indexes
     * stars-1 down to 0 are filled. For example, stars = 3 fills star1 to star3, so a lower tap
     * clears the higher stars.
     */
    private fun selectStars(stars: Int) {
        // Posting runs the scroll after this method has made the hint and button visible and the
        // layout has updated, so ratingLayout.bottom covers them.
        binding.scrollView.post { scrollToBottom() }

        binding.rateButton.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.popup_animation_fade))

        binding.star1.setBackgroundResource(R.drawable.star)
        binding.star2.setBackgroundResource(R.drawable.star)
        binding.star3.setBackgroundResource(R.drawable.star)
        binding.star4.setBackgroundResource(R.drawable.star)
        binding.star5.setBackgroundResource(R.drawable.star)

        for (i in stars - 1 downTo 0) {
            // starButtons is set in the same branch that wires the star listeners, so it is
            // non-null whenever this runs.
            starButtons!![i].setBackgroundResource(R.drawable.star_filled)
        }
        binding.ratingHint.visibility = View.VISIBLE
        binding.rateButton.visibility = View.VISIBLE
        selectedCount = stars
        binding.rateButton.alpha = 1f
        // Each tap replaces the previous listener. The count is read from selectedCount at click
        // time, not captured here.
        binding.rateButton.setOnClickListener { onRatingClick(it) }
    }

    private fun scrollToBottom() {
        // Scrolls by a relative amount equal to the panel's bottom edge; ScrollView clamps the
        // result, so a large value stops at the end of the content.
        binding.scrollView.smoothScrollBy(0, binding.ratingLayout.bottom)
    }

    /**
     * Each listener passes a fixed star count, so the mapping from button to rating lives here and
     * in starButtons' order.
     */
    private val onSelect1 = View.OnClickListener { selectStars(1) }
    private val onSelect2 = View.OnClickListener { selectStars(2) }
    private val onSelect3 = View.OnClickListener { selectStars(3) }
    private val onSelect4 = View.OnClickListener { selectStars(4) }
    private val onSelect5 = View.OnClickListener { selectStars(5) }

    /**
     * Both branches hide the stars, rate button and hint, show the thanks title and save "rated" =
     * 1f. Only a count of 4 or 5 also opens the store. For example, selectedCount = 3 shows thanks
     * and never leaves the app.
     */
    private fun onRatingClick(view: View) {
        // High ratings are sent on to the store page, when a store is installed
        if (selectedCount >= 4) {
            binding.starsLayout.visibility = View.GONE
            binding.rateButton.visibility = View.GONE
            binding.ratingHint.visibility = View.GONE

            binding.ratingTitle.text = getString(R.string.thanks)

            (activity as MainActivity).setOpenedStore(true)

            val storeIntent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${requireContext().packageName}"))
            try {
                startActivity(storeIntent)
            } catch (e: ActivityNotFoundException) {}

            (activity as MainActivity).saveFloat(1f, "rated")
        } else {
            binding.starsLayout.visibility = View.GONE
            binding.rateButton.visibility = View.GONE
            binding.ratingHint.visibility = View.GONE
            binding.ratingTitle.text = getString(R.string.thanks)

            (activity as MainActivity).saveFloat(1f, "rated")
        }
    }

    private fun onShareClick(animationAlpha: Animation, view: View) {
        binding.shareButton.startAnimation(animationAlpha)
        val link = getString(R.string.link1)
        val reviews = getString(R.string.reviews)

        val mainActivity = activity as MainActivity
        // Shares all drawn values together with the deck id, which is left at its default outside
        // the gitano spread.
        mainActivity.shareResult(CardPicker.getArray(), deckId, link, reviews, mainActivity.getStringByKey("shareres"))

    }

    /**
     * For each of the first three values, the image comes from the drawable named "card" + value
     * and the title from the key "card<value>title". The text uses cardPrefix + value. For
     * example, value 5 in the gitano spread gives drawable card5, title key card5title and text
     * key card5. getIdentifier returns 0 when no drawable has that name.
     */
    fun showCards() {
        var resID = resources.getIdentifier("card" + CardPicker.getArray()[0], "drawable", activity?.packageName)
        binding.card1Image.setImageResource(resID)

        // COMPLEX_UNIT_PX below takes raw pixels, so 16dp is converted first. For example, at
        // density 2.0 this gives 32px.
        val scalePx = dpToPx(16f, requireContext())

        println("Number1: ${CardPicker.getArray()[0]}"+"Number2: ${CardPicker.getArray()[1]}"+" Number3: " +" ${CardPicker.getArray()[2]}")

        binding.card1Text.typeface = Typeface.SERIF
        binding.card2Text.typeface = Typeface.SERIF
        binding.card3Text.typeface = Typeface.SERIF
        binding.card1Text.setTextColor(Color.WHITE)
        binding.card1Text.setTextSize(TypedValue.COMPLEX_UNIT_PX, scalePx)
        binding.card2Text.setTextColor(Color.WHITE)
        binding.card2Text.setTextSize(TypedValue.COMPLEX_UNIT_PX, scalePx)
        binding.card3Text.setTextColor(Color.WHITE)
        binding.card3Text.setTextSize(TypedValue.COMPLEX_UNIT_PX, scalePx)

        binding.card1Title.text = (activity as MainActivity).getStringByKey("card${CardPicker.getArray()[0]}title")
        binding.card1Text.text = (activity as MainActivity).getStringByKey("${cardPrefix}${CardPicker.getArray()[0]}")

        resID = resources.getIdentifier("card" + CardPicker.getArray()[1], "drawable", activity?.packageName)
        binding.card2Image.setImageResource(resID)
        binding.card2Title.text = (activity as MainActivity).getStringByKey("card${CardPicker.getArray()[1]}title")
        binding.card2Text.text = (activity as MainActivity).getStringByKey("${cardPrefix}${CardPicker.getArray()[1]}")

        resID = resources.getIdentifier("card" + CardPicker.getArray()[2], "drawable", activity?.packageName)
        binding.card3Image.setImageResource(resID)
        binding.card3Title.text = (activity as MainActivity).getStringByKey("card${CardPicker.getArray()[2]}title")
        binding.card3Text.text = (activity as MainActivity).getStringByKey("${cardPrefix}${CardPicker.getArray()[2]}")
    }

    /**
     * Multiplies by the screen density factor. For example, 16dp at density 3.0 gives 48f pixels.
     */
    fun dpToPx(dp: Float, context: Context): Float {
        return dp * context.resources.displayMetrics.density
    }
}
