/*
 * Lets the user log a donation of time or money to a foundation, fundraiser or community, then
 * thanks them and may offer a share card before returning. initUI reads the launch extras to pick
 * the target and the mode. It packs one argument bundle into both pager fragments and ties a tab
 * indicator to a ViewPager2 that cannot be swiped. thanksBottomSheetDialog shows a thank-you
 * sheet, and its button or the sheet collapsing leads to openSharePopup. That step may show a
 * share dialog built from createShareDataImage and saveWishShareImage, and on every finishing path
 * it returns RESULT_OK with the amount string after a one-second progress delay.
 */
package com.app.tripple.view.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.app.tripple.R
import com.app.tripple.databinding.ActivityDonationBinding
import com.app.tripple.databinding.ActivityHomeBinding
import com.app.tripple.model.response.donation_list.DonationListData
import com.app.tripple.model.response.ripple.FundraiserDonationList
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.DialogUtils
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.fragment.donationmodule.DonateMoneyFragment
import com.app.tripple.view.fragment.donationmodule.DonateTimeFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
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

/**
 * Hosts the "Log Time" and "Log Amount" pages for a foundation, fundraiser or community, and
 * returns RESULT_OK with the amount as an "amount" string extra.
 */
class DonationActivity : BaseActivity<ActivityDonationBinding>() {

    /**
     * Zero default shared by mode, userId and the user_id preference lookups in
     * createShareDataImage and thanksBottomSheetDialog.
     */
    companion object {
        const val DEFAULT_VALUE = 0
    }

    lateinit var binding: ActivityDonationBinding
    private var donationData: DonationListData? = null
    /**
     * 0 for foundation and fundraiser launches, 1 for community launches; thanksBottomSheetDialog
     * picks its wording from it.
     */
    private var mode: Int = DEFAULT_VALUE
    /**
     * Owner of the community service, compared with the logged-in user_id to detect a contribution
     * to one's own service.
     */
    private var userId: Int = DEFAULT_VALUE
    /**
     * Tab order matches the fragments list built in initUI: index 0 is the time page, index 1 is
     * the money page.
     */
    private val tabTitles = arrayListOf("Log Time", "Log Amount")
    /**
     * Foundation, fundraiser or community id, depending on which extra launched the screen; -1
     * when that extra is absent.
     */
    private var entityId = -1
    private var categoryId = -1
    /**
     * Stays "0" outside community mode; in community mode only "0" leaves the confirmation wording
     * out of the thank-you text.
     */
    private var isProofRequired: String = "0"
    private var userName = ""
    private var communityTitle = ""
    /**
     * Created anew on each thanksBottomSheetDialog call; reading it before the first call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var categoryBottomSheet: BottomSheetDialog

    override fun initUI(binding: ViewDataBinding) {
        this.binding = binding as ActivityDonationBinding
        AppUtils.addNavigateIconForProfile(
            this.binding.ivDonation,
            this as BaseActivity<ActivityHomeBinding>
        )
        // Extras are checked in the order FOUNDATION_ID, FUNDRAISER_ID, then community, so an
        // intent carrying both a foundation and a fundraiser id is treated as a foundation.
        if (intent.hasExtra("FOUNDATION_ID")) {
            entityId = intent.getIntExtra("FOUNDATION_ID", -1)
            categoryId = intent.getIntExtra("CATEGORY_ID", -1)
        } else {
            if (intent.hasExtra("FUNDRAISER_ID")) {
                entityId = intent.getIntExtra("FUNDRAISER_ID", -1)
                categoryId = intent.getIntExtra("CATEGORY_ID", -1)

            } else {
                // Community launches must carry IS_PROOF_REQUIRED, because the !! below throws
                // when it is missing; CATEGORY_ID is not read here, so categoryId stays -1.
                mode = 1
                entityId = intent.getIntExtra("COMMUNITY_ID", -1)
                userId = intent.getIntExtra("user_id", -1)
                isProofRequired = intent.getStringExtra("IS_PROOF_REQUIRED")!!

            }
        }
        userName = intent.getStringExtra("USER") ?: ""
        communityTitle = intent.getStringExtra("communityTitle") ?: ""
        this.binding.tvLogService.text = getString(R.string.log_your_donation)

        val commonNavigator = CommonNavigator(this)
        // Adjust mode gives both tabs equal width across the indicator.
        commonNavigator.isAdjustMode = true

        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = tabTitles.size

            override fun getIndicator(context: Context?): IPagerIndicator? {
                val indicator = LinePagerIndicator(context)
                with(indicator) {
                    // The indicator fills the navigator height minus 1dp at the top and 1dp at the
                    // bottom. For example, a 48px navigator on a 3x screen gives 48 - 3*2 = 42px,
                    // shifted down 1dp by yOffset.
                    lineHeight = context!!.resources.getDimension(R.dimen.common_navigator_height) -
                        UIUtil.dip2px(context, 1.0) * 2
                    roundRadius = UIUtil.dip2px(context, 10.0).toFloat()
                    yOffset = UIUtil.dip2px(context, 1.0).toFloat()
                    setColors(Color.WHITE)
                }
                return indicator
            }

            @SuppressLint("NewApi")
            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                val clipPagerTitleView = ClipPagerTitleView(context)
                with(clipPagerTitleView) {
                    text = tabTitles[index]
                    setTextFont(FontLoader.getTypeface(this@DonationActivity.resources))
                    textSize = context!!.resources.getDimension(R.dimen.common_navigator_text_size)
                    setTextColor(Color.parseColor("#D57E7E7E"))
                    // Title text is drawn in the clip color where the white indicator overlaps it,
                    // so the selected tab reads dark on white.
                    clipColor = Color.parseColor("#000000")
                    // Tab clicks are the only user route to another page, because swiping is
                    // turned off further down.
                    setOnClickListener {
                        this@DonationActivity.binding.viewPager.currentItem = index
                    }
                }
                return clipPagerTitleView
            }
        }
        this.binding.miCharityIndicator.navigator = commonNavigator
        // Keeps the indicator in step with the pager's scroll and selection.
        ViewPagerHelper.bind(this.binding.miCharityIndicator, this.binding.viewPager)

        //handle donation edit screen
        if (intent.hasExtra("DONATION_DATA")) {
            // Editing an existing donation hides the tabs, so the user stays on the page chosen
            // below.
            donationData = intent.getParcelableExtra<DonationListData>("DONATION_DATA")
            binding.miCharityIndicator.visibility = View.GONE
        }

        // Both fragments share this one bundle. The entity id goes under FOUNDATION_ID even for
        // fundraisers and communities, and the FROM key added below marks fundraisers.
        val bundle = bundleOf(
            "FOUNDATION_ID" to this.entityId,
            "CATEGORY_ID" to this.categoryId,
            "DONATION_DATA" to donationData,
            "IS_PROOF_REQUIRED" to isProofRequired
        )
        // These keys are added after bundleOf into the same bundle, so both fragments also see
        // FROM and any FUNDRAISER_DONATION_DATA.
        if (intent.hasExtra("FUNDRAISER_ID")) {
            bundle.putString("FROM", "FUNDRAISER_ID")
            if (intent.hasExtra("FUNDRAISER_DONATION_DATA")) {
                bundle.putParcelable(
                    "FUNDRAISER_DONATION_DATA", intent.getParcelableExtra<FundraiserDonationList>(
                        "FUNDRAISER_DONATION_DATA"
                    )
                )
            }

        }

        val timeFragment: Fragment = DonateTimeFragment()
        val moneyFragment: Fragment = DonateMoneyFragment()
        timeFragment.arguments = bundle
        moneyFragment.arguments = bundle
        val fragments = ArrayList<Fragment>()
        fragments.add(timeFragment)
        fragments.add(moneyFragment)

        val staggeredAdapter = DonationPagerAdapter(this, fragments)
        // Swiping is off, so pages change only through tab clicks or the currentItem assignments
        // below.
        this.binding.viewPager.isUserInputEnabled = false
        this.binding.viewPager.adapter = staggeredAdapter
        // An edited donation that has an amount opens on the money page; one without an amount
        // stays on the time page.
        if (donationData?.amount != null) {
            binding.viewPager.currentItem = 1
        }
        // Runs after the edit check, so for a fundraiser launch it overrides the page chosen above
        // and hides the tabs.
        if (intent.hasExtra("FUNDRAISER_ID")) {
            binding.miCharityIndicator.visibility = View.GONE
            binding.viewPager.currentItem = 2
        }
        binding.ivCross.setOnClickListener {
            finish()
        }

    }

    override fun getLayout(): Int {
        return R.layout.activity_donation
    }

    /**
     * Fills the profile picture, full name and description in the share layout from preferences,
     * so that saveWishShareImage captures the current user's data.
     */
    @SuppressLint("SetTextI18n")
    fun createShareDataImage() {
        binding.imgProfile.setImageValues(
            preferenceHelper.get("profile_pic_path"),
            preferenceHelper.get("user_id", DEFAULT_VALUE),
            preferenceHelper.get("first_name"),
            preferenceHelper.get("last_name"), preferenceHelper.get("isDeceased"), isProfile = true
        )

        binding.txtName.text =
            preferenceHelper.get("first_name") + " " + preferenceHelper.get("last_name")
        binding.txtDescriptionShare.text = getString(R.string.share_charity_description)
    }

    /**
     * i is the amount text returned to the caller. When isCharityShareShow is false, the share
     * dialog is shown first: the first lambda saves the share image and the second returns the
     * result. When the flag is true, the result is returned at once. Both returning paths show
     * progress for 1000ms on the main looper before setResult and finish.
     */
    internal fun openSharePopup(i: String) {
        if (!preferenceHelper.getBoolean("isCharityShareShow")) {
            createShareDataImage()
            DialogUtils.dialogCharityCreateShare(
                this, preferenceHelper,
                { saveWishShareImage() }, {
                    showProgress()
                    Handler(Looper.getMainLooper()).postDelayed({
                        hideProgress()
                        setResult(Activity.RESULT_OK, Intent().putExtra("amount", i))
                        finish()
                    }, 1000)
                })

        } else {
            showProgress()
            Handler(Looper.getMainLooper()).postDelayed({
                hideProgress()
            setResult(
                Activity.RESULT_OK,
                    Intent().putExtra("amount", i)
            )
            finish()

            }, 1000)

        }
    }

    /**
     * Captures layoutShare, so createShareDataImage must fill it first, as openSharePopup does
     * before showing the dialog.
     */
    fun saveWishShareImage() {
        AppUtils.saveShareImage(this, binding.layoutShare)
    }

    @SuppressLint("SetTextI18n")
    fun thanksBottomSheetDialog(double: Double?) {
        categoryBottomSheet = BottomSheetDialog(this, R.style.BottomSheetDialog)
        categoryBottomSheet.setContentView(R.layout.bottom_sheet_thankyou_message)
        with(categoryBottomSheet) {
            setDismissWithAnimation(true)
            // The sheet opens fully expanded with dragging turned off.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.isDraggable = false
            window?.attributes?.windowAnimations = R.style.DialogAnimation
            behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {

                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Collapsing or hiding the sheet is handled like pressing its button and goes
                    // on to the share step.
                    if (newState == BottomSheetBehavior.STATE_COLLAPSED || newState == BottomSheetBehavior.STATE_HIDDEN) {
                        openSharePopup(double.toString())
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                }
            })
        }
        val btnCome = categoryBottomSheet.findViewById<TextView>(R.id.btn_report)
        val tvMessageDescription =
            categoryBottomSheet.findViewById<TextView>(R.id.tv_report_success_message)
        val topLayout =
            categoryBottomSheet.findViewById<ConstraintLayout>(R.id.bottomSheet)
        val tvTitle = categoryBottomSheet.findViewById<TextView>(R.id.tv_report_success_title)

        // Community mode picks one of three messages. The own-service text is used when the owner
        // id matches the logged-in user_id. Otherwise a manager message is shown, and it mentions
        // confirmation unless isProofRequired is "0".
        if (mode == 1) {
            tvTitle?.text = getString(R.string.thank_you_for_service)
            if (userId == preferenceHelper.get("user_id", 0)) {
                tvMessageDescription?.text = "You have contributed on your own service."
            } else {

                if (isProofRequired == "0") {
                    tvMessageDescription?.text =
                        "Your contribution will go to the manager of '${communityTitle}'."
                } else {
                    tvMessageDescription?.text =
                        "Your contribution will go to the manager of '${communityTitle}' for confirmation."
                }
            }
        } else {
            // Foundation and fundraiser launches credit the name from the USER extra, which is
            // empty if that extra was missing.
            tvMessageDescription!!.text = "Your contribution will be logged towards \"${userName}\""
        }

        // The button goes on to the share step first and then dismisses the sheet.
        btnCome?.setOnClickListener {
            openSharePopup(double.toString())
            categoryBottomSheet.dismiss()

        }
        if (!categoryBottomSheet.isShowing) {
            categoryBottomSheet.show()
        }


    }


}
