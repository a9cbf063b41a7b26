package com.sylarel.uniqmembership.packmarket.util.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Equal gaps of spacing px around and between the cells of a grid with the given column count.
 */
class ItemDecorationGalleryColumns(private val spacing: Int, private val columns: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val column = position % columns
        outRect.left = spacing - column * spacing / columns
        outRect.right = (column + 1) * spacing / columns
        if (position < columns) {
            outRect.top = spacing
        }
        outRect.bottom = spacing
    }
}
