/*
 * Fetches the connection list for a given type, using the same "profile/my-connections-list" path
 * as FriendRequestCall and handing the result holder to DataFetchCall.
 */
package com.app.tripple.model.repository

import androidx.lifecycle.MutableLiveData
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.profile.ProfileConnectionListResponse
import com.app.tripple.utility.DataFetchCall
import retrofit2.Response

class ProfileConnectionListCall(
    data: MutableLiveData<ApiResponse<ProfileConnectionListResponse>>,
    private val repository: ProfileRepository,
    private val params: Map<String, String>,
    private val intParams: Map<String, Int>,
    private val type: String

) : DataFetchCall<ProfileConnectionListResponse>(data) {
    /**
     * The last argument is always the fixed string "0", so callers cannot set it, and changing it
     * here alters every request this class makes.
     */
    override suspend fun createCall(): Response<ProfileConnectionListResponse> {
        return repository.apiServices.getConnectionsList(
            "profile/my-connections-list",
            params,
            intParams,
            type, "0"
        )
    }
}
