package com.app.tripple.view.activities

import androidx.lifecycle.Observer

/**
 * Wraps a plain function as a LiveData Observer so the function-type classes above can be
 * observed.
 */
class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T> {
    override fun onChanged(t: T) {
        function.invoke(t)
    }
}
