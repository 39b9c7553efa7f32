package selnolin.tiradanegro.tarotnegro

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ReadingTest {
    private val picks = listOf(7, 0, 3)

    /** From the menu: the spread's button, then three taps on the grid. */
    private fun read(button: Int): MainActivity {
        val a = startApp()
        a.findViewById<View>(button).performClick()
        settle()
        val grid = a.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(22, grid.adapter!!.itemCount)
        assertTrue((grid.getChildAt(0) as ImageView).shows(R.drawable.reverse_default))
        picks.forEach { grid.getChildAt(it).performClick(); settle() }
        return MainActivity.instance
    }

    private fun ImageView.shows(res: Int) = drawable.constantState == context.getDrawable(res)!!.constantState
    private fun View.bg(res: Int) = background.constantState == context.getDrawable(res)!!.constantState
    private fun MainActivity.view(id: Int): View = screenFragment().requireView().findViewById(id)
    private fun MainActivity.text(id: Int) = (view(id) as TextView).text.toString()
    private fun MainActivity.id(name: String, type: String = "id") = resources.getIdentifier(name, type, packageName)
    private fun MainActivity.click(id: Int) { view(id).performClick(); settle() }

    @Test
    fun sinoLeadsToSinoResultAndEveryOtherSpreadToResult() {
        for ((button, screen) in listOf(R.id.sinoButton to SinoTarotResult::class, R.id.cardButton to Result::class,
                R.id.gitanoButton to Result::class, R.id.reverseSpreadsButton to Result::class)) // keeps the last spread, gitano
            assertEquals(screen, read(button).screenFragment()::class)
    }

    @Test
    fun resultShowsTheDrawnCardsWithPlainTextsSharesThemAndGoesHome() {
        val a = read(R.id.cardButton)
        picks.forEachIndexed { i, n ->
            assertTrue((a.view(a.id("card${i + 1}Image")) as ImageView).shows(a.id("card$n", "drawable")))
            assertEquals(a.getStringByKey("card${n}title"), a.text(a.id("card${i + 1}Title")))
            assertEquals(a.getStringByKey("$n"), a.text(a.id("card${i + 1}Text")))
            assertEquals(16 * a.resources.displayMetrics.density, (a.view(a.id("card${i + 1}Text")) as TextView).textSize)
        }
        a.click(R.id.shareButton)
        val chooser = shadowOf(a).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        picks.forEach { assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.contains(a.getStringByKey("card${it}title"))) }
        a.click(R.id.homeButton)
        assertTrue(a.screenFragment() is MenuFragment)
    }

    @Test
    fun gitanoSetsItsTitleAndReadsTheGitanoTexts() {
        val a = read(R.id.gitanoButton)
        assertEquals(a.getString(R.string.gitanotarot), a.supportActionBar!!.title)
        picks.forEachIndexed { i, n ->
            assertEquals(a.getStringByKey("card$n"), a.text(a.id("card${i + 1}Text")))
            assertNotEquals(a.getStringByKey("$n"), a.text(a.id("card${i + 1}Text")))
        }
    }

    @Test
    fun sinoShowsTheCardsAndTheVerdictSharesTheFirstCardAndGoesHome() {
        val a = read(R.id.sinoButton) // 7 and 3 are in the set
        picks.forEachIndexed { i, n ->
            assertTrue((a.view(a.id("card${i + 1}Image")) as ImageView).shows(a.id("card$n", "drawable")))
            assertEquals(a.getStringByKey("card${n}title"), a.text(a.id("card${i + 1}Title")))
        }
        assertEquals(a.getString(R.string.badcards), a.text(R.id.verdictText))
        a.click(R.id.shareButton)
        val text = shadowOf(a).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text.contains(a.getStringByKey("card7title")))
        a.click(R.id.homeButton)
        assertTrue(a.screenFragment() is MenuFragment)
    }

    @Test
    fun verdictIsBadFromTwoCardsOfTheSet() {
        val a = startApp()
        for ((hand, verdict) in listOf(listOf(0, 2, 4) to R.string.goodcards, listOf(21, 2, 4) to R.string.goodcards,
                listOf(21, 1, 4) to R.string.badcards, listOf(11, 14, 17) to R.string.badcards)) {
            CardPicker.clear(); hand.forEach(CardPicker::add)
            a.host().navController.navigate(R.id.sinoTarotResultFragment)
            settle()
            assertEquals(a.getString(verdict), a.text(R.id.verdictText))
        }
    }

    @Test
    fun starsFillUpToTheTappedOneAndShowHintAndRateButton() {
        val a = read(R.id.cardButton)
        assertEquals(View.GONE, a.view(R.id.ratingHint).visibility)
        assertEquals(View.GONE, a.view(R.id.rateButton).visibility)
        for (tapped in listOf(4, 2)) {
            a.click(a.id("star$tapped"))
            for (s in 1..5) assertTrue(a.view(a.id("star$s")).bg(if (s <= tapped) R.drawable.star_filled else R.drawable.star))
        }
        assertEquals(View.VISIBLE, a.view(R.id.ratingHint).visibility)
        assertEquals(View.VISIBLE, a.view(R.id.rateButton).visibility)
    }

    @Test
    fun ratingFromFourOpensTheStoreAndAnyRatingHidesThePromptForGood() {
        for ((stars, store) in listOf(3 to false, 4 to true, 5 to false)) { // 5 on a device with no store
            RuntimeEnvironment.getApplication().getSharedPreferences("tarotnegro", 0).edit().clear().commit()
            shadowOf(RuntimeEnvironment.getApplication()).checkActivities(!store)
            var a = read(R.id.cardButton)
            a.click(a.id("star$stars"))
            a.click(R.id.rateButton)
            val started = shadowOf(a).nextStartedActivity
            if (store) assertEquals("market", started.data!!.scheme) else assertNull(started)
            assertEquals(a.getString(R.string.thanks), a.text(R.id.ratingTitle))
            assertEquals(View.GONE, a.view(R.id.starsLayout).visibility)
            a.recreate(); settle(); a = MainActivity.instance
            assertEquals(View.GONE, a.view(R.id.ratingLayout).visibility)
        }
    }
}
