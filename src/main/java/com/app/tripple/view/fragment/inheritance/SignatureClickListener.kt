/*
 * Handles clicks on YourSignatureMedicalView, and the constructor's action chooses the behaviour.
 * Action 0 goes back, action 1 goes home to the inheritance screen, and action 2 drives signing
 * and upload. Any other value restarts signing by clearing the pad. Action 2 reads state held on
 * the fragment. Without hasSignature it asks the user to sign. Before signingStarted it calls
 * continueWithSignature. With the pad hidden it uploads an image. Otherwise it gathers permissions
 * for the running Android version, then opens a picker or uploads the drawn bitmap. Dexter reports
 * permission results asynchronously through the listeners.
 */
package com.app.tripple.view.fragment.inheritance

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Build
import android.os.Environment
import android.view.View
import androidx.core.content.ContextCompat
import com.app.tripple.R
import com.app.tripple.utility.AppUtils
import com.app.tripple.view.activities.FragmentActivity
import com.app.tripple.view.base.BaseActivity
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Click handlers of [YourSignatureMedicalView]; [action] selects back, home, upload or clearing the signature.
 */
class SignatureClickListener(private val fragment: YourSignatureMedicalView, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
        (fragment.activity as FragmentActivity).onBackPressed()
                return
    }
            1 -> {
        (fragment.activity as FragmentActivity).goToHome(
            fragment.requireContext(),
            BaseActivity.HomeScreen.Inheritance
        )
                return
    }
            2 -> {
        // With no signature drawn, every other step is skipped and the please_sign toast is shown.
        if (fragment.hasSignature) {
            // The first upload click after the screen opens continues the signing flow; the clear
            // action sets signingStarted so later clicks reach the upload paths.
            if (!fragment.signingStarted) {
                fragment.continueWithSignature()
            } else if (fragment.binding.signatureView.visibility == View.GONE) {
                fragment.uploadSignatureImage()
            } else {

                // On Android 13 and later (API 33+), the three granular media permissions are
                // requested, and all of them must be granted before the picker opens.
                if (Build.VERSION.SDK_INT >= 33) {
                    Dexter.withContext(fragment.requireActivity()).withPermissions(
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_MEDIA_VIDEO,
                        Manifest.permission.READ_MEDIA_AUDIO
                    ).withListener(
                        object : MultiplePermissionsListener {
                            override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                                // A null grantedPermissionResponses skips the whole body, so
                                // neither the picker nor a toast appears; a non-null list, even an
                                // empty one, lets areAllPermissionsGranted decide.
                                report?.grantedPermissionResponses?.let {
                                    if (report.areAllPermissionsGranted()) {
                                        fragment.openBottomSheetPicker()
                                    } else {
                                        AppUtils.toastError(
                                            fragment.requireContext(),
                                            fragment.getString(R.string.grant_all_permissions)
                                        )
                                    }

                                }
                            }

                            override fun onPermissionRationaleShouldBeShown(
                                permissions: MutableList<PermissionRequest>?,
                                token: PermissionToken?
                            ) {
                                // Continuing the token lets the system permission dialog appear
                                // without a custom rationale screen.
                                token?.continuePermissionRequest()
                            }
                        }

                    ).check()
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // On Android 11 and 12 (API 30 to 32), the drawn bitmap is uploaded directly
                    // only when camera permission and all-files access are both held.
                    val cameraPermission = ContextCompat.checkSelfPermission(
                        fragment.requireActivity(),
                        Manifest.permission.CAMERA
                    ) == PackageManager.PERMISSION_GRANTED

                    val writeExternalStoragePermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        // All-files access comes from the Manage External Storage setting, not
                        // from a runtime permission dialog.
                        Environment.isExternalStorageManager()
                    } else {
                        ContextCompat.checkSelfPermission(
                            fragment.requireActivity(),
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) == PackageManager.PERMISSION_GRANTED &&
                            ContextCompat.checkSelfPermission(
                                fragment.requireActivity(),
                                Manifest.permission.READ_EXTERNAL_STORAGE
                            ) == PackageManager.PERMISSION_GRANTED
                    }
                    // Example: camera granted but no all-files access falls to the else branch,
                    // which requests only READ_EXTERNAL_STORAGE and opens the picker instead of
                    // uploading.
                    if (cameraPermission && writeExternalStoragePermission) {
                        var bitmap: Bitmap? = null
                        // As in SignatureCallback, the bitmap is read and uploaded in a
                        // GlobalScope coroutine that outlives this click.
                        GlobalScope.launch {
                            bitmap = fragment.binding.signatureView.getSignatureBitmap()
                            fragment.uploadSignature(bitmap)
                        }
                    } else {
                        Dexter.withContext(fragment.requireActivity()).withPermissions(
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        ).withListener(object : MultiplePermissionsListener {
                            override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                                // The same null rule applies here: without granted responses,
                                // nothing happens.
                                report?.grantedPermissionResponses?.let {
                                    if (report.areAllPermissionsGranted()) {
                                        fragment.openBottomSheetPicker()
                                    } else {
                                        AppUtils.toastError(
                                            fragment.requireContext(),
                                            fragment.getString(R.string.grant_all_permissions)
                                        )
                                    }

                                }
                            }

                            override fun onPermissionRationaleShouldBeShown(
                                permissions: MutableList<PermissionRequest>?,
                                token: PermissionToken?
                            ) {
                                token?.continuePermissionRequest()
                            }

                        }).check()
                    }
                } else {
                    // Below Android 11, both legacy storage permissions must be granted before the
                    // picker opens.
                    Dexter.withContext(fragment.requireActivity()).withPermissions(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ).withListener(
                        object : MultiplePermissionsListener {
                            override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                                // Unlike the newer branches, the report is asserted non-null here,
                                // so a null report throws instead of being ignored.
                                if (report!!.areAllPermissionsGranted()) {
                                    fragment.openBottomSheetPicker()
                                } else {
                                    AppUtils.toastError(
                                        fragment.requireContext(),
                                        fragment.getString(R.string.grant_all_permissions)
                                    )
                                }
                            }

                            override fun onPermissionRationaleShouldBeShown(
                                permissions: MutableList<PermissionRequest>?,
                                token: PermissionToken?
                            ) {
                                token?.continuePermissionRequest()
                            }
                        }

                    ).check()
                }

            }
        } else {
           AppUtils.toastError(
                fragment.requireContext(),
                fragment.getString(R.string.please_sign)
            )
        }
                return
    }
            else -> {
        // Setting signingStarted before clearing the pad makes the next upload click skip
        // continueWithSignature.
        fragment.signingStarted = true
        fragment.binding.signatureView.clear()
                return
    }
        }
    }
}
