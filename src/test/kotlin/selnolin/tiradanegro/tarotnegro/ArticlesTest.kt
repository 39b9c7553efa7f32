package selnolin.tiradanegro.tarotnegro

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import imaging.BlurHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ArticlesTest {
    @Test
    fun aboutOpensEveryArticleUnderABlurredHeaderAndATapOpensOne() {
        val activity = startApp()
        activity.findViewById<android.view.View>(R.id.aboutButton).performClick()
        settle(2)
        assertTrue(activity.screenFragment() is articles)
        assertEquals(activity.getString(R.string.articles), activity.findViewById<TextView>(R.id.titleText).text)
        val header = activity.findViewById<ImageView>(R.id.headerImage)
        settleUntil { header.drawable is BitmapDrawable }
        assertTrue(header.drawable is BitmapDrawable)

        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        val articles = activity.getArticles()
        assertEquals(articles.size, list.adapter!!.itemCount)
        val last = articles.size - 1
        list.scrollToPosition(last)
        settle(1)
        val row = list.findViewHolderForAdapterPosition(last)!!.itemView
        assertEquals(articles[last].title, row.findViewById<TextView>(R.id.itemTitle).text)
        row.performClick()
        assertEquals(articles[last].link, shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun blurSoftensASharpEdgeAndKeepsTheSize() {
        val sharp = Bitmap.createBitmap(60, 20, Bitmap.Config.ARGB_8888)
        for (x in 0 until 60) for (y in 0 until 20) sharp.setPixel(x, y, if (x < 30) Color.BLACK else Color.WHITE)
        val blurred = BlurHelper.blur(null, sharp, 1f)
        assertEquals(60, blurred.width)
        assertEquals(20, blurred.height)
        val edge = Color.red(blurred.getPixel(29, 10))
        assertTrue(edge in 40..215)
        assertTrue(Color.red(blurred.getPixel(31, 10)) > edge)
        assertEquals(0, Color.red(blurred.getPixel(0, 10)))
        assertEquals(255, Color.red(blurred.getPixel(59, 10)))
    }
}
