/*
 * Runs deferred slide and visibility changes on the home screen: action 0 slides up, 1 shows the
 * container, 2 opens the slide, and any other value makes the container invisible.
 */
package com.app.tripple.view.activities

import android.view.View
import com.app.tripple.R
import com.app.tripple.view.fragment.CreateRipplePostFragment

class HomeSlideRunnable(private val activity: HomeActivity,
                        private val action:Int): Runnable {
    override fun run() {
        when(action) {
            0-> activity.slideUp()
            1 -> activity.binding.container.visibility=View.VISIBLE
            2 -> {
                val fm = activity.supportFragmentManager
                // If frameLayout holds no fragment, setData is skipped and the slide still opens.
                val ft = fm.findFragmentById(R.id.frameLayout)
                    (ft as CreateRipplePostFragment?)
                        ?.setData(activity.mediaUris)

                activity.openSlide()
            }else -> activity.binding.container.visibility=View.INVISIBLE
        }
    }
}
