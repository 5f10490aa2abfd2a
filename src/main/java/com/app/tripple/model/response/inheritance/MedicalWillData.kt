/*
 * Response envelope whose medicalWillListData list Gson reads from the JSON key result; the class
 * implements Serializable so it can go through Java serialization.
 */
package com.app.tripple.model.response.inheritance

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class MedicalWillData (
    val message: String,
    @SerializedName("result")
    val medicalWillListData: List<MedicalWillListData>? = ArrayList(),
    val status: Boolean,
    val statusCode: Int
):Serializable{

}
