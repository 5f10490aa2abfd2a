// LayoutNode is internal in the served compose-ui; it is public in its bytecode.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.comparators

import androidx.compose.ui.node.LayoutNode

import com.facebook.internal.instrument.InstrumentData
import com.facebook.internal.instrument.anrreport.ANRHandler
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.facebook.internal.instrument.errorreport.ErrorReportData
import com.google.android.exoplayer2.metadata.mp4.SlowMotionData
import com.google.common.collect.ComparisonChain
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence
import com.microsoft.clarity.d.a_2
import com.microsoft.clarity.d.c

import java.io.File
import java.util.Comparator

/**
 * Picks one of several unrelated orderings by the mode fixed at construction, and each branch
 * casts both arguments to its own type. An instance must therefore only sort elements of the type
 * its mode expects; any other type, or null, makes the cast throw.
 */
class MultiKeyComparator(private val mode: Int) : Comparator<Any> {

    override fun compare(arg1: Any?, arg2: Any?): Int {

        // The when is the returned value, and the branches that use return exit with the same
        // result, so both styles behave alike.
        return when (mode) {
            0 -> {
                val t1 = arg1 as LayoutNode
                val t2 = arg2 as LayoutNode
                // On equal z-index fall back to comparing place order; the served node keeps this
                // comparison in a private lambda.
                LayoutNode::class.java.getDeclaredMethod(
                    "ZComparator\$lambda\$39", LayoutNode::class.java, LayoutNode::class.java
                ).apply { isAccessible = true }.invoke(null, t1, t2) as Int
            }
            1 -> {
                val t1 = arg1 as Pair<Int, Int>
                val t2 = arg2 as Pair<Int, Int>
                // Mode 1 sorts pairs in ascending order of second minus first. For example (2,5)
                // gives 3 and (4,6) gives 2, so comparing them returns 1 and (4,6) sorts first.
                var changes1 = t1.second - t1.first
                var changes2 = t2.second - t2.first
                changes1 - changes2
            }
            2 -> {
                val t1 = arg1 as InstrumentData
                val t2 = arg2 as InstrumentData
                var result = 0
                // If the handler class is flagged as crashing, the comparison is skipped and 0 is
                // returned, so every pair counts as equal. A compareTo that throws is reported to
                // the handler and also yields 0.
                if (!CrashShieldHandler.isObjectCrashing(ANRHandler::class.java))
                    try {
                        result = t1.compareTo(t2)
                    } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(
                            e,
                            ANRHandler::class.java
                        )
                    }
                result
            }
            3 -> {
                val t1 = arg1 as InstrumentData
                val t2 = arg2 as InstrumentData
                // This is the same comparison as mode 2 but without the crash guard, so an
                // exception from compareTo reaches the caller.
                return t1.compareTo(t2)
            }

            4 -> {
                val t1 = arg1 as ErrorReportData
                val t2 = arg2 as ErrorReportData
                return t1.compareTo(t2)
            }

            5 -> {
                val t1 = arg1 as SlowMotionData.Segment
                val t2 = arg2 as SlowMotionData.Segment
                // Segments are ordered by start time, with end time breaking ties and then speed
                // divisor. Two segments that both start at 0 ms and end at 100 and 200 ms are
                // ordered by their end times.
                return ComparisonChain.start()
                    .compare(t1.startTimeMs, t2.startTimeMs)
                    .compare(t1.endTimeMs, t2.endTimeMs)
                    .compare(t1.speedDivisor, t2.speedDivisor)
                    .result()
            }
            6 -> {

                val t1 = arg1 as File
                val t2 = arg2 as File
                // The arguments are swapped, so names sort in descending order: "b.txt" comes
                // before "a.txt".
                return t2.name.compareTo(t1.name)
            }

            7 -> {
                val t1 = arg1 as File
                val t2 = arg2 as File
                // Only the first EVENT_NAME_LENGTH characters are compared, and a shorter name makes
                // substring throw. The served class keeps the length private.
                val eventNameLength = CrashlyticsReportPersistence::class.java.getDeclaredField("EVENT_NAME_LENGTH")
                    .apply { isAccessible = true }.get(null) as Int
                // Files whose names share the first eventNameLength characters compare as equal.
                // The field is looked up by reflection again on every call.
                return t1.name
                    .substring(0, eventNameLength)
                    .compareTo(
                        t2.name.substring(0, eventNameLength)
                    )
            }

            8 -> {
                val t1 = arg1 as Long
                val t2 = arg2 as Long
                // Mode 8 and every mode outside 0 to 7 both call c.a, and the overload is chosen
                // by the type each branch casts to.
                return c.a(t1, t2)
            }

            else -> {
                val t1 = arg1 as a_2
                val t2 = arg2 as a_2
                return c.a(t1, t2)
            }
        }

    }

}
