/*
 * Formats a count with a singular or plural label for comments, answers, likes and members.
 */
package com.app.tripple.utility

object SuffixUtils {

    fun getCommentSuffix(isSpecialCategory: Boolean, counts: Int?): String {
        val suffixText =
            if (isSpecialCategory)
                // Singular only for non-null counts of at most 1 other than 0, so 1 gives "1
                // Comment" and 0 gives "0 Comments"; isSpecialCategory picks Comment over Answer.
                if (counts != null && (counts <= 1) && counts != 0)
                    "Comment"
                else
                    "Comments"
            else
                if (counts != null && (counts <= 1) && counts != 0)
                    "Answer"
                else
                    "Answers"

        // A null count prints as the text null, e.g. "null Answers".
        return "$counts $suffixText"
    }

    fun getLikeSuffix(likeCounts: Int?): String {
        val suffixText: String = if (likeCounts != null && (likeCounts <= 1) && likeCounts != 0)
            "Like"
        else
            "Likes"
        return "$likeCounts $suffixText"
    }

    fun getMemberSuffix(memberCount: Int?): String {
        val suffixText: String = if (memberCount != null && (memberCount <= 1) && memberCount != 0)
            "Member"
        else
            "Members"
        return "$memberCount $suffixText"
    }
}
