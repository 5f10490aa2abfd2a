/*
 * Fetches next-of-kin entries as MyNextOfKin. The LiveData holder goes to DataFetchCall, and
 * createCall sends params to the fixed path "user/already-kins-list".
 */
package com.app.tripple.model.repository

import androidx.lifecycle.MutableLiveData
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.profile.MyNextOfKin
import com.app.tripple.utility.DataFetchCall
import retrofit2.Response

class MyKinCall(
    data: MutableLiveData<ApiResponse<MyNextOfKin>>,
    private val repository: ProfileRepository,
    private val params: Map<String, String>

) : DataFetchCall<MyNextOfKin>(data) {
    /**
     * No paging or query values are accepted; params is the only input that varies per call.
     */
    override suspend fun createCall(): Response<MyNextOfKin> {
        return repository.apiServices.getNextOfKin("user/already-kins-list", params)
    }
}
