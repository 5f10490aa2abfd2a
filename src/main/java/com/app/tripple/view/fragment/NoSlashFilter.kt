package com.app.tripple.view.fragment

/**
 * Predicate that is true exactly when the text holds no "/".
 */
private object NoSlashFilter : Function1<String, Boolean> {
    override fun invoke(text: String): Boolean {
        return !text.contains("/")
    }
}
