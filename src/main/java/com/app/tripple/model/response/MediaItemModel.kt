/*
 * Describes one media entry by file, type and thumbnail, each defaulting to null.
 */
package com.app.tripple.model.response

data class MediaItemModel(
    var file: String? = null,
    var type: String? = null,
    var thumbnail: String? = null
)
