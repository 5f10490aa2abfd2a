/*
 * Handles taps on the album-creation screen, with the constructor's action number choosing what a
 * tap does: 0 and 1 open the album bottom sheet, 2 passes closing to the host activity, 3 opens
 * the recipient picker, and any other value checks the form and submits the album. Every branch
 * reads or writes state held on the given FragmentCreateAlbum, such as its sheets, selected
 * friends, media list and recipient ids. Most branches call requireActivity, so the fragment must
 * be attached when a click arrives. Submission either hands the images to FileUploadUtility, with
 * the fragment as a callback target, or sends an AlbumCreationRequest through the fragment's
 * profile view model.
 */
package com.app.tripple.view.fragment.album

import android.view.View
import com.app.tripple.R
import com.app.tripple.model.request.AlbumCreationRequest
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.Connectivity
import com.app.tripple.utility.uploadfile.FileUploadUtility
import com.app.tripple.view.activities.FragmentActivity
import com.app.tripple.view.fragment.AlbumBottomSheet
import com.app.tripple.view.fragment.RecipientBottomFragment
import com.google.gson.Gson

/**
 * The action is fixed at construction and is the only input onClick switches on; the clicked view
 * itself is never read.
 */
class AlbumCreateClickListener(
    private val fragment: FragmentCreateAlbum,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Values 0 to 3 have fixed meanings; every other value, negatives included, takes the
        // submit branch.
        when (action) {
            0 -> {
                // The sheet is stored on the fragment and given its callbacks before it is shown,
                // so the sheet's results go back to this fragment. The tag check keeps it
                // from being shown twice.
                if (fragment.requireActivity().supportFragmentManager.findFragmentByTag(AlbumBottomSheet.TAG) == null)
                AlbumBottomSheet.getInstance(false, true).apply {
                    this@AlbumCreateClickListener.fragment.albumBottomSheet = this
                    this.setUpCallBackForFragments(this@AlbumCreateClickListener.fragment)
                }.apply {
                    // A newly created sheet is not yet added, so isVisible is false and show runs
                    // whenever the tag lookup found no sheet.
                    if (!this@AlbumCreateClickListener.fragment.albumBottomSheet.isVisible) this@AlbumCreateClickListener.fragment.albumBottomSheet.show(
                        this@AlbumCreateClickListener.fragment.requireActivity().supportFragmentManager,
                        AlbumBottomSheet.TAG
                    )
                }
            }

            // Same steps and arguments as action 0, so two different controls can open the same
            // sheet.
            1 -> {
                if (fragment.requireActivity().supportFragmentManager.findFragmentByTag(AlbumBottomSheet.TAG) == null)
                AlbumBottomSheet.getInstance(false, true).apply {
                    this@AlbumCreateClickListener.fragment.albumBottomSheet = this
                    this.setUpCallBackForFragments(this@AlbumCreateClickListener.fragment)
                }.apply {
                    if (!this@AlbumCreateClickListener.fragment.albumBottomSheet.isVisible) this@AlbumCreateClickListener.fragment.albumBottomSheet.show(
                        this@AlbumCreateClickListener.fragment.requireActivity().supportFragmentManager,
                        AlbumBottomSheet.TAG
                    )
                }
            }

            2 -> {
                // When the host is the app's FragmentActivity, that host decides how to close
                // creation; any other host just gets a back press, and a null activity makes this
                // a no-op.
                if (fragment.activity is FragmentActivity) {
                    (fragment.activity as FragmentActivity).onCloseCreate()
                } else {
                    fragment.activity?.onBackPressed()
                }
            }

            3 -> {
                // Only one recipient picker is shown at a time; a tap while it is attached does
                // nothing. The fragment's auth params, family, friends and current selection are
                // passed in so the picker starts from them.
                if (fragment.requireActivity().supportFragmentManager.findFragmentByTag(RecipientBottomFragment.TAG) == null)
                RecipientBottomFragment.getInstance(
                    headerMapResponse = fragment.authParams,
                    familyListResponse = fragment.familyMembers,
                    connectionListResponse = fragment.friends,
                    selectedListResponse = fragment.selectedFriends,
                    enableOnlyMe = true,
                    enableMyConnection = true
                ).apply {
                    // The picker is stored on the fragment, and its results are routed back to the
                    // fragment before it is shown.
                    fragment.recipientBottomFragment = this
                    this.setUpCallBackForFragments(this@AlbumCreateClickListener.fragment)
                }.apply {
                    if (!isVisible) show(
                        fragment.requireActivity().supportFragmentManager,
                        RecipientBottomFragment.TAG
                    )
                }
            }

            else -> {
                // A checked privacy switch means a private album, which needs recipients; an empty
                // tvRecipients label stops the submit with an error toast before connectivity is
                // checked.
                if (this.fragment.binding.swPrivacy.isChecked && this.fragment.binding.tvRecipients.text.toString() == "") {
                    AppUtils.toastError(
                        this.fragment.requireActivity(),
                        fragment.getString(R.string.please_select_recipient)
                    )
                } else {
                    // When offline, the submit stops here with a no-connectivity toast and nothing
                    // is uploaded or sent.
                    if (Connectivity.isConnected(fragment.requireActivity())) {
                        val recipientList = fragment.selectedUserIds
                        // Cleared first so that only the ids added during this tap are sent.
                        recipientList.clear()
                        // At least one entry from the adapter's finalImages() is required;
                        // otherwise the final else shows an error toast.
                        if (fragment.albumAdapter.finalImages().size != 0) {
                            if (fragment.binding.swPrivacy.isChecked) {
                                // Only a private album sends the selected friends' ids; a public
                                // one keeps recipientList empty at this point.
                                val selectedList = fragment.selectedFriends.map { it.id }
                                recipientList.addAll(selectedList)
                            }
                            // Drop every entry 0 from the recipient ids
                            if (recipientList.isEmpty() != true) {
                                recipientList.removeAll { it == 0 }
                            }
                            if (fragment.albumAdapter.finalImages().size == 0) {
                                val albumCreationJson = AlbumCreationRequest(
                                    description = fragment.binding.edAlbumDescription.text.toString(),
                                    is_public = if (fragment.binding.swPrivacy.isChecked) "0" else "1",
                                    medias = fragment.mediaList,
                                    name = fragment.binding.edAlbumName.text.toString(),
                                    recipients = recipientList.filterNotNull(),
                                    recipient_type = fragment.recipientType ?: fragment.getString(R.string.custom),
                                    nonMembers = fragment.nonMembers
                                )
                                fragment.profileViewModel.albumCreation(
                                    fragment.authParams,
                                    albumCreationJson
                                )
                            } else {
                                fragment.mediaList.clear()
                                // mediaList is rebuilt from the adapter's current images, with
                                // null entries dropped.
                                fragment.mediaList.addAll(fragment.albumAdapter.finalImages().filterNotNull())
                                val listOfImages: MutableList<String?> = mutableListOf()
                                // Entries with is_image "1" and media_url "add", both compared
                                // ignoring case, are removed, so they are neither uploaded nor
                                // sent. Example: urls a, b and ADD leave only a and b.
                                fragment.mediaList.removeAll {
                                    it?.is_image?.equals(
                                        "1",
                                        ignoreCase = true
                                    ) == true && it.media_url?.equals(
                                        "add",
                                        ignoreCase = true
                                    ) == true
                                }
                                // Urls are collected in mediaList order, and a null url is kept as
                                // null in listOfImages.
                                fragment.mediaList.forEach { media ->
                                    listOfImages.add(media?.media_url)
                                }
                                Gson().toJson(listOfImages)

                                if (listOfImages.isNotEmpty()) {
                                    // Null urls are filtered out before the upload, so [a, null]
                                    // uploads only a. No request is sent from this listener on
                                    // this path.
                                    FileUploadUtility.uploadingImages(
                                        fragment.requireActivity(),
                                        ArrayList(listOfImages.filterNotNull()),
                                        fragment
                                    )
                                    FileUploadUtility.clearS3Flags()
                                } else {
                                    if (fragment.mediaList.size == listOfImages.size) {
                                        listOfImages.forEachIndexed { i, s ->
                                            fragment.mediaList[i]?.media_url = s
                                        }
                                    }

                                    if (fragment.binding.swPrivacy.isChecked) {
                                        val selectedList = fragment.selectedFriends.map { it.id }
                                        recipientList.addAll(selectedList)
                                    }
                                    if (recipientList.isEmpty() != true) {
                                        recipientList.removeAll { it == 0 }
                                    }

                                    // is_public is the string "0" when the privacy switch is on
                                    // and "1" when it is off. recipient_type falls back to the
                                    // localized custom string when the fragment has none, and
                                    // recipients drops null ids and repeated ids.
                                    val params = AlbumCreationRequest(
                                        description = fragment.binding.edAlbumDescription.text.toString(),
                                        is_public = if (fragment.binding.swPrivacy.isChecked) "0" else "1",
                                        medias = fragment.mediaList,
                                        name = fragment.binding.edAlbumName.text.toString(),
                                        recipients = recipientList.filterNotNull().distinct(),
                                        recipient_type = fragment.recipientType ?: fragment.getString(R.string.custom),
                                        nonMembers = fragment.nonMembers
                                    )
                                    // The request goes out with the fragment's auth params; this
                                    // listener reads no result from the call.
                                    fragment.profileViewModel.albumCreation(
                                        fragment.authParams,
                                        params
                                    )
                                }
                            }
                        } else {
                            // Reached only when finalImages() is empty, even when the device is
                            // online and recipients are set.
                            AppUtils.toastError(
                                fragment.requireActivity(),
                                fragment.getString(R.string.please_add_some_image_in_album)
                            )
                        }
                    } else {
                        AppUtils.toastNoConnectivity(fragment.requireActivity())
                    }
                }
            }
        }
    }
}
