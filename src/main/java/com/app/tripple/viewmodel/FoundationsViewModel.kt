/*
 * Bridges foundation screens to FoundationRepository: each request method passes its arguments
 * through, plus the MutableLiveData that should receive the ApiResponse, and the UI observes that
 * LiveData. Some LiveData fields are public properties, while others are private and reached
 * through getter functions. Among these is an overload of getFoundationDetails: its no-argument
 * form returns the stream and its two-argument form starts the fetch. The repository is handed
 * this ViewModel's scope in init. Each LiveData keeps its last value, so an observer that attaches
 * later receives the most recent result again.
 */
package com.app.tripple.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.repository.FoundationRepository
import com.app.tripple.model.request.FoundationDonationId
import com.app.tripple.model.response.FoundationDetailResponse
import com.app.tripple.model.response.GenericResponse
import com.app.tripple.model.response.donation_list.DonationListResponse
import com.app.tripple.model.response.foundation_list.CreateFoundationResponse
import com.app.tripple.model.response.foundation_list.FoundationBookmarkResponse
import com.app.tripple.model.response.foundation_list.FoundationCategoryResult
import com.app.tripple.model.response.foundation_list.FoundationData
import com.app.tripple.model.response.foundation_list.FoundationResponse
import com.app.tripple.model.response.foundation_list.UpdateFoundationResponse

class FoundationsViewModel(private val foundationRepository: FoundationRepository) :
    BaseViewModel() {

    /**
     * Declared ahead of the properties, so it runs first. It only sets the repository's scope and
     * must not read the LiveData fields, which are not yet initialised at that point.
     */
    init {
        foundationRepository.viewModelScope = viewModelScope
    }

    val donationListLiveData: MutableLiveData<ApiResponse<DonationListResponse>> =
        MutableLiveData()

    val foundationCategoryLiveData: MutableLiveData<ApiResponse<FoundationCategoryResult>> =
        MutableLiveData()

    val createFoundationLiveData: MutableLiveData<ApiResponse<CreateFoundationResponse>> =
        MutableLiveData()

    private val updateFoundationLiveData: MutableLiveData<ApiResponse<UpdateFoundationResponse>> =
        MutableLiveData()

    private val foundationDataLiveData: MutableLiveData<FoundationData> = MutableLiveData()
    val removeBookMarkLiveData: MutableLiveData<FoundationData> = MutableLiveData()

    /**
     * Uses setValue, so it must be called on the main thread; LiveData throws an
     * IllegalStateException otherwise.
     */
    fun addFoundationData(data: FoundationData) {
        foundationDataLiveData.value = data
    }


    val allFoundationsLiveData: MutableLiveData<ApiResponse<FoundationResponse>> =
        MutableLiveData()
    val searchFoundationsLiveData: MutableLiveData<ApiResponse<FoundationResponse>> =
        MutableLiveData()
    val myFoundationsLiveData: MutableLiveData<ApiResponse<FoundationResponse>> =
        MutableLiveData()
    private val foundationDetailsLiveData: MutableLiveData<ApiResponse<FoundationDetailResponse>> =
        MutableLiveData()
    private val foundationBookmarkLiveData: MutableLiveData<ApiResponse<FoundationBookmarkResponse>> =
        MutableLiveData()
    private val deleteDonationLiveData: MutableLiveData<ApiResponse<GenericResponse>> =
        MutableLiveData()
    val deleteFoundationLiveData: MutableLiveData<ApiResponse<GenericResponse>> =
        MutableLiveData()

    /**
     * Hands out the private field as MutableLiveData, so callers can also write to it.
     */
    fun getDeleteDonationResponse(): MutableLiveData<ApiResponse<GenericResponse>> =
        deleteDonationLiveData

    fun updateFoundationLiveData(): MutableLiveData<ApiResponse<UpdateFoundationResponse>> =
        updateFoundationLiveData

    fun getFoundationDetails(): MutableLiveData<ApiResponse<FoundationDetailResponse>> =
        foundationDetailsLiveData


    fun getDonationList(
        headerRequest: Map<String, String>,
        pageNum: Int,
        pageSize: Int,
        foundationId: Int
    ) {
        foundationRepository.getDonationList(
            headerRequest, pageNum, pageSize, foundationId, donationListLiveData
        )
    }


    fun getFoundationCategory(
        headerRequest: Map<String, String>,
        pageNum: Int,
        pageSize: Int
    ) {
        foundationRepository.getFoundationCategories(
            headerRequest, pageNum, pageSize, foundationCategoryLiveData
        )
    }


    fun createFoundation(
        header: Map<String, String>,
        name: String,
        description: String,
        url: String,
        categoryId: Int,
        imageUrl: String,
        placeId: String?,
        formattedAddress: String?,
        latitude: Double?,
        longitude: Double?,
        zipCode: String?,
        location: String?
    ) {
        // The result LiveData sits between imageUrl and the optional location fields in the
        // repository's parameter list. placeId, formattedAddress, latitude, longitude, zipCode and
        // location may each be null and are forwarded unchanged.
        foundationRepository.createFoundation(
            header,
            name,
            description,
            url,
            categoryId,
            imageUrl,
            createFoundationLiveData, placeId, formattedAddress, latitude, longitude, zipCode, location
        )
    }


    fun updateFoundation(
        header: Map<String, String>,
        name: String,
        description: String,
        url: String,
        categoryId: Int,
        imageUrl: String?,
        foundationId: Int,
        placeId: String?,
        formattedAddress: String?,
        latitude: Double?,
        longitude: Double?,
        zipCode: String?,
        location: String?
    ) {
        // Unlike createFoundation, imageUrl may be null here, and the LiveData comes before
        // foundationId in this call.
        foundationRepository.updateFoundation(
            header,
            name,
            description,
            url,
            categoryId,
            imageUrl,
            updateFoundationLiveData,
            foundationId, placeId, formattedAddress, latitude, longitude, zipCode, location
        )
    }


    fun getAllFoundations(
        headerRequest: Map<String, String>,
        pageNum: Int,
        pageSize: Int,
        isMyFoundation: String,
        isCategory: String?,
        place: String?
    ) {
        // Results go to allFoundationsLiveData. getMyFoundations uses the same repository method
        // with myFoundationsLiveData, so the two lists do not overwrite each other. isMyFoundation
        // is a String flag passed as given.
        foundationRepository.fetchAllFoundations(
            headerRequest,
            pageNum,
            pageSize,
            isMyFoundation,
            isCategory,
            allFoundationsLiveData,
            place
        )
    }


    fun getSearchFoundation(
        headerRequest: Map<String, String>,
        pageNum: Int,
        pageSize: Int,
        isMyFoundation: String,
        search: String,
    ) {
        foundationRepository.fetchSearchFoundations(
            headerRequest,
            pageNum,
            pageSize,
            isMyFoundation,
            search,
            searchFoundationsLiveData
        )
    }


    fun getMyFoundations(
        headerRequest: Map<String, String>,
        pageNum: Int,
        pageSize: Int,
        isMyFoundation: String,
        category: String?,
        queryMap: String?,
    ) {
        // queryMap is passed in the position that getAllFoundations uses for place.
        foundationRepository.fetchAllFoundations(
            headerRequest,
            pageNum,
            pageSize,
            isMyFoundation,
            category,
            myFoundationsLiveData,
            queryMap
        )
    }

    fun getFoundationDetails(
        headerRequest: Map<String, String>,
        foundationId: Int?
    ) {
        // foundationId may be null and is forwarded as is. The result is read through the
        // no-argument getFoundationDetails.
        foundationRepository.getFoundationDetails(
            headerRequest,
            foundationId,
            foundationDetailsLiveData
        )
    }

    fun addRemoveBookMark(
        headerRequest: Map<String, String>,
        foundationId: Int,
        isAdd: String
    ) {
        // isAdd is forwarded unchanged as a String, and the response goes to
        // foundationBookmarkLiveData.
        foundationRepository.addRemoveBookMark(
            headerRequest,
            foundationId,
            isAdd,
            foundationBookmarkLiveData
        )
    }

    fun deleteDonation(
        headerRequest: Map<String, String>,
        foundationId: Int,
        foundationDonationId: FoundationDonationId
    ) {
        // The repository takes the LiveData before the FoundationDonationId body, so its argument
        // order differs from this method's. The result is read through getDeleteDonationResponse.
        foundationRepository.deleteDonationList(
            headerRequest,
            foundationId,
            deleteDonationLiveData,
            foundationDonationId
        )
    }

    fun deleteFoundation(
        headerRequest: Map<String, String>,
        foundationId: Int
    ) {
        // Shares no stream with deleteDonation: foundation deletions report into the public
        // deleteFoundationLiveData.
        foundationRepository.deleteFoundation(
            headerRequest,
            foundationId,
            deleteFoundationLiveData
        )
    }

}
