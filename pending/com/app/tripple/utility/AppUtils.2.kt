package com.app.tripple.utility

import android.annotation.SuppressLint
import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.media.ThumbnailUtils
import android.net.Uri
import android.preference.PreferenceManager
import android.provider.MediaStore
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.app.tripple.R
import com.app.tripple.TrippleApplication
import com.app.tripple.model.response.inheritance.PrimaryMaker
import com.app.tripple.model.response.inheritance.SecondaryMaker
import com.app.tripple.utility.mixpanel.MixPanelConstant
import com.app.tripple.utility.mixpanel.MixPanelUtility
import com.app.tripple.utility.preference.PreferenceHelper
import com.app.tripple.utility.profile.NextOfKinData
import com.app.tripple.view.activities.CreateCommunityServiceActivity
import com.app.tripple.view.fragment.inheritance.zenlaTo.futuremessage.timed.AddTimeMessageActivity2
import com.app.tripple.view.onboard.LoginActivity
import com.facebook.GraphResponse
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import java.io.File
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONArray
import org.json.JSONObject
import org.jsoup.Jsoup
import org.jsoup.nodes.Document

object AppUtils {

    /**
     * Stays 0 until checkDisplaySize has run with a valid context.
     */
    private var density: Float = 0f

    /**
     * One instance is shared by every call, and DecimalFormat is not thread-safe, so calls must
     * stay on one thread.
     */
    private val decimal_format: DecimalFormat = DecimalFormat("#.#")

    // Rounds number / divisor to one decimal place.
    private fun calculateFraction(number: Long, divisor: Long): Float {
        // Rounds half up to tenths: 1250 / 1000 gives (12500 + 500) / 1000 = 13, which becomes
        // 1.3. A whole result such as 2.0 comes back as 2.
        val new_number: Long = ((number * 10) + (divisor / 2)) / divisor
        return decimal_format.format(0.1f * new_number).replace(".0", "").toFloat()
    }

    private fun checkDisplaySize(context: Context) {
        try {
            density = context.resources.displayMetrics.density
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The timeout is in milliseconds. get() blocks on the network, so this must not run on the
     * main thread.
     */
    private fun connectWithTimeout(url: String, timeout: Int): Document {
        return Jsoup.connect(url).timeout(timeout).get()
    }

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
                // org.json's isNull is also true for an index past the end, so an empty array is
                // skipped here.
                if (jaData != null && jaData.isNull(0).not()) {
                    for (index in 0 until (jaData.length())) {
                        val joData: JSONObject = jaData.getJSONObject(index)
                        // An entry without "images" throws JSONException out of this method, and
                        // the callback is then not called.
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
            // On success the callback runs exactly once, with an empty list when "data" is missing
            // or empty.
            pathsCallback(paths)
        } else {
            response.error.toString()
            // A Graph error reports no paths rather than failing.
            pathsCallback(emptyList())
        }
    }

    private fun getCaptureImageOutputUri(context: Context?): Uri? {
        val outputFileUri: Uri? = null
        val getImage: File? = context?.externalCacheDir
        return if (getImage != null) {
            // The file name is fixed, so every capture reuses the same cache file. The result is
            // null when external cache storage is unavailable.
            Uri.fromFile(File(getImage.path, "profile.png"))
        } else {
            outputFileUri
        }
    }

    @SuppressLint("SimpleDateFormat")
    private fun getDateStringFromString(format_date: String, setdate: Date): String {
        val currentTime = SimpleDateFormat(format_date, Locale.getDefault())
            .format(setdate)
        val dateFormat = SimpleDateFormat(format_date, Locale.getDefault())
        val date = Date()

        val strDate = dateFormat.format(date)

        val todayDate = SimpleDateFormat(format_date, Locale.getDefault()).parse(strDate)
        // Date equality includes milliseconds, so this branch is taken only when the format keeps
        // every field down to milliseconds.
        return if (date == todayDate) {
            // Requires a comma in the format. Without one, index 1 does not exist and this throws.
            val finalDate = currentTime.split(",")[1]
            "$finalDate,Today".replace("am", "AM")
        } else {
            currentTime.replace("am", "AM")
        }.replace("pm", "PM")
    }

    @SuppressLint("SimpleDateFormat")
    private fun isYesterday(dateText: String): Boolean {
        // The caller must pass the date in this same MM/dd/yyyy pattern, or the strings never
        // match.
        val dateFormat = SimpleDateFormat("MM/dd/yyyy")
        val yesterday = dateFormat.format(yesterday())
        return dateText == yesterday
    }

    // Describes how long ago the date was, e.g. "3 Days Ago" or "hh:mm AM, Today".
    private fun getDateTodayString(format_date: String, date: Date, addAtTheEnd: Boolean): String {
        val curFormater = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        curFormater.timeZone = TimeZone.getDefault()
        // format_date must produce text that this ISO-style pattern can parse, or parse throws
        // ParseException.
        val dateObj = curFormater.parse(
            SimpleDateFormat(format_date, Locale.getDefault()).format(
                Calendar.getInstance().time
            )
        )
        // This is the absolute gap in whole days, truncated. 47 hours gives 1, and a future date
        // counts the same as a past one.
        val days = dateObj?.let { getDaysBetweenDates(it, date) }

        val format = SimpleDateFormat("hh:mm aa", Locale.getDefault())
        val formatOne = SimpleDateFormat("hh:mm aa, MMM dd, yyyy", Locale.getDefault())
        val formatTwo = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())
        formatTwo.timeZone = TimeZone.getDefault()
        var string = format.format(date)
        var bottomString = formatOne.format(date)
        var isYesterday = formatTwo.format(date)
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
                // A gap under 24 hours can still fall on the previous calendar day, so the
                // calendar date decides Today or Yesterday.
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
        // With addAtTheEnd, a trailing " |" separator is appended.
        return if (addAtTheEnd) "${timeSt.replace("am", "AM").replace("pm", "PM")} |" else timeSt.replace(
            "am",
            "AM"
        ).replace("pm", "PM")
    }

    private fun getLongFormattedTimeDate(date: String): String {
        // Empty input gives an empty string. Any other text must match the ISO-style pattern, or
        // parse throws.
        return if (date.isNotEmpty()) {
            val curFormater = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            curFormater.timeZone = TimeZone.getDefault()
            val dateObj = curFormater.parse(date)
            getDateTodayString("yyyy-MM-dd'T'HH:mm:ss", dateObj!!, true)
        } else {
            ""
        }.replace("am", "AM").replace("pm", "PM")
    }

    private fun getOtherThumbnailFromVideo(videoUrl: String): Bitmap? {
        return ThumbnailUtils.createVideoThumbnail(videoUrl, MediaStore.Images.Thumbnails.MINI_KIND)
    }

    private fun getTimedFormattedDate(date: Date, format: String): String {
        val curFormater = SimpleDateFormat(format, Locale.getDefault())
        curFormater.timeZone = TimeZone.getDefault()
        return curFormater.format(date).replace("am", "AM").replace("pm", "PM")
    }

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
        val timeDiff: Long = endDate.time - startDate.time
        // TimeUnit.convert truncates toward zero, so -90 minutes in DAYS is 0. Only the sign is
        // flipped, which keeps the result non-negative.
        return if (unit.convert(timeDiff, TimeUnit.MILLISECONDS) < 0) -unit.convert(
            timeDiff,
            TimeUnit.MILLISECONDS
        ) else unit.convert(timeDiff, TimeUnit.MILLISECONDS)
    }

    fun openTimPicker(
        activity: AppCompatActivity,
        textView: TextView,
        view: View
    ) {
        // Opens at 12:00 on a 12-hour clock.
        val picker =
            MaterialTimePicker.Builder()
                .setTimeFormat(TimeFormat.CLOCK_12H)
                .setHour(12)
                .setMinute(0)
                .setTitleText("Select Time")
                .build()
        picker.show(activity.supportFragmentManager, "TAG")
        picker.addOnPositiveButtonClickListener {
            // Only hour and minute change. The date and seconds stay at the current moment, and
            // only the time is displayed.
            val calendar = Calendar.getInstance().apply {
                set(Calendar.HOUR_OF_DAY, picker.hour)
                set(Calendar.MINUTE, picker.minute)
            }
            // Only these two activities receive the time in API form. Any other caller just gets
            // the text.
            if (activity is CreateCommunityServiceActivity) {
                activity.setTimeInApiFormat(
                    hour = picker.hour,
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

    fun setDate(
        view: View,
        activity: Activity,
        textView: TextView,
        dateFormat: String
    ) {
        // Create DatePickerDialog

        val datePickerDialog: DatePickerDialog
        val calendar = Calendar.getInstance()
        // DatePicker's month is zero-based like Calendar.MONTH, so it is stored and forwarded
        // without adjustment.
        val dateSetListener = DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
            calendar[Calendar.YEAR] = year
            calendar[Calendar.MONTH] = month
            calendar[Calendar.DAY_OF_MONTH] = dayOfMonth
            // setEndDateInApiFormat receives the zero-based month.
            if (activity is CreateCommunityServiceActivity) {
                activity.setEndDateInApiFormat(
                    year = year,
                    month = month,
                    day = dayOfMonth
                )
            }
            val date = calendar.time
            textView.text = getDateString(dateFormat, date)
        }
        if (activity is CreateCommunityServiceActivity && view.id == R.id.tvEndDate) {
            datePickerDialog =
                DatePickerDialog(activity, dateSetListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)
                )
            // The community service end date cannot be set before the current moment.
            datePickerDialog.datePicker.minDate = System.currentTimeMillis()
        } else {
            datePickerDialog = DatePickerDialog(
                activity, dateSetListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            )
            if (textView.id == R.id.tvDateBirth) {
                datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
                datePickerDialog.datePicker.minDate = System.currentTimeMillis()
                // Hides the day spinner by looking up the platform's "day" id, leaving only month
                // and year visible.
                datePickerDialog.datePicker.findViewById<View>(
                    Resources.getSystem().getIdentifier(
                        "day",
                        "id",
                        "android"
                    )
                ).visibility = View.GONE
            } else if (textView.id == R.id.tvDateDeath) {
                // A date of death cannot be earlier than the current moment.
                datePickerDialog.datePicker.minDate = System.currentTimeMillis()
            }
        }

        // Forces spinner mode rather than the calendar view.
        datePickerDialog.datePicker.spinnersShown = true
        datePickerDialog.datePicker.calendarViewShown = false
        datePickerDialog.show()

    }

    fun handlePasswordVisibility(
        editText: EditText,
        isPasswordVisible: Ref.BooleanRef,
        onDrawable: Drawable,
        offDrawable: Drawable
    ) {
        // The initial state is read from the shared ref. Toggles write back to it, so the caller
        // sees the current state.
        editText.transformationMethod = if (!isPasswordVisible.element)
            PasswordTransformationMethod.getInstance() else HideReturnsTransformationMethod.getInstance()
        editText.setCompoundDrawablesWithIntrinsicBounds(
            null, null,
            if (!isPasswordVisible.element) offDrawable else onDrawable, null
        )

        // Toggles visibility when the touch is released over the end drawable.
        editText.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                // Index 2 of compoundDrawables is the end (right) drawable.
                if (editText.compoundDrawables[2] != null) {
                    // event.x is relative to the view, and right - left is its width. The touch
                    // counts only within the last drawable-width pixels.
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

            // Returning false lets the EditText still handle the touch, so cursor placement and
            // focus keep working.
            false
        }
    }

    private fun isStoreVersion(): Boolean {
        return try {
            val pm = TrippleApplication.getInstance().applicationContext.packageManager
            val installer =
                pm.getInstallerPackageName(TrippleApplication.getInstance().applicationContext.packageName)
            installer == null || "com.android.vending" == installer || " com.google.market" == installer
            true
        } catch (e: Exception) {
            false
        }
    }

    // Clears the stored session and user data, then opens the login screen as a new task.
    private fun openLoginLogoutActivity(context: Context?, preferenceHelper: PreferenceHelper) {
        try {
            CoroutineScope(Dispatchers.IO).launch {
                preferenceHelper.clearAllData()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (context != null) {
            MixPanelUtility.setNameEvent(MixPanelConstant.LOGOUT)
            // Resets the in-memory next-of-kin holders so the next user does not see the previous
            // user's contacts.
            NextOfKinData.primaryNextOfkin = PrimaryMaker()
            NextOfKinData.secondaryNextOfkin = SecondaryMaker()
            // Clears synchronously too, so the data is gone before the login screen starts,
            // whatever the state of the background launch.
            preferenceHelper.clearAllData()
            PreferenceManager.getDefaultSharedPreferences(context).edit().clear().apply()
            val intent = Intent(context, LoginActivity::class.java)
            intent.putExtra("logoutUser", true)
            // CLEAR_TASK together with NEW_TASK drops the existing back stack, so Back cannot
            // return to signed-in screens. NEW_TASK also allows starting from a non-activity
            // context.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // The activity starts only if the intent resolves. Otherwise the data is still cleared
            // and no screen opens.
            if (intent.resolveActivity(context.packageManager) != null) {
                context.startActivity(intent)
            }
        }
    }

}
