/*
 * Shows a user's albums in two pages, "Created by me" and "Shared with me", inside a pager that
 * cannot be swiped, with a MagicIndicator tab strip. It also hosts a create-album panel in
 * frameLayout. onViewsInitialized sets everything up: it installs the create fragment, registers
 * itself as the hosting activity's album listener, and reads the "FROM" argument, which it passes
 * on to both page fragments. The panel is shown by slideUp and hidden by slideDown, which also
 * removes the panel's fragment. The AlbumListener callbacks close the panel the same way, and
 * onUpdateAlbum also asks the activity to refresh the list on the visible page.
 */
package com.app.tripple.view.fragment.album

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.app.tripple.R
import com.app.tripple.adapter.CharityPagerAdapter
import com.app.tripple.databinding.ActivityHomeBinding
import com.app.tripple.databinding.FragmentAlbumListBinding
import com.app.tripple.listeners.AlbumListener
import com.app.tripple.utility.AppUtils
import com.app.tripple.view.activities.FragmentActivity
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.base.BaseFragment
import com.app.tripple.utility.FontLoader as TypefaceLoader
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView

class AlbumListFragment : BaseFragment<FragmentAlbumListBinding>(), AlbumListener {

    lateinit var binding: FragmentAlbumListBinding
    /**
     * Set to true only when the "FROM" argument equals "digital_will"; any other value, a missing
     * key or a null bundle leaves it false.
     */
    private var fromZenlaTo: Boolean = false
    private val tabTitles = arrayListOf("Created by me","Shared with me")
    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the fragment reaches STARTED.
     */
    private val permissionActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->


        }

    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        // The cast relies on the base class inflating the layout returned by getLayoutId.
        this.binding = binding as FragmentAlbumListBinding
        addCreateFragment(FragmentCreateAlbum())
        // The fragment is registered as a listener only when its host is a FragmentActivity; the
        // same check guards the refresh calls in onUpdateAlbum.
        if (activity is FragmentActivity) {
            (activity as FragmentActivity).setAlbumReceivedListener(this)
        }

        AppUtils.addNavigateIconForProfile(binding.imgRipple,
            requireActivity() as BaseActivity<ActivityHomeBinding>
        )


        if(arguments!=null){
            if(arguments?.getString("FROM") != null){
                if(arguments?.getString("FROM").equals("digital_will")){
                    fromZenlaTo = true
                }
            }
        }



        // One listener class serves all three buttons, and the index tells them apart: 0 for
        // create, 1 for back, 2 for the eye icon.
        binding.ibCreateAlbum.setOnClickListener(AlbumListClickListener(this, 0))
        binding.imgBack.setOnClickListener(AlbumListClickListener(this, 1))
        binding.imgEye.setOnClickListener(AlbumListClickListener(this, 2))
        // With swiping off, the page changes only through taps on the tab titles.
        binding.viewPager.isUserInputEnabled = false

        val fragmentList = ArrayList<Fragment>()
        val creat : Fragment = CreatedAlbumFragment()
        val share : Fragment = SharedMeAlbumFragment()
        if (fromZenlaTo){
            // A single Bundle instance is shared as the arguments of both page fragments.
            var bundle = Bundle()
            bundle.putString("FROM","digital_will")
            creat.arguments = bundle
            share.arguments = bundle
        }


        fragmentList.add(creat)
        fragmentList.add(share)

        // The list order must match tabTitles: index 0 is created albums and index 1 is shared
        // albums.
        val pagerAdapter = CharityPagerAdapter(this, fragmentList)

        binding.viewPager.adapter = pagerAdapter


        val commonNavigator = CommonNavigator(requireActivity())
        // Adjust mode spreads the two titles evenly across the strip's width.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabTitles.size
            }

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                val commonPagerTitleView = ClipPagerTitleView(context)
                commonPagerTitleView.text = tabTitles[index]
                // getDimension returns pixels, so the title's textSize is set from a pixel value.
                commonPagerTitleView.textSize = context!!.resources.getDimension(R.dimen._9ssp)
                commonPagerTitleView.setTextFont(TypefaceLoader.getTypeface(
                    resources
                ))
                commonPagerTitleView.setTextColor(Color.parseColor("#8E8C8C"))
                commonPagerTitleView.setClipColor(Color.parseColor("#000000"))

                commonPagerTitleView.setOnClickListener {
                    // TAB_CREATED is 0, so both branches end up selecting the page at the tapped
                    // index.
                    when (index) {
                        TAB_CREATED -> {
                            binding.viewPager.currentItem = TAB_CREATED
                        }
                        else -> {
                            binding.viewPager.currentItem = index
                        }
                    }
                }

                return commonPagerTitleView
            }

            override fun getIndicator(context: Context?): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                val navigatorHeight = context!!.resources.getDimension(R.dimen.common_navigator_height)
                val borderWidth = UIUtil.dip2px(context, 1.0).toFloat()
                // The white line fills the strip except for one border width at top and bottom.
                // For example, a 30px strip with a 3px border gives a 24px line, lifted 3px by
                // yOffset.
                val lineHeight = navigatorHeight - 2 * borderWidth
                indicator.lineHeight = lineHeight
                indicator.roundRadius = UIUtil.dip2px(context, 10.0).toFloat()
                indicator.yOffset = borderWidth
                indicator.setColors(Color.WHITE)
                indicator.mode = 0
                return indicator
            }
        }
        binding.miRequestIndicator.navigator = commonNavigator
        // Binding the indicator to the pager keeps the highlighted tab in step with currentItem.
        ViewPagerHelper.bind(binding.miRequestIndicator, binding.viewPager)

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_album_list
    }


    override fun onCloseCreate() {
        binding.ibCreateAlbum.startAntiClockAnimation()
        slideDown()
    }


    override fun onResume() {
        super.onResume()


    }

    override fun onUpdateAlbum() {
        binding.ibCreateAlbum.startAntiClockAnimation()
        slideDown()
        if (activity is FragmentActivity) {
            // Page 0 triggers onCreateMeUpdate; any other page triggers onShareMeUpdate.
            if (binding.viewPager.currentItem == TAB_CREATED) {
                (activity as FragmentActivity).onCreateMeUpdate()
            } else {
                (activity as FragmentActivity).onShareMeUpdate()
            }

        }
    }

    /**
     * Shows layoutAlbum again and slides frameLayout down by its own height over 200ms. The view
     * is set to GONE and the create fragment is removed right after the animation starts, not when
     * it ends.
     */
    fun slideDown() {
        binding.layoutAlbum.visibility = View.VISIBLE
        val animate: Animation = TranslateAnimation(
            0F,  // fromXDelta
            0F,  // toXDelta
            0F,  // fromYDelta
            binding.frameLayout.height.toFloat()
        ) // toYDelta
        animate.duration = 200
        animate.fillAfter = true
        binding.frameLayout.startAnimation(animate)
        binding.frameLayout.visibility = View.GONE
        removeFragment()
    }

    /**
     * Makes the panel visible and slides it up from one panel height below its position to its
     * place. fillAfter keeps the final position after the animation ends.
     */
    fun slideUp() {
        binding.frameLayout.visibility = View.VISIBLE
        val animate: Animation = TranslateAnimation(
            0F,  // fromXDelta
            0F,  // toXDelta
            binding.frameLayout.height.toFloat(),  // fromYDelta
            0F
        ) // toYDelta
        animate.duration = 200
        animate.fillAfter = true
        binding.frameLayout.startAnimation(animate)
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
        }, 250)

    }

    companion object {
        /**
         * The pager index of the "Created by me" page.
         */
        const val TAB_CREATED = 0
    }
}
