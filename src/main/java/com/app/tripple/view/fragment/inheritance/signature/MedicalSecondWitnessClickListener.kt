/*
 * Handles taps on the second-witness step of the medical witness flow, with one listener per
 * button whose action is picked by the integer given at construction: 0 continues, 1 resets, 2
 * skips, 3 skips from the app bar, and any other value goes home. Continue checks the form fields
 * in a fixed order and, once the Next button is enabled, either asks for storage or media
 * permissions and then calls fragment.uploadSignature when no signature path is stored yet, or
 * builds a Witness from the fields and submits it through the fragment's view model. The listener
 * keeps no state of its own. It reads and writes the fragment's signaturePath,
 * storagePermissionFlag, witnessList and isNextEnabled, and casts the host activity to
 * MedicalWitnessActivity, so the fragment must be attached to that activity when a tap arrives.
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
import com.app.tripple.model.response.inheritance.WitnessRequest
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.Connectivity
import com.app.tripple.utility.GlobalUtility
import com.app.tripple.view.base.BaseActivity
import com.google.gson.Gson
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.app.tripple.utility.TextFieldValues as EditTextUtils
/**
 * The listener holds the fragment strongly for as long as the view keeps it, and dResourceId alone
 * picks the branch in onClick.
 */
class MedicalSecondWitnessClickListener(private val fragment: MedicalSecondWitnessFragment, private val dResourceId: Int) :
    View.OnClickListener {
    /**
     * The tapped view v is never read, so the same instance acts the same way on whichever view it
     * is attached to.
     */
    override fun onClick(v: View) {
        when (dResourceId) {
            // Continue: validate the form, then upload the signature or submit the witness
            0 -> {
                // The checks run top to bottom and stop at the first failure with one toast; with
                // an empty name and a bad email, only the name message is shown.
                when {
                    // Trimming first means a name made only of spaces counts as empty.
                    fragment.binding.edFullName.text.toString().trim().isEmpty() -> {
                        AppUtils.toastError(fragment.requireContext(), fragment.getString(R.string.please_enter_full_name))
                    }

                    fragment.binding.edEmail.text.toString().trim().isEmpty() -> {
                        AppUtils.toastError(fragment.requireContext(), fragment.getString(R.string.please_enter_email))
                    }

                    // The format check only runs after the emptiness check passes, so a blank
                    // email gets the "enter email" message rather than "invalid".
                    !GlobalUtility.validateEmaillId(fragment.binding.edEmail.text.toString().trim()) -> {
                        AppUtils.toastError(fragment.requireContext(), fragment.getString(R.string.invalid_email))
                    }

                    // The phone gets only a blank check after trimming; any other text, including
                    // letters, passes here.
                    fragment.binding.edPhone.text.toString().trim() == "" -> {
                        AppUtils.toastError(fragment.requireContext(), fragment.getString(R.string.please_enter_phone_number))
                    }

                    // This check comes last, so the sign prompt only appears once all three text
                    // fields are filled.
                    !fragment.isSignatureAdded -> {
                        AppUtils.toastError(fragment.requireContext(), fragment.getString(R.string.please_sign))
                    }

                    else -> {
                        // Until the Next button has been styled once nothing is uploaded or submitted; the
                        // flow just moves on with collapseScreen.
                        if (fragment.isNextEnabled) {
                            // An empty signaturePath sends the tap through the permission path and
                            // uploadSignature; a non-empty one submits the witness directly.
                            // Reset clears it, so the next Continue asks for permissions again.
                            if (fragment.signaturePath.isEmpty()) {
                                // Set before any permission request, so it is already in place
                                // when uploadSignature runs from a callback, or even when the
                                // device is offline.
                                fragment.storagePermissionFlag = 2
                                // When offline, only a toast is shown, but the flag set above has
                                // already changed.
                                if (Connectivity.isConnected(fragment.requireContext())) {
                                    // On API 33 and later, access to shared media is split into
                                    // separate image, video and audio permissions, so those three
                                    // are requested instead of the storage ones.
                                    if (Build.VERSION.SDK_INT >= 33) {
                                        Dexter.withContext(fragment.requireActivity())
                                            .withPermissions(
                                                Manifest.permission.READ_MEDIA_IMAGES,
                                                Manifest.permission.READ_MEDIA_VIDEO,
                                                Manifest.permission.READ_MEDIA_AUDIO
                                            )
                                            .withListener(object : MultiplePermissionsListener {
                                                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                                                    // If any one of the three is denied, nothing happens
                                                    // and no message is shown; the user has to tap
                                                    // Continue again.
                                                    if (report.areAllPermissionsGranted()) {
                                                        fragment.uploadSignature()
                                                    }
                                                }

                                                override fun onPermissionRationaleShouldBeShown(
                                                    permissions: List<PermissionRequest>,
                                                    token: PermissionToken
                                                ) {
                                                    // Continuing lets the system dialog appear without a
                                                    // custom explanation first.
                                                    token.continuePermissionRequest()
                                                }
                                            }).check()
                                    } else if (Build.VERSION.SDK_INT < 33) {
                                        // API 30 to 32 first checks what is already granted and
                                        // only shows a dialog when something is missing.
                                        if (Build.VERSION.SDK_INT >= 30) {
                                            fragment.storagePermissionFlag = 2
                                            val permissionsGranted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                                // isExternalStorageManager reports the "all files
                                                // access" special permission, which the user grants
                                                // in system settings rather than through a runtime
                                                // dialog.
                                                val readExternalStoragePermission = Environment.isExternalStorageManager()
                                                val cameraPermission = ContextCompat.checkSelfPermission(
                                                    fragment.requireActivity(),
                                                    Manifest.permission.CAMERA
                                                ) == PackageManager.PERMISSION_GRANTED

                                                // Both camera and all-files access must already be
                                                // held for the upload to start without any prompt.
                                                cameraPermission && readExternalStoragePermission
                                            } else {
                                                val writePermission = ContextCompat.checkSelfPermission(
                                                    fragment.requireActivity(),
                                                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                                                ) == PackageManager.PERMISSION_GRANTED

                                                val readPermission = ContextCompat.checkSelfPermission(
                                                    fragment.requireActivity(),
                                                    Manifest.permission.READ_EXTERNAL_STORAGE
                                                ) == PackageManager.PERMISSION_GRANTED

                                                val cameraPermission = ContextCompat.checkSelfPermission(
                                                    fragment.requireActivity(),
                                                    Manifest.permission.CAMERA
                                                ) == PackageManager.PERMISSION_GRANTED

                                                writePermission && readPermission && cameraPermission
                                            }

                                            // When everything is already granted the upload starts
                                            // at once, with no permission callback involved.
                                            if (permissionsGranted) {
                                                fragment.uploadSignature()
                                            } else {
                                                // Only READ_EXTERNAL_STORAGE is requested here, and
                                                // its result alone decides whether
                                                // uploadSignature runs.
                                                Dexter.withContext(fragment.requireActivity())
                                                    .withPermissions(
                                                        Manifest.permission.READ_EXTERNAL_STORAGE
                                                    )
                                                    .withListener(object : MultiplePermissionsListener {
                                                        // A denial here also ends the tap silently, with no
                                                        // upload and no message.
                                                        override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                                                            if (report.areAllPermissionsGranted()) {
                                                                fragment.uploadSignature()
                                                            }
                                                        }

                                                        override fun onPermissionRationaleShouldBeShown(
                                                            permissions: List<PermissionRequest>,
                                                            token: PermissionToken
                                                        ) {
                                                            // As above, the system dialog is shown without a
                                                            // rationale.
                                                            token.continuePermissionRequest()
                                                        }
                                                    }).check()
                                            }
                                        } else {
                                            // Below API 30 the classic runtime read and write
                                            // storage permissions are requested together, and both
                                            // must be granted.
                                            Dexter.withContext(fragment.requireActivity())
                                                .withPermissions(
                                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                                                )
                                                .withListener(object : MultiplePermissionsListener {
                                                    // uploadSignature is only reached when both
                                                    // permissions come back granted.
                                                    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                                                        if (report.areAllPermissionsGranted()) {
                                                            fragment.uploadSignature()
                                                        }
                                                    }

                                                    override fun onPermissionRationaleShouldBeShown(
                                                        permissions: List<PermissionRequest>,
                                                        token: PermissionToken
                                                    ) {
                                                        token.continuePermissionRequest()
                                                    }
                                                }).check()
                                        }
                                    }
                                } else {
                                    // Offline taps show a toast and send nothing.
                                    AppUtils.toastNoConnectivity(fragment.requireContext())
                                }
                            }
                            else {

                                // Assigned exactly once, just before the view model call at the
                                // end of this branch.
                                val createWitnessData: WitnessRequest
                                // mList holds only this witness, so the request carries just the
                                // second witness while fragment.witnessList keeps the full set.
                                val mList = ArrayList<Witness>()
                                // Name and phone are sent untrimmed even though they were
                                // validated after trimming, so " Ann " goes out with its spaces;
                                // the signature has a fixed URL prefix removed, leaving the rest
                                // of the stored path.
                                val data = Witness(
                                    email = EditTextUtils.getText(fragment.binding.edEmail),
                                    phone_number = fragment.binding.edPhone.text.toString(),
                                    signature = fragment.signaturePath.replace("https://cdn.example/", ""),
                                    name = fragment.binding.edFullName.text.toString(),
                                    type = "witness 2",
                                    )


                                // mList holds a single element at this point and is not changed
                                // again before it is wrapped in the request.
                                mList.add(data)
                                (fragment.activity as MedicalWitnessActivity).updateWitnessDetails(fragment.witnessList)

                                // Replace an existing second witness or append a new one
                                val predicate: (Witness) -> Boolean = { it.type == "witness 2" }
                                // The tag tested here must equal the type given to data
                                // above, otherwise each save would append another entry instead of
                                // replacing it.
                                val filter = fragment.witnessList.any(predicate)
                                // Example: a list holding only "witness 1" gets data appended at
                                // the end, while a list with "witness 1" and "witness 2" keeps its
                                // order, with the second entry replaced.
                                if (filter) {
                                    // replaceAll swaps every matching entry, so if duplicates of
                                    // the tag were present, they all become the same data object.
                                    fragment.witnessList.replaceAll {
                                        if (predicate(it)) {
                                            data
                                        } else {
                                            it
                                        }
                                    }
                                } else {
                                    fragment.witnessList.add(data)
                                }

                                // After the replace-or-add above the list always holds at least
                                // data, so the activity is told about the updated list.
                                if (fragment.witnessList.isNotEmpty()) {
                                    Gson().toJson(fragment.witnessList)
                                    (fragment.activity as MedicalWitnessActivity).updateWitnessDetails(fragment.witnessList)
                                }

                                // The request wraps only mList, not the whole witnessList.
                                createWitnessData = WitnessRequest(mList)
                                // The request is sent with the fragment's requestParams, and its
                                // result comes back through the view model rather than through
                                // this listener.
                                fragment.medicalWillViewModel.createWitnessData(fragment.requestParams, createWitnessData)
                            }
                        } else {
                            // While Next is not yet enabled, a valid form only collapses the
                            // screen, and nothing is uploaded or sent.
                            fragment.collapseScreen()
                        }
                    }
                }
            }

            // Reset the form and the signature
            1 -> {
                // All three fields are cleared without validation, so Reset works on a partly
                // filled form too.
                fragment.binding.edFullName.setText("")
                fragment.binding.edEmail.setText("")
                fragment.binding.edPhone.setText("")
                // The drawn strokes are cleared, then the drawing pad is shown again and the card
                // that displays a saved signature is hidden.
                fragment.binding.signatureView.clear()
                fragment.binding.signatureView.visibility = View.VISIBLE
                fragment.binding.cardViewSignature.visibility = View.GONE
                // An empty path makes the next valid Continue go through the permission and upload
                // path again.
                fragment.signaturePath = ""
                // The activity is only told about the removal when the list had entries; an empty
                // list skips the call.
                if (fragment.witnessList.isNotEmpty() == true) {
                    // Removes every second-witness entry.
                    fragment.witnessList.removeIf { it.type == "witness 2" }
                    Gson().toJson(fragment.witnessList)
                    (fragment.activity as MedicalWitnessActivity).removeWitnessSecond(fragment.witnessList)
                }
            }

            // Skip
            2 -> {
                (fragment.activity as MedicalWitnessActivity).saveNokData()
                // The witness data is saved through the activity first, and only then is the
                // screen collapsed.
                fragment.collapseScreen()
            }

            // Skip from the app bar
            3 -> {
                // True is written under the FROM key before onBackPressed runs, so the value is
                // already in the preferences when the back navigation is handled.
                fragment.preferenceHelper.put("FROM", true)
                (fragment.activity as MedicalWitnessActivity).onBackPressed()
            }

            else -> {
                (fragment.activity as BaseActivity<*>).goToHome(fragment.requireContext(), BaseActivity.HomeScreen.Inheritance)
            }
        }
    }

}
