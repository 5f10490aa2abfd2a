/*
 * Does nothing when invoked and holds no fragment reference.
 */
package com.app.tripple.view.fragment

class OtherProfileResendRequestCancelAction  : () -> Unit {
    override fun invoke() {
    }
}
