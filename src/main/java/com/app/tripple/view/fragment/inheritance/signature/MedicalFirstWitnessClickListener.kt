/*
 * Handles the button clicks on the first-witness screen, with one listener per button and its
 * behaviour picked by the action code. Action 0 validates the form and then does one of three
 * things: it moves to the second-witness screen, it starts a permission check that leads to a
 * signature upload when no signature URL is stored yet, or it builds a "witness 1" record. That
 * record is merged into the fragment's shared witness list, sent to the hosting activity and saved
 * through the view model. The other actions clear the form, skip, go back or go home. All of them
 * cast the fragment's activity, so they need the matching activity type to host the fragment.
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

/**
 * The action code picks the branch: 0 validates and saves, 1 clears the form, 2 skips to the
 * second witness, 3 goes back, and any other value returns to the inheritance home screen.
 */
class MedicalFirstWitnessClickListener(val fragment:MedicalFirstWitnessFragment,val action:Int):View.OnClickListener{
    override fun onClick(view: View) {
        when(action){
            0 ->{
                   // The checks run in order: name, email present, email format, phone, signature.
                   // The first failure shows a toast and returns, so only one error appears per
                   // click.
                   if(fragment.witnessBinding.edFullName.text?.trim().toString().isBlank()){
                        AppUtils.toastError(
                            fragment.requireContext(),
                            fragment.getString(R.string.please_enter_full_name)
                        )
                        return
                    }
                    if(fragment.witnessBinding.edEmail.text?.trim().toString().isBlank()){
                        AppUtils.toastError(
                            fragment.requireContext(),
                            fragment.getString(R.string.please_enter_email)
                        )
                        return
                    }
                    // The format check runs only after the emptiness check has passed, so a blank
                    // email gets the "enter email" message rather than "invalid".
                    if(!GlobalUtility.validateEmaillId(fragment.witnessBinding.edEmail.text?.trim().toString())){
                        AppUtils.toastError(
                            fragment.requireContext(),
                            fragment.getString(R.string.invalid_email)
                        )
                        return
                    }
                    if(fragment.witnessBinding.edPhone.text?.trim().toString().isBlank()){
                        AppUtils.toastError(
                            fragment.requireContext(),
                            fragment.getString(R.string.please_enter_phone_number)
                        )
                        return
                    }
                    // The isSigned flag on the fragment must be true before anything is uploaded
                    // or saved.
                    if(!fragment.isSigned){
                        AppUtils.toastError(
                            fragment.requireContext(),
                            fragment.getString(R.string.please_sign)
                        )
                        return
                    }

                    // When buttonsInitialized is false, a valid form goes straight to the
                    // second-witness screen. Nothing is uploaded or saved in that case.
                    if(!fragment.buttonsInitialized){
                        (fragment.activity as MedicalWitnessActivity).loadFragment(MedicalSecondWitnessFragment())
                        return
                    }


                    // An empty signatureUrl means the signature has not been uploaded yet. This
                    // click then only starts the upload path and returns. The witness is built and
                    // saved only on a click where the URL is already set.
                    if(fragment.signatureUrl.isEmpty()){
                        fragment.permissionFlag = 2
                        // Without connectivity the user just gets a toast and no permission is
                        // requested.
                        if(Connectivity.isConnected(fragment.requireContext())){
                            // From API 33, media access needs the READ_MEDIA_* permissions instead
                            // of READ_EXTERNAL_STORAGE, so this branch requests those and hands
                            // the result to MediaPermissionUploadListener.
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                                Dexter.withContext(fragment.requireActivity())
                                    .withPermissions(
                                        Manifest.permission.READ_MEDIA_IMAGES,
                                        Manifest.permission.READ_MEDIA_VIDEO,
                                        Manifest.permission.READ_MEDIA_AUDIO,
                                        )
                                    .withListener(
                                         MediaPermissionUploadListener(fragment)
                                    ).check()
                            }else if(Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
                                fragment.permissionFlag = 2
                                var checkPermission = false
                                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
                                    // On API 30 to 32, the upload starts at once only if all-files
                                    // access and the camera permission are both granted. Otherwise
                                    // storage permissions are requested and
                                    // ScopedStorageUploadListener handles the result.
                                    checkPermission = Environment.isExternalStorageManager() && ContextCompat.checkSelfPermission(
                                        fragment.requireActivity(),
                                        Manifest.permission.CAMERA
                                    ) == PackageManager.PERMISSION_GRANTED
                                }else{
                                    checkPermission = ContextCompat.checkSelfPermission(fragment.requireActivity(),
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                                    ) == PackageManager.PERMISSION_GRANTED
                                            &&
                                            ContextCompat.checkSelfPermission(
                                                fragment.requireActivity(),
                                                Manifest.permission.READ_EXTERNAL_STORAGE
                                            ) ==  PackageManager.PERMISSION_GRANTED
                                            && ContextCompat.checkSelfPermission(
                                        fragment.requireActivity(),
                                        Manifest.permission.CAMERA
                                    ) == PackageManager.PERMISSION_GRANTED
                                }
                                if(checkPermission){
                                    fragment.uploadSignature()
                                }else{
                                    Dexter.withContext(fragment.requireActivity())
                                        .withPermissions(
                                            Manifest.permission.READ_EXTERNAL_STORAGE,
                                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                        )
                                        .withListener(
                                            ScopedStorageUploadListener(fragment)
                                        ).check()
                                }
                            }else{
                                // Below API 30, the legacy storage permissions are requested and
                                // LegacyStorageUploadListener handles the result.
                                Dexter.withContext(fragment.requireActivity())
                                    .withPermissions(
                                        Manifest.permission.READ_EXTERNAL_STORAGE,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    )
                                    .withListener(
                                        LegacyStorageUploadListener(fragment)
                                    ).check()
                            }
                        }else{AppUtils.toastNoConnectivity(fragment.requireContext())}
                        return
                    }


                    // The media host prefix is stripped from the signature URL so that a relative
                    // path is sent. For example, the prefix followed by sig/a.png becomes
                    // sig/a.png. The type tag "witness 1" is what later code uses to find this
                    // entry.
                    val witness = Witness(
                        null,
                        fragment.witnessBinding.edEmail.text.toString().trim(),
                        fragment.witnessBinding.edPhone.text.toString().trim(),
                        fragment.signatureUrl.replace("https://media.example/", ""),
                        fragment.witnessBinding.edFullName.text.toString().trim(),
                        "witness 1"
                    )
                    // The request carries only this one witness, not the whole list.
                    val witnessRequest = WitnessRequest(arrayListOf(witness))

                    // Every entry typed "witness 1" is replaced, and if there is none the new
                    // witness is appended. For example, [witness 2] becomes [witness 2, witness
                    // 1], and [old witness 1, witness 2] becomes [new witness 1, witness 2].
                    if(fragment.witnessList.isNotEmpty()){
                        // Matches the entry stored for the first witness
                        val predicate: (Witness) -> Boolean = { it.type == "witness 1" }
                        if(fragment.witnessList.any(predicate)){
                            fragment.witnessList.replaceAll{ if(predicate(it)) witness else it }
                        }else{
                            fragment.witnessList.add(witness)
                        }
                    }else{
                        fragment.witnessList.add(witness)
                    }
                    // The list is never empty here because the witness was just added or swapped
                    // in, so the activity is always given the updated list.
                    if(fragment.witnessList.isNotEmpty()){
                        Gson().toJson(fragment.witnessList)
                        (fragment.activity as MedicalWitnessActivity).updateWitnessDetails(fragment.witnessList)
                    }
                    // Reading viewModelLazy.value creates the view model on first use. The save
                    // uses the fragment's requestParams.
                    fragment.viewModelLazy.value.createWitnessData(fragment.requestParams,witnessRequest)
            }

            1 ->{

                    // The reset empties all three fields and clears signatureUrl, so the next save
                    // click will upload a signature again.
                    fragment.witnessBinding.edFullName.setText("")
                    fragment.witnessBinding.edEmail.setText("")
                    fragment.witnessBinding.edPhone.setText("")
                    fragment.witnessBinding.signatureView.clear()
                    // The drawing pad is shown again and the card holding the uploaded signature
                    // is hidden.
                    fragment.witnessBinding.signatureView.visibility = View.VISIBLE
                    fragment.witnessBinding.cardViewSignature.visibility = View.GONE
                    fragment.signatureUrl = ""

                    if(fragment.witnessList.isNotEmpty()){
                        // Every "witness 1" entry is removed and the activity receives the
                        // remaining list. When the list was already empty, the activity is not
                        // notified.
                        fragment.witnessList.removeIf{it.type == "witness 1"}
                        Gson().toJson(fragment.witnessList)
                        (fragment.activity as MedicalWitnessActivity).removeWitnessFirst(fragment.witnessList)
                    }

            }
            2 ->{
                    // When fromScreen is 1, the activity is told the first witness was skipped.
                    // Otherwise the "FROM" preference is set to true instead. Both paths then open
                    // the second-witness screen.
                    if(fragment.fromScreen == 1){
                        (fragment.activity as MedicalWitnessActivity).skipWitnessFirst()
                        (fragment.activity as MedicalWitnessActivity).loadFragment(MedicalSecondWitnessFragment())
                    }else{
                        fragment.preferenceHelper.put("FROM",true)
                        (fragment.activity as MedicalWitnessActivity).loadFragment(MedicalSecondWitnessFragment())
                    }
            }

            3 ->{
                // The "FROM" preference is set to true before the back press, so it is already
                // stored when the previous screen takes over.
                fragment.preferenceHelper.put("FROM",true)
                (fragment.activity as MedicalWitnessActivity).onBackPressed()
            }
            else->{
                (fragment.activity as BaseActivity<*>).goToHome(fragment.requireContext(),
                    BaseActivity.HomeScreen.Inheritance)
            }
        }
    }
}
