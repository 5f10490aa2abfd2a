/*
 * Collects app-wide helpers in one singleton object. They cover date and time labels for feeds,
 * chats, donations and messages, and short number forms with K, M and B suffixes. They also cover
 * phone, URL, e-mail and password checks, date and time pickers, custom toasts, navigation intents
 * for home tabs and notifications, analytics forwarding, biometric prompts, and small file, image
 * and network downloads. Several date helpers parse server text with SimpleDateFormat and pass a
 * Date to getDateTodayString or getDateTodayYesterdayString, which choose between Today,
 * Yesterday, N Days Ago and a full stamp; the wrappers then upper-case am and pm. The shared
 * mutable state is the cached density for dp, progressDialog for hideDialog, and the
 * isAddMdmVisible flag. The Mixpanel helpers here send only when isStoreVersion is true, while
 * sendToFirebaseEvent always sends.
 */
package com.app.tripple.utility

import android.annotation.SuppressLint
import com.app.tripple.view.fragment.charitymodule.communities.FragmentCreateCommunity
import android.widget.DatePicker
import com.hbb20.CountryCodePicker
import com.app.tripple.view.onboard.OnBoardActivity
import com.app.tripple.model.remote.ApiResponse
import app.ui.dialog.ViewTouchListener
import androidx.appcompat.app.AlertDialog
import android.graphics.drawable.ColorDrawable
import android.graphics.Color
import android.app.Dialog
import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.graphics.pdf.PdfRenderer
import android.media.MediaMetadataRetriever
import android.media.ThumbnailUtils
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.preference.PreferenceManager
import android.provider.ContactsContract
import android.provider.MediaStore
import android.provider.Settings
import android.telephony.PhoneNumberUtils
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.format.DateUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.URLUtil
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK
import androidx.biometric.BiometricPrompt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.charity.callbacks.CommunityDateSetListener
import app.click.ClickDispatcher
import com.app.tripple.R
import com.app.tripple.TrippleApplication
import com.app.tripple.databinding.ActivityHomeBinding
import com.app.tripple.databinding.LayoutPostLikeBinding
import com.app.tripple.listeners.ClickListener
import com.app.tripple.model.response.GenericResponse
import com.app.tripple.model.response.inheritance.PrimaryMaker
import com.app.tripple.model.response.inheritance.SecondaryMaker
import com.app.tripple.model.response.kins.AddNextOfKinResult
import com.app.tripple.model.response.notification.Notification
import com.app.tripple.model.response.profile.FriendsResult
import com.app.tripple.model.response.ripple.FeedActivityModel
import com.app.tripple.model.response.search.SearchUserDetails
import com.app.tripple.push_notification.NotificationModel
import com.app.tripple.utility.mixpanel.MixPanel
import com.app.tripple.utility.mixpanel.MixPanelConstant
import com.app.tripple.utility.mixpanel.MixPanelUtility
import com.app.tripple.utility.preference.PreferenceHelper
import com.app.tripple.utility.profile.NextOfKinData
import com.app.tripple.view.activities.AlbumDetailActivity
import com.app.tripple.view.activities.CastActivity
import com.app.tripple.view.activities.ChatListActivity
import com.app.tripple.view.activities.CommunitiesServiceDetailActivity
import com.app.tripple.view.activities.CreateCommunityServiceActivity
import com.app.tripple.view.activities.FragmentActivity
import com.app.tripple.view.activities.FundraiserDetailActivity
import com.app.tripple.view.activities.HomeActivity
import com.app.tripple.view.activities.NewWishDetailActivity
import com.app.tripple.view.activities.chat.ChatActivity
import com.app.tripple.view.activities.deeds.DeedHistoryActivity
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.base.BaseActivity.HomeScreen
import com.app.tripple.view.fragment.charitymodule.FeedDetailActivity
import com.app.tripple.view.fragment.charitymodule.RecipientListActivity
import com.app.tripple.view.fragment.inheritance.zenlaTo.futuremessage.FutureMessageActivity
import com.app.tripple.view.fragment.inheritance.zenlaTo.futuremessage.timed.AddTimeMessageActivity2
import com.app.tripple.view.onboard.LoginActivity
import com.app.tripple.view.onboard.WelcomeActivity
import com.dalbera.demo.camerax.utils.MainExecutor
import com.facebook.AccessToken
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.pubnub.api.PubNub
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.math.BigDecimal
import java.math.RoundingMode
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.text.DateFormat
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONArray
import org.json.JSONObject
import org.jsoup.Jsoup
import org.jsoup.nodes.Document

object AppUtils {
    /** The card colour of a feed's redirect bar. */
    @Suppress("UNUSED_PARAMETER")
    fun gradientColors(view: View, feed: com.app.tripple.model.response.ripple.Feed): Int =
        ContextCompat.getColor(view.context, R.color.ripple_color)



    /**
     * Millisecond sizes of time units: a minute is 60,000, an hour 3,600,000 and a day 86,400,000.
     * They are Ints, and products such as 48 * HOUR_MILLIS (172,800,000) stay within Int range.
     */
    private const val SECOND_MILLIS = 1000
    private const val MINUTE_MILLIS = 60 * SECOND_MILLIS
    private const val HOUR_MILLIS = 60 * MINUTE_MILLIS
    private const val DAY_MILLIS = 24 * HOUR_MILLIS

    private const val TIMEOUT_MS = 10000

    /**
     * Bounds for kmFormatted: 10^12, 10^9 and 10^6. They are typed Long so calculateFraction can
     * take them as divisors, while a Double can still be compared with them directly.
     */
    const val TRILLION: Long = 1000000000000
    const val BILLION: Long = 1000000000
    const val MILLION: Long = 1000000

    /**
     * Accepts an http, https, ftp or file scheme followed by URL characters, and the last
     * character may not be ?, !, :, a comma, a period or a semicolon. Inside String.validateUrl a
     * local val of the same name hides this constant.
     */
    private const val URL_REGEX = "^(https?|ftp|file)://[-a-zA-Z0-9+&@#/%?=~_|!:,.;]*[-a-zA-Z0-9+&@#/%=~_|]"

    @SuppressLint("ObsoleteSdkInt")
    private val displayName = "display_name"

    /**
     * Selection and sort order for a contacts query: rows whose display name contains an @ are
     * left out, and the rest sort by that name with case ignored.
     */
    private val filter = displayName + " NOT LIKE '%@%'"
    private val order = "$displayName COLLATE NOCASE"

    /**
     * Columns for the same contacts query: the contact id, the display name and the flag for
     * whether the contact has a phone number.
     */
    @SuppressLint("InlinedApi")
    private val projection = arrayOf(ContactsContract.Contacts._ID, displayName, ContactsContract.Contacts.HAS_PHONE_NUMBER)

    /**
     * Cached screen density for dp. The value 1.0 means it has not been read yet, so dp reads it
     * on first use. On a device whose density really is 1.0 it is read again on every call,
     * because checkDisplaySize never stores 1.
     */
    private var density = 1.0f

    /**
     * At most one fractional digit, and none when it is zero: 2.5 prints 2.5 and 3.0 prints 3. The
     * Long overload of calculateFraction formats with it.
     */
    private val decimal_format = DecimalFormat("0.#")


    /**
     * Labels a past moment for feeds. Within 24 hours it gives the clock time with Today, or with
     * Yesterday when the date's calendar day was yesterday. Within 48 hours it gives the clock
     * time with Yesterday, and anything older gives the full hh:mm aa, MMM dd, yyyy stamp.
     * dateDiff is the caller's now minus date, in milliseconds, and it decides these bands. The
     * day count below only gates them and is never negative.
     */
    private fun getDateTodayYesterdayString(format: String, date: Date, dateDiff: Long): String? {
        val sdf: DateFormat = SimpleDateFormat(format, Locale.getDefault())
        val timeFormat = java.text.SimpleDateFormat("hh:mm aa", Locale.getDefault()).format(date)
        val cal = Calendar.getInstance()
        // Today is written with format and parsed back with the same pattern, so fields the
        // pattern lacks fall to their defaults. For the ISO pattern with seconds this is now
        // truncated to the second. A format that can't be read back throws ParseException here.
        val newDate = SimpleDateFormat(format, Locale.getDefault()).format(cal.time)

        /*Calculate Date Differentials*/
        val then: Date = sdf.parse(newDate)!!
        // Absolute whole days between that moment and date. getUnitBetweenDates flips the sign of
        // a negative gap, so the count is never below zero.
        val diff = getDaysBetweenDates(then, date)
        val time = timeFormat.format(date)
        val createdDate = java.text.SimpleDateFormat("hh:mm aa, MMM dd, yyyy", Locale.getDefault()).format(date)
        val dateText = java.text.SimpleDateFormat("MM/dd/yyyy", Locale.getDefault()).format(date)

        // Example: a dateDiff of 30 hours fails the first test and passes the second, giving a
        // text like 09:15 AM, Yesterday. At three days it falls through to the full stamp.
        return if (diff >= 0L) {
            if (dateDiff < 24 * HOUR_MILLIS) {
                // A moment less than 24 hours old can still be on the previous calendar day; for
                // example, 11 PM seen at 8 AM the next morning. So its MM/dd/yyyy text is compared
                // with yesterday's.
                if (!isYesterday(dateText)) {
                    // hh:mm aa prints the locale's marker. Replacing lowercase am and pm makes the
                    // label read AM or PM where the locale prints lowercase.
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

    /**
     * Same bands as getDateTodayYesterdayString, for donations. Only a recent moment on today's
     * date gets the Today suffix. Moments from yesterday, and those under 48 hours old, show the
     * bare clock time. Older ones show the full hh:mm aa, MMM dd, yyyy stamp, and no branch adds a
     * bar.
     */
    private fun getDonationDateTodayYesterdayString(format: String, date: Date, dateDiff: Long): String? {
        // Today is written with the caller's format but parsed with the fixed ISO pattern. So
        // format must produce text that yyyy-MM-dd'T'HH:mm:ss can read, or ParseException is
        // thrown.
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



    private fun removeTrailingZeros(bigVal: Double): String {
        return bigVal.toString().replace("[0]*$".toRegex(), "").replace(".$".toRegex(), "")
    }


    /**
     * Collapsed mode shows the first 100 characters followed by a clickable ...more, and expanded
     * mode shows the whole text followed by a clickable less. Each click calls this function again
     * with showMore flipped, so the same TextView toggles between the two. Text shorter than 100
     * characters is set plainly with no link. The link colour always comes from R.color.white,
     * whatever colorId is.
     */
    fun moreLessText(activity: Activity, textView: AppCompatTextView, string: String?, colorId: Int, showMore: Boolean) {
        // a holds at most 100 characters. A null string leaves a null, which reaches the plain
        // setText branch and shows empty text.
        val a = string?.substring(0, if (string.length <= 100) string.length else 100)
        if (showMore) {
            if (a != null && a.length > 99) {
                val text2 = a + "...more"
                // text2 always ends in ...more here, so the span starts seven characters from the
                // end and covers exactly that word.
                makePartOfTextClickable(activity, textView, object : ClickListener {
                    override fun onClick() {
                        moreLessText(activity, textView, string, colorId, false)
                    }
                }, text2, if (text2.endsWith("...more")) text2.length - 7 else text2.length, R.color.white)
            } else {
                textView.setText(a)
            }
        } else {
            // less is appended with no space, so abc becomes abcless, and the last four characters
            // form the link. With a null string, text2 is null, let is skipped, and the view keeps
            // its old text.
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

    /**
     * From 10,000 up the value is grouped with two decimals and a .00 ending is dropped: 12345.0
     * gives 12,345, but 12345.5 gives 12,345.50. From just above 0.09 up to 10,000, two decimals
     * are always kept, so 1500 gives 1,500.00. Exactly zero gives 0. Negatives and values up to
     * 0.09 get two decimals without grouping. String.format uses the default locale, so the .00
     * match only works where the decimal separator is a dot.
     */
    fun numberFormatComma(value: Double): String {
        return when {
            value in (10000.0..999999.0) -> String.format("%,.2f", value).replace(".00", "")
            value > 999999.0 -> String.format("%,.2f", value).replace(".00", "")
            value > 0.09 -> "%,.2f".format(value)
            value == 0.0 -> "0"
            else -> "%.2f".format(value)
        }
    }

    /**
     * Abbreviates: from 10,000 to 999,999 as thousands with one decimal and a K (12,345 gives
     * 12.3K, 15,000 gives 15K once .0 is removed), and above that as millions with an M. A value
     * above zero up to 0.9 gets one decimal, so 0.34 gives 0.3. Between 0.9 and 10,000 it is a
     * grouped whole number, so 1,234.6 gives 1,235. Zero gives 0, and negatives get two decimals.
     */
    fun numberFormatK(value: Double): String {
        return when {
            value in (10000.0..999999.0) -> String.format("%,.1fK", value / 1000).replace(".0", "")
            value > 999999.0 -> String.format("%,.1fM", value / 1000000).replace(".0", "")
            value > 0.0 && value <= 0.9 -> String.format("%,.1f", value).replace(".0", "")
            value > 0.09 -> "%,.0f".format(value)
            value == 0.0 -> "0"
            else -> "%.2f".format(value)
        }
    }

    /**
     * Extension form of numberFormatK, with Float range bounds. It has no zero case, so 0.0 falls
     * to the last branch and prints 0.00.
     */
    fun Double.numberFormat2ByComma(): String {
        return when {
            this in (10000.0F..999999.0F) -> String.format("%,.1fK", this / 1000).replace(".0", "")
            this > 999999.0f -> String.format("%,.1fM", this / 1000000).replace(".0", "")
            this > 0 && this <= 0.9 -> String.format("%,.1f", this).replace(".0", "")
            this > 0.09 -> "%,.0f".format(this)
            else -> "%.2f".format(this)
        }
    }

    /**
     * From a million up to below a billion, calculateFraction rounds to tenths of a million.
     * Float.toString keeps a whole result's .0, so 3,000,000 gives 3.0M. Billions work the same
     * way. Above a trillion the value is still shown in billions with grouping, so
     * 2,000,000,000,000 gives 2,000B. The later K and M cases cover 10,000 up to just below a
     * million. Zero and negatives give 0.
     */
    fun Double.kmFormatted(): String {
        return when {
            this >= MILLION && this < BILLION -> (calculateFraction(this, MILLION)).toString() + "M"
            this >= BILLION && this < TRILLION -> (calculateFraction(this, BILLION)).toString() + "B"
            this > TRILLION -> (String.format("%,.1fB", calculateFraction(this, BILLION))).replace(".0", "")
            this in (10000.0..999999.0) -> String.format("%,.1fK", this / 1000).replace(".0", "")
            this > 999999.0 -> String.format("%,.1fM", this / 1000000).replace(".0", "")
            this > 0 && this <= 0.9 -> String.format("%,.1f", this).replace(".0", "")
            this > 0.09 -> String.format("%,.0f", this).replace(".0", "")
            this > 0 -> "%.2f".format(this)
            else -> "0"
        }
    }

    private fun calculateFraction(number: Double, divisor: Long): Float {
        // Rounds half up to one decimal in units of divisor: 2,550,000 with MILLION gives
        // (25,500,000 + 500,000) / 1,000,000 = 26 tenths, so 2.6.
        val value = ((number * 10 + divisor / 2) / divisor).toLong().toFloat()
        return value / 10
    }

    /**
     * Renders a duration as m:ss, or as h:m:ss once it reaches an hour. Minutes are never padded,
     * but seconds always are. Example: 3,723,000 ms gives 1:2:03, and 65,000 gives 1:05.
     */
    fun msToTimer(millis: Long): String {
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


    /**
     * find on a pattern anchored with ^ and $ means the whole string must be one URL. It needs an
     * http(s), ftp(s), gopher, telnet or nntp scheme, or a mailto: or news: prefix, followed by
     * allowed characters or %XX escapes.
     */
    fun String.validateUrl(): Boolean {
        val URL_REGEX = "^((((https?|ftps?|gopher|telnet|nntp)://)|(mailto:|news:))(%[0-9A-Fa-f]{2}|[-()_.!~*';/?:@&=+$,A-Za-z0-9])+)([).!';/?:,][[:blank:]])?$"
        val p = Pattern.compile(URL_REGEX)
        val m = p.matcher(this)
        return m.find()
    }

    /**
     * Scales by xdpi / 160, the panel's physical horizontal dots per inch, not by the density
     * bucket. With an xdpi of 320, 10 dp gives 20 px.
     */
    fun dpToPx(resources: Resources, dp: Int): Int {
        val displayMetrics = resources.displayMetrics
        return Math.round(dp * (displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT))
    }

    /**
     * Inverse of dpToPx on the same xdpi basis: with an xdpi of 320, 20 px gives 10 dp, and
     * Math.round rounds halves up.
     */
    fun pxToDp(resources: Resources, px: Int): Int {
        val displayMetrics = resources.displayMetrics
        return Math.round(px / (displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT))
    }


    /**
     * True only when ConnectivityManager reports an active network that is connected. No request
     * is made, so reaching any server is not tested.
     */
    fun isInternetAvailable(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = cm.activeNetworkInfo
        val isConnected = activeNetwork != null && activeNetwork.isConnected
        return isConnected
    }

    /**
     * When both parts are present, PhoneNumberUtils formats code plus number for the device's
     * country. With returnWithOutCountryCode set, every occurrence of the code text is then
     * removed and the result trimmed. Any exception returns the bare number. If either part is
     * null or blank, the two are joined with a space, and a null prints as the word null.
     */
    fun formatNumberByCountry(countryCode: String?, phoneNumber: String?, returnWithOutCountryCode: Boolean): String {
        return if (!countryCode.isNullOrBlank() && !phoneNumber.isNullOrBlank()) {
            try {
                val pNumber = PhoneNumberUtils.formatNumber(countryCode + phoneNumber, Locale.getDefault().country)
                if (returnWithOutCountryCode) {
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

    /**
     * Groups the digits 3-3-rest: 5551234567 gives 555 123 4567. With a space in the text, the
     * part before the first space is kept and the second part is grouped, and text after a second
     * space is dropped. An empty or blank input returns an empty string.
     */
    fun formatPhoneNumberAccordingToUSFormat(phoneNumber1: String): String {
        if (phoneNumber1.isNotEmpty()) {
            val phoneNumber = phoneNumber1.trim()
            if (!phoneNumber.isNullOrBlank()) {
                // The grouped part must have at least six characters, or substring throws
                // StringIndexOutOfBoundsException. For example, an already-spaced 555 123 4567
                // fails on its second part.
                val formattedNumber = if (phoneNumber.contains(" ")) {
                    // Keeps the prefix before the space and groups the rest as 3-3-rest
                    phoneNumber.split(" ")[0] + ' ' +
                            phoneNumber.split(" ")[1].substring(0, 3) + ' ' +
                            phoneNumber.split(" ")[1].substring(3, 6) + ' ' +
                            phoneNumber.split(" ")[1].substring(6, phoneNumber.split(" ")[1].length)
                } else {
                    phoneNumber.substring(0, 3) + " " +
                            phoneNumber.substring(3, 6) + ' ' +
                            phoneNumber.substring(6, phoneNumber.length)
                }
                return formattedNumber
            }
        }
        return ""
    }

    /**
     * Reads date as GMT with the caller's pattern and renders it as hh:mm aa, EEEE in the device
     * zone. Only weekday names are compared, so any date on the same weekday as today becomes
     * time,Today with no space after the comma. am and pm are left as the locale prints them. A
     * null date gives an empty string, and bad text throws ParseException.
     */
    @SuppressLint("SimpleDateFormat")
    fun getFormatedTimeMedicalWill(date: String?, dateFormate: String): String {
        if (date != null) {
            val format: DateFormat = SimpleDateFormat(dateFormate, Locale.getDefault())
            format.timeZone = TimeZone.getTimeZone("GMT")
            val parsedDate = format.parse(date) as Date
            val currentDate = Date()
            val dateString = SimpleDateFormat("hh:mm aa, EEEE", Locale.getDefault()).format(parsedDate)
            val dayFormat: DateFormat = SimpleDateFormat("EEEE")
            if (dayFormat.format(currentDate) == dayFormat.format(parsedDate)) {
                return dateString.split(",")[0] + ",Today"
            }
            return dateString
        }
        return ""
    }


    /**
     * Builds start year, a hyphen, end year. startDate is read as yyyy-MM-dd and endDate as the
     * ISO date-time pattern, and each is shown as yyyy through getDateFromStringOfGivenFormate.
     * Either one null gives an empty string. An unparseable side becomes empty, leaving the hyphen
     * on its own on that side.
     */
    fun getYearFromDate(startDate: String?, endDate: String?): String {
        fun endTimeInfo() = if (endDate != null && startDate != null) {
            getDateFromStringOfGivenFormate(startDate, "yyyy-MM-dd", "yyyy") + "-" +
                    getDateFromStringOfGivenFormate(endDate, "yyyy-MM-dd'T'HH:mm:ss", "yyyy")
        } else ""
        return endTimeInfo().replace("am", "AM").replace("pm", "PM")
    }
    
    /**
     * True only when every permission in the list is granted. An empty list gives true, since all
     * is true on no elements.
     */
    fun checkPermission(context: Context, permissions: MutableList<String>) =
        permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

    /**
     * Writes the bitmap as PNG into the app-private Images directory. The file name is the current
     * epoch milliseconds, an underscore and the device id. An IOException is only printed, and the
     * path is returned either way, so the caller can't tell from the result whether the write
     * succeeded.
     */
    fun saveImage(mContext: Context, bitmap: Bitmap): String? {
        val imageFileName = System.currentTimeMillis().toString() + "_" + getDeviceId(mContext)
        val storageDir = ContextWrapper(mContext).getDir("Images", Context.MODE_PRIVATE)

        val imageFile = File(storageDir, "$imageFileName.png")

        try {
            val fOut = FileOutputStream(imageFile)
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut)
            fOut.flush()
            fOut.close()

        } catch (e: IOException) {
            e.printStackTrace()
        }
        return imageFile.absolutePath
    }





    // Rounds number / divisor to one decimal place.
    private fun calculateFraction(number: Long, divisor: Long): Float {
        // Adding half the divisor before integer division rounds tenths half up: 1,250,000 over a
        // million gives (12,500,000 + 500,000) / 1,000,000 = 13.
        val new_number: Long = ((number * 10) + (divisor / 2)) / divisor
        // 0.1f * 13 is formatted as 1.3 and read back as a Float, and 30 tenths gives 3.
        // DecimalFormat uses the default locale, so toFloat needs a dot separator and throws
        // NumberFormatException otherwise.
        return decimal_format.format(0.1f * new_number).replace(".0", "").toFloat()
    }


    /**
     * Fetches and parses the page with Jsoup, failing with an exception when no response comes
     * within timeout milliseconds. The call blocks, so it has to run off the main thread.
     */
    private fun connectWithTimeout(url: String, timeout: Int): Document {
        return Jsoup.connect(url).timeout(timeout).get()
    }

    /**
     * Entry point for a GraphResponse obtained elsewhere. The callback receives the first image
     * URL of each photo, or an empty list when the response carries a Graph error.
     */
    fun onFacebookImagesResponse(pathsCallback: (List<String>) -> Unit, response: GraphResponse) {
        fetchImagesFromFacebook(pathsCallback, response)
    }

    // Collects the first image source of every entry in the Graph response's "data" array.
    private fun fetchImagesFromFacebook(pathsCallback: (List<String>) -> Unit, response: GraphResponse) {
        val paths: ArrayList<String> = ArrayList()
        if (response.error == null) {
            val joResponse: JSONObject? = response.jsonObject
            if (joResponse != null) {
                val jaData: JSONArray? = joResponse.optJSONArray("data")
                // isNull(0) is true for an empty array, so the loop is skipped. An entry without
                // an images key makes getJSONArray throw out of this function, and then the
                // callback is not called.
                if (jaData != null && jaData.isNull(0).not()) {
                    for (index in 0 until (jaData.length())) {
                        val joData: JSONObject = jaData.getJSONObject(index)
                        val jaImages: JSONArray = joData.getJSONArray("images")
                        if (jaImages.length() > 0) {
                            val joImage: JSONObject = jaImages.getJSONObject(0)
                            val imageSource: String = joImage.getString("source")
                            paths.add(imageSource)
                        }
                    }
                }
                paths.toString()
            }
            // The callback also runs, with an empty list, when the response had no JSON object.
            pathsCallback(paths)
        } else {
            response.error.toString()
            pathsCallback(emptyList())
        }
    }

    /**
     * Points at profile.png in the app's external cache directory. The result is null when context
     * is null or externalCacheDir is null.
     */
    private fun getCaptureImageOutputUri(context: Context?): Uri? {
        val outputFileUri: Uri? = null
        val getImage: File? = context?.externalCacheDir
        return if (getImage != null) {
            Uri.fromFile(File(getImage.path, "profile.png"))
        } else {
            outputFileUri
        }
    }

    /**
     * Formats setdate with format_date. Today's text is parsed back with the same pattern and
     * compared with the current Date, down to the millisecond. When they match, the text after the
     * first comma gets ,Today and needs a comma to split on. Otherwise the plain formatted text is
     * returned with AM and PM upper-cased.
     */
    @SuppressLint("SimpleDateFormat")
    private fun getDateStringFromString(format_date: String, setdate: Date): String {
        val currentTime = SimpleDateFormat(format_date, Locale.getDefault())
            .format(setdate)
        val dateFormat = SimpleDateFormat(format_date, Locale.getDefault())
        val date = Date()

        val strDate = dateFormat.format(date)

        val todayDate = SimpleDateFormat(format_date, Locale.getDefault()).parse(strDate)
        return if (date == todayDate) {
            val finalDate = currentTime.split(",")[1]
            "$finalDate,Today".replace("am", "AM")
        } else {
            currentTime.replace("am", "AM")
        }.replace("pm", "PM")
    }

    /**
     * True when dateText, written as MM/dd/yyyy, is the calendar day before today in the default
     * zone. Text in any other pattern never matches.
     */
    @SuppressLint("SimpleDateFormat")
    private fun isYesterday(dateText: String): Boolean {
        val dateFormat = SimpleDateFormat("MM/dd/yyyy")
        val yesterday = dateFormat.format(yesterday())
        return dateText == yesterday
    }

    // Describes how long ago the date was, e.g. "3 Days Ago" or "hh:mm AM, Today".
    private fun getDateTodayString(format_date: String, date: Date, addAtTheEnd: Boolean): String {
        val curFormater = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        curFormater.timeZone = TimeZone.getDefault()
        // Now is written in format_date and parsed with the ISO pattern, so format_date must give
        // text that pattern can read. Every caller in this object passes that same ISO pattern.
        val dateObj = curFormater.parse(
            SimpleDateFormat(format_date, Locale.getDefault()).format(
                Calendar.getInstance().time
            )
        )
        // days is an absolute whole-day count, so a date N days ahead gets the same label as one N
        // days back.
        val days = dateObj?.let { getDaysBetweenDates(it, date) }

        val format = SimpleDateFormat("hh:mm aa", Locale.getDefault())
        val formatOne = SimpleDateFormat("hh:mm aa, MMM dd, yyyy", Locale.getDefault())
        val formatTwo = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())
        formatTwo.timeZone = TimeZone.getDefault()
        var string = format.format(date)
        var bottomString = formatOne.format(date)
        var isYesterday = formatTwo.format(date)
        // Worked cases: 15 days gives the full hh:mm aa, MMM dd, yyyy stamp, 3 days gives 3 Days
        // Ago, and 1 gives 1 Day Ago. Under a full day the clock time gets Today, or Yesterday
        // when the calendar day was yesterday.
        val timeSt = when {
            days!! > 10 -> {
                bottomString.replace("am", "AM").replace("pm", "PM")
            }
            days.toInt() == 10 -> {
                "10 Days Ago"
            }
            days.toInt() == 9 -> {
                "9 Days Ago"
            }
            days.toInt() == 8 -> {
                "8 Days Ago"
            }
            days.toInt() == 7 -> {
                "7 Days Ago"
            }
            days.toInt() == 6 -> {
                "6 Days Ago"
            }
            days.toInt() == 5 -> {
                "5 Days Ago"
            }
            days.toInt() == 4 -> {
                "4 Days Ago"
            }
            days.toInt() == 3 -> {
                "3 Days Ago"
            }
            days.toInt() == 2 -> {
                "2 Days Ago"
            }
            days.toInt() == 1 -> {
                "1 Day Ago"
            }
            days.toInt() == 0 -> {
                // A moment under 24 hours old, such as 11 PM seen at 8 AM, can still be on
                // yesterday's date; that is why this check is here.
                if (isYesterday(isYesterday)) {
                    "$string, Yesterday".replace("am", "AM").replace("pm", "PM")
                } else
                    "$string, Today".replace("am", "AM").replace("pm", "PM")
            }
            days.toInt() >= 1 -> {
                "${bottomString.replace("am", "AM").replace("pm", "PM")} |"
            }
            else -> {
                if (isYesterday(isYesterday)) {
                    "1 Day Ago"
                } else "$string, Today".replace("am", "AM").replace("pm", "PM")
            }
        }
        // addAtTheEnd appends a space and a bar, giving for example 3 Days Ago |.
        return if (addAtTheEnd) "${timeSt.replace("am", "AM").replace("pm", "PM")} |" else timeSt.replace(
            "am",
            "AM"
        ).replace("pm", "PM")
    }

    /**
     * Parses local ISO text and labels it through getDateTodayString with the trailing bar. Empty
     * input gives an empty string, and unparseable text throws ParseException.
     */
    private fun getLongFormattedTimeDate(date: String): String {
        return if (date.isNotEmpty()) {
            val curFormater = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            curFormater.timeZone = TimeZone.getDefault()
            val dateObj = curFormater.parse(date)
            getDateTodayString("yyyy-MM-dd'T'HH:mm:ss", dateObj!!, true)
        } else {
            ""
        }.replace("am", "AM").replace("pm", "PM")
    }

    /**
     * A mini-kind frame decoded from the video at that path on the calling thread. The result is
     * null when ThumbnailUtils can't decode one.
     */
    private fun getOtherThumbnailFromVideo(videoUrl: String): Bitmap? {
        return ThumbnailUtils.createVideoThumbnail(videoUrl, MediaStore.Images.Thumbnails.MINI_KIND)
    }

    /**
     * Formats date in the device zone with the caller's pattern and upper-cases am and pm.
     */
    private fun getTimedFormattedDate(date: Date, format: String): String {
        val curFormater = SimpleDateFormat(format, Locale.getDefault())
        curFormater.timeZone = TimeZone.getDefault()
        return curFormater.format(date).replace("am", "AM").replace("pm", "PM")
    }

    /**
     * Whole days between the dates, as an absolute value with the part-day dropped, so 47 hours
     * counts as 1. The ParseException branch returns 0.
     */
    private fun getDaysBetweenDates(dateOld: Date, date: Date): Long {
        return try {
            val now = getUnitBetweenDates(dateOld, date, TimeUnit.DAYS)

            now
        } catch (e: ParseException) {
            e.printStackTrace()
            0
        }
    }

    // Absolute difference between the two dates in the given unit.
    private fun getUnitBetweenDates(startDate: Date, endDate: Date, unit: TimeUnit): Long {
        // TimeUnit.convert truncates toward zero: -90 minutes in HOURS is -1, and the sign flip
        // then gives 1.
        val timeDiff: Long = endDate.time - startDate.time
        return if (unit.convert(timeDiff, TimeUnit.MILLISECONDS) < 0) -unit.convert(
            timeDiff,
            TimeUnit.MILLISECONDS
        ) else unit.convert(timeDiff, TimeUnit.MILLISECONDS)
    }

    /**
     * Opens a 12-hour Material time picker starting at 12:00. On OK, the picked hour and minute go
     * to setTimeInApiFormat when the activity is one of the two screens that take it. textView
     * then shows them as hh:mm aa. Cancelling leaves textView as it was.
     */
    fun openTimPicker(
        activity: AppCompatActivity,
        textView: TextView,
        view: View
    ) {
        val picker =
            MaterialTimePicker.Builder()
                .setTimeFormat(TimeFormat.CLOCK_12H)
                .setHour(12)
                .setMinute(0)
                .setTitleText("Select Time")
                .build()
        picker.show(activity.supportFragmentManager, "TAG")
        picker.addOnPositiveButtonClickListener {
            // Today's date with the picked hour and minute. Seconds keep their current value, but
            // only hours and minutes are displayed.
            val calendar = Calendar.getInstance().apply {
                set(Calendar.HOUR_OF_DAY, picker.hour)
                set(Calendar.MINUTE, picker.minute)
            }
            if (activity is CreateCommunityServiceActivity) {
                activity.setTimeInApiFormat(
                    hourOfDay = picker.hour,
                    minute = picker.minute
                )
            } else if (activity is AddTimeMessageActivity2) {
                activity.setTimeInApiFormat(
                    hour = picker.hour,
                    minute = picker.minute
                )
            }
            val date = calendar.time
            textView.text = getDateString("hh:mm aa", date)
        }
    }

    /**
     * Opens a spinner-style date picker at today. The picked day is written into the calendar,
     * passed on to setEndDateInApiFormat on the community-service screen, and shown on textView in
     * dateFormat. That screen's end-date field and the death-date field may not go before now. The
     * birth-date field may not go after now and hides the day column.
     */
    fun setDate(
        view: View,
        activity: Activity,
        textView: TextView,
        dateFormat: String
    ) {
        // Create DatePickerDialog

        val datePickerDialog: DatePickerDialog
        val calendar = Calendar.getInstance()
        val dateSetListener = DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
            calendar[Calendar.YEAR] = year
            calendar[Calendar.MONTH] = month
            calendar[Calendar.DAY_OF_MONTH] = dayOfMonth
            // On the community-service screen the picked day is passed on for every date field,
            // because the test checks only the activity type.
            if (activity is CreateCommunityServiceActivity) {
                activity.setEndDateInApiFormat(
                    year = year,
                    month = month,
                    dayOfMonth = dayOfMonth
                )
            }
            val date = calendar.time
            textView.text = getDateString(dateFormat, date)
        }
        // The view's id decides the end-date rule, while the birth and death rules below check
        // textView's id.
        if (activity is CreateCommunityServiceActivity && view.id == R.id.tvEndDate) {
            datePickerDialog =
                DatePickerDialog(activity, dateSetListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)
                )
            datePickerDialog.datePicker.minDate = System.currentTimeMillis()
        } else {
            datePickerDialog = DatePickerDialog(
                activity, dateSetListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            )
            if (textView.id == R.id.tvDateBirth) {
                datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
                // The day spinner is looked up by the platform's internal id name day in the
                // android package. This depends on the platform providing a view with that name.
                datePickerDialog.datePicker.findViewById<View>(
                    Resources.getSystem().getIdentifier(
                        "day",
                        "id",
                        "android"
                    )
                ).visibility = View.GONE
            } else if (textView.id == R.id.tvDateDeath) {
                datePickerDialog.datePicker.minDate = System.currentTimeMillis()
            }
        }

        // Spinners are shown and the calendar grid is hidden; the day column hidden above exists
        // only in the spinner layout.
        datePickerDialog.datePicker.spinnersShown = true
        datePickerDialog.datePicker.calendarViewShown = false
        datePickerDialog.show()

    }

    /**
     * Sets the starting mask and end icon from isPasswordVisible, then toggles both when a touch
     * is released over the end drawable. The BooleanRef is shared, so the caller sees every flip.
     * After the first toggle the icons come from ic_visible and ic_visibility_off, not from
     * onDrawable and offDrawable.
     */
    fun handlePasswordVisibility(
        editText: EditText,
        isPasswordVisible: Ref.BooleanRef,
        onDrawable: Drawable,
        offDrawable: Drawable
    ) {
        editText.transformationMethod = if (!isPasswordVisible.element)
            PasswordTransformationMethod.getInstance() else HideReturnsTransformationMethod.getInstance()
        editText.setCompoundDrawablesWithIntrinsicBounds(
            null, null,
            if (!isPasswordVisible.element) offDrawable else onDrawable, null
        )

        // Toggles visibility when the touch is released over the end drawable.
        editText.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                // event.x is measured from the view's left edge, and right minus left is its
                // width. So the test asks whether the release lies within the last drawable-width
                // pixels; for example, x of 280 or more in a 300-wide field with a 20-wide icon.
                // Padding is not subtracted.
                if (editText.compoundDrawables[2] != null) {
                    if (event.x >= (editText.right - editText.left - editText.compoundDrawables[2].bounds.width())) {
                        isPasswordVisible.element = !isPasswordVisible.element
                        if (isPasswordVisible.element) {
                            editText.transformationMethod =
                                HideReturnsTransformationMethod.getInstance()
                            editText.setCompoundDrawablesWithIntrinsicBounds(
                                0,
                                0, R.drawable.ic_visible, 0
                            )
                        } else {
                            editText.transformationMethod = PasswordTransformationMethod.getInstance()
                            editText.setCompoundDrawablesWithIntrinsicBounds(
                                0,
                                0, R.drawable.ic_visibility_off, 0
                            )
                        }
                    }
                }
            }

            // Returning false lets the EditText handle the touch as well, so focus and cursor
            // placement still work.
            false
        }
    }

    /**
     * True when the installer package is null or is one of the two listed store installer names.
     * Any exception gives false. The Mixpanel helpers in this object send only when this is true.
     */
    private fun isStoreVersion(): Boolean {
        return try {
            val pm = TrippleApplication.getInstance().applicationContext.packageManager
            val installer =
                pm.getInstallerPackageName(TrippleApplication.getInstance().applicationContext.packageName)
            val isStore = installer == null || "com.android.vending" == installer || " com.google.market" == installer
            isStore
        } catch (e: Exception) {
            false
        }
    }

    // Clears the stored session and user data, then opens the login screen as a new task.
    private fun openLoginLogoutActivity(context: Context?, preferenceHelper: PreferenceHelper) {
        try {
            // clearAllData runs on an IO coroutine and, when context is set, again directly below.
            // The direct call completes before the login screen starts, whatever the coroutine's
            // timing. The try covers only the launch, not failures inside the coroutine.
            CoroutineScope(Dispatchers.IO).launch {
                preferenceHelper.clearAllData()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (context != null) {
            // Logs the logout event, replaces the cached next-of-kin objects with empty makers,
            // and then also wipes the default SharedPreferences.
            MixPanelUtility.setNameEvent(MixPanelConstant.LOGOUT)
            NextOfKinData.primaryNextOfkin = PrimaryMaker()
            NextOfKinData.secondaryNextOfkin = SecondaryMaker()
            preferenceHelper.clearAllData()
            PreferenceManager.getDefaultSharedPreferences(context).edit().clear().apply()
            val intent = Intent(context, LoginActivity::class.java)
            intent.putExtra("logoutUser", true)
            // CLEAR_TASK with NEW_TASK removes every activity in the task, so back can't return to
            // a logged-in screen. NEW_TASK also allows a non-activity context to start it.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // startActivity is skipped when no activity resolves the intent, which avoids
            // ActivityNotFoundException.
            if (intent.resolveActivity(context.packageManager) != null) {
                context.startActivity(intent)
            }
        }
    }


    /**
     * Shows the header icon for the tab named by AppConstants.GLOBAL_PROFILE_ICON and wires clicks
     * to onProfileIconClick. For any other value the function returns early, leaving both the
     * image and the click listener unchanged.
     */
    fun addNavigateIconForProfile(
        imageView: ImageView,
        baseActivity: BaseActivity<ActivityHomeBinding>
    ) {
        when (AppConstants.GLOBAL_PROFILE_ICON) {
            BaseActivity.HomeScreen.Ripple -> imageView.setImageResource(R.drawable.ic_tab_ripple_active)
            BaseActivity.HomeScreen.CoE -> imageView.setImageResource(R.drawable.ic_tab_coe_active)
            BaseActivity.HomeScreen.Charity -> imageView.setImageResource(R.drawable.ic_header_charity)
            BaseActivity.HomeScreen.Inheritance -> imageView.setImageResource(R.drawable.ic_header_inheritance)
            BaseActivity.HomeScreen.Feeds -> imageView.setImageResource(R.drawable.ic_header_feeds)
            else -> return
        }
       imageView.setOnClickListener { onProfileIconClick(baseActivity) }
    }

    /**
     * The profile icon's click: opens the home tab that GLOBAL_PROFILE_ICON names, read at click
     * time; any other screen does nothing.
     */
    fun onProfileIconClick(baseActivity: BaseActivity<*>) {
        when (AppConstants.GLOBAL_PROFILE_ICON) {
            BaseActivity.HomeScreen.Inheritance ->
                baseActivity.goToHome(baseActivity, BaseActivity.HomeScreen.Inheritance)
            // Feeds opens HomeActivity with FEEDS_REDIRECTION set, instead of going through
            // goToHome as the other tabs do.
            BaseActivity.HomeScreen.Feeds -> {
                val intent = Intent(baseActivity, HomeActivity::class.java)
                intent.putExtra(AppConstants.FEEDS_REDIRECTION, true)
                baseActivity.openActivity(intent)
            }
            BaseActivity.HomeScreen.Charity ->
                baseActivity.goToHome(baseActivity, BaseActivity.HomeScreen.Charity)
            BaseActivity.HomeScreen.Ripple ->
                baseActivity.goToHome(baseActivity, BaseActivity.HomeScreen.Ripple)
            BaseActivity.HomeScreen.CoE -> baseActivity.goToHome(baseActivity, BaseActivity.HomeScreen.CoE)
            else -> {}
        }
    }

    /**
     * BiometricManager's status code for strong-or-weak authentication, such as BIOMETRIC_SUCCESS
     * or BIOMETRIC_ERROR_NONE_ENROLLED; openBiometricPrompt switches on it.
     */
    fun biometricStatus(context: Context): Int {
        val biometricManager = BiometricManager.from(context)
        return biometricManager.canAuthenticate(
            BiometricManager.Authenticators.BIOMETRIC_STRONG
                    or BiometricManager.Authenticators.BIOMETRIC_WEAK
        )
    }

    /**
     * Chat-style day label. Within a day it gives Today or Yesterday, and up to two days it gives
     * Yesterday. From over two days up to a week it gives the weekday name. Otherwise it gives
     * EEE, MMM dd, with the year only when it differs from this year. The existing comment
     * explains why the seconds scaling appears twice.
     */
    fun convertLongToDate(sTimeIn: Long): String {
        var sTime = sTimeIn
        val date = Date(if (sTime < 1000000000000L) sTime * 1000 else sTime)
        val dateToString: DateFormat = SimpleDateFormat("EEE, MMM dd, yyyy", Locale.getDefault())
        val dayInWord: DateFormat = SimpleDateFormat("EEEE", Locale.getDefault())
        val yearOfDate: DateFormat = SimpleDateFormat("yyyy", Locale.getDefault())
        val currentYearFull = yearOfDate.format(Calendar.getInstance().time)
        val yearOfChatDate = yearOfDate.format(date)
        var dateInWords = dateToString.format(date)
        val dayInWords = dayInWord.format(date)
        // Values below 10^12 are read as epoch seconds and scaled to milliseconds, e.g.
        // 1,700,000,000 becomes 1,700,000,000,000. The formatted strings above were built from the
        // same scaled value.
        if (sTime < 1000000000000L) {
            sTime *= 1000
        }
        val currentTime = System.currentTimeMillis()
        // The empty branch keeps the full EEE, MMM dd, yyyy text for future or non-positive times.
        if (sTime > currentTime || sTime <= 0) {
        } else {
            val timeDifference = currentTime - sTime
            if (timeDifference < 24 * 60 * 60 * 1000) {
                // Compares the EEE, MMM dd, yyyy text with yesterday's text in the same pattern; a
                // moment under a day old can still be on yesterday's date.
                dateInWords = if (isYesterdayInLongDate(dateInWords)) {
                    "Yesterday"
                } else {
                    "Today"
                }
            } else if (timeDifference < 2 * 24 * 60 * 60 * 1000) {
                dateInWords = "Yesterday"
            } else if (timeDifference > 2 * 24 * 60 * 60 * 1000 && timeDifference < 7 * 24 * 60 * 60 * 1000) {
                dateInWords = dayInWords
            } else if (currentYearFull == yearOfChatDate) {
                // Removes the comma and current year from the end, leaving EEE, MMM dd. A gap of
                // exactly two days also lands here, since both neighbouring tests are strict.
                dateInWords = dateInWords.replace(", $currentYearFull", "")
            }
        }
        return dateInWords
    }

    /**
     * Writes epoch millis as local ISO text and labels it through getLongFormattedTimeDate, so the
     * result carries the trailing bar. Going through text drops the milliseconds.
     */
    fun convertLongToTimeDateFormat(sTime: Long): String {
        val date = Date(sTime)
        val dateToString: DateFormat =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        val formattedDate = dateToString.format(date)
        return getLongFormattedTimeDate(formattedDate)
    }

    /**
     * Asynchronously requests the current user's uploaded photos from the Graph API with the
     * images and picture fields. Each photo's first images entry gives its source URL. Any
     * exception is printed, and the callback still runs with the URLs gathered so far. Only the
     * returned page is read, because paging links are not followed.
     */
    fun fetchImagesFromFacebook(pathsCallback: (List<String>) -> Unit) {
        val request = GraphRequest.newGraphPathRequest(
            AccessToken.getCurrentAccessToken(),
            "/me/photos/uploaded"
        ) { response ->
            val imagePaths = mutableListOf<String>()
            try {
                val jsonResponse = response.jsonObject
                val data = jsonResponse?.getJSONArray("data")
                if (data != null) {
                    for (i in 0 until data.length()) {
                        val obj = data.getJSONObject(i)
                        val images = obj.getJSONArray("images")
                        if (images.length() > 0) {
                            val firstImage = images.getJSONObject(0)
                            imagePaths.add(firstImage.getString("source"))
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            pathsCallback(imagePaths)
        }

        val parameters = Bundle()
        parameters.putString("fields", "images,picture")
        request.parameters = parameters
        request.executeAsync()
    }

    /**
     * Upper-cases the first letter of each space-separated word and leaves the rest as is: hello
     * wORLD gives Hello WORLD. Runs of spaces survive, because split yields empty words that join
     * back unchanged.
     */
    fun capitalizeWords(text: String): String {
        return text.split(" ").joinToString(" ") { word ->
            word.replaceFirstChar { char ->
                if (char.isLowerCase()) char.titlecase(Locale.getDefault()) else char.toString()
            }
        }
    }

    private fun isYesterdayInLongDate(dateText: String): Boolean {
        return dateText == SimpleDateFormat("EEE, MMM dd, yyyy", Locale.getDefault()).format(yesterday())
    }

    /**
     * Now minus one calendar day in the default zone, keeping the time of day.
     */
    private fun yesterday(): Date {
        val cal = Calendar.getInstance()
        cal.add(Calendar.DATE, -1)
        return cal.time
    }

    /**
     * True when no login time is stored or when ten minutes or more have passed since it.
     * loginTime is epoch millis as text, and non-numeric text throws NumberFormatException.
     */
    fun checkLoginTime(loginTime: String, currentTime: Long): Boolean {
        if (loginTime.isEmpty()) {
            return true
        }
        val time: Long = loginTime.toLong()

        val difference = currentTime - time

        // Integer division truncates, so 9 min 59 s is 599,999 / 60,000 = 9, which still returns
        // false.
        val differenceInMinutes = difference / (60 * 1000)
        if (differenceInMinutes >= 10) {
            return true
        }
        return false
    }

    /**
     * Removes the medical-will draft keys, including the primary and secondary user details that
     * storeMdmUserDetail writes.
     */
    fun clearPreferenceForMedicalWill(preferenceHelper: PreferenceHelper) {
        preferenceHelper.deleteSavedData("is_primary_user_detail_added")
        preferenceHelper.deleteSavedData("primary_user_detail")
        preferenceHelper.deleteSavedData("secondary_user_detail")
        preferenceHelper.deleteSavedData("is_secondary_user_detail_added")
        preferenceHelper.deleteSavedData("answer_list")
        preferenceHelper.deleteSavedData("signatureUrl")
        preferenceHelper.deleteSavedData("your_witness_detail")
    }

    /**
     * Active look: white text, the active rounded background, and a view that can take focus and
     * clicks. A null view is ignored.
     */
    fun btnTextViewActiveStyle(context: Context, textView: TextView?) {
        textView?.setTextColor(ContextCompat.getColor(context, R.color.white))
        textView?.background =
            ContextCompat.getDrawable(context, R.drawable.button_rounded_corner_active)
        textView?.isFocusable = true
        textView?.isClickable = true
        textView?.isEnabled = true
    }

    /**
     * The inactive mirror of btnTextViewActiveStyle. Disabling the view also stops its clicks.
     */
    fun btnTextViewInactiveStyle(context: Context, textView: TextView?) {
        textView?.setTextColor(ContextCompat.getColor(context, R.color.white_fade))
        textView?.background =
            ContextCompat.getDrawable(context, R.drawable.button_rounded_corner_inactive)
        textView?.isFocusable = false
        textView?.isClickable = false
        textView?.isEnabled = false
    }

    /**
     * True when now is later than dateAdd. Both sides are written and re-parsed with the same
     * second-level ISO pattern in the device zone, so a dateAdd in the current second gives false.
     * The UTC zone is replaced on the next line, so dateAdd is read as device-local time.
     */
    @SuppressLint("SimpleDateFormat")
    fun checkIfStartDate(dateAdd: String): Boolean {
        val currentTime = Calendar.getInstance().time
        val parserSDF = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        parserSDF.timeZone = TimeZone.getTimeZone("UTC")
        parserSDF.timeZone = TimeZone.getDefault()
        val startDateTimee = parserSDF.format(currentTime)
        val startDate = parserSDF.parse(dateAdd) as Date
        val endDate = parserSDF.format(startDate)

        val startD: Date = parserSDF.parse(startDateTimee) as Date
        val endD: Date = parserSDF.parse(endDate) as Date
        if (startD.after(endD)) {
            return true
        } else if (startD.compareTo(endD) > 0) {
            return true
        }
        return false
    }

    /**
     * True only while now, truncated to the second, is before dateEnd; equal or later gives false.
     * dateEnd keeps its milliseconds, so a dateEnd 500 ms into the current second still gives
     * true.
     */
    @SuppressLint("SimpleDateFormat")
    fun checkIfEndDateCommunity(dateEnd: Date, frequency: String): Boolean {
        val currentTime = Calendar.getInstance().time
        val parserSDF =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        parserSDF.timeZone = TimeZone.getDefault()
        val startDateTime = parserSDF.format(currentTime)
        val startDate = parserSDF.parse(startDateTime) as Date
        if (startDate == dateEnd) {
            return false
        } else if (startDate.before(dateEnd)) {
            return true
        } else if (startDate.after(dateEnd)) {
            return false
        }
        return false
    }

    /**
     * The same test as checkIfStartDate: true when now is past dateEnd at second precision, with
     * dateEnd read as device-local ISO text.
     */
    @SuppressLint("SimpleDateFormat")
    fun checkIfEndDate(dateEnd: String): Boolean {
        val currentTime = Calendar.getInstance().time
        val parserSDF = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        parserSDF.timeZone = TimeZone.getTimeZone("UTC")
        parserSDF.timeZone = TimeZone.getDefault()
        val startDate = parserSDF.format(currentTime)
        val endDate = parserSDF.parse(dateEnd) as Date
        val endDateNew = parserSDF.format(endDate)

        val start: Date = parserSDF.parse(startDate) as Date
        val end: Date = parserSDF.parse(endDateNew) as Date
        if (start.after(end)) {
            return true
        } else if (start.compareTo(end) > 0) {
            return true
        }
        return false
    }


    /**
     * True when both epoch-millis values fall on the same MM/dd/yyyy day in the device zone; 11:59
     * PM and 12:00 AM the next day give false.
     */
    @SuppressLint("SimpleDateFormat")
    fun checkDate(previousLong: Long, currentLong: Long): Boolean {
        val compareDate1 = Date(previousLong)
        val compareDate2 = Date(currentLong)
        val dateToString: DateFormat =
            SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())
        val from = dateToString.format(compareDate1).compareTo(dateToString.format(compareDate2))
        return from == 0
    }

    /**
     * Checks that now lies between createdDate and dateEnd, both local ISO text, where empty means
     * no limit. Outside the range it shows an error toast chosen by type (1 foundation, 2
     * community service, 3 wish) and returns false. Any other type returns false with no toast.
     * Unparseable text throws ParseException.
     */
    @SuppressLint("SimpleDateFormat")
    fun checkDateValid(createdDate: String, dateEnd: String, context: Activity, type: Int): Boolean {
        val currentTime = Calendar.getInstance().time
        val dateToString =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        val currentDate = dateToString.format(currentTime)
        val currentStart: Date = dateToString.parse(currentDate) as Date
        if (createdDate.isNotEmpty()) {
            val compareStartDate: Date = dateToString.parse(createdDate) as Date
            if (currentStart.before(compareStartDate)) {
                // else returns from the function itself, so an unknown type skips the toast.
                val message = when (type) {
                    1 -> context.getString(R.string.this_foundation_is_not_started)
                    2 -> context.getString(R.string.this_community_service_is_not_started)
                    3 -> context.getString(R.string.this_wish_is_not_started)
                    else -> return false
                }
                toastError(context, message)
                return false
            }
        }
        if (dateEnd.isNotEmpty()) {
            val compareEndDate: Date = dateToString.parse(dateEnd) as Date
            if (currentStart.after(compareEndDate)) {
                val message = when (type) {
                    1 -> context.getString(R.string.this_foundation_is_already_end)
                    2 -> context.getString(R.string.this_community_service_is_already_end)
                    3 -> context.getString(R.string.this_wish_is_already_end)
                    else -> return false
                }
                toastError(context, message)
                return false
            }
        }
        return true
    }

    /**
     * Fetches the URL body with OkHttp, with 60-second connect, read and whole-call limits,
     * building a new client on each call. An error status still returns that page's body, and no
     * body gives an empty string. execute blocks and the code does not switch dispatcher, so the
     * caller must already be off the main thread.
     */
    suspend fun fetchHtml(url:String):String{
        val client = OkHttpClient.Builder().connectTimeout(
            60,
            TimeUnit.SECONDS
        ).readTimeout(60, TimeUnit.SECONDS)
            .callTimeout(60, TimeUnit.SECONDS).build()

        val request = Request.Builder()
            .url(url)
            .build()

        // Network failures and timeouts throw IOException out of this function.
        val response = client.newCall(request).execute()
        return response.body?.string() ?: ""
    }

    /**
     * Loads the page with Jsoup on IO and returns its title, meta description and og:image URL. A
     * missing tag gives an empty string, because attr returns empty when nothing matches. Network
     * and HTTP errors propagate as exceptions.
     */
    suspend fun fetchWebPageInfo(url: String): WebPageInfo = withContext(Dispatchers.IO) {
        val document = Jsoup.connect(url).get() // Parse the URL to get the HTML document

        // Extract title, description, and image URL from meta tags
        val title = document.title()
        val description = document.select("meta[name=description]").attr("content")
        val imageUrl = document.select("meta[property=og:image]").attr("content")

        WebPageInfo(title, description, imageUrl)
    }

    /**
     * Downloads each URL on IO into filesDir/downloaded_images and returns the saved paths in
     * input order. A URL that fails is printed and skipped, so the list can be shorter than the
     * input.
     */
    suspend fun downloadAndSaveImages(context: Context, imageUrls: ArrayList<String>): List<String> =
        withContext(Dispatchers.IO) {
            val savedImagePaths = mutableListOf<String>()

            for (imageUrl in imageUrls) {
                try {
                    val url = URL(imageUrl)
                    val connection = url.openConnection() as HttpURLConnection
                    connection.doInput = true
                    connection.connect()
                    val inputStream = connection.inputStream

                    // Create directory if it doesn't exist
                    val imageDir = File(context.filesDir, "downloaded_images")
                    if (!imageDir.exists()) {
                        imageDir.mkdirs()
                    }

                    // Save image to file
                    val inputString = imageUrl.substring(imageUrl.lastIndexOf('/') + 1)
                    // The name is the last path segment, cut after the first .jfif, .png or .jpg,
                    // so a.jpg?x=1 gives a.jpg. With none of these the name is empty and the File
                    // is the directory itself. Opening that for writing fails, and the URL is
                    // skipped.
                    val pattern = "^(.*?\\.(jfif|png|jpg))".toRegex(RegexOption.MULTILINE)
                    val append = pattern.findAll(inputString).map { it.value }.joinToString("")
                    // Two URLs with the same file name write to the same file, so the later one
                    // overwrites it and the path appears twice.
                    val imageFile = File(imageDir, append)
                    try {
                        FileOutputStream(imageFile).use { outputStream ->
                            val buffer = ByteArray(1024)
                            var bytesRead: Int
                            while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                                outputStream.write(buffer, 0, bytesRead)
                            }
                        }
                    } finally {
                        inputStream.close()
                        connection.disconnect()
                    }

                    // Add saved image path to the list
                    savedImagePaths.add(imageFile.absolutePath)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            savedImagePaths
        }


    /**
     * For positive input: K from 10,000, M from a million and B from a billion, keeping only the
     * whole part. 12,345 gives 12K and 1,999,999 gives 1M. Above 0.9 and below 10,000 it prints
     * the whole part. Above 0 up to 0.9 it prints one decimal, with .0 removed.
     */
    fun formatNumber(num: Double): String {
        val df: DecimalFormat = DecimalFormat("##")
        val df2 = DecimalFormat("##.#")
        df2.setRoundingMode(RoundingMode.DOWN)

        val j: Double
        val end: String
        if (num >= 10000.0 && num < 1000000.0) {
            j = 1000.toDouble()
            end = "K"
        } else if (num >= 1000000.0 && num < 1000000000.0) {
            j = 1_000_000.toDouble()
            end = "M"
        } else if (num >= 1000000000.0) {
            j = 1_000_000_000.toDouble()
            end = "B"
        } else if (num > 0.0 && num <= 0.9) {
            return String.format("%,.1f", num).replace(".0", "")
        } else if (num > 0.9) {
            j = 1.toDouble()
            end = ""
        } else if (num > 0.09) {
            return String.format("%,.0f", num).replace(".0", "")
        } else {
            print("The number is Too big > T or TOO small < K")
            j = 0.toDouble()
            end = ""
        }

        val pos = num / j
        // The whole part is taken with toLong, which truncates: 15,999 / 1000 = 15.999 gives 15K.
        return if ((df.format(pos).length >= 1)) (pos.toLong()).toString() + end else df2.format(pos) + end
    }

    /**
     * Below a million it returns Double.toString as is, so 2500 gives 2500.0. Higher values are
     * scaled to millions, billions or trillions with an M, B or T suffix: 2,500,000 gives (250.0 *
     * 0.01) = 2.5M.
     */
    fun appendMillions(x: Double): String {
        val inmillion = 1_000_000
        val inbillion = 1_000_000_000
        return if (x < inmillion) x.toString() else if (x < inbillion) ((100 * x / inmillion).toDouble() * 0.01).toString() + "M" else if (x < 1_000_000_000_000L) ((100 * x / inbillion).toDouble() * 0.01).toString() + "B" else ((100 * x / 1000000000000L).toDouble() * 0.01).toString() + "T"
    }

    /**
     * True when startDate is at least two whole days after compareDateString, both in MM/dd/yyyy.
     * An earlier startDate gives a negative count and false.
     */
    fun timeDifferenceInHours(compareDateString: String, startDate: String): Boolean {
        val dateToString = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())
        val formattedCurrent = dateToString.parse(startDate) as Date
        val compareDate = dateToString.parse(compareDateString) as Date
        val mills: Long = formattedCurrent.time - compareDate.time
        val hours = mills / (1000 * 60 * 60)
        val days = hours / 24
        return days >= 2
    }

    /**
     * Density-scaled pixels rounded up: at density 2.75, 10 dp gives ceil(27.5) = 28. The density
     * is read from the context on first use, and 0 dp returns 0 at once.
     */
    fun dp(value: Float, context: Context): Int {
        if (density == 1f) {
            checkDisplaySize(context)
        }
        return if (value == 0f) {
            0
        } else Math.ceil((density * value).toDouble()).toInt()
    }

    /**
     * 400, 401 and 500 show the server's message in an error toast. Every other status shows the
     * generic something-went-wrong text instead.
     */
    fun errorFromApi(context: Context, statusCode: Int, errorMessage: String) {
        when(statusCode) {
            HttpURLConnection.HTTP_BAD_REQUEST -> toastError(context, errorMessage)
            HttpURLConnection.HTTP_UNAUTHORIZED -> toastError(context, errorMessage)
            HttpURLConnection.HTTP_INTERNAL_ERROR -> toastError(context, errorMessage)
            else -> {
                toastError(context, context.getString(R.string.something_went_wrong))
            }
        }
    }

    /**
     * Reads the whole response into memory on IO and returns the bytes. Any exception gives null,
     * including the IOException HttpURLConnection throws from inputStream for an error status.
     */
    suspend fun downloadMediaFile(url: String): ByteArray? = withContext(Dispatchers.IO) {
        try {
            val connection = URL(url).openConnection() as HttpURLConnection
            connection.connect()
            val inputStream = connection.inputStream
            val outputStream = ByteArrayOutputStream()

            inputStream.use { input ->
                outputStream.use { output ->
                    val buffer = ByteArray(4 * 1024)
                    var byteCount: Int
                    while (input.read(buffer).also { byteCount = it } >= 0) {
                        output.write(buffer, 0, byteCount)
                    }
                }
            }
            outputStream.toByteArray()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Stores the context's density unless it is 1.0, the value dp uses to mean not yet read.
     */
    private fun checkDisplaySize(context: Context) {
        try {
            val newDensity: Float = context.resources.displayMetrics.density
            if (newDensity != 1f) {
                density = newDensity
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Passes the FCM registration token to callBack only when the task succeeds. On failure
     * callBack is never called, so callers must not wait for a reply.
     */
    fun getFCMToken(callBack: (String?) -> Unit) {
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                Log.d("fcm_token", "FCM token received")
                callBack(task.result)
            }
        }
    }


    /**
     * Maps today's weekday to 0 for Sunday through 6 for Saturday, which is Calendar's DAY_OF_WEEK
     * minus one.
     */
    fun getCurrentDay(): Int {

        val date = Date()
        // English day names are compared below, so format them in English
        val dateFormat = SimpleDateFormat("EEEE", Locale.ENGLISH)
        val dayOfWeekText = dateFormat.format(date)
       return when {
            dayOfWeekText.contains("Monday") -> {
                1
            }

            dayOfWeekText.contains("Tuesday") -> {
                2
            }

            dayOfWeekText.contains("Wednesday") -> {
                3
            }

            dayOfWeekText.contains("Thursday") -> {
                4
            }

            dayOfWeekText.contains("Friday") -> {
                5
            }

            dayOfWeekText.contains("Saturday") -> {
                6
            }

            dayOfWeekText.contains("Sunday") -> {
                0
            }

            else -> {
                1
            }
        }
    }
	
 
	/**
	 * The PubNub instance id, or a fixed fallback when it is null, joined by hyphens with the
	 * current epoch millis and myId. Two calls in the same millisecond for the same user give the
	 * same id.
	 */
	fun getMessageId(pubNub: PubNub, myId: Int): String {
        return (pubNub.instanceId ?: "com.app.tripple") + "-" + System.currentTimeMillis() + "-" + myId
    }


    /**
     * ANDROID_ID, which differs per app signing key and user on recent Android versions, or the
     * fixed text 30 when the setting is null. saveImage puts it in file names.
     */
    @SuppressLint("HardwareIds")
    fun getDeviceId(context: Context): String {
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: "30"
    }

	/**
	 * Parses createdDate as UTC with the caller's pattern, then labels it through
	 * getDateTodayString. Empty input gives an empty string, and bad text throws ParseException.
	 */
	fun getFormattedTimeDate(createdDate: String, inputDateFormat: String, addSuffix: Boolean): String {
        var formattedDate = ""
        if (createdDate.isNotEmpty()) {
            val sdf = SimpleDateFormat(inputDateFormat, Locale.getDefault())
            sdf.timeZone = TimeZone.getTimeZone("UTC")

            val date: Date = sdf.parse(createdDate) as Date
            formattedDate = getDateTodayString("yyyy-MM-dd'T'HH:mm:ss", date, addSuffix)
        }
        return formattedDate.replace("am", "AM").replace("pm", "PM")
    }

    /**
     * Reads createdDate as ISO text in the IST zone. It shows hh:mm aa, Today when the moment is
     * today in the device zone, and outputFormat otherwise. Both outputs are in the device zone.
     */
    @SuppressLint("SimpleDateFormat")
    fun getAlbumMsgFormattedDate(createdDate: String, outputFormat: String): String {
        var formattedDate = ""
        if (createdDate.isNotEmpty()) {
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            sdf.timeZone = TimeZone.getTimeZone("IST")
            val date: Date = sdf.parse(createdDate) as Date
            formattedDate = if (DateUtils.isToday(date.time)) {
                SimpleDateFormat("hh:mm aa").format(date) + ", " + "Today"
            } else {
                SimpleDateFormat(outputFormat).format(date)
            }
        }
        return formattedDate.replace("am", "AM").replace("pm", "PM")
    }


    /**
     * Whole hours from createdDate, read in IST with the caller's pattern, to now, truncated: 90
     * minutes gives 1. A future date gives a negative count, and empty input gives 0.
     */
    fun getCurrentDateDifferenceInHours(createdDate: String, inputDateFormat: String): Long {
        var hours = 0L
        if (createdDate.length > 0) {
            val timezoneID = "IST"
            val sdf = SimpleDateFormat(inputDateFormat, Locale.getDefault())
            sdf.timeZone = TimeZone.getTimeZone(timezoneID)
            val date: Date = sdf.parse(createdDate) as Date
            val diff = Date().time - date.time
            val minutes = diff.toDuration(DurationUnit.MILLISECONDS).inWholeHours
            hours = minutes
        }

        return hours
    }

    /**
     * Turns yyyy-MM-dd into the full month name and a two-digit day. Empty input gives an empty
     * string, and bad text throws ParseException.
     */
    fun getBirthDateMonth(birthDate: String): String {
        var formattedDates = ""
        if (birthDate.length > 0) {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val outputFormat = SimpleDateFormat("MMMM dd", Locale.getDefault())
            val date: Date? = inputFormat.parse(birthDate)
            val formattedDate = date?.let { outputFormat.format(it) }
            formattedDates = formattedDate.toString()
        }
        return formattedDates
    }

    /**
     * Replaces the space separator with T: yyyy-MM-dd HH:mm:ss in, ISO out, both in local time, so
     * the clock reading is unchanged. Empty input gives an empty string.
     */
    fun getContributionDate(contributionDate: String): String {
        var formattedDate = ""
        val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val outputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        if (contributionDate.length > 0) {
            val date = inputFormat.parse(contributionDate)
            formattedDate = outputFormat.format(date!!)
        }
        return formattedDate
    }

    /**
     * Reads createdDate as UTC ISO text. A moment less than a minute away in either direction
     * gives a moment ago, with a bar when addSuffix is set. Anything further is passed to
     * getDateTodayString.
     */
    fun getFormattedTimeDate(createdDate: String?, addSuffix: Boolean = false): String {
        var formattedDate = ""
        if (createdDate != null && !createdDate.isEmpty()) {
            val sdf = SimpleDateFormat(
                "yyyy-MM-dd" +
                        "'T'HH:mm:ss",
                Locale.getDefault()
            )
            // setting time zone to UTC
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"))
            // parse text to get date object
            val date: Date = sdf.parse(createdDate) as Date
            //calculating minutes difference
            val todayDate = Date()
            val diff = todayDate.time - date.time
            val minutes = if (diff < 0) -(todayDate.time - date.time) else todayDate.time - date.time

            // The gap above is absolute and in milliseconds, so 60000 is one minute.
            if (minutes < 60000) {
                var sec = ""
                if (addSuffix) {
                    sec = "|"
                }
                formattedDate = "a moment ago $sec"
            } else {
                formattedDate = getDateTodayString("yyyy-MM-dd" + "'T'HH:mm:ss", date, addSuffix)
            }
        }
        return formattedDate.replace("am", "AM").replace("pm", "PM")
    }

     /**
      * The value of query parameter tag, or null when it is absent. When parsing throws, for
      * example with a null url or an opaque URI such as mailto:, the result is an empty string.
      */
     fun getQueryString(url: String?, tag: String?): String? {
        return try {
            Uri.parse(url).getQueryParameter(tag)
        } catch (e: Exception) {
            e.message
            ""
        }
    }

     /**
      * Reads the _data column of the first row of a content query. A null context or cursor fails
      * at the !!. An empty cursor or a missing column makes getString throw.
      */
     fun getRealPathFromURI(context: Context?, contentURI: Uri): String? {
        val docId = contentURI.path
        val cursor = context?.contentResolver
            ?.query(contentURI, null, null, null, null)
        cursor!!.moveToFirst()
        val imageFilePath =
            cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA))
        cursor.close()
        return imageFilePath
    }

    fun getCurrentDate(format: String): String {
        return SimpleDateFormat(format, Locale.getDefault()).format(Calendar.getInstance().time)
    }

    fun getCurrentTime(): String {
        val sdf = SimpleDateFormat("hh:mm a", Locale.getDefault())
        return sdf.format(Date())
    }

    /**
     * Parses dateString as UTC with format, and a ParseException gives null. A null dateString
     * throws NullPointerException at the !!, which this catch does not handle.
     */
    fun getDate(format: String, dateString: String?): Date? {
        return try {
            val dateFormat = SimpleDateFormat(format, Locale.getDefault())
            dateFormat.timeZone = TimeZone.getTimeZone("UTC")
            dateFormat.parse(dateString!!)
        } catch (e: ParseException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Reformats a date from the caller's pattern to yyyy-MM-dd. Unparseable text gives an empty
     * string.
     */
    fun getDateDob(format: String, createdDate: String): String {
        val formattedDate = try {
            val inputFormat = SimpleDateFormat(format, Locale.getDefault())
            val outputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val date = inputFormat.parse(createdDate) as Date
            outputFormat.format(date).replace("am", "AM").replace("pm", "PM")
        } catch (e: ParseException) {
            e.printStackTrace()
            ""
        }
        return formattedDate.replace("am", "AM").replace("pm", "PM")
    }

    /**
     * Parses dateString with serverDateFormate in the device zone and reformats it through
     * getDateStringFromString in convertedDateFormate. Null, empty or unparseable input gives an
     * empty string.
     */
    fun getDateFromStringOfGivenFormate(
        dateString: String?,
        serverDateFormate: String,
        convertedDateFormate: String
    ): String {
        val dateFormat = SimpleDateFormat(serverDateFormate, Locale.getDefault())
        var formattedDate = ""
        try {
            if (!dateString.isNullOrEmpty()) {
                val date = dateFormat.parse(dateString!!)
                formattedDate = getDateStringFromString(convertedDateFormate, date!!)
            }
        } catch (e: ParseException) {
            // an unparseable date leaves the result empty
        }
        return formattedDate
    }

    /**
     * Formats date in the device zone. Only with the pattern EEEE, MMM dd and a date on today is
     * the weekday replaced, giving Today followed by the text after the comma.
     */
    fun getDateString(format: String, date: Date, type: Int? = null): String {
        val dateFormat = SimpleDateFormat(format, Locale.getDefault())
        dateFormat.timeZone = TimeZone.getDefault()
        var dateString = dateFormat.format(date)
        val today = SimpleDateFormat(format, Locale.getDefault()).format(Calendar.getInstance().time)
        if (format == "EEEE, MMM dd" && dateString == today) {
            dateString = "Today," + dateString.split(",")[1]
        }
        return dateString.replace("am", "AM").replace("pm", "PM")
    }

    /**
     * Converts a UTC timestamp in the given pattern to device-local hh:mm aa, MMM dd, yyyy with AM
     * and PM upper-cased. Blank input gives an empty string.
     */
    fun getDateTimeDate(dateString: String?, apiDataDateFormatSpace: String): String {
        var formattedDate = ""
        if (!dateString.isNullOrBlank()) {
            val inputFormat = SimpleDateFormat(apiDataDateFormatSpace, Locale.getDefault())
            inputFormat.timeZone = TimeZone.getTimeZone("UTC")
            val outputFormat = SimpleDateFormat("hh:mm aa, MMM dd, yyyy", Locale.getDefault())
            outputFormat.timeZone = TimeZone.getDefault()
            val date = inputFormat.parse(dateString)
            formattedDate = (date?.let { outputFormat.format(it) } ?: "").replace("am", "AM").replace("pm", "PM")
        }
        return formattedDate
    }

    /**
     * Like getDate, but the text is read in the device zone, and a null dateString still throws at
     * the !!.
     */
    fun getDateTimed(format: String, dateString: String?): Date? {
        return try {
            val dateFormat = SimpleDateFormat(format, Locale.getDefault())
            dateFormat.parse(dateString!!)
        } catch (e: ParseException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Both registrationDate and now are read with the same local ISO pattern, at second precision.
     * A future registration date gives a negative gap and false, and unparseable text is printed
     * and gives false.
     */
    fun getDifferenceDate(registrationDate: String): Boolean {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        var isOlder = false
        try {
            val date = dateFormat.parse(registrationDate)
            println(date)
            val currentDate = dateFormat.parse(
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).format(Date())
            )
            val diff = currentDate.time - date.time
            // true once at least 72 hours have passed since registration
            if (TimeUnit.MILLISECONDS.toHours(diff) >= 72) {
                isOlder = true
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return isOlder
    }

    /**
     * Whole seconds of the media, truncated, so 61,900 ms gives 61. Any failure, including missing
     * duration metadata, gives 0.
     */
    fun getDuration(context: Activity?, videoPath: Uri?): Long {
        return try {
            val retriever = MediaMetadataRetriever()
            retriever.setDataSource(context, videoPath)
            val time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            val timeInMillis = time!!.toLong()
            retriever.release()
            timeInMillis / 1000
        } catch (e: Exception) {
            e.printStackTrace()
            0L
        }
    }

    fun getPickImageResultUri(context: Context?, data: Intent?): Uri? {
        var useCaptureUri = true
        if (data != null) {
            val action = data.action
            useCaptureUri = action != null && action == MediaStore.ACTION_IMAGE_CAPTURE
        }
        // A null intent or an ACTION_IMAGE_CAPTURE action means the capture URI is used; any other
        // action returns the URI carried in the intent.
        return if (useCaptureUri) getCaptureImageOutputUri(context) else data!!.data
    }

    /**
     * Reads back the JSON that storeMdmUserDetail saved for the primary user. A missing or blank
     * entry gives null, and malformed JSON throws from Gson.
     */
    fun getPrimaryMdmData(preferenceHelper: PreferenceHelper): SearchUserDetails? {
        val gson = Gson()
        val json = preferenceHelper.get("primary_user_detail")
        return if (!json.isNullOrBlank()) gson.fromJson(json, SearchUserDetails::class.java) else null
    }

    /**
     * storePrimaryNextOfKinDetail writes an empty string for a null maker, which reads back here
     * as null.
     */
    fun getPrimaryNextOfKinDetail(preferenceHelper: PreferenceHelper): PrimaryMaker? {
        val gson = Gson()
        val json = preferenceHelper.get("primary_next_of_kin")
        return if (!json.isNullOrBlank()) gson.fromJson(json, PrimaryMaker::class.java) else null
    }

    /**
     * Reads the JSON that storeNokUserDetails saves when is_primary is 1; a missing or blank entry
     * gives null.
     */
    fun getPrimaryNokData(preferenceHelper: PreferenceHelper): AddNextOfKinResult? {
        val gson = Gson()
        val json = preferenceHelper.get("primaryNokDetails")
        return if (!json.isNullOrBlank()) gson.fromJson(json, AddNextOfKinResult::class.java) else null
    }

    /**
     * Scales so the longer side becomes maxSize and keeps the ratio: 4000x3000 with maxSize 1000
     * gives 1000x750. A square image takes the else branch, and smaller images are enlarged too.
     */
    fun getResizedBitmap(image: Bitmap, maxSize: Int): Bitmap? {
        var width = image.width
        var height = image.height
        val bitmapRatio = width.toFloat() / height
        if (bitmapRatio > 1) {
            width = maxSize
            height = (width / bitmapRatio).toInt()
        } else {
            height = maxSize
            width = (height * bitmapRatio).toInt()
        }
        return Bitmap.createScaledBitmap(image, width, height, true)
    }

    /**
     * The secondary counterpart of getPrimaryMdmData, filled by storeMdmUserDetail for any role or
     * flag that doesn't pick the primary slot.
     */
    fun getSecondaryMdmData(preferenceHelper: PreferenceHelper): SearchUserDetails? {
        val gson = Gson()
        val json = preferenceHelper.get("secondary_user_detail")
        return if (!json.isNullOrBlank()) gson.fromJson(json, SearchUserDetails::class.java) else null
    }

    /**
     * storeSecondaryNextOfKinDetail writes an empty string for a null maker, which reads back here
     * as null.
     */
    fun getSecondaryNextOfKinDetail(preferenceHelper: PreferenceHelper): SecondaryMaker? {
        val gson = Gson()
        val json = preferenceHelper.get("secondary_next_of_kin")
        return if (!json.isNullOrBlank()) gson.fromJson(json, SecondaryMaker::class.java) else null
    }

    /**
     * Filled by storeNokUserDetails for any is_primary other than 1. A stored JSON null is not
     * blank, and Gson turns it into null.
     */
    fun getSecondaryNokData(preferenceHelper: PreferenceHelper): AddNextOfKinResult? {
        val gson = Gson()
        val json = preferenceHelper.get("secondaryNokDetails")
        return if (!json.isNullOrBlank()) gson.fromJson(json, AddNextOfKinResult::class.java) else null
    }

    /**
     * Trimmed text of the checked button, looked up in the activity. With no activity or nothing
     * checked the result is the text null, because toString on a null CharSequence gives that.
     */
    fun getSelectedRadioTextFromRadioGroup(activity: Activity?, radioGroup: RadioGroup): String {
        val radioButton = activity?.findViewById<RadioButton>(radioGroup.checkedRadioButtonId)
        return radioButton?.text.toString().trim()
    }

    /**
     * Share text: the check_this_out string, a newline, and a link whose query carries postType,
     * postId and redirect=redirect.
     */
    fun getShareMessage(context: Context, postType: String, postId: Int): String {
        return context.resources.getString(R.string.check_this_out) + "\nhttps://app.example/?type=" + postType +
                "&id=" + postId + "&redirect=redirect"
    }


    /**
     * Same as the String overload on the file's path. It throws NullPointerException when no frame
     * can be decoded.
     */
    @SuppressLint("NewApi")
    fun getThumbnailFromVideo(videoPath: File): Bitmap {
        return getOtherThumbnailFromVideo(videoPath.path)!!
    }

    /**
     * The !! makes an undecodable video throw NullPointerException instead of returning null.
     */
    fun getThumbnailFromVideo(videoPath: String): Bitmap {
        return ThumbnailUtils.createVideoThumbnail(
            videoPath,
            MediaStore.Images.Thumbnails.MINI_KIND
        )!!
    }

    /**
     * Relative label, with stamps below 10^12 read as seconds. 90 minutes gives an hour ago, 5
     * hours gives 5 hours ago, 30 hours gives yesterday, and 73 hours gives 3 days ago. Future or
     * non-positive times give in the future.
     */
    fun getTimeAgo(sTime: Long): String {
        var time = sTime
        if (time < 1000000000000L) {
            // if timestamp given in seconds, convert to millis
            time *= 1000
        }

        val now = System.currentTimeMillis()
        if (time > now || time <= 0) {
            return "in the future"
        }

        val diff = now - time
        return if (diff < 60000L) {
            "just now"
        } else if (diff < 2 * 60000L) {
            "a minute ago"
        } else if (diff < 60 * 60000L) {
            (diff / 60000L).toString() + " minutes ago"
        } else if (diff < 120 * 60000L) {
            "an hour ago"
        } else if (diff < 24 * 3600000L) {
            (diff / 3600000L).toString() + " hours ago"
        } else if (diff < 48 * 3600000L) {
            "yesterday"
        } else {
            (diff / 86400000L).toString() + " days ago"
        }
    }

    /**
     * Parses createdDate as ISO text, in UTC only when type is 1 and in the device zone otherwise.
     * It then labels it through getDateTodayString without the bar. Null or empty input gives an
     * empty string.
     */
    fun getTimeDateDonation(
        createdDate: String?,
        addSuffix: Boolean,
        type: Int?
    ): String {
        return if (!createdDate.isNullOrEmpty()) {
            val simpleDateFormat =
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            if (type != null && type == 1)
                simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")

            val createdDateFormat = simpleDateFormat
                .parse(createdDate.toString())
            val currentTime = Date().time
            val diff = currentTime - createdDateFormat!!.time
            val dateType = "yyyy-MM-dd'T'HH:mm:ss"
            getDateTodayString(
                dateType,
                createdDateFormat,
                false
            )
        } else {
            ""
        }.replace("am", "AM").replace("pm", "PM")
    }

    /**
     * Parses date as UTC with format, or with the ISO pattern when format is empty. A moment under
     * a minute old, or any future one, gives a moment ago. Older moments go to
     * getDateTodayYesterdayString with their age in milliseconds. Null gives an empty string.
     */
    fun getTimeFormat(date: String?, format: String? = null): String? {
        return if (date != null) {
            val simpleDateFormat =
                if (format.isNullOrEmpty()) SimpleDateFormat(
                    "yyyy-MM-dd'T'HH:mm:ss",
                    Locale.getDefault()
                ) else SimpleDateFormat(
                    format.toString(),
                    Locale.getDefault()
                )
            simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC") // Set the time zone to UTC

            val createdDateFormat = simpleDateFormat
                .parse(date.toString())
            val currentTime = Date().time
            val diff = currentTime - createdDateFormat!!.time

            if (diff < 60000L) "a moment ago" else getDateTodayYesterdayString(
                if (format.isNullOrEmpty()) "yyyy-MM-dd'T'HH:mm:ss" else format.toString(),
                createdDateFormat,
                diff
            )
        } else {
            ""
        }?.replace("am", "AM")?.replace("pm", "PM")
    }

    /**
     * Epoch millis, a dot, then the current millisecond-of-second as three digits. The fraction
     * equals the integer part's last three digits unless the clock ticks between the two reads.
     */
    fun getTimeStampNanoSeconds(): BigDecimal {
        val currentTimeMs = System.currentTimeMillis()
        val sf = SimpleDateFormat("SSS", Locale.getDefault())
        sf.timeZone = TimeZone.getTimeZone("UTC")

        val timeStampWithNanoSeconds = currentTimeMs.toString() + "." + sf.format(Date())
        return BigDecimal(timeStampWithNanoSeconds)
    }

    /**
     * Epoch millis plus ten seconds, followed by four digits; SSSS pads the millisecond to four,
     * e.g. 0123. The result is the shifted millis times 10,000 plus that number, well within Long
     * range.
     */
    fun getTimeStampNanoSecondsWithoutDecimal(): Long {
        val currentTimeMs = System.currentTimeMillis() + 10000
        val sf = SimpleDateFormat("SSSS", Locale.getDefault())
        sf.timeZone = TimeZone.getTimeZone("UTC")
        return (currentTimeMs.toString() + sf.format(Date())).toLong()
    }

    /**
     * Reads date as UTC ISO text. For hh:mm aa, it shows local time with Today only when the UTC
     * ISO text equals now's device-local ISO text to the second. Otherwise it shows the full hh:mm
     * aa, MMM dd, yyyy stamp. Any other timeFormat returns the UTC ISO text written back out.
     */
    fun getTimeString(
        timeFormat: String, date: String
    ): String {
        val simpleDateFormat =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())

        simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
        val dateFromString = simpleDateFormat.parse(date)!!

        val output = simpleDateFormat.format(dateFromString)

        val sdf = SimpleDateFormat(timeFormat, Locale.getDefault())
        sdf.timeZone = TimeZone.getDefault()

        val inputDate12H = sdf.format(dateFromString)
        val currentDate = inputDate12H.replace("am", "AM").replace("pm", "PM")
        val currentTime = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).format(
            Calendar.getInstance().time
        )
        return if (timeFormat == "hh:mm aa") {
            if (output == currentTime) "$currentDate, Today".replace("am", "AM")
                .replace("pm", "PM") else getTimedFormattedDate(
                dateFromString,
                "hh:mm aa, MMM dd, yyyy"
            )

        } else {
            output.replace("am", "AM").replace("pm", "PM")
        }
    }

    /**
     * UTC ISO input rendered in outputFormat in the device zone. Empty input gives an empty
     * string.
     */
    fun getTimedMsgFormattedDate(createdDate: String, outputFormat: String): String? {
        return if (createdDate.isNotEmpty()) {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            inputFormat.timeZone = TimeZone.getTimeZone("UTC")
            val inputDate = inputFormat.parse(createdDate)
            val outputFormat = SimpleDateFormat(outputFormat, Locale.getDefault())
            outputFormat.format(inputDate!!)
        } else {
            ""
        }.replace("am", "AM").replace("pm", "PM")
    }

    /**
     * Same as getTimedMsgFormattedDate, but the input is read as device-local time, so the clock
     * reading is not shifted.
     */
    fun getTimedMsgFormattedTimed(createdDate: String, outputFormat: String): String? {
        return if (createdDate.isNotEmpty()) {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            val inputDate = inputFormat.parse(createdDate)
            val outputFormat = SimpleDateFormat(outputFormat, Locale.getDefault())
            outputFormat.format(inputDate!!)
        } else {
            ""
        }.replace("am", "AM").replace("pm", "PM")
    }

    /**
     * Only the seconds within the last minute, 0 to 59: 125,000 ms gives 5, not 125. Any failure
     * gives 0.
     */
    fun getTotalTimeStorage(context: Context, filePath: String): Int {
        var timeToCompare = 0
        try {
            val wrappedMediaMetadataRetriever = MediaMetadataRetriever()
            wrappedMediaMetadataRetriever.setDataSource(context, Uri.parse(filePath))
            val duration =
                wrappedMediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            timeToCompare =
                (duration!!.toLong() % (1000 * 60) / 1000).toString().toInt()
            wrappedMediaMetadataRetriever.release()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return timeToCompare
    }

    // THIS FUNCTION IS TO GET VIDEO INFO EXACT DURATION & FILE INFO
    @Throws(IOException::class)
    fun getVideoFileInfo(context: Context?, path: String): String? {
        // Returns duration in milliseconds, height and width joined by commas, e.g.
        // 15000,1080,1920. Height or width prints null when that metadata is absent, and a missing
        // duration throws NullPointerException.
        val mediaMetadataRetriever = MediaMetadataRetriever()
        mediaMetadataRetriever.setDataSource(context, Uri.fromFile(File(path)))
        val time =
            mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
        val width =
            mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
        val height =
            mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
        val duration = time?.toLong()!!
        mediaMetadataRetriever.release()
        return "$duration,$height,$width"
    }

    /**
     * Parses date as GMT with dateFormate and formats it with convertedDateFormate in the device
     * zone. Null gives an empty string.
     */
    fun getYearFromDate(
        date: String?, dateFormate: String, convertedDateFormate: String
    ): String {
        return if (date != null) {
            val sdf = SimpleDateFormat(dateFormate, Locale.getDefault())
            sdf.timeZone = TimeZone.getTimeZone("GMT")
            val parsedDate = sdf.parse(date.toString())

            val newSdf = SimpleDateFormat(convertedDateFormate, Locale.getDefault())
            newSdf.format(parsedDate!!)
        } else {
            ""
        }
    }

    /**
     * Opens the recipient list, passing the selected friends as the recipientList parcelable
     * extra.
     */
    fun goActivityRecipients(
        activity: Activity,
        selectedList: ArrayList<FriendsResult>
    ) {
        val intent = Intent(activity, RecipientListActivity::class.java)
        intent.putParcelableArrayListExtra("recipientList", selectedList)
        activity.startActivity(intent)
    }

    /**
     * Toggles masking each time RightDrawableTouchListener reports the end drawable was touched.
     * The state starts hidden, since BooleanRef defaults to false, and lives only in this closure.
     * Each branch tints the icon before the colour filter is set.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun handlePasswordVisibility(etPassword: EditText?) {

        val passwordShow = Ref.BooleanRef()
        if (etPassword != null) {
            etPassword.setOnTouchListener(object : RightDrawableTouchListener() {
                override fun onRightBoundCrossed(view: View) {
                    etPassword.transformationMethod = if (passwordShow.element) {
                        etPassword.compoundDrawables[2].setTint(
                            ContextCompat.getColor(
                                view.context,
                                R.color.gray_text
                            )
                        )
                        passwordShow.element = false
                        PasswordTransformationMethod.getInstance()
                    } else {
                        etPassword.compoundDrawables[2].setTint(
                            ContextCompat.getColor(
                                view.context,
                                R.color.light_black
                            )
                        )
                        passwordShow.element = true
                        HideReturnsTransformationMethod.getInstance()
                    }
                    etPassword.compoundDrawables[2].colorFilter =
                        BlendModeColorFilter(
                            ContextCompat.getColor(
                                view.context,
                                R.color.light_black
                            ), BlendMode.SRC_ATOP
                        )
                    val selection = etPassword.selectionEnd
                    etPassword.setSelection(selection)

                }
            })
        }
    }

    /**
     * Hides the keyboard using the focused view's window token, or the decor root's when nothing
     * has focus; every view in the window shares one token.
     */
    fun hideKeyboard(activity: Activity) {
        // Check if no view has focus:
        val currentFocus = if (activity.currentFocus != null) {
            activity.currentFocus
        } else {
            activity.window.decorView.rootView
        }

        if (currentFocus != null) {
            val inputManager =
                activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.hideSoftInputFromWindow(currentFocus.windowToken, 0)
        }
    }

    fun hideKeyboard(activity: Activity, view: View) {
        val inputManager =
            activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.hideSoftInputFromWindow(view.windowToken, 0)

    }

    /**
     * Links later Mixpanel events to userId, on store installs only.
     */
    fun identify(userId: String) {
        if (isStoreVersion()) {
            MixPanel.getInstance().identify(userId)
        }
    }

    /**
     * Links the Mixpanel people profile to userId, on store installs only.
     */
    fun identifyGetUser(userId: String) {
        if (isStoreVersion()) {
            MixPanel.getInstance().getPeople().identify(userId)
        }

    }

    /**
     * Black when the rule is met, Grey500 otherwise.
     */
    fun indicateValidation(context: Context, isMatchFound: Boolean, view: TextView) {
        view.setTextColor(
            ContextCompat.getColor(
                context,
                if (isMatchFound) R.color.black else R.color.Grey500
            )
        )
    }

    /**
     * True only for BIOMETRIC_SUCCESS. Missing hardware, unavailable hardware, nothing enrolled
     * and every other code give false.
     */
    fun isBiometricEnabled(context: Context): Boolean {
        val biometricManager = BiometricManager.from(context)
        return when (biometricManager.canAuthenticate(
            BiometricManager.Authenticators.BIOMETRIC_STRONG or
                    BiometricManager.Authenticators.BIOMETRIC_WEAK
        )) {
            BiometricManager.BIOMETRIC_SUCCESS -> {
                true
            }
            BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> {
                false
            }
            BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> {
                false
            }
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                false
            }
            else -> {
                false
            }
        }
    }

    /**
     * True when the trimmed text has at least one A to Z letter anywhere. A null string throws at
     * the !!.
     */
    fun isCapitalLetterFound(string: String?): Boolean {
        val pattern = Pattern.compile("(?=.*[A-Z])")
        val matcher = pattern.matcher(string!!.trim())
        return matcher.find()
    }

    /**
     * True when the trimmed text has at least one digit 0 to 9. A null string throws at the !!.
     */
    fun isNumberFound(string: String?): Boolean {
        val pattern = Pattern.compile("(?=.*[0-9])")
        val matcher = pattern.matcher(string!!.trim())
        return matcher.find()
    }

    /**
     * Length check on the untrimmed text, so spaces count. A null string throws at the !!.
     */
    fun isRequiredStringLengthFound(string: String?, requiredLength: Int): Boolean {
        return string!!.length >= requiredLength
    }

    /**
     * True when the trimmed text has at least one a to z letter. A null string throws at the !!.
     */
    fun isSmallLetterFound(string: String?): Boolean {
        val pattern = Pattern.compile("(?=.*[a-z])")
        val matcher = pattern.matcher(string!!.trim())
        return matcher.find()
    }

    /**
     * Any character that is not an ASCII letter, digit or space counts, with case ignored. An
     * underscore or an accented letter counts, but a space does not.
     */
    fun isSpecialCharacterFound(string: String?): Boolean {
        val pattern = Pattern.compile("[^a-z0-9 ]", Pattern.CASE_INSENSITIVE)
        val matcher = pattern.matcher(string!!.trim())
        return matcher.find()
    }

    /**
     * Whole-string match against Android's EMAIL_ADDRESS pattern, with no trimming, and null gives
     * false. isEmailValid trims before calling this.
     */
    fun isValidEmail(target: String?): Boolean {
        return if (target == null) false else android.util.Patterns.EMAIL_ADDRESS.matcher(target)
            .matches()
    }

    /**
     * Needs at least eight characters, a special character, a capital, a small letter and a digit,
     * checked in that order and returning false early. Passw0rd! passes, and password1! fails on
     * the capital.
     */
    fun isValidPassword(password: String): Boolean {
        if (password.length < 8) return false // If password is 8 characters count
        if (!isSpecialCharacterFound(password)
        ) return false // If password has special character
        if (!isCapitalLetterFound(password)
        ) return false // If password has capital letter
        return if (!isSmallLetterFound(password)
        ) false else isNumberFound(
            password
        ) // If password has small letter && if password has number
    }

    /**
     * Ten to thirteen digits after trimming and nothing else: 5551234567 passes, and a leading +
     * fails.
     */
    fun isValidPhoneNumber(string: String?): Boolean {
        val pattern = Pattern.compile("^[0-9]{10,13}$")
        val matcher = pattern.matcher(string!!.trim())
        return matcher.matches()
    }

        /**
         * isValidURL requires the whole input to match. CASE_INSENSITIVE lets the A-Z classes
         * match lowercase letters too.
         */
        private val URL_PATTERN: Pattern = Pattern.compile( // Scheme (optional, and spaces can exist between the positive Look-Ahead)
            "(?:(?:(https?|ftp|file)\\s*:\\s*//)?" +  // User and pass (optional)
                    "(?:([-A-Z0-9.]+)(?:\\s*:\\s*(\\S*))?@)?" +  // TLD (IP or domain)
                    "(" + "(?:(?:2(?::?5(?::?[0-5]|[0-4]\\s*\\d)|[0-4]?\\d{1,2}))|(?:1?\\d{1,2}))\\s*(?:\\.\\s*(?:(?:2(?::?5(?::?[0-5]|[0-4]\\s*\\d)|[0-4]?\\d{1,2}))|(?:1?\\d{1,2}))){3}" +  // IP
                    "|" + "(?:(?:[-A-Z0-9_]+\\s*\\.)+" +  // Domain name
                    "(?:[A-Z]{2,4}|museum|travel))" + "|(?:\\[(?:(?:\\p{XDigit}{0,4})\\s*:){2,7}(?:(?:\\p{XDigit}{0,4})|(?:(?:[0-9]){1,3}\\s*\\.\\s*){3}(?:(?:[0-9]){1,3}))\\]))" + // IPv4 or IPv6 (inside brackets)
                    "(?:\\s*:\\s*(\\d{1,5}))?" + // Port
                    ")(/(?:[-\\p{Alnum}+&@#/%=~_()|\'$*\\[\\]?!:,.;]*[-\\p{Alnum}+&@#/%=~_()|\'$*\\[\\]])?)?" + // path
                    "(?:\\?(?:[-\\p{Alnum}+&@#/%=~_()|\'$*\\[\\]?!:,.;]*[-\\p{Alnum}+&@#/%=~_()|\'$*\\[\\]])?)?" + // Query ? (optional)
                    "(?:#(?:[-\\p{Alnum}+&@#/%?=~_()|\'$*\\[\\]?!:,.;]*[-\\p{Alnum}+&@#/%=~_()|\'$*\\[\\]])?)?", // Anchor # (optional)
            Pattern.CASE_INSENSITIVE
        )

    fun isValidURL(url: String?): Boolean {
        if (url == null || url.isEmpty()) return false

        var urlToCheck = url
        // Prepend http:// if URL doesn't have a protocol
        if (!url.matches(Regex("^(https?|ftp|file)://.*"))) {
            urlToCheck = when {
                url.matches(Regex("^(www\\.).*")) -> "http://$url"
                url.matches(Regex("^[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,}.*")) -> "http://$url"
                else -> url
            }
        }

        // Use URL_PATTERN to validate the URL
        if (!URL_PATTERN.matcher(urlToCheck).matches()) return false

        // Use URL class to verify that the URL is valid
        try {
            // The URL class requires a protocol, and the host test rejects single-label hosts such
            // as localhost.
            val parsedUrl = URL(urlToCheck)
            val host = parsedUrl.host
            if (host != null && host.contains(".")) return true
        } catch (ignored: MalformedURLException) { }

        return false
    }

    /**
     * Parses and re-formats with the same yyyy-MM-dd HH:mm pattern in the device zone. The text
     * comes back in the same zone, with lenient overflow applied, so an hour of 25 becomes 01 on
     * the next day.
     */
    fun localToGMT(dateString: String): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
        val date = sdf.parse(dateString)
        return sdf.format(date)
    }

    /**
     * Clears the session, opens login, then applies a fade-in transition to this activity.
     */
    fun logout(applicationContext: Activity, preferenceHelper: PreferenceHelper) {
        openLoginLogoutActivity(applicationContext, preferenceHelper)
        applicationContext.overridePendingTransition(R.anim.fade_in, R.anim.fade_in)
    }

    /**
     * The form for contexts that are not activities, with no transition.
     */
    fun logout(applicationContext: Context, preferenceHelper: PreferenceHelper) {
        openLoginLogoutActivity(applicationContext, preferenceHelper)
    }

    /**
     * Colours from start to the end of the whole string, ignoring end. Only the font's style flag,
     * such as bold, goes on start to end, not the typeface itself. A missing font throws at the
     * !!.
     */
    fun makePartOfStringFontAndColorChange(
        context: Context,
        textView: TextView,
        string: String?,
        start: Int,
        end: Int,
        fontId: Int,
        colorId: Int
    ) {
        val spannableString = SpannableString(string)
        val colors = ContextCompat.getColor(context, colorId)
        val color = ForegroundColorSpan(colors)
        spannableString.setSpan(
            color,
            start, string?.length ?: 0,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val typeface = ResourcesCompat.getFont(context, fontId)!!
        val typefaceStyle = StyleSpan(typeface.style)
        spannableString.setSpan(
            typefaceStyle,
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        textView.text = spannableString
    }

    /**
     * Applies only the style flag of the font resource to start through end, and the typeface
     * itself is not set.
     */
    fun makePartOfStringFontChange(
        context: Context,
        textView: TextView,
        string: String?,
        start: Int,
        end: Int,
        fontId: Int
    ) {
        val spannableString = SpannableString(string)

        val typeface = ResourcesCompat.getFont(context, fontId)!!
        val typefaceStyle = StyleSpan(typeface.style)
        spannableString.setSpan(
            typefaceStyle,
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        textView.text = spannableString
    }

    /**
     * Makes the text from start to the end of string clickable, coloured with colorId, and calls
     * clickListener on a tap.
     */
    fun makePartOfTextClickable(
        activity: Activity,
        textView: TextView,
        clickListener: ClickListener, string: String,
        start: Int,
        colorId: Int
    ) {
        val ss = SpannableString(string)
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                clickListener.onClick()
            }
        }
        ss.setSpan(
            clickableSpan,
            start,
            string.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        ss.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(activity, colorId)),
            start, string.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        textView.text = ss
        // A ClickableSpan receives taps only with LinkMovementMethod set. The transparent
        // highlight removes the tap flash.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.highlightColor =
            ContextCompat.getColor(activity, android.R.color.transparent)
    }

    /**
     * Goes to the home tab recorded in GLOBAL_PROFILE_ICON, Family included. Any other value
     * restarts HomeActivity with CLEAR_TOP and SINGLE_TOP, so an existing instance is brought
     * forward instead of another being stacked.
     */
    fun moveToHomeNavigationView(
            context: Context,
            activity: BaseActivity<ActivityHomeBinding>,
    ) {

        when (AppConstants.GLOBAL_PROFILE_ICON) {
            HomeScreen.Charity -> {
                activity.goToHome(context, HomeScreen.Charity)
            }

            HomeScreen.CoE -> {
                activity.goToHome(context, HomeScreen.CoE)
            }

            HomeScreen.Inheritance -> {
                activity.goToHome(context, HomeScreen.Inheritance)
            }

            HomeScreen.Ripple -> {
                activity.goToHome(context, HomeScreen.Ripple)
            }

            HomeScreen.Feeds -> {
                activity.goToHome(context, HomeScreen.Feeds)
            }

            HomeScreen.Family -> {
                activity.goToHome(context, HomeScreen.Family)
            }

            else -> {
                val intent = Intent(context, HomeActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                activity.startActivity(intent)
            }
        }
    }

    /**
     * Builds, but does not start, the Intent for a tapped notification. notification is null when
     * only the push model is present. Codes 10 and 5 branch on that, and 59, 88 and 89 prefer its
     * payload. Unknown codes open HomeActivity with no extras.
     */
    fun navigateToDetail(
        context: Context,
        notificationModel: NotificationModel,
        notification: Notification?
    ): Intent {

        // Picks the target screen from the numeric notification type code
        return when (notificationModel.notificationType) {
            84 -> {
                Intent(context, DeedHistoryActivity::class.java).apply {
                    putExtra("fromType", 1)
                }
            }

            59 -> {
                Intent(context, ChatActivity::class.java).apply {
                    // The payload's sender is used when present, and the model's dataId otherwise.
                    putExtra("other_user_id", notification?.payload_data?.sender ?: notificationModel.dataId)
                    putExtra("first_name", "")
                    putExtra("last_name", "")
                    putExtra("https://tripplemedia.s3.ap-south-1.amazonaws.com/profile-Image", "")
                    putExtra("isDeceased", "0")
                    putExtra("timeToken", 0L)
                    putExtra("channelName", "")
                    putExtra("fromPage", "Notification")
                    putExtra("other_access_token", notificationModel.sender_fcm)
                }
            }

            // Differs from 59 by the type extra, the id always coming from the model, and the
            // model's channel name.
            29 -> {
                Intent(context, ChatActivity::class.java).apply {
                    putExtra("type", "notification")
                    putExtra("other_user_id", notificationModel.dataId)
                    putExtra("first_name", "")
                    putExtra("last_name", "")
                    putExtra("https://tripplemedia.s3.ap-south-1.amazonaws.com/profile-Image", "")
                    putExtra("isDeceased", "0")
                    putExtra("timeToken", 0L)
                    putExtra("channelName", notificationModel.channelName)
                    putExtra("fromPage", "Notification")
                    putExtra("other_access_token", notificationModel.sender_fcm)
                }
            }

            28 -> {
                Intent(context, ChatListActivity::class.java)
            }

            27 -> {
                Intent(context, FragmentActivity::class.java).apply {
                    putExtra("TO", TargetScreen.RipplePostComment)
                    putExtra("POST_ID", notificationModel.dataId)
                    // Assigning flags replaces any set before, so only SINGLE_TOP applies.
                    flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                }
            }

            24 -> {
                Intent(context, CastActivity::class.java).apply {
                    putExtra("FROM", "notification")
                    putExtra("data_id", notificationModel.dataId ?: -1)
                    putExtra("answerOnly", true)
                }
            }

            12, 13, 14, 15 -> {
                Intent(context, FragmentActivity::class.java).apply {
                    putExtra("TO", TargetScreen.CouncilQuestionDetail)
                    putExtra("OBJECT", notificationModel.dataId)
                    putExtra("IS_SPECIAL_CATEGORY", false)
                }
            }

            // Opens the same question detail as codes 12 to 15.
            26 -> {
                Intent(context, FragmentActivity::class.java).apply {
                    putExtra("TO", TargetScreen.CouncilQuestionDetail)
                    putExtra("OBJECT", notificationModel.dataId)
                    putExtra("IS_SPECIAL_CATEGORY", false)
                }
            }

            7 -> {
                Intent(context, CommunitiesServiceDetailActivity::class.java).apply {
                    putExtra("COMMUNITY_ID", notificationModel.dataId)
                    putExtra("POSITION", 0)
                }
            }

            31 -> {
                Intent(context, CommunitiesServiceDetailActivity::class.java).apply {
                    putExtra("id", notificationModel.dataId)
                    putExtra("type", "community_service")
                }
            }

            33 -> {
                Intent(context, FundraiserDetailActivity::class.java).apply {
                    putExtra("id", notificationModel.dataId)
                    putExtra("type", "FUNDRAISER")
                }
            }

            8, 9, 47, 40 -> {
                Intent(context, NewWishDetailActivity::class.java).apply {
                    putExtra("WISHES", notificationModel.dataId)
                    putExtra("POSITION", 0)
                }
            }

            // With a Notification it opens the digital medical will. Without one it opens the
            // medical decision maker screen and passes the model along.
            10 -> {
                Gson().toJson(notification)
                if (notification != null) {
                    Intent(context, HomeActivity::class.java).apply {
                        putExtra("TO", "DigitalMedicalWill")
                        putExtra("MedicalWill", true)
                    }
                } else {
                    Intent(context, HomeActivity::class.java).apply {
                        putExtra("TO", "medicalDecisionMaker")
                        putExtra("notification_type", 2)
                        putExtra("OBJECT", 4)
                        putExtra("notification_data", notificationModel)
                    }
                }
            }

            // Also passes the Notification, which may be null.
            32, 83 -> {
                Gson().toJson(notification)
                Intent(context, HomeActivity::class.java).apply {
                    putExtra("TO", "DigitalMedicalWill")
                    putExtra("MedicalWill", true)
                    putExtra("notification_data", notification)
                }
            }

            23, 39 -> {
                Intent(context, HomeActivity::class.java).apply {
                    putExtra("TO", "DigitalMedicalWill")
                    putExtra("MedicalWill", true)
                }
            }

            // MedicalWill false here. It is true for 23, 39, 32 and 83, and for 10 when a
            // Notification exists.
            11, 74, 71, 67 -> {
                Intent(context, HomeActivity::class.java).apply {
                    putExtra("TO", "DigitalMedicalWill")
                    putExtra("MedicalWill", false)
                }
            }

            66 -> {
                Intent(context, FutureMessageActivity::class.java).apply {
                    putExtra("type", "notification")
                    putExtra("FROM", "HOME")
                }
            }

            5 -> {
                if (notification != null) {
                    Intent(context, FragmentActivity::class.java).apply {
                        putExtra("TO", TargetScreen.MyKinRequest)
                    }
                } else {
                    Intent(context, HomeActivity::class.java).apply {
                        putExtra("TO", "my_kin_request")
                        putExtra("notification_type", 1)
                        putExtra("OBJECT", 4)
                        putExtra("notification_data", notificationModel)
                    }
                }
            }

            20, 21 -> {
                Intent(context, FragmentActivity::class.java).apply {
                    putExtra("TO", TargetScreen.Notification)
                }
            }

            6, 22, 60 -> {
                Intent(context, FragmentActivity::class.java).apply {
                    putExtra("TO", TargetScreen.MyKin)
                }
            }

            16, 17, 18 -> {
                Intent(context, FeedDetailActivity::class.java).apply {
                    putExtra("id", notificationModel.dataId)
                    putExtra("type", "feed")
                }
            }

            19 -> {
                Intent(context, AlbumDetailActivity::class.java).apply {
                    putExtra("ALBUM_ID", notificationModel.dataId)
                }
            }

            25 -> {
                Intent(context, HomeActivity::class.java).apply {
                    putExtra("TO", "feed")
                    putExtra("FROM", "My Connections")
                }
            }

            42 -> {
                Intent(context, FragmentActivity::class.java).apply {
                    putExtra("TO", TargetScreen.TicketDetails)
                    putExtra("ticketId", notificationModel.dataId)
                    putExtra("ticketQuestion", notificationModel.question_title)
                }
            }

            4 -> {
                Intent(context, FragmentActivity::class.java).apply {
                    putExtra("TO", TargetScreen.SearchFamily)
                }
            }

            3 -> {
                Intent(context, FragmentActivity::class.java).apply {
                    putExtra("TO", TargetScreen.FamilyRequest)
                }
            }

            2 -> {
                Intent(context, FragmentActivity::class.java).apply {
                    putExtra("TO", TargetScreen.FriendRequest)
                }
            }

            1 -> {
                Intent(context, FragmentActivity::class.java).apply {
                    putExtra("TO", TargetScreen.ConnectionRequest)
                }
            }

            70 -> {
                Intent(context, FragmentActivity::class.java).apply {
                    putExtra("TO", TargetScreen.OtherProfile)
                    putExtra("OBJECT", notificationModel.dataId)
                }
            }

            // The URL comes from the Notification payload, or from notificationModel when a push
            // gives no Notification.
            88 -> {
                // Uri.parse throws on null, so codes 88 and 89 need a URL from one of the two
                // sources.
                Intent(Intent.ACTION_VIEW).apply {
                    val url: String? = notification?.payload_data?.url ?: notificationModel.url
                    data = Uri.parse(url)
                }
            }

            89 -> {
                Intent(Intent.ACTION_VIEW).apply {
                    val url: String? = notification?.payload_data?.url ?: notificationModel.url
                    data = Uri.parse(url)
                }
            }

            else -> {
                Intent(context, HomeActivity::class.java)
            }
        }
    }

    /**
     * Opens url in a viewer only when URLUtil accepts it. An invalid url shows a short toast, and
     * null does nothing.
     */
    fun navigateToUrl(context: Context, url: String?) {
        url?.apply {
            if (url.let { URLUtil.isValidUrl(it) }) {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            } else {
                Toast.makeText(context, "Invalid url", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Starts a fresh activity of targetActivity's class; the instance only supplies the class.
     * SINGLE_TOP and CLEAR_TOP bring an existing instance in the task to the front and finish
     * those above it.
     */
    fun openActivity(
        context: Activity,
        targetActivity: Activity,
        closeCurrentActivity: Boolean
    ) {
        context.startActivity(
            (Intent(context, targetActivity.javaClass)
                .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP))
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        )
        if (closeCurrentActivity) context.finish()
    }

    /**
     * Opens this app's system details page from the application context. NEW_TASK is needed
     * because the application is not an activity.
     */
    fun openAppSettings() {
        val intent: Intent = Intent().setFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TASK or
                    Intent.FLAG_ACTIVITY_SINGLE_TOP or
                    Intent.FLAG_ACTIVITY_NEW_TASK
        )
            .setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            .setData(
                Uri.fromParts(
                    "package",
                    TrippleApplication.instance.packageName, null
                )
            )
            .addCategory(Intent.CATEGORY_DEFAULT)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        TrippleApplication.instance.startActivity(intent)
    }


    /**
     * Shows the prompt when strong or weak biometrics are ready, and calls onSuccess only after
     * success; errors and cancels are ignored. With nothing enrolled it calls enableBiometric
     * instead. Any other status shows a not-supported toast.
     */
    fun openBiometricPrompt(context: FragmentActivity,
                            enableBiometric: () -> Unit,
                            onSuccess: () -> Unit
    ) {
        when (biometricStatus(context)) {
            BiometricManager.BIOMETRIC_SUCCESS -> {
                // Context.mainExecutor exists from API 28, and below that MainExecutor is used.
                val executor = if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    context.mainExecutor
                } else {
                    MainExecutor()
                }
                val biometricPrompt = BiometricPrompt(context,
                    executor, object : BiometricPrompt.AuthenticationCallback() {
                        override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                            super.onAuthenticationSucceeded(result)
                            onSuccess()
                        }
                    })

                val promptInfo: BiometricPrompt.PromptInfo =
                    BiometricPrompt.PromptInfo.Builder()
                        .setTitle("Biometric login for my app")
                        .setSubtitle("Log in using your biometric credential")
                        .setNegativeButtonText("Use account password")
                        .setAllowedAuthenticators(BIOMETRIC_STRONG or BIOMETRIC_WEAK)
                        .setDeviceCredentialAllowed(true)
                        .build()
                biometricPrompt.authenticate(promptInfo)
            }
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {

                enableBiometric()
            }
            else -> {
                Toast.makeText(context, "Biometric not supported", Toast.LENGTH_SHORT).show()
            }
        }

    }

    /**
     * Starts a new task with targetActivity's runtime class and OBJECT set to 4, clearing the old
     * task, then fades. closeCurrentActivity also finishes the caller.
     */
    fun openHomeActivity(context: Activity,
                         targetActivity: Activity,
                         closeCurrentActivity: Boolean) {

        context.startActivity(
                Intent(context, targetActivity::class.java)
                        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        .putExtra("OBJECT", 4)
            )
        context.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        if (closeCurrentActivity) context.finish()
    }

    /**
     * Opens the 12-hour picker at the calendar's hour and minute. OK is handled by a
     * ClickDispatcher given this picker, activity and textView.
     */
    fun openTimPicker(activity: AppCompatActivity, calendar: Calendar, textView: TextView) {
        val picker =
                MaterialTimePicker.Builder().setTimeFormat(TimeFormat.CLOCK_12H).setTitleText("Select Time")
                        .setHour(calendar.get(Calendar.HOUR_OF_DAY))
                        .setMinute(calendar.get(Calendar.MINUTE)).build()
        picker.show(activity.supportFragmentManager, "Time_Picker")
        picker.addOnPositiveButtonClickListener(ClickDispatcher(picker,activity,textView,20))
    }

    /**
     * Starts the welcome screen in a new task with OBJECT set to 4, finishes this activity, and
     * turns off the transition.
     */
    fun openWelcomeScreen(activity: Activity) {
        val intentAccountSetup = Intent(activity, WelcomeActivity::class.java)
        intentAccountSetup.putExtra("OBJECT", 4)
        intentAccountSetup.flags =
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
        activity.startActivity(intentAccountSetup)
        activity.finish()
        activity.overridePendingTransition(0,0)
    }

    /**
     * Renders only page 0 at its size in points as ARGB_8888 for display. An empty PDF or any
     * error gives null. Page and renderer are closed in finally blocks even when rendering throws.
     */
    fun pdfToBitmap(pdfFile: File): Bitmap? {

        var bitmap: Bitmap? = null
        try {
            val renderer = PdfRenderer(ParcelFileDescriptor.open(pdfFile, ParcelFileDescriptor.MODE_READ_ONLY))

            try {
                renderer.apply {
                    if (pageCount > 0) {
                        val  page = openPage(0)
                        try {
                            bitmap = Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888)
                            page.render(bitmap!!, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                        } finally {
                            page.close()
                        }
                    }
                }
            } finally {
                renderer.close()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return bitmap
    }



    /**
     * Adds, over each URLSpan's range, a span with the same URL that turns off the underline, then
     * sets the text back. The original spans stay in the text.
     */
    fun TextView.removeLinksUnderline() {
        val spannable = SpannableString(text)
        for (u in spannable.getSpans(0, spannable.length, URLSpan::class.java)) {
            spannable.setSpan(
                object : URLSpan(u.url) {
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = false
                    }
                },
                spannable.getSpanStart(u),
                spannable.getSpanEnd(u),
                0
            )
        }
        text = spannable
    }

    /**
     * Returns whatever FileUtils.saveBitmapImage returns for the bitmap.
     */
    fun saveImageThumbnail(bmp: Bitmap, context: Context): File? {
        return FileUtils.saveBitmapImage(bmp)
    }


    /**
     * Writes data to fileName in the app's external files directory and replaces any file of that
     * name. A write failure throws IOException to the caller.
     */
    fun saveMediaLocally(context: Context, fileName: String, data: ByteArray) {
        val file = File(context.getExternalFilesDir(null), fileName)
        val fileOutputStream = FileOutputStream(file)
        fileOutputStream.write(data)
        fileOutputStream.close()
    }

    /**
     * Draws the layout at its current size into a bitmap, adds it to MediaStore images, and shares
     * that content URI through a chooser. A failed insert shows an error toast and returns. The
     * layout must already be laid out, because a zero width or height makes createBitmap throw.
     */
    fun saveShareImage(context: Context, layoutShare: ConstraintLayout) {
        val bitmap = Bitmap.createBitmap(layoutShare.width, layoutShare.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        layoutShare.draw(canvas)

        val share = Intent(Intent.ACTION_SEND)
        share.type = "image/jpeg"
        val bytes = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100,bytes)
        val imgUrl = MediaStore.Images.Media.insertImage(context.contentResolver, bitmap, "Tripple", null)
            ?: run {
                toastError(context, context.getString(R.string.something_went_wrong))
                return
            }

        val imageUrl = Uri.parse(imgUrl)
        share.putExtra(Intent.EXTRA_STREAM, imageUrl)
        context.startActivity(Intent.createChooser(share, "Select"))
    }


    /**
     * Sends through the Firebase instance with spaces in the name turned into underscores, so Post
     * Liked becomes Post_Liked. Unlike the Mixpanel helpers, it does not check isStoreVersion.
     */
    fun sendToFirebaseEvent(eventName: String, bundle: Bundle) {
        MixPanel.getFirebaseInstance().logEvent(eventName.replace(" ", "_"), bundle)
    }

    /**
     * Copies the map into JSON properties and tracks eventName, on store installs only.
     */
    fun sendToMixpanel(eventName: String, hashMap: HashMap<String, String>) {
        if (isStoreVersion()) {

            val props = JSONObject()
            for ((key, value) in hashMap) {
                props.put(key, value)
            }
            MixPanel.getInstance().track(eventName, props)
        }
    }

    /**
     * The Boolean-valued form of sendToMixpanel.
     */
    fun sendToMixpanelBoolean(eventName: String, hashMap: HashMap<String, Boolean>) {
        if (isStoreVersion()) {

            val props = JSONObject()
            for ((key, value) in hashMap) {
                props.put(key, value)
            }
            MixPanel.getInstance().track(eventName, props)
        }
    }

    /**
     * Sends every map entry plus the message text, the reply, recipient ids as list text such as
     * [4, 9], medias as JSON, and the creation date.
     */
    fun sendToMixpanelData(
        screenName: String,
        hashMap: HashMap<String, String>,
        data: GenericResponse
    ) {
        if (isStoreVersion()) {

            val props = JSONObject()
            val list = ArrayList<String>()
            if (!data.result?.message?.recipients.isNullOrEmpty()) {
                data.result?.message?.recipients?.forEach {
                    list.add(it.id.toString())
                }
            }
            // The message fields are written inside the loop, so an empty map sends none of them,
            // and each pass overwrites them with the same values.
            for ((key, value) in hashMap) {
                props.put(key, value)
                props.put("message", data.result?.message?.message ?: "")
                props.put("reply", data.result?.message?.reply ?: "")
                props.put("reply", data.result?.message?.reply ?: "")
                props.put("recipients", list.toString())
                val mediaList = Gson().toJson(data.result?.message?.medias)
                props.put("medias", mediaList)
                props.put("start_date", data.result?.message?.created_date)
            }
            MixPanel.getInstance().track(screenName, props)
        }
    }

    /**
     * Same as sendToMixpanel for next-of-kin events.
     */
    fun sendToMixpanelDataNok(eventName: String, hashMap: HashMap<String, String>) {
        if (isStoreVersion()) {

            val props = JSONObject()
            for ((key, value) in hashMap) {
                props.put(key, value)
            }
            MixPanel.getInstance().track(eventName, props)
        }
    }

    /**
     * Shows the post's latest activity row with the actor's avatar, and their name followed by an
     * action, or hides the row and the pending button when activity is null. A missing name part
     * prints as null.
     */
    @SuppressLint("SetTextI18n")
    fun setActivityData(
        activity: FeedActivityModel?,
        layoutPostLike: LayoutPostLikeBinding,
        btnConnectPending: AppCompatButton?,
        isConnected: Int?,
        isDeceased: Int?
    ) {

        if (activity != null) {
            layoutPostLike.layoutPostLike.visibility = View.VISIBLE
            // The pending button is only made visible here; a non-null activity never hides it.
            if (isConnected != null && isConnected == 0) {
                btnConnectPending?.visibility = View.VISIBLE
            }
            val data = activity.createdBy
            layoutPostLike.imgUser.setImageValues(
                data?.profile_pic ?: "",
                userId = data?.user_id,
                firstName = data?.first_name,
                lastName = data?.last_name,
                isDeceased = data?.is_deceased
            )
            // likeId 0 means a comment. Otherwise the action is condolences when isDeceased is 1,
            // and liked when it is not.
            val action =
            when {
                activity.likeId == 0 -> "commented on this post."
                isDeceased == 1 -> "condolences this post"
                else -> "liked this post."
            }


            layoutPostLike.txtName.text =
                "${data?.first_name} ${data?.last_name} $action"

        } else {
            layoutPostLike.layoutPostLike.visibility = View.GONE
            btnConnectPending?.visibility = View.GONE
        }
    }

    /**
     * Opens a date picker at calendar's date. The earliest allowed day is startDate (dd MMM yyyy)
     * plus 7 days for type 1, 30 days for type 2 or one year for type 3, and startDate itself for
     * other types. Picks go to CommunityDateSetListener. The return value is always the empty
     * string.
     */
    fun setDate(
        activity: Activity,
        calendar: Calendar,
        startDate: String,
        textView: TextView,
        dateFormat: String,
        type: Int,
    ):String {
        hideKeyboard(activity)

        val datePickerListener: DatePickerDialog.OnDateSetListener =
            CommunityDateSetListener(calendar, activity, textView, dateFormat, 2)

        val mDatePicker = DatePickerDialog(
            activity, R.style.MyDatePickerDialogTheme, datePickerListener, calendar
                .get(Calendar.YEAR), calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )

        val simpleDateFormat = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
        // An unparseable startDate throws ParseException before the dialog is shown.
        val date = simpleDateFormat.parse(startDate)
        val instance = Calendar.getInstance()
        instance.time = date!!

        // Example: startDate plus 30 days for type 2 sets minDate to that day at midnight.
        when (type) {
            1 -> instance.add(Calendar.DAY_OF_MONTH, 7)
            2 -> instance.add(Calendar.DAY_OF_MONTH, 30)
            3 -> instance.add(Calendar.YEAR, 1)
        }

        mDatePicker.datePicker.minDate = instance.timeInMillis
        mDatePicker.show()
        // getButton returns the buttons only after show, which is why the colour changes come
        // after it.
        mDatePicker.getButton(DatePickerDialog.BUTTON_POSITIVE)
            .setTextColor(ContextCompat.getColor(activity, R.color.black_text))
        mDatePicker.getButton(DatePickerDialog.BUTTON_NEGATIVE)
            .setTextColor(ContextCompat.getColor(activity, R.color.black_text))


        return "".replace("am", "AM").replace("pm", "PM")
    }

    /** The picked day goes through CommunityDateSetListener: the community form's own rule, else setDate2. */
    private fun setDateListenerLambda(
        calendar: Calendar, activity: Activity, textView: TextView, dateFormat: String,
        fragment: Fragment?, datePicker: DatePicker, year: Int, month: Int, day: Int
    ) {
        // Both listener forms finish the pick with the same year, month and day.
        val listener = if (fragment is FragmentCreateCommunity) {
            CommunityDateSetListener(calendar, textView, fragment, dateFormat)
        } else {
            CommunityDateSetListener(calendar, activity, textView, dateFormat, 2)
        }
        listener.onDateSet(datePicker, year, month, day)
    }

    /**
     * Opens a date picker whose picks go through setDateListenerLambda. With isDateAfterToday, the
     * earliest day is calendar's time for the end-date field and now for others. Without it, the
     * latest day is now.
     */
    fun setDateListener(
        activity: Activity,
        calendar: Calendar,
        textView: TextView,
        dateFormat: String,
        isDateAfterToday: Boolean,
        fragment: Fragment?,
        type: Int?
    ): Date {
        hideKeyboard(activity)

        val datePickerListener: DatePickerDialog.OnDateSetListener =
            DatePickerDialog.OnDateSetListener { datePicker, year, month, day ->
                setDateListenerLambda(calendar,activity,textView, dateFormat,fragment,datePicker, year, month, day)
            }

        // Type 1 only shifts the picker's starting year, not its limits.
        val mDatePicker = if (type == 1) {


            // type 1 opens the picker 13 years before the given date
            DatePickerDialog(
                activity, R.style.MyDatePickerDialogTheme, datePickerListener, calendar
                    .get(Calendar.YEAR) - 13, calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            )
        } else {
            DatePickerDialog(
                activity, R.style.MyDatePickerDialogTheme, datePickerListener, calendar
                    .get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            )
        }

        if (isDateAfterToday) {
            mDatePicker.datePicker.minDate = if (textView.id == R.id.tv_date_end) calendar.timeInMillis else System.currentTimeMillis()
        } else {
            val instance = Calendar.getInstance()
            mDatePicker.datePicker.maxDate = instance.timeInMillis
        }

        mDatePicker.show()
        mDatePicker.getButton(DatePickerDialog.BUTTON_POSITIVE)
            .setTextColor(ContextCompat.getColor(activity, R.color.black_text))
        mDatePicker.getButton(DatePickerDialog.BUTTON_NEGATIVE)
            .setTextColor(ContextCompat.getColor(activity, R.color.black_text))
        // Returns at once, before the user picks, so this is the calendar's time as passed in.
        return calendar.time
    }

  fun setUnderLine(textView: TextView?) {
    //Checks if textView is null or not
    if (textView == null) {
      return
    }
    //This line of code is responsible for underlining the text view string
    textView.paintFlags = textView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
  }

  /**
   * Global function to share app from any activity
   *@param context for information about environment global
   * information of app
   */
  fun shareApp(context: Context) {
    // Any exception, including no app able to take the chooser, is swallowed.
    try {
      val getResult = Intent(Intent.ACTION_SEND)
      getResult.type = "text/plain"
      getResult.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name))
      getResult.putExtra(Intent.EXTRA_TEXT, "Download the Example app: https://www.example-app.example?redirect=redirect")
      context.startActivity(Intent.createChooser(getResult, "choose one"))
    } catch (ignored: Exception) {
    }
  }

  /**
   * Global function to share message from any activity
   *@param context for information about environment global
   * information of app
   */
  fun shareMessage(context: Context) {
    try {
      val getResult = Intent(Intent.ACTION_SEND)
      getResult.type = "text/plain"
      getResult.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name))
      // trimIndent removes the blank first and last lines and the common indentation, leaving the
      // recommendation line and the store link.
      val sAux = "\n                \nLet me recommend you this application\n\nhttps://play.google.com/store/apps/details?id=com.app.tripple\n                \n                \n                ".trimIndent()
      getResult.putExtra(Intent.EXTRA_TEXT, sAux)
      context.startActivity(Intent.createChooser(getResult, "choose one"))
    } catch (ignored: Exception) {
    }
  }

  /**
   * Global function to share post  from any activity
   *@param context for information about environment global
   * information of app
   */
  fun sharePost(context: Context, postType: String, postId: Int) {
    try {
      val getResult = Intent(Intent.ACTION_SEND)
      getResult.type = "text/plain"
      getResult.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name))
      getResult.putExtra(Intent.EXTRA_TEXT, getShareMessage(context, postType, postId))
      context.startActivity(Intent.createChooser(getResult, "choose one"))
    } catch (ignored: Exception) {
    }
  }

  /**
   * Sets a Mixpanel people property, on store installs only.
   */
  fun setPeople(value: String, key: String) {
    if (isStoreVersion()) {
      //Set a people property in mix panel
      MixPanel.getInstance().people.set(key, value)
    }
  }

  /**
   * Store event name to send to mix panel sdk
   * @param eventName , name of event
   */
  fun setNameEvent(eventName: String) {
    if (isStoreVersion()) {
      MixPanel.getInstance().track(eventName)
    }
  }

  /**
   * Index of the trimmed word's first case-sensitive occurrence, or -1 when it is absent.
   */
  fun startPosition(sentence: String, word: String): Int {
    return sentence.indexOf(word.trim(), 0)
  }

  /**
   * Returns the trimmed word's length as text, so a word of hello padded with spaces gives 5.
   */
  fun startEndPosition(sentence: String, word: String, start: Int): String {
    val wordLength = word.trim().length
    return wordLength.toString()
  }

  /**
   * Global function to store MDM user detail
   * @param otherUser
   * @param preferenceHelper
   * @param role
   * @param isPrimary
   */
  fun storeMdmUserDetail(
          otherUser: SearchUserDetails,
          preferenceHelper: PreferenceHelper,
          role: String,
          isPrimary: Int?
  ) {
    val gson = Gson()
    val otherUserString = gson.toJson(otherUser)
    // Only a role other than secondary together with isPrimary 1 fills the primary slot. Any other
    // combination, including a null isPrimary, fills the secondary slot.
    if (!role.equals("secondary", ignoreCase = true) && isPrimary == 1) {
      preferenceHelper.put("is_primary_user_detail_added", true)
      preferenceHelper.put("primary_user_detail", otherUserString)
    } else {
      preferenceHelper.put("secondary_user_detail", otherUserString)
      preferenceHelper.put("is_secondary_user_detail_added", true)
    }
  }

  /**
   * Global function to store next of kin user detail
   * @param nokDetails
   * @param preferenceHelper
   */
  fun storeNokUserDetails(
          nokDetails: AddNextOfKinResult?,
          preferenceHelper: PreferenceHelper
  ) {
    val gson = Gson()
    val otherUserString = gson.toJson(nokDetails)
    // is_primary is compared as the text 1. Anything else, including a null nokDetails, goes to
    // the secondary slot, and a null is saved as the JSON null.
    if (nokDetails?.is_primary == "1") {
      preferenceHelper.put("isPrimaryNokAdded", true)
      preferenceHelper.put("primaryNokDetails", otherUserString)
    } else {
      preferenceHelper.put("secondaryNokDetails", otherUserString)
      preferenceHelper.put("isSecondaryNokAdded", true)
    }
  }

  /**
   * Global function to store primary next of kin user detail
   * @param otherUser
   * @param preferenceHelper
   */
  fun storePrimaryNextOfKinDetail(
          otherUser: PrimaryMaker?,
          preferenceHelper: PreferenceHelper
  ) {

    val gson = Gson()
    // A null maker is saved as an empty string, which getPrimaryNextOfKinDetail reads back as
    // null.
    val otherUserString = otherUser?.let { gson.toJson(otherUser) } ?: ""
    preferenceHelper.put("primary_next_of_kin", otherUserString)
  }
  /**
   * Global function to store secondary next of kin user detail
   * @param otherUser
   * @param preferenceHelper
   */
  fun storeSecondaryNextOfKinDetail(
          otherUser: SecondaryMaker?,
          preferenceHelper: PreferenceHelper
  ) {
    val gson = Gson()
    // A null maker is saved as an empty string, which getSecondaryNextOfKinDetail reads back as
    // null.
    val otherUserString = otherUser?.let { gson.toJson(otherUser) } ?: ""
    preferenceHelper.put("secondary_next_of_kin", otherUserString)
  }

  /**
   * Global function to show custom toast of success
   * @param context for information about environment global
   * information of app
   * @param message
   */
  fun toastSuccess(context: Context?, message: String?) {
    // Inflates the shared custom_toast layout and shows it centred vertically; a null context does
    // nothing.
    if (context != null) {
      val view = View.inflate(context, R.layout.custom_toast, null)
      //set color as green
      view.background =
              ContextCompat.getDrawable(context, R.drawable.toast_success_background)
      val textView = view.findViewById<TextView>(R.id.text)
      textView.text = message
      val toast = Toast(context)
      toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0)
      toast.duration = Toast.LENGTH_SHORT
      toast.view = view
      toast.show()
    }
  }
  /**
   * Showing custom toast when there is no internet
   * @param  context
   */
  fun toastNoConnectivity(context: Context?) {
    // Unlike the other toasts, a null context throws at the !!. It shows the no_network_msg string
    // on the success background.
    val view = View.inflate(context, R.layout.custom_toast, null)
    //set color as green
    view.background = ContextCompat.getDrawable(context!!, R.drawable.toast_success_background)

    val textView = view.findViewById<TextView>(R.id.text)
    textView.text = context.getString(R.string.no_network_msg)
    val toast = Toast(context)
    toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0)
    toast.duration = Toast.LENGTH_SHORT
    toast.view = view
    toast.show()
  }

  /**
   * Global function to show custom toast of error
   * @param context for information about environment global
   * information of app
   * @param message
   */
  fun toastError(context: Context?, message: String?) {
    if (context != null) {
      val view = View.inflate(context, R.layout.custom_toast, null)
      //set color as red
      view.background = ContextCompat.getDrawable(context, R.drawable.toast_error_background)

      val textView = view.findViewById<TextView>(R.id.text)
      textView.text = message
      val toast = Toast(context)
      toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0)
      toast.duration = Toast.LENGTH_SHORT
      toast.view = view
      toast.show()
    }
  }
  /**
   * Global function to show custom toast of error
   * @param context for information about environment global
   * information of app
   * @param message
   */
  fun toastErrorBottom(context: Context?, message: String?) {

    if (context != null) {
      val view = View.inflate(context, R.layout.custom_toast, null)
      //set color as red
      view.background = ContextCompat.getDrawable(context, R.drawable.toast_error_background)

      val textView = view.findViewById<TextView>(R.id.text)
      textView.text = message
      val toast = Toast(context)
      // Placed at the bottom, 50 px up, instead of centred like toastError.
      toast.setGravity(Gravity.BOTTOM, 0, 50)
      toast.duration = Toast.LENGTH_SHORT
      toast.view = view
      toast.show()
    }
  }
  

  /**
   * Class to wrap data in custom android view holder
   */
  abstract class DataViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

  /**
   * view holder for a progress item in recycler view
   */
  class ProgressHolder(itemView: View?) : DataViewHolder(itemView!!)
  /**
   * Result of fetchWebPageInfo. Missing meta tags arrive as empty strings, not null.
   */
  data class WebPageInfo(val title: String?, val description: String?, val imageUrl: String?)

  /**
   * Global function to truncate numbers
   * @param floatNumber which is in decimal format
   */
  fun truncateNumber(floatNumber: Double): String {
    var abbrevNumber = "0"
    if (floatNumber > 0) {
    val intNumber = floatNumber.roundToInt()
    val df = DecimalFormat("##.#")
    df.roundingMode = RoundingMode.DOWN
    if (floatNumber >= 10000 && floatNumber < 1000000) {
      abbrevNumber = String.format("%,.1fK", floatNumber / 1000)
    } else if (floatNumber >= 1000000 && floatNumber < 1000000000) {
      abbrevNumber = String.format("%,.1fM", floatNumber / 1000000)
    } else if (floatNumber >= 1000000000) {
      abbrevNumber = String.format("%,.1fB", floatNumber / 1000000000)
    } else
    if (floatNumber > .9) {
      abbrevNumber = (floatNumber / 1).toLong().toString()
    } else if (floatNumber < .9){
      return abbrevNumber
    }
    else {
      abbrevNumber = intNumber.toString()
    }
  }
    return abbrevNumber
  }

  /**
   * Global function to truncate long numbers
   * @param floatNumber which is in decimal format
   */
  fun truncateNumberBadges(floatNumber: Double): String {
    // Like truncateNumber, except that positive values below 0.9 get one decimal, so 0.34 gives
    // 0.3.
    var abbrevNumber = "0"
    if (floatNumber >0) {
      val intNumber = floatNumber.roundToInt()
      val df = DecimalFormat("##.#")
      df.roundingMode = RoundingMode.DOWN
      if (floatNumber >= 10000 && floatNumber < 1000000) {
        abbrevNumber = String.format("%,.1fK", floatNumber / 1000)
      } else if (floatNumber >= 1000000 && floatNumber < 1000000000) {
        abbrevNumber = String.format("%,.1fM", floatNumber / 1000000)
      } else if (floatNumber >= 1000000000) {
        abbrevNumber = String.format("%,.1fB", floatNumber / 1000000000)
      } else
      if (floatNumber > .9) {
        abbrevNumber = (floatNumber / 1).toLong().toString()
      } else if (floatNumber < .9){
        abbrevNumber = String.format("%,.1f", floatNumber)
      }

      else {
        abbrevNumber = intNumber.toString()
      }
    }
    return abbrevNumber
  }



  // ---- Members the callers use that the parts did not hold ----

  /** Whether the shown MDM picker is in "add" mode; PrimaryMdmSelectionFragment reads it. */
  var isAddMdmVisible = false

  /**
   * hideDialog dismisses it when it is showing and then drops the reference.
   */
  private var progressDialog: Dialog? = null

  fun v(message: String) {
    Log.v("AppUtils", message)
  }

  fun showLog(tag: String, message: String) {
    Log.d(tag, message)
  }

  /**
   * Plain short system toast; a null context does nothing.
   */
  fun showToast(context: Context?, message: String?) {
    if (context != null) Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
  }

  /** Same custom toast as toastError, on an amber background. */
  fun toastWarning(context: Context?, message: String?) {
    if (context != null) {
      val view = View.inflate(context, R.layout.custom_toast, null)
      view.background = ColorDrawable(Color.parseColor("#F9A825"))
      view.findViewById<TextView>(R.id.text).text = message
      val toast = Toast(context)
      toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0)
      toast.duration = Toast.LENGTH_SHORT
      toast.view = view
      toast.show()
    }
  }

  fun hideSoftKeyboard(activity: Activity) {
    hideKeyboard(activity)
  }

  /** Shows the error of a failed response as an error toast, as ComposeUtils.showResponseError does. */
  fun ApiResponse<*>.showResponseError(activity: androidx.fragment.app.FragmentActivity) {
    toastError(activity, error?.message)
  }

  /**
   * Passes the touch to a ViewTouchListener built with 1, the field and the shared state, and
   * returns whether it consumed the event.
   */
  fun handlePasswordVisibility2(
    editText: EditText,
    isPasswordVisible: Ref.BooleanRef,
    view: View,
    event: MotionEvent
  ): Boolean = ViewTouchListener(1, editText, isPasswordVisible).onTouch(view, event)

  /** Validates the e-mail in the field and shows an error toast when it is not valid. */
  fun isEmailValid(context: Context, editText: EditText): Boolean {
    val valid = isValidEmail(editText.text.toString().trim())
    if (!valid) toastError(context, context.getString(R.string.invalid_email))
    return valid
  }

  /** The national number without spaces, dashes, brackets or a leading country code. */
  fun removeSpecialFromNumber(picker: CountryCodePicker, number: String): String {
    // Keeps digits only, and strips the country code only when the raw text starts with + and the
    // digits begin with the picker's code. +1 (555) 123-4567 with code 1 gives 5551234567, while 1
    // 555 123 4567 keeps its leading 1.
    val digits = number.replace(Regex("[^0-9]"), "")
    val code = picker.selectedCountryCode
    return if (number.trim().startsWith("+") && digits.startsWith(code)) digits.removePrefix(code) else digits
  }

  fun hasBiometricAuth(context: Context): Boolean = isBiometricEnabled(context)

  /** Asks whether to protect the app with biometrics; each choice runs its action. */
  fun openBiometricScreen(
    activity: Activity,
    enableBiometricAction: () -> Unit,
    disableBiometricAction: () -> Unit
  ) {
    // The dialog can't be cancelled by back or an outside tap, so one of the two choices must be
    // made. Each choice dismisses the dialog before running its action.
    val view = View.inflate(activity, R.layout.alert_biomatric_show_skip, null)
    val dialog = AlertDialog.Builder(activity).setView(view).setCancelable(false).create()
    view.findViewById<TextView>(R.id.tv_biometric).setOnClickListener {
      dialog.dismiss()
      enableBiometricAction()
    }
    view.findViewById<TextView>(R.id.tv_skip).setOnClickListener {
      dialog.dismiss()
      disableBiometricAction()
    }
    dialog.show()
  }

  /**
   * CLEAR_TOP with NEW_TASK brings an existing HomeActivity forward and finishes the activities
   * above it.
   */
  fun startHomeActivity(activity: Activity) {
    val intent = Intent(activity, HomeActivity::class.java)
    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
    activity.startActivity(intent)
  }

  /**
   * CLEAR_TASK empties the task first, so HomeActivity becomes its only activity. NEW_TASK lets a
   * non-activity context start it.
   */
  fun redirectToHome(context: Context) {
    val intent = Intent(context, HomeActivity::class.java)
    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK or
        Intent.FLAG_ACTIVITY_NEW_TASK
    context.startActivity(intent)
  }

  /**
   * Same task reset as redirectToHome, with the onboarding screen as the only activity.
   */
  fun openOnBoardActivity(activity: Activity) {
    val intent = Intent(activity, OnBoardActivity::class.java)
    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK or
        Intent.FLAG_ACTIVITY_NEW_TASK
    activity.startActivity(intent)
  }

  fun startNotificationActivity(activity: Activity?) {
    // The notification list is a FragmentActivity screen.
    activity?.startActivity(
      Intent(activity, FragmentActivity::class.java).putExtra("TO", TargetScreen.Notification)
    )
  }

  /** Shows the picked time on the TextView, as the OK button of openTimPicker does. */
  fun onTimePicked(picker: MaterialTimePicker, activity: AppCompatActivity, textView: TextView, view: View) {
    // Unlike openTimPicker, it passes nothing to setTimeInApiFormat. Seconds keep the current
    // value.
    val calendar = Calendar.getInstance().apply {
      set(Calendar.HOUR_OF_DAY, picker.hour)
      set(Calendar.MINUTE, picker.minute)
    }
    textView.text = getDateString("hh:mm aa", calendar.time)
  }

  /** Stores the picked day in the calendar and shows it on the TextView in dateFormat. */
  fun setDate2(
    calendar: Calendar, activity: Activity, textView: TextView, dateFormat: String,
    view: View?, year: Int, month: Int, day: Int
  ) {
    // calendar.set keeps the calendar's hour, minute and second. month is 0-based, as DatePicker
    // gives it.
    calendar.set(year, month, day)
    textView.text = getDateString(dateFormat, calendar.time)
  }

  /** Request arguments with the app language added under "language". */
  fun generatePlainArgsWithLanguageKey(context: Context, args: Map<String, Any?>): HashMap<String, Any?> =
    HashMap(args).apply { put("language", "en") }

  /**
   * This form takes the language value from the caller, while the map form always puts en.
   */
  fun generatePlainArgsWithLanguageKey(context: Context, language: String): HashMap<String, Any?> =
    hashMapOf("language" to language)

  /**
   * Dismisses only when the dialog is showing, then clears the reference either way, so a second
   * call does nothing.
   */
  fun hideDialog() {
    progressDialog?.takeIf { it.isShowing }?.dismiss()
    progressDialog = null
  }
}
