/*
 * Hides the header's chat count text; nothing in the body suspends.
 */
package com.app.tripple.view.fragment.ripple.fragment

import android.view.View

internal suspend fun RippleFragment.updateChatCount() {
    binding.layoutHeaderItem.txtChatCount.visibility = View.GONE
}
