/*
 * Deletes one album by id and reports a CommonBaseResponse through the LiveData given to
 * DataFetchCall.
 */
package com.app.tripple.model.repository

import androidx.lifecycle.MutableLiveData
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.ripple.CommonBaseResponse
import com.app.tripple.utility.DataFetchCall
import retrofit2.Response

class DeleteAlbumCall(
    data: MutableLiveData<ApiResponse<CommonBaseResponse>>,
    private val repository: ProfileRepository,
    private val requestParams: Map<String, String>,
    private val albumId: Int,
) : DataFetchCall<CommonBaseResponse>(data) {
    /**
     * albumId is not checked here, so a zero or unknown id still reaches deleteAlbum on the shared
     * "profile/album" path.
     */
    override suspend fun createCall(): Response<CommonBaseResponse> =
        repository.apiServices.deleteAlbum("profile/album", requestParams, albumId)
}
