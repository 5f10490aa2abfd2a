/*
 * Submits a user's experience to the server. addExperienceInfo wraps one ApiServices.addExperience
 * call in an anonymous DataFetchCall bound to the caller's LiveData and calls execute(), so the
 * result comes back through that LiveData, not as a return value.
 */
package com.app.tripple.model.repository

import androidx.lifecycle.MutableLiveData
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.remote.ApiServices
import com.app.tripple.model.request.ExperienceInfoRequest
import com.app.tripple.model.response.experience.ExperienceInfoResponse
import com.app.tripple.utility.DataFetchCall
import retrofit2.Response

/**
 * This class communicates with server to perform api calls and communicate data between both of them
 */
class AddExperienceRepository(private val apiServices: ApiServices) : BaseRepository() {

    fun addExperienceInfo(headerRequest: Map<String, String>, request: ExperienceInfoRequest, data: MutableLiveData<ApiResponse<ExperienceInfoResponse>>) {
        object : DataFetchCall<ExperienceInfoResponse>(data) {
            override suspend fun createCall(): Response<ExperienceInfoResponse> {
                // The route string is fixed here, so the caller supplies only the headers and the
                // request body.
                return apiServices.addExperience("user/add-experience", headerRequest, request)
            }
        }.execute()
    }
}
