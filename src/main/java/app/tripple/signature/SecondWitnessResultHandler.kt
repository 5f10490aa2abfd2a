/*
 * Handles the results of two launches made for MedicalSecondWitnessFragment, chosen by kind. Kind
 * 0 reads the willCreated extra from a RESULT_OK result that has data, and when it is true and the
 * host is a HomeActivity, it calls startAntiClockButtonAnimation and then slideDown. Any other
 * kind checks external-storage-manager access on API 30 and later. Granted access uploads the
 * signature unless storagePermissionFlag is 1, and denied access shows an error toast.
 */
package app.tripple.signature

import android.app.Activity.RESULT_OK
import android.os.Build
import android.os.Environment
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.app.tripple.utility.AppUtils
import com.app.tripple.view.activities.HomeActivity
import com.app.tripple.view.fragment.inheritance.signature.MedicalSecondWitnessFragment

class SecondWitnessResultHandler(
    val fragment: MedicalSecondWitnessFragment,
    val kind: Int
) : ActivityResultCallback<Any> {
    override fun onActivityResult(o: Any) {
        when (kind) {
            0 -> {
                val result = o as ActivityResult
                if (result.resultCode == RESULT_OK && result.data != null) {
                    // A missing extra reads as false, so only an explicit true goes on to the home
                    // animation.
                    val isDataSentSuccessfully = result.data?.getBooleanExtra("willCreated", false) ?: false
                    // The is check makes the casts below safe. If the fragment is detached, with a
                    // null activity, or is hosted by another activity, nothing runs.
                    if (isDataSentSuccessfully && fragment.activity is HomeActivity) {
                        (fragment.activity as HomeActivity).startAntiClockButtonAnimation()
                        (fragment.activity as HomeActivity).slideDown()
                    }
                }
            }
            else -> {
                val activityResult = o as ActivityResult
                // Result of the "manage external storage" permission screen
                if (Build.VERSION.SDK_INT >= 30) {
                    if (Environment.isExternalStorageManager()) {
                        // When storagePermissionFlag is 1, storage access does not proceed even if it was
                        // granted.
                        if (fragment.storagePermissionFlag != 1) {
                            fragment.uploadSignature()
                        }
                    } else {
                        AppUtils.toastError(fragment.requireActivity(), "Manage External Storage Permission is denied....")
                    }
                }
            }
        }
    }
}
