/*
 * Lists an order's items with the shared generic adapter, only fixing the item type to OrderItem.
 */
package com.sylarel.uniqmembership.packmarket.ui.detaionlinetransaction

import com.sylarel.uniqmembership.packmarket.data.model.OrderItem
import com.sylarel.uniqmembership.packmarket.util.view.GlobalAdapter

import java.util.ArrayList

class OrderItemAdapter(layout: Int, list: ArrayList<OrderItem>) :
    GlobalAdapter<OrderItem>(layout, list)
