/*
 * Nine action kinds covering follows, likes, answer count and answer edits.
 */
package com.app.tripple.utility

enum class CouncilActionType {
    FOLLOW_USER,
    UNFOLLOW_USER,
    QUESTION_LIKE ,
    QUESTION_UNLIKE,
    ANSWER_COUNT,
    MY_ANSWER_EDIT,
    MY_ANSWER_DELETE,
    LIKE_PAGE,
    ANSWER_LIKE
}
