// Stand-in for AudioSensei's list observer (com.rygelouv.audiosensei.player, JitPack only, not served
// here): keeps the one player that is playing, stops it when another starts, and stops it when a
// registered lifecycle stops.
package com.rygelouv.audiosensei.player

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

class AudioSenseiListObserver private constructor() {
    private var playing: AudioSenseiPlayerView? = null

    private val observer = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_STOP) playing?.stop()
    }

    fun registerLifecycle(lifecycle: Lifecycle) {
        lifecycle.addObserver(observer)
    }

    internal fun onPlay(player: AudioSenseiPlayerView) {
        val previous = playing
        playing = player
        if (previous != null && previous !== player) previous.stop()
    }

    internal fun onStop(player: AudioSenseiPlayerView) {
        if (playing === player) playing = null
    }

    companion object {
        private val instance = AudioSenseiListObserver()

        @JvmStatic
        fun getInstance(): AudioSenseiListObserver = instance
    }
}
