/*
 * Answers a cast: createCall passes the fixed "casts/answerCast" path, the string map and the
 * PostCastRequest to repository.apiServices.postCastDetails.
 */
package com.app.tripple.model.repository

import androidx.lifecycle.MutableLiveData
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.request.PostCastRequest
import com.app.tripple.model.response.profile.PostCastResponse
import com.app.tripple.utility.DataFetchCall
import retrofit2.Response

class PostCastCall constructor(
    data: MutableLiveData<ApiResponse<PostCastResponse>>,
    private val repository: ProfileRepository,
    private val map: Map<String, String>,
    private val request: PostCastRequest
) :
    DataFetchCall<PostCastResponse>(data) {


    /**
     * Arguments go as path, map, request, and the PostCastResponse type ties this call to the
     * LiveData handed to DataFetchCall.
     */
    override suspend fun createCall(): Response<PostCastResponse> =
        repository.apiServices
            .postCastDetails(
                "casts/answerCast",
                map,
                request
            )

}
