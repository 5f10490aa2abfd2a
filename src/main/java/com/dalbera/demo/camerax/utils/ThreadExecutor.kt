package com.dalbera.demo.camerax.utils

import android.os.Handler
import java.util.concurrent.Executor

/**
 * Simple Executor, which is attached to Specific thread
 */
abstract class ThreadExecutor(val handler: Handler) : Executor
