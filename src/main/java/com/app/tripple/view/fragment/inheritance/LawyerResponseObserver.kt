/*
 * Turns a LawyerResult response into ZenlaToFragment state. On success it stores the witness list,
 * the signature and the witness-signed flags, then sets the tab flag from the lawyer count and the
 * lawyer-skipped flag, and reports the tab flag to the view model. On error it clears the flag and
 * reports it. Any other status does nothing.
 */
package com.app.tripple.view.fragment.inheritance

import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.remote.ApiResponse.Status
import com.app.tripple.model.request.zenlaTo.LawyerResult
import com.app.tripple.model.response.inheritance.Witness
import com.google.gson.Gson

/**
 * Copies the lawyer result into ZenlaToFragment flags before the view model is told about the
 * lawyer state.
 */
class LawyerResponseObserver(private val fragment: ZenlaToFragment) :
    (ApiResponse<LawyerResult>) -> Unit {
    override fun invoke(it: ApiResponse<LawyerResult>) {
        when (it.status) {
            Status.SUCCESS -> {
                if (!it.data?.result?.witness.isNullOrEmpty()) {
                    fragment.witnessData = it.data?.result?.witness as ArrayList<Witness>
                }
                try {
                    // The flag is true only when at least one lawyer is present; a missing list
                    // counts as 0, so it gives false.
                    fragment.isInheritedTabSelected = (it.data?.result?.lawyer?.size ?: 0) > 0
                } catch (e: Exception) {
                    fragment.isInheritedTabSelected = false
                }
                // A null or empty signature means unsigned and blanks the URL; any other value is
                // stored as the URL.
                if (it.data?.result?.signature.isNullOrEmpty()) {
                    fragment.isUserSigned = false
                    fragment.signatureUrl = ""
                } else {
                    fragment.isUserSigned = true
                    fragment.signatureUrl = it.data?.result?.signature ?: ""
                }
                // Any witness marks the first witness as signed, and the second needs two or more:
                // one witness gives true and false, three give true and true.
                if (it.data?.result?.witness.isNullOrEmpty()) {
                    fragment.isFirstWitnessSigned = false
                    fragment.isSecondWitnessSigned = false
                } else {
                    fragment.witnessData = it.data?.result?.witness as ArrayList<Witness>
                    fragment.isFirstWitnessSigned = true
                    fragment.isSecondWitnessSigned = it.data?.result?.witness?.size!! > 1
                }
                // This flag is only ever set to true here, so a value set earlier survives a
                // response with no lawyers.
                if (!it.data?.result?.lawyer.isNullOrEmpty()) {
                    fragment.isLawyerSkipped = true
                }
                // This call comes after every flag is set, so the view model gets the final tab
                // flag.
                fragment.viewModel.updateLawyerValue(fragment.isInheritedTabSelected)
                val gson = Gson()
                gson.toJson(it.data?.result)
            }
            Status.ERROR -> {
                fragment.isInheritedTabSelected = false
                fragment.viewModel.updateLawyerValue(fragment.isInheritedTabSelected)
            }
            else -> {}
        }
    }
}
