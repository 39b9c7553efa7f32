/*
 * Inflates the wallpapers layout and keeps typed references to its category list, wallpaper grid,
 * carousel, preview panel and their buttons. The screen can show or hide whole containers, such as
 * listContainer, carouselContainer and loadingOverlay, through these fields without finding views
 * again. Every field is set once, at inflate time.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jackandphantom.carouselrecyclerview.CarouselRecyclerview
import selnolin.tiradanegro.tarotnegro.R
import views.BlurView

/**
 * Parameters must line up with the findViewById calls below. btnDownload, btnClose and
 * btnSetWallpaper are neighbouring Buttons, and several FrameLayouts and ImageViews also sit side
 * by side, so a swap compiles but wires up the wrong view.
 */
class WallpapersBinding private constructor(
    val root: View,
    val backgroundImage: ImageView,
    val categoryRecycler: RecyclerView,
    val listContainer: FrameLayout,
    val wallpaperGrid: RecyclerView,
    val carouselContainer: FrameLayout,
    val carouselRecyclerview: CarouselRecyclerview,
    val downloadButton: LinearLayout,
    val iconImage: ImageView,
    val titleText: TextView,
    val loadingOverlay: FrameLayout,
    val wallpaperpan: BlurView,
    val previewContainer: LinearLayout,
    val previewImage: ImageView,
    val previewImage2: ImageView,
    val btnDownload: Button,
    val btnClose: Button,
    val btnSetWallpaper: Button,
    val primaryColorButton: FrameLayout,
    val primaryColorIcon: ImageView,
    val blurButton: FrameLayout,
    val blurIcon: ImageView
) {
    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): WallpapersBinding {
            // Using attach false keeps the root detached while still taking its layout params from
            // parent. Attaching follows on the next line and never happens with a null parent.
            val root = inflater.inflate(R.layout.wallpapers, parent, false)
            if (attachToParent) parent?.addView(root)
            return WallpapersBinding(
                root,
                root.findViewById(R.id.backgroundImage),
                root.findViewById(R.id.categoryRecycler),
                root.findViewById(R.id.listContainer),
                root.findViewById(R.id.wallpaperGrid),
                root.findViewById(R.id.carouselContainer),
                root.findViewById(R.id.carouselRecyclerview),
                root.findViewById(R.id.downloadButton),
                root.findViewById(R.id.iconImage),
                root.findViewById(R.id.titleText),
                root.findViewById(R.id.loadingOverlay),
                root.findViewById(R.id.wallpaperpan),
                root.findViewById(R.id.previewContainer),
                root.findViewById(R.id.previewImage),
                root.findViewById(R.id.previewImage2),
                root.findViewById(R.id.btnDownload),
                root.findViewById(R.id.btnClose),
                root.findViewById(R.id.btnSetWallpaper),
                root.findViewById(R.id.primaryColorButton),
                root.findViewById(R.id.primaryColorIcon),
                root.findViewById(R.id.blurButton),
                root.findViewById(R.id.blurIcon)
            )
        }
    }
}
