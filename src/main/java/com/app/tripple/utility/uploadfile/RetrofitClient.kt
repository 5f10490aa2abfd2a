/*
 * Builds one process-wide Retrofit client for the app's base URL with Gson conversion and exposes
 * one ApiServices implementation from it.
 */
package com.app.tripple.utility.uploadfile

import com.app.tripple.model.remote.ApiConstant
import com.app.tripple.model.remote.ApiServices

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitClient {
    private val BASE_URL = ApiConstant.BASE_URL

    /**
     * Built on the object's first access; a malformed base URL makes baseUrl throw at that moment.
     */
    private val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(BASE_URL)
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    val apiService: ApiServices = retrofit.create(ApiServices::class.java)
}
