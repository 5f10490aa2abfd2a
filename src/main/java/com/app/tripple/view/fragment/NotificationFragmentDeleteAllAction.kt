/*
 * Deletes all notifications with a null request, flagging the fragment to reload page one.
 */
package com.app.tripple.view.fragment

internal class NotificationFragmentDeleteAllAction(
    private val fragment: NotificationFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.reloadAll = true
        fragment.deleteNotifications(null)
    }
}
