/*
 * Shows a will's details in one of two modes, chosen by the launching intent. With a "data" extra
 * it lists what one person bequeathed or inherited. Without it, it shows the current user's own
 * categories from a "result" extra and offers edit, PDF download and send. Four view-model
 * LiveData streams (create, fetch PDF, send PDF, delete) are observed in initUI and drive toasts,
 * progress and finishing. deleteWillData records deletePosition before requesting a delete, and
 * the delete observer reads that position back. Most exit paths set the "FROM" preference to true
 * before finish().
 */
package com.app.tripple.view.activities

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.tripple.R
import com.app.tripple.adapter.inheritance.MyDigitalCatAdapter
import com.app.tripple.databinding.ActivityZenlaToUserDetailsBinding
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.ZenlaToData
import com.app.tripple.model.response.ZenlaToResult
import com.app.tripple.model.response.PeopleResponse
import com.app.tripple.model.response.coe.NonMembersData
import com.app.tripple.model.response.inheritance.PrimaryMaker
import com.app.tripple.model.response.inheritance.SecondaryMaker
import com.app.tripple.model.response.inheritance.zenlaTo.DigitalCharityList
import com.app.tripple.model.response.profile.FriendsResult
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.mixpanel.MixPanelConstant
import com.app.tripple.utility.mixpanel.MixPanelUtility
import com.app.tripple.utility.profile.NextOfKinData
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.viewmodel.ZenlaToViewModel
import com.google.gson.Gson
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.Serializable

class ZenlaToUserDetailsActivity : BaseActivity<ActivityZenlaToUserDetailsBinding>() {
    private val viewModel: ZenlaToViewModel by viewModel()
    /**
     * Built once when the instance is constructed, so the token is read at that moment rather than
     * per request; deleteWillData sends these headers.
     */
    internal val headers = mapOf(
        "access_token" to preferenceHelper.get("access_token"),
        "language" to "en"
    )
    lateinit var binding: ActivityZenlaToUserDetailsBinding
    var isMe = false
    lateinit var willAdapter: DigitalDetailsAdapter
    var primaryMaker: PrimaryMaker? = null
    var secondaryMaker: SecondaryMaker? = null
    /**
     * Holds -1 when no delete is pending. deleteWillData sets it, and a successful delete consumes
     * it and resets it to -1.
     */
    var deletePosition: Int = -1
    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity reaches STARTED. Edit screens launched from the own-will list report back
     * through here, with the constant 2 passed to the dispatcher.
     */
    val editResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            ActivityCallbackDispatcher(this, 2).onActivityResult(it)
        }

    @SuppressLint("SetTextI18n")
    override fun initUI(binding: ViewDataBinding) {
        // Stored in the field so observers and click handlers that run later can reach the views.
        this.binding = binding as ActivityZenlaToUserDetailsBinding

        // Read once at start-up. The own-will branch uses both values to decide whether the
        // agree/pending views stay visible.
        primaryMaker = NextOfKinData.primaryNextOfkin
        secondaryMaker = NextOfKinData.secondaryNextOfkin

        // On success, the create result returns RESULT_OK with willCreated=true to the caller. On
        // error, it finishes with no result set.
        getWillViewModel().getCreateWillLiveData().observe(this) {
            when (it.status) {
                ApiResponse.Status.LOADING -> {
                }

                ApiResponse.Status.SUCCESS -> {
                    MixPanelUtility.setNameEvent(MixPanelConstant.ADD_DIGITAL_WILL)
                    preferenceHelper.put("FROM", true)
                    val returnIntent = Intent()
                    returnIntent.putExtra("willCreated", true)
                    setResult(RESULT_OK, returnIntent)
                    finish()
                }

                ApiResponse.Status.ERROR -> {
                    preferenceHelper.put("FROM", true)
                    finish()
                }

                else -> {
                    AppUtils.toastError(
                        this, getString(R.string.something_went_wrong)
                    )
                }
            }
        }

        // On success, a non-empty link opens in any app that handles application/pdf. A null or
        // empty link only hides the progress indicator.
        getWillViewModel().getZenlaToPdfLiveData().observe(this) {
            when (it.status) {
                ApiResponse.Status.LOADING -> showProgress()
                ApiResponse.Status.SUCCESS -> {
                    hideProgress()
                    MixPanelUtility.setNameEvent(MixPanelConstant.DOWNLOAD_DIGITAL_WILL)
                    val pdf = it.data?.result?.link
                    if (!pdf.isNullOrEmpty()) {
                        val string = Uri.parse(pdf)
                        val target = Intent(Intent.ACTION_VIEW)
                        target.setDataAndType(string, "application/pdf")
                        try {
                            startActivity(target)
                        } catch (e: ActivityNotFoundException) {
                            // Without this catch, a device with no PDF viewer would crash on
                            // startActivity.
                            AppUtils.toastError(this, getString(R.string.something_went_wrong))
                        }
                    }

                }
                ApiResponse.Status.ERROR -> {
                    hideProgress()
                    // A missing error code counts as 400, so a message is still shown. Codes other
                    // than 400, 401 and 500 hide progress silently.
                    val status = it.error?.code ?: 400
                    when (status) {
                        400, 401, 500 -> {
                            val error =
                                (it.error?.message ?: getString(R.string.internal_server_error))
                            AppUtils.toastError(this, error)
                        }
                    }
                }
                else -> {
                    AppUtils.toastError(
                        this, getString(R.string.something_went_wrong)
                    )
                }
            }
        }

        getWillViewModel().sendZenlaToPdfLiveData().observe(this) {
            when (it.status) {
                ApiResponse.Status.LOADING -> showProgress()
                ApiResponse.Status.SUCCESS -> {
                    hideProgress()
                    // Shows whatever message the server returned for the send request.
                    AppUtils.toastSuccess(this, it.data?.message)

                }
                ApiResponse.Status.ERROR -> {
                    hideProgress()
                    val status = it.error?.code ?: 400
                    when (status) {
                        400, 401, 500 -> {
                            val error =
                                (it.error?.message ?: getString(R.string.internal_server_error))
                            AppUtils.toastError(this, error)
                        }
                    }
                }
                else -> {
                    AppUtils.toastError(
                        this, getString(R.string.something_went_wrong)
                    )
                }
            }
        }

        // Success removes the row saved in deletePosition. If that leaves the list empty, the
        // screen closes, because nothing is left to show.
        getWillViewModel().getDeleteWillLiveData().observe(this) {
            when (it.status) {
                ApiResponse.Status.LOADING -> {
                }

                ApiResponse.Status.SUCCESS -> {
                    val data = it.data
                    AppUtils.toastSuccess(this, data?.message)
                    // willAdapter is only assigned in the "data" branch when it had entries. In
                    // any other case, the row removal and auto-close are skipped.
                    if (::willAdapter.isInitialized) {
                        willAdapter.removeItem(deletePosition)
                        deletePosition = -1
                        if (willAdapter.itemCount == 0) {
                            preferenceHelper.put("FROM", true)
                            finish()
                        }
                    }

                }

                // Sets the flag but stays on screen, so the user can retry.
                ApiResponse.Status.ERROR -> {
                    preferenceHelper.put("FROM", true)
                    AppUtils.toastError(
                        this, it.error?.message ?: getString(R.string.something_went_wrong)
                    )
                }

                else -> {
                    AppUtils.toastError(
                        this, getString(R.string.something_went_wrong)
                    )
                }
            }
        }

        binding.ivHeader.setOnClickListener(ZenlaToClickListener(this, 0))
        if (intent.hasExtra("data")) {
            if (intent.getIntExtra("fromDigital", 0) == 1) {
                binding.imgDownload.visibility = View.INVISIBLE
            }
            // The non-null assertion throws if the extra exists but cannot be read as a
            // PeopleResponse.
            val people: PeopleResponse = intent.getParcelableExtra("data")!!
            isMe = intent.getBooleanExtra("isMe", false)
            val inherited = intent.getBooleanExtra("isInherited", false)
            val name = people.name
            val subCategories = people.subCategories
            // Sorts the person's subcategory list in place by name before it reaches the adapter.
            if (subCategories.size > 1) {
                subCategories.sortBy { it.name }
            }
            // Rows are ordered as members first, then non-members, then charities. For example,
            // recipients with ids 7 and 0, one non-member and one charity give three rows: 7, the
            // non-member, the charity.
            val matchList = ArrayList<FriendsResult>()
            val nonMemberMatch = ArrayList<FriendsResult>()
            if (people.recipients != null) {
                // removeIf works on the recipients list itself, dropping entries whose id is 0
                // before they are copied.
                val currentRecipients = people.recipients as MutableList<FriendsResult>
                currentRecipients.removeIf { x -> x.id == 0 }
                matchList.addAll(currentRecipients)
            }
            if (people.nonMembers != null) {
                val nonMembers = people.nonMembers as ArrayList<NonMembersData>
                for (non in nonMembers) {
                    // Each non-member is wrapped as a FriendsResult with isNonMember set, an empty
                    // third field, "0" and 0, so one adapter can render both kinds.
                    nonMemberMatch.add(
                        FriendsResult(
                            non.id, non.email, "", non.firstName, non.lastName, "0", 0,
                            isNonMember = true
                        )
                    )
                    matchList.add(nonMemberMatch.last())
                }
            }
            if (!people.charities.isNullOrEmpty()) {
                val charities = people.charities
                for (non in charities!!) {
                    // Charities reuse FriendsResult with the charity id, image and name, flagged
                    // by isCharity.
                    nonMemberMatch.add(
                        FriendsResult(
                            non.charityId,
                            profilePic = non.charityImage,
                            fName = non.charityName,
                            isCharity = true
                        )
                    )
                    matchList.add(nonMemberMatch.last())
                }
            }

            // With no rows, no adapter is attached and willAdapter stays uninitialized.
            if (matchList.isNotEmpty()) {
                // Turning off the item animator means removeItem updates rows without animation.
                binding.rvWillData.itemAnimator = null
                willAdapter = DigitalDetailsAdapter(
                    this@ZenlaToUserDetailsActivity,
                    inherited,
                    subCategories,
                    matchList,
                    name
                ) {
                }
                binding.rvWillData.layoutManager = LinearLayoutManager(this@ZenlaToUserDetailsActivity)
                binding.rvWillData.adapter = willAdapter
            }
            // isMe picks the header wording: "bequeathed to" the person or "inherited from" them.
            if (isMe) {
                binding.profileName.text = "${getString(R.string.bequeathed)} to ${people.name}"
            } else {
                binding.profileName.text = "${getString(R.string.inherited)} from ${people.name}"
            }
            // The name is split on single spaces; only the first two tokens are used. "Ann Lee
            // Smith" gives "Ann" and "Lee"; "Ann" gives "Ann" and "".
            val nameData = name.split(" ")
            binding.img.setImageValues(
                people.profileImage,
                people.userId,
                nameData[0],
                nameData.getOrElse(1) { "" }
            )
        } else {
            // Own-will mode, which reveals the download, send and status views hidden in the other
            // mode.
            val zenlaToResult = intent.getParcelableExtra<ZenlaToResult>("result")
            binding.img.visibility = View.VISIBLE
            binding.profileName.visibility = View.INVISIBLE
            binding.ivHeader.visibility = View.INVISIBLE
            binding.tvLogService.visibility = View.VISIBLE
            binding.tvAgree.visibility = View.VISIBLE
            binding.imgPending.visibility = View.VISIBLE
            binding.tvSendToLawyer.visibility = View.VISIBLE
            binding.imgDownload.visibility = View.VISIBLE
            binding.tvLogService.text = getString(R.string.your_digital_will)
            // The agree/pending views hide only when both makers exist and neither user_id is 0. A
            // primary with user_id 5 and a null secondary keeps them visible.
            if (primaryMaker != null && primaryMaker?.user_id != 0 && secondaryMaker != null && secondaryMaker?.user_id != 0) {
                binding.tvAgree.visibility = View.GONE
                binding.imgPending.visibility = View.GONE
            } else {
                binding.tvAgree.visibility = View.VISIBLE
                binding.imgPending.visibility = View.VISIBLE
            }
            val digitalCatList = zenlaToResult?.list
            if (!digitalCatList.isNullOrEmpty()) {
                // sortedBy returns a new list ordered by subCategoryName, and that list is passed
                // to the adapter.
                val categories = digitalCatList.sortedBy { x -> x.subCategoryName } as MutableList<ZenlaToData>
                // Tapping a category opens CreateZenlaToActivity through editResult. Member
                // recipients with id 0 are removed first, and the non-members are appended as
                // FriendsResult rows.
                val adapter = MyDigitalCatAdapter(categories) { categoryName, catId, id, data, recipients, nonMembers, charities ->
                    val json = Gson().toJson(nonMembers)
                    val match = ArrayList<FriendsResult>()
                    if (recipients.isNotEmpty()) {
                        (recipients as MutableList<FriendsResult>).removeIf { x -> x.id == 0 }
                        match.addAll(recipients)
                    }
                    if (nonMembers.isNotEmpty()) {
                        nonMembers.forEach {
                            match.add(
                                FriendsResult(
                                    it.id,
                                    it.email,
                                    "",
                                    it.firstName,
                                    it.lastName,
                                    "0",
                                    0,
                                    isNonMember = true
                                )
                            )
                        }
                    }
                    val intent = Intent(this@ZenlaToUserDetailsActivity, CreateZenlaToActivity::class.java)
                    intent.putExtra("name", categoryName)
                    intent.putExtra("id", id)
                    intent.putExtra("data", data)
                    intent.putExtra("subcategory_id", catId)
                    // The parent category id is read from the data map under "categoryId"; the
                    // value is 0 if the key is absent or null.
                    intent.putExtra("cat_id", (data as Map<String, Serializable>).getOrDefault("categoryId", 0) ?: 0)
                    intent.putParcelableArrayListExtra("recipients", match)
                    intent.putParcelableArrayListExtra("nonMembers", nonMembers as ArrayList<NonMembersData>)
                    intent.putParcelableArrayListExtra("charities", charities as ArrayList<DigitalCharityList>)
                    editResult.launch(intent)
                }
                binding.rvWillData.layoutManager = LinearLayoutManager(this@ZenlaToUserDetailsActivity)
                binding.rvWillData.adapter = adapter
            }
            // The avatar comes from the signed-in user's saved profile preferences rather than
            // from the intent.
            binding.img.setImageValues(
                preferenceHelper.get("profile_pic_path"),
                preferenceHelper.get("user_id", 0),
                preferenceHelper.get("first_name"),
                preferenceHelper.get("last_name"),
                preferenceHelper.get("isDeceased"),
                isProfile = true
            )
        }
        binding.backArrow.setOnClickListener(ZenlaToClickListener(this, 1))
        binding.imgDownload.setOnClickListener(ZenlaToClickListener(this, 2))
        binding.tvSendToLawyer.setOnClickListener(ZenlaToClickListener(this, 3))
        MixPanelUtility.screenCaptureEvent(MixPanelConstant.DIGITAL_WILL_USER_DETAIL_ACTIVITY)
    }

    /**
     * Only one delete can be tracked. A second call before the first response replaces the saved
     * position.
     */
    fun deleteWillData(id: Int, position: Int) {
        deletePosition = position
        getWillViewModel().deleteZenlaTo(headers, id)
    }

    override fun getLayout(): Int {
        return R.layout.activity_digital_will_user_details
    }

    /**
     * Finishes directly without calling super, so no result is set. The caller only sees the
     * "FROM" flag.
     */
    override fun onBackPressed() {
        preferenceHelper.put("FROM", true)
        finish()
    }

    fun getWillViewModel(): ZenlaToViewModel = viewModel
}
