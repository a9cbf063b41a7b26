/*
 * Binds the outlet rows of a product's bottom sheet and opens the outlet detail screen when the
 * user orders. Each row reads its Outlet from fragment.selectedProductAndOutlet, which
 * BottomSheetVariantAdapter refills, instead of from the adapter's own data. During binding, the
 * row's phone, latitude and longitude go into three lists the caller passes in, at the row's
 * position. onOrderClick reads them back by that same position to fill the DetailOutletActivity
 * intent. The notify button needs a logged-in user; otherwise a dialog offers a route to
 * LoginActivity.
 */
package com.sylarel.uniqmembership.packmarket.ui.home.menu

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.sylarel.uniqmembership.packmarket.R
import com.sylarel.uniqmembership.packmarket.data.SharedPref
import com.sylarel.uniqmembership.packmarket.data.model.Outlet
import com.sylarel.uniqmembership.packmarket.databinding.ItemBottomSheetBinding
import com.sylarel.uniqmembership.packmarket.ui.detailoutlet.DetailOutletActivity
import com.sylarel.uniqmembership.packmarket.ui.login.LoginActivity
import com.sylarel.uniqmembership.packmarket.util.getSafe
import com.sylarel.uniqmembership.packmarket.util.safe
import com.sylarel.uniqmembership.packmarket.util.setVisible
import com.sylarel.uniqmembership.packmarket.util.showMessage
import com.sylarel.uniqmembership.packmarket.util.view.GlobalAdapter
import com.sylarel.uniqmembership.packmarket.util.view.GlobalViewHolder
import com.sylarel.uniqmembership.util.INTENT_CONTACT
import com.sylarel.uniqmembership.util.INTENT_LAT
import com.sylarel.uniqmembership.util.INTENT_LONG
import timber.log.Timber
import java.math.BigDecimal
import java.util.Currency

class BottomSheetOutletAdapter(private val fragment: MenuFragment, private val contacts: MutableList<String?>, private val latitudes: MutableList<String?>, private val longitudes: MutableList<String?>, layoutId: Int, data: ArrayList<Outlet>) :
    GlobalAdapter<Outlet>(layoutId, data) {

    override fun onBindViewHolder(holder: GlobalViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // The index is bindingAdapterPosition into the fragment's list, so the shown outlet
        // follows whatever variant the fragment last loaded.
        val outlet: Outlet = fragment.selectedProductAndOutlet[holder.bindingAdapterPosition]
        val binding: ItemBottomSheetBinding? =
            DataBindingUtil.bind(holder.itemView)
        binding?.let {
            // String?.equals gives false for a null status, so a missing enableOrder or status
            // disables ordering. The match is case-sensitive.
            val isOrderEnable = outlet.enableOrder?.status.equals("enable")
            binding.btnOrder.isEnabled = isOrderEnable
            binding.btnOrder.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(fragment.context!!, if (isOrderEnable) R.color.secondaryColor else R.color.white))
            // A disabled button shows the server's reason, passed through safe(), in place of
            // "Order".
            binding.btnOrder.text = if (isOrderEnable) "Order" else outlet.enableOrder?.reason.safe()
            binding.btnOrder.setTextColor(Color.parseColor(if (isOrderEnable) "#FFFFFF" else "#FF0000"))
            // Prices are shown only to logged-in users.
            binding.txtPrice.setVisible(fragment.sharedPref.getBoolean(SharedPref.LOGIN_STATUS))

            // Each row keeps its entry at its position, from the fragment.outlet whose outletId
            // matches, so rebinding or another product does not shift the lists.
            val cached = fragment.outlet?.firstOrNull { it.outletId == outlet.outletId }
            // This pads all three lists with nulls until index position exists. For example, sizes
            // 1 and position 3 take three passes and end at size 4. Only contacts.size is checked,
            // so the lists stay aligned only if they start the same length.
            while (contacts.size <= position) { contacts.add(null); latitudes.add(null); longitudes.add(null) }
            // When no outlet in fragment.outlet matches, null is written, which replaces any value
            // from an earlier bind at this slot.
            contacts[position] = cached?.phone
            latitudes[position] = cached?.latitude?.toString()
            longitudes[position] = cached?.longitude?.toString()

            // The click captures the bind-time position, the same index the three lists were
            // written at above.
            binding.btnOrder.setOnClickListener {
                onOrderClick(contacts, position, latitudes, longitudes, fragment, outlet, it)
            }
            binding.layoutNotify.setOnClickListener {
                if (fragment.sharedPref.getBoolean(SharedPref.LOGIN_STATUS)) {
                    // The row is recorded in the fragment before the notify request is sent.
                    fragment.selectedOutletPosition = holder.bindingAdapterPosition
                    fragment.requestNotifyProduct(outlet.productDetailId)
                } else {
                    fragment.context?.showMessage(fragment.getString(R.string.please_login_first), "LOGIN REQUIRED", { _, _ ->
                        fragment.startActivity(Intent(fragment.context, LoginActivity::class.java))
                    }, null, "LOGIN")
                }

            }
        }
    }

    /**
     * This logs an ADD_TO_CART analytics event, then starts DetailOutletActivity with the outlet,
     * its cached contact and coordinates, the product id and the selected variant.
     */
    private fun onOrderClick(contact: MutableList<String?>, i: Int, latitude: MutableList<String?>, longitude: MutableList<String?>, fragment: MenuFragment, item: Outlet, view: View?) {
        Firebase.analytics.logEvent(FirebaseAnalytics.Event.ADD_TO_CART) {
            param(FirebaseAnalytics.Param.ITEM_NAME, fragment.selectedProduct?.name!!)
            // The value is priceSell as a Double, or 0.0 when there is no product or price.
            // BigDecimal.valueOf(12500.0).toString() gives "12500.0".
            param(FirebaseAnalytics.Param.VALUE, BigDecimal.valueOf(if (fragment.selectedProduct != null) fragment.selectedProduct?.priceSell?.toDouble() ?: 0.0 else 0.0).toString())
            param(FirebaseAnalytics.Param.CURRENCY, Currency.getInstance("IDR").toString())
            param(FirebaseAnalytics.Param.ITEM_ID, fragment.selectedProduct!!.productId)
        }

        // This reads at the same index onBindViewHolder wrote, so the values belong to the clicked
        // row's outlet.
        val phone = contact.getSafe(i)
        val lat = latitude.getSafe(i)
        val long = longitude.getSafe(i)
        val intent = Intent(fragment.context, DetailOutletActivity::class.java)
        intent.putExtra("id outlet", item)
        intent.putExtra(INTENT_CONTACT, phone)
        intent.putExtra("product id", fragment.selectedProduct?.productId)
        intent.putExtra(INTENT_LAT, lat)
        intent.putExtra(INTENT_LONG, long)
        // The variant is looked up by fragment.selectedVariant, the index that
        // BottomSheetVariantAdapter sets on click.
        intent.putExtra("intent_selected_variant", fragment.listVariant.getSafe(fragment.selectedVariant))
        Timber.i("item order >> $item, $phone, ${fragment.selectedProduct?.productId}, $long, $lat")
        fragment.startActivity(intent)
    }
}
