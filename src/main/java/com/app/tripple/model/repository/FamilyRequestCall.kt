/*
 * Requests family member entries as a ConnectionRequestCount response; createCall forwards both
 * parameter maps, then type and query, to getFamilyRequest.
 */
package com.app.tripple.model.repository

import androidx.lifecycle.MutableLiveData
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.profile.ConnectionRequestCount
import com.app.tripple.utility.DataFetchCall
import retrofit2.Response

class FamilyRequestCall(
    data: MutableLiveData<ApiResponse<ConnectionRequestCount>>,
    private val repository: ProfileRepository,
    private val params: Map<String, String>,
    private val intParams: Map<String, Int>,
    private val type: String,
    private val query: String

) : DataFetchCall<ConnectionRequestCount>(data) {
    /**
     * Uses the same "profile/family-member-list" path as MyFamilyMemberCall, but with a different
     * service method and response type, so changing the path here does not affect that class.
     */
    override suspend fun createCall(): Response<ConnectionRequestCount> {
        return repository.apiServices.getFamilyRequest(
            "profile/family-member-list",
            params,
            intParams,
            type,
            query
        )
    }
}
