/*
 * Small helpers for showing and hiding the soft keyboard, formatting numbers and times in the
 * default locale, running a block only when several values are non-null, and making a random hex
 * ID.
 */
package com.galdalor.core.common

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.fragment.app.Fragment
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.UUID
import kotlin.math.roundToInt

/**
 * requireActivity throws IllegalStateException when the fragment is not attached, so call this
 * only while it is attached.
 */
fun Fragment.hideKeyboard() {
    requireActivity().hideKeyboard()
}

/**
 * The safe cast turns a missing input service into a silent no-op, and flag 0 hides the keyboard
 * even if it was shown explicitly.
 */
fun Fragment.hideKeyboard(view: View) {
    val inputManager =
        requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    inputManager?.hideSoftInputFromWindow(view.windowToken, 0)
}

fun Fragment.showKeyboard(editText: EditText) {
    requireContext().showKeyboard(editText)
}
fun Context.showKeyboard(editText: EditText) {
    editText.requestFocus()
    val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
}
fun Activity.hideKeyboard() {
    val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Falls back to a new View when nothing has focus, so a null currentFocus does not throw.
    inputManager.hideSoftInputFromWindow((currentFocus ?: View(this)).windowToken, 0)
}

/**
 * Whole numbers use the locale's grouping, so 1500.0 gives 1,500 in a US locale. Other values
 * round to the nearest 0.05 unless isWallet is set. For example, 12.37 / 0.05 = 247.4, which
 * rounds to 247, and 247 × 0.05 = 12.35, printed as 12.35. Wallet values use the locale's currency
 * format instead.
 */
fun convertDoubleToString(value: Double, isWallet: Boolean): String {
    return if (value % 1 != 0.0) {
        if (!isWallet) {
            val roundedValue = (value / 0.05).roundToInt() * 0.05
            String.format(Locale.getDefault(), "%.2f",roundedValue)
        } else {
            val formatter = NumberFormat.getCurrencyInstance(Locale.getDefault())
            formatter.format(value)
        }
    } else {
        NumberFormat.getInstance(Locale.getDefault()).format(value)
    }
}

fun<T1:Any,T2:Any,R:Any> safeLet(p1:T1?,p2:T2?,block:(T1,T2)->R?):R?{
    return if(p1!=null && p2!=null) block(p1,p2) else null
}

fun<T1:Any,T2:Any,T3:Any,R:Any> safeLet(p1:T1?,p2:T2?,p3:T3?,block:(T1,T2,T3)->R?):R?{
    return if(p1!=null && p2!=null && p3!=null) block(p1,p2,p3) else null
}

/**
 * Hashes a random UUID with SHA-256 and hex-encodes the 32 bytes into 64 characters, then keeps
 * the first 40. Masking with 0xff and padding single digits turns a byte of 10 into 0a and a byte
 * of -1 into ff.
 */
fun generateUniqueID(): String {
    val uuid = UUID.randomUUID().toString()
    var digest: MessageDigest? = null
    try {
        digest = MessageDigest.getInstance("SHA-256")
    } catch (e: NoSuchAlgorithmException) {
        e.printStackTrace()
    }

    val hash: ByteArray = digest!!.digest(uuid.toByteArray(Charsets.UTF_8))
    val hexString = StringBuilder()
    for (b in hash) {
        val hex = Integer.toHexString(0xff and b.toInt())
        if (hex.length == 1) hexString.append('0')
        hexString.append(hex)
    }

    return hexString.substring(0, 40)
}

/**
 * Turns 24-hour text such as 14:30 into 02:30 PM, with the AM/PM marker taken from the default
 * locale. Text that does not parse makes parse throw ParseException.
 */
fun String.convertToAmPmHour(): String {
    val time = SimpleDateFormat("HH:mm", Locale.getDefault()).parse(this)
    return time?.let { SimpleDateFormat("hh:mm a", Locale.getDefault()).format(it) } ?: " "
}

fun Int.convertNumToDay():String{
    val calendar: Calendar = Calendar.getInstance()
    calendar.set(Calendar.DAY_OF_WEEK, this)
    return SimpleDateFormat("EEE", Locale.getDefault()).format(calendar.time) ?: " "
}
