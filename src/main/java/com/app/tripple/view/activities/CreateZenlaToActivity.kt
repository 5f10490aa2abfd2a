/*
 * Hosts the screens that create an entry and assign inheritors to it, and it also shares an image
 * of the user's profile card. initUI registers observers on two view models, starts loading the
 * user's family members and connections, then reads the launching intent to build an argument
 * bundle and swap in a category, subcategory or item fragment. A hosted fragment opens the
 * inheritor picker through categoryBottomSheetDialog, which records that fragment.
 * onRecipientBottomDoneClick later drops duplicate picks and hands the rest back to the recorded
 * fragment. saveShareImage draws layoutShare into a bitmap and offers it through the system share
 * chooser.
 */
package com.app.tripple.view.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.app.tripple.R
import com.app.tripple.databinding.ActivityCreateMedicalViewBinding
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.request.AlbumMedia
import com.app.tripple.model.response.coe.NonMembersData
import com.app.tripple.model.response.inheritance.zenlaTo.DigitalCharityList
import com.app.tripple.model.response.profile.FriendsResult
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.mixpanel.MixPanelConstant
import com.app.tripple.utility.mixpanel.MixPanelUtility
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.fragment.RecipientBottomFragment
import com.app.tripple.view.fragment.inheritance.zenlaTo.BanksFragment
import com.app.tripple.view.fragment.inheritance.zenlaTo.BondsFragment
import com.app.tripple.view.fragment.inheritance.zenlaTo.CellphoneFragment
import com.app.tripple.view.fragment.inheritance.zenlaTo.ChildDependentFragment
import com.app.tripple.view.fragment.inheritance.zenlaTo.DigitalAccountsFragment
import com.app.tripple.view.fragment.inheritance.zenlaTo.DigitalMusicFragment
import com.app.tripple.view.fragment.inheritance.zenlaTo.DigitalRealStateFragment
import com.app.tripple.view.fragment.inheritance.zenlaTo.ZenlaToCategoryFragment
import com.app.tripple.view.fragment.inheritance.zenlaTo.ZenlaToSubCategoryFragment
import com.app.tripple.view.fragment.inheritance.zenlaTo.EmailFragment
import com.app.tripple.view.fragment.inheritance.zenlaTo.EquityFragment
import com.app.tripple.view.fragment.inheritance.zenlaTo.HouseFragment
import com.app.tripple.view.fragment.inheritance.zenlaTo.InsuranceFragment
import com.app.tripple.view.fragment.inheritance.zenlaTo.NftFragment
import com.app.tripple.view.fragment.inheritance.zenlaTo.PetFragment
import com.app.tripple.view.fragment.inheritance.zenlaTo.PossessionFragment
import com.app.tripple.view.fragment.inheritance.zenlaTo.StocksFragment
import com.app.tripple.view.interfaces.AlbumFragToAct
import com.app.tripple.view.interfaces.RecipientBottomClickListener
import com.app.tripple.viewmodel.AddFamilyMemberViewModel
import com.app.tripple.viewmodel.ZenlaToViewModel
import com.app.tripple.viewmodel.MyFamilyMemberViewModel
import java.io.ByteArrayOutputStream
import org.koin.androidx.viewmodel.ext.android.viewModel

class CreateZenlaToActivity : BaseActivity<ActivityCreateMedicalViewBinding>(),
    AlbumFragToAct, RecipientBottomClickListener {
    private val zenlaToViewModel: ZenlaToViewModel by viewModel()
    private val myFamilyMemberViewModel: MyFamilyMemberViewModel by viewModel()
    private val addFamilyMemberViewModel: AddFamilyMemberViewModel by viewModel()
    /**
     * Assigned only in initUI, so createShareDataImage and saveShareImage must not run before
     * initUI or the lateinit access throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityCreateMedicalViewBinding
    private val page = 1
    /**
     * Filled only by the family-member observer and handed to every picker that is opened; it
     * stays empty until the first successful response arrives.
     */
    private val familyMembers = ArrayList<FriendsResult>()
    /**
     * Filled only by the friends observer, with the same rules as familyMembers, and passed to the
     * picker as its second list.
     */
    private val connections = ArrayList<FriendsResult>()
    private var searchText: String = ""
    /**
     * Set only by categoryBottomSheetDialog. onRecipientBottomDoneClick reads it, so a done click
     * before any picker has been opened throws UninitializedPropertyAccessException.
     */
    private lateinit var fragment: Fragment
    var recipientBottomFragment: RecipientBottomFragment? = null

    companion object {
        /**
         * Serves as the Int default for the cat_id extra and, as the string "0", as the filter
         * arguments of both list requests.
         */
        const val DEFAULT_STATUS = 0
    }

    /**
     * Built once when the activity object is constructed, so the access token is read at that
     * moment. The same map goes to every list request and to the picker.
     */
    private val requestParams: MutableMap<String, String> = mutableMapOf(
        "access_token" to getPreferenceHelper()["access_token"],
        "language" to "en",
    )

    override fun getLayout() = R.layout.activity_create_medical_view

    //binding view and initialize views
    override fun initUI(binding: ViewDataBinding) {
        this.binding = binding as ActivityCreateMedicalViewBinding
        // Requests page 1 of the family list. A successful answer reaches the observer registered
        // just below, which rebuilds familyMembers.
        myFamilyMemberViewModel.getMyFamilyMembers(
            requestParams,
            page,
            1000,
            null, DEFAULT_STATUS.toString(), DEFAULT_STATUS.toString()
        )
        addFamilyMemberViewModel.fetchFriends(requestParams, page, 1000, null, DEFAULT_STATUS.toString())
        myFamilyMemberViewModel.myFamilyMemberResponse.observe(this) {
            when (it.status) {
                ApiResponse.Status.LOADING -> {
                }
                ApiResponse.Status.SUCCESS -> {
                    hideProgress()
                    // Entries whose isDeceased is "2" are left out of the family list offered as
                    // inheritors. Each answer replaces the list, so that no one is listed twice.
                    familyMembers.clear()
                    // When data or result is null the elvis gives an empty list, so a successful
                    // but empty answer leaves familyMembers cleared rather than holding old
                    // entries.
                    familyMembers.addAll(((it.data?.result?.familyToFriendsMapper() ?: emptyList<FriendsResult>()) as Collection<FriendsResult>).filter { member ->
                        member.isDeceased != "2"
                    })
                    // Sorts by first name, ignoring case, and treats a null fName as the empty
                    // string. For example, names null, "bob" and "Alice" end up ordered null,
                    // "Alice", "bob".
                    familyMembers.sortWith { first, second ->
                        (first?.fName ?: "").compareTo(second?.fName ?: "", true)
                    }
                }
                ApiResponse.Status.ERROR -> {
                    hideProgress()
                    // A missing error code counts as 400. For 400, 401 and 500 the server's
                    // message is shown, falling back to internal_server_error. Any other code,
                    // such as 404, shows internal_server_error even when a message is present.
                    when (it.error?.code ?: 400) {
                        400, 401, 500 -> {
                            AppUtils.toastError(
                                this@CreateZenlaToActivity,
                                (it.error?.message ?: getString(R.string.internal_server_error))
                            )
                        }
                        else -> {
                            AppUtils.toastError(
                                this@CreateZenlaToActivity,
                                getString(R.string.internal_server_error)
                            )
                        }
                    }
                }
                else -> {
                    // Any status other than the three handled above shows the generic
                    // something_went_wrong toast, and the progress indicator is left as it is.
                    AppUtils.toastError(
                        this@CreateZenlaToActivity,
                        getString(R.string.something_went_wrong)
                    )
                }
            }
        }
        addFamilyMemberViewModel.friendsData.observe(this) {
            when (it.status) {
                ApiResponse.Status.LOADING -> {
                }
                ApiResponse.Status.SUCCESS -> {
                    hideProgress()
                    // A null list behaves like an empty one: connections is cleared below and
                    // stays empty.
                    val list = it.data?.result?.list
                    if (!list.isNullOrEmpty()) {
                        list.size
                    }
                    // Applies the same rules as the family list: the answer replaces the list,
                    // isDeceased "2" is excluded and the result is sorted by first name, ignoring case.
                    connections.clear()
                    connections.addAll(((list ?: emptyList<FriendsResult>()) as Collection<FriendsResult>).filter { member ->
                        member.isDeceased != "2"
                    })
                    connections.sortWith { first, second ->
                        (first?.fName ?: "").compareTo(second?.fName ?: "", true)
                    }
                }
                ApiResponse.Status.ERROR -> {
                    hideProgress()
                    when (it.error?.code ?: 400) {
                        400, 401, 500 -> {
                            AppUtils.toastError(
                                this@CreateZenlaToActivity,
                                (it.error?.message ?: getString(R.string.internal_server_error))
                            )
                        }
                        else -> {
                            AppUtils.toastError(
                                this@CreateZenlaToActivity,
                                getString(R.string.internal_server_error)
                            )
                        }
                    }
                }
                else -> {
                    AppUtils.toastError(
                        this@CreateZenlaToActivity,
                        getString(R.string.something_went_wrong)
                    )
                }
            }
        }
        // A "name" extra means a specific category or item was chosen by the caller. Without it,
        // the top-level category screen is shown instead.
        if (intent.hasExtra("name")) {
            val name = intent.getStringExtra("name") ?: ""
            // Missing id and subcategory_id extras default to -1, and a missing cat_id defaults to
            // 0.
            val id = intent.getIntExtra("id", -1)
            val subCategoryId = intent.getIntExtra("subcategory_id", -1)
            val catId = intent.getIntExtra("cat_id", DEFAULT_STATUS)
            val recipients = intent.getParcelableArrayListExtra<FriendsResult>("recipients")
            val charities = intent.getParcelableArrayListExtra<DigitalCharityList>("charities")
            val nonMembers = intent.getParcelableArrayListExtra<NonMembersData>("nonMembers")
            val selectedList = ArrayList<FriendsResult>()
            val selectedListCharity = ArrayList<FriendsResult>()
            if (!recipients.isNullOrEmpty()) {
                // Recipients with id 0 are dropped before merging. The merged list keeps this
                // order: recipients first, then non-members, then charities.
                recipients.removeIf { item -> item.id == 0 }
                selectedList.addAll(recipients)
            }

            if(!nonMembers.isNullOrEmpty()){
                nonMembers.forEach {
                    // Each non-member becomes a FriendsResult flagged isNonMember, with its id,
                    // email and names copied over and fixed "0" and 0 values in the other
                    // positions.
                    selectedList.add(FriendsResult(it.id, it.email, "", it.firstName,
                        it.lastName, "0", 0, isNonMember = true))

                }
            }
            if (!charities.isNullOrEmpty()){
                charities.forEach {
                    // Each charity becomes a FriendsResult flagged isCharity, with charityId used
                    // as the id and the charity's image and name filled in.
                    selectedList.add(FriendsResult(it.charityId, null, it.charityImage, it.charityName,
                        isCharity = true))
                }
            }
            // "recipients" carries the merged list, while "charities" and "nonMembers" carry the
            // original intent lists. A receiving fragment can therefore see non-members and
            // charities both inside recipients and under their own keys.
            val bundle: Bundle = bundleOf(
                "id" to id,
                "cat_id" to catId,
                "name" to name,
                "subcategory_id" to subCategoryId,
                "recipients" to selectedList,
                "charities" to charities,
                "nonMembers" to nonMembers
            )
            // The first matching branch wins, so any name containing "Possessions" goes to the
            // item lookup before the id checks run.
            when {
                name.contains("Possessions") -> {
                    try {
                        // The view model maps the lowercased name to a fragment. A null result and
                        // a thrown exception are handled the same way: the "FROM" flag is set, an
                        // error toast is shown and the activity finishes.
                        val selectedFragment = zenlaToViewModel.getSelectedFragment(name.lowercase())
                        if (selectedFragment != null) {
                            selectedFragment.arguments = bundle
                            replaceFragment(selectedFragment)
                        } else {
                            getPreferenceHelper().put("FROM", true)
                            AppUtils.toastError(this, "Care Feature Not Available")
                            finish()
                        }
                    } catch (e: Exception) {
                        getPreferenceHelper().put("FROM", true)
                        AppUtils.toastError(this, "Care Feature Not Available")
                        finish()
                    }
                }
                (id == 1) && name.contains("Digital") ||
                        (id == 2) && name.contains("Money") ||
                        (id == 3) && name.contains("Real Estate") ||
                        (id == 5) && name.contains("Care") -> {

                    // This bundle shadows the outer one and uses the keys catId and catName, not
                    // cat_id and name, and it carries no recipients. For example, id 2 with the
                    // name "Money Accounts" opens the subcategory list.
                    val bundle: Bundle = bundleOf(
                        "catId" to id,
                        "catName" to name
                    )
                    val fragmentSub = ZenlaToSubCategoryFragment()
                    fragmentSub.arguments = bundle
                    replaceFragment(fragmentSub)
                }
                else -> {
                    // Without a "data" extra, the chosen item fragment gets the same keys as the
                    // outer bundle.
                    if (!intent.hasExtra("data")) {

                        val bundle: Bundle = bundleOf(
                            "id" to id,
                            "cat_id" to catId,
                            "name" to name,
                            "subcategory_id" to subCategoryId,
                            "recipients" to selectedList,
                            "charities" to charities,
                            "nonMembers" to nonMembers
                        )
                        try {
                            val selectedFragment = zenlaToViewModel.getSelectedFragment(name.lowercase())
                            if (selectedFragment != null) {
                                selectedFragment.arguments = bundle
                                replaceFragment(selectedFragment)
                            } else {
                                getPreferenceHelper().put("FROM", true)
                                AppUtils.toastError(this, "Care Feature Not Available")
                                finish()
                            }
                        } catch (e: Exception) {
                            getPreferenceHelper().put("FROM", true)
                            AppUtils.toastError(this, "Care Feature Not Available")
                            finish()
                        }
                    }
                    else {
                        // With a "data" extra, the intent's map is forwarded under "data" together
                        // with the usual keys, and the fragment is chosen with the same name
                        // lookup and the same failure handling.
                        val bundle: Bundle = bundleOf(
                            "id" to id,
                            "cat_id" to catId,
                            "data" to intent.getSerializableExtra("data") as HashMap<*, *>,
                            "name" to name,
                            "subcategory_id" to subCategoryId,
                            "recipients" to selectedList,
                            "charities" to charities,
                            "nonMembers" to nonMembers
                        )
                        try {
                            val selectedFragment = zenlaToViewModel.getSelectedFragment(name.lowercase())
                            if (selectedFragment != null) {
                                selectedFragment.arguments = bundle
                                replaceFragment(selectedFragment)
                            } else {
                                getPreferenceHelper().put("FROM", true)
                                AppUtils.toastError(this, "Care Feature Not Available")
                                finish()
                            }
                        } catch (e: Exception) {
                            getPreferenceHelper().put("FROM", true)
                            AppUtils.toastError(this, "Care Feature Not Available")
                            finish()
                        }
                    }
                }
            }

        } else {
            // Reached when no "name" extra was passed. The category fragment gets no arguments.
            val fragment = ZenlaToCategoryFragment()
            replaceFragment(fragment)
        }
        // Records the screen event each time initUI runs.
        MixPanelUtility.screenCaptureEvent(MixPanelConstant.DIGITAL_WILL_CREATE)
    }

    /**
     * Both lists are requested again on every resume. Since initUI also requests them, the first
     * start issues each request twice. Each successful response replaces familyMembers or
     * connections.
     */
    override fun onResume() {
        super.onResume()
        myFamilyMemberViewModel.getMyFamilyMembers(
            requestParams,
            page,
            1000,
            null, DEFAULT_STATUS.toString(), DEFAULT_STATUS.toString()
        )
        addFamilyMemberViewModel.fetchFriends(requestParams, page, 1000, null, DEFAULT_STATUS.toString())
    }

    /**
     * Opens the inheritor picker for a hosted fragment and remembers that fragment, so the done
     * callback can route the selection back to it. The picker gets the family and connection lists
     * as they stand now, which may still be empty if the requests have not returned.
     */
    fun categoryBottomSheetDialog(
        fragment: Fragment,
        selectedList: List<FriendsResult>,
        selectedCharityList: List<DigitalCharityList>? = null
    ) {
        this.fragment = fragment
        // The selected list is passed as a mutable copy, and the charity list as a mutable copy or
        // null. The argument before the charities is 1 for PossessionFragment and 0 for every
        // other fragment.
        recipientBottomFragment = RecipientBottomFragment.getInstance(
            requestParams,
            familyMembers,
            connections,
            selectedList.toMutableList(),
            false,
            false,
            false,
            false,
            R.string.choose_inheritors_field,
            null,
            if (fragment is PossessionFragment) 1 else 0,
            selectedCharityList?.toMutableList(),
            R.string.search_inheritors
        )

        // The sheet is shown only when it is not already visible, which keeps the same tag from
        // being added twice.
        if (!recipientBottomFragment?.isVisible!!) {
            recipientBottomFragment?.show(supportFragmentManager, RecipientBottomFragment.TAG)
        }
    }

    @SuppressLint("SetTextI18n")
    fun createShareDataImage(
    ) {
        // Fills the profile view from stored preferences, using 0 when no user_id is stored, and
        // passes the stored deceased value along.
        binding.imgProfile.setImageValues(
            getPreferenceHelper()["profile_pic_path"],
            getPreferenceHelper()["user_id", 0],
            getPreferenceHelper()["first_name"],
            getPreferenceHelper()["last_name"],
            getPreferenceHelper()["isDeceased"], isProfile = true
        )

        binding.txtName.text =
            getPreferenceHelper()["first_name"] + " " + getPreferenceHelper()["last_name"]
    }

    override fun imagesToAct(data: List<AlbumMedia>) {

    }

    /**
     * Every back press sets the "FROM" preference before deciding. With at most one back-stack
     * entry the activity finishes with RESULT_CANCELED; otherwise only the top entry is popped and
     * the activity stays open.
     */
    override fun onBackPressed() {
        getPreferenceHelper().put("FROM", true)
        if (supportFragmentManager.backStackEntryCount == 1 || supportFragmentManager.backStackEntryCount <= 1) {
            setResult(RESULT_CANCELED)
            finish()
        } else {
            supportFragmentManager.popBackStack()
        }
    }

    override fun onRecipientBottomDoneClick(
        selectedList: List<FriendsResult>?,
        recipientType: String,
        charity: List<DigitalCharityList>?
    ) {
        // Keeps the first entry for each username and drops later ones, and entries with a null
        // username also share one key. For example, A(u1), B(u2), C(u1) becomes A, B.
        val selectedList = selectedList.orEmpty()
        val hashSet = HashSet<String?>()
        val listFinal = ArrayList<FriendsResult>()
        selectedList.forEach {
            if (hashSet.add(it.username)) {
                listFinal.add(it)
            }
        }
        // The search text is reset before dispatch, so every fragment receives an empty string
        // here.
        searchText = ""
        // Routes the result by the runtime type of the recorded fragment, and a type not listed
        // receives nothing. BanksFragment gets only the search text and the list.
        // PossessionFragment, ChildDependentFragment and PetFragment get a mutable copy of the
        // charities.
        when (fragment) {
            is DigitalMusicFragment -> {
                (fragment as DigitalMusicFragment).onBottomSheetDoneClick(searchText, listFinal, charity, recipientType)
            }
            is BanksFragment -> {
                (fragment as BanksFragment).onBottomSheetDoneClick(searchText, listFinal)
            }
            is BondsFragment -> {
                (fragment as BondsFragment).onBottomSheetDoneClick(searchText, listFinal, charity, recipientType)
            }
            is EquityFragment -> {
                (fragment as EquityFragment).onBottomSheetDoneClick(searchText, listFinal, charity, recipientType)
            }
            is StocksFragment -> {
                (fragment as StocksFragment).onBottomSheetDoneClick(searchText, listFinal, charity, recipientType)
            }
            is DigitalRealStateFragment -> {
                (fragment as DigitalRealStateFragment).onBottomSheetDoneClick(searchText, listFinal, charity, recipientType)
            }
            is HouseFragment -> {
                (fragment as HouseFragment).onBottomSheetDoneClick(searchText, listFinal, charity, recipientType)
            }
            is PossessionFragment -> {
                (fragment as PossessionFragment).onBottomSheetDoneClick(searchText, listFinal, charity?.toMutableList(), recipientType)
            }
            is CellphoneFragment -> {
                (fragment as CellphoneFragment).onBottomSheetDoneClick(searchText, listFinal, charity, recipientType)
            }
            is EmailFragment -> {
                (fragment as EmailFragment).onBottomSheetDoneClick(searchText, listFinal, charity, recipientType)
            }
            is InsuranceFragment -> {
                (fragment as InsuranceFragment).onBottomSheetDoneClick(searchText, listFinal, charity, recipientType)
            }
            is DigitalAccountsFragment -> {
                (fragment as DigitalAccountsFragment).onBottomSheetDoneClick(searchText, listFinal, charity, recipientType)
            }
            is NftFragment -> {
                (fragment as NftFragment).onBottomSheetDoneClick(searchText, listFinal, charity, recipientType)
            }
            is ChildDependentFragment -> {
                (fragment as ChildDependentFragment).onBottomSheetDoneClick(searchText, listFinal, charity?.toMutableList(), recipientType)
            }
            is PetFragment -> {
                (fragment as PetFragment).onBottomSheetDoneClick(searchText, listFinal, charity?.toMutableList(), recipientType)
            }
        }
    }

    fun saveShareImage() {
        // The bitmap takes the current laid-out size of layoutShare. If that view has not been
        // measured and its width or height is 0, createBitmap throws IllegalArgumentException.
        val bitmap = Bitmap.createBitmap(
            binding.layoutShare.width,
            binding.layoutShare.height, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        binding.layoutShare.draw(canvas)
        val share = Intent(Intent.ACTION_SEND)
        share.type = "image/jpeg"
        val bytes =
            ByteArrayOutputStream()
        bitmap.compress(
            Bitmap.CompressFormat.JPEG, 100,
            bytes
        )
        // insertImage stores the bitmap in the device image collection and returns its content URI
        // as a string. When it returns null, an error toast is shown and the method returns
        // without offering a share.
        val path = MediaStore.Images.Media.insertImage(
            contentResolver,
            bitmap,
            "ShareImage", null
        ) ?: run {
            AppUtils.toastError(this, getString(R.string.something_went_wrong))
            return
        }
        val imageUri =
            Uri.parse(path)
        share.putExtra(Intent.EXTRA_STREAM, imageUri)
        // Wraps the send intent in a chooser so the user picks the target app, and the stored
        // image URI travels as EXTRA_STREAM.
        startActivity(Intent.createChooser(share, "Select"))
    }
}
