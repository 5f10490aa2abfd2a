/*
 * Handles taps on the album list screen, choosing behaviour from the action code fixed at
 * construction. Code 0 toggles the create-album panel, code 1 closes that panel or navigates back,
 * and any other code shows an informational dialog.
 */
package com.app.tripple.view.fragment.album

import android.view.View
import com.app.tripple.R
import com.app.tripple.utility.DialogUtils

class AlbumListClickListener(
    private val fragment: AlbumListFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            // The create fragment is attached before the button rotates and the panel slides up,
            // so the panel has content as it appears.
            0 -> {
                if (!fragment.binding.frameLayout.isShown) {
                    fragment.addCreateFragment(FragmentCreateAlbum())
                    fragment.startClockAnimation(fragment.binding.ibCreateAlbum)
                    fragment.slideUp()
                }else{
                    fragment.startAntiClockAnimation(fragment.binding.ibCreateAlbum)
                    fragment.slideDown()
                }
            }
            // An open panel is closed first, so back navigation happens only on a tap made while
            // the frame is hidden.
            1 -> {
                if (fragment.binding.frameLayout.isShown) {
                    fragment.startAntiClockAnimation(fragment.binding.ibCreateAlbum)
                    fragment.slideDown()
                } else fragment.activity?.onBackPressed()
            }
            else -> {
                DialogUtils.showInfoDialog(
                    fragment.requireActivity(),
                    fragment.getString(R.string.album),
                    R.string.album_eye_description,
                    0, { }
                )
            }

        }
    }
}
