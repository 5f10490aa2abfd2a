package app.zenlato.listeners

import java.util.function.Predicate

/**
 * type is kept but never read; test always calls listener.
 */
class NullableFunctionPredicate(val listener: (Any?) -> Boolean, val type: Int) : Predicate<Any?> {
    override fun test(t: Any?): Boolean {
        // Every variant delegates to the wrapped function.
        return listener.invoke(t)
    }
}
