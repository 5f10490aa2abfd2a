/*
 * Lets the user pick a relationship for another user's profile and handles the server's answer to
 * the deceased friend request. The profile comes either from a fetch by "data_id" when the "FROM"
 * extra is 1, or from a serialized "OBJECT" extra otherwise. Relationship options load ten per
 * page into a list that is shared by reference with the adapter, and a scroll listener asks for
 * the next page. The loading and lastPageReached flags gate each page request. Every handler reads
 * binding, so initUI must assign it before any observer or listener fires.
 */
package com.app.tripple.view.activities.deceased

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.tripple.R
import com.app.tripple.adapter.RelationshipAdapter
import com.app.tripple.adapter.RelationshipSelectListener
import com.app.tripple.databinding.ActivityDeceasedFriendRrequestBinding
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.other_profile.OtherProfileAllData
import com.app.tripple.model.response.other_profile.OtherUserProfileDetailsResult
import com.app.tripple.model.response.profile.ProfileResponse
import com.app.tripple.model.response.profile.RelationshipResponse
import com.app.tripple.model.response.profile.RelationshipResult
import com.app.tripple.utility.AppUtils.btnTextViewActiveStyle
import com.app.tripple.utility.AppUtils.btnTextViewInactiveStyle
import com.app.tripple.utility.AppUtils.toastError
import com.app.tripple.utility.AppUtils.toastSuccess
import com.app.tripple.utility.PaginationListener
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.viewmodel.AddFamilyMemberViewModel
import com.app.tripple.viewmodel.OtherProfileViewModel
import com.app.tripple.viewmodel.ProfileViewModel
import app.deceased.DeceasedRequestClickListener
import app.deceased.FamilyRelationCheckListener
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements RelationshipSelectListener so the adapter can report taps back through
 * onRelationshipSelect, which updates the selection fields and the button style.
 */
class DeceasedFriendRequestActivity : BaseActivity<ActivityDeceasedFriendRrequestBinding>(),
    RelationshipSelectListener {
    internal lateinit var binding: ActivityDeceasedFriendRrequestBinding
    private lateinit var relationshipAdapter: RelationshipAdapter
    /**
     * Set to "1" on the first selection and never reset in this class.
     */
    internal var relationshipSelected: String = ""

    internal var selectedRelationship: RelationshipResult? = null
    /**
     * Each page is appended to this same list instance, so the adapter sees new items after
     * notifyDataSetChanged without a new adapter.
     */
    internal val relationships = arrayListOf<RelationshipResult>()
    private var otherUserProfile: OtherUserProfileDetailsResult? = null
    /**
     * Page 1 is requested in initUI; onLoadMore increments before each later request.
     */
    private var currentPage = 1
    internal var profileId: String = ""
    /**
     * Starts as "0", which is parsed to 0 for the adapter's initial selection; after a tap it
     * holds the chosen id as text, or "null" when the callback passes null.
     */
    internal var selectedRelationshipId: String = "0"
    private var fromSource: Int = DEFAULT_FROM
    private var dataId: Int = 0
    private var loading: Boolean = false
    private var lastPageReached: Boolean = false
    private val familyViewModel: AddFamilyMemberViewModel by viewModel()
    internal val profileViewModel: ProfileViewModel by viewModel()
    private val otherProfileViewModel: OtherProfileViewModel by viewModel()
    /**
     * Built once when the activity object is created, so the access token is the value stored in
     * preferences at that moment, and it is reused for every request.
     */
    internal val requestParams = mutableMapOf(
        "access_token" to preferenceHelper.get("access_token"),
        "language" to "en"
    )

    override fun initUI(binding: ViewDataBinding) {
        this.binding = binding as ActivityDeceasedFriendRrequestBinding
        // The default 0 matches DEFAULT_FROM, so a missing extra takes the serialized-object path.
        fromSource = intent.getIntExtra("FROM", 0)

        if (fromSource == 1) {
            dataId = intent.getIntExtra("data_id", 0)
            // This profile request asks for page_no and page_size 0; only the profile part of the
            // result is used below.
            val otherProfileReq = mapOf(
                "page_no" to 0,
                "page_size" to 0
            )

            otherProfileViewModel.getOtherProfileAllData(requestParams, otherProfileReq, dataId)
            otherProfileViewModel.getOtherProfileAllDataResponse().observe(this) {
                handleOtherProfileAllDataResponse(it)
            }
        } else {
            // This path expects the caller to pass the profile as a Serializable under "OBJECT".
            otherUserProfile =
                intent.getSerializableExtra("OBJECT") as OtherUserProfileDetailsResult
        }

        binding.layoutToolbar.apply {
            imgBack.setImageResource(R.drawable.ic_header_back)
            txtSelect.visibility = View.GONE
            imgBack.setOnClickListener(DeceasedRequestClickListener(this@DeceasedFriendRequestActivity,0))
        }
        binding.radioGroup.setOnCheckedChangeListener(FamilyRelationCheckListener(this))
        binding.btnSendRequest.setOnClickListener(
            DeceasedRequestClickListener(
                this@DeceasedFriendRequestActivity,1
            )
        )
        profileViewModel.getDeceasedFriendRequestResponse().observe(this) {
            handleRequestResponse(it)
        }

        val layoutManager = LinearLayoutManager(this)
        // selectedRelationshipId is still "0" here, so the adapter starts with id 0 as its
        // selection.
        relationshipAdapter =
            RelationshipAdapter(relationships, this, selectedRelationshipId.toInt())
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = relationshipAdapter
        familyViewModel.fetchRelationship(requestParams, currentPage, 10)

        binding.recyclerView.addOnScrollListener(object : PaginationListener(layoutManager) {
            override fun onLoadMore() {
                // Set before the request so isLoading blocks further load-more calls until a
                // SUCCESS response clears it.
                loading = true
                currentPage++
                familyViewModel.fetchRelationship(requestParams, currentPage, 10)
            }

            override fun isLastPage(): Boolean {
                return lastPageReached
            }

            override fun isLoading(): Boolean {
                return loading
            }
        })

        // The first page was requested above; LiveData still hands the latest value to this
        // observer once it is attached.
        familyViewModel.relationshipData.observe(this) {
            handleFamilyRelation(it)
        }

        // The fetch path binds inside handleOtherProfileAllDataResponse once the profile arrives,
        // so here only the serialized path binds at once.
        if (fromSource != 1) {
            bindProfileDetails()
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_deceased_friend_rrequest
    }

    override fun onRelationshipSelect(selectedReportType: RelationshipResult?) {
        relationshipSelected = "1"
        // For a relationship with id 5 this stores "5"; the selected object drives the button
        // style.
        selectedRelationshipId = selectedReportType?.id.toString()
        selectedRelationship = selectedReportType
        updateSendButtonStyle()
    }

    private fun handleFamilyRelation(response: ApiResponse<RelationshipResponse>) {
        when (response.status) {
            ApiResponse.Status.LOADING -> showProgress()
            ApiResponse.Status.SUCCESS -> {
                hideProgress()
                loading = false
                val list = response.data?.result?.list
                if (!list.isNullOrEmpty()) {
                    relationships.addAll(list)
                    // Posting runs the refresh on the RecyclerView's message queue instead of
                    // inside the current callback, which can arrive while a scroll is being
                    // handled.
                    binding.recyclerView.post(Runnable {
                        relationshipAdapter.notifyDataSetChanged()
                    })
                }

                // A page shorter than the size requested ends paging. For example, 7 items are
                // appended and paging stops, and an empty or null list also stops it. Exactly 10
                // items leave paging open for another request.
                if ((list?.size ?: 0) < 10) {
                    lastPageReached = true // No more data
                }
            }

            ApiResponse.Status.ERROR -> {
                hideProgress()
                // loading is not cleared here; the end-of-list flag alone stops further scroll
                // requests.
                lastPageReached = true // No more data when error occurs
                // Only codes 500, 400 and 401 show the server message; any other error code shows
                // no toast in this handler.
                if (response.error?.code == 500 || response.error?.code == 400 || response.error?.code == 401) {
                    toastError(this, response.error.message)
                }
            }

            else -> toastError(this, getString(R.string.something_went_wrong))
        }
    }

    private fun handleOtherProfileAllDataResponse(response: ApiResponse<OtherProfileAllData>?) {
        when (response?.status) {
            ApiResponse.Status.LOADING -> {
                showProgress()
            }

            ApiResponse.Status.SUCCESS -> {
                hideProgress()
                val profileDetailsData = response?.data?.result
                otherUserProfile = profileDetailsData?.getOtherUserProfile
                // A missing profile in a successful response leaves the header texts unset.
                if (otherUserProfile != null) {
                    bindProfileDetails()
                }
            }

            ApiResponse.Status.ERROR -> {
                hideProgress()
                // Unlike the relationship handler, error codes other than 500, 400 and 401 still
                // show the generic internal error message.
                if (response?.error?.code == 500 || response?.error?.code == 400 || response?.error?.code == 401) {
                    toastError(this, response.error.message)
                } else {
                    toastError(this, getString(R.string.internal_server_error))
                }
            }

            else -> {
                toastError(this, getString(R.string.something_went_wrong))
            }
        }
    }

    private fun handleRequestResponse(response: ApiResponse<ProfileResponse>?) {
        when (response?.status) {
            ApiResponse.Status.LOADING -> showProgress()
            ApiResponse.Status.SUCCESS -> {
                hideProgress()
                toastSuccess(this, response?.data?.message)
                val data = response?.data
                data.toString()
                // RESULT_OK with an empty intent tells the caller only that the request succeeded;
                // no data goes back.
                val intent = Intent()
                setResult(RESULT_OK, intent)
                finish()
            }
            ApiResponse.Status.ERROR -> {
                hideProgress()
                if (response?.error?.code == 500 || response?.error?.code == 400 || response?.error?.code == 401) {
                    toastError(this, response.error.message)
                } else {
                    toastError(this, getString(R.string.internal_server_error))
                }
            }
            else -> {
                toastError(this, getString(R.string.something_went_wrong))
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindProfileDetails() {
        // An empty string replaces a null picture; the other fields pass through as nullable
        // values.
        binding.imgProfile.setImageValues(
            otherUserProfile?.profilePic ?: "",
            otherUserProfile?.userId,
            otherUserProfile?.firstName,
            otherUserProfile?.lastName,
            otherUserProfile?.isDeceased,
            isProfile = true
        )
        // Stores the text "null" when no profile or user id is present.
        profileId = otherUserProfile?.userId.toString()
        // With first name A and last name B this reads add_text + " A B " + as_your_connection; a
        // null name would appear as "null".
        binding.txtAdd.text =
            getString(R.string.add_text) + " " + otherUserProfile?.firstName + " " + otherUserProfile?.lastName + " " + getString(
                R.string.as_your_connection
            )
        // The name gets "'s" and a line break before the second string, so it spans two lines.
        binding.txtConnect.text =
            getString(R.string.plz_connect_with_any_of) + " " + otherUserProfile?.firstName + " " + otherUserProfile?.lastName + "'s\n" + getString(
                R.string.connection_to_experience
            )
    }

    /**
     * The button stays in the inactive style until a relationship is chosen; nothing in this class
     * sets the selection back to null.
     */
    internal fun updateSendButtonStyle() {
        if (selectedRelationship == null) {
            btnTextViewInactiveStyle(this, binding.btnSendRequest)
        } else {
            btnTextViewActiveStyle(this, binding.btnSendRequest)
        }
    }

    companion object {
        const val DEFAULT_FROM = 0
    }
}
