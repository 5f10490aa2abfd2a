/*
 * Loads another user's bookmarks and shows them as two tabs, foundations and communities, plus a
 * fundraiser list placed in a separate container. When the view is set up, it requests the
 * bookmarked details for userId and observes the result. On success it first builds the pager from
 * the returned lists and then builds the title strip and binds it to that pager. tabTitles sets
 * the tab count and labels, so its order must match the order of the fragments in the pager.
 */
package com.app.tripple.view.fragment.otherProfile

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.app.tripple.R
import com.app.tripple.adapter.CharityPagerAdapter
import com.app.tripple.databinding.ActivityHomeBinding
import com.app.tripple.databinding.ProfileBookmarkViewAllBinding
import com.app.tripple.model.remote.ApiResponse.Status
import com.app.tripple.model.response.communities.CommunitiesData
import com.app.tripple.model.response.communities.FundraiserData
import com.app.tripple.model.response.foundation_list.FoundationData
import com.app.tripple.utility.AppUtils
import com.app.tripple.view.activities.FragmentActivity
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.base.BaseFragment
import com.app.tripple.view.fragment.charitymodule.communities.OtherCommunityFragment
import com.app.tripple.view.fragment.charitymodule.communities.OtherFundraiserFragment
import com.app.tripple.view.fragment.charitymodule.foundation.OtherAllFoundationFragment
import com.app.tripple.viewmodel.OtherProfileViewModel
import com.app.tripple.utility.FontLoader
import com.app.tripple.utility.ApiErrorHandler as ResponseErrorHelper
import app.profile.ui.BookmarkViewAllClickListener
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView
import org.koin.androidx.viewmodel.ext.android.viewModel

class OtherProfileBookMarkViewAllFragment(private val userId: Int) :
    BaseFragment<ProfileBookmarkViewAllBinding>() {
    internal lateinit var binding: ProfileBookmarkViewAllBinding
    var selectedItem = DEFAULT_TAB_INDEX
    /**
     * Index 0 is foundations and index 1 is communities, matching the order in which initViewPager
     * adds the child fragments; getCount returns this size, 2.
     */
    val tabTitles = arrayListOf("Foundations", "Communities")

    private val pageNo = 1
    private val viewModel by viewModel<OtherProfileViewModel>()
    /**
     * Created once per fragment instance, so every success emission refers to this same object,
     * and the isAdded check in initViewPager can see whether it was already attached.
     */
    private val fundraiserFragment = OtherFundraiserFragment.getInstance(userId)

    /**
     * Built when the fragment is constructed, so the token read here stays fixed for every request
     * this instance makes.
     */
    private val requestParams = mapOf<String, String>(
        "access_token" to preferenceHelper.get("access_token"),
        "language" to "en",
    )

    companion object {
        const val DEFAULT_TAB_INDEX = 0
    }

    override fun getLayoutId(): Int = R.layout.profile_bookmark_view_all
    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        this.binding = binding as ProfileBookmarkViewAllBinding

        val activityType = requireActivity() as BaseActivity<ActivityHomeBinding>
        AppUtils.addNavigateIconForProfile(binding.activeRipple, activityType)

        // Asks for page 1 with up to 100 items.
        val request = mapOf(
            Pair("page_no", pageNo),
            Pair("page_size", 100)
        )
        viewModel.getProfileBookMarkedDetailsResponse(requestParams, userId, request)
        // The fragment's view is the lifecycle owner here, so this observer is removed when the
        // view is destroyed.
        viewModel.profileBookMarkedDetails.observe(viewLifecycleOwner) {
            when (it?.status) {
                Status.LOADING -> {
                    (activity as FragmentActivity).showProgress()
                }
                Status.SUCCESS -> {
                    (activity as FragmentActivity).hideProgress()
                    val foundation = it.data?.result?.foundations?.data
                    val communityService = it.data?.result?.community_service?.data
                    val fundraiser = it.data?.result?.fundraisers?.data
                    // The non-null assertions throw if any of the three lists is missing from a
                    // success response.
                    initViewPager(foundation!!, communityService!!, fundraiser!!)
                    // Runs after initViewPager so the indicator is bound to a pager that already
                    // has its adapter.
                    initMagicIndicator()
                }
                Status.ERROR -> {
                    (activity as FragmentActivity).hideProgress()
                    // Codes 500, 400 and 401 are all passed to the shared error helper; any other
                    // code, including a null error, gets the generic internal-error toast.
                    if (it.error?.code == 500 || it.error?.code == 400) {
                        ResponseErrorHelper.showResponseError(it, AppUtils, requireActivity())
                    } else if (it.error?.code == 401) {
                        ResponseErrorHelper.showResponseError(it, AppUtils, requireActivity())
                    } else
                        AppUtils.toastError(
                            requireContext(),
                            getString(R.string.internal_server_error)
                        )
                }
                else -> {
                    // Reached when the emitted value or its status is null.
                    AppUtils.toastError(requireContext(), getString(R.string.internal_server_error))
                }
            }
        }
        binding.tvCommunityDropdown.text =
            requireContext().getString(R.string.s_my_communityservice)
        binding.backArrow.setOnClickListener(BookmarkViewAllClickListener(this, 0))
        binding.tvCommunityDropdown.setOnClickListener(BookmarkViewAllClickListener(this, 1))
    }

    private fun initMagicIndicator() {
        val commonNavigator = CommonNavigator(requireActivity())
        // Adjust mode spreads the two titles evenly across the strip width.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {

            override fun getCount(): Int {
                return tabTitles.size
            }

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                val simplePagerTitleView = ClipPagerTitleView(context)
                simplePagerTitleView.text = tabTitles[index]
                simplePagerTitleView.setTextFont(FontLoader.loadFont(resources))
                simplePagerTitleView.textSize =
                    context!!.resources.getDimension(R.dimen.common_navigator_text_size)
                // The text is drawn in this colour, and the part covered by the indicator is drawn
                // in clipColor.
                simplePagerTitleView.textColor = Color.parseColor("#D57E7E7E")
                simplePagerTitleView.clipColor = Color.parseColor("#000000")
                // Swiping is turned off in initViewPager, so tapping a title is the only way to
                // change pages.
                simplePagerTitleView.setOnClickListener { binding.viewPager.currentItem = index }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context?): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                val mainPaddingTop =
                    context?.resources?.getDimension(R.dimen.common_navigator_height)
                val linePadding = UIUtil.dip2px(context, 1.0).toFloat()
                // For example, with a 40px navigator height and 1dp equal to 3px, lineHeight
                // becomes 40 − 6 = 34 and yOffset becomes 3, giving a pill one dp inside the top
                // and bottom. If context is null, lineHeight keeps its default.
                mainPaddingTop?.minus(2 * linePadding)?.let { indicator.lineHeight = it }
                indicator.roundRadius = UIUtil.dip2px(context, 10.0).toFloat()
                indicator.yOffset = linePadding
                indicator.setColors(Color.WHITE)
                return indicator
            }
        }

        binding.miCharityIndicator.navigator = commonNavigator
        // Keeps the indicator's position and selection in step with the pager's page changes.
        ViewPagerHelper.bind(binding.miCharityIndicator, binding.viewPager)
    }

    private fun initViewPager(
        foundation: List<FoundationData>,
        communityService: List<CommunitiesData>,
        fundraiser: List<FundraiserData>
    ) {

        // Each child fragment receives its own list under the same "bookmarkData" key, beside the
        // "otherUserId" that getInstance put in its arguments.
        val foundationData = bundleOf("bookmarkData" to foundation)
        val communityData = bundleOf("bookmarkData" to communityService)
        val fundraiserData = bundleOf("bookmarkData" to fundraiser)
        // The fundraiser fragment is not part of the pager; it is added to the fl_fundraiser
        // container instead.
        val mCreateFundraiserFragment: Fragment = fundraiserFragment
        val mAllFoundationFragment = OtherAllFoundationFragment.getInstance(userId)
        // requireArguments throws unless getInstance set arguments. putAll adds bookmarkData while
        // keeping the keys already there.
        mAllFoundationFragment.requireArguments().putAll(foundationData)
        val mCommunityServiceFragment = OtherCommunityFragment.getInstance(userId)
        mCommunityServiceFragment.requireArguments().putAll(communityData)
        // On a later success this overwrites the fundraiser list in the existing arguments, but
        // the fragment is not added again.
        mCreateFundraiserFragment.requireArguments().putAll(fundraiserData)
        val charityFragments = ArrayList<Fragment>()
        charityFragments.add(mAllFoundationFragment)
        charityFragments.add(mCommunityServiceFragment)
        val fragmentTag = OtherFundraiserFragment::class.java.name
        // Adding an instance that is already added makes FragmentManager throw
        // IllegalStateException. This guard prevents that when the observer fires more than once.
        if (!mCreateFundraiserFragment.isAdded) {
            // The transaction uses the activity's fragment manager and a back-stack entry tagged
            // with the class name, so Back pops the fundraiser fragment.
            parentActivity.supportFragmentManager.beginTransaction().apply {
                add(R.id.fl_fundraiser, mCreateFundraiserFragment)
                setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                addToBackStack(fragmentTag)
                commit()
            }
        }
        val pagerAdapter = CharityPagerAdapter(this, charityFragments)
        // Pages change only through title taps or programmatic setting of currentItem.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.adapter = pagerAdapter
    }
}
