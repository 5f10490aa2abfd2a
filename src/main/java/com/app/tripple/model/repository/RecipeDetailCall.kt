/*
 * Fetches one recipe's detail by passing "profile/recipe", the string map and recipeId to
 * repository.apiServices.getRecipeDetail from createCall.
 */
package com.app.tripple.model.repository

import androidx.lifecycle.MutableLiveData
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.profile.RecipeDetail
import com.app.tripple.utility.DataFetchCall
import retrofit2.Response

class RecipeDetailCall constructor(
    data: MutableLiveData<ApiResponse<RecipeDetail>>,
    private val repository: ProfileRepository,
    private val map: Map<String, String>,
    private val recipeId: Int
) :
    DataFetchCall<RecipeDetail>(data) {


    /**
     * recipeId is forwarded unchanged, and no range check happens here, so a zero or negative id
     * reaches the service as given.
     */
    override suspend fun createCall(): Response<RecipeDetail> =
        repository.apiServices
            .getRecipeDetail(
                "profile/recipe",
                map,
                recipeId
            )


}
