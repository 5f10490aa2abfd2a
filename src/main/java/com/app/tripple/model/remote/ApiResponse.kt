/*
 * Wraps a backend call's outcome in a Status that tells which field is set: success and onlyDb
 * fill data, error and notify fill error, and loading fills neither.
 */
package com.app.tripple.model.remote

/**
 * The out modifier on T makes the class covariant, so an ApiResponse<String> can stand where an
 * ApiResponse<Any> is expected.
 */
class ApiResponse<out T>(val status: Status, val data: T?, val error: ApiError?) {

    enum class Status {
        LOADING,
        SUCCESS,
        ERROR,
        DBONLY,
        NOTIFY
    }

    // errorBody is accepted but not kept
    class ApiError(val code: Int, val message: String, errorBody: String = "")

    companion object {
        fun <T> success(data: T): ApiResponse<T> {
            return ApiResponse(Status.SUCCESS, data, null)
        }

        fun <T> error(error: ApiError): ApiResponse<T> {
            return ApiResponse(Status.ERROR, null, error)
        }

        fun <T> onlyDb(data: T): ApiResponse<T> {
            return ApiResponse(Status.DBONLY, data, null)
        }

        fun <T> loading(): ApiResponse<T> {
            return ApiResponse(Status.LOADING, null, null)
        }

        fun <T> notify(notify: ApiError): ApiResponse<T> {
            return ApiResponse(Status.NOTIFY, null, notify)
        }
    }
}
