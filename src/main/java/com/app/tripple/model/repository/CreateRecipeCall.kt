/*
 * Creates a recipe under the profile. The result type is AlbumCreationResponse, the same type
 * AlbumCreationCall uses, so both can feed LiveData of one type.
 */
package com.app.tripple.model.repository

import androidx.lifecycle.MutableLiveData
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.request.RecipeCreationRequest
import com.app.tripple.model.response.profile.AlbumCreationResponse
import com.app.tripple.utility.DataFetchCall
import retrofit2.Response

class CreateRecipeCall(
    data: MutableLiveData<ApiResponse<AlbumCreationResponse>>,
    private val repository: ProfileRepository,
    private val requestParams: Map<String, String>,
    private val request: RecipeCreationRequest,
) : DataFetchCall<AlbumCreationResponse>(data) {
    /**
     * Shares the "profile/recipe" path with EditRecipeCall and DeleteRecipeCall. Only the service
     * method chosen, createRecipe, marks this as creation.
     */
    override suspend fun createCall(): Response<AlbumCreationResponse> =
        repository.apiServices.createRecipe("profile/recipe", requestParams, request)
}
