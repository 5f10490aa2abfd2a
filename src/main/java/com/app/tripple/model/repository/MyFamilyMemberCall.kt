/*
 * Fetches family member entries with explicit paging and sort values; createCall forwards params,
 * page, pageSize, type, query and sort, in that order, to fetchFamilyMember.
 */
package com.app.tripple.model.repository

import androidx.lifecycle.MutableLiveData
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.profile.MyFamilyMemberResponse
import com.app.tripple.utility.DataFetchCall
import retrofit2.Response

class MyFamilyMemberCall(
    data: MutableLiveData<ApiResponse<MyFamilyMemberResponse>>,
    private val repository: ProfileRepository,
    private val params: Map<String, String>,
    private val page: Int,
    private val pageSize: Int,
    private val type: String,
    private val query: String,
    private val sort: String

) : DataFetchCall<MyFamilyMemberResponse>(data) {
    /**
     * page and pageSize are non-null Int values here, unlike the nullable page in CastListCall, so
     * every request carries both.
     */
    override suspend fun createCall(): Response<MyFamilyMemberResponse> {
        return repository.apiServices.fetchFamilyMember(
            "profile/family-member-list",
            params,
            page,
            pageSize,
            type,
            query,
            sort
        )
    }
}
