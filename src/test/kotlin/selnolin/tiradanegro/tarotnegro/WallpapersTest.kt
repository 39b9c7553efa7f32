/*
 * Robolectric tests that drive the wallpapers screen of MainActivity by clicks and back presses,
 * then check views, window flags, saved floats, MediaStore rows and a local server's requests.
 * Every test begins with start, which launches the app, saves 1f under "wp" plus the title of each
 * chosen item and opens the screen from the menu button. The carousel and panel helpers then go
 * deeper in a fixed order. Each click and back press is followed by settle before anything is
 * asserted.
 */
package selnolin.tiradanegro.tarotnegro

import android.content.ContentUris
import android.graphics.BitmapFactory
import android.os.Looper
import android.provider.MediaStore.Images.Media
import android.view.View
import android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
import android.view.WindowManager.LayoutParams.FLAG_SECURE
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.jackandphantom.carouselrecyclerview.CarouselRecyclerview
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.net.URLEncoder
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class WallpapersTest {
    private lateinit var a: MainActivity
    /**
     * This is a getter, so every use reads appItems again instead of keeping the list from an
     * earlier activity.
     */
    private val items get() = MainActivity.sharedState.appItems()

    /**
     * Both fields are static, so they are reset here to keep one test's handler or premium state
     * from carrying into the next.
     */
    @Before fun clearStatics() { wallpapers.backPressHandler = null; MainActivity.isPremium = false }

    private fun <T : View> v(id: Int): T = a.findViewById(id)
    private fun shown(id: Int) = v<View>(id).visibility == View.VISIBLE
    /**
     * The condition is asserted again after waiting, so a wait that runs out fails the test
     * instead of passing silently.
     */
    private fun until(ok: () -> Boolean) { settleUntil(ok); assertTrue(ok()) }
    private fun click(id: Int) { v<View>(id).performClick(); settle() }
    private fun back() { a.onBackPressed(); settle() }
    /**
     * The !! fails the test when that adapter position has no bound view holder.
     */
    private fun cell(list: Int, pos: Int) = v<RecyclerView>(list).findViewHolderForAdapterPosition(pos)!!.itemView
    private fun tap(list: Int, pos: Int) { cell(list, pos).performClick(); settle() }
    /**
     * Infix and binds tighter than !=, so the flags are masked first: (flags and f) != 0.
     */
    private fun flag(f: Int) = a.window.attributes.flags and f != 0

    /** Starts the app with the given wallpapers already unlocked and opens the wallpapers screen from the menu. */
    private fun start(vararg free: Int) {
        a = startApp()
        free.forEach { a.saveFloat(1f, "wp" + items[it].title) }
        click(R.id.eweButton)
    }
    private fun carousel(category: Int, pos: Int) { tap(R.id.categoryRecycler, category); tap(R.id.wallpaperGrid, pos) }
    /**
     * Item 0 is unlocked first, so the download button opens the panel instead of the ad.
     */
    private fun panel() { start(0); carousel(0, 0); click(R.id.downloadButton); until { shown(R.id.wallpaperpan) } }
    private fun lockMark() = cell(R.id.carouselRecyclerview, 0).findViewById<View>(R.id.itemLock).visibility == View.VISIBLE
    /**
     * getDrawable returns a new object on every call, so the test compares constant states, which
     * match for the same resource.
     */
    private fun same(res: Int, drawn: android.graphics.drawable.Drawable?) = assertSame(ContextCompat.getDrawable(a, res)!!.constantState, drawn!!.constantState)
    /**
     * Locked means the vermemoria text, the random icon and the yellow background; unlocked means
     * descargar, the tab icon and the black background.
     */
    private fun look(locked: Boolean) {
        assertEquals(a.getString(if (locked) R.string.vermemoria else R.string.descargar), v<TextView>(R.id.titleText).text.toString())
        same(if (locked) R.drawable.ic_icon_ramdom else R.drawable.ic_tab, v<ImageView>(R.id.iconImage).drawable)
        same(if (locked) R.drawable.selecyellowrad else R.drawable.selecblackrad, v<View>(R.id.downloadButton).background)
    }

    @Test fun categoriesShowOverBlurredBackgroundAndFlagSecureHoldsWhileShown() {
        start()
        assertTrue(a.screenFragment() is wallpapers)
        assertEquals(listOf("Todos", "Sabbats", "Luna", "Bosque"),
            (0..3).map { cell(R.id.categoryRecycler, it).findViewById<TextView>(R.id.itemTitle).text.toString() })
        // The blurred background arrives later, so the test waits for it.
        until { v<ImageView>(R.id.backgroundImage).drawable != null }
        assertTrue(flag(FLAG_SECURE))
        back()
        assertTrue(a.screenFragment() is MenuFragment)
        assertFalse(flag(FLAG_SECURE))
    }

    @Test fun categoryFilterKeepsEveryOneTheSabbatsOrThoseWithTheTag() {
        start()
        // Each row is the category position, the expected grid size and the bar title; the back
        // press returns to the categories before the next row.
        for ((row, count, name) in listOf(Triple(0, 8, "Todos"), Triple(1, 4, "Sabbats"), Triple(2, 2, "Luna"))) {
            tap(R.id.categoryRecycler, row)
            assertTrue(shown(R.id.listContainer))
            assertEquals(count, v<RecyclerView>(R.id.wallpaperGrid).adapter!!.itemCount)
            assertEquals(name, a.supportActionBar!!.title)
            back()
            assertEquals(a.getString(R.string.wallpapers), a.supportActionBar!!.title)
        }
    }

    @Test fun wallpaperOpensCarouselAtItAndScrollingSelects() {
        start(4)
        // Only item 4 was unlocked, so finding Luna's position 1 unlocked and position 0 locked
        // shows that position 1 is item 4.
        carousel(2, 1)
        val c = v<CarouselRecyclerview>(R.id.carouselRecyclerview)
        assertTrue(shown(R.id.carouselContainer)); assertFalse(shown(R.id.listContainer))
        assertEquals(1, c.getSelectedPosition()); look(locked = false)
        tap(R.id.carouselRecyclerview, 0)
        // The main looper clock moves on one second so the delayed scroll work runs before the
        // selection is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); settle()
        assertEquals(0, c.getSelectedPosition()); look(locked = true)
    }

    @Test fun lockedWallpaperUnlocksThroughTheAdAndStaysUnlockedAfterRestart() {
        start(); carousel(0, 0)
        look(locked = true); assertTrue(lockMark())
        // There is no settle here, so the overlay and the touch block can be checked while the
        // stub's one-second ad load is still pending.
        v<View>(R.id.downloadButton).performClick()
        assertTrue(shown(R.id.loadingOverlay)); assertTrue(flag(FLAG_NOT_TOUCHABLE))
        // The wait covers the delayed load and the reward posted by show.
        until { !shown(R.id.loadingOverlay) }
        assertFalse(shown(R.id.loadingOverlay)); assertFalse(flag(FLAG_NOT_TOUCHABLE))
        assertEquals(1f, a.loadFloat("wp" + items[0].title))
        look(locked = false); assertFalse(lockMark()); assertFalse(shown(R.id.wallpaperpan))
        // After recreate, a still points to the destroyed activity, so the new instance is
        // fetched.
        a.recreate(); settle(); a = MainActivity.instance
        back(); assertTrue(a.screenFragment() is MenuFragment)
        click(R.id.eweButton); carousel(0, 0)
        look(locked = false); assertFalse(lockMark())
        // Leaving while the ad is awaited ends the wait with the screen.
        back(); tap(R.id.wallpaperGrid, 1)
        // Item 1 is still locked, so this click starts an ad wait that the recreate interrupts.
        v<View>(R.id.downloadButton).performClick()
        a.recreate(); settle(); a = MainActivity.instance
        // Eleven seconds passes the one-second load; afterwards item 1 still reads -1f, the value
        // a title that was never saved gives.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11)); settle()
        assertEquals(-1f, a.loadFloat("wp" + items[1].title)); assertFalse(flag(FLAG_NOT_TOUCHABLE))
    }

    @Test fun unlockedDownloadOpensPanelWithPreviewsAndBothTogglesOnAtEachOpening() {
        panel()
        until { v<ImageView>(R.id.previewImage).drawable != null && v<ImageView>(R.id.previewImage2).drawable != null }
        // A non-null background means the toggle is on, and clicking it clears the background.
        assertNotNull(v<View>(R.id.primaryColorButton).background); assertNotNull(v<View>(R.id.blurButton).background)
        click(R.id.primaryColorButton); click(R.id.blurButton)
        assertNull(v<View>(R.id.primaryColorButton).background); assertNull(v<View>(R.id.blurButton).background)
        click(R.id.btnClose)
        assertFalse(shown(R.id.wallpaperpan)); assertTrue(shown(R.id.carouselContainer))
        click(R.id.downloadButton); until { shown(R.id.wallpaperpan) }
        assertNotNull(v<View>(R.id.primaryColorButton).background); assertNotNull(v<View>(R.id.blurButton).background)
    }

    @Test fun panelDownloadSavesTheFullImageAsJpegThroughMediaStore() {
        panel()
        click(R.id.btnDownload)
        until { ShadowToast.getTextOfLatestToast() == a.getString(R.string.guardado_en_galeria) }
        a.contentResolver.query(Media.EXTERNAL_CONTENT_URI, arrayOf(Media.MIME_TYPE, Media.DISPLAY_NAME), null, null, null)!!.use {
            // Exactly one row shows that this save is the only image in the provider.
            assertEquals(1, it.count); it.moveToFirst()
            assertEquals("image/jpeg", it.getString(0)); assertTrue(it.getString(1).endsWith(".jpg"))
        }
        val row = ContentUris.withAppendedId(Media.EXTERNAL_CONTENT_URI, 1)
        val saved = a.contentResolver.openInputStream(row)!!.use { BitmapFactory.decodeStream(it) }
        assertEquals(270 to 480, saved.width to saved.height) // bitlyLink's full image, not the preview
        items[0].bitlyLink = "file:///android_asset/img/none.jpg" // a download that fails
        // Touch stays blocked while the download runs and must come back once it fails.
        v<View>(R.id.btnDownload).performClick(); assertTrue(flag(FLAG_NOT_TOUCHABLE))
        until { !flag(FLAG_NOT_TOUCHABLE) }
    }

    @Test fun panelSendsTheLogOnceForATitleAndAfterItsActivityIsGoneSendsItAgain() {
        // Replies for wallpaperLog.php wait until release is called.
        val server = TestServer(200, "ok", held = "wallpaperLog.php")
        try {
            panel()
            a.recreate(); settle(); a = MainActivity.instance
            server.release()
            // Both requests are answered only after the recreate, so neither reply marks the
            // title, and it stays at -1f.
            settleUntil { server.answered.get() == 2 }; settle()
            assertEquals(listOf<Throwable>(), server.errors)
            assertEquals(-1f, a.loadFloat("logwallpaper" + items[0].title))
            // This new opening sends a third request, and its reply stores 1f.
            carousel(0, 0); click(R.id.downloadButton)
            until { a.loadFloat("logwallpaper" + items[0].title) == 1f }
            assertEquals("id=" + URLEncoder.encode(items[0].title, "UTF-8"), server.lastForm)
            // With 1f stored, opening the panel again sends nothing, so the count stays at 3.
            click(R.id.btnClose); click(R.id.downloadButton); settle()
            assertEquals(3, server.answered.get())
        } finally {
            server.stop()
        }
    }

    @Test fun setWallpaperOpensTheLinkUnlessBothTogglesAreOff() {
        panel()
        // Returns the data of the next started activity, or null when the click started none.
        fun opened() = click(R.id.btnSetWallpaper).let { shadowOf(a).nextStartedActivity?.dataString }
        assertEquals(items[0].bitlyLink, opened())
        click(R.id.blurButton); assertEquals(items[0].bitlyLink, opened())
        // Both toggles are now off, so no activity starts and the negro toast shows.
        click(R.id.primaryColorButton); assertNull(opened())
        assertEquals(a.getString(R.string.negro), ShadowToast.getTextOfLatestToast())
        click(R.id.blurButton); assertEquals(items[0].bitlyLink, opened())
    }

    @Test fun backClosesPanelThenCarouselThenGridThenLeaves() {
        panel()
        back(); assertFalse(shown(R.id.wallpaperpan)); assertTrue(shown(R.id.carouselContainer))
        back(); assertFalse(shown(R.id.carouselContainer)); assertTrue(shown(R.id.listContainer))
        back(); assertFalse(shown(R.id.listContainer)); assertTrue(a.screenFragment() is wallpapers)
        back(); assertTrue(a.screenFragment() is MenuFragment)
    }
}
