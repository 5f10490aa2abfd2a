/*
 * Handles the two buttons of the album picker: index 0 goes back, and any other index returns the
 * activity's pickedAlbums to the caller.
 */
package app.listeners.inheritance

import android.app.Activity
import android.content.Intent
import android.view.View
import com.app.tripple.model.response.profile.Album
import com.app.tripple.view.fragment.inheritance.PickAlbumActivity

class PickAlbumClickListener(val activity: PickAlbumActivity, val caseIndex: Int): View.OnClickListener {
    override fun onClick(view: View?) {
        when (caseIndex) {
            0 -> {
                activity.onBackPressed()
            }
            else -> {
                val resultIntent = Intent()
                /**
                 * add selected albums as arraylist in returning intent
                 */
                resultIntent.putExtra(
                    "pickedAlbum",
                    activity.pickedAlbums as ArrayList<Album>
                )
                // The result is set before finish so that the caller receives RESULT_OK with the
                // pickedAlbum list.
                activity.setResult(Activity.RESULT_OK, resultIntent)
                activity.finish()
            }
        }
    }
}
