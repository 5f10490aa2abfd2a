/*
 * Runs a six-page onboarding pager with tab indicators and a fade between pages. Next moves
 * forward one page, and on the last page (index 5) Next leads to LoginActivity, as Skip does on
 * any page. initUI must run first, because it assigns binding, which every other method reads. It
 * also writes preference flags, logs a screen event and wires the buttons, adapter, transformer
 * and tab mediator. A page-change callback relabels Next and hides Skip on the last page. That
 * callback is stored in pageChangeCallback so onDestroy can unregister it.
 */
package com.app.tripple.view.onboard

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import com.app.tripple.R
import com.app.tripple.databinding.ActivityOnBoardBinding
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.mixpanel.MixPanelConstant
import com.app.tripple.utility.mixpanel.MixPanelUtility
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.onboard.adapter.SlidingAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import kotlin.math.abs

class OnBoardActivity : BaseActivity<ActivityOnBoardBinding>() {

    lateinit var binding: ActivityOnBoardBinding
    private lateinit var pageChangeCallback: OnPageChangeCallback
    override fun getLayout(): Int {
        return R.layout.activity_on_board
    }

    override fun initUI(binding: ViewDataBinding) {
        this.binding = binding as ActivityOnBoardBinding
        // Writes isFirstLaunch as true here, and navigateToLogin writes it again, so the flag is
        // set even if the user never taps Skip or Next.
        preferenceHelper.put("isFirstLaunch", true)
        MixPanelUtility.screenCaptureEvent(MixPanelConstant.INTRO_SCREEN_ACTIVITY)
        listenViewPagerScroll()

        with(this.binding)
        {
            txtSkip.setOnClickListener { navigateToLogin() }
            btnNext.setOnClickListener {
                // The last page leads to login, the others move on to the next page
                if (viewPager.currentItem == 5) {
                    navigateToLogin()
                } else {
                    viewPager.currentItem = viewPager.currentItem + 1
                }
            }
        }
        // The page count 6 must stay in step with the index 5 checks in the Next handler and in
        // the page callback. If one changes without the others, Next either never reaches login or
        // shows the wrong label.
        val slidingAdapterMain = SlidingAdapter(supportFragmentManager, lifecycle, 6)
        preferenceHelper.put("dailyGuide", true)
        preferenceHelper.put("biometric_enable", false)
        this.binding.viewPager.adapter = slidingAdapterMain
        this.binding.viewPager.setCurrentItem(this.binding.tabs.selectedTabPosition, true)
        // Fades each page by its distance from centre: offset 0 gives alpha 1, a half-swiped page
        // at ±0.5 gives 0.5, and ±1 or beyond is clamped to 0.
        this.binding.viewPager.setPageTransformer { page, position ->
            page.alpha = (1 - abs(position)).coerceIn(0f, 1f)
        }
        // Links the tabs to the pager's pages; the empty configure callback leaves every tab
        // without text or an icon.
        TabLayoutMediator(
            this.binding.tabs, this.binding.viewPager,
            object : TabLayoutMediator.TabConfigurationStrategy {
                override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                }
            }).attach()

        listenViewPagerScroll()

    }

    override fun onDestroy() {
        super.onDestroy()
         // Unregisters the callback held in pageChangeCallback, the one most recently registered
         // by listenViewPagerScroll.
         binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
    }

    fun navigateToLogin() {
        preferenceHelper.put("isFirstLaunch", true)
        // NEW_TASK combined with CLEAR_TASK empties the task before login starts, so Back from
        // login cannot return to onboarding.
        startActivity(Intent(this, LoginActivity::class.java)
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        )
        finish()
    }

    // Makes the next button active and clickable
    private fun onValidateEntries() {
        binding.btnNext.setBackground(
            ContextCompat.getDrawable(this,
                R.drawable.button_rounded_corner_active)
        )
        // Called on every page selection, so the button is enabled again on every page, whatever
        // state it was in before.
        binding.btnNext.isClickable = true
        binding.btnNext.isEnabled = true
    }

    private fun listenViewPagerScroll() {
        pageChangeCallback = object : OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Index 5 is the last of the adapter's 6 pages. Skip becomes INVISIBLE rather than
                // GONE, so it keeps its layout space and the Next button does not shift.
                if (position == 5) {
                    binding.btnNext.text = getString(R.string.get_started)
                    binding.txtSkip.visibility = View.INVISIBLE
                    onValidateEntries()
                } else {
                    binding.btnNext.text = getString(R.string.next)
                    binding.txtSkip.visibility = View.VISIBLE
                    onValidateEntries()
                    // The extra AppUtils text styling is applied only on pages before the last
                    // one.
                    AppUtils.btnTextViewActiveStyle(this@OnBoardActivity, binding.btnNext)
                }
            }
        }
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }


}
