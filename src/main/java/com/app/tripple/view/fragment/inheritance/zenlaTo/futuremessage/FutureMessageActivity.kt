/*
 * Hosts three pages (auto, timed and event future messages) in a ViewPager2 with a tab strip above
 * it, and wires the header buttons and back navigation. initUI builds the pager pages and the
 * navigator whose titles come from the titles list, binds the navigator to the pager, and reads
 * the "type" and "FROM" intent extras. Header clicks go to FutureMessageClickListener by index,
 * and typeExtra, set in initUI, later decides what onBackPressed does.
 */
package com.app.tripple.view.fragment.inheritance.zenlaTo.futuremessage

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.click.ItemClickDispatcher
import com.app.tripple.R
import com.app.tripple.adapter.PagerAdapter
import com.app.tripple.databinding.ActivityHomeBinding
import com.app.tripple.databinding.FragmentFutureMessageBinding
import com.app.tripple.utility.AppUtils
import com.app.tripple.view.activities.HomeActivity
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.fragment.inheritance.zenlaTo.futuremessage.auto.AutoMessageFragment
import com.app.tripple.view.fragment.inheritance.zenlaTo.futuremessage.event.EventMessageFragment
import com.app.tripple.view.fragment.inheritance.zenlaTo.futuremessage.timed.TimedMessageFragment
import com.app.tripple.utility.FontLoader
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView

class FutureMessageActivity : BaseActivity<FragmentFutureMessageBinding>() {

    /**
     * Tab labels by position; their order must match the fragments added to fragmentList in
     * initUI, since a title's index is also its page index.
     */
    private val titles = arrayListOf("Auto", "Timed", "Event")
    lateinit var binding: FragmentFutureMessageBinding
    /**
     * Stays empty unless the launching intent carries a "type" extra; onBackPressed compares it
     * with "notification".
     */
    private var typeExtra: String = ""

    override fun getLayout() = R.layout.fragment_future_message

    override fun initUI(binding: ViewDataBinding) {
        this.binding = binding as FragmentFutureMessageBinding
        AppUtils.addNavigateIconForProfile(this.binding.ivRipple, this as BaseActivity<ActivityHomeBinding>)
        val fragmentList: ArrayList<Fragment> = ArrayList()
        fragmentList.add(AutoMessageFragment())
        fragmentList.add(TimedMessageFragment())
        fragmentList.add(EventMessageFragment())
        binding.viewPager.adapter = PagerAdapter(this, fragmentList)
        // Swiping is disabled, so the user cannot move between pages by dragging.
        binding.viewPager.isUserInputEnabled = false
        val commonNavigator = CommonNavigator(this)
        // Adjust mode spreads the three titles across the full width.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount() = titles.size

            override fun getIndicator(context: Context?): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // The bar is the navigator height minus a 1dp margin top and bottom; for example,
                // a 40px height with 1dp = 3px gives a 34px bar, offset 3px so the gaps are equal.
                val lineHeight = context!!.resources.getDimension(R.dimen.common_navigator_height)
                val lineMargin = UIUtil.dip2px(context, 1.0).toFloat()
                indicator.lineHeight = lineHeight - 2 * lineMargin
                // A 10dp radius rounds the bar ends.
                indicator.roundRadius = UIUtil.dip2px(context, 10.0).toFloat()
                indicator.yOffset = lineMargin
                indicator.setColors(Color.WHITE)
                return indicator
            }

            @SuppressLint("NewApi")
            override fun getTitleView(context: Context?, index: Int): IPagerTitleView? {
                val clipPagerTitleView = ClipPagerTitleView(context)
                // index runs from 0 to getCount() - 1, so it always falls inside titles.
                clipPagerTitleView.text = titles[index]
                clipPagerTitleView.setTextFont(FontLoader.getFont(resources))
                // textColor is the unselected grey; clipColor is used for the part of the title
                // covered by the selected indicator.
                clipPagerTitleView.textColor = Color.parseColor("#8E8C8C")
                clipPagerTitleView.clipColor = Color.parseColor("#1E263D")
                clipPagerTitleView.textSize = resources.getDimension(R.dimen._11ssp)
                clipPagerTitleView.setOnClickListener(ItemClickDispatcher(this@FutureMessageActivity, index, 20))
                return clipPagerTitleView
            }
        }

        binding.miRequestIndicator.navigator = commonNavigator
        // Binding keeps the indicator position in step with the pager's current page.
        ViewPagerHelper.bind(binding.miRequestIndicator, binding.viewPager)

        // Indices 0, 1 and 2 select back, mail and the info dialog in FutureMessageClickListener.
        binding.ivBack.setOnClickListener(FutureMessageClickListener(this, 0))
        binding.imgMail.setOnClickListener(FutureMessageClickListener(this, 1))
        binding.imgEye.setOnClickListener(FutureMessageClickListener(this, 2))
        if (intent.hasExtra("type")) {
            typeExtra = intent.getStringExtra("type") ?: ""
        }
        if (intent.hasExtra("FROM"))  binding.ivRipple.setImageResource(R.drawable.ic_ripple_blue)
    }

    override fun onBackPressed() {
        // When opened from a notification, back goes to the home screen rather than just closing
        // this screen.
        if (typeExtra == "notification") {
            AppUtils.openHomeActivity(this, HomeActivity(), true)
        } else if (supportFragmentManager.fragments.size > 3) {
            supportFragmentManager.popBackStack()
        } else {
            // Sets the same "FROM" preference as the header back button before finishing.
            preferenceHelper.put("FROM",true)
            finish()
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
