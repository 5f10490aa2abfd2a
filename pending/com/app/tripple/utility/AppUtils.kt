package com.app.tripple.utility

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.provider.ContactsContract
import android.provider.Settings
import android.telephony.PhoneNumberUtils
import android.util.DisplayMetrics
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.app.tripple.R

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.DateFormat
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

object AppUtils {


    private const val SECOND_MILLIS = 1000
    private const val MINUTE_MILLIS = 60 * SECOND_MILLIS
    private const val HOUR_MILLIS = 60 * MINUTE_MILLIS
    private const val DAY_MILLIS = 24 * HOUR_MILLIS

    private const val TIMEOUT_MS = 10000

    const val TRILLION: Long = 1000000000000
    const val BILLION: Long = 1000000000
    const val MILLION: Long = 1000000

    private const val URL_REGEX = "^(https?|ftp|file)://[-a-zA-Z0-9+&@#/%?=~_|!:,.;]*[-a-zA-Z0-9+&@#/%=~_|]"

    @SuppressLint("ObsoleteSdkInt")
    private val displayName = "display_name"

    /**
     * Leaves out contacts whose display name contains '@'.
     */
    private val filter = displayName + " NOT LIKE '%@%'"
    /**
     * Sorts by display name without regard to case.
     */
    private val order = "$displayName COLLATE NOCASE"

    @SuppressLint("InlinedApi")
    private val projection = arrayOf(ContactsContract.Contacts._ID, displayName, ContactsContract.Contacts.HAS_PHONE_NUMBER)

    private var density = 1.0f

    /**
     * Shows at most one decimal digit and drops it when it is zero.
     */
    private val decimal_format = DecimalFormat("0.#")

    private val URL_PATTERN: Pattern = Pattern.compile(URL_REGEX)

    private fun getDateTodayYesterdayString(format: String, date: Date, dateDiff: Long): String? {
        val sdf: DateFormat = SimpleDateFormat(format, Locale.getDefault())
        val timeFormat = java.text.SimpleDateFormat("hh:mm aa", Locale.getDefault()).format(date)
        val cal = Calendar.getInstance()
        val newDate = SimpleDateFormat(format, Locale.getDefault()).format(cal.time)

        /*Calculate Date Differentials*/
        val then: Date = sdf.parse(newDate)!!
        val diff = getDaysBetweenDates(then, date)
        val time = timeFormat.format(date)
        val createdDate = java.text.SimpleDateFormat("hh:mm aa, MMM dd, yyyy", Locale.getDefault()).format(date)
        val dateText = java.text.SimpleDateFormat("MM/dd/yyyy", Locale.getDefault()).format(date)

        return if (diff >= 0L) {
            // dateDiff comes from the caller in milliseconds and chooses Today, Yesterday or the
            // full date independently of diff.
            if (dateDiff < 24 * HOUR_MILLIS) {
                if (!isYesterday(dateText)) {
                    time.replace("am", "AM").replace("pm", "PM") + ", Today"
                } else
                    time.replace("am", "AM").replace("pm", "PM") + ", Yesterday"
            } else if (dateDiff < 48 * HOUR_MILLIS) {
                time.replace("am", "AM").replace("pm", "PM") + ", Yesterday"
            } else {
                createdDate.replace("am", "AM").replace("pm", "PM")
            }
        } else
            createdDate.replace("am", "AM").replace("pm", "PM") + " |"
    }

    private fun getDonationDateTodayYesterdayString(format: String, date: Date, dateDiff: Long): String? {
        // The parse pattern is fixed, so the text produced by format must be readable with it, or
        // parse throws.
        val sdf: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        val timeFormat = java.text.SimpleDateFormat("hh:mm aa", Locale.getDefault()).format(date)
        val cal = Calendar.getInstance()
        val newDate = SimpleDateFormat(format, Locale.getDefault()).format(cal.time)

        /*Calculate Date Differentials*/
        val then: Date = sdf.parse(newDate)!!
        val diff = getDaysBetweenDates(then, date)
        val time = timeFormat.format(date)
        val createdDate = java.text.SimpleDateFormat("hh:mm aa, MMM dd, yyyy", Locale.getDefault()).format(date)
        val dateText = java.text.SimpleDateFormat("MM/dd/yyyy", Locale.getDefault()).format(date)

        return if (diff >= 0L) {
            if (dateDiff < 24 * HOUR_MILLIS) {
                if (!isYesterday(dateText)) {
                    time.replace("am", "AM").replace("pm", "PM") + ", Today"
                } else
                    time.replace("am", "AM").replace("pm", "PM")
            } else if (dateDiff < 48 * HOUR_MILLIS) {
                time.replace("am", "AM").replace("pm", "PM")
            } else {
                createdDate.replace("am", "AM").replace("pm", "PM")
            }
        } else {
            createdDate.replace("am", "AM").replace("pm", "PM")
        }
    }

    /* Calculating date difference in days */
    private fun getDaysBetweenDates(startDate: Date, endDate: Date): Long {
        val diff = endDate.time - startDate.time
        // TimeUnit.convert truncates toward zero, so any gap shorter than a full day in either
        // direction counts as 0.
        return TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS)
    }



    private fun removeTrailingZeros(bigVal: Double): String {
        return bigVal.toString().replace("[0]*$".toRegex(), "").replace(".$".toRegex(), "")
    }


    fun moreLessText(activity: Activity, textView: AppCompatTextView, string: String?, colorId: Int, showMore: Boolean) {
        // Keeps at most the first 100 characters, so a.length above 99 means the full text was at
        // least 100 long.
        val a = string?.substring(0, if (string.length <= 100) string.length else 100)
        if (showMore) {
            if (a != null && a.length > 99) {
                val text2 = a + "...more"
                makePartOfTextClickable(activity, textView, object : ClickListener {
                    override fun onClick() {
                        moreLessText(activity, textView, string, colorId, false)
                    }
                }, text2, if (text2.endsWith("...more")) text2.length - 7 else text2.length, R.color.white)
            } else {
                textView.setText(a)
            }
        } else {
            val text2 = string?.plus("less")
            text2?.let {
                makePartOfTextClickable(activity, textView, object : ClickListener {
                    override fun onClick() {
                        moreLessText(activity, textView, string, colorId, true)
                    }
                }, it, it.length - 4, R.color.white)
            }
        }
    }

    fun numberFormatComma(value: Double): String {
        return when {
            value in (10000.0..999999.0) -> String.format("%,.2f", value).replace(".0", "")
            value > 999999.0 -> String.format("%,.2f", value).replace(".0", "")
            value > 0.09 -> "%,.2f".format(value)
            value == 0.0 -> "0"
            else -> "%.2f".format(value)
        }
    }

    fun numberFormatK(value: Double): String {
        return when {
            // 12,345 becomes "12.3K", and 12,000 becomes "12.0K" and then "12K" once ".0" is
            // removed.
            value in (10000.0..999999.0) -> String.format("%,.1fK", value / 1000).replace(".0", "")
            value > 999999.0 -> String.format("%,.1fM", value / 1000000).replace(".0", "")
            // Small values keep one decimal: 0.5 gives "0.5", while 0.04 rounds to "0.0" and then
            // becomes "0".
            value > 0.0 && value <= 0.9 -> String.format("%,.1f", value).replace(".0", "")
            value > 0.09 -> "%,.0f".format(value)
            value == 0.0 -> "0"
            else -> "%.2f".format(value)
        }
    }

    fun Double.numberFormat2ByComma(): String {
        return when {
            this in (10000.0F..999999.0F) -> String.format("%,.1fK", this / 1000).replace(".0", "")
            this > 999999.0f -> String.format("%,.1fM", this / 1000000).replace(".0", "")
            this > 0 && this <= 0.9 -> String.format("%,.1f", this).replace(".0", "")
            this > 0.09 -> "%,.0f".format(this)
            else -> "%.2F".format(this)
        }
    }

    fun Double.kmFormatted(): String {
        return when {
            // The first matching arm wins, so values from one million up are taken by these arms
            // and never reach the K or M arms below.
            this >= MILLION && this < BILLION -> (calculateFraction(this, MILLION)).toString() + "M"
            this >= BILLION && this < TRILLION -> (calculateFraction(this, BILLION)).toString() + "B"
            this > TRILLION -> (String.format("%,.1fB", calculateFraction(this, BILLION) / TRILLION)).replace(".0", "")
            this in (10000.0..999999.0) -> String.format("%,.1fK", this / 1000).replace(".0", "")
            this > 999999.0 -> String.format("%,.1fM", this / 1000000).replace(".0", "")
            this > 0 && this <= 0.9 -> String.format("%,.1f", this).replace(".0", "")
            this > 0.09 -> String.format("%,.0f", this).replace(".0", "")
            this > 0 -> "%.2f".format(this)
            else -> "0"
        }
    }

    private fun calculateFraction(number: Double, divisor: Long): Float {
        // Rounds to one decimal in units of divisor: 2,500,000 with MILLION gives (25,000,000 +
        // 500,000) / 1,000,000 = 25.5, then times 0.1 is about 2.55.
        val value = ((number * 10 + divisor / 2) / divisor).toFloat()
        return value.times(0.1f)
    }

    fun msToTimer(millis: Long): String {
        // For 3,725,000 ms the result is "1:2:05". Minutes are not zero-padded, and the hours part
        // is left out when it is zero, so 65,000 ms gives "1:05".
        val hours = (millis / (1000 * 60 * 60)).toInt()
        val minutes = ((millis % (1000 * 60 * 60)) / (1000 * 60)).toInt()
        val seconds = ((millis % (1000 * 60 * 60) % (1000 * 60)) / 1000).toInt()
        var totalTime = ""
        if (hours > 0) {
            totalTime = "$hours:"
        }
        totalTime += "$minutes:"

        if (seconds < 10) {
            totalTime += "0"
        }
        totalTime += seconds.toString()

        return totalTime
    }


    fun String.validateUrl(): Boolean {
        val URL_REGEX = "^((((https?|ftps?|gopher|telnet|nntp)://)|(mailto:|news:))(%[0-9A-Fa-f]{2}|[-()_.!~*';/?:@&=+$,A-Za-z0-9])+)([).!';/?:,][[:blank:]])?$"
        val p = Pattern.compile(URL_REGEX)
        val m = p.matcher(this)
        return m.find()
    }

    fun dpToPx(resources: Resources, dp: Int): Int {
        val displayMetrics = resources.displayMetrics
        // Scales by horizontal dpi over 160, so at an xdpi of 320, 10 dp becomes 20 px.
        return Math.round(dp * (displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT))
    }

    fun pxToDp(resources: Resources, px: Int): Int {
        val displayMetrics = resources.displayMetrics
        return Math.round(px / (displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT))
    }

    fun getDeviceId(context: Context): String {
        val android_id = Settings.Secure.getString(context.contentResolver,
                Settings.Secure.ANDROID_ID)
        // Strips a single leading zero unless it is the only character, because of the lookahead
        // (?!$).
        val trimId = android_id.replaceFirst("^0(?!$)".toRegex(), "")
        return trimId
    }

    fun isInternetAvailable(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = cm.activeNetworkInfo
        val isConnected = activeNetwork != null && activeNetwork.isConnected
        return isConnected
    }

    fun formatNumberByCountry(countryCode: String?, phoneNumber: String?, returnWithOutCountryCode: Boolean): String {
        return if (!countryCode.isNullOrBlank() && !phoneNumber.isNullOrBlank()) {
            try {
                // The country code and number are joined, then formatted using the region of the
                // device locale.
                val pNumber = PhoneNumberUtils.formatNumber(countryCode + phoneNumber, Locale.getDefault().country)
                if (returnWithOutCountryCode) {
                    // Every occurrence of the country code text is removed from the formatted
                    // number, not only the leading one.
                    return pNumber.replace(countryCode, "").trim()
                }
                pNumber
            } catch (e: Exception) {
                "$phoneNumber"
            }
        } else {
            "$countryCode $phoneNumber"
        }
    }

    fun formatPhoneNumberAccordingToUSFormat(phoneNumber1: String): String {
        if (phoneNumber1.isNotEmpty()) {
            val phoneNumber = phoneNumber1.trim()
            if (!phoneNumber.isNullOrBlank()) {
                val formattedNumber = if (phoneNumber.contains(" ")) {
                    // Keeps the prefix before the space and groups the rest as 3-3-rest
                    phoneNumber.split(" ")[0] + ' ' +
                            phoneNumber.split(" ")[1].substring(0, 3) + ' ' +
                            phoneNumber.split(" ")[1].substring(3, 6) + ' ' +
                            phoneNumber.split(" ")[1].substring(6, phoneNumber.split(" ")[1].length)
                } else {
                    // Without a space, the whole number must have at least 6 characters, or
                    // substring throws.
                    phoneNumber.substring(0, 3) + " " +
                            phoneNumber.substring(3, 6) + ' ' +
                            phoneNumber.substring(6, phoneNumber.length)
                }
                return formattedNumber
            }
        }
        return ""
    }

    @SuppressLint("SimpleDateFormat")
    fun getFormatedTimeMedicalWill(date: String?, dateFormate: String): String {
        if (date != null) {
            val format: DateFormat = SimpleDateFormat(dateFormate, Locale.getDefault())
            // The input is read as GMT, while dateString and dayFormat use the device's default
            // zone.
            format.timeZone = TimeZone.getTimeZone("GMT")
            val parsedDate = format.parse(date) as Date
            val currentDate = Date()
            val dateString = SimpleDateFormat("hh:mm aa, EEEE", Locale.getDefault()).format(parsedDate)
            val dayFormat: DateFormat = SimpleDateFormat("EEEE")
            // Only the weekday names are compared, so any date falling on the same weekday as
            // today is labelled Today.
            if (dayFormat.format(currentDate) == dayFormat.format(parsedDate)) {
                return dateString.split(",")[0] + ",Today"
            }
            return dateString
        }
        return ""
    }

    fun getDateFromStringOfGivenFormate(dateString: String, serverDateFormate: String, convertedDateFormate: String): String {
        // Strings shorter than 10 characters come back unchanged, while a parse failure returns an
        // empty string.
        if (dateString.isNotBlank() && dateString.length >= 10) {
            var dateToconvert: Date? = null
            var localDateTime = ""
            try {
                dateToconvert = SimpleDateFormat(serverDateFormate, Locale.getDefault()).parse(dateString)
                localDateTime = SimpleDateFormat(convertedDateFormate, Locale.getDefault()).format(dateToconvert)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return localDateTime
        }
        return dateString
    }

    fun getYearFromDate(startDate: String?, endDate: String?): String {
        fun endTimeInfo() = if (endDate != null && startDate != null) {
            // The start is parsed as a plain date and the end with a time part, and each gives
            // only its year, as in "2019-2021".
            getDateFromStringOfGivenFormate(startDate, "yyyy-MM-dd", "yyyy") + "-" +
                    getDateFromStringOfGivenFormate(endDate, "yyyy-MM-dd'T'HH:mm:ss", "yyyy")
        } else ""
        return endTimeInfo().replace("am", "AM").replace("pm", "PM")
    }
    
    fun checkPermission(context: Context, permissions: MutableList<String>) =
        permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

    fun saveImage(mContext: Context, bitmap: Bitmap): String? {
        // The name is made from milliseconds plus the device id, so two saves in the same
        // millisecond write to the same file.
        val imageFileName = System.currentTimeMillis().toString() + "_" + getDeviceId(mContext)
        val storageDir = ContextWrapper(mContext).getDir("Images", Context.MODE_PRIVATE)

        val imageFile = File(storageDir, "$imageFileName.jpg")

        try {
            val fOut = FileOutputStream(imageFile)
            // Quality 100 has no effect for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut)
            fOut.flush()
            fOut.close()

        } catch (e: IOException) {
            e.printStackTrace()
        }
        // The path is returned even when writing failed with an IOException.
        return imageFile.absolutePath
    }


}
