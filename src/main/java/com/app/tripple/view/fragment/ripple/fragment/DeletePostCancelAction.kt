/*
 * Callback that does nothing when invoked, wherever a no-argument action is required.
 */
package com.app.tripple.view.fragment.ripple.fragment

object DeletePostCancelAction:()->Unit{
    override fun invoke() {

    }
}
