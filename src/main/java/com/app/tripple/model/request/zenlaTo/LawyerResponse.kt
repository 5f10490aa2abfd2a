package com.app.tripple.model.request.zenlaTo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.app.tripple.model.response.inheritance.Witness
import com.google.gson.annotations.SerializedName

/**
 * Defaults apply when JSON omits a field: signature stays "" unless JSON sends an explicit null.
 */
@Parcelize
data class LawyerResponse(
    @SerializedName("lawyer")
    var lawyer: List<LawyerRequest>? = null,
    @SerializedName("signature")
    var signature: String? = "",
    @SerializedName("witness")
    var witness: List<Witness>? = null,
    @SerializedName("is_blocked")
    var isBlocked: Boolean = false
) : Parcelable {
    /** Puts the witnesses who have signed ahead of those still to sign, keeping order otherwise. */
    fun sortByStatus() {
        witness = witness?.sortedBy { it.signature.isNullOrEmpty() }
    }
}
