/*
 * Each public method wraps one ApiServices call in an anonymous DataFetchCall bound to the
 * caller's LiveData and starts it with execute. Results therefore reach the screen through that
 * LiveData rather than through a return value. Every call first turns the nullable header map into
 * a non-null one and passes an ApiConstant path as the endpoint.
 */
package com.app.tripple.model.repository

import androidx.lifecycle.MutableLiveData
import com.app.tripple.model.remote.ApiConstant
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.remote.ApiServices
import com.app.tripple.model.request.FamilyMemberRequestApprovalRequest
import com.app.tripple.model.response.profile.FamilyMemberRequestApprovalResponse
import com.app.tripple.model.response.profile.MyFamilyMemberResponse
import com.app.tripple.utility.DataFetchCall
import retrofit2.Response

/**
 * The family lists and family requests of the family screens. Headers arrive as the screens
 * build them, with nullable values; a missing value goes out empty.
 */
class MyFamilyMemberRepository(private val apiServices: ApiServices) : BaseRepository() {

    /**
     * Keeps every key and swaps each null value for an empty string. For example, {a: null, b:
     * "x"} becomes {a: "", b: "x"}.
     */
    private fun Map<String, String?>.headers(): Map<String, String> = mapValues { it.value.orEmpty() }

    fun getMyFamilyMember(
        headerRequest: Map<String, String?>,
        pageNum: Int,
        pageSize: Int,
        searchText: String?,
        requestReceived: String,
        requestSent: String,
        data: MutableLiveData<ApiResponse<MyFamilyMemberResponse>>
    ) {
        object : DataFetchCall<MyFamilyMemberResponse>(data) {
            override suspend fun createCall(): Response<MyFamilyMemberResponse> {
                // A null searchText is sent as an empty string. The requestReceived and
                // requestSent strings pass through unchanged.
                return apiServices.fetchFamilyMember(
                    ApiConstant.FAMILY_MEMBER, headerRequest.headers(), pageNum, pageSize,
                    searchText.orEmpty(), requestReceived, requestSent
                )
            }
        }.execute()
    }

    fun getOtherFamilyMember(
        headerRequest: Map<String, String?>,
        pageNum: Int,
        pageSize: Int,
        searchText: String?,
        otherUserId: Int?,
        data: MutableLiveData<ApiResponse<MyFamilyMemberResponse>>
    ) {
        object : DataFetchCall<MyFamilyMemberResponse>(data) {
            override suspend fun createCall(): Response<MyFamilyMemberResponse> {
                // As in getMyFamilyMember, searchText is sent empty when null. The other user's id
                // goes out as text through toString.
                return apiServices.fetchOtherUserFamilyMember(
                    ApiConstant.OTHER_FAMILY_MEMBER, headerRequest.headers(), pageNum, pageSize,
                    searchText.orEmpty(), otherUserId.toString()
                )
            }
        }.execute()
    }

    fun approveDisapproveRequestFamilyMember(
        headerRequest: Map<String, String?>,
        request: FamilyMemberRequestApprovalRequest,
        data: MutableLiveData<ApiResponse<FamilyMemberRequestApprovalResponse>>
    ) {
        object : DataFetchCall<FamilyMemberRequestApprovalResponse>(data) {
            override suspend fun createCall(): Response<FamilyMemberRequestApprovalResponse> {
                // Approving and declining share one endpoint, and the whole request object is sent
                // as given.
                return apiServices.approveDisapproveRequestFamilyMember(
                    ApiConstant.FAMILY_MEMBER_REQUEST, headerRequest.headers(), request
                )
            }
        }.execute()
    }

    fun executeDeleteSentFamilyRequest(
        headerRequest: Map<String, String?>,
        request: FamilyMemberRequestApprovalRequest,
        data: MutableLiveData<ApiResponse<FamilyMemberRequestApprovalResponse>>
    ) {
        object : DataFetchCall<FamilyMemberRequestApprovalResponse>(data) {
            override suspend fun createCall(): Response<FamilyMemberRequestApprovalResponse> {
                // Unlike approval, only the request's familyMemberId is sent, not the whole
                // request object.
                return apiServices.deleteFamilySentRequest(
                    ApiConstant.DELETE_FAMILY_SENT_REQUEST, headerRequest.headers(), request.familyMemberId
                )
            }
        }.execute()
    }
}
