/*
 * Declares a callback that receives a list of strings, plus a separate audio callback.
 */
package com.app.tripple.view.interfaces

interface ImageToAct {
    fun imagesToAct(data: List<String>)
    fun onAudioClick()
}
