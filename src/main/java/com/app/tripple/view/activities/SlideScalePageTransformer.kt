package com.app.tripple.view.activities

import android.view.View
import androidx.viewpager2.widget.ViewPager2

/**
 * Page transformer for the intro screen and medical will pages.
 * Adjusts scale and translation based on swipe position.
 */
class SlideScalePageTransformer(
    private val translationFactor: Float,
    private val variant: Int
) : ViewPager2.PageTransformer {
    /**
     * A centred page has position 0 and its neighbours ±1. At ±1, scaleY is 1 − 0.25 = 0.75; at
     * ±0.5 it is 0.875. translationX pulls the page back against the swipe direction.
     */
    override fun transformPage(page: View, position: Float) {
        when (variant) {
            0 -> {
                // Intro screen transformer
                page.translationX = -translationFactor * position
                page.scaleY = 1 - kotlin.math.abs(position) * 0.25f
            }
            else -> {
                // Medical will transformer
                page.translationX = -translationFactor * position
                // Same math as variant 0, so every variant behaves identically.
                page.scaleY = 1 - kotlin.math.abs(position) * 0.25f
            }
        }
    }
}
