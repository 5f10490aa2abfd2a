/*
 * Holds the ApiServices used by SearchUserCall and starts user searches.
 */
package com.app.tripple.model.repository

import androidx.lifecycle.MutableLiveData

import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.remote.ApiServices
import com.app.tripple.model.response.search.SearchUserResponse

/**
 * apiServices is public because SearchUserCall reads it through its repository reference.
 */
class SearchUserRepository(val apiServices: ApiServices) : BaseRepository() {

    fun searchUser(
        headerRequest: Map<String, String>,
        request: Map<String, Int>,
        searchText: String?,
        isFriend:String,
        data: MutableLiveData<ApiResponse<SearchUserResponse>>
    ) {
        // Creates a new SearchUserCall for each search and executes it at once; this method
        // returns nothing, so the caller observes the outcome through data.
        SearchUserCall(data, this, headerRequest, request,searchText,isFriend).execute()
    }
}
