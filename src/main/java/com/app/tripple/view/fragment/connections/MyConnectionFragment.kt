/*
 * Builds a two-tab requests screen: a pager holding the received and sent connection-request
 * fragments, with a MagicIndicator tab strip above it. onViewsInitialized wires the header buttons
 * and creates the pager adapter. It then builds a CommonNavigator whose adapter draws one clipped
 * title per entry of tabTitles and a rounded white pill as the selection marker.
 * ViewPagerHelper.bind comes last so the strip follows pager scrolls, while each title's click
 * listener drives the pager the other way.
 */
package com.app.tripple.view.fragment.connections

import android.content.Context
import android.graphics.Color
import android.view.View

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

import com.app.tripple.utility.FontLoader
import com.app.tripple.R
import com.app.tripple.adapter.CharityPagerAdapter
import com.app.tripple.databinding.ActivityHomeBinding
import com.app.tripple.databinding.FragmentFamilyRequestBinding
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.mixpanel.MixPanelConstant
import com.app.tripple.utility.mixpanel.MixPanelUtility
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.base.BaseFragment

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView

class MyConnectionFragment : BaseFragment<FragmentFamilyRequestBinding>() {
    lateinit var binding: FragmentFamilyRequestBinding
    /**
     * Titles are matched to pages by position, so this order must equal the order fragments are
     * added below: index 0 is the received list, index 1 the sent list.
     */
    val tabTitles = arrayListOf("Received", "Sent")
    override fun getLayoutId(): Int {
        return R.layout.fragment_family_request
    }

    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        // Keeps the typed binding in the field so it stays reachable after this call returns.
        this.binding = binding as FragmentFamilyRequestBinding
        AppUtils.addNavigateIconForProfile(binding.ivMyFamily, requireActivity() as BaseActivity<ActivityHomeBinding>)
        binding.ivBack.setOnClickListener { requireActivity().onBackPressed() }
        binding.tvTitle.text = getString(R.string.requests)
        val fragments = arrayListOf<Fragment>()
        fragments.add(ConnectionRequestFragment(true))
        fragments.add(ConnectionSentFragment())
        val adapter = CharityPagerAdapter(this, fragments)
        binding.viewPager.adapter = adapter
        MixPanelUtility.screenCaptureEvent(MixPanelConstant.FAMILY_REQUEST)
        val commonNavigator = CommonNavigator(requireActivity())
        // Adjust mode spreads the two titles evenly across the strip width instead of sizing each
        // to its text.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabTitles.size
            }

            override fun getIndicator(context: Context?): IPagerIndicator? {
                val indicator = LinePagerIndicator(context)
                // The context is forced non-null here; the navigator supplies it when it builds
                // the indicator.
                val navigatorHeight :Float= context!!.resources.getDimension(R.dimen.common_navigator_height)
                val borderWidth :Float= UIUtil.dip2px(context, 1.0).toFloat()
                // The pill is inset by one dp at top and bottom. With a 40px strip and a 1dp
                // border of 3px, lineHeight is 40 - 2*3 = 34px, and a yOffset of 3px lifts it off
                // the bottom edge.
                val lineHeight :Float= navigatorHeight - 2 * borderWidth
                indicator.lineHeight = lineHeight
                indicator.roundRadius = UIUtil.dip2px(context, 10.0).toFloat()
                indicator.yOffset = borderWidth
                indicator.setColors(Color.WHITE)
                return indicator
            }

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                val clipPagerTitleView = ClipPagerTitleView(context)
                clipPagerTitleView.text = tabTitles[index]
                clipPagerTitleView.setTextFont(FontLoader.loadFont(resources))
                clipPagerTitleView.textColor = Color.parseColor("#8E8C8C")
                // The text shows in textColor while unselected and in clipColor across the
                // selected portion, revealed gradually as the pager swipes, so the active title
                // reads dark on the white pill.
                clipPagerTitleView.clipColor = Color.parseColor("#1E263D")
                // Each title view captures its own index, so tapping it jumps the pager to the
                // matching page.
                clipPagerTitleView.setOnClickListener { binding.viewPager.currentItem = index }
                return clipPagerTitleView
            }
        }
        binding.miRequestIndicator.navigator = commonNavigator
        // Binding after the navigator is set lets the strip follow the pager's scroll offsets and
        // page changes.
        ViewPagerHelper.bind(binding.miRequestIndicator, binding.viewPager)
    }

    companion object {
        const val initialTabIndex = 0
    }
}
