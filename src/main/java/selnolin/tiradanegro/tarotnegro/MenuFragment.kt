/*
 * Runs the app's main menu screen. It wires the spread buttons to navigation and shows two app
 * images and two spread images once shared data in MainActivity is ready. It fills a three-column
 * grid of other apps and lets the user pick, and if needed unlock, a card reverse. onViewCreated
 * starts everything: both a 500 ms poll and the MainActivity.onReady callback lead to
 * startShowReady, fetchApps loads the app list, and initReverseSelection hooks up the card
 * callbacks. State is shared through MainActivity's static fields and this class's companion, and
 * one Handler carries every delayed task so onDestroyView can cancel them together.
 */
package selnolin.tiradanegro.tarotnegro

import adapters.AppsAdapter
import adapters.ReversesAdapter
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import databinding.FragmentMenuBinding
import network.ServerRequest
import java.util.Calendar
import java.util.Locale
import org.json.JSONArray

/**
 * Every `activity as MainActivity` cast below assumes the host activity is MainActivity. With
 * another host, or with no activity attached, the cast throws instead of returning null, so the
 * methods that use it must run while the fragment is attached.
 */
class MenuFragment : Fragment() {
    /**
     * Holds the view binding only between onCreateView and onDestroyView; it is set to null in
     * onDestroyView so the fragment does not keep the old view hierarchy alive after the view is
     * destroyed.
     */
    private var _binding: FragmentMenuBinding? = null
    /**
     * Non-null accessor for the binding; the `!!` throws if it is read before onCreateView or
     * after onDestroyView, so code that may run late (posted runnables, background threads,
     * callbacks) depends on the view still existing.
     */
    private val binding get() = _binding!!


    /**
     * One entry of the other-apps list as built by parseApps: title, image name and link come
     * straight from the JSON, appId is used for filtering, and imgLink stays empty when the
     * optional "imglink" key is absent.
     */
    class AppItem(
        var title: String? = "",
        var image: String? = "",
        var bitlyLink: String? = "",
        var appId: String? = "",
        var imgLink: String? = ""
    )
    /**
     * Plain holder of three nullable strings, each defaulting to an empty string.
     */
    class CardEntry(
        var title: String? = "",
        var image: String? = "",
        var id: String? = ""
    )

    /**
     * The no-argument Handler constructor binds to the looper of the thread that creates the
     * fragment, so the poll and ad-check runnables posted here run on that thread;
     * removeCallbacksAndMessages(null) in onDestroyView clears all of them at once.
     */
    val handler = Handler()
    /**
     * Kept as a field so a list parsed later, for example when the background request finishes,
     * replaces the adapter the recycler is showing.
     */
    private var adapter: AppsAdapter? = null

    /**
     * Looks up a resource id by name and type in this app's package; a null name throws
     * Resources.NotFoundException right away, while an unknown name makes getIdentifier return 0
     * rather than throw.
     */
    fun Context.getResourceId(pVariableName: String?, resType: String): Int {
        if (pVariableName == null) throw Resources.NotFoundException()
        return resources.getIdentifier(pVariableName, resType, packageName)
    }

    /**
     * Companion fields are static, so they outlive any one fragment instance and keep their values
     * when the menu is recreated within the same process.
     */
    companion object {
        /**
         * Set by selectSpread just before navigating, so the value is already in place when the
         * spreads screen is opened; the strings used here are "sino", "card" and "gitano".
         */
        var selectedSpread: String = ""
        /**
         * Three states drive fetchApps: an empty string means no successful fetch yet and triggers
         * a network request, "error" means a server reply failed to parse and the built-in list is
         * used from then on, and any other value is the raw server JSON, reused without another
         * request.
         */
        private var cachedAppsJson = ""
    }

    /**
     * Inflates the layout without attaching it to the container, since the fragment manager adds
     * the returned root view itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMenuBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Teardown order: clear the shared screen marker, drop the binding, then cancel every pending
     * runnable on the handler so no poll or ad check runs against a destroyed view. All three
     * steps run on the main thread, so no posted task can slip in between them.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared here and set back to "menu" in onStart, so other code reading
        // MainActivity.screen sees "menu" only while this view exists and the fragment has
        // started.
        MainActivity.screen = ""
        _binding = null
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Marks the menu as the current screen before the superclass start logic runs; onDestroyView
     * resets it.
     */
    override fun onStart() {
        MainActivity.screen = "menu"
        super.onStart()
    }

    /**
     * Setup runs in this order: intro, hide images, ready hooks, ad refresh, readiness poll, grids
     * and buttons, seasonal decoration, then the apps list and the reverse selector.
     * startShowReady can be reached both from onReady and from the poll, so it may run more than
     * once per view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Asks the activity to show its intro whenever the shared needsIntro flag is set when the
        // menu view is created.
        if(MainActivity.needsIntro){
            (activity as MainActivity).showIntro()
        }

        // The image block stays hidden until startShowReady gets through all four image loads; if
        // that never happens it stays hidden.
        binding.imagesContainer.visibility = View.GONE

        // Registers a callback with MainActivity that also leads to startShowReady, in addition to
        // the local poll below.
        MainActivity.onReady {
            startShowReady()
        }

        // At this point fetchApps has not yet run for this view, so the list checked here is the
        // one left by an earlier menu view or another screen; on the very first visit it can still
        // be empty and no refresh is requested.
        if (!MainActivity.apps.isEmpty()) {
            MainActivity.ads?.refresh()
        }

        // Starts at -1 so the first run counts as attempt 0. Trace: runs at 0, 500, …, 3000 ms see
        // counts 0 to 6 and only start early if both image checks pass, and the run at 3500 ms
        // (count 7) calls startShowReady regardless.
        var tryCount = -1
        val pollRunnable = object : Runnable {
            override fun run() {
                // Counted before the checks, so the seventh delayed run (count 7) is the first one
                // past the limit.
                tryCount++
                if(tryCount>6){
                    // Fallback after about 3.5 s: shows the menu even if the images never reported
                    // ready, and ends the poll because nothing is re-posted.
                    startShowReady()
                }else{
                    // Both the begin check and the cards check must pass; either one failing keeps
                    // polling until the limit.
                    if(MainActivity.images.isReadyToBegin() && MainActivity.images.isCardsReady()){
                        startShowReady()
                    }else{
                        // Re-posts the same runnable object, so tryCount keeps growing across runs
                        // and the poll stops as soon as a branch does not re-post.
                        handler.postDelayed(this, 500)
                    }
                }
            }
        }
        // A zero delay still queues the first check for the next pass of the looper rather than
        // running it during onViewCreated.
        handler.postDelayed(pollRunnable, 0)

        // Fixed size lets RecyclerView skip re-measuring the recycler itself when adapter contents
        // change; items are laid out three per row.
        binding.appsRecycler.setHasFixedSize(true)
        binding.appsRecycler.layoutManager = GridLayoutManager(context, 3)

        // Each of the three spread buttons stores its key in the shared selectedSpread field, then
        // opens the same spreads screen.
        binding.sinoButton.setOnClickListener {
            selectSpread("sino")
        }
        binding.cardButton.setOnClickListener {
            selectSpread("card")
        }
        binding.gitanoButton.setOnClickListener {
            selectSpread("gitano")
        }

        // Opens the reverse spreads screen directly; unlike the buttons above, it sets no
        // selectedSpread value.
        binding.reverseSpreadsButton.setOnClickListener {
            goToThirdScreen(it)
        }

        // Both decoration views are hidden by default, so on any day outside the window below
        // nothing seasonal shows.
        binding.christmasContainer.visibility = View.GONE
        binding.christmasDecoration.visibility = View.GONE
        // Christmas decoration from December 8th on
        val c = Calendar.getInstance()
        // Calendar.MONTH is zero-based (January is 0), hence the +1. For December 10 this gives
        // month 12 and day 10 > 7, so the decoration shows; for December 7 the day check fails.
        val meses = c.get(Calendar.MONTH)+1
        if(meses==12 && c.get(Calendar.DAY_OF_MONTH)>7){
            // The animation is started on the decoration before it is made visible, so it is
            // already running on the first frame it appears.
            val easyJingle = AnimationUtils.loadAnimation(context, R.anim.easy_jingle)
            binding.christmasDecoration.startAnimation(easyJingle)
            binding.christmasContainer.visibility = View.VISIBLE
            binding.christmasDecoration.visibility = View.VISIBLE
        }
        // Fills the apps grid, from cache or from the built-in list, before the reverse selector
        // is set up; the network reply, if one is requested, arrives later on the UI thread.
        fetchApps()
        // Runs last so the reverse views and the card listener are set after everything else in
        // onViewCreated.
        initReverseSelection()
    }


    /**
     * The first app and about buttons get their click listeners only here, so they do nothing
     * until the data is ready or the poll times out. Any exception, such as a missing view after
     * destruction, a missing list entry or a cast failure, is swallowed, and the image block then
     * stays hidden.
     */
    private fun startShowReady() {
        try {
            // Re-assigning the same listeners on a repeat call simply replaces the earlier ones.
            binding.eweButton.setOnClickListener { goToFirstScreen(it) }
            binding.aboutButton.setOnClickListener { goToSecondScreen(it) }

            // Keeps the apps whose appId contains the string returned by
            // MainActivity.getPackageId(). The `!!` throws on an entry with a null appId, which
            // ends the whole method through the catch.
            var hayapps = MainActivity.apps.filter { it.appId!!.contains(MainActivity.getPackageId()) }
            // With no match the full list is used. Example: if no appId contains that string, the
            // first two apps of MainActivity.apps are shown.
            if(hayapps.isEmpty()){
                hayapps = MainActivity.apps
            }

            // Loads into a 200x400 target, with Glide first showing a thumbnail at half that size.
            // Indexes 0 and 1 need at least two apps in the chosen list; with fewer, the index
            // throws and the catch leaves the block hidden.
            Glide.with(requireContext())
                .load(hayapps[0].image)
                .apply(RequestOptions().override(200, 400))
                .thumbnail(0.5f)
                .into(binding.appImage1)

            Glide.with(requireContext())
                .load(hayapps[1].image)
                .apply(RequestOptions().override(200, 400))
                .thumbnail(0.5f)
                .into(binding.appImage2)

            // The two spread images use a square 300x300 target and come from the first two
            // entries of MainActivity.spreads, which must hold at least two items.
            Glide.with(requireContext())
                .load(MainActivity.spreads[0].imageUrl)
                .apply(RequestOptions().override(300, 300))
                .thumbnail(0.5f)
                .into(binding.spreadImage1)

            Glide.with(requireContext())
                .load(MainActivity.spreads[1].imageUrl)
                .apply(RequestOptions().override(300, 300))
                .thumbnail(0.5f)
                .into(binding.spreadImage2)

            // Reached only if all four loads were queued without throwing; the images themselves
            // may still arrive later.
            binding.imagesContainer.visibility = View.VISIBLE
        } catch (e: Exception) {}
    }


    /**
     * The companion field is written before navigation, so the destination can read it as soon as
     * it is created.
     */
    private fun selectSpread(sel: String) {
        selectedSpread = sel
        // Uses the view's NavController; requireView throws if the view is already gone, for
        // example on a late click.
        requireView().findNavController()
            .navigate(R.id.action_menuFragment_to_menuSpreadsFragment)
    }

    /**
     * Prepares the reverse selector: the reverse button stays hidden until the card listener first
     * reports a selection, and the loading and reverse overlays start out gone.
     */
    private fun initReverseSelection() {
        binding.reverseButton.visibility= View.GONE

        // MainActivity calls this listener with a card id; onCardSelected then fills the preview
        // and reveals the reverse button.
        MainActivity.cardSelectionListener={ onCardSelected(it) }

        try {
            // Restores the last applied reverse from the "sel_rev" preference, which the select
            // button writes.
            var sel = ((activity as MainActivity).getStringPref("sel_rev"))
            // Without a saved value it falls back to the id of the card whose id is empty; if no
            // such card exists, the `!!` throws and the catch skips the player update.
            if(sel==null) sel = MainActivity.cards.find { it.id=="" }!!.id
            // Hands the id to the player when one exists; the resulting card callback, if any,
            // comes back through cardSelectionListener.
            MainActivity.player?.setSelection(sel!!)
        }catch (e: Exception){}


        // Both overlays are hidden with GONE here; onShuffleClick and showLoading switch them to
        // INVISIBLE and then VISIBLE when needed.
        binding.loadingView.visibility = View.GONE
        binding.reverseView.visibility = View.GONE

        // The click opens the reverse picker; since the button is hidden until onCardSelected
        // runs, a picker can only open after some card has been applied.
        binding.reverseButton.setOnClickListener { onShuffleClick(it) }
    }

    /**
     * Records the chosen card as both applied and previewed and updates the preview images and
     * title. An unknown id makes `find` return null and the `!!` throw, which the catch absorbs,
     * leaving the reverse button hidden.
     */
    private fun onCardSelected(id: String) {
        try {
            // Matches on the card's id string, so when ids repeat the first card in
            // MainActivity.cards wins.
            val card = MainActivity.cards.find { it.id == id }!!
            MainActivity.appliedReverse = card
            MainActivity.previewReverse = card
            // The card with the empty id gets fixed title and image resources instead of its own
            // name and image.
            if (card.id == "") {
                binding.reverseTitle.text = getString(2131886205)
                binding.mrev1.setImageResource(2131230963)
                binding.mrev2.setImageResource(2131230963)
            } else {
                // Other cards show their name, and their image is loaded into both preview slots
                // through MainActivity.loadImage; a null image makes the `!!` throw into the
                // catch.
                binding.reverseTitle.text = card.name
                (activity as MainActivity).loadImage(card.image!!, binding.mrev1)
                (activity as MainActivity).loadImage(card.image!!, binding.mrev2)
            }
            // Only reached when the preview update did not throw.
            binding.reverseButton.visibility = View.VISIBLE
        } catch (e: Exception) {}
    }

    /**
     * Starts loading a rewarded ad ahead of time if none is held, so an unlock in the picker is
     * more likely to find one ready, then builds the blurred picker overlay.
     */
    private fun onShuffleClick(it: View) {
        if ((activity as MainActivity).rewardedAd == null) {
            (activity as MainActivity).loadRewardedAd()
        }
        // INVISIBLE keeps the overlay in the layout, unlike the GONE set in initReverseSelection,
        // while the blur is prepared; the overlay becomes VISIBLE only in showReverseSelector.
        binding.reverseView.visibility = View.INVISIBLE
        // Blur setup runs on a new thread, and the overlay is shown once that work has finished.
        Thread { setupReverseBlur() }.start()
    }

    /**
     * Runs on the worker thread started in onShuffleClick; it reads the binding from there, so it
     * needs the view to still exist.
     */
    private fun setupReverseBlur() {
        binding.reverseView.setupBlur(requireActivity(), binding.reverseView, MainActivity.blurRadius, MainActivity.blurColor)
        // post queues showReverseSelector on the UI thread after the blur setup returns, since
        // view changes and animations must happen there.
        binding.reverseView.post { showReverseSelector() }
    }

    /**
     * Opens the picker: the preview starts from the applied reverse, the grid shows every card,
     * and tapping a card only changes the preview until the select button commits it.
     */
    private fun showReverseSelector() {
        // Resets any preview left from an earlier opening that was closed without selecting.
        MainActivity.previewReverse = MainActivity.appliedReverse
        binding.reverseView.visibility = View.VISIBLE
        // Fades or slides the overlay in using an animation resource referenced by its numeric id.
        binding.reverseView.startAnimation(AnimationUtils.loadAnimation(requireContext(), 2130771998))
        // Closing only hides the overlay; previewReverse keeps whatever the user last tapped until
        // the next opening resets it.
        binding.closeReverseButton.setOnClickListener {
            binding.reverseView.visibility = View.GONE
        }

        // Requires appliedReverse to be set, which onCardSelected does; otherwise the `!!` throws
        // here, outside any catch.
        val current = MainActivity.cards.find { it.id == MainActivity.appliedReverse!!.id }
        updateSelectButton(current!!.id!!)

        // A new adapter over MainActivity.cards is created on every opening, so the grid reflects
        // the current lock state each time.
        binding.reverseRecycler.setHasFixedSize(true)
        binding.reverseRecycler.layoutManager = GridLayoutManager(context, 3)
        // Built only while a context exists; with none the recycler gets a null adapter and shows
        // nothing.
        val reversesAdapter = context?.let {
            ReversesAdapter(it, activity as MainActivity, MainActivity.cards)
        }
        binding.reverseRecycler.adapter = reversesAdapter
        reversesAdapter?.notifyDataSetChanged()

        // The adapter calls this listener on a tap: the tapped card becomes the preview, the grid
        // is redrawn (the adapter can then mark the new preview), and the select button shows
        // whether that card is unlocked.
        MainActivity.reverseClickListener = {
            MainActivity.previewReverse = it
            reversesAdapter!!.notifyDataSetChanged()
            updateSelectButton(it.id!!)
        }

        // Commits the previewed card, or asks for a rewarded ad if it is locked.
        binding.selectReverseButton.setOnClickListener {
            // Resolves the preview back to the card in MainActivity.cards by id; an unmatched id
            // leaves selected null, and the `!!` just below then throws.
            var selected = MainActivity.cards.find { card -> card.id == MainActivity.previewReverse!!.id }
            val mainActivity = activity as MainActivity
            // A non-empty preference under "reverse" plus the card id marks a card unlocked by a
            // past reward; the onRewarded callback writes "1" to it.
            val saved: CharSequence? = mainActivity.getStringPref("reverse" + selected!!.id)
            // Locked reverses need a rewarded ad before they can be applied
            if (saved.isNullOrEmpty() && selected!!.accessType != 1 && selected!!.accessType != 2
                && !MainActivity.isPremium && selected!!.id != "") {
                // Same rule as updateSelectButton, negated. Example: a card with id "42",
                // accessType 0, no saved "reverse42" value, a non-premium user and a non-empty id
                // is locked and takes this branch. After a reward "reverse42" holds "1", so the
                // next click applies it.
                val rewardActivity = activity as MainActivity
                // Registered before the ad is shown or requested, so a reward from either path
                // lands here. It only unlocks the card; the user must press select again to apply
                // it.
                rewardActivity.setRewardListener(object : RewardListener {
                    override fun onRewarded() {
                        (activity as MainActivity).saveStringPref("reverse" + selected!!.id, "1")
                        // Redraws the grid and the button so the newly unlocked card loses its
                        // locked look right away.
                        reversesAdapter?.notifyDataSetChanged()
                        updateSelectButton(selected!!.id!!)
                    }
                })
                // Shows a ready ad at once; otherwise requestRewardedAd loads one behind the
                // loading overlay and shows it if it arrives in time.
                if (rewardActivity.isRewardedAdLoaded()) {
                    rewardActivity.showRewardedAd()
                    return@setOnClickListener
                }
                requestRewardedAd()
                return@setOnClickListener
            }
            // The preference is written first so the choice survives a restart;
            // initReverseSelection reads "sel_rev" on the next menu view.
            mainActivity.saveStringPref("sel_rev", MainActivity.previewReverse!!.id!!)
            // Only the player is told here; in this file appliedReverse changes only in
            // onCardSelected, which runs when the player reports a selection through
            // cardSelectionListener.
            MainActivity.player?.setSelection(MainActivity.previewReverse!!.id!!)
            binding.reverseView.visibility = View.GONE
        }
    }

    /**
     * Chooses one of two looks for the select button using the same unlock rule as the select
     * click: a saved reward marker, accessType 1 or 2, a premium user, or the card with the empty
     * id. An unknown id throws at the `!!`.
     */
    private fun updateSelectButton(id: String) {
        val card = MainActivity.cards.find { it.id == id }!!
        val mainActivity = activity as MainActivity
        val saved: CharSequence? = mainActivity.getStringPref("reverse" + card.id)
        if (!saved.isNullOrEmpty() || card.accessType == 1 || card.accessType == 2
            || MainActivity.isPremium || card.id == "") {
            // Unlocked look: one fixed icon, text and background resource set, then an early
            // return so the locked set below is skipped.
            binding.selectReverseIcon.setImageResource(2131230987)
            binding.selectReverseText.text = getString(2131886379)
            binding.selectReverseButton.setBackgroundResource(2131230953)
            return
        }
        // Locked look, the alternative resource set, reached only when none of the unlock
        // conditions hold.
        binding.selectReverseIcon.setImageResource(2131230913)
        binding.selectReverseText.text = getString(2131886206)
        binding.selectReverseButton.setBackgroundResource(2131230954)
    }

    /**
     * Requests an ad and shows the loading overlay, then checks for a loaded ad every 500 ms.
     * attempts counts 1 to 7: the ad is shown as soon as one is loaded, and after the seventh
     * check (about 3 s) the overlay is dropped without an ad. The checks run on the fragment's
     * handler, so onDestroyView cancels them.
     */
    private fun requestRewardedAd() {
        val mainActivity = activity as MainActivity
        // The load is started before polling begins, so the first check can already find an ad if
        // loading is quick.
        mainActivity.loadRewardedAd()
        showLoading(true)
        var attempts = 0
        handler.post(object : Runnable {
            override fun run() {
                attempts++
                if (mainActivity.isRewardedAdLoaded()) {
                    // The overlay is hidden before the ad is shown, so it is not left on screen
                    // behind or after the ad.
                    showLoading(false)
                    mainActivity.showRewardedAd()
                } else if (attempts > 6) {
                    showLoading(false)
                } else {
                    handler.postDelayed(this, 500)
                }
            }
        })
    }

    /**
     * Every call first stops and hides the overlay; only show=true then builds the blur on a
     * worker thread and reveals the overlay afterwards.
     */
    private fun showLoading(show: Boolean) {
        // Clearing the animation before hiding stops a running animation from keeping the overlay
        // drawn.
        binding.loadingView.clearAnimation()
        binding.loadingView.visibility = View.INVISIBLE
        if (show) {
            // Same pattern as the reverse picker: blur work on a new thread, then a post back to
            // the UI thread.
            Thread { setupLoadingBlur() }.start()
        }
    }

    /**
     * Runs on the worker thread from showLoading and needs the binding to still exist.
     */
    private fun setupLoadingBlur() {
        binding.loadingView.setupBlur(requireActivity(), binding.loadingView, MainActivity.blurRadius, MainActivity.blurColor)
        // Hands control back to the UI thread once the blur is configured.
        binding.loadingView.post { showLoadingView() }
    }

    /**
     * Shows the overlay, starts the same numbered entrance animation as the reverse picker, and
     * starts the loading animation view.
     */
    private fun showLoadingView() {
        binding.loadingView.visibility = View.VISIBLE
        binding.loadingView.startAnimation(AnimationUtils.loadAnimation(requireContext(), 2130771998))
        binding.loadingAnimation.playAnimation()
    }



    /**
     * Each screen change uses the fragment's own NavController and one fixed action id from the
     * menu destination.
     */
    private fun goToFirstScreen(view: View) {
        findNavController().navigate(R.id.action_menuFragment_to_eweFragment)
    }

    private fun goToSecondScreen(view: View) {
        findNavController().navigate(R.id.action_menuFragment_to_aboutFragment)
    }

    private fun goToThirdScreen(view: View) {
        findNavController().navigate(R.id.action_menuFragment_to_menuSpreadsReverseFragment)
    }


    /**
     * Turns a JSON array into AppItems, publishes the list to MainActivity.apps and rebinds the
     * apps grid. Any malformed input throws out of this method, before the shared list is
     * replaced.
     */
    private fun parseApps(json: String?) {
        // A fresh list on each call, so parsing twice, first the built-in list and then the server
        // reply, replaces entries rather than appending.
        var aux = ArrayList<AppItem>()

        // The whole string must be a JSON array; anything else throws here.
        val reader = JSONArray(json)
        for (i in 0 until reader.length()) {
            val appItem = AppItem(null, null, null, null, null)
            // getString throws when a key is missing, so "title", "image", "BitlyLink" and "appId"
            // are all required on every element.
            val title = reader.getJSONObject(i).getString("title")
            val image = reader.getJSONObject(i).getString("image")
            val bitlyLink = reader.getJSONObject(i).getString("BitlyLink")
            val appId = reader.getJSONObject(i).getString("appId")
            var imglink = ""
            // "imglink" is optional: its absence only leaves imgLink empty. None of the built-in
            // lists include it.
            try {
                imglink = reader.getJSONObject(i).getString("imglink")
            } catch (e: Exception) {}
            appItem.title = title
            appItem.image = image
            appItem.bitlyLink = bitlyLink
            appItem.appId = appId
            appItem.imgLink = imglink

            // Drops the entry whose appId equals this app's own package id string, so the app does
            // not list itself.
            if(appId!="selnolin.tiradanegro.tarotnegro"){
                aux.add(appItem)
            }
        }

        // Replaces the shared list as a whole, which startShowReady and the ad refresh in
        // onViewCreated read later.
        MainActivity.apps = aux

        // The adapter is built only while the fragment has a context. Without one the recycler
        // gets a null adapter and shows nothing. Once the view is gone, only the list is kept.
        adapter = context?.let {
            AppsAdapter(it, (activity as MainActivity), aux)
        }
        _binding?.appsRecycler?.adapter = adapter
        adapter?.notifyDataSetChanged()
    }

    /**
     * Shows an apps list at once and refreshes it from the server on the first call per process.
     * Example: on the first visit the cache is empty, so a request starts and the built-in list is
     * parsed right away; when the reply parses, it replaces the grid and is cached for later
     * visits.
     */
    private fun fetchApps() {
        // Only the empty state triggers a request; after a parse failure ("error") no request is
        // made again while the process lives.
        if(cachedAppsJson==""){
            // The request runs on a plain thread because it blocks for the network reply.
            Thread{
                // Posts the device language code and this app's own package id as form parameters.
                val request = ServerRequest(
                    "https://api.example/wicca/getApps.php",
                    "POST",
                    arrayOf("lang", "appid"),
                    arrayOf(Locale.getDefault().language, "selnolin.tiradanegro.tarotnegro")
                )
                // A failed request or an empty body changes nothing: the cache stays empty and the
                // next menu view tries again.
                if (request.succeeded && request.hasBody) {
                    // With no activity attached the reply is dropped, and the cache stays empty
                    // for the next visit.
                    activity?.runOnUiThread {
                        val body = request.body
                        try {
                            // The cache is written only after parsing succeeds, so a malformed
                            // body never becomes the cached value.
                            parseApps(body!!)
                            cachedAppsJson = body
                        } catch (e: Exception) {
                            // Marks the server reply as unusable so later visits fall back to the
                            // built-in list without another request.
                            cachedAppsJson="error"
                        }
                    }
                }
            }.start()

        }

        // Picks the source for the immediate parse: cached server JSON when present, otherwise the
        // built-in list for the device language. On the first call the request above has not
        // answered yet, so this always takes the built-in list.
        val json = if( cachedAppsJson != "" && cachedAppsJson != "error") cachedAppsJson else getLocalizedAppsJson()
        parseApps(json)
    }

    /**
     * Returns a fixed JSON array of app entries with titles in the device language. Every list,
     * including the default, carries the same four keys per entry and includes this app's own
     * package id, which parseApps filters out.
     */
    private fun getLocalizedAppsJson(): String {
        // The language code of the default locale at the time of the call.
        var ci = Locale.getDefault().language

        // Checks run in a fixed order (es, pt, fr, de, it, pl) and the first match wins. They use
        // contains rather than equality, so any code containing one of these letter pairs also
        // matches.
        if (ci.contains("es")) {
            return "[" +
                    "{\"title\":\"Tarot Original\",\"image\":\"original\",\"BitlyLink\":\"http://bit.ly/newtarotapp\",\"appId\":\"tiradas.tiradadetarot.selnolin\"}," +
                    "{\"title\":\"Galleta Fortuna 3D\",\"image\":\"galleta3d\",\"BitlyLink\":\"https://bit.ly/galletafortuna3d\",\"appId\":\"cookie.fortunecookie.Galletafortuna\"}," +
                    "{\"title\":\"Bola Cristal 3D\",\"image\":\"bola\",\"BitlyLink\":\"https://bit.ly/bolavidente\",\"appId\":\"bolacristal.bolamagica.Bolavidente\"}," +
                    "{\"title\":\"Tarot 3D\",\"image\":\"tarot3d\",\"BitlyLink\":\"http://bit.ly/tarot3d\",\"appId\":\"tiradatarot.selnolin.TarotReal\"}," +
                    "{\"title\":\"Tarot Los Ángeles\",\"image\":\"tarotangeles\",\"BitlyLink\":\"http://bit.ly/tarotangel\",\"appId\":\"selnolin.tiradadetarot.tarotangeles\"}," +
                    "{\"title\":\"Tarot Gitano\",\"image\":\"tarotgitano\",\"BitlyLink\":\"http://bit.ly/tarotgitano\",\"appId\":\"selnolin.tiradadetarot.tarotgitano\"}," +
                    "{\"title\":\"Wicca\",\"image\":\"wicca\",\"BitlyLink\":\"https://bit.ly/calendariowicca\",\"appId\":\"tarotgratis.tiradanegro.tarotnegro\"}," +
                    "{\"title\":\"Tarot del Amor\",\"image\":\"loveicon\",\"BitlyLink\":\"http://bit.ly/tarodeltamor\",\"appId\":\"com.tiradasgratis.tarotdelamor\"}," +
                    "{\"title\":\"Galleta Fortuna\",\"image\":\"galleta\",\"BitlyLink\":\"http://bit.ly/galletafortuna\",\"appId\":\"com.fortuna.galletafortuna\"}," +
                    "{\"title\":\"Lectura de Manos\",\"image\":\"lecturamanos\",\"BitlyLink\":\"https://bit.ly/lecturamanopro\",\"appId\":\"leermano.quiromancia.lecturamanos\"}," +
                    "{\"title\":\"Tarot Mágico\",\"image\":\"magic\",\"BitlyLink\":\"https://bit.ly/tarotexperto\",\"appId\":\"tirada.tarot.tarotmarsella\"}," +
                    "{\"title\":\"Comunidad Wicca\",\"image\":\"community\",\"BitlyLink\":\"https://bit.ly/wiccacommunity\",\"appId\":\"forum.community.wicca\"}," +
                    "{\"title\":\"Numerología\",\"image\":\"numerologia\",\"BitlyLink\":\"https://bit.ly/numerologiapro\",\"appId\":\"proposito.angelical.numerologia\"}," +
                    "{\"title\":\"Horóscopo Diario\",\"image\":\"horoscopo\",\"BitlyLink\":\"http://bit.ly/horóscopogratis\",\"appId\":\"com.horoscopodiario.horoscopo\"}," +
                    "{\"title\":\"Calendario Lunar\",\"image\":\"lunar\",\"BitlyLink\":\"https://bit.ly/horoscopolunar\",\"appId\":\"horoscopolunar.fasesluna.calendariolunar\"}," +
                    "{\"title\":\"Quiromancia 3D\",\"image\":\"palmistry3d\",\"BitlyLink\":\"https://bit.ly/palmistry3d\",\"appId\":\"fortune.palmreading.palmistry\"}," +
                    "{\"title\":\"Trébol Suerte\",\"image\":\"trebol\",\"BitlyLink\":\"https://bit.ly/trebolfortuna\",\"appId\":\"luckyclover.treboladivino.trebolsuerte\"}," +
                    "{\"title\":\"Herradura Suerte\",\"image\":\"herradura\",\"BitlyLink\":\"https://bit.ly/herradurasuerte\",\"appId\":\"suerte.herradura.herradurasuerte\"}," +
                    "{\"title\":\"Tarot Español\",\"image\":\"espanol\",\"BitlyLink\":\"https://bit.ly/tarotspain\",\"appId\":\"selnolin.lecturacartasespanolas.tarotespanol\"}," +
                    "{\"title\":\"Tarot Egipcio\",\"image\":\"egipcio\",\"BitlyLink\":\"https://bit.ly/tarotegipto\",\"appId\":\"selnolin.tiradaegipcio.tarotegipcio\"}," +
                    "{\"title\":\"Hechizos Magia Blanca\",\"image\":\"hechizos\",\"BitlyLink\":\"http://bit.ly/hechizosmagia\",\"appId\":\"conjuros.magiablanca.hechizosmagiablanca\"}," +
                    "{\"title\":\"Bola de Cristal\",\"image\":\"destino\",\"BitlyLink\":\"http://bit.ly/bolacristalAPP\",\"appId\":\"com.bolamagica.boladecristal\"}," +
                    "{\"title\":\"Calculadora del Amor\",\"image\":\"lovenew\",\"BitlyLink\":\"https://bit.ly/calcamor\",\"appId\":\"calculadora.testamor.calculadoraamor\"}," +
                    "{\"title\":\"Tarotista 3D\",\"image\":\"tarotista\",\"BitlyLink\":\"https://bit.ly/tarotista3d\",\"appId\":\"pitonisa.selnolin.tarotista\"}," +
                    "{\"title\":\"Adivinación Huella\",\"image\":\"huellas\",\"BitlyLink\":\"https://bit.ly/huellaprediccion\",\"appId\":\"astrologia.adivinaciondedos.adivinacionhuella\"}," +
                    "{\"title\":\"Péndulo Vidente\",\"image\":\"pendulo\",\"BitlyLink\":\"https://bit.ly/penduloclarividencia\",\"appId\":\"adivinacion.clarividencia.penduloadivinatorio\"}," +
                    "{\"title\":\"Vidente Adivino\",\"image\":\"zoltar\",\"BitlyLink\":\"https://bit.ly/videntezoltar\",\"appId\":\"vidente.psiquico.videntemagico\"}," +
                    "{\"title\":\"Espejo Mágico\",\"image\":\"espejo\",\"BitlyLink\":\"https://bit.ly/espejoclarividenciamagic\",\"appId\":\"espejoadivino.clarividencia.espejomagico\"}," +
                    "{\"title\":\"Vidente Gitana\",\"image\":\"pitonisa\",\"BitlyLink\":\"https://bit.ly/videntegitana\",\"appId\":\"pitonisa.adivino.videntegitana\"}," +
                    "{\"title\":\"Adivinación Rúnica 3D\",\"image\":\"runas3d\",\"BitlyLink\":\"https://bit.ly/runasgratis\",\"appId\":\"runes.runasvikingas.runesdivination\"},"+
                    "{\"title\":\"Runas de las Brujas\",\"image\":\"witchrunes\",\"BitlyLink\":\"https://bit.ly/witchesrunes\",\"appId\":\"witchesrunes.wiccarunes.runesdivination\"},"+
                    "{\"title\":\"Tarot Brujas\",\"image\":\"brujas\",\"BitlyLink\":\"https://bit.ly/tarotbrujas\",\"appId\":\"selnolin.tiradabrujas.tarotbrujas\"}," +
                    "{\"title\":\"Tarot Negro\",\"image\":\"negro\",\"BitlyLink\":\"https://bit.ly/tarotnegro\",\"appId\":\"selnolin.tiradanegro.tarotnegro\"}," +
                    "{\"title\":\"I Ching Adivinación\",\"image\":\"iching\",\"BitlyLink\":\"https://bit.ly/ichingoracle\",\"appId\":\"divination.changes.iching\"}," +
                    "{\"title\":\"Tarot Diosas\",\"image\":\"diosas\",\"BitlyLink\":\"https://bit.ly/tarotdiosas\",\"appId\":\"selnolin.oraculodiosas.tarotdiosas\"}," +
                    "{\"title\":\"Adivinación Rúnica\",\"image\":\"rune\",\"BitlyLink\":\"https://bit.ly/runedivination\",\"appId\":\"runedivination.odinrune.runasadivinatorias\"}," +
                    "{\"title\":\"Tarot Hadas\",\"image\":\"hadas\",\"BitlyLink\":\"https://bit.ly/tarothadas\",\"appId\":\"anillohadas.tarotanillohadas.tarothadas\"}," +
                    "{\"title\":\"Tarot Feng Shui\",\"image\":\"fengshui\",\"BitlyLink\":\"https://bit.ly/tarotfengshui\",\"appId\":\"tarotfeng.fengshui.tarotfengshui\"}," +
                    "{\"title\":\"Tarot Lenormand\",\"image\":\"lenormand\",\"BitlyLink\":\"https://bit.ly/tarotlenormand\",\"appId\":\"selnolin.tarotlenormand.tarotmadamlenormand\"}," +
                    "{\"title\":\"Tarot Trabajo\",\"image\":\"trabajo\",\"BitlyLink\":\"http://bit.ly/dinerotarot\",\"appId\":\"dinero.selnolin.tarotdinero\"}," +
                    "{\"title\":\"Tarot Rider Waite\",\"image\":\"raiderwaite\",\"BitlyLink\":\"https://bit.ly/2KWbDJo\",\"appId\":\"selnolin.tarotwaite.tarotriderwaite\"}," +
                    "{\"title\":\"Piedras y Atribuciones\",\"image\":\"gemas\",\"BitlyLink\":\"https://bit.ly/piedrasyatribuciones\",\"appId\":\"rocas.minerales.piedrasyatribuciones\"}," +
                    "{\"title\":\"Hechizos Magia Negra\",\"image\":\"magianegra\",\"BitlyLink\":\"https://bit.ly/ritualesymagianegra\",\"appId\":\"conjuros.magianegra.hechizosmagianegra\"}," +
                    "{\"title\":\"Plantas Medicinales\",\"image\":\"plantas\",\"BitlyLink\":\"https://bit.ly/plantasmedicinaless\",\"appId\":\"plantas.medicinanatural.plantasmedicinales\"}," +
                    "{\"title\":\"Ritmos Binaurales\",\"image\":\"binauralb\",\"BitlyLink\":\"https://bit.ly/binauralbeatspro\",\"appId\":\"studymusic.brainwave.binauralbeats\"}," +
                    "{\"title\":\"Sonidos Relajantes\",\"image\":\"relax\",\"BitlyLink\":\"https://bit.ly/bestrelaxing\",\"appId\":\"naturesounds.relaxrain.sleepsounds\"}," +
                    "{\"title\":\"Significado Sueños\",\"image\":\"suenos\",\"BitlyLink\":\"http://bit.ly/suenosapp\",\"appId\":\"explicacionsuenos.sonarcon.significadosuenos\"}," +
                    "{\"title\":\"Significado Nombres\",\"image\":\"nombres\",\"BitlyLink\":\"http://bit.ly/AppNombres\",\"appId\":\"nombres.diccionarionombres.significadonombres\"}," +
                    "{\"title\":\"Calculadora Amor\",\"image\":\"calculadoramoricon\",\"BitlyLink\":\"http://bit.ly/2w6Owoz\",\"appId\":\"calculadora.amor.calculadoraamor\"}" +
                    "]"
        }
        // Portuguese titles, otherwise the same entries and links.
        if (ci.contains("pt")) {
            return "[" +
                    "{\"title\":\"Tarot Original\",\"image\":\"original\",\"BitlyLink\":\"http://bit.ly/newtarotapp\",\"appId\":\"tiradas.tiradadetarot.selnolin\"}," +
                    "{\"title\":\"Biscoito Fortuna 3D\",\"image\":\"galleta3d\",\"BitlyLink\":\"https://bit.ly/galletafortuna3d\",\"appId\":\"cookie.fortunecookie.Galletafortuna\"}," +
                    "{\"title\":\"Bola de Cristal 3D\",\"image\":\"bola\",\"BitlyLink\":\"https://bit.ly/bolavidente\",\"appId\":\"bolacristal.bolamagica.Bolavidente\"}," +
                    "{\"title\":\"Tarot 3D\",\"image\":\"tarot3d\",\"BitlyLink\":\"http://bit.ly/tarot3d\",\"appId\":\"tiradatarot.selnolin.TarotReal\"}," +
                    "{\"title\":\"Tarot de Anjos\",\"image\":\"tarotangeles\",\"BitlyLink\":\"http://bit.ly/tarotangel\",\"appId\":\"selnolin.tiradadetarot.tarotangeles\"}," +
                    "{\"title\":\"Tarot cigano\",\"image\":\"tarotgitano\",\"BitlyLink\":\"http://bit.ly/tarotgitano\",\"appId\":\"selnolin.tiradadetarot.tarotgitano\"}," +
                    "{\"title\":\"Wicca\",\"image\":\"wicca\",\"BitlyLink\":\"https://bit.ly/calendariowicca\",\"appId\":\"tarotgratis.tiradanegro.tarotnegro\"}," +
                    "{\"title\":\"Tarot do amor\",\"image\":\"loveicon\",\"BitlyLink\":\"http://bit.ly/tarodeltamor\",\"appId\":\"com.tiradasgratis.tarotdelamor\"}," +
                    "{\"title\":\"Biscoito da Fortuna\",\"image\":\"galleta\",\"BitlyLink\":\"http://bit.ly/galletafortuna\",\"appId\":\"com.fortuna.galletafortuna\"}," +
                    "{\"title\":\"Leitura à mão\",\"image\":\"lecturamanos\",\"BitlyLink\":\"https://bit.ly/lecturamanopro\",\"appId\":\"leermano.quiromancia.lecturamanos\"}," +
                    "{\"title\":\"Magic Tarot\",\"image\":\"magic\",\"BitlyLink\":\"https://bit.ly/tarotexperto\",\"appId\":\"tirada.tarot.tarotmarsella\"}," +
                    "{\"title\":\"Comunidade Wicca\",\"image\":\"community\",\"BitlyLink\":\"https://bit.ly/wiccacommunity\",\"appId\":\"forum.community.wicca\"}," +
                    "{\"title\":\"Numerologia\",\"image\":\"numerologia\",\"BitlyLink\":\"https://bit.ly/numerologiapro\",\"appId\":\"proposito.angelical.numerologia\"}," +
                    "{\"title\":\"Horóscopo Diário\",\"image\":\"horoscopo\",\"BitlyLink\":\"http://bit.ly/horóscopogratis\",\"appId\":\"com.horoscopodiario.horoscopo\"}," +
                    "{\"title\":\"Calendário Lunar\",\"image\":\"lunar\",\"BitlyLink\":\"https://bit.ly/horoscopolunar\",\"appId\":\"horoscopolunar.fasesluna.calendariolunar\"}," +
                    "{\"title\":\"Quiromancia 3D\",\"image\":\"palmistry3d\",\"BitlyLink\":\"https://bit.ly/palmistry3d\",\"appId\":\"fortune.palmreading.palmistry\"}," +
                    "{\"title\":\"Trevo da Sorte\",\"image\":\"trebol\",\"BitlyLink\":\"https://bit.ly/trebolfortuna\",\"appId\":\"luckyclover.treboladivino.trebolsuerte\"}," +
                    "{\"title\":\"Ferradura Sorte\",\"image\":\"herradura\",\"BitlyLink\":\"https://bit.ly/herradurasuerte\",\"appId\":\"suerte.herradura.herradurasuerte\"}," +
                    "{\"title\":\"Tarot espanhol\",\"image\":\"espanol\",\"BitlyLink\":\"https://bit.ly/tarotspain\",\"appId\":\"selnolin.lecturacartasespanolas.tarotespanol\"}," +
                    "{\"title\":\"Tarot egípcio\",\"image\":\"egipcio\",\"BitlyLink\":\"https://bit.ly/tarotegipto\",\"appId\":\"selnolin.tiradaegipcio.tarotegipcio\"}," +
                    "{\"title\":\"Magia Branca\",\"image\":\"hechizos\",\"BitlyLink\":\"http://bit.ly/hechizosmagia\",\"appId\":\"conjuros.magiablanca.hechizosmagiablanca\"}," +
                    "{\"title\":\"Bola de Cristal\",\"image\":\"destino\",\"BitlyLink\":\"http://bit.ly/bolacristalAPP\",\"appId\":\"com.bolamagica.boladecristal\"}," +
                    "{\"title\":\"Calculadora do amor\",\"image\":\"lovenew\",\"BitlyLink\":\"https://bit.ly/calcamor\",\"appId\":\"calculadora.testamor.calculadoraamor\"}," +
                    "{\"title\":\"Tarotista\",\"image\":\"tarotista\",\"BitlyLink\":\"https://bit.ly/tarotista3d\",\"appId\":\"pitonisa.tarotgratis.tarotista\"}," +
                    "{\"title\":\"Divinação de dedos\",\"image\":\"huellas\",\"BitlyLink\":\"https://bit.ly/huellaprediccion\",\"appId\":\"astrologia.adivinaciondedos.adivinacionhuella\"}," +
                    "{\"title\":\"Pêndulo Vidência\",\"image\":\"pendulo\",\"BitlyLink\":\"https://bit.ly/penduloclarividencia\",\"appId\":\"adivinacion.clarividencia.penduloadivinatorio\"}," +
                    "{\"title\":\"Vidente\",\"image\":\"zoltar\",\"BitlyLink\":\"https://bit.ly/videntezoltar\",\"appId\":\"vidente.psiquico.videntemagico\"}," +
                    "{\"title\":\"Espelho Mágico\",\"image\":\"espejo\",\"BitlyLink\":\"https://bit.ly/espejoclarividenciamagic\",\"appId\":\"espejoadivino.clarividencia.espejomagico\"}," +
                    "{\"title\":\"Cigana Vidente\",\"image\":\"pitonisa\",\"BitlyLink\":\"https://bit.ly/videntegitana\",\"appId\":\"pitonisa.adivino.videntegitana\"}," +
                    "{\"title\":\"Adivinhação Rúnica 3D\",\"image\":\"runas3d\",\"BitlyLink\":\"https://bit.ly/runasgratis\",\"appId\":\"runes.runasvikingas.runesdivination\"},"+
                    "{\"title\":\"Runas de Bruxas\",\"image\":\"witchrunes\",\"BitlyLink\":\"https://bit.ly/witchesrunes\",\"appId\":\"witchesrunes.wiccarunes.runesdivination\"},"+
                    "{\"title\":\"Tarot Bruxas\",\"image\":\"brujas\",\"BitlyLink\":\"https://bit.ly/tarotbrujas\",\"appId\":\"selnolin.tiradabrujas.tarotbrujas\"}," +
                    "{\"title\":\"Tarot Preto\",\"image\":\"negro\",\"BitlyLink\":\"https://bit.ly/tarotnegro\",\"appId\":\"selnolin.tiradanegro.tarotnegro\"}," +
                    "{\"title\":\"I Ching Adivinhação\",\"image\":\"iching\",\"BitlyLink\":\"https://bit.ly/ichingoracle\",\"appId\":\"divination.changes.iching\"}," +
                    "{\"title\":\"Tarot das Deusas\",\"image\":\"diosas\",\"BitlyLink\":\"https://bit.ly/tarotdiosas\",\"appId\":\"selnolin.oraculodiosas.tarotdiosas\"}," +
                    "{\"title\":\"Adivinhação Runes\",\"image\":\"rune\",\"BitlyLink\":\"https://bit.ly/runedivination\",\"appId\":\"runedivination.odinrune.runasadivinatorias\"}," +
                    "{\"title\":\"Tarot de fada\",\"image\":\"hadas\",\"BitlyLink\":\"https://bit.ly/tarothadas\",\"appId\":\"anillohadas.tarotanillohadas.tarothadas\"}," +
                    "{\"title\":\"Tarô Feng Shui\",\"image\":\"fengshui\",\"BitlyLink\":\"https://bit.ly/tarotfengshui\",\"appId\":\"tarotfeng.fengshui.tarotfengshui\"}," +
                    "{\"title\":\"Tarot de Lenormand\",\"image\":\"lenormand\",\"BitlyLink\":\"https://bit.ly/tarotlenormand\",\"appId\":\"selnolin.tarotlenormand.tarotmadamlenormand\"}," +
                    "{\"title\":\"Tarô de trabalho\",\"image\":\"trabajo\",\"BitlyLink\":\"http://bit.ly/dinerotarot\",\"appId\":\"dinero.selnolin.tarotdinero\"}," +
                    "{\"title\":\"Tarot Rider Waite\",\"image\":\"raiderwaite\",\"BitlyLink\":\"https://bit.ly/2KWbDJo\",\"appId\":\"selnolin.tarotwaite.tarotriderwaite\"}," +
                    "{\"title\":\"Pedras Preciosas\",\"image\":\"gemas\",\"BitlyLink\":\"https://bit.ly/piedrasyatribuciones\",\"appId\":\"rocas.minerales.piedrasyatribuciones\"}," +
                    "{\"title\":\"Feitiços Magia Negra\",\"image\":\"magianegra\",\"BitlyLink\":\"https://bit.ly/ritualesymagianegra\",\"appId\":\"conjuros.magianegra.hechizosmagianegra\"}," +
                    "{\"title\":\"Plantas medicinais\",\"image\":\"plantas\",\"BitlyLink\":\"https://bit.ly/plantasmedicinaless\",\"appId\":\"plantas.medicinanatural.plantasmedicinales\"}," +
                    "{\"title\":\"Ondas Binaurais\",\"image\":\"binauralb\",\"BitlyLink\":\"https://bit.ly/binauralbeatspro\",\"appId\":\"studymusic.brainwave.binauralbeats\"}," +
                    "{\"title\":\"Sons Relaxantes\",\"image\":\"relax\",\"BitlyLink\":\"https://bit.ly/bestrelaxing\",\"appId\":\"naturesounds.relaxrain.sleepsounds\"}," +
                    "{\"title\":\"Significado Sonhos\",\"image\":\"suenos\",\"BitlyLink\":\"http://bit.ly/suenosapp\",\"appId\":\"explicacionsuenos.sonarcon.significadosuenos\"}," +
                    "{\"title\":\"Significado Nomes\",\"image\":\"nombres\",\"BitlyLink\":\"http://bit.ly/AppNombres\",\"appId\":\"nombres.diccionarionombres.significadonombres\"}," +
                    "{\"title\":\"Calculadora do amor\",\"image\":\"calculadoramoricon\",\"BitlyLink\":\"http://bit.ly/2w6Owoz\",\"appId\":\"calculadora.amor.calculadoraamor\"}" +
                    "]"
        }

        // French titles; some separators carry extra spaces, which JSON parsing ignores.
        if (ci.contains("fr")) {
            return "[{\"title\":\"Tarot original\",\"image\":\"original\",\"BitlyLink\":\"http://bit.ly/newtarotapp\",\"appId\":\"tiradas.tiradadetarot.selnolin\"}, " +
                    "{\"title\":\"Biscuit chinois 3D\",\"image\":\"galleta3d\",\"BitlyLink\":\"https://bit.ly/galletafortuna3d\",\"appId\":\"cookie.fortunecookie.Galletafortuna\"}, " +
                    "{\"title\":\"Boule de cristal 3D\",\"image\":\"bola\",\"BitlyLink\":\"https://bit.ly/bolavidente\",\"appId\":\"bolacristal.bolamagica.Bolavidente\"}, " +
                    "{\"title\":\"Tarot 3D\",\"image\":\"tarot3d\",\"BitlyLink\":\"http://bit.ly/tarot3d\",\"appId\":\"tiradatarot.selnolin.TarotReal\"}, " +
                    "{\"title\":\"Tarot des Anges\",\"image\":\"tarotangeles\",\"BitlyLink\":\"http://bit.ly/tarotangel\",\"appId\":\"selnolin.tiradadetarot.tarotangeles\"}, " +
                    "{\"title\":\"Tarot tzigane\",\"image\":\"tarotgitano\",\"BitlyLink\":\"http://bit.ly/tarotgitano\",\"appId\":\"selnolin.tiradadetarot.tarotgitano\"}, " +
                    "{\"title\":\"Wicca\",\"image\":\"wicca\",\"BitlyLink\":\"https://bit.ly/calendariowicca\",\"appId\":\"tarotgratis.tiradanegro.tarotnegro\"}," +
                    "{\"title\":\"Tarot de l'amour\",\"image\":\"loveicon\",\"BitlyLink\":\"http://bit.ly/tarodeltamor\",\"appId\":\"com.tiradasgratis.tarotdelamor\"}, " +
                    "{\"title\":\"Biscuit chinois\",\"image\":\"galleta\",\"BitlyLink\":\"http://bit.ly/galletafortuna\",\"appId\":\"com.fortuna.galletafortuna\"}, " +
                    "{\"title\":\"Lecture des paumes\",\"image\":\"lecturamanos\",\"BitlyLink\":\"https://bit.ly/lecturamanopro\",\"appId\":\"leermano.quiromancia.lecturamanos\"}," +
                    "{\"title\":\"Tarot Magique\",\"image\":\"magic\",\"BitlyLink\":\"https://bit.ly/tarotexperto\",\"appId\":\"tirada.tarot.tarotmarsella\"}," +
                    "{\"title\":\"Communauté Wicca\",\"image\":\"community\",\"BitlyLink\":\"https://bit.ly/wiccacommunity\",\"appId\":\"forum.community.wicca\"}, " +
                    "{\"title\":\"Numérologie\",\"image\":\"numerologia\",\"BitlyLink\":\"https://bit.ly/numerologiapro\",\"appId\":\"proposito.angelical.numerologia\"}, " +
                    "{\"title\":\"Horoscope du jour\",\"image\":\"horoscopo\",\"BitlyLink\":\"http://bit.ly/horóscopogratis\",\"appId\":\"com.horoscopodiario.horoscopo\"}, " +
                    "{\"title\":\"Calendrier lunaire\",\"image\":\"lunar\",\"BitlyLink\":\"https://bit.ly/horoscopolunar\",\"appId\":\"horoscopolunar.fasesluna.calendariolunar\"}, " +
                    "{\"title\":\"Chiromancie 3D\",\"image\":\"palmistry3d\",\"BitlyLink\":\"https://bit.ly/palmistry3d\",\"appId\":\"fortune.palmreading.palmistry\"}," +
                    "{\"title\":\"Trèfle chanceux\",\"image\":\"trebol\",\"BitlyLink\":\"https://bit.ly/trebolfortuna\",\"appId\":\"luckyclover.treboladivino.trebolsuerte\"}, " +
                    "{\"title\":\"Fer à cheval chanceux\",\"image\":\"herradura\",\"BitlyLink\":\"https://bit.ly/herradurasuerte\",\"appId\":\"suerte.herradura.herradurasuerte\"}, " +
                    " {\"title\":\"Tarot espagnol\",\"image\":\"espanol\",\"BitlyLink\":\"https://bit.ly/tarotspain\",\"appId\":\"selnolin.lecturacartasespanolas.tarotespanol\"}, " +
                    "{\"title\":\"Tarot égyptien\",\"image\":\"egipcio\",\"BitlyLink\":\"https://bit.ly/tarotegipto\",\"appId\":\"selnolin.tiradaegipcio.tarotegipcio\"}, " +
                    "{\"title\":\"Sorts Magie Blanche\",\"image\":\"hechizos\",\"BitlyLink\":\"http://bit.ly/hechizosmagia\",\"appId\":\"conjuros.magiablanca.hechizosmagiablanca\"}, " +
                    "{\"title\":\"Boule de cristal\",\"image\":\"destino\",\"BitlyLink\":\"http://bit.ly/bolacristalAPP\",\"appId\":\"com.bolamagica.boladecristal\"}, " +
                    "{\"title\":\"Calculatrice d'amour\",\"image\":\"lovenew\",\"BitlyLink\":\"https://bit.ly/calcamor\",\"appId\":\"calculadora.testamor.calculadoraamor\"}, " +
                    "{\"title\":\"Voyant 3D\",\"image\":\"tarotista\",\"BitlyLink\":\"https://bit.ly/tarotista3d\",\"appId\":\"pitonisa.selnolin.tarotista\"}, " +
                    "{\"title\":\"Divination des doigts\",\"image\":\"huellas\",\"BitlyLink\":\"https://bit.ly/huellaprediccion\",\"appId\":\"astrologia.adivinaciondedos.adivinacionhuella\"}, " +
                    "{\"title\":\"Pendule du voyant\",\"image\":\"pendulo\",\"BitlyLink\":\"https://bit.ly/penduloclarividencia\",\"appId\":\"adivinacion.clarividencia.penduloadivinatorio\"}, " +
                    "{\"title\":\"Zoltar\",\"image\":\"zoltar\",\"BitlyLink\":\"https://bit.ly/videntezoltar\",\"appId\":\"vidente.psiquico.videntemagico\"}, " +
                    "{\"title\":\"Miroir magique\",\"image\":\"espejo\",\"BitlyLink\":\"https://bit.ly/espejoclarividenciamagic\",\"appId\":\"espejoadivino.clarividencia.espejomagico\"}, " +
                    "{\"title\":\"Voyant gitan\",\"image\":\"pitonisa\",\"BitlyLink\":\"https://bit.ly/videntegitana\",\"appId\":\"pitonisa.adivino.videntegitana\"}, " +
                    "{\"title\":\"Divination runique 3D\",\"image\":\"runas3d\",\"BitlyLink\":\"https://bit.ly/runasgratis\",\"appId\":\"runes.runasvikingas.runesdivination\"}," +
                    "{\"title\":\"Runes de Sorcières\",\"image\":\"witchrunes\",\"BitlyLink\":\"https://bit.ly/witchesrunes\",\"appId\":\"witchesrunes.wiccarunes.runesdivination\"},"+
                    "{\"title\":\"Sorcières du Tarot\",\"image\":\"brujas\",\"BitlyLink\":\"https://bit.ly/tarotbrujas\",\"appId\":\"selnolin.tiradabrujas.tarotbrujas\"}, " +
                    "{\"title\":\"Tarot noir\",\"image\":\"negro\",\"BitlyLink\":\"https://bit.ly/tarotnegro\",\"appId\":\"selnolin.tiradanegro.tarotnegro\"}, " +
                    "{\"title\":\"Divination I Ching\",\"image\":\"iching\",\"BitlyLink\":\"https://bit.ly/ichingoracle\",\"appId\":\"divination.changes.iching\"}," +
                    "{\"title\":\"Déesses du Tarot\",\"image\":\"diosas\",\"BitlyLink\":\"https://bit.ly/tarotdiosas\",\"appId\":\"selnolin.oraculodiosas.tarotdiosas\"}, " +
                    "{\"title\":\"Divination runique\",\"image\":\"rune\",\"BitlyLink\":\"https://bit.ly/runedivination\",\"appId\":\"runedivination.odinrune.runasadivinatorias\"}, " +
                    "{\"title\":\"Tarot des fées\",\"image\":\"hadas\",\"BitlyLink\":\"https://bit.ly/tarothadas\",\"appId\":\"anillohadas.tarotanillohadas.tarothadas\"}, " +
                    "{\"title\":\"Tarot Feng Shui\",\"image\":\"fengshui\",\"BitlyLink\":\"https://bit.ly/tarotfengshui\",\"appId\":\"tarotfeng.fengshui.tarotfengshui\"}, " +
                    "{\"title\":\"Tarot Lenormand\",\"image\":\"lenormand\",\"BitlyLink\":\"https://bit.ly/tarotlenormand\",\"appId\":\"selnolin.tarotlenormand.tarotmadamlenormand\"}, " +
                    "{\"title\":\"Tarot du travail\",\"image\":\"trabajo\",\"BitlyLink\":\"http://bit.ly/dinerotarot\",\"appId\":\"dinero.selnolin.tarotdinero\"}, " +
                    "{\"title\":\"Tarot de Rider Waite\",\"image\":\"raiderwaite\",\"BitlyLink\":\"https://bit.ly/2KWbDJo\",\"appId\":\"selnolin.tarotwaite.tarotriderwaite\"}, " +
                    "{\"title\":\"Pierres et attributions\",\"image\":\"gemas\",\"BitlyLink\":\"https://bit.ly/piedrasyatribuciones\",\"appId\":\"rocas.minerales.piedrasyatribuciones\"}, " +
                    "{\"title\":\"Sorts de magie noire\",\"image\":\"magianegra\",\"BitlyLink\":\"https://bit.ly/ritualesymagianegra\",\"appId\":\"conjuros.magianegra.hechizosmagianegra\"}, " +
                    "{\"title\":\"Plantes médicinales\",\"image\":\"plantas\",\"BitlyLink\":\"https://bit.ly/plantasmedicinaless\",\"appId\":\"plantas.medicinanatural.plantasmedicinales\"}, " +
                    "{\"title\":\"Binaural Beats\",\"image\":\"binauralb\",\"BitlyLink\":\"https://bit.ly/binauralbeatspro\",\"appId\":\"studymusic.brainwave.binauralbeats\"}," +
                    "{\"title\":\"Sons relaxants\",\"image\":\"relax\",\"BitlyLink\":\"https://bit.ly/bestrelaxing\",\"appId\":\"naturesounds.relaxrain.sleepsounds\"}," +
                    "{\"title\":\"Signification des rêves\",\"image\":\"suenos\",\"BitlyLink\":\"http://bit.ly/suenosapp\",\"appId\":\"explicacionsuenos.sonarcon.significadosuenos\"}, " +
                    "{\"title\":\"Signification des noms\",\"image\":\"nombres\",\"BitlyLink\":\"http://bit.ly/AppNombres\",\"appId\":\"nombres.diccionarionombres.significadonombres\"}, " +
                    "{\"title\":\"Calculatrice d'amour\",\"image\":\"calculadoramoricon\",\"BitlyLink\":\"http://bit.ly/2w6Owoz\",\"appId\":\"calculadora.amor.calculadoraamor\"}]"
        }

        // German titles, same entries.
        if (ci.contains("de")) {
            return "[{\"title\":\"Tarot\",\"image\":\"original\",\"BitlyLink\":\"http://bit.ly/newtarotapp\",\"appId\":\"tiradas.tiradadetarot.selnolin\"}, " +
                    "{\"title\":\"3D Glückskeks\",\"image\":\"galleta3d\",\"BitlyLink\":\"https://bit.ly/galletafortuna3d\",\"appId\":\"cookie.fortunecookie.Galletafortuna\"}, " +
                    "{\"title\":\"3D-Kristallkugel\",\"image\":\"bola\",\"BitlyLink\":\"https://bit.ly/bolavidente\",\"appId\":\"bolacristal.bolamagica.Bolavidente\"}, " +
                    "{\"title\":\"3D-Tarot\",\"image\":\"tarot3d\",\"BitlyLink\":\"http://bit.ly/tarot3d\",\"appId\":\"tiradatarot.selnolin.TarotReal\"}, " +
                    "{\"title\":\"Engel Tarot\",\"image\":\"tarotangeles\",\"BitlyLink\":\"http://bit.ly/tarotangel\",\"appId\":\"selnolin.tiradadetarot.tarotangeles\"}, " +
                    "{\"title\":\"Zigeuner-Tarot\",\"image\":\"tarotgitano\",\"BitlyLink\":\"http://bit.ly/tarotgitano\",\"appId\":\"selnolin.tiradadetarot.tarotgitano\"}, " +
                    "{\"title\":\"Wicca\",\"image\":\"wicca\",\"BitlyLink\":\"https://bit.ly/calendariowicca\",\"appId\":\"tarotgratis.tiradanegro.tarotnegro\"},"+
                    "{\"title\":\"Liebes-Tarot\",\"image\":\"loveicon\",\"BitlyLink\":\"http://bit.ly/tarodeltamor\",\"appId\":\"com.tiradasgratis.tarotdelamor\"}, " +
                    "{\"title\":\"Glückskeks\",\"image\":\"galleta\",\"BitlyLink\":\"http://bit.ly/galletafortuna\",\"appId\":\"com.fortuna.galletafortuna\"}, " +
                    "{\"title\":\"Handlesen\",\"image\":\"lecturamanos\",\"BitlyLink\":\"https://bit.ly/lecturamanopro\",\"appId\":\"leermano.quiromancia.lecturamanos\"}," +
                    "{\"title\":\"Magisches Tarot\",\"image\":\"magic\",\"BitlyLink\":\"https://bit.ly/tarotexperto\",\"appId\":\"tirada.tarot.tarotmarsella\"}," +
                    "{\"title\":\"Wicca-Gemeinschaft\",\"image\":\"community\",\"BitlyLink\":\"https://bit.ly/wiccacommunity\",\"appId\":\"forum.community.wicca\"}," +
                    "{\"title\":\"Numerologie\",\"image\":\"numerologia\",\"BitlyLink\":\"https://bit.ly/numerologiapro\",\"appId\":\"proposito.angelical.numerologia\"}, " +
                    "{\"title\":\"Tageshoroskop\",\"image\":\"horoscopo\",\"BitlyLink\":\"http://bit.ly/horóscopogratis\",\"appId\":\"com.horoscopodiario.horoscopo\"}, " +
                    "{\"title\":\"Mondkalender\",\"image\":\"lunar\",\"BitlyLink\":\"https://bit.ly/horoscopolunar\",\"appId\":\"horoscopolunar.fasesluna.calendariolunar\"}, " +
                    "{\"title\":\"3D-Handlesen\",\"image\":\"palmistry3d\",\"BitlyLink\":\"https://bit.ly/palmistry3d\",\"appId\":\"fortune.palmreading.palmistry\"},"+
                    "{\"title\":\"Glücksklee\",\"image\":\"trebol\",\"BitlyLink\":\"https://bit.ly/trebolfortuna\",\"appId\":\"luckyclover.treboladivino.trebolsuerte\"}, " +
                    "{\"title\":\"Hufeisen\",\"image\":\"herradura\",\"BitlyLink\":\"https://bit.ly/herradurasuerte\",\"appId\":\"suerte.herradura.herradurasuerte\"}, " +
                    " {\"title\":\"Tarot Spanisch \",\"image\":\"espanol\",\"BitlyLink\":\"https://bit.ly/tarotspain\",\"appId\":\"selnolin.lecturacartasespanolas.tarotespanol\"}, " +
                    "{\"title\":\"Ägyptisches Tarot\",\"image\":\"egipcio\",\"BitlyLink\":\"https://bit.ly/tarotegipto\",\"appId\":\"selnolin.tiradaegipcio.tarotegipcio\"}, " +
                    "{\"title\":\"Weißmagische Zaubersprüche\",\"image\":\"hechizos\",\"BitlyLink\":\"http://bit.ly/hechizosmagia\",\"appId\":\"conjuros.magiablanca.hechizosmagiablanca\"}, " +
                    "{\"title\":\"Kristallkugel\",\"image\":\"destino\",\"BitlyLink\":\"http://bit.ly/bolacristalAPP\",\"appId\":\"com.bolamagica.boladecristal\"}, " +
                    "{\"title\":\"Liebes-Rechner\",\"image\":\"lovenew\",\"BitlyLink\":\"https://bit.ly/calcamor\",\"appId\":\"calculadora.testamor.calculadoraamor\"}, " +
                    "{\"title\":\"Tarot-Leser\",\"image\":\"tarotista\",\"BitlyLink\":\"https://bit.ly/tarotista3d\",\"appId\":\"pitonisa.selnolin.tarotista\"}, " +
                    "{\"title\":\"Wahrsagerei Fingerabdruck\",\"image\":\"huellas\",\"BitlyLink\":\"https://bit.ly/huellaprediccion\",\"appId\":\"astrologia.adivinaciondedos.adivinacionhuella\"}, " +
                    "{\"title\":\"Seher Pendel\",\"image\":\"pendulo\",\"BitlyLink\":\"https://bit.ly/penduloclarividencia\",\"appId\":\"adivinacion.clarividencia.penduloadivinatorio\"}, " +
                    "{\"title\":\"Wahrsagerin\",\"image\":\"zoltar\",\"BitlyLink\":\"https://bit.ly/videntezoltar\",\"appId\":\"vidente.psiquico.videntemagico\"}, " +
                    "{\"title\":\"Magischer Spiegel\",\"image\":\"espejo\",\"BitlyLink\":\"https://bit.ly/espejoclarividenciamagic\",\"appId\":\"espejoadivino.clarividencia.espejomagico\"}, " +
                    "{\"title\":\"Zigeuner-Wahrsagerin\",\"image\":\"pitonisa\",\"BitlyLink\":\"https://bit.ly/videntegitana\",\"appId\":\"pitonisa.adivino.videntegitana\"}, " +
                    "{\"title\":\"3D Runen Weissagung\",\"image\":\"runas3d\",\"BitlyLink\":\"https://bit.ly/runasgratis\",\"appId\":\"runes.runasvikingas.runesdivination\"},"+
                    "{\"title\":\"Hexen Runen\",\"image\":\"witchrunes\",\"BitlyLink\":\"https://bit.ly/witchesrunes\",\"appId\":\"witchesrunes.wiccarunes.runesdivination\"},"+
                    "{\"title\":\"Hexen Tarot\",\"image\":\"brujas\",\"BitlyLink\":\"https://bit.ly/tarotbrujas\",\"appId\":\"selnolin.tiradabrujas.tarotbrujas\"}, " +
                    "{\"title\":\"Schwarzes Tarot\",\"image\":\"negro\",\"BitlyLink\":\"https://bit.ly/tarotnegro\",\"appId\":\"selnolin.tiradanegro.tarotnegro\"},"+
                    "{\"title\":\"I Ching Weissagung\",\"image\":\"iching\",\"BitlyLink\":\"https://bit.ly/ichingoracle\",\"appId\":\"divination.changes.iching\"}, " +
                    "{\"title\":\"Tarot Göttinnen\",\"image\":\"diosas\",\"BitlyLink\":\"https://bit.ly/tarotdiosas\",\"appId\":\"selnolin.oraculodiosas.tarotdiosas\"}, " +
                    "{\"title\":\"Runen Weissagung\",\"image\":\"rune\",\"BitlyLink\":\"https://bit.ly/runedivination\",\"appId\":\"runedivination.odinrune.runasadivinatorias\"}, " +
                    "{\"title\":\"Feen-Tarot\",\"image\":\"hadas\",\"BitlyLink\":\"https://bit.ly/tarothadas\",\"appId\":\"anillohadas.tarotanillohadas.tarothadas\"}, " +
                    "{\"title\":\"Feng-Shui-Tarot\",\"image\":\"fengshui\",\"BitlyLink\":\"https://bit.ly/tarotfengshui\",\"appId\":\"tarotfeng.fengshui.tarotfengshui\"}, " +
                    "{\"title\":\"Lenormand-Tarot\",\"image\":\"lenormand\",\"BitlyLink\":\"https://bit.ly/tarotlenormand\",\"appId\":\"selnolin.tarotlenormand.tarotmadamlenormand\"}, " +
                    "{\"title\":\"Karriere-Tarot\",\"image\":\"trabajo\",\"BitlyLink\":\"http://bit.ly/dinerotarot\",\"appId\":\"dinero.selnolin.tarotdinero\"}, " +
                    "{\"title\":\"Rider Waite-Tarot\",\"image\":\"raiderwaite\",\"BitlyLink\":\"https://bit.ly/2KWbDJo\",\"appId\":\"selnolin.tarotwaite.tarotriderwaite\"}, " +
                    "{\"title\":\"Edelsteine\",\"image\":\"gemas\",\"BitlyLink\":\"https://bit.ly/piedrasyatribuciones\",\"appId\":\"rocas.minerales.piedrasyatribuciones\"}, " +
                    "{\"title\":\"Schwarzmagische Zaubersprüche\",\"image\":\"magianegra\",\"BitlyLink\":\"https://bit.ly/ritualesymagianegra\",\"appId\":\"conjuros.magianegra.hechizosmagianegra\"}, " +
                    "{\"title\":\"Arzneipflanzen\",\"image\":\"plantas\",\"BitlyLink\":\"https://bit.ly/plantasmedicinaless\",\"appId\":\"plantas.medicinanatural.plantasmedicinales\"}, " +
                    "{\"title\":\"Binaurale Beats\",\"image\":\"binauralb\",\"BitlyLink\":\"https://bit.ly/binauralbeatspro\",\"appId\":\"studymusic.brainwave.binauralbeats\"},"+
                    "{\"title\":\"Entspannende Klänge\",\"image\":\"relax\",\"BitlyLink\":\"https://bit.ly/bestrelaxing\",\"appId\":\"naturesounds.relaxrain.sleepsounds\"},"+
                    "{\"title\":\"Bedeutung der Träume\",\"image\":\"suenos\",\"BitlyLink\":\"http://bit.ly/suenosapp\",\"appId\":\"explicacionsuenos.sonarcon.significadosuenos\"}, " +
                    "{\"title\":\"Bedeutung der Namen\",\"image\":\"nombres\",\"BitlyLink\":\"http://bit.ly/AppNombres\",\"appId\":\"nombres.diccionarionombres.significadonombres\"}, " +
                    "{\"title\":\"Liebes-Rechner\",\"image\":\"calculadoramoricon\",\"BitlyLink\":\"http://bit.ly/2w6Owoz\",\"appId\":\"calculadora.amor.calculadoraamor\"}]"
        }

        // Italian titles, same entries.
        if (ci.contains("it")) {
            return "[{\"title\":\"Tarocchi\",\"image\":\"original\",\"BitlyLink\":\"http://bit.ly/newtarotapp\",\"appId\":\"tiradas.tiradadetarot.selnolin\"}, " +
                    "{\"title\":\"biscotto della fortuna 3D\",\"image\":\"galleta3d\",\"BitlyLink\":\"https://bit.ly/galletafortuna3d\",\"appId\":\"cookie.fortunecookie.Galletafortuna\"}, " +
                    "{\"title\":\"sfera di cristallo 3D\",\"image\":\"bola\",\"BitlyLink\":\"https://bit.ly/bolavidente\",\"appId\":\"bolacristal.bolamagica.Bolavidente\"}, " +
                    "{\"title\":\"Tarocchi 3D\",\"image\":\"tarot3d\",\"BitlyLink\":\"http://bit.ly/tarot3d\",\"appId\":\"tiradatarot.selnolin.TarotReal\"}, " +
                    "{\"title\":\"Tarocchi degli angeli\",\"image\":\"tarotangeles\",\"BitlyLink\":\"http://bit.ly/tarotangel\",\"appId\":\"selnolin.tiradadetarot.tarotangeles\"}, " +
                    "{\"title\":\"Tarocchi zingari\",\"image\":\"tarotgitano\",\"BitlyLink\":\"http://bit.ly/tarotgitano\",\"appId\":\"selnolin.tiradadetarot.tarotgitano\"}, " +
                    "{\"title\":\"Wicca\",\"image\":\"wicca\",\"BitlyLink\":\"https://bit.ly/calendariowicca\",\"appId\":\"tarotgratis.tiradanegro.tarotnegro\"},"+
                    "{\"title\":\"Tarocchi dell'amore\",\"image\":\"loveicon\",\"BitlyLink\":\"http://bit.ly/tarodeltamor\",\"appId\":\"com.tiradasgratis.tarotdelamor\"}, " +
                    "{\"title\":\"Biscotto della fortuna\",\"image\":\"galleta\",\"BitlyLink\":\"http://bit.ly/galletafortuna\",\"appId\":\"com.fortuna.galletafortuna\"}, " +
                    "{\"title\":\"Lettura della mano\",\"image\":\"lecturamanos\",\"BitlyLink\":\"https://bit.ly/lecturamanopro\",\"appId\":\"leermano.quiromancia.lecturamanos\"}," +
                    "{\"title\":\"Tarocchi magici\",\"image\":\"magic\",\"BitlyLink\":\"https://bit.ly/tarotexperto\",\"appId\":\"tirada.tarot.tarotmarsella\"},"+
                    "{\"title\":\"Comunità Wicca\",\"image\":\"community\",\"BitlyLink\":\"https://bit.ly/wiccacommunity\",\"appId\":\"forum.community.wicca\"}, " +
                    "{\"title\":\"Numerologia\",\"image\":\"numerologia\",\"BitlyLink\":\"https://bit.ly/numerologiapro\",\"appId\":\"proposito.angelical.numerologia\"}, " +
                    "{\"title\":\"Oroscopo quotidiano\",\"image\":\"horoscopo\",\"BitlyLink\":\"http://bit.ly/horóscopogratis\",\"appId\":\"com.horoscopodiario.horoscopo\"}, " +
                    "{\"title\":\"Calendario lunare\",\"image\":\"lunar\",\"BitlyLink\":\"https://bit.ly/horoscopolunar\",\"appId\":\"horoscopolunar.fasesluna.calendariolunar\"}, " +
                    "{\"title\":\"Chiromanzia 3D\",\"image\":\"palmistry3d\",\"BitlyLink\":\"https://bit.ly/palmistry3d\",\"appId\":\"fortune.palmreading.palmistry\"},"+
                    "{\"title\":\"Trifoglio fortunato\",\"image\":\"trebol\",\"BitlyLink\":\"https://bit.ly/trebolfortuna\",\"appId\":\"luckyclover.treboladivino.trebolsuerte\"}, " +
                    "{\"title\":\"Ferro di cavallo\",\"image\":\"herradura\",\"BitlyLink\":\"https://bit.ly/herradurasuerte\",\"appId\":\"suerte.herradura.herradurasuerte\"}, " +
                    " {\"title\":\"Tarocchi spagnoli \",\"image\":\"espanol\",\"BitlyLink\":\"https://bit.ly/tarotspain\",\"appId\":\"selnolin.lecturacartasespanolas.tarotespanol\"}, " +
                    "{\"title\":\"Tarocchi egiziani\",\"image\":\"egipcio\",\"BitlyLink\":\"https://bit.ly/tarotegipto\",\"appId\":\"selnolin.tiradaegipcio.tarotegipcio\"}, " +
                    "{\"title\":\"Incantesimi di magia bianca\",\"image\":\"hechizos\",\"BitlyLink\":\"http://bit.ly/hechizosmagia\",\"appId\":\"conjuros.magiablanca.hechizosmagiablanca\"}, " +
                    "{\"title\":\"Sfera di cristallo\",\"image\":\"destino\",\"BitlyLink\":\"http://bit.ly/bolacristalAPP\",\"appId\":\"com.bolamagica.boladecristal\"}, " +
                    "{\"title\":\"Calcolatrice dell'amore\",\"image\":\"lovenew\",\"BitlyLink\":\"https://bit.ly/calcamor\",\"appId\":\"calculadora.testamor.calculadoraamor\"}, " +
                    "{\"title\":\"Lettore di tarocchi\",\"image\":\"tarotista\",\"BitlyLink\":\"https://bit.ly/tarotista3d\",\"appId\":\"pitonisa.selnolin.tarotista\"}, " +
                    "{\"title\":\"Impronta divinatoria\",\"image\":\"huellas\",\"BitlyLink\":\"https://bit.ly/huellaprediccion\",\"appId\":\"astrologia.adivinaciondedos.adivinacionhuella\"}, " +
                    "{\"title\":\"Pendolo del veggente\",\"image\":\"pendulo\",\"BitlyLink\":\"https://bit.ly/penduloclarividencia\",\"appId\":\"adivinacion.clarividencia.penduloadivinatorio\"}, " +
                    "{\"title\":\"Cartomante\",\"image\":\"zoltar\",\"BitlyLink\":\"https://bit.ly/videntezoltar\",\"appId\":\"vidente.psiquico.videntemagico\"}, " +
                    "{\"title\":\"Specchio magico\",\"image\":\"espejo\",\"BitlyLink\":\"https://bit.ly/espejoclarividenciamagic\",\"appId\":\"espejoadivino.clarividencia.espejomagico\"}, " +
                    "{\"title\":\"Chiromante zingaro\",\"image\":\"pitonisa\",\"BitlyLink\":\"https://bit.ly/videntegitana\",\"appId\":\"pitonisa.adivino.videntegitana\"}, " +
                    "{\"title\":\"Divinazione runica 3D\",\"image\":\"runas3d\",\"BitlyLink\":\"https://bit.ly/runasgratis\",\"appId\":\"runes.runasvikingas.runesdivination\"},"+
                    "{\"title\":\"Rune delle streghe\",\"image\":\"witchrunes\",\"BitlyLink\":\"https://bit.ly/witchesrunes\",\"appId\":\"witchesrunes.wiccarunes.runesdivination\"},"+
                    "{\"title\":\"Tarocchi delle streghe\",\"image\":\"brujas\",\"BitlyLink\":\"https://bit.ly/tarotbrujas\",\"appId\":\"selnolin.tiradabrujas.tarotbrujas\"}, " +
                    "{\"title\":\"Tarocchi neri\",\"image\":\"negro\",\"BitlyLink\":\"https://bit.ly/tarotnegro\",\"appId\":\"selnolin.tiradanegro.tarotnegro\"}, "+
                    "{\"title\":\"Divinazione I Ching\",\"image\":\"iching\",\"BitlyLink\":\"https://bit.ly/ichingoracle\",\"appId\":\"divination.changes.iching\"},"+
                    "{\"title\":\"Tarocchi Dee\",\"image\":\"diosas\",\"BitlyLink\":\"https://bit.ly/tarotdiosas\",\"appId\":\"selnolin.oraculodiosas.tarotdiosas\"}, " +
                    "{\"title\":\"Rune divinazione\",\"image\":\"rune\",\"BitlyLink\":\"https://bit.ly/runedivination\",\"appId\":\"runedivination.odinrune.runasadivinatorias\"}, " +
                    "{\"title\":\"Fata Tarocchi\",\"image\":\"hadas\",\"BitlyLink\":\"https://bit.ly/tarothadas\",\"appId\":\"anillohadas.tarotanillohadas.tarothadas\"}, " +
                    "{\"title\":\"Tarocchi Feng Shui\",\"image\":\"fengshui\",\"BitlyLink\":\"https://bit.ly/tarotfengshui\",\"appId\":\"tarotfeng.fengshui.tarotfengshui\"}, " +
                    "{\"title\":\"Tarocchi Lenormand\",\"image\":\"lenormand\",\"BitlyLink\":\"https://bit.ly/tarotlenormand\",\"appId\":\"selnolin.tarotlenormand.tarotmadamlenormand\"}, " +
                    "{\"title\":\"Tarocchi della carriera\",\"image\":\"trabajo\",\"BitlyLink\":\"http://bit.ly/dinerotarot\",\"appId\":\"dinero.selnolin.tarotdinero\"}, " +
                    "{\"title\":\"Tarocchi Rider Waite\",\"image\":\"raiderwaite\",\"BitlyLink\":\"https://bit.ly/2KWbDJo\",\"appId\":\"selnolin.tarotwaite.tarotriderwaite\"}, " +
                    "{\"title\":\"Pietre preziose\",\"image\":\"gemas\",\"BitlyLink\":\"https://bit.ly/piedrasyatribuciones\",\"appId\":\"rocas.minerales.piedrasyatribuciones\"}, " +
                    "{\"title\":\"Incantesimi di magia nera\",\"image\":\"magianegra\",\"BitlyLink\":\"https://bit.ly/ritualesymagianegra\",\"appId\":\"conjuros.magianegra.hechizosmagianegra\"}, " +
                    "{\"title\":\"Piante medicinali\",\"image\":\"plantas\",\"BitlyLink\":\"https://bit.ly/plantasmedicinaless\",\"appId\":\"plantas.medicinanatural.plantasmedicinales\"}, " +
                    "{\"title\":\"Battiti binaurali\",\"image\":\"binauralb\",\"BitlyLink\":\"https://bit.ly/binauralbeatspro\",\"appId\":\"studymusic.brainwave.binauralbeats\"},"+
                    "{\"title\":\"Suoni rilassanti\",\"image\":\"relax\",\"BitlyLink\":\"https://bit.ly/bestrelaxing\",\"appId\":\"naturesounds.relaxrain.sleepsounds\"},"+
                    "{\"title\":\"Significato dei sogni\",\"image\":\"suenos\",\"BitlyLink\":\"http://bit.ly/suenosapp\",\"appId\":\"explicacionsuenos.sonarcon.significadosuenos\"}, " +
                    "{\"title\":\"Significato dei nomi\",\"image\":\"nombres\",\"BitlyLink\":\"http://bit.ly/AppNombres\",\"appId\":\"nombres.diccionarionombres.significadonombres\"}, " +
                    "{\"title\":\"Calcolatrice dell'amore\",\"image\":\"calculadoramoricon\",\"BitlyLink\":\"http://bit.ly/2w6Owoz\",\"appId\":\"calculadora.amor.calculadoraamor\"}]"
        }

        // Polish titles, same entries.
        if (ci.contains("pl")) {
            return "[{\"title\":\"Tarot\",\"image\":\"original\",\"BitlyLink\":\"http://bit.ly/newtarotapp\",\"appId\":\"tiradas.tiradadetarot.selnolin\"}, " +
                    "{\"title\":\"3D Fortune Cookie\",\"image\":\"galleta3d\",\"BitlyLink\":\"https://bit.ly/galletafortuna3d\",\"appId\":\"cookie.fortunecookie.Galletafortuna\"}, " +
                    "{\"title\":\"Kryształowa kula 3D\",\"image\":\"bola\",\"BitlyLink\":\"https://bit.ly/bolavidente\",\"appId\":\"bolacristal.bolamagica.Bolavidente\"}, " +
                    "{\"title\":\"Tarot 3D\",\"image\":\"tarot3d\",\"BitlyLink\":\"http://bit.ly/tarot3d\",\"appId\":\"tiradatarot.selnolin.TarotReal\"}, " +
                    "{\"title\":\"Anioły Tarot\",\"image\":\"tarotangeles\",\"BitlyLink\":\"http://bit.ly/tarotangel\",\"appId\":\"selnolin.tiradadetarot.tarotangeles\"}, " +
                    "{\"title\":\"Cygański Tarot\",\"image\":\"tarotgitano\",\"BitlyLink\":\"http://bit.ly/tarotgitano\",\"appId\":\"selnolin.tiradadetarot.tarotgitano\"}, " +
                    "{\"title\":\"Wicca\",\"image\":\"wicca\",\"BitlyLink\":\"https://bit.ly/calendariowicca\",\"appId\":\"tarotgratis.tiradanegro.tarotnegro\"},"+
                    "{\"title\":\"Tarot Miłości\",\"image\":\"loveicon\",\"BitlyLink\":\"http://bit.ly/tarodeltamor\",\"appId\":\"com.tiradasgratis.tarotdelamor\"}, " +
                    "{\"title\":\"Ciasteczko z wróżbą\",\"image\":\"galleta\",\"BitlyLink\":\"http://bit.ly/galletafortuna\",\"appId\":\"com.fortuna.galletafortuna\"}, " +
                    "{\"title\":\"Czytanie z ręki\",\"image\":\"lecturamanos\",\"BitlyLink\":\"https://bit.ly/lecturamanopro\",\"appId\":\"leermano.quiromancia.lecturamanos\"}," +
                    "{\"title\":\"Magiczny Tarot\",\"image\":\"magic\",\"BitlyLink\":\"https://bit.ly/tarotexperto\",\"appId\":\"tirada.tarot.tarotmarsella\"},"+
                    "{\"title\":\"Wspólnota Wicca\",\"image\":\"community\",\"BitlyLink\":\"https://bit.ly/wiccacommunity\",\"appId\":\"forum.community.wicca\"}, " +
                    "{\"title\":\"Numerologia\",\"image\":\"numerologia\",\"BitlyLink\":\"https://bit.ly/numerologiapro\",\"appId\":\"proposito.angelical.numerologia\"}, " +
                    "{\"title\":\"Horoskop dzienny\",\"image\":\"horoscopo\",\"BitlyLink\":\"http://bit.ly/horóscopogratis\",\"appId\":\"com.horoscopodiario.horoscopo\"}, " +
                    "{\"title\":\"Kalendarz księżycowy\",\"image\":\"lunar\",\"BitlyLink\":\"https://bit.ly/horoscopolunar\",\"appId\":\"horoscopolunar.fasesluna.calendariolunar\"}, " +
                    "{\"title\":\"Palmistyka 3D\",\"image\":\"palmistry3d\",\"BitlyLink\":\"https://bit.ly/palmistry3d\",\"appId\":\"fortune.palmreading.palmistry\"},"+
                    "{\"title\":\"Szczęśliwa Koniczynka\",\"image\":\"trebol\",\"BitlyLink\":\"https://bit.ly/trebolfortuna\",\"appId\":\"luckyclover.treboladivino.trebolsuerte\"}, " +
                    "{\"title\":\"Szczęśliwa podkowa\",\"image\":\"herradura\",\"BitlyLink\":\"https://bit.ly/herradurasuerte\",\"appId\":\"suerte.herradura.herradurasuerte\"}, " +
                    " {\"title\":\"Hiszpańska talia tarota\",\"image\":\"espanol\",\"BitlyLink\":\"https://bit.ly/tarotspain\",\"appId\":\"selnolin.lecturacartasespanolas.tarotespanol\"}, " +
                    "{\"title\":\"Tarot egipski\",\"image\":\"egipcio\",\"BitlyLink\":\"https://bit.ly/tarotegipto\",\"appId\":\"selnolin.tiradaegipcio.tarotegipcio\"}, " +
                    "{\"title\":\"Zaklęcia Białej Magii\",\"image\":\"hechizos\",\"BitlyLink\":\"http://bit.ly/hechizosmagia\",\"appId\":\"conjuros.magiablanca.hechizosmagiablanca\"}, " +
                    "{\"title\":\"Kryształowa Kula\",\"image\":\"destino\",\"BitlyLink\":\"http://bit.ly/bolacristalAPP\",\"appId\":\"com.bolamagica.boladecristal\"}, " +
                    "{\"title\":\"Kalkulator miłości\",\"image\":\"lovenew\",\"BitlyLink\":\"https://bit.ly/calcamor\",\"appId\":\"calculadora.testamor.calculadoraamor\"}, " +
                    "{\"title\":\"Czytnik tarota\",\"image\":\"tarotista\",\"BitlyLink\":\"https://bit.ly/tarotista3d\",\"appId\":\"pitonisa.selnolin.tarotista\"}, " +
                    "{\"title\":\"Wróżenie odcisk palca\",\"image\":\"huellas\",\"BitlyLink\":\"https://bit.ly/huellaprediccion\",\"appId\":\"astrologia.adivinaciondedos.adivinacionhuella\"}, " +
                    "{\"title\":\"Wahadło jasnowidza\",\"image\":\"pendulo\",\"BitlyLink\":\"https://bit.ly/penduloclarividencia\",\"appId\":\"adivinacion.clarividencia.penduloadivinatorio\"}, " +
                    "{\"title\":\"Wróżbita\",\"image\":\"zoltar\",\"BitlyLink\":\"https://bit.ly/videntezoltar\",\"appId\":\"vidente.psiquico.videntemagico\"}, " +
                    "{\"title\":\"Magiczne lustro\",\"image\":\"espejo\",\"BitlyLink\":\"https://bit.ly/espejoclarividenciamagic\",\"appId\":\"espejoadivino.clarividencia.espejomagico\"}, " +
                    "{\"title\":\"Cygański wróżbita\",\"image\":\"pitonisa\",\"BitlyLink\":\"https://bit.ly/videntegitana\",\"appId\":\"pitonisa.adivino.videntegitana\"}, " +
                    "{\"title\":\"Wróżenie z run 3D\",\"image\":\"runas3d\",\"BitlyLink\":\"https://bit.ly/runasgratis\",\"appId\":\"runes.runasvikingas.runesdivination\"},"+
                    "{\"title\":\"Runy czarownic\",\"image\":\"witchrunes\",\"BitlyLink\":\"https://bit.ly/witchesrunes\",\"appId\":\"witchesrunes.wiccarunes.runesdivination\"},"+
                    "{\"title\":\"Czarownice Tarot\",\"image\":\"brujas\",\"BitlyLink\":\"https://bit.ly/tarotbrujas\",\"appId\":\"selnolin.tiradabrujas.tarotbrujas\"}, " +
                    "{\"title\":\"Czarny Tarot\",\"image\":\"negro\",\"BitlyLink\":\"https://bit.ly/tarotnegro\",\"appId\":\"selnolin.tiradanegro.tarotnegro\"}, "+
                    "{\"title\":\"Wróżenie z I Ching\",\"image\":\"iching\",\"BitlyLink\":\"https://bit.ly/ichingoracle\",\"appId\":\"divination.changes.iching\"},"+
                    "{\"title\":\"Tarot Boginie\",\"image\":\"diosas\",\"BitlyLink\":\"https://bit.ly/tarotdiosas\",\"appId\":\"selnolin.oraculodiosas.tarotdiosas\"}, " +
                    "{\"title\":\"Runy Wróżenie\",\"image\":\"rune\",\"BitlyLink\":\"https://bit.ly/runedivination\",\"appId\":\"runedivination.odinrune.runasadivinatorias\"}, " +
                    "{\"title\":\"Wróżka Tarot\",\"image\":\"hadas\",\"BitlyLink\":\"https://bit.ly/tarothadas\",\"appId\":\"anillohadas.tarotanillohadas.tarothadas\"}, " +
                    "{\"title\":\"Tarot Feng Shui\",\"image\":\"fengshui\",\"BitlyLink\":\"https://bit.ly/tarotfengshui\",\"appId\":\"tarotfeng.fengshui.tarotfengshui\"}, " +
                    "{\"title\":\"Tarot Lenormand\",\"image\":\"lenormand\",\"BitlyLink\":\"https://bit.ly/tarotlenormand\",\"appId\":\"selnolin.tarotlenormand.tarotmadamlenormand\"}, " +
                    "{\"title\":\"Tarot kariery\",\"image\":\"trabajo\",\"BitlyLink\":\"http://bit.ly/dinerotarot\",\"appId\":\"dinero.selnolin.tarotdinero\"}, " +
                    "{\"title\":\"Rider Waite Tarot\",\"image\":\"raiderwaite\",\"BitlyLink\":\"https://bit.ly/2KWbDJo\",\"appId\":\"selnolin.tarotwaite.tarotriderwaite\"}, " +
                    "{\"title\":\"Kamienie szlachetne\",\"image\":\"gemas\",\"BitlyLink\":\"https://bit.ly/piedrasyatribuciones\",\"appId\":\"rocas.minerales.piedrasyatribuciones\"}, " +
                    "{\"title\":\"Zaklęcia Czarnej Magii\",\"image\":\"magianegra\",\"BitlyLink\":\"https://bit.ly/ritualesymagianegra\",\"appId\":\"conjuros.magianegra.hechizosmagianegra\"}, " +
                    "{\"title\":\"Rośliny lecznicze\",\"image\":\"plantas\",\"BitlyLink\":\"https://bit.ly/plantasmedicinaless\",\"appId\":\"plantas.medicinanatural.plantasmedicinales\"}, " +
                    "{\"title\":\"Binaural Beats\",\"image\":\"binauralb\",\"BitlyLink\":\"https://bit.ly/binauralbeatspro\",\"appId\":\"studymusic.brainwave.binauralbeats\"},"+
                    "{\"title\":\"Dźwięki relaksujące\",\"image\":\"relax\",\"BitlyLink\":\"https://bit.ly/bestrelaxing\",\"appId\":\"naturesounds.relaxrain.sleepsounds\"},"+
                    "{\"title\":\"Znaczenie snów\",\"image\":\"suenos\",\"BitlyLink\":\"http://bit.ly/suenosapp\",\"appId\":\"explicacionsuenos.sonarcon.significadosuenos\"}, " +
                    "{\"title\":\"Znaczenie imion\",\"image\":\"nombres\",\"BitlyLink\":\"http://bit.ly/AppNombres\",\"appId\":\"nombres.diccionarionombres.significadonombres\"}, " +
                    "{\"title\":\"Kalkulator miłości\",\"image\":\"calculadoramoricon\",\"BitlyLink\":\"http://bit.ly/2w6Owoz\",\"appId\":\"calculadora.amor.calculadoraamor\"}]"
        }

        // Default for every other language: English titles.
        return "[" +
                "{\"title\":\"Original Tarot\",\"image\":\"original\",\"BitlyLink\":\"http://bit.ly/newtarotapp\",\"appId\":\"tiradas.tiradadetarot.selnolin\"}," +
                "{\"title\":\"3D Fortune Cookie\",\"image\":\"galleta3d\",\"BitlyLink\":\"https://bit.ly/galletafortuna3d\",\"appId\":\"cookie.fortunecookie.Galletafortuna\"}," +
                "{\"title\":\"3D Crystal Ball\",\"image\":\"bola\",\"BitlyLink\":\"https://bit.ly/bolavidente\",\"appId\":\"bolacristal.bolamagica.Bolavidente\"}," +
                "{\"title\":\"3D Tarot\",\"image\":\"tarot3d\",\"BitlyLink\":\"http://bit.ly/tarot3d\",\"appId\":\"tiradatarot.selnolin.TarotReal\"}," +
                "{\"title\":\"Tarot of Angels\",\"image\":\"tarotangeles\",\"BitlyLink\":\"http://bit.ly/tarotangel\",\"appId\":\"selnolin.tiradadetarot.tarotangeles\"}," +
                "{\"title\":\"Gypsy Tarot\",\"image\":\"tarotgitano\",\"BitlyLink\":\"http://bit.ly/tarotgitano\",\"appId\":\"selnolin.tiradadetarot.tarotgitano\"}," +
                "{\"title\":\"Wicca\",\"image\":\"wicca\",\"BitlyLink\":\"https://bit.ly/calendariowicca\",\"appId\":\"tarotgratis.tiradanegro.tarotnegro\"},"+
                "{\"title\":\"Love Tarot\",\"image\":\"loveicon\",\"BitlyLink\":\"http://bit.ly/tarodeltamor\",\"appId\":\"com.tiradasgratis.tarotdelamor\"}," +
                "{\"title\":\"Fortune Cookie\",\"image\":\"galleta\",\"BitlyLink\":\"http://bit.ly/galletafortuna\",\"appId\":\"com.fortuna.galletafortuna\"}," +
                "{\"title\":\"Hand Reading\",\"image\":\"lecturamanos\",\"BitlyLink\":\"https://bit.ly/lecturamanopro\",\"appId\":\"leermano.quiromancia.lecturamanos\"}," +
                "{\"title\":\"Magic Tarot\",\"image\":\"magic\",\"BitlyLink\":\"https://bit.ly/tarotexperto\",\"appId\":\"tirada.tarot.tarotmarsella\"}," +
                "{\"title\":\"Wicca Community\",\"image\":\"community\",\"BitlyLink\":\"https://bit.ly/wiccacommunity\",\"appId\":\"forum.community.wicca\"}," +
                "{\"title\":\"Numerology\",\"image\":\"numerologia\",\"BitlyLink\":\"https://bit.ly/numerologiapro\",\"appId\":\"proposito.angelical.numerologia\"}," +
                "{\"title\":\"Daily Horoscope\",\"image\":\"horoscopo\",\"BitlyLink\":\"http://bit.ly/horóscopogratis\",\"appId\":\"com.horoscopodiario.horoscopo\"}," +
                "{\"title\":\"Moon Calendar\",\"image\":\"lunar\",\"BitlyLink\":\"https://bit.ly/horoscopolunar\",\"appId\":\"horoscopolunar.fasesluna.calendariolunar\"}," +
                "{\"title\":\"3D Palmistry\",\"image\":\"palmistry3d\",\"BitlyLink\":\"https://bit.ly/palmistry3d\",\"appId\":\"fortune.palmreading.palmistry\"}," +
                "{\"title\":\"Lucky Clover\",\"image\":\"trebol\",\"BitlyLink\":\"https://bit.ly/trebolfortuna\",\"appId\":\"luckyclover.treboladivino.trebolsuerte\"}," +
                "{\"title\":\"Lucky Horseshoe\",\"image\":\"herradura\",\"BitlyLink\":\"https://bit.ly/herradurasuerte\",\"appId\":\"suerte.herradura.herradurasuerte\"}," +
                "{\"title\":\"Spanish Tarot\",\"image\":\"espanol\",\"BitlyLink\":\"https://bit.ly/tarotspain\",\"appId\":\"selnolin.lecturacartasespanolas.tarotespanol\"}," +
                "{\"title\":\"Egyptian Tarot\",\"image\":\"egipcio\",\"BitlyLink\":\"https://bit.ly/tarotegipto\",\"appId\":\"selnolin.tiradaegipcio.tarotegipcio\"}," +
                "{\"title\":\"White Magic Spells\",\"image\":\"hechizos\",\"BitlyLink\":\"http://bit.ly/hechizosmagia\",\"appId\":\"conjuros.magiablanca.hechizosmagiablanca\"}," +
                "{\"title\":\"Crystal Ball\",\"image\":\"destino\",\"BitlyLink\":\"http://bit.ly/bolacristalAPP\",\"appId\":\"com.bolamagica.boladecristal\"}," +
                "{\"title\":\"Love Calculator\",\"image\":\"lovenew\",\"BitlyLink\":\"https://bit.ly/calcamor\",\"appId\":\"calculadora.testamor.calculadoraamor\"}," +
                "{\"title\":\"Tarot reader\",\"image\":\"tarotista\",\"BitlyLink\":\"https://bit.ly/tarotista3d\",\"appId\":\"pitonisa.selnolin.tarotista\"}," +
                "{\"title\":\"Divination Fingerprint\",\"image\":\"huellas\",\"BitlyLink\":\"https://bit.ly/huellaprediccion\",\"appId\":\"astrologia.adivinaciondedos.adivinacionhuella\"}," +
                "{\"title\":\"Seer Pendulum\",\"image\":\"pendulo\",\"BitlyLink\":\"https://bit.ly/penduloclarividencia\",\"appId\":\"adivinacion.clarividencia.penduloadivinatorio\"}," +
                "{\"title\":\"Fortune Teller\",\"image\":\"zoltar\",\"BitlyLink\":\"https://bit.ly/videntezoltar\",\"appId\":\"vidente.psiquico.videntemagico\"}," +
                "{\"title\":\"Magic Mirror\",\"image\":\"espejo\",\"BitlyLink\":\"https://bit.ly/espejoclarividenciamagic\",\"appId\":\"espejoadivino.clarividencia.espejomagico\"}," +
                "{\"title\":\"Gypsy Fortune Teller\",\"image\":\"pitonisa\",\"BitlyLink\":\"https://bit.ly/videntegitana\",\"appId\":\"pitonisa.adivino.videntegitana\"}," +
                "{\"title\":\"3D Runic Divination\",\"image\":\"runas3d\",\"BitlyLink\":\"https://bit.ly/runasgratis\",\"appId\":\"runes.runasvikingas.runesdivination\"}," +
                "{\"title\":\"Witches Runes\",\"image\":\"witchrunes\",\"BitlyLink\":\"https://bit.ly/witchesrunes\",\"appId\":\"witchesrunes.wiccarunes.runesdivination\"},"+
                "{\"title\":\"Witches Tarot\",\"image\":\"brujas\",\"BitlyLink\":\"https://bit.ly/tarotbrujas\",\"appId\":\"selnolin.tiradabrujas.tarotbrujas\"}," +
                "{\"title\":\"Black Tarot\",\"image\":\"negro\",\"BitlyLink\":\"https://bit.ly/tarotnegro\",\"appId\":\"selnolin.tiradanegro.tarotnegro\"}," +
                "{\"title\":\"I Ching Divination\",\"image\":\"iching\",\"BitlyLink\":\"https://bit.ly/ichingoracle\",\"appId\":\"divination.changes.iching\"}," +
                "{\"title\":\"Tarot Goddesses\",\"image\":\"diosas\",\"BitlyLink\":\"https://bit.ly/tarotdiosas\",\"appId\":\"selnolin.oraculodiosas.tarotdiosas\"}," +
                "{\"title\":\"Runes Divination\",\"image\":\"rune\",\"BitlyLink\":\"https://bit.ly/runedivination\",\"appId\":\"runedivination.odinrune.runasadivinatorias\"}," +
                "{\"title\":\"Fairy Tarot\",\"image\":\"hadas\",\"BitlyLink\":\"https://bit.ly/tarothadas\",\"appId\":\"anillohadas.tarotanillohadas.tarothadas\"}," +
                "{\"title\":\"Feng Shui Tarot\",\"image\":\"fengshui\",\"BitlyLink\":\"https://bit.ly/tarotfengshui\",\"appId\":\"tarotfeng.fengshui.tarotfengshui\"}," +
                "{\"title\":\"Lenormand Tarot\",\"image\":\"lenormand\",\"BitlyLink\":\"https://bit.ly/tarotlenormand\",\"appId\":\"selnolin.tarotlenormand.tarotmadamlenormand\"}," +
                "{\"title\":\"Career Tarot\",\"image\":\"trabajo\",\"BitlyLink\":\"http://bit.ly/dinerotarot\",\"appId\":\"dinero.selnolin.tarotdinero\"}," +
                "{\"title\":\"Rider Waite Tarot\",\"image\":\"raiderwaite\",\"BitlyLink\":\"https://bit.ly/2KWbDJo\",\"appId\":\"selnolin.tarotwaite.tarotriderwaite\"}," +
                "{\"title\":\"Crystal Gemstones\",\"image\":\"gemas\",\"BitlyLink\":\"https://bit.ly/piedrasyatribuciones\",\"appId\":\"rocas.minerales.piedrasyatribuciones\"}," +
                "{\"title\":\"Black Magic Spells\",\"image\":\"magianegra\",\"BitlyLink\":\"https://bit.ly/ritualesymagianegra\",\"appId\":\"conjuros.magianegra.hechizosmagianegra\"}," +
                "{\"title\":\"Medicinal Plants\",\"image\":\"plantas\",\"BitlyLink\":\"https://bit.ly/plantasmedicinaless\",\"appId\":\"plantas.medicinanatural.plantasmedicinales\"}," +
                "{\"title\":\"Binaural Beats\",\"image\":\"binauralb\",\"BitlyLink\":\"https://bit.ly/binauralbeatspro\",\"appId\":\"studymusic.brainwave.binauralbeats\"}," +
                "{\"title\":\"Relaxing Sounds\",\"image\":\"relax\",\"BitlyLink\":\"https://bit.ly/bestrelaxing\",\"appId\":\"naturesounds.relaxrain.sleepsounds\"}," +
                "{\"title\":\"Meaning of dreams\",\"image\":\"suenos\",\"BitlyLink\":\"http://bit.ly/suenosapp\",\"appId\":\"explicacionsuenos.sonarcon.significadosuenos\"}," +
                "{\"title\":\"Meaning of Names\",\"image\":\"nombres\",\"BitlyLink\":\"http://bit.ly/AppNombres\",\"appId\":\"nombres.diccionarionombres.significadonombres\"}," +
                "{\"title\":\"Love Calculator\",\"image\":\"calculadoramoricon\",\"BitlyLink\":\"http://bit.ly/2w6Owoz\",\"appId\":\"calculadora.amor.calculadoraamor\"}" +
                "]"
    }

}
