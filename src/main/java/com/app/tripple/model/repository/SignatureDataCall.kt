/*
 * Fetches signature data from "profile/signature". params is nullable in the constructor but is
 * asserted non-null in createCall.
 */
package com.app.tripple.model.repository

import androidx.lifecycle.MutableLiveData
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.profile.SignatureResponse
import com.app.tripple.utility.DataFetchCall
import retrofit2.Response

class SignatureDataCall(
    data: MutableLiveData<ApiResponse<SignatureResponse>>,
    private val repository: ProfileRepository,
    private val params: Map<String, String>?

) : DataFetchCall<SignatureResponse>(data) {
    /**
     * The !! throws NullPointerException if params is null, so callers must pass a map, even an
     * empty one, for this request to be built.
     */
    override suspend fun createCall(): Response<SignatureResponse> {
        return repository.apiServices.getSignatureData("profile/signature", params!!)
    }
}
