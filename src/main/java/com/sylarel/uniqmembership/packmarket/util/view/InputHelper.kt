package com.sylarel.uniqmembership.packmarket.util.view

import android.content.Context
import android.text.InputType
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.google.android.material.textfield.TextInputLayout
import com.sylarel.uniqmembership.packmarket.R
import com.sylarel.uniqmembership.packmarket.util.toIntSafe

@JvmName("showQtyNotifyProductIn")
fun Context?.showQtyNotifyProduct(backColor: Int? = null, result: (qty: Int?) -> Unit) = showQtyNotifyProduct(this, backColor, result)

fun showQtyNotifyProduct(context: Context?, backColor: Int? = null, result: (qty: Int?) -> Unit) {
    context?.let { ctx ->
        val til = TextInputLayout(ctx)
        val et = EditText(ctx)
        // Declared before it is built so the button listener can close this same dialog.
        lateinit var dialog: AlertDialog

        til.setPadding(42, 32, 42, 32)
        // Plain number class without signed or decimal flags, so the keyboard offers digits only.
        et.inputType = InputType.TYPE_CLASS_NUMBER
        backColor?.let { et.setBackgroundColor(it) }

        til.addView(et)
        dialog = AlertDialog.Builder(ctx)
                .setTitle("ADD QTY")
                .setMessage(R.string.add_qty_message)
                .setView(til)
                .setNegativeButton("Cancel", null)
                .setPositiveButton("Notify Me", null)
                .create()
        dialog.setOnShowListener {
            // getButton returns the button only once the dialog is shown, and replacing its click
            // listener stops AlertDialog's automatic dismiss, which lets the validation branches
            // keep the dialog open.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                    when {
                        et.text.toString().isBlank() -> Toast.makeText(ctx, "please input your qty", Toast.LENGTH_SHORT).run {
                            show()
                            // The dialog is left open so the entry stays after the toast.
                        }

                        et.text?.toString().toIntSafe() == 0 -> Toast.makeText(ctx, "please input min 1", Toast.LENGTH_SHORT).run {
                            show()
                        }

                        else -> {
                            // This is the only call to the callback; Cancel closes the dialog
                            // without calling it.
                            result(et.text?.toString().toIntSafe(1))
                            dialog.dismiss()
                        }
                    }
            }
        }

        dialog.show()
    }
}
