/*
 * Wraps each wish-related server call in an anonymous DataFetchCall that is given the caller's
 * MutableLiveData and started right away with execute(). Each public method follows the same path:
 * it captures its arguments, overrides createCall to build the request body and pick an endpoint
 * path, and passes both with the header map to one ApiServices method. The only state the class
 * keeps is the injected ApiServices, so calls do not depend on each other's order. Each call
 * reports through the LiveData it was given rather than returning a value.
 */
package com.app.tripple.model.repository

import androidx.lifecycle.MutableLiveData

import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.remote.ApiServices
import com.app.tripple.model.request.ApproveDenyRequest
import com.app.tripple.model.request.ContributionModel
import com.app.tripple.model.request.CreateWishesRequest
import com.app.tripple.model.request.DeleteWish
import com.app.tripple.model.request.FulFillWishesRequest
import com.app.tripple.model.request.MediaRequest
import com.app.tripple.model.request.UpdateFulFillWishesRequest
import com.app.tripple.model.request.UpdateWishesRequest
import com.app.tripple.model.request.WishesBookmarkRequest
import com.app.tripple.model.response.GenericResponse
import com.app.tripple.model.response.coe.NonMembersData
import com.app.tripple.model.response.donation_list.WishesContributionResponse
import com.app.tripple.model.response.wishes.GetWishesResponse
import com.app.tripple.model.response.wishes.WishDetail
import com.app.tripple.model.response.wishes.WishMedia
import com.app.tripple.utility.DataFetchCall

import retrofit2.Response

/**
 * Holds no cache or mutable fields; every method returns Unit, so callers must observe the
 * LiveData they pass in.
 */
class WishesRepository(
    private val apiServices: ApiServices
) : BaseRepository() {

    /**
     * Requests one page of the wish list, filtered by the creator and assignee flags, isNok, an
     * optional location and optional search text.
     */
    fun fetchWishes(
        header: Map<String, String>,
        pageNum: Int,
        pageSize: Int,
        isWishes: String,
        isCreatedByMe: Int,
        isAssignedToMe: Int,
        liveData: MutableLiveData<ApiResponse<GetWishesResponse>>,
        isNok: Int,
        location: String?,
        searchText: String?
    ) {
        // The body of createCall runs only when DataFetchCall invokes it, so the conversions below
        // happen then, not when fetchWishes is called.
        object : DataFetchCall<GetWishesResponse>(liveData) {
            override suspend fun createCall(): Response<GetWishesResponse> {
                // isWishes is parsed here: "1" becomes 1, while a non-numeric string such as "yes"
                // makes toInt throw NumberFormatException inside createCall. pageNum and pageSize
                // are named but still sit in their own positions, which Kotlin requires before the
                // later positional arguments.
                return apiServices.getWishesList(
                    "charity/wishes-list",
                    header,
                    pageNum = pageNum,
                    pageSize = pageSize,
                    isWishes.toInt(),
                    isCreatedByMe,
                    isAssignedToMe,
                    isNok,
                    location,
                    searchText
                )
            }
        }.execute()
    }


    /**
     * Adds or removes a bookmark for one wish; isAdd goes to the server unchanged as a string, so
     * its accepted values are set by the server.
     */
    fun addRemoveBookMark(
        header: Map<String, String>,
        wishesId: Int,
        isAdd: String,
        liveData: MutableLiveData<ApiResponse<GenericResponse>>
    ) {
        object : DataFetchCall<GenericResponse>(liveData) {
            override suspend fun createCall(): Response<GenericResponse> {
                // The request is built inside createCall, so each run of the call sends the wish
                // id and flag captured when the method was called.
                val wishesBookmarkRequest = WishesBookmarkRequest(
                    wishesId,
                    isAdd
                )
                return apiServices.addUpdateWishBookmark(
                    "charity/bookmarkWish",
                    header,
                    wishesBookmarkRequest
                )
            }
        }.execute()
    }

    /**
     * Creates a wish from title, description, visibility, media, member recipients and non-member
     * recipients, with optional place fields; shareNow is sent only here, not by updateWishes.
     */
    fun createWishes(
        header: Map<String, String>,
        wishTitle: String,
        wishDescription: String,
        isPublic: String,
        medias: List<WishMedia>,
        recipients: List<Int>,
        recipientType: String,
        liveData: MutableLiveData<ApiResponse<GenericResponse>>,
        otherUserList: ArrayList<NonMembersData>,
        placeId: String?,
        formattedAddress: String?,
        latitude: Double?,
        longitude: Double?,
        zipCode: String?,
        location: String?,
        shareNow: String
    ) {
        object : DataFetchCall<GenericResponse>(liveData) {
            override suspend fun createCall(): Response<GenericResponse> {
                // Arguments are partly positional and partly named, so the first seven must stay
                // in the order CreateWishesRequest declares them; zipCode is passed to the field
                // zip_code.
                val createWishesRequest = CreateWishesRequest(
                    wishTitle,
                    wishDescription,
                    isPublic, medias, recipients,
                    recipientType,
                    otherUserList,
                    placeId = placeId,
                    formattedAddress = formattedAddress,
                    latitude = latitude,
                    longitude = longitude,
                    zip_code = zipCode,
                    location = location,
                    shareNow = shareNow
                )
                return apiServices.createWishes(
                    "charity/createWish",
                    header,
                    createWishesRequest
                )
            }
        }.execute()
    }

    /**
     * Edits an existing wish identified by wishId, using the same fields as createWishes except
     * shareNow.
     */
    fun updateWishes(
        header: Map<String, String>,
        wishTitle: String,
        wishDescription: String,
        isPublic: String,
        medias: List<WishMedia>,
        recipients: List<Int>,
        recipientType: String,
        liveData: MutableLiveData<ApiResponse<GenericResponse>>,
        wishId: Int,
        otherUserList: ArrayList<NonMembersData>,
        placeId: String?,
        formattedAddress: String?,
        latitude: Double?,
        longitude: Double?,
        zipCode: String?,
        location: String?
    ) {
        object : DataFetchCall<GenericResponse>(liveData) {
            override suspend fun createCall(): Response<GenericResponse> {
                // recipients.toMutableList() copies the caller's list into a new mutable list, so
                // the request and the caller never share one list object.
                val updateWishesRequest = UpdateWishesRequest(
                    wishId, wishTitle,
                    wishDescription,
                    isPublic, medias, recipients.toMutableList(),
                    recipientType,
                    otherUserList,
                    placeId = placeId,
                    formattedAddress = formattedAddress,
                    latitude = latitude,
                    longitude = longitude,
                    zip_code = zipCode,
                    location = location

                )
                return apiServices.updateWishes(
                    "charity/updateWish", header, updateWishesRequest
                )
            }
        }.execute()
    }

    /**
     * Deletes a wish by id; the body holds only the id.
     */
    fun deleteWish(
        header: Map<String, String>,
        wishesId: Int,
        liveData: MutableLiveData<ApiResponse<GenericResponse>>

    ) {

        object : DataFetchCall<GenericResponse>(liveData) {
            override suspend fun createCall(): Response<GenericResponse> {
                val deleteWish = DeleteWish(
                    wishesId
                )
                return apiServices.deleteWish(
                    "charity/deleteWish", header, deleteWish
                )
            }
        }.execute()
    }

    /**
     * Marks a wish complete and reuses the DeleteWish body type, since it carries only the wish
     * id; only the endpoint and API method differ from deleteWish.
     */
    fun completeWish(
        header: Map<String, String>,
        wishesId: Int,
        liveData: MutableLiveData<ApiResponse<GenericResponse>>

    ) {

        object : DataFetchCall<GenericResponse>(liveData) {
            override suspend fun createCall(): Response<GenericResponse> {
                val deleteWish = DeleteWish(
                    wishesId
                )
                return apiServices.completeWish(
                    "charity/completeWish", header, deleteWish
                )
            }
        }.execute()
    }

    /**
     * Sends a fulfilment for a wish made of a description and a list of media entries.
     */
    fun fulfillWish(
        header: Map<String, String>,
        wishesId: Int,
        wishDescription: String,
        medias: List<MediaRequest>,
        liveData: MutableLiveData<ApiResponse<GenericResponse>>

    ) {

        object : DataFetchCall<GenericResponse>(liveData) {
            override suspend fun createCall(): Response<GenericResponse> {
                val fulFillWish = FulFillWishesRequest(
                    wishesId, wishDescription, medias
                )
                return apiServices.fulfillWishes(
                    "charity/wish-fullfill", header, fulFillWish
                )
            }
        }.execute()
    }

    /**
     * Updates an existing fulfilment identified by donationId; the result goes to the fulfilment
     * LiveData the caller supplies.
     */
    fun updateFulfillWish(
        header: Map<String, String>,
        donationId: Int,
        wishId: Int,
        wishDescription: String,
        medias: List<MediaRequest>,
        fulfillWishesLiveData: MutableLiveData<ApiResponse<GenericResponse>>

    ) {

        object : DataFetchCall<GenericResponse>(fulfillWishesLiveData) {
            override suspend fun createCall(): Response<GenericResponse> {
                // The request takes description, media and then the donation id, which is a
                // different order from this method's parameters.
                val updateFulfillWish = UpdateFulFillWishesRequest(
                    wishDescription, medias, donationId
                )
                return apiServices.updateFulfillWish(
                    "charity/wish-donation", header, updateFulfillWish
                )
            }
        }.execute()
    }

    /**
     * Deletes a contribution described by a prebuilt ContributionModel, which is sent unchanged as
     * the body.
     */
    fun deleteContribution(
        headerRequest: Map<String, String>,
        contributionModel: ContributionModel,
        liveData: MutableLiveData<ApiResponse<GenericResponse>>

    ) {

        object : DataFetchCall<GenericResponse>(liveData) {
            override suspend fun createCall(): Response<GenericResponse> {
                // This uses the same path as updateFulfillWish but a different ApiServices method,
                // so that method decides how the two requests differ.
                return apiServices.deleteContribution(
                    "charity/wish-donation", headerRequest, contributionModel
                )
            }
        }.execute()
    }

    /**
     * Fetches one page of donations for a wish into a WishesContributionResponse.
     */
    fun getDonationList(
        header: Map<String, String>,
        pageNum: Int,
        pageSize: Int,
        wishId: Int,
        liveData: MutableLiveData<ApiResponse<WishesContributionResponse>>
    ) {

        object : DataFetchCall<WishesContributionResponse>(liveData) {
            override suspend fun createCall(): Response<WishesContributionResponse> {
                // The arguments are passed as wishId, pageNum, pageSize, not in this method's
                // parameter order; the same API method also serves fetchWishContributes with a
                // different path.
                return apiServices.getWishesContributes(
                    "charity/wish-donations", header, wishId, pageNum, pageSize
                )
            }
        }.execute()
    }

    /**
     * Approves or denies one contribution; isApproved is sent as a string, so its accepted values
     * are set by the server.
     */
    fun approveDenyContribution(
        header: Map<String, String>,
        contributionId: Int,
        isApproved: String,
        liveData: MutableLiveData<ApiResponse<GenericResponse>>
    ) {

        object : DataFetchCall<GenericResponse>(liveData) {
            override suspend fun createCall(): Response<GenericResponse> {
                val approveDenyRequest = ApproveDenyRequest(contributionId, isApproved)
                return apiServices.approveDenyContribution(
                    "charity/approve-Contribution", header, approveDenyRequest
                )
            }
        }.execute()
    }

    /**
     * Loads the full detail of one wish by its id into a WishDetail.
     */
    fun fetchWishesDetail(
        header: Map<String, String>,
        wishesId: Int,
        liveData: MutableLiveData<ApiResponse<WishDetail>>
    ) {

        object : DataFetchCall<WishDetail>(liveData) {
            override suspend fun createCall(): Response<WishDetail> {
                return apiServices.getWishesDetail(
                    "charity/wish", header, wishesId
                )
            }
        }.execute()
    }

    /**
     * Fetches one page of contributors for a wish; it has the same signature and response type as
     * getDonationList and differs only in the endpoint path.
     */
    fun fetchWishContributes(
        header: Map<String, String>,
        pageNum: Int,
        pageSize: Int,
        wishId: Int,
        liveData: MutableLiveData<ApiResponse<WishesContributionResponse>>
    ) {

        object : DataFetchCall<WishesContributionResponse>(liveData) {
            override suspend fun createCall(): Response<WishesContributionResponse> {
                // Using the same API method with another path means any change to
                // getWishesContributes' parameters affects both this call and getDonationList.
                return apiServices.getWishesContributes(
                    "charity/wish-contributers", header, wishId, pageNum, pageSize
                )
            }
        }.execute()
    }
}
