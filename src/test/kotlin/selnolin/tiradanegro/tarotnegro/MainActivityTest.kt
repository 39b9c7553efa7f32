package selnolin.tiradanegro.tarotnegro

import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class MainActivityTest {
    @Test
    fun startsOnTheMenuAndDrawsIt() {
        val activity = startApp()
        settleUntil { MainActivity.images.isReadyToBegin() && MainActivity.images.isCardsReady() }
        settle(5)
        assertTrue(activity.screenFragment() is MenuFragment)
        val root = activity.window.decorView
        val picture = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(picture))
        File("target/menu.png").outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    fun introShowsOnTheFirstStartOnly() {
        startApp()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        ShadowDialog.getLatestDialog().dismiss()
        ShadowDialog.reset()
        startApp()
        assertFalse(MainActivity.needsIntro)
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun floatsReadBackAndAnUnsetOneReadsMinusOne() {
        val activity = startApp()
        assertEquals(-1f, activity.loadFloat("never"), 0f)
        activity.saveFloat(0.5f, "kept")
        assertEquals(0.5f, startApp().loadFloat("kept"), 0f)
    }

    @Test
    fun shownAdPaysItsRewardToTheListenerSetLast() {
        val activity = startApp()
        val paid = ArrayList<String>()
        activity.setRewardListener(object : RewardListener {
            override fun onRewarded() { paid.add("first") }
        })
        activity.loadRewardedAd()
        settleUntil { activity.isRewardedAdLoaded() }
        activity.setRewardListener(object : RewardListener {
            override fun onRewarded() { paid.add("last") }
        })
        activity.showRewardedAd()
        assertFalse(activity.isRewardedAdLoaded())
        settle(1)
        assertEquals(listOf("last"), paid)
    }

    @Test
    fun backGoesToTheWallpapersHandlerWhileOneIsSet() {
        val activity = startApp()
        var calls = 0
        wallpapers.backPressHandler = { calls++ }
        try {
            activity.onBackPressed()
        } finally {
            wallpapers.backPressHandler = null
        }
        assertEquals(1, calls)
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
