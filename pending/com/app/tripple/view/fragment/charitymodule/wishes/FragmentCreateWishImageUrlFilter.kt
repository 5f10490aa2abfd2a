package com.app.tripple.view.fragment.charitymodule.wishes

import kotlin.text.StringsKt

/**
 * Keeps a string exactly when StringsKt.h returns true for it and "/".
 */
internal object FragmentCreateWishImageUrlFilter : (String) -> Boolean {
    override fun invoke(it: String): Boolean = StringsKt.h(it, "/")
}
