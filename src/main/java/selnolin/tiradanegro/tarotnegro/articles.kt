/*
 * Shows the articles screen. The header image is loaded with Glide from the first article's
 * imageUrl, blurred and faded in, and every article held by MainActivity is listed in a vertical
 * RecyclerView. The header is preloaded, with no target view, so the image appears only through
 * the listener's onResourceReady.
 */
package selnolin.tiradanegro.tarotnegro

import adapters.ArticlesAdapter

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils

import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions

import databinding.ArticlesBinding

import imaging.BlurHelper

class articles : Fragment() {
    private var _binding: ArticlesBinding? = null
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {super.onCreate(savedInstanceState)}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?)
            = ArticlesBinding.inflate(inflater, container, false).also {
        _binding = it
    }.root

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
     super.onViewCreated(view, savedInstanceState)
        binding.titleText.text = getString(R.string.articles)

        // The progress view is hidden straight away, so it is never shown while the header loads.
        binding.progressView.visibility = View.GONE

        // Reads the first article, so MainActivity's article list must hold at least one entry
        // when this runs.
        Glide.with(requireView())
            .load(MainActivity.instance.getArticles()[0].imageUrl)
            .apply(RequestOptions().override(150, 300))
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: com.bumptech.glide.request.target.Target<Drawable>, isFirstResource: Boolean): Boolean {
                    // Returning false lets Glide carry on with its default failure handling; the
                    // header then keeps its layout image.
                    return false
                }

                override fun onResourceReady(resource: Drawable, model: Any, target: com.bumptech.glide.request.target.Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                    // The loaded image is passed through BlurHelper.blur before display,
                    // then animated in with R.anim.lm.
                    val bitmap = BlurHelper.blur(activity, resource.toBitmap(), 1f)

                    // A preload has no target view, so this is the only place the header image
                    // gets set.
                    binding.headerImage.setImageDrawable(BitmapDrawable(resources, bitmap))
                    binding.headerImage.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.lm))
                    return false
                }
            }).preload()

        // Tells the RecyclerView that item changes never alter its own size.
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)

        // The adapter is null when the fragment has no context, and the list then stays empty.
        val adapter = context?.let { ArticlesAdapter(it, activity as MainActivity, MainActivity.instance.getArticles()) }

        binding.recyclerView.adapter = adapter
        adapter?.notifyDataSetChanged()
    }
}
