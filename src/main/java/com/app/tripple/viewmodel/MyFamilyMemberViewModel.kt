/*
 * Loads a user's family members and family requests, and carries out approve, disapprove and
 * delete actions on requests. Each method passes its header map, paging values and request to
 * MyFamilyMemberRepository, along with a target MutableLiveData that the repository fills with an
 * ApiResponse, using this ViewModel's scope set in init. Both member-list methods write
 * myFamilyMemberResponse. The request list uses the same repository call but its own LiveData.
 * Approve and delete both report through familyMemberRequestPendingResponse.
 */
package com.app.tripple.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.repository.MyFamilyMemberRepository
import com.app.tripple.model.request.FamilyMemberRequestApprovalRequest
import com.app.tripple.model.response.profile.FamilyMemberRequestApprovalResponse
import com.app.tripple.model.response.profile.MyFamilyMemberResponse

class MyFamilyMemberViewModel(private val myFamilyMemberRepository: MyFamilyMemberRepository) :
    BaseViewModel() {

    init {
        // Gives the repository this ViewModel's scope; viewModelScope is cancelled when the
        // ViewModel is cleared.
        myFamilyMemberRepository.viewModelScope = viewModelScope
    }

    /**
     * getMyFamilyMembers and getOtherFamilyMembers both fill this LiveData, so observers see
     * whichever result was posted last.
     */
    val myFamilyMemberResponse: MutableLiveData<ApiResponse<MyFamilyMemberResponse>> =
        MutableLiveData()

    /**
     * getAllFamilyMemberRequest writes here instead of myFamilyMemberResponse, so loading requests
     * does not replace the member list on screen.
     */
    val allFamilyMemberRequestResponse: MutableLiveData<ApiResponse<MyFamilyMemberResponse>> =
        MutableLiveData()

    val familyMemberRequestPendingResponse: MutableLiveData<ApiResponse<FamilyMemberRequestApprovalResponse>> =
        MutableLiveData()

    // ----------------------------------------Procedure----------------------------------------

    /**
     * get my family members
     */
    fun getMyFamilyMembers(
        headerRequest: Map<String, String?>,
        pageNum: Int,
        pageSize: Int,
        searchText: String?,
        requestReceived: String,
        requestSent: String
    ) {
        // requestReceived and requestSent are passed through as plain strings, and the repository
        // decides how they filter the list.
        myFamilyMemberRepository.getMyFamilyMember(
            headerRequest,
            pageNum,
            pageSize,
            searchText,
            requestReceived,
            requestSent,
            myFamilyMemberResponse
        )
    }

    /**
     * The defaults ask for page 1 with up to 1000 entries and no search text. A call that gives
     * only headers and otherUserId therefore loads one large page. otherUserId may be null and is
     * forwarded as is.
     */
    fun getOtherFamilyMembers(
        headerRequest: Map<String, String?>,
        pageNum: Int = 1,
        pageSize: Int = 1000,
        searchText: String? = null,
        otherUserId: Int?
    ) {
        myFamilyMemberRepository.getOtherFamilyMember(
            headerRequest,
            pageNum,
            pageSize,
            searchText,
            otherUserId,
            myFamilyMemberResponse
        )
    }

    /**
     * get all members request + approve
     */
    fun getAllFamilyMemberRequest(
        headerRequest: Map<String, String?>,
        pageNum: Int,
        pageSize: Int,
        searchText: String?,
        requestReceived: String,
        requestSent: String
    ) {
        // Calls the same repository method as getMyFamilyMembers, and only the target LiveData
        // differs. The caller's requestReceived and requestSent values decide which entries come
        // back.
        myFamilyMemberRepository.getMyFamilyMember(
            headerRequest,
            pageNum,
            pageSize,
            searchText,
            requestReceived,
            requestSent,
            allFamilyMemberRequestResponse
        )
    }

    /**
     * approve/disapprove request
     */
    fun approveDisapproveRequestFamilyMember(
        headerRequest: Map<String, String?>,
        requestRequest: FamilyMemberRequestApprovalRequest
    ) {
        myFamilyMemberRepository.approveDisapproveRequestFamilyMember(
            headerRequest,
            requestRequest,
            familyMemberRequestPendingResponse
        )
    }

    /**
     * delete sent request by me
     */
    fun deleteSentFamilyRequest(
        headerRequest: Map<String, String?>,
        requestRequest: FamilyMemberRequestApprovalRequest
    ) {
        // Reports into the same LiveData as approveDisapproveRequestFamilyMember, so an observer
        // must track which action it started to read the result correctly.
        myFamilyMemberRepository.executeDeleteSentFamilyRequest(
            headerRequest,
            requestRequest,
            familyMemberRequestPendingResponse
        )
    }
}
