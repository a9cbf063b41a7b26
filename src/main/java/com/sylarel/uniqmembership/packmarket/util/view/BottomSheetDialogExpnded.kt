/*
 * Makes a bottom sheet dialog open fully expanded, with the collapsed state skipped, so the sheet
 * goes straight between expanded and hidden.
 */
package com.sylarel.uniqmembership.packmarket.util.view

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetDialogExpnded(context: Context): BottomSheetDialog(context){

    private lateinit var mBehavior: BottomSheetBehavior<FrameLayout>

    override fun setContentView(view: View) {
        super.setContentView(view)
        // The sheet container is found by the Material id in the decor view; the `as FrameLayout`
        // cast throws if it is absent.
        val bottomSheet = window?.decorView?.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
        mBehavior = BottomSheetBehavior.from(bottomSheet)
        mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        mBehavior.setSkipCollapsed(true)

    }

    /**
     * mBehavior is assigned only in setContentView(View), so that call must come before onStart or
     * onStop; otherwise the lateinit access throws.
     */
    override fun onStart() {
        super.onStart()
        mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        mBehavior.setSkipCollapsed(true)

    }

    override fun onStop() {
        super.onStop()
        mBehavior.setSkipCollapsed(true)
    }
}
