/*
 * Wraps one user search as a DataFetchCall, built by SearchUserRepository.searchUser. When
 * createCall runs, it forwards the stored integer map, the optional search text and the isFriend
 * flag to apiServices.searchUser.
 */
package com.app.tripple.model.repository

import androidx.lifecycle.MutableLiveData

import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.search.SearchUserResponse
import com.app.tripple.utility.DataFetchCall

import retrofit2.Response

class SearchUserCall (
    data: MutableLiveData<ApiResponse<SearchUserResponse>>,
    private val repository: SearchUserRepository,
    private val headerRequest: Map<String, String>,
    private val request: Map<String, Int>,
    private val searchText:String?,
    private val isFriend: String
) : DataFetchCall<SearchUserResponse>(data) {

    override suspend fun createCall(): Response<SearchUserResponse> {
        // searchText may be null and is passed on as is; isFriend is a String, not a Boolean.
        return repository.apiServices.searchUser("user/search",headerRequest, request,searchText,isFriend)
    }
}
