package com.app.tripple.view.fragment.ripple.adapter

/**
 * Reaction names as a post's reaction line shows them: EmojiesEnum's names lowercased.
 */
@Suppress("EnumEntryName")
enum class EmojiesName {
    love,
    care
}
