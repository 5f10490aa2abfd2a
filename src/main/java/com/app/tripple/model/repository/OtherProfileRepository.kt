/*
 * Wraps the server calls behind other users' profiles, invitations, connections, family members
 * and reports, with one method per call. Every method follows the same path: it subclasses
 * DataFetchCall with the caller's MutableLiveData and overrides the suspend createCall. That
 * override calls the matching ApiServices function with an endpoint path string, the headers and
 * that call's own arguments, and the method then starts it at once with execute. The repository
 * keeps no state besides apiServices, so the calls don't depend on one another and can be made in
 * any order. The methods return nothing, so the LiveData handed to DataFetchCall is the caller's
 * only link to the outcome.
 */
package com.app.tripple.model.repository

import androidx.lifecycle.MutableLiveData
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.remote.ApiServices
import com.app.tripple.model.request.ConnectionAcceptDeclineRequest
import com.app.tripple.model.request.OtherUserProfileRequest
import com.app.tripple.model.request.ReportCharity
import com.app.tripple.model.request.ReportPost
import com.app.tripple.model.request.ReportRequest
import com.app.tripple.model.request.ReportSubCategory
import com.app.tripple.model.response.ProfileBookmarkResponse
import com.app.tripple.model.response.other_profile.OtherProfileAllData
import com.app.tripple.model.response.other_profile.OtherUserActionResponse
import com.app.tripple.model.response.other_profile.OtherUserProfileDetail
import com.app.tripple.model.response.other_profile.ReportResponse
import com.app.tripple.model.response.other_profile.ReportTypeResponse
import com.app.tripple.model.response.profile.AddFamilyMemberResponse
import com.app.tripple.model.response.profile.GetOtherUserAlbumListResponse
import com.app.tripple.model.response.profile.GetOtherUserRecipeListResponse
import com.app.tripple.model.response.profile.ProfileConnectionListResponse
import com.app.tripple.model.response.ripple.CommonBaseResponse
import com.app.tripple.utility.DataFetchCall
import retrofit2.Response

/**
 * The only field is apiServices; being a public val, it is fixed for the repository's life and can
 * also be read by callers.
 */
class OtherProfileRepository(val apiServices: ApiServices) : BaseRepository() {

    fun otherProfileAction(
        headerRequest: Map<String, String>,
        request: OtherUserProfileRequest,
        data: MutableLiveData<ApiResponse<OtherUserActionResponse>>
    ) {
        // The anonymous object is built and executed in one expression and no reference to it is
        // kept, so this repository gives no way to cancel or retry it; a retry means calling
        // otherProfileAction again.
        object : DataFetchCall<OtherUserActionResponse>(data) {
            override suspend fun createCall(): Response<OtherUserActionResponse> {
                // The request object is passed on as it is; which action it carries is set by
                // OtherUserProfileRequest's fields, not by this method.
                return apiServices.otherProfileAction("user/other-user-action", headerRequest, request)
            }
        }.execute()
    }

    /**
     * Invites someone who is not a member yet, by the name and email in request. The answer goes
     * to data, the same LiveData as otherProfileAction's.
     */
    fun sendInvite(
        headerRequest: Map<String, String>,
        request: Map<String, Any?>,
        data: MutableLiveData<ApiResponse<OtherUserActionResponse>>
    ) {
        // request is an untyped Map<String, Any?>, so missing keys or null values are not caught
        // at compile time and reach apiServices.sendInvite as given.
        object : DataFetchCall<OtherUserActionResponse>(data) {
            override suspend fun createCall(): Response<OtherUserActionResponse> {
                return apiServices.sendInvite("user/send-invite", headerRequest, request)
            }
        }.execute()
    }

    /**
     * Fetches one profile by id alone, with no paging map, unlike getOtherProfileAllData below.
     */
    fun otherProfileDetails(
        headerRequest: Map<String, String>,
        otherUserId: Int,
        data: MutableLiveData<ApiResponse<OtherUserProfileDetail>>
    ) {
        object : DataFetchCall<OtherUserProfileDetail>(data) {
            override suspend fun createCall(): Response<OtherUserProfileDetail> {
                return apiServices.otherProfileDetails("profile/other-user-profile", headerRequest, otherUserId)
            }
        }.execute()
    }

    fun getOtherProfileAllData(
        headerRequest: Map<String, String>,
        queryParamsMap: Map<String, Int>,
        otherUserId: Int,
        data: MutableLiveData<ApiResponse<OtherProfileAllData>>
    ) {
        object : DataFetchCall<OtherProfileAllData>(data) {
            override suspend fun createCall(): Response<OtherProfileAllData> {
                // queryParamsMap is a Map<String, Int>, so only integer query values can be sent;
                // its keys are entirely up to the caller.
                return apiServices.getOtherProfileAllData("profile/other-user", headerRequest, queryParamsMap, otherUserId)
            }
        }.execute()
    }

    /**
     * The parameters run id, map, headers, data, the reverse of getOtherProfileAllData, while the
     * call to apiServices still takes headers, map, then id; callers must follow each signature as
     * written.
     */
    fun getOtherProfileRecipeList(
        otherUserId: Int,
        request: Map<String, Int>,
        headerRequest: Map<String, String>,
        data: MutableLiveData<ApiResponse<GetOtherUserRecipeListResponse>>
    ) {
        object : DataFetchCall<GetOtherUserRecipeListResponse>(data) {
            override suspend fun createCall(): Response<GetOtherUserRecipeListResponse> {
                return apiServices.getOtherProfileRecipeList(
                    "profile/other-user-recipe-list",
                    headerRequest, request, otherUserId
                )
            }
        }.execute()
    }

    //api implementation for get other profile wish list
    fun getOtherProfileWishList(
        headerRequest: Map<String, String>,
        queryParamsMap: Map<String, Int>,
        otherUserId: Int,
        data: MutableLiveData<ApiResponse<OtherProfileAllData>>
    ) {
        // Returns OtherProfileAllData, the same type as getOtherProfileAllData, so one LiveData
        // could serve both; a LiveData holds one value at a time, and nothing in that value tells
        // which call produced it.
        object : DataFetchCall<OtherProfileAllData>(data) {
            override suspend fun createCall(): Response<OtherProfileAllData> {
                return apiServices.getOtherProfileWishList(
                    "profile/other-user-profile-wish",
                    headerRequest, queryParamsMap, otherUserId
                )
            }
        }.execute()
    }


    //api implementation for get Album List
    fun getOtherUserProfileAlbumList(
        otherUserId: Int,
        request: Map<String, Int>,
        headerRequest: Map<String, String>,
        data: MutableLiveData<ApiResponse<GetOtherUserAlbumListResponse>>
    ) {
        object : DataFetchCall<GetOtherUserAlbumListResponse>(data) {
            override suspend fun createCall(): Response<GetOtherUserAlbumListResponse> {
                // The service function is named otherProfileAlbumList, without the get prefix this
                // method has, so searching by this method's name won't find the service side.
                return apiServices.otherProfileAlbumList(
                    "profile/other-user-album-list",
                    headerRequest, request, otherUserId
                )
            }
        }.execute()
    }

    //api implementation for get bookmarks list
    fun getProfileBookMarkDetails(
        otherUserId: Int,
        request: Map<String, Int>,
        headerRequest: Map<String, String>,
        data: MutableLiveData<ApiResponse<ProfileBookmarkResponse>>
    ) {
        object : DataFetchCall<ProfileBookmarkResponse>(data) {
            override suspend fun createCall(): Response<ProfileBookmarkResponse> {
                // The path string names no user; otherUserId reaches the server only as a separate
                // argument to getBookMarkedDetails.
                return apiServices.getBookMarkedDetails(
                    "profile/bookmarked-charities",
                    headerRequest, request, otherUserId
                )
            }
        }.execute()
    }

    //fetch report types
    fun fetchReportType(
        headerRequest: Map<String, String>,
        reportType: String,
        data: MutableLiveData<ApiResponse<ReportTypeResponse>>
    ) {
        object : DataFetchCall<ReportTypeResponse>(data) {
            override suspend fun createCall(): Response<ReportTypeResponse> {
                // The reasons returned depend on reportType, a free string the caller picks; this
                // method passes it on unchecked.
                return apiServices.fetchReportType(
                    "common/report-reasons",
                    headerRequest,
                    reportType
                )
            }
        }.execute()
    }

    /**
     * In this signature data comes before pageDetails, unlike the other methods where data is
     * last.
     */
    fun getOtherProfileConnectionList(
        headerRequest: Map<String, String>,
        data: MutableLiveData<ApiResponse<ProfileConnectionListResponse>>,
        pageDetails: Map<String, Int>
    ) {
        object : DataFetchCall<ProfileConnectionListResponse>(data) {
            override suspend fun createCall(): Response<ProfileConnectionListResponse> {
                // Unlike the other list calls, no user id is taken; the last two arguments are
                // fixed "0" strings, so only headers and pageDetails vary from call to call.
                return apiServices.getConnectionsList(
                    "profile/my-connections-list",
                    headerRequest, pageDetails, "0", "0")
            }
        }.execute()
    }

    fun deleteFamilyMember(
        headerRequest: Map<String, String>,
        familyMemberId: String,
        data: MutableLiveData<ApiResponse<AddFamilyMemberResponse>>) {
        // familyMemberId is a String while user ids elsewhere here are Int, and the reply is
        // parsed as AddFamilyMemberResponse, so deletion shares the add call's response type.
        object : DataFetchCall<AddFamilyMemberResponse>(data) {
            override suspend fun createCall(): Response<AddFamilyMemberResponse> {
                return apiServices.deleteFamilyMember(
                    "profile/family-member",
                    headerRequest, familyMemberId
                )
            }
        }.execute()
    }


    fun connectionApproveDisapproveRequest(
        headerMap: Map<String, String>,
        connectionAcceptDeclineRequest: ConnectionAcceptDeclineRequest,
        data: MutableLiveData<ApiResponse<CommonBaseResponse>>
    ) {
        // headerMap is the same kind of header map the other methods call headerRequest; the reply
        // is the generic CommonBaseResponse rather than a call-specific type.
        object : DataFetchCall<CommonBaseResponse>(data) {
            override suspend fun createCall(): Response<CommonBaseResponse> {
                return apiServices.connectionApproveDisapproveRequest(
                    "profile/connection-request",
                    headerMap,
                    connectionAcceptDeclineRequest
                )
            }
        }.execute()
    }

    /**
     * reportUser, reportPost, reportSubCategory and reportCharity all reply with ReportResponse,
     * so one LiveData type fits every report form; only the body type and the path differ.
     */
    fun reportUser(
        headerRequest: Map<String, String>,
        request: ReportRequest,
        data: MutableLiveData<ApiResponse<ReportResponse>>
    ) {
        object : DataFetchCall<ReportResponse>(data) {
            override suspend fun createCall(): Response<ReportResponse> {
                return apiServices.reportUser(
                    "user/report",
                    headerRequest,
                    request
                )
            }
        }.execute()
    }
    
    /**
     * headerRequest is nullable here, yet createCall asserts it with !!, so a null map throws
     * NullPointerException when createCall runs inside execute, not when reportPost is called;
     * reportSubCategory and reportCharity behave the same way.
     */
    fun reportPost(
        headerRequest: Map<String, String>?,
        request: ReportPost,
        data: MutableLiveData<ApiResponse<ReportResponse>>
    ) {
        object : DataFetchCall<ReportResponse>(data) {
            override suspend fun createCall(): Response<ReportResponse> {
                return apiServices.reportPost(
                    "ripple/report",
                    headerRequest!!,
                    request
                )
            }
        }.execute()
    }
    
    fun reportSubCategory(
        headerRequest: Map<String, String>?,
        subCategoryId: ReportSubCategory,
        data: MutableLiveData<ApiResponse<ReportResponse>>
    ) {
        object : DataFetchCall<ReportResponse>(data) {
            override suspend fun createCall(): Response<ReportResponse> {
                // The service function is reportCategory though the path names a subcategory, and
                // subCategoryId is a whole ReportSubCategory object, not a bare id.
                return apiServices.reportCategory(
                    "council/report-subcategory",
                    headerRequest!!,
                    subCategoryId
                )
            }
        }.execute()
    }
    
    /**
     * Sends the ReportCharity body to the charity report path; a null header map fails in
     * createCall as described for reportPost.
     */
    fun reportCharity(
        headerRequest: Map<String, String>?,
        request: ReportCharity,
        data: MutableLiveData<ApiResponse<ReportResponse>>
    ) {
        object : DataFetchCall<ReportResponse>(data) {
            override suspend fun createCall(): Response<ReportResponse> {
                return apiServices.reportCharity(
                    "charity/report-charity",
                    headerRequest!!,
                    request
                )
            }
        }.execute()
    }

}
