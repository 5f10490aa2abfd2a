/*
 * Removes a cast's details by sending a DeleteCastRequest to the casts endpoint. The result is
 * typed as GenericResponse for the DataFetchCall base.
 */
package com.app.tripple.model.repository

import androidx.lifecycle.MutableLiveData
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.request.DeleteCastRequest
import com.app.tripple.model.response.GenericResponse
import com.app.tripple.utility.DataFetchCall
import retrofit2.Response

class DeleteCastDetailsCall(
    data: MutableLiveData<ApiResponse<GenericResponse>>,
    private val repository: ProfileRepository,
    private val requestParams: Map<String, String>,
    private val request: DeleteCastRequest,
) : DataFetchCall<GenericResponse>(data) {
    /**
     * Takes a DeleteCastRequest object rather than the bare Int id the other delete calls here
     * use. requestParams and request go to deleteCastDetails unchanged.
     */
    override suspend fun createCall(): Response<GenericResponse> =
        repository.apiServices.deleteCastDetails("casts/deleteCast", requestParams, request)
}
