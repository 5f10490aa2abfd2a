/*
 * Routes one click to a media, location or submit flow, chosen by the integer actionId fixed when
 * the listener is built. Most media branches first enforce a five-item limit against
 * fragment.mediaCount. They then do one of three things: request storage permission with a
 * follow-up action object, start an activity through one of the fragment's result launchers, or
 * show a dialog. The location branch asks for permissions through Dexter and picks its listener by
 * platform version. The fallback branch submits the post. It either starts uploads through
 * FileUploadUtility with the fragment as callback, or calls the view model's updateRipple or
 * createRipple when there is nothing to upload. All state is read from and written to the fragment
 * in place; this class holds nothing of its own.
 */
package com.app.tripple.view.fragment

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.view.View
import androidx.core.content.FileProvider
import com.app.tripple.R
import com.app.tripple.model.request.RipplePostCreationRequest
import com.app.tripple.model.request.Tag
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.ImageUtility
import com.app.tripple.utility.TargetScreen
import com.app.tripple.utility.uploadfile.FileUploadUtility
import com.app.tripple.view.activities.audio.AudioRecordingActivity
import com.weltezo.view.activity.WelteZoLauncher
import com.google.gson.Gson
import com.karumi.dexter.Dexter
import com.karumi.dexter.DexterBuilder
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import java.io.File

// Handles the click actions of CreateRipplePostFragment, selected by actionId.
class CreateRipplePostClickListener(val fragment: CreateRipplePostFragment, val actionId: Int) :
    View.OnClickListener {
    /**
     * The clicked view v is ignored, so behaviour depends only on actionId, and each button needs
     * its own instance with its own code.
     */
    override fun onClick(v: View?) {
        when (actionId) {
            // Action 5 opens the media picker. pendingMediaAction is set to 2 before the limit
            // test, so it is written even when the limit toast is shown. The test is an equality,
            // so only a count of exactly 5 blocks.
            5 -> {
                fragment.pendingMediaAction = 2
                if(fragment.mediaCount==5){
                    AppUtils.toastError(fragment.requireActivity(),fragment.getString(R.string.max_allowed_media_five))
                }else{
                    // Opening the picker is deferred to OpenMediaPickerAction, which receives the
                    // fragment and is handed to the fragment's storage permission request.
                    fragment.requestStoragePermission(OpenMediaPickerAction(fragment))
                }
            }

            // Action 1 picks an existing audio file. The audio options dialog is dismissed before
            // the limit test, so it closes even when the toast is shown.
            1 -> {
                fragment.audioOptionsDialog.dismiss()
                fragment.pendingMediaAction = 3
                if(fragment.mediaCount==5){
                    AppUtils.toastError(fragment.requireActivity(),fragment.getString(R.string.max_allowed_media_five))
                }else{
                    fragment.requestStoragePermission(OpenAudioPickerAction(fragment))
                }
            }

            // Action 0 records audio. The extras pass the target screen, the current mediaCount
            // and a type of 1, and the result comes back through audioRecordLauncher. No
            // permission is requested here.
            0 -> {
                fragment.audioOptionsDialog.dismiss()
                fragment.pendingMediaAction = 4
                if(fragment.mediaCount==5){
                    AppUtils.toastError(fragment.requireActivity(),fragment.getString(R.string.max_allowed_media_five))
                }else{
                    val intentVoiceRecord = Intent(fragment.requireActivity(), AudioRecordingActivity::class.java)
                        .putExtra("TO", TargetScreen.AudioRecorder)
                        .putExtra("MEDIA_COUNT", fragment.mediaCount)
                        .putExtra("type", 1)
                    fragment.audioRecordLauncher.launch(intentVoiceRecord)
                }
            }

            // Action 2 takes a still photo with the system camera. Unlike the other media actions,
            // it leaves pendingMediaAction unchanged.
            2 -> {
                if(fragment.mediaCount==5){
                    AppUtils.toastError(fragment.requireActivity(),fragment.getString(R.string.max_allowed_media_five))
                }else{
                    val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    try {
                        // The destination file is stored on fragment.outputFile before launch. If
                        // createImageFile returns null, nothing is launched, but the camera dialog
                        // is still dismissed below.
                        val photoFile: File? = ImageUtility.createImageFile(fragment.requireActivity())
                        fragment.outputFile = photoFile
                        photoFile?.also {
                            // FileProvider turns the file into a content URI under the authority
                            // held in a string resource. EXTRA_OUTPUT tells the camera app to
                            // write the full-size image there, and the two grant flags give that
                            // app read and write access to the URI.
                            val photoURI: Uri = FileProvider.getUriForFile(
                                fragment.requireActivity(),
                                fragment.getString(R.string.file_provider_authority),
                                it
                            )
                            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                            takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                            fragment.mediaPickerLauncher.launch(takePictureIntent)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    fragment.cameraOptionsDialog.dismiss()
                }
            }

            // Action 6 sets pendingMediaAction to 3, then only shows the audio options dialog,
            // skipping show() if the dialog is already on screen.
            6 -> {
                fragment.pendingMediaAction = 3
                if(fragment.mediaCount==5){
                    AppUtils.toastError(fragment.requireActivity(),fragment.getString(R.string.max_allowed_media_five))
                }else{
                    if (!fragment.audioOptionsDialog.isShowing) {
                        fragment.audioOptionsDialog.show()
                    }
                }
            }

            // Action 7 requests location permissions and does no media-limit test. On API 33 and
            // above it also asks for the granular image, video and audio read permissions and for
            // notifications, handled by PlacePermissionListener. Below API 33 it asks only for
            // fine and coarse location, handled by LocationOnlyPlacePermissionListener.
            7 -> {
                val permissionList: MultiplePermissionsListener
                val withActivity: DexterBuilder.MultiPermissionListener
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    withActivity =
                        Dexter.withContext(fragment.requireActivity())
                            .withPermissions(
                                Manifest.permission.READ_MEDIA_IMAGES,
                                Manifest.permission.READ_MEDIA_VIDEO,
                                Manifest.permission.READ_MEDIA_AUDIO,
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.POST_NOTIFICATIONS
                            )
                    permissionList = PlacePermissionListener(fragment)
                } else {
                    withActivity =
                        Dexter.withContext(fragment.requireActivity())
                            .withPermissions(
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION

                            )
                    permissionList = LocationOnlyPlacePermissionListener(fragment)
                }

                // check() starts the request, and the grant or denial results go to whichever
                // listener was chosen above.
                withActivity.withListener(permissionList).check()
            }

            // Action 3 records video and mirrors action 2. The differences: the file comes from
            // createVideoFile, it is stored on fragment.mediaFile, and the intent goes through
            // tagLauncher rather than mediaPickerLauncher.
            3 -> {
                if (fragment.mediaCount == 5) {
                    AppUtils.toastError(fragment.requireActivity(),fragment.getString(R.string.max_allowed_media_five))
                } else {
                    val intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
                    try {
                        val photoFile: File? = ImageUtility.createVideoFile(fragment.requireActivity())
                        fragment.mediaFile = photoFile

                        photoFile?.also {
                            val photoURI: Uri = FileProvider.getUriForFile(
                                fragment.requireActivity(),
                                fragment.getString(R.string.file_provider_authority),
                                it
                            )
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                            fragment.tagLauncher.launch(intent)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    fragment.cameraOptionsDialog.dismiss()
                }
            }

            // Action 4 sets pendingMediaAction to 1 and starts the in-app camera activity.
            4 -> {
                fragment.pendingMediaAction = 1
                if(fragment.mediaCount==5){
                    AppUtils.toastError(fragment.requireActivity(),fragment.getString(R.string.max_allowed_media_five))
                }else {
                    // The free slots are passed as the last launch argument; for example, a
                    // mediaCount of 2 gives 5 - 2 = 3.
                    val remaining = 5 - fragment.mediaCount
                    val cameraXIntent = WelteZoLauncher.launchDefaultActivity(
                        fragment.requireContext(),
                        false,
                        false,
                        remaining
                    )
                    fragment.cameraLauncher.launch(cameraXIntent)
                }
            }

            else -> {
                // Any other actionId submits the post. These two variables are assigned only in
                // the branches that build a request directly.
                var ripplePostModel: RipplePostCreationRequest
                var tag: Tag
                // The post button is disabled before any work, and again inside each branch.
                // Nothing in this method re-enables it.
                fragment.binding.tvPostBtn.setClickable(false)
                fragment.binding.tvPostBtn.setEnabled(false)
                // A non-null fragment.feed selects editing an existing ripple, using updateRipple
                // with its rippleId. A null feed selects a new post, using createRipple with a
                // null id.
                val ripple = fragment.feed
                val imageDisplayFilePath = fragment.selectedPaths
                val resultPaths = fragment.adapterItems
                val mediaList = fragment.allMedia
                val paramsRequest = fragment.requestParams
                if (ripple != null) {
                    fragment.binding.tvPostBtn.setClickable(false)
                    fragment.binding.tvPostBtn.setEnabled(false)
                    // The location is the trimmed text of tvLocation, and a blank value is stored
                    // as null.
                    fragment.location = fragment.binding.tvLocation.getText()?.toString()?.trim()
                    if (fragment.location?.isEmpty()!!) {
                        fragment.location = null
                    }
                    if (mediaList.size > 0) {
                        Gson().toJson(resultPaths)
                        val featureImages = ArrayList<String>()
                        // Only mediaUrls containing "/" go into featureImages; for example,
                        // "dir/a.jpg" is kept and "a.jpg" is not. Every item's rippleMediaId is
                        // cleared to null in place, whether or not its URL was kept.
                        for (i in mediaList.indices) {
                            if (mediaList[i].mediaUrl != null && !mediaList[i].mediaUrl.isNullOrEmpty() && (mediaList[i].mediaUrl?.contains("/") == true)) {
                                featureImages.add(mediaList[i].mediaUrl ?: "")
                            }
                            if (mediaList[i].rippleMediaId != null) {
                                mediaList[i].rippleMediaId = null
                            }
                        }
                        Gson().toJson(mediaList)
                        Gson().toJson(resultPaths)
                        Gson().toJson(featureImages)

                        // The thumbnail upload uses fragment.selectedPaths exactly as it already
                        // stands, with the fragment as callback and a constant of 2.
                        if (imageDisplayFilePath.isNotEmpty()) {
                            FileUploadUtility.uploadingThumbnailImages(
                                fragment.requireActivity(),
                                imageDisplayFilePath,
                                fragment, 2
                            )
                        }

                        // When there are paths to upload, the S3 flags are cleared first and the
                        // upload is started, and no update request is sent from here. When there
                        // are none, the update is sent at once with mediaList as medias.
                        if (featureImages.isNotEmpty()) {
                            FileUploadUtility.clearS3Flags()
                            FileUploadUtility.uploadingImages(
                                fragment.requireActivity(),
                                featureImages,
                                fragment
                            )
                        } else {
                            // Each tagged name loses its "@" in the post text; for example, "hi
                            // @Ann" with Ann tagged becomes "hi Ann". A null name makes the search
                            // text "@null", which is replaced by an empty string.
                            tag = Tag(fragment.taggedUsers)
                            for (i in fragment.taggedUsers.indices) {
                                fragment.ripplePostText = fragment.ripplePostText.replace(
                                    "@" + fragment.taggedUsers[i].name,
                                    fragment.taggedUsers[i].name ?: ""
                                )
                            }
                            // Only when no one is tagged is the text re-read from autoMultiText
                            // and trimmed. If that field is blank, the earlier ripplePostText is
                            // kept.
                            if (fragment.taggedUsers.isEmpty()) {
                                if (fragment.binding.autoMultiText.text.toString().trim().isNotEmpty()) {
                                    fragment.ripplePostText = fragment.binding.autoMultiText.text.toString().trim()
                                }
                            }

                            // Empty text is sent as null. privacyLevel maps 1 to PRIVATE, 2 to
                            // FAMILY, 3 to CONNECTIONS and 4 to PUBLIC; any other value sends a
                            // null visibility.
                            fragment.viewModel.updateRipple(
                                paramsRequest, RipplePostCreationRequest(
                                    ripple.rippleId,
                                    if (fragment.ripplePostText.isNotEmpty()) fragment.ripplePostText else null,
                                    location = fragment.location,
                                    medias = if (mediaList.isEmpty()) null else mediaList,
                                    visibility = when (fragment.privacyLevel) {
                                        1 -> "PRIVATE"
                                        2 -> "FAMILY"
                                        3 -> "CONNECTIONS"
                                        4 -> "PUBLIC"
                                        else -> null
                                    },
                                    tags = tag
                                )
                            )
                        }


                    } else {
                        // An edit with no media uses the same text, tag and visibility handling,
                        // with medias set to null.
                        tag = Tag(fragment.taggedUsers)
                        for (i in fragment.taggedUsers.indices) {
                            fragment.ripplePostText = fragment.ripplePostText.replace(
                                "@" + fragment.taggedUsers[i].name,
                                fragment.taggedUsers[i].name ?: ""
                            )
                        }
                        if (fragment.taggedUsers.isEmpty()) {
                            if (fragment.binding.autoMultiText.text.toString().trim().isNotEmpty()) {
                                fragment.ripplePostText = fragment.binding.autoMultiText.text.toString().trim()
                            }
                        }
                        fragment.viewModel.updateRipple(
                            paramsRequest, RipplePostCreationRequest(
                                ripple.rippleId,
                                if (fragment.ripplePostText.isNotEmpty()) fragment.ripplePostText else null,
                                location = fragment.location,
                                medias = null,
                                visibility = when (fragment.privacyLevel) {
                                    1 -> "PRIVATE"
                                    2 -> "FAMILY"
                                    3 -> "CONNECTIONS"
                                    4 -> "PUBLIC"
                                    else -> null
                                },
                                tags = tag
                            )
                        )
                    }

                } else {

                    // A new post, with no feed, follows the same button and location steps as the
                    // edit path.
                    fragment.binding.tvPostBtn.setClickable(false)
                    fragment.binding.tvPostBtn.setEnabled(false)
                    fragment.location = fragment.binding.tvLocation.getText()?.toString()?.trim()
                    if (fragment.location?.isEmpty()!!) {
                        fragment.location = null
                    }
                    if (mediaList.size > 0) {
                        // resultPaths is cleared and refilled with one entry per media item,
                        // holding mediaUrl or "" when that is null. Thumbnail URLs are appended to
                        // selectedPaths without clearing it, skipping null, empty and single-space
                        // values.
                        resultPaths?.clear()
                        // Collect thumbnail paths and media paths for upload
                        for (i in mediaList.indices) {

                            if (mediaList[i].thumbnailUrl != null && (!mediaList[i].thumbnailUrl.isNullOrEmpty() && mediaList[i].thumbnailUrl != " ")) {
                                imageDisplayFilePath.add(mediaList[i].thumbnailUrl!!)
                            }
                            resultPaths.add(mediaList[i].mediaUrl ?: "")
                        }

                        // Empty entries, and thumbnails whose URL starts with the static-map
                        // prefix, are dropped before upload. Collection.removeIf needs API 24 or
                        // later.
                        imageDisplayFilePath.removeIf{it -> (it.startsWith("https://api.mapbox.com") || it.isEmpty()) }

                        Gson().toJson(mediaList)
                        Gson().toJson(resultPaths)
                        Gson().toJson(imageDisplayFilePath)
                        if (imageDisplayFilePath.isNotEmpty()) {
                            FileUploadUtility.uploadingThumbnailImages(
                                fragment.requireActivity(),
                                imageDisplayFilePath,
                                fragment, 2
                            )
                        }
                        // The emptiness test runs before the same prefix filter is applied to
                        // resultPaths, and the filtered list is then passed to uploadingImages
                        // with the fragment as callback.
                        if (resultPaths.isNotEmpty()) {
                            resultPaths.removeIf{it -> (it.startsWith("https://api.mapbox.com") || it.isEmpty()) }
                            FileUploadUtility.uploadingImages(
                                fragment.requireActivity(),
                                resultPaths,
                                fragment
                            )
                        }
                    } else {
                        // A new post with no media is built with a null ripple id and medias set
                        // to null, and goes straight to createRipple.
                        tag = Tag(fragment.taggedUsers)
                        for (i in fragment.taggedUsers.indices) {
                            fragment.ripplePostText = fragment.ripplePostText.replace(
                                "@" + fragment.taggedUsers[i].name,
                                fragment.taggedUsers[i].name ?: ""
                            )
                        }
                        if (fragment.taggedUsers.isEmpty()) {
                            if (fragment.binding.autoMultiText.text.toString().trim().isNotEmpty()) {
                                fragment.ripplePostText = fragment.binding.autoMultiText.text.toString().trim()
                            }
                        }
                        ripplePostModel = RipplePostCreationRequest(
                            null,
                            if (fragment.ripplePostText.isNotEmpty()) fragment.ripplePostText else null,
                            location = fragment.location,
                            medias = null,
                            visibility = when (fragment.privacyLevel) {
                                1 -> "PRIVATE"
                                2 -> "FAMILY"
                                3 -> "CONNECTIONS"
                                4 -> "PUBLIC"
                                else -> null
                            },
                            tags = tag
                        )
                        Gson().toJson(ripplePostModel)
                        fragment.viewModel.createRipple(paramsRequest, ripplePostModel)
                    }
                    // On the new-post path the S3 flags are cleared after any uploads have
                    // started, whereas the edit path clears them just before starting its upload.
                    FileUploadUtility.clearS3Flags()


                }
            }
        }
    }
}
