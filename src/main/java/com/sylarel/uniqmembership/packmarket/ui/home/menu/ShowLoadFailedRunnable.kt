/*
 * A Runnable that shows a short Toast with a fixed load-failure message over the fragment's
 * activity.
 */
package com.sylarel.uniqmembership.packmarket.ui.home.menu

import android.widget.Toast

class ShowLoadFailedRunnable(
    private val fragment: MenuFragment
) : Runnable {
    override fun run() {
        // requireActivity throws IllegalStateException if the fragment is not attached when this
        // runs.
        Toast.makeText(fragment.requireActivity(), "gagal memuat produk", Toast.LENGTH_SHORT).show()
    }
}
