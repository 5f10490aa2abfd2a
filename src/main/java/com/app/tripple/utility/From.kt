/*
 * Defines four plain constants named after fragments, with no fields or behavior of their own.
 */
package com.app.tripple.utility

enum class From {
    CreateRipplePostFragment,
    RippleFragment,
    RippleFeedFragment,
    OtherProfileFragment
}
