/*
 * Sends connection requests through ApiServices. Each method builds an anonymous DataFetchCall
 * bound to the caller's MutableLiveData, supplies a fixed path with the given headers and body or
 * paging values in createCall, and starts it with execute(). Every method returns Unit, so results
 * reach callers only through that LiveData. connectionPending and connectionMyConnection both use
 * the profile/my-connections-list path and differ in how paging and filters are passed.
 */
package com.app.tripple.model.repository

import androidx.lifecycle.MutableLiveData

import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.remote.ApiServices
import com.app.tripple.model.request.ConnectionAcceptDeclineRequest
import com.app.tripple.model.response.connection.ConnectionPendingResponse
import com.app.tripple.model.response.connection.MyConnectionResponse
import com.app.tripple.model.response.ripple.CommonBaseResponse
import com.app.tripple.utility.DataFetchCall

import retrofit2.Response

class ConnectionRepository(private val apiServices: ApiServices) : BaseRepository() {


    fun connectionApproveDisapproveRequest(
        headerMap: Map<String, String>,
        connectionAcceptDeclineRequest: ConnectionAcceptDeclineRequest,
        data: MutableLiveData<ApiResponse<CommonBaseResponse>>
    ) {
        val connectionRequestCall = object : DataFetchCall<CommonBaseResponse>(data) {
            override suspend fun createCall(): Response<CommonBaseResponse> {
                // Headers come before the accept/decline body here, and the response is read as a
                // CommonBaseResponse.
                return apiServices.connectionApproveDisapproveRequest(
                    "profile/connection-request", headerMap, connectionAcceptDeclineRequest
                )
            }
        }
        connectionRequestCall.execute()
    }


    /**
     * The query map allows null Int values, and the map is passed whole, so ApiServices decides
     * how each entry becomes a parameter.
     */
    fun connectionPending(
        headerRequest: Map<String, String>, query: Map<String, Int?>,
        data: MutableLiveData<ApiResponse<ConnectionPendingResponse>>,
    ) {
        val connectionPendingCall = object : DataFetchCall<ConnectionPendingResponse>(data) {

            override suspend fun createCall(): Response<ConnectionPendingResponse> {
                return apiServices.connectionPending(
                    "profile/my-connections-list", headerRequest, query
                )
            }
        }
        connectionPendingCall.execute()
    }


    fun connectionMyConnection(
        headerRequest: Map<String, String>, pageNum: Int?,
        pageSize: Int, isFriend: String?, searchText: String?,
        data: MutableLiveData<ApiResponse<MyConnectionResponse>>,
    ) {
        val connectionMyConnectionCall = object : DataFetchCall<MyConnectionResponse>(data) {

            override suspend fun createCall(): Response<MyConnectionResponse> {
                // pageNum may be null while pageSize is always given; searchText is passed through
                // unchanged, followed by two fixed "0" arguments.
                return apiServices.connectionMyConnection(
                    "profile/my-connections-list", headerRequest, pageNum, pageSize,
                    searchText, "0", "0"
                )
            }
        }
        connectionMyConnectionCall.execute()
    }


}
