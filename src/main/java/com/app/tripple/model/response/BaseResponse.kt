/*
 * Open base for responses that exposes Gson-mapped error and message strings, both starting empty.
 */
package com.app.tripple.model.response

import com.google.gson.annotations.SerializedName

open class BaseResponse() {
    @SerializedName("error")
    val error: String = ""

    @SerializedName("message")
    val message: String = ""
}
