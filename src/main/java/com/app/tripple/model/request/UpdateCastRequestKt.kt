/*
 * Converts an UpdateCastRequest into an Android Bundle, copying only set fields.
 */
@file:JvmName("UpdateCastRequestKt")

package com.app.tripple.model.request

import android.os.Bundle

fun UpdateCastRequest.toBundle(): Bundle {
    return Bundle().apply {
        answerId?.let { putString("answer_id", it) }
        castId?.let { putInt("cast_id", it) }
        description?.let { putString("description", it) }
        // Put even when null, so privacy_status is always present as a key.
        putString( "privacy_status",publicId)
        img_url?.let { putString("img_url", it) }
        url?.let { putString("url", it) }
    }
}
