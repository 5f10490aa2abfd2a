// Stand-in for CameraX's internal WaitForRepeatingRequestStart (androidx.camera:camera-camera2; the
// served 1.5.3 lacks it): the completer of the future that tells when the repeating request has
// started, which the app's callback/CallbackDispatcher sets.
package androidx.camera.camera2.internal.compat.workaround

import androidx.concurrent.futures.CallbackToFutureAdapter

class WaitForRepeatingRequestStart {
    @Volatile
    var startStreamingCompleter: CallbackToFutureAdapter.Completer<Any?>? = null
}
