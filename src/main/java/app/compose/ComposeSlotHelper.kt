// SlotWriter, RememberManager and KotlinNothingValueException are @PublishedApi internal in the served
// compose-runtime and stdlib; these helpers name them as the libraries' own inline code does.
@file:Suppress(
    "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE"
)

package app.compose

import androidx.compose.runtime.Applier
import androidx.compose.runtime.RememberManager
import androidx.compose.runtime.SlotWriter
import kotlin.KotlinNothingValueException
import kotlin.jvm.internal.Intrinsics

class ComposeSlotHelper {
    companion object {
        /**
         * Throws NullPointerException when sb is null. The result is the builder's whole content,
         * not only the part appended here.
         */
        @JvmStatic
        fun appendObjectAndChar(sb: StringBuilder?, obj: Any?, ch: Char): String = sb!!.append(obj).append(ch).toString()

        @JvmStatic
        fun appendStringAndChar(sb: StringBuilder?, str: String?, ch: Char): String = sb!!.append(str).append(ch).toString()

        /** Stores [list] under [key] and starts a new list of [capacity] that already holds [value]. */
        @JvmStatic
        fun putAndCreateList(key: Int, map: HashMap<Int, ArrayList<String?>>, list: ArrayList<String?>, capacity: Int, value: String?): ArrayList<String?> {
            // Replaces any list already stored under key.
            map.put(key, list)
            val arrayList = ArrayList<String?>(capacity)
            arrayList.add(value)
            return arrayList
        }

        /** Adds [value] to [current], stores [finished] under [key] and returns a new empty list of [capacity]. */
        @JvmStatic
        fun addPutAndCreateList(current: ArrayList<String?>, value: String?, key: Int, map: HashMap<Int, ArrayList<String?>>, finished: ArrayList<String?>, capacity: Int): ArrayList<String?> {
            // value goes into current before finished is stored, so if both are the same list, the
            // stored list already holds value.
            current.add(value)
            map.put(key, finished)
            return ArrayList(capacity)
        }

        // composeRuntimeError always throws; the returned exception only gives callers a value to throw.
        @JvmStatic
        fun composeRuntimeError(message: String): KotlinNothingValueException {
            androidx.compose.runtime.composeRuntimeError(message)
            return KotlinNothingValueException()
        }

        /**
         * Checks run in argument order, so the first null one is reported, under the name passed
         * beside it.
         */
        @JvmStatic
        fun checkNotNullArguments(
            applier: Applier<*>?,
            applierName: String?,
            slotWriter: SlotWriter?,
            slotWriterName: String?,
            rememberManager: RememberManager?,
            rememberManagerName: String?
        ) {
            Intrinsics.checkNotNullParameter(applier, applierName)
            Intrinsics.checkNotNullParameter(slotWriter, slotWriterName)
            Intrinsics.checkNotNullParameter(rememberManager, rememberManagerName)
        }
    }
}
