/*
 * One click listener serves several buttons on FirstWitnessFragment, with the action code given at
 * construction choosing the behaviour. Code 0 validates the form and then uploads, submits or
 * moves to the second screen. Code 1 clears the form and drops "witness 1" entries, code 2 skips
 * to the second witness screen, code 3 goes back, and any other code returns to the inheritance
 * home screen. The listener reads and writes the fragment's fields (signed, nextButtonReady,
 * signatureUrl, storageState, witnessList) and casts the host activity to DigitalWitnessActivity
 * for navigation. It therefore works only while the fragment is attached to that activity.
 * Submitting without an uploaded signature goes through a permission check chosen by SDK level;
 * with a signature URL it posts the witness through the fragment's view model.
 */
package com.app.tripple.view.fragment.inheritance.signature

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.view.View
import androidx.core.content.ContextCompat
import com.app.tripple.R
import com.app.tripple.model.response.inheritance.Witness
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.Connectivity
import com.app.tripple.utility.GlobalUtility
import com.app.tripple.view.base.BaseActivity
import com.google.gson.Gson
import com.karumi.dexter.Dexter
import com.app.tripple.utility.TextFieldValues as TextViewUtils
/**
 * `action` is fixed per instance, so each button gets its own listener with its own code.
 */
class WitnessButtonClickListener(
    private val fragment: FirstWitnessFragment,
    private val action: Int
) : View.OnClickListener {
    companion object {
        /**
         * The action code for the submit button, matched in onClick next to the literal codes 1 to
         * 3.
         */
        private const val DEFAULT_VALUE = 0
    }

    override fun onClick(v: View?) {
        when (action) {
            DEFAULT_VALUE -> {
                // The checks run in order, and the first one that fails shows its toast and stops.
                // Example: with a name filled in and the email "abc", only the invalid-email toast
                // appears and the phone is never checked.
                with(fragment.binding) {
                    when {
                        (edFullName.text?.trim().toString().isBlank()) ->
                            AppUtils.toastError(
                                fragment.requireContext(),
                                fragment.getString(R.string.please_enter_full_name)
                            )

                        (edEmail.text?.trim().toString().isBlank()) -> AppUtils.toastError(
                            fragment.requireContext(),
                            fragment.getString(R.string.please_enter_email)
                        )

                        // The blank check comes first, so an empty email shows the "please enter"
                        // message rather than the invalid-format one.
                        !GlobalUtility.validateEmaillId(edEmail.text?.trim().toString()) -> AppUtils.toastError(
                            fragment.requireContext(),
                            fragment.getString(R.string.invalid_email)
                        )

                        (edPhone.text?.trim().toString().isBlank()) -> AppUtils.toastError(
                            fragment.requireContext(),
                            fragment.getString(R.string.please_enter_phone_number)
                        )

                        else -> {
                            // Inside apply, unqualified names such as signed, signatureUrl and
                            // storageState refer to the fragment's own members.
                            fragment.apply {
                                // Nothing is submitted or navigated until the fragment reports a
                                // signature; otherwise the please_sign toast below is shown.
                                if (signed) {
                                    // When nextButtonReady is false, the click only moves on to
                                    // SecondWitnessFragment and sends nothing.
                                    if (nextButtonReady) {
                                        // An empty signatureUrl means no uploaded signature yet,
                                        // so the upload path runs; otherwise the stored URL is
                                        // used directly.
                                        if (signatureUrl.isEmpty()) {
                                            // Set on every upload attempt before any permission
                                            // check, whatever the SDK level.
                                            storageState = 2
                                            // When offline, only the no-connectivity toast is
                                            // shown and no permission prompt appears.
                                            if (Connectivity.isConnected(fragment.requireContext())) {
                                                when {
                                                    // On Android 13 and later, the three granular media
                                                    // permissions are requested, and
                                                    // MediaPermissionUploadListener handles the result.
                                                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                                                        Dexter.withContext(fragment.requireActivity())
                                                            .withPermissions(
                                                                Manifest.permission.READ_MEDIA_IMAGES,
                                                                Manifest.permission.READ_MEDIA_VIDEO,
                                                                Manifest.permission.READ_MEDIA_AUDIO
                                                            )
                                                            .withListener(MediaPermissionUploadListener(fragment))
                                                            .check()
                                                    }

                                                    // Covers API 30 to 32, where all-files access and
                                                    // the camera permission are checked before the
                                                    // upload.
                                                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.R &&
                                                            Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU -> {
                                                        storageState = 2
                                                        val permissionGranted =
                                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                                                // isExternalStorageManager reports whether the app
                                                                // holds all-files access, which is needed alongside
                                                                // a granted CAMERA permission.
                                                                val appFilesFolder =
                                                                    Environment.isExternalStorageManager()
                                                                ContextCompat.checkSelfPermission(
                                                                    fragment.requireActivity(),
                                                                    Manifest.permission.CAMERA
                                                                ) == PackageManager.PERMISSION_GRANTED &&
                                                                        appFilesFolder
                                                            } else {
                                                                val write =
                                                                    ContextCompat.checkSelfPermission(
                                                                        fragment.requireActivity(),
                                                                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                                                                    ) ==
                                                                            PackageManager.PERMISSION_GRANTED
                                                                val read =
                                                                    ContextCompat.checkSelfPermission(
                                                                        fragment.requireActivity(),
                                                                        Manifest.permission.READ_EXTERNAL_STORAGE
                                                                    ) ==
                                                                            PackageManager.PERMISSION_GRANTED
                                                                val camera =
                                                                    ContextCompat.checkSelfPermission(
                                                                        fragment.requireActivity(),
                                                                        Manifest.permission.CAMERA
                                                                    ) ==
                                                                            PackageManager.PERMISSION_GRANTED
                                                                write && read && camera
                                                            }
                                                        // When both hold, the upload starts at once;
                                                        // otherwise READ_EXTERNAL_STORAGE is requested and
                                                        // ScopedStorageUploadListener handles the result.
                                                        if (permissionGranted) {
                                                            fragment.uploadSignatureImage()
                                                        } else {
                                                            Dexter.withContext(fragment.requireActivity())
                                                                .withPermissions(
                                                                    Manifest.permission.READ_EXTERNAL_STORAGE
                                                                )
                                                                .withListener(
                                                                    ScopedStorageUploadListener(
                                                                        fragment
                                                                    )
                                                                ).check()
                                                        }
                                                    }

                                                    else -> {
                                                        // Below API 30, read and write storage are
                                                        // requested. `this` is the fragment here because of
                                                        // the enclosing apply.
                                                        Dexter.withContext(fragment.requireActivity())
                                                            .withPermissions(
                                                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                                                            )
                                                            .withListener(
                                                                LegacyStorageUploadListener(
                                                                    this
                                                                )
                                                            )
                                                            .check()
                                                    }
                                                }
                                            } else AppUtils.toastNoConnectivity(requireContext())
                                        } else {
                                            // The signature is sent as a path relative to the CDN host
                                            val witness = Witness(
                                                null,
                                                TextViewUtils.textOf(edEmail),
                                                edPhone.text.toString(),
                                                signatureUrl.replace(
                                                    "https://cdn.example/",
                                                    ""
                                                ),
                                                edFullName.text.toString(),
                                                "witness 1"
                                            )
                                            fragment.viewModel.postWitnessData(
                                                fragment.requestHeaders,
                                                witness
                                            )
                                        }
                                    } else {
                                        (fragment.activity as DigitalWitnessActivity).loadFragment(
                                            SecondWitnessFragment()
                                        )
                                    }
                                } else {
                                    AppUtils.toastError(
                                        fragment.requireContext(),
                                        fragment.getString(R.string.please_sign)
                                    )
                                }
                            }
                        }
                    }
                }
            }

            // Resets the first-witness form so the user can enter the witness again from scratch.
            1 -> {
                with(fragment.binding) {
                    edFullName.setText("")
                    edEmail.setText("")
                    edPhone.setText("")
                    signatureView.clear()
                    // Shows the drawing pad again and hides the card that displayed the existing
                    // signature.
                    signatureView.visibility = View.VISIBLE
                    cardViewSignature.visibility = View.GONE
                    // Clearing the URL sends the next submit down the upload path instead of
                    // reusing the old signature.
                    fragment.signatureUrl = ""
                    if (fragment.witnessList.isNotEmpty()) {
                        fragment.witnessList.removeIf { it.type == "witness 1" }
                        val updatedArrayList = Gson().toJson(fragment.witnessList)
                        (fragment.activity as DigitalWitnessActivity).removeWitnessFirst(fragment.witnessList)
                    }
                }
            }

            // When isFromType is false, a default Witness is appended to the activity's list
            // before navigating. loadFragment reads that list at call time, so the second screen
            // receives the extra entry.
            2 -> {
                if (fragment.isFromType) {
                    (fragment.activity as DigitalWitnessActivity).loadFragment(SecondWitnessFragment())
                } else {
                    (fragment.activity as DigitalWitnessActivity).skipWitnessFirst()
                    (fragment.activity as DigitalWitnessActivity).loadFragment(SecondWitnessFragment())
                }
            }

            // The activity's onBackPressed finishes it when FirstWitnessFragment fills the
            // container, which is the case for this fragment's own button.
            3 -> {
                fragment.preferenceHelper.put("FROM", true)
                (fragment.activity as DigitalWitnessActivity).onBackPressed()
            }

            else -> {
                (fragment.activity as BaseActivity<*>).goToHome(
                    fragment.requireContext(),
                    BaseActivity.HomeScreen.Inheritance
                )
            }
        }
    }
}
