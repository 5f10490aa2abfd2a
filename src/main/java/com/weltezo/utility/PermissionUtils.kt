/*
 * Requests runtime permissions for an activity and turns the grant results into callbacks.
 * checkAndRequestPermission asks only for the permissions not yet granted, or calls
 * allPermissionGranted when none are missing. With a null activity no permission counts as
 * missing, so it goes straight to that callback. gatherResult is then fed the results and either
 * reports one denial, asks again, or offers the settings screen.
 */
package com.weltezo.utility

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * A utility class used for requesting permissions with user interaction
 */
class PermissionUtils(val arrayOfPermission: Array<String>, val requestCode: Int, val onPermissionCallback: PermissionUtils.OnPermissionCallback, val activity: Activity?) {
    /**
     * singlePermissionDenied has an empty default body, so implementers only need
     * allPermissionGranted.
     */
    interface OnPermissionCallback {
        fun allPermissionGranted()
        fun singlePermissionDenied(permissionName: String) {

        }
    }

    fun checkAndRequestPermission() {
        val denyMapPermissions = arrayOfPermission.filter { activity != null && ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED }
        if (denyMapPermissions.isNotEmpty()) {
            activity?.let { activity ->
                ActivityCompat.requestPermissions(activity, denyMapPermissions.toTypedArray(), requestCode)
            }
        } else {
            onPermissionCallback.allPermissionGranted()
        }
    }

    // Call this from onRequestPermissionsResult; with isAutoRequestPermission = false denied permissions are reported through singlePermissionDenied.
    fun gatherResult(permissions: Array<out String>,
                     grantResult: IntArray,
                     isAutoRequestPermission: Boolean = true) {

        var isDenied = false
        val hashMap = HashMap<String, Int>()
        grantResult.forEachIndexed { index, result ->
            if (result == PackageManager.PERMISSION_DENIED) {
                // Permissions and results pair by index: [A, B] with [GRANTED, DENIED] leaves only
                // B here.
                hashMap[permissions[index]] = result
                isDenied = true
            }
        }

        if (isDenied) {
            // Each branch returns from gatherResult, so only the first entry in HashMap order is
            // handled; with a null activity and auto-request on, nothing is called.
            hashMap.forEach {
                if (!isAutoRequestPermission) {
                    onPermissionCallback.singlePermissionDenied(it.key)
                    return
                }
                activity?.let { activity ->
                    if (ActivityCompat.shouldShowRequestPermissionRationale(activity, it.key)) {
                        // The user can still be asked, so every permission not yet granted is
                        // requested again.
                        checkAndRequestPermission()
                        return
                    } else {
                        // No rationale after a denial means the request dialog will not appear
                        // again.
                        buildSettingMessage(activity)
                        return
                    }
                }
            }
        } else {
            onPermissionCallback.allPermissionGranted()
        }
    }

    companion object {
        /**
         * Skips the check on Android 11 and 12 and returns true; otherwise returns false at the
         * first permission not granted, and true for an empty array.
         */
        fun isHasPermission(context: Context, arrayOfPermission: Array<String>): Boolean {
            /**
             * Permissions are only checked below Android 11 and from Android 13 on
             */
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                arrayOfPermission.forEach {
                    if (ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED) {
                        return false
                    }
                }
            }
            return true
        }

        private fun buildSettingMessage(context: Context) {
            // On Android 11 and 12 nothing is shown here, and no callback is made for the denial.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                val alertBuilder = AlertDialog.Builder(context)
                alertBuilder.setMessage("Permissions are permanently denied, Please enable it from settings.")
                        .setCancelable(true)
                        .setPositiveButton("Go To Setting") { _, _ ->
                            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
                            context.startActivity(intent)
                        }
                        .setNegativeButton("Cancel") { dialog, _ -> dialog.dismiss() }

                val alert = alertBuilder.create()
                alert.show()
            }
        }
    }
}
