/*
 * Data-binding adapters that format values into views: images, dates, relative times, currency,
 * HTML text and web content, shortened text, gender labels and strike-through. Several adapters
 * also have a forwarding extension with its own JvmName. Without that name, the extension and the
 * top-level function would compile to static methods with the same JVM signature, because the
 * receiver becomes the first parameter. Date and number output uses the device's default locale
 * and time zone.
 */
package com.sylarel.uniqmembership.util

import android.text.Spannable
import android.text.style.StrikethroughSpan
import android.util.Base64
import android.webkit.WebView
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.sylarel.uniqmembership.packmarket.R
import com.sylarel.uniqmembership.packmarket.util.fromHtml
import com.sylarel.uniqmembership.packmarket.util.loadWithGlide
import com.sylarel.uniqmembership.packmarket.util.timeMillisToDate
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit
import timber.log.Timber

@BindingAdapter("imgUrl")
fun setImageUrl(img: ImageView, url: String?) {
    img.loadWithGlide(url,img.context)
}

@JvmName("setImageUrlOn") fun ImageView.setImageUrl(url: String?) = setImageUrl(this, url)

@BindingAdapter(
        value = arrayOf("timeMillisToDate", "format", "prefix"),
        requireAll = false
)
/**
 * requireAll is false, so binding may pass nulls: the format falls back to dd/MM/yyyy, a null
 * prefix becomes empty, and a null time leaves the text unchanged.
 */
fun setDateFromTimeMillis(txt: TextView, timeMillis: Long?, format: String?, prefix: String? = "") {
    val sdf = SimpleDateFormat(format ?: "dd/MM/yyyy")
    timeMillis?.let {
        txt.text = (prefix ?: "") + sdf.format(Date(it))
    }
}

@BindingAdapter("timeAgo")
fun setTimeAgoFromTimeMillis(txt: TextView?, timeMillis: Long?) {
    // Needs a non-null time; a null binding value throws here.
    val msTimeMillis = Date(timeMillis!!)
    val currentTime = Date().time
    var strTime: String? = null

    val dif = currentTime - msTimeMillis.time
    val seconds = TimeUnit.MILLISECONDS.toSeconds(dif)
    val minutes = TimeUnit.MILLISECONDS.toMinutes(dif)
    val hours = TimeUnit.MILLISECONDS.toHours(dif)
    val day = TimeUnit.MILLISECONDS.toDays(dif)

    // Branches are checked in order. For example, 90 minutes gives 1 Hours Ago, 10 days gives 1
    // Week Ago, 45 days gives 1 Months Ago and 400 days gives 1 Years Ago. A future time makes dif
    // negative, so it lands in the seconds branch.
    when {
        seconds < 60 -> {
            strTime = "$seconds Seconds Ago"
        }
        minutes < 60 -> {
            strTime = "$minutes Minutes Ago"
        }
        hours < 24 -> {
            strTime = "$hours Hours Ago"
        }
        day >= 7 -> {
            when {
                day > 360 -> strTime = "${day / 360} Years Ago"
                day > 30 -> strTime = "${day / 30} Months Ago"
                else -> strTime = "${day / 7} Week Ago"
            }
        }
        // Reached only for 1 to 6 whole days, because hours below 24 were caught earlier.
        day < 7 -> {
            strTime = "$day Days Ago"
        }
    }
    timeMillis.let {
        txt?.text = strTime
    }
}

@BindingAdapter(
        value = arrayOf("currency", "postfix"),
        requireAll = false
)
/**
 * The postfix text, or Rp when it is null, goes before the number with a space. Grouping
 * separators come from the default locale, so under an English locale 1500000 shows as Rp
 * 1,500,000. The pattern has no fraction digits, so the decimal separator set above does not
 * appear.
 */
fun toCurrency(txt: TextView, price: Int, postfix: String? = "Rp") {
    val formatRp = DecimalFormatSymbols()
    formatRp.decimalSeparator = ','
    val kursIndonesia = DecimalFormat("###,###,###,###", formatRp)
    txt.text = "${postfix ?: "Rp"} " + kursIndonesia.format(price)
}

@JvmName("toCurrencyOn") fun TextView.toCurrency(price: Int, postfix: String? = "Rp") = toCurrency(this, price, postfix)

@BindingAdapter(
        value = arrayOf("textCurrency", "symbol"),
        requireAll = false
)
fun setTextCurrency(txt: TextView, value: Int?, symbol: String? = "") {
    if (value == null) return

    // Unlike toCurrency, the symbol is joined to the number with no space.
    val decimalVal = NumberFormat.getNumberInstance().format(value)
    val curSymbol = symbol ?: ""

    txt.text = "${curSymbol}${decimalVal}"
}

@JvmName("setTextCurrencyOn") fun TextView.setTextCurrency(value: Int?, symbol: String? = "") = setTextCurrency(this, value, symbol)

@BindingAdapter("buttonDrawable")
fun setButtonDrawable(btn: Button, drawable: Int) {
    btn.setBackgroundResource(drawable)
}

@BindingAdapter("millisToSimpleDate")
fun setSimpleDate(txt: TextView, timeMillis: Long?) {
    val currentDateFormat = "dd-MM-yyyy"
    // Compares the day string of the time with today's: on the same day only HH:mm is shown,
    // otherwise dd/MM/yyyy. A null time never matches, so it shows the current moment in
    // dd/MM/yyyy.
    val simpleDateFormat = when (timeMillis?.let { timeMillisToDate(it, currentDateFormat)  }) {
        timeMillisToDate(System.currentTimeMillis(), currentDateFormat) -> "HH:mm"
        else -> "dd/MM/yyyy"
    }
    val format = SimpleDateFormat(simpleDateFormat)

    txt.text = format.format(Date(timeMillis ?: System.currentTimeMillis()))
}

@BindingAdapter("textHtml")
fun setTextHtml(txt: TextView, html: String?) {
    txt.text = html.fromHtml()
}

@BindingAdapter("webHtml")
fun setWebviewHtml(vi: WebView, html: String?) {
    html?.takeIf { it.isNotBlank() }?.let {
        // Base64 with the base64 encoding argument keeps loadData from treating characters such as
        // # and % in the raw HTML as URL syntax. Null or blank HTML only logs, and the WebView
        // keeps its old content.
        val encrypt = Base64.encodeToString(it.toByteArray(Charsets.UTF_8), Base64.DEFAULT)
        vi.loadData(encrypt, "text/html; charset=utf-8", "base64")
    } ?: Timber.i("webHtml : data HTML is empty")
}

@BindingAdapter(
        value = arrayOf("textSubstring", "maxSubstring", "isShowAll"),
        requireAll = true
)
fun showTextSubstring(text: TextView, fullText: String, max: Int, isShowAll: Boolean) {
    when {
        // For example, a 12-character text with max 5 shows its first 5 characters followed by an
        // ellipsis.
        fullText.length > max && !isShowAll -> text.text = "${fullText.substring(0, max)}..."
        else -> text.text = fullText
    }
}

@BindingAdapter(
        value = arrayOf("textMaxLine", "isShowAll"),
        requireAll = true
)
fun showTextWithMaxLine(text: TextView, maxLine: Int, isShowAll: Boolean) {
    when {
        // lineCount is 0 before layout, so 100 serves as a high limit until the real count is
        // known.
        isShowAll -> text.maxLines = if (text.lineCount == 0) 100 else text.lineCount
        else -> text.maxLines = maxLine
    }
}

@BindingAdapter("genderFormat")
fun formatGender(vi: TextView, gender: Int) {
    // Any value other than 0 or 1 leaves the text unchanged.
    when (gender) {
        0 -> vi.text = vi.context.getString(R.string.woman)
        1 -> vi.text = vi.context.getString(R.string.men)
    }
}

@JvmName("setTextStrikeThroughOn") fun TextView.setTextStrikeThrough(text: String) = setTextStrikeThrough(this, text)

@BindingAdapter("textStrikeThrough")
fun setTextStrikeThrough(vi: TextView, text: String) {
    vi.setText(text, TextView.BufferType.SPANNABLE)
    // The SPANNABLE buffer type makes getText return a Spannable, so the cast holds and the span,
    // which covers the whole text, changes what is displayed.
    val spannable: Spannable = vi.text as Spannable
    spannable.setSpan(
            StrikethroughSpan(),
            0,
            text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
}
