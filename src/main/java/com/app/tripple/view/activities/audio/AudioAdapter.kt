/*
 * Shows one row per recorded AudioModel, each with a seek bar, a duration chronometer, a play
 * button and a delete button. The playback state for each row is read by index from the hosting
 * AudioRecordingActivity's audioStatusList, so that list needs an entry for every adapter
 * position. Taps on delete go to the AudioAdapterListener. Taps on play go to an
 * AudioItemClickListener. Only drags the user makes on the seek bar reach MediaPlayerUtils.
 */
package com.app.tripple.view.activities.audio

import android.annotation.SuppressLint
import android.content.Context
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import app.audio.listeners.AudioItemClickListener
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.R
import com.app.tripple.databinding.LayoutAudioItemBinding
import com.app.tripple.model.helper.AudioModel

class AudioAdapter(
    val context: Context,
    private val audioPath: List<AudioModel>,
    recyclerView: RecyclerView,
    val audioAdapterListener: AudioAdapterListener
) : RecyclerView.Adapter<AudioAdapter.AudioAdapterViewHolder>() {
    /**
     * The cast runs when the adapter is built, so passing any context other than an
     * AudioRecordingActivity throws a ClassCastException right away.
     */
    internal val recordingActivity = context as AudioRecordingActivity
    override fun getItemCount(): Int {
        return audioPath.size
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(
        holder: AudioAdapterViewHolder,
        position: Int
    ) {
        // onBind resets the static views and listeners first, and the state blocks below then
        // overwrite the seek bar and chronometer, so this call must stay first.
        holder.onBind(audioPath[position])


        // audioState holds an AUDIO_STATE ordinal, so both PLAYING (1) and PAUSED (2) restore max
        // and progress and allow seeking, while IDLE (0) clears progress and locks the bar.
        if (recordingActivity.audioStatusList[position].audioState != AudioStatus.AUDIO_STATE.IDLE.ordinal) {
            holder.binding.seekbarAudio.max = recordingActivity.audioStatusList[position].totalDuration
            holder.binding.seekbarAudio.setProgress(recordingActivity.audioStatusList[position].currentValue)
            holder.binding.seekbarAudio.isEnabled = true
        } else {
            holder.binding.seekbarAudio.setProgress(0)
            holder.binding.seekbarAudio.isEnabled = false
        }
        // Only PLAYING keeps the chronometer ticking. Setting base to the current elapsed time
        // makes a stopped chronometer read zero.
        if (recordingActivity.audioStatusList[position].audioState != AudioStatus.AUDIO_STATE.IDLE.ordinal && recordingActivity.audioStatusList[position].audioState != AudioStatus.AUDIO_STATE.PAUSED.ordinal) {
            holder.binding.currentDuration.start()
            holder.binding.buttonPlay.setImageResource(R.drawable.ic_audio_pause_black)
        } else {
            holder.binding.currentDuration.base = SystemClock.elapsedRealtime()
            holder.binding.currentDuration.stop()
            holder.binding.buttonPlay.setImageResource(R.drawable.ic_video_play)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AudioAdapterViewHolder {
        return AudioAdapterViewHolder(
            LayoutAudioItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    inner class AudioAdapterViewHolder(val binding: LayoutAudioItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun onBind(audio: AudioModel) {
            binding.seekbarAudio.progressDrawable =
                ContextCompat.getDrawable(itemView.context, com.app.tripple.R.drawable.seekbar_bg_ripple)
            binding.totalDuration.visibility = View.VISIBLE
            // Every bind puts the row back to the static total duration with the chronometer
            // hidden, whatever the state blocks do afterwards.
            binding.currentDuration.visibility = View.GONE
            binding.totalDuration.text = audio.audioDuration
            binding.seekbarAudio.isClickable = false
            binding.imgDelete.setOnClickListener {
                // adapterPosition is read at tap time rather than bind time, so it follows any
                // moves; during a removal it can be RecyclerView.NO_POSITION (-1).
                audioAdapterListener.onDeleteClick(audio, adapterPosition)
            }
            binding.seekbarAudio.setOnSeekBarChangeListener(object :
                SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    // setProgress calls from onBindViewHolder arrive with fromUser false, so
                    // rebinding a row never seeks the player.
                    if (fromUser) MediaPlayerUtils.applySeekBarValue(progress)
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {

                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {

                }

            })
            binding.buttonPlay.setOnClickListener(AudioItemClickListener(this@AudioAdapter, this, audio))
        }
    }

    interface AudioAdapterListener {
        fun onDeleteClick(audio: AudioModel, position: Int)
    }

}
