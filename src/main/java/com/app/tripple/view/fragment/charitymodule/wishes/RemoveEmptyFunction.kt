package com.app.tripple.view.fragment.charitymodule.wishes

import com.app.tripple.model.response.wishes.WishMedia

/**
 * True for the empty WishMedia that stands for the add-media tile, so it is not sent as media.
 */
internal val removemptyfunction: (WishMedia) -> Boolean = { it == WishMedia() }
