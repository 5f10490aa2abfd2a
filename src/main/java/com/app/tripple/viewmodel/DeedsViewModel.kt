/*
 * Exposes deeds, deed history, achievements and badges loaded through DeedsRepository as LiveData.
 * Construction gives the repository this view model's viewModelScope. Each method forwards its
 * headers and arguments, with the matching private MutableLiveData, to one repository call, and
 * the UI reads that object through a public getter.
 */
package com.app.tripple.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.repository.DeedsRepository
import com.app.tripple.model.response.deeds.BadgesResponse
import com.app.tripple.model.response.deeds.DeedsHistoryResponse
import com.app.tripple.model.response.deeds.DeedsListResponse

class DeedsViewModel(
    private val repository: DeedsRepository
) : BaseViewModel() {

    init {
        repository.viewModelScope = viewModelScope
    }

    private val _deedsListResponse = MutableLiveData<ApiResponse<DeedsListResponse>>()
    private val _deedsHistoryResponse = MutableLiveData<ApiResponse<DeedsHistoryResponse>>()
    /**
     * Same type as _deedsHistoryResponse but a separate stream, so achievement results never land
     * on the history observer.
     */
    private val _deedsAchievementResponse = MutableLiveData<ApiResponse<DeedsHistoryResponse>>()
    private val badgesResponse = MutableLiveData<ApiResponse<BadgesResponse>>()

    val deedsListResponse
        get() = _deedsListResponse

    val deedsHistoryResponse
        get() = _deedsHistoryResponse

    val deedsAchievementResponse
        get() = _deedsAchievementResponse

    val badgesListResponse
        get() = badgesResponse

    fun getDeedsList(headerRequest: Map<String, String>) {
        repository.getDeedsList(
            headerRequest, _deedsListResponse
        )
    }

    /**
     * type goes last, after the target LiveData; the history and achievement calls take identical
     * arguments and differ only in repository method and target.
     */
    fun getDeedsHistory(
        headerRequest: Map<String, String>, queryParamsRequest: Map<String, Int>, type: String
    ) {
        repository.getDeedsHistory(
            headerRequest, queryParamsRequest, _deedsHistoryResponse, type
        )
    }

    fun getDeedsAchievement(
        headerRequest: Map<String, String>, queryParamsRequest: Map<String, Int>, type: String
    ) {
        repository.getDeedsAchievement(
            headerRequest, queryParamsRequest, _deedsAchievementResponse, type
        )
    }

    fun getBadgesList(headerRequest: Map<String, String>) {
        repository.getBadgesList(
            headerRequest, badgesResponse
        )
    }
}
