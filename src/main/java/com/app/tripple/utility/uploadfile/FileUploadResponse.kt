/*
 * Models a JSON reply whose four fields Gson fills by the keys named in each SerializedName
 * annotation.
 */
package com.app.tripple.utility.uploadfile

import com.google.gson.annotations.SerializedName

data class FileUploadResponse(@SerializedName("status") var status: Boolean, @SerializedName(
    "statusCode") var statusCode: Int, @SerializedName("message") var message: String, @SerializedName("result") val result: List<Map<String, String>>)
