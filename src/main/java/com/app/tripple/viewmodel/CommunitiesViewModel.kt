/*
 * Forwards each community, fundraiser, donation, contribution and bookmark request from the UI to
 * CommunityRepository, along with one of the MutableLiveData holders declared below, which is
 * where the ApiResponse for that request is meant to be delivered. Several requests share a
 * holder: the two bookmark calls share one, the contribution approve/deny and the two donation
 * deletes share one, both deletes of a community or fundraiser share one, and list and search
 * calls share one per kind. The init block hands viewModelScope to the repository at construction,
 * before any request method can run. Screens observe public holders directly, and private ones
 * through getter methods.
 */
package com.app.tripple.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.repository.CommunityRepository
import com.app.tripple.model.request.FundraiserDonationId
import com.app.tripple.model.response.GenericResponse
import com.app.tripple.model.response.coe.NonMembersData
import com.app.tripple.model.response.communities.CommunitiesResponse
import com.app.tripple.model.response.communities.CommunityServicesDetail
import com.app.tripple.model.response.communities.FundraiserDetailResponse
import com.app.tripple.model.response.communities.FundraiserResponse
import com.app.tripple.model.response.communities.UpdateFundraiser
import com.app.tripple.model.response.donation_list.CommunityDonationListResponse
import com.app.tripple.model.response.foundation_list.CreateFoundationResponse
import com.app.tripple.model.response.foundation_list.FoundationBookmarkResponse
import com.app.tripple.model.response.foundation_list.FoundationCategoryResult
import com.app.tripple.model.response.foundation_list.UpdateCommunityResponse
import com.app.tripple.model.response.foundation_list.UpdateFundraiserResponse
import com.app.tripple.model.response.ripple.CommonBaseResponse
import com.app.tripple.model.response.ripple.FundraiserDonationResponse

class CommunitiesViewModel(
    private val communitiesRepository: CommunityRepository
) :
    BaseViewModel() {
    /**
     * This init block runs before the LiveData properties below are initialized, because Kotlin
     * initializes in declaration order. Assigning the scope must therefore not touch them. Passing
     * viewModelScope ties the repository's coroutines to this ViewModel, so they are cancelled
     * when it is cleared.
     */
    init {
        communitiesRepository.viewModelScope = viewModelScope
    }

    /**
     * Public and mutable, so screens can observe it and also set it. Only createCommunityService
     * targets it.
     */
    val createCommunityLiveData = MutableLiveData<ApiResponse<CreateFoundationResponse>>()
    /**
     * Kept private and exposed read-only through updateCommunityLiveData(), so only the repository
     * call from updateCommunityService writes here.
     */
    private val updateCommunityLiveData = MutableLiveData<ApiResponse<UpdateCommunityResponse>>()
    val foundationCategoryLiveData =
        MutableLiveData<ApiResponse<FoundationCategoryResult>>()
    val donationListLiveData =
        MutableLiveData<ApiResponse<CommunityDonationListResponse>>()
    /**
     * Shared by getAllCommunities and getSearchCommunities. A search issued after a category
     * listing therefore replaces the listing's value for every observer, and the last response to
     * arrive wins.
     */
    val allCommunitiesLiveData = MutableLiveData<ApiResponse<CommunitiesResponse>>()
    /**
     * Both addRemoveBookMark and addRemoveFundraiserBookMark target this one holder, so a
     * community toggle and a fundraiser toggle cannot be told apart by holder alone.
     */
    private val foundationBookmarkLiveData =
        MutableLiveData<ApiResponse<FoundationBookmarkResponse>>()
    /**
     * Shared by getFundraiser and getSearchFundraiser in the same way allCommunitiesLiveData is
     * shared by the community list and search.
     */
    val allFundraiserLiveData = MutableLiveData<ApiResponse<FundraiserResponse>>()
    private val fundraiserDetailsLiveData =
        MutableLiveData<ApiResponse<FundraiserDetailResponse>>()
    /**
     * Has the same response type as createCommunityLiveData but is a separate holder, so an
     * observer of community creation never receives a fundraiser result.
     */
    val createFundraiserLiveData =
        MutableLiveData<ApiResponse<CreateFoundationResponse>>()
    private val updateFundraiserLiveData =
        MutableLiveData<ApiResponse<UpdateFundraiserResponse>>()
    /**
     * Written by approveDenyContribution, deleteDonations and deleteFundraiserDonation alike. It
     * is exposed only through getDeleteFundraiserDonationResponse, so whatever observes that
     * getter also sees approve/deny results.
     */
    private val donationActionLiveData =
        MutableLiveData<ApiResponse<GenericResponse>>()
    /**
     * Target of both deleteFoundation and deleteFundraiser, so one observer covers either kind of
     * deletion.
     */
    val deleteFoundationLiveData =
        MutableLiveData<ApiResponse<GenericResponse>>()

    private val completeFundraiserLiveData =
        MutableLiveData<ApiResponse<CommonBaseResponse>>()

    /**
     * Exposed through getFundraiserDonationListResponse as read-only LiveData, unlike most private
     * holders here.
     */
    private val fundraiserDonationListLiveData =
        MutableLiveData<ApiResponse<FundraiserDonationResponse>>()
    val communityServicesDetailLiveData =
        MutableLiveData<ApiResponse<CommunityServicesDetail>>()

    /**
     * The isAdd string goes to the repository unchanged. No check is made here on which values
     * mean add or remove.
     */
    fun addRemoveBookMark(
        headerRequest: Map<String, String>,
        communityServiceId: Int,
        isAdd: String
    ) {
        communitiesRepository.addRemoveBookMark(
            headerRequest,
            communityServiceId,
            isAdd,
            foundationBookmarkLiveData
        )
    }

    fun addRemoveFundraiserBookMark(
        headerRequest: Map<String, String>,
        communityServiceId: Int,
        isAdd: String
    ) {
        communitiesRepository.addRemoveFundraiserBookMark(
            headerRequest,
            communityServiceId,
            isAdd,
            foundationBookmarkLiveData
        )
    }

    /**
     * The result goes to donationActionLiveData, the same holder the donation deletes use. An
     * observer has to know which action it started to read the result correctly.
     */
    fun approveDenyContribution(
        headerRequest: Map<String, String>,
        contributionId: Int,
        isApproved: String
    ) {
        communitiesRepository.approveDenyContribution(
            headerRequest,
            contributionId,
            isApproved,
            donationActionLiveData
        )
    }

    fun completeFundraiser(headerRequest: Map<String, String>, request: UpdateFundraiser) {
        communitiesRepository.completeFundraiser(
            headerRequest,
            request,
            completeFundraiserLiveData
        )
    }

    /**
     * Every value goes to createService by name. Many of the parameters are Strings, and passing
     * them positionally would let a reorder of the repository's parameters swap them without a
     * compile error. The nullable place fields (placeId, formattedAddress, latitude, longitude,
     * zipCode) are passed through as is.
     */
    fun createCommunityService(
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
        otherUserList: ArrayList<NonMembersData>,
        placeId: String?,
        formattedAddress: String?,
        latitude: Double?,
        longitude: Double?,
        zipCode: String?
    ) {
        communitiesRepository.createService(
            header = header,
            name = name,
            description = description,
            image = image,
            location = location,
            categoryId = categoryId,
            isProofRequired = isProofRequired,
            visibility = visibility,
            recipientType = recipientType,
            recipientList = recipientList,
            dateAdd = dateAdd,
            dateEnd = dateEnd,
            frequency = frequency,

            createFoundationLiveData = createCommunityLiveData,
            otherUserList = otherUserList,

            placeId = placeId,
            formattedAddress = formattedAddress,
            latitude = latitude,
            longitude = longitude,
            zipCode = zipCode
        )
    }

    /**
     * Unlike createCommunityService, image, recipientType, pdf, url and recipientIds may be null
     * here. zipCode is required, and the recipients are named recipientIds rather than
     * recipientList.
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
        placeId: String?,
        formattedAddress: String?,
        latitude: Double?,
        longitude: Double?,
        otherUserList: ArrayList<NonMembersData>
    ) {
        communitiesRepository.createFundraiser(
            header = header,
            name = name,
            story = story,
            image = image,
            categoryId = categoryId,
            zipCode = zipCode,
            location = location,
            amount = amount,
            recipientType = recipientType,
            isPublic = isPublic,
            pdf = pdf,
            url = url,
            recipientIds = recipientIds,
            createFoundationLiveData = createFundraiserLiveData,

            placeId = placeId,
            formattedAddress = formattedAddress,
            latitude = latitude,
            longitude = longitude,
            otherUserList = otherUserList
        )
    }

    /**
     * These arguments are positional, and the holder comes before communitiesServicesId. The order
     * must follow the repository signature, because moving the two Int values would still compile.
     */
    fun deleteDonations(
        headerRequest: Map<String, String>,
        contributionId: Int,
        communitiesServicesId: Int
    ) {
        communitiesRepository.deleteDonations(
            headerRequest,
            contributionId,
            donationActionLiveData,
            communitiesServicesId
        )
    }

    /**
     * Calls deleteService, but the result lands in deleteFoundationLiveData, which
     * deleteFundraiser also writes.
     */
    fun deleteFoundation(headerRequest: Map<String, String>, foundationId: Int) {
        communitiesRepository.deleteService(
            headerRequest,
            foundationId,
            deleteFoundationLiveData
        )
    }

    /**
     * The parameter is named foundationId but is passed as the fundraiser to delete. The result
     * goes to the same holder as deleteFoundation.
     */
    fun deleteFundraiser(headerRequest: Map<String, String>, foundationId: Int) {
        communitiesRepository.deleteFundraiser(
            headerRequest,
            foundationId,
            deleteFoundationLiveData
        )
    }

    fun deleteFundraiserDonation(
        headerMap: Map<String, String>,
        fundraiserDonationId: FundraiserDonationId
    ) {
        communitiesRepository.deleteFundraiserDonation(
            headerMap,
            fundraiserDonationId,
            donationActionLiveData
        )
    }

    /**
     * Returns the holder typed as LiveData, so callers can observe it but cannot set values on it.
     */
    fun getFundraiserDonationListResponse(): LiveData<ApiResponse<FundraiserDonationResponse>> {
        return fundraiserDonationListLiveData
    }

    /**
     * isMyFoundation is forwarded as the repository's isFundraiser argument. Null categoryList or
     * location are passed through, and any filtering on them is left to the repository.
     */
    fun getAllCommunities(
        headerRequest: Map<String, String>,
        pageNum: Int,
        pageSize: Int,
        isMyFoundation: String,
        isCreatedByMe: Int,
        isServedByMe: Int,
        isAssignedToMe: Int,
        categoryList: String?,
        location: String?
    ) {
        // Writes to allCommunitiesLiveData, the same holder getSearchCommunities uses.
        communitiesRepository.fetchCommunities(
            header = headerRequest,
            pageNum = pageNum,
            pageSize = pageSize,
            isFundraiser = isMyFoundation,
            isCreatedByMe = isCreatedByMe,
            isServedByMe = isServedByMe,
            isAssignedToMe = isAssignedToMe,
            categoryList = categoryList,
            liveData = allCommunitiesLiveData,
            location = location
        )
    }

    fun getCommunityCategories(headerRequest: Map<String, String>, pageNum: Int, pageSize: Int) {
        communitiesRepository.getCommunitiesCategories(
            header = headerRequest,
            pageNum = pageNum,
            pageSize = pageSize,
            categoryLiveData = foundationCategoryLiveData
        )
    }

    /**
     * Despite the List in its name, this asks for one service by communityServicesId and targets
     * the public communityServicesDetailLiveData.
     */
    fun getCommunityServicesDetailList(
        headerRequest: Map<String, String>,
        communityServicesId: Int
    ) {
        communitiesRepository.getCommunityServicesDetail(
            header = headerRequest,
            communityServicesId = communityServicesId,
            communityServicesDetailLiveData = communityServicesDetailLiveData
        )
    }

    /**
     * Returns the private holder with its mutable type, so a caller can post values to it as well
     * as observe it.
     */
    fun getCompleteFundraiserResponse(): MutableLiveData<ApiResponse<CommonBaseResponse>> {
        return completeFundraiserLiveData
    }

    /**
     * Returns donationActionLiveData, which also carries approveDenyContribution and
     * deleteDonations results, not only fundraiser donation deletes.
     */
    fun getDeleteFundraiserDonationResponse(): MutableLiveData<ApiResponse<GenericResponse>> {
        return donationActionLiveData
    }

    fun getDonationList(
        headerRequest: Map<String, String>,
        pageNum: Int,
        pageSize: Int,
        foundationId: Int
    ) {
        communitiesRepository.getDonationList(
            header = headerRequest,
            pageNum = pageNum,
            pageSize = pageSize,
            foundationId = foundationId,
            donationListLiveData = donationListLiveData
        )
    }

    /**
     * The place parameter is forwarded as location, and a null category is passed through
     * unchanged.
     */
    fun getFundraiser(
        headerRequest: Map<String, String>,
        pageNum: Int,
        pageSize: Int,
        isCreatedByMe: Int,
        isServedByMe: Int,
        category: String?,
        place: String?
    ) {
        communitiesRepository.fetchFundRaiser(
            header = headerRequest,
            pageNum = pageNum,
            pageSize = pageSize,
            isCreatedByMe = isCreatedByMe,
            isServedByMe = isServedByMe,
            category = category,
            liveData = allFundraiserLiveData,
            location = place
        )
    }

    fun getFundraiserDetails(headerRequest: Map<String, String>, communityServicesId: Int) {
        communitiesRepository.getFundraiserDetails(
            headerRequest,
            communityServicesId,
            fundraiserDetailsLiveData
        )
    }

    /**
     * Returned as MutableLiveData, so callers may also write to the holder that
     * getFundraiserDetails fills.
     */
    fun getFundraiserDetailsResponse(): MutableLiveData<ApiResponse<FundraiserDetailResponse>> {
        return fundraiserDetailsLiveData
    }

    fun getFundraiserDonationList(headerRequest: Map<String, String>, fundraiserId: Int) {
        communitiesRepository.getFundraiserDonationList(
            headerRequest,
            fundraiserId,
            fundraiserDonationListLiveData
        )
    }

    /**
     * Takes no category or location filter, unlike getAllCommunities. It writes to
     * allCommunitiesLiveData, replacing what the list call last posted.
     */
    fun getSearchCommunities(
        headerRequest: Map<String, String>,
        pageNum: Int,
        pageSize: Int,
        isMyFoundation: String,
        isCreatedByMe: Int,
        isServedByMe: Int,
        search: String
    ) {
        communitiesRepository.fetchSearchCommunities(
            header = headerRequest,
            pageNum = pageNum,
            pageSize = pageSize,
            isFundraiser = isMyFoundation,
            isCreatedByMe = isCreatedByMe,
            isServedByMe = isServedByMe,
            search = search,
            liveData = allCommunitiesLiveData
        )
    }

    /**
     * Writes to allFundraiserLiveData, which getFundraiser also writes to.
     */
    fun getSearchFundraiser(
        headerRequest: Map<String, String>,
        pageNum: Int,
        pageSize: Int,
        isCreatedByMe: Int,
        isServedByMe: Int,
        search: String
    ) {
        communitiesRepository.fetchSearchFundraiser(
            header = headerRequest,
            pageNum = pageNum,
            pageSize = pageSize,
            isCreatedByMe = isCreatedByMe,
            isServedByMe = isServedByMe,
            search = search,
            liveData = allFundraiserLiveData
        )
    }

    /**
     * Mirrors createCommunityService, but adds serviceId, allows a null image and targets
     * updateCommunityLiveData. The repository parameter is still named createFoundationLiveData.
     */
    fun updateCommunityService(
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
        otherUserList: ArrayList<NonMembersData>,
        placeId: String?,
        formattedAddress: String?,
        latitude: Double?,
        longitude: Double?,
        zipCode: String?
    ) {
        communitiesRepository.updateService(
            serviceId = serviceId,
            header = header,
            name = name,
            description = description,
            image = image,
            location = location,
            categoryId = categoryId,
            isProofRequired = isProofRequired,
            visibility = visibility,
            recipientType = recipientType,
            recipientList = recipientList,
            dateAdd = dateAdd,
            dateEnd = dateEnd,
            frequency = frequency,
            createFoundationLiveData = updateCommunityLiveData,
            otherUserList = otherUserList,

            placeId = placeId,
            formattedAddress = formattedAddress,
            latitude = latitude,
            longitude = longitude,
            zipCode = zipCode
        )
    }

    /**
     * fundraiserId and image come before header in this signature, unlike createFundraiser. Named
     * arguments keep the forwarded values matched regardless of that order.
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
        placeId: String?,
        formattedAddress: String?,
        latitude: Double?,
        longitude: Double?,
        otherUserList: ArrayList<NonMembersData>
    ) {
        communitiesRepository.updateFundraiser(
            fundraiserId = fundraiserId,
            header = header,
            name = name,
            story = story,
            image = image,
            categoryId = categoryId,
            zipCode = zipCode,
            location = location,
            amount = amount,
            recipientType = recipientType,
            isPublic = isPublic,
            pdf = pdf,
            url = url,
            recipientIds = recipientIds,
            createFoundationLiveData = updateFundraiserLiveData,

            placeId = placeId,
            formattedAddress = formattedAddress,
            latitude = latitude,
            longitude = longitude,
            otherUserList = otherUserList
        )
    }

    /**
     * The function shares its name with the private property. In the body, the bare name resolves
     * to the property, which is returned as read-only LiveData.
     */
    fun updateCommunityLiveData(): LiveData<ApiResponse<UpdateCommunityResponse>> {
        return updateCommunityLiveData
    }

    /**
     * Unlike updateCommunityLiveData(), this returns the mutable type, so callers can also set
     * values.
     */
    fun updateFundraiserLiveData(): MutableLiveData<ApiResponse<UpdateFundraiserResponse>> {
        return updateFundraiserLiveData
    }
}
