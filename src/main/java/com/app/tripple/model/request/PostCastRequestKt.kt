/*
 * Copies a PostCastRequest into an Android Bundle, keyed by its field names.
 */
@file:JvmName("PostCastRequestKt")

package com.app.tripple.model.request

import android.os.Bundle

fun PostCastRequest.toBundle() = Bundle().apply {
    // Null fields are left out of the Bundle rather than stored.
    answer_id?.let { putString("answer_id", it) }
    putInt("cast_id", cast_id)
    description?.let { putString("description", it) }
    putString("is_public", is_public)
    img_url?.let { putString("img_url", it) }
    url?.let { putString("url", it) }
}
