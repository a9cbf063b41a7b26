package com.sylarel.uniqmembership.packmarket.util.view

import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.sylarel.uniqmembership.packmarket.databinding.ItemImageSlideBinding
import com.sylarel.uniqmembership.packmarket.util.loadWithGlide

/**
 * One page per image URL. A tap on a page goes to listener with its URL and position; touch, when
 * given, receives every touch event of a page together with its position.
 */
class ImageSlideAdapter(
    private val images: ArrayList<String>,
    private val context: Context,
    private val listener: OnItemImageSlideClick? = null,
    private val touch: ((position: Int, view: View, event: MotionEvent) -> Unit)? = null
) : PagerAdapter() {

    interface OnItemImageSlideClick {
        fun itemImageSliderClick(imageUrl: String, position: Int)
    }

    override fun getCount(): Int = images.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = ItemImageSlideBinding.inflate(LayoutInflater.from(context), container, false)
        val image = binding.imgSlide
        image.loadWithGlide(images[position], context)
        listener?.let { click ->
            image.setOnClickListener { click.itemImageSliderClick(images[position], position) }
        }
        touch?.let { onTouch ->
            // Clickable, so the page keeps receiving the events after ACTION_DOWN.
            image.isClickable = true
            image.setOnTouchListener { v, event ->
                onTouch(position, v, event)
                false
            }
        }
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
