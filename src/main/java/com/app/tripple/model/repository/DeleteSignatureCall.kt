/*
 * Deletes the user's signature, sending no id and no request object, only requestParams.
 */
package com.app.tripple.model.repository

import androidx.lifecycle.MutableLiveData
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.GenericResponse
import com.app.tripple.utility.DataFetchCall
import retrofit2.Response

class DeleteSignatureCall(
    data: MutableLiveData<ApiResponse<GenericResponse>>,
    private val repository: ProfileRepository,
    private val requestParams: Map<String, String>,
) : DataFetchCall<GenericResponse>(data) {
    /**
     * The GenericResponse type matches the LiveData given to the DataFetchCall base. Every
     * createCall invokes deleteSignature again with the same arguments.
     */
    override suspend fun createCall(): Response<GenericResponse> =
        repository.apiServices.deleteSignature("user/deleteSignature", requestParams)
}
