/*
 * Shows another member's bookmarked foundations, fundraisers and community services in a
 * two-column grid and opens the matching detail screen when one is tapped. onViewsInitialized
 * builds the grid with the empty state showing, asks the view model for one page of up to 500
 * bookmarks, then observes profileBookMarkedDetails. A loading state shows the host's progress
 * indicator, success flattens the three response lists into Charity rows tagged by kind, and
 * errors raise a toast. onViewCharityClick reads that kind tag back to choose the activity to
 * start. The host must be FragmentActivity, because the observer casts to it for progress calls.
 */
package com.app.tripple.view.fragment.otherProfile

import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import com.app.tripple.R
import com.app.tripple.databinding.OtherProfileCharityBinding
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.Charity
import com.app.tripple.utility.AppUtils
import com.app.tripple.view.activities.CommunitiesServiceDetailActivity
import com.app.tripple.view.activities.FoundationDetailActivity
import com.app.tripple.view.activities.FragmentActivity
import com.app.tripple.view.activities.FundraiserDetailActivity
import com.app.tripple.view.activities.NewWishDetailActivity
import com.app.tripple.view.base.BaseFragment
import com.app.tripple.view.fragment.otherProfile.adapter.OtherCharityClickListener
import com.app.tripple.view.fragment.otherProfile.adapter.OtherUserCharityAdapter
import com.app.tripple.viewmodel.OtherProfileViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The adapter reports taps on grid items back through the OtherCharityClickListener methods at the
 * end of this class.
 */
class OtherProfileCharityFragment(otherUserId: Int = 0) : BaseFragment<OtherProfileCharityBinding>(), OtherCharityClickListener {
    // Kept in the arguments, so the fragment the system rebuilds after a rotation or a restart
    // lists the same member's bookmarked charities.
    init { arguments = bundleOf("otherUserId" to otherUserId) }
    /**
     * requireArguments cannot fail here, because init always sets the bundle; a missing key would
     * read as 0.
     */
    private val otherUserId get() = requireArguments().getInt("otherUserId")

    private val viewModel: OtherProfileViewModel by viewModel()
    lateinit var binding: OtherProfileCharityBinding
    /**
     * The page stays at 1, and with a page size of 500 a single request is expected to cover the
     * whole list.
     */
    private val page = 1
    private var isLoading = false
    lateinit var charityAdapter: OtherUserCharityAdapter

    /**
     * Built when the fragment is constructed, so the token is the one stored at that moment; the
     * language is always "en".
     */
    private val requestParams = mapOf(
        "access_token" to preferenceHelper.get("access_token"),
        "language" to "en",
        )

    /**
     * Reused for every response and cleared before each rebuild, so rows never pile up across
     * deliveries.
     */
    val charity: MutableList<Charity> = ArrayList()


    /**
     * Called by BaseFragment with the inflated binding; the request is sent before the observer
     * attaches, and LiveData hands the newest value to the observer once it does.
     */
    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        this.binding=binding as OtherProfileCharityBinding
        charityAdapter= OtherUserCharityAdapter(arrayListOf(),this)
        binding.recyclerView.layoutManager = GridLayoutManager(requireActivity(), 2)
        binding.recyclerView.adapter = charityAdapter

        // The empty-state view stays visible until a successful response with at least one item
        // hides it.
        binding.layoutNoData.visibility = View.VISIBLE
        binding.txtNoDataFound.text = getString(R.string.no_charities)
        binding.imgNoData.setImageResource(R.drawable.ic_charity_fill_ripple)

        val requestBody = mapOf(
            "page_no" to page,
            "page_size" to 500,
        )

        viewModel.getProfileBookMarkedDetailsResponse(requestParams, otherUserId, requestBody)

        viewModel.profileBookMarkedDetails.observe(viewLifecycleOwner) {
            when (it?.status) {
                ApiResponse.Status.LOADING -> {
                    (activity as FragmentActivity).showProgress()
                }

                ApiResponse.Status.SUCCESS -> {
                    (activity as FragmentActivity).hideProgress()
                    binding.mkLoader.visibility = View.GONE
                    isLoading = false
                    // A SUCCESS state is expected to carry data; each of the three groups wraps a
                    // data list that may be null.
                    val result = it.data!!.result
                    val foundations = result.foundations.data
                    val community = result.community_service.data
                    val fundraisers = result.fundraisers.data

                    if (foundations.isNullOrEmpty() && community.isNullOrEmpty() && fundraisers.isNullOrEmpty()) {
                        // foundations, community services and fundraisers are all null or empty
                        binding.layoutNoData.visibility = View.VISIBLE
                        binding.recyclerView.visibility = View.GONE
                    } else {
                        // at least one of foundations, community services or fundraisers is not null or empty
                        binding.layoutNoData.visibility = View.GONE
                        binding.recyclerView.visibility = View.VISIBLE
                        // Items are appended as foundations, then fundraisers, then community
                        // services, so the grid shows them grouped in that order. A response
                        // handled again (a new view gets the last one) replaces the rows.
                        charity.clear()
                        // The adapter's own list is emptied first, so addNextPageData below starts
                        // from nothing rather than adding to older rows.
                        charityAdapter.foundationList.clear()
                        if (!foundations.isNullOrEmpty()) {
                            for (i in foundations){
                                // Null fields fall back to 0 or "", so a foundation with no id
                                // becomes a row with id 0 and blank text.
                                charity.add(
                                    Charity(
                                        i.createdDate?:"",
                                        i.id?:0,
                                        i.image?:"",
                                        i.isBookmarked?:0,
                                        i.name?:"",
                                        i.description?:"",
                                        "foundation",
                                        is_donation_made = i.isDonationMade
                                    )
                                )
                            }
                        }

                        if (!fundraisers.isNullOrEmpty()){
                            for (i in fundraisers){
                                // Fundraisers take their picture from img rather than image, and
                                // are tagged "fundraiser", the string onViewCharityClick matches.
                                charity.add(
                                    Charity(
                                        i.createdDate?:"",
                                        i.id?:0,
                                        i.img?:"",
                                        i.isBookmarked?:0,
                                        i.name?: "",
                                        "fundraiser",
                                        "fundraiser",
                                        is_donation_made = i.isDonationMade
                                    )
                                )
                            }
                        }

                        // Community services are tagged "community", which the click handler maps
                        // to a different extra.
                        if (!community.isNullOrEmpty()){
                            for (i in community){
                                charity.add(
                                    Charity(
                                        i.createdDate?:"",
                                        i.id?:0,
                                        i.image?:"",
                                        i.isBookmarked?:0,
                                        i.name?:"",
                                        i.description?:"",
                                        "community",
                                        is_donation_made = i.isDonationMade
                                    )
                                )
                            }
                        }
                        // The cast holds because charity is created as an ArrayList.
                        charityAdapter.addNextPageData(charity as ArrayList<Charity>)
                    }
                }

                ApiResponse.Status.ERROR -> {
                    binding.mkLoader.visibility = View.GONE
                    (activity as FragmentActivity).hideProgress()
                    // Only codes 500, 400 and 401 show the server's own message; for example, a
                    // 404 falls through to the generic internal-server-error toast.
                    if (it.error?.code == 500 || it.error?.code == 400 || it.error?.code == 401)
                        it.error.message.let { it1 ->
                            AppUtils.toastError(requireActivity(), it1)
                        }
                    else {
                        AppUtils.toastError(requireContext(), getString(R.string.internal_server_error))
                    }
                }

                else -> {
                    // Reached when the status is null, for example when a null response is posted;
                    // the host's progress indicator is not hidden here.
                    binding.mkLoader.visibility = View.GONE
                    AppUtils.toastError(requireContext(), getString(R.string.internal_server_error))
                }
            }

        }
    }

    /**
     * BaseFragment inflates this layout, and the resulting binding arrives in onViewsInitialized.
     */
    override fun getLayoutId(): Int {
        return R.layout.other_profile_charity
    }

    override fun onBookmarkClick(position: Int?, id: Int?, isBookMarked: Int?) {

    }

    /**
     * Dispatches on the row's type tag, ignoring case, so the "foundation" tag set above matches
     * the "Foundation" branch; a tag matching no branch starts nothing.
     */
    override fun onViewCharityClick(data: Charity, position: Int) {
        val intent: Intent
        when {
            data.type.equals("Foundation", ignoreCase = true) -> {
                intent = Intent(requireActivity(), FoundationDetailActivity::class.java)
                intent.putExtra("id", data.id)
                intent.putExtra("type", "foundation")
                startActivity(intent)
            }

            data.type.equals("Wish", ignoreCase = true) -> {
                intent = Intent(requireActivity(), NewWishDetailActivity::class.java)
                intent.putExtra("id", data.id)
                intent.putExtra("type", "wish")
                requireActivity().startActivity(intent)
            }

            data.type.equals("fundraiser", ignoreCase = true) -> {
                intent = Intent(requireActivity(), FundraiserDetailActivity::class.java)
                intent.putExtra("id", data.id)
                intent.putExtra("type","fundraiser")
                requireActivity().startActivity(intent)
            }

            data.type.equals("Community", ignoreCase = true) -> {
                intent = Intent(requireActivity(), CommunitiesServiceDetailActivity::class.java)
                intent.putExtra("id", data.id)
                // The row is tagged "community", but the detail screen receives
                // "community_service" as its type extra.
                intent.putExtra("type", "community_service")
                startActivity(intent)
            }
        }
    }
}
