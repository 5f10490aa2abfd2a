/*
 * Shows the user's next-of-kin screen: a horizontal strip of pending kin requests, a list of
 * living people the user is a kin of, and an empty-state layout when there is nothing to show.
 * onViewsInitialized wires the clicks, asks NextOfKinViewModel to fetch kins and observes two
 * streams. kinsResponse fills both lists, and nokResponse reports the result of a resign. A resign
 * starts in the kin-of adapter's delete callback, which records selectedPosition before a
 * confirmation dialog calls viewModel.resign. On success that row is removed locally and the kins
 * are fetched again, which rebuilds both lists.
 */
package com.app.tripple.view.fragment.nextofkin

import app.nextofkin.listeners.KinActionClickListener
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.R
import com.app.tripple.adapter.KinOfAdapter
import com.app.tripple.adapter.KinOfListener
import com.app.tripple.adapter.OverlapKinAdapter
import com.app.tripple.databinding.ActivityHomeBinding
import com.app.tripple.databinding.FragmentMyKinsBinding
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.request.NokResignRequest
import com.app.tripple.model.response.kins.KinOf
import com.app.tripple.model.response.kins.KinRequest
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.DialogUtils
import com.app.tripple.utility.OverLapImages
import com.app.tripple.utility.channel.ChannelData
import com.app.tripple.view.activities.FragmentActivity
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.base.BaseFragment
import com.app.tripple.viewmodel.NextOfKinViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class MyKinsFragment : BaseFragment<FragmentMyKinsBinding>() {
    private val viewModel: NextOfKinViewModel by viewModel()
    private lateinit var binding: FragmentMyKinsBinding
    /**
     * The map is built once when the fragment is created, so the token read here is the one stored
     * at that moment, and every fetch and resign sends this same map.
     */
    private val accessParams =
        mapOf(
            "access_token" to preferenceHelper["access_token"],
            "language" to "en"
        )

    /**
     * Row of the kin-of list picked for resign; it starts as NO_POSITION, is set only in
     * onKinDelete, and is read when nokResponse succeeds.
     */
    private var selectedPosition = RecyclerView.NO_POSITION;
    /**
     * Each successful fetch replaces this with a new filtered list, and the adapter built in
     * setKinsOfList is given that new list.
     */
    private var kinsOfList = mutableListOf<KinOf>()

    override fun getLayoutId(): Int = R.layout.fragment_my_kins

    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        // The cast holds only while getLayoutId returns fragment_my_kins, whose generated binding
        // class is FragmentMyKinsBinding.
        this.binding = binding as FragmentMyKinsBinding
        AppUtils.addNavigateIconForProfile(
            binding.ivRipple,
            requireActivity() as BaseActivity<ActivityHomeBinding>
        )
        this.binding.layoutNoData.txtNoDataFound.text = getString(R.string.no_nok_invites)
        this.binding.layoutNoData.imgNoData.setImageResource(R.drawable.ic_no_family_member_added)
        binding.conRequest.setOnClickListener(KinActionClickListener(this, 0))
        viewModel.fetchKins(accessParams)
        binding.ivBack.setOnClickListener(KinActionClickListener(this, 1))

        // Observes with viewLifecycleOwner, as nokResponse does below.
        viewModel.kinsResponse.observe(viewLifecycleOwner) { response ->
            when (response.status) {
                // Every status branch casts the host to FragmentActivity, so this fragment assumes
                // that host to show and hide progress.
                ApiResponse.Status.LOADING -> (activity as FragmentActivity).showProgress()
                ApiResponse.Status.SUCCESS -> {
                    (activity as FragmentActivity).hideProgress()
                    // The raw result is handed to ChannelData before filtering, so it still
                    // includes deceased kins.
                    ChannelData.setKinsResult(response.data?.result)
                    // Only living kins, sorted by first name
                    kinsOfList = response.data?.result?.kinsOf?.filter { it.isDeceased == "0" }
                        ?.sortedBy { it.firstName }?.toMutableList() ?: mutableListOf()
                    // A missing result or kins-of list leaves kinsOfList empty.
                    // Every request is reset to isRequestSent = false, and map returns the same
                    // mutated objects.
                    val kinRequestList = response.data?.result?.kinRequest?.map { item ->
                        item.isRequestSent = false
                        item
                    }
                    setRequestList(kinRequestList)
                    setKinsOfList(kinsOfList)
                    // The empty state shows only when there are no requests, no living kin-of
                    // entries, and neither a primary nor a secondary kin; a primary or a secondary
                    // kin alone keeps it hidden.
                    if (kinRequestList.isNullOrEmpty() &&
                        kinsOfList.isEmpty() &&
                        response.data?.result?.myKins?.primaryKin == null &&
                        response.data?.result?.myKins?.secondaryKin == null
                    ) {
                        binding.layoutNoData.layoutNoData.visibility = View.VISIBLE
                    } else {
                        binding.layoutNoData.layoutNoData.visibility = View.GONE
                    }
                }
                ApiResponse.Status.ERROR -> {
                    (activity as FragmentActivity).hideProgress()
                    // For codes 500, 400 and 401 the server's message is shown, or the generic
                    // text when that message is null; any other code, or a null error, gets the
                    // generic text.
                    if (response.error?.code == 500 || response.error?.code == 400 || response.error?.code == 401) {
                        AppUtils.toastError(
                            requireActivity(),
                            response.error?.message ?: getString(R.string.internal_server_error)
                        )
                    } else {
                        AppUtils.toastError(
                            requireContext(),
                            getString(R.string.internal_server_error)
                        )
                    }
                }
                else -> {
                    // Statuses other than the three above land here and show the generic error
                    // without hiding the progress indicator.
                    AppUtils.toastError(
                        requireContext(),
                        getString(R.string.internal_server_error)
                    )
                }
            }
        }
        viewModel.nokResponse.observe(viewLifecycleOwner) {
            when (it.status) {
                ApiResponse.Status.LOADING -> (activity as FragmentActivity).showProgress()
                ApiResponse.Status.SUCCESS -> {
                    (activity as FragmentActivity).hideProgress()
                    AppUtils.toastSuccess(requireContext(), it.data?.message)
                    // If selectedPosition is out of range, for example still NO_POSITION (-1),
                    // removeAt throws; the exception is printed and the refetch below still runs.
                    try {
                        kinsOfList.removeAt(selectedPosition)
                        binding.rvPrimary.adapter?.notifyItemRemoved(selectedPosition)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    // The refetch comes back through the kinsResponse observer, which replaces
                    // kinsOfList and rebuilds both adapters.
                    viewModel.fetchKins(accessParams)
                }
                ApiResponse.Status.ERROR -> {
                    (activity as FragmentActivity).hideProgress()
                    if (it.error?.code == 500 || it.error?.code == 400 || it.error?.code == 401) {
                        AppUtils.toastError(
                            requireActivity(),
                            it.error?.message ?: getString(R.string.internal_server_error)
                        )
                    } else {
                        AppUtils.toastError(
                            requireContext(),
                            getString(R.string.internal_server_error)
                        )
                    }
                }
                else -> {
                    AppUtils.toastError(requireContext(), getString(R.string.internal_server_error))
                }
            }
        }
    }


    private fun setKinsOfList(list: List<KinOf>?) {
        // With a null or empty list the section is hidden, and its previous adapter left as it was.
        binding.consKinOf.visibility = View.GONE
        if (list.isNullOrEmpty().not()) {
            binding.consKinOf.visibility = View.VISIBLE
            // The header image uses the signed-in user's stored profile values, passed with type
            // 1, rather than any kin's values.
            binding.imgKinOf.setImageValues(
                preferenceHelper["profile_pic_path"],
                preferenceHelper["user_id", 0],
                preferenceHelper["first_name"],
                preferenceHelper["last_name"],
                preferenceHelper["isDeceased"],
                type = 1
            )
            // The adapter holds the list passed in (kinsOfList), so a row removed from it after a
            // resign leaves the adapter too.
            val kinOfAdapter = KinOfAdapter(list!!, object : KinOfListener {
                override fun onItemClickListener(user: KinOf) {
                }

                override fun onKinDelete(user: KinOf, position: Int) {
                    // This is stored before the dialog opens, so cancelling the dialog still
                    // leaves the position set.
                    selectedPosition =position
                    // The message says Secondary when isPrimary is "0" and Primary for any other
                    // value, including null.
                    DialogUtils.selectNextOfKinDialog(
                        requireContext(),
                        "${user?.firstName} ${user?.lastName}",
                        "Are you sure you don't want to be the " + "${if (user?.isPrimary == "0") "Secondary" else "Primary"} NOK of ${user?.firstName} ${user?.lastName}",
                        user?.profilePic,
                        {
                            // The request uses its own test: null is treated as "0", only "1"
                            // sends primary, and every other value sends secondary.
                            viewModel.resign(accessParams,NokResignRequest(user!!.userId!!,if((user.isPrimary?:"0") == "1") "primary" else "secondary"))
                        },
                        {

                        }
                    )
                }

            })
            // A new layout manager and adapter are set on every successful fetch that has kin-of
            // entries.
            binding.rvPrimary.layoutManager = LinearLayoutManager(requireContext())
            binding.rvPrimary.adapter = kinOfAdapter
        }
    }

    /**
     * A null list leaves the request strip as it was; a non-null list gets a fresh
     * OverlapKinAdapter, and an empty list also hides conRequest.
     */
    private fun setRequestList(list: List<KinRequest>?) {
        if (list != null) {
            binding.conRequest.visibility = if(list.isNotEmpty()) View.VISIBLE else View.GONE
            val newsAdapter = OverlapKinAdapter()
            // This runs again on every refetch, so the check keeps the overlap decoration from
            // being added more than once.
            if (binding.rvRequest.itemDecorationCount == 0) {
                binding.rvRequest.addItemDecoration(OverLapImages())
            }
            binding.rvRequest.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            binding.rvRequest.adapter = newsAdapter
            newsAdapter.submitList(list)
        }
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
