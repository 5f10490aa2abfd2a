/*
 * Sends requests about another user's profile to OtherProfileRepository: details, actions,
 * connections, albums, recipes, wish list, bookmarks, family member removal, reports and invites.
 * Each call passes the MutableLiveData that receives its ApiResponse. Init gives the repository
 * this view model's viewModelScope. Several holders are shared, so an observer cannot tell which
 * call produced a value. All four report methods write to reportUserData, otherProfileAction and
 * sendInvitesWishNew both write to otherUserAction, and both all-data and wish-list requests write
 * to otherProfileAllData. Argument order differs between repository methods, so check each call
 * when changing one.
 */
package com.app.tripple.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.repository.OtherProfileRepository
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
import com.app.tripple.utility.preference.PreferenceHelper

class OtherProfileViewModel(private val otherProfileRepository: OtherProfileRepository) :
    BaseViewModel() {
    val otherUserAction = MutableLiveData<ApiResponse<OtherUserActionResponse>>()
    val otherUserProfileDetails = MutableLiveData<ApiResponse<OtherUserProfileDetail>>()
    /**
     * This is the single holder returned by both getOtherProfileAllDataResponse() and
     * getOtherProfileWishListResponse(), so observers of either see both kinds of result.
     */
    private val otherProfileAllData = MutableLiveData<ApiResponse<OtherProfileAllData>>()
    val reportTypeData = MutableLiveData<ApiResponse<ReportTypeResponse>>()
    val reportUserData = MutableLiveData<ApiResponse<ReportResponse>>()
    val otherProfileAlbumList = MutableLiveData<ApiResponse<GetOtherUserAlbumListResponse>>()
    val otherProfileRecipeList = MutableLiveData<ApiResponse<GetOtherUserRecipeListResponse>>()
    val profileBookMarkedDetails = MutableLiveData<ApiResponse<ProfileBookmarkResponse>>()
    /**
     * This is filled by deleteFamilyMember(headers, id) and exposed read-only through the
     * no-argument deleteFamilyMember().
     */
    private val familyMemberResponse = MutableLiveData<ApiResponse<AddFamilyMemberResponse>>()

    init {
        otherProfileRepository.viewModelScope = viewModelScope
    }

    /**
     * These initializers sit after the init block and run in textual order, so they are created
     * after the repository scope is assigned. No request can run before construction finishes.
     */
    val connectionAcceptDeclineResponse = MutableLiveData<ApiResponse<CommonBaseResponse>>()
    val connectionList = MutableLiveData<ApiResponse<ProfileConnectionListResponse>>()

    /**
     * Unlike the report methods, the request and header map here are non-null. The answer goes to
     * the public connectionAcceptDeclineResponse.
     */
    fun approveDisapproveRequest(
        headerMap: Map<String, String>,
        connectionAcceptDeclineRequest: ConnectionAcceptDeclineRequest
    ) {
        otherProfileRepository.connectionApproveDisapproveRequest(
            headerMap,
            connectionAcceptDeclineRequest,
            connectionAcceptDeclineResponse
        )
    }

    /**
     * This overload shares its name with the request method below but only returns the holder. It
     * is typed as LiveData so observers cannot post into it.
     */
    fun deleteFamilyMember(): LiveData<ApiResponse<AddFamilyMemberResponse>> {
        return familyMemberResponse
    }

    /**
     * otherUserId is a String here, while the fetch methods take an Int id.
     */
    fun deleteFamilyMember(headerRequest: Map<String, String>, otherUserId: String) {
        otherProfileRepository.deleteFamilyMember(
            headerRequest,
            otherUserId,
            familyMemberResponse
        )
    }

    fun fetchOtherUserProfileDetail(headerRequest: Map<String, String>, otherUserId: Int) {
        otherProfileRepository.otherProfileDetails(
            headerRequest,
            otherUserId,
            otherUserProfileDetails
        )
    }

    /**
     * The reportType string is forwarded unchanged. Its result goes to reportTypeData, which is
     * separate from the reportUserData that receives report submissions.
     */
    fun fetchReportType(headerRequest: Map<String, String>, reportType: String) {
        otherProfileRepository.fetchReportType(
            headerRequest,
            reportType,
            reportTypeData
        )
    }

    /**
     * The repository takes the user id first, then the query map, then the headers. This is the
     * reverse of this method's own parameter order.
     */
    fun getOtherProfileAlbumList(headerRequest: Map<String, String>, otherUserId: Int, request: Map<String, Int>) {
        otherProfileRepository.getOtherUserProfileAlbumList(
            otherUserId, request, headerRequest, otherProfileAlbumList
        )
    }

    fun getOtherProfileAllData(
        headerRequest: Map<String, String>,
        queryParamsMap: Map<String, Int>,
        otherUserId: Int
    ) {
        otherProfileRepository.getOtherProfileAllData(
            headerRequest,
            queryParamsMap,
            otherUserId,
            otherProfileAllData
        )
    }

    fun getOtherProfileAllDataResponse(): MutableLiveData<ApiResponse<OtherProfileAllData>> {
        return otherProfileAllData
    }

    fun getOtherProfileRecipeList(headerRequest: Map<String, String>, otherUserId: Int, request: Map<String, Int>) {
        otherProfileRepository.getOtherProfileRecipeList(
            otherUserId, request, headerRequest, otherProfileRecipeList
        )
    }

    /**
     * The repository receives queryParamsMap before otherUserId. The result lands in
     * otherProfileAllData, the same holder getOtherProfileAllData writes.
     */
    fun getOtherProfileWishList(
        headerRequest: Map<String, String>,
        otherUserId: Int,
        queryParamsMap: Map<String, Int>
    ) {
        otherProfileRepository.getOtherProfileWishList(
            headerRequest, queryParamsMap, otherUserId, otherProfileAllData
        )
    }

    fun getOtherProfileWishListResponse(): MutableLiveData<ApiResponse<OtherProfileAllData>> {
        return otherProfileAllData
    }

    /**
     * Despite its name, this sends a request rather than returning a holder. headerQuery is the
     * Int query map, and the answer arrives in profileBookMarkedDetails.
     */
    fun getProfileBookMarkedDetailsResponse(
        headerRequest: Map<String, String>,
        otherUserId: Int,
        headerQuery: Map<String, Int>
    ) {
        otherProfileRepository.getProfileBookMarkDetails(
            otherUserId, headerQuery, headerRequest, profileBookMarkedDetails
        )
    }

    /**
     * Here the holder is the second argument and the query map comes last.
     */
    fun getProfileConnectionLists(headerRequest: Map<String, String>, query: Map<String, Int>) {
        otherProfileRepository.getOtherProfileConnectionList(
            headerRequest,
            connectionList,
            query
        )
    }

    fun otherProfileAction(headerRequest: Map<String, String>, request: OtherUserProfileRequest) {
        otherProfileRepository.otherProfileAction(
            headerRequest,
            request,
            otherUserAction
        )
    }

    /** The invite form (names, email, role), set before sendInvitesWishNew sends it. */
    var sendInviteWishId: Map<String, Any?> = emptyMap()

    /**
     * Sends the invite held in sendInviteWishId with languageArgs added, signed with the token
     * stored on context. The answer comes to otherUserAction.
     */
    fun sendInvitesWishNew(context: Context, languageArgs: Map<String, Any?>) {
        // Unlike the other methods, the token is read from the "tripple_app" shared preferences on
        // each call instead of from a caller-supplied header map.
        val preferenceHelper = PreferenceHelper(context.getSharedPreferences("tripple_app", Context.MODE_PRIVATE))
        // The language header is fixed to "en" whatever languageArgs holds.
        val headers = mapOf("access_token" to preferenceHelper.get("access_token"), "language" to "en")
        // In a map plus, keys from languageArgs replace equal keys from sendInviteWishId. For
        // example, {email=a, role=x} + {role=y, lang=fr} becomes {email=a, role=y, lang=fr}.
        otherProfileRepository.sendInvite(headers, sendInviteWishId + languageArgs, otherUserAction)
    }

    /**
     * The charity, sub-category and post reports accept a nullable header map and pass it through
     * as is.
     */
    fun reportCharity(headerRequest: Map<String, String>?, request: ReportCharity) {
        otherProfileRepository.reportCharity(
            headerRequest,
            request,
            reportUserData
        )
    }

    /**
     * The whole ReportSubCategory object is forwarded, not just an id.
     */
    fun reportCoeSubCategory(headerRequest: Map<String, String>?, subCategoryId: ReportSubCategory) {
        otherProfileRepository.reportSubCategory(
            headerRequest,
            subCategoryId,
            reportUserData
        )
    }

    fun reportPost(headerRequest: Map<String, String>?, request: ReportPost) {
        otherProfileRepository.reportPost(
            headerRequest,
            request,
            reportUserData
        )
    }

    /**
     * This is the only report method whose header map is non-null. Its answer shares
     * reportUserData with the other three report calls.
     */
    fun reportUser(headerRequest: Map<String, String>, request: ReportRequest) {
        otherProfileRepository.reportUser(
            headerRequest,
            request,
            reportUserData
        )
    }

}
