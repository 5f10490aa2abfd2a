/*
 * Hands out the next job-scheduler id from WorkManager's database, keeping it within the bounds
 * given at construction.
 */
package app.work.callable

import androidx.work.impl.utils.IdGenerator
import androidx.work.impl.WorkDatabase
import java.util.concurrent.Callable

class JobSchedulerIdCallable(
    private val generator: IdGenerator,
    private val minimumId: Int,
    private val maximumId: Int
) :
    Callable<Any> {
    override fun call(): Any {
        var id = nextId(generatorDatabase(generator), "next_job_scheduler_id")
        // Restart from the lower bound once the id leaves the allowed range
        if (!(minimumId <= id && id <= maximumId)) {
            // The minimum is handed out now, so minimumId + 1 is stored as the next value. For
            // example, with min 10, max 20 and a drawn id of 25, this returns 10 and stores 11.
            updatePreference(generatorDatabase(generator), "next_job_scheduler_id", minimumId + 1)
            id = minimumId
        }
        return id
    }
}

private fun updatePreference(database: WorkDatabase, key: String, value: Int) {
    Class.forName("androidx.work.impl.utils.IdGeneratorKt")
        .getDeclaredMethod("updatePreference", WorkDatabase::class.java, String::class.java, Int::class.javaPrimitiveType)
        .apply { isAccessible = true }.invoke(null, database, key, value)
}
