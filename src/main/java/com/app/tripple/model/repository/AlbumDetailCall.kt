/*
 * Fetches one album's AlbumDetail by id. The LiveData goes to the DataFetchCall base, and
 * createCall supplies the Response of the matching type.
 */
package com.app.tripple.model.repository

import androidx.lifecycle.MutableLiveData
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.profile.AlbumDetail
import com.app.tripple.utility.DataFetchCall
import retrofit2.Response

class AlbumDetailCall(
    data: MutableLiveData<ApiResponse<AlbumDetail>>,
    private val repository: ProfileRepository,
    private val requestParams: Map<String, String>,
    private val albumId: Int,
) : DataFetchCall<AlbumDetail>(data) {
    /**
     * Uses the same "profile/album" path as album creation, edit and delete. Here albumId is
     * passed as its own argument.
     */
    override suspend fun createCall(): Response<AlbumDetail> =
        repository.apiServices.getAlbumDetail("profile/album", requestParams, albumId)
}
