/*
 * Forwards donation actions from the UI to DonationRepository, passing along the LiveData the
 * result should land in, so callers trigger a method and then observe one of the two public
 * LiveData fields. Time-based donations and their edits report into performDonationLiveData.
 * Money, fundraiser and their edits all report into performDonationMoneyLiveData, so an observer
 * cannot tell from either stream alone which call produced a result.
 */
package com.app.tripple.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.repository.DonationRepository
import com.app.tripple.model.response.GenericResponse

class DonationViewModel(private val donationRepository: DonationRepository) : BaseViewModel() {

    /**
     * Kotlin runs initialisers and init blocks in declaration order, so this runs before the
     * LiveData properties below exist and must not touch them. The repository is given this
     * ViewModel's coroutine scope, which is cancelled when the ViewModel is cleared.
     */
    init {
        donationRepository.viewModelScope = viewModelScope
    }

    val performDonationLiveData: MutableLiveData<ApiResponse<GenericResponse>> = MutableLiveData()
    val performDonationMoneyLiveData: MutableLiveData<ApiResponse<GenericResponse>> =
        MutableLiveData()

    fun performDonation(
        headerMap: Map<String, String>,
        foundationId: Int,
        categoryId: Int,
        date: String,
        hour: Int,
        minute: Int,
        proofImage: String?
    ) {
        donationRepository.performDonationTime(
            headerMap,
            foundationId,
            categoryId,
            date,
            hour,
            minute,
            proofImage,
            performDonationLiveData
        )
    }

    fun performDonationMoney(
        headerMap: Map<String, String>,
        foundationId: Int,
        categoryId: Int,
        date: String,
        amount: String,
        proofImage: String?
    ) {
        // The repository takes amount and proofImage before date, unlike this method's own
        // parameter order. The arguments are positional, so changing either signature needs care
        // here and in performEditDonationMoney.
        donationRepository.performDonationMoney(
            headerMap,
            foundationId,
            categoryId,
            amount,
            proofImage,
            date,
            performDonationMoneyLiveData
        )
    }

    fun performEditDonation(
        headerMap: Map<String, String>,
        foundationId: Int,
        categoryId: Int,
        date: String,
        hour: Int,
        minute: Int,
        proofImage: String?
    ) {
        donationRepository.performEditDonationTime(
            headerMap,
            foundationId,
            categoryId,
            date,
            hour,
            minute,
            proofImage,
            performDonationLiveData
        )
    }

    fun performEditDonationMoney(
        headerMap: Map<String, String>,
        foundationId: Int,
        categoryId: Int,
        date: String,
        amount: String,
        proofImage: String?
    ) {
        donationRepository.performEditDonationMoney(
            headerMap,
            foundationId,
            categoryId,
            amount,
            proofImage,
            date,
            performDonationMoneyLiveData
        )
    }

    fun performEditFundraiserDonation(
        headerMap: Map<String, String>,
        foundationId: Int,
        date: String,
        amount: String
    ) {
        // Same reordering as the money calls: date arrives before amount here but is passed after
        // it.
        donationRepository.performEditFundraiserDonation(headerMap,
            foundationId,
            amount,
            date,
            performDonationMoneyLiveData
        )
    }

    fun performFundraiserDonationMoney(
        headerMap: Map<String, String>,
        foundationId: Int,
        amount: String,
        dateString: String
    ) {
        donationRepository.performFundraiserDonationMoney(headerMap,
            foundationId,
            amount,
            dateString,
            performDonationMoneyLiveData
        )
    }
}
