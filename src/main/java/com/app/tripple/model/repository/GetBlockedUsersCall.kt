/*
 * Loads one page of the blocked-users list as a BlockedResponse for the LiveData passed to
 * DataFetchCall.
 */
package com.app.tripple.model.repository

import androidx.lifecycle.MutableLiveData
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.blocked_users.BlockedResponse
import com.app.tripple.utility.DataFetchCall
import retrofit2.Response

class GetBlockedUsersCall(
    data: MutableLiveData<ApiResponse<BlockedResponse>>,
    private val repository: ProfileRepository,
    private val requestParams: Map<String, String>,
    private val page: Int,
    private val pageSize: Int,
) : DataFetchCall<BlockedResponse>(data) {
    /**
     * page and pageSize are fixed at construction and passed on unchanged, so paging through the
     * list needs a new call object for each page.
     */
    override suspend fun createCall(): Response<BlockedResponse> =
        repository.apiServices.getBlockedUsers("user/blocked-users-list", requestParams, page, pageSize)
}
