// Stand-in for CameraX's internal YuvToJpegProcessor (androidx.camera:camera-core; the served 1.5.3
// lacks it): the part the app's callback/CallbackDispatcher reaches, the lock under which it sets the
// completer of the future that tells when the processor has closed.
package androidx.camera.core.internal

import androidx.concurrent.futures.CallbackToFutureAdapter

class YuvToJpegProcessor {
    val lock = Any()
    var closeCompleter: CallbackToFutureAdapter.Completer<Any?>? = null
}
