/*
 * One image entry: its height, its width and its source string, all required.
 */
package com.app.tripple.model.response

data class FacebookImages (
    val height:Int, val width: Int, val source: String
)
