package com.sylarel.uniqmembership.packmarket.util.view

import androidx.appcompat.app.AppCompatActivity
import com.sylarel.uniqmembership.util.mvvm.RxViewModel

/**
 * Base of the app's screens; a screen that shares its view model with its fragments overrides
 * baseViewModel.
 */
open class BaseActivity : AppCompatActivity() {
    open val baseViewModel: RxViewModel?
        get() = null
}
