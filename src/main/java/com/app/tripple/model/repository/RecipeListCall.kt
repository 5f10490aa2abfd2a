/*
 * Fetches the recipe list with explicit page, pageSize and type values; createCall forwards them
 * after params, in that order, to getRecipeList at "profile/recipe-list".
 */
package com.app.tripple.model.repository

import androidx.lifecycle.MutableLiveData
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.profile.RecipeData
import com.app.tripple.utility.DataFetchCall
import retrofit2.Response

class RecipeListCall(
    data: MutableLiveData<ApiResponse<RecipeData>>,
    private val repository: ProfileRepository,
    private val params: Map<String, String>,
    private val page: Int,
    private val pageSize: Int,
    private val type: String

) : DataFetchCall<RecipeData>(data) {
    /**
     * page and pageSize are non-null Int values, so each request carries both. Unlike
     * MyFamilyMemberCall, there is no query or sort argument.
     */
    override suspend fun createCall(): Response<RecipeData> {
        return repository.apiServices.getRecipeList(
            "profile/recipe-list",
            params,
            page,
            pageSize,
            type
        )
    }
}
