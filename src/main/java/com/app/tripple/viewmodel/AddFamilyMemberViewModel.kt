/*
 * Forwards family-member and friend requests to the repository. Each call names the LiveData that
 * receives its result, so screens observe these fields rather than return values. Relationship
 * lookups and email searches share one LiveData.
 */
package com.app.tripple.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.repository.AddFamilyMemberRepository
import com.app.tripple.model.request.AddFamilyMemberRequest
import com.app.tripple.model.request.UpdateFamilyMemberRequest
import com.app.tripple.model.response.profile.AddFamilyMemberResponse
import com.app.tripple.model.response.profile.FriendsResponse
import com.app.tripple.model.response.profile.FriendsResult
import com.app.tripple.model.response.profile.RelationshipResponse

class AddFamilyMemberViewModel(
    private val addFamilyMemberRepository: AddFamilyMemberRepository
) : BaseViewModel() {
    init {
        // Lets the repository run its requests in viewModelScope, which is cancelled when this
        // ViewModel is cleared.
        addFamilyMemberRepository.viewModelScope = viewModelScope
    }

    val relationshipData = MutableLiveData<ApiResponse<RelationshipResponse>>()
    val friendsData = MutableLiveData<ApiResponse<FriendsResponse>>()
    /** The friend picked from friendsData, handed on to the next screen; null while none is. */
    var selectedFriends: FriendsResult? = null
    val familyMemberData = MutableLiveData<ApiResponse<AddFamilyMemberResponse>>()
    /**
     * Unlike the other fields, this one is reached only through updateFamilyMemberData.
     */
    private val updateFamilyMemberResponse = MutableLiveData<ApiResponse<AddFamilyMemberResponse>>()

    fun updateFamilyMemberData(): MutableLiveData<ApiResponse<AddFamilyMemberResponse>> {
        return updateFamilyMemberResponse
    }

    fun addFamilyMember(headerRequest: Map<String, String>, request: AddFamilyMemberRequest) {
        addFamilyMemberRepository.addFamilyMember(headerRequest, request, familyMemberData)
    }

    fun updateFamilyMember(
        headerRequest: Map<String, String>,
        request: UpdateFamilyMemberRequest
    ) {
        addFamilyMemberRepository.updateFamilyMember(headerRequest, request, updateFamilyMemberResponse)
    }

    /**
     * Paging and filter values go to the repository unchanged, and a null searchText or
     * isRequestReceived is passed on as null.
     */
    fun fetchFriends(
        headerRequest: Map<String, String>,
        pageNo: Int,
        pageSize: Int,
        searchText: String?,
        isRequestReceived: String?
    ) {
        addFamilyMemberRepository.fetchFriends(headerRequest, pageNo, pageSize, searchText, isRequestReceived, friendsData)
    }

    fun fetchRelationship(headerRequest: Map<String, String>, pageNo: Int, pageSize: Int) {
        addFamilyMemberRepository.fetchRelationship(headerRequest, pageNo, pageSize, relationshipData)
    }

    fun searchEmail(headerRequest: Map<String, String>, email: String) {
        // Results land in relationshipData, so an observer of relationship lists also receives
        // email-search responses and must tell the two apart.
        addFamilyMemberRepository.searchEmail(headerRequest, email, relationshipData)
    }

}
