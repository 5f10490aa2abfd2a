package com.app.tripple.view.activities

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.app.tripple.R

/**
 * Asks before deleting the album open in EditAlbumActivity. Confirming sends the delete; the
 * activity's delete observer reports the result and closes the screen.
 */
class DeleteAlbumDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = requireActivity() as EditAlbumActivity
        return AlertDialog.Builder(activity)
            .setTitle(R.string.delete_album_title)
            .setMessage(R.string.delete_album_message)
            .setPositiveButton(R.string.delete) { _, _ ->
                activity.profileViewModel.deleteAlbumDetail(activity.requestParams, activity.albumId)
            }
            .setNegativeButton(R.string.cancel, null)
            .create()
    }
}
