/*
 * Handles the album detail screen's click actions, with each instance bound to one action code
 * fixed at construction. Back, select, delete and edit each read or change state held on
 * AlbumDetailActivity: its binding, the AlbumAdapter on rvAlbum, selectedImageList, hasLoaded and
 * the album fields. Select mode must be switched on before delete has ids to send.
 */
package com.app.tripple.view.activities

import android.content.Intent
import android.view.View

import com.app.tripple.R
import com.app.tripple.adapter.AlbumAdapter
import com.app.tripple.model.request.AlbumCreationRequest
import com.app.tripple.utility.AppUtils

/**
 * The action is one of the private constants below, and any other value falls to the edit branch.
 */
class AlbumDetailClickListener(private val activity: AlbumDetailActivity, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            BACK -> {
                activity.onBackPressed()
            }
            SELECT -> {
                // Selection mode cannot be toggled when the adapter's finalBindList holds exactly
                // one entry.
                if ((activity.binding.rvAlbum.adapter as AlbumAdapter).finalBindList.size != 1) {
                    // The button's label serves as the mode flag: "select" turns selection on, and
                    // any other label turns it off.
                    if (activity.binding.tvSelect.text == activity.getString(R.string.select)) {
                        activity.hasLoaded = true
                        activity.binding.tvSelect.text = activity.getString(R.string.cancel)
                        (activity.binding.rvAlbum.adapter as AlbumAdapter).selectUnselect(true)
                    } else {
                        activity.hasLoaded = false
                        // Leaving selection mode empties the chosen images and hides the delete
                        // bar, so no stale ids reach a later delete.
                        activity.selectedImageList.clear()
                        activity.binding.tvSelect.text = activity.getString(R.string.select)
                        (activity.binding.rvAlbum.adapter as AlbumAdapter).selectUnselect(false)
                        activity.binding.llDeleteItem.visibility = View.GONE
                    }
                }
            }
            DELETE -> {
                val result: ArrayList<Int> = arrayListOf()
                // Every selected entry must have a non-null album_media_id that parses as an Int,
                // or this throws before any request is built.
                activity.selectedImageList.forEach {
                    result.add(it?.album_media_id!!.toInt())
                }

                // The current album fields are copied unchanged, so the edit only removes the
                // listed media ids.
                val editAlbum = AlbumCreationRequest(
                    description = activity.albumDetailObj.description,
                    is_public = activity.albumDetailObj.is_public,
                    deleted_media_ids = result,
                    name = activity.albumDetailObj.album_name,
                    recipient_type = activity.albumDetailObj.recipient_type,
                    album_id = activity.albumId.toString()
                )
                activity.viewModel.editAlbum(
                    activity.authParams,
                    editAlbum
                )

                // The count picks the wording: 3 ids give items_deleted with "3", while 1 or 0 ids
                // give item_deleted.
                AppUtils.toastError(activity, if (result.size > 1) activity.getString(R.string.items_deleted, result.size.toString()) else activity.getString(R.string.item_deleted, result.size.toString()))
            }
            else -> {
                // Edit
                val intent = Intent(activity, EditAlbumActivity::class.java)
                intent.putExtra("ALBUM_ID", activity.albumId)
                // The album id goes out under "ALBUM_ID", and the result returns through the
                // activity's registered launcher.
                activity.activityLauncher.launch(intent)
            }
        }
    }
    private companion object {
        private const val BACK = 0
        private const val SELECT = 1
        private const val DELETE = 2
    }
}
