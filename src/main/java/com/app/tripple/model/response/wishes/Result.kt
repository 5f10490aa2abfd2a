/*
 * Wraps one wish for the detail reply; wish is null when absent.
 */
package com.app.tripple.model.response.wishes

data class Result(
    val wish: GetWishesData? = null
)
