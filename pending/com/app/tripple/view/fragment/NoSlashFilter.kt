package com.app.tripple.view.fragment

/**
 * Predicate that is true exactly when text.h("/") is false.
 */
private object NoSlashFilter : Function1<String, Boolean> {
    override fun invoke(text: String): Boolean {
        return !text.h("/")
    }
}
