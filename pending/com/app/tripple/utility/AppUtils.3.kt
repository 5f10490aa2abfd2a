package com.app.tripple.utility

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import androidx.biometric.BiometricManager
import androidx.core.content.ContextCompat
import com.app.tripple.R
import com.app.tripple.databinding.ActivityHomeBinding
import com.app.tripple.utility.preference.PreferenceHelper
import com.app.tripple.view.activities.CharityActivity
import com.app.tripple.view.activities.CoeActivity
import com.app.tripple.view.activities.HomeActivity
import com.app.tripple.view.activities.InheritanceActivity
import com.app.tripple.view.activities.RippleActivity
import com.app.tripple.view.base.BaseActivity
import com.facebook.AccessToken
import com.facebook.GraphRequest
import com.google.firebase.messaging.FirebaseMessaging
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.math.RoundingMode
import java.net.HttpURLConnection
import java.net.URL
import java.text.DateFormat
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.jsoup.Jsoup

object AppUtils {
    private var density = 1f

    fun addNavigateIconForProfile(
        imageView: ImageView,
        baseActivity: BaseActivity<ActivityHomeBinding>
    ) {
        // Screens not listed return here before any click listener is set, so the icon keeps its
        // earlier image and listener.
        when (AppConstants.GLOBAL_PROFILE_ICON) {
            BaseActivity.HomeScreen.Ripple -> imageView.setImageResource(R.drawable.ic_tab_ripple_active)
            BaseActivity.HomeScreen.CoE -> imageView.setImageResource(R.drawable.ic_tab_coe_active)
            BaseActivity.HomeScreen.Charity -> imageView.setImageResource(R.drawable.ic_header_charity)
            BaseActivity.HomeScreen.Inheritance -> imageView.setImageResource(R.drawable.ic_header_inheritance)
            BaseActivity.HomeScreen.Feeds -> imageView.setImageResource(R.drawable.ic_header_feeds)
            else -> return
        }
       imageView.setOnClickListener {
            when (AppConstants.GLOBAL_PROFILE_ICON) {
                BaseActivity.HomeScreen.Inheritance -> AppUtils.startActivity(
                    baseActivity,
                    InheritanceActivity::class.java
                )
                BaseActivity.HomeScreen.Feeds -> {
                    val intent = Intent(baseActivity, HomeActivity::class.java)
                    intent.putExtra(AppConstants.FEEDS_REDIRECTION, true)
                    baseActivity.openActivity(intent)
                }
                BaseActivity.HomeScreen.Charity -> AppUtils.startActivity(
                    baseActivity,
                    CharityActivity::class.java
                )
                BaseActivity.HomeScreen.Ripple -> AppUtils.startActivity(
                    baseActivity,
                    RippleActivity::class.java
                )
                BaseActivity.HomeScreen.CoE -> AppUtils.startActivity(baseActivity, CoeActivity::class.java)
            }
        }
    }

    fun biometricStatus(context: Context): Int {
        val biometricManager = BiometricManager.from(context)
        // Accepts either strong or weak biometrics. The result is a BiometricManager status code
        // such as BIOMETRIC_SUCCESS.
        return biometricManager.canAuthenticate(
            BiometricManager.Authenticators.BIOMETRIC_STRONG
                    or BiometricManager.Authenticators.BIOMETRIC_WEAK
        )
    }

    fun convertLongToDate(sTimeIn: Long): String {
        var sTime = sTimeIn
        val date = Date(sTime)
        val dateToString: DateFormat = SimpleDateFormat("EEE, MMM dd, yyyy", Locale.getDefault())
        val dayInWord: DateFormat = SimpleDateFormat("EEEE", Locale.getDefault())
        val yearOfDate: DateFormat = SimpleDateFormat("yyyy", Locale.getDefault())
        val currentYearFull = yearOfDate.format(Calendar.getInstance().time)
        val yearOfChatDate = yearOfDate.format(date)
        var dateInWords = dateToString.format(date)
        val dayInWords = dayInWord.format(date)
        // Values below 10^12 are read as epoch seconds and scaled to milliseconds, e.g.
        // 1,700,000,000 becomes 1,700,000,000,000. The formatted strings above were built before
        // this scaling.
        if (sTime < 1000000000000L) {
            sTime *= 1000
        }
        val currentTime = System.currentTimeMillis()
        // A time in the future, or zero or negative, keeps the full "EEE, MMM dd, yyyy" text.
        if (sTime > currentTime || sTime <= 0) {
        } else {
            val timeDifference = currentTime - sTime
            // 24 * 60 * 60 * 1000 is 86,400,000 ms, and 7 days is 604,800,000, both within Int
            // range. Under one day the text is "Yesterday" only when the date falls on yesterday's
            // calendar day, otherwise "Today".
            if (timeDifference < 24 * 60 * 60 * 1000) {
                dateInWords = if (isYesterday(dateInWords)) {
                    "Yesterday"
                } else {
                    "Today"
                }
            } else if (timeDifference < 2 * 24 * 60 * 60 * 1000) {
                dateInWords = "Yesterday"
            } else if (timeDifference > 2 * 24 * 60 * 60 * 1000 && timeDifference < 7 * 24 * 60 * 60 * 1000) {
                dateInWords = dayInWords
            } else if (currentYearFull == yearOfChatDate) {
                // Older dates in the current year drop the ", <year>" suffix, leaving only the
                // weekday, month and day.
                dateInWords = dateInWords.replace(", $currentYearFull", "")
            }
        }
        return dateInWords
    }

    fun convertLongToTimeDateFormat(sTime: Long): String {
        val date = Date(sTime)
        val dateToString: DateFormat =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        val formattedDate = dateToString.format(date)
        return getLongFormattedTimeDate(formattedDate)
    }

    fun fetchImagesFromFacebook(pathsCallback: (List<String>) -> Unit) {
        val request = GraphRequest.newGraphPathRequest(
            AccessToken.getCurrentAccessToken(),
            "/me/photos/uploaded"
        ) { response ->
            val imagePaths = mutableListOf<String>()
            // The callback always runs exactly once, with whatever paths were collected before any
            // parse error.
            try {
                val jsonResponse = response.jsonObject
                val data = jsonResponse?.getJSONArray("data")
                if (data != null) {
                    for (i in 0 until data.length()) {
                        val obj = data.getJSONObject(i)
                        val images = obj.getJSONArray("images")
                        if (images.length() > 0) {
                            // Only the first entry of each photo's images array is kept.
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
        request.setParameters(parameters)
        request.executeAsync()
    }

    fun String.capitalizeWords(): String {
        // Splits on single spaces, so repeated spaces survive as empty words. Only the first
        // character of each word changes.
        return split(" ").joinToString(" ") { word ->
            word.replaceFirstChar { char ->
                if (char.isLowerCase()) char.titlecase(Locale.getDefault()) else char.toString()
            }
        }
    }

    private fun isYesterday(dateText: String): Boolean {
        // Matches by formatted text, so the comparison is per calendar day in the default locale
        // and time zone.
        return dateText == SimpleDateFormat("EEE, MMM dd, yyyy", Locale.getDefault()).format(yesterday())
    }

    private fun yesterday(): Date {
        val cal = Calendar.getInstance()
        cal.add(Calendar.DATE, -1)
        return cal.time
    }

    /**
     * An empty login time counts as expired. Otherwise toLong() throws NumberFormatException on
     * non-numeric text.
     */
    fun checkLoginTime(loginTime: String, currentTime: Long): Boolean {
        if (loginTime.isEmpty()) {
            return true
        }
        val time: Long = loginTime.toLong()

        val difference = currentTime - time

        // Integer division truncates, so 599,999 ms gives 9 minutes and false, while 600,000 ms
        // gives 10 and true.
        val differenceInMinutes = difference / (60 * 1000)
        if (differenceInMinutes >= 10) {
            return true
        }
        return false
    }

    fun clearPreferenceForMedicalWill(preferenceHelper: PreferenceHelper) {
        preferenceHelper.deleteSavedData("is_primary_user_detail_added")
        preferenceHelper.deleteSavedData("primary_user_detail")
        preferenceHelper.deleteSavedData("secondary_user_detail")
        preferenceHelper.deleteSavedData("is_secondary_user_detail_added")
        preferenceHelper.deleteSavedData("answer_list")
        preferenceHelper.deleteSavedData("signatureUrl")
        preferenceHelper.deleteSavedData("your_witness_detail")
    }

    fun btnTextViewActiveStyle(context: Context, textView: TextView?) {
        textView?.setTextColor(ContextCompat.getColor(context, R.color.white))
        textView?.background =
            ContextCompat.getDrawable(context, R.drawable.button_rounded_corner_active)
        textView?.isFocusable = true
        textView?.isClickable = true
        textView?.isEnabled = true
    }

    fun btnTextViewInactiveStyle(context: Context, textView: TextView?) {
        textView?.setTextColor(ContextCompat.getColor(context, R.color.white_fade))
        textView?.background =
            ContextCompat.getDrawable(context, R.drawable.button_rounded_corner_inactive)
        textView?.isFocusable = false
        textView?.isClickable = false
        textView?.isEnabled = false
    }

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
        if (startD.before(endD)) {
            return true
        } else if (startD.compareTo(endD) != 0) {
            return true
        }
        return false
    }

    @SuppressLint("SimpleDateFormat")
    fun checkIfEndDateCommunity(dateEnd: Date, frequency: String): Boolean {
        val currentTime = Calendar.getInstance().time
        val parserSDF =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        parserSDF.timeZone = TimeZone.getDefault()
        val startDateTime = parserSDF.format(currentTime)
        val startDate = parserSDF.parse(startDateTime) as Date
        // The format/parse round trip truncates now to whole seconds. This returns true only while
        // now is strictly before dateEnd.
        if (startDate == dateEnd) {
            return false
        } else if (startDate.before(dateEnd)) {
            return true
        } else if (startDate.after(dateEnd)) {
            return false
        }
        return false
    }

    @SuppressLint("SimpleDateFormat")
    fun checkIfEndDate(dateEnd: String): Boolean {
        val currentTime = Calendar.getInstance().time
        val parserSDF = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        parserSDF.timeZone = TimeZone.getTimeZone("UTC")
        parserSDF.timeZone = TimeZone.getDefault()
        // Both sides pass through the same pattern and zone, so they are compared at one-second
        // precision. Any parse failure throws ParseException.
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


    @SuppressLint("SimpleDateFormat")
    fun checkDate(previousLong: Long, currentLong: Long): Boolean {
        val compareDate1 = Date(previousLong)
        val compareDate2 = Date(currentLong)
        val dateToString: DateFormat =
            SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())
        // Both are formatted in the default zone, so this is true for any two instants on the same
        // calendar day.
        val from = dateToString.format(compareDate1).compareTo(dateToString.format(compareDate2))
        return from == 0
    }

    @SuppressLint("SimpleDateFormat")
    fun checkDateValid(createdDate: String, dateEnd: String, context: Activity, type: Int): Boolean {
        val currentTime = Calendar.getInstance().time
        val dateToString =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        val currentDate = dateToString.format(currentTime)
        val currentStart: Date = dateToString.parse(currentDate) as Date
        // An empty string skips that bound. The start is checked before the end, so an item that
        // has not started only ever shows the start message.
        if (createdDate.isNotEmpty()) {
            val compareStartDate: Date = dateToString.parse(createdDate) as Date
            if (currentStart.before(compareStartDate)) {
                // Types other than 1, 2 and 3 return false without a toast.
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

    suspend fun fetchHtml(url:String):String{
        val client = OkHttpClient.Builder().connectTimeout(
            60,
            TimeUnit.SECONDS
        ).readTimeout(60, TimeUnit.SECONDS)
            .callTimeout(60, TimeUnit.SECONDS).build()

        val request = Request.Builder()
            .url(url)
            .build()

        // execute() blocks, and this function does not switch dispatchers, so call it off the main
        // thread. The body is returned whatever the HTTP status, or "" when there is none.
        val response = client.newCall(request).execute()
        return response.body?.string() ?: ""
    }

    suspend fun fetchWebPageInfo(url: String): WebPageInfo = withContext(Dispatchers.IO) {
        // Jsoup throws when the connection fails or the status is not OK. attr() yields "" when a
        // meta tag is absent.
        val document = Jsoup.connect(url).get() // Parse the URL to get the HTML document

        // Extract title, description, and image URL from meta tags
        val title = document.title()
        val description = document.select("meta[name=description]").attr("content")
        val imageUrl = document.select("meta[property=og:image]").attr("content")

        WebPageInfo(title, description, imageUrl)
    }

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
                    // The file name is the last path segment cut after the first .jfif, .png or
                    // .jpg, e.g. "photo.jpg?w=200" gives "photo.jpg". URLs with the same name
                    // overwrite one another's file.
                    val pattern = "^(.*?\\.(jfif|png|jpg))".toRegex(RegexOption.MULTILINE)
                    val append = pattern.findAll(inputString).map { it.value }.joinToString("")
                    val imageFile = File(imageDir, append)
                    val outputStream = FileOutputStream(imageFile)
                    val buffer = ByteArray(1024)
                    var bytesRead: Int
                    while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                        outputStream.write(buffer, 0, bytesRead)
                    }
                    outputStream.close()
                    inputStream.close()

                    // Add saved image path to the list
                    savedImagePaths.add(imageFile.absolutePath)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            savedImagePaths
        }

    class WebPageInfo(val title: String, val description: String, val imageUrl: String)

    fun formatNumber(num: Double): String {
        val df: DecimalFormat = DecimalFormat("##")
        val df2 = DecimalFormat("##.#")
        df2.setRoundingMode(RoundingMode.DOWN)

        val j: Double
        val end: String
        /**
         * Only values from 10,000 upward get a suffix, e.g. 15,300 gives pos 15.3 and then "15K".
         * 2,500.0 falls to the j = 1 branch and gives "2500". 0.0 divides to NaN, whose toLong()
         * is 0, so it gives "0".
         */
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
        return if ((df.format(pos).length >= 1)) (pos.toLong()).toString() + end else df2.format(pos) + end
    }

    fun appendMillions(x: Double): String {
        val inmillion = 1_000_000
        val inbillion = 1_000_000_000
        // Scales to hundredths of the unit, e.g. 2,500,000 gives 250 * 0.01, printed as a Double
        // with "M". Below a million the plain Double text is returned, e.g. "950.0".
        return if (x < inmillion) x.toString() else if (x < inbillion) ((100 * x / inmillion).toDouble() * 0.01).toString() + "M" else if (x < 1_000_000_000_000L) ((100 * x / inbillion).toDouble() * 0.01).toString() + "B" else ((100 * x / 1000000000000L).toDouble() * 0.01).toString() + "T"
    }

    fun timeDifferenceInHours(compareDateString: String, startDate: String): Boolean {
        val dateToString = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())
        val formattedCurrent = dateToString.parse(startDate) as Date
        val compareDate = dateToString.parse(compareDateString) as Date
        // True when startDate is at least 48 whole hours after compareDateString, both parsed as
        // "MM/dd/yyyy". Either parse throws on other formats.
        val mills: Long = formattedCurrent.time - compareDate.time
        val hours = mills / (1000 * 60 * 60)
        val days = hours / 24
        return days >= 2
    }

    fun dp(value: Float, context: Context): Int {
        // 1f serves as the "not yet read" marker, so on a density-1 screen the metrics are read
        // again on every call.
        if (density == 1f) {
            checkDisplaySize(context)
        }
        return if (value == 0f) {
            0
        } else Math.ceil((density * value).toDouble()).toInt()
    }

    fun errorFromApi(context: Context, statusCode: Int, errorMessage: String) {
        when(statusCode) {
            // Only 400, 401 and 500 show the server's message. Every other code shows the generic
            // text.
            HttpURLConnection.HTTP_BAD_REQUEST -> toastError(context, errorMessage)
            HttpURLConnection.HTTP_UNAUTHORIZED -> toastError(context, errorMessage)
            HttpURLConnection.HTTP_INTERNAL_ERROR -> toastError(context, errorMessage)
            else -> {
                toastError(context, context.getString(R.string.something_went_wrong))
            }
        }
    }

    /**
     * Returns null on any failure. The whole body is held in memory.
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

    private fun checkDisplaySize(context: Context) {
        try {
            val newDensity: Float = context.resources.displayMetrics.density
            // Leaving density at 1f keeps the marker that dp() checks.
            if (newDensity != 1f) {
                density = newDensity
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    fun getFCMToken(callBack: (String?) -> Unit) {
        // callBack runs only on success. On failure it is never called, so callers must not wait
        // on it.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                Log.d("fcm_token", "FCM token received")
                callBack(task.result)
            }
        }
    }
}
