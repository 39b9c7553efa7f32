/*
 * Scales the bitmap, blurs its pixels with running sums, and builds a new ARGB_8888 bitmap from
 * them. Two int arrays trade roles: each pass writes its output turned on its side, so one row
 * routine also does the columns. Each pair of passes leaves the pixels in their starting layout.
 */
package imaging

import android.content.Context
import android.graphics.Bitmap
import kotlin.math.max
import kotlin.math.roundToInt

object BlurHelper {
    /**
     * Returns a blurred copy of bitmap, first scaled by scale (1f keeps its size). Three box blurs of
     * the given radius, each across the rows and then down the columns, come close to a gaussian.
     */
    fun blur(context: Context?, bitmap: Bitmap, scale: Float, radius: Int = 8): Bitmap {
        // Both sides stay at least 1, so even a tiny scale yields a bitmap. For example, 200 by
        // 100 at scale 0.25 becomes 50 by 25.
        val w = max(1, (bitmap.width * scale).roundToInt())
        val h = max(1, (bitmap.height * scale).roundToInt())
        val source = if (w == bitmap.width && h == bitmap.height) bitmap else Bitmap.createScaledBitmap(bitmap, w, h, true)
        val pixels = IntArray(w * h)
        val turned = IntArray(w * h)
        source.getPixels(pixels, 0, w, 0, 0, w, h)
        repeat(3) {
            boxPass(pixels, turned, w, h, radius)
            boxPass(turned, pixels, h, w, radius)
        }
        return Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).apply { setPixels(pixels, 0, w, 0, 0, w, h) }
    }

    /** Blurs each row of src (w by h) and writes it as a column of dst (h by w). */
    private fun boxPass(src: IntArray, dst: IntArray, w: Int, h: Int, radius: Int) {
        val size = 2 * radius + 1
        for (y in 0 until h) {
            val row = y * w
            val sum = IntArray(4)
            // Edge pixels are repeated past the ends. With radius 1 and the row 10, 20, 30, the
            // first sum is 10 + 10 + 20 = 40, which gives 13 after integer division by 3. Sliding
            // the window then gives sums of 60 and 80, so 20 and 26.
            for (i in -radius..radius) add(sum, src[row + i.coerceIn(0, w - 1)], 1)
            for (x in 0 until w) {
                dst[x * h + y] = (sum[0] / size shl 24) or (sum[1] / size shl 16) or (sum[2] / size shl 8) or (sum[3] / size)
                add(sum, src[row + (x - radius).coerceIn(0, w - 1)], -1)
                add(sum, src[row + (x + radius + 1).coerceIn(0, w - 1)], 1)
            }
        }
    }

    private fun add(sum: IntArray, pixel: Int, sign: Int) {
        sum[0] += sign * (pixel ushr 24)
        sum[1] += sign * (pixel shr 16 and 255)
        sum[2] += sign * (pixel shr 8 and 255)
        sum[3] += sign * (pixel and 255)
    }
}
