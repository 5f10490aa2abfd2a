/*
 * Shows another member's profile: basic-info chips, connections, experiences, locations,
 * bookmarked charities and achievement badges. onViewsInitialized sets the binding, starts three
 * requests through two view models, wires the lists, and observes each result. The profile-detail
 * result feeds setBasicInfo and the connection, experience and location adapters, and the bookmark
 * result is merged into one Charity list. The super-deed result goes to handleAchievementData. The
 * binding property must be set before setBasicInfo or handleAchievementData runs, and a tapped
 * bookmark comes back through onViewCharityClick, which opens the screen for that item's type.
 */
package com.app.tripple.view.fragment.otherProfile

import android.content.Intent
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.profile.ui.PostButtonClickListener
import com.app.tripple.R
import com.app.tripple.adapter.other_profile.OtherProfileBookmarkedCharitiesAdapter
import com.app.tripple.adapter.other_profile.OtherProfileConnectionsAdapter
import com.app.tripple.adapter.other_profile.OtherProfileExperiencesAdapter
import com.app.tripple.adapter.profile.aboutNexperience.OtherProfileLocationAdapter
import com.app.tripple.databinding.OtherProfileInfoTagBinding
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.Charity
import com.app.tripple.model.response.other_profile.Connection
import com.app.tripple.model.response.other_profile.Experience
import com.app.tripple.model.response.other_profile.OtherUserProfileDetailsResult
import com.app.tripple.model.response.other_profile.UserLocation
import com.app.tripple.model.response.profile.SuperDeedResponse
import com.app.tripple.utility.AppUtils
import com.app.tripple.view.activities.CommunitiesServiceDetailActivity
import com.app.tripple.view.activities.FoundationDetailActivity
import com.app.tripple.view.activities.FundraiserDetailActivity
import com.app.tripple.view.activities.NewWishDetailActivity
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.base.BaseFragment
import com.app.tripple.viewmodel.OtherProfileViewModel
import com.app.tripple.viewmodel.ProfileViewModel
import com.google.android.material.chip.Chip
import com.google.gson.Gson
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The fragment registers itself as the bookmark adapter's click listener, so taps on bookmarked
 * items arrive in onViewCharityClick.
 */
class OtherProfileInfoTagFragment(userId: Int = 0) : BaseFragment<OtherProfileInfoTagBinding>(),
    OtherProfileBookmarkedCharitiesAdapter.CharityClickListener {
    // Kept in the arguments, so the fragment the system rebuilds after a rotation or a restart
    // shows the same member.
    init { arguments = bundleOf("userId" to userId) }
    /**
     * Read from the arguments on each access, so it gives the value stored by init even after the
     * system rebuilds the fragment; getInt gives 0 when the key is absent.
     */
    val userId get() = requireArguments().getInt("userId")


    /**
     * The member's profile details and bookmarks come from this view model, while the super-deed
     * counts come from the second one.
     */
    private val profileViewModel by viewModel<OtherProfileViewModel>()
    private val superDeedViewModel by viewModel<ProfileViewModel>()
    /**
     * Each adapter below receives one of these list instances, so each list stays paired with its
     * own adapter for the fragment's life.
     */
    private val charityList by lazy { ArrayList<Charity>() }
    private val connectionList by lazy { ArrayList<Connection>() }
    private val connectionAdapter by lazy { OtherProfileConnectionsAdapter(connectionList) }
    private val bookmarkedCharitiesAdapter by lazy { OtherProfileBookmarkedCharitiesAdapter(charityList, this) }
    private val profileExperienceList by lazy { ArrayList<Experience>() }
    private val otherProfileUserLocation by lazy { ArrayList<UserLocation>() }
    private val otherProfileLocationAdapter by lazy { OtherProfileLocationAdapter(otherProfileUserLocation) }
    private val profileExperienceAdapter by lazy { OtherProfileExperiencesAdapter(profileExperienceList) }

    companion object{
        const val DEFAULT_VALUE = 0
    }

    /**
     * Assigned in onViewsInitialized; setBasicInfo, addInfoChip and handleAchievementData read it,
     * so they must not run before that assignment.
     */
    lateinit var binding: OtherProfileInfoTagBinding

    /**
     * Built once when the fragment instance is constructed, so the stored access token is read at
     * that moment and not again for later requests.
     */
    private val authParams = mapOf(
        "access_token" to preferenceHelper.get("access_token"),
        "language" to "en"
    )
    /**
     * Bookmarks are requested as the first page of 10 only.
     */
    private val pagingParams = mapOf(
        "page_no" to 1,
        "page_size" to 10
    )

    override fun getLayoutId() = R.layout.other_profile_info_tag
    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        // The cast also smart-casts the parameter, so the observer lambdas below use the parameter
        // directly, while the private helpers read this property.
        this.binding = binding as OtherProfileInfoTagBinding
        // Both profile requests start before the observers are attached, and their results reach
        // the observers registered further down.
        profileViewModel.fetchOtherUserProfileDetail(authParams,userId)
        profileViewModel.getProfileBookMarkedDetailsResponse(authParams,userId,pagingParams)
        this.binding.connectionsLists.adapter = connectionAdapter
        this.binding.charitiesLists.adapter = bookmarkedCharitiesAdapter
        this.binding.experienceLists.adapter = profileExperienceAdapter
        this.binding.locationsLists.adapter = otherProfileLocationAdapter
        // Locations and experiences use two-row horizontal grids, while connections and charities
        // scroll as single horizontal rows.
        this.binding.locationsLists.layoutManager = GridLayoutManager(context, 2, RecyclerView.HORIZONTAL, false)
        this.binding.connectionsLists.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        this.binding.charitiesLists.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        this.binding.experienceLists.layoutManager = GridLayoutManager(context, 2, RecyclerView.HORIZONTAL, false)
        this.binding.locationsLists.layoutManager = GridLayoutManager(context, 2, RecyclerView.HORIZONTAL, false)

        // Observed with the view's lifecycle, so the handlers below stop once the view is
        // destroyed. LOADING casts the host to BaseActivity, so the host activity must be one.
        profileViewModel.otherUserProfileDetails.observe(viewLifecycleOwner) {
            when (it.status) {
                ApiResponse.Status.LOADING -> (activity as BaseActivity<*>).showProgress()
                ApiResponse.Status.SUCCESS -> {
                    (activity as BaseActivity<*>).hideProgress()
                    // A null result still goes to setBasicInfo, which then only clears the chips.
                    val otherUserProfileDetailsResult = it.data?.result
                    val connections = it.data?.result?.connections
                    val toString = connections.toString()
                    setBasicInfo(otherUserProfileDetailsResult)
                    // With no connections, the view-all link is hidden and the empty text is
                    // shown. Otherwise the list goes to the connection adapter.
                    if (connections.isNullOrEmpty()) {
                        binding.viewAll.visibility = View.GONE
                        binding.tvEmptyConnection.visibility = View.VISIBLE
                    } else {
                        connectionAdapter.addConnectionList(connections)
                    }
                    val experiences = it.data?.result?.experiences
                    // An empty or null experience list hides only the experience block. The outer
                    // section is decided separately below.
                    if (experiences.isNullOrEmpty()) {
                        binding.llExperience.visibility = View.GONE
                    } else {
                        profileExperienceAdapter.setExperienceList(experiences)
                    }
                    val userLocations = it.data?.result?.userLocations
                    if (userLocations.isNullOrEmpty()) {
                        binding.llLocations.visibility = View.GONE
                    } else {
                        // The adapter is cleared before the new list is set, so a repeated result
                        // does not stack locations.
                        otherProfileLocationAdapter.clearData()
                        otherProfileLocationAdapter.setUserLocationList(userLocations)
                    }
                    val experiences2 = it.data?.result?.experiences
                    // The shared experience-and-location section is hidden only when both lists
                    // are empty; with just one empty, only that list's own block is hidden above.
                    if (userLocations.isNullOrEmpty() && experiences2.isNullOrEmpty()) {
                        binding.experienceLocations.visibility = View.GONE
                    }
                }
                ApiResponse.Status.ERROR -> {
                    (activity as BaseActivity<*>).hideProgress()
                    // A missing error is treated like a 400
                    val code = it.error?.code ?: 400
                    // Codes 400, 401 and 500 show the server's message, falling back to the
                    // generic string. Any other code shows the internal-server-error string: a 403
                    // shows that fixed text, while a missing error becomes 400 and, with no
                    // message, shows something_went_wrong.
                    if (code == 400 || code == 401 || code == 500) {
                        AppUtils.toastError(requireActivity(), it.error?.message ?: getString(
                            R.string.something_went_wrong))
                        } else {
                            AppUtils.toastError(requireContext(), getString(R.string.internal_server_error))
                        }
                 }
                else -> {
                    // Any status other than loading, success or error also ends in the
                    // internal-server-error toast, without hiding the progress indicator.
                    AppUtils.toastError(requireContext(), getString(R.string.internal_server_error))
                }
            }
         }

        // The bookmark response has three sections, foundations, fundraisers and community
        // services, which are merged here into one list for a single adapter.
        profileViewModel.profileBookMarkedDetails.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                ApiResponse.Status.LOADING -> (activity as BaseActivity<*>).showProgress()
                ApiResponse.Status.SUCCESS -> {
                    (activity as BaseActivity<*>).hideProgress()

                    // Every entry gets a type tag ("foundation", "fundraiser" or "community") that
                    // onViewCharityClick later uses to choose the detail screen.
                    val bookmark: ArrayList<Charity> = ArrayList()

                    // Foundation fields are asserted non-null one by one, and is_donation_made is
                    // always 0 here.
                    for (i in resource.data!!.result.foundations.data!!) {
                        bookmark.add(
                            Charity(
                                created_date = i.createdDate!!,
                                id = i.id!!,
                                image = i.image!!,
                                is_bookmarked = i.isBookmarked!!,
                                title = i.name!!,
                                description = i.description!!,
                                type = "foundation",
                                is_donation_made = 0
                            )
                        )
                    }
                    // Fundraisers differ from the other two sections: the image comes from img, a
                    // missing created date becomes an empty string, and the description is the
                    // fixed word "fundraiser".
                    for (i in resource.data!!.result.fundraisers.data!!) {
                        bookmark.add(
                            Charity(
                                created_date = i.createdDate ?: "",
                                id = i.id!!,
                                image = i.img!!,
                                is_bookmarked = i.isBookmarked!!,
                                title = i.name!!,
                                description = "fundraiser",
                                type = "fundraiser",
                                is_donation_made = 0
                            )
                        )
                    }

                    for (i in resource.data!!.result.community_service.data!!) {
                        bookmark.add(
                            Charity(
                                created_date = i.createdDate!!,
                                id = i.id!!,
                                image = i.image!!,
                                is_bookmarked = i.isBookmarked!!,
                                title = i.name!!,
                                description = i.description!!,
                                type = "community",
                                is_donation_made = 0
                            )
                        )
                    }
                    // Shuffling mixes the three sections, so the order changes on every response.
                    bookmark.shuffle()
                    // With at least one bookmark, the header, view-all link and list are shown and
                    // the empty text is hidden.
                    if (bookmark.isNotEmpty()) {
                        binding.bookmarkCharities.visibility = View.VISIBLE
                        binding.viewAll2.visibility = View.VISIBLE
                        binding.tvNoBookmarkedCharities.visibility = View.GONE
                        binding.charitiesLists.visibility = View.VISIBLE
                        bookmarkedCharitiesAdapter.setCharityListDetails(
                            resource.data!!.result.let {
                                bookmark
                            }

                        )
                    } else {
                        // With no bookmarks, the whole block goes, including the empty-state text,
                        // so nothing about bookmarks is displayed.
                        binding.bookmarkCharities.visibility = View.GONE
                        binding.viewAll2.visibility = View.GONE
                        binding.tvNoBookmarkedCharities.visibility = View.GONE
                        binding.charitiesLists.visibility = View.GONE
                    }
                }
                ApiResponse.Status.ERROR -> {
                    (activity as BaseActivity<*>).hideProgress()
                    // A missing error is treated like a 400
                    val code = resource.error?.code ?: 400
                    // Same rule as the profile-detail observer: 400, 401 and 500 show the server
                    // message or the fallback, and every other code shows the
                    // internal-server-error string.
                    if (code == 400 || code == 401 || code == 500) {
                        AppUtils.toastError(
                            requireActivity(), resource.error?.message ?: getString(
                                R.string.something_went_wrong
                            )
                        )

                    }else{
                        AppUtils.toastError(
                            requireContext(), getString(
                                R.string.internal_server_error
                            )
                        )
                    }
                }
                else -> {
                    AppUtils.toastError(requireContext(), getString(R.string.internal_server_error))
                }
            }
        }
        // The second argument tells the two view-all links apart: 0 goes with connections, and 1
        // goes with bookmarked charities.
        binding.viewAll.setOnClickListener(PostButtonClickListener(this, 0))
        binding.viewAll2.setOnClickListener(PostButtonClickListener(this, 1))

        // The super-deed request is started after both profile observers are in place.
        superDeedViewModel.getSuperDeed(authParams,userId)

        // This observer is tied to the fragment's lifecycle, while the two above are tied to the
        // view's.
        superDeedViewModel.superDeedResponse.observe(this) { response ->
            handleAchievementData(response)
        }
    }

    /**
     * Turns the achievement list into four badges: MEMORY, CHARITY, MENTORSHIP and HEALTH. Each
     * badge shows its count, or is hidden when the count is 0.
     */
    private fun handleAchievementData(response: ApiResponse<SuperDeedResponse>) {
        Gson().toJson(response)
        when (response.status) {
            ApiResponse.Status.LOADING -> {
                (activity as BaseActivity<*>).showProgress()
            }
            ApiResponse.Status.SUCCESS -> {
                (activity as BaseActivity<*>).hideProgress()
                // A null or empty achievement list skips all updates, so every badge and the
                // achievement block keep their current visibility.
                if (!response.data?.deedResult?.achievementData.isNullOrEmpty()) {
                    if (response.data?.deedResult?.achievementData.isNullOrEmpty()) {
                        binding.layoutAchievement.visibility = View.GONE
                    } else {
                        // Entries are checked in order, so if one type appears twice, the later
                        // entry decides that badge's text and visibility. Types other than the
                        // four are skipped inside the loop.
                        for (i in 0 until response.data!!.deedResult?.achievementData?.size!!) {
                            // Example: an entry {superDeedType "MEMORY", superDeedList 3} sets the
                            // memory badge to "3" and shows it. The same entry with 0 hides the
                            // memory layout instead.
                            if (response.data!!.deedResult?.achievementData
                                    ?.get(i)
                                    ?.superDeedType == "MEMORY"
                            ) {
                                if (response.data!!.deedResult?.achievementData
                                        ?.get(i)
                                        ?.superDeedList == 0
                                ) {
                                    binding.layoutMemory.visibility = View.GONE
                                } else {
                                    binding.txtMemoryBadge.text =
                                        response.data!!.deedResult?.achievementData?.get(i)?.superDeedList
                                            .toString()
                                    binding.layoutMemory.visibility = View.VISIBLE
                                }
                            }

                            if (response.data!!.deedResult?.achievementData?.get(i)?.superDeedType == "CHARITY"
                            ) {
                                if (response.data!!.deedResult?.achievementData
                                        ?.get(i)
                                        ?.superDeedList == 0
                                ) {
                                    binding.layoutCharity.visibility = View.GONE
                                } else {
                                    binding.txtCharityBadge.text =
                                        response.data!!.deedResult?.achievementData?.get(i)?.superDeedList
                                            .toString()
                                    binding.layoutCharity.visibility = View.VISIBLE
                                }
                            }

                            if (response.data!!.deedResult?.achievementData?.get(i)?.superDeedType == "MENTORSHIP"
                            ) {
                                if (response.data!!.deedResult?.achievementData
                                        ?.get(i)
                                        ?.superDeedList == 0
                                ) {
                                    binding.layoutMentorship.visibility = View.GONE
                                } else {
                                    binding.txtMentorshipBadge.text =
                                        response.data!!.deedResult?.achievementData?.get(i)?.superDeedList
                                            .toString()
                                    binding.layoutMentorship.visibility = View.VISIBLE
                                }
                            }

                            if (response.data!!.deedResult?.achievementData?.get(i)?.superDeedType == "HEALTH"
                            ) {
                                if (response.data!!.deedResult?.achievementData
                                        ?.get(i)
                                        ?.superDeedList == 0
                                ) {
                                    binding.layoutHealth.visibility = View.GONE
                                } else {
                                    binding.txtHealthBadge.text =
                                        response.data!!.deedResult?.achievementData?.get(i)?.superDeedList
                                            .toString()
                                    binding.layoutHealth.visibility = View.VISIBLE
                                }
                            }
                        }

                        // The block shows if any entry has a non-zero count, even one of a type
                        // with no badge. So a single unknown type with count 2 shows the block
                        // with all four badges left as they were.
                        if (response.data!!.deedResult?.achievementData!!.any { data -> data.superDeedList != 0 }) {
                            binding.layoutAchievement.visibility = View.VISIBLE
                        } else {
                            binding.layoutAchievement.visibility = View.GONE
                        }
                    }
                }
            }
            // An error only hides the progress indicator, with no toast, so the achievement area
            // is left as it was.
            ApiResponse.Status.ERROR -> {
                (activity as BaseActivity<*>).hideProgress()
            }

            else -> {
                (activity as BaseActivity<*>).hideProgress()
                AppUtils.toastError(
                    requireActivity(),
                    getString(R.string.internal_server_error)
                )
            }
        }
    }

    /**
     * Rebuilds the basic-info chip group for gender, birth date, religion and phone, adding one
     * chip per non-empty field, in that order.
     */
    private fun setBasicInfo(user: OtherUserProfileDetailsResult?) {

        // Existing chips are removed first, so a repeated profile result does not add duplicates.
        binding.tvBasicInfo.removeAllViewsInLayout()

        if (user != null) {

            // The group is made visible when at least one field has text, and it is never hidden
            // here.
            if (!user.gender.isNullOrEmpty()
                || !user.birthDate.isNullOrEmpty()
                || !user.religionName.isNullOrEmpty()
                || !user.phoneNumber.isNullOrEmpty()
            ) {
                binding.tvBasicInfo.visibility = View.VISIBLE
            }

            user.gender?.takeIf { it.isNotEmpty() }?.let { gender -> addInfoChip(R.drawable.ic_gender, gender) }
            user.birthDate?.takeIf { it.isNotEmpty() }?.let { dob -> addInfoChip(R.drawable.ic_birthday, dob) }
            user.religionName?.takeIf { it.isNotEmpty() }?.let { religion -> addInfoChip(R.drawable.ic_religion, religion) }
            // The phone chip joins country code and number with a space: code "+1" and number
            // "5551234" give "+1 5551234". The country code is asserted non-null whenever a phone
            // number is present.
            if (!user.phoneNumber.isNullOrEmpty()) {
                addInfoChip(R.drawable.ic_ph, "${user.countryCode!!} ${user.phoneNumber}")
            }
        }
    }

    /**
     * Inflates one chip from the shared chip layout, sets its icon, text and font, and appends it
     * to the basic-info group.
     */
    private fun addInfoChip(icon: Int, text: String) {

        // Inflating against the group with attachToRoot false gives the chip the group's layout
        // parameters, and the explicit addView below then adds it exactly once.
        val chip = layoutInflater
            .inflate(
                R.layout.layout_info_chip,
                binding.tvBasicInfo, false
            ) as Chip

        // A null theme is passed, so the drawable resolves without theme attributes.
        chip.chipIcon = ResourcesCompat.getDrawable(resources, icon, null)
        chip.text = text
        chip.typeface = ResourcesCompat.getFont(requireContext(), R.font.poppins_regular)

        binding.tvBasicInfo.addView(chip)

    }

    /**
     * Opens the detail activity for a tapped bookmark, passing its id and a type string. Types
     * that match none of the four branches do nothing.
     */
    override fun onViewCharityClick(charity: Charity) {
        // The match ignores case, so the lower-case "foundation" tag set when bookmarks are merged
        // reaches this branch.
        if (charity.type.equals("Foundation", true)) {
            val intent = Intent(requireActivity(), FoundationDetailActivity::class.java)
            intent.putExtra("id", charity.id)
            intent.putExtra("type", "foundation")
            startActivity(intent)
        } else if (charity.type.equals("Community", true)) {
            val intent = Intent(requireActivity(), CommunitiesServiceDetailActivity::class.java)
            intent.putExtra("id", charity.id)
            // The community tag opens the community screen with the type extra
            // "community_service", not the tag itself.
            intent.putExtra("type", "community_service")
            startActivity(intent)
        } else if (charity.type.equals("Wish", true)) {
            val intent = Intent(requireActivity(), NewWishDetailActivity::class.java)
            intent.putExtra("id", charity.id)
            intent.putExtra("type", "wish")
            requireActivity().startActivity(intent)
        } else if (charity.type.equals("fundraiser", true)) {
            val intent = Intent(requireActivity(), FundraiserDetailActivity::class.java)
            intent.putExtra("id", charity.id)
            intent.putExtra("type", "fundraiser")
            requireActivity().startActivity(intent)
        }
    }
}
