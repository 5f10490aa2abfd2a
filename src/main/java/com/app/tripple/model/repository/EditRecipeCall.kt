/*
 * Edits a recipe with the same RecipeCreationRequest type used for creation, returning
 * CommonBaseResponse to the DataFetchCall base.
 */
package com.app.tripple.model.repository

import androidx.lifecycle.MutableLiveData
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.request.RecipeCreationRequest
import com.app.tripple.model.response.ripple.CommonBaseResponse
import com.app.tripple.utility.DataFetchCall
import retrofit2.Response

class EditRecipeCall(
    data: MutableLiveData<ApiResponse<CommonBaseResponse>>,
    private val repository: ProfileRepository,
    private val requestParams: Map<String, String>,
    private val request: RecipeCreationRequest,
) : DataFetchCall<CommonBaseResponse>(data) {
    /**
     * Shares "profile/recipe" with CreateRecipeCall and DeleteRecipeCall. Calling editRecipe is
     * what selects the edit operation.
     */
    override suspend fun createCall(): Response<CommonBaseResponse> =
        repository.apiServices.editRecipe("profile/recipe", requestParams, request)
}
