package com.weltezo.utility

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * A custom WebView
 */
class LollipopFixedWebView(context: Context, attrs: AttributeSet?) : WebView(getFixedContext(context), attrs) {
    /**
     * Runs before the WebView constructor, so it can only use the context argument.
     */
    companion object {
        // Context handed to the WebView; currently the given context unchanged
        private fun getFixedContext(context: Context): Context = context
    }
}
