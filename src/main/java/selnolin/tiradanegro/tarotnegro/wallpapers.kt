/*
 * Lets the user browse wallpapers by category, pick one in a carousel, and then download it or
 * open it as a wallpaper from a blurred panel. onViewCreated resets the views, publishes
 * categoryCallback and wallpaperSelectCallback in the companion, and fills the category list.
 * Invoking categoryCallback runs onCategoryChanged, which builds filteredItems and the grid;
 * invoking wallpaperSelectCallback runs onWallpaperSelected, which opens the carousel over that
 * same list. The download button is locked while the stored float for "wp" plus the title is -1f
 * and the shared state is not unlocked; a locked tap polls for a rewarded ad, and an unlocked tap
 * opens the blur panel. Back presses go through backPressHandler, which closes the panel, then the
 * carousel, then the list.
 */
package selnolin.tiradanegro.tarotnegro

import adapters.CarouselAdapter
import adapters.CategoryAdapter
import adapters.WallpaperGridAdapter
import android.Manifest
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.graphics.drawable.toDrawable
import androidx.core.graphics.toColorInt
import androidx.core.net.toUri
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.jackandphantom.carouselrecyclerview.CarouselLayoutManager
import databinding.WallpapersBinding
import imaging.BlurHelper
import network.ServerRequest
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale
import java.util.UUID

class wallpapers : Fragment() {

    /**
     * Non-null only from onCreateView until onDestroyView; reading binding outside that span
     * throws because of the !! in its getter.
     */
    private var _binding: WallpapersBinding? = null
    private val binding get() = _binding!!

    /**
     * Rebuilt on every onWallpaperSelected and read-only from outside; onRewarded uses it to
     * rebind the carousel after an unlock.
     */
    var carouselAdapter: CarouselAdapter? = null
        private set

    /**
     * Companion fields outlive any one view and are shared by every instance of this fragment;
     * each callback captures the instance whose onViewCreated or click path set it.
     */
    companion object {
        /**
         * Set in onViewCreated so that invoking it routes the chosen item to onWallpaperSelected.
         */
        var wallpaperSelectCallback: ((MenuFragment.AppItem) -> Unit)? = null
            private set
        var categoryCallback: ((MenuFragment.CardEntry) -> Unit)? = null
            private set
        /**
         * Null while no list is open. registerBackHandler sets it when a category is chosen;
         * handleBackPress, onDestroyView and the error path clear it. Its setter is public, so
         * other code can also reset it.
         */
        var backPressHandler: (() -> Unit)? = null
        /**
         * Kept for the whole process, so loadRewardedAd is called from onViewCreated only the first
         * time this screen is shown.
         */
        private var firstLoadDone = false
        /**
         * An empty string means no category is pending. Otherwise onViewCreated looks up the entry
         * with this id in cardEntries, throwing if none matches, and opens it through
         * categoryCallback. onDestroyView empties it again.
         */
        private var pendingCategory = ""

        /**
         * colorToggle and blurToggle record whether each panel option is on. selectSecondary turns
         * both on every time the panel opens, and onSetWallpaperClick refuses to continue when
         * both are off.
         */
        var colorToggle = true
            private set
        var blurToggle = true
            private set
    }

    // VARIABLES
    private var selectedItem: MenuFragment.AppItem = MenuFragment.AppItem()
    /**
     * The current category's items in display order. The grid adapter, the carousel adapter and
     * the carousel's select listener all use this list, so carousel position n is
     * filteredItems[n].
     */
    private var filteredItems: ArrayList<MenuFragment.AppItem> = arrayListOf()

    /**
     * pendingBitmap and pendingFileName hold a bitmap and its name while the storage permission
     * dialog is open, so onRequestPermissionsResult can finish the save.
     */
    private var pendingBitmap: Bitmap? = null
    private var pendingFileName: String? = null
    /**
     * onRequestPermissionsResult compares against this code to tell this request from any other.
     */
    private val permissionRequestCode = 1001
    /** Runs the rewarded-ad poll; onDestroyView cancels what it still holds. */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Pre-Q save path. It writes a full-quality JPEG straight into the public Pictures directory,
     * then broadcasts a media scan so the gallery lists the file. Only an IOException is caught,
     * and it is reported with the no_guardo message.
     */
    private fun saveBitmapToPictures(context: Context, bitmap: Bitmap, fileName: String) {
        try {
            val picturesDir =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            val file = File(picturesDir, fileName)

            FileOutputStream(file).use { out ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
            }

            val uri = file.toUri()

            context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri))

            (activity as MainActivity).showMessage(getString(R.string.guardado_en_galeria))

        } catch (e: IOException) {
            (activity as MainActivity).showMessage(getString(R.string.no_guardo))

        }
    }

    // BOTON DESCARGA PRECIO
    private fun updateDownloadButton() {
        // PARA ANUNCIOS
        val price = (activity as MainActivity).loadFloat("wp${selectedItem.title}")
        // A stored -1f under "wp" plus the title means the wallpaper has not been unlocked by a
        // reward; onRewarded stores 1f under the same key. The global unlock in sharedState
        // overrides this for every wallpaper.
        if (price == -1f && !MainActivity.sharedState.isUnlocked()) {
            binding.titleText.text = getString(R.string.vermemoria)
            binding.iconImage.setImageResource(R.drawable.ic_icon_ramdom)
            binding.downloadButton.setBackgroundResource(R.drawable.selecyellowrad)
        } else {
            binding.iconImage.setImageResource(R.drawable.ic_tab)
            binding.titleText.text = getString(R.string.descargar)
            binding.downloadButton.setBackgroundResource(R.drawable.selecblackrad)
        }
    }

    //FUNCION DOWNLOAD
    private fun onDownloadClick(view: View) {
        // Reads the same key as updateDownloadButton, so the label shown and the action taken
        // agree for selectedItem.
        val price = (activity as MainActivity).loadFloat("wp${selectedItem.title}")
        // Locked path: block input and wait for a rewarded ad instead of opening the panel. Only
        // onRewarded stores the unlock.
        if (price == -1f && !MainActivity.sharedState.isUnlocked()) {
            (activity as MainActivity).setBlockingLoader(true)
            // While the overlay is visible, handleBackPress ignores back presses until the poll
            // ends.
            binding.loadingOverlay.visibility = View.VISIBLE
            binding.downloadButton.alpha = 0.5f
            binding.downloadButton.isEnabled = false
            (activity as MainActivity).setRewardListener(object :
                RewardListener {
                // Runs once the ad grants its reward. It saves the unlock for whatever
                // selectedItem is at that moment and switches the button to the download look
                // without opening the panel, so the user must tap again.
                override fun onRewarded() {
                    (activity as MainActivity).saveFloat(1f, "wp${selectedItem.title}")
                    binding.iconImage.setImageResource(R.drawable.ic_tab)
                    binding.titleText.text = getString(R.string.descargar)
                    binding.downloadButton.setBackgroundResource(R.drawable.selecblackrad)
                    // Forces every carousel item to rebind now that the stored value has changed.
                    carouselAdapter!!.notifyDataSetChanged()
                }
            })

            // Starts a load only when no ad is ready yet; the poll below waits for it.
            if (!(activity as MainActivity).isRewardedAdLoaded() && !MainActivity.sharedState.isUnlocked()) {
                (activity as MainActivity).loadRewardedAd()
            }
            // Counts retries. The first check runs at once and each retry runs one second later,
            // so if no ad ever loads, the 11th run (about 10 seconds in) finds attempts == 10 and
            // gives up.
            var attempts = 0
            val check = object : Runnable {
                override fun run() {
                    // When an ad is ready, it is shown and the button and overlay are restored at
                    // once; the reward itself arrives later through onRewarded.
                    if ((activity as MainActivity).isRewardedAdLoaded()) {
                        (activity as MainActivity).showRewardedAd()
                        (activity as MainActivity).setBlockingLoader(false)
                        binding.loadingOverlay.visibility = View.GONE
                        binding.downloadButton.alpha = 1f
                        binding.downloadButton.isEnabled = true
                        // Drops any further posted copy of this runnable; returning without
                        // reposting is what ends the loop.
                        handler.removeCallbacks(this)
                        return
                    }
                    // On timeout, it asks for a fresh load for the next tap, restores the button
                    // and overlay, and tells the user.
                    if (attempts >= 10) {
                        (activity as MainActivity).loadRewardedAd()
                        binding.downloadButton.alpha = 1f
                        binding.downloadButton.isEnabled = true
                        (activity as MainActivity).setBlockingLoader(false)
                        binding.loadingOverlay.visibility = View.GONE
                        (activity as MainActivity).showMessage(getString(R.string.recompensa_timeout))
                        handler.removeCallbacks(this)
                        return
                    }
                    attempts++
                    handler.postDelayed(this, 1000)
                }
            }
            // post, rather than a direct call, runs the first check on the main looper after this
            // click returns. onDestroyView removes any pending check through
            // removeCallbacksAndMessages.
            handler.post(check)
            // Returning here keeps the locked path from opening the panel.
            return
        }

        // BLUR
        binding.wallpaperpan.visibility = View.INVISIBLE

        // The log is sent once per wallpaper: the marker stays -1f until markWallpaperLogged
        // stores 1f after a successful request, so a failed request is retried on the next tap.
        if ((activity as MainActivity).loadFloat("logwallpaper${selectedItem.title}") == -1f) {
            try {
                // Runs sendWallpaperLog on a plain thread so the network call stays off the main
                // thread.
                val thread = Thread { sendWallpaperLog() }
                thread.start()
            } catch (_: Exception) {
            }
        }

        // Opens the blur panel. wallpaperpan was made invisible just above and stays hidden until
        // startEntranceAnimations shows it.
        selectSecondary()
    }
    /**
     * Each time the panel opens, this resets both toggles to on, with the purple tint and the
     * highlighted background. It binds their click listeners, then blurs the panel on a worker
     * thread.
     */
    private fun selectSecondary() {

        colorToggle = true
        blurToggle = true
        // #BE3FF4 is the same "on" colour that both toggle handlers use.
        val color = Color.parseColor("#BE3FF4")
        ImageViewCompat.setImageTintList(binding.primaryColorIcon, ColorStateList.valueOf(color))
        // highlighted toggle background
        binding.primaryColorButton.setBackgroundResource(2131230989)
        ImageViewCompat.setImageTintList(binding.blurIcon, ColorStateList.valueOf(color))
        binding.blurButton.setBackgroundResource(2131230989)

        binding.blurButton.setOnClickListener { toggleBlurBackground(it) }
        binding.primaryColorButton.setOnClickListener { togglePrimaryColor(it) }

        // The blur runs off the main thread; applyBlurBackground posts back to the view for the
        // animations.
        val thread = Thread { applyBlurBackground() }
        thread.start()
    }

    /**
     * Posts the item title as id. The marker is saved only when the request reports both success
     * and a body; if activity is null by then, nothing is saved.
     */
    private fun sendWallpaperLog() {
        val keys = arrayOf("id")
        val values = arrayOf(selectedItem.title)
        val request = ServerRequest("https://wallpapers.example/wicca/wallpaperLog.php", "POST", keys, values)

        if (!request.succeeded || !request.hasBody) return
        // Switches to the main thread before saving the marker.
        activity?.runOnUiThread {
            markWallpaperLogged()
        }
    }

    /**
     * Uses as?, so it does nothing once the fragment has no MainActivity.
     */
    private fun markWallpaperLogged() {
        (activity as? MainActivity)?.saveFloat(1f, "logwallpaper${selectedItem.title}")
    }
    /**
     * Flips blurToggle and restyles the button. Off uses translucent grey and no background; on
     * uses purple with the highlighted background.
     */
    private fun toggleBlurBackground(view: View) {
        blurToggle = !blurToggle
        if (!blurToggle) {
            val grey = "#D3BFBFBF".toColorInt()
            ImageViewCompat.setImageTintList(binding.blurIcon, ColorStateList.valueOf(grey))
            binding.blurButton.background = null
        } else {
            val ciberPurple = "#BE3FF4".toColorInt()
            ImageViewCompat.setImageTintList(binding.blurIcon, ColorStateList.valueOf(ciberPurple))
            binding.blurButton.setBackgroundResource(2131230989)
        }
    }

    /**
     * Same pattern as toggleBlurBackground, applied to colorToggle and the primary colour button.
     */
    private fun togglePrimaryColor(view: View) {
        colorToggle = !colorToggle
        if (!colorToggle) {
            val grey = "#D3BFBFBF".toColorInt()
            ImageViewCompat.setImageTintList(binding.primaryColorIcon, ColorStateList.valueOf(grey))
            binding.primaryColorButton.background = null
        } else {
            val ciberPurple = "#BE3FF4".toColorInt()
            ImageViewCompat.setImageTintList(
                binding.primaryColorIcon,
                ColorStateList.valueOf(ciberPurple)
            )
            binding.primaryColorButton.setBackgroundResource(2131230989)
        }
    }

    /**
     * Runs on the worker thread that selectSecondary starts. It blurs wallpaperpan with the radius
     * and downsample from shared state, and the view work that follows is posted back to the main
     * thread.
     */
    private fun applyBlurBackground() {
        binding.wallpaperpan.blur(
            requireActivity(),
            binding.wallpaperpan,
            MainActivity.sharedState.blurRadius(),
            MainActivity.sharedState.blurDownsample()
        )
        // post queues the animations on the view's main-thread queue, so they start after the blur
        // call has returned.
        binding.wallpaperpan.post {
            startEntranceAnimations()
        }
    }

    /**
     * Shows the panel and plays its entrance animations, loads the preview image into both preview
     * views, then wires the three panel buttons. Because the listeners are set here, they exist
     * only once the panel has opened.
     */
    private fun startEntranceAnimations() {
        binding.wallpaperpan.visibility = View.VISIBLE

        binding.wallpaperpan.startAnimation(
            AnimationUtils.loadAnimation(
                requireContext(),
                R.anim.blurentry
            )
        )
        binding.previewContainer.startAnimation(
            AnimationUtils.loadAnimation(
                requireContext(),
                R.anim.infinte_entry
            )
        )

        // Both previews load image, not bitlyLink; thumbnail(0.5f) first shows a half-size version
        // while the full one loads.
        Glide.with(requireActivity())
            .load(selectedItem.image!!)
            .centerCrop()
            .thumbnail(0.5f)
            .into(binding.previewImage)

        Glide.with(requireActivity())
            .load(selectedItem.image!!)
            .centerCrop()
            .thumbnail(0.5f)
            .into(binding.previewImage2)

        (activity as MainActivity).addAnimToBtnShare(binding.btnDownload)
        (activity as MainActivity).addAnimToBtnShare(binding.btnClose)
        (activity as MainActivity).addAnimToBtnShare(binding.btnSetWallpaper)

        binding.btnDownload.setOnClickListener { onImageDownloadClick(it) }
        binding.btnClose.setOnClickListener { hideBlurPanel(it) }
        binding.btnSetWallpaper.setOnClickListener { onSetWallpaperClick(it) }
    }

    /**
     * Blocks the screen, downloads bitlyLink as a bitmap, then passes it to saveWallpaper under a
     * random name of the form wallpaper plus a UUID plus .jpg, so repeated downloads do not
     * overwrite each other.
     */
    private fun onImageDownloadClick(view: View) {
        (activity as MainActivity).setBlockingLoader(true)
        // The full image comes from bitlyLink, not image, which feeds only the previews.
        Glide.with(requireActivity())
            .asBitmap()
            .load(selectedItem.bitlyLink!!)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    // Once the screen is left, onDestroyView has released the loader.
                    if (!isAdded) return
                    (activity as MainActivity).setBlockingLoader(false)
                    saveWallpaper(
                        requireContext(),
                        resource,
                        "wallpaper" + UUID.randomUUID() + ".jpg"
                    )
                }

                // Only releases the loader; the user gets no message on this path.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    (activity as? MainActivity)?.setBlockingLoader(false)
                }

                // Nothing to release here, because the bitmap is passed on in onResourceReady and
                // not kept.
                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }

    /**
     * Closes the panel without touching the toggles; selectSecondary resets them the next time it
     * opens.
     */
    private fun hideBlurPanel(view: View) {
        binding.wallpaperpan.visibility = View.GONE
    }

    /**
     * With both options off there is nothing to apply, so the user gets the negro message instead;
     * otherwise MainActivity opens bitlyLink.
     */
    private fun onSetWallpaperClick(view: View) {
        if (!colorToggle && !blurToggle) {
            (activity as MainActivity).showMessage(
                getString(R.string.negro)
            )
            return
        }
        (activity as MainActivity).openWallpaperLink(selectedItem.bitlyLink!!)
    }

    /**
     * Filters the shared items by category id into filteredItems and shows them in a three-column
     * grid. "all" keeps everything. "sabbats" keeps ids containing any listed name, so an appId
     * like "yule_02" matches. Any other id keeps items whose appId contains it as a substring. The
     * back handler is registered first so that this list can be closed.
     */
    private fun onCategoryChanged(item: MenuFragment.CardEntry) {
        registerBackHandler()
        (activity as? AppCompatActivity)?.supportActionBar?.title = item.title
        // Throws if the shared list is null or if any appId is null.
        val items = MainActivity.sharedState.appItems()!!
        val filtered = arrayListOf<MenuFragment.AppItem>()
        for (i in items) {
            val keep = if (item.id == "all") true
            else if (item.id == "sabbats") listOf(
                "samhain",
                "yule",
                "imbolc",
                "ostara",
                "beltane",
                "litha",
                "lammas",
                "mabon",
                "sabbats"
            ).any { name -> i.appId!!.contains(name) }
            else i.appId!!.contains(item.id!!)
            if (keep) filtered.add(i)
        }
        // A new list is assigned on each call, so adapters built earlier keep holding the old one.
        filteredItems = filtered

        binding.listContainer.visibility = View.VISIBLE

        binding.wallpaperGrid.setHasFixedSize(true)
        binding.wallpaperGrid.layoutManager = GridLayoutManager(context, 3)
        val adapter = context?.let {
            WallpaperGridAdapter(
                it,
                activity as MainActivity,
                filteredItems
            )
        }
        binding.wallpaperGrid.adapter = adapter
        adapter?.notifyDataSetChanged()
    }

    /**
     * Opens the carousel on the current filteredItems with item as the selection, building a fresh
     * CarouselAdapter. The select listener keeps selectedItem and the download button in step with
     * the centred item.
     */
    private fun onWallpaperSelected(item: MenuFragment.AppItem) {
        selectedItem = item

        updateDownloadButton()

        binding.listContainer.visibility = View.GONE
        binding.carouselContainer.visibility = View.VISIBLE

        carouselAdapter = context?.let {
            CarouselAdapter(
                it,
                activity as MainActivity,
                filteredItems,
                binding.carouselRecyclerview
            )
        }
        // Throws if the context was already gone, since the adapter is then null.
        carouselAdapter!!.notifyDataSetChanged()

        binding.carouselRecyclerview.setAdapter(carouselAdapter)
        binding.carouselRecyclerview.set3DItem(false)
        binding.carouselRecyclerview.setInfinite(false)
        binding.carouselRecyclerview.setAlpha(true)
        binding.carouselRecyclerview.setFlat(false)
        binding.carouselRecyclerview.setIntervalRatio(0.7f)
        binding.carouselRecyclerview.setIsScrollingEnabled(true)
        binding.carouselRecyclerview.setItemSelectListener(object :
            CarouselLayoutManager.OnSelected {
            // position indexes filteredItems; an exception here is swallowed and leaves the
            // previous selection in place.
            override fun onItemSelected(position: Int) {
                try {
                    selectedItem = filteredItems[position]
                    updateDownloadButton()
                } catch (e: Exception) {
                }
            }
        })

        // Posted so that the scroll happens after the carousel has been laid out with its new
        // adapter.
        binding.carouselRecyclerview.post { scrollCarouselToItem() }
    }

    /**
     * Scrolls to the position of selectedItem in filteredItems, as found by indexOf.
     */
    private fun scrollCarouselToItem() {
        val index = filteredItems.indexOf(selectedItem)
        binding.carouselRecyclerview.scrollToPosition(index)
    }

    /**
     * Closes one layer per press, innermost first: the panel; then the carousel, returning to the
     * list; then the list itself, which also restores the title and clears backPressHandler so
     * this handler takes no further presses. While the loading overlay is visible, the press is
     * ignored.
     */
    private fun handleBackPress() {
        try {
            if (binding.loadingOverlay.visibility == View.VISIBLE) return

            when {
                binding.wallpaperpan.visibility == View.VISIBLE -> {
                    binding.wallpaperpan.visibility = View.GONE
                }

                binding.carouselContainer.visibility == View.VISIBLE -> {
                    binding.carouselContainer.visibility = View.GONE
                    binding.listContainer.visibility = View.VISIBLE
                }

                binding.listContainer.visibility == View.VISIBLE -> {
                    (activity as? AppCompatActivity)?.supportActionBar?.title = getString(R.string.wallpapers)
                    binding.listContainer.visibility = View.GONE
                    backPressHandler = null
                }
            }
        } catch (e: Exception) {
            // Any exception, such as binding being read after the view is gone, clears the handler
            // and navigates back to the menu screen.
            backPressHandler = null
            Navigation.findNavController(requireView()).navigate(R.id.action_wallpapers_to_menuFragment3)
        }
    }

    /**
     * Wraps handleBackPress in backPressHandler for whatever code invokes it on a back press; each
     * call replaces the previous lambda.
     */
    fun registerBackHandler() {
        backPressHandler = {
            handleBackPress()
        }
    }

    /**
     * Saves the bitmap as a full-quality JPEG in Pictures. From Android Q on, it inserts a
     * MediaStore row with a relative path and writes through the content resolver without checking
     * a storage permission. Below Q it needs WRITE_EXTERNAL_STORAGE: it either writes at once, or
     * stores the bitmap and name and asks for the permission.
     */
    fun saveWallpaper(context: Context, bitmap: Bitmap, nombreArchivo: String) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val values = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, nombreArchivo)
                put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            }
            // insert can return null; the output stream is then null too, and the no_guardo
            // message is shown.
            val uri = context.contentResolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                values
            )

            try {
                val outputStream = uri?.let { context.contentResolver.openOutputStream(it) }
                if (outputStream == null) {
                    (activity as MainActivity).showMessage(
                        getString(R.string.no_guardo)
                    )
                    return
                }
                // use closes the stream even when compress fails and the method returns early.
                outputStream.use {
                    if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)) {
                        (activity as MainActivity).showMessage(
                            getString(R.string.no_guardo)
                        )
                        return
                    }
                }

                // The scan broadcast carries the MediaStore uri.
                context.sendBroadcast(
                    Intent(
                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                        uri
                    )
                )

                (activity as MainActivity).showMessage(getString(R.string.guardado_en_galeria))

            } catch (e: IOException) {
                (activity as MainActivity).showMessage(getString(R.string.no_guardo))
            }

        } else {
            val permissionCheck = ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )

            if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
                saveBitmapToPictures(context, bitmap, nombreArchivo)
            } else {
                // Kept for onRequestPermissionsResult, which resumes the save only if the user
                // grants the permission.
                pendingBitmap = bitmap
                pendingFileName = nombreArchivo

                requestPermissions(
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    permissionRequestCode
                )
            }
        }
    }

    /**
     * Resumes a pre-Q save after the permission dialog. If the first result is granted and both
     * pending values are set, it writes them. Otherwise it shows a refusal message chosen by the
     * device language, falling back to Spanish for any language not listed.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == permissionRequestCode) {
            // An empty grantResults, as happens when the dialog is cancelled, counts as refused.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                val bitmap = pendingBitmap
                val fileName = pendingFileName
                if (bitmap != null && fileName != null) {
                    saveBitmapToPictures(requireContext(), bitmap, fileName)
                }
            } else {
                val lang = Locale.getDefault().language
                val noPermission: String = when (lang) {
                    "en" -> "Permissions to save the image not granted"
                    "fr" -> "Permissions pour enregistrer l'image non accordées"
                    "it" -> "Permessi per salvare l'immagine non concessi"
                    "pt" -> "Permissões para salvar a imagem não concedidas"
                    "de" -> "Berechtigungen zum Speichern des Bildes nicht erteilt"
                    else -> "Permisos para guardar la imagen no otorgados"
                }
                (activity as MainActivity).showMessage(noPermission)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to container; the fragment framework adds the root view
        // itself.
        _binding = WallpapersBinding.inflate(inflater, container, false)

        return binding.root
    }

    /**
     * Undoes what onViewCreated and the click paths set up. It removes the secure flag and
     * releases the blocking loader, drops the binding, and clears the pending category, the back
     * handler and every queued runnable on handler, so the ad poll cannot touch a released
     * binding.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        // Neither the cancelled ad poll nor a download that lands once the screen is left
        // releases the loader, so it is released here.
        (activity as? MainActivity)?.setBlockingLoader(false)

        _binding = null

        pendingCategory = ""
        backPressHandler = null
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Prepares a blurred backdrop, marks the window secure and starts the first rewarded-ad load.
     * It then hides every layer, publishes both callbacks and fills the category list.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        var imageUrl: String
        // The backdrop comes from the first item whose appId contains the search key, else from
        // the first item overall, which throws if the list is empty.
        val filtered =
            MainActivity.sharedState.appItems().filter { it.appId!!.contains(MainActivity.sharedState.searchKey()) }
        if (filtered.isNotEmpty()) {
            imageUrl = filtered[0].image!!
        } else {
            imageUrl = MainActivity.sharedState.appItems()[0].image!!
        }

        // A small 150 by 300 request is enough because the result is blurred.
        val options: RequestOptions = RequestOptions()
            .override(150, 300)

        // preload attaches no view, so the listener places the blurred result on backgroundImage
        // itself.
        Glide.with(requireView())
            .load(imageUrl)
            .apply(options)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?, model: Any?, target: Target<Drawable?>,
                    isFirstResource: Boolean
                ): Boolean {

                    // Returning false lets Glide carry on with its default failure handling; the
                    // background stays as it was.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable?>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    try {
                        val bitmap = resource.toBitmap()
                        // Blurs with radius 1f. Any error while blurring or reading binding is
                        // swallowed, and the screen stays without a backdrop.
                        val blurred = BlurHelper.blur(activity, bitmap, 1f)
                        val blurredDrawable: Drawable = blurred.toDrawable(resources)
                        binding.backgroundImage.setImageDrawable(blurredDrawable)
                        binding.backgroundImage.startAnimation(
                            AnimationUtils.loadAnimation(
                                requireContext(),
                                R.anim.blurentry
                            )
                        )
                    } catch (e: Exception) {
                    }

                    return false
                }
            })
            .preload()

        (activity as? AppCompatActivity)?.supportActionBar?.title = getString(R.string.wallpapers)
        // FLAG_SECURE blocks screenshots and screen recording while this screen is shown;
        // onDestroyView clears it.
        activity?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )

        binding.loadingOverlay.visibility = View.GONE
        if (!firstLoadDone) {
            firstLoadDone = true
            (activity as MainActivity).loadRewardedAd()
        }

        binding.listContainer.visibility = View.GONE
        binding.carouselContainer.visibility = View.GONE
        binding.wallpaperpan.visibility = View.GONE
        // Starts empty, so the grid and carousel have nothing to show until a category is chosen.
        filteredItems = arrayListOf()

        categoryCallback = { category -> onCategoryChanged(category) }
        if (pendingCategory != "") {
            categoryCallback?.let { callback ->
                val cat = MainActivity.sharedState.cardEntries()!!.find { it.id == pendingCategory }!!
                callback(cat)
            }
        }

        selectedItem = MenuFragment.AppItem()
        // Reset together with the callback, so the download button starts from a blank item until
        // one is picked.
        wallpaperSelectCallback = { item -> onWallpaperSelected(item) }

        binding.downloadButton.setOnClickListener { onDownloadClick(it) }

        binding.categoryRecycler.setHasFixedSize(true)
        // A single column, so the categories appear as a vertical list.
        binding.categoryRecycler.layoutManager = GridLayoutManager(context, 1)
        val adapter = context?.let {
            CategoryAdapter(
                it,
                activity as MainActivity,
                MainActivity.sharedState.cardEntries()!!
            )
        }
        binding.categoryRecycler.adapter = adapter
        adapter?.notifyDataSetChanged()
    }
}
