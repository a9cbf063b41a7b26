/*
 * Shows a single gallery image. Once the view exists, it reads the "imageUrl" string from the
 * fragment arguments, logs it and hands it to the loadWithGlide extension on the slide's image
 * view, so the arguments must be set before the view is created.
 */
package com.sylarel.uniqmembership.packmarket.ui.idea.detailgallery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.sylarel.uniqmembership.packmarket.databinding.ItemImageSlideBinding
import com.sylarel.uniqmembership.packmarket.util.loadWithGlide
import timber.log.Timber

class ImageFragment : Fragment() {

    private lateinit var binding: ItemImageSlideBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ItemImageSlideBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing arguments bundle or key gives null, which is still logged and passed on to the
        // loader.
        val imageResId = arguments?.getString("imageUrl")
        Timber.i("galleryAdapter, load image url : $imageResId")
        binding.imgSlide.loadWithGlide((imageResId), requireContext())
    }
}
