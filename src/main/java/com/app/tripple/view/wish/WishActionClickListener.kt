/*
 * Handles one action of the wish-creation screen, chosen by the integer id given at construction,
 * by reading and writing the activity's fields, view binding and view model directly. Ids 0 to 9
 * cover navigation, pickers, deletion and toggles, and any other id submits the wish. The post
 * action plays an animation and then, 200 ms later, runs a new listener with id -1, so submission
 * always goes through the else branch. Submission either calls updateWishes at once, when
 * wishType_Intent is 1 and no media needs uploading, or hands a sorted list of media strings to
 * FileUploadUtility.
 */
package com.app.tripple.view.wish

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import com.app.tripple.R
import com.app.tripple.model.response.wishes.WishMedia
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.DialogUtils
import com.app.tripple.utility.uploadfile.FileUploadUtility
import com.app.tripple.view.fragment.RecipientBottomFragment
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.google.gson.Gson

// WishActionClickListener class to handle click listener for various actions
class WishActionClickListener(
    private val activity: CreateWishesActivity,
    private val actionId: Int
) : View.OnClickListener {
    
    /**
     * The branch depends only on actionId; the clicked view is never read and is only passed along
     * when the post action re-enters.
     */
    override fun onClick(v: View?) {
        when (actionId) {
            // Back
            0 -> {
                activity.onBackPressed()
            }
            
            // Post button
            1 -> {
                activity.binding.ibCreatePost.let { button ->
                    activity.startAntiClockAnimation(button)
                    
                    // The delay lets the animation start before submission begins. Id -1 works
                    // only because it matches no numbered branch, so new actions must not take -1
                    // or any id a caller relies on to fall through.
                    Handler(Looper.getMainLooper()).postDelayed({
                        WishActionClickListener(activity, -1).onClick(v)
                    }, 200)
                }
            }
            
            // Recipient picker
            2 -> {
                // A new sheet is built on each tap while none is showing, from the activity's
                // current lists and selections.
                if (activity.supportFragmentManager.findFragmentByTag(RecipientBottomFragment.TAG) != null) return
                activity.recipientFragment = RecipientBottomFragment.getInstance(
                    activity.requestParams,
                    activity.familyMembers,
                    activity.friends,
                    activity.selectedFriends,
                )
                // Set up callback fragments
                activity.recipientFragment.setUpCallBackForFragments(activity)
                // A fragment just built by getInstance has not been shown yet, so this check
                // passes here; repeat taps are stopped by the tag lookup above instead.
                if (!activity.recipientFragment.isVisible)
                    activity.recipientFragment.show(
                        activity.supportFragmentManager, RecipientBottomFragment.TAG
                    )
            }
            
            // Delete wish
            3 -> {
                // Create a alert dialog for confirmation
                DialogUtils.deleteItemDialog(activity,
                    R.string.delete_wish_ques, R.string.do_you_want_to_delete_wish,
                    {
                        // Handle delete button click
                        activity.let { wishActivity ->
                            activity.wishesViewModel.deleteWishes(
                                wishActivity.requestParams, wishActivity.wishData?.id!!
                            )
                        }
                    }, {
                    },
                    activity.getString(R.string.confirm),
                    activity.getString(R.string.cancel)
                )
            }
            
            // Non-member switch off
            4 -> {
                // Branches 4 and 5 only set the switch, but at submission its state decides the
                // public flag and whether recipient ids are sent.
                activity.binding.tbOnOff.isChecked = false
            }
            
            // Non-member switch on
            5 -> {
                activity.binding.tbOnOff.isChecked = true
            }
            
            // Share toggle
            6 -> {
                // Each tap flips publicFlag, and the share label is selected exactly when the new
                // flag is "0". For example, "1" becomes "0" with the label selected, and the next
                // tap restores "1" with the label unselected.
                if (activity.publicFlag == "1") {
                    activity.binding.txtShare.isSelected = true
                    activity.publicFlag = "0"
                } else {
                    activity.binding.txtShare.isSelected = false
                    activity.publicFlag = "1"
                }
            }
            
            // Add media
            7 -> {
                // At most five media are allowed, and the picker is told how many slots remain.
                // For example, with 3 media attached, setGalleryCount receives 2.
                if (activity.mediaCount < 5) {
                    // Display the Bottom Sheet fragment
                    if (!activity.bottomSheet.isVisible) {
                        activity.bottomSheet.setGalleryCount(5 - activity.mediaCount)
                        activity.bottomSheet.show(
                            activity.supportFragmentManager, BottomSheetPicker.TAG
                        )
                    }
                } else {
                    AppUtils.toastError(
                        activity, activity.resources.getString(R.string.max_allowed_media_five)
                    )
                }
            }
            
            // Pick a place
            8 -> {
                // The post button state is refreshed before the user leaves for the place search.
                activity.updatePostButton(activity.isFormValid())

                // Set the fields to specify which types of place data to return after the user has made a selection.
                val fields = listOf(
                    com.google.android.libraries.places.api.model.Place.Field.LAT_LNG,
                    com.google.android.libraries.places.api.model.Place.Field.ADDRESS,
                    com.google.android.libraries.places.api.model.Place.Field.ID,
                    com.google.android.libraries.places.api.model.Place.Field.NAME
                )

                // The autocomplete screen returns only the four fields listed above, and its
                // result comes back through thirdLauncher in the activity.
                val intent: Intent = Autocomplete.IntentBuilder(
                    AutocompleteActivityMode.FULLSCREEN,
                    fields
                ).build(activity)
                activity.thirdLauncher.launch(intent)
            }
            
            // Remove selected media
            9 -> {
                // Only the views change here: the preview and its cross icon are hidden and the
                // add-media row is shown again, while mediaList and mediaCount are not touched.
                activity.binding.ivSelectedImage.visibility = View.GONE
                activity.binding.ivCrossIcon.visibility = View.GONE
                activity.binding.llAddMedia.visibility = View.VISIBLE
            }
            
            // Submit the wish
            else -> {
                activity.binding.let { mBinder ->
                    activity.let { mActivity ->
                        val requestParam = mActivity.requestParams
                        // With the switch on, the recipients become exactly the ids of
                        // selectedFriends, and every selected friend must have a non-null id or
                        // the !! throws.
                        if (mBinder.tbOnOff.isChecked) {
                            mActivity.selectedUserIds.clear()
                            mActivity.selectedUserIds.addAll(mActivity.selectedFriends
                                .map { it.id!! }.toMutableList())
                        }
                        // Remove every user id 0
                        if (mActivity.selectedUserIds.isNotEmpty()) {
                            // Id 0 is dropped from the recipients, so it is never sent.
                            mActivity.selectedUserIds.removeAll { it == 0 }
                        }
                        
                        // This removes entries from the activity's own mediaList in place, so
                        // media without a URL are gone for the later steps as well.
                        mActivity.mediaList.removeIf { it.mediaUrl.isNullOrEmpty() }
                        val mediaJson = Gson().toJson(mActivity.mediaList)
                        
                        // Keep only the media entries that are not empty
                        val mediaUrls = mActivity.mediaList.filter { it != WishMedia() }
                            .toMutableList()
                        val gh = Gson().toJson(mediaUrls)
                        val removableImageList: MutableList<String>
                        // This path calls updateWishes with the id of the current wishData, so it
                        // applies to an existing wish.
                        if (mActivity.wishType_Intent == 1) {
                            removableImageList = ArrayList<String>()
                            mediaUrls.forEach {
                                // Entries marked with wishMediaId -1 are queued for upload, with
                                // the thumbnail first when it is non-empty and then the URL. For
                                // example, one new video with a thumbnail adds two strings.
                                if (it.wishMediaId == -1) {
                                    if (it.thumbnail != null && !TextUtils.isEmpty(it.thumbnail)) {
                                        removableImageList.add(it.thumbnail?:"")
                                    }
                                    if (it.mediaUrl != null) removableImageList.add(it.mediaUrl?:"")
                                }
                            }
                            // After the queue is built, every wishMediaId is set to null, so the
                            // media sent to updateWishes carry no ids.
                            mediaUrls.forEach {
                                it.wishMediaId = null
                            }
                            val mediaJson = Gson().toJson(removableImageList)
                            
                            // Nothing new to upload: update the wish right away
                            if (removableImageList.isEmpty()) {
                                // The public flag is "1" when the non-member switch is off and "0"
                                // when it is on; only a private wish sends its recipient ids.
                                // wishData must be set, or the !! throws.
                                mActivity.wishesViewModel.updateWishes(
                                    requestParam,
                                    mBinder.etTitle.text.toString(),
                                    mBinder.etDescription.text.toString(),
                                    if (!mBinder.tbOnOff.isChecked) "1" else "0",
                                    if (mBinder.tbOnOff.isChecked) mActivity.selectedUserIds else ArrayList(),
                                    mediaUrls,
                                    mActivity.wishType ?: mActivity.getString(R.string.custom),
                                    mActivity.wishData?.id!!,
                                    mActivity.nonMembers,
                                    mActivity.placeId,
                                    mActivity.formattedAddress,
                                    mActivity.latitude,
                                    mActivity.longitude,
                                    mActivity.zipCode,
                                    mActivity.location
                                )
                                // The update has been issued, so nothing is uploaded and the
                                // upload step below is skipped.
                                return
                            }
                        } else {
                            // On any other path every remaining media entry is queued whatever its
                            // wishMediaId: the thumbnail and URL when a thumbnail exists,
                            // otherwise only the URL.
                            removableImageList = mActivity.mediaList.flatMap {
                                if(!it.thumbnail.isNullOrEmpty()) {
                                    listOf(it.thumbnail ?: "", it.mediaUrl ?: "")
                                } else
                                    listOf( it.mediaUrl ?: "")
                            }.toMutableList()
                        }
                        val imagesJson = Gson().toJson(removableImageList)
                        val newList = removableImageList.filter {
                            it.contains("/")
                        }.toMutableList()
                        // The queue is sorted in descending string order. For example, "a", "c",
                        // "b" becomes "c", "b", "a".
                        removableImageList.sortWith { first, second -> second.compareTo(first) }
                        val removableImageListJson = Gson().toJson(removableImageList)
                        
                        // The upload receives a copy of the sorted queue and the activity for both
                        // of its activity parameters.
                        FileUploadUtility.uploadingImages(mActivity, ArrayList(removableImageList), mActivity)
                        // The S3 flags are cleared right after the upload call returns.
                        FileUploadUtility.clearS3Flags()
                        
                    }
                }
            }
        }
    }
}
