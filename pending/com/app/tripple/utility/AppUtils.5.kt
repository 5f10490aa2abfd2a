package com.app.tripple.utility

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.media.MediaMetadataRetriever
import android.media.ThumbnailUtils
import android.net.Uri
import android.provider.MediaStore
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.biometric.BiometricManager
import androidx.core.content.ContextCompat
import app.ui.dialog.ViewTouchListener
import com.app.tripple.R
import com.app.tripple.model.response.profile.FriendsResult
import com.app.tripple.utility.mixpanel.MixPanel
import com.app.tripple.utility.preference.PreferenceHelper
import com.app.tripple.view.fragment.charitymodule.RecipientListActivity
import java.io.File
import java.io.IOException
import java.math.BigDecimal
import java.net.MalformedURLException
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Pattern
import kotlin.jvm.internal.Ref

class AppUtils {

    @SuppressLint("NewApi")
    fun getThumbnailFromVideo(videoPath: File): Bitmap {
        return getOtherThumbnailFromVideo(videoPath.path)
    }

    fun getThumbnailFromVideo(videoPath: String): Bitmap {
        return ThumbnailUtils.createVideoThumbnail(
            videoPath,
            MediaStore.Images.Thumbnails.MINI_KIND
        )!!
    }

    fun getTimeAgo(sTime: Long): String {
        var time = sTime
        // Values under 10^12 are taken as seconds and scaled by 1000. Larger values are already
        // millis.
        if (time < 1000000000000L) {
            // if timestamp given in seconds, convert to millis
            time *= 1000
        }

        val now = System.currentTimeMillis()
        // Zero and negative timestamps also report "in the future".
        if (time > now || time <= 0) {
            return "in the future"
        }

        val diff = now - time
        // Division floors within each band. For example, diff 150 000 gives "2 minutes ago", 5 400
        // 000 (90 min) gives "an hour ago", and 7 200 000 gives "2 hours ago".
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

    fun getTimeDateDonation(
        createdDate: String?,
        addSuffix: Boolean,
        type: Int?
    ): String {
        return if (!createdDate.isNullOrEmpty()) {
            val simpleDateFormat =
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            // Only type 1 parses the string as UTC. A null or any other type uses the device zone.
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
     * A null date gives "". A non-null date that fails to parse makes parse() throw
     * ParseException.
     */
    fun getTimeFormat(date: String?, format: String?): String? {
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

            // Any diff under one minute says "a moment ago", including negative diffs from dates
            // ahead of now.
            if (diff < 60000L) "a moment ago" else getDateTodayYesterdayString(
                if (format.isNullOrEmpty()) "yyyy-MM-dd'T'HH:mm:ss" else format.toString(),
                createdDateFormat,
                diff
            )
        } else {
            ""
        }.replace("am", "AM").replace("pm", "PM")
    }

    fun getTimeStampNanoSeconds(): BigDecimal {
        val currentTimeMs = System.currentTimeMillis()
        val sf = SimpleDateFormat("SSS", Locale.getDefault())
        sf.timeZone = TimeZone.getTimeZone("UTC")

        val timeStampWithNanoSeconds = currentTimeMs.toString() + "." + sf.format(Date())
        return BigDecimal(timeStampWithNanoSeconds)
    }

    fun getTimeStampNanoSecondsWithoutDecimal(): Long {
        val currentTimeMs = System.currentTimeMillis() + 10000
        val sf = SimpleDateFormat("SSSS", Locale.getDefault())
        sf.timeZone = TimeZone.getTimeZone("UTC")
        // The result is built by joining digits, not by adding numbers. For example, millis 1000
        // becomes 11000 after the +10000, and 42 ms-of-second formats as "0042", giving 110000042.
        return (currentTimeMs.toString() + sf.format(Date())).toLong()
    }

    fun getTimeString(
        timeFormat: String, date: String
    ): String {
        val simpleDateFormat =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())

        simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
        val dateFromString = simpleDateFormat.parse(date)!!

        val output = simpleDateFormat.format(dateFromString)

        // The result is displayed in the device zone, while the input was read as UTC.
        val sdf = SimpleDateFormat(timeFormat, Locale.getDefault())
        sdf.timeZone = TimeZone.getDefault()

        val inputDate12H = sdf.format(dateFromString)
        val currentDate = inputDate12H.replace("am", "AM").replace("pm", "PM")
        val currentTime = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).format(
            Calendar.getInstance().time
        )
        // Only "hh:mm aa" gets the "Today" suffix or the "hh:mm aa, MMM dd, yyyy" fallback. Any
        // other timeFormat returns the input re-formatted in the fixed UTC pattern, and timeFormat
        // is not applied.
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

    fun getTimedMsgFormattedDate(createdDate: String, outputFormat: String): String? {
        return if (createdDate.isNotEmpty()) {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            // The input is read as UTC.
            inputFormat.timeZone = TimeZone.getTimeZone("UTC")
            val inputDate = inputFormat.parse(createdDate)
            val outputFormat = SimpleDateFormat(outputFormat, Locale.getDefault())
            outputFormat.format(inputDate!!)
        } else {
            ""
        }.replace("am", "AM").replace("pm", "PM")
    }

    fun getTimedMsgFormattedTimed(createdDate: String, outputFormat: String): String? {
        return if (createdDate.isNotEmpty()) {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            // Unlike getTimedMsgFormattedDate, this input is read in the device zone.
            val inputDate = inputFormat.parse(createdDate)
            val outputFormat = SimpleDateFormat(outputFormat, Locale.getDefault())
            outputFormat.format(inputDate!!)
        } else {
            ""
        }.replace("am", "AM").replace("pm", "PM")
    }

    fun getTotalTimeStorage(context: Context, filePath: String): Int {
        var timeToCompare = 0
        try {
            val wrappedMediaMetadataRetriever = MediaMetadataRetriever()
            wrappedMediaMetadataRetriever.setDataSource(context, Uri.parse(filePath))
            val duration =
                wrappedMediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            // This keeps only the seconds within the last minute. For example, 125 000 ms gives 5.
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
        // The order is duration in ms, then height, then width. Callers splitting on "," depend on
        // this order.
        return "$duration,$height,$width"
    }

    fun getYearFromDate(
        date: String?, dateFormate: String, convertedDateFormate: String
    ): String {
        return if (date != null) {
            val sdf = SimpleDateFormat(dateFormate, Locale.getDefault())
            // The input is read as GMT and formatted back in the device zone.
            sdf.timeZone = TimeZone.getTimeZone("GMT")
            val parsedDate = sdf.parse(date.toString())

            val newSdf = SimpleDateFormat(convertedDateFormate, Locale.getDefault())
            newSdf.format(parsedDate!!)
        } else {
            ""
        }
    }

    fun goActivityRecipients(
        activity: Activity,
        selectedList: ArrayList<FriendsResult>
    ) {
        val intent = Intent(activity, RecipientListActivity::class.java)
        intent.putParcelableArrayListExtra("recipientList", selectedList)
        activity.startActivity(intent)
    }

    @SuppressLint("ClickableViewAccessibility")
    fun handlePasswordVisibility(etPassword: EditText?) {

        // The visibility flag lives in the listener, so each call to this method starts again from
        // false.
        val passwordShow = Ref.BooleanRef()
        if (etPassword != null) {
            etPassword.setOnTouchListener(object : ViewTouchListener(etPassword) {
                override fun onRightBoundCrossed(view: View) {
                    etPassword.transformationMethod = if (passwordShow.element) {
                        // Index 2 is the right compound drawable. The field must have one, or this
                        // throws.
                        etPassword.compoundDrawables[2].setTint(
                            ContextCompat.getColor(
                                view.context,
                                R.color.gray_text
                            )
                        )
                        passwordShow.element = false
                        HideReturnsTransformationMethod.getInstance()
                    } else {
                        etPassword.compoundDrawables[2].setTint(
                            ContextCompat.getColor(
                                view.context,
                                R.color.light_black
                            )
                        )
                        passwordShow.element = true
                        PasswordTransformationMethod.getInstance()
                    }
                    etPassword.compoundDrawables[2].colorFilter =
                        BlendModeColorFilter(
                            ContextCompat.getColor(
                                view.context,
                                R.color.light_black
                            ), BlendMode.SRC_ATOP
                        )
                    // Swapping the transformation method can move the cursor, so it is put back at
                    // selectionEnd.
                    val selection = etPassword.selectionEnd
                    etPassword.setSelection(selection)

                }
            })
        }
    }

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

    fun identify(userId: String) {
        // Identification is sent only when isStoreVersion() is true.
        if (isStoreVersion()) {
            MixPanel.getInstance().identify(userId)
        }
    }

    fun identifyGetUser(userId: String) {
        if (isStoreVersion()) {
            MixPanel.getInstance().getPeople().identify(userId)
        }

    }

    fun indicateValidation(context: Context, isMatchFound: Boolean, view: TextView) {
        view.setTextColor(
            ContextCompat.getColor(
                context,
                if (isMatchFound) R.color.black else R.color.Grey500
            )
        )
    }

    fun isBiometricEnabled(context: Context): Boolean {
        val biometricManager = BiometricManager.from(context)
        // Either a strong or a weak biometric is enough. Every status except BIOMETRIC_SUCCESS
        // yields false.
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

    fun isCapitalLetterFound(string: String?): Boolean {
        val pattern = Pattern.compile("(?=.*[A-Z])")
        // A null input throws here. find() with the look-ahead is true if any A–Z appears.
        val matcher = pattern.matcher(string!!.trim())
        return matcher.find()
    }

    fun isNumberFound(string: String?): Boolean {
        val pattern = Pattern.compile("(?=.*[0-9])")
        val matcher = pattern.matcher(string!!.trim())
        return matcher.find()
    }

    fun isRequiredStringLengthFound(string: String?, requiredLength: Int): Boolean {
        // Unlike the other checks, length counts surrounding whitespace.
        return string!!.length >= requiredLength
    }

    fun isSmallLetterFound(string: String?): Boolean {
        val pattern = Pattern.compile("(?=.*[a-z])")
        val matcher = pattern.matcher(string!!.trim())
        return matcher.find()
    }

    fun isSpecialCharacterFound(string: String?): Boolean {
        // Anything but ASCII letters, digits and space counts as special, so "_" or "é" does.
        // Trimming drops whitespace at the ends first.
        val pattern = Pattern.compile("[^a-z0-9 ]", Pattern.CASE_INSENSITIVE)
        val matcher = pattern.matcher(string!!.trim())
        return matcher.find()
    }

    fun isValidEmail(target: String?): Boolean {
        return if (target == null) false else android.util.Patterns.EMAIL_ADDRESS.matcher(target)
            .matches()
    }

    fun isValidPassword(password: String): Boolean {
        // All five rules must hold. For example, "Abcdef1!" passes, while "Abcdefg1" fails for
        // lacking a special character.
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

    fun isValidPhoneNumber(string: String?): Boolean {
        // Only 10–13 plain digits are accepted. A "+" or separators, as in "+441234567890", fail.
        val pattern = Pattern.compile("^[0-9]{10,13}$")
        val matcher = pattern.matcher(string!!.trim())
        return matcher.matches()
    }

    companion object {
        /**
         * The scheme is optional and whitespace is allowed around ":", "//", "." and "@". The
         * domain ending must be 2–4 letters or "museum"/"travel", so "example.online" never
         * matches. Matching is case-insensitive.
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
    }

    fun isValidURL(url: String?): Boolean {
        // Null or empty input is invalid.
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
            val parsedUrl = URL(urlToCheck)
            val host = parsedUrl.host
            // A host without a dot, such as "localhost" or a bare word, is rejected even when the
            // pattern matched.
            if (host != null && host.contains(".")) return true
        } catch (ignored: MalformedURLException) { }

        return false
    }

    fun localToGMT(dateString: String): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
        val date = sdf.parse(dateString)
        return sdf.format(date)
    }

    /**
     * An Activity argument picks this overload, which adds the fade transition. The Context
     * overload switches without an animation.
     */
    fun logout(applicationContext: Activity, preferenceHelper: PreferenceHelper) {
        openLoginLogoutActivity(applicationContext, preferenceHelper)
        applicationContext.overridePendingTransition(R.anim.fade_in, R.anim.fade_in)
    }

    fun logout(applicationContext: Context, preferenceHelper: PreferenceHelper) {
        openLoginLogoutActivity(applicationContext, preferenceHelper)
    }

}
