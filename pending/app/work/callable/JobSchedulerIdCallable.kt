package app.work.callable

import androidx.work.impl.utils.IdGenerator
import androidx.work.impl.utils.nextId
import androidx.work.impl.utils.updatePreference
import java.util.concurrent.Callable

class JobSchedulerIdCallable(
    private val generator: IdGenerator,
    private val minimumId: Int,
    private val maximumId: Int
) :
    Callable<Any> {
    override fun call(): Any {
        var id = nextId(generator.a, "next_job_scheduler_id")
        // Restart from the lower bound once the id leaves the allowed range
        if (!(minimumId <= id && id <= maximumId)) {
            // This call hands out minimumId itself, so the stored next value starts one above it.
            updatePreference(generator.a, "next_job_scheduler_id", minimumId + 1)
            id = minimumId
        }
        return id
    }
}
