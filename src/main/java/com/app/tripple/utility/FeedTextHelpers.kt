package com.app.tripple.utility

import com.app.tripple.model.response.ripple.Feed

/**
 * Text pieces of a feed card, written into the caller's StringBuilder.
 */
object FeedTextHelpers {

    /** "First Last" of the feed's author. */
    fun buildFeedName(feed: Feed, builder: StringBuilder, separator: Char): String =
        builder.append(feed.firstName ?: "").append(separator).append(feed.lastName ?: "").toString().trim()

    fun buildName(feed: Feed, builder: StringBuilder, separator: Char): String = buildFeedName(feed, builder, separator)

    fun appendLocation(feed: Feed, builder: StringBuilder, separator: Char): String = buildFeedName(feed, builder, separator)

    /** Appends the comment count and the separator, as in "3 " before "comments". */
    fun appendCommentCount(feed: Feed, builder: StringBuilder, separator: Char): StringBuilder =
        builder.append(feed.totalComments).append(separator)

    fun appendName(feed: Feed, builder: StringBuilder, separator: Char): StringBuilder =
        appendCommentCount(feed, builder, separator)
}
