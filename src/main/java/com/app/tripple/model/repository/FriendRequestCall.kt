/*
 * Requests connection entries as ConnectionRequestCount through getFriendRequest, using the same
 * argument order as FamilyRequestCall but against the connections list path.
 */
package com.app.tripple.model.repository

import androidx.lifecycle.MutableLiveData
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.profile.ConnectionRequestCount
import com.app.tripple.utility.DataFetchCall
import retrofit2.Response

class FriendRequestCall(
    data: MutableLiveData<ApiResponse<ConnectionRequestCount>>,
    private val repository: ProfileRepository,
    private val params: Map<String, String>,
    private val intParams: Map<String, Int>,
    private val type: String,
    private val query: String

) : DataFetchCall<ConnectionRequestCount>(data) {
    /**
     * Shares the "profile/my-connections-list" path with ProfileConnectionListCall. Here the
     * caller supplies query after type, while that class always sends the fixed string "0" in that
     * position.
     */
    override suspend fun createCall(): Response<ConnectionRequestCount> {
        return repository.apiServices.getFriendRequest(
            "profile/my-connections-list",
            params,
            intParams,
            type,
            query
        )
    }
}
