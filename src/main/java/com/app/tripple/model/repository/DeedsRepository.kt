/*
 * Sends requests to the deed endpoints (deed list, deed history, super-deed history and badges) by
 * building a one-off anonymous DataFetchCall for each request and executing it at once. Each
 * method returns nothing, so the caller sees the outcome only through the MutableLiveData it
 * passes in, which goes to DataFetchCall's constructor. createCall supplies the actual ApiServices
 * request, with a fixed relative URL and the caller's header map.
 */
package com.app.tripple.model.repository

import androidx.lifecycle.MutableLiveData
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.remote.ApiServices
import com.app.tripple.model.response.deeds.BadgesResponse
import com.app.tripple.model.response.deeds.DeedsHistoryResponse
import com.app.tripple.model.response.deeds.DeedsListResponse
import com.app.tripple.utility.DataFetchCall
import retrofit2.Response

class DeedsRepository(
    private val apiServices: ApiServices
) : BaseRepository() {

    /**
     * Sends only the header map; this list request has no query map or type argument.
     */
    fun getDeedsList(headerRequest: Map<String, String>, data: MutableLiveData<ApiResponse<DeedsListResponse>>) {
        object : DataFetchCall<DeedsListResponse>(data) {
            override suspend fun createCall(): Response<DeedsListResponse> {
                return apiServices.getDeedsList(
                    url = "deed/my-deed-list",
                    headerRequest
                )
            }
        }.execute()
    }

    /**
     * Shares ApiServices.getDeedsHistory and DeedsHistoryResponse with getDeedsHistory, and only
     * the URL differs: this one points at the super-deed history list, so both produce the same
     * response shape. queryParamsRequest and type are forwarded unchanged.
     */
    fun getDeedsAchievement(
        headerRequest: Map<String, String>,
        queryParamsRequest: Map<String, Int>,
        data: MutableLiveData<ApiResponse<DeedsHistoryResponse>>, type: String
    ) {
        object : DataFetchCall<DeedsHistoryResponse>(data) {
            override suspend fun createCall(): Response<DeedsHistoryResponse> {
                return apiServices.getDeedsHistory(
                    url = "deed/my-superDeed-history-list",
                    headerRequest,
                    queryParamsRequest, type
                )
            }
        }.execute()
    }

    /**
     * Same call as getDeedsAchievement but against the regular deed history list, so any change to
     * the parameters of ApiServices.getDeedsHistory must be made for both methods.
     */
    fun getDeedsHistory(
        headerRequest: Map<String, String>,
        queryParamsRequest: Map<String, Int>,
        data: MutableLiveData<ApiResponse<DeedsHistoryResponse>>, type: String
    ) {
        object : DataFetchCall<DeedsHistoryResponse>(data) {
            override suspend fun createCall(): Response<DeedsHistoryResponse> {
                return apiServices.getDeedsHistory(
                    url = "deed/my-deed-history-list",
                    headerRequest,
                    queryParamsRequest, type
                )
            }
        }.execute()
    }

    /**
     * Mirrors getDeedsList: headers only, with the badges list URL and BadgesResponse as the
     * result type.
     */
    fun getBadgesList(headerRequest: Map<String, String>, data: MutableLiveData<ApiResponse<BadgesResponse>>) {
        object : DataFetchCall<BadgesResponse>(data) {
            override suspend fun createCall(): Response<BadgesResponse> {
                return apiServices.getBadgesList(
                    url = "deed/badges-list",
                    headerRequest
                )
            }
        }.execute()
    }
}
