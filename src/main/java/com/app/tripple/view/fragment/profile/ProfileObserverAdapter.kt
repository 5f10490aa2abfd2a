/*
 * Adapts a Kotlin function into a LiveData Observer. Each onChanged value goes straight to the
 * wrapped function, which is also exposed as the function delegate.
 */
package com.app.tripple.view.fragment.profile

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class ProfileObserverAdapter(
   private final val function: Function1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {

   override fun onChanged(value: Any?) {
      function.invoke(value)
   }

   override fun getFunctionDelegate(): Function<*> = this.function

   /**
    * Two adapters are equal, and hash alike, when they wrap the same function. An observer that is
    * not also a FunctionAdapter is never equal.
    */
   override fun equals(other: Any?): Boolean {
      val isEqual: Boolean
      if (other is Observer<*> && other is FunctionAdapter) {
         isEqual = this.getFunctionDelegate() == other.getFunctionDelegate()
      } else {
         isEqual = false
      }

      return isEqual
   }

   override fun hashCode(): Int {
      return this.getFunctionDelegate().hashCode()
   }
}
