package com.sylarel.uniqmembership.packmarket.util.mvvm

import android.content.Intent
import androidx.lifecycle.MutableLiveData

/**
 * App-wide channel for intents from outside a screen, such as an incoming push message (action
 * "notification"); the sender posts, open screens observe.
 */
object EventLiveData {
    private val data = MutableLiveData<Intent>()

    fun get(): MutableLiveData<Intent> = data
}
