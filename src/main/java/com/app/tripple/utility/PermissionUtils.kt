/*
 * Wraps the library permission helper: the secondary constructor supplies the storage-read set and
 * request code 1001, and delegate converts the app's callback into the library's.
 * checkAndRequestPermission starts a request, and the activity's permission results are passed on
 * through gatherResult; the companion offers the storage set without an instance.
 */
package com.app.tripple.utility

import android.Manifest
import android.app.Activity
import android.content.Context
import android.os.Build
import androidx.core.app.ActivityCompat

/**
 * The app's form of com.weltezo.utility.PermissionUtils: the activity comes first, and the
 * requesting and result handling are that class's.
 */
class PermissionUtils(
    activity: Activity,
    permissions: Array<String>,
    requestCode: Int,
    callback: OnPermissionCallback
) {
    /**
     * singlePermissionDenied has an empty default body, so implementers need only
     * allPermissionGranted.
     */
    interface OnPermissionCallback {
        fun allPermissionGranted()
        fun singlePermissionDenied(permissionName: String) {}
    }

    /** Asks for the storage-read permission. */
    constructor(activity: Activity, callback: OnPermissionCallback) :
            this(activity, readStoragePermissions(), READ_STORAGE_REQUEST_CODE, callback)

    /**
     * Property initialisers can read the primary constructor's parameters, and the secondary
     * constructor goes through the primary, so both constructors build this same delegate; the
     * anonymous object forwards each library callback to the app's callback.
     */
    private val delegate = com.weltezo.utility.PermissionUtils(
        permissions, requestCode,
        object : com.weltezo.utility.PermissionUtils.OnPermissionCallback {
            override fun allPermissionGranted() = callback.allPermissionGranted()
            override fun singlePermissionDenied(permissionName: String) =
                callback.singlePermissionDenied(permissionName)
        },
        activity
    )

    fun checkAndRequestPermission() = delegate.checkAndRequestPermission()

    fun gatherResult(permissions: Array<out String>, grantResult: IntArray, isAutoRequestPermission: Boolean = true) =
        delegate.gatherResult(permissions, grantResult, isAutoRequestPermission)

    companion object {
        const val READ_STORAGE_REQUEST_CODE = 1001

        fun isHasPermission(context: Context, arrayOfPermission: Array<String>): Boolean =
            com.weltezo.utility.PermissionUtils.isHasPermission(context, arrayOfPermission)

        // From API 33 (TIRAMISU) media reading is split into per-type permissions, so images and
        // videos are asked for separately; older releases ask for READ_EXTERNAL_STORAGE.
        private fun readStoragePermissions(): Array<String> =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arrayOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
            } else {
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
            }

        fun isReadStorageGranted(context: Context): Boolean =
            isHasPermission(context, readStoragePermissions())

        // Requests without a delegate, so the answer arrives in the activity's
        // onRequestPermissionsResult with request code 1001.
        fun getReadStoragePermission(activity: Activity) {
            ActivityCompat.requestPermissions(activity, readStoragePermissions(), READ_STORAGE_REQUEST_CODE)
        }
    }
}
