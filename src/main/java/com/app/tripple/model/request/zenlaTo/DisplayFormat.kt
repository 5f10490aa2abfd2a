/*
 * Plain value type holding one key-value string pair plus an integer order.
 */
package com.app.tripple.model.request.zenlaTo

data class DisplayFormat(
    val key: String,
    val value: String,
    val order: Int
)
