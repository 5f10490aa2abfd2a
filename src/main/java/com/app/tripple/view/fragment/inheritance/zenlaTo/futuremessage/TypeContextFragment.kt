/*
 * Names the three kinds of future message: auto, timed and event.
 */
package com.app.tripple.view.fragment.inheritance.zenlaTo.futuremessage

enum class TypeContextFragment {
    AUTO,
    TIMED,
    EVENT
}
