/*
 * Sends an action on another user's profile. Unlike the fetch-only classes beside it, createCall
 * passes an OtherUserProfileRequest object along with params to otherProfileAction.
 */
package com.app.tripple.model.repository

import androidx.lifecycle.MutableLiveData
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.request.OtherUserProfileRequest
import com.app.tripple.model.response.other_profile.OtherUserActionResponse
import com.app.tripple.utility.DataFetchCall
import retrofit2.Response

class OtherProfileActionCall(
    data: MutableLiveData<ApiResponse<OtherUserActionResponse>>,
    private val repository: ProfileRepository,
    private val params: Map<String, String>,
    private val request: OtherUserProfileRequest,


    ) : DataFetchCall<OtherUserActionResponse>(data) {
    /**
     * The request and params captured at construction are forwarded unchanged each time createCall
     * runs; this class never alters them.
     */
    override suspend fun createCall(): Response<OtherUserActionResponse> {
        return repository.apiServices.otherProfileAction("user/other-user-action", params, request)
    }
}
