/*
 * Returns true only for an empty string or a single space, so "  " gives false.
 */
package com.app.tripple.view.fragment

private object BlankTextFilter : Function1<String, Boolean> {
    override fun invoke(text: String): Boolean {
        return text.isEmpty() || text == " "
    }
}
