/*
 * Packs the arguments of one of two deferred jobs into shared Object fields and runs the job
 * later; what each field holds depends on which constructor filled it. Variants 0 and 1 hand an
 * upload's HTTP response, activity, result callback, file and two strings to
 * FileUploadUtility.handleUploadResponse. Variant 2, set only by the VideoCapture constructor,
 * drains the video encoder into the media muxer until the stream ends or an error is reported. It
 * then stops and releases both, resets the capture's flags, and signals the outcome through the
 * saved-video callback and the completer.
 */
package com.app.tripple.utility.uploadfile;

import android.app.Activity;
import android.media.MediaCodec;
import android.os.Bundle;
import android.util.Size;

import androidx.camera.core.Logger;
import androidx.camera.core.VideoCapture;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.io.File;
import java.nio.ByteBuffer;

import kotlin.jvm.functions.Function1;

import okhttp3.Response;

public final class UploadRunnable implements Runnable {
    public final int variant;
    public final Object source;
    public final Object target;
    public final String label;
    public final Object extra;
    public final Object destination;
    public final Object detail;

    /**
     * The variant passed here must be 0 or 1; any other value would send run to the video branch,
     * whose casts of these fields would throw ClassCastException.
     */
    public UploadRunnable(Response response, Activity activity, Function1 function1, File file, String str, String str2, int i) {
        this.variant = i;
        this.source = response;
        this.target = activity;
        this.extra = function1;
        this.destination = file;
        this.label = str;
        this.detail = str2;
    }

    /**
     * Always sets variant 2, so run takes the default video branch.
     */
    public UploadRunnable(VideoCapture videoCapture, VideoCapture.OnVideoSavedCallback onVideoSavedCallback, String str,
            Size size, VideoCapture.OutputFileOptions outputFileOptions, CallbackToFutureAdapter.Completer completer) {
        this.variant = 2;
        this.source = videoCapture;
        this.target = onVideoSavedCallback;
        this.label = str;
        this.extra = size;
        this.destination = outputFileOptions;
        this.detail = completer;
    }

    @Override
    public final void run() {
        int i = this.variant;
        switch (i) {
            case 0:
                FileUploadUtility.handleUploadResponse((Response) this.source, (Activity) this.target, (Function1) this.extra, (File) this.destination, this.label, (String) this.detail);
                return;
            case 1:
                FileUploadUtility.handleUploadResponse((Response) this.source, (Activity) this.target, (Function1) this.extra, (File) this.destination, this.label, (String) this.detail);
                return;
            default:
                VideoCapture videoCapture = (VideoCapture) this.source;
                VideoCapture.OnVideoSavedCallback onVideoSavedCallback = (VideoCapture.OnVideoSavedCallback) this.target;
                VideoCapture.OutputFileOptions outputFileOptions = (VideoCapture.OutputFileOptions) this.destination;
                CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) this.detail;
                boolean endOfStream = false;
                boolean errorOccurred = false;
                // Drain the video encoder into the muxer until end of stream or an error
                while (!endOfStream && !errorOccurred) {
                    // A pending end-of-stream request is passed to the encoder once and then
                    // cleared, so later passes do not signal it again.
                    if (videoCapture.endOfVideoStreamSignal.get()) {
                        videoCapture.videoEncoder.signalEndOfInputStream();
                        videoCapture.endOfVideoStreamSignal.set(false);
                    }
                    // The timeout is in microseconds, so each pass waits up to 10 ms for output,
                    // and the loop keeps polling while the result is -1.
                    int dequeueOutputBuffer = videoCapture.videoEncoder.dequeueOutputBuffer(videoCapture.videoBufferInfo, 10000L);
                    // -2: output format changed, -1: try again later
                    if (dequeueOutputBuffer == -2) {
                        // A format change after the muxer has started is reported as error 1 and
                        // ends the loop after this pass; the track is still added in the same
                        // pass.
                        if (videoCapture.muxerStarted.get()) {
                            onVideoSavedCallback.onError(1, "Unexpected change in video encoding format.", null);
                            errorOccurred = true;
                        }
                        synchronized (videoCapture.muxerLock) {
                            // The track index comes from the encoder's current output format,
                            // which is known once this result arrives; the sample writes below use
                            // it.
                            videoCapture.videoTrackIndex = videoCapture.muxer.addTrack(videoCapture.videoEncoder.getOutputFormat());
                            // The start runs only when the needed track indices are non-negative:
                            // both track indices when audio is enabled, the video one alone otherwise.
                            if ((videoCapture.audioEnabled.get() && videoCapture.audioTrackIndex >= 0 && videoCapture.videoTrackIndex >= 0) || (!videoCapture.audioEnabled.get() && videoCapture.videoTrackIndex >= 0)) {
                                Logger.i("VideoCapture", "MediaMuxer started on video encode thread and audio enabled: " + videoCapture.audioEnabled);
                                videoCapture.muxer.start();
                                videoCapture.muxerStarted.set(true);
                            }
                        }
                    } else if (dequeueOutputBuffer != -1) {
                        // Other negative results are only logged, and the loop polls again.
                        if (dequeueOutputBuffer < 0) {
                            Logger.e("VideoCapture", "Output buffer should not have negative index: ".concat(String.valueOf(dequeueOutputBuffer)));
                        } else {
                            ByteBuffer outputBuffer = videoCapture.videoEncoder.getOutputBuffer(dequeueOutputBuffer);
                            if (outputBuffer == null) {
                                Logger.d("VideoCapture", "OutputBuffer was null.");
                            } else {
                                // Until the muxer has started, samples are dropped, but the buffer is still
                                // released below.
                                if (videoCapture.muxerStarted.get()) {
                                    MediaCodec.BufferInfo bufferInfo = videoCapture.videoBufferInfo;
                                    if (bufferInfo.size > 0) {
                                        // Position and limit narrow the buffer to the encoded
                                        // bytes; with offset 16 and size 4000, the muxer reads
                                        // positions 16 to 4015.
                                        outputBuffer.position(bufferInfo.offset);
                                        MediaCodec.BufferInfo bufferInfo2 = videoCapture.videoBufferInfo;
                                        outputBuffer.limit(bufferInfo2.offset + bufferInfo2.size);
                                        // The sample time is overwritten with the monotonic clock
                                        // in microseconds; for example, 7,500,000,000 ns becomes
                                        // 7,500,000 µs.
                                        videoCapture.videoBufferInfo.presentationTimeUs = System.nanoTime() / 1000;
                                        synchronized (videoCapture.muxerLock) {
                                            // Until a key frame has been written, each non-key
                                            // sample asks the encoder for a sync frame; that
                                            // sample is still written below, and the first key
                                            // frame sets the flag that stops the requests.
                                            if (!videoCapture.mIsFirstVideoKeyFrameWrite.get()) {
                                                // Flag 1 marks a key frame
                                                if ((videoCapture.videoBufferInfo.flags & 1) != 0) {
                                                    Logger.i("VideoCapture", "First video key frame written.");
                                                    videoCapture.mIsFirstVideoKeyFrameWrite.set(true);
                                                } else {
                                                    Bundle bundle = new Bundle();
                                                    bundle.putInt("request-sync", 0);
                                                    videoCapture.videoEncoder.setParameters(bundle);
                                                }
                                            }
                                            // Writing happens under muxerLock, the same lock held
                                            // when the muxer is started, stopped and released.
                                            videoCapture.muxer.writeSampleData(videoCapture.videoTrackIndex, outputBuffer, videoCapture.videoBufferInfo);
                                        }
                                    } else {
                                        StringBuilder sb = new StringBuilder();
                                        sb.append("mVideoBufferInfo.size <= 0, index ");
                                        sb.append(dequeueOutputBuffer);
                                        Logger.i("VideoCapture", sb.toString());
                                    }
                                }
                                // The buffer goes back to the encoder whether or not its sample
                                // was written, so the encoder can reuse it.
                                videoCapture.videoEncoder.releaseOutputBuffer(dequeueOutputBuffer, false);
                                // Flag 4 marks the end of the stream
                                if ((videoCapture.videoBufferInfo.flags & 4) != 0) {
                                    endOfStream = true;
                                }
                            }
                        }
                    }
                }
                // Cleanup runs after the loop on both the end-of-stream path and the error path.
                // An encoder stop failure is reported as error 1, but the muxer is still stopped
                // and released below.
                try {
                    Logger.i("VideoCapture", "videoEncoder stop");
                    videoCapture.videoEncoder.stop();
                } catch (IllegalStateException e) {
                    onVideoSavedCallback.onError(1, "Video encoder stop failed!", e);
                    errorOccurred = true;
                }
                try {
                    synchronized (videoCapture.muxerLock) {
                        // The muxer is set to null after release, so this block does nothing on a later
                        // pass. Stop is called only if muxerStarted shows a start happened.
                        if (videoCapture.muxer != null) {
                            if (videoCapture.muxerStarted.get()) {
                                Logger.i("VideoCapture", "Muxer already started");
                                videoCapture.muxer.stop();
                            }
                            videoCapture.muxer.release();
                            videoCapture.muxer = null;
                        }
                    }
                    // Runs after the muxer is released; a false result is reported as error 6.
                    if (!videoCapture.keepFileWithVideoKeyFrame(outputFileOptions)) {
                        onVideoSavedCallback.onError(6, "The file has no video key frame.", null);
                        errorOccurred = true;
                    }
                } catch (IllegalStateException e2) {
                    Logger.i("VideoCapture", "muxer stop IllegalStateException: " + System.currentTimeMillis());
                    Logger.i("VideoCapture", "muxer stop exception, mIsFirstVideoKeyFrameWrite: " + videoCapture.mIsFirstVideoKeyFrameWrite.get());
                    // The error code depends on whether a key frame reached the file: 2 for a
                    // failed stop after one was written, 6 when none was.
                    if (videoCapture.mIsFirstVideoKeyFrameWrite.get()) {
                        onVideoSavedCallback.onError(2, "Muxer stop failed!", e2);
                    } else {
                        onVideoSavedCallback.onError(6, "The file has no video key frame.", null);
                    }
                    errorOccurred = true;
                }
                // These flags are reset whatever the outcome, so a later recording starts with the
                // muxer marked not started and no key frame written, and videoEncodeEnded is left
                // true.
                videoCapture.muxerStarted.set(false);
                videoCapture.videoEncodeEnded.set(true);
                videoCapture.mIsFirstVideoKeyFrameWrite.set(false);
                Logger.i("VideoCapture", "Video encode thread end.");
                // Success is reported only when no step reported an error. Each failing step calls
                // onError itself, so one run can report more than one error, for example an
                // encoder stop failure followed by error 6.
                if (!errorOccurred) {
                    onVideoSavedCallback.onVideoSaved(new VideoCapture.OutputFileResults());
                }
                // The completer is completed with null on success and after every reported error,
                // so whatever waits on its future finishes in both cases.
                completer.set(null);
                return;
        }
    }
}
