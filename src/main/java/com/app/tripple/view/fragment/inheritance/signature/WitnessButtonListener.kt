/*
 * Handles clicks for the second-witness screen, choosing its action from the buttonId fixed at
 * construction rather than from the clicked view. Id 0 validates the name, email and phone fields
 * and requires a signature. It then closes the activity, starts a signature upload behind a
 * permission check suited to the Android version, or posts the witness through the fragment's view
 * model once a signature URL exists. Id 1 resets the form and removes "witness 2" entries before
 * passing the list to the host activity; ids 2 and 3 close or go back, and any other id goes home.
 * All state lives on the fragment (binding, isSigned, isFromReview, signatureUrl, uploadType,
 * witnessList), which this listener reads and writes directly.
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

/**
 * One instance is made per button, and only buttonId decides which branch of onClick runs, so one
 * class serves save, clear, close, back and home.
 */
class WitnessButtonListener(
    val fragment: SecondWitnessFragment,
    val buttonId: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {

        // For example, a listener built with buttonId 1 always resets the form, whichever view
        // triggers it.
        when (buttonId) {

            0 -> {
                // The checks run in order and stop at the first failure, so only one toast
                // appears; a blank name together with a bad email shows only the name message.
                if (fragment.binding.edFullName.text?.trim().toString().isBlank()) {
                    AppUtils.toastError(
                        fragment.requireContext(),
                        fragment.getString(R.string.please_enter_full_name)
                    )
                } else if (fragment.binding.edEmail.text?.trim().toString().isBlank()) {
                    AppUtils.toastError(
                        fragment.requireContext(),
                        fragment.getString(R.string.please_enter_email)
                    )
                } else if (!GlobalUtility.validateEmaillId(fragment.binding.edEmail.text?.trim().toString())) {
                    AppUtils.toastError(
                        fragment.requireContext(),
                        fragment.getString(R.string.invalid_email)
                    )
                } else if (fragment.binding.edPhone.text?.trim().toString().isBlank()) {
                    AppUtils.toastError(
                        fragment.requireContext(),
                        fragment.getString(R.string.please_enter_phone_number)
                    )
                } else if (fragment.isSigned) {
                    // Outside review mode a valid, signed form only closes the activity, and no
                    // witness data is posted from this listener.
                    if (!fragment.isFromReview) {
                        fragment.requireActivity().finish()
                    } else {
                        // An empty signatureUrl leads to the upload path, while a non-empty one
                        // skips the upload and posts the witness straight away.
                        if (fragment.signatureUrl.isEmpty()) {
                            // The upload type is set before any permission check, so it is already
                            // in place whichever permission branch follows.
                            fragment.uploadType = 2
                            if (Connectivity.isConnected(fragment.requireContext())) {
                                // On API 33 and above, the three granular media permissions are
                                // requested together, and MediaPermissionUploadListener receives
                                // the result.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                    Dexter.withContext(fragment.requireActivity())
                                        .withPermissions(
                                            Manifest.permission.READ_MEDIA_IMAGES,
                                            Manifest.permission.READ_MEDIA_VIDEO,
                                            Manifest.permission.READ_MEDIA_AUDIO
                                        )
                                        .withListener(MediaPermissionUploadListener(fragment))
                                        .check()


                                } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                    fragment.uploadType = 2
                                    val permissionsGranted =
                                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                                            // On API 30 to 32, both all-files access and a granted
                                            // READ_EXTERNAL_STORAGE are needed; if either is
                                            // missing, the permission request below runs instead
                                            // of the upload.
                                            val isExternalStorageManager =
                                                Environment.isExternalStorageManager()
                                            val readExternalStorage =
                                                ContextCompat.checkSelfPermission(
                                                    fragment.requireActivity(),
                                                    Manifest.permission.READ_EXTERNAL_STORAGE
                                                )

                                            readExternalStorage == PackageManager.PERMISSION_GRANTED
                                                    && isExternalStorageManager
                                        } else {
                                            val writeExternalStorage =
                                                ContextCompat.checkSelfPermission(
                                                    fragment.requireActivity(),
                                                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                                                )
                                            val readExternalStorage =
                                                ContextCompat.checkSelfPermission(
                                                    fragment.requireActivity(),
                                                    Manifest.permission.READ_EXTERNAL_STORAGE
                                                )
                                            val cameraCheck = ContextCompat.checkSelfPermission(
                                                fragment.requireActivity(),
                                                Manifest.permission.CAMERA
                                            )
                                            writeExternalStorage == PackageManager.PERMISSION_GRANTED &&
                                                    readExternalStorage == PackageManager.PERMISSION_GRANTED &&
                                                    cameraCheck == PackageManager.PERMISSION_GRANTED
                                        }

                                    // When access is already granted, the upload starts at once
                                    // and return ends onClick without any dialog.
                                    if (permissionsGranted) {
                                        fragment.uploadSignatureImage()
                                        return
                                    } else {



                                        // Only READ_EXTERNAL_STORAGE is requested here, and
                                        // ScopedStorageUploadListener receives the result.
                                        Dexter.withContext(fragment.requireActivity())
                                            .withPermissions(
                                                Manifest.permission.READ_EXTERNAL_STORAGE
                                            )
                                            .withListener(ScopedStorageUploadListener(fragment))
                                            .check()

                                        return
                                    }


                                } else {
                                    // Below API 30, read and write storage permissions are
                                    // requested together, and LegacyStorageUploadListener receives
                                    // the result.
                                    Dexter.withContext(fragment.requireActivity())
                                        .withPermissions(
                                            Manifest.permission.READ_EXTERNAL_STORAGE,
                                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                                        )
                                        .withListener(LegacyStorageUploadListener(fragment))
                                        .check()


                                }
                            } else {
                                // Without a connection, the user sees a toast and no upload or
                                // permission request starts, though uploadType has already been
                                // set to 2.
                                AppUtils.toastNoConnectivity(fragment.requireContext())

                            }
                        } else {
                            // These field values are sent trimmed, as validation checked them.
                            val  witness = Witness(
                                email = fragment.binding.edEmail.text.toString().trim(),
                                phone_number = fragment.binding.edPhone.text.toString().trim(),
                                signature = fragment.signatureUrl.replace(
                                    "https://images.example/", ""
                                ),
                                name = fragment.binding.edFullName.text.toString().trim(),
                                type = "witness 2",


                                )
                            fragment.medicalWillViewModel.postWitnessData(
                                fragment.requestHeaders,
                                witness
                            )
                        }
                    }
                } else {
                    AppUtils.toastError(
                        fragment.requireContext(), fragment
                            .getString(R.string.please_sign)
                    )
                }
            }


            // The clear button empties the three text fields and the drawn signature, and shows
            // the drawing pad again in place of the signature card.
            1 -> {
                fragment.binding.edFullName.setText("")
                fragment.binding.edEmail.setText("")
                fragment.binding.edPhone.setText("")
                fragment.binding.signatureView.clear()
                fragment.binding.signatureView.visibility = View.VISIBLE
                fragment.binding.cardViewSignature.visibility = View.GONE
                // Resetting the URL means the next save runs the upload path again, not a direct
                // post with the old signature.
                fragment.signatureUrl = ""
                if (fragment.witnessList.isNotEmpty()) {
                    // The match ignores case, so "Witness 2" is removed as well; every matching
                    // entry goes, and the remaining list is handed to the host activity, which
                    // must be a DigitalWitnessActivity or the cast throws.
                    fragment.witnessList.removeIf {
                        it.type.equals("witness 2", true)
                    }
                    Gson().toJson(fragment.witnessList)
                    (fragment.activity as DigitalWitnessActivity).removeWitnessSecond(
                        fragment.witnessList
                    )
                }
            }

            2 -> {
                fragment.requireActivity().finish()
            }

            3 -> {
                // The flag is written before onBackPressed is called, so it is already saved when
                // back navigation runs.
                fragment.preferenceHelper.put("FROM",true)
                (fragment.activity as DigitalWitnessActivity).onBackPressed()
            }

            else -> {
                (fragment.activity as BaseActivity<*>).goToHome(
                  fragment.requireContext(), BaseActivity.HomeScreen.Inheritance
                )
            }
        }
    }
}
