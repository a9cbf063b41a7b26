/*
 * Shows a titleless dialog with a vertical list of AlertMenu entries, each row given a category
 * icon. The constructor inflates the layout and sets the window gravity and offsets. setupView
 * attaches the list adapter, and show and dismiss open and close the dialog. A tapped row sends
 * the caller's callback the whole list and that entry's categoryIndex. getIcon picks an icon by
 * the lowercased category name first, then by row position.
 */
package com.sylarel.uniqmembership.util.view

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.sylarel.uniqmembership.packmarket.R
import com.sylarel.uniqmembership.packmarket.databinding.CustomAlertItemMenuBinding
import com.sylarel.uniqmembership.packmarket.databinding.CustomAlertMenuBinding
import com.sylarel.uniqmembership.packmarket.util.getSafe
import com.sylarel.uniqmembership.packmarket.util.safe
import com.sylarel.uniqmembership.packmarket.util.view.GlobalAdapter
import com.sylarel.uniqmembership.packmarket.util.view.GlobalViewHolder

import java.util.Locale

class CustomAlertMenu(private val context: Context, val listData: MutableList<AlertMenu>?) {
    private val dialog: Dialog = Dialog(context)
    /**
     * Fallback icons picked by row position, used only when a category name has no key in
     * getIcon's map.
     */
    val listImageCategory = listOf<Int>(
        R.drawable.ic_alu_tray, R.drawable.ic_bag, R.drawable.ic_bottle, R.drawable.ic_cutlery, R.drawable.ic_flatbottom, R.drawable.ic_kitchendo, R.drawable.ic_plastic_bag, R.drawable.ic_paperbox,
        R.drawable.ic_paper_cup_new, R.drawable.ic_papersheet, R.drawable.ic_plastic_cup, R.drawable.ic_plastic_cup, R.drawable.ic_plasticsheet, R.drawable.ic_pouch, R.drawable.ic_rigidplastic, R.drawable.ic_sachets,
        R.drawable.ic_thinwall
    )
    /**
     * Window attributes object whose gravity and offsets init changes.
     */
    private var wlp: WindowManager.LayoutParams? = dialog.window?.attributes
    private lateinit var binding: CustomAlertMenuBinding

    init {
        // Android requires window features to be requested before setContentView, so this must
        // stay first.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.custom_alert_menu,
            null,
            false
        )
        dialog.setContentView(binding.root)
        // Gravity anchors the window to the bottom-start corner, and the x and y offsets count
        // from those edges.
        wlp?.gravity = Gravity.START or Gravity.BOTTOM
        wlp?.x = 8 //x position
        wlp?.y = 170 //y position
    }

    fun getIcon(position: Int): Int? {
        val iconMap = mapOf(
            "alu tray" to R.drawable.ic_alu_tray,
            "bag" to R.drawable.ic_bag,
            "botol pet" to R.drawable.ic_bottle_pet,
            "cutlery" to R.drawable.ic_cutlery,
            "flat bottom" to R.drawable.ic_flat_bottom,
            "kitchen's do" to R.drawable.ic_kitchendo,
            "kresek" to R.drawable.ic_kresek,
            "paper box" to R.drawable.ic_paperbox,
            "paper cup" to R.drawable.ic_paper_cup_new,
            "paper sheet" to R.drawable.ic_papersheet,
            "plastic cup pet" to R.drawable.ic_plastic_cup,
            "plastic cup pp" to R.drawable.ic_plastic_cup,
            "plastic sheet" to R.drawable.ic_plasticsheet,
            "pouch" to R.drawable.ic_pouch,
            "rigid box" to R.drawable.ic_rigid_box,
            "rigid plastic" to R.drawable.ic_rigidplastic,
            "sachet" to R.drawable.ic_sachets,
            "thin wall" to R.drawable.ic_thinwall,
        )
        // Locale.ROOT keeps the match independent of the device locale, so "Paper Cup" becomes
        // "paper cup" and maps to ic_paper_cup_new.
        val categoryName = listData?.getSafe(position)?.categoryName?.lowercase(Locale.ROOT).safe()
        return if (iconMap.containsKey(categoryName)) {
            iconMap[categoryName]
        } else {
            // An unknown name uses its position, so row 2 named "Glass" gets listImageCategory
            // entry 2, ic_bottle.
            listImageCategory.getSafe(position)
        }
    }

    /**
     * The dialog list stays empty until this attaches the adapter.
     */
    fun setupView(doClick: (List<AlertMenu>?, categoryIndex: Int?) -> Unit) {
        binding.recyclerViewAlertMenu.layoutManager = LinearLayoutManager(context)
        binding.recyclerViewAlertMenu.adapter = object : GlobalAdapter<AlertMenu>(
            layoutResId = R.layout.custom_alert_item_menu, listData = listData,
            onItemClick = object : GlobalAdapter.OnItemClick {
                override fun itemClick(position: Int, listData: List<*>?) {
                    // The cast of the list is unchecked; the second argument is the clicked
                    // entry's categoryIndex, or null when that entry is null.
                    @Suppress("UNCHECKED_CAST") doClick(listData as List<AlertMenu>?, (listData?.get(position) as AlertMenu?)?.categoryIndex)
                }

            }
        ) {
            override fun onBindViewHolder(holder: GlobalViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                // Any exception while binding or setting the image is caught and ignored, so that
                // row keeps whatever image it already had.
                try {
                    val binding: CustomAlertItemMenuBinding? =
                        DataBindingUtil.bind(holder.itemView)
                    // The icon is looked up by adapter position, so listData order must match the
                    // displayed rows.
                    getIcon(position)?.let { binding?.imgCategoryName?.setImageResource(it) }
                } catch (e: Exception) {
                }
            }
        }
    }

    fun show() {
        dialog.show()
    }

    fun dismis() {
        dialog.dismiss()
    }

    /**
     * Both names close the dialog in the same way.
     */
    fun dismiss() = dismis()

    /**
     * Passes the arguments straight to doClick without touching the dialog or the list.
     */
    fun onitemClick(listData: List<AlertMenu>? = null, position: Int? = 0, doClick: (List<AlertMenu>?, Int?) -> Unit) {
        doClick(listData, position)
    }
}
