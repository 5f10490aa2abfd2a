package com.app.tripple.listeners

import android.content.res.ColorStateList
import java.util.regex.Pattern

/**
 * Hashtag, mention and hyperlink each get an Int color, a ColorStateList, a nullable pattern and a
 * click listener. Only hashtag and mention expose a readable enabled flag and a text-change
 * listener. Hyperlink has just a setter for enabling and no change listener.
 */
interface SocialView {
    /**
     * Set TextView's hashtag text color.
     * @param color
     */
    var hashtagColor: Int
    /**
     * Set TextView's hashtag text colors.
     * @param color
     */
    var hashtagColors: ColorStateList?
    /**
     * Setter for [.isHashtagEnabled]
     * Highlight hashtag or not
     * @param enable
     */
    var isHashtagEnabled: Boolean
    /**
     * Set the pattern to be used to parse and highlight hashtags on the spannable.
     * @param pattern
     * A `Pattern` to be used for highlighting
     */
    var hashtagPattern: Pattern?

    /**
     * Add hashtag text change listener.
     * @param listener
     */
    fun setHashtagTextChangedListener(listener: OnChangedListener?)

    /**
     * Add hashtag text click listener.
     * @param listener
     */
    fun setOnHashtagClickListener(listener: OnClickListener?)

    /**
     * Set TextView's hyperlink text color.
     * @param color
     */
    var hyperlinkColor: Int
    /**
     * Set TextView's hyperlink text colors.
     * @param color
     */
    var hyperlinkColors: ColorStateList?
    /**
     * Set whether highlight hyperlink or not.
     * @param enabled
     */
    fun setHyperlinkEnabled(enabled: Boolean)

    /**
     * Set the pattern to be used to parse and highlight hyperlinks on the spannable.
     * @param pattern
     * A `Pattern` to be used for highlighting
     */
    var hyperlinkPattern: Pattern?

    /**
     * Add hyperlink text click listener.
     * @param listener
     */
    fun setOnHyperlinkClickListener(listener: OnClickListener?)

    /**
     * Set TextView's mention text color.
     * @param color
     */
    var mentionColor: Int
    /**
     * Set TextView's mention text colors.
     * @param color
     */
    var mentionColors: ColorStateList?
    /**
     * Set whether highlight mention or not.
     * @param enable
     */
    var isMentionEnabled: Boolean

    /**
     * Set the pattern to be used to parse and highlight mention on the spannable.
     * @param pattern
     * A `Pattern` to be used for highlighting
     */
    var mentionPattern: Pattern?

    /**
     * Add mention text change listener.
     * @param listener
     */
    fun setMentionTextChangedListener(listener: OnChangedListener?)

    /**
     * Add mention text click listener.
     * @param listener
     */
    fun setOnMentionClickListener(listener: OnClickListener?)

    /**
     * Get all hashtags have been highlight and removed symbol.
     * @return
     */
    val hashtags: List<String>?

    /**
     * Get all mentions have been highlight.
     * @return
     */
    val mentions: List<String>?

    /**
     * Get all hyperlinks have been highlight and removed symbol.
     * @return
     */
    val hyperlinks: List<String>?

    interface OnChangedListener
    /**
     * Both nested listener interfaces declare no methods. Objects passed to the setters therefore
     * carry no callback signature defined here.
     */
    interface OnClickListener
}
