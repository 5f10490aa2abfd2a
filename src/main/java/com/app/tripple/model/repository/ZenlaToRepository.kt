/*
 * Wraps each remote call for the "zenlaTo/" and "package/" paths in a one-shot DataFetchCall that
 * reports into a LiveData supplied by the caller. Every public method builds an anonymous
 * DataFetchCall bound to that LiveData and overrides createCall so it invokes one ApiServices
 * method with a fixed relative path plus the caller's headers and arguments. The method then
 * starts the call at once with execute(). No method returns a value, so callers see results only
 * by observing the LiveData they passed in, and apiService from the constructor is the only state
 * the methods share.
 */
package com.app.tripple.model.repository

import androidx.lifecycle.MutableLiveData

import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.remote.ApiServices
import com.app.tripple.model.request.DeleteCastRequest
import com.app.tripple.model.request.DeleteZenlaToRequest
import com.app.tripple.model.request.DigitalPurchaseRequest
import com.app.tripple.model.request.RedeemRequest
import com.app.tripple.model.request.zenlaTo.LawyerRequest
import com.app.tripple.model.request.zenlaTo.LawyerResult
import com.app.tripple.model.response.ZenlaToResponse
import com.app.tripple.model.response.GenericResponse
import com.app.tripple.model.response.PurchaseHistoryResponse
import com.app.tripple.model.response.RedeemCodeResponse
import com.app.tripple.model.response.inheritance.PdMedicalWillResponse
import com.app.tripple.model.response.inheritance.zenlaTo.DigitalCharityResponse
import com.app.tripple.model.response.inheritance.zenlaTo.ZenlaToCategoryResult
import com.app.tripple.utility.DataFetchCall

import retrofit2.Response

class ZenlaToRepository (apiServices: ApiServices): BaseRepository() {

    /**
     * Satisfies BaseRepository's apiService member with the injected instance, so every createCall
     * below goes through the same ApiServices object.
     */
    override val apiService: ApiServices = apiServices

    fun getZenlaToFriends(
        header: Map<String, String>,
        inheritance: String,
        liveData: MutableLiveData<ApiResponse<ZenlaToResponse>>
    ) {
        // The same pattern recurs in each method: the anonymous subclass only decides which
        // request to make, and the DataFetchCall base class, built with liveData, handles running
        // it via execute(). Because createCall is suspend, it must be run from a coroutine, not
        // called directly on a plain thread.
        object : DataFetchCall<ZenlaToResponse>(liveData) {
            /**
             * The inheritance string is passed through unchanged as the argument after the
             * headers; nothing here checks it, so an empty value still reaches getZenlaToFriends.
             */
            override suspend fun createCall(): Response<ZenlaToResponse> =
                apiService.getZenlaToFriends("zenlaTo/digital-will-inherited", header, inheritance)
        }.execute()
    }

    fun getZenlaToPdf(
        header: Map<String, String>,
        liveData: MutableLiveData<ApiResponse<PdMedicalWillResponse>>
    ) {
        // Fetching and sending the PDF both report a PdMedicalWillResponse and send only headers,
        // so two observers of the same response type can tell them apart only by which LiveData
        // each one watches.
        object : DataFetchCall<PdMedicalWillResponse>(liveData) {
            override suspend fun createCall(): Response<PdMedicalWillResponse> =
                apiService.getZenlaToPdf("zenlaTo/digital-will-pdf", header)
        }.execute()
    }

    fun sendZenlaToPdf(
        header: Map<String, String>,
        liveData: MutableLiveData<ApiResponse<PdMedicalWillResponse>>
    ) {
        // This differs from getZenlaToPdf only in the path "zenlaTo/send-pdf-lawyer" and the
        // ApiServices method it calls, so the two must be kept distinct when either is edited.
        object : DataFetchCall<PdMedicalWillResponse>(liveData) {
            override suspend fun createCall(): Response<PdMedicalWillResponse> =
                apiService.sendZenlaToPdf("zenlaTo/send-pdf-lawyer", header)
        }.execute()
    }

    fun getLawyer(
        header: Map<String, String>,
        liveData: MutableLiveData<ApiResponse<LawyerResult>>
    ) {
        // This read shares the "zenlaTo/lawyer" path with add, update and delete below, but it
        // reports a LawyerResult instead of a GenericResponse.
        object : DataFetchCall<LawyerResult>(liveData) {
            override suspend fun createCall(): Response<LawyerResult> =
                apiService.getLawyer("zenlaTo/lawyer", header)
        }.execute()
    }
    /**
     * Add, update and delete for lawyers all use the same path, "zenlaTo/lawyer". Only the
     * ApiServices method chosen tells them apart, so each path and method pair must stay matched.
     */
    fun addLawyer(
        header: Map<String, String>,
        lawyerRequest: LawyerRequest,
        liveData: MutableLiveData<ApiResponse<GenericResponse>>
    ) {
        object : DataFetchCall<GenericResponse>(liveData) {
            override suspend fun createCall(): Response<GenericResponse> =
                apiService.addLawyer("zenlaTo/lawyer",header, lawyerRequest)
        }.execute()
    }
    fun updateLawyer(
        header: Map<String, String>,
        lawyerRequest: LawyerRequest,
        liveData: MutableLiveData<ApiResponse<GenericResponse>>
    ) {
        object : DataFetchCall<GenericResponse>(liveData) {
            override suspend fun createCall(): Response<GenericResponse> =
                apiService.updateLawyer("zenlaTo/lawyer",header, lawyerRequest)
        }.execute()
    }
    fun deleteLawyer(
        header: Map<String, String>,
        lawyerID: Int,
        liveData: MutableLiveData<ApiResponse<GenericResponse>>
    ) {
        // Unlike add and update, which send a LawyerRequest, delete identifies the lawyer only by
        // the integer lawyerID passed to deleteLawyer.
        object : DataFetchCall<GenericResponse>(liveData) {
            override suspend fun createCall(): Response<GenericResponse> =
                apiService.deleteLawyer("zenlaTo/lawyer" , header,lawyerID)
        }.execute()
    }

    /**
     * The request body is typed Any, so nothing here checks its shape at compile time. Whatever
     * object is passed goes to addZenlaTo unchanged.
     */
    fun createZenlaTo(
        header: Map<String, String>,
        zenlaToRequest: Any,
        liveData: MutableLiveData<ApiResponse<GenericResponse>>
    ) {
        object : DataFetchCall<GenericResponse>(liveData) {
            override suspend fun createCall(): Response<GenericResponse> =
                apiService.addZenlaTo("zenlaTo/digital",header, zenlaToRequest)
        }.execute()
    }
    /**
     * This takes Any like createZenlaTo and shares its path, "zenlaTo/digital". The
     * ApiServices method is the only difference between the two.
     */
    fun updateZenlaTo(
        header: Map<String, String>,
        zenlaToRequest: Any,
        liveData: MutableLiveData<ApiResponse<GenericResponse>>
    ) {
        object : DataFetchCall<GenericResponse>(liveData) {
            override suspend fun createCall(): Response<GenericResponse> =
                apiService.updateZenlaTo("zenlaTo/digital",header, zenlaToRequest)
        }.execute()
    }
    /**
     * This uses the same path as create and update but takes a DeleteCastRequest. The user-level
     * delete below uses DeleteZenlaToRequest and its own path.
     */
    fun deleteZenlaTo(
        header: Map<String, String>,
        zenlaToRequest: DeleteCastRequest,
        liveData: MutableLiveData<ApiResponse<GenericResponse>>
    ) {
        object : DataFetchCall<GenericResponse>(liveData) {
            override suspend fun createCall(): Response<GenericResponse> =
                apiService.deleteZenlaTo("zenlaTo/digital",header, zenlaToRequest)
        }.execute()
    }
    fun deleteZenlaToUser(
        header: Map<String, String>,
        zenlaToRequest: DeleteZenlaToRequest,
        liveData: MutableLiveData<ApiResponse<GenericResponse>>
    ) {
        // The user-level delete has its own path, "zenlaTo/deleteUser", and its own request type,
        // so it cannot be handled by the same ApiServices method as deleteZenlaTo.
        object : DataFetchCall<GenericResponse>(liveData) {
            override suspend fun createCall(): Response<GenericResponse> =
                apiService.deleteZenlaToUser("zenlaTo/deleteUser",header, zenlaToRequest)
        }.execute()
    }

    fun fetchZenlaToSubCategory(
        header: Map<String, String>,
        categoryId: Int,
        liveData: MutableLiveData<ApiResponse<ZenlaToCategoryResult>>
    ) {
        // categoryId goes straight to getZenlaToSubCategory with no range check, so zero or a
        // negative id is sent as given.
        object : DataFetchCall<ZenlaToCategoryResult>(liveData) {
            override suspend fun createCall(): Response<ZenlaToCategoryResult> =
                apiService.getZenlaToSubCategory("zenlaTo/digital-will-subCategory",header, categoryId)
        }.execute()
    }
    /**
     * Purchase verification and promo redemption use "package/" paths, not "zenlaTo/". Both
     * report through a RedeemCodeResponse LiveData.
     */
    fun verifyZenlaToPurchase(headerRequest: Map<String, String>,digitalPurchaseRequest: DigitalPurchaseRequest,
                                  purchaseResponse: MutableLiveData<ApiResponse<RedeemCodeResponse>>
    ) {
        // The path "package/payment-verify" is fixed here; the payment details come only from
        // digitalPurchaseRequest.
        object : DataFetchCall<RedeemCodeResponse>(purchaseResponse) {
            override suspend fun createCall(): Response<RedeemCodeResponse> =
                apiService.verifyZenlaToPurchase("package/payment-verify",headerRequest,digitalPurchaseRequest)
        }.execute()
    }
    fun redeemZenlaTo(headerRequest: Map<String, String>,redeemRequest: RedeemRequest,
                          redeemCodeResponse: MutableLiveData<ApiResponse<RedeemCodeResponse>>
    ) {
        // Redemption shares RedeemCodeResponse with purchase verification, so a screen observing
        // both should keep a separate LiveData for each to know which call answered.
        object : DataFetchCall<RedeemCodeResponse>(redeemCodeResponse) {
            override suspend fun createCall(): Response<RedeemCodeResponse> =
                apiService.redeemZenlaTo("package/promo-code",headerRequest,redeemRequest)
        }.execute()
    }
    fun getPurchaseHistory(headerRequest: Map<String, String>,queryParamsMap : Map<String, Int>,
                           purchaseHistoryResponse: MutableLiveData<ApiResponse<PurchaseHistoryResponse>>
    ) {
        // queryParamsMap holds Int values only and is handed whole to getPurchaseHistory, so each
        // entry the caller adds becomes part of the request as given.
        object : DataFetchCall<PurchaseHistoryResponse>(purchaseHistoryResponse) {
            override suspend fun createCall(): Response<PurchaseHistoryResponse> =
                apiService.getPurchaseHistory("package/package-transaction",headerRequest,queryParamsMap)
        }.execute()
    }
    /**
     * headerRequest is declared nullable, unlike every other method here, but createCall applies
     * !! to it, so callers must pass a non-null map or the call throws a NullPointerException when
     * createCall runs.
     */
    fun getDigitalCharities(headerRequest: Map<String, String>?,queryParamsMap : Map<String, Int>,
                          digitalCharityResponse: MutableLiveData<ApiResponse<DigitalCharityResponse>>
    ) {
        object : DataFetchCall<DigitalCharityResponse>(digitalCharityResponse) {
            /**
             * Although it is listed beside the package calls, this request uses a "zenlaTo/" path
             * and takes the same Int-valued query map shape as getPurchaseHistory.
             */
            override suspend fun createCall(): Response<DigitalCharityResponse> =
                apiService.getDigitalCharities("zenlaTo/digital-will-charities",headerRequest!!,queryParamsMap)
        }.execute()
    }
}
