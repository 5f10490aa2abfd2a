/*
 * Wraps each medical-will and witness endpoint of ApiServices in a method that starts one network
 * request and reports its outcome through a LiveData the caller supplies. Every method follows the
 * same path. It builds a fresh anonymous DataFetchCall bound to that LiveData and overrides
 * createCall to call one ApiServices function with a fixed relative endpoint path, the caller's
 * header map and any body or user id. It then calls execute on it right away. No method returns a
 * value, so the LiveData is the caller's only handle on the result. The repository keeps no state
 * besides apiServices, so calls are independent and no order between them is enforced here.
 */
package com.app.tripple.model.repository

import androidx.lifecycle.MutableLiveData
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.remote.ApiServices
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
import com.app.tripple.utility.DataFetchCall
import retrofit2.Response

/**
 * apiServices is the only field and every method reuses it; no member of BaseRepository is
 * referenced in this class.
 */
class MedicalWillRepository(private val apiServices: ApiServices) : BaseRepository() {

    /**
     * Sends the CreateMedicalWill body to medicalWill/create-medical-will, but the reply is only a
     * CommonBaseResponse, so reading the will back takes a separate fetchMedicalWillData call.
     */
    fun createMedicalWill(
        header: Map<String, String>,
        request: CreateMedicalWill, liveData: MutableLiveData<ApiResponse<CommonBaseResponse>>
    ) {

        // The anonymous object is never stored, so each call to this method builds its own
        // DataFetchCall and none is reused between calls.
        object : DataFetchCall<CommonBaseResponse>(liveData) {
            override suspend fun createCall(): Response<CommonBaseResponse> {
                return apiServices.createMedicalWill(
                    "medicalWill/create-medical-will",
                    headerRequest = header,
                    request = request
                )
            }
        }.execute()
    }

    /**
     * The Role object is the only payload, and the header map is forwarded unchanged as
     * headerRequest.
     */
    fun createReminderForMedicalWillDecisionMaker(
        header: Map<String, String>,
        role: Role, liveData: MutableLiveData<ApiResponse<CommonBaseResponse>>
    ) {

        object : DataFetchCall<CommonBaseResponse>(liveData) {
            override suspend fun createCall(): Response<CommonBaseResponse> {
                return apiServices.createReminderForMedicalWillDecisionMaker(
                    "medicalWill/reminder",
                    headerRequest = header,
                    role = role
                )

            }
        }.execute()
    }

    /**
     * Here the ApiServices parameter for the header map is named header rather than headerRequest
     * or headerMap, so renaming parameters in ApiServices breaks these named arguments at compile
     * time.
     */
    fun createWitnessData(
        header: Map<String, String>,
        request: WitnessRequest, liveData: MutableLiveData<ApiResponse<WitnessResponse>>
    ) {

        object : DataFetchCall<WitnessResponse>(liveData) {
            override suspend fun createCall(): Response<WitnessResponse> {
                return apiServices.createWitnessData(
                    "medicalWill/witness", header = header, request = request
                )

            }
        }.execute()
    }

    /**
     * Takes no body or id, and the whole question set comes back as one MedicalWillQuestion
     * object.
     */
    fun fetchAllQuestionForMedicalWill(
        header: Map<String, String>,
        liveData: MutableLiveData<ApiResponse<MedicalWillQuestion>>
    ) {
        object : DataFetchCall<MedicalWillQuestion>(liveData) {
            override suspend fun createCall(): Response<MedicalWillQuestion> {
                return apiServices.getMedicalWillQuestion(
                    "medicalWill/medical-will-questions",
                    header
                )
            }
        }.execute()
    }

    /**
     * Differs from fetchDecisionMakerIam only in its path and response type, and the mixed-case
     * path segment is sent exactly as written.
     */
    fun fetchDecisionMakerForMe(
        header: Map<String, String>, liveData: MutableLiveData<ApiResponse<DecisionMakerForMe>>
    ) {
        object : DataFetchCall<DecisionMakerForMe>(liveData) {
            override suspend fun createCall(): Response<DecisionMakerForMe> {
                return apiServices.getDecisionMakerForMe(
                    "medicalWill/decision-maker-forMe", header
                )
            }
        }.execute()
    }

    /**
     * Same shape as fetchDecisionMakerForMe, but it reads from decision-maker-iAm into a
     * DecisionMakerIam.
     */
    fun fetchDecisionMakerIam(
        header: Map<String, String>, liveData: MutableLiveData<ApiResponse<DecisionMakerIam>>
    ) {
        object : DataFetchCall<DecisionMakerIam>(liveData) {
            override suspend fun createCall(): Response<DecisionMakerIam> {
                return apiServices.getDecisionMakerIam(
                    "medicalWill/decision-maker-iAm", header
                )
            }
        }.execute()
    }

    /**
     * The header and request are passed positionally, so their order must match the parameter
     * order of ApiServices.acceptRejectMedicalWillUser.
     */
    fun fetchMedicalWillAcceptRejectData(
        header: Map<String, String>,
        request: AcceptRejectMedicalWillUser,
        liveData: MutableLiveData<ApiResponse<CommonBaseResponse>>
    ) {
        object : DataFetchCall<CommonBaseResponse>(liveData) {
            override suspend fun createCall(): Response<CommonBaseResponse> {
                return apiServices.acceptRejectMedicalWillUser(
                    "medicalWill/medical-will_status", header, request
                )
            }
        }.execute()
    }

    /**
     * userId goes out as the named userId argument beside the path, so the result depends on
     * whichever id the caller passes with the same header.
     */
    fun fetchMedicalWillData(
        header: Map<String, String>, userId: Int, liveData: MutableLiveData<ApiResponse<MedicalWillData>>
    ) {
        object : DataFetchCall<MedicalWillData>(liveData) {
            override suspend fun createCall(): Response<MedicalWillData> {
                return apiServices.getMedicalWill(
                    "medicalWill/medical-will", userId = userId, headerMap = header
                )
            }
        }.execute()
    }

    /**
     * Uses the same DeleteDecisionMaker body type as resignMdm; only the endpoint path separates
     * the two calls.
     */
    fun fetchMedicalWillDeleteData(
        header: Map<String, String>,
        request: DeleteDecisionMaker,
        liveData:
        MutableLiveData<ApiResponse<CommonBaseResponse>>
    ) {
        object : DataFetchCall<CommonBaseResponse>(liveData) {
            override suspend fun createCall(): Response<CommonBaseResponse> {
                return apiServices.medicalWillUserDelete("medicalWill/decision-maker",
                    header, request)
            }
        }.execute()
    }

    /**
     * This and sendPdfDecisionMaker both yield PdMedicalWillResponse, but this one needs a userId
     * while sendPdfDecisionMaker sends only the header.
     */
    fun getMedicalWillPdf(
        header: Map<String, String>,
        userId: Int,
        liveData: MutableLiveData<ApiResponse<PdMedicalWillResponse>>
    ) {
        object : DataFetchCall<PdMedicalWillResponse>(liveData) {
            override suspend fun createCall(): Response<PdMedicalWillResponse> {
                return apiServices.getMedicalWillPdf(
                    "medicalWill/medical-will-pdf",
                    headerRequest = header,
                    userId = userId
                )
            }
        }.execute()
    }


    /**
     * Reads from the zenlaTo/witness path, not medicalWill/witness as createWitnessData does,
     * yet yields the same WitnessResponse type; postWitnessData writes to this same path with a
     * Witness body.
     */
    fun getWitnessData(header: Map<String, String>, liveData: MutableLiveData<ApiResponse<WitnessResponse>>) {

        object : DataFetchCall<WitnessResponse>(liveData) {
            override suspend fun createCall(): Response<WitnessResponse> {
                return apiServices.getWitnessData("zenlaTo/witness", headerRequest = header)
            }
        }.execute()
    }


    /**
     * The Witness body is passed positionally after the named headerRequest argument. Kotlin
     * accepts that only while headerRequest sits at its own declared position in
     * ApiServices.postWitnessData.
     */
    fun postWitnessData(header: Map<String, String>, request: Witness, liveData: MutableLiveData<ApiResponse<WitnessResponse>>) {

        object : DataFetchCall<WitnessResponse>(liveData) {
            override suspend fun createCall(): Response<WitnessResponse> {
                return apiServices.postWitnessData("zenlaTo/witness", headerRequest = header, request)
            }
        }.execute()
    }

    /**
     * Sends the PromoteMdmDecisionMaker body to medicalWill/promote-mdm; resignMdm below targets
     * medicalWill/resign-mdm with a DeleteDecisionMaker body instead.
     */
    fun promoteDecisionMaker(
        header: Map<String, String>,
        promoteMdmDecisionMaker: PromoteMdmDecisionMaker,
        liveData: MutableLiveData<ApiResponse<CommonBaseResponse>>
    ) {
        object : DataFetchCall<CommonBaseResponse>(liveData) {
            override suspend fun createCall(): Response<CommonBaseResponse> {
                return apiServices.promoteDecisionMaker("medicalWill/promote-mdm", header, promoteMdmDecisionMaker)
            }
        }.execute()
    }

    /**
     * Reuses the DeleteDecisionMaker type for its body, so a field added to that class also
     * changes what fetchMedicalWillDeleteData sends.
     */
    fun resignMdm(
        header: Map<String, String>,
        resignDecisionMaker: DeleteDecisionMaker,
        liveData: MutableLiveData<ApiResponse<CommonBaseResponse>>
    ) {
        object : DataFetchCall<CommonBaseResponse>(liveData) {
            override suspend fun createCall(): Response<CommonBaseResponse> {
                return apiServices.resignMdm("medicalWill/resign-mdm", header, resignDecisionMaker)
            }
        }.execute()
    }

    /**
     * No user id or body is sent, so the header map is the only caller-specific input this request
     * carries.
     */
    fun sendPdfDecisionMaker(
        header: Map<String, String>,
        liveData: MutableLiveData<ApiResponse<PdMedicalWillResponse>>
    ) {
        object : DataFetchCall<PdMedicalWillResponse>(liveData) {
            override suspend fun createCall(): Response<PdMedicalWillResponse> {
                return apiServices.sendPdfDecisionMaker("medicalWill/send-pdf-Decisionmaker", header)
            }
        }.execute()
    }
}
