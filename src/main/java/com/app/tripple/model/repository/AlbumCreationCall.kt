/*
 * Sends an album-creation request through ProfileRepository's apiServices. Its Response type
 * matches the AlbumCreationResponse LiveData that is handed to the DataFetchCall base.
 */
package com.app.tripple.model.repository

import androidx.lifecycle.MutableLiveData
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.request.AlbumCreationRequest
import com.app.tripple.model.response.profile.AlbumCreationResponse
import com.app.tripple.utility.DataFetchCall
import retrofit2.Response

class AlbumCreationCall(
    data: MutableLiveData<ApiResponse<AlbumCreationResponse>>,
    private val repository: ProfileRepository,
    private val requestParams: Map<String, String>,
    private val request: AlbumCreationRequest,
) : DataFetchCall<AlbumCreationResponse>(data) {
    /**
     * Passes requestParams and request through unchanged. Nothing is cached, so each createCall
     * invokes albumCreation again on the "profile/album" path.
     */
    override suspend fun createCall(): Response<AlbumCreationResponse> =
        repository.apiServices.albumCreation("profile/album", requestParams, request)
}
