/*
 * Request body with a single nullable id, which Gson drops from the JSON by default when it is
 * null.
 */
package com.app.tripple.model.request.zenlaTo

data class DeleteLawyerRequest(
    var id: Int? = null
)
