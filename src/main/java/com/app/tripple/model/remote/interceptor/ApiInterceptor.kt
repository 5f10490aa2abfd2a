/*
 * Adds common JSON, client and timezone headers to each request passing through, then acts on the
 * status of the reply. A 403 reply is closed and, under a lock on this instance, a new token is
 * fetched from auth/get-token with the stored refresh token through a separate client. On success
 * both tokens are saved to the shared PreferenceHelper and the request is retried with the new
 * token. A 401 reply, a failed refresh or a null body logs the user out through AppUtils, and an
 * IOException during this handling becomes a synthetic 500 reply.
 */
package com.app.tripple.model.remote.interceptor

import com.app.tripple.model.remote.ApiConstant
import com.app.tripple.TrippleApplication
import com.app.tripple.model.response.AccessTokenResponse
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.preference.PreferenceHelper
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named
import java.io.IOException
import java.io.InterruptedIOException
import java.net.SocketTimeoutException
import java.util.Date
import java.util.concurrent.TimeUnit

class ApiInterceptor : Interceptor, KoinComponent {

    companion object {

        /**
         * Compared against response.code: 403 starts a token refresh and 401 logs out. Both are
         * vars, so changing them at runtime changes which replies take each path.
         */
        var ACCESS_TOKEN_EXPIRED = 403
        var REFRESH_TOKEN_EXPIRED = 401

        const val RESPONSE_CODE_200 = 200

    }


    /**
     * Resolved lazily from Koin under the tripple_app qualifier on first access; it holds the
     * access_token and refresh_token keys read and written below.
     */
    private val preferenceHelper by inject<PreferenceHelper>(qualifier = named("tripple_app"))

    /**
     * java.util.Date gives the offset in minutes from local time to UTC, positive west of UTC: at
     * UTC+02:00 the header value is "-120".
     */
    private fun getCurrentTimezoneOffset(): String {
        return Date().timezoneOffset.toLong().toString()
    }

    /**
     * header() replaces any earlier value of the same name, so applying this again to a retried
     * request does not duplicate these headers; the caller still has to call build().
     */
    private fun getRequest(request: Request): Request.Builder {
        val nowAsISO = getCurrentTimezoneOffset()

        val requestBuilder = request.newBuilder()
        requestBuilder.url(request.url)
        requestBuilder.header("Content-Type", "application/json")
        requestBuilder.header("client_secret", "YOUR_CLIENT_SECRET")
        requestBuilder.header("timezone_offset", getCurrentTimezoneOffset())
        return requestBuilder
    }

    /**
     * The original reply is returned unchanged unless its code is 403, in which case the retried
     * reply is returned, or unless an IOException occurs during the handling.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val request = getRequest(originalRequest)
        request.url(originalRequest.url.toString())
        var newRequest = request.build()
        // This first call is outside the try, so an IOException from it reaches the caller instead
        // of becoming the synthetic error reply below.
        var response = chain.proceed(newRequest)
            try {
                if (response.body != null) {

                    if (response.code == ACCESS_TOKEN_EXPIRED) {
                        // Concurrent calls that all receive 403 refresh one at a time on this
                        // interceptor instance rather than in parallel.
                        synchronized(this) {
                            try {
                                // OkHttp requires the earlier response to be closed before an
                                // application interceptor calls proceed again.
                                response.close()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            val interceptor = HttpLoggingInterceptor()
                            interceptor.level = HttpLoggingInterceptor.Level.NONE
                            // This client does not contain this interceptor, so the refresh call
                            // is not rewritten and a 403 from it cannot start a nested refresh.
                            val client = OkHttpClient.Builder()
                                .readTimeout(2, TimeUnit.MINUTES)
                                .writeTimeout(2, TimeUnit.MINUTES)
                                .callTimeout(2, TimeUnit.MINUTES)
                                .connectTimeout(
                                    2,
                                    TimeUnit.MINUTES
                                )
                                .addInterceptor(interceptor)
                                .build()

                            val newUrl =
                                "${ApiConstant.BASE_URL}auth/get-token?refresh_token=${preferenceHelper.get(
                                    "refresh_token"
                                )}"
                            val newRequestTemp = Request.Builder()
                                .url(newUrl)
                                .header("Content-Type", "application/json")
                                .header(
                                    "client_secret",
                                    "YOUR_CLIENT_SECRET"
                                )
                                .header("timezone_offset", getCurrentTimezoneOffset())
                                .build()

                            newRequestTemp.toString()

                            // use closes the token reply on every exit, including the early return
                            // below.
                            client.newCall(newRequestTemp).execute().use { tokenResponse ->
                            var res: String
                            if (tokenResponse.body != null) {
                                if (tokenResponse.code == RESPONSE_CODE_200) {
                                    res = tokenResponse.body!!.string()
                                    // Only an HTTP 200 reply is parsed, and its JSON statusCode is
                                    // then checked on its own, because the body can report 401 or
                                    // 403 inside an HTTP 200.
                                    val params = Gson().fromJson(
                                        res,
                                        AccessTokenResponse::class.java
                                    )

                                    Gson().toJson(params)

                                    if (params.statusCode == 401 || params.statusCode == 403) {
                                        AppUtils.logout(
                                            TrippleApplication.instance.applicationContext,
                                            preferenceHelper
                                        )
                                        // After logout the request is retried without a new token,
                                        // and that reply is returned at once.
                                        return chain.proceed(newRequest)
                                    }
                                    val token = params.result.token
                                    var refresh_token: String? = params.result.refresh_token
                                    // Tokens are stored only when an access token is present, and
                                    // a null refresh token is saved as an empty string. With a
                                    // null access token the old request is retried unchanged.
                                    if (token != null) {
                                        refresh_token = refresh_token ?: ""
                                        preferenceHelper.put("access_token", token)
                                        preferenceHelper.put("refresh_token", refresh_token)
                                        // Rebuilt from newRequest so the common headers stay, then
                                        // the raw token, with no prefix, is set as both
                                        // access_token and Authorization.
                                        val request = getRequest(newRequest)
                                        request.header("access_token", "$token")
                                        request.addHeader(
                                            "Authorization",
                                            "$token"
                                        )
                                        request.header(
                                            "Authorization",
                                            "$token"
                                        )
                                        request.url(newRequest.url.toString())
                                        newRequest = request.build()
                                    }

                                    response = chain.proceed(newRequest)
                                } else if (tokenResponse.code == REFRESH_TOKEN_EXPIRED) {
                                    AppUtils.logout(
                                        TrippleApplication.instance.applicationContext,
                                        preferenceHelper
                                    )
                                    response = chain.proceed(newRequest)
                                } else {
                                    AppUtils.logout(
                                        TrippleApplication.instance.applicationContext,
                                        preferenceHelper
                                    )
                                    response = chain.proceed(newRequest)
                                }
                            } else {
                                AppUtils.logout(
                                    TrippleApplication.instance.applicationContext,
                                    preferenceHelper
                                )
                                response = chain.proceed(newRequest)
                            }
                            }
                        }

                    } else if (response.code == REFRESH_TOKEN_EXPIRED) {
                        CoroutineScope(Dispatchers.Main).launch {
                        }
                        // A 401 on the original request logs out directly, and this reply is
                        // returned as it is, without a retry.
                        AppUtils.logout(
                            TrippleApplication.instance.applicationContext,
                            preferenceHelper
                        )
                    }
                } else {
                    // A reply with no body is treated as a lost session.
                    AppUtils.logout(
                        TrippleApplication.instance.applicationContext,
                        preferenceHelper
                    )
                }
            }catch (e: IOException){
                // The JSON body reports statusCode 504 while the HTTP code is 500. All three
                // branches share this body and differ only in their message.
                val contentType = "application/json".toMediaTypeOrNull()
                val body = "{\"status\":true,\"statusCode\":504,\"message\":\"Something went wrong.Please try again.\"}".toResponseBody(contentType)
               // SocketTimeoutException is a subclass of InterruptedIOException, so it has to be
               // tested first to get its own message.
               val errorResponse = if (e is SocketTimeoutException) {
                    // Handle timeout error
                   Response.Builder()
                        .code(500)
                        .message("Request timed out. Please check your internet connection.")
                        .request(chain.request())
                        .protocol(Protocol.HTTP_2)
                        .body(body)
                        .build()
                } else if (e is InterruptedIOException) {
                    // Handle interrupted IO
                   Response.Builder()
                        .code(500)
                        .message("Internal Server Error")
                        .request(chain.request())
                        .protocol(Protocol.HTTP_2)
                        .body(body)
                        .build()
                } else {
                    // Handle other IO exceptions
                    Response.Builder()
                        .code(500)
                        .message("Internal Server Error")
                        .request(chain.request())
                        .protocol(Protocol.HTTP_2)
                        .body(body)
                        .build()
                }
                // The caller then gets a 500 reply carrying the chain's request instead of the
                // exception.
                response = errorResponse
            }

        return response
    }

}
