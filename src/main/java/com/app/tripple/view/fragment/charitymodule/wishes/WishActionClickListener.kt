/*
 * Turns taps on the create-wish screen into actions chosen by an integer code that is fixed when
 * the listener is built, so one instance is attached per view. The listener keeps no state of its
 * own: every branch reads and writes the FragmentCreateWish it holds, such as its binding,
 * publicFlag, selected friends, media list, requestParams and lastClickTime. The POST branch
 * gathers recipients and media, then either calls wishesViewModel.updateWishes at once or hands
 * file paths to FileUploadUtility with the fragment as target. Other branches open sheets, dialogs
 * or activities whose results return through launchers owned by the fragment.
 */
package com.app.tripple.view.fragment.charitymodule.wishes

import android.Manifest
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import android.view.View
import com.app.tripple.R
import com.app.tripple.model.response.wishes.WishMedia
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.DialogUtils
import com.app.tripple.utility.TargetScreen
import com.app.tripple.utility.uploadfile.FileUploadUtility
import com.app.tripple.view.activities.HomeActivity
import com.app.tripple.view.activities.audio.AudioRecordingActivity
import com.app.tripple.view.fragment.RecipientBottomFragment
import com.app.tripple.view.fragment.ripple.fragment.DeletePostCancelAction
import com.app.tripple.view.wish.BottomSheetPicker
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.google.gson.Gson
import com.karumi.dexter.Dexter
import com.app.tripple.utility.FriendsUtils
/**
 * Holds the owning fragment and one action code; the code never changes, so the same view always
 * takes the same branch.
 */
class WishActionClickListener(
    val fragment: FragmentCreateWish,
    private val action: Int
) : View.OnClickListener {

    /**
     * Action codes 0 to 10 map to the branches below; a code outside this set reaches the else
     * branch, which asks for media permissions.
     */
    companion object {
        private const val BACK = 0
        private const val FRIEND = 1
        private const val DELETE = 2
        private const val TB_ON = 3
        private const val TB_OFF_PUBLIC = 4
        private const val TV_VIEW_SHARE = 5
        private const val PHOTO_VIDEO = 6
        private const val ADDRESS = 7
        private const val CROSS = 8
        private const val POST = 9
        private const val TEXT = 10
    }

    override fun onClick(v: View?) {
        when (action) {
            BACK -> {
                (fragment.activity as HomeActivity).onBackPressed()
            }

            FRIEND -> {
                // A new recipient sheet is built on every tap from the fragment's current params,
                // family, friends and selection, and it is stored on the fragment before the
                // debounce check runs.
                fragment.recipientBottomFragment =
                    RecipientBottomFragment.getInstance(
                        fragment.requestParams,
                        fragment.familyMembers,
                        fragment.friends,
                        fragment.selectedFriends
                    )
                fragment.recipientBottomFragment.run {
                    // Inside run the receiver is the new sheet, so this hands the create-wish
                    // fragment to that sheet's setUpCallBackForFragments.
                    setUpCallBackForFragments(fragment)
                    val currentTime = System.currentTimeMillis()
                    // lastClickTime lives on the fragment, so the 1000 ms gate is shared across
                    // listener instances: taps at 5000 and 5600 ms are 600 ms apart, and the
                    // second tap is ignored.
                    if (currentTime - fragment.lastClickTime >= 1000) {
                        fragment.lastClickTime = currentTime
                        if (!fragment.recipientBottomFragment.isVisible) {
                            fragment.recipientBottomFragment.show(
                                fragment.requireActivity().supportFragmentManager,
                                RecipientBottomFragment.TAG
                            )
                        }
                    }
                }
            }

            DELETE -> {
                // Confirm runs DeleteWishAction bound to this fragment; cancel uses
                // DeletePostCancelAction, which is passed as-is without being constructed.
                DialogUtils.deleteItemDialog(
                    fragment.requireActivity(),
                    R.string.delete_wish_ques,
                    R.string.do_you_want_to_delete_wish,
                    DeleteWishAction(fragment),
                    DeletePostCancelAction,
                    fragment.getString(R.string.confirm),
                    fragment.getString(R.string.cancel)
                )
            }
            // The TB_ON view unchecks the friends toggle and the TB_OFF_PUBLIC view checks it; the
            // POST branch later reads this toggle.
            TB_ON -> {
                fragment.binding.tbOnOff.isChecked = false
            }
            TB_OFF_PUBLIC -> {
                fragment.binding.tbOnOff.isChecked = true
            }
            // publicFlag flips between "1" and "0". Any value other than "1" becomes "1", with the
            // share text deselected.
            TV_VIEW_SHARE -> {
                if(fragment.publicFlag == "1"){
                    fragment.binding.txtShare.isSelected  = true
                    fragment.publicFlag = "0"
                }else{
                    fragment.binding.txtShare.isSelected  = false
                    fragment.publicFlag = "1"
                }
            }


            PHOTO_VIDEO -> {
                val fileCount = fragment.mediaCount
                // At most five media items are allowed, and the picker is told how many slots
                // remain: with mediaCount 3 the gallery may add 2, while a count of 5 or more only
                // shows an error toast.
                if(fileCount < 5) {
                    // bottomSheet is a single instance kept on the fragment, so it is shown only
                    // when it is not already on screen.
                    if (!fragment.bottomSheet.isVisible) {
                        fragment.bottomSheet.setGalleryCount(5 - fileCount)
                        fragment.bottomSheet.show(fragment.requireActivity().supportFragmentManager, BottomSheetPicker.TAG)
                    }
                } else
                    AppUtils.toastError(fragment.requireActivity(),fragment.resources.getString(R.string.max_allowed_media_five))
            }

            ADDRESS -> {
                // The current form is captured into requestParams before the full-screen place
                // search opens.
                fragment.requestParams = fragment.buildRequestParams()
                // Only these four Place fields are requested, so only they are filled in the
                // returned Place.
                val fields =
                    listOf(
                        Place.Field.LAT_LNG,
                        Place.Field.ADDRESS,
                        Place.Field.ID,
                        Place.Field.NAME,
                    )

                // Start the autocomplete intent.
                val intent =
                    Autocomplete
                        .IntentBuilder(
                            AutocompleteActivityMode.FULLSCREEN,
                            fields,
                        ).build(fragment.requireActivity())


                // The chosen place comes back through fragment.placeLauncher, not through this
                // listener.
                fragment.placeLauncher.launch(intent)
            }

            CROSS -> {
                // Only the preview views change here; this branch does not touch mediaItems or
                // mediaCount.
                fragment.binding.ivSelectedImage.visibility = View.GONE
                fragment.binding.ivCrossIcon.visibility = View.GONE
                fragment.binding.llAddMedia.visibility = View.VISIBLE
            }

            POST -> {
                // The post button is disabled before any work, so further taps are ignored while
                // posting; nothing in this branch turns it back on.
                fragment.binding.tvPostBtn.isEnabled = false
                fragment.binding.tvPostBtn.isClickable = false
                val isFriend: Boolean = fragment.binding.tbOnOff.isChecked
                // friendIds is taken from fragment.selectedUserIds, and the steps below may add to
                // it and filter it.
                val friendIds = fragment.selectedUserIds
                // With the toggle checked, each selected friend is passed to
                // FriendsUtils.addFriend together with newList, and whatever ends up in newList is
                // appended to friendIds.
                if (isFriend){
                    val newList = ArrayList<Int>()
                    for (user in fragment.selectedFriends) {
                        FriendsUtils.addFriend(user, newList)
                    }
                    friendIds.addAll(newList)
                }
                if (friendIds.isNotEmpty()) {
                    // Removes every entry equal to 0.
                    friendIds.removeAll { it == 0 }
                }
                fragment.mediaItems.removeIf(removemptyfunction)
                val original = Gson().toJson(fragment.mediaItems)

                val list =  ArrayList<WishMedia>()


                // Items equal to a freshly constructed WishMedia() are left out of list. list
                // holds the same objects as mediaItems, so the wishMediaId changes below also show
                // in mediaItems.
                for(media in fragment.mediaItems){
                    if(media != WishMedia())
                        list.add(media)
                }
                val requestedS3Urls: ArrayList<String>

                val emptyarray =  Gson().toJson(list)
                /*
                In edit mode, only newly added media (wishMediaId == -1) is uploaded;
                if there is nothing new to upload, the wish is updated directly
                 */

                if (fragment.wishType == 1) {

                    if (list.isNotEmpty()) {
                        requestedS3Urls = ArrayList<String>().apply {
                            list.forEach {
                                // Only items still marked -1 contribute paths: first a non-empty
                                // thumbnail, then the mediaUrl when it is not null, so a new video
                                // with a thumbnail adds two entries.
                                if(it.wishMediaId == -1){
                                    if (it.thumbnail != null && !TextUtils.isEmpty(it.thumbnail))
                                        this.add(it.thumbnail ?: "")
                                    if (it.mediaUrl != null)
                                        this.add(it.mediaUrl ?: "")
                                }
                            }
                            // This runs only after the -1 check has collected the paths, and it
                            // then clears every wishMediaId in list; reversing the order would
                            // leave nothing to upload.
                            list.forEach { it.wishMediaId = null }
                        }.also {
                            val WishServiceUrls = Gson().toJson(it)
                            // No new media means no upload, so the wish is updated at once. The
                            // friends toggle sends "0" when checked and "1" when not.
                            // data!!.id throws if there is no wish data.
                            if (it.isEmpty()) {
                                fragment.wishesViewModel.updateWishes(
                                    fragment.requestParams,
                                    fragment.binding.etTitle.text.toString(),
                                    fragment.binding.etDescription.text.toString(),
                                    if(fragment.binding.tbOnOff.isChecked) "0" else "1",
                                    friendIds,
                                    list,
                                    fragment.selectedRecipientType ?: fragment.getString(R.string.custom),
                                    fragment.data?.id!!,
                                    fragment.nonMembers,
                                    fragment.placeId, fragment.formattedAddress, fragment.latitude, fragment.longitude, fragment.zipCode,fragment.location
                                )

                                // The return skips the upload steps below, which would otherwise
                                // run with an empty path list.
                                return
                            }
                        }
                    } else {
                        // With list empty, this loop does nothing, and updateWishes is sent an
                        // empty media list.
                        for (media in  list) {
                            media.wishMediaId = null
                        }
                        fragment.wishesViewModel.updateWishes(
                            fragment.requestParams,
                            fragment.binding.etTitle.text.toString(),
                            fragment.binding.etDescription.text.toString(),
                            if(fragment.binding.tbOnOff.isChecked) "0" else "1",
                            friendIds,
                            list,
                            fragment.selectedRecipientType ?: fragment.getString(R.string.custom),
                            fragment.data?.id!!,
                            fragment.nonMembers,
                            fragment.placeId, fragment.formattedAddress, fragment.latitude, fragment.longitude, fragment.zipCode,fragment.location
                        )

                        return
                    }
                }else{
                    // A new wish uploads every mediaItems entry: a non-empty thumbnail and then
                    // the mediaUrl, with a null mediaUrl added as an empty string.
                    requestedS3Urls = ArrayList<String>().apply {
                        fragment.mediaItems.forEach {
                            if (it.thumbnail != null && !TextUtils.isEmpty(it.thumbnail))
                                this.add(it.thumbnail ?: "")
                            this.add(it.mediaUrl ?: "")
                        }
                    }
                }
                val requestedS3Urlsjson = Gson().toJson(requestedS3Urls)
                val audios = ArrayList<String>().apply {
                    requestedS3Urls.forEach {
                        if (it.contains("/"))
                            this.add(it)
                    }
                }

                //Upload Images to S3
                requestedS3Urls.removeAll(FragmentCreateWishImageUrlFilter)
                val requestedS3Urlsjson1 = Gson().toJson(requestedS3Urls)
                // Only the URLs left after FragmentCreateWishImageUrlFilter are passed to the upload.
                FileUploadUtility.uploadingImages(fragment.requireActivity(), requestedS3Urls, fragment)
                FileUploadUtility.clearS3Flags()
            }


            TEXT -> {
                // Both TEXT and the else branch close dialogAudioOptions before doing anything
                // else.
                fragment.dialogAudioOptions.dismiss()
                // The recorder is given the current mediaCount and type 2; its result comes back
                // through fragment.audioRecordLauncher.
                val intent = Intent(fragment.requireActivity(), AudioRecordingActivity::class.java)
                    .putExtra("TO", TargetScreen.AudioRecorder)
                    .putExtra("MEDIA_COUNT", fragment.mediaCount)
                    .putExtra("type", 2)
                fragment.audioRecordLauncher.launch(intent)
            }

            else->{
                fragment.dialogAudioOptions.dismiss()
                // AudioOptionCallback wraps the fragment and is handed to whichever permission
                // listener is used below.
                val callback = AudioOptionCallback(fragment)
                // Android 13 (TIRAMISU) and later asks for the three READ_MEDIA permissions, using
                // a listener that also gets the fragment; older versions ask for external storage
                // read and write, using a listener that gets only the callback.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    Dexter.withContext(fragment.requireActivity())
                        .withPermissions(
                            Manifest.permission.READ_MEDIA_IMAGES,
                            Manifest.permission.READ_MEDIA_VIDEO,
                            Manifest.permission.READ_MEDIA_AUDIO
                        )
                        .withListener(FragmentCreateWishStoragePermissionListener(fragment, callback)).check();
                } else {
                    Dexter.withContext(fragment.requireActivity())
                        .withPermissions(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                        .withListener(FragmentCreateWishStoragePermissionCallbackListener(callback)).check();
                }
                // requestParams is rebuilt right after the Dexter request is sent, without waiting
                // for the permission outcome.
                fragment.requestParams = fragment.buildRequestParams()
            }
        }
    }
}
