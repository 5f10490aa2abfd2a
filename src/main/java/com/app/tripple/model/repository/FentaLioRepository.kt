/*
 * Carries the ask-admin ticket traffic: opening a question ticket, adding a message to one,
 * listing tickets and loading one ticket's messages. Every method wraps a single ApiServices call
 * in an anonymous DataFetchCall, gives it the caller's LiveData and calls execute(), so results
 * come back only through that LiveData. Nothing is stored between calls.
 */
package com.app.tripple.model.repository

import androidx.lifecycle.MutableLiveData
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.remote.ApiServices
import com.app.tripple.model.request.AddTicketMessageRequest
import com.app.tripple.model.request.AskQuestionRequest
import com.app.tripple.model.response.ask_admin.CreateTicketResponse
import com.app.tripple.model.response.ask_admin.TicketDetailsResponse
import com.app.tripple.model.response.ask_admin.TicketListResponse
import com.app.tripple.utility.DataFetchCall
import retrofit2.Response

class FentaLioRepository(private val apiServices: ApiServices) : BaseRepository() {

    /**
     * Uses the same route and response type as executeAskQuestion, so a caller can pass one
     * LiveData to both and observe new tickets and follow-up messages together.
     */
    fun executeAddMessageToTicket(headerRequest: Map<String, String>, addTicketMessageRequest: AddTicketMessageRequest, _askQuestionLiveData: MutableLiveData<ApiResponse<CreateTicketResponse>>) {
        object : DataFetchCall<CreateTicketResponse>(_askQuestionLiveData) {
            override suspend fun createCall(): Response<CreateTicketResponse> {
                return apiServices.addMessageToTicket("user/ask-question", headerRequest, addTicketMessageRequest)
            }
        }.execute()
    }

    fun executeAskQuestion(headerRequest: Map<String, String>, askQuestionRequest: AskQuestionRequest, _askQuestionLiveData: MutableLiveData<ApiResponse<CreateTicketResponse>>) {
        object : DataFetchCall<CreateTicketResponse>(_askQuestionLiveData) {
            override suspend fun createCall(): Response<CreateTicketResponse> {
                return apiServices.askQuestionTicket("user/ask-question", headerRequest, askQuestionRequest)
            }
        }.execute()
    }

    /**
     * The nullable paging values are passed through unchanged; this layer sets no defaults.
     */
    fun executeTicketList(headerRequest: Map<String, String>, pageNum: Int?, pageSize: Int?, data: MutableLiveData<ApiResponse<TicketListResponse>>) {
        object : DataFetchCall<TicketListResponse>(data) {
            override suspend fun createCall(): Response<TicketListResponse> {
                return apiServices.getTicketLists("user/question-tickets", headerRequest, pageNum, pageSize)
            }
        }.execute()
    }

    /**
     * ticketId picks the ticket whose messages are loaded; like the paging values, it may be null
     * and is forwarded as given.
     */
    fun executeChatListByTicketId(headerRequest: Map<String, String>, pageNum: Int?, pageSize: Int?, ticketId: Int?, data: MutableLiveData<ApiResponse<TicketDetailsResponse>>) {
        object : DataFetchCall<TicketDetailsResponse>(data) {
            override suspend fun createCall(): Response<TicketDetailsResponse> {
                return apiServices.getChatListByTicketId("user/ask-question-list", headerRequest, pageNum, pageSize, ticketId)
            }
        }.execute()
    }
}
