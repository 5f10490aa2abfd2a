/*
 * Routes clicks on the witness signature screens, with type selecting the action. Type 0 advances
 * to the next witness or starts the upload, and type 1 validates the form and then either requests
 * storage permissions or saves a signature URL. Type 2 resets the signature pad, type 3 goes back,
 * and any other value returns to the inheritance home. Every action reads or changes state on the
 * given YourWitnessSignatureFragment and its YourWitnessActivity host, and each new witness screen
 * replaces R.id.container and is added to the back stack. showNextWitness, kept internal in the
 * companion, holds the step that follows a saved signature.
 */
package app.listeners.inheritance

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.app.tripple.R
import com.app.tripple.model.response.inheritance.Witness
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.Connectivity
import com.app.tripple.utility.GlobalUtility
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.fragment.inheritance.YourWitnessActivity
import com.app.tripple.view.fragment.inheritance.YourWitnessSignatureFragment
import com.karumi.dexter.Dexter

class WitnessSignatureClickListener(
    private val fragment: YourWitnessSignatureFragment,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                if (fragment.witnessResponse != null) {
                    // An empty or missing witness list ends the click with no action.
                    if (fragment.witnessResponse?.result?.witnessList.isNullOrEmpty()) {
                        return
                    }
                    // Exactly one stored witness that is "witness 1" means the second witness
                    // still has to sign, and two stored witnesses go straight to upload. Any other
                    // combination does nothing.
                    if (fragment.witnessResponse?.result?.witnessList!![0].type == "witness 1" && fragment.witnessResponse?.result?.witnessList?.size == 1) {
                        // This local shadows the property, which is why the code below reaches the
                        // current screen through this.fragment.
                        val fragment = YourWitnessSignatureFragment()
                        var bundle: Bundle? = null
                        if (this.fragment.witnessResponse != null) {
                            bundle =
                                bundleOf(
                                    "FROM" to "2",
                                    "DATA" to this.fragment.witnessResponse,
                                    "fromType" to this.fragment.fromType
                                )
                        } else {
                            bundle = bundleOf(
                                "FROM" to "2",
                                "NoData" to "nodata",
                                "fromType" to this.fragment.fromType
                            )
                        }
                        fragment.arguments = bundle
                        (this.fragment.activity as YourWitnessActivity).supportFragmentManager
                            .beginTransaction().replace(R.id.container, fragment)
                            .addToBackStack(null).commit()
                    } else if (fragment.witnessResponse?.result?.witnessList?.size == 2) {
                        (this.fragment.activity as YourWitnessActivity).uploadImage()
                    }
                } else {
                    // Without a loaded response, the next screen gets the NoData marker instead of
                    // DATA.
                    val fragment = YourWitnessSignatureFragment()
                    val bundle =
                        bundleOf("FROM" to "2", "NoData" to "nodata", "fromType" to this.fragment.fromType)
                    fragment.arguments = bundle
                    (this.fragment.activity as YourWitnessActivity).supportFragmentManager
                        .beginTransaction().replace(R.id.container, fragment)
                        .addToBackStack(null).commit()
                }
            }

            1 -> {
                // Checks run in order and stop at the first failure with a single toast: name,
                // email presence, email format, phone, then signature.
                if (fragment.binding.edFullName.text?.trim().toString().isBlank()) {
                    AppUtils.toastError(
                        fragment.requireContext(),
                        fragment.getString(R.string.please_enter_full_name)
                    )
                } else if (fragment.binding.edEmail.text?.trim().toString().isBlank()) {
                    AppUtils.toastError(fragment.requireContext(), fragment.getString(R.string.please_enter_email))
                } else if (!GlobalUtility.validateEmaillId(fragment.binding.edEmail.text?.trim().toString())) {
                    AppUtils.toastError(fragment.requireContext(), fragment.getString(R.string.invalid_email))
                } else if (fragment.binding.edPhone.text?.trim().toString().isBlank()) {
                    AppUtils.toastError(
                        fragment.requireContext(),
                        fragment.getString(R.string.please_enter_phone_number)
                    )
                } else if (!fragment.isSigned) {
                    AppUtils.toastError(fragment.requireContext(), fragment.getString(R.string.please_sign))
                } else {
                    // An empty signatureUrl means the drawn signature has no URL yet, so the
                    // permission listeners take over. A non-empty one is saved directly as a
                    // Witness whose type is "witness " plus the number, so witnessNumber "2" gives
                    // "witness 2".
                    if (fragment.signatureUrl.isEmpty()) {
                        // Throws if witnessNumber is null. It is read before the connectivity
                        // check so the listeners receive a non-null value.
                        val witnessNumber = fragment.witnessNumber!!
                        if (Connectivity.isConnected(fragment.requireContext())) {
                            // API 33 and above ask for the three media read permissions, while
                            // older versions ask for external storage read and write. Each path
                            // has its own listener.
                            if (Build.VERSION.SDK_INT >= 33) {
                                Dexter.withContext(fragment.requireActivity()).withPermissions(
                                    Manifest.permission.READ_MEDIA_IMAGES,
                                    Manifest.permission.READ_MEDIA_VIDEO,
                                    Manifest.permission.READ_MEDIA_AUDIO
                                ).withListener(
                                    UploadDocumentPermissionListener(
                                        fragment,
                                        witnessNumber
                                    )
                                ).check()
                            } else {
                                Dexter.withContext(fragment.requireActivity()).withPermissions(
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                                ).withListener(
                                    UploadDocumentStoragePermissionListener(
                                        fragment,
                                        witnessNumber
                                    )
                                ).check()
                            }
                        } else {
                            // Offline, only a toast is shown and the screen stays as it is.
                            AppUtils.toastNoConnectivity(fragment.requireContext())
                        }
                        return
                    } else {
                        // The signature is stored as a path relative to the CDN
                        (fragment.requireActivity() as YourWitnessActivity).saveSignatureFileUrl(
                            Witness(
                                null,
                                fragment.binding.edEmail.text.toString(),
                                fragment.binding.edPhone.text.toString(),
                                fragment.signatureUrl.replace("https://cdn.example/", ""),
                                fragment.binding.edFullName.text.toString(),
                                "witness" + " " + fragment.witnessNumber
                            ), fragment.witnessNumber!!
                        )
                    }
                    // Runs only after a saved URL; a signature saved by the permission listener
                    // moves on from there.
                    showNextWitness(fragment)
                }
            }

            2 -> {
                // Clears the pad and shows it again in place of cardViewSignature.
                fragment.binding.signatureView.clear()
                fragment.binding.signatureView.visibility = View.VISIBLE
                fragment.binding.cardViewSignature.visibility = View.GONE
                // An empty signatureUrl makes the next submit take the permission path again
                // instead of reusing the old URL.
                fragment.signatureUrl = ""
            }

            3 -> {
                // The FROM flag is written before going back, so it is already set when the
                // previous screen resumes.
                fragment.preferenceHelper.put("FROM", true)
                fragment.activity?.onBackPressed()
            }

            else -> {
                (fragment.activity as YourWitnessActivity).goToHome(
                    fragment.requireContext(),
                    BaseActivity.HomeScreen.Inheritance
                )
            }
        }
    }

    companion object {
        /**
         * Witness "1" opens a fresh signature screen for the next witness, and any other number
         * calls uploadImage.
         */
        internal fun showNextWitness(fragment: YourWitnessSignatureFragment) {
            // Witness numbers are compared as strings, so only exactly "1" opens another screen.
            if (fragment.witnessNumber == "1") {
                val next = YourWitnessSignatureFragment()

                var bundle: Bundle? = null
                // The next screen gets the loaded response under DATA, or the NoData marker when
                // there is none. FROM "2" and fromType are passed either way.
                if (fragment.witnessResponse != null) {
                    bundle = bundleOf(
                        "FROM" to "2",
                        "DATA" to fragment.witnessResponse,
                        "fromType" to fragment.fromType
                    )
                } else {
                    bundle = bundleOf(
                        "FROM" to "2",
                        "NoData" to "nodata",
                        "fromType" to fragment.fromType
                    )
                }

                next.arguments = bundle
                (fragment.activity as YourWitnessActivity).supportFragmentManager
                    .beginTransaction().replace(R.id.container, next)
                    .addToBackStack(null).commit()
            } else {
                (fragment.activity as YourWitnessActivity).uploadImage()
            }
        }
    }
}
