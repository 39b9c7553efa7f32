/*
 * Hosts the app and holds its process-wide state. At start it reads the bundled content file into
 * the companion's lists, runs the callbacks that were waiting for it, and begins preloading the
 * spread and card-back images. Screens and adapters reach it through instance, or through a passed
 * reference, to load images, read and write preferences, share readings and show rewarded ads. The
 * companion's fields outlast any single screen.
 */
package selnolin.tiradanegro.tarotnegro

import ads.BannerAd
import ads.RewardedAd
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import org.json.JSONArray
import org.json.JSONObject

/** A card back: id "" is the default one, drawn from local resources. accessType 1 or 2 is free. */
class CardBack(val id: String?, val name: String?, val image: String?, val accessType: Int)

/** A spread or an article from the content file. */
class ContentItem(val title: String?, val imageUrl: String?, val link: String?)

class MainActivity : AppCompatActivity() {
    /**
     * The preferences are opened on first use because an activity cannot reach its preferences
     * while its fields are being initialised.
     */
    private val prefs by lazy { getSharedPreferences("tarotnegro", Context.MODE_PRIVATE) }
    private var texts = JSONObject()
    private var articles = listOf<ContentItem>()
    private var newReading = false
    private var searchQuery = ""
    private var rewardListener: RewardListener? = null
    var rewardedAd: RewardedAd? = null

    companion object {
        /**
         * Set first thing in onCreate. Reading it earlier, as getPackageId and
         * sharedState.searchKey do, throws, because it is lateinit.
         */
        lateinit var instance: MainActivity
        var screen = ""
        var needsIntro = false
        var apps: List<MenuFragment.AppItem> = listOf()
        var spreads = listOf<ContentItem>()
        var cards = listOf<CardBack>()
        var appliedReverse: CardBack? = null
        var previewReverse: CardBack? = null
        var cardSelectionListener: (String) -> Unit = {}
        var reverseClickListener: (CardBack) -> Unit = {}
        var blurRadius = 12f
        var blurColor = Color.argb(120, 20, 0, 30)
        var player: ReversePlayer? = null
        var ads: BannerAd? = null
        /** A purchase flag. Nothing is sold here, so it stays false. */
        var isPremium = false
        val images = ImagePreloader()
        private var wallpaperItems = ArrayList<MenuFragment.AppItem>()
        private var categories = listOf<MenuFragment.CardEntry>()
        private var loaded = false
        /**
         * Holds the callbacks given to onReady before loading ends; loadContent runs them and then
         * empties the list.
         */
        private val pending = ArrayList<() -> Unit>()

        fun getPackageId(): String = instance.packageName

        /** Runs callback once the content file has loaded, at once if it already has. */
        fun onReady(callback: () -> Unit) {
            if (loaded) callback() else pending.add(callback)
        }
    }

    /** What the wallpapers screen reads, under the names it uses. */
    object sharedState {
        fun isUnlocked() = isPremium
        fun blurRadius() = blurRadius
        fun blurDownsample() = 4
        fun appItems() = wallpaperItems
        fun searchKey() = instance.searchQuery
        fun cardEntries() = categories
    }

    /** Applies a card back: the menu learns it through cardSelectionListener. */
    class ReversePlayer {
        /**
         * Choosing a back only forwards its id to cardSelectionListener, so nothing changes until
         * some screen has set that listener.
         */
        fun setSelection(id: String) = cardSelectionListener(id)
    }

    /** Preloads the menu's images with Glide; each group is ready once all of its loads have ended. */
    class ImagePreloader {
        /**
         * A count of -1 marks a group whose preload never started, so its ready check stays false
         * until preload sets the count. Each finished load, success or failure, takes one off.
         * With three URLs the count goes from 3 to 0 after two loads and one failure, and an empty
         * list sets 0, ready at once. Group 0 holds the spreads and group 1 the card backs.
         */
        private val left = intArrayOf(-1, -1)

        fun isReadyToBegin() = left[0] == 0

        fun isCardsReady() = left[1] == 0

        fun preload(context: Context, group: Int, urls: List<String>) {
            left[group] = urls.size
            for (url in urls) {
                Glide.with(context).load(url).listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                        // Failures count too, so one broken image cannot keep its group from
                        // becoming ready. Returning false lets Glide carry on with its normal
                        // handling.
                        left[group]--
                        return false
                    }

                    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                        left[group]--
                        return false
                    }
                }).preload()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // instance and the content are set before super.onCreate and setContentView, so anything
        // created during those calls can already read them.
        instance = this
        loadContent()
        // The intro is due only while no intro preference exists; showIntro stores one.
        needsIntro = getStringPref("intro") == null
        player = ReversePlayer()
        ads = BannerAd(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
    }

    private fun loadContent() {
        // A missing asset or key throws here and ends onCreate, because getString and getJSONArray
        // throw for absent keys and nothing catches them.
        val json = JSONObject(assets.open("content.json").bufferedReader().use { it.readText() })
        texts = json.getJSONObject("texts")
        val item = { o: JSONObject -> ContentItem(o.getString("title"), o.getString("imageUrl"), o.getString("link")) }
        spreads = objects(json.getJSONArray("spreads")).map(item)
        articles = objects(json.getJSONArray("articles")).map(item)
        cards = objects(json.getJSONArray("cards")).map { CardBack(it.getString("id"), it.getString("name"), it.getString("image"), it.getInt("accessType")) }
        categories = objects(json.getJSONArray("categories")).map { MenuFragment.CardEntry(it.getString("title"), it.getString("image"), it.getString("id")) }
        wallpaperItems = ArrayList(objects(json.getJSONArray("wallpapers")).map {
            MenuFragment.AppItem(it.getString("title"), it.getString("image"), it.getString("bitlyLink"), it.getString("appId"))
        })
        // loaded is set before the pending callbacks run. A callback that itself calls onReady
        // therefore runs at once, instead of adding to the list being looped over.
        loaded = true
        pending.forEach { it() }
        pending.clear()
        images.preload(applicationContext, 0, spreads.map { it.imageUrl!! })
        // Empty image strings are left out, so they never join the count of loads the group waits
        // for.
        images.preload(applicationContext, 1, cards.map { it.image!! }.filter { it.isNotEmpty() })
    }

    private fun objects(array: JSONArray) = (0 until array.length()).map { array.getJSONObject(it) }

    @Deprecated("Back goes to the wallpapers screen while it has a layer open")
    override fun onBackPressed() {
        val handler = wallpapers.backPressHandler
        if (handler != null) handler() else super.onBackPressed()
    }

    fun showIntro() {
        needsIntro = false
        saveStringPref("intro", "1")
        AlertDialog.Builder(this).setTitle(R.string.intro_title).setMessage(R.string.intro_text)
            .setPositiveButton(android.R.string.ok, null).show()
    }

    fun getArticles() = articles

    /**
     * optString gives an empty string for a missing key, so an absent text shows as blank rather
     * than throwing.
     */
    fun getStringByKey(key: String): String = texts.optString(key)

    fun getStringPref(key: String): String? = prefs.getString(key, null)

    fun saveStringPref(key: String, value: String) = prefs.edit().putString(key, value).apply()

    /**
     * -1 is returned for a missing key, and CarouselAdapter reads it as locked.
     */
    fun loadFloat(key: String) = prefs.getFloat(key, -1f)

    fun saveFloat(value: Float, key: String) = prefs.edit().putFloat(key, value).apply()

    fun isNewReading() = newReading

    /** Starting a reading empties the drawn cards. */
    fun setNewReading(on: Boolean) {
        newReading = on
        if (on) CardPicker.clear()
    }

    fun setOpenedStore(opened: Boolean) = prefs.edit().putBoolean("openedStore", opened).apply()

    fun setSearchQuery(query: String) {
        searchQuery = query
    }

    /** The lock rule of the card-back selector. */
    fun isReverseUnlocked(card: CardBack) = !getStringPref("reverse" + card.id).isNullOrEmpty()
            || card.accessType == 1 || card.accessType == 2 || isPremium || card.id == ""

    fun shareResult(cards: List<Int>, deckId: String, link: String, reviews: String, message: String) {
        // Titles are looked up as card, then the number, then title, so card 12 reads card12title.
        // A missing text gives a blank line.
        val titles = cards.joinToString("\n") { getStringByKey("card${it}title") }
        // The shared text is the message, one title per line, a blank line, then the link and the
        // reviews.
        val send = Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, deckId)
            .putExtra(Intent.EXTRA_TEXT, "$message\n$titles\n\n$link\n$reviews")
        startActivity(Intent.createChooser(send, null))
    }

    fun shareCardResult(card: Int, deckId: String, link: String, reviews: String, message: String) =
        shareResult(listOf(card), deckId, link, reviews, message)

    fun showMessage(text: String) = Toast.makeText(this, text, Toast.LENGTH_SHORT).show()

    fun loadImage(url: String, imageView: ImageView) {
        Glide.with(this).load(url).error(R.drawable.ic_app).into(imageView)
    }

    /** The button shrinks while pressed. */
    @SuppressLint("ClickableViewAccessibility")
    fun addAnimToBtnShare(view: View) {
        view.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> v.animate().scaleX(0.9f).scaleY(0.9f).setDuration(100)
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> v.animate().scaleX(1f).scaleY(1f).setDuration(100)
            }
            // Returning false leaves the event unconsumed, so the view's own click handling still
            // runs.
            false
        }
    }

    fun setBlockingLoader(on: Boolean) {
        // FLAG_NOT_TOUCHABLE makes the whole window ignore touches until the flag is cleared.
        // Callers must pass false when their work ends, on every path.
        if (on) window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        else window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    fun openWallpaperLink(link: String) = startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))

    /**
     * The ad is stored from the callback, so isRewardedAdLoaded stays false until that callback
     * has run.
     */
    fun loadRewardedAd() = RewardedAd.load(this) { rewardedAd = it }

    fun isRewardedAdLoaded() = rewardedAd != null

    /** The reward goes to the listener set last, read when the ad pays. */
    fun showRewardedAd() {
        rewardedAd?.show(this) { rewardListener?.onRewarded() }
        // The ad is cleared right after show, so this method never shows the same ad twice.
        // Another one must be loaded first.
        rewardedAd = null
    }

    fun setRewardListener(listener: RewardListener) {
        rewardListener = listener
    }
}
