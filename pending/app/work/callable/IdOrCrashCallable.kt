package app.work.callable

import androidx.work.impl.utils.IdGenerator
import androidx.work.impl.utils.nextId
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore
import java.util.concurrent.Callable

class IdOrCrashCallable(
    private val target: Any,
    private val source: Int
) :
    Callable<Any> {
    override fun call(): Any {
        // source selects the target's type. 0 takes the next alarm-manager id from the generator;
        // any other value delegates to CrashlyticsCore.
        return when (source) {
            0 -> {
                val generator = target as IdGenerator
                nextId(generator.a, "next_alarm_manager_id")
            }
            else -> CrashlyticsCore.a(target as CrashlyticsCore)
        }
    }
}
