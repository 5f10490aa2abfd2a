/*
 * Handles support tickets: listing tickets, loading one ticket's messages, creating a ticket and
 * adding a message to it. Each call passes a private MutableLiveData to the repository, which
 * posts results there. Screens observe the read-only LiveData views.
 */
package com.app.tripple.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.repository.FentaLioRepository
import com.app.tripple.model.request.AddTicketMessageRequest
import com.app.tripple.model.request.AskQuestionRequest
import com.app.tripple.model.response.ask_admin.CreateTicketResponse
import com.app.tripple.model.response.ask_admin.TicketDetailsResponse
import com.app.tripple.model.response.ask_admin.TicketListResponse

class FentaLioViewModel(private val fentaLioRepository: FentaLioRepository) : BaseViewModel() {
    init {
        fentaLioRepository.viewModelScope = viewModelScope
    }

    private val ticketListData = MutableLiveData<ApiResponse<TicketListResponse>>()
    /**
     * Exposed as LiveData so observers cannot post; only this class writes, through the private
     * field.
     */
    val ticketListResponseLiveData: LiveData<ApiResponse<TicketListResponse>> = ticketListData

    private val ticketDetailsData = MutableLiveData<ApiResponse<TicketDetailsResponse>>()
    val ticketDetailResponseLiveData: LiveData<ApiResponse<TicketDetailsResponse>> = ticketDetailsData

    private val createTicketData = MutableLiveData<ApiResponse<CreateTicketResponse>>()
    /**
     * Both createTicket and addMessageInTicket post here, so observers of createTicketLiveData see
     * the results of either call.
     */
    val createTicketLiveData: LiveData<ApiResponse<CreateTicketResponse>> = createTicketData

    fun getTicketList(headerRequest: Map<String, String>, pageNum: Int?, pageSize: Int?) {
        // Null page values are passed to the repository unchanged.
        fentaLioRepository.executeTicketList(headerRequest, pageNum, pageSize, ticketListData)
    }

    /**
     * ticketId comes before pageSize in this signature but after it in the repository call. The
     * nullable values are forwarded as given.
     */
    fun getChatList(headerRequest: Map<String, String>, pageNum: Int?, ticketId: Int?, pageSize: Int?) {
        fentaLioRepository.executeChatListByTicketId(headerRequest, pageNum, pageSize, ticketId, ticketDetailsData)
    }

    fun createTicket(headerRequest: Map<String, String>, askQuestionRequest: AskQuestionRequest) {
        fentaLioRepository.executeAskQuestion(headerRequest, askQuestionRequest, createTicketData)
    }

    fun addMessageInTicket(headerRequest: Map<String, String>,
                           addTicketMessageRequest: AddTicketMessageRequest) {
        fentaLioRepository.executeAddMessageToTicket(headerRequest, addTicketMessageRequest, createTicketData)
    }
}
