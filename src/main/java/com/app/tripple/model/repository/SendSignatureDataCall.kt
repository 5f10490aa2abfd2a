/*
 * Sends a SignatureRequest with the headers map to repository.apiServices.sendSignatureData on the
 * "profile/signature" path.
 */
package com.app.tripple.model.repository

import androidx.lifecycle.MutableLiveData
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.request.SignatureRequest
import com.app.tripple.model.response.profile.SignatureResponse
import com.app.tripple.utility.DataFetchCall
import retrofit2.Response

class SendSignatureDataCall constructor(
    data: MutableLiveData<ApiResponse<SignatureResponse>>,
    private val repository: ProfileRepository,
    private val request: SignatureRequest, private val headers: Map<String, String>?
) :
    DataFetchCall<SignatureResponse>(data) {


    /**
     * headers is nullable in the constructor, but the !! here throws a NullPointerException if it
     * is null when createCall runs, so callers must pass a map.
     */
    override suspend fun createCall(): Response<SignatureResponse> =
        repository.apiServices
            .sendSignatureData(
                "profile/signature",
                request, headers!!
            )


}
