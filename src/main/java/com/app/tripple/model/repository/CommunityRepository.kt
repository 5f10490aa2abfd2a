/*
 * Turns calls about community services, fundraisers, their categories, bookmarks, donations and
 * contributions into requests on ApiServices. Every public method has the same shape. It wraps the
 * caller's MutableLiveData in an anonymous DataFetchCall, overrides the suspending createCall to
 * call one ApiServices method with a fixed relative path, the caller's header map and the
 * arguments, and then calls execute() on that object at once. No method returns a value or keeps
 * any state between calls. The outcome reaches callers only through the LiveData they passed in,
 * so they must observe that same instance.
 */
package com.app.tripple.model.repository

import androidx.lifecycle.MutableLiveData
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.remote.ApiServices
import com.app.tripple.model.request.ApproveDenyRequest
import com.app.tripple.model.request.CommunitiesBookmarkRequest
import com.app.tripple.model.request.CreateCommunityServiceRequestGroup
import com.app.tripple.model.request.CreateFundraiserRequest
import com.app.tripple.model.request.DeleteCommunityContribution
import com.app.tripple.model.request.FundraiserBookmarkRequest
import com.app.tripple.model.request.FundraiserDonationId
import com.app.tripple.model.request.UpdateCommunityServiceRequestGroup
import com.app.tripple.model.request.UpdateFundraiserRequest
import com.app.tripple.model.response.GenericResponse
import com.app.tripple.model.response.coe.NonMembersData
import com.app.tripple.model.response.communities.CommunitiesResponse
import com.app.tripple.model.response.communities.CommunityServicesDetail
import com.app.tripple.model.response.communities.FundraiserDetailResponse
import com.app.tripple.model.response.communities.FundraiserResponse
import com.app.tripple.model.response.communities.UpdateFundraiser
import com.app.tripple.model.response.donation_list.CommunityDonationListResponse
import com.app.tripple.model.response.foundation_list.CreateFoundationResponse
import com.app.tripple.model.response.foundation_list.DeleteFoundation
import com.app.tripple.model.response.foundation_list.FoundationBookmarkResponse
import com.app.tripple.model.response.foundation_list.FoundationCategoryResult
import com.app.tripple.model.response.foundation_list.UpdateCommunityResponse
import com.app.tripple.model.response.foundation_list.UpdateFundraiserResponse
import com.app.tripple.model.response.ripple.CommonBaseResponse
import com.app.tripple.model.response.ripple.FundraiserDonationResponse
import com.app.tripple.utility.DataFetchCall

/**
 * The only field is the injected apiServices, and every method sends its request through it. The
 * shown methods reference nothing inherited from BaseRepository.
 */
class CommunityRepository(private val apiServices: ApiServices) : BaseRepository() {
    /**
     * Requests one page of the community-service list. The three Int flags are sent as their
     * decimal text, so isCreatedByMe = 1 goes out as "1". location and categoryList may be null
     * and are forwarded unchanged. They are passed by position with location first, so that order
     * must match getCommunityService.
     */
    fun fetchCommunities(
        header: Map<String, String>,
        pageNum: Int,
        pageSize: Int,
        isFundraiser: String,
        isCreatedByMe: Int,
        isServedByMe: Int,
        isAssignedToMe: Int,
        categoryList: String?,
        liveData: MutableLiveData<ApiResponse<CommunitiesResponse>>,
        location: String?
    ) {
        // The DataFetchCall is built and executed in one expression. The repository keeps no
        // reference to it, so there is no handle here to inspect or repeat the request.
        object : DataFetchCall<CommunitiesResponse>(liveData) {
            /**
             * createCall is only declared here, and DataFetchCall decides when to invoke it. The
             * header map and arguments are captured by this closure and read whenever that
             * happens.
             */
            override suspend fun createCall() = apiServices.getCommunityService(
                "charity/community-service-list",
                header,
                pageNum,
                pageSize,
                isCreatedByMe.toString(),
                isServedByMe.toString(),
                isAssignedToMe.toString(),
                location,
                categoryList
            )
        }.execute()
    }

    /**
     * Same paging as fetchCommunities, but against the fundraiser-list path, and it has no
     * assigned-to-me flag.
     */
    fun fetchFundRaiser(
        header: Map<String, String>,
        pageNum: Int,
        pageSize: Int,
        isCreatedByMe: Int,
        isServedByMe: Int,
        category: String?,
        liveData: MutableLiveData<ApiResponse<FundraiserResponse>>,
        location: String?
    ) {
        // Here category is passed before location, the reverse of fetchCommunities. Both are
        // nullable Strings, so swapping them would still compile but would send each value in the
        // other's place.
        object : DataFetchCall<FundraiserResponse>(liveData) {
            override suspend fun createCall() = apiServices.getFundraiser(
                "charity/fundraiser-list",
                header,
                pageNum,
                pageSize,
                isCreatedByMe.toString(),
                isServedByMe.toString(),
                category,
                location
            )
        }.execute()
    }


    /**
     * Uses the same community-service-list path as fetchCommunities, but through
     * getSearchCommunityService. It adds the search text and sends no location or category filter.
     */
    fun fetchSearchCommunities(
        header: Map<String, String>,
        pageNum: Int,
        pageSize: Int,
        isFundraiser: String,
        isCreatedByMe: Int,
        isServedByMe: Int,
        search: String,
        liveData: MutableLiveData<ApiResponse<CommunitiesResponse>>
    ) {
        object : DataFetchCall<CommunitiesResponse>(liveData) {
            /**
             * The final argument is the fixed string "0", so callers cannot change that value
             * through this method.
             */
            override suspend fun createCall() = apiServices.getSearchCommunityService(
                "charity/community-service-list",
                header,
                pageNum,
                pageSize,
                isCreatedByMe.toString(),
                isServedByMe.toString(),
                search,
                "0"
            )
        }.execute()
    }

    /**
     * Search variant of fetchFundRaiser on the same fundraiser-list path. search is non-null here,
     * and no category, location or trailing constant is sent.
     */
    fun fetchSearchFundraiser(
        header: Map<String, String>,
        pageNum: Int,
        pageSize: Int,
        isCreatedByMe: Int,
        isServedByMe: Int,
        search: String,
        liveData: MutableLiveData<ApiResponse<FundraiserResponse>>
    ) {
        object : DataFetchCall<FundraiserResponse>(liveData) {
            override suspend fun createCall() = apiServices.getSearchFundraiser(
                "charity/fundraiser-list",
                header,
                pageNum,
                pageSize,
                isCreatedByMe.toString(),
                isServedByMe.toString(),
                search
            )
        }.execute()
    }

    /**
     * Fetches one page of categories from a path under common/ rather than charity/. The result is
     * delivered as FoundationCategoryResult.
     */
    fun getCommunitiesCategories(
        header: Map<String, String>,
        pageNum: Int,
        pageSize: Int,
        categoryLiveData: MutableLiveData<ApiResponse<FoundationCategoryResult>>
    ) {
        object : DataFetchCall<FoundationCategoryResult>(categoryLiveData) {
            override suspend fun createCall() = apiServices.getFoundationCategory(
                "common/foundation-category-list",
                header,
                pageNum,
                pageSize
            )
        }.execute()
    }

    /**
     * Builds a CreateCommunityServiceRequestGroup from the form fields and sends it to
     * charity/community-service. updateService and deleteService use that same path, so only the
     * ApiServices method chosen tells these three requests apart.
     */
    fun createService(
        header: Map<String, String>,
        name: String,
        description: String,
        image: String,
        location: String,
        categoryId: Int,
        isProofRequired: String,
        visibility: String,
        recipientType: String,
        recipientList: List<Int>,
        dateAdd: String,
        dateEnd: String,
        frequency: String,
        createFoundationLiveData: MutableLiveData<ApiResponse<CreateFoundationResponse>>,
        otherUserList: ArrayList<NonMembersData>,
        placeId: String?,
        formattedAddress: String?,
        latitude: Double?,
        longitude: Double?,
        zipCode: String?
    ) {
        object : DataFetchCall<CreateFoundationResponse>(createFoundationLiveData) {
            /**
             * The first twelve constructor values are positional and must follow the constructor's
             * order. The last six are named, which is how zipCode lands on the zip_code property
             * and otherUserList on nonMembers.
             */
            override suspend fun createCall() = apiServices.createCommunityServiceGroup(
                "charity/community-service",
                header,
                CreateCommunityServiceRequestGroup(
                    name,
                    description,
                    image,
                    location,
                    categoryId,
                    isProofRequired,
                    visibility,
                    recipientType,
                    recipientList,
                    dateAdd,
                    dateEnd,
                    frequency,
                    nonMembers = otherUserList,
                    placeId = placeId,
                    formattedAddress = formattedAddress,
                    latitude = latitude,
                    longitude = longitude,
                    zip_code = zipCode
                )
            )
        }.execute()
    }

    /**
     * Sends a new fundraiser to charity/fundraiser and reports through CreateFoundationResponse,
     * the same type createService uses. image, recipientType, pdf, url, recipientIds, placeId,
     * formattedAddress, latitude and longitude may be null and are forwarded as null. zipCode, by
     * contrast, is required here.
     */
    fun createFundraiser(
        header: Map<String, String>,
        name: String,
        story: String,
        image: String?,
        categoryId: Int,
        zipCode: String,
        location: String,
        amount: String,
        recipientType: String?,
        isPublic: String,
        pdf: String?,
        url: String?,
        recipientIds: List<Int>?,
        createFoundationLiveData: MutableLiveData<ApiResponse<CreateFoundationResponse>>,
        placeId: String?,
        formattedAddress: String?,
        latitude: Double?,
        longitude: Double?,
        otherUserList: ArrayList<NonMembersData>,
    ) {
        // Every one of the seventeen CreateFundraiserRequest values is passed by position.
        // Swapping two neighbouring Strings, such as zipCode and location, would compile but send
        // wrong data.
        object : DataFetchCall<CreateFoundationResponse>(createFoundationLiveData) {
            override suspend fun createCall() = apiServices.createFundraiserService(
                "charity/fundraiser",
                header,
                CreateFundraiserRequest(
                    name,
                    story,
                    image,
                    categoryId,
                    zipCode,
                    location,
                    amount,
                    recipientType,
                    isPublic,
                    pdf,
                    url,
                    recipientIds,
                    placeId,
                    formattedAddress,
                    latitude,
                    longitude,
                    otherUserList
                )
            )
        }.execute()
    }

    /**
     * One call both adds and removes a bookmark. The isAdd string travels unchecked inside
     * CommunitiesBookmarkRequest together with the service id.
     */
    fun addRemoveBookMark(
        header: Map<String, String>,
        communityServiceId: Int,
        isAdd: String,
        liveData: MutableLiveData<ApiResponse<FoundationBookmarkResponse>>
    ) {
        object : DataFetchCall<FoundationBookmarkResponse>(liveData) {
            override suspend fun createCall() = apiServices.addUpdateCommunityBookmark(
                "charity/bookmark-community-service",
                header,
                CommunitiesBookmarkRequest(communityServiceId, isAdd)
            )
        }.execute()
    }

    /**
     * Fundraiser counterpart of addRemoveBookMark. The id parameter keeps the name
     * communityServiceId, but it is placed in FundraiserBookmarkRequest and sent to the
     * bookmark-fundraiser path.
     */
    fun addRemoveFundraiserBookMark(
        header: Map<String, String>,
        communityServiceId: Int,
        isAdd: String,
        liveData: MutableLiveData<ApiResponse<FoundationBookmarkResponse>>
    ) {
        object : DataFetchCall<FoundationBookmarkResponse>(liveData) {
            override suspend fun createCall() = apiServices.addUpdateFundraiserBookmark(
                "charity/bookmark-fundraiser",
                header,
                FundraiserBookmarkRequest(communityServiceId, isAdd)
            )
        }.execute()
    }

    /**
     * Loads the detail of one community service. Its id is the only argument besides the header.
     */
    fun getCommunityServicesDetail(
        header: Map<String, String>,
        communityServicesId: Int,
        communityServicesDetailLiveData: MutableLiveData<ApiResponse<CommunityServicesDetail>>
    ) {
        object : DataFetchCall<CommunityServicesDetail>(communityServicesDetailLiveData) {
            override suspend fun createCall() = apiServices.getCommunityServicesDetail(
                "charity/community-service-details",
                header,
                communityServicesId
            )
        }.execute()
    }

    /**
     * Fundraiser counterpart of getCommunityServicesDetail. The id parameter is named
     * communityServicesId but is sent to the fundraiser-details path.
     */
    fun getFundraiserDetails(
        headerRequest: Map<String, String>,
        communityServicesId: Int,
        fundraiserDetailsResponse: MutableLiveData<ApiResponse<FundraiserDetailResponse>>
    ) {
        object : DataFetchCall<FundraiserDetailResponse>(fundraiserDetailsResponse) {
            override suspend fun createCall() = apiServices.getFundraiserDetails(
                "charity/fundraiser-details",
                headerRequest,
                communityServicesId
            )
        }.execute()
    }

    /**
     * Pages through the contributions of one community service. foundationId is passed as the id
     * argument after pageNum and pageSize.
     */
    fun getDonationList(
        header: Map<String, String>,
        pageNum: Int,
        pageSize: Int,
        foundationId: Int,
        donationListLiveData: MutableLiveData<ApiResponse<CommunityDonationListResponse>>
    ) {
        object : DataFetchCall<CommunityDonationListResponse>(donationListLiveData) {
            override suspend fun createCall() = apiServices.getCommunityDonationList(
                "charity/community-service-contribution-list",
                header,
                pageNum,
                pageSize, foundationId
            )
        }.execute()
    }

    /**
     * Unlike getDonationList, this takes no page number or page size, so the fundraiser's donation
     * list is requested without paging arguments.
     */
    fun getFundraiserDonationList(
        headerRequest: Map<String, String>,
        fundraiserId: Int,
        donationListLiveData: MutableLiveData<ApiResponse<FundraiserDonationResponse>>
    ) {
        object : DataFetchCall<FundraiserDonationResponse>(donationListLiveData) {
            override suspend fun createCall() = apiServices.getFundraiserDonationList(
                "charity/fundraiser-donation-list",
                headerRequest, fundraiserId
            )
        }.execute()
    }

    /**
     * Sends the same fields as createService, with serviceId placed first, to the same path
     * through updateCommunityServiceGroup. The result arrives as UpdateCommunityResponse. image is
     * declared nullable but is forced with !! inside createCall, so callers must pass a non-null
     * image; a null one makes createCall throw a NullPointerException when DataFetchCall invokes
     * it.
     */
    fun updateService(
        serviceId: Int,
        header: Map<String, String>,
        name: String,
        description: String,
        image: String?,
        location: String,
        categoryId: Int,
        isProofRequired: String,
        visibility: String,
        recipientType: String,
        recipientList: List<Int>,
        dateAdd: String,
        dateEnd: String,
        frequency: String,
        createFoundationLiveData: MutableLiveData<ApiResponse<UpdateCommunityResponse>>,
        otherUserList: ArrayList<NonMembersData>,
        placeId: String?,
        formattedAddress: String?,
        latitude: Double?,
        longitude: Double?,
        zipCode: String?
    ) {
        // The LiveData parameter is still named createFoundationLiveData, but its type is
        // UpdateCommunityResponse. It cannot be the same instance a caller passes to
        // createService.
        object : DataFetchCall<UpdateCommunityResponse>(createFoundationLiveData) {
            override suspend fun createCall() = apiServices.updateCommunityServiceGroup(
                "charity/community-service",
                header,
                UpdateCommunityServiceRequestGroup(
                    serviceId,
                    name,
                    description,
                    image!!,
                    location,
                    categoryId,
                    isProofRequired,
                    visibility,
                    recipientType,
                    recipientList,
                    dateAdd,
                    dateEnd,
                    frequency,
                    nonMembers = otherUserList,
                    placeId = placeId,
                    formattedAddress = formattedAddress,
                    latitude = latitude,
                    longitude = longitude,
                    zip_code = zipCode
                )
            )
        }.execute()
    }

    /**
     * Update counterpart of createFundraiser, with fundraiserId first. Unlike updateService, image
     * stays nullable here and is forwarded as it is.
     */
    fun updateFundraiser(
        fundraiserId: Int,
        image: String?,
        header: Map<String, String>,
        name: String,
        story: String,
        categoryId: Int,
        zipCode: String,
        location: String,
        amount: String,
        recipientType: String?,
        isPublic: String,
        pdf: String?,
        url: String?,
        recipientIds: List<Int>?,
        createFoundationLiveData: MutableLiveData<ApiResponse<UpdateFundraiserResponse>>,
        placeId: String?,
        formattedAddress: String?,
        latitude: Double?,
        longitude: Double?,
        otherUserList: ArrayList<NonMembersData>,
    ) {
        // In UpdateFundraiserRequest, image comes after name and before story, while
        // CreateFundraiserRequest places it after story. Because both constructors take their
        // values by position, each must keep its own order.
        object : DataFetchCall<UpdateFundraiserResponse>(createFoundationLiveData) {
            override suspend fun createCall() = apiServices.updateFundraiserService(
                "charity/fundraiser",
                header,
                UpdateFundraiserRequest(
                    fundraiserId,
                    name,
                    image,
                    story,
                    categoryId,
                    zipCode,
                    location,
                    amount,
                    recipientType,
                    isPublic,
                    pdf,
                    url,
                    recipientIds,
                    placeId,
                    formattedAddress,
                    latitude,
                    longitude,
                    otherUserList
                )
            )
        }.execute()
    }

    /**
     * Deletes a community service by wrapping its id, named contributionId here, in
     * DeleteFoundation. The request goes to the same path that createService and updateService
     * use.
     */
    fun deleteService(
        headerRequest: Map<String, String>,
        contributionId: Int,
        genericLiveData: MutableLiveData<ApiResponse<GenericResponse>>
    ) {
        object : DataFetchCall<GenericResponse>(genericLiveData) {
            override suspend fun createCall() = apiServices.deleteCommunity(
                "charity/community-service",
                headerRequest,
                DeleteFoundation(contributionId)
            )
        }.execute()
    }

    /**
     * Same DeleteFoundation wrapper as deleteService, but sent through deleteFundraiser to
     * charity/fundraiser. Its result also arrives as GenericResponse.
     */
    fun deleteFundraiser(
        headerRequest: Map<String, String>,
        contributionId: Int,
        genericLiveData: MutableLiveData<ApiResponse<GenericResponse>>
    ) {
        object : DataFetchCall<GenericResponse>(genericLiveData) {
            override suspend fun createCall() = apiServices.deleteFundraiser(
                "charity/fundraiser",
                headerRequest,
                DeleteFoundation(contributionId)
            )
        }.execute()
    }

    /**
     * Needs both the contribution id and the id of the service that owns it. The service id comes
     * last in the signature, after the LiveData, and is passed by name as communityServiceId.
     */
    fun deleteDonations(
        headerRequest: Map<String, String>,
        contributionId: Int,
        genericLiveData: MutableLiveData<ApiResponse<GenericResponse>>,
        communitiesServicesId: Int
    ) {
        object : DataFetchCall<GenericResponse>(genericLiveData) {
            override suspend fun createCall() = apiServices.deleteCommunityContribution(
                "charity/community-service-contribution",
                headerRequest,
                DeleteCommunityContribution(contributionId, communityServiceId = communitiesServicesId)
            )
        }.execute()
    }

    /**
     * Takes a ready-made FundraiserDonationId instead of a raw Int. The caller therefore builds
     * the request body, and it is forwarded unchanged.
     */
    fun deleteFundraiserDonation(
        headerRequest: Map<String, String>,
        fundraiserDonationId: FundraiserDonationId,
        deleteDonationLiveData: MutableLiveData<ApiResponse<GenericResponse>>
    ) {
        object : DataFetchCall<GenericResponse>(deleteDonationLiveData) {
            override suspend fun createCall() = apiServices.deleteFundraiserDonation(
                "charity/fundraiser-donation",
                headerRequest,
                fundraiserDonationId
            )
        }.execute()
    }

    /**
     * A single isApproved string carries both the approve and deny cases. It is forwarded
     * unchecked in ApproveDenyRequest, together with the contribution id, to the contribution
     * status path.
     */
    fun approveDenyContribution(
        header: Map<String, String>,
        contributionId: Int,
        isApproved: String,
        liveData: MutableLiveData<ApiResponse<GenericResponse>>
    ) {
        object : DataFetchCall<GenericResponse>(liveData) {
            override suspend fun createCall() = apiServices.approveDenyCommunityContribution(
                "charity/community-service-contribution/status",
                header,
                ApproveDenyRequest(contributionId, isApproved)
            )
        }.execute()
    }

    /**
     * Forwards a caller-built UpdateFundraiser as the request body with no changes. Unlike the
     * other status changes in this class, which report through GenericResponse, the result arrives
     * as CommonBaseResponse.
     */
    fun completeFundraiser(
        header: Map<String, String>,
        request: UpdateFundraiser,
        data: MutableLiveData<ApiResponse<CommonBaseResponse>>
    ) {
        object : DataFetchCall<CommonBaseResponse>(data) {
            override suspend fun createCall() = apiServices.completeFundraiser(
                "charity/completeFundraiser",
                header,
                request
            )
        }.execute()
    }
}
