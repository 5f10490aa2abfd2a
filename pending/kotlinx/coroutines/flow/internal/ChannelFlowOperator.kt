package kotlinx.coroutines.flow.internal

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.newCoroutineContext

/**
 * A generic operator on the given upstream flow [a].
 */
internal abstract class ChannelFlowOperator<S, T>(
    @JvmField val a: Flow<S>,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : ChannelFlow<T>(context, capacity, onBufferOverflow) {
    override suspend fun collect(collector: FlowCollector<T>) {
        // fast path when channel creation is not needed
        if (capacity == -3) {
            val collectContext = coroutineContext
            val newContext = collectContext.newCoroutineContext(context) // compute resulting collect context
            // When merging adds nothing to the caller's context, collect right here with no
            // context switch and no channel.
            if (newContext == collectContext)
                return d(collector)
            // Same dispatcher: switch to the new context without dispatching
            if (newContext[ContinuationInterceptor] == collectContext[ContinuationInterceptor])
                // The context differs but the interceptor is the same, so it is switched without a
                // dispatch; the wrapped collector emits back in the caller's context.
                return withContextUndispatched(newContext, withUndispatchedContextCollector(collector, coroutineContext), block = { d(it) })
        }
        // slow path
        super.collect(collector)
    }

    abstract suspend fun d(collector: FlowCollector<T>)

    final override suspend fun b(scope: ProducerScope<T>) {
        // On the channel path, each value goes to the producer scope through SendingCollector.
        d(SendingCollector(scope))
    }

    override fun toString(): String =
        "$a -> ${super.toString()}"
}
