/*
 * Deletes a recipe by id and reports a CommonBaseResponse through the LiveData passed to
 * DataFetchCall.
 */
package com.app.tripple.model.repository

import androidx.lifecycle.MutableLiveData
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.ripple.CommonBaseResponse
import com.app.tripple.utility.DataFetchCall
import retrofit2.Response

class DeleteRecipeCall(
    data: MutableLiveData<ApiResponse<CommonBaseResponse>>,
    private val repository: ProfileRepository,
    private val requestParams: Map<String, String>,
    private val recipeId: Int,
) : DataFetchCall<CommonBaseResponse>(data) {
    /**
     * Uses the same "profile/recipe" path as creation and edit. deleteRecipe takes recipeId as a
     * separate argument, passed without checks.
     */
    override suspend fun createCall(): Response<CommonBaseResponse> =
        repository.apiServices.deleteRecipe("profile/recipe", requestParams, recipeId)
}
