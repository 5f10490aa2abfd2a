/*
 * Adapts a plain callback to a LiveData Observer, forwarding each value, including null.
 */
package com.app.tripple.view.fragment

import androidx.lifecycle.Observer

class OtherProfileSamObserver(private val callback: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) = callback(value)
}
