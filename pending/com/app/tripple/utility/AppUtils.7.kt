package com.app.tripple.utility

import android.annotation.SuppressLint
import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK
import androidx.biometric.BiometricPrompt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import app.click.ClickDispatcher

import app.charity.callbacks.CommunityDateSetListener

import com.app.tripple.R
import com.app.tripple.databinding.LayoutPostLikeBinding
import com.app.tripple.model.response.GenericResponse
import com.app.tripple.model.response.ripple.FeedActivityModel
import com.app.tripple.utility.mixpanel.MixPanel
import com.app.tripple.view.activities.FragmentActivity
import com.app.tripple.view.onboard.WelcomeActivity
import com.weltezo.utility.mainExecutor
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import com.google.gson.Gson
import com.dalbera.demo.camerax.utils.MainExecutor

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import org.json.JSONObject

@Suppress("DEPRECATION", "OverridingDeprecatedMember")
class AppUtils {


    fun openBiometricPrompt(context: FragmentActivity,
                            enableBiometric: () -> Unit,
                            onSuccess: () -> Unit
    ) {
        when (biometricStatus(context)) {
            BiometricManager.BIOMETRIC_SUCCESS -> {
                // Authentication callbacks run on this executor. From API 28 the context's main
                // executor is used, and below that a MainExecutor instance is used.
                val executor = if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    context.mainExecutor()
                } else {
                    MainExecutor()
                }
                val biometricPrompt = BiometricPrompt(context,
                    executor, object : BiometricPrompt.AuthenticationCallback() {
                        // Only success is forwarded. Errors and failed attempts get the callback's
                        // default handling, so the caller hears nothing about them.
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
            // No biometric is enrolled, so the caller decides how to let the user enroll one.
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {

                enableBiometric()
            }
            else -> {
                Toast.makeText(context, "Biometric not supported", Toast.LENGTH_SHORT).show()
            }
        }

    }

    fun openHomeActivity(context: Activity,
                         targetActivity: Activity,
                         closeCurrentActivity: Boolean) {

        // The intent targets the runtime class of targetActivity. The passed instance itself is
        // not reused.
        context.startActivity(
                Intent(context, targetActivity::class.java)
                        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        .putExtra("OBJECT", 4)
            )
        context.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    fun openTimPicker(activity: AppCompatActivity, calendar: Calendar, textView: TextView) {
        val picker =
                MaterialTimePicker.Builder().setTimeFormat(TimeFormat.CLOCK_12H).setTitleText("Select Time")
                        .setHour(calendar.get(Calendar.HOUR_OF_DAY))
                        .setMinute(calendar.get(Calendar.MINUTE)).build()
        picker.show(activity.supportFragmentManager, "Time_Picker")
        // The chosen time is delivered through ClickDispatcher. The picker opens on the hour and
        // minute already in calendar.
        picker.addOnPositiveButtonClickListener(ClickDispatcher(picker,activity,textView,20))
    }

    fun openWelcomeScreen(activity: Activity) {
        val intentAccountSetup = Intent(activity, WelcomeActivity::class.java)
        intentAccountSetup.putExtra("OBJECT", 4)
        intentAccountSetup.flags =
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
        activity.startActivity(intentAccountSetup)
        // finish() comes right after starting the welcome screen so this screen leaves the back
        // stack. overridePendingTransition(0, 0) then turns off the switch animation.
        activity.finish()
        activity.overridePendingTransition(0,0)
    }

    fun pdfToBitmap(pdfFile: File): Bitmap? {

        var bitmap: Bitmap? = null
        try {
            val renderer = PdfRenderer(ParcelFileDescriptor.open(pdfFile, ParcelFileDescriptor.MODE_READ_ONLY))

            renderer.apply {
                // An empty PDF or any exception yields null. Only the first page is rendered.
                if (pageCount > 0) {
                    val  page = openPage(0)
                    // The bitmap is sized from the page's width and height. For example, a 595 by
                    // 842 page gives a 595 by 842 pixel bitmap.
                    bitmap = Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888)
                    page.render(bitmap!!, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                    page.close()
                    close()
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return bitmap
    }



    fun TextView.removeLinksUnderline() {
        val spannable = SpannableString(text)
        // Each URL span gets a companion span over the same range and with the same URL. That
        // companion draws its link without an underline.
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

    fun saveImageThumbnail(bmp: Bitmap, context: Context): File? {
        return FileUtils.saveBitmapImage(bmp)
    }


    fun saveMediaLocally(context: Context, fileName: String, data: ByteArray) {
        // The file goes in this app's own external files directory. A file with the same name is
        // overwritten.
        val file = File(context.getExternalFilesDir(null), fileName)
        val fileOutputStream = FileOutputStream(file)
        fileOutputStream.write(data)
        fileOutputStream.close()
    }

    fun saveShareImage(context: Context, layoutShare: ConstraintLayout) {
        // The view must already be laid out. A zero width or height makes createBitmap throw.
        val bitmap = Bitmap.createBitmap(layoutShare.width, layoutShare.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        layoutShare.draw(canvas)

        val share = Intent(Intent.ACTION_SEND)
        share.type = "image/jpeg"
        val bytes = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100,bytes)
        // The drawn bitmap is stored in the shared MediaStore image collection under the title
        // "Tripple". The returned content URI string is what the share chooser receives.
        val imgUrl = MediaStore.Images.Media.insertImage(context.contentResolver, bitmap, "Tripple", null)

        val imageUrl = Uri.parse(imgUrl)
        share.putExtra(Intent.EXTRA_STREAM, imageUrl)
        context.startActivity(Intent.createChooser(share, "Select"))
    }


    fun sendToFirebaseEvent(eventName: String, bundle: Bundle) {
        // Spaces become underscores, so "Open Profile" is logged as "Open_Profile".
        MixPanel.getFirebaseInstance().logEvent(eventName.replace(" ", "_"), bundle)
    }

    fun sendToMixpanel(eventName: String, hashMap: HashMap<String, String>) {
        // Events are tracked only when isStoreVersion() is true. Otherwise the map is ignored.
        if (isStoreVersion()) {

            val props = JSONObject()
            for ((key, value) in hashMap) {
                props.put(key, value)
            }
            MixPanel.getInstance().track(eventName, props)
        }
    }

    fun sendToMixpanelBoolean(eventName: String, hashMap: HashMap<String, Boolean>) {
        if (isStoreVersion()) {

            val props = JSONObject()
            for ((key, value) in hashMap) {
                props.put(key, value)
            }
            MixPanel.getInstance().track(eventName, props)
        }
    }

    fun sendToMixpanelData(
        screenName: String,
        hashMap: HashMap<String, String>,
        data: GenericResponse
    ) {
        if (isStoreVersion()) {

            val props = JSONObject()
            val list = ArrayList<String>()
            // Recipient ids are collected as strings. The list is later sent as its toString form,
            // for example "[3, 7]".
            if (!data.result?.message?.recipients.isNullOrEmpty()) {
                data.result?.message?.recipients?.forEach {
                    list.add(it.id.toString())
                }
            }
            for ((key, value) in hashMap) {
                props.put(key, value)
                props.put("message", data.result?.message?.message ?: "")
                props.put("reply", data.result?.message?.reply ?: "")
                props.put("reply", data.result?.message?.reply ?: "")
                props.put("recipients", list.toString())
                // Gson turns the medias list into a JSON string. A null list becomes "null".
                val mediaList = Gson().toJson(data.result?.message?.medias)
                props.put("medias", mediaList)
                props.put("start_date", data.result?.message?.created_date)
            }
            MixPanel.getInstance().track(screenName, props)
        }
    }

    fun sendToMixpanelDataNok(eventName: String, hashMap: HashMap<String, String>) {
        if (isStoreVersion()) {

            val props = JSONObject()
            for ((key, value) in hashMap) {
                props.put(key, value)
            }
            MixPanel.getInstance().track(eventName, props)
        }
    }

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
            // The pending button is only ever made visible here. It is never hidden while activity
            // is non-null, so it keeps whatever visibility it already had.
            if (isConnected != null && isConnected == 0) {
                btnConnectPending?.visibility = View.VISIBLE
            }
            val data = activity.createdBy
            layoutPostLike.imgUser.setImageValues(
                data?.profile_pic ?: "",
                userID = data?.user_id,
                fName = data?.first_name,
                lName = data?.last_name,
                isDeceased = data?.is_deceased
            )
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

    fun setDate(
        activity: Activity,
        calendar: Calendar,
        startDate: String,
        textView: TextView,
        dateFormat: String,
        type: Int,
    ):String {
        // The keyboard is hidden first so it doesn't cover the picker dialog.
        hideKeyboard(activity)

        val datePickerListener: DatePickerDialog.OnDateSetListener =
            CommunityDateSetListener(calendar, activity, textView, dateFormat, 2)

        val mDatePicker = DatePickerDialog(
            activity, R.style.MyDatePickerDialogTheme, datePickerListener, calendar
                .get(Calendar.YEAR), calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )

        // startDate must match "dd MMM yyyy" in the default locale. If it doesn't, parse throws
        // and no picker is shown.
        val simpleDateFormat = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
        val date = simpleDateFormat.parse(startDate)
        val instance = Calendar.getInstance()
        instance.time = date!!

        // Type 1 moves the earliest pickable day 7 days after startDate, type 2 moves it 30 days
        // after and type 3 moves it one year after. Any other type leaves it on startDate itself.
        when (type) {
            1 -> instance.add(Calendar.DAY_OF_MONTH, 7)
            2 -> instance.add(Calendar.DAY_OF_MONTH, 30)
            3 -> instance.add(Calendar.YEAR, 1)
        }

        mDatePicker.datePicker.minDate = instance.timeInMillis
        mDatePicker.show()
        // getButton returns the dialog's buttons only once the dialog has been shown, so the
        // colours are applied after show().
        mDatePicker.getButton(DatePickerDialog.BUTTON_POSITIVE)
            .setTextColor(ContextCompat.getColor(activity, R.color.black_text))
        mDatePicker.getButton(DatePickerDialog.BUTTON_NEGATIVE)
            .setTextColor(ContextCompat.getColor(activity, R.color.black_text))


        return "".replace("am", "AM").replace("pm", "PM")
    }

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
            // The end-date field may not go earlier than the calendar's current time. Every other
            // field may not go earlier than now.
            mDatePicker.datePicker.minDate = if (textView.id == R.id.tv_date_end) calendar.timeInMillis else System.currentTimeMillis()
        } else {
            // When dates after today are not allowed, today becomes the upper limit instead.
            val instance = Calendar.getInstance()
            mDatePicker.datePicker.maxDate = instance.timeInMillis
        }

        mDatePicker.show()
        mDatePicker.getButton(DatePickerDialog.BUTTON_POSITIVE)
            .setTextColor(ContextCompat.getColor(activity, R.color.black_text))
        mDatePicker.getButton(DatePickerDialog.BUTTON_NEGATIVE)
            .setTextColor(ContextCompat.getColor(activity, R.color.black_text))
        // This returns the calendar's time as it was when the dialog opened. The user's pick
        // reaches setDateListenerLambda later, so the returned value never reflects it.
        return calendar.time
    }
}
