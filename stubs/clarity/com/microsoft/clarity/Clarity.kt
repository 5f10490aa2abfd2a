// Stand-in for Microsoft Clarity (com.microsoft.clarity:clarity, not served here), a session
// recording service: initialize() checks and keeps the configuration; nothing is recorded or sent.
package com.microsoft.clarity

import android.content.Context

class ClarityConfig(val projectId: String)

object Clarity {
    @Volatile
    var config: ClarityConfig? = null
        private set

    /** False (and nothing kept) when the project id is blank. */
    @JvmStatic
    fun initialize(context: Context, config: ClarityConfig): Boolean {
        if (config.projectId.isBlank()) return false
        this.config = config
        return true
    }
}
