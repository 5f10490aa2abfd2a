// Stand-in for Microsoft Clarity's internal web-view bridge (com.microsoft.clarity:clarity, not served
// here) that app/recipe/listener/FunctionPredicate and app/dispatch5/TaskRunnable name. The Clarity
// stand-in records nothing, so nothing is injected into web views.
package com.microsoft.clarity.bridge

import android.app.Activity
import android.webkit.WebView

class K {
    companion object {
        /** Tests [value] with [predicate]. */
        @JvmStatic
        fun a(predicate: (Any?) -> Boolean, value: Any?): Boolean = predicate(value)

        /** Attaches [handler] to [webView]; with nothing recorded there is nothing to attach. */
        @JvmStatic
        fun b(webView: WebView, handler: K) {}
    }
}

/** The bridge's activity hook; nothing is recorded. */
class m_2 {
    companion object {
        @JvmStatic
        fun a(receiver: m_2, enteredActivity: Activity) {}
    }
}
