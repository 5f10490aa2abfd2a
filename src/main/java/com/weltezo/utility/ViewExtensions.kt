package com.weltezo.utility

import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2

/** Calls onSelected with the position of each page that becomes selected. */
fun ViewPager2.onPageSelected(onSelected: (Int) -> Unit) {
    registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) = onSelected(position)
    })
}

/** Sets the view's start margin (in pixels) when its layout params have margins. */
fun View.setStartMargin(margin: Int) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        it.marginStart = margin
        layoutParams = it
    }
}
