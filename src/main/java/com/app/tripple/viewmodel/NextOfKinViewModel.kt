/*
 * Handles a user's next-of-kin list and the actions on each kin: adding, deleting, changing
 * status, marking as passed away, rejecting a pending kin, promoting, reminding and resigning.
 * Each method passes its header map and request object to NextOfKinRepository, along with a
 * MutableLiveData that receives the ApiResponse. The repository works in this ViewModel's scope,
 * set in init. Most actions have their own LiveData, but updateKinStatus and markAsPassesAway
 * share the private changeStatusResponse, which is read through changeStatus.
 */
package com.app.tripple.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.repository.NextOfKinRepository
import com.app.tripple.model.request.AddNextOfKinRequest
import com.app.tripple.model.request.DeleteNoKRequest
import com.app.tripple.model.request.NokPromoteRequest
import com.app.tripple.model.request.NokReminderRequest
import com.app.tripple.model.request.NokResignRequest
import com.app.tripple.model.request.RejectPendingNoKRequest
import com.app.tripple.model.request.UpdateKinStatusRequest
import com.app.tripple.model.response.kins.AddNextOfKinResponse
import com.app.tripple.model.response.kins.KinsResponse
import com.app.tripple.model.response.kins.MarkAsPassesAway
import com.app.tripple.model.response.ripple.CommonBaseResponse
import com.app.tripple.model.response.ripple.RejectResponse

class NextOfKinViewModel(private val nextOfKinRepository: NextOfKinRepository) : BaseViewModel() {

    init {
        // Gives the repository this ViewModel's scope; viewModelScope is cancelled when the
        // ViewModel is cleared.
        nextOfKinRepository.viewModelScope = viewModelScope
    }

    val addNextOfKinResponse = MutableLiveData<ApiResponse<AddNextOfKinResponse>>()
    val kinsResponse = MutableLiveData<ApiResponse<KinsResponse>>()

    /**
     * Both updateKinStatus and markAsPassesAway write to this private LiveData. Screens observe it
     * through changeStatus, and a result from either call lands there with nothing marking its
     * source.
     */
    private val changeStatusResponse = MutableLiveData<ApiResponse<CommonBaseResponse>>()
    val rejectPendingResponse = MutableLiveData<ApiResponse<RejectResponse>>()

    val deleteNextOfKinResponse =  MutableLiveData<ApiResponse<CommonBaseResponse>>()

    /**
     * Only resign writes to this LiveData.
     */
    val nokResponse = MutableLiveData<ApiResponse<CommonBaseResponse>>()

    val promoteResponse = MutableLiveData<ApiResponse<CommonBaseResponse>>()

    val remindKinResponse = MutableLiveData<ApiResponse<CommonBaseResponse>>()

    val mAddNextOfKinResponse =  MutableLiveData<ApiResponse<CommonBaseResponse>>()

    fun fetchKins(headerRequest: Map<String, String>) {
        nextOfKinRepository.fetchKins(headerRequest, kinsResponse)
    }

    fun addNextOfKin(headerRequest: Map<String, String>, request: AddNextOfKinRequest) {
        nextOfKinRepository.addNextOfKin(headerRequest, request, addNextOfKinResponse)
    }

    fun deleteNextOfKin(headerRequest: Map<String, String>, role: DeleteNoKRequest) {
        nextOfKinRepository.deleteNextOfKin(headerRequest, role, deleteNextOfKinResponse)
    }

    fun updateKinStatus(
        headerRequest: Map<String, String>,
        request: UpdateKinStatusRequest
    ) {
        nextOfKinRepository.updateKinStatus(headerRequest, request, changeStatusResponse)
    }

    /**
     * Reuses changeStatusResponse instead of a LiveData of its own, so its result arrives
     * alongside updateKinStatus results.
     */
    fun markAsPassesAway(headerRequest: Map<String, String>,request: MarkAsPassesAway) {
        nextOfKinRepository.markedAsPassedAway(headerRequest, request, changeStatusResponse)
    }

    fun rejectPendingNextOfKin(
        headerRequest: Map<String, String>,
        request: RejectPendingNoKRequest
    ) {
        nextOfKinRepository.rejectPendingNextOfKin(headerRequest, request, rejectPendingResponse)
    }

    fun promote(headerRequest: Map<String, String>,request: NokPromoteRequest) {
        nextOfKinRepository.promote(headerRequest, request, promoteResponse)
    }

    fun remindKin(headerRequest: Map<String, String>,request: NokReminderRequest) {
        // The repository's NokReminder call posts into remindKinResponse, which is separate from
        // the promote and resign results.
        nextOfKinRepository.NokReminder(headerRequest, request, remindKinResponse)
    }

    fun resign(headerRequest: Map<String, String>,request: NokResignRequest) {
        nextOfKinRepository.resign(headerRequest, request, nokResponse)
    }

    /**
     * Returns the same private LiveData object on every read, still typed as MutableLiveData.
     */
    val changeStatus: MutableLiveData<ApiResponse<CommonBaseResponse>>
        get() = changeStatusResponse

}
