/*
 * Handles the clicks of the album edit screen, with the mode given at construction choosing one of
 * four actions on the shared EditAlbumActivity: cancel and close, delete the album, save the
 * edits, or open the recipient picker. Saving reads the form straight from the activity's binding,
 * rebuilds the activity's selectedIds from its recipients, and hands an AlbumCreationRequest with
 * requestParams to the profile view model.
 */
package com.app.tripple.view.activities

import android.app.Activity
import android.view.View
import com.app.tripple.R
import com.app.tripple.model.request.AlbumCreationRequest
import com.app.tripple.model.response.profile.FriendsResult
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.Connectivity
import com.app.tripple.view.fragment.RecipientBottomFragment
import com.app.tripple.utility.RecipientMapper
class EditAlbumClickListener(private val activity: EditAlbumActivity, private val mode: Int) :
    View.OnClickListener {

    override fun onClick(v: View) {
        when (mode) {
            // Mode 0 returns RESULT_CANCELED so the caller can tell the screen was left without
            // saving.
            0 -> {
                activity.setResult(Activity.RESULT_CANCELED)
                activity.finish()
            }

            // Only starts the delete request; this branch neither sets a result nor finishes the
            // activity.
            1 -> {
                activity.profileViewModel.deleteAlbumDetail(
                    activity.requestParams,
                    activity.albumId
                )
            }

            2 -> {
                // A private album whose recipients label still shows the placeholder text has no
                // recipient chosen, so saving stops here with an error toast.
                if (activity.binding.swPrivacy.isChecked) {
                    if (activity.binding.tvRecipients.text.toString() == activity.getString(R.string.choose_recipient_s)) {
                        AppUtils.toastError(
                            activity,
                            activity.getString(R.string.please_select_recipient)
                        )
                        return
                    }
                }
                if (Connectivity.isConnected(activity)) {
                    // selectedIds is shared activity state, cleared on each save so ids from an
                    // earlier attempt are not sent twice.
                    activity.selectedIds.clear()
                    if (activity.binding.swPrivacy.isChecked) {
                        val list = activity.recipients
                        // The capacity is the recipients count when the list is a Collection,
                        // otherwise 10, and only presizes the buffer.
                        val arrayList = ArrayList<Int>(if (list is Collection<*>) list.size else 10)
                        // Collects the recipients' ids
                        for (result: FriendsResult in list) {
                            RecipientMapper.addId(result, arrayList)
                        }
                        activity.selectedIds.addAll(arrayList)
                    }
                    if (activity.selectedIds.isNotEmpty()) {
                        // Zero ids are dropped before sending; for example collected ids [4, 0, 9]
                        // become [4, 9].
                        activity.selectedIds.removeAll { it == 0 }
                    }
                    // The audience is the my-connections label whenever the connections list shows
                    // at least one item, and the literal "custom" otherwise.
                    val audience =
                        if (activity.binding.rvConnections.adapter != null && activity.binding.rvConnections.adapter?.itemCount!! > 0) {
                            activity.getString(R.string._my_connections)
                        } else {
                            "custom"
                        }
                    // is_public is the inverse of the privacy switch ("0" when checked), and
                    // recipients is sent only for a private album with at least one id left,
                    // otherwise null.
                    val albumRequest = AlbumCreationRequest(
                        description = activity.binding.edAlbumDescription.text.toString(),
                        is_public = if (activity.binding.swPrivacy.isChecked) "0" else "1",
                        name = activity.binding.edAlbumName.text.toString(),
                        recipient_type = audience,
                        recipients = if (activity.binding.swPrivacy.isChecked && activity.selectedIds.size != 0) activity.selectedIds else null,
                        album_id = activity.albumId.toString(),
                        nonMembers = activity.nonMembers
                    )

                    activity.profileViewModel.editAlbum(activity.requestParams, albumRequest)
                } else {
                    AppUtils.toastNoConnectivity(activity)
                }
            }

            else -> {
                // Any other mode builds a fresh recipient sheet from the activity's family
                // members, friends and current recipients, stores it in recipientBottomFragment
                // and registers the activity for its callbacks before showing it.
                activity.run {
                    recipientBottomFragment =
                        RecipientBottomFragment.getInstance(
                            requestParams,
                            familyMembers,
                            friends,
                            recipients,
                            true
                        ).also {
                            it.setUpCallBackForFragments(activity)
                        }
                    if (!recipientBottomFragment!!.isVisible) {
                        recipientBottomFragment!!.show(
                            supportFragmentManager,
                            RecipientBottomFragment.TAG
                        )
                    }
                }
            }
        }
    }
}
