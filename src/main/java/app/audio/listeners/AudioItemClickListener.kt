/*
 * Handles taps on one audio row of AudioAdapter, either stopping and deleting that recording or
 * toggling its playback. Each row's state lives in recordingActivity.audioStatusList at the
 * holder's adapter position, stored as an AUDIO_STATE ordinal, and every branch reads and writes
 * that entry. Playback itself goes through the shared MediaPlayerUtils player. The constructor
 * used fixes which action runs. Each branch changes the icon, duration display, player and stored
 * state together so they stay in step.
 */
package app.audio.listeners

import android.os.Build
import android.view.View
import com.app.tripple.R
import com.app.tripple.model.helper.AudioModel
import com.app.tripple.view.activities.audio.AudioAdapter
import com.app.tripple.view.activities.audio.AudioStatus
import com.app.tripple.view.activities.audio.MediaPlayerUtils
import java.io.IOException

class AudioItemClickListener : View.OnClickListener {
    private val adapter: AudioAdapter
    private val holder: AudioAdapter.AudioAdapterViewHolder
    private val audio: AudioModel
    private val variant: Int

    /**
     * Holder-first argument order sets variant 0, stop and delete. Both constructors take the same
     * types, so argument order alone picks the behavior.
     */
    constructor(recordedHolder: AudioAdapter.AudioAdapterViewHolder, audioAdapter: AudioAdapter, audioModel: AudioModel) {
        variant = 0
        adapter = audioAdapter
        holder = recordedHolder
        audio = audioModel
    }

    /**
     * Adapter-first argument order sets variant 1, the play/pause toggle.
     */
    constructor(audioAdapter: AudioAdapter, recordedHolder: AudioAdapter.AudioAdapterViewHolder, audioModel: AudioModel) {
        variant = 1
        adapter = audioAdapter
        holder = recordedHolder
        audio = audioModel
    }

    override fun onClick(view: View) {
        when (variant) {
            0 -> run {
                return run playing@{
                    val position = holder.absoluteAdapterPosition
                    // absoluteAdapterPosition is negative when the holder is no longer bound. The
                    // status list is indexed by position, so nothing is done then.
                    if (position < 0) return@playing
                    val statusModel = adapter.recordingActivity.audioStatusList[position]
                    if (adapter.recordingActivity.audioStatusList[position].audioState == AudioStatus.AUDIO_STATE.IDLE.ordinal) {
                        // The adapter's context must implement MediaPlayerUtils.Listener, or this
                        // cast throws ClassCastException.
                        val listener = adapter.context as MediaPlayerUtils.Listener
                        listener.onAudioComplete()
                    }
                    val binding = holder.binding
                    binding.buttonPlay.setImageResource(R.drawable.ic_video_play)
                    MediaPlayerUtils.pauseMediaPlayer()
                    binding.currentDuration.stop()
                    statusModel.audioState = AudioStatus.AUDIO_STATE.IDLE.ordinal
                    adapter.recordingActivity.audioStatusList[position] = statusModel
                    // Deletion is reported last, after the player is paused and the row's status
                    // is reset to IDLE.
                    adapter.audioAdapterListener.onDeleteClick(audio, position)
                }
            }

            1 -> run {
                return run granted@{
                    val permissionRequested = adapter.recordingActivity.requestPermissionIfNeeded()
                    // On Android R and above playback proceeds whatever the result. Below R it
                    // proceeds only when requestPermissionIfNeeded returned false.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R || !permissionRequested) {
                        val position = holder.absoluteAdapterPosition
                        if (position < 0) return@granted
                        if (adapter.recordingActivity.audioStatusList[position].audioState == AudioStatus.AUDIO_STATE.IDLE.ordinal) {
                            val listener = adapter.context as MediaPlayerUtils.Listener
                            listener.onAudioComplete()
                        }
                        // A null path becomes an empty string, so path!! below does not throw.
                        val path = if (audio.audioPath != null) audio.audioPath else ""
                        val statusModel = adapter.recordingActivity.audioStatusList[position]
                        val binding = holder.binding
                        // PLAYING pauses and becomes PAUSED, and PAUSED resumes the shared player.
                        // Any other state, such as IDLE, starts a new playback of this file.
                        if (statusModel.audioState == AudioStatus.AUDIO_STATE.PLAYING.ordinal) {
                            binding.buttonPlay.setImageResource(R.drawable.ic_video_play)
                            MediaPlayerUtils.pauseMediaPlayer()
                            binding.currentDuration.stop()
                            statusModel.audioState = AudioStatus.AUDIO_STATE.PAUSED.ordinal
                        } else if (statusModel.audioState == AudioStatus.AUDIO_STATE.PAUSED.ordinal) {
                            binding.buttonPlay.setImageResource(R.drawable.ic_audio_pause_black)
                            MediaPlayerUtils.playMediaPlayer()
                            binding.currentDuration.start()
                            statusModel.audioState = AudioStatus.AUDIO_STATE.PLAYING.ordinal
                        } else {
                            binding.buttonPlay.setImageResource(R.drawable.ic_audio_pause_black)
                            statusModel.audioState = AudioStatus.AUDIO_STATE.PLAYING.ordinal
                            // PLAYING is stored before the player starts. On IOException it is
                            // rolled back to IDLE and the play icon restored.
                            adapter.recordingActivity.audioStatusList[position] = statusModel
                            binding.currentDuration.start()
                            try {
                                val activity = adapter.context as MediaPlayerUtils.Listener
                                MediaPlayerUtils.startAndPlayMediaPlayer(path!!, activity)
                                statusModel.totalDuration = MediaPlayerUtils.totalDuration
                                adapter.recordingActivity.audioStatusList[position] = statusModel
                            } catch (e: IOException) {
                                e.printStackTrace()
                                binding.buttonPlay.setImageResource(R.drawable.ic_video_play)
                                binding.currentDuration.stop()
                                statusModel.audioState = AudioStatus.AUDIO_STATE.IDLE.ordinal
                                adapter.recordingActivity.audioStatusList[position] = statusModel
                            }
                            // This branch has already stored its status, so it returns before the
                            // shared write-back below.
                            return@granted
                        }
                        // Stores the new PLAYING or PAUSED status for the two toggle branches.
                        adapter.recordingActivity.audioStatusList[position] = statusModel
                    }
                }
            }
        }
    }
}
