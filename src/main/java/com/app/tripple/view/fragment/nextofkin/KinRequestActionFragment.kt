/*
 * Lists kin requests fetched through NextOfKinViewModel and sends an accept or reject for a tapped
 * row. onViewsInitialized starts the fetch and observes two streams: kinsResponse fills the title
 * count, the adapter and the empty-state text, and changeStatus removes the answered row. The
 * click callbacks store the row in selectedPosition before calling updateKinStatus, and the
 * changeStatus observer reads and clears it, so a click must come before its result. The fetch and
 * every status update send the same queryParams map.
 */
package com.app.tripple.view.fragment.nextofkin

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.tripple.utility.ApiErrorHandler
import com.app.tripple.R
import com.app.tripple.adapter.KinClickListener
import com.app.tripple.adapter.KinRequestAdapter
import com.app.tripple.databinding.ActivityHomeBinding
import com.app.tripple.databinding.FragmentKinRequestActionBinding
import com.app.tripple.model.remote.ApiResponse.Status
import com.app.tripple.model.request.UpdateKinStatusRequest
import com.app.tripple.model.response.kins.KinRequest
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.channel.ChannelData
import com.app.tripple.utility.mixpanel.MixPanelConstant
import com.app.tripple.utility.mixpanel.MixPanelUtility
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.base.BaseFragment
import com.app.tripple.viewmodel.NextOfKinViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Acts as the adapter's KinClickListener, so the row buttons call back into onRequestAccept and
 * onRequestCancel.
 */
class KinRequestActionFragment : BaseFragment<FragmentKinRequestActionBinding>(), KinClickListener {
    private lateinit var viewBinding: FragmentKinRequestActionBinding
    private var requestList: MutableList<KinRequest>? = null
    private var requestAdapter: KinRequestAdapter? = null

    private val viewModel by viewModel<NextOfKinViewModel>()
    /**
     * Built once when the fragment is constructed, so the token read from preferences at that
     * moment is reused for the fetch and for every status update.
     */
    private val queryParams = mapOf(
        "access_token" to getPreferenceHelper().get("access_token"),
        "language" to "en"
    )
    /**
     * Stays -1 until a row is clicked, and is -1 again once that row has been removed.
     */
    private var selectedPosition = -1

    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        viewBinding = binding as FragmentKinRequestActionBinding

        AppUtils.addNavigateIconForProfile(
            viewBinding.ivRipple,
            requireActivity() as BaseActivity<ActivityHomeBinding>
        )

        viewModel.fetchKins(queryParams)
        // Both observers are bound to the fragment view's lifecycle, not the activity's.
        viewModel.kinsResponse.observe(viewLifecycleOwner, Observer {
            when (it.status) {
                Status.LOADING -> {
                    (activity as com.app.tripple.view.activities.FragmentActivity).showProgress()
                }

                Status.SUCCESS -> {
                    (activity as com.app.tripple.view.activities.FragmentActivity).hideProgress()
                    ChannelData.kinsResult = it.data?.result
                    val kinRequest = it.data?.result?.kinRequest
                    viewBinding.tvTitle.text =
                        getString(R.string.num_nok_request, (kinRequest?.size ?: 0).toString())

                    // A null or empty list only reveals tvNoRequest. requestList and any earlier
                    // adapter are left in place.
                    if (!kinRequest.isNullOrEmpty()) {
                        requestList = kinRequest.toMutableList()
                        // The adapter holds requestList itself, so a row removed after an answer
                        // leaves both, and the next answer reads the rows shown.
                        requestAdapter = KinRequestAdapter(true, requestList, this)
                        viewBinding.rvRequest.layoutManager = LinearLayoutManager(requireContext())
                        viewBinding.rvRequest.adapter = requestAdapter
                        viewBinding.tvNoRequest.visibility = View.GONE
                    } else {
                        viewBinding.tvNoRequest.visibility = View.VISIBLE
                    }
                }

                Status.ERROR -> {
                    (activity as com.app.tripple.view.activities.FragmentActivity).hideProgress()
                    // Only codes 500, 400 and 401 go to ApiErrorHandler. Any other code, or a null
                    // error, gets the generic internal server error toast.
                    when (it.error?.code) {
                        500, 400, 401 -> {
                            ApiErrorHandler.showResponseError(it, AppUtils, requireActivity())
                        }

                        else -> {
                            AppUtils.toastError(requireContext(), getString(R.string.internal_server_error))
                        }
                    }
                }

                else -> {
                    // Reached for any status other than LOADING, SUCCESS and ERROR.
                    AppUtils.toastError(requireContext(), getString(R.string.something_went_wrong))
                }

            }
        })

        viewModel.changeStatus.observe(viewLifecycleOwner, Observer {
            when (it.status) {
                Status.LOADING -> {
                    (activity as com.app.tripple.view.activities.FragmentActivity).showProgress()
                }

                Status.SUCCESS -> {
                    (activity as com.app.tripple.view.activities.FragmentActivity).hideProgress()

                    // The guard skips removal when no row was clicked. For a click on row 1 of
                    // three rows, row 1 is removed, the animation is told position 1, and the
                    // title then counts 2.
                    if (selectedPosition != -1) {
                        val request = requestAdapter?.requestedList?.removeAt(selectedPosition)
                        requestAdapter?.notifyItemRemoved(selectedPosition)
                        selectedPosition = -1
                    }
                    viewBinding.tvTitle.text = getString(R.string.num_nok_request, requestList?.size.toString())

                    // With a null adapter the comparison is false, so tvNoRequest keeps its
                    // current visibility.
                    if (requestAdapter?.itemCount == 0) {
                        viewBinding.tvNoRequest.visibility = View.VISIBLE
                    }
                    AppUtils.toastSuccess(requireContext(), it.data?.message)
                }

                Status.ERROR -> {
                    (activity as com.app.tripple.view.activities.FragmentActivity).hideProgress()
                    // An error leaves selectedPosition set, so the row stays listed until the next
                    // click overwrites the position.
                    when (it.error?.code) {
                        500, 400, 401 -> {
                            ApiErrorHandler.showResponseError(it, AppUtils, requireActivity())
                        }

                        else -> {
                            AppUtils.toastError(requireContext(), getString(R.string.internal_server_error))
                        }
                    }
                }

                else -> {
                    AppUtils.toastError(requireContext(), getString(R.string.internal_server_error))
                }

            }
        })

        /*Click Listeners of Views*/
        viewBinding.ivBack.setOnClickListener {
            // Leaves through the activity's back handling rather than removing the fragment
            // directly.
            requireActivity().onBackPressed()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_kin_request_action
    }

    /**
     * Accept sends status "1" for the row's id. Nothing is sent while requestList is null, and
     * id!! throws if the row has no id. Only the last clicked position is held, so a second click
     * before the first reply changes which row that reply removes.
     */
    override fun onRequestAccept(position: Int) {
        requestList?.let { list ->
            selectedPosition = position
            val updateRequest = UpdateKinStatusRequest(list[position].id!!, "1")
            viewModel.updateKinStatus(queryParams, updateRequest)
            MixPanelUtility.setNameEvent(MixPanelConstant.ACCEPT_NOK_REQUEST)
        }
    }

    /**
     * Reject takes the same path with status "0" and logs a different analytics event.
     */
    override fun onRequestCancel(position: Int) {
        requestList?.let { list ->
            selectedPosition = position
            val updateRequest = UpdateKinStatusRequest(list[position].id!!, "0")
            viewModel.updateKinStatus(queryParams, updateRequest)
            MixPanelUtility.setNameEvent(MixPanelConstant.REJECT_NOK_REQUEST)
        }
    }
}
