/*
 * Deletes one user experience entry, described by a DeleteExperienceRequest, and expects a
 * DeleteExperienceResponse in the LiveData given to DataFetchCall.
 */
package com.app.tripple.model.repository

import androidx.lifecycle.MutableLiveData
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.request.DeleteExperienceRequest
import com.app.tripple.model.response.profile.DeleteExperienceResponse
import com.app.tripple.utility.DataFetchCall
import retrofit2.Response

class DeleteUserExperienceCall(
    data: MutableLiveData<ApiResponse<DeleteExperienceResponse>>,
    private val repository: ProfileRepository,
    private val requestParams: Map<String, String>,
    private val request: DeleteExperienceRequest,
) : DataFetchCall<DeleteExperienceResponse>(data) {
    /**
     * Targets "user/experience" rather than a profile path. The request object and requestParams
     * are passed on as given, with nothing validated here.
     */
    override suspend fun createCall(): Response<DeleteExperienceResponse> =
        repository.apiServices.deleteUserExperience("user/experience", requestParams, request)
}
