/*
 * Shows a searchable list of sub categories gathered from the category list passed in under
 * "OBJECT", and lets the user follow, unfollow or open each one. Typing filters the full list into
 * a second list, and each keystroke rebuilds the adapter for whichever list is shown. A click
 * saves the item, position and action, then either sends a follow request through the view model
 * or opens the detail screen. When the view model reports success, the saved item's follow flag is
 * updated, an analytics event is sent and that row is redrawn.
 */
package com.app.tripple.view.fragment.coe

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.R
import com.app.tripple.adapter.CouncilSubCategoryAdapter
import com.app.tripple.databinding.FragmentCommonSearchBinding
import com.app.tripple.listeners.ViewClickListener
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.request.CouncilFollowSubCategoryRequest
import com.app.tripple.model.response.coe.CouncilMyCouncilCategory
import com.app.tripple.model.response.coe.CouncilMyCouncilSubCategory
import com.app.tripple.model.response.coe.CouncilSubCategory
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.CouncilSubCategoryActionType
import com.app.tripple.utility.TargetScreen
import com.app.tripple.utility.mixpanel.MixPanelConstant
import com.app.tripple.utility.mixpanel.MixPanelUtility
import com.app.tripple.view.activities.FragmentActivity
import com.app.tripple.view.base.BaseFragment
import com.app.tripple.viewmodel.CouncilOfEldersViewModel
import app.ui.compose.ComposeUtils
import com.weltezo.utility.setStartMargin
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.net.HttpURLConnection
import java.util.LinkedHashMap

class CouncilMyCouncilSearchFragment : BaseFragment<FragmentCommonSearchBinding>(), ViewClickListener {

    private val viewModel: CouncilOfEldersViewModel by viewModel()
    private lateinit var viewBinding: FragmentCommonSearchBinding
    private lateinit var adapter: CouncilSubCategoryAdapter
    /**
     * Request parameters sent with every follow or unfollow call; the token is read from
     * preferences when the fragment is constructed.
     */
    private val params = mutableMapOf(
        Pair("access_token", preferenceHelper.get("access_token")),
        Pair("language", "en")
    )
    private var categories = mutableListOf<CouncilMyCouncilCategory>()
    /**
     * Every sub category from all categories, in category order. searchedCategoryList holds the
     * same objects, so a follow change made while filtering also shows in the full list.
     */
    private val dataList = arrayListOf<CouncilSubCategory>()
    private val searchedCategoryList = arrayListOf<CouncilSubCategory>()
    /**
     * Maps each sub category to the index of its category in categories, which the detail branch
     * of onViewClick uses to find the parent category.
     */
    private val subCategoryCategoryIndex = LinkedHashMap<CouncilSubCategory, Int>()
    /**
     * Position, item and action saved by the last click, for the response observer to apply.
     * Positions refer to the list in the current adapter, whether filtered or full.
     */
    private var selectedPosition = -1
    private var selectedSubCategory: CouncilSubCategory? = null
    private var selectedAction = CouncilSubCategoryActionType.UNFOLLOW

    override fun getLayoutId(): Int {
        return R.layout.fragment_common_search
    }

    override fun onViewsInitialized(viewDataBinding: ViewDataBinding, rootView: View) {

        viewBinding = viewDataBinding as FragmentCommonSearchBinding

        viewBinding.editTextSearch.setHint(getString(R.string.search_sub_category))

        // The list must be passed as a Serializable under "OBJECT"; the cast fails if it is
        // missing or of another type.
        categories = arguments?.getSerializable("OBJECT") as MutableList<CouncilMyCouncilCategory>

        viewBinding.editTextSearch?.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Matching is a case-insensitive substring test: "he" matches "Health" and
                // "Other". Sub categories with a null name never match. Clearing the field shows
                // the full list again.
                if (s?.length!! > 0) {
                    searchedCategoryList.clear()
                    for (c in dataList) {
                        if (c.name?.lowercase()
                                ?.contains(s.toString().lowercase()) == true
                        ) {
                            searchedCategoryList.add(c)
                        }
                    }
                    setupRecyclerView(searchedCategoryList)
                } else {
                    searchedCategoryList.clear()
                    setupRecyclerView(dataList)
                }
            }
        })

        // Remember which category each sub category belongs to, for opening its detail screen
        categories.forEachIndexed { outer, it ->

            it.subCategory?.forEach {
                // Keys use the same arguments as the dataList entries built below, so the
                // adapter's item can be looked up here later. If an equal key comes from a later
                // category, it replaces the earlier index.
                subCategoryCategoryIndex[CouncilSubCategory(it.subCategoryId, it.subCategoryNAme, 1)] =
                    outer
            }

            it.subCategory?.map {
                CouncilSubCategory(it.subCategoryId, it.subCategoryNAme, 1)
            }?.let { dataList.addAll(it) }
        }

        // Shows the full list before any search text has been entered.
        setupRecyclerView(
            dataList
        )

        // Cancel closes the whole host activity, not just this fragment.
        viewBinding.tvCancel.setOnClickListener {
            requireActivity().finish()
        }

        // This is bound to the fragment view's lifecycle, so it is removed with the view.
        viewModel.councilFollowSubCategoryResponse.observe(viewLifecycleOwner) {
            when (it.status) {

                ApiResponse.Status.LOADING -> {
                    (activity as FragmentActivity).showProgress()
                }

                ApiResponse.Status.SUCCESS -> {

                    (activity as FragmentActivity).hideProgress()

                    // Success applies the item, position and action saved at the last click. Only one
                    // pending request's state is kept.
                    selectedSubCategory!!.isFollow = if (selectedAction == CouncilSubCategoryActionType.FOLLOW) 1 else 0

                    val status =
                        if (selectedAction == CouncilSubCategoryActionType.FOLLOW) 1 else 0
                    setMixPanelFollowCoeSubCategory(status, selectedSubCategory!!.id)

                    // Redraws only the saved row of the current adapter, not the whole list.
                    adapter.notifyItemChanged(selectedPosition)
                }

                ApiResponse.Status.ERROR -> {
                    (activity as FragmentActivity).hideProgress()
                    // Only 400 and 500 errors show the server's message. Other error codes only
                    // hide the progress indicator.
                    when (it.error?.code) {

                        HttpURLConnection.HTTP_BAD_REQUEST, HttpURLConnection.HTTP_INTERNAL_ERROR -> {
                            ComposeUtils.showResponseError(it, AppUtils, requireActivity())
                        }
                    }
                }

                else -> {
                    // Any other status shows a generic server error toast.
                    AppUtils.toastError(requireContext(), getString(R.string.internal_server_error))
                }
            }
        }

        MixPanelUtility.screenCaptureEvent(MixPanelConstant.MY_COUNCIL_SEARCH)
    }

    /**
     * status 1 records a follow event and any other value records an unfollow event. User details
     * from preferences are sent with it, and first and last name are joined by a space.
     */
    private fun setMixPanelFollowCoeSubCategory(status: Int, subCategoryId: Int?) {
        MixPanelUtility.setMixPanelFollowCoeSubCategpry(
            if (status == 1) MixPanelConstant.FOLLOW_COE_SUBCATEGORY else MixPanelConstant.UNFOLLOW_COE_SUBCATEGORY,
            status,
            subCategoryId,
            preferenceHelper.get("user_id", 0),
            preferenceHelper.get("email"),
            preferenceHelper.get("user_name"),
            "${preferenceHelper.get("first_name")} ${preferenceHelper.get("last_name")}",
            preferenceHelper.get("gender"),
            preferenceHelper.get("dob")
        )
    }

    /**
     * Each call creates a new layout manager and adapter and replaces the adapter field, so clicks
     * and later updates always refer to the list shown last. The empty-result view is updated
     * first, from the same list.
     */
    private fun setupRecyclerView(
        dataList: MutableList<CouncilSubCategory>
    ) {
        onEmptyViewDisplay(dataList)
        val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        viewBinding.rvFriend.setStartMargin(0)
        viewBinding.rvFriend.layoutManager = layoutManager
        adapter = CouncilSubCategoryAdapter(
            dataList,
            this,
            false
        )
        viewBinding.rvFriend.adapter = adapter
    }

    override fun onViewClick(position: Int?, view: View?, actionType: Enum<*>?, userId: Int?) {

        // The click state is saved before the request is sent because the observer reads it when
        // the response arrives. A second click before then overwrites it.
        selectedPosition = position!!
        selectedSubCategory = adapter.list?.get(position)
        selectedAction = actionType as CouncilSubCategoryActionType

        when (actionType) {

            CouncilSubCategoryActionType.FOLLOW, CouncilSubCategoryActionType.UNFOLLOW -> {

                val request =
                    CouncilFollowSubCategoryRequest(
                        selectedSubCategory!!.id,
                        if (selectedAction == CouncilSubCategoryActionType.FOLLOW) "1" else "0"
                    )
                viewModel.councilFollowSubCategory(
                    params, request
                )
            }

            CouncilSubCategoryActionType.SubCategoryDetail -> {

                val subCategory = adapter.list?.get(selectedPosition)

                // Throws if the clicked item has no matching key in subCategoryCategoryIndex.
                val categoryIndex = subCategoryCategoryIndex[subCategory]!!

                val category = categories[categoryIndex]

                // The detail screen gets a new sub category object built from the id and name,
                // with false as its third argument, not the list item itself.
                val subCategoryFollowStatus = CouncilMyCouncilSubCategory(
                    subCategory?.id,
                    subCategory?.name,
                    false
                )
                val intent = Intent(requireContext(), CoeActivity::class.java)
                intent.putExtra(
                    "TO",
                    TargetScreen.SubCategoryDetail.toString()
                )
                intent.putExtra("CATEGORY", category)
                intent.putExtra("SUB_CATEGORY", subCategoryFollowStatus)
                startActivity(intent)
                // The host activity is finished only when it is a CoeActivity, so the new screen
                // takes its place. Any other host stays on the back stack.
                if (activity is CoeActivity) {
                    requireActivity().finish()
                }
            }
            else -> {}
        }
    }

    override fun onEmptyViewDisplay(list: MutableList<*>) {
        super.onEmptyViewDisplay(list)
        // Shows the "no results" view when the list given to setupRecyclerView is empty, for
        // example when nothing matches the search text.
        viewBinding.consEmptyResult.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
    }
}
