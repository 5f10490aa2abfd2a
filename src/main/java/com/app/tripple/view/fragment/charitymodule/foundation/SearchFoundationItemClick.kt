/*
 * Handles taps on search results for SearchFoundationFragment. A bookmark tap sends the toggled
 * state to the server and updates the adapter row. A card tap opens the foundation detail screen
 * through the fragment's detailLauncher, so an OK result reloads the list.
 */
package com.app.tripple.view.fragment.charitymodule.foundation

import android.content.Intent
import com.app.tripple.adapter.AllFoundationAdapter
import com.app.tripple.adapter.RecyclerItemClick
import com.app.tripple.model.response.foundation_list.FoundationData
import com.app.tripple.view.activities.FoundationDetailActivity

class SearchFoundationItemClick(private val fragment: SearchFoundationFragment) : RecyclerItemClick{
    override fun onBookmarkClick(position: Int?, id: Int?, isBookMarked: Int?) {
        when {
            // Only 0 counts as unbookmarked; null or any other value takes the removal branch. The
            // adapter row changes at once, without waiting for the request.
            isBookMarked == 0 -> {
                fragment.viewModel.addRemoveBookMark(
                    fragment.queryParams,
                    id!!,
                    "1"
                )
                fragment.viewModel.addFoundationData((fragment.binding.rvFoundation.adapter as AllFoundationAdapter).updateBookmarkData(
                    true,
                    position!!
                ))
            }
            else -> {
                fragment.viewModel.addRemoveBookMark(
                    fragment.queryParams,
                    id!!,
                    "0"
                )
                fragment.viewModel.addFoundationData((fragment.binding.rvFoundation.adapter as AllFoundationAdapter).updateBookmarkData(
                    false,
                    position!!
                ))
            }
        }
    }

    override fun onFoundationClick(data: FoundationData, position: Int) {
        fragment.detailLauncher.launch(
            Intent(
                fragment.requireActivity(),
                FoundationDetailActivity::class.java
            ).putExtra("1", data).putExtra("POSITION", position)
        )
    }
}
