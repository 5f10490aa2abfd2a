/*
 * Forwards wish, bookmark, contribution and fulfilment requests to WishesRepository and exposes
 * each outcome as LiveData. As in the other view models, init gives the repository this
 * ViewModel's viewModelScope. Each request method passes its arguments with a private result
 * holder to one repository call, and a public property or function returns that holder. Some
 * holders are shared by two requests, so the caller must tell results apart by which request it
 * last made. wishesData is the one holder filled locally instead of by the repository.
 */
package com.app.tripple.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.repository.WishesRepository
import com.app.tripple.model.request.ContributionModel
import com.app.tripple.model.request.MediaRequest
import com.app.tripple.model.response.GenericResponse
import com.app.tripple.model.response.coe.NonMembersData
import com.app.tripple.model.response.donation_list.WishesContributionResponse
import com.app.tripple.model.response.wishes.GetWishesData
import com.app.tripple.model.response.wishes.GetWishesResponse
import com.app.tripple.model.response.wishes.WishDetail
import com.app.tripple.model.response.wishes.WishMedia

class WishesViewModel(private val repository: WishesRepository) : BaseViewModel() {

    init {
        repository.viewModelScope = viewModelScope
    }

    /**
     * Most holders below are read through names that differ from theirs, for example
     * deleteWishResult through genericWishLiveData and updateWishResult through the function
     * updateWishLiveData rather than a property.
     */
    private val createWishResult = MutableLiveData<ApiResponse<GenericResponse>>()
    private val updateWishResult = MutableLiveData<ApiResponse<GenericResponse>>()
    private val wishes = MutableLiveData<ApiResponse<GetWishesResponse>>()
    private val myWishes = MutableLiveData<ApiResponse<GetWishesResponse>>()
    private val foundationBookmarkResult = MutableLiveData<ApiResponse<GenericResponse>>()
    /**
     * Holds a plain GetWishesData, not an ApiResponse, because only addWishesData sets it and it
     * is never handed to the repository.
     */
    private val wishesData = MutableLiveData<GetWishesData>()
    private val deleteWishResult = MutableLiveData<ApiResponse<GenericResponse>>()
    private val approveDenyContributionResult = MutableLiveData<ApiResponse<GenericResponse>>()
    private val completeWishResult = MutableLiveData<ApiResponse<GenericResponse>>()
    private val deleteContributionResult = MutableLiveData<ApiResponse<GenericResponse>>()
    private val fulfillWishResult = MutableLiveData<ApiResponse<GenericResponse>>()
    private val wishesContributionResult = MutableLiveData<ApiResponse<WishesContributionResponse>>()
    private val wishDetail = MutableLiveData<ApiResponse<WishDetail>>()


    fun createWishes(
        header: Map<String, String>,
        wishTitle: String,
        wishDescription: String,
        isPublic: String,
        recipients: MutableList<Int>,
        medias: MutableList<WishMedia>,
        recipientType: String,
        otherUserList: ArrayList<NonMembersData>,
        placeId: String?,
        formattedAddress: String?,
        latitude: Double?,
        longitude: Double?,
        zipCode: String?,
        location: String?,
        shareNow: String,
    ) {
        // The repository takes medias before recipients, the reverse of this method's order, and
        // expects the result holder between recipientType and otherUserList, so a change to either
        // signature must keep this mapping in step.
        repository.createWishes(header, wishTitle, wishDescription, isPublic, medias, recipients, recipientType, createWishResult, otherUserList,
            placeId, formattedAddress, latitude, longitude, zipCode, location, shareNow)
    }

    fun updateWishes(
        header: Map<String, String>,
        wishTitle: String,
        wishDescription: String,
        isPublic: String,
        recipients: MutableList<Int>,
        medias: MutableList<WishMedia>,
        recipientType: String,
        wishId: Int,
        otherUserList: ArrayList<NonMembersData>,
        placeId: String?,
        formattedAddress: String?,
        latitude: Double?,
        longitude: Double?,
        zipCode: String?,
        location: String?,
    ) {
        // Same reordering as createWishes, with wishId after the holder; unlike creation there is
        // no shareNow argument.
        repository.updateWishes(header, wishTitle, wishDescription, isPublic, medias, recipients, recipientType, updateWishResult, wishId, otherUserList,
            placeId, formattedAddress, latitude, longitude, zipCode, location)
    }

    /**
     * getWishes and getMyWishes call the same fetchWishes with identical arguments except the
     * target holder, wishes or myWishes, so the two lists can be loaded without one overwriting
     * the other. Here location and searchText default to an empty string; getMyWishes has no
     * default for location.
     */
    fun getWishes(headerRequest: Map<String, String>, pageNum: Int, pageSize: Int, isMyFoundation: String, isCreatedByMe: Int, isAssignedToMe: Int, isNok: Int, location:String? = "", searchText:String? = "") {
        repository.fetchWishes(headerRequest, pageNum, pageSize, isMyFoundation, isCreatedByMe, isAssignedToMe, wishes, isNok, location, searchText)
    }
    fun getMyWishes(headerRequest: Map<String, String>, pageNum: Int, pageSize: Int, isMyFoundation: String, isCreatedByMe: Int, isAssignedToMe: Int, isNok: Int, location:String?, searchText:String? = "") {
        repository.fetchWishes(headerRequest, pageNum, pageSize, isMyFoundation, isCreatedByMe, isAssignedToMe, myWishes, isNok, location, searchText)
    }
    fun addWishesData(data: GetWishesData) {
        // Assigning value calls setValue, which LiveData requires on the main thread. Unlike the
        // request methods, this updates active observers synchronously and makes no repository
        // call.
        wishesData.value = data
    }
    fun addRemoveBookMark(headerRequest: Map<String, String>, wishId: Int, isAdd: String) {
        repository.addRemoveBookMark(headerRequest, wishId, isAdd, foundationBookmarkResult)
    }
    val wishesLiveData: MutableLiveData<ApiResponse<GetWishesResponse>>
        get() = wishes

    fun updateWishLiveData(): MutableLiveData<ApiResponse<GenericResponse>> {
        return updateWishResult
    }
    val myWishesLiveData: MutableLiveData<ApiResponse<GetWishesResponse>>
        get() = myWishes

    val foundationBookmarkLiveData: MutableLiveData<ApiResponse<GenericResponse>>
        get() = foundationBookmarkResult

    val createWishLiveData: MutableLiveData<ApiResponse<GenericResponse>>
        get() = createWishResult

    val wishesDataLiveData: MutableLiveData<GetWishesData>
        get() = wishesData

    fun getWishDetailData(headerRequest: Map<String, String>, wishId:Int) {
        repository.fetchWishesDetail(headerRequest, wishId, wishDetail)
    }

    val wishesDetailLiveData: MutableLiveData<ApiResponse<WishDetail>>
        get() = wishDetail

    val genericWishLiveData: MutableLiveData<ApiResponse<GenericResponse>>
        get() = deleteWishResult
    /**
     * Posts to deleteWishResult, which callers read through genericWishLiveData rather than a
     * property named for deletion.
     */
    fun deleteWishes(header: Map<String, String>, wishId: Int) {
        repository.deleteWish(header, wishId, deleteWishResult)
    }

    fun approveDenyContribution(headerRequest: Map<String, String>, contributionId: Int, isApproved: String) {
        repository.approveDenyContribution(headerRequest, contributionId, isApproved, approveDenyContributionResult)
    }

    val approveDenyContributionResponse: MutableLiveData<ApiResponse<GenericResponse>>
        get() = approveDenyContributionResult

    fun completeWishes(header: Map<String, String>, wishId: Int) {
        repository.completeWish(header, wishId, completeWishResult)
    }

    fun deleteContribution(headerRequest: Map<String, String>, contributionModel: ContributionModel) {
        repository.deleteContribution(headerRequest, contributionModel, deleteContributionResult)
    }

    /**
     * fulfillWish and updateFulfillWish both post to fulfillWishResult, read through
     * fulFillWishLiveData; updateFulfillWish additionally passes donationId ahead of wishId.
     */
    fun fulfillWish(header: Map<String, String>, wishId: Int, wishDescription: String, medias: MutableList<MediaRequest>) {
        repository.fulfillWish(header, wishId, wishDescription, medias, fulfillWishResult)
    }

    fun updateFulfillWish(header: Map<String, String>, donationId:Int, wishId: Int, wishDescription: String, medias: MutableList<MediaRequest>) {
        repository.updateFulfillWish(header, donationId, wishId, wishDescription, medias, fulfillWishResult)
    }

    /**
     * getWishContribute and getDonationList both pass wishId after the paging values, although it
     * comes first in their own parameters; for example getWishContribute(h, 7, 2, 20) calls
     * fetchWishContributes(h, 2, 20, 7, ...).
     */
    fun getWishContribute(headerRequest: Map<String, String>, wishId: Int, currentPage:Int, itemPerPageDefault: Int) {
        repository.fetchWishContributes(headerRequest, currentPage, itemPerPageDefault, wishId, wishesContributionResult)
    }

    fun getDonationList(headerRequest: Map<String, String>, wishId: Int, currentPage:Int, itemPerPageDefault: Int) {
        repository.getDonationList(headerRequest, currentPage, itemPerPageDefault, wishId, wishesContributionResult)
    }

    /**
     * Shared by getWishContribute and getDonationList, so an observer receives the results of both
     * calls through this one holder.
     */
    val wishesContribution: MutableLiveData<ApiResponse<WishesContributionResponse>>
        get() = wishesContributionResult

    val completeWishesResponse: MutableLiveData<ApiResponse<GenericResponse>>
        get() = completeWishResult

    val deleteContributionResponse: MutableLiveData<ApiResponse<GenericResponse>>
        get() = deleteContributionResult

    val fulFillWishLiveData: MutableLiveData<ApiResponse<GenericResponse>>
        get() = fulfillWishResult
}
