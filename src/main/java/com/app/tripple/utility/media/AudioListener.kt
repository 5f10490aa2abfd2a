/*
 * Callbacks announcing when audio recording or playback starts and stops.
 */
package com.app.tripple.utility.media

interface AudioListener {
    fun onRecordingStart()
    fun onRecodingStop()
    fun onAudioStop()
    fun startPlaying()
    fun stopPlaying()
}
