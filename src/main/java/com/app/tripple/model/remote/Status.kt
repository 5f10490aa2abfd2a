package com.app.tripple.model.remote

/**
 * The state of an ApiResponse (loading, success, error...), for screens that name it on its own.
 */
typealias Status = ApiResponse.Status
