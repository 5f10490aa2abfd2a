/*
 * Posts a DeceasedFriendRequest with the string map to
 * repository.apiServices.sendDeceasedFriendRequest on the path "user/decessed-connect", and types
 * the reply as ProfileResponse.
 */
package com.app.tripple.model.repository

import androidx.lifecycle.MutableLiveData
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.request.DeceasedFriendRequest
import com.app.tripple.model.response.profile.ProfileResponse
import com.app.tripple.utility.DataFetchCall
import retrofit2.Response

class SendDeceasedFriendRequestCall constructor(
    data: MutableLiveData<ApiResponse<ProfileResponse>>,
    private val repository: ProfileRepository,
    private val map: Map<String, String>,
    private val request: DeceasedFriendRequest
) :
    DataFetchCall<ProfileResponse>(data) {


    /**
     * The path literal is sent exactly as written, so it must match the server route character for
     * character. The LiveData that receives the result is held by the DataFetchCall base.
     */
    override suspend fun createCall(): Response<ProfileResponse> =
        repository.apiServices
            .sendDeceasedFriendRequest(
                "user/decessed-connect",
                map,
                request
            )


}
