/*
 * Wraps a replaceable, untyped list, so callers must cast each element themselves.
 */
package com.app.tripple.model.response

data class BackupBaseModel(
    var dataList: List<Any>
)
