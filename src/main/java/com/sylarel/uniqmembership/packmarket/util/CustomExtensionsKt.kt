/*
 * Top-level helpers shared across the app: Gson JSON conversion, hex encoding for string
 * encryption, form validation that flags empty visible fields, dialogs and toasts that also leave
 * Bugsnag breadcrumbs, number, currency and date formatting, keyboard hiding, Glide image loading,
 * a suspending bridge from a Retrofit Call that reports progress through a ViewModelState
 * LiveData, throwable-to-message mapping, and resolving content URIs to file paths. Many helpers
 * come in pairs: an extension function, plus a plain function with @JvmName that forwards to it so
 * Java callers can use either form. No state is shared, because each call builds its own Gson,
 * formatter or pattern.
 */
package com.sylarel.uniqmembership.packmarket.util

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentUris
import android.content.Context
import android.content.DialogInterface
import android.database.Cursor
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.text.Editable
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.MutableLiveData

import com.bugsnag.android.Bugsnag
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.FirebaseNetworkException
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.stream.MalformedJsonException
import com.sylarel.uniqmembership.packmarket.R
import com.sylarel.uniqmembership.packmarket.ui.login.LoginViewModel
import com.sylarel.uniqmembership.packmarket.util.security.AES
import com.sylarel.uniqmembership.util.mvvm.Failed
import com.sylarel.uniqmembership.util.mvvm.Loading
import com.sylarel.uniqmembership.util.mvvm.ViewModelState
import com.valdesekamdem.library.mdtoast.MDToast

import java.io.FileNotFoundException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.suspendCancellableCoroutine

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

import timber.log.Timber

/**
 * A new Gson instance is built on every call.
 */
fun toJsonElement(any: Any) : JsonElement {
    return Gson().toJsonTree(any)
}

@JvmName("toJsonElementOf") fun Any?.toJsonElement(): JsonElement = Gson().toJsonTree(this)

/**
 * Each byte becomes two uppercase hex characters, high nibble first, so the output is twice the
 * array length. For example, byte -1 gives "FF" and byte 10 gives "0A". The "and 0x0f" after "shr
 * 4" drops the sign bits that toInt() extends for negative bytes.
 */
fun ByteArray.toHex(): String {
    val result = StringBuffer()

    for (byte in this) {
        result.append(("0123456789ABCDEF".toCharArray()[(byte.toInt() shr 4) and 0x0f])).append(("0123456789ABCDEF".toCharArray()[(byte.toInt()) and 0x0f]))
    }

    return result.toString()
}

/**
 * Null or empty input returns "" without calling AES. Otherwise the bytes from AES().encrypt are
 * hex encoded, and a null result from that call also gives "".
 */
fun String?.encrypt(): String {
    return this?.let {
        if (it.isNotEmpty()) {
            // This return leaves encrypt itself, not only the let lambda, because let is inline.
            return (this?.let {
                AES().encrypt(it)
            })?.toHex() ?: ""
        }
        return ""
    } ?: ""
}

/**
 * This mirrors encrypt: null or empty input gives "", and a null result from AES.decryptStr is
 * also mapped to "".
 */
fun String?.decrypt(): String {
    return this?.let {
        if (it.isNotEmpty()) {
            return AES.decryptStr(it) ?: ""
        }
        return ""
    } ?: ""
}

/**
 * A null string becomes an empty body, so callers always get a text/plain RequestBody.
 */
fun String?.toReqBody(): RequestBody {
    return (this ?: "").toRequestBody("text/plain".toMediaTypeOrNull())
}

@JvmName("isValidEmailFormatOf") fun isValidEmailFormat(et: TextInputEditText) = et.isValidEmailFormat()

fun TextInputEditText.isValidEmailFormat(): Boolean {
    val emailPattern = Pattern.compile("^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})\$")
    return emailPattern.matcher(this.text.toString()).matches()
}

fun TextInputEditText.value(): String {
    // Any exception while reading the text yields "".
    return try {
        this.text.toString()
    } catch (e: Exception) {
        ""
    }
}

fun EditText.value(): String {
    return try {
        this.text.toString()
    } catch (e: Exception) {
        ""
    }
}


@JvmName("isValidFieldOf") fun isValidField(view: View) = view.isValidField()

@JvmName("isValidFieldsOf") fun isValidField(views: List<View>) = views.isValidField()

/**
 * Views that are not VISIBLE always pass. A visible EditText with empty text gets the error
 * message and fails. Text is not trimmed, so a field holding only spaces passes.
 */
fun View.isValidField(): Boolean {
    if (this.visibility == View.VISIBLE) {
        if (this is EditText) {
            if (this.text.toString().isEmpty()) {
                this.error = "This field is required!"
                return false
            }
        }
        if (this is TextInputEditText) {
            if (this.text.toString().isEmpty()) {
                this.error = "This field is required!"
                return false
            }
        }
    }
    return true
}

/**
 * Unlike the single-view version, this keeps going after a failure, so every empty visible field
 * gets its error mark in one pass. It returns false if any field failed, and true for an empty
 * list. EditText is tested before TextView because EditText extends TextView.
 */
fun List<View>.isValidField(): Boolean {
    var isValid = true
    for (it in this) {
        if (it.visibility == View.VISIBLE) {
            if (it is EditText) {
                if (it.text.toString().isEmpty()) {
                    it.error = "This field is required!"
                    isValid = false
                }
            } else if (it is TextInputEditText) {
                if (it.text.toString().isEmpty()) {
                    it.error = "This field is required!"
                    isValid = false
                }
            } else if (it is TextView) {
                if (it.text.toString().isEmpty()) {
                    it.error = "This field is required!"
                    isValid = false
                }
            }
        }
    }
    return isValid
}

/**
 * Each group of aliased parameters is resolved to the first non-null value, in the order they are
 * listed below.
 */
fun Context.showMessage(
    msg: String? = null, title: String? = null,
    positiveAction: DialogInterface.OnClickListener? = null,
    negativeAction: DialogInterface.OnClickListener? = null,
    positiveMsg: String = "OK",
    negativeMsg: String? = "Cancel",
    onDismissListener: DialogInterface.OnDismissListener? = null,
    // Other names the callers use for the same parameters; neutralClick runs when the dialog is cancelled.
    message: String? = null, positiveText: String? = null, yesText: String? = null, dismissText: String? = null,
    negativeText: String? = null,
    onButtonPositive: DialogInterface.OnClickListener? = null, positiveListener: DialogInterface.OnClickListener? = null,
    positiveClick: DialogInterface.OnClickListener? = null, positiveFun: DialogInterface.OnClickListener? = null,
    yesListener: DialogInterface.OnClickListener? = null,
    negative: DialogInterface.OnClickListener? = null, negativeListener: DialogInterface.OnClickListener? = null,
    negativeFun: DialogInterface.OnClickListener? = null,
    neutralClick: DialogInterface.OnCancelListener? = null, onblock: DialogInterface.OnDismissListener? = null
) {
    val msg = msg ?: message
    val positiveAction = positiveAction ?: onButtonPositive ?: positiveListener ?: positiveClick ?: positiveFun ?: yesListener
    val negativeAction = negativeAction ?: negative ?: negativeListener ?: negativeFun
    val onDismissListener = onDismissListener ?: onblock
    // The positive button is always added. Its label is the first non-null of positiveText,
    // yesText and dismissText, falling back to positiveMsg ("OK").
    val builder = AlertDialog.Builder(this)
        .setTitle(title)
        .setMessage(msg)
        .setOnDismissListener(onDismissListener)
        .setPositiveButton(positiveText ?: yesText ?: dismissText ?: positiveMsg, positiveAction)
        .setOnDismissListener(onDismissListener)
        .setOnCancelListener(neutralClick)

    // A Cancel-style button appears only when some positive action was given. For example,
    // showMessage(msg = "Delete?", positiveAction = x) shows OK and Cancel, while showMessage(msg
    // = "Done") shows only OK.
    if (positiveAction != null) {
        builder.setNegativeButton(negativeText ?: negativeMsg, negativeAction)
    }
    // If neither msg nor message is set, no dialog is shown, but the breadcrumb below is still
    // recorded.
    if (msg != null) {
        builder.show()
    }

    Bugsnag.leaveBreadcrumb("[DIALOG] $msg")
}

@JvmName("convertPhoneNumberOf") fun convertPhoneNumber(phone: String) = phone.convertPhoneNumber()

/**
 * Local numbers get the 62 prefix: "0812" becomes "62812" and "812" becomes "62812". Anything
 * else, such as "62812", is returned unchanged.
 */
fun String.convertPhoneNumber(): String {
    var phone = this
    if (phone.startsWith("08")) {
        phone = "62" + phone.substring(1)
    } else if (phone.startsWith("8")) {
        phone = "62" + phone
    }
    return phone
}

/**
 * Null or blank input gives an empty Spanned. API 24 and later use the overload that takes a mode
 * flag.
 */
fun String?.fromHtml(): Spanned {
    if (this.isNullOrBlank()) {
        return SpannableString("")
    }
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
    } else {
        Html.fromHtml(this);
    }
}

/**
 * Null receivers fall back to the given default; the Long and Boolean versions below work the same
 * way.
 */
fun Int?.safe(i: Int = 0): Int {
    return this ?: i
}

fun Long?.safe(i: Long = 0L): Long {
    return this ?: i
}

@JvmName("timeElapsedOf") fun timeElapsed(start: Long, log: String = "") = start.timeElapsed(log)

/**
 * The receiver is a System.nanoTime() start stamp, and the difference is converted to seconds. For
 * example, a start 12,500,000,000 ns ago gives 12.5, which is logged and also sent to Bugsnag
 * because it is over 10 seconds.
 */
fun Long.timeElapsed(log: String = "") {
    val time = (System.nanoTime() - this).toDouble() / 1e9
    Timber.i("#Measure time: $time sec, $log")
    if (time > 10) {
        Bugsnag.notify(Throwable("process took $time, $log"))
    }
}

/**
 * Grouping follows the default locale, so 1500000 becomes "1,500,000" in an English locale.
 */
fun Int.toCurrency(prefix: String = ""): String {
    return "$prefix${NumberFormat.getNumberInstance().format(this)}"
}

/**
 * Parsing uses the default locale. Null or unparsable text makes parse throw, and the catch
 * returns 0. In an English locale "1,234" gives 1234.
 */
fun String?.fromCurrency(): Int {
    val nf = NumberFormat.getNumberInstance()
    return try {
        nf.parse(this).toInt()
    } catch (e: Exception) {
        0
    }
}

/**
 * After each edit the digits are re-grouped with the default locale's separator, and onChange then
 * receives the formatted text.
 */
fun EditText.liveToCurrencyAndWatch(onChange: (String) -> Unit) {
    val obj = this
    this.addTextChangedListener(object : TextWatcher {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            val str = obj.text.toString()
            // This loop finds the first and last characters above ' ', so startIndex..end spans
            // the text with surrounding whitespace removed.
            var startIndex = 0
            var end = str.length - 1
            var startFound = false

            var index = 0
            while (index <= end) {
                val value =
                    if (!startFound) str[startIndex].code <= ' '.code else str[end].code <= ' '.code

                if (!startFound) {
                    if (!value) startFound = true
                    else startIndex++
                } else {
                    if (!value) break
                    else end--
                }
                index++
            }

            // Reformatting happens only when the trimmed text is not empty; clearing the field
            // just reports "".
            str.subSequence(startIndex, end + 1).let {
                if (it.toString().isNotEmpty()) {
                    // The watcher is removed while setText runs so that the reformat does not
                    // re-enter onTextChanged; it is added back afterwards.
                    obj.removeTextChangedListener(this)
                    try {
                        // Both ',' and '.' are stripped so grouping from either style is removed.
                        // For example, "12,345" becomes 12345 and then "12,345" again in an
                        // English locale. Non-digits or values beyond Int make toInt throw, and
                        // the text stays as typed.
                        val num = s.toString().replace(",", "").replace(".", "").toInt()
                        val value = NumberFormat.getInstance().format(num)
                        obj.setText(value)
                        // The caret is moved to the end because the replacement text changes
                        // length and character positions.
                        obj.setSelection(value.length)
                    } catch (e: Exception) {
                    }
                    obj.addTextChangedListener(this)
                }
            }

            onChange.invoke(obj.text.toString())
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun afterTextChanged(s: Editable) {}
    })
}

/**
 * onChange receives the current text on every change, without any formatting.
 */
fun EditText.live(onChange: (String) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            onChange.invoke(s.toString())
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun afterTextChanged(s: Editable?) {

        }
    })
}

/**
 * This does nothing when either the view or the context is null.
 */
fun View?.hideKeyboard(ctx: Context?) {
    if (this != null && ctx != null) {
        val imm = ctx.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(this.windowToken, 0)
    }
}

fun Activity.hideKeyboard(ctx: Context?) {
    if (ctx != null) {
        val imm = ctx.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        // It uses the focused view's window token, or a newly created View's token when nothing
        // has focus.
        imm.hideSoftInputFromWindow(currentFocus?.windowToken ?: View(this).windowToken, 0)
    }
}

/**
 * Null is parsed as "0" and returns 0 rather than the fallback. Non-numeric text returns the
 * fallback. For example, "12" gives 12, and "abc" with fallback 5 gives 5.
 */
fun String?.toIntSafe(fallback: Int = 0): Int {
    var value = fallback
    try {
        value = (this ?: "0").toInt()
    } catch (e: Exception) {

    }
    return value
}

fun Boolean?.safe(fallback: Boolean = false): Boolean {
    var value = fallback
    this?.let {
        value = this
    }
    return value
}

@JvmName("copyToClipBoardOf") fun copyToClipBoard(text: String, ctx: Context?) = text.copyToClipBoard(ctx)

fun String.copyToClipBoard(ctx: Context?) {
    // It returns silently when the context is null or the service is not a ClipboardManager.
    val cb = ctx?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
    val clip = ClipData.newPlainText("no_rek", this)
    cb.setPrimaryClip(clip)
}

@JvmName("TimeAgoFromTimeMillisOf") fun TimeAgoFromTimeMillis(from: Long, timeMillis: Long) = from.TimeAgoFromTimeMillis(timeMillis)

/**
 * The elapsed time is measured from timeMillis to now and reported in the largest unit that fits.
 * For example, 90 seconds gives SECOND = 90 and MINUTE = 1, so the result is "1 Minutes Ago". A
 * future timeMillis makes the difference negative and lands in the first branch, such as "-5
 * Seconds Ago".
 */
fun Long.TimeAgoFromTimeMillis(timeMillis: Long): String {
    val timeDate= Date(timeMillis)
    val time: Long = timeDate.time
    val now = Date().time
    val diffSen = now - time
    val SECOND = TimeUnit.MILLISECONDS.toSeconds(diffSen)
    val MINUTE = TimeUnit.MILLISECONDS.toMinutes(diffSen)
    val HOUR = TimeUnit.MILLISECONDS.toHours(diffSen)
    val DAY = TimeUnit.MILLISECONDS.toDays(diffSen)
    val WEEK = TimeUnit.MILLISECONDS.toDays(diffSen)
    val MONTH = TimeUnit.MILLISECONDS.toDays(diffSen)
    val YEAR = TimeUnit.MILLISECONDS.toDays(diffSen)
    return when {
        SECOND < 60 -> "$SECOND Seconds Ago"
        MINUTE < 60 -> "$MINUTE Minutes Ago"
        HOUR < 24 -> "$HOUR Hours Ago"
        DAY < 7 -> "$DAY Days Ago"
        // WEEK, MONTH and YEAR all hold whole days, and the divisions turn them into units. 400
        // days gives "1 Years Ago", 45 days gives "1 Months Ago" and 10 days gives "1 Week Ago".
        WEEK >= 7 -> {
            if (YEAR > 360) return "${YEAR / 360} Years Ago"
            return if (MONTH > 30) "${MONTH / 30} Months Ago"
            else "${WEEK / 7} Week Ago"
        }
        else -> "1 Minute Ago"
    }
}

@JvmName("timeMillisToDateOf") fun timeMillisToDate(timeMillis: Long, format: String? = null) = timeMillis.timeMillisToDate(format)

/**
 * SimpleDateFormat uses the default locale and time zone. The default pattern gives the weekday
 * name, then the date and a 24-hour time.
 */
fun Long.timeMillisToDate(format: String? = null): String{
    val df =  SimpleDateFormat(format ?: "EEEE dd-MM-yyyy HH:mm")
    val date = Date(this)
    return df.format(date)
}

/**
 * The two dates are compared as day strings in the default time zone. The same calendar day shows
 * only "HH:mm"; any other day adds the date.
 */
fun Long.timeMillisToDateSimplify(): String{
    val df =  SimpleDateFormat("dd-MM-yyyy")
    val todayDate = df.format(Date())
    val inDate = df.format(Date(this))
    return if (todayDate == inDate) this.timeMillisToDate("HH:mm")
    else this.timeMillisToDate("dd-MM-yyyy HH:mm")
}

/**
 * A placeholder is shown while loading and an error image on failure. The success and failed
 * callbacks only observe the result.
 */
fun ImageView.loadWithGlide(
    url: String? = null, context: Context,
    success: () -> Unit = {},
    failed: (GlideException?) -> Unit = {}
) {
    Glide.with(context)
        .load(url)
        .placeholder(R.mipmap.default_image_square)
        .apply(RequestOptions().error(R.mipmap.default_image))
        .listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>?,
                isFirstResource: Boolean
            ): Boolean {
                failed.invoke(e)
                Timber.w("load glide image failed (url: $url), err: $e")
                // Returning false lets Glide go on and show the error drawable.
                return false
            }

            override fun onResourceReady(
                resource: Drawable?,
                model: Any?,
                target: Target<Drawable>?,
                dataSource: DataSource?,
                isFirstResource: Boolean
            ): Boolean {
                success.invoke()
                // Returning false lets Glide set the loaded drawable on the ImageView itself.
                return false
            }
        })
        .into(this)
}

/**
 * A null duration or type falls back to short and info. message, length and mType, toastStyle,
 * format are other names callers use for msg, duration and type.
 */
fun Context.showToast(
    msg: String? = null, duration: Int? = null, type: Int? = null,
    message: String? = null, length: Int? = null,
    mType: Int? = null, toastStyle: Int? = null, format: Int? = null
) {
    val msg = msg ?: message
    MDToast.makeText(this, msg, duration ?: length ?: MDToast.LENGTH_SHORT, type ?: mType ?: toastStyle ?: format ?: MDToast.TYPE_INFO).show()
    Timber.d("[TOAST] $msg")
    // Every toast is logged and recorded as a Bugsnag breadcrumb with its message.
    Bugsnag.leaveBreadcrumb("[TOAST] $msg")
}

/**
 * style is passed on only when type is null.
 */
@JvmName("showToastOn")
fun showToast(context: Context, msg: String?, duration: Int? = null, type: Int? = null, style: Int? = null) =
    context.showToast(msg, duration, type ?: style)

/**
 * This is an infix call, as in "view visibility flag". False gives GONE, not INVISIBLE.
 */
infix fun View.visibility(isVisible: Boolean) {
    visibility = if (isVisible) {
        View.VISIBLE
    } else {
        View.GONE
    }
}

@JvmName("visibleOf") fun visible(view: View) = view.visible()

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

@JvmName("goneOf") fun gone(view: View) = view.gone()

fun View.gone() {
    visibility = View.GONE
}

/**
 * Visibility is written only when the state actually changes. Only a VISIBLE view is hidden, so an
 * INVISIBLE view stays INVISIBLE even when hiddenVisibility is GONE.
 */
fun View.setVisible(value: Boolean, hiddenVisibility: Int = View.GONE) {
    if (value && this.visibility != View.VISIBLE) {
        this.visibility = View.VISIBLE
    } else if (!value && this.visibility == View.VISIBLE) {
        this.visibility = hiddenVisibility
    }
}

@JvmName("numberWithCountryOf") fun numberWithCountry(phone: String?) = phone.numberWithCountry()

/**
 * Only a leading "08" is rewritten, for example "0812" to "62812". A bare "8..." number and null
 * are returned as they are.
 */
fun String?.numberWithCountry(): String? {
    var phone = this
    if (phone != null && phone.startsWith("08")) {
        phone = "62${phone.substring(1)}"
    }
    return phone
}


/**
 * The string is parsed as an Int, and null or non-numeric text counts as 0, giving "Rp 0". The
 * grouping character comes from the default locale, so "1500000" gives "Rp 1,500,000" in an
 * English locale.
 */
fun String?.toCurrency(): String {
    return DecimalFormat("Rp ###,###,###,###", DecimalFormatSymbols().apply {
        decimalSeparator = ','
    }).format(this?.toIntOrNull() ?: 0)
}

@JvmName("setTextFromHtmlOf") fun setTextFromHtml(html: String?) = html.setTextFromHtml()

/**
 * Null becomes an italic placeholder text. On API 24 and later, non-empty text uses the overload
 * with the mode flag; an empty string goes through the older call.
 */
fun String?.setTextFromHtml(): Spanned {
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N && this != null && this.isNotEmpty()) {
        return Html.fromHtml(this,Html.FROM_HTML_MODE_LEGACY)
    } else {
        return Html.fromHtml(this ?: "<i>no item description </i>")
    }
}

fun Int?.toCurrency(prefix: String = ""): String {
    return "$prefix${NumberFormat.getNumberInstance().format(this ?: 0)}"
}

/**
 * The Italian locale groups with dots, so 1500000 gives "1.500.000" and null gives "0".
 */
fun Int?.toDotSeparate(): String {
    return "${NumberFormat.getNumberInstance(Locale.ITALIAN).format(this ?: 0)}"
}

/**
 * The coroutine suspends until the enqueued call completes, and cancelling the coroutine cancels
 * the call. The state moves through Loading(true), then Loading(false), then either Success or
 * Failed.
 */
suspend fun <T : Any> Call<T>.awaitCall(state: MutableLiveData<ViewModelState>? = null): T = suspendCancellableCoroutine {
    it.invokeOnCancellation {
        cancel()
    }
    state?.value = Loading(true)
    enqueue(object : Callback<T> {
        override fun onFailure(call: Call<T>, t: Throwable) {
            state?.value = Loading(false)
            state?.value = Failed(error = t.message)
            it.resumeWithException(t)
        }

        override fun onResponse(call: Call<T>, response: Response<T>) {
            state?.value = Loading(false)
            // A response counts as successful only if it has a non-null body and isSuccessful is
            // true. A 2xx response with no body goes down the error path.
            response.body()?.let { body ->
                if (response.isSuccessful) {
                    state?.value = LoginViewModel.Success(message = "success")
                    it.resume(body)
                    return
                }
            }

            Timber.i("Error - $response")
            state?.value = Failed(error = response.message())
            // The thrown exception carries only the text "Error"; the server's response message
            // reaches only the state.
            it.resumeWithException(Exception("Error"))
        }
    })
}

/**
 * It returns null for any index outside 0 until size, including negative indices and every index
 * of an empty list.
 */
fun <T> List<T>.getSafe(index: Int): T? {
    return if (index >= 0 && index < size) this[index] else null
}

/**
 * Known network and parsing failures are mapped to fixed text, using string resources when a
 * context is given.
 */
fun Throwable.readableError(context: Context? = null, isOverrideMsg: Boolean = true): String {
    return when (this) {
        is java.net.ConnectException -> "Server Timeout! Please try again later"
        is UnknownHostException -> {
            context?.getString(R.string.no_internet) ?: "No Internet Access"
        }
        is SocketTimeoutException -> {
            context?.getString(R.string.connection_timeout) ?: "Connection Timeout! \nPlease check your internet connection!"
        }
        is MalformedJsonException -> {
            context?.getString(R.string.json_mailformed_exception) ?: "Failed to read response from server!"
        }
        is FileNotFoundException -> "File not found or you don't grant the permission"
        is FirebaseNetworkException -> context?.getString(R.string.no_internet) ?: "No Internet Access"
        is HttpException -> when (code()) {
            522, 502 -> "failed to connect to server. Please try again later!"
            401 -> "unauthorized request"
            else -> {
                Bugsnag.notify(this)
                "Oops! Unknown error happens. Please try again later"
            }
        }
        else -> {
            // With isOverrideMsg false, the throwable's own message is returned and nothing is
            // reported.
            if (isOverrideMsg) {
                Timber.i(">> Unknown Exception - $this ($message)")
                Bugsnag.notify(this)
                "Oops! Unknown error happens. Please try again later"
            } else
                message ?: "Unknown error"
        }
    }
}

@JvmName("getFilePathOf") fun getFilePath(uri: Uri, context: Context) = uri.getFilePath(context)

fun Uri.getFilePath(context: Context): String? {
    var selection: String? = null
    var selectionArgs: Array<String>? = null
    // Document URIs are first resolved to the content URI that backs them
    var uri = this
    if (DocumentsContract.isDocumentUri(
            context.applicationContext,
            uri
        )
    ) {
        uri = when {
            // The external-storage document id has the form volume:relative path. split[1] is
            // appended to the external storage directory and returned at once. For example,
            // "primary:DCIM/a.jpg" gives that directory plus "/DCIM/a.jpg".
            isExternalStorageDocument(uri) -> {
                val docId = DocumentsContract.getDocumentId(uri)
                val split = docId.split(":").toTypedArray()
                return Environment.getExternalStorageDirectory()
                    .toString() + "/" + split[1]
            }
            isDownloadsDocument(uri) -> {
                val id = DocumentsContract.getDocumentId(uri)
                // A download id that is not numeric makes the whole lookup return null.
                ContentUris.withAppendedId(
                    Uri.parse("content://downloads/public_downloads"), java.lang.Long.valueOf(
                        id.toLongOrNull() ?: return null
                    )
                )
            }
            isMediaDocument(uri) -> {
                val docId = DocumentsContract.getDocumentId(uri)
                val split =
                    docId.split(":").toTypedArray()
                // The part before the colon picks the MediaStore collection. An unknown type keeps
                // the document URI but still sets the selection.
                val type = split[0]

                when (type) {
                    "image" -> {
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    }
                    "video" -> {
                        MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    }
                    "audio" -> {
                        MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                    }
                    else -> {
                        uri
                    }
                }.also { uri = it }
                // The part after the colon selects the row, so "image:42" queries _id = 42 in the
                // images collection.
                selection = "_id=?"
                selectionArgs = arrayOf(
                    split[1]
                )
                uri
            }
            else -> {
                uri
            }
        }
    }
    // A content URI is queried for its DATA column. A null cursor fails the !! check; that
    // exception, like any other query failure, is caught and the method returns null.
    if ("content".equals(uri.scheme, ignoreCase = true)) {
        val projection = arrayOf(MediaStore.Images.Media.DATA)
        var cursor: Cursor? = null
        try {
            cursor = context.contentResolver.query(
                uri,
                projection,
                selection,
                selectionArgs,
                null
            )!!
            val column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            // An empty result falls through to the final return of null.
            if (cursor.moveToFirst()) {
                return cursor.getString(column_index)
            }
        } catch (e: java.lang.Exception) {
        } finally {
            // The cursor is closed even when the return inside the try has already run.
            cursor?.close()
        }
    } else if ("file".equals(uri.scheme, ignoreCase = true)) {
        // A file URI gives its path directly; any other scheme returns null.
        return uri.path
    }
    return null
}

/**
 * These three checks compare the URI authority with the fixed document-provider authorities used
 * in getFilePath.
 */
fun isExternalStorageDocument(uri: Uri): Boolean {
    return "com.android.externalstorage.documents" == uri.authority
}

fun isDownloadsDocument(uri: Uri): Boolean {
    return "com.android.providers.downloads.documents" == uri.authority
}

fun isMediaDocument(uri: Uri): Boolean {
    return "com.android.providers.media.documents" == uri.authority
}

fun logD(tag: String, msg: String?) {
}

@JvmName("logDOn") fun String.logD(msg: String?) = logD(this, msg)

fun logE(tag: String, msg: String?) {
}

/**
 * This caps the value at maxNumber, so 15.max(10) gives 10.
 */
fun Int.max(maxNumber: Int): Int {
    return if (this > maxNumber) {
        maxNumber
    } else {
        this
    }
}

/**
 * This raises the value to at least minNumber, so 3.min(5) gives 5.
 */
fun Int.min(minNumber: Int): Int {
    return if (this < minNumber) {
        minNumber
    } else {
        this
    }
}

fun String?.safe(default: String = ""): String {
    return this ?: default
}
