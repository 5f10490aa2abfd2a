/*
 * Exposes medical-will, witness and decision-maker network calls to the UI. Each public method
 * passes the caller's header map and request to MedicalWillRepository, along with a
 * MutableLiveData that receives an ApiResponse for screens to observe. The repository gets this
 * ViewModel's coroutine scope in init. Several calls share one LiveData: create, reminder, resign
 * and promote all write createMedicalWillResponse, and both witness calls write
 * createWitnessDataResponse. An observer of a shared LiveData therefore sees every result written
 * to it, with nothing marking which call it came from.
 */
package com.app.tripple.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.repository.MedicalWillRepository
import com.app.tripple.model.response.GenericResponse
import com.app.tripple.model.response.inheritance.AcceptRejectMedicalWillUser
import com.app.tripple.model.response.inheritance.CreateMedicalWill
import com.app.tripple.model.response.inheritance.DecisionMakerForMe
import com.app.tripple.model.response.inheritance.DecisionMakerIam
import com.app.tripple.model.response.inheritance.DeleteDecisionMaker
import com.app.tripple.model.response.inheritance.MedicalWillData
import com.app.tripple.model.response.inheritance.MedicalWillQuestion
import com.app.tripple.model.response.inheritance.PdMedicalWillResponse
import com.app.tripple.model.response.inheritance.PromoteMdmDecisionMaker
import com.app.tripple.model.response.inheritance.Role
import com.app.tripple.model.response.inheritance.Witness
import com.app.tripple.model.response.inheritance.WitnessRequest
import com.app.tripple.model.response.inheritance.WitnessResponse
import com.app.tripple.model.response.ripple.CommonBaseResponse

class MedicalWillViewModel(private val medicalWillRepository: MedicalWillRepository) : BaseViewModel() {

    init {
        // Gives the repository this ViewModel's scope; viewModelScope is cancelled when the
        // ViewModel is cleared, so work started in it stops then too.
        medicalWillRepository.viewModelScope = viewModelScope
    }

    val postWillDataLiveData = MutableLiveData<ApiResponse<GenericResponse>>()
    val createWitnessDataResponse = MutableLiveData<ApiResponse<WitnessResponse>>()
    /**
     * getWitnessData fills this LiveData. It has the same WitnessResponse type as
     * createWitnessDataResponse but is a separate object, so loading the list does not notify
     * create or post observers.
     */
    val willListLiveData = MutableLiveData<ApiResponse<WitnessResponse>>()
    /**
     * Kept private and handed out through sendPdfDecisionMakerResponse() instead of being read as
     * a property.
     */
    private val sendPdfDecisionMakerLiveData = MutableLiveData<ApiResponse<PdMedicalWillResponse>>()
    val medicalWillPdfResponse = MutableLiveData<ApiResponse<PdMedicalWillResponse>>()
    val medicalWillQuestionResponse =
        MutableLiveData<ApiResponse<MedicalWillQuestion>>()
    /**
     * createMedicalWillQuestion, sendReminderForMedicalWillDecisionMaker, resignMdm and
     * promoteDecisionMaker all write here. The getters further down return this same object, so
     * observing any of them delivers the results of all four calls.
     */
    val createMedicalWillResponse = MutableLiveData<ApiResponse<CommonBaseResponse>>()
    val decisionMakerForMeResponse =
        MutableLiveData<ApiResponse<DecisionMakerForMe>>()
    val decisionMakerIamResponse = MutableLiveData<ApiResponse<DecisionMakerIam>>()
    val medicalWillDataResponse = MutableLiveData<ApiResponse<MedicalWillData>>()
    val medicalWillDeleteDataResponse = MutableLiveData<ApiResponse<CommonBaseResponse>>()
    val medicalWillAcceptRejectDataResponse = MutableLiveData<ApiResponse<CommonBaseResponse>>()

    fun getWitnessData(headerRequest: Map<String, String>) {
        medicalWillRepository.getWitnessData(headerRequest, willListLiveData)
    }

    fun createMedicalWillQuestion(
        headerRequest: Map<String, String>,
        request: CreateMedicalWill
    ) {
        medicalWillRepository.createMedicalWill(headerRequest, request, createMedicalWillResponse)
    }

    fun createWitnessData(headerRequest: Map<String, String>, request: WitnessRequest) {
        medicalWillRepository.createWitnessData(headerRequest, request, createWitnessDataResponse)
    }

    /**
     * Writes to the same LiveData as createWitnessData, so a result here also reaches anyone
     * observing createWitnessDataResponse or postWitnessDataResponse.
     */
    fun postWitnessData(headerRequest: Map<String, String>, request: Witness) {
        medicalWillRepository.postWitnessData(headerRequest, request, createWitnessDataResponse)
    }

    fun sendReminderForMedicalWillDecisionMaker(
        headerRequest: Map<String, String>,
        role: Role
    ) {
        medicalWillRepository.createReminderForMedicalWillDecisionMaker(
            headerRequest,
            role,
            createMedicalWillResponse
        )
    }

    fun resignMdm(
        headerRequest: Map<String, String>,
        resignDecisionMaker: DeleteDecisionMaker
    ) {
        medicalWillRepository.resignMdm(headerRequest, resignDecisionMaker, createMedicalWillResponse)
    }

    fun promoteDecisionMaker(
        headerRequest: Map<String, String>,
        promoteMdmDecisionMaker: PromoteMdmDecisionMaker
    ) {
        medicalWillRepository.promoteDecisionMaker(
            headerRequest,
            promoteMdmDecisionMaker,
            createMedicalWillResponse
        )
    }

    fun decisionMakerForMe(headerRequest: Map<String, String>) {
        medicalWillRepository.fetchDecisionMakerForMe(headerRequest, decisionMakerForMeResponse)
    }

    fun decisionMakerIam(headerRequest: Map<String, String>) {
        medicalWillRepository.fetchDecisionMakerIam(headerRequest, decisionMakerIamResponse)
    }

    /**
     * The result reaches only the private LiveData, so callers read it via
     * sendPdfDecisionMakerResponse().
     */
    fun sendPdfDecisionMaker(headerRequest: Map<String, String>) {
        medicalWillRepository.sendPdfDecisionMaker(headerRequest, sendPdfDecisionMakerLiveData)
    }

    fun getMedicalWillQuestion(headerRequest: Map<String, String>) {
        medicalWillRepository.fetchAllQuestionForMedicalWill(headerRequest, medicalWillQuestionResponse)
    }

    /**
     * userId is forwarded unchanged; getMedicalWillPdf passes its userId the same way but reports
     * into medicalWillPdfResponse.
     */
    fun getMedicalWillData(headerRequest: Map<String, String>, userId: Int) {
        medicalWillRepository.fetchMedicalWillData(headerRequest, userId, medicalWillDataResponse)
    }

    fun getMedicalWillDeleteData(
        headerRequest: Map<String, String>,
        request: DeleteDecisionMaker
    ) {
        medicalWillRepository.fetchMedicalWillDeleteData(
            headerRequest,
            request,
            medicalWillDeleteDataResponse
        )
    }

    fun getMedicalWillAcceptRejectData(
        headerRequest: Map<String, String>,
        request: AcceptRejectMedicalWillUser
    ) {
        medicalWillRepository.fetchMedicalWillAcceptRejectData(
            headerRequest,
            request,
            medicalWillAcceptRejectDataResponse
        )
    }

    fun getMedicalWillPdf(headerRequest: Map<String, String>, userId: Int) {
        medicalWillRepository.getMedicalWillPdf(headerRequest, userId, medicalWillPdfResponse)
    }

    //----------------------------------------Getters----------------------------------------------
    fun sendPdfDecisionMakerResponse(): MutableLiveData<ApiResponse<PdMedicalWillResponse>> =
        sendPdfDecisionMakerLiveData

    /**
     * These getters create no new LiveData and return an existing object on every read. The first,
     * second and fourth return createMedicalWillResponse; postWitnessDataResponse returns
     * createWitnessDataResponse.
     */
    val promoteDecisionMakerResponse: MutableLiveData<ApiResponse<CommonBaseResponse>>
        get() = createMedicalWillResponse

    val reminderSetForDecisionMakerResponse: MutableLiveData<ApiResponse<CommonBaseResponse>>
        get() = createMedicalWillResponse

    val postWitnessDataResponse: MutableLiveData<ApiResponse<WitnessResponse>>
        get() = createWitnessDataResponse

    /**
     * Kotlin allows this property to share its name with the resignMdm function. Reading it gives
     * the shared LiveData, while calling resignMdm(...) starts the request.
     */
    val resignMdm: MutableLiveData<ApiResponse<CommonBaseResponse>>
        get() = createMedicalWillResponse

}
