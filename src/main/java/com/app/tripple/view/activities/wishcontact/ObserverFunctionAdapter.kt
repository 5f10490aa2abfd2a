package com.app.tripple.view.activities.wishcontact

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Wraps a function as an Observer; two adapters are equal when they wrap the same function.
internal class ObserverFunctionAdapter(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
	
	override fun getFunctionDelegate(): Function<*> {
		return function
	}
	
	override fun equals(other: Any?): Boolean {
		// Any Observer that is also a FunctionAdapter compares by its wrapped function, whatever
		// its class.
		return if (other is Observer<*> && other is FunctionAdapter) {
			getFunctionDelegate() == other.getFunctionDelegate()
		} else false
	}
	
	/**
	 * Matches equals, so equal adapters always hash alike.
	 */
	override fun hashCode(): Int {
		return getFunctionDelegate().hashCode()
	}
	
	override fun onChanged(value: Any?) {
		function(value)
	}
}
