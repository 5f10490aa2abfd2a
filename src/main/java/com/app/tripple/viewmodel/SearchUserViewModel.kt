/*
 * Forwards a user search to SearchUserRepository: the function searchUsers passes its arguments
 * and the private searchUserResult holder to the repository, and the property searchUsers returns
 * that same holder for observers.
 */
package com.app.tripple.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.repository.SearchUserRepository
import com.app.tripple.model.response.search.SearchUserResponse

class SearchUserViewModel(private val repository: SearchUserRepository) : BaseViewModel() {
    init {
        repository.viewModelScope = viewModelScope
    }

    private val searchUserResult = MutableLiveData<ApiResponse<SearchUserResponse>>()

    fun searchUsers(headerRequest: Map<String, String>, request: Map<String, Int>, searchText: String?, isFriend: String) {
        repository.searchUser(headerRequest, request, searchText, isFriend, searchUserResult)
    }

    val searchUsers: MutableLiveData<ApiResponse<SearchUserResponse>>
        get() = searchUserResult
}
