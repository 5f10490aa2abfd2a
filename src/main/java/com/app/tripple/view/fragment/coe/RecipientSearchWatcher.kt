/*
 * Filters the fragment's friends adapter as the user types, then chooses which of the no-data,
 * no-connection and connection views to show. The query is stored on the fragment first, so
 * updateVisibility reads the latest text once filtering is done.
 */
package com.app.tripple.view.fragment.coe

import android.text.Editable
import android.text.TextWatcher
import android.view.View

class RecipientSearchWatcher(
    private val fragment: SubCategoryDetailFragment
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // NO-OP
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // NO-OP
    }

    override fun afterTextChanged(s: Editable?) {
        fragment.searchQuery = s.toString()
        val filter = fragment.friendsAdapter?.filter
        if (filter != null) {
            // Visibility waits for the filter callback because the adapter's item count changes
            // only after the filter has published its results.
            filter.filter(fragment.searchQuery) { updateVisibility() }
        } else {
            updateVisibility()
        }
    }

    private fun updateVisibility() {
        when {
            // Case order matters: a non-empty query with matches shows the list, an empty query
            // shows the full list (and the no-connection state when friendList is empty), and
            // anything else means no matches.
            fragment.searchQuery!!.isNotEmpty() && fragment.friendsAdapter?.itemCount!! > 0 -> {
                fragment.hideNoData()

                fragment.noConnectionView?.visibility = View.VISIBLE
            }

            fragment.searchQuery!!.isEmpty() -> {
                fragment.hideNoData()

                if (fragment.friendList.isEmpty())
                    fragment.showNoConnection()

                fragment.noConnectionView?.visibility = View.VISIBLE
            }

            else -> {
                // Reached only for a non-empty query with no matching items; for example, "jo"
                // with 0 results shows the no-data view and hides noConnectionView.
                if (fragment.friendsAdapter?.itemCount!! <= 0) {
                    fragment.showNoData()

                    fragment.noConnectionView?.visibility = View.GONE
                }
            }
        }
    }
}
