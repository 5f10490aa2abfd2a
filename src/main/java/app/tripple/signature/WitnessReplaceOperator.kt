/*
 * Every kind runs the same predicate test, so kind never changes the result. An argument that is
 * not a Witness throws ClassCastException at the cast.
 */
package app.tripple.signature

import com.app.tripple.model.response.inheritance.Witness
import java.util.function.UnaryOperator

/**
 * Replaces a witness that matches [predicate] with [witness]; any other witness is kept.
 */
class WitnessReplaceOperator(
    val predicate: (Witness) -> Boolean,
    val witness: Witness,
    val kind: Int
) : UnaryOperator<Any> {
    override fun apply(o: Any): Any {
        return when (kind) {
            0, 1 -> {
                val w = o as Witness
                // Each match returns the same replacement instance, so several matching witnesses
                // all end up sharing one object.
                if (!predicate(w)) w else witness
            }
            2 -> {
                val w = o as Witness
                if (!predicate(w)) w else witness
            }
            else -> {
                val w = o as Witness
                if (!predicate(w)) w else witness
            }
        }
    }
}
