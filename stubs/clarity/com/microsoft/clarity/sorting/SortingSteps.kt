// Stand-in for Microsoft Clarity's internal scheduled steps (com.microsoft.clarity:clarity, not served
// here) that app/dispatch/DispatchRunnable names. The Clarity stand-in records nothing, so the steps
// have nothing to do.
package com.microsoft.clarity.sorting

class G {
    companion object {
        @JvmStatic
        fun a(step: G) {}
    }
}

class T {
    companion object {
        @JvmStatic
        fun a(step: T) {}
    }
}
