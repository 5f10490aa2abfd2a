/*
 * Registers with Koin the singletons that the rest of the app gets by injection: two named
 * PreferenceHelper instances over private SharedPreferences files, one OkHttpClient, and the
 * Retrofit ApiServices built on it.
 */
package com.app.tripple.di

import android.content.Context
import com.app.tripple.model.remote.ApiConstant
import com.app.tripple.model.remote.ApiServices
import com.app.tripple.model.remote.interceptor.ApiInterceptor
import com.app.tripple.utility.preference.PreferenceHelper
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * The REST client and the two preference stores: "tripple_app" (the session, cleared at logout)
 * and "tripple_permanent_app_prefs" (kept across sessions).
 */
val appModule = module {

    single(named("tripple_app")) {
        PreferenceHelper(androidContext().getSharedPreferences("tripple_app", Context.MODE_PRIVATE))
    }

    single(named("tripple_permanent_app_prefs")) {
        PreferenceHelper(
            androidContext().getSharedPreferences("tripple_permanent_app_prefs", Context.MODE_PRIVATE)
        )
    }

    // Connect, read and write share ApiConstant.API_TIME_OUT, read as milliseconds. ApiInterceptor
    // is added before the logging interceptor, so the BASIC log shows requests after
    // ApiInterceptor has changed them.
    single {
        OkHttpClient.Builder()
            .connectTimeout(ApiConstant.API_TIME_OUT, TimeUnit.MILLISECONDS)
            .readTimeout(ApiConstant.API_TIME_OUT, TimeUnit.MILLISECONDS)
            .writeTimeout(ApiConstant.API_TIME_OUT, TimeUnit.MILLISECONDS)
            .addInterceptor(ApiInterceptor())
            .addInterceptor(HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BASIC })
            .build()
    }

    // get() resolves the OkHttpClient single above, so every ApiServices call shares its timeouts
    // and interceptors. Gson is used with default settings to read and write bodies.
    single<ApiServices> {
        Retrofit.Builder()
            .baseUrl(ApiConstant.BASE_URL)
            .client(get())
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
            .build()
            .create(ApiServices::class.java)
    }
}
