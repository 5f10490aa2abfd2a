/*
 * Lists tickets in a vertical RecyclerView and lets the user open one or create a new question.
 * The fragment asks FentaLioViewModel for the ticket list when its views are set up, and again
 * whenever the create-question screen returns RESULT_OK. Both requests use the same requestParams.
 * Results arrive on ticketListResponseLiveData, and their status drives the host activity's
 * progress indicator, the adapter's rows and the error toasts.
 */
package com.app.tripple.view.fragment.fentaLio

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.R
import com.app.tripple.databinding.ActivityHomeBinding
import com.app.tripple.databinding.FragmentFentaLioBinding
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.TargetScreen
import com.app.tripple.view.activities.FragmentActivity
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.base.BaseFragment
import com.app.tripple.viewmodel.FentaLioViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class FentaLioFragment : BaseFragment<FragmentFentaLioBinding>() {
    internal val viewModel: FentaLioViewModel by viewModel()

    companion object {
        const val defaultIndex = 0
    }

    lateinit var viewDataBinding: FragmentFentaLioBinding
    lateinit var fentaLioAdapter: FentaLioAdapter

    /**
     * Built once when the fragment is constructed, so the token is read at that moment. Each
     * request passes a fresh copy from toMutableMap, which leaves this map unchanged.
     */
    internal val requestParams = mapOf(
        "access_token" to preferenceHelper.get("access_token"),
        "language" to "en"
    )
    /**
     * This is a property initializer, so registration happens during construction, before the
     * fragment is created, which registerForActivityResult requires.
     */
    internal val activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            // Reload the tickets once a new question has been submitted
            if (result.resultCode == Activity.RESULT_OK) {
                viewModel.getTicketList(requestParams.toMutableMap(), 1, 1000)
            }
        }

    override fun getLayoutId(): Int {
        return R.layout.fragment_ask_admin
    }

    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        viewDataBinding = binding as FragmentFentaLioBinding

        AppUtils.addNavigateIconForProfile(
            viewDataBinding.ivRippleLogo, requireActivity() as BaseActivity<ActivityHomeBinding>
        )

        // Opening a ticket shows its details
        fentaLioAdapter = FentaLioAdapter(ArrayList()) { ticketItem, position ->
            startActivity(Intent(requireContext(), FragmentActivity::class.java).apply {
                // The TO extra picks the destination screen, and the ticket's id and title go with
                // it as ticketId and ticketQuestion.
                putExtra(
                    "TO", TargetScreen.TicketDetails
                )
                putExtra("ticketId", ticketItem.id)
                putExtra("ticketQuestion", ticketItem.title)
            })
        }
        viewDataBinding.rvFentaLio.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        viewDataBinding.rvFentaLio.adapter = fentaLioAdapter
        viewDataBinding.ivBack.setOnClickListener {
            requireActivity().onBackPressed()
        }
        viewDataBinding.ibCreateAdminQuestion.setOnClickListener {
            // This goes through activityLauncher rather than startActivity so that the result
            // comes back and can trigger a reload.
            activityLauncher.launch(Intent(requireContext(), FragmentActivity::class.java).apply {
                putExtra("TO", TargetScreen.CreateAdminQuestion)
            })
        }
        // Initial load. The reload callback repeats these parameters and the arguments 1 and 1000,
        // so change both places together.
        viewModel.getTicketList(
            requestParams.toMutableMap(), 1, 1000
        )

        // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed. The
        // first three branches cast activity to FragmentActivity, which throws if the host is any
        // other type.
        viewModel.ticketListResponseLiveData.observe(viewLifecycleOwner) {
            when (it?.status) {
                ApiResponse.Status.LOADING -> {
                    (activity as FragmentActivity).showProgress()
                }

                ApiResponse.Status.SUCCESS -> {
                    (activity as FragmentActivity).hideProgress()
                    if (it?.data?.status == true) {
                        // An empty or missing list skips setData, so rows from an earlier load
                        // stay on screen. A false data status likewise changes nothing.
                        if (!it?.data?.result?.ticketLists.isNullOrEmpty())
                            fentaLioAdapter.setData(it?.data?.result?.ticketLists)
                    }
                }

                ApiResponse.Status.ERROR -> {
                    (activity as FragmentActivity).hideProgress()
                    // For 500, 400 or 401 the server's message is shown, falling back to the
                    // generic text when it is null. Any other code, such as 404, gets only the
                    // generic text.
                    if (it?.error?.code == 500 || it?.error?.code == 400 || it?.error?.code == 401) {
                        AppUtils.toastError(
                            requireActivity(),
                            it?.error?.message ?: getString(R.string.internal_server_error)
                        )
                    } else {
                        AppUtils.toastError(
                            requireContext(),
                            getString(R.string.internal_server_error)
                        )
                    }
                }

                else -> {
                    // Reached when the response or its status is null. Unlike the other branches,
                    // it does not hide the progress indicator.
                    AppUtils.toastError(
                        requireContext(),
                        getString(R.string.internal_server_error)
                    )
                }
            }
        }
    }
}
