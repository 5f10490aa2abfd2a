/*
 * Passes connection requests (pending list, own connections, accept/decline) to
 * ConnectionRepository, each with its own private MutableLiveData holder. Screens then observe the
 * results through the matching getter. The init block hands viewModelScope to the repository
 * before any request can be made.
 */
package com.app.tripple.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.repository.ConnectionRepository
import com.app.tripple.model.request.ConnectionAcceptDeclineRequest
import com.app.tripple.model.response.connection.ConnectionPendingResponse
import com.app.tripple.model.response.connection.MyConnectionResponse
import com.app.tripple.model.response.ripple.CommonBaseResponse

class ConnectionViewModel(
    private val connectionRepository: ConnectionRepository
) : BaseViewModel() {
    /**
     * This runs before the holders below are initialized, so assigning the scope must not use them.
     */
    init {
        connectionRepository.viewModelScope = viewModelScope
    }

    /**
     * Each request method has its own holder, so results from different requests never overwrite
     * one another.
     */
    private val connectionPendingLiveData = MutableLiveData<ApiResponse<ConnectionPendingResponse>>()
    private val connectionAcceptDeclineLiveData = MutableLiveData<ApiResponse<CommonBaseResponse>>()

    private val connectionMyConnectionLiveData = MutableLiveData<ApiResponse<MyConnectionResponse>>()

    fun approveDisapproveRequest(
        headerMap: Map<String, String>,
        connectionAcceptDeclineRequest: ConnectionAcceptDeclineRequest
    ) {
        connectionRepository.connectionApproveDisapproveRequest(
            headerMap,
            connectionAcceptDeclineRequest,
            connectionAcceptDeclineLiveData
        )
    }

    /**
     * The arguments are positional and must match the repository's parameter order. pageNum,
     * isFriend and searchText may be null and are passed through unchanged.
     */
    fun connectionMyConnection(
        headerRequest: Map<String, String>,
        pageNum: Int?,
        pageSize: Int,
        isFriend: String?,
        searchText: String?
    ) {
        connectionRepository.connectionMyConnection(
            headerRequest,pageNum,pageSize,isFriend,searchText,connectionMyConnectionLiveData
        )
    }

    /**
     * The query map, including any null values, goes to the repository unchanged. Nothing here
     * checks which keys it contains.
     */
    fun connectionPending(headerRequest: Map<String, String>, query: Map<String, Int?>) {
        connectionRepository.connectionPending(
            headerRequest,
            query,
            connectionPendingLiveData
        )
    }

    /**
     * The getters return holders with their mutable type, so observers could also post values to
     * them.
     */
    fun getConnectionAcceptDeclineResponse(): MutableLiveData<ApiResponse<CommonBaseResponse>> =
        connectionAcceptDeclineLiveData

    fun getConnectionMyConnectionResponse(): MutableLiveData<ApiResponse<MyConnectionResponse>> =
        connectionMyConnectionLiveData

    fun getConnectionPendingResponse(): MutableLiveData<ApiResponse<ConnectionPendingResponse>> =
        connectionPendingLiveData
}
