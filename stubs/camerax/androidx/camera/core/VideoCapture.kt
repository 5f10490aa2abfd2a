// Stand-in for CameraX's old VideoCapture use case (androidx.camera:camera-core before 1.1; the served
// 1.5.3 has no such class). A camera is a device that can't be had here, and this stand-in wires no
// encoder to it: it binds like any use case (with a preview's configuration), and a recording reports
// ERROR_INVALID_CAMERA when the use case isn't bound, ERROR_ENCODER otherwise, through the callback's
// executor, so no recording is ever in progress to stop. It holds the encoder and muxer state an
// encode loop (UploadRunnable) drains; nothing here sets an encoder or a muxer.
package androidx.camera.core

import android.media.MediaCodec
import android.media.MediaMuxer
import androidx.camera.core.impl.Config
import androidx.camera.core.impl.OptionsBundle
import androidx.camera.core.impl.PreviewConfig
import androidx.camera.core.impl.UseCaseConfig
import androidx.camera.core.impl.UseCaseConfigFactory
import java.io.File
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

class VideoCapture private constructor(config: PreviewConfig) : UseCase(config) {
    @JvmField val endOfVideoStreamSignal = AtomicBoolean(false)
    @JvmField var videoEncoder: MediaCodec? = null
    @JvmField val videoBufferInfo = MediaCodec.BufferInfo()
    @JvmField val muxerStarted = AtomicBoolean(false)
    @JvmField val muxerLock = Any()
    @JvmField var videoTrackIndex = -1
    @JvmField var muxer: MediaMuxer? = null
    @JvmField val audioEnabled = AtomicBoolean(false)
    @JvmField var audioTrackIndex = -1
    @JvmField val mIsFirstVideoKeyFrameWrite = AtomicBoolean(false)
    @JvmField val videoEncodeEnded = AtomicBoolean(true)

    /** False when no video key frame was written; the unplayable file is then deleted. */
    fun keepFileWithVideoKeyFrame(outputFileOptions: OutputFileOptions): Boolean {
        if (mIsFirstVideoKeyFrameWrite.get()) return true
        outputFileOptions.file.delete()
        return false
    }

    override fun getDefaultConfig(applyDefaultConfig: Boolean, factory: UseCaseConfigFactory): UseCaseConfig<*>? =
        currentConfig

    override fun getUseCaseConfigBuilder(config: Config): UseCaseConfig.Builder<*, *, *> =
        Preview.Builder.fromConfig(PreviewConfig(OptionsBundle.from(config)))

    fun startRecording(outputFileOptions: OutputFileOptions, executor: Executor, callback: OnVideoSavedCallback) {
        if (camera == null) {
            executor.execute { callback.onError(ERROR_INVALID_CAMERA, "Not bound to a valid Camera [$this]", null) }
            return
        }
        executor.execute { callback.onError(ERROR_ENCODER, "No video encoder is available for ${outputFileOptions.file}", null) }
    }

    fun stopRecording() {}

    class Builder {
        private val preview = Preview.Builder()

        fun setTargetRotation(rotation: Int): Builder {
            preview.setTargetRotation(rotation)
            return this
        }

        fun build(): VideoCapture = VideoCapture(preview.useCaseConfig)
    }

    class OutputFileOptions private constructor(val file: File) {
        class Builder(private val file: File) {
            fun build(): OutputFileOptions = OutputFileOptions(file)
        }
    }

    class OutputFileResults

    interface OnVideoSavedCallback {
        fun onVideoSaved(outputFileResults: OutputFileResults)

        fun onError(videoCaptureError: Int, message: String, cause: Throwable?)
    }

    companion object {
        const val ERROR_ENCODER = 1
        const val ERROR_INVALID_CAMERA = 5
    }
}
