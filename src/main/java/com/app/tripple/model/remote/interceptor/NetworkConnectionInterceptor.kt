/*
 * Fails each request early with NoInternetException when Connectivity reports no connection;
 * otherwise it passes the request on unchanged.
 */
package com.app.tripple.model.remote.interceptor

import android.content.Context
import com.app.tripple.R
import com.app.tripple.utility.Connectivity
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class NetworkConnectionInterceptor(private val context: Context) : Interceptor {

    @Throws(NoInternetException::class, IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        if (!Connectivity.isConnected(context)) {
            // Its message comes from the app's string resources.
            throw NoInternetException(context.getString(R.string.no_internet_connection))
        }

        return chain.proceed(chain.request())
    }
}
