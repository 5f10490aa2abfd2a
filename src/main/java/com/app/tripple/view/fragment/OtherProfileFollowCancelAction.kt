/*
 * Does nothing when invoked; it takes no fragment and changes nothing.
 */
package com.app.tripple.view.fragment

class OtherProfileFollowCancelAction  : () -> Unit {
    override fun invoke() {
    }
}
