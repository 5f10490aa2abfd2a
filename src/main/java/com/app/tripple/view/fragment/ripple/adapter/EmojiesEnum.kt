package com.app.tripple.view.fragment.ripple.adapter

/**
 * Reactions a post can carry, as the feed's emoji_color names them.
 */
enum class EmojiesEnum {
    LOVE,
    CARE
}
