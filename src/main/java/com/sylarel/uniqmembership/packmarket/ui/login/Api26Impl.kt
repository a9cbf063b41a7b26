/*
 * Wraps API 26 calls so callers can keep them behind an SDK_INT check; each method forwards its
 * arguments unchanged.
 */
package com.sylarel.uniqmembership.packmarket.ui.login

import android.app.NotificationChannel
import com.google.android.material.textfield.TextInputEditText

/**
 * Calls to APIs introduced in Android O.
 */
internal object Api26Impl {
  fun setAutofillHints(textInputEditText: TextInputEditText, vararg autofillHints: String?) {
    // The spread operator forwards the array as separate hints.
    textInputEditText.setAutofillHints(*autofillHints)
  }

  fun noop() {}

  fun createNotificationChannel(
    channelId: String,
    name: CharSequence,
    importance: Int
  ): NotificationChannel {
    return NotificationChannel(channelId, name, importance)
  }
}
