/*
 * Adapts a plain function to a LiveData Observer, forwarding each changed value directly to it.
 */
package com.app.tripple.view.fragment.ripple.fragment

import androidx.lifecycle.Observer

private class LifecycleObserverAdapter(private val function: (Any?) -> Unit) :
    Observer<Any?> {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
