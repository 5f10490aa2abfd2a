/*
 * Routes three kinds of asynchronous results back into YourSignatureMedicalView: activity results,
 * a Graph API response and a task failure. The constructor's action picks the activity-result
 * branch. Action 0 follows a screen whose failure is reported as failed authentication. Action 1
 * re-checks all-files storage access. Any other value closes the host activity with RESULT_OK.
 * Every branch calls requireContext or requireActivity, so the fragment must still be attached
 * when a result arrives.
 */
package com.app.tripple.view.fragment.inheritance

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Environment
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.app.tripple.R
import com.app.tripple.utility.AppUtils
import com.app.tripple.view.activities.FragmentActivity
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.google.android.gms.tasks.OnFailureListener
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Activity result, Graph request and failure callbacks of [YourSignatureMedicalView]; [action] selects which activity result is handled.
 */
class SignatureCallback(private val fragment: YourSignatureMedicalView, private val action: Int) : ActivityResultCallback<ActivityResult>, GraphRequest.GraphJSONObjectCallback, OnFailureListener {
    /**
     * The result code is checked only by action 0 and the default branch; action 1 ignores it and
     * reads Environment.isExternalStorageManager instead.
     */
    override fun onActivityResult(result: ActivityResult) {
        when (action) {
            0 -> {
        if (result.resultCode == Activity.RESULT_OK) {
            // FROM is set to true on both outcomes, but isMinimise is cleared only on success,
            // before the witness screen opens.
            fragment.preferenceHelper.put("FROM", true)
            fragment.preferenceHelper.put("isMinimise", false)
            fragment.openWitnessScreen()
        } else {
            fragment.preferenceHelper.put("FROM", true)
            AppUtils.toastError(fragment.requireContext(),fragment.getString(R.string.authentication_failed))
        }
                return
    }
            1 -> {
        // Below Android 11 (API 30) this branch does nothing, so no upload and no toast happen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                // perform action when allow permission success
                var bitmap: Bitmap? = null
                // The bitmap is read and uploaded in a GlobalScope coroutine, so the work runs
                // after this callback returns and is not tied to the fragment's lifecycle.
                GlobalScope.launch {
                    bitmap = fragment.binding.signatureView.getSignatureBitmap()
                    fragment.uploadSignature(bitmap)
                }
            } else {
                AppUtils.toastError(
                    fragment.requireActivity(),
                    "Manage External Storage Permission is denied...."
                )

            }
        }
                return
    }
            else -> {
        // A cancelled result leaves the activity open and changes no preference.
        if (result.resultCode == Activity.RESULT_OK) {
            fragment.preferenceHelper.put("FROM", true)
            val intent = Intent()
            fragment.requireActivity().setResult(Activity.RESULT_OK, intent)
            fragment.requireActivity().finish()
        }
                return
    }
        }
    }

    override fun onCompleted(
        `object`: JSONObject?,
        response: GraphResponse?
    ) {
        val id: String?
        if (response?.error != null) {
            AppUtils.toastError(fragment.requireContext(), response.error?.errorMessage)
        } else {
            try {
                // If the response or its JSON is null, the !! throws and the catch below absorbs
                // it, so moveToNextScreen is not called.
                val jsonObject = response?.jsonObject!!

                // An absent or JSON-null id becomes an empty string rather than stopping
                // navigation.
                id = if (jsonObject.has("id") && !jsonObject.isNull("id")) jsonObject.getString("id") else ""

                fragment.moveToNextScreen(id)

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onFailure(e: Exception) {
        (fragment.activity as FragmentActivity).hideProgress()
        e.printStackTrace()
    }
}
