package com.dalbera.demo.camerax.utils

import android.os.Handler
import android.os.Looper

/**
 * Simple Executor, which is attached to Main thread to make UI calls without issues
 */
class MainExecutor : ThreadExecutor(Handler(Looper.getMainLooper())) {

    /**
     * The runnable is queued on the main looper, so it runs later even when called from the main
     * thread.
     */
    override fun execute(runnable: Runnable) {
        handler.post(runnable)
    }
}
