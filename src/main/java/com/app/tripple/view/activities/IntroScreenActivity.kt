/*
 * Runs an intro carousel. A ViewPager2 gets its pages from an adapter built with the fragment
 * manager and lifecycle, is kept in step with a TabLayout through TabLayoutMediator, and is styled
 * with a scaling page transformer plus horizontal item margins. PageChangeListener switches the
 * get-started view between active and inactive styles as pages are selected. The skip and
 * get-started views each get an IntroScreenClickListener with a different integer. The binding is
 * assigned in initUI and read in onCreate, and the page callback is registered in onCreate and
 * removed in onDestroy.
 */
package com.app.tripple.view.activities

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.viewpager2.widget.ViewPager2
import com.app.tripple.R
import com.app.tripple.adapter.IntroScreensSliderAdapter
import com.app.tripple.databinding.ActivityIntroScreenBinding
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.HorizontalMarginItemDecoration
import com.app.tripple.utility.mixpanel.MixPanelConstant
import com.app.tripple.utility.mixpanel.MixPanelUtility
import com.app.tripple.view.base.BaseActivity
import com.google.android.material.tabs.TabLayoutMediator

class IntroScreenActivity : BaseActivity<ActivityIntroScreenBinding>() {

    companion object {
        private const val DEFAULT_INDEX = 0
    }

    /**
     * Assigned only in initUI, but onCreate reads it right after super.onCreate, so initUI must
     * have run by then; otherwise lateinit access throws UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding: ActivityIntroScreenBinding
    private lateinit var pageChangeCallback: PageChangeListener

    override fun getLayout() = R.layout.activity_intro_screen

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewPager2 = viewBinding.viewpager2
        val adapter = IntroScreensSliderAdapter(supportFragmentManager, lifecycle, 3)
        viewPager2.adapter = adapter

        viewPager2.setCurrentItem(viewBinding.tabs.selectedTabPosition, true)
        TabLayoutMediator(viewBinding.tabs, viewPager2) { _, _ -> }.attach()
        viewPager2.offscreenPageLimit = 1

        val defaultItemSize = resources.getDimension(R.dimen._26sdp)
        // Padding is the sum of both dimensions: if they resolved to 26px and 56px, the
        // transformer would get 82px, along with 0.
        val pagerPadding = defaultItemSize + resources.getDimension(R.dimen._56sdp)
        val slideTransformer = SlideScalePageTransformer(pagerPadding, 0)
        viewPager2.setPageTransformer(slideTransformer)
        val itemPadding = HorizontalMarginItemDecoration(this, R.dimen._56sdp)
        viewPager2.addItemDecoration(itemPadding)
        pageChangeCallback = PageChangeListener(this)
        viewPager2.registerOnPageChangeCallback(pageChangeCallback)
        viewBinding.tvSkip.setOnClickListener(IntroScreenClickListener(this, 1))
        viewBinding.tvGetStarted.setOnClickListener(IntroScreenClickListener(this, 0))

        MixPanelUtility.screenCaptureEvent(MixPanelConstant.INTRO_SCREEN_ACTIVITY)
    }

    override fun initUI(binding: ViewDataBinding) {
        viewBinding = binding as ActivityIntroScreenBinding
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the callback registered in onCreate, so the pager stops calling into this
        // activity once it is destroyed.
        viewBinding.viewpager2.unregisterOnPageChangeCallback(pageChangeCallback)
    }

   class PageChangeListener(private val activity: IntroScreenActivity) :
        ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)

            // Position 2 gets the active style and every other position, including 0 and 1, gets
            // the inactive one, so the style is reset when the user swipes back.
            if (position == 2) {
                AppUtils.btnTextViewActiveStyle(activity, activity.viewBinding.tvGetStarted)
            } else {
                AppUtils.btnTextViewInactiveStyle(activity, activity.viewBinding.tvGetStarted)
            }
        }
    }
}
