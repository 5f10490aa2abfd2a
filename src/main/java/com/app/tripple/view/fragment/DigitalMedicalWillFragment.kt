/*
 * Shows a two-page screen whose pages are ZenlaToFragment and MedicalWillFragment, held in a
 * ViewPager2 with swiping turned off, so pages change only through the tab strip or code. A
 * MagicIndicator CommonNavigator draws the two tabs, and a page-change callback shows or hides the
 * lawyer button and swaps the eye icon to match the selected page. The profile picture and
 * notification icon open FragmentActivity with a TargetScreen extra under the "TO" key. An
 * activity-scoped view model can show the lawyer button again. The binding field must be set in
 * onViewsInitialized before any tab click reads it.
 */
package com.app.tripple.view.fragment

import android.content.Context
import android.content.Intent
import android.graphics.Color
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.app.tripple.R
import com.app.tripple.adapter.CharityPagerAdapter
import com.app.tripple.databinding.FragmentNav2Binding
import com.app.tripple.utility.TargetScreen
import com.app.tripple.view.activities.FragmentActivity
import com.app.tripple.view.activities.HomeActivity
import com.app.tripple.view.base.BaseFragment
import com.app.tripple.view.fragment.inheritance.ZenlaToFragment
import com.app.tripple.view.fragment.inheritance.MedicalWillFragment
import com.app.tripple.viewmodel.ZenlaToViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import com.app.tripple.utility.FontLoader
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView
import android.view.View

class DigitalMedicalWillFragment : BaseFragment<FragmentNav2Binding>(), View.OnClickListener {

    /**
     * Set at the start of onViewsInitialized; OnViewClickListener reads it, and reading it before
     * then throws UninitializedPropertyAccessException.
     */
    internal lateinit var binding: FragmentNav2Binding
    /**
     * Koin's sharedViewModel scopes this to the host activity, so other fragments in that activity
     * get the same instance.
     */
    private val viewModel by sharedViewModel<ZenlaToViewModel>()

    /**
     * The order must match fragmentsList below, because tab index n selects pager page n; the size
     * also sets the tab count.
     */
    private val tabTitles = arrayListOf("Digital Will", "Medical Will")

    override fun getLayoutId() = R.layout.fragment_nav2

    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        this.binding = binding as FragmentNav2Binding
        // The create-post icon is changed only when the host is a HomeActivity.
        if (activity is HomeActivity) {
            (activity as HomeActivity).binding.let {
                it.ibCreatePost.setImageResource(R.drawable.ic_create_icon)
            }
        }
        (requireActivity() as HomeActivity).binding.flCreatePost.visibility = View.VISIBLE
        binding.civProfilePic.setOnClickListener(this)
        binding.ivNotification.setOnClickListener(this)
        binding.imgMarketPlace.setOnClickListener(DigitalMedicalWillClickListener(this, 0))
        binding.tvLawyerDetails.setOnClickListener(DigitalMedicalWillClickListener(this, 1))
        // Opens the legacy vault video screen only when hosted in HomeActivity; in any other host
        // the click does nothing.
        binding.imgEye.setOnClickListener {
            if (activity is HomeActivity) {

                (activity as HomeActivity).startActivity(
                    Intent(
                        requireContext(),
                        com.app.tripple.view.activities.FragmentActivity::class.java
                    ).putExtra(
                        "TO",
                        TargetScreen.LegacyVaultVideo
                    )
                )
            }
        }

        val fragmentsList: ArrayList<Fragment> = ArrayList()
        fragmentsList.add(ZenlaToFragment())
        fragmentsList.add(MedicalWillFragment())

        val adapter = CharityPagerAdapter(this, fragmentsList)
        // With swiping off, only tab clicks and setCurrentItem calls move between pages.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.adapter = adapter
       // Registered before the setCurrentItem jump below, so that jump also gets the page-1 button
       // and icon state.
       binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Page 0 shows the lawyer button with the closed-eye icon; any other page hides
                // the button and shows the open eye.
                if (position==0) {
                    binding.tvLawyerDetails.visibility = View.VISIBLE
                    binding.imgEye.setImageResource(R.drawable.ic_eye_close)
                }else {
                    binding.tvLawyerDetails.visibility = View.GONE
                    binding.imgEye.setImageResource(R.drawable.ic_eye_open)
                }

            }
        })

        arguments
        if(arguments!=null) {
            // getBoolean returns false when the key is absent, so the pager stays on the first
            // page. The pager is not laid out yet, so it jumps: a smooth scroll would find no page
            // to scroll from and stop.
            if (arguments!!.getBoolean("MedicalWill")) {
               binding.viewPager.setCurrentItem(1, false)
            }
        }

        val commonNavigator = CommonNavigator(requireActivity())
        // Adjust mode stretches the two tabs to share the navigator's full width.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount() = tabTitles.size

            override fun getIndicator(context: Context?): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // Line height is the navigator height less 1dp at top and bottom; for a 40dp
                // navigator that gives a 38dp white pill, offset 1dp and rounded at 10dp.
                val indicatorHeight =
                    context!!.resources.getDimension(R.dimen.common_navigator_height)
                val lineMargin = UIUtil.dip2px(context, 1.0).toFloat()
                indicator.lineHeight = indicatorHeight - 2 * lineMargin
                indicator.roundRadius = UIUtil.dip2px(context, 10.0).toFloat()
                indicator.yOffset = lineMargin
                indicator.setColors(Color.WHITE)
                return indicator
            }

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                // The title is drawn in grey, and the part covered by the selection is clipped and
                // redrawn in the dark colour as the indicator moves.
                val commonPagerTitleView = ClipPagerTitleView(context)
                commonPagerTitleView.text = tabTitles[index]
                commonPagerTitleView.textSize = 30f
                commonPagerTitleView.setTextFont(FontLoader.loadFont(resources))
                commonPagerTitleView.textColor =
                    Color.parseColor("#8E8C8C")
                commonPagerTitleView.clipColor = Color.parseColor("#1E263D")
                // Each tab gets its own listener that carries its index, so tapping tab 1 selects
                // page 1.
                commonPagerTitleView.setOnClickListener(
                    OnViewClickListener(
                        this@DigitalMedicalWillFragment,
                        index
                    )
                )
                return commonPagerTitleView
            }
        }
        binding.miIndicator.navigator = commonNavigator
        // Links the indicator to the pager so the tab highlight follows page changes made from
        // code.
        ViewPagerHelper.bind(binding.miIndicator, binding.viewPager)

        // The picture is filled from stored preferences, and user_id falls back to 0 when it is
        // not stored.
        binding.civProfilePic.setImageValues(
            preferenceHelper.get("profile_pic_path"),
            preferenceHelper.get("user_id", 0),
            preferenceHelper.get("first_name"),
            preferenceHelper.get("last_name"),
            preferenceHelper.get("isDeceased"),
            0,
            0,
            true,
        )
        // Any emission shows the lawyer button again, whichever page is selected. The observer is
        // tied to the fragment view's lifecycle.
        viewModel.getUpdateLawyerButtonLiveData().observe(viewLifecycleOwner){
            binding.tvLawyerDetails.visibility=View.VISIBLE
        }
    }

    override fun onClick(p0: View?) {
        // Only the profile picture and notification icon use this listener; any other id falls
        // through and nothing happens.
        when(p0?.id) {
            R.id.civ_profile_pic -> {
                // Stores the FROM flag before the profile screen opens.
                preferenceHelper.put("FROM",true)
                startActivity(
                    Intent(requireContext(), FragmentActivity::class.java)
                        .putExtra("TO", TargetScreen.Profile)
                )
            }
            R.id.iv_notification -> {
                startActivity(
                    Intent(requireActivity(), FragmentActivity::class.java).putExtra(
                        "TO",
                        TargetScreen.Notification
                    )
                )
            }
        }

    }

    /**
     * Holds a strong reference to the fragment; setting currentItem through the property scrolls
     * smoothly to the page.
     */
    private class OnViewClickListener(
        private val digitalMedicalWillFragment: DigitalMedicalWillFragment,
        private val index: Int
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            digitalMedicalWillFragment.binding.viewPager.currentItem = index
        }
    }

    companion object {
        const val DEFAULT_TAB_INDEX = 0
    }

}
