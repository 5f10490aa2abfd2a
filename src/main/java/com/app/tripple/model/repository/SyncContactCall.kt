/*
 * Sends a SyncModel with the string map to repository.apiServices.syncContact on
 * "user/sync-contact" and types the reply as SyncContactResponse.
 */
package com.app.tripple.model.repository

import androidx.lifecycle.MutableLiveData
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.request.SyncModel
import com.app.tripple.model.response.SyncContactResponse
import com.app.tripple.utility.DataFetchCall
import retrofit2.Response

class SyncContactCall constructor(
    data: MutableLiveData<ApiResponse<SyncContactResponse>>,
    private val repository: ProfileRepository,
    private val map: Map<String, String>, private val model: SyncModel
) :
    DataFetchCall<SyncContactResponse>(data) {


    /**
     * The map comes before the model, matching the constructor order, and the LiveData is kept by
     * the DataFetchCall base, not here.
     */
    override suspend fun createCall(): Response<SyncContactResponse> =
        repository.apiServices
            .syncContact(
                "user/sync-contact",
                map, model
            )


}
