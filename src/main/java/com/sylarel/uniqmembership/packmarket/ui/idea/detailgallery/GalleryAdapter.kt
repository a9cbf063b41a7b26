/*
 * Pager adapter that creates one ImageFragment per image URL, passing the URL as the imageUrl
 * argument. When a touch callback is given, each page forwards its touches to it with the page
 * position and consumes them.
 */
package com.sylarel.uniqmembership.packmarket.ui.idea.detailgallery

import android.os.Bundle
import android.view.MotionEvent
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import timber.log.Timber

class GalleryAdapter(fm: FragmentManager, val listImage : ArrayList<String>, val onTouch:  ((position: Int, view: View, event: MotionEvent) -> Unit)?)
    : FragmentStatePagerAdapter(fm) {
    override fun getCount(): Int {
        return listImage.size
    }
    override fun getItem(position: Int): Fragment {
        val fragment = ImageFragment()
        val bundle = Bundle()
        bundle.putString("imageUrl", listImage[position])
        fragment.arguments = bundle
        // The page's view exists only after the fragment has created it, so the listener is set then.
        onTouch?.let {
            // Observing with the fragment as owner ties this observer to that fragment's
            // lifecycle.
            fragment.viewLifecycleOwnerLiveData.observe(fragment) { _ ->
            fragment.view?.setOnTouchListener { v, event ->
                Timber.i("galleryAdapter, onTouch")
                onTouch.invoke(position, v, event)
                // Because the listener returns true and consumes the event, calling performClick
                // on release keeps click and accessibility handling working.
                if (event.actionMasked == MotionEvent.ACTION_UP) v.performClick()
                return@setOnTouchListener true
            }
            }
        }
        return fragment
    }
}
