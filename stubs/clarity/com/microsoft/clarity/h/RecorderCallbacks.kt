// Stand-in for Microsoft Clarity's internal recorder callbacks (com.microsoft.clarity:clarity, not
// served here) that the app's merged dispatchers name (app/dispatch/DispatchRunnable,
// app/dispatch5/TaskRunnable). The Clarity stand-in records nothing, so nothing in this build creates
// these objects; their members do only what their callers' shapes say.
package com.microsoft.clarity.h

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/** A recorder's LiveData observer; with nothing recorded, every value is ignored. */
class N : Observer<Any?> {
    override fun onChanged(value: Any?) {}

    companion object {
        /** Starts [observer] on [liveData] (the dispatcher runs this on the main thread). */
        @JvmStatic
        fun a(liveData: LiveData<*>, observer: N) {
            @Suppress("UNCHECKED_CAST")
            (liveData as LiveData<Any?>).observeForever(observer)
        }

        /** The observer's scheduled step: nothing is recorded, so there is nothing to do. */
        @JvmStatic
        fun a(observer: N) {}
    }
}

/** A recorder's per-activity hook; with nothing recorded it keeps no state. */
class r_2 {
    companion object {
        /** Hands [callback] to the recorder, which records nothing and never calls it. */
        @JvmStatic
        fun a(receiver: r_2, callback: kotlin.jvm.functions.Function1<*, *>) {}

        /** Tells the recorder [activity] is shown; nothing is recorded. */
        @JvmStatic
        fun a(receiver: r_2, activity: Activity) {}

        /** The hook's scheduled step: nothing to do. */
        @JvmStatic
        fun b(receiver: r_2) {}
    }
}
