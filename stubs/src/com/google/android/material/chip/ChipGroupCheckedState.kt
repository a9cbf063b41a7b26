// Stand-in for ChipGroup.setOnCheckedStateChangeListener, which material added in 1.5: the served material is 1.4.0
// (the resources of the newer served versions don't compile with aapt1). The listener gets the ids of the checked
// chips whenever a chip of the group, present or added later, is checked or unchecked.
package com.google.android.material.chip

import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton

fun ChipGroup.setOnCheckedStateChangeListener(listener: (group: ChipGroup, checkedIds: List<Int>) -> Unit) {
    val onChipChecked = CompoundButton.OnCheckedChangeListener { _, _ -> listener(this, checkedChipIds) }
    for (i in 0 until childCount) (getChildAt(i) as? Chip)?.setOnCheckedChangeListener(onChipChecked)
    setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
        override fun onChildViewAdded(parent: View?, child: View?) {
            (child as? Chip)?.setOnCheckedChangeListener(onChipChecked)
        }

        override fun onChildViewRemoved(parent: View?, child: View?) {}
    })
}
