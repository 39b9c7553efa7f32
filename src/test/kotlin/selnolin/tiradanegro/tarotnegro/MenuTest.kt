package selnolin.tiradanegro.tarotnegro

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import network.ServerRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.time.Duration
import java.util.Calendar
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MenuTest {
    private val locale = Locale.getDefault()
    private var server: TestServer? = null

    private val cache = MenuFragment::class.java.getDeclaredField("cachedAppsJson").apply { isAccessible = true }

    @Before
    fun forgetServerAnswer() = cache.set(null, "")

    @After
    fun restore() {
        Locale.setDefault(locale)
        server?.stop()
    }

    private fun serve(status: Int, answer: String, held: String? = null) {
        server = TestServer(status, answer, held)
    }

    private fun MainActivity.view(id: Int): View = findViewById(id)

    private fun RecyclerView.titles() = (0 until adapter!!.itemCount).map {
        scrollToPosition(it)
        settle(1)
        findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.itemTitle).text.toString()
    }

    @Test
    fun menuOpensWithTilesAndTheDecorationOnlyInLateDecember() {
        val activity = startApp()
        settleUntil { MainActivity.images.isReadyToBegin() && MainActivity.images.isCardsReady() }
        assertEquals(View.VISIBLE, activity.view(R.id.imagesContainer).visibility)
        val now = Calendar.getInstance()
        val christmas = now.get(Calendar.MONTH) == Calendar.DECEMBER && now.get(Calendar.DAY_OF_MONTH) >= 8
        assertEquals(if (christmas) View.VISIBLE else View.GONE, activity.view(R.id.christmasDecoration).visibility)
        assertEquals("menu", MainActivity.screen)
    }

    @Test
    fun bundledAppListFollowsTheLanguageAndLeavesOutThisApp() {
        Locale.setDefault(Locale("es"))
        val spanish = startApp().findViewById<RecyclerView>(R.id.appsRecycler)
        assertEquals("Tarot Original", spanish.titles()[0])
        assertFalse(MainActivity.apps.any { it.appId == "selnolin.tiradanegro.tarotnegro" })
        assertEquals(MainActivity.apps.size, spanish.adapter!!.itemCount)

        Locale.setDefault(Locale("en"))
        val english = startApp().findViewById<RecyclerView>(R.id.appsRecycler)
        assertEquals("Original Tarot", english.titles()[0])
        assertFalse("Black Tarot" in english.titles())
    }

    @Test
    fun serverListTakesOverOnceItAnswersAndAnErrorFallsBackToTheBundledList() {
        serve(200, """[{"title":"Servidor","image":"x","BitlyLink":"https://example.com/a","appId":"a.b.c"}]""")
        val activity = startApp()
        settleUntil { MainActivity.apps.size == 1 }
        assertTrue(server!!.lastForm.contains("appid=selnolin.tiradanegro.tarotnegro"))
        assertEquals(listOf("Servidor"), activity.findViewById<RecyclerView>(R.id.appsRecycler).titles())
        // A second menu reuses the cached answer.
        assertEquals(listOf("Servidor"), startApp().findViewById<RecyclerView>(R.id.appsRecycler).titles())

        forgetServerAnswer()
        server!!.stop()
        serve(200, "not json")
        startApp()
        settleUntil { cache.get(null) == "error" }
        assertEquals("error", cache.get(null))
        server!!.lastForm = ""
        Locale.setDefault(Locale("en"))
        val after = startApp().findViewById<RecyclerView>(R.id.appsRecycler).titles()
        settle(30)
        assertEquals("Original Tarot", after[0])
        assertEquals("", server!!.lastForm)

        // An answer that arrives once the menu's activity is gone is dropped, and the new menu's is kept.
        server!!.stop()
        val json = """[{"title":"Servidor","image":"x","BitlyLink":"https://example.com/a","appId":"a.b.c"}]"""
        serve(200, json, held = "getApps.php")
        startApp().recreate()
        settle()
        server!!.release()
        settleUntil { server!!.answered.get() == 2 && cache.get(null) != "" }
        settle()
        assertEquals(listOf<Throwable>(), server!!.errors)
        assertEquals(json, cache.get(null))
    }

    @Test
    fun appTileOpensItsLink() {
        val activity = startApp()
        val apps = activity.findViewById<RecyclerView>(R.id.appsRecycler)
        apps.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(MainActivity.apps[0].bitlyLink, shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun spreadButtonsOpenTheCardGridWithTheirSpread() {
        for ((button, spread) in listOf(R.id.sinoButton to "sino", R.id.cardButton to "card", R.id.gitanoButton to "gitano")) {
            val activity = startApp()
            activity.view(button).performClick()
            settle(2)
            assertTrue(activity.screenFragment() is cartas)
            assertEquals(spread, MenuFragment.selectedSpread)
        }
        val activity = startApp()
        activity.view(R.id.reverseSpreadsButton).performClick()
        settle(2)
        assertEquals(R.id.menuSpreadsReverseFragment, activity.host().navController.currentDestination!!.id)
    }

    private fun openSelector(activity: MainActivity): RecyclerView {
        activity.view(R.id.reverseButton).performClick()
        settleUntil { activity.view(R.id.reverseView).visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, activity.view(R.id.reverseView).visibility)
        return activity.findViewById(R.id.reverseRecycler)
    }

    private fun tapBack(selector: RecyclerView, id: String) {
        selector.findViewHolderForAdapterPosition(MainActivity.cards.indexOfFirst { it.id == id })!!.itemView.performClick()
        settle(2)
    }

    @Test
    fun freeCardBackIsPreviewedAppliedAndKeptAfterARestart() {
        val activity = startApp()
        assertEquals("", MainActivity.appliedReverse!!.id)
        val selector = openSelector(activity)
        tapBack(selector, "luna")
        assertEquals("luna", MainActivity.previewReverse!!.id)
        assertEquals("", MainActivity.appliedReverse!!.id)
        activity.view(R.id.selectReverseButton).performClick()
        settle(2)
        assertEquals(View.GONE, activity.view(R.id.reverseView).visibility)
        assertEquals("Luna", activity.findViewById<TextView>(R.id.reverseTitle).text)

        startApp()
        assertEquals("luna", MainActivity.appliedReverse!!.id)
    }

    @Test
    fun lockedCardBackIsUnlockedByTheRewardedAdThenApplied() {
        val activity = startApp()
        val selector = openSelector(activity)
        tapBack(selector, "sangre")
        val text = activity.findViewById<TextView>(R.id.selectReverseText)
        assertEquals(activity.getString(R.string.reverse_watch_ad), text.text)
        assertFalse(activity.isReverseUnlocked(MainActivity.cards.first { it.id == "sangre" }))

        activity.view(R.id.selectReverseButton).performClick()
        settleUntil { activity.getStringPref("reversesangre") != null }
        settle()
        assertEquals("1", activity.getStringPref("reversesangre"))
        assertTrue(activity.view(R.id.loadingView).visibility != View.VISIBLE)
        assertEquals(activity.getString(R.string.reverse_select), text.text)
        assertEquals("", MainActivity.appliedReverse!!.id)

        activity.view(R.id.selectReverseButton).performClick()
        settle(2)
        assertEquals("sangre", MainActivity.appliedReverse!!.id)

        // Leaving while the ad is awaited ends the wait with the screen.
        val again = startApp()
        tapBack(openSelector(again), "oro")
        assertFalse(again.isRewardedAdLoaded())
        again.view(R.id.selectReverseButton).performClick()
        Thread.sleep(300) // the overlay's blur, with the clock standing
        again.recreate()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        settle()
        assertNull(again.getStringPref("reverseoro"))
    }

    @Test
    fun lockRuleFreesByAccessTypeUnlockPremiumAndTheDefaultBack() {
        val activity = startApp()
        fun unlocked(id: String) = activity.isReverseUnlocked(MainActivity.cards.first { it.id == id })
        assertTrue(unlocked("") && unlocked("luna") && unlocked("bosque"))
        assertFalse(unlocked("oro"))
        activity.saveStringPref("reverseoro", "1")
        assertTrue(unlocked("oro"))
        MainActivity.isPremium = true
        try {
            assertTrue(unlocked("cuervo"))
        } finally {
            MainActivity.isPremium = false
        }
    }

    @Test
    fun serverRequestSendsTheFormAndKeepsTheAnswer() {
        serve(200, "hola")
        val port = server!!.port
        val ok = ServerRequest("http://127.0.0.1:$port/x", "POST", arrayOf("lang", "id"), arrayOf("es", "a b"))
        assertTrue(ok.succeeded && ok.hasBody)
        assertEquals("hola", ok.body)
        assertEquals("lang=es&id=a+b", server!!.lastForm)

        server!!.stop()
        serve(500, "")
        val failed = ServerRequest("http://127.0.0.1:${server!!.port}/x", "POST", arrayOf("id"), arrayOf(null))
        assertFalse(failed.succeeded || failed.hasBody)
        server!!.stop()
        val unreachable = ServerRequest("http://127.0.0.1:$port/x", "POST", arrayOf("id"), arrayOf("1"))
        assertFalse(unreachable.succeeded)
        assertNull(unreachable.body)
    }
}
