/*
 * Builds a two-tab screen in which a pager holds RequestFragment and SentFragment. A
 * MagicIndicator tab strip is kept in step with that pager. The strip's CommonNavigator takes its
 * count and titles from tabTitles and draws a white rounded pill behind the current title. The
 * pager and the strip are linked both ways: tapping a title sets the pager page, and
 * ViewPagerHelper.bind moves the indicator when the page is swiped. The fragment also logs a
 * screen event and wires the back button.
 */
package com.app.tripple.view.fragment.family

import app.ui.click.FragmentBackClickListener
import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.app.tripple.R
import com.app.tripple.adapter.CharityPagerAdapter
import com.app.tripple.databinding.ActivityHomeBinding
import com.app.tripple.databinding.FragmentFamilyRequestBinding
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.mixpanel.MixPanelConstant
import com.app.tripple.utility.mixpanel.MixPanelUtility
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.base.BaseFragment
import com.app.tripple.utility.FontLoader as FontUtils
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView

class FamilyRequestFragment : BaseFragment<FragmentFamilyRequestBinding>() {

    /**
     * Assigned in onViewsInitialized; any read before that throws because the property is
     * lateinit.
     */
    internal lateinit var viewBinding: FragmentFamilyRequestBinding

    companion object {
        const val DEFAULT_TAB = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_family_request
    }

    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        viewBinding = binding as FragmentFamilyRequestBinding
        AppUtils.addNavigateIconForProfile(
            viewBinding.ivMyFamily,
            requireActivity() as BaseActivity<ActivityHomeBinding>
        )

        // The page order must match tabTitles: index 0, "Received", shows RequestFragment, and
        // index 1, "Sent", shows SentFragment.
        val fragment = arrayListOf<Fragment>()
        fragment.add(RequestFragment())
        fragment.add(SentFragment())

        viewBinding.viewPager.adapter = CharityPagerAdapter(this, fragment)

        MixPanelUtility.screenCaptureEvent(MixPanelConstant.FAMILY_REQUEST)

        val commonNavigator = CommonNavigator(requireActivity())
        // Adjust mode spreads the titles across the full width of the strip instead of letting
        // them scroll.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabTitles.size
            }

            override fun getIndicator(context: Context?): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // The pill is the navigator height minus 2dp and is offset 1dp, so it leaves a 1dp
                // gap above and below; for example, a 30dp strip gets a 28dp pill.
                val lineHeight =
                    context!!.resources.getDimension(R.dimen.common_navigator_height) - UIUtil.dip2px(
                        context, 1.0
                    ) * 2
                indicator.lineHeight = lineHeight.toFloat()
                indicator.roundRadius = UIUtil.dip2px(context, 10.0).toFloat()
                indicator.yOffset = UIUtil.dip2px(context, 1.0).toFloat()
                indicator.setColors(Color.WHITE)
                return indicator
            }

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                val clipPagerTitleView = ClipPagerTitleView(context)
                clipPagerTitleView.text = tabTitles[index]
                clipPagerTitleView.setTextFont(FontUtils.getTypeface(resources))
                clipPagerTitleView.setTextColor(Color.parseColor("#8E8C8C"))
                // Titles are drawn grey, and the darker clip colour shows where the white pill
                // covers the title.
                clipPagerTitleView.setClipColor(Color.parseColor("#1E263D"))
                clipPagerTitleView.setTextSize(resources.getDimension(R.dimen._11ssp))
                clipPagerTitleView.setOnClickListener { viewBinding.viewPager.currentItem = index }
                return clipPagerTitleView
            }
        }
        viewBinding.miRequestIndicator?.navigator = commonNavigator
        ViewPagerHelper.bind(viewBinding.miRequestIndicator, viewBinding.viewPager)

        viewBinding.ivBack.setOnClickListener(FragmentBackClickListener(this, 2))
    }

    /**
     * Initialized when the fragment is constructed, so it is ready before onViewsInitialized
     * builds the navigator that reads it.
     */
    private val tabTitles = arrayListOf("Received", "Sent")
}
