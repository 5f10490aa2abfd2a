/*
 * Callback object that opens the fragment's media picker when invoked.
 */
package com.app.tripple.view.fragment

internal class OpenMediaPickerAction(
    private val fragment: CreateRipplePostFragment
) : () -> Unit {
    override fun invoke() {
        fragment.openMediaPicker()
    }
}
