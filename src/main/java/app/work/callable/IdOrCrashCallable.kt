/*
 * Produces a value picked by source: 0 draws the next alarm-manager id from WorkManager's
 * database, and any other value runs CrashlyticsCore's check for a previous crash. Both paths use
 * reflection helpers shared with the job-scheduler callable.
 */
package app.work.callable

import androidx.work.impl.utils.IdGenerator
import androidx.work.impl.WorkDatabase
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore
import java.util.concurrent.Callable

class IdOrCrashCallable(
    private val target: Any,
    private val source: Int
) :
    Callable<Any> {
    override fun call(): Any {
        return when (source) {
            0 -> {
                // A target of any other type throws ClassCastException here.
                val generator = target as IdGenerator
                nextId(generatorDatabase(generator), "next_alarm_manager_id")
            }
            // The served core keeps this check in a private lambda.
            else -> CrashlyticsCore::class.java.getDeclaredMethod("lambda\$checkForPreviousCrash\$10")
                .apply { isAccessible = true }.invoke(target as CrashlyticsCore)!!
        }
    }
}

// The served IdGenerator keeps its database and id helpers private: they are reached by name.
internal fun generatorDatabase(generator: IdGenerator): WorkDatabase =
    IdGenerator::class.java.getDeclaredField("workDatabase").apply { isAccessible = true }
        .get(generator) as WorkDatabase

/**
 * A static top-level member is invoked with a null receiver. Failures inside nextId reach the
 * caller wrapped in InvocationTargetException.
 */
internal fun nextId(database: WorkDatabase, key: String): Int =
    Class.forName("androidx.work.impl.utils.IdGeneratorKt")
        .getDeclaredMethod("nextId", WorkDatabase::class.java, String::class.java)
        .apply { isAccessible = true }.invoke(null, database, key) as Int
