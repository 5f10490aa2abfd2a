/*
 * Shows the user's council categories in a list, filled from one category passed in the arguments,
 * from a server fetch, or from a cached JSON copy when the device is offline. Two LiveData
 * observers on the injected view model show progress, refresh and cache the list, and toast
 * errors. Tapping a sub-category sends a follow toggle and records its positions, so the success
 * handler can update only that row. Tapping a category item opens a detail screen through the host
 * activity.
 */
package com.app.tripple.view.fragment.coe

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import app.subcategory.MyCouncilClickListener
import com.app.tripple.R
import com.app.tripple.adapter.MyCouncilAdapter
import com.app.tripple.adapter.MyCouncilSubCategoryListener
import com.app.tripple.adapter.MyCouncilViewHolder
import com.app.tripple.databinding.FragmentMyCouncilBinding
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.request.CouncilFollowSubCategoryRequest
import com.app.tripple.model.response.coe.CouncilMyCouncilCategory
import com.app.tripple.model.response.coe.CouncilMyCouncilSubCategory
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.Connectivity
import com.app.tripple.utility.TargetScreen
import com.app.tripple.utility.mixpanel.MixPanelConstant
import com.app.tripple.utility.mixpanel.MixPanelUtility
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.base.BaseFragment
import com.app.tripple.viewmodel.CouncilOfEldersViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.koin.androidx.viewmodel.ext.android.viewModel

/*
    MixPanel Event Done
*/
class MyCouncilFragment : BaseFragment<FragmentMyCouncilBinding>(),
    MyCouncilSubCategoryListener {

    private lateinit var viewBinding: FragmentMyCouncilBinding
    /**
     * Stays null until onViewsInitialized builds it, so calls made through it before that step do
     * nothing.
     */
    private var categoryAdapter: MyCouncilAdapter? = null
    private val viewModel: CouncilOfEldersViewModel by viewModel()
    /**
     * The list is handed to the adapter, and onSubCategoryClickListener reads it by position.
     */
    internal val categories = ArrayList<CouncilMyCouncilCategory>()
    /**
     * -1 means nothing has been tapped yet. onSubCategoryClickListener sets both positions, and
     * the follow-success observer reads them.
     */
    private var selectedCategoryPosition = -1
    private var selectedSubCategoryPosition = -1
    /**
     * The access token is read once, when the fragment instance is created, and the same map goes
     * with both the list fetch and the follow request.
     */
    private val requestParams: MutableMap<String, String> = mutableMapOf(
        "access_token" to preferenceHelper["access_token"],
        "language" to "en"
    )

    override fun getLayoutId(): Int {
        return R.layout.fragment_my_council
    }

    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        viewBinding = binding as FragmentMyCouncilBinding
        // A category in the arguments replaces both the network fetch and the cache, so the list
        // shows just that one entry.
        if (arguments?.getSerializable("OBJECT") != null) {
            val data =
                arguments?.getSerializable("OBJECT") as CouncilMyCouncilCategory
            categories.add(data)
        } else {
            if (Connectivity.isConnected(activity)) {
                // The result arrives through councilMyCouncilsResponse, which is observed further
                // down.
                viewModel.councilMyCouncils(requestParams)
            } else {
                // Offline: fall back to the cached list of councils
                val data = preferenceHelper["MY_COUNCIL_OF_ELDERS"]
                // The cache is written by the list-success observer. An empty value skips parsing
                // and leaves the list empty.
                if (data.isNotEmpty()) {
                    // The anonymous TypeToken subclass keeps the generic List type, so Gson builds
                    // CouncilMyCouncilCategory objects.
                    val collectionType = object : TypeToken<List<CouncilMyCouncilCategory>>() {}.type
                    val userData: List<CouncilMyCouncilCategory> = Gson().fromJson(data, collectionType)
                    categories.addAll(userData)
                    categoryAdapter?.refreshData(userData.toMutableList())
                    preferenceHelper.put("MY_COUNCIL_OF_ELDERS", Gson().toJson(userData).toString())
                }
            }
        }
        viewBinding.rvMyCouncils.layoutManager = LinearLayoutManager(requireContext())
        categoryAdapter = MyCouncilAdapter(categories, this)
        viewBinding.rvMyCouncils.adapter = categoryAdapter
        // Runs after each follow toggle. On success it looks up the tapped row's holder and has
        // its sub-category adapter update the recorded sub-category. If the row is off-screen or
        // no tap was recorded (position -1), no holder is found and nothing changes.
        viewModel.councilFollowSubCategoryResponse.observe(viewLifecycleOwner) {
            when (it?.status) {
                ApiResponse.Status.LOADING -> (activity as BaseActivity<*>).showProgress()
                ApiResponse.Status.SUCCESS -> {
                    (activity as BaseActivity<*>).hideProgress()
                    (viewBinding.rvMyCouncils.findViewHolderForAdapterPosition(
                        selectedCategoryPosition
                    ) as? MyCouncilViewHolder)?.subCategoryAdapter?.updateSubCategory(
                        selectedSubCategoryPosition
                    )
                }
                ApiResponse.Status.ERROR -> {
                    (activity as BaseActivity<*>).hideProgress()
                    // For 500, 400 and 401, the server's message is shown, or the generic text if
                    // there is none. Any other code shows only the generic text.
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
                else -> AppUtils.toastError(
                    requireContext(),
                    getString(R.string.internal_server_error)
                )
            }
        }
        viewModel.councilMyCouncilsResponse.observe(viewLifecycleOwner) {
            when (it?.status) {
                ApiResponse.Status.LOADING -> (activity as BaseActivity<*>).showProgress()
                ApiResponse.Status.SUCCESS -> {
                    (activity as BaseActivity<*>).hideProgress()
                    (it.data?.result?.list?.filter { it.subCategory != null })?.let {
                        categoryAdapter?.refreshData(it.toMutableList())
                        // Saves the filtered list, which the offline branch above reads back on a
                        // later visit.
                        preferenceHelper.put("MY_COUNCIL_OF_ELDERS", Gson().toJson(it).toString())
                    }
                }
                ApiResponse.Status.ERROR -> {
                    (activity as BaseActivity<*>).hideProgress()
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
                else -> AppUtils.toastError(
                    requireContext(),
                    getString(R.string.internal_server_error)
                )
            }
        }
        // Each icon gets its own listener instance, and the second argument tells them apart.
        viewBinding.ivSearch.setOnClickListener(MyCouncilClickListener(this,0))
        viewBinding.ivBack.setOnClickListener(MyCouncilClickListener(this,1))
        viewBinding.ivCoe.setOnClickListener(MyCouncilClickListener(this,2))
        MixPanelUtility.screenCaptureEvent(MixPanelConstant.MY_COUNCIL)
    }

    override fun onSubCategoryClickListener(categoryPosition: Int, subCategoryPosition: Int) {
        // A missing sub-category skips the request, but the positions below are still recorded.
        val data = categories[categoryPosition]!!.subCategory?.get(subCategoryPosition)
        data?.let {
            // Sends "0" when the sub-category is already selected and "1" when it is not, so each
            // tap flips the follow state on the server.
            viewModel.councilFollowSubCategory(
                requestParams,
                CouncilFollowSubCategoryRequest(
                    it.subCategoryId,
                    if (it.isItemSelected) "0" else "1"
                )
            )
        }
        selectedCategoryPosition = categoryPosition
        selectedSubCategoryPosition = subCategoryPosition
    }

    override fun onCategoryClick(
        category: CouncilMyCouncilCategory,
        item: CouncilMyCouncilSubCategory
    ) {
        val bundle = Bundle()
        // SubCategoryDetailFragment reads these keys, so the key strings must match it.
        bundle.putString("TO", TargetScreen.SubCategoryDetail.toString())
        bundle.putSerializable("CATEGORY", category)
        bundle.putSerializable("SUB_CATEGORY", item)
        // The host must be a CoeActivity, or the cast below throws ClassCastException.
        val fragment = SubCategoryDetailFragment()
        fragment.arguments = bundle
        (activity as CoeActivity).addFragment(fragment)
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
