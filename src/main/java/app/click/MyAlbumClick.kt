/*
 * Reports the album_id of the tapped album to MyAlbumAdapter's callBack; both modes make the same
 * call.
 */
package app.click

import android.view.View

import com.app.tripple.adapter.MyAlbumAdapter

class MyAlbumClick(
    private val adapter: MyAlbumAdapter,
    private val position: Int,
    private val mode: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                // The position is fixed at construction and indexes albumList at tap time, so it
                // must still be in range then.
                adapter.callBack.albumClick(adapter.albumList[position].album_id)
            }
            else -> {
                adapter.callBack.albumClick(adapter.albumList[position].album_id)
            }
        }
    }
}
