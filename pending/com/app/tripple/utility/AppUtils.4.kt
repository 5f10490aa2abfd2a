package com.app.tripple.utility

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.provider.MediaStore
import android.provider.Settings
import android.text.format.DateUtils
import android.widget.RadioButton
import android.widget.RadioGroup
import com.app.tripple.R
import com.app.tripple.model.response.inheritance.PrimaryMaker
import com.app.tripple.model.response.inheritance.SecondaryMaker
import com.app.tripple.model.response.kins.AddNextOfKinResult
import com.app.tripple.model.response.search.SearchUserDetails
import com.app.tripple.utility.preference.PreferenceHelper
import com.google.gson.Gson
import com.pubnub.api.PubNub
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.time.DurationUnit
import kotlin.time.toDuration

object AppUtils {

    @SuppressLint("ObsoleteSdkInt")
    val displayName: String
    val filter: String
    val order: String
    @SuppressLint("InlinedApi")
    val projection: Array<String>

    fun getCurrentDay(): Int {

        val date = Date()
        // English day names are compared below, so format them in English
        val dateFormat = SimpleDateFormat("EEEE", Locale.ENGLISH)
        val dayOfWeekText = dateFormat.format(date)
       // Sunday maps to 0 and Monday to 6; matching is by substring on the English day name, and
       // anything unmatched falls back to 1.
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
	
 
	fun getMessageId(pubNub: PubNub, myId: Int): String {
        // Id shape is "<instanceId>-<millis>-<myId>", for example "abc-1712345678901-7", so two
        // ids from one sender differ only if they are made in different milliseconds.
        return (pubNub.instanceId ?: "com.app.tripple") + "-" + System.currentTimeMillis() + "-" + myId
    }


    @SuppressLint("HardwareIds")
    fun getDeviceId(context: Context): String {
        // ANDROID_ID can be null; "30" is returned then.
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: "30"
    }

	fun getFormattedTimeDate(createdDate: String, inputDateFormat: String, addSuffix: Boolean): String {
        var formattedDate = ""
        if (createdDate.isNotEmpty()) {
            val sdf = SimpleDateFormat(inputDateFormat, Locale.getDefault())
            sdf.timeZone = TimeZone.getTimeZone("UTC")

            // An unparseable date throws ParseException out of this method; only an empty string
            // returns "".
            val date: Date = sdf.parse(createdDate) as Date
            formattedDate = getDateTodayString("yyyy-MM-dd'T'HH:mm:ss", date, addSuffix)
        }
        // Every lowercase "am" and "pm" in the whole string is uppercased, not only the time
        // marker.
        return formattedDate.replace("am", "AM").replace("pm", "PM")
    }

    @SuppressLint("SimpleDateFormat")
    fun getAlbumMsgFormattedDate(createdDate: String, outputFormat: String): String {
        var formattedDate = ""
        if (createdDate.isNotEmpty()) {
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            // The input is read as IST, while the "today" check and the output use the device
            // zone.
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


    fun getCurrentDateDifferenceInHours(createdDate: String, inputDateFormat: String): Long {
        var hours = 0L
        if (createdDate.length > 0) {
            val timezoneID = "IST"
            val sdf = SimpleDateFormat(inputDateFormat, Locale.getDefault())
            sdf.timeZone = TimeZone.getTimeZone(timezoneID)
            val date: Date = sdf.parse(createdDate) as Date
            val diff = Date().time - date.time
            // inWholeHours truncates toward zero, so 119 minutes gives 1, and a date in the future
            // gives a negative count.
            val minutes = diff.toDuration(DurationUnit.MILLISECONDS).inWholeHours
            hours = minutes
        }

        return hours
    }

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

    fun getContributionDate(contributionDate: String): String {
        var formattedDate = ""
        val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val outputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        if (contributionDate.length > 0) {
            val date = inputFormat.parse(contributionDate)
            // A null parse result throws here through the !!, and a malformed string throws
            // ParseException to the caller.
            formattedDate = outputFormat.format(date!!)
        }
        return formattedDate
    }

    fun getFormattedTimeDate(createdDate: String?, addSuffix: Boolean): String {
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
            // Despite its name, this holds the absolute gap in milliseconds, so a date up to a
            // minute in the future also reads as "a moment ago"; 60000 ms is one minute.
            val minutes = if (diff < 0) -(todayDate.time - date.time) else todayDate.time - date.time

            if (minutes < 60000) {
                var sec = ""
                if (addSuffix) {
                    sec = "|"
                }
                // Without the suffix this still ends in a space ("a moment ago "); with it, it
                // ends in " |".
                formattedDate = "a moment ago $sec"
            } else {
                formattedDate = getDateTodayString("yyyy-MM-dd" + "'T'HH:mm:ss", date, addSuffix)
            }
        }
        return formattedDate.replace("am", "AM").replace("pm", "PM")
    }

     fun getQueryString(url: String?, tag: String?): String? {
        return try {
            // A null url makes Uri.parse throw, which returns ""; a missing parameter returns
            // null.
            Uri.parse(url).getQueryParameter(tag)
        } catch (e: Exception) {
            e.message
            ""
        }
    }

     fun getRealPathFromURI(context: Context?, contentURI: Uri): String? {
        val docId = contentURI.path
        val cursor = context?.contentResolver
            ?.query(contentURI, null, null, null, null)
        // Assumes the query returns a row and has a DATA column; a null context or cursor throws
        // here.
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

    fun getDate(format: String, dateString: String?): Date? {
        return try {
            val dateFormat = SimpleDateFormat(format, Locale.getDefault())
            dateFormat.timeZone = TimeZone.getTimeZone("UTC")
            // dateString must be non-null; the !! throws NullPointerException, which this catch
            // does not handle.
            dateFormat.parse(dateString!!)
        } catch (e: ParseException) {
            e.printStackTrace()
            null
        }
    }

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

    fun getDateFromStringOfGivenFormate(
        dateString: String?,
        serverDateFormate: String,
        convertedDateFormate: String
    ): String {
        val dateFormat = SimpleDateFormat(serverDateFormate, Locale.getDefault())
        var formattedDate = ""
        try {
            if (!dateString.isNullOrEmpty()) {
                // Null or empty input, or text that does not match serverDateFormate, leaves the
                // result "".
                val date = dateFormat.parse(dateString!!)
                formattedDate = getDateStringFromString(convertedDateFormate, date!!)
            }
        } catch (e: ParseException) {
            // an unparseable date leaves the result empty
        }
        return formattedDate
    }

    fun getDateString(format: String, date: Date, type: Int?): String {
        val dateFormat = SimpleDateFormat(format, Locale.getDefault())
        dateFormat.timeZone = TimeZone.getDefault()
        var dateString = dateFormat.format(date)
        val today = SimpleDateFormat(format, Locale.getDefault()).format(Calendar.getInstance().time)
        if (format == "EEEE, MMM dd" && dateString == today) {
            // Swaps the weekday for "Today" but keeps the rest after the first comma, so "Monday,
            // Jan 05" becomes "Today, Jan 05" with its leading space.
            dateString = "Today," + dateString.split(",")[1]
        }
        return dateString.replace("am", "AM").replace("pm", "PM")
    }

    fun getDateTimeDate(dateString: String?, apiDataDateFormatSpace: String): String {
        var formattedDate = ""
        if (!dateString.isNullOrBlank()) {
            val inputFormat = SimpleDateFormat(apiDataDateFormatSpace, Locale.getDefault())
            inputFormat.timeZone = TimeZone.getTimeZone("UTC")
            val outputFormat = SimpleDateFormat("hh:mm aa, MMM dd, yyyy", Locale.getDefault())
            outputFormat.timeZone = TimeZone.getDefault()
            val date = inputFormat.parse(dateString)
            // Input is read as UTC and shown in the device zone, so 14:30 UTC appears as the
            // matching local time.
            formattedDate = (date?.let { outputFormat.format(it) } ?: "").replace("am", "AM").replace("pm", "PM")
        }
        return formattedDate
    }

    fun getDateTimed(format: String, dateString: String?): Date? {
        return try {
            val dateFormat = SimpleDateFormat(format, Locale.getDefault())
            dateFormat.parse(dateString!!)
        } catch (e: ParseException) {
            e.printStackTrace()
            null
        }
    }

    fun getDifferenceDate(registrationDate: String): Boolean {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        var isOlder = false
        try {
            val date = dateFormat.parse(registrationDate)
            println(date)
            // Now is formatted and re-parsed with the same pattern, so both sides lose
            // milliseconds and are read in the same zone before subtracting.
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

    fun getDuration(context: Activity?, videoPath: Uri?): Long {
        return try {
            val retriever = MediaMetadataRetriever()
            retriever.setDataSource(context, videoPath)
            val time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            val timeInMillis = time!!.toLong()
            retriever.release()
            // Milliseconds are truncated to whole seconds, so 90500 becomes 90; any failure,
            // including a missing duration, returns 0.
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
            useCaptureUri = action != null && action == Intent.ACTION_GET_CONTENT
        }
        // A null intent or an ACTION_GET_CONTENT action means the capture URI is used; any other
        // action returns the URI carried in the intent.
        return if (useCaptureUri) getCaptureImageOutputUri(context) else data!!.data
    }

    fun getPrimaryMdmData(preferenceHelper: PreferenceHelper): SearchUserDetails? {
        val gson = Gson()
        val json = preferenceHelper.get("primary_user_detail")
        // A blank or missing entry gives null; JSON that does not match the model is left for Gson
        // to reject.
        return if (!json.isNullOrBlank()) gson.fromJson(json, SearchUserDetails::class.java) else null
    }

    fun getPrimaryNextOfKinDetail(preferenceHelper: PreferenceHelper): PrimaryMaker? {
        val gson = Gson()
        val json = preferenceHelper.get("primary_next_of_kin")
        return if (!json.isNullOrBlank()) gson.fromJson(json, PrimaryMaker::class.java) else null
    }

    fun getPrimaryNokData(preferenceHelper: PreferenceHelper): AddNextOfKinResult? {
        val gson = Gson()
        val json = preferenceHelper.get("primaryNokDetails")
        return if (!json.isNullOrBlank()) gson.fromJson(json, AddNextOfKinResult::class.java) else null
    }

    fun getResizedBitmap(image: Bitmap, maxSize: Int): Bitmap? {
        var width = image.width
        var height = image.height
        // Keeps the aspect ratio while fitting the longer side to maxSize. For example, 4000x3000
        // with maxSize 1000 gives a ratio of 1.333 and 1000x750, and 3000x4000 gives 750x1000. A
        // square takes the else branch, and images smaller than maxSize are scaled up.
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

    fun getSecondaryMdmData(preferenceHelper: PreferenceHelper): SearchUserDetails? {
        val gson = Gson()
        val json = preferenceHelper.get("secondary_user_detail")
        return if (!json.isNullOrBlank()) gson.fromJson(json, SearchUserDetails::class.java) else null
    }

    fun getSecondaryNextOfKinDetail(preferenceHelper: PreferenceHelper): SecondaryMaker? {
        val gson = Gson()
        val json = preferenceHelper.get("secondary_next_of_kin")
        return if (!json.isNullOrBlank()) gson.fromJson(json, SecondaryMaker::class.java) else null
    }

    fun getSecondaryNokData(preferenceHelper: PreferenceHelper): AddNextOfKinResult? {
        val gson = Gson()
        val json = preferenceHelper.get("secondaryNokDetails")
        return if (!json.isNullOrBlank()) gson.fromJson(json, AddNextOfKinResult::class.java) else null
    }

    fun getSelectedRadioTextFromRadioGroup(activity: Activity?, radioGroup: RadioGroup): String {
        val radioButton = activity?.findViewById<RadioButton>(radioGroup.checkedRadioButtonId)
        // With nothing checked the id is -1 and no view is found, so a null button yields the text
        // "null".
        return radioButton?.text.toString().trim()
    }

    fun getShareMessage(context: Context, postType: String, postId: Int): String {
        // Builds a link whose query carries the post type and id, and appends the localized prefix
        // text.
        return context.resources.getString(R.string.check_this_out) + "\nhttps://app.example/?type=" + postType +
                "&id=" + postId + "&redirect=redirect"
    }

}
