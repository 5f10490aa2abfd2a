/*
 * Callback object that opens the fragment's audio picker when invoked.
 */
package com.app.tripple.view.fragment

internal class OpenAudioPickerAction(
    private val fragment: CreateRipplePostFragment
) : () -> Unit {
    override fun invoke() {
        fragment.openAudioPicker()
    }
}
