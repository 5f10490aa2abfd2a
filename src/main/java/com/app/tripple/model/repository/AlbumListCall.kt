/*
 * Requests one page of the album list, filtered by query, for the DataFetchCall base, whose
 * LiveData carries AlbumData.
 */
package com.app.tripple.model.repository

import androidx.lifecycle.MutableLiveData
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.profile.AlbumData
import com.app.tripple.utility.DataFetchCall
import retrofit2.Response

class AlbumListCall(
    data: MutableLiveData<ApiResponse<AlbumData>>,
    private val repository: ProfileRepository,
    private val requestParams: Map<String, String>,
    private val page: Int,
    private val pageSize: Int,
    private val query: String,
) : DataFetchCall<AlbumData>(data) {
    /**
     * page, pageSize and query are fixed at construction and passed on unchecked, so zero,
     * negative or empty values reach gelAlbumList as given.
     */
    override suspend fun createCall(): Response<AlbumData> =
        repository.apiServices.gelAlbumList("profile/album-list", requestParams, page, pageSize, query)
}
