package com.app.tripple.view.fragment.charitymodule.wishes

/**
 * Runs once the storage permission check is done: opens the audio file picker of the create screen.
 */
internal class AudioOptionCallback(private val fragment: FragmentCreateWish) : () -> Unit {
    override fun invoke() {
        fragment.pickAudioFile()
    }
}
