/*
 * Reloads the album detail on each swipe-to-refresh by calling the activity's loadAlbumDetail.
 */
package com.app.tripple.view.activities

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class AlbumDetailRefreshListener(private val activity: AlbumDetailActivity) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        activity.loadAlbumDetail()
    }
}
