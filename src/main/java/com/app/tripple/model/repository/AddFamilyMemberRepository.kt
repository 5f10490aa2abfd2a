/*
 * Handles the server calls for adding or editing a family member and for choosing who to add. Each
 * public method builds an anonymous DataFetchCall around a single ApiServices call, hands it the
 * caller's LiveData and calls execute(), so every result arrives through that LiveData and nothing
 * is returned. The class keeps no state of its own, and the caller passes the headers on every
 * call.
 */
package com.app.tripple.model.repository

import androidx.lifecycle.MutableLiveData
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.remote.ApiServices
import com.app.tripple.model.request.AddFamilyMemberRequest
import com.app.tripple.model.request.UpdateFamilyMemberRequest
import com.app.tripple.model.response.profile.AddFamilyMemberResponse
import com.app.tripple.model.response.profile.FriendsResponse
import com.app.tripple.model.response.profile.RelationshipResponse
import com.app.tripple.utility.DataFetchCall
import retrofit2.Response

/**
 * This class communicates with server to perform api calls and communicate data between both of them
 */
class AddFamilyMemberRepository(private val apiServices: ApiServices) : BaseRepository() {

    fun addFamilyMember(
        headerRequest: Map<String, String>,
        request: AddFamilyMemberRequest,
        data: MutableLiveData<ApiResponse<AddFamilyMemberResponse>>,
    ) {
        // Create and update send the same route string; only the ApiServices method chosen decides
        // which operation runs.
        object : DataFetchCall<AddFamilyMemberResponse>(data) {
            override suspend fun createCall(): Response<AddFamilyMemberResponse> {
                return apiServices.addFamilyMember("profile/family-member", headerRequest, request)
            }
        }.execute()
    }

    fun updateFamilyMember(
        headerRequest: Map<String, String>,
        request: UpdateFamilyMemberRequest,
        data: MutableLiveData<ApiResponse<AddFamilyMemberResponse>>,
    ) {
        object : DataFetchCall<AddFamilyMemberResponse>(data) {
            override suspend fun createCall(): Response<AddFamilyMemberResponse> {
                return apiServices.updateFamilyMember("profile/family-member", headerRequest, request)
            }
        }.execute()
    }

    /**
     * pageNo and pageSize are passed on unchanged, so page numbering and limits are whatever the
     * server expects.
     */
    fun fetchFriends(headerRequest: Map<String, String>, pageNo: Int, pageSize: Int, text: String?, isRequestReceived: String?, data: MutableLiveData<ApiResponse<FriendsResponse>>) {
        object : DataFetchCall<FriendsResponse>(data) {
            override suspend fun createCall(): Response<FriendsResponse> {
                // A null isRequestReceived is sent as "0", and the last argument is always "0", so
                // the server never gets a missing value for either.
                return apiServices.fetchFriends("profile/my-connections-list", headerRequest, pageNo, pageSize, text, isRequestReceived ?: "0", "0")
            }
        }.execute()
    }

    fun fetchRelationship(headerRequest: Map<String, String>, pageNo: Int, pageSize: Int, data: MutableLiveData<ApiResponse<RelationshipResponse>>) {
        object : DataFetchCall<RelationshipResponse>(data) {
            override suspend fun createCall(): Response<RelationshipResponse> {
                return apiServices.fetchRelationship("common/relations-list", headerRequest, pageNo, pageSize)
            }
        }.execute()
    }

    /**
     * The email lookup parses its result as RelationshipResponse, the same type fetchRelationship
     * uses, so a caller must read it with that shape.
     */
    fun searchEmail(headerRequest: Map<String, String>, email: String, data: MutableLiveData<ApiResponse<RelationshipResponse>>) {
        object : DataFetchCall<RelationshipResponse>(data) {
            override suspend fun createCall(): Response<RelationshipResponse> {
                return apiServices.searchEmail("user/searchEmail", headerRequest, email)
            }
        }.execute()
    }
}
