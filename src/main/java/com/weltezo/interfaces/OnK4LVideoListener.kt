package com.weltezo.interfaces

/** Hears the trimmer's video: ready, and play/pause taps (isPlaying is the state before the tap). */
interface OnK4LVideoListener {
    fun onVideoPrepared()
    fun onPlayPause(isPlaying: Boolean)
}
