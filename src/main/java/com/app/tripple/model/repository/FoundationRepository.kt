/*
 * Wraps the remote API's foundation, category, bookmark and donation endpoints behind methods that
 * return nothing and report through LiveData. Each method takes request headers and a caller-owned
 * MutableLiveData, builds an anonymous DataFetchCall bound to that LiveData, supplies one
 * ApiServices request with a fixed relative path in createCall, and starts it with execute. The
 * repository keeps no state besides apiServices, so callers read outcomes from the LiveData they
 * passed in. Several methods share a path and differ only in the ApiServices method and payload
 * they use.
 */
package com.app.tripple.model.repository

import androidx.lifecycle.MutableLiveData
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.remote.ApiServices
import com.app.tripple.model.request.CreateFoundationRequest
import com.app.tripple.model.request.FoundationBookmarkRequest
import com.app.tripple.model.request.FoundationDonationId
import com.app.tripple.model.request.UpdateFoundationRequest
import com.app.tripple.model.response.FoundationDetailResponse
import com.app.tripple.model.response.GenericResponse
import com.app.tripple.model.response.donation_list.DonationListResponse
import com.app.tripple.model.response.foundation_list.CreateFoundationResponse
import com.app.tripple.model.response.foundation_list.DeleteFoundation
import com.app.tripple.model.response.foundation_list.FoundationBookmarkResponse
import com.app.tripple.model.response.foundation_list.FoundationCategoryResult
import com.app.tripple.model.response.foundation_list.FoundationResponse
import com.app.tripple.model.response.foundation_list.UpdateFoundationResponse
import com.app.tripple.utility.DataFetchCall
import retrofit2.Response

/**
 * Every call builds a fresh DataFetchCall, so two calls with the same LiveData start two separate
 * requests bound to that one LiveData.
 */
class FoundationRepository(private val apiServices: ApiServices) : BaseRepository() {

    fun getFoundationDetails(headerRequest: Map<String, String>, foundationId: Int?, foundationDetails: MutableLiveData<ApiResponse<FoundationDetailResponse>>) {
        object : DataFetchCall<FoundationDetailResponse>(foundationDetails) {
            /**
             * createCall is a suspend function, so the request runs in whatever coroutine
             * DataFetchCall's execute provides; a null foundationId is passed through unchanged.
             */
            override suspend fun createCall(): Response<FoundationDetailResponse> =
                apiServices.getFoundationDetails("charity/foundation-details", headerRequest, foundationId)
        }.execute()
    }


    /**
     * pageNum and pageSize are forwarded without bounds checks.
     */
    fun getFoundationCategories(header: Map<String, String>, pageNum: Int, pageSize: Int, categoryLiveData : MutableLiveData<ApiResponse<FoundationCategoryResult>>) {
        object : DataFetchCall<FoundationCategoryResult>(categoryLiveData) {
            override suspend fun createCall(): Response<FoundationCategoryResult> =
                apiServices.getFoundationCategory("common/foundation-category-list", header, pageNum, pageSize)
        }.execute()
    }


    /**
     * isMyFoundation is a String flag, not a Boolean. isCategory and place may be null and are
     * forwarded as they are.
     */
    fun fetchAllFoundations(header: Map<String, String>, pageNum : Int, pageSize : Int, isMyFoundation:String,
                            isCategory: String?, liveData : MutableLiveData<ApiResponse<FoundationResponse>>, place: String?) {
        object : DataFetchCall<FoundationResponse>(liveData) {

            /**
             * This uses the same charity/foundation-list path as fetchSearchFoundations, but
             * through a different ApiServices method that takes category and place instead of a
             * search term.
             */
            override suspend fun createCall(): Response<FoundationResponse> =
                apiServices.getFoundationList("charity/foundation-list", header, pageNum, pageSize, isMyFoundation,isCategory, place)

        }.execute()

    }

    /**
     * One method covers both adding and removing a bookmark, and the request differs only by the
     * isAdd string.
     */
    fun addRemoveBookMark(header: Map<String, String>, foundationId : Int, isAdd: String,
                            liveData : MutableLiveData<ApiResponse<FoundationBookmarkResponse>>) {
        object : DataFetchCall<FoundationBookmarkResponse>(liveData) {

            override suspend fun createCall(): Response<FoundationBookmarkResponse> =
                apiServices.addUpdateFoundationBookmark("charity/bookmark-foundation", header, FoundationBookmarkRequest(foundationId, isAdd))

        }.execute()
    }

    /**
     * This follows fetchAllFoundations, but search takes the place of the category and place
     * filters.
     */
    fun fetchSearchFoundations(header: Map<String, String>, pageNum : Int, pageSize : Int, isMyFoundation:String, search: String,
                            liveData : MutableLiveData<ApiResponse<FoundationResponse>>) {
        object : DataFetchCall<FoundationResponse>(liveData) {

            override suspend fun createCall(): Response<FoundationResponse> =
                apiServices.getSearchFoundationList("charity/foundation-list", header, pageNum, pageSize, isMyFoundation,search)

        }.execute()

    }

    fun createFoundation(header: Map<String, String>,
            name: String,description: String,url : String, categoryId : Int,imageUrl:String,
                        createFoundationLiveData : MutableLiveData<ApiResponse<CreateFoundationResponse>>,
                         placeId: String?, formattedAddress: String?, latitude: Double?, longitude: Double?,
        zipCode: String?, location : String?
    ) {
        object : DataFetchCall<CreateFoundationResponse>(createFoundationLiveData){
            override suspend fun createCall(): Response<CreateFoundationResponse> {
                // CreateFoundationRequest is built by position in a different order from this
                // method's parameters: imageUrl comes before categoryId, and url comes after it.
                // Reordering either side means adjusting this call to match.
                return apiServices.createFoundation("charity/foundation", header,
                    CreateFoundationRequest(name, description, imageUrl, categoryId,url,placeId,
                            formattedAddress, latitude, longitude, zipCode, location)
                )
            }
        }.execute()
    }

    /**
     * Unlike createFoundation, imageUrl may be null here, and foundationId picks which foundation
     * the request targets.
     */
    fun updateFoundation(header: Map<String, String>,
                         name: String, description: String, url : String,
                        categoryId : Int, imageUrl:String?, createFoundationLiveData :
                        MutableLiveData<ApiResponse<UpdateFoundationResponse>>,
                         foundationId: Int, placeId: String?, formattedAddress: String?,
                         latitude: Double?, longitude: Double?, zipCode: String?,
        location : String?
    ) {
        object: DataFetchCall<UpdateFoundationResponse>(createFoundationLiveData){
            override suspend fun createCall(): Response<UpdateFoundationResponse> {
                // This shares the charity/foundation path with create and delete. foundationId is
                // the first positional argument of UpdateFoundationRequest, and the rest follow
                // the same order as the create request.
                return apiServices.updateFoundation("charity/foundation", header,
                    UpdateFoundationRequest(foundationId, name, description, imageUrl,categoryId, url,
                        placeId,formattedAddress, latitude, longitude, zipCode, location)
                )
            }

        }.execute()
    }

    /**
     * The LiveData here carries a GenericResponse for this delete, whatever its parameter name
     * suggests.
     */
    fun deleteFoundation(header: Map<String, String>,
                        foundationId: Int, donationListLiveData: MutableLiveData<ApiResponse<GenericResponse>> ) {
        object : DataFetchCall< GenericResponse>(donationListLiveData) {
            override suspend fun createCall(): Response<GenericResponse> {
                // The id is wrapped in a DeleteFoundation object, not passed as a bare Int.
                return apiServices.deleteFoundation("charity/foundation", header, DeleteFoundation(foundationId))
            }
        }.execute()

    }


    /**
     * The paged list is scoped to a single foundationId, and pageNum and pageSize are forwarded
     * unchanged.
     */
    fun getDonationList(header: Map<String, String>, pageNum : Int, pageSize : Int, foundationId: Int,
                        donationListLiveData: MutableLiveData<ApiResponse<DonationListResponse>> ) {
        object : DataFetchCall< DonationListResponse>(donationListLiveData) {
            override suspend fun createCall(): Response<DonationListResponse> {
                return apiServices.getDonationList("charity/my-foundation-donation-list"
                    , header, pageNum, pageSize, foundationId)
            }
        }.execute()
    }

    fun deleteDonationList(header: Map<String, String>, foundationId: Int,
                           donationListLiveData: MutableLiveData<ApiResponse<GenericResponse>>,
                        foundationDonationId : FoundationDonationId, ) {
        object : DataFetchCall< GenericResponse>(donationListLiveData) {
            override suspend fun createCall(): Response<GenericResponse> {
                // foundationId is passed separately from the FoundationDonationId object, so the
                // request carries both the foundation and the donation identifier.
                return apiServices.deleteDonation("charity/foundation-donation"
                    , header, foundationId, foundationDonationId)
            }
        }.execute()
    }

}
