// Stand-in for AudioSensei's PausableChronometer (com.rygelouv.audiosensei.player, JitPack only, not
// served here): a Chronometer that resumes from where stop() paused it, until reset().
package com.rygelouv.audiosensei.player

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.widget.Chronometer

class PausableChronometer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    Chronometer(context, attrs) {

    private var pausedAt = 0L
    private var running = false

    override fun start() {
        if (running) return
        if (pausedAt != 0L) base += SystemClock.elapsedRealtime() - pausedAt
        pausedAt = 0L
        running = true
        super.start()
    }

    override fun stop() {
        super.stop()
        if (running) pausedAt = SystemClock.elapsedRealtime()
        running = false
    }

    override fun setBase(base: Long) {
        super.setBase(base)
        if (!running) pausedAt = 0L
    }

    fun reset() {
        stop()
        base = SystemClock.elapsedRealtime()
    }
}
