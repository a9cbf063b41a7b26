package com.sylarel.uniqmembership.packmarket.ui.deals

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.sylarel.uniqmembership.packmarket.R

class DealsListActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_deals_list)
        // Runs only on first creation; on recreation the restored fragment is kept.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.main_container, DealsFragment())
                .commit()
        }
    }
}
