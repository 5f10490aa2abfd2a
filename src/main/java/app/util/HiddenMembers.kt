package app.util

// The served libraries keep some members that the dispatchers' branches call private; these reach
// them by name.

/** Reads field [name] declared by [owner] on [receiver] (null for a static field). */
fun hidden(owner: Class<*>, receiver: Any?, name: String): Any? =
    owner.getDeclaredField(name).apply { isAccessible = true }.get(receiver)

/** Writes [value] to field [name] declared by [owner] on [receiver] (null for a static field). */
fun setHidden(owner: Class<*>, receiver: Any?, name: String, value: Any?) =
    owner.getDeclaredField(name).apply { isAccessible = true }.set(receiver, value)

/** Calls method [name] declared by [owner] that takes as many parameters as [args] are given. */
fun callHidden(owner: Class<*>, receiver: Any?, name: String, vararg args: Any?): Any? =
    owner.declaredMethods.first { it.name == name && it.parameterCount == args.size }
        .apply { isAccessible = true }.invoke(receiver, *args)
