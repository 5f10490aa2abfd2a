package com.app.tripple.utility

import androidx.lifecycle.MutableLiveData
import com.app.tripple.R
import com.app.tripple.await
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.BaseResponse
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Response
import java.io.IOException

/** The error paths every repository call rests on: what a screen gets when a call fails. */
@RunWith(RobolectricTestRunner::class)
class DataFetchCallTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun fetch(answer: () -> Response<BaseResponse>?): ApiResponse.ApiError {
        val data = MutableLiveData<ApiResponse<BaseResponse>>()
        object : DataFetchCall<BaseResponse>(data) {
            override suspend fun createCall() = answer()
        }.execute()
        val result = await(data)
        assertEquals(ApiResponse.Status.ERROR, result.status)
        return result.error!!
    }

    private fun refused(code: Int, message: String) = Response.error<BaseResponse>(
        code, """{"status":false,"statusCode":$code,"message":"$message"}""".toResponseBody("application/json".toMediaType())
    )

    @Test
    fun failuresReachTheScreenAsErrorsWithAReadableMessage() {
        val app = RuntimeEnvironment.getApplication()
        val plain = app.getString(R.string.internal_server_error)

        // A raw exception text from the server is replaced by a plain message, the code kept.
        val leaked = fetch { refused(422, "Attempt to invoke virtual method on a null object reference") }
        assertEquals(422, leaked.code)
        assertEquals(app.getString(R.string.there_seems_problem), leaked.message)

        // A 403 that outlived the token refresh, a call that threw and no answer at all.
        assertEquals(plain, fetch { refused(403, "Access token expired") }.message)
        val unreachable = fetch { throw IOException("Failed to connect to the server") }
        assertEquals(500, unreachable.code)
        assertEquals("Failed to connect to the server", unreachable.message)
        assertEquals(plain, fetch { null }.message)
    }
}
