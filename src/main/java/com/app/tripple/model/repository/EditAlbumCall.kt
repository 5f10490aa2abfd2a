/*
 * Edits an album using AlbumCreationRequest as the payload. It reports a CommonBaseResponse rather
 * than the AlbumCreationResponse that creation returns.
 */
package com.app.tripple.model.repository

import androidx.lifecycle.MutableLiveData
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.request.AlbumCreationRequest
import com.app.tripple.model.response.ripple.CommonBaseResponse
import com.app.tripple.utility.DataFetchCall
import retrofit2.Response

class EditAlbumCall(
    data: MutableLiveData<ApiResponse<CommonBaseResponse>>,
    private val repository: ProfileRepository,
    private val requestParams: Map<String, String>,
    private val request: AlbumCreationRequest,
) : DataFetchCall<CommonBaseResponse>(data) {
    /**
     * Uses the same path and request type as AlbumCreationCall. Only the service method,
     * editAlbum, tells the two apart.
     */
    override suspend fun createCall(): Response<CommonBaseResponse> =
        repository.apiServices.editAlbum("profile/album", requestParams, request)
}
