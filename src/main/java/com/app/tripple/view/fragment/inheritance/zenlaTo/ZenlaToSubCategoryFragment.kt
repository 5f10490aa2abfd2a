/*
 * Shows the subcategories of one category, given by the fragment arguments, and opens a screen for
 * the tapped entry. View setup reads the category id and name, then asks the shared view model for
 * subcategories and lawyer details. onResume attaches observers to both LiveData streams and
 * onPause removes them, so results are handled only while the fragment is resumed. Subcategory
 * results drive the activity's progress indicator and then fill a sorted list. Failures become
 * toasts.
 */
package com.app.tripple.view.fragment.inheritance.zenlaTo

import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.tripple.R
import com.app.tripple.adapter.inheritance.ZenlaToCatAdapter
import com.app.tripple.databinding.FragmentDigitalSubcategoryBinding
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.request.zenlaTo.LawyerResult
import com.app.tripple.model.response.inheritance.Witness
import com.app.tripple.model.response.inheritance.zenlaTo.ZenlaToCategory
import com.app.tripple.utility.AppUtils
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.base.BaseFragment
import com.app.tripple.viewmodel.ZenlaToViewModel
import com.google.gson.Gson
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ZenlaToSubCategoryFragment : BaseFragment<FragmentDigitalSubcategoryBinding>() {
    var categoryId: Int? = null
    lateinit var binding: FragmentDigitalSubcategoryBinding
    private val viewModel by sharedViewModel<ZenlaToViewModel>()
    /**
     * Evaluated once when the fragment is constructed, so both requests reuse the token read at
     * that moment.
     */
    private val requestParams = mapOf(
        "access_token" to preferenceHelper.get("access_token"),
        "language" to "en"
    );

    override fun getLayoutId(): Int {
        return R.layout.fragment_digital_subcategory
    }

    override fun onResume() {
        super.onResume()
        // The fragment itself is the lifecycle owner here. The matching removeObservers in onPause
        // keeps repeated resumes from stacking extra observers.
        viewModel.getSubCatLiveData().observe(this) {
            when (it.status) {
                ApiResponse.Status.LOADING -> (activity as BaseActivity<*>).showProgress()
                ApiResponse.Status.SUCCESS -> {
                    (activity as BaseActivity<*>).hideProgress()
                    // Sorted by displayName, so entries "Will" and "Deed" show as "Deed", "Will".
                    // Each !! throws if data, result or subCategory is null.
                    setUpSubCatAdapter(
                        it.data!!.result!!.subCategory!!.sortedBy { it.displayName }
                            .toMutableList()
                    )
                }
                // onError also hides the progress indicator before showing its toast.
                ApiResponse.Status.ERROR -> onError(it.error!!)
                else -> {
                    (activity as BaseActivity<*>).hideProgress()
                    AppUtils.toastError(
                        requireActivity(),
                        getString(R.string.internal_server_error)
                    )
                }
            }
        }
        viewModel.getLawyerDataLiveData().observe(this) {
            handleLawyerData(it)
        }
    }

    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        this.binding = binding as FragmentDigitalSubcategoryBinding
        // Bundle.getInt returns 0 for a missing key, so DEFAULT_ID is chosen through the elvis
        // only when there are no arguments at all.
        categoryId = arguments?.getInt("catId") ?: DEFAULT_ID
        // A missing "catName" argument throws here.
        this.binding.tvLogService.text = arguments?.getString("catName")!!
        viewModel.getSubCategories(requestParams, categoryId ?: DEFAULT_ID)
        viewModel.getLawyerDetails(requestParams)
        this.binding.ivCross.setOnClickListener {
            requireActivity().onBackPressed()
        }
        this.binding.ivHeader.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    private fun handleLawyerData(it: ApiResponse<LawyerResult>) {
        when (it.status) {
            ApiResponse.Status.SUCCESS -> {
                var lawyerCount = 0
                try {
                    lawyerCount = it.data?.result?.lawyer?.size ?: 0
                } catch (e: Exception){}
                // A null or empty signature becomes an empty string.
                val signature = if(!it.data?.result?.signature.isNullOrEmpty()){
                    it.data?.result?.signature
                } else{
                    ""
                }
                // A null or empty witness list becomes a new empty list. Otherwise the list is
                // cast to ArrayList.
                val witness = if(!it.data?.result?.witness.isNullOrEmpty()){
                    it.data?.result?.witness as ArrayList<Witness>
                } else {
                    arrayListOf<Witness>()
                }
                var witnessCount = 0
                try {
                    witnessCount = witness.size
                } catch (e: Exception){}
                    Gson().toJson(it.data?.result)
            }
            else -> {}
        }
    }

    private fun onError(error: ApiResponse.ApiError) {
        (activity as BaseActivity<*>).hideProgress()
        when (error.code) {
            // For these three codes the server's own message is shown. Any other code gets the
            // generic internal error text.
            400, 401, 500 -> AppUtils.toastError(
                requireActivity(),
                error.message
            )
            else -> {
                AppUtils.toastError(
                    requireActivity(),
                    getString(R.string.internal_server_error)
                )
            }
        }
    }

    private fun setUpSubCatAdapter(list: MutableList<ZenlaToCategory>) {
        val adapter = ZenlaToCatAdapter(list) {
            // Both "id" and "subcategory_id" carry the tapped subcategory's id, while "cat_id"
            // carries its parent category.
            val bundle = bundleOf(
                "id" to list[it].id,
                "subcategory_id" to list[it].id,
                "name" to list[it].name,
                "cat_id" to list[it].categoryId
            );
            try {
                // The view model picks the screen from the lowercased name. A null result opens
                // nothing, and any exception from the lookup or addFragment shows a toast instead.
                val selectedFragment = viewModel.getSelectedFragment(list[it].name.lowercase())
                selectedFragment?.arguments = bundle
                selectedFragment?.let { fragment -> addFragment(fragment) }
            } catch (e: Exception) {
                AppUtils.toastError(requireActivity(), "UI not available")
            }
        }
        // Runs on every successful result, replacing the previous adapter with one built from the
        // new list.
        binding.rvSubCategories.layoutManager = (LinearLayoutManager(requireActivity()))
        binding.rvSubCategories.adapter = adapter
    }

    override fun onPause() {
        super.onPause()
        viewModel.getSubCatLiveData().removeObservers(this)
        viewModel.getLawyerDataLiveData().removeObservers(this)
    }

    companion object {
        /**
         * Category id sent when the fragment has no arguments.
         */
        const val DEFAULT_ID = 0
    }
}
