/*
 * Wraps a Kotlin function as a java.util.function.Predicate. test passes its argument to that
 * function, and mode decides whether the call is made here or handed off.
 */
package app.recipe.listener

import com.microsoft.clarity.bridge.K
import java.util.function.Predicate

class FunctionPredicate(val function: (Any?) -> Boolean, val mode: Int): Predicate<Any?> {

    override fun test(t: Any?): Boolean {
        when (mode) {

            0 ->{
                return function(t)
            }
            1 ->{
                return function(t)
            }
            2 ->{
                return function(t)
            }
            3 ->{
                return function(t)
            }
            4 ->{
                return function(t)
            }
            else->{
                // Any mode outside 0 to 4 passes the function and the argument to K.a instead of
                // calling the function here.
                return K.a(function, t)
            }
        }

    }

}
