package com.app.tripple.view.fragment.charitymodule.wishes

/**
 * Keeps a string exactly when it contains "/".
 */
internal object FragmentCreateWishImageUrlFilter : (String) -> Boolean {
    override fun invoke(it: String): Boolean = it.contains("/")
}
