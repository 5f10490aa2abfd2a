/*
 * Hosts one screen at a time, chosen by the enum stored under the "TO" extra. The companion launch
 * method puts that enum into an intent. initUI reads it back, copies that screen's extras from the
 * intent into a new Bundle, sets the Bundle as the fragment's arguments and passes the fragment to
 * replaceFragment; two targets instead start another activity and finish this one. onBackPressed
 * handles three fragment types itself before default back handling, and on Android 13 and up back
 * events reach it through onBackPressedCallback. Album fragments register listeners through the
 * two setters, which must run before any of the four forwarding methods that call those listeners.
 */
package com.app.tripple.view.activities

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.BuildCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

import com.app.tripple.R
import com.app.tripple.databinding.ActivityFragmentBinding
import com.app.tripple.listeners.AlbumListener
import com.app.tripple.marketplace.MarketPlaceActivity
import com.app.tripple.listeners.CreateAlbumListener
import com.app.tripple.model.response.coe.CouncilAnswerDetail
import com.app.tripple.model.response.coe.CouncilCategory
import com.app.tripple.model.response.coe.CouncilMyCouncilCategory
import com.app.tripple.model.response.coe.CouncilMyCouncilSubCategory
import com.app.tripple.model.response.coe.CouncilSubCategory
import com.app.tripple.model.response.other_profile.OtherUserProfileDetailsResult
import com.app.tripple.model.response.profile.FaqResponse
import com.app.tripple.model.response.ripple.Feed
import com.app.tripple.utility.TargetScreen
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.base.BaseFragment
import com.app.tripple.view.fragment.AddFamilyMemberFragment
import com.app.tripple.view.fragment.AudioRecordingFragment
import com.app.tripple.view.fragment.CreateRipplePostFragment
import com.app.tripple.view.fragment.DigitalMedicalWillFragment
import com.app.tripple.view.fragment.MediaPostDetailFragment
import com.app.tripple.view.fragment.MyFamilySearchFragment
import com.app.tripple.view.fragment.NotificationFragment
import com.app.tripple.view.fragment.OtherProfileFragment
import com.app.tripple.view.fragment.RippleLikeUsersFragment
import com.app.tripple.view.fragment.SearchUserFragment
import com.app.tripple.view.fragment.album.AlbumListFragment
import com.app.tripple.view.fragment.fentaLio.AddAdminQuestionFragment
import com.app.tripple.view.fragment.fentaLio.FentaLioFragment
import com.app.tripple.view.fragment.fentaLio.FentaLioTicketDetailsFragment
import com.app.tripple.view.fragment.charitymodule.communities.SearchCommunityServicesFragment
import com.app.tripple.view.fragment.charitymodule.communities.SearchFundraiserFragment
import com.app.tripple.view.fragment.charitymodule.foundation.SearchFoundationFragment
import com.app.tripple.view.fragment.charitymodule.search.SearchMyWishFragment
import com.app.tripple.view.fragment.charitymodule.search.SearchPublicWishFragment
import com.app.tripple.view.fragment.coe.AskQuestionFragment
import com.app.tripple.view.fragment.coe.BereavementSupportFragment
import com.app.tripple.view.fragment.coe.CouncilAnswerEditFragment
import com.app.tripple.view.fragment.coe.CouncilCategorySearchFragment
import com.app.tripple.view.fragment.coe.CouncilMembersFragment
import com.app.tripple.view.fragment.coe.CouncilMyCouncilSearchFragment
import com.app.tripple.view.fragment.coe.CouncilQuestionSearchFragment
import com.app.tripple.view.fragment.coe.CouncilSubCategoryFragment
import com.app.tripple.view.fragment.coe.MyCouncilFragment
import com.app.tripple.view.fragment.coe.QuestionDetailFragment
import com.app.tripple.view.fragment.coe.SearchCouncilSubCategoryFragment
import com.app.tripple.view.fragment.coe.SubCategoryDetailFragment
import com.app.tripple.view.fragment.coe.like.CouncilLikeFragment
import com.app.tripple.view.fragment.connections.ConnectionFragment
import com.app.tripple.view.fragment.connections.ConnectionRequestFragment
import com.app.tripple.view.fragment.connections.MyConnectionFragment
import com.app.tripple.view.fragment.family.FamilyRequestFragment
import com.app.tripple.view.fragment.family.FamilyTreeFragment
import com.app.tripple.view.fragment.faq.FaqAnswerFragment
import com.app.tripple.view.fragment.inheritance.ConfirmOtherUserForMedicalWill
import com.app.tripple.view.fragment.inheritance.YourSignatureMedicalView
import com.app.tripple.view.fragment.inheritance.YourWitnessSignatureFragment
import com.app.tripple.view.fragment.nextofkin.ConfirmOtherUserNokFragment
import com.app.tripple.view.fragment.nextofkin.EnterDetailsFragment
import com.app.tripple.view.fragment.nextofkin.KinRequestActionFragment
import com.app.tripple.view.fragment.nextofkin.MyKinsFragment
import com.app.tripple.view.fragment.nextofkin.NextOfKinFragment
import com.app.tripple.view.fragment.nextofkin.SearchForNextOfKinFragment
import com.app.tripple.view.fragment.nextofkin.SelectPrimaryNextOfKinFragment
import com.app.tripple.view.fragment.otherProfile.OtherProfileBookMarkViewAllFragment
import com.app.tripple.view.fragment.profile.ProfileFragment
import com.app.tripple.view.fragment.profile.SignatureFragment
import com.app.tripple.view.fragment.profile.aboutNexperience.ProfileAboutExperienceFragment
import com.app.tripple.view.fragment.profile.aboutNexperience.ProfileAddExperienceFragment
import com.app.tripple.view.fragment.ripple.fragment.RippleCommentFragment

import java.util.ArrayList

class FragmentActivity : BaseActivity<ActivityFragmentBinding>() {
    /**
     * Set only by setCreateAlbumReceivedListener; onCreateMeUpdate or onShareMeUpdate before that
     * throws UninitializedPropertyAccessException.
     */
    lateinit var albumListenerCreateUpdate: CreateAlbumListener
    /**
     * Set only by setAlbumReceivedListener; onCloseCreate or onUpdateAlbum before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var albumListener: AlbumListener
    /**
     * Created enabled, so once registered in onCreate it receives every back event until it
     * switches itself off.
     */
    val onBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Off while onBackPressed's super call dispatches again, which would come back here.
            isEnabled = false
            onBackPressed()
            isEnabled = true
        }
    }
    /**
     * Suppresses the opt-in lint check that the BuildCompat.isAtLeastT call would otherwise
     * trigger.
     */
    @SuppressLint("UnsafeOptInUsageError")
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Written on every creation, including re-creation after a configuration change, so the
        // flag stays true while this activity is in use.
        preferenceHelper.put("launchInside", true)
        // The callback is registered only on Android 13 and newer; on older versions the system
        // back press calls the onBackPressed override directly.
        if (BuildCompat.isAtLeastT()) {
            onBackPressedDispatcher.addCallback(onBackPressedCallback)
        }

    }

    override fun getLayout(): Int = R.layout.activity_fragment

    override fun initUI(binding: ViewDataBinding) {
        // Casts the base class's binding to this activity's type; the cast throws if any other
        // binding type is passed, and nothing below reads the result.
        binding as ActivityFragmentBinding
        // With no "TO" extra, nothing is placed in the container and the activity stays open with
        // an empty layout.
        if (intent == null || intent.getSerializableExtra("TO") == null) return
        // The safe cast turns an enum of any type other than TargetScreen, which launch accepts,
        // into null; null then falls to the else branch and returns.
        val targetScreen: TargetScreen? = intent.getSerializableExtra("TO") as? TargetScreen
        // Not initialised here: Kotlin only requires every branch that falls through to the final
        // replaceFragment call to assign it, and branches that return never assign it.
        var fragment: Fragment
        var bundle: Bundle

        // Branches come in two kinds. Some only build the fragment and let the shared call at the
        // end place it; others place their fragment themselves and return straight away. Either
        // way, each fragment gets a fresh Bundle of its extras.
        when (targetScreen) {
            TargetScreen.CreatePost -> {
                val mObj = intent.getParcelableExtra<Feed>("OBJECT")
                if (mObj == null) {//Create Ripple Post
                    fragment = CreateRipplePostFragment()
                } else {//Edit Ripple post
                    bundle = Bundle()
                    bundle.putParcelable("OBJECT", mObj)
                    fragment = CreateRipplePostFragment()
                    fragment.arguments = bundle
                }
            }
            TargetScreen.RipplePostComment -> {
                // Missing int extras default to 0 and a missing FEED_TYPE to an empty string, so
                // only POST_ID is required.
                val postId: Int = intent.getIntExtra("POST_ID", 0)
                val fromCommentType: Int = intent.getIntExtra("FROM_COMMENT_TYPE", 0)
                val feedType: String = intent.getStringExtra("FEED_TYPE") ?: ""
                val postPosition: Int = intent.getIntExtra("POST_POSITION", 0)
                val totalComments: Int = intent.getIntExtra("TOTAL_COMMENTS", 0)
                // A post id of 0 means none was sent; the method returns before building a
                // fragment, so no comment screen is shown.
                if (postId == 0) return
                bundle = Bundle()
                bundle.putInt("POST_ID", postId)
                bundle.putString("FEED_TYPE", feedType)
                bundle.putInt("POST_POSITION", postPosition)
                bundle.putInt("TOTAL_COMMENTS", totalComments)
                bundle.putInt("FROM_COMMENT_TYPE", fromCommentType)
                fragment = RippleCommentFragment()
                fragment.arguments = bundle
            }
            TargetScreen.RippleLikeUsers -> {
                val postId: Int = intent.getIntExtra("POST_ID", 0)
                // As with comments, a missing or zero POST_ID leaves the container empty.
                if (postId == 0) return
                bundle = Bundle()
                bundle.putInt("POST_ID", postId)
                fragment = RippleLikeUsersFragment()
                fragment.arguments = bundle
            }
            TargetScreen.CouncilLike -> {
                val postId: Int = intent.getIntExtra("POST_ID", 0)
                // FROM may be null and is forwarded as is; Bundle.putString accepts a null value.
                val from: String? = intent.getStringExtra("FROM")
                // Checked after both extras are read, so FROM is ignored whenever the post id is
                // 0.
                if (postId == 0) return
                bundle = Bundle()
                bundle.putInt("POST_ID", postId)
                bundle.putString("FROM", from)
                fragment = CouncilLikeFragment()
                fragment.arguments = bundle
            }
            TargetScreen.Profile -> {
                fragment = ProfileFragment()
            }
            TargetScreen.AudioRecorder -> {
                fragment = AudioRecordingFragment()
            }
            TargetScreen.SearchFriends -> {
                val from = intent.getStringExtra("FROM")

                // Only the exact string "MedicalWill" selects the argument-carrying search; any
                // other value, or none, opens the plain search with no arguments.
                if (from != null && from == "MedicalWill") {
                    bundle = Bundle()
                    val searchUserFragment = SearchUserFragment()

                    bundle.putString("FROM", "MedicalWill")
                    searchUserFragment.arguments = bundle

                    // Placed here and returned so the shared call at the end is skipped for this
                    // variant.
                    replaceFragment(searchUserFragment)
                    return
                } else {
                    fragment = SearchUserFragment()
                }
            }
            TargetScreen.FoundationSearch -> {
                fragment = SearchFoundationFragment()
            }
            TargetScreen.CommunitySearch -> {
                fragment = SearchCommunityServicesFragment()
            }
            TargetScreen.FundraiserSearch -> {
                fragment = SearchFundraiserFragment()
            }
            TargetScreen.PublicWishSearch -> {
                fragment = SearchPublicWishFragment()
            }
            TargetScreen.MyWishSearch -> {
                fragment = SearchMyWishFragment()
            }
            TargetScreen.NextOfKinSearch -> {
                fragment = SearchForNextOfKinFragment()
                bundle = Bundle()
                // An absent IS_PRIMARY counts as true here and for the enter-details screen, but
                // as false for the SelectNokFragment and NokConfirmUser targets below.
                bundle.putBoolean("IS_PRIMARY", intent.getBooleanExtra("IS_PRIMARY", true))
                fragment.arguments = bundle
            }
            TargetScreen.NextOfKinEnterDetail -> {
                fragment = EnterDetailsFragment()
                bundle = Bundle()
                bundle.putBoolean("IS_PRIMARY", intent.getBooleanExtra("IS_PRIMARY", true))
                fragment.arguments = bundle
            }
            TargetScreen.OtherProfile -> {
                // A missing OBJECT extra becomes null, but a value of any type other than Int
                // makes this cast throw.
                val mObj = intent.getSerializableExtra("OBJECT") as Int?
                val tabSelected = intent.getIntExtra("tabSelected", 0)
                bundle = Bundle()
                bundle.putSerializable("OBJECT", mObj)
                bundle.putInt("tabSelected", tabSelected)
                fragment = OtherProfileFragment()
                fragment.arguments = bundle
            }
            TargetScreen.ProfileAboutExperienceFragment -> {
                fragment = ProfileAboutExperienceFragment()
            }
            TargetScreen.SearchFamily -> {
                fragment = MyFamilySearchFragment()
            }
            TargetScreen.AddFamilyMember -> {
                // Unlike most branches, FROM is read as an int here; getIntExtra returns the
                // default 0 if the extra is missing or holds another type.
                val from = intent.getIntExtra("FROM", 0)
                val isEdit = intent.getBooleanExtra("IS_EDIT", false)
                bundle = Bundle()
                bundle.apply {
                    putInt("FROM", from)
                    putBoolean("IS_EDIT", isEdit)
                    // The other user's profile is forwarded only when FROM is 1; for 0 or any
                    // other value the fragment receives just FROM and IS_EDIT.
                    if (from == 1) {
                        putSerializable("otherUserProfile", intent.getSerializableExtra("otherUserProfile"))
                    }
                }
                fragment = AddFamilyMemberFragment()
                fragment.arguments = bundle
            }
            TargetScreen.FamilyRequest -> {
                fragment = FamilyRequestFragment()
            }
            TargetScreen.ConnectionRequestList -> {
                fragment = MyConnectionFragment()
            }
            TargetScreen.NokFragment -> {
                fragment = NextOfKinFragment()
            }
            TargetScreen.SelectNokFragment -> {
                // Defaults to false, so a caller that omits the extra gets the non-primary
                // selection.
                val isPrimary = intent.getBooleanExtra("IS_PRIMARY", false)
                bundle = Bundle()
                bundle.putBoolean("IS_PRIMARY", isPrimary)
                fragment = SelectPrimaryNextOfKinFragment()
                fragment.arguments = bundle
            }
            TargetScreen.FamilyTree -> {
                // The safe cast turns a missing or wrongly typed extra into null instead of
                // throwing, and null is stored in the arguments.
                val mObj = intent.getSerializableExtra("otherUserProfile") as? OtherUserProfileDetailsResult
                bundle = Bundle()
                bundle.putSerializable("otherUserProfile", mObj)
                fragment = FamilyTreeFragment()
                fragment.arguments = bundle
            }
            TargetScreen.Faq -> {
                // A missing extra becomes null, but an object of another type makes this cast
                // throw.
                val mObj = intent.getSerializableExtra("OBJECT") as FaqResponse.Result?
                bundle = Bundle()
                bundle.putSerializable("OBJECT", mObj)
                fragment = FaqAnswerFragment()
                fragment.arguments = bundle
            }
            TargetScreen.CouncilSubCategory -> {
                // Forwarded without a cast, so any Serializable passes through and the fragment
                // must check its type.
                val mList = intent.getSerializableExtra("OBJECT")
                val fragmentSubCategory = CouncilSubCategoryFragment()
                bundle = Bundle()
                bundle.putSerializable("OBJECT", mList)
                fragmentSubCategory.arguments = bundle
                replaceFragment(fragmentSubCategory)
                return
            }
            TargetScreen.SearchSubCategory -> {
                val mList = intent.getSerializableExtra("OBJECT")
                val fragmentSearchSubCategory = SearchCouncilSubCategoryFragment()
                bundle = Bundle()
                bundle.putSerializable("OBJECT", mList)
                fragmentSearchSubCategory.arguments = bundle
                replaceFragment(fragmentSearchSubCategory)
                return
            }
            TargetScreen.AddAndAskSubCategory -> {
                // Both casts are to nullable types, so either extra may be missing; a value of the
                // wrong type still throws.
                val category: CouncilCategory? = intent.getSerializableExtra("CATEGORY") as CouncilCategory?
                val subCategory: CouncilSubCategory? =
                    intent.getSerializableExtra("SUB_CATEGORY") as CouncilSubCategory?
                val isSpecialCategory: Boolean = intent.getBooleanExtra("IS_SPECIAL_CATEGORY", false)
                val nextFragment = AskQuestionFragment()
                bundle = Bundle()
                bundle.apply {
                    putSerializable("CATEGORY", category)
                    putSerializable("SUB_CATEGORY", subCategory)
                    putBoolean("IS_SPECIAL_CATEGORY", isSpecialCategory)
                }
                nextFragment.arguments = bundle
                replaceFragment(nextFragment)
                return
            }
            TargetScreen.MyCouncils -> {
                val mList = intent.getSerializableExtra("OBJECT")
                val fragmentSubCategory = MyCouncilFragment()
                bundle = Bundle()
                bundle.putSerializable("OBJECT", mList)
                fragmentSubCategory.arguments = bundle
                replaceFragment(fragmentSubCategory)
                return
            }
            TargetScreen.SubCategoryDetail -> {
                // Although the variables are nullable, the casts target non-null types, so both
                // CATEGORY and SUB_CATEGORY must be present or the cast throws.
                val category: CouncilMyCouncilCategory? =
                    intent.getSerializableExtra("CATEGORY") as CouncilMyCouncilCategory
                val subCategory: CouncilMyCouncilSubCategory? =
                    intent.getSerializableExtra("SUB_CATEGORY") as CouncilMyCouncilSubCategory
                val fragmentSub = SubCategoryDetailFragment()
                bundle = Bundle().apply {
                    putSerializable("CATEGORY", category)
                    putSerializable("SUB_CATEGORY", subCategory)
                }
                fragmentSub.arguments = bundle
                replaceFragment(fragmentSub)
                return
            }
            TargetScreen.CouncilQuestionDetail -> {
                // Without an OBJECT extra the question id is -1, which is passed on unchanged.
                val mId = intent.getIntExtra("OBJECT", -1)
                val isSpecialCategory = intent.getBooleanExtra("IS_SPECIAL_CATEGORY", false)
                val mSingleQuestionDetailFragment = QuestionDetailFragment()
                bundle = Bundle()
                bundle.apply {
                    putInt("OBJECT", mId)
                    putBoolean("IS_SPECIAL_CATEGORY", isSpecialCategory)
                }
                mSingleQuestionDetailFragment.arguments = bundle
                replaceFragment(mSingleQuestionDetailFragment)
                return
            }
            TargetScreen.CouncilMember -> {
                // Same rule as the sub-category detail branch: both extras must be present and of
                // these types.
                val category: CouncilMyCouncilCategory? =
                    intent.getSerializableExtra("CATEGORY") as CouncilMyCouncilCategory
                val subCategory: CouncilMyCouncilSubCategory? =
                    intent.getSerializableExtra("SUB_CATEGORY") as CouncilMyCouncilSubCategory
                val mCouncilMembersFragment = CouncilMembersFragment()
                bundle = Bundle().apply {
                    putSerializable("CATEGORY", category)
                    putSerializable("SUB_CATEGORY", subCategory)
                }
                mCouncilMembersFragment.arguments = bundle
                replaceFragment(mCouncilMembersFragment)
                return
            }
            TargetScreen.FollowedUsers -> {
                // The members who follow a council: the sub-category is the one extra sent.
                val mCouncilMembersFragment = CouncilMembersFragment()
                mCouncilMembersFragment.arguments = Bundle().apply {
                    // Forwarded without a cast, and no CATEGORY is set, so the fragment sees only
                    // a sub-category here.
                    putSerializable("SUB_CATEGORY", intent.getSerializableExtra("SUB_CATEGORY"))
                }
                replaceFragment(mCouncilMembersFragment)
                return
            }
            TargetScreen.CouncilEditAnswer -> {
                // OBJECT may be missing and become null. CATEGORY and SUB_CATEGORY are read as int
                // ids here, defaulting to -1, unlike the serialized objects other council branches
                // send under the same keys.
                val obj = intent.getSerializableExtra("OBJECT") as CouncilAnswerDetail?
                val category = intent.getIntExtra("CATEGORY", -1)
                val subCategory = intent.getIntExtra("SUB_CATEGORY", -1)

                val fragmentEditAnswer = CouncilAnswerEditFragment()
                bundle = Bundle().apply {
                    putSerializable("OBJECT", obj)
                    putInt("CATEGORY", category)
                    putInt("SUB_CATEGORY", subCategory)
                }
                fragmentEditAnswer.arguments = bundle
                replaceFragment(fragmentEditAnswer)
                return
            }
            TargetScreen.CouncilSearchCategory -> {
                // The cast to a non-null list throws if OBJECT is missing. Element types are not
                // checked at runtime, so a list holding other objects only fails where the
                // fragment reads it.
                val mList = intent.getSerializableExtra("OBJECT") as ArrayList<CouncilCategory>
                val fragmentSearchSubCategory = CouncilCategorySearchFragment()
                bundle = Bundle()
                bundle.putSerializable("OBJECT", mList)
                fragmentSearchSubCategory.arguments = bundle
                replaceFragment(fragmentSearchSubCategory)
                return
            }
            TargetScreen.CouncilSearchMyCouncil -> {
                // Same rule as the category search: OBJECT must be present, and only the list type
                // is checked.
                val mList = intent.getSerializableExtra("OBJECT") as ArrayList<CouncilMyCouncilCategory>
                val fragmentSearchSubCategory = CouncilMyCouncilSearchFragment()
                bundle = Bundle()
                bundle.putSerializable("OBJECT", mList)
                fragmentSearchSubCategory.arguments = bundle
                replaceFragment(fragmentSearchSubCategory)
                return
            }
            TargetScreen.CouncilQuestionSearch -> {
                // A missing SUB_CATEGORY or one of another type makes this cast throw before any
                // fragment is built.
                val obj = intent.getSerializableExtra("SUB_CATEGORY") as CouncilMyCouncilSubCategory
                val nextFragment = CouncilQuestionSearchFragment()
                bundle = Bundle().apply {
                    putSerializable("SUB_CATEGORY", obj)
                }
                nextFragment.arguments = bundle
                replaceFragment(nextFragment)
                return
            }
            TargetScreen.CouncilBrevement -> {
                // Both ids default to -1 when the caller omits them.
                val category: Int = intent.getIntExtra("CATEGORY", -1)
                val subCategory: Int = intent.getIntExtra("SUB_CATEGORY", -1)
                val fragmentBreavement = BereavementSupportFragment()
                bundle = Bundle().apply {
                    putInt("CATEGORY", category)
                    putInt("SUB_CATEGORY", subCategory)
                }
                fragmentBreavement.arguments = bundle
                replaceFragment(fragmentBreavement)
                return
            }
            TargetScreen.MedicalWill -> {
                // Forwarded without a cast; the type check is left to the fragment.
                val dataObj = intent.getSerializableExtra("OBJECT")
                val confirmOtherUserForMedicalWill = ConfirmOtherUserForMedicalWill()
                bundle = Bundle()
                bundle.putSerializable("OBJECT", dataObj)
                confirmOtherUserForMedicalWill.arguments = bundle
                replaceFragment(confirmOtherUserForMedicalWill)
                return
            }
            TargetScreen.NokConfirmUser -> {
                val dataObj = intent.getSerializableExtra("OBJECT")
                // An absent IS_PRIMARY means non-primary here, unlike the kin search and
                // enter-details branches.
                val isPrimary: Boolean = intent.getBooleanExtra("IS_PRIMARY", false)
                bundle = Bundle()
                bundle.apply {
                    putSerializable("OBJECT", dataObj)
                    putBoolean("IS_PRIMARY", isPrimary)
                }
                val mConfirmOtherUserNokFragment = ConfirmOtherUserNokFragment()
                mConfirmOtherUserNokFragment.arguments = bundle

                replaceFragment(mConfirmOtherUserNokFragment)
                return
            }
            TargetScreen.YourSignature -> {
                // Null when not sent; the null value is stored in the arguments.
                val signUrl = intent.getStringExtra("SIGNATURE_URL")
                bundle = Bundle()
                bundle.putString("SIGNATURE_URL", signUrl)
                val yourSignatureMedicalView = YourSignatureMedicalView()
                yourSignatureMedicalView.arguments = bundle
                replaceFragment(yourSignatureMedicalView)
                return
            }
            TargetScreen.YourWitnessSignature -> {
                val yourWitnessSignatureFragment = YourWitnessSignatureFragment()
                replaceFragment(yourWitnessSignatureFragment)
                return
            }
            TargetScreen.FriendRequest -> {
                val mObjFragment = ConnectionFragment()
                replaceFragment(mObjFragment)
                return
            }
            TargetScreen.MyKin -> {
                val mObjFragment = MyKinsFragment()
                replaceFragment(mObjFragment)
                return
            }
            TargetScreen.Album -> {
                // The string is forwarded unchanged and may be null.
                val isBack = intent.getStringExtra("FROM")
                val albumList = AlbumListFragment()
                bundle = Bundle().apply {
                    putString("FROM", isBack)
                }
                albumList.arguments = bundle
                replaceFragment(albumList)
                return
            }
            TargetScreen.MediaPostDetail -> {
                // With no OBJECT extra the post id is -1; both values go to the fragment's own
                // factory rather than a Bundle built here.
                val postId = intent.getIntExtra("OBJECT", -1)
                replaceFragment(MediaPostDetailFragment.newInstance(true, postId))
                return
            }
            TargetScreen.AddExperience->{
                val nextFragment = ProfileAddExperienceFragment()
                // Only the presence of FROM is checked. Its value is ignored and "otp" is always
                // stored, and without the extra the fragment gets no arguments at all.
                if (intent.hasExtra("FROM")) {
                bundle= Bundle()
                    bundle.putString("FROM","otp")
                    nextFragment.arguments=bundle
                }
                replaceFragment(nextFragment)
                return
            }
            TargetScreen.ConnectionRequest->{
                val nextFragment = ConnectionRequestFragment(false)
                replaceFragment(nextFragment)
                return
            }
            TargetScreen.Marketplace -> {
                // Finishing right after starting the other activity keeps this empty host out of
                // the back stack, so back from the marketplace skips it.
                startActivity(Intent(this, MarketPlaceActivity::class.java))
                finish()
                return
            }
            TargetScreen.ChatChannelList -> {
                // Same hand-off as the marketplace: this activity finishes so back from the chat
                // list does not return to it.
                startActivity(Intent(this, ChatListActivity::class.java))
                finish()
                return
            }
            // Both enum values open the same screen.
            TargetScreen.Notification, TargetScreen.Notifications->{
                val nextFragment = NotificationFragment()
                replaceFragment(nextFragment)
                return
            }
            TargetScreen.ProfileSignature-> {
                val signatureFragment = SignatureFragment()
                replaceFragment(signatureFragment)
                return
            }
            TargetScreen.MyKinRequest->{
                val kinRequestActionFragment =KinRequestActionFragment()
                replaceFragment(kinRequestActionFragment)
                return
            }
            TargetScreen.DigitalMedicalWill->{

                // Defaults to false when the caller does not send the flag.
                val MedicalWill = intent.getBooleanExtra("MedicalWill",false)

                val digitalMedicalWill = DigitalMedicalWillFragment()
                bundle = Bundle().apply {
                    putBoolean("MedicalWill",MedicalWill)
                }
                digitalMedicalWill.arguments = bundle
                replaceFragment(digitalMedicalWill)
                return

            }
            TargetScreen.FentaLio->{
                val fentaLio = FentaLioFragment()
                replaceFragment(fentaLio)
                return
            }
            // Both enum values open the same question form.
            TargetScreen.AddFentaLioQuestion, TargetScreen.CreateAdminQuestion->{
                val question = AddAdminQuestionFragment()
                replaceFragment(question)
                return
            }
            TargetScreen.TicketDetails->{
                // A missing ticketId becomes -1 and a missing question null.
                val ticketId = intent.getIntExtra("ticketId", -1)
                    val question = intent.getStringExtra("ticketQuestion")
                    val ticketDetailsFragment = FentaLioTicketDetailsFragment()
                    // This local val shadows the outer bundle variable within the branch only.
                    val bundle = Bundle().apply {
                        putInt("ticketId", ticketId)
                        putString("ticketQuestion", question)
                    }
                    ticketDetailsFragment.arguments = bundle
                    replaceFragment(ticketDetailsFragment)
                    return
            }
            else -> {
                // Any remaining TargetScreen value, and a null target, returns without placing a
                // fragment.
                return
            }

        }
        // Reached only by the branches that assigned fragment without returning, from CreatePost
        // through Faq, apart from the MedicalWill search.
        replaceFragment(fragment)
    }

    override fun onBackPressed() {
        // The decision depends on whichever fragment currently occupies the container view.
        val currentFragment = supportFragmentManager.findFragmentById(R.id.container)

        if (currentFragment is RippleCommentFragment) {
            // Reports to a caller that launched through a result launcher whether a comment was
            // added, then clears the shared flag so the next comment screen starts at false. Back
            // handling continues to super afterwards.
            if (BaseFragment.isCommentAdded) {
                setResult(Activity.RESULT_OK)
            } else setResult(Activity.RESULT_CANCELED)
            BaseFragment.isCommentAdded = false

        }else  if(currentFragment is AlbumListFragment){

            // While the album fragment's create panel is showing, back only closes it with the
            // animation and slide, and the return consumes the event. Once the panel is hidden,
            // back falls through to super.
            if (currentFragment.binding.frameLayout.isShown){
                currentFragment.startAntiClockAnimation(currentFragment.binding.ibCreateAlbum)
                currentFragment.slideDown()
                return;
            }
        }else if(currentFragment is OtherProfileBookMarkViewAllFragment){
            // Pops every entry above the one named with ProfileFragment's class name, keeping that
            // entry because flag 0 is not inclusive. If no entry has that name, nothing is popped,
            // and back is still consumed.
            supportFragmentManager.popBackStackImmediate(ProfileFragment()::class.java.name, 0)
            return;
        }

        // Calling the base implementation dispatches to the back dispatcher. That is why the
        // callback above switches itself off around its call into this method.
        super.onBackPressed()
    }
    /**
     * Back from a screen's own back arrow: pops to the previous screen, or leaves when this is
     * the first one.
     */
    fun handleBackStack() {
        // With two entries one is popped and the earlier screen shows. With one entry or none, the
        // activity finishes instead of leaving an empty container.
        if (supportFragmentManager.backStackEntryCount > 1) supportFragmentManager.popBackStack()
        else finish()
    }

    /**
     * From the medical-will member search: opens the decision maker's details form with the
     * typed name filled in.
     */
    fun launchPatientDetailsFragment(search: String) {
        // The new activity starts on top and this one stays open, so back from the details form
        // returns to the search.
        startActivity(Intent(this, MedicalDecisionMaker::class.java).putExtra("search", search))
    }

    companion object {
        /**
         * Opens the screen in a FragmentActivity; with a launcher, its result reaches the caller.
         */
        fun launch(
            activity: Activity,
            screen: Enum<*>,
            activityResultLauncher: ActivityResultLauncher<Intent>? = null
        ) {
            // Any enum can be passed because enums are Serializable, but initUI opens a screen
            // only for TargetScreen values.
            val intent = Intent(activity, FragmentActivity::class.java).putExtra("TO", screen)
            // With a launcher, results set here, such as RESULT_OK or RESULT_CANCELED from the
            // comment screen, reach that launcher's callback; a plain startActivity gives the
            // caller no result.
            if (activityResultLauncher != null) activityResultLauncher.launch(intent)
            else activity.startActivity(intent)
        }
    }

    fun onCloseCreate(){
        // Forwards to whichever album listener was registered last, since each call to the setter
        // replaces the previous one.
        albumListener.onCloseCreate()
    }

    fun onUpdateAlbum(){
        // Same forwarding, and the same requirement that setAlbumReceivedListener has already run.
        albumListener.onUpdateAlbum()
    }

    fun setCreateAlbumReceivedListener(listener: CreateAlbumListener) {
        // Replaces any earlier listener; only one create/update listener is held at a time.
        albumListenerCreateUpdate = listener
    }
    fun setAlbumReceivedListener(listener:AlbumListener) {
        // Replaces any earlier listener; only one album listener is held at a time.
        albumListener = listener
    }


    fun onCreateMeUpdate() {
        // Forwards to the create/update listener, which must have been registered first.
        albumListenerCreateUpdate.onCreateMeUpdate()


    }

    fun onShareMeUpdate() {
        // Same forwarding and requirement as onCreateMeUpdate.
        albumListenerCreateUpdate.onShareMeUpdate()
    }
}
