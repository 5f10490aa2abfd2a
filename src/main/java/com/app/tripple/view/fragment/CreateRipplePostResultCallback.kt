/*
 * Turns the results of activities launched from the ripple post creation screen into media, audio
 * clips, a chosen place or a follow-up permission check, all applied to the fragment. One instance
 * is made per launcher, and the action number given to the constructor picks the branch of
 * onActivityResult that runs. Most branches build a Media record, append it to the fragment's
 * allMedia list and to a list for its type, raise mediaCount, then rebuild the matching recycler
 * and reset the post text hint. The only state it touches is the fragment's lists, counters and
 * views; it keeps none of its own.
 */
package com.app.tripple.view.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.callback.CallbackDispatcher
import com.app.tripple.R
import com.app.tripple.model.helper.AudioModel
import com.app.tripple.model.response.ripple.Media
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.FilePathTemp
import com.app.tripple.utility.From
import com.app.tripple.view.activities.audio.MediaViewActivity
import com.app.tripple.view.base.BaseActivity
import com.weltezo.model.MediaFile
import com.google.android.libraries.places.widget.Autocomplete
import com.karumi.dexter.Dexter

/**
 * Handles the activity results of [CreateRipplePostFragment].
 * Dispatches on [action].
 */
class CreateRipplePostResultCallback(
    private val fragment: CreateRipplePostFragment,
    private val action: Int,
) : ActivityResultCallback<ActivityResult> {

    /**
     * Each branch except action 5 acts only when the result code is RESULT_OK, so a cancelled
     * picker leaves the fragment unchanged.
     */
    override fun onActivityResult(result: ActivityResult) {
        when (action) {
            0 -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    val mediaList: ArrayList<MediaFile>?
                    if (data != null && data.hasExtra("MULTIPLE_DATA")) {
                        (fragment.activity as BaseActivity<*>).showProgress()
                        // When the multiple flag is true, the list is handed to MediaViewActivity
                        // through mediaViewLauncher and the method returns before mediaCount or
                        // addPickedMedia are touched, so counting is left to the handler of that
                        // launcher's result.
                        val isMultiple = result.data?.getBooleanExtra("MULTIPLE_DATA", false)
                        mediaList =
                            result.data?.getSerializableExtra(
                                "DEFAULT_MEDIA_FILE_DATA"
                            ) as ArrayList<MediaFile>?
                        (fragment.activity as BaseActivity<*>).hideProgress()
                        if (isMultiple == true) {
                            val view = Intent(fragment.requireActivity(), MediaViewActivity::class.java)
                            view.putExtra("mediaList", mediaList as ArrayList<MediaFile>)
                            fragment.mediaViewLauncher.launch(view)
                            return
                        }
                    } else {
                        mediaList =
                            result.data?.getSerializableExtra(
                                "DEFAULT_MEDIA_FILE_DATA"
                            ) as ArrayList<MediaFile>?
                    }

                    // Counts the files before they are added; for example, three picked files
                    // raise mediaCount by 3, while a null list adds 0 but is still passed to
                    // addPickedMedia.
                    fragment.mediaCount += mediaList?.size ?: 0
                    fragment.addPickedMedia(mediaList)

                }

            }

            // A single audio file comes back as a content Uri; the Uri and its resolved file path
            // must both be non-null, or the !! operators throw.
            1 -> {
                val data: Intent? = result.data
                val selectedAudioUri: Uri? = data?.data
                if (result.resultCode == Activity.RESULT_OK) {
                    val filePathIN =
                        FilePathTemp.getFilePathForN(selectedAudioUri!!, fragment.requireActivity())!!
                    // The first constructor argument receives a duration in action 2; a file
                    // picked here has no duration, so it gets 0.
                    val media = Media(
                        0, 0, 0, "AUDIO", filePathIN, null, null, 0
                    )
                    // Each audio entry goes into both allMedia and audioMedia, and mediaCount
                    // rises by one per entry so the counter stays equal to the number of entries
                    // added.
                    fragment.allMedia.add(media)

                    fragment.mediaCount += 1
                    fragment.audioMedia.add(media)
                    fragment.setupAudioRecycler(From.CreateRipplePostFragment)

                    fragment.binding.autoMultiText.setHint(R.string.say_something_about_this_post)
                }
            }

            // Recorded clips arrive as AudioModel items under "AUDIO_PATH", and each one becomes
            // an AUDIO Media with a missing duration stored as 0; for example, two clips raise
            // mediaCount by 2.
            2 -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    val audioPath = data?.getParcelableArrayListExtra<AudioModel>("AUDIO_PATH")
                    if (!audioPath.isNullOrEmpty()) {

                        for (audioModel: AudioModel in audioPath) {
                            val media = Media(
                                audioModel.duration ?: 0,
                                0, 0, "AUDIO", audioModel.audioPath, null, null, 0
                            )
                            fragment.allMedia.add(media)
                            fragment.mediaCount += 1
                            fragment.audioMedia.add(media)
                        }
                    }
                    // Runs even when the list was empty, so the audio recycler and the hint are
                    // refreshed on every OK result.
                    fragment.setupAudioRecycler(From.CreateRipplePostFragment)
                    fragment.binding.autoMultiText.setHint(R.string.say_something_about_this_post)
                }
            }

            // The photo path is read from fragment.outputFile, which must have been set before the
            // camera was launched; if it is null, the Media stores a null path.
            3 -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    val media = Media(
                        0, 0, 0, "PHOTO",
                        fragment.outputFile?.path,
                        null, null, 0
                    )
                    fragment.photoMedia.add(media)
                    fragment.allMedia.add(media)
                    fragment.mediaCount += 1
                    fragment.setupPhotoRecycler(From.CreateRipplePostFragment)

                    // Unlike the audio branches, the photo and video branches recompute the post
                    // button state from hasContent().
                    fragment.updatePostButtonState(fragment.hasContent())
                    fragment.binding.autoMultiText.setHint(R.string.say_something_about_this_post)
                }
            }

            4 -> {

                if (result.resultCode == Activity.RESULT_OK) {
                    // fragment.mediaFile must hold the recorded video's file, or the !! throws.
                    val media = Media(
                        0, 0, 0, "VIDEO",
                        fragment.mediaFile?.path!!, null, null, 0
                    )
                    fragment.videoMedia.add(media)
                    fragment.allMedia.add(media)
                    fragment.mediaCount += 1

                    fragment.setupVideoRecycler(From.CreateRipplePostFragment)

                    fragment.updatePostButtonState(fragment.hasContent())
                    fragment.binding.autoMultiText.setHint(R.string.say_something_about_this_post)
                }
            }

            // This branch follows a return from the storage settings screen, so it ignores the
            // result code and checks the storage manager grant directly; below API 30 it does
            // nothing.
            5 -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    if (Environment.isExternalStorageManager()) {
                        // With storage granted, it then asks Dexter for the microphone and camera
                        // permissions and passes the outcome to StorageLauncherPermissionListener.
                        Dexter.withContext(fragment.requireActivity())
                            .withPermissions(
                                Manifest.permission.RECORD_AUDIO,
                                Manifest.permission.CAMERA
                            )
                            .withListener(StorageLauncherPermissionListener(fragment))
                            .withErrorListener(CallbackDispatcher(13)).check()
                    } else {
                        AppUtils.toastError(
                            fragment.requireActivity(),
                            "Manage External Storage Permission is denied...."
                        )
                    }
                }
            }

            6 -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    // result.data must be non-null here, because Autocomplete reads the chosen
                    // place from that intent.
                    val place = Autocomplete.getPlaceFromIntent(result.data!!)
                    if (place.latLng != null) {
                        try {
                            // Shows the address if there is one, otherwise the place name.
                            fragment.binding.tvLocation
                                .text = (place.address ?: place.name)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // The label is made visible even if setting its text threw, but only for
                        // places that have coordinates.
                        fragment.binding.tvLocation.visibility = View.VISIBLE
                    }
                }
            }

            else -> {
                // Any other action reads the list from the "mediaList" extra, not from
                // "DEFAULT_MEDIA_FILE_DATA", and counts and adds it just as action 0 does.
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    val mediaList =
                        data?.getSerializableExtra("mediaList") as ArrayList<MediaFile>?
                    fragment.mediaCount += mediaList?.size ?: 0
                    fragment.addPickedMedia(mediaList)
                }
            }
        }
    }
}
