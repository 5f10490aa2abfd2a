package com.app.tripple.view.activities.chat.adapter

import androidx.camera.core.impl.SessionConfig
import androidx.camera.core.internal.compat.workaround.SurfaceSorter
import java.util.Comparator

/**
 * Comparator shared by many sort call sites, with kind choosing how argument is read. Kinds 0 to
 * 28 expect argument to be a two-argument function. Every other kind expects a SurfaceSorter and
 * compares SessionConfig.OutputConfig items.
 */
class SortComparator(private val argument: Any, private val kind: Int) : Comparator<Any?> {

    /**
     * Compares its two arguments for order.  Returns a negative integer,
     * zero, or a positive integer as the first argument is less than, equal
     * to, or greater than the second.<p>
     *
     *
     * The implementor must ensure that `sgn(compare(x, y)) ==
     * -sgn(compare(y, x))` for all `x` and `y`.  (This
     * implies that `compare(x, y)` must throw an exception if and only
     * if `compare(y, x)` throws an exception.)<p>
     *
     *
     * The implementor must also ensure that the relation is transitive:
     * `((compare(x, y)>0) && (compare(y, z)>0))` implies
     * `compare(x, z)>0`.<p>
     *
     *
     * Finally, the implementor must ensure that `compare(x, y)==0`
     * implies that `sgn(compare(x, z))==sgn(compare(y, z))` for all
     * `z`.<p>
     *
     *
     * It is generally the case, but *not* strictly required that
     * `(compare(x, y)==0) == (x.equals(y))`.  Generally speaking,
     * any comparator that violates this condition should clearly indicate
     * this fact.  The recommended language is "Note: this comparator
     * imposes orderings that are inconsistent with equals."
     *
     * @param o1 the first object to be compared.
     * @param o2 the second object to be compared.
     * @return a negative integer, zero, or a positive integer as the
     * first argument is less than, equal to, or greater than the
     * second.
     * @throws NullPointerException if an argument is null and this
     * comparator does not permit null arguments
     * @throws ClassCastException if the arguments' types prevent them from
     * being compared by this comparator.
     */
    override fun compare(o1: Any?, o2: Any?): Int {
        // The ordering contract above holds only as far as the supplied function keeps it, since
        // no check is added here.
        return when (kind) {
            // Kind 0 passes the function to FriendChatAdapter.compareWith instead of using its
            // result directly.
            0 -> FriendChatAdapter.compareWith(o1, o2, argument as Function2<Any?, Any?, Any?>)
            // Kinds 1 to 28 share this body. The result must be a Number or the cast throws, and
            // toInt truncates it. So 0.7 becomes 0 and the items compare equal, and a Long of
            // 4294967296 also becomes 0.
            1 -> ((argument as Function2<Any?, Any?, Any?>).invoke(
                o1, o2
            ) as Number).toInt()

            2 -> ((argument as Function2<Any?, Any?, Any?>).invoke(
                o1, o2
            ) as Number).toInt()

            3 -> ((argument as Function2<Any?, Any?, Any?>).invoke(
                o1, o2
            ) as Number).toInt()

            4 -> ((argument as Function2<Any?, Any?, Any?>).invoke(
                o1, o2
            ) as Number).toInt()

            5 -> ((argument as Function2<Any?, Any?, Any?>).invoke(
                o1, o2
            ) as Number).toInt()

            6 -> ((argument as Function2<Any?, Any?, Any?>).invoke(
                o1, o2
            ) as Number).toInt()

            7 -> ((argument as Function2<Any?, Any?, Any?>).invoke(
                o1, o2
            ) as Number).toInt()

            8 -> ((argument as Function2<Any?, Any?, Any?>).invoke(
                o1, o2
            ) as Number).toInt()

            9 -> ((argument as Function2<Any?, Any?, Any?>).invoke(
                o1, o2
            ) as Number).toInt()

            10 -> ((argument as Function2<Any?, Any?, Any?>).invoke(
                o1, o2
            ) as Number).toInt()

            11 -> ((argument as Function2<Any?, Any?, Any?>).invoke(
                o1, o2
            ) as Number).toInt()

            12 -> ((argument as Function2<Any?, Any?, Any?>).invoke(
                o1, o2
            ) as Number).toInt()

            13 -> ((argument as Function2<Any?, Any?, Any?>).invoke(
                o1, o2
            ) as Number).toInt()

            14 -> ((argument as Function2<Any?, Any?, Any?>).invoke(
                o1, o2
            ) as Number).toInt()

            15 -> ((argument as Function2<Any?, Any?, Any?>).invoke(
                o1, o2
            ) as Number).toInt()

            16 -> ((argument as Function2<Any?, Any?, Any?>).invoke(
                o1, o2
            ) as Number).toInt()

            17 -> ((argument as Function2<Any?, Any?, Any?>).invoke(
                o1, o2
            ) as Number).toInt()

            18 -> ((argument as Function2<Any?, Any?, Any?>).invoke(
                o1, o2
            ) as Number).toInt()

            19 -> ((argument as Function2<Any?, Any?, Any?>).invoke(
                o1, o2
            ) as Number).toInt()

            20 -> ((argument as Function2<Any?, Any?, Any?>).invoke(
                o1, o2
            ) as Number).toInt()

            21 -> ((argument as Function2<Any?, Any?, Any?>).invoke(
                o1, o2
            ) as Number).toInt()

            22 -> ((argument as Function2<Any?, Any?, Any?>).invoke(
                o1, o2
            ) as Number).toInt()

            23 -> ((argument as Function2<Any?, Any?, Any?>).invoke(
                o1, o2
            ) as Number).toInt()

            24 -> ((argument as Function2<Any?, Any?, Any?>).invoke(
                o1, o2
            ) as Number).toInt()

            25 -> ((argument as Function2<Any?, Any?, Any?>).invoke(
                o1, o2
            ) as Number).toInt()

            26 -> ((argument as Function2<Any?, Any?, Any?>).invoke(
                o1, o2
            ) as Number).toInt()

            27 -> ((argument as Function2<Any?, Any?, Any?>).invoke(
                o1, o2
            ) as Number).toInt()

            28 -> ((argument as Function2<Any?, Any?, Any?>).invoke(
                o1, o2
            ) as Number).toInt()

            else -> {
                // Throws ClassCastException unless argument is a SurfaceSorter.
                argument as SurfaceSorter
                // Both items must be SessionConfig.OutputConfig. A null or any other type makes
                // the cast throw.
                val oc1 = o1 as SessionConfig.OutputConfig
                val oc2 = o2 as SessionConfig.OutputConfig
                // The sign of the difference gives the order. It stays correct only while the
                // difference of the two surface priorities fits in an Int. The served sorter keeps
                // getSurfacePriority private: it is reached by name.
                val priority = SurfaceSorter::class.java
                    .getDeclaredMethod("getSurfacePriority", androidx.camera.core.impl.DeferrableSurface::class.java)
                    .apply { isAccessible = true }
                (priority.invoke(argument, oc1.surface) as Int) - (priority.invoke(argument, oc2.surface) as Int)
            }
        }
    }
}
