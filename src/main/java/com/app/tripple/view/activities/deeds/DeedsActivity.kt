package com.app.tripple.view.activities.deeds

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import app.deeds.ui.DeedsClickListener
import com.app.tripple.R
import com.app.tripple.adapter.deeds.DeedsAdapter
import com.app.tripple.databinding.ActivityDeedsBinding
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.deeds.DeedList
import com.app.tripple.model.response.deeds.RippleDeedsList
import com.app.tripple.utility.AppUtils
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.viewmodel.DeedsViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * My deeds and badges: the upper pager shows the progress of each deed kind (Memory, Charity,
 * Mentorship, Health), the lower one the latest deed and the badges of the same kind. Both pagers
 * turn together. "My deeds" opens the deed history.
 */
class DeedsActivity : BaseActivity<ActivityDeedsBinding>() {

    private lateinit var binding: ActivityDeedsBinding
    private val deedsViewModel: DeedsViewModel by viewModel()
    private var deeds: ArrayList<RippleDeedsList> = arrayListOf()
    private var badges: List<DeedList> = emptyList()

    override fun getLayout(): Int = R.layout.activity_deeds

    override fun initUI(binding: ViewDataBinding) {
        this.binding = binding as ActivityDeedsBinding
        this.binding.layoutToolbar.imgBack.setOnClickListener(DeedsClickListener(this, 0))
        this.binding.txtMyDeeds.setOnClickListener(DeedsClickListener(this, 1))
        this.binding.btnShare.setOnClickListener(DeedsClickListener(this, 2))
        this.binding.viewPagerProgress.addOnPageChangeListener(
            object : androidx.viewpager.widget.ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    this@DeedsActivity.binding.viewPager.currentItem = position
                }
            })

        val params = mutableMapOf(
            "access_token" to preferenceHelper.get("access_token"), "language" to "en"
        )
        deedsViewModel.deedsListResponse.observe(this) {
            when (it?.status) {
                ApiResponse.Status.LOADING -> showProgress()
                ApiResponse.Status.SUCCESS -> {
                    hideProgress()
                    deeds = ArrayList(it.data?.result?.deeds ?: emptyList())
                    // The pagers are filled once, when the badges of the deeds have come too.
                    deedsViewModel.getBadgesList(params)
                }
                ApiResponse.Status.ERROR -> {
                    hideProgress()
                    AppUtils.toastError(this, it.error?.message ?: getString(R.string.internal_server_error))
                }
                else -> AppUtils.toastError(this, getString(R.string.something_went_wrong))
            }
        }
        deedsViewModel.badgesListResponse.observe(this) {
            if (it?.status == ApiResponse.Status.LOADING) return@observe
            badges = it?.data?.result ?: emptyList()
            showDeeds()
        }
        deedsViewModel.getDeedsList(params)
    }

    private fun showDeeds() {
        fun badgesOf(type: String) = ArrayList(badges.filter { it.deedType == type })
        binding.viewPagerProgress.adapter = DeedsAdapter(
            supportFragmentManager, this, 1, deeds,
            badgesOf("MEMORY"), badgesOf("CHARITY"), badgesOf("HEALTH"), badgesOf("MENTORSHIP")
        )
        binding.viewPager.adapter = DeedsAdapter(
            supportFragmentManager, this, 0, deeds,
            badgesOf("MEMORY"), badgesOf("CHARITY"), badgesOf("HEALTH"), badgesOf("MENTORSHIP")
        )
        // The profile opens this screen on the page of the deed kind that was tapped.
        binding.viewPagerProgress.currentItem = intent.getIntExtra("tabSelected", 0)
    }

    /**
     * Layout of a page's detail block while the page sits in the progress pager, where the block
     * is hidden and takes no room.
     */
    fun layoutParam(): ConstraintLayout.LayoutParams =
        ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, 0)
}
