/*
 * Hosts the main tabbed screen: a bottom navigation bar swaps tab fragments into the container,
 * and a separate frameLayout panel slides up over it for creation and will-related fragments. On
 * start it reads the launching intent. Share intents become a new post, push notifications open
 * other activities or dialogs, and deep links pick a tab. It then observes profile view model
 * results that fill shared preferences, ChannelData and NextOfKinData. Much of its state lives in
 * preferenceHelper keys such as "FROM", "isFirstLaunch" and "nok_mdm_popup", which onCreate,
 * onResume, onPause and onBackPressed set, read and reset in a fixed order. Child fragments
 * register listeners through the set methods, and the update and forward methods here only relay
 * calls to those listeners.
 */
package com.app.tripple.view.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.view.animation.TranslateAnimation
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.BuildCompat
import androidx.core.view.get
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.app.tripple.R
import com.app.tripple.TrippleApplication
import com.app.tripple.databinding.ActivityHomeBinding
import com.app.tripple.listeners.CharityIndexListener
import com.app.tripple.listeners.CoeListener
import com.app.tripple.listeners.CommunityListener
import com.app.tripple.listeners.CreateDigitalListener
import com.app.tripple.listeners.FeedListener
import com.app.tripple.listeners.FoundationListener
import com.app.tripple.listeners.FundraiserListener
import com.app.tripple.listeners.InheritanceDigitalListener
import com.app.tripple.listeners.MdmListener
import com.app.tripple.listeners.WishListener
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.request.UpdateKinStatusRequest
import com.app.tripple.model.response.WizardList
import com.app.tripple.model.response.WizardResponse
import com.app.tripple.model.response.coe.CouncilMyCouncilCategory
import com.app.tripple.model.response.coe.CouncilMyCouncilSubCategory
import com.app.tripple.model.response.inheritance.PrimaryMaker
import com.app.tripple.model.response.inheritance.SecondaryMaker
import com.app.tripple.model.response.kins.AddNextOfKinResult
import com.app.tripple.model.response.notification.Notification
import com.app.tripple.model.response.profile.MyKinsData
import com.app.tripple.model.response.profile.ProfileConnectionListResponse
import com.app.tripple.model.response.ripple.CommonBaseResponse
import com.app.tripple.model.response.ripple.Feed
import com.app.tripple.model.response.ripple.ProfileData
import com.app.tripple.push_notification.NotificationModel
import com.app.tripple.utility.AppConstants
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.DialogUtils
import com.app.tripple.utility.TargetScreen
import com.app.tripple.utility.UpdateManager
import com.app.tripple.utility.channel.ChannelData
import com.app.tripple.utility.mixpanel.MixPanelConstant
import com.app.tripple.utility.mixpanel.MixPanelUtility
import com.app.tripple.utility.profile.NextOfKinData
import com.app.tripple.view.activities.chat.model.ChannelList
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.base.BaseActivity.HomeScreen
import com.app.tripple.view.base.BaseActivity.HomeScreen.Charity
import com.app.tripple.view.base.BaseActivity.HomeScreen.CoE
import com.app.tripple.view.base.BaseActivity.HomeScreen.Inheritance
import com.app.tripple.view.base.BaseActivity.HomeScreen.Ripple
import com.app.tripple.view.fragment.CharityFragment
import com.app.tripple.view.fragment.CreateRipplePostFragment
import com.app.tripple.view.fragment.DigitalMedicalWillFragment
import com.app.tripple.view.fragment.coe.DiscoverCouncilsFragment
import com.app.tripple.view.fragment.inheritance.InheritanceFragment
import com.app.tripple.view.fragment.inheritance.LawyerFragment
import com.app.tripple.view.fragment.inheritance.MdmSelectionFragment
import com.app.tripple.view.fragment.inheritance.PrivacyLockFragment
import com.app.tripple.view.fragment.inheritance.PuzzleMedicalWillFragment
import com.app.tripple.view.fragment.inheritance.RandomNumberSecurityQuestionFragment
import com.app.tripple.view.fragment.inheritance.zenlaTo.futuremessage.FutureMessageActivity
import com.app.tripple.view.fragment.inheritance.nok.NokSelectionFragment
import com.app.tripple.view.fragment.ripple.fragment.FeedsFragment
import com.app.tripple.view.fragment.ripple.fragment.RippleFragment
import com.app.tripple.viewmodel.MedicalWillViewModel
import com.app.tripple.viewmodel.NextOfKinViewModel
import com.app.tripple.viewmodel.ProfileViewModel
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.navigation.NavigationBarView
import com.google.firebase.messaging.FirebaseMessaging
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.math.BigDecimal

/**
 * Binds ActivityHomeBinding through BaseActivity; getLayout supplies R.layout.activity_home, and
 * initUI stores the inflated binding in the binding field that every later view access goes
 * through.
 */
class HomeActivity : BaseActivity<ActivityHomeBinding>() {
    /**
     * Set only by notification types 10 and 11 in handleIntentNavigation, together with
     * pendingScreenName ("MedicalWill" for 10, "digital_will" for 11); both are public and are not
     * read within this class.
     */
    var hasPendingDeepLink = false
    var pendingScreenName = ""
    /**
     * Built once at construction and rebuilt in onResume from the current access_token, so calls
     * made after a resume carry the latest saved token; every profile and kin request here passes
     * this map.
     */
    var requestParams = mapOf(
        "access_token" to preferenceHelper["access_token"],
        "language" to "en"
    )
    /**
     * Read once at construction, -1 when no id is stored; it becomes the PubNub user id, so 42
     * gives "user-42" and a missing id gives "user--1".
     */
    private val userId = preferenceHelper["user_id", -1]
    /**
     * Filled together with channelReceipt in handleProfileAllDataResponse and then handed to
     * ChannelData; names are kept unique there, receipts are not.
     */
    private val channelName = ArrayList<String>()
    private val channelReceipt = ArrayList<Long>()
    /**
     * Starts as an empty Notification rather than null; setNotificationData never stores null,
     * only setNotificationDataEmpty does, and getNotificationData hides a null by returning a
     * fresh empty Notification.
     */
    internal var notificationData: Notification? = Notification()
    private var wizardList: List<WizardList> = ArrayList()
    lateinit var binding: ActivityHomeBinding
    lateinit var feedListener: FeedListener
    private lateinit var foundationListener: FoundationListener
    private lateinit var fundraiserListener: FundraiserListener
    /**
     * Cap on items taken from a multi-item share; handleSharedMedia examines at most this many
     * URIs and stops once five images and videos are counted.
     */
    private val MAX_SHARED_MEDIA = 5
    /**
     * These counters are only ever incremented in this class; openCreatePostWithMedia opens the
     * composer only when their sum is above zero, so a share with no usable media leaves the home
     * screen as it is.
     */
    private var videoCount = 0
    private var imageCount = 0
    /**
     * URIs collected from share intents in arrival order and passed to
     * CreateRipplePostFragment.getInstance when the composer opens.
     */
    val mediaUris = ArrayList<Uri>()

    // Set when the activity was opened from a share intent
    var isSharedIntent = false

    /**
     * All listeners are lateinit and set by fragments through the set methods below; calling a
     * relay such as updateWish before its setter ran throws UninitializedPropertyAccessException.
     */
    private lateinit var wishListener: WishListener
    private lateinit var communityListener: CommunityListener
    private lateinit var coeListener: CoeListener
    private lateinit var inheritanceDigitalListener: InheritanceDigitalListener
    private lateinit var createDigitalListener: CreateDigitalListener
    /**
     * The setter gets another JVM name because the generated setCharityIndexListener would have
     * the same signature as the explicit setCharityIndexListener function below.
     */
    @set:JvmName("charityIndexListenerProperty")
    lateinit var charityIndexListener: CharityIndexListener
    private lateinit var mdmListener: MdmListener

    // region lazy inject viewModel
    @get:JvmName("profileViewModelProperty")
    private val profileViewModel: ProfileViewModel by viewModel()
    /**
     * View models are created lazily by Koin on first access; the JvmName on profileViewModel
     * keeps its accessor from clashing with the explicit getProfileViewModel() function.
     */
    private val nokRequestViewModel: NextOfKinViewModel by viewModel()
    val medicalViewModel: MedicalWillViewModel by viewModel()
    // endregion

    override fun initUI(binding: ViewDataBinding) {
        // The cast relies on getLayout returning activity_home; every later binding access depends
        // on this assignment, so no method that touches binding may run before initUI.
        this.binding = binding as ActivityHomeBinding
        // onCreate also calls getToken; each successful completion just overwrites "fcm_token".
        getToken()

        val pubNubUserId = "user-$userId"
        // Starts the app-wide PubNub client for this user before the intent is routed.
        TrippleApplication.instance.initPubNub(pubNubUserId)
        TrippleApplication.instance.pubNub

        val sharedIntent = intent

        // ── Media share intents ───────────────────────────
        when {
            // A single-item share (ACTION_SEND) with a MIME type goes to handleShareIntent;
            // setting isSharedIntent first also keeps handleWizardResponse from opening the daily
            // guide over the new post.
            Intent.ACTION_SEND == sharedIntent.action && sharedIntent.type != null -> {
                isSharedIntent = true
                handleShareIntent(sharedIntent)
            }

            // Multi-item shares carry a list of URIs instead; any other intent, including a plain
            // launch, goes through normal notification and deep link routing.
            Intent.ACTION_SEND_MULTIPLE == sharedIntent.action && sharedIntent.type != null -> {
                isSharedIntent = true
                handleSharedMedia(sharedIntent)
            }

            else -> {
                handleIntentNavigation(sharedIntent)
            }
        }

        MixPanelUtility.screenCaptureEvent(MixPanelConstant.HOME_ACTIVITY)
        // Installed before routeInitialScreen so the selectedItemId assignments there reach a
        // listener; setting selectedItemId on a Material navigation bar behaves like a tap on that
        // item.
        binding.bottomNavigationView.setOnItemSelectedListener(ActivityCallbackDispatcher(this, 0))

        // Runs after the share and notification handling above, so a deep link tab may be picked
        // by both; an intent whose FROM is "notification" is left untouched here.
        routeInitialScreen()

        // ── Force equal icon sizes in Bottom Navigation ──────────────
        val iconSizeDp = 25f
        // The first child of the BottomNavigationView is its menu view; items 0 to 4 are read, so
        // the menu must hold at least five items or findViewById is called on a missing child.
        val menuView = binding.bottomNavigationView.getChildAt(0) as BottomNavigationMenuView
        for (i in 0 until 5) {
            val itemView = menuView.getChildAt(i)
            val iconView = itemView.findViewById<View>(
                R.id.navigation_bar_item_icon_view
            )
            val layoutParams = iconView.layoutParams
            // Icon size is converted from dp to pixels; the middle item (index 2) gets 27dp and
            // the others 25dp, so at a density of 2.0 that is 54px against 50px.
            val sizeInPx =
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    if (i == 2) 27f else iconSizeDp,
                    resources.displayMetrics
                ).toInt()
            layoutParams.width = sizeInPx
            layoutParams.height = sizeInPx
            iconView.layoutParams = layoutParams
        }
        // ──────────────────────────────────────────────────────────────

        binding.tvUndoAccount.setOnClickListener(HomeCoachClickListener(this, 0))
        binding.ivCross.setOnClickListener(HomeCoachClickListener(this, 1))
        // Home data results land here; LOADING is ignored, and progress is hidden on success,
        // error and any other status.
        getProfileViewModel().getHomeAllDataResponse().observe(this) { response ->
            handleProfileAllDataResponse(response)
        }
        // A successful undo-deceased call logs the user out; errors go through onError, which also
        // hides progress.
        getProfileViewModel().unMarkDecessedObserver().observe(this) { response ->
            when (response.status) {
                ApiResponse.Status.LOADING -> showProgress()
                ApiResponse.Status.SUCCESS -> {
                    hideProgress()
                    AppUtils.logout(this, preferenceHelper)
                }
                ApiResponse.Status.ERROR -> onError(response.error)
                else -> hideProgress()
            }
        }

        // After a successful delete-user response, the undo event goes to Mixpanel and
        // showDeleteAccountCountdown(0, false) hides the countdown banner.
        getProfileViewModel().getDeleteUserResponse().observe(this) { response ->
            when (response.status) {
                ApiResponse.Status.LOADING -> showProgress()
                ApiResponse.Status.SUCCESS -> {
                    hideProgress()
                    setMixPanelUndoDelete()
                    showDeleteAccountCountdown(0, false)
                }
                ApiResponse.Status.ERROR -> onError(response.error)
                else -> hideProgress()
            }
        }

        // On first launch only, coach marks are shown over the charity tab and isFirstLaunch is
        // cleared at once, so they appear a single time; coeExperience stays false and
        // isCoachMarkShowing true until a later initUI takes the else branch.
        if (preferenceHelper.getBoolean("isFirstLaunch")) {
            // Disable
            preferenceHelper.put("coeExperience", false)
            preferenceHelper.put("isCoachMarkShowing", true)
            selectHomeScreen(Charity.ordinal)
            binding.layoutCoach.visibility = View.VISIBLE
            binding.layoutCharityCoach.visibility = View.VISIBLE
            preferenceHelper.put("isFirstLaunch", false)
        } else {
            // Enable
            preferenceHelper.put("isCoachMarkShowing", false)
            preferenceHelper.put("coeExperience", true)
        }
        // Every coach arrow uses the same listener class and differs only by the number passed in,
        // so that number, not the view, decides the step.
        binding.imgNext.setOnClickListener(HomeCoachClickListener(this, 2))

        binding.imgInheritanceBack.setOnClickListener(HomeCoachClickListener(this, 8))

        binding.imgInheritanceNext.setOnClickListener(HomeCoachClickListener(this, 9))

        binding.imgMyRipplesBack.setOnClickListener(HomeCoachClickListener(this, 10))

        binding.imgMyRipplesNext.setOnClickListener(HomeCoachClickListener(this, 11))

        binding.imgCoeBack.setOnClickListener(HomeCoachClickListener(this, 12))

        binding.imgCoeNext.setOnClickListener(HomeCoachClickListener(this, 13))

        binding.imgFeedBack.setOnClickListener(HomeCoachClickListener(this, 14))

        binding.imgFeedNext.setOnClickListener(HomeCoachClickListener(this, 15))

        binding.imgProfileBack.setOnClickListener(HomeCoachClickListener(this, 16))

        binding.imgProfileNext.setOnClickListener(HomeCoachClickListener(this, 3))

        binding.imgChatBack.setOnClickListener(HomeCoachClickListener(this, 4))

        binding.imgChatNext.setOnClickListener(HomeCoachClickListener(this, 5))

        binding.imgContactBack.setOnClickListener(HomeCoachClickListener(this, 6))

        binding.imgContactNext.setOnClickListener(HomeCoachClickListener(this, 7))

        // The request goes out before its observer is attached; LiveData hands its latest value to
        // an observer once it becomes active, so an early result is still handled.
        getProfileViewModel().getTodayWizard(
            requestParams
        )

        getProfileViewModel().getTodayWizardResponse().observe(this) { response ->
            handleWizardResponse(response)
        }
    }

    /**
     * Picks the starting tab from the intent's extras. FROM "notification" leaves the tab alone.
     * TO "council_of_elders" or "DigitalMedicalWill" checks that tab directly. Other non-blank TO
     * values go through selectHomeScreen plus fetchHomeData, and everything else falls back to
     * feeds. The nullable String equals with ignoreCase treats a missing extra as no match.
     */
    private fun routeInitialScreen() {
        when {
            // Opened from a notification
            intent != null && intent?.extras?.getString(
                "FROM"
            ).equals("notification", ignoreCase = true) -> {
                // Do Nothing
            }

            intent != null && intent?.extras?.getString("TO").equals("council_of_elders", ignoreCase = true) -> {
                binding.bottomNavigationView.selectedItemId = R.id.b_nav_council_of_elders
            }

            intent != null && intent?.extras?.getString("TO").equals("DigitalMedicalWill", ignoreCase = true) -> {
                binding.bottomNavigationView.selectedItemId = R.id.b_nav_inheritance
            }

            // Example: TO "deep_link_charity" with subINdex 2 fetches home data and selects the
            // charity tab with sub index 2, while an unknown TO such as "profile" lands on feeds.
            intent?.extras != null && intent.extras?.getString("TO").isNullOrBlank().not() -> if (intent.extras?.getString(
                    "TO"
                ).equals("deep_link_coe", ignoreCase = true)
            ) {
                selectHomeScreen(CoE.ordinal)
                fetchHomeData()
            } else if (intent.extras?.getString("TO").equals("DigitalMedicalWill", ignoreCase = true)) {
                selectHomeScreen(Inheritance.ordinal)
                fetchHomeData()
            } else if (intent.extras?.getString("TO").equals("deep_link_charity", ignoreCase = true)) {
                fetchHomeData()
                selectHomeScreen(Charity.ordinal, intent.getIntExtra("subINdex", 0))
            } else {
                binding.bottomNavigationView.selectedItemId = R.id.b_nav_feeds
            }

            else -> {
                binding.bottomNavigationView.selectedItemId = R.id.b_nav_feeds
            }
        }
    }

    /**
     * Matches a daily guide item by substring of its title, and the first matching branch wins, so
     * branch order matters when a title holds two phrases. The digital will item needs both a
     * primary and a secondary next of kin saved; without them the kin picker is added to the slide
     * panel and openSlide runs 300 ms later. Branches that switch tabs or toast return early, only
     * activity branches reach startActivity, and an unknown title does nothing.
     */
    fun goForGuide(title: String) {
        if (title.contains("Add to my Digital Will", ignoreCase = true)) {
            val primaryNok = AppUtils.getPrimaryNokData(preferenceHelper)
            val secondaryNok = AppUtils.getSecondaryNokData(preferenceHelper)
            if (primaryNok != null && secondaryNok != null) {
                selectHomeScreen(Inheritance.ordinal)
            } else {
                // The create-post container stays hidden while the kin picker is up;
                // removeFragment shows it again only when the panel holds a LawyerFragment.
                binding.flCreatePost.visibility = View.GONE
                addCreateFragment(NokSelectionFragment())
                Handler(Looper.getMainLooper()).postDelayed({
                    openSlide()
                }, 300L)
            }
            return
        }
        val targetIntent = when {
            title.contains("Answer Memory Casts", ignoreCase = true) -> Intent(this, CastActivity::class.java)

            title.contains("Create a Photo Album", ignoreCase = true) -> {
                val albumIntent = Intent(this, FragmentActivity::class.java)
                albumIntent.putExtra("TO", TargetScreen.Album)
                albumIntent
            }

            title.contains("Post on my Feed", ignoreCase = true) -> {
                selectHomeScreen(HomeScreen.Feeds.ordinal, 1)
                return
            }

            title.contains("Create a Future Message", ignoreCase = true) -> Intent(this, FutureMessageActivity::class.java)

            title.contains("Mentor in Council of Elders", ignoreCase = true) -> {
                selectHomeScreen(CoE.ordinal)
                return
            }

            title.contains("Make or Fulfill a Wish", ignoreCase = true) -> {
                selectHomeScreen(Charity.ordinal, 2)
                return
            }

            title.contains("Bank a Recipe", ignoreCase = true) -> {
                AppUtils.toastError(this, "Available soon...")
                return
            }

            title.contains("Donate to Charity", ignoreCase = true) -> {
                selectHomeScreen(Charity.ordinal)
                return
            }

            else -> return
        }
        startActivity(targetIntent)
    }

    /**
     * The dialog receives today's day from AppUtils.getCurrentDay and three button actions that
     * all hold the same wizard list.
     */
    private fun showDailyGuideDialog(list: List<WizardList>) {
        val currentDay = AppUtils.getCurrentDay()
        DialogUtils.openDaysDialog(
            this,
            currentDay,
            preferenceHelper,
            list,
            DailyGuideFirstButtonAction(this, list),
            DailyGuideSecondButtonAction(this, list),
            DailyGuideThirdButtonAction(this, list)
        )
    }

    /**
     * The daily guide opens only when every gate passes. It must not be a share launch, and
     * contact sync, first launch, a pending kin or MDM popup, launchInside and coach marks must
     * all be off. dailyGuide must be on and the coach layout must not be on screen. Then a missing
     * registrationDate, or getDifferenceDate returning true for it, opens the dialog. A null or
     * empty wizard list leaves wizardList as it was.
     */
    fun handleWizardResponse(response: ApiResponse<WizardResponse>) {
        when (response.status) {
            ApiResponse.Status.LOADING -> {}

            ApiResponse.Status.SUCCESS -> {
                val wizards = response.data?.result?.wizards
                if (!wizards.isNullOrEmpty()) {
                    // The !! relies on the non-empty check just above on the same response.
                    wizardList = response.data?.result?.wizards!!
                    if (!isSharedIntent && !preferenceHelper.getBoolean("isGoSyncContact")
                        && !preferenceHelper.getBoolean("isFirstLaunch")
                        && !preferenceHelper.getBoolean("nok_mdm_popup")
                        && preferenceHelper.getBoolean("dailyGuide")
                        && !binding.layoutCoach.isShown
                        && !preferenceHelper.getBoolean("launchInside")
                        && !preferenceHelper.getBoolean("isCoachMarkShowing")
                    ) {
                        val registrationDate = preferenceHelper["registrationDate"]
                        if (registrationDate.isNullOrEmpty()
                            || AppUtils.getDifferenceDate(preferenceHelper["registrationDate"])
                        ) {
                            showDailyGuideDialog(wizardList)
                        }
                    }
                }
            }

            // Falls back to code 400 and the internal server error string when the server sent
            // none.
            ApiResponse.Status.ERROR -> {
                AppUtils.errorFromApi(
                    this,
                    response.error?.code ?: 400,
                    response.error?.message ?: getString(R.string.internal_server_error)
                )
            }

            else -> {
                AppUtils.toastError(this, getString(R.string.something_went_wrong))
            }
        }
    }

    /**
     * Copies home data into preferences and ChannelData: webby_show defaults to true when the
     * webby block is missing, notificationCount to 0, and isExperienceAdded follows whether any
     * experience exists.
     */
    fun handleProfileAllDataResponse(response: ApiResponse<ProfileData>) {
        when (response.status) {
            ApiResponse.Status.LOADING -> {}

            ApiResponse.Status.SUCCESS -> {
                hideProgress()
                val webby = response.data?.result?.webby
                preferenceHelper.put("webby_show", webby?.isShow ?: true)

                val channels = response.data?.result?.channelList?.channels
                if (!channels.isNullOrEmpty()) {
                    val channelList =
                        response.data?.result?.channelList?.channels as MutableList<ChannelList>
                    if (channelList.isNotEmpty()) {
                        channelName.clear()
                        channelReceipt.clear()
                        // For channels named [a, a, b] the names become [a, b] but three receipts
                        // are stored, one per channel; each last_read goes through BigDecimal to a
                        // Long, so a fraction is dropped (12.9 becomes 12).
                        for (i in 0 until channelList.size) {
                            if (!channelName.contains(channelList[i].name)) {
                                channelName.add(channelList[i].name)
                            }
                            channelReceipt.add(BigDecimal(channelList[i].last_read).toLong())
                        }
                        ChannelData.channelList = channelName
                        ChannelData.lastReadRecipt = channelReceipt
                    }
                }

                preferenceHelper.put(
                    "notificationCount",
                    response.data?.result?.getNotification?.unseen ?: 0
                )

                // Kin handling runs only when alreadygetKinsList is present; it also drives the
                // deceased dialog and the delete countdown banner.
                response.data?.result?.alreadygetKinsList?.let { onMyKinData(it) }

                val experiences = response.data?.result?.getAbout?.experiences
                if (experiences.isNullOrEmpty()) {
                    preferenceHelper.put("isExperienceAdded", false)
                } else {
                    preferenceHelper.put("isExperienceAdded", true)
                }
            }

            ApiResponse.Status.ERROR -> {
                hideProgress()
            }

            else -> {
                hideProgress()
                AppUtils.toastError(this, getString(R.string.internal_server_error))
            }
        }
    }

    /**
     * All connections are requested as one page of up to 10000; this owner's observers on
     * connectionList are removed first, so each onResume leaves one observer rather than stacking
     * another.
     */
    private fun fetchConnectionList() {
        val pageParams = mapOf("page_no" to 1, "page_size" to 10000)
        getProfileViewModel().getProfileConnectionLists(requestParams, pageParams, "0")
        getProfileViewModel().connectionList.removeObservers(this)
        getProfileViewModel().connectionList.observe(this) { response ->
            handleConnectionList(response)
        }
    }

    /**
     * A null response or any status but SUCCESS leaves NextOfKinData untouched; success stores the
     * total, 0 if missing, both in NextOfKinData and in PROFILE_TOTAL_CONNECTION.
     */
    fun handleConnectionList(response: ApiResponse<ProfileConnectionListResponse>?) {
        when (response?.status) {
            ApiResponse.Status.SUCCESS -> {
                NextOfKinData.totalConnection = response.data?.result?.total ?: 0
                NextOfKinData.connectionList =
                    response.data?.result?.connectionToFriendsMapper() ?: ArrayList()
                preferenceHelper.put("PROFILE_TOTAL_CONNECTION", NextOfKinData.totalConnection)
            }

            else -> {}
        }
    }

    /** Keeps the unread chat count where every tab's header reads it. */
    fun updateChatCount(count: Int) {
        preferenceHelper.put("chatCount", count)
    }

    /**
     * Sends the undo-delete event with user fields from preferences; the full name is first and
     * last name joined by one space.
     */
    fun setMixPanelUndoDelete() {
        MixPanelUtility.setMixPanelUndoDelete(
            MixPanelConstant.UNDO_DELETE_ACCOUNT,
            preferenceHelper["user_id", 0],
            preferenceHelper["email"],
            preferenceHelper["user_name"],
            preferenceHelper["first_name"] + " " + preferenceHelper["last_name"],
            preferenceHelper["gender"],
            preferenceHelper["dob"]
        )
    }

    /**
     * Writes kin state to three places: NextOfKinData, the entries saved by storeNokUserDetails,
     * and the primary and secondary detail keys. primary and secondary end true when an accepted
     * kin or a pending request of that rank exists. Otherwise NextOfKinData gets an empty
     * PrimaryMaker or SecondaryMaker and the saved details key is deleted. The registration date
     * stored first is what handleWizardResponse later checks.
     */
    fun onMyKinData(myKinsData: MyKinsData) {
        preferenceHelper.put("registrationDate", myKinsData.registration_date)
        val d = myKinsData.my_kins
        // is_deceased "1" shows the deceased confirmation, whose confirm logs out, and sets
        // is_passed_away; any other value, null included, clears it.
        if (d.is_deceased != null && d.is_deceased.equals("1")) {
            DialogUtils.confirmationForIsDeceased(
                this,
                {
                    AppUtils.logout(this, preferenceHelper)
                },
                preferenceHelper["profile_pic_path"],
                preferenceHelper["first_name"],
                preferenceHelper["last_name"],
                preferenceHelper["user_id", 0]
            )
            preferenceHelper.put("is_passed_away", true)
        } else {
            preferenceHelper.put("is_passed_away", false)
        }
        var primary = false
        var secondary = false
        if (d.primary_kin != null) {
            NextOfKinData.primaryNextOfkin = d.primary_kin
            primary = true
            // An accepted primary kin is stored with id 1 and is_primary "1"; the secondary branch
            // below uses id 2 and "0".
            AppUtils.storeNokUserDetails(
                AddNextOfKinResult(
                    id = 1,
                    is_primary = "1",
                    first_name = d.primary_kin.first_name,
                    last_name = d.primary_kin.last_name,
                    is_deceased = d.primary_kin.is_deceased,
                    kin_user_id = d.primary_kin.user_id.toString(),
                    profile_pic = d.primary_kin.profile_pic,
                    isOther = false,
                    isRequest = false
                ), preferenceHelper
            )

            AppUtils.storePrimaryNextOfKinDetail(d.primary_kin, preferenceHelper)
        } else {
            AppUtils.storePrimaryNextOfKinDetail(null, preferenceHelper)
        }

        if (d.secondary_kin != null) {
            NextOfKinData.secondaryNextOfkin = d.secondary_kin
            secondary = true
            AppUtils.storeNokUserDetails(
                AddNextOfKinResult(
                    id = 2,
                    is_primary = "0",
                    first_name = d.secondary_kin.first_name,
                    last_name = d.secondary_kin.last_name,
                    is_deceased = d.secondary_kin.is_deceased,
                    kin_user_id = d.secondary_kin.user_id.toString(),
                    profile_pic = d.secondary_kin.profile_pic,
                    isOther = false,
                    isRequest = false
                ), preferenceHelper
            )

            AppUtils.storeSecondaryNextOfKinDetail(d.secondary_kin, preferenceHelper)
        } else {
            AppUtils.storeSecondaryNextOfKinDetail(null, preferenceHelper)
        }

        // Requests sent to app users mark primary or secondary by isPrimary "1" or "0"; any other
        // value marks neither but is still stored.
        if (!myKinsData.kin_requests_sent.isNullOrEmpty()) {
            myKinsData.kin_requests_sent!!.forEach {
                if (it.isPrimary == "0") {
                    secondary = true
                } else if (it.isPrimary == "1") {
                    primary = true
                }
                AppUtils.storeNokUserDetails(
                    AddNextOfKinResult(
                        id = it.id,
                        is_primary = it.isPrimary,
                        first_name = it.fName,
                        last_name = it.lName,
                        is_deceased = it.isDeceased,
                        kin_user_id = it.kinUserId.toString(),
                        profile_pic = it.profilePic,
                        isOther = false,
                        isRequest = true
                    ), preferenceHelper
                )
            }
            // Because this runs after the primary_kin branch, any sent request leaves the stored
            // primary detail cleared.
            AppUtils.storePrimaryNextOfKinDetail(null, preferenceHelper)
        }

        if (!myKinsData.kin_requests_sent_email.isNullOrEmpty()) {

            myKinsData.kin_requests_sent_email!!.forEach {
                if (it.isPrimary == "0") {
                    secondary = true
                } else if (it.isPrimary == "1") {
                    primary = true
                }
                // Email requests carry only a full name: "first middle last" yields first name
                // "first" and last name "middle", and a name with no space is used for both.
                var fName = it.fullName
                var lName = it.fullName
                if (!it.fullName.isNullOrEmpty() && it.fullName.contains(" ")) {
                    fName = it.fullName.split(" ")[0]
                    lName = it.fullName.split(" ")[1]
                }

                AppUtils.storeNokUserDetails(
                    AddNextOfKinResult(
                        id = it.id,
                        is_primary = it.isPrimary,
                        first_name = fName,
                        last_name = lName,
                        is_deceased = it.isDeceased,
                        kin_user_id = "0",
                        profile_pic = "",
                        email = it.kinEmail,
                        fullName = it.fullName,
                        isOther = true,
                        isRequest = true
                    ), preferenceHelper
                )
            }
        }

        if (!primary) {
            NextOfKinData.primaryNextOfkin = PrimaryMaker()
            preferenceHelper.deleteSavedData("primaryNokDetails")
        }

        if (!secondary) {
            NextOfKinData.secondaryNextOfkin = SecondaryMaker()
            preferenceHelper.deleteSavedData("secondaryNokDetails")
        }


        // A null or zero delete_in_days hides the banner; 7 shows it with "7 days".
        if (d.delete_in_days != null && d.delete_in_days != 0) {
            showDeleteAccountCountdown(d.delete_in_days, true)
        } else {
            showDeleteAccountCountdown(0, false)
        }
    }

    /**
     * With show false the banner is only hidden. With days 3 the formatted title contains "3
     * days", which indexOf finds and which is colored red from its start to six characters on. The
     * title is trimmed before the spannable is built, so the indices and the span refer to the
     * same text.
     */
    fun showDeleteAccountCountdown(days: Int, show: Boolean) {
        if (show) {
            binding.conDeleteAccountParent.visibility = View.VISIBLE
            binding.tvDeleteAccountTitle.text =
                getString(R.string.your_account_deleted_in_specific_day, "$days days")

            // Apply Color to Dynamic Days Count Part
            val title = binding.tvDeleteAccountTitle.text.toString().trim()

            // Create a SpannableString for text styling
            val spannable = SpannableStringBuilder(title)

            // Set color to the days value
            val daysString = "$days days"
            val start = title.indexOf(daysString)
            val end = start + daysString.length
            spannable.setSpan(
                ForegroundColorSpan(Color.RED),
                start, end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // Assign the spannable text to the TextView
            binding.tvDeleteAccountTitle.text = spannable
        } else {
            binding.conDeleteAccountParent.visibility = View.GONE
        }
    }

    /**
     * Rebuilds requestParams, checks for app updates, then re-locks: when FROM is false and the
     * container shows an inheritance or will fragment, PrivacyLockFragment replaces it and the
     * slide panel closes. onPause sets FROM to false, so this happens on every resume after a
     * pause unless other code set FROM in between. The connection list is refreshed last.
     */
    override fun onResume() {
        super.onResume()
        requestParams = mapOf(
            "access_token" to preferenceHelper["access_token"],
            "language" to "en"
        )
        UpdateManager.getInstance(this, preferenceHelper)
            .checkForUpdate(this)

        val currentFrag = supportFragmentManager.findFragmentById(R.id.container)

        if (!preferenceHelper.getBoolean("FROM")) {
            preferenceHelper.put("FROM", false)
            preferenceHelper.put("isMinimise", false)
            when (currentFrag) {
                is InheritanceFragment, is PrivacyLockFragment, is PuzzleMedicalWillFragment, is DigitalMedicalWillFragment, is RandomNumberSecurityQuestionFragment -> {
                    replaceFragment(PrivacyLockFragment())
                    slideDown()
                }
            }
        }
        fetchConnectionList()
    }

    /**
     * Called by both share paths; with no counted media it does nothing. Otherwise it fetches home
     * data and opens feeds. The composer goes into the slide panel with the shared URIs, the panel
     * is shown without animation, and the create button turns to its cancel icon 600 ms later.
     */
    fun openCreatePostWithMedia() {
        if (imageCount > 0 || videoCount > 0) {
            fetchHomeData()
            selectHomeScreen(HomeScreen.Feeds.ordinal)
            addCreateFragment(CreateRipplePostFragment.getInstance(mediaUris))
            binding.frameLayout.visibility = View.VISIBLE
            Handler(Looper.getMainLooper()).postDelayed({
                binding.ibCreatePost.setImageDrawable(resources.getDrawable(R.drawable.ic_create_cancel))
            }, 600L)
        }
    }

    /**
     * Closes the panel with a 200 ms downward slide. The create icon is set at once and again
     * after 600 ms, which also overrides the cancel icon a slideUp callback posted less than 600
     * ms earlier would set. All five tabs are re-enabled, the container shown and unconfirmed MDM
     * entries cleared, so every close path drops them.
     */
    fun slideDown() {
        val animate =
            TranslateAnimation(0f, 0f, 0f, binding.frameLayout.height.toFloat()) // From bottom
        animate.duration = 200
        animate.fillAfter = true
        binding.frameLayout.startAnimation(animate)
        binding.frameLayout.visibility = View.GONE
        // A hidden view keeps taking taps while an animation is attached: the slide is let go once it has run.
        binding.frameLayout.postDelayed({ if (binding.frameLayout.animation === animate) binding.frameLayout.clearAnimation() }, animate.duration)
        binding.ibCreatePost.setImageResource(R.drawable.ic_create_icon)
        removeFragment()
        Handler(Looper.getMainLooper()).postDelayed({
            binding.ibCreatePost.setImageResource(R.drawable.ic_create_icon)
        }, 600L)

        binding.bottomNavigationView.menu.findItem(R.id.b_nav_charity).isEnabled = true
        binding.bottomNavigationView.menu.findItem(R.id.b_nav_inheritance).isEnabled = true
        binding.bottomNavigationView.menu.findItem(R.id.b_nav_ripple).isEnabled = true
        binding.bottomNavigationView.menu.findItem(R.id.b_nav_council_of_elders).isEnabled = true
        binding.bottomNavigationView.menu.findItem(R.id.b_nav_feeds).isEnabled = true
        binding.container.visibility = View.VISIBLE
        clearUnconfirmedMdmUsers()
    }

    /**
     * Mirror of slideDown: the panel is made visible before its animation, and all five tabs are
     * disabled so the bar cannot swap the container beneath the open panel.
     */
    fun slideUp() {
        binding.frameLayout.visibility = View.VISIBLE
        val animate =
            TranslateAnimation(0f, 0f, binding.frameLayout.height.toFloat(), 0f) // From bottom
        animate.duration = 200
        animate.fillAfter = true
        binding.frameLayout.startAnimation(animate)

        binding.bottomNavigationView.menu.findItem(R.id.b_nav_charity).isEnabled = false
        binding.bottomNavigationView.menu.findItem(R.id.b_nav_inheritance).isEnabled = false
        binding.bottomNavigationView.menu.findItem(R.id.b_nav_ripple).isEnabled = false
        binding.bottomNavigationView.menu.findItem(R.id.b_nav_council_of_elders).isEnabled = false
        binding.bottomNavigationView.menu.findItem(R.id.b_nav_feeds).isEnabled = false

        Handler(Looper.getMainLooper()).postDelayed({
            binding.ibCreatePost.setImageDrawable(resources.getDrawable(R.drawable.ic_create_cancel))
        }, 600L)
    }

    // Routes deep links, push notifications and bottom bar targets carried by the intent
    fun handleIntentNavigation(intent: Intent?) {
        // Branch order matters: TO deep links come first, then FROM "notification", then the kin
        // and MDM invites, and only otherwise the OBJECT index.
        when {
            intent?.extras != null && intent.extras?.getString("TO").isNullOrBlank().not() &&
                    intent.extras?.getString("TO").equals("deep_link_coe", ignoreCase = true) -> {
                selectHomeScreen(CoE.ordinal)
                fetchHomeData()
            }

            intent?.extras != null && intent.extras?.getString("TO").isNullOrBlank().not() &&
                    intent.extras?.getString("TO").equals("DigitalMedicalWill", ignoreCase = true) -> {
                // The notification payload is kept for later getNotificationData calls; a missing
                // extra keeps the previous value.
                val notification = intent.getParcelableExtra<Notification>("notification_data")
                notification?.let { setNotificationData(it) }
                selectHomeScreen(Inheritance.ordinal)
                fetchHomeData()
            }

            intent?.extras != null && intent.extras?.getString("TO").isNullOrBlank().not() &&
                    intent.extras?.getString("TO").equals("deep_link_charity", ignoreCase = true) -> {
                fetchHomeData()
                selectHomeScreen(Charity.ordinal, intent.getIntExtra("subINdex", 0))
            }

            intent?.extras != null && intent.extras?.getString("FROM").isNullOrBlank().not() &&
                    intent.extras?.getString("FROM").equals("notification", ignoreCase = true) -> {
                // notification_type and data_id default to 0, and type 0 or any unlisted type
                // restarts at SplashActivity.
                val routeType = intent.extras?.getInt("notification_type", 0)
                val dataId = intent.extras?.getInt("data_id", 0)
                val type = routeType ?: 0
                val data = dataId ?: 0

                // Types 1 to 6 open FragmentActivity at a request or kin screen; data_id is passed
                // on for communities (7), wishes (8, 9, 40, 47), council questions (12 to 15),
                // post likes and comments (17, 18) and albums (19).
                when (type) {
                    1 -> {
                        this.intent = Intent(this, FragmentActivity::class.java)
                        this.intent.putExtra("TO", TargetScreen.ConnectionRequest)
                    }

                    2 -> {
                        this.intent = Intent(this, FragmentActivity::class.java)
                        this.intent.putExtra("TO", TargetScreen.FriendRequest)
                    }

                    3 -> {
                        this.intent = Intent(this, FragmentActivity::class.java)
                        this.intent.putExtra("TO", TargetScreen.FamilyRequest)
                    }

                    4 -> {
                        this.intent = Intent(this, FragmentActivity::class.java)
                        this.intent.putExtra("TO", TargetScreen.SearchFamily)
                    }

                    5 -> {
                        this.intent = Intent(this, FragmentActivity::class.java)
                        this.intent.putExtra("TO", TargetScreen.MyKinRequest)
                    }

                    6 -> {
                        this.intent = Intent(this, FragmentActivity::class.java)
                        this.intent.putExtra("TO", TargetScreen.MyKin)
                    }

                    7 -> {
                        this.intent = Intent(this, CommunitiesServiceDetailActivity::class.java)
                        this.intent.putExtra("COMMUNITY_ID", data)
                        this.intent.putExtra("POSITION", 0)
                    }

                    8, 9, 40, 47 -> {
                        this.intent = Intent(this, NewWishDetailActivity::class.java)
                        this.intent.putExtra("WISHES", data)
                        this.intent.putExtra("POSITION", 0)
                    }

                    // These types only pick the inheritance tab and record the will screen;
                    // this.intent is not replaced, so the launch below uses the intent already
                    // held.
                    10, 11 -> {
                        hasPendingDeepLink = true
                        pendingScreenName = if (type == 10) "MedicalWill" else "digital_will"
                        binding.bottomNavigationView.selectedItemId = R.id.b_nav_inheritance
                    }

                    12, 13, 14, 15 -> {
                        this.intent = Intent(this, FragmentActivity::class.java)
                        this.intent.putExtra("TO", TargetScreen.CouncilQuestionDetail)
                        this.intent.putExtra("OBJECT", data)
                        this.intent.putExtra("IS_SPECIAL_CATEGORY", false)
                    }

                    16 -> {
                        binding.bottomNavigationView.selectedItemId = R.id.b_nav_feeds
                    }

                    17 -> {
                        this.intent = Intent(this, FragmentActivity::class.java)
                        this.intent.putExtra("TO", TargetScreen.RippleLikeUsers)
                        this.intent.putExtra("POST_ID", data)
                        this.intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                    }

                    18 -> {
                        this.intent = Intent(this, FragmentActivity::class.java)
                        this.intent.putExtra("TO", TargetScreen.RipplePostComment)
                        this.intent.putExtra("POST_ID", data)
                        this.intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                    }

                    19 -> {
                        this.intent = Intent(this, AlbumDetailActivity::class.java)
                        this.intent.putExtra("ALBUM_ID", data)
                    }

                    20 -> {
                        this.intent = Intent(this, FragmentActivity::class.java)
                        this.intent.putExtra("TO", TargetScreen.Notification)
                    }

                    21 -> {
                        this.intent = Intent(this, ChatListActivity::class.java)
                    }

                    else -> {
                        this.intent = Intent(this, SplashActivity::class.java)
                    }
                }

                // Type 16 only switches to feeds; every other type starts this.intent with
                // FLAG_ACTIVITY_CLEAR_TOP. Because this.intent was replaced, later reads of intent
                // in this activity see the new target rather than the notification.
                if (type != 16) {
                    this.intent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(this.intent)
                }
            }

            // nok_mdm_popup is set first so handleWizardResponse will not open the daily guide
            // over this dialog. Accept sends status "1" and reject "0" for the notification's
            // dataId, 0 if missing, and each logs a Mixpanel event.
            intent?.extras != null && intent.extras?.getString("TO") == "my_kin_request" &&
                    intent.extras?.getInt("notification_type") == 1 -> {
                val notificationData =
                    intent.getParcelableExtra<NotificationModel>("notification_data")
                preferenceHelper.put("nok_mdm_popup", true)
                DialogUtils.notificationInviteNokMdm(
                    this,
                    notificationData?.notificationType ?: 5,
                    notificationData?.messageBody ?: "",
                    {
                        nokRequestViewModel.updateKinStatus(
                            requestParams, UpdateKinStatusRequest(
                                notificationData?.dataId ?: 0,
                                "1"
                            )
                        )
                        MixPanelUtility.setNameEvent(MixPanelConstant.ACCEPT_NOK_REQUEST)
                    },
                    {
                        nokRequestViewModel.updateKinStatus(
                            requestParams, UpdateKinStatusRequest(
                                notificationData?.dataId ?: 0,
                                "0"
                            )
                        )
                        MixPanelUtility.setNameEvent(MixPanelConstant.REJECT_NOK_REQUEST)
                    },
                    preferenceHelper
                )
            }

            // Category "PRIMARY_MDM" maps to "primary" and anything else, null included, to
            // "secondary"; the notification type defaults to 10.
            intent?.extras != null && intent.extras?.getString("TO") == "medicalDecisionMaker" &&
                    intent.extras?.getInt("notification_type") == 2 -> {
                preferenceHelper.put("nok_mdm_popup", true)
                val notificationData =
                    intent.getParcelableExtra<NotificationModel>("notification_data")
                val category = if (notificationData?.category == "PRIMARY_MDM") {
                    "primary"
                } else {
                    "secondary"
                }
                DialogUtils.notificationInviteNokMdm(
                    this,
                    notificationData?.notificationType ?: 10,
                    notificationData?.messageBody ?: "",
                    // Status 1 accepts and 2 rejects, for the role the category names.
                    AcceptMdmRequestAction(notificationData, category, this),
                    RejectMdmRequestAction(notificationData, category, this),
                    preferenceHelper,
                    category
                )
            }

            else -> {
                // OBJECT defaults to 4 when extras exist without it, and with no extras nothing is
                // selected. Tabs 2 and 3 skip fetchHomeData. Example: OBJECT 1 selects screen 1,
                // checks menu item 1 and fetches home data.
                val obj = if (intent?.extras == null) null else intent.extras?.getInt(
                    "OBJECT", 4
                )

                if (obj != null) {
                    selectHomeScreen(obj)
                    updateBottomBar(obj)
                    if (obj != 3 && obj != 2) {
                        fetchHomeData()
                    }
                }
            }
        }

        // One observer serves both medical will accept/reject and kin status changes, so either
        // success shows the server message or the updated string; it is attached again on each
        // call of this method.
        val observer = Observer<ApiResponse<CommonBaseResponse>> { response ->
            when (response.status) {
                ApiResponse.Status.LOADING -> {
                    showProgress()
                }

                ApiResponse.Status.SUCCESS -> {
                    hideProgress()
                    AppUtils.toastSuccess(
                        this,
                        response.data?.message ?: getString(R.string.updated_successfully)
                    )
                }

                ApiResponse.Status.ERROR -> {
                    onError(response.error)
                }

                else -> {
                    AppUtils.toastError(this, getString(R.string.internal_server_error))
                }
            }
        }
        medicalViewModel.medicalWillAcceptRejectDataResponse.observe(this, observer)

        nokRequestViewModel.changeStatus.observe(this, observer)
    }

    /**
     * Hides progress before reporting, and uses 400 and the internal server error string when the
     * error carries no code or message.
     */
    private fun onError(error: ApiResponse.ApiError?) {
        hideProgress()
        val errorCode = error?.code ?: 400
        val errorMessage = error?.message ?: getString(R.string.internal_server_error)
        AppUtils.errorFromApi(this, errorCode, errorMessage)
    }

    /**
     * Forwards only while the container holds DigitalMedicalWillFragment, and
     * createDigitalListener must have been set by then.
     */
    fun checkSignatureWitness() {
        val fragment = supportFragmentManager.findFragmentById(R.id.container)
        if (fragment is DigitalMedicalWillFragment)
            createDigitalListener.checkSignatureWitness()
    }

    override fun getLayout(): Int {
        return R.layout.activity_home
    }

    fun getNotificationData(): Notification {
        return notificationData ?: Notification()
    }

    fun setNotificationData(notificationData: Notification?) {
        if (notificationData != null) {
            this.notificationData = notificationData
        }
    }

    /**
     * A failed token fetch returns without touching fcm_token, so any earlier stored token stays.
     */
    fun getToken() {
        FirebaseMessaging.getInstance().token.addOnCompleteListener {
            if (it.isSuccessful.not()) {
                return@addOnCompleteListener
            }
            preferenceHelper.put("fcm_token", it.result)
        }
    }

    fun navigateToCharity() {
        selectHomeScreen(Charity.ordinal)
    }
    fun navigateToCoe() {
        selectHomeScreen(CoE.ordinal)
    }
    fun navigateToInheritance() {
        selectHomeScreen(Inheritance.ordinal)
    }

    /**
     * Four cases in order: the panel open over PrivacyLockFragment, open over
     * DigitalMedicalWillFragment, open over anything else, and the panel closed. In the first two,
     * a child picker with more than one back-stack entry pops one step, and with the picker on top
     * back goes no further. Each open-panel case sets FROM true before closing. With the panel
     * closed, the will returns to the privacy lock, tab root fragments ask before leaving, and
     * other fragments finish the activity.
     */
    override fun onBackPressed() {
        val isPrivacyLockFrag =
            supportFragmentManager.findFragmentById(R.id.container) is PrivacyLockFragment
        if (binding.frameLayout.isShown && isPrivacyLockFrag) {
            preferenceHelper.put("FROM", true)
            val fr = supportFragmentManager.findFragmentById(R.id.container) as PrivacyLockFragment
            if (fr.childFragmentManager.findFragmentById(R.id.container) is NokSelectionFragment) {
                if (fr.childFragmentManager.backStackEntryCount > 1) {
                    fr.childFragmentManager.popBackStackImmediate()
                }
                return
            }
            slideDown()
        } else if (binding.frameLayout.isShown && supportFragmentManager.findFragmentById(R.id.container) is DigitalMedicalWillFragment) {
            clearUnconfirmedMdmUsers()
            preferenceHelper.put("FROM", true)
            val fr = supportFragmentManager.findFragmentById(R.id.container)
            val inheritanceFragment = fr as DigitalMedicalWillFragment
            if (inheritanceFragment.childFragmentManager.findFragmentById(R.id.container) is MdmSelectionFragment) {
                if (inheritanceFragment.childFragmentManager.backStackEntryCount > 1) {
                    inheritanceFragment.childFragmentManager.popBackStackImmediate()
                }
                return
            }
            startAntiClockButtonAnimation()
            slideDown()
        } else if (binding.frameLayout.isShown) {
            preferenceHelper.put("FROM", true)
            startAntiClockButtonAnimation()
            slideDown()
        } else {
            if (supportFragmentManager.findFragmentById(R.id.container) is DigitalMedicalWillFragment) {
                replaceFragment(PrivacyLockFragment())
            } else if (supportFragmentManager.findFragmentById(R.id.container) is RippleFragment || supportFragmentManager.findFragmentById(
                    R.id.container
                ) is DiscoverCouncilsFragment || supportFragmentManager.findFragmentById(
                    R.id.container
                ) is CharityFragment || supportFragmentManager.findFragmentById(R.id.container) is FeedsFragment
            ) {
                // Confirming sends a home intent in a new task, showing the launcher, then
                // finishes this activity.
                DialogUtils.exitDialog(this, {
                    val intent = Intent(Intent.ACTION_MAIN).apply {
                        addCategory(Intent.CATEGORY_HOME)
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                    startActivity(intent)
                    finish()
                })
            } else {
                finish()
            }
        }
    }

    /**
     * Clears nok_mdm_popup and FROM before routing, so values left from earlier runs neither block
     * the daily guide nor skip the re-lock in onResume. On Android 13 and above back presses also
     * arrive through the dispatcher callback, which calls onBackPressed. The launch intent is
     * routed after super.onCreate, and the update check runs as in onResume.
     */
    @SuppressLint("UnsafeOptInUsageError")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        preferenceHelper.put("nok_mdm_popup", false)
        preferenceHelper.put("FROM", false)
        getToken()
        if (BuildCompat.isAtLeastT()) {
            onBackPressedDispatcher.addCallback(onBackPressedCallback1)
        }
        handleIntentNavigation(intent)
        UpdateManager.getInstance(this, preferenceHelper)
            .checkForUpdate(this)
    }

    /**
     * Enabled from creation; its handler calls the overridden onBackPressed, which never calls
     * super, so back handling does not loop back into the dispatcher.
     */
    private val onBackPressedCallback1 = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onBackPressed()
        }
    }

    /**
     * Maps each tab id to its root fragment and sets GLOBAL_PROFILE_ICON to the matching
     * HomeScreen; the inheritance tab opens PrivacyLockFragment, and unknown ids return false so
     * the bar does not select them.
     */
    private val navItemSelectedListener =
        NavigationBarView.OnItemSelectedListener { item ->
            when (item.itemId) {
                R.id.b_nav_charity -> {
                    AppConstants.GLOBAL_PROFILE_ICON = Charity
                    replaceFragment(CharityFragment())
                    return@OnItemSelectedListener true
                }

                R.id.b_nav_inheritance -> {
                    AppConstants.GLOBAL_PROFILE_ICON = Inheritance
                    replaceFragment(PrivacyLockFragment())
                    return@OnItemSelectedListener true
                }

                R.id.b_nav_ripple -> {
                    AppConstants.GLOBAL_PROFILE_ICON = Ripple
                    replaceFragment(RippleFragment())
                    return@OnItemSelectedListener true
                }

                R.id.b_nav_feeds -> {
                    AppConstants.GLOBAL_PROFILE_ICON = HomeScreen.Feeds
                    replaceFragment(FeedsFragment())
                    return@OnItemSelectedListener true
                }

                R.id.b_nav_council_of_elders -> {
                    AppConstants.GLOBAL_PROFILE_ICON = CoE
                    replaceFragment(DiscoverCouncilsFragment())
                    return@OnItemSelectedListener true
                }
            }
            false
        }

    fun setDataReceivedListener(listener: FeedListener) {
        this.feedListener = listener
    }

    fun setWishReceivedListener(listener: WishListener) {
        this.wishListener = listener
    }

    fun setCommunityReceivedListener(listener: CommunityListener) {
        this.communityListener = listener
    }

    fun setCoeReceivedListener(listener: CoeListener) {
        this.coeListener = listener
    }

    fun setInheritanceDigitalListener(listener: InheritanceDigitalListener) {
        this.inheritanceDigitalListener = listener
    }

    fun setCreateDigitalListener(listener: CreateDigitalListener) {
        this.createDigitalListener = listener
    }

    fun setCharityIndexListener(listener: CharityIndexListener) {
        this.charityIndexListener = listener
    }

    fun setMdmListener(listener: MdmListener) {
        this.mdmListener = listener
    }

    /**
     * Relays to coeListener, so the council fragment must have registered it first.
     */
    fun onCreateCoeQuestion(
        category: CouncilMyCouncilCategory,
        subCategory: CouncilMyCouncilSubCategory,
        subCategoryDetail: TargetScreen
    ) {
        coeListener.onCreateCoeQuestion(category, subCategory, subCategoryDetail)
    }

    fun updateMedicalWill() {
        mdmListener.updateMedicalWill()
    }

    /**
     * The androidx menu get operator throws IndexOutOfBoundsException for a position outside the
     * menu's items.
     */
    fun updateBottomBar(position: Int) {
        binding.bottomNavigationView.menu[position].isChecked = true
    }

    /**
     * Resetting FROM here means the re-lock test in onResume sees false after every pause.
     */
    override fun onPause() {
        super.onPause()
        preferenceHelper.put("FROM", false)
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    companion object Nav {

        /**
         * Thin entry point for code holding only an activity reference; it behaves exactly like
         * selectHomeScreen with the default sub index 0.
         */
        fun navigateToScreen(activity: HomeActivity, index: Int) {
            activity.selectHomeScreen(index)
        }

        const val DEFAULT_VALUE = 0

        /**
         * Hides the coach view and shows the loading view, in that order.
         */
        fun swapLayoutVisibility(
            coachView: ConstraintLayout, loadingView: ConstraintLayout
        ) {
            coachView.visibility = View.GONE
            loadingView.visibility = View.VISIBLE
        }
    }

    fun getProfileViewModel(): ProfileViewModel {
        return profileViewModel
    }

    /**
     * Charity checks its tab; a subIndex of 0 stops there, while any other value, null included,
     * shows progress and posts HomeCallbackRunnable(this, subIndex) after 1000 ms. Feeds always
     * posts HomeCallbackRunnable(subIndex, this) after 1000 ms, even for 0. Other tabs hide
     * progress and only check the tab, and an index matching none of these does nothing. Example:
     * (Charity.ordinal, 2) waits one second before its runnable.
     */
    fun selectHomeScreen(index: Int, subIndex: Int? = 0) {
        if (index == Charity.ordinal) {
            binding.bottomNavigationView.selectedItemId = R.id.b_nav_charity
            AppConstants.GLOBAL_PROFILE_ICON = Charity
            if (subIndex != null && subIndex == 0) {
                return
            }
            showProgress()
            Handler(Looper.getMainLooper()).postDelayed(HomeCallbackRunnable(this, subIndex), 1000)
        } else if (index == Inheritance.ordinal) {
            hideProgress()
            binding.bottomNavigationView.selectedItemId = R.id.b_nav_inheritance
            AppConstants.GLOBAL_PROFILE_ICON = Inheritance
        } else if (index == Ripple.ordinal) {
            hideProgress()
            binding.bottomNavigationView.selectedItemId = R.id.b_nav_ripple
            AppConstants.GLOBAL_PROFILE_ICON = Ripple
        } else if (index == CoE.ordinal) {
            hideProgress()
            binding.bottomNavigationView.selectedItemId = R.id.b_nav_council_of_elders
            AppConstants.GLOBAL_PROFILE_ICON = CoE
        } else if (index == HomeScreen.Feeds.ordinal) {
            hideProgress()
            binding.bottomNavigationView.selectedItemId = R.id.b_nav_feeds
            AppConstants.GLOBAL_PROFILE_ICON = HomeScreen.Feeds
            Handler(Looper.getMainLooper()).postDelayed(HomeCallbackRunnable(subIndex, this), 1000)
        }
    }

    fun updateDigitalData() {
        inheritanceDigitalListener.updateDigitalData()
    }

    fun openZenlaToCategory() {
        inheritanceDigitalListener.openZenlaToCategory()
    }

    fun updateWish() {
        wishListener.onUpdateWish()
    }

    fun updateFundraiser() {
        fundraiserListener.onUpdateFundraiser()
    }

    fun setFundraiserReceivedListener(listener: FundraiserListener) {
        this.fundraiserListener = listener
    }

    fun updateCommunity() {
        communityListener.onUpdateCommunity()
    }

    fun updateFoundation(foundationId: Int) {
        foundationListener.onUpdateFoundation(foundationId)
    }

    fun setFoundationReceivedListener(listener: FoundationListener) {
        this.foundationListener = listener
    }

    /**
     * Rotates the create button and then opens the panel; the panel content must already be added,
     * as goForGuide and openCreatePostWithMedia do.
     */
    fun openSlide() {
        startClockButtonAnimation()
        slideUp()
    }

    /**
     * Rotates from -45 to 270 degrees about the button's center over 500 ms, holding the end
     * state, and switches to the cancel icon immediately.
     */
    fun startClockButtonAnimation() {
        val animate = RotateAnimation(
            -45f, // Start angle
            270f, // End angle
            Animation.RELATIVE_TO_SELF, 0.5f, // X-axis pivot point (center)
            Animation.RELATIVE_TO_SELF, 0.5f // Y-axis pivot point (center)
        )
        animate.duration = 500
        animate.fillAfter = true
        animate.interpolator = AccelerateInterpolator()
        binding.ibCreatePost.startAnimation(animate)
        binding.ibCreatePost.setImageResource(R.drawable.ic_create_cancel)
    }

    /**
     * Same rotation as startClockButtonAnimation; only the icon it leaves, the create icon,
     * differs.
     */
    fun startAntiClockButtonAnimation() {
        val animate = RotateAnimation(
            -45f, // Start angle
            270f, // End angle
            Animation.RELATIVE_TO_SELF, 0.5f, // X-axis pivot point (center)
            Animation.RELATIVE_TO_SELF, 0.5f // Y-axis pivot point (center)
        )
        animate.duration = 500
        animate.fillAfter = true
        animate.interpolator = AccelerateInterpolator()
        binding.ibCreatePost.startAnimation(animate)
        binding.ibCreatePost.setImageResource(R.drawable.ic_create_icon)
    }

    /**
     * Removes whatever sits in frameLayout: a LawyerFragment first restores the create-post
     * container and CreateRipplePostFragment first drops its selected media. commit() is
     * asynchronous, so the fragment can still be found until the transaction runs.
     */
    fun removeFragment() {
        val fragmentManager = this.supportFragmentManager
        val fragment = fragmentManager.findFragmentById(R.id.frameLayout)
        if (fragment != null) {
            if (fragment is LawyerFragment) {
                binding.flCreatePost.visibility = View.VISIBLE
            }
            if (fragment is CreateRipplePostFragment) {
                fragment.clearSelectedMedia()
            }
            fragmentManager.beginTransaction()
                .remove(fragment)
                .commit()
        }
    }

    /**
     * Sends page 0 with size 0 using the current requestParams; the result is not read in this
     * method.
     */
    fun fetchHomeData() {
        val data = mapOf("page_no" to 0, "page_size" to 0)
        getProfileViewModel().getHomeData(requestParams, data)
    }

    fun setNotificationDataEmpty() {
        notificationData = null
    }
    /**
     * Deletes an entry only when it is explicitly unconfirmed; missing data or a null isConfirmed
     * keeps it.
     */
    fun clearUnconfirmedMdmUsers(){
        val getPrimaryMDM = AppUtils.getPrimaryMdmData(preferenceHelper)
        val getSecondaryMDM = AppUtils.getSecondaryMdmData(preferenceHelper)
        if (getPrimaryMDM?.isConfirmed == false)
            preferenceHelper.deleteSavedData("primary_user_detail")
        if (getSecondaryMDM?.isConfirmed == false)
            preferenceHelper.deleteSavedData("secondary_user_detail")
    }

    /**
     * Relays to feedListener, which must be set before any feed update arrives.
     */
    fun updateFeedItem(item : Feed){
        feedListener.updateFeedItem(item)
    }

    fun updateFeedRippleItemItem(item : Feed){
        feedListener.updateFeedRippleItemItem(item)
    }


    /**
     * Only image/ and video/ types count, and other types do nothing, not even open the composer.
     * A missing EXTRA_STREAM shows a toast, after which openCreatePostWithMedia does nothing
     * unless media was counted before.
     */
    private fun handleShareIntent(intent: Intent) {
        val type = intent.type ?: return
        if (type.startsWith("image/")) {
            val uri = intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)
            if (uri != null) {
                mediaUris.add(uri)
                imageCount++
            } else {
                Toast.makeText(this, "No image found", Toast.LENGTH_SHORT).show()
            }
            openCreatePostWithMedia()
        } else if (type.startsWith("video/")) {
            val uri = intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)
            if (uri != null) {
                mediaUris.add(uri)
                videoCount++
            } else {
                Toast.makeText(this, "No video found", Toast.LENGTH_SHORT).show()
            }
            openCreatePostWithMedia()
        }
    }

    /**
     * At most five URIs are examined, each typed by the content resolver, and URIs with an unknown
     * or non-image, non-video type are skipped. Example: image, image, pdf, video, video gives two
     * images and two videos. The composer call runs even for an empty list and then does nothing
     * if nothing was counted.
     */
    private fun handleSharedMedia(intent: Intent) {
        val uris =
            intent.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)
        if (!uris.isNullOrEmpty()) {
            for (uri in uris.take(MAX_SHARED_MEDIA)) {
                val type = this.contentResolver.getType(uri)
                if (type != null && type.startsWith("image/")) {
                    mediaUris.add(uri)
                    imageCount++
                } else if (type != null && type.startsWith("video/")) {
                    mediaUris.add(uri)
                    videoCount++
                }
                // The counters include media from earlier shares in this activity, so the break
                // can end the loop before five new items are taken.
                if ((imageCount + videoCount) >= MAX_SHARED_MEDIA) break
            }
        }
        openCreatePostWithMedia()
    }
}
