/*
 * Hosts the new-phone registration flow: it sets the activity layout and, on a fresh start, puts a
 * RegUpdatePhoneFragment into frame_container under a fixed tag, and the flow then moves on by
 * replacing fragments in that container.
 */
package com.sylarel.uniqmembership.packmarket.ui.login.newphone

import android.os.Bundle
import com.sylarel.uniqmembership.packmarket.R
import com.sylarel.uniqmembership.packmarket.util.view.BaseActivity

class NewPhoneRegActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_phone_reg)

        val fragmentManager = this.supportFragmentManager
        // A new instance is created on every onCreate, but it is attached only when the container
        // holds no restored fragment.
        val fragment = RegUpdatePhoneFragment()
        val tag = "RegUpdatePhoneFragment"
        // Only add the fragment if it is not already restored by the fragment manager
        if (fragmentManager.findFragmentById(R.id.frame_container) == null) {
            fragmentManager
                .beginTransaction()
                .add(R.id.frame_container, fragment, tag)
                .commit()
        }
    }
}
