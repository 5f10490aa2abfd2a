package com.app.tripple.utility

import com.app.tripple.model.response.BaseResponse
import com.google.gson.Gson
import okhttp3.ResponseBody

object ErrorHandlerUtils {

    /**
     * A null body gives the unreachable message. Otherwise the body is read as a BaseResponse, and
     * an unreadable body or a missing message falls back to "Session Expired".
     */
    fun getErrorMessage(responseCode: Int?, errorBody: ResponseBody?): String {
        if (errorBody == null)
            return "Server not reachable"

        val jsonError: BaseResponse? = try {
            Gson().fromJson(
                errorBody.charStream(),
                BaseResponse::class.java
            )
        } catch (e: Exception) {
            null
        }
        return jsonError?.message ?: "Session Expired"
    }

}
