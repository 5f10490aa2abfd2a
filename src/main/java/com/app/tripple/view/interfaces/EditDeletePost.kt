/*
 * Declares two callbacks with no arguments, one for editing and one for deleting.
 */
package com.app.tripple.view.interfaces

interface EditDeletePost {
    fun onEditPostClick()
    fun onDeletePostClick()
}
