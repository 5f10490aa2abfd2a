package com.app.tripple.view.activities.audio

/**
 * Holds one row's playback state as an AUDIO_STATE ordinal, its progress and a settable total
 * duration.
 */
class AudioStatus(var audioState: Int, val currentValue: Int) {
    var totalDuration = 0

    enum class AUDIO_STATE {
        IDLE, PLAYING, PAUSED
    }

}
