/*
 * One Facebook entry: its id, its name and its photos wrapper, all non-null.
 */
package com.app.tripple.model.response

data class FacebookImageModel(
    val id: String,
    val name: String,
    val photos: FacebookPhotos
)
