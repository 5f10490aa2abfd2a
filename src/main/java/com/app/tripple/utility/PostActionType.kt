/*
 * Names the kinds of action a user can take on a post.
 */
package com.app.tripple.utility

enum class PostActionType {
    Like,
    UnLike,
    Delete,
    Comment,
    SubCategory,
    Options
}
