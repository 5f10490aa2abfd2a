package com.weltezo.interfaces

/**
 * Callback interface to save trimmed media state
 */
interface TrimmedVideoSaveState {
    /**
     * Called with the selected trim bounds, start first, then end.
     */
    fun onSaveState(startTime: Int, endTime: Int)
}
