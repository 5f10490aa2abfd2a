/*
 * Shows a two-page pager holding a deeds history fragment and an achievements fragment, with a tab
 * strip whose white rounded indicator slides behind the selected title. initUI casts the binding,
 * reads the starting page from the intent, wires the toolbar, builds the pager and navigator,
 * binds them together, and on each page change reads that page's fragment type to pick the filter
 * icon. The filter bottom-sheet fields are lateinit and never assigned here, so
 * onSelectionListener needs btnApply set before a selection arrives. Swiping is turned off, so
 * pages change only through tab clicks or code.
 */
package com.app.tripple.view.activities.deeds

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.Button
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.deeds.ui.DeedHistoryClickListener
import com.app.tripple.R
import com.app.tripple.adapter.PagerAdapter
import com.app.tripple.databinding.ActivityDeedHistoryBinding
import com.app.tripple.databinding.ActivityHomeBinding
import com.app.tripple.model.helper.DeedFilter
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.mixpanel.MixPanelConstant
import com.app.tripple.utility.mixpanel.MixPanelUtility
import com.app.tripple.view.activities.deeds.adapter.CategorySelectionListener
import com.app.tripple.view.activities.deeds.adapter.FilterAdapter
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.fragment.deeds.AchievementDeedsFragment
import com.app.tripple.view.fragment.deeds.HistoryDeedsFragment
import com.weltezo.utility.onPageSelected
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.app.tripple.utility.FontLoader
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView

class DeedHistoryActivity : BaseActivity<ActivityDeedHistoryBinding>(), CategorySelectionListener {

    internal lateinit var binding: ActivityDeedHistoryBinding
    var historyFragment: HistoryDeedsFragment? = null
    var achievementFragment: AchievementDeedsFragment? = null
    private lateinit var tabList: ArrayList<String>
    /**
     * Starting page read from the intent: 1 opens the achievements page, and any other value
     * leaves the pager on the deeds page.
     */
    private var fromType : Int  = 0
    /**
     * Built once when the activity object is created, so a token stored later is not picked up by
     * this map.
     */
    private val authParams = mapOf(
        "access_token" to preferenceHelper.get("access_token"),
        "language" to "en"
    )

    //filter dialog items
    var type: String = ""
    internal lateinit var bottomSheet: BottomSheetDialog
    internal lateinit var rvFilter: RecyclerView
    internal lateinit var btnApply: Button
    internal lateinit var filterAdapter: FilterAdapter

    override fun getLayout(): Int {
        return R.layout.activity_deed_history
    }

    override fun initUI(viewBinding: ViewDataBinding) {
        binding = viewBinding as ActivityDeedHistoryBinding
        fromType = intent.getIntExtra("fromType", defaultFromType)
        AppUtils.addNavigateIconForProfile(binding.layoutToolbar.imgRipple, this as BaseActivity<ActivityHomeBinding>)
        binding.layoutToolbar.imgBack.setImageResource(R.drawable.ic_arrow_back_ios)
        binding.layoutToolbar.txtSelect.visibility = View.GONE
        binding.layoutToolbar.imgFilter.visibility = View.VISIBLE

        binding.layoutToolbar.imgBack.setOnClickListener { onBackPressed() }

        binding.layoutToolbar.imgFilter.setOnClickListener(DeedHistoryClickListener(this, 1))

        //fragment add to view pager
        historyFragment = HistoryDeedsFragment()
        achievementFragment = AchievementDeedsFragment()
        val fragmentList = ArrayList<Fragment>()

        // Insertion order sets page indexes (history 0, achievements 1), which must line up with
        // tabList and the position check in onPageSelected.
        historyFragment?.let {fragmentList.add(it)}
        achievementFragment?.let {fragmentList.add(it)}
        val pagerAdapter = PagerAdapter(this, fragmentList)
        binding.viewPager.adapter = pagerAdapter


        val arrays = arrayOf(getString(R.string.deeds), getString(R.string.achievement))
        // Its size is the navigator's tab count, so it has to match the two fragments given to the
        // pager.
        tabList = arrayListOf(arrays[0], arrays[1])

        val navigator = CommonNavigator(this)
        navigator.isAdjustMode = true
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabList.size
            }

            override fun getIndicator(context: Context?): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // With a 40px navigator height and a 1dp border of 3px, the line is 40 - 2 * 3 =
                // 34px tall and is raised 3px, leaving a 3px margin above and below it.
                val height = context!!.resources.getDimension(R.dimen.common_navigator_height)
                val border = UIUtil.dip2px(context, 1.0).toFloat()
                indicator.lineHeight = height - 2 * border
                indicator.roundRadius = UIUtil.dip2px(context, 10.0).toFloat()
                indicator.yOffset = border
                indicator.setColors(Color.WHITE)
                // MODE_MATCH_EDGE stretches the line to the full width of the selected title.
                indicator.mode = LinePagerIndicator.MODE_MATCH_EDGE
                return indicator
            }

            @SuppressLint("NewApi")
            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                val clipPagerTitleView = ClipPagerTitleView(context)
                clipPagerTitleView.text = tabList[index]
                clipPagerTitleView.textSize = context!!.resources.getDimension(R.dimen._10ssp)
                clipPagerTitleView.setTextFont(FontLoader.loadFont(resources))
                clipPagerTitleView.textColor = Color.parseColor("#8E8C8C")
                clipPagerTitleView.clipColor = Color.parseColor("#000000")
                // Since swiping is disabled, these clicks are how the user changes pages.
                clipPagerTitleView.setOnClickListener { binding.viewPager.currentItem = index }
                return clipPagerTitleView
            }
        }

        binding.miRequestIndicator.navigator = navigator
        // Binding makes the indicator track the pager's scroll and selection.
        ViewPagerHelper.bind(binding.miRequestIndicator, binding.viewPager)

        // Page 0 reads the history fragment's type and any other page the achievements fragment's;
        // a null fragment or null type falls back to "All", which shows the unfiltered icon.
        binding.viewPager.onPageSelected { position ->
            type = if (position == 0) historyFragment?.type ?: "All"
            else achievementFragment?.type ?: "All"
            if (type.isNotEmpty() && type != "All") {
                binding.layoutToolbar.imgFilter.setImageResource(R.drawable.ic_filter_applied)
            } else {
                binding.layoutToolbar.imgFilter.setImageResource(R.drawable.ic_filter)
            }
        }

        // Set after the page listener is registered, so a page-change callback can refresh the
        // filter icon for the achievements page.
        if (fromType == 1){
            binding.viewPager.currentItem  = 1
        }
        disableSwipe()

        MixPanelUtility.screenCaptureEvent(MixPanelConstant.DEED_HISTORY_ACTIVITY)
    }

    private fun disableSwipe() {
        binding.viewPager.isUserInputEnabled = false
    }


    //filter items
    override fun onSelectionListener(category: DeedFilter, isSelected: Boolean) {
        type = category.filterName ?: ""
        AppUtils.btnTextViewActiveStyle(this, btnApply)
    }


    companion object {
        /**
         * Fallback when the intent has no fromType, which opens the deeds page.
         */
        const val defaultFromType = 0
    }
}
