/*
 * Filters the friends list as the user types a recipient search, then switches between the list,
 * the no-data views and the no-connection layout. It stores the text on the fragment and runs the
 * adapter's filter, updating visibility once filtering finishes, or at once when there is no
 * adapter.
 */
package com.app.tripple.view.fragment.coe

import android.text.Editable
import android.text.TextWatcher
import android.view.View

class BereavementSupportRecipientTextWatcher(private val fragment: BereavementSupportFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        fragment.searchQuery = s.toString()
        val filter = fragment.friendsAdapter?.filter
        if (filter != null) {
            // Filtering runs asynchronously, so visibility is updated in its completion callback,
            // once itemCount reflects the filtered rows.
            filter.filter(fragment.searchQuery) { updateVisibility() }
        } else {
            updateVisibility()
        }
    }

    private fun updateVisibility() {
        // A query with matches shows the list. An empty query shows the list, plus the
        // no-connection layout if there are no connections at all. A query with no matches shows
        // no-data and hides the list.
        if (fragment.searchQuery!!.isNotEmpty() && fragment.friendsAdapter?.itemCount!! > 0) {
            fragment.hideNoData()
            fragment.connectionsRecycler?.visibility = View.VISIBLE
        } else if (fragment.searchQuery!!.isEmpty()) {
            fragment.hideNoData()
            if(fragment.connectionList.isEmpty()){
                fragment.showNoConnection()
            }
            fragment.connectionsRecycler?.visibility = View.VISIBLE
        } else if (fragment.friendsAdapter?.itemCount!! <= 0) {
            fragment.showNoData()
            fragment.connectionsRecycler?.visibility = View.GONE
        }
    }
}
