/*
 * Shows a bottom sheet that lists report reasons for the kind of item given by type, and keeps
 * track of which reason is picked. getInstance stores the headers, ids and type in companion
 * fields and in the arguments, and onCreate refills the companion from the arguments when it is
 * empty. onViewCreated observes two view-model streams, maps type to a category string and asks
 * the view model for the reasons. It binds those reasons through ReportAdapter, which calls back
 * onReportSelect. A success on the report stream swaps the form for the success layout, and
 * onStart opens the sheet fully expanded.
 */
package com.app.tripple.view.fragment.otherProfile

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.R
import com.app.tripple.adapter.ReportAdapter
import com.app.tripple.adapter.ReportSelectListener
import com.app.tripple.databinding.OtherProfileReportBinding
import com.app.tripple.listeners.CouncilListener
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.other_profile.ReportTypeResult
import com.app.tripple.utility.AppConstants
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.preference.PreferenceHelper
import com.app.tripple.viewmodel.OtherProfileViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.app.tripple.utility.showResponseError
import app.profile.ui.ConnectionOrReportClickListener
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named

class OtherProfileReportBottomSheetFragment : BottomSheetDialogFragment(),
    ReportSelectListener {
    private lateinit var binding: OtherProfileReportBinding
    /**
     * Created in onViewCreated with this fragment as its selection listener; it is null before
     * then, so every call on it is null-safe.
     */
    private var reportAdapter: ReportAdapter? = null
    /**
     * Holds the id of the reason last picked in onReportSelect and stays null until a pick is
     * made.
     */
    internal var selectedReportId: Int? = null
    /** True when the council reported on is a special one, such as bereavement support. */
    internal var isSpecial = false
    /** Told what a council screen picks from this sheet. */
    internal var councilSelectListener: CouncilListener? = null

    fun setSpecialCategory(special: Boolean) {
        isSpecial = special
    }

    fun setCouncilListener(listener: CouncilListener) {
        councilSelectListener = listener
    }
    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialog
    }

    companion object {
        private val TAG = OtherProfileReportBottomSheetFragment::class.java.simpleName
        /**
         * These companion fields outlive any single fragment; onCreate takes a null headerMap as
         * the sign that they were never set in this process.
         */
        var headerMap: Map<String, String>? = null
        lateinit var preferenceHelper: PreferenceHelper
        var userId: Int? = null
        var rippleId: Int? = null
        var type: Int? = null

        fun getInstance(
            headerMapResponse: Map<String, String>,
            userIdResponse: Int,
            rippleIdPost: Int?,
            typeReport: Int,
            preferenceHelper: PreferenceHelper
        ): OtherProfileReportBottomSheetFragment {
            headerMap = headerMapResponse
            userId = userIdResponse
            rippleId = rippleIdPost
            type = typeReport
            // Arguments are held in the companion, so every instance shares them and the last
            // getInstance call wins. The returned fragment's arguments keep them too, for the sheet
            // that the system restores after process death.
            this.preferenceHelper = preferenceHelper
            return OtherProfileReportBottomSheetFragment().apply {
                // The map is copied into a HashMap so that bundleOf stores it as a Serializable,
                // and a null rippleIdPost is stored as a null entry.
                arguments = bundleOf("HEADER_MAP" to HashMap(headerMapResponse), "USER_ID" to userIdResponse,
                    "RIPPLE_ID" to rippleIdPost, "TYPE" to typeReport)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored after process death, the companion holds none of getInstance's values, so they
        // are taken back from the arguments.
        if (headerMap == null) arguments?.let {
            // Read back through getSerializable with an unchecked cast to the map type.
            headerMap = it.getSerializable("HEADER_MAP") as Map<String, String>?
            userId = it.getInt("USER_ID")
            // Read with get rather than getInt so that a stored null stays null instead of
            // becoming 0.
            rippleId = it.get("RIPPLE_ID") as Int?
            type = it.getInt("TYPE")
            preferenceHelper = get(named("tripple_app"))
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog is built with its own transparent style rather than the one getTheme returns.
        return BottomSheetDialog(requireActivity(), R.style.MyTransparentBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = OtherProfileReportBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Koin creates the view model lazily, on the first access of reportViewModel, and scopes it to
     * this fragment.
     */
    private val viewModelLazy by viewModel<OtherProfileViewModel>()

    internal val reportViewModel: OtherProfileViewModel
        get() = viewModelLazy

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        reportAdapter = ReportAdapter(this)
        with(reportViewModel) {
            // Bound to the view lifecycle so the callback stops when the view is destroyed, even
            // though the fragment itself may live on.
            this.reportTypeData.observe(viewLifecycleOwner) { response ->
                when (response?.status) {
                    ApiResponse.Status.LOADING -> {}
                    ApiResponse.Status.SUCCESS -> {
                        // A success whose data, result or list is null leaves the adapter as it
                        // was.
                        response.data?.result?.list?.let { list ->
                            reportAdapter?.submitList(list)
                            // For the COE type, the adapter is refreshed again after the new list
                            // is submitted.
                            if (type == AppConstants.REPORT_COE_CATEGORY) {
                                reportAdapter?.refreshAdapter()
                            }
                        }
                    }

                    ApiResponse.Status.ERROR -> {
                        // Only 400 and 500 errors are shown to the user; other codes on this
                        // stream pass without any message.
                        if (response.error?.code == 500 || response.error?.code == 400) {
                            response.showResponseError(AppUtils, requireActivity())
                        }
                    }

                    else -> {
                        // Reached when the response itself is null or its status is none of the
                        // handled ones, and shows a generic server-error toast.
                        AppUtils.toastError(
                            requireActivity(), getString(R.string.internal_server_error)
                        )
                    }
                }
            }
        }
        with(reportViewModel) {
            this.reportUserData.observe(viewLifecycleOwner) { response ->
                when (response?.status) {
                    ApiResponse.Status.LOADING -> {
                    }

                    ApiResponse.Status.SUCCESS -> {
                        // Once the report is accepted, the success layout takes the place of the
                        // group that holds the form.
                        binding.consReportSuccess.visibility = View.VISIBLE
                        binding.group.visibility = View.GONE
                    }

                    ApiResponse.Status.ERROR -> {
                        // This stream also shows 401, unlike the reason-list stream.
                        if (response.error?.code == 500 || response.error?.code == 400 || response.error?.code == 401) {
                            response.showResponseError(AppUtils, requireActivity())
                        }
                    }

                    else -> {
                        AppUtils.toastError(
                            requireActivity(), getString(R.string.internal_server_error)
                        )
                    }
                }
            }
        }
        // Clicks go to ConnectionOrReportClickListener, which is built with this fragment.
        binding.tvReportMessage.setOnClickListener(
            ConnectionOrReportClickListener(
                1,
                this
            )
        )
        // Post and user types match no branch here and keep the title set in the layout.
        when (type) {
            AppConstants.REPORT_COE_CATEGORY -> {
                binding.txt2.text = getString(R.string.report_sub_category_title)
            }

            AppConstants.REPORT_FUNDRAISER_CATEGORY -> {
                binding.txt2.text = getString(R.string.report_fundraiser_title)
            }

            AppConstants.REPORT_FOUNDATION_CATEGORY -> {
                binding.txt2.text = getString(R.string.report_foundation_title)
            }

            AppConstants.REPORT_WISH_CATEGORY -> {
                binding.txt2.text = getString(R.string.report_wish_title)
            }

            AppConstants.REPORT_COMMUNITY_CATEGORY -> {
                binding.txt2.text = getString(R.string.report_community_service)
            }
        }
        // The report category sent to the server depends on what is being reported
        val reportBasedOn = when (type) {
            AppConstants.REPORT_COE_CATEGORY -> {
                "COE"
            }

            AppConstants.REPORT_FOUNDATION_CATEGORY, AppConstants.REPORT_COMMUNITY_CATEGORY, AppConstants.REPORT_FUNDRAISER_CATEGORY, AppConstants.REPORT_WISH_CATEGORY -> {
                "CHARITY"
            }

            AppConstants.REPORT_POST_CATEGORY -> {
                "POST"
            }

            else -> {
                "USER"
            }
        }
        // For example, REPORT_WISH_CATEGORY sends "CHARITY", while a null or unlisted type falls
        // through to "USER". headerMap must have been set by getInstance or restored in onCreate,
        // or else the !! throws.
        reportViewModel.fetchReportType(headerMap!!, reportBasedOn)
        // The send button starts in the inactive style and is switched to the active one in
        // onReportSelect.
        AppUtils.btnTextViewInactiveStyle(requireContext(), binding.tvReportMessage)
        val linearLayoutManager =
            LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        binding.rvCategory.layoutManager = linearLayoutManager
        binding.rvCategory.adapter = reportAdapter

    }

    override fun onReportSelect(selectedReportType: ReportTypeResult?) {
        AppUtils.btnTextViewActiveStyle(requireContext(), binding.tvReportMessage)
        selectedReportType?.reason
        // A null selection still gives the button the active style, but it resets the stored id to
        // null.
        selectedReportId = selectedReportType?.id
    }

    override fun onStart() {
        super.onStart()
        // The root view sits inside the sheet's container, and the behaviour is read from that
        // container's layout params; BottomSheetBehavior.from throws if the container has none.
        val bottomSheetDialog = requireView().parent as View
        val behaviour = BottomSheetBehavior.from(bottomSheetDialog)
        // This runs in onStart, after super.onStart has shown the dialog, so the list opens at
        // full height rather than at the peek height.
        behaviour.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
