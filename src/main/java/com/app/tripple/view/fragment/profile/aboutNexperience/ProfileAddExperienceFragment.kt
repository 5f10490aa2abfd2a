/*
 * Lets the user build a list of experience rows, each with a category, sub-category and tenure,
 * and sends the filled rows to the server in one request. On setup it asks for the first page of
 * council categories and observes two responses: the categories feed the category bottom sheet,
 * and the save result resets the list and navigates back. A row click stores the row index and
 * action type and then opens a bottom sheet. The sheet's callbacks write into the row at that
 * stored index, so a click must come before any selection. Picking a category on the last row
 * appends a new blank row, so one empty row is always kept at the end.
 */
package com.app.tripple.view.fragment.profile.aboutNexperience

import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.compose.ComposeUtils
import com.app.tripple.R
import com.app.tripple.adapter.profile.aboutNexperience.ExperienceTenureData
import com.app.tripple.adapter.profile.aboutNexperience.ProfileAddExperienceAdapter
import com.app.tripple.databinding.ActivityHomeBinding
import com.app.tripple.databinding.ProfileAddExperienceBinding
import com.app.tripple.listeners.ViewClickListener
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.request.AddExperienceRequest
import com.app.tripple.model.request.ExperienceInfo
import com.app.tripple.model.request.ExperienceInfoRequest
import com.app.tripple.model.response.coe.CouncilCategory
import com.app.tripple.model.response.coe.CouncilCategoryResponse
import com.app.tripple.model.response.coe.CouncilSubCategory
import com.app.tripple.model.response.experience.ExperienceInfoResponse
import com.app.tripple.model.response.profile.AddExperienceData
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.PostActionType
import com.app.tripple.utility.PreferenceKeys
import com.app.tripple.utility.profile.ProfileExperience
import com.app.tripple.view.activities.FragmentActivity
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.base.BaseFragment
import com.app.tripple.viewmodel.AddExperienceViewModel
import com.app.tripple.viewmodel.CouncilOfEldersViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProfileAddExperienceFragment : BaseFragment<ProfileAddExperienceBinding>(),
                                     ViewClickListener, UpdateCategoryList, UpdateFromSubCategoryBottomSheet, ExperienceTenureData {
    private val councilOfEldersViewModel: CouncilOfEldersViewModel by viewModel()
    internal val addExperienceViewModel: AddExperienceViewModel by viewModel()
    /**
     * Filled only by successful category responses, which append with addAll and never clear it,
     * so a repeated response adds its entries a second time.
     */
    private val categoryList by lazy { arrayListOf<CouncilCategory>() }
    var categoryBottomSheet: ProfileCategoryBottomSheet? = null
    var alertDialog: AlertDialog? = null
    /**
     * Starts with one blank row so the recycler has an entry to tap. The fragment changes this
     * list directly and then notifies the adapter it was given to.
     */
    internal val experienceList =
        mutableListOf(AddExperienceData(null, null, null, null))
    internal val experienceInfoList = ArrayList<ExperienceInfo>()
    private val adapter by lazy { ProfileAddExperienceAdapter(this, experienceList, this) }
    /**
     * Built when the fragment is created, so the access token is read from preferences once and
     * the same value is reused for every request this fragment makes.
     */
    internal val headers = mapOf(
        "access_token" to preferenceHelper.get("access_token"),
        "language" to "en"
    )
    var postActionType: PostActionType = PostActionType.Comment
    val items = arrayListOf<Any>()
    /**
     * Stays -1 until the first row click, and the bottom sheet callbacks index rows with it.
     */
    var selectedPosition = -1
    private var binding: ProfileAddExperienceBinding? = null
    var subCategoryBottomSheet: ProfileSubCategoryBottomSheet? = null

    companion object {

        const val INITIAL_VALUE = 0

    }

    override fun getLayoutId(): Int {
        return R.layout.profile_add_experience
    }

    /**
     * LOADING shows the activity's progress indicator and SUCCESS adds the returned categories.
     * ERROR hides progress. A null response or a null status falls through to the generic error
     * toast.
     */
    private fun handleExperienceCategoryResponse(response: ApiResponse<CouncilCategoryResponse>?) {
        when (response?.status) {
            ApiResponse.Status.LOADING -> {
                (activity as FragmentActivity).showProgress()

            }
            ApiResponse.Status.SUCCESS -> {
                (activity as FragmentActivity).hideProgress()
                response.data?.result?.list?.let { category ->
                    categoryList.addAll(category)
                }

            }
            ApiResponse.Status.ERROR -> {
                (activity as FragmentActivity).hideProgress()
                when (response.error?.code) {
                    // Any other error code only hides progress and shows nothing to the user.
                    500, 400, 401 -> {
                        ComposeUtils.showResponseError(response, AppUtils,
                            requireActivity())
                    }
                }

            }
            else -> AppUtils.toastError(requireContext(),
                getString(R.string.something_went_wrong))
        }
    }

    private fun handleAddExperienceResponse(response: ApiResponse<ExperienceInfoResponse>?) {
        when (response?.status) {
            ApiResponse.Status.LOADING -> {
                (activity as FragmentActivity).showProgress()

            }
            ApiResponse.Status.SUCCESS -> {
                // When the body's status is false or missing, only the progress indicator is
                // hidden and the rows stay as they were.
                if (response.data?.status == true) {
                    // Leaves exactly one blank row, using empty strings for the tenures.
                    experienceList.clear()
                    experienceList.add(
                        AddExperienceData(
                            null,
                            null,
                            "",
                            ""
                        )
                    )
                    adapter.notifyDataSetChanged()
                    preferenceHelper.put("IS_EXPERIENCE_ADDED", true)
                    (activity as FragmentActivity).hideProgress()
                    (activity as FragmentActivity).onBackPressed()
                } else {
                    (activity as FragmentActivity).hideProgress()
                }

            }
            ApiResponse.Status.ERROR -> {
                (activity as FragmentActivity).hideProgress()
                when (response.error?.code) {
                    500, 400, 401 -> {
                        ComposeUtils.showResponseError(response, AppUtils,
                            requireActivity())
                    }
                }
            }
            else -> {
                AppUtils.toastError(requireActivity(),
                    getString(R.string.something_went_wrong))
            }
        }
    }

    /**
     * The action type is cast to PostActionType and position is forced non-null. A different enum
     * type, a null action or a null position throws here.
     */
    override fun onViewClick(
        position: Int?,
        view: View?,
        actionType: Enum<*>?,
        userId: Int?,
    ) {
        postActionType = actionType as PostActionType
        selectedPosition = position!!
        if (postActionType == PostActionType.Comment) {
            // The sheet gets whatever categoryList holds at this moment, which is empty if the
            // category response has not yet arrived.
            categoryBottomSheet?.show(childFragmentManager, "TAG")
            categoryBottomSheet?.setData(categoryList)
        }

        if (postActionType == PostActionType.SubCategory) {
            // A sub-category can only be chosen after the row has a category, because the
            // sub-category sheet is told which category id to load.
            if (experienceList[position].category?.id == null) {
                Toast.makeText(context, "Please select category first", Toast.LENGTH_SHORT).show()
            } else {
                subCategoryBottomSheet?.selectCategoryId(experienceList[position].category?.id!!)
                subCategoryBottomSheet?.show(childFragmentManager, "TAG2")
            }
        }
    }

    /**
     * The bottom sheets are created here, before any row can be clicked, so onViewClick finds them
     * non-null once the view is set up.
     */
    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        this.binding = binding as ProfileAddExperienceBinding
        AppUtils.addNavigateIconForProfile(
            this.binding?.activeRipple!!,
            requireActivity() as BaseActivity<ActivityHomeBinding>
        )
        categoryBottomSheet =
            ProfileCategoryBottomSheet.getInstance(this, null, ProfileExperience.ADD)
        subCategoryBottomSheet = ProfileSubCategoryBottomSheet.getInstance(headers, this)
        val map = mapOf(
            "page_no" to 1,
            "page_size" to 10
        )
        // Requests page 1 with 10 entries per page. No later page is requested by this fragment.
        councilOfEldersViewModel.councilCategory(headers.toMutableMap(), map.toMutableMap())
        setUpRecyclerView()
        councilOfEldersViewModel.councilCategoryResponse.observe(this, { response ->
            handleExperienceCategoryResponse(response)
        })
        addExperienceViewModel.experienceInfoResponse.observe(this, { response ->
            handleAddExperienceResponse(response)
        })
        setUpListeners()
        // Only the presence of the "FROM" key matters; its value is never read. When it is
        // present, the skip button is shown.
        if (arguments != null) {
            if (requireArguments().containsKey("FROM")) {
                this.binding?.tvSkip!!.visibility = View.VISIBLE
            }
        }
    }


    /**
     * Tenure is kept as the raw string from the row and is converted to a number only on submit.
     */
    override fun onUpdateExperienceMonthTenure(
        experienceMonthTenure: String,
        position: Int,
    ) {
        experienceList[position]?.tenure_month = experienceMonthTenure
    }

    override fun onUpdateExperienceYearTenure(
        experienceYearTenure: String,
        position: Int,
    ) {
        experienceList[position]?.tenure_year = experienceYearTenure
    }

    fun setUpListeners() {
        // Pops this screen, opens the home activity, then finishes the current activity.
        binding?.tvSkip!!.setOnClickListener {
            requireActivity().onBackPressed()
            AppUtils.startHomeActivity(requireActivity())
            requireActivity().finish()
        }
        binding?.tvUpdateExperience?.setOnClickListener {
            // Rows without a category, such as the trailing blank row, are skipped, and all
            // filled rows go out together in a single request.
//                List of Requests
            val requestsList: MutableList<AddExperienceRequest?> = ArrayList()
            for (experienceData in experienceList) {
                if (experienceData.category?.id == null) continue
                val addExperienceRequest = AddExperienceRequest()
                addExperienceRequest.category = experienceData.category?.id
                addExperienceRequest.sub_category = experienceData.subCategory?.id
                addExperienceRequest.tenure_months = experienceData.tenure_month?.toDouble()
                addExperienceRequest.tenure_years = experienceData.tenure_year?.toDouble()
                requestsList.add(addExperienceRequest)
            }
            addExperienceViewModel.addExperienceInfo(headers.toMutableMap(),
                ExperienceInfoRequest(requestsList.map {
                    // The doubles are truncated back to Int, so a typed "2.5" becomes 2.5 and is
                    // then sent as 2.
                    ExperienceInfo(it?.category, it?.sub_category, it?.tenure_years?.toInt(), it?.tenure_months?.toInt())
                }))
        }

        binding?.imgCancel?.setOnClickListener {
            AppUtils.hideKeyboard(requireActivity())
            // Opened with "FROM": the step is marked as skipped and signup as finished, then the
            // app goes to home. Otherwise the skipped flag is set false and the screen just goes
            // back.
            if (arguments != null) {
                if (requireArguments().containsKey("FROM")) {
                    preferenceHelper.put(PreferenceKeys.EXERIENCE_SKIPPED, true)
                    preferenceHelper.put(PreferenceKeys.FINISH_SIGNUP, true)
                    requireActivity().onBackPressed()
                    AppUtils.startHomeActivity(requireActivity())
                    requireActivity().finish()
                } else {
                    preferenceHelper.put(PreferenceKeys.EXERIENCE_SKIPPED, false)
                    requireActivity().onBackPressed()
                }
            } else {
                preferenceHelper.put(PreferenceKeys.EXERIENCE_SKIPPED, false)
                requireActivity().onBackPressed()
            }
        }
    }

    fun setUpRecyclerView() {
        binding?.experienceRecycler?.adapter = adapter
        binding?.experienceRecycler?.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    }

    /**
     * Only the first entry of the chosen list is used, and it is written to the row at
     * selectedPosition. Example: with one row and selectedPosition 0, the condition 0 == 1 - 1
     * holds, so a blank row is appended and announced at index 1. An empty list makes
     * categoryList[0] throw.
     */
    override fun onUpdateCategoryList(categoryList: ArrayList<CouncilCategory>) {
        adapter.lists[selectedPosition]?.category = categoryList[0]
        adapter.refreshData(selectedPosition)
        if (selectedPosition == experienceList.size - 1) {
            experienceList.add(AddExperienceData(null, null, null, null))
            adapter.notifyItemInserted(selectedPosition + 1)
        }
    }

    /**
     * The row is taken from selectedPosition, which the last click in onViewClick set, and not
     * from the position passed into this callback.
     */
    override fun opUpdateSubCategory(updatedSubCategory: CouncilSubCategory, position: Int) {
        adapter.lists[selectedPosition]?.subCategory = updatedSubCategory
        adapter.refreshData(selectedPosition)
    }

}
