/*
 * Builds the dialog once in init: a title-less window holding a vertical list of outlets drawn by
 * GlobalAdapter from custom_alert_item_contact; show only displays it. A tap reads the Outlet at
 * the tapped position, opens a view intent for a WhatsApp send link built from numberWithCountry
 * applied to its phone, then dismisses the dialog.
 */
package com.sylarel.uniqmembership.packmarket.util.view

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.Window
import androidx.recyclerview.widget.LinearLayoutManager
import com.sylarel.uniqmembership.packmarket.R
import com.sylarel.uniqmembership.packmarket.data.model.Outlet
import com.sylarel.uniqmembership.packmarket.databinding.CustomAlertOutletBinding
import com.sylarel.uniqmembership.packmarket.util.numberWithCountry

/**
 * Dialog listing the outlets to contact; tapping one opens a WhatsApp chat with its phone number.
 */
class CustomAlertContact(private val context: Context, list: List<Outlet>?) {

    private val dialog = Dialog(context)

    init {
        // Must run before setContentView, because Android rejects window features requested after
        // content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val binding = CustomAlertOutletBinding.inflate(LayoutInflater.from(context))
        binding.recyclerViewAlertContact.layoutManager = LinearLayoutManager(context)
        binding.recyclerViewAlertContact.adapter = GlobalAdapter(R.layout.custom_alert_item_contact, list,
            onItemClick = object : GlobalAdapter.OnItemClick {
                override fun itemClick(position: Int, listData: List<*>?) {
                    // A null listData or a null entry makes this cast throw.
                    val outlet = listData?.get(position) as Outlet
                    context.startActivity(Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://api.whatsapp.com/send?phone=${outlet.phone.numberWithCountry()}")))
                    dialog.dismiss()
                }
            })
        dialog.setContentView(binding.root)
    }

    fun show() {
        dialog.show()
    }
}
