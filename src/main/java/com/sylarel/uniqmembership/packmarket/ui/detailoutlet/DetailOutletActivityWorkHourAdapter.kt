/*
 * Binds each opening-hours row of an outlet, showing that row's opening and closing times as "open
 * - close".
 */
package com.sylarel.uniqmembership.packmarket.ui.detailoutlet

import android.widget.TextView

import com.sylarel.uniqmembership.packmarket.R
import com.sylarel.uniqmembership.packmarket.data.model.Outlet
import com.sylarel.uniqmembership.packmarket.data.model.WorkHour
import com.sylarel.uniqmembership.packmarket.util.view.GlobalAdapter
import com.sylarel.uniqmembership.packmarket.util.view.GlobalViewHolder

class DetailOutletActivityWorkHourAdapter(
    private val workHourOutlet: Outlet,
    layoutId: Int,
    passingDataList: ArrayList<WorkHour>
) : GlobalAdapter<WorkHour>(
    layoutId,
    passingDataList,
) {
    override fun onBindViewHolder(
        holder: GlobalViewHolder,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)
        // The times are read from the outlet's workingHour at the adapter position, not from the
        // list passed to the adapter. slice(0..4) keeps the first five characters, so "08:00:00"
        // and "17:30:00" give "08:00 - 17:30". A null list or time appears as "null".
        holder.itemView.findViewById<TextView>(R.id.txt_work_hour).setText("${workHourOutlet.workingHour?.get(position)?.timeOpen?.slice(0..4)} - ${workHourOutlet.workingHour?.get(position)?.timeClose?.slice(0..4)}")
    }
}
