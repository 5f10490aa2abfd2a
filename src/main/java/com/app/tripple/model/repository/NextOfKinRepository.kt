/*
 * Wraps each next-of-kin endpoint of ApiServices in a one-shot DataFetchCall that is given the
 * caller's MutableLiveData of ApiResponse. Every method follows the same path: the caller passes a
 * header map, usually a request body, and the LiveData it observes. An anonymous DataFetchCall
 * then supplies createCall with a fixed relative path, and execute() is chained on at once. The
 * only field is apiServices, and results are read from the LiveData, which the caller owns.
 */
package com.app.tripple.model.repository

import androidx.lifecycle.MutableLiveData
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.remote.ApiServices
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
import com.app.tripple.utility.DataFetchCall

class NextOfKinRepository(val apiServices: ApiServices) : BaseRepository() {
    fun fetchKins(headerRequest: Map<String, String>, data: MutableLiveData<ApiResponse<KinsResponse>>) {
        // A fresh anonymous object is built for each invocation and never stored, so this class
        // keeps no handle to cancel or reuse a call.
        object : DataFetchCall<KinsResponse>(data) {
            override suspend fun createCall() = apiServices.fetchKins("user/kins-list", headerRequest)
        }.execute()
    }

    fun addNextOfKin(headerRequest: Map<String, String>, request: AddNextOfKinRequest, data: MutableLiveData<ApiResponse<AddNextOfKinResponse>>) {
        object : DataFetchCall<AddNextOfKinResponse>(data) {
            /**
             * The same headerRequest map passed to every method is forwarded unchanged, so any
             * headers must already be in it.
             */
            override suspend fun createCall() = apiServices.addNextOfKin("user/next-of-kin", headerRequest, request)
        }.execute()
    }

    fun updateKinStatus(headerRequest: Map<String, String>, request: UpdateKinStatusRequest, data: MutableLiveData<ApiResponse<CommonBaseResponse>>) {
        object : DataFetchCall<CommonBaseResponse>(data) {
            /**
             * Shares the "user/kin-request" path with rejectPendingNextOfKin. The two differ in
             * the ApiServices method, the request body and the response type.
             */
            override suspend fun createCall() = apiServices.updateKinRequest("user/kin-request", headerRequest, request)
        }.execute()
    }

    fun rejectPendingNextOfKin(headerRequest: Map<String, String>, request: RejectPendingNoKRequest, data: MutableLiveData<ApiResponse<RejectResponse>>) {
        object : DataFetchCall<RejectResponse>(data) {
            /**
             * Unlike the other status actions, the result type here is RejectResponse rather than
             * CommonBaseResponse, so observers need their own LiveData type.
             */
            override suspend fun createCall() = apiServices.rejectPendingNextOfKin("user/kin-request", headerRequest, request)
        }.execute()
    }

    fun promote(headerRequest: Map<String, String>, request: NokPromoteRequest, data: MutableLiveData<ApiResponse<CommonBaseResponse>>) {
        object : DataFetchCall<CommonBaseResponse>(data) {
            override suspend fun createCall() = apiServices.nokPromote("user/promote-kin", headerRequest, request)
        }.execute()
    }

    fun resign(headerRequest: Map<String, String>, request: NokResignRequest, data: MutableLiveData<ApiResponse<CommonBaseResponse>>) {
        object : DataFetchCall<CommonBaseResponse>(data) {
            override suspend fun createCall() = apiServices.nokResign("user/resign-by-kin", headerRequest, request)
        }.execute()
    }

    /**
     * The parameter named role is the DeleteNoKRequest body, passed straight through as the
     * request.
     */
    fun deleteNextOfKin(headerRequest: Map<String, String>,role: DeleteNoKRequest, data: MutableLiveData<ApiResponse<CommonBaseResponse>>) {
        object : DataFetchCall<CommonBaseResponse>(data) {
            override suspend fun createCall() = apiServices.deleteNextOfKin("user/kin", headerRequest, role)
        }.execute()
    }

    fun markedAsPassedAway(headerRequest: Map<String, String>, request: MarkAsPassesAway, data: MutableLiveData<ApiResponse<CommonBaseResponse>>) {
        object : DataFetchCall<CommonBaseResponse>(data) {
            /**
             * The path literal must match the server route character for character.
             */
            override suspend fun createCall() = apiServices.markedAsPassedAway("user/mark-decessed", headerRequest, request)
        }.execute()
    }

    fun NokReminder(headerRequest: Map<String, String>, request: NokReminderRequest, data: MutableLiveData<ApiResponse<CommonBaseResponse>>) {
        object : DataFetchCall<CommonBaseResponse>(data) {
            /**
             * Sends the reminder body to "user/kin-reminder" and reports through
             * CommonBaseResponse, like promote, resign, delete and mark-as-passed-away.
             */
            override suspend fun createCall() = apiServices.nokReminder("user/kin-reminder", headerRequest, request)
        }.execute()
    }
}
