package views

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import imaging.BlurHelper
import kotlin.math.max

/** A layer whose background is a blurred, tinted picture of what the activity shows behind it. */
class BlurView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    fun setupBlur(activity: Activity, view: View, radius: Float, color: Int) = blur(activity, view, radius, 4, color)

    /** May run off the main thread: the picture is set on view through a post. */
    fun blur(activity: Activity, view: View, radius: Float, downsample: Int, color: Int = Color.TRANSPARENT) {
        val screen = activity.window.decorView
        if (screen.width == 0 || screen.height == 0) return
        val picture = Bitmap.createBitmap(max(1, screen.width / downsample), max(1, screen.height / downsample), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(picture)
        canvas.scale(1f / downsample, 1f / downsample)
        screen.draw(canvas)
        val blurred = BlurHelper.blur(activity, picture, 1f, radius.toInt())
        Canvas(blurred).drawColor(color)
        view.post { view.background = BitmapDrawable(resources, blurred) }
    }
}
