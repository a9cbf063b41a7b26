/*
 * Plain holder for GlobalAdapter rows; the adapter looks up each row's binding whenever it binds.
 */
package com.sylarel.uniqmembership.packmarket.util.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GlobalViewHolder(view: View) : RecyclerView.ViewHolder(view)
