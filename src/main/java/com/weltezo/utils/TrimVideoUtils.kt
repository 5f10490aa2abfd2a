package com.weltezo.utils

import android.content.Context
import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.media.MediaMuxer
import android.net.Uri
import com.weltezo.interfaces.OnTrimVideoListener
import java.io.File
import java.nio.ByteBuffer

/**
 * Video length and trimming: the samples between two times are copied, without re-encoding,
 * into a new MP4.
 */
object TrimVideoUtils {

    /** The video's length in whole seconds, or null when it can't be read. */
    fun videoDurationInSeconds(context: Context, path: String): Long? {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(context, Uri.fromFile(File(path)))
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLong()?.div(1000)
        } catch (e: Exception) {
            null
        } finally {
            retriever.release()
        }
    }

    /**
     * Copies the part of src from startMs to endMs into the file at dstPath and reports the new
     * file's uri through the listener (onError with the reason when it fails).
     */
    fun startTrim(src: File, dstPath: String, startMs: Long, endMs: Long, listener: OnTrimVideoListener) {
        listener.onTrimStarted()
        val dst = File(dstPath, "trimmed_${System.currentTimeMillis()}.mp4")
        val extractor = MediaExtractor()
        var muxer: MediaMuxer? = null
        try {
            dst.parentFile?.mkdirs()
            extractor.setDataSource(src.path)
            muxer = MediaMuxer(dst.path, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
            val trackMap = HashMap<Int, Int>()
            var bufferSize = 1024 * 1024
            for (i in 0 until extractor.trackCount) {
                val format = extractor.getTrackFormat(i)
                extractor.selectTrack(i)
                trackMap[i] = muxer.addTrack(format)
                if (format.containsKey(android.media.MediaFormat.KEY_MAX_INPUT_SIZE)) {
                    bufferSize = maxOf(bufferSize, format.getInteger(android.media.MediaFormat.KEY_MAX_INPUT_SIZE))
                }
            }
            muxer.start()
            val buffer = ByteBuffer.allocate(bufferSize)
            val info = MediaCodec.BufferInfo()
            extractor.seekTo(startMs * 1000, MediaExtractor.SEEK_TO_PREVIOUS_SYNC)
            while (true) {
                info.size = extractor.readSampleData(buffer, 0)
                if (info.size < 0 || extractor.sampleTime > endMs * 1000) break
                info.offset = 0
                info.presentationTimeUs = maxOf(0L, extractor.sampleTime - startMs * 1000)
                info.flags = if (extractor.sampleFlags and MediaExtractor.SAMPLE_FLAG_SYNC != 0) MediaCodec.BUFFER_FLAG_KEY_FRAME else 0
                muxer.writeSampleData(trackMap.getValue(extractor.sampleTrackIndex), buffer, info)
                extractor.advance()
            }
            muxer.stop()
            listener.getResult(Uri.fromFile(dst))
        } catch (e: Exception) {
            listener.onError(e.message)
        } finally {
            extractor.release()
            try {
                muxer?.release()
            } catch (ignored: Exception) {
            }
        }
    }
}
