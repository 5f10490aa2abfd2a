/*
 * Handles every tap on the album creation screen, where the action code given at construction
 * picks the behaviour: 0 opens the album bottom sheet, 1 closes the screen, 2 animates the create
 * button and posts a delayed action, and 3 builds and shows the recipient picker. Any other code
 * validates the form and submits the album. The listener keeps no state of its own. It reads and
 * changes the activity's lists, such as mListData and mImageData, and those changes stay on the
 * activity after the tap.
 */
package com.app.tripple.view.activities

import android.os.Handler
import android.os.Looper
import android.view.View
import com.app.tripple.R
import com.app.tripple.model.request.AlbumCreationRequest
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.Connectivity
import com.app.tripple.utility.uploadfile.FileUploadUtility
import com.app.tripple.view.fragment.AlbumBottomSheet
import com.app.tripple.view.fragment.RecipientBottomFragment

class AlbumClickListener(private val activity: AlbumActivity, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // The visibility check keeps a second tap from showing the sheet again while it is
                // already on screen.
                if (!activity.bottomSheet.isVisible) activity.bottomSheet.show(activity.supportFragmentManager, AlbumBottomSheet.TAG)
            }
            1 -> {
                activity.finish()
            }
            2 -> {
                activity.startClockAnimation(activity.viewBinding.ibCreateAlbum)
                // The action is posted to the main looper 150 ms later, so the clock animation has
                // started before it runs.
                Handler(Looper.getMainLooper()).postDelayed(ActivityActionRunnable(activity, 1), 150)
            }
            3 -> {
                // A new picker is built on each tap from the activity's current member, friend and
                // selected lists, so it reflects the latest selection.
                activity.recipientBottomFragment = RecipientBottomFragment.getInstance(activity.requestParams, activity.mFamilyMemberList, activity.mFriendList, activity.mSelectedCustomFriends, true)
                activity.recipientBottomFragment.setUpCallBackForFragments(activity)
                if (!activity.recipientBottomFragment.isVisible) activity.recipientBottomFragment.show(activity.supportFragmentManager, RecipientBottomFragment.TAG)
            }
            else -> {
                // A private album (switch on) needs at least one recipient, judged by the
                // recipients label being empty.
                if (activity.viewBinding.swPrivacy.isChecked && activity.viewBinding.tvRecipients.text.toString() == "") AppUtils.toastError(activity, activity.getString(R.string.please_select_recipient))
                else {
                    if (Connectivity.isConnected(activity)) {
                        if (activity.imageAdapter.finalImages().size != 0) {
                            if (activity.viewBinding.swPrivacy.isChecked) {
                                // When the switch is on, the ids of the selected custom friends
                                // are added to the recipient list, and null ids are dropped.
                                activity.mListData.addAll(activity.mSelectedCustomFriends.mapNotNull { it.id })
                            }
                            if(activity.mListData.isNotEmpty()) {
                                // Zero ids are stripped before sending, so an entry such as [0, 5]
                                // becomes [5].
                                activity.mListData.removeAll { it == 0 }
                            }
                            if (activity.imageAdapter.finalImages().size == 0) {
                                val albumCreationRequest = AlbumCreationRequest(
                                    activity.viewBinding.edAlbumDescription.text.toString(),
                                    if (activity.viewBinding.swPrivacy.isChecked) "0" else "1",
                                    activity.mImageData,
                                    name = activity.viewBinding.edAlbumName.text.toString(),
                                    recipient_type = activity.mRecipientsType ?: activity.getString(R.string.custom),
                                    recipients = activity.mListData
                                )
                                activity.profileViewModel.albumCreation(activity.requestParams, albumCreationRequest)
                            } else {
                                // The image list is rebuilt from the adapter, null entries and
                                // null media URLs are dropped, and the remaining URLs are handed
                                // to the upload utility with the activity as its receiver.
                                activity.showProgress()
                                activity.mImageData.clear()
                                activity.mImageData.addAll(activity.imageAdapter.finalImages())
                                val imageList: MutableList<String?> = ArrayList<String?>()
                                activity.mImageData.removeIf { it == null }
                                for (image in activity.mImageData) { imageList.add(image?.media_url) }
                                FileUploadUtility.uploadingImages(activity, ArrayList(imageList.filterNotNull()), activity)
                                FileUploadUtility.clearS3Flags()
                            }
                        } else AppUtils.toastError(activity, activity.getString(R.string.please_add_some_image_in_album))
                    } else AppUtils.toastNoConnectivity(activity)
                }
            }
        }
    }
}
