package com.sylarel.uniqmembership.packmarket.util.mvvm

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.google.android.material.snackbar.Snackbar
import com.sylarel.uniqmembership.packmarket.R
import com.sylarel.uniqmembership.packmarket.data.model.ToastMsg
import com.sylarel.uniqmembership.packmarket.ui.login.LoginActivity
import com.sylarel.uniqmembership.packmarket.util.Event
import com.sylarel.uniqmembership.packmarket.util.EventObserver
import com.sylarel.uniqmembership.packmarket.util.showMessage
import com.sylarel.uniqmembership.packmarket.util.showToast

/**
 * Each unhandled event is shown once as a toast of the message's type.
 */
fun Context.setupToast(owner: LifecycleOwner, toastEvent: LiveData<Event<ToastMsg>>) {
    toastEvent.observe(owner, EventObserver { showToast(it.message, type = it.type) })
}

@JvmName("setupToastIn")
fun setupToast(context: Context, owner: LifecycleOwner, toastEvent: LiveData<Event<ToastMsg>>) =
    context.setupToast(owner, toastEvent)

/**
 * Each unhandled text is shown once as a short snackbar; nothing shows while the view is null.
 */
fun View?.setupSnackbar(owner: LifecycleOwner, snackbarEvent: LiveData<Event<String>>) {
    snackbarEvent.observe(owner, EventObserver { text ->
        this?.let { Snackbar.make(it, text, Snackbar.LENGTH_SHORT).show() }
    })
}

@JvmName("setupSnackbarOn")
fun setupSnackbar(view: View?, owner: LifecycleOwner, snackbarEvent: LiveData<Event<String>>) =
    view.setupSnackbar(owner, snackbarEvent)

/**
 * Each warning asks the guest to log in; LOGIN opens the login screen.
 */
fun setupLoginWarning(context: Context, owner: LifecycleOwner, loginEvent: LiveData<Event<Unit>>) {
    loginEvent.observe(owner, EventObserver {
        context.showMessage(context.getString(R.string.please_login_first), "LOGIN REQUIRED", { _, _ ->
            context.startActivity(Intent(context, LoginActivity::class.java))
        }, null, "LOGIN")
    })
}
