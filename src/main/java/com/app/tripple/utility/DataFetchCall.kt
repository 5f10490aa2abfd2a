/*
 * Runs one data request on a background coroutine and reports it into a MutableLiveData as
 * ApiResponse values: loading first, then success or error. Subclasses supply createCall and may
 * override shouldFetchFromDB, loadFromDB and saveResult. execute reads either the local source or
 * the network, never both. Anything thrown inside the coroutine reaches exceptionHandler, which
 * posts an error with code 500. As a result, each run that is not cancelled ends with an error or
 * success value.
 */
package com.app.tripple.utility

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.app.tripple.R
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.remote.interceptor.ApiInterceptor
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import java.util.concurrent.CancellationException
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import retrofit2.Response

abstract class DataFetchCall<T>(private val responseLiveData: MutableLiveData<ApiResponse<T>>) : KoinComponent, CoroutineScope {

    /**
     * Injected by Koin on first access and used here only to read string resources.
     */
    val app: Application by inject()

    /**
     * Lazy, so the string is first read inside the coroutine or the handler rather than at
     * construction.
     */
    private val errorMessage by lazy { app.getString(R.string.internal_server_error) }

    abstract suspend fun createCall(): Response<T>?

    open suspend fun loadFromDB(): T? {
        return null
    }

    open suspend fun saveResult(resultData: T) {

    }

    /**
     * When this returns true, createCall is never made, and a null result from loadFromDB is
     * turned into an error.
     */
    open fun shouldFetchFromDB(): Boolean {
        return false
    }

    fun execute() {
        launch {
            if (shouldFetchFromDB()) {
                // postValue is used because the coroutine runs on an IO thread. If success is
                // posted before the main thread dispatches loading, observers may see only the
                // success value.
                responseLiveData.postValue(ApiResponse.loading())
                val dbResult = loadFromDB()
                dbResult?.let {
                    saveResult(it)
                    responseLiveData.postValue(ApiResponse.success(it))
                } ?: kotlin.run {
                    // The exception has no message, so the handler falls back to the internal
                    // server error string.
                    throw Exception()
                }
            } else {
                responseLiveData.postValue(ApiResponse.loading())
                val apiResult = createCall()
                // Only a 200 or 201 response with a non-null body counts as success. For example,
                // a 204, whose body Retrofit leaves null, goes to the error handling below.
                if (apiResult?.body() != null && intArrayOf(200, 201).contains(apiResult.code())) {
                    apiResult.body()?.let { saveResult(it) }
                    responseLiveData.postValue(ApiResponse.success(apiResult.body()!!))
                }
                else {
                    apiResult?.let {
                        when {
                            // An expired token is not posted as an API error. The generic message
                            // is thrown and reaches the handler, which posts it with code 500.
                            apiResult.code() == ApiInterceptor.ACCESS_TOKEN_EXPIRED -> {
                                throw Exception(errorMessage)
                            }

                            apiResult.errorBody() != null -> {
                                // peek reads the error body without consuming its source, so
                                // ErrorHandlerUtils can still read the same bytes afterwards.
                                val errorBodyText = apiResult.errorBody()?.source()?.peek()?.readUtf8().orEmpty()
                                val errorMessage = ErrorHandlerUtils.getErrorMessage(
                                    apiResult.code(),
                                    apiResult.errorBody()
                                )
                                // A message containing any of these fragments is replaced by a
                                // generic string, while the raw body text is still passed along in
                                // errorBody.
                                if (errorMessage.contains("unknown")
                                    || errorMessage.contains("IllegalArgumentException")
                                    || errorMessage.contains("Attempt")
                                    || errorMessage.contains("on a null object reference")
                                ) {
                                    val mssg = app.getString(R.string.there_seems_problem)
                                    responseLiveData.postValue(
                                        ApiResponse.error(
                                            ApiResponse.ApiError(
                                                code = apiResult.code(),
                                                message = mssg,
                                                errorBody = errorBodyText
                                            )
                                        )
                                    )
                                } else {
                                    responseLiveData.postValue(
                                        ApiResponse.error(
                                            ApiResponse.ApiError(
                                                code = apiResult.code(),
                                                message = errorMessage,
                                                errorBody = errorBodyText
                                            )
                                        )
                                    )
                                }
                            }

                            else -> {
                                // A non-success response with no error body ends here.
                                throw Exception(errorMessage)
                            }
                        }
                    } ?: run {
                        // A null Response from createCall also ends as an error.
                        throw Exception(errorMessage)
                    }
                }
            }
        }
    }

    /**
     * Recomputed on each access. It combines the IO dispatcher with the handler, so the launch in
     * execute runs off the main thread.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + exceptionHandler

    private val exceptionHandler: CoroutineExceptionHandler =
        object : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
            CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                // A cancellation posts nothing, so observers keep the last value they received.
                if (exception !is CancellationException) {
                    println(exception.message)
                    // The message falls back from the exception to its cause and then to the
                    // generic string. For example, the bare Exception thrown for an empty local
                    // result ends with the generic string.
                    val mssg = exception.message
                        ?: exception.cause?.message
                        ?: errorMessage
                    responseLiveData.postValue(
                        ApiResponse.error(
                            ApiResponse.ApiError(
                                code = 500,
                                message = mssg
                            )
                        )
                    )
                }
            }
        }
}
