/*
 * Fetches today's wizard entries from "user/today-wizards". The LiveData holder goes to
 * DataFetchCall, and createCall forwards params through getTodayWizard.
 */
package com.app.tripple.model.repository

import androidx.lifecycle.MutableLiveData
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.WizardResponse
import com.app.tripple.utility.DataFetchCall
import retrofit2.Response

class TodayWizardCall(
    data: MutableLiveData<ApiResponse<WizardResponse>>,
    private val repository: ProfileRepository,
    private val params: Map<String, String>

) : DataFetchCall<WizardResponse>(data) {
    /**
     * params is the only input that varies per call; the path never changes.
     */
    override suspend fun createCall(): Response<WizardResponse> {
        return repository.apiServices.getTodayWizard("user/today-wizards", params)
    }
}
