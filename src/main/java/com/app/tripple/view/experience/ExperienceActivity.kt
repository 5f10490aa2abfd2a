/*
 * Lets a user build or edit a list of experiences, each a council category and sub-category with a
 * tenure in years and months, then submits them and leaves for the next screen. Category and
 * sub-category picks come back from bottom sheets through the listener methods, and all of them
 * write into addExperienceDataList (new rows) or experienceList (saved rows) at the shared
 * selectedPosition. Every change calls updateSubmitButton, whose isSubmitEnabled flag also decides
 * whether back shows a discard dialog. Network results arrive through observed LiveData, and each
 * observer maps LOADING, ERROR and SUCCESS to progress, toasts and navigation.
 */
package com.app.tripple.view.experience

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.os.BuildCompat
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.tripple.R
import com.app.tripple.adapter.profile.aboutNexperience.DeleteExperienceData
import com.app.tripple.adapter.profile.aboutNexperience.PassTenureData
import com.app.tripple.adapter.profile.aboutNexperience.ProfileEditExperienceAdapter
import com.app.tripple.databinding.ActivityExperienceBinding
import com.app.tripple.databinding.ActivityHomeBinding
import com.app.tripple.listeners.ExpCategoryClickListener
import com.app.tripple.listeners.ExpSubCategoryClickListener
import com.app.tripple.listeners.ViewClickListener
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.request.DeleteExperienceRequest
import com.app.tripple.model.request.ExperienceInfo
import com.app.tripple.model.response.coe.CouncilCategory
import com.app.tripple.model.response.coe.CouncilSubCategory
import com.app.tripple.model.response.profile.AddExperienceData
import com.app.tripple.model.response.profile.Experience
import com.app.tripple.utility.AdapterBottomSheetOpen
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.DialogUtils
import com.app.tripple.utility.PostActionType
import com.app.tripple.utility.mixpanel.MixPanelConstant
import com.app.tripple.utility.mixpanel.MixPanelUtility
import com.app.tripple.utility.profile.ProfileExperience
import com.app.tripple.view.activities.HomeActivity
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.fragment.profile.aboutNexperience.ProfileCategoryBottomSheet
import com.app.tripple.view.fragment.profile.aboutNexperience.UpdateCategoryList
import com.app.tripple.view.fragment.profile.aboutNexperience.UpdateFromSubCategoryBottomSheet
import com.app.tripple.view.onboard.SyncContactActivity
import com.app.tripple.viewmodel.AddExperienceViewModel
import com.app.tripple.viewmodel.CouncilOfEldersViewModel
import com.app.tripple.viewmodel.ProfileViewModel
import com.google.gson.Gson
import alvotro.ExperienceClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The "FROM", "IS_EDIT" and "FROM_COE" extras set up one of three layouts: a profile edit screen,
 * a profile add screen, or an onboarding screen that has its own logo, description and skip
 * button.
 */
class ExperienceActivity : BaseActivity<ActivityExperienceBinding>(),
    AddExperienceAdapter.AddExperienceClickListener, ExpCategoryClickListener, ExpSubCategoryClickListener,
    ViewClickListener, DeleteExperienceData, PassTenureData,
    UpdateCategoryList,
    UpdateFromSubCategoryBottomSheet
{
    // Row index that the next category or sub-category result applies to. The row-click callbacks
    // set it before they open a sheet, so the result handlers must not run before it is set.
    private var selectedPosition: Int? = null
    private lateinit var binding: ActivityExperienceBinding

    // Set when the user taps a category row before any categories have loaded, so the sheet opens
    // once the fetch succeeds.
    private var showCategorySheetPending = false

    private lateinit var categoryBottomSheet: ExpCategoryBottomSheet

    private lateinit var subCategoryBottomSheet: ExpSubCategoryBottomSheet
    // Kept so the delete success handler and dismissDialogAndGoBack can close the dialog later.
    var discardDialog: AlertDialog? = null
    var isEditMode: Boolean = false
    // Makes a profile-flow save take two steps: the first success only sets this flag, and the
    // next success ends the screen.
    var isEditConfirmed: Boolean = false
    var isProfileEditing: Boolean = false
    // Mirrors the submit button's enabled state; onBackPressed reads it to decide whether unsaved
    // work may exist.
    private var isSubmitEnabled: Boolean = false
    var isFromCoe: Boolean = false
    private lateinit var addExperienceAdapter: AddExperienceAdapter
    private var profileCategorySheet: ProfileCategoryBottomSheet? = null
    val addExperienceViewModel by viewModel<AddExperienceViewModel>()
    private val councilOfEldersViewModel by viewModel<CouncilOfEldersViewModel>()
    val profileViewModel by viewModel<ProfileViewModel>()
    // Saved experiences loaded from the profile. fetchProfileDetails and the sub-category branch
    // of onViewClick replace this reference, so avoid holding on to an old one.
    var experienceList: MutableList<Experience> = ArrayList()
    private val councilCategories = ArrayList<CouncilCategory>()

    val experienceBuffer = ArrayList<ExperienceInfo>()
    private var fromScreen: String = ""

    // Evaluated once when the activity object is constructed, so the access token is read at that
    // moment and is reused for every request this screen makes.
    val requestParams = mapOf(
        "access_token" to preferenceHelper["access_token"],
        "language" to "en"

    )

    private var selectedCategories: MutableList<CouncilCategory>? = arrayListOf()

    // Rows for new experiences. By convention the last row is an empty placeholder with a null
    // category, and the onCategoryClick overload that takes a list restores that placeholder after
    // each category selection.
    val addExperienceDataList: MutableList<AddExperienceData?> = mutableListOf(AddExperienceData(null, null, null, null))

    private val editExperienceList: ArrayList<Experience> by lazy { ArrayList() }
    // Created only on first use. The edit-mode branch of initUI attaches it to rvEditExperience,
    // and the sub-category and delete handlers update it.
    private val editExperienceAdapter: ProfileEditExperienceAdapter by lazy {
        ProfileEditExperienceAdapter(
            this,
            editExperienceList,
            this,
            this
        )
    }
    // Row chosen in the delete dialog; the delete success observer reads it once the server
    // confirms.
    private var pendingDeletePosition: Int = -1

    override fun finish() {
        super.finish()
        // The transition is applied after super.finish, so it animates this screen closing.
        overridePendingTransition(R.anim.slide_from_top, R.anim.slide_in_top)
    }

    override fun getLayout(): Int {
        return R.layout.activity_experience
    }

    // Enabled from creation. Once onCreate registers it, back presses from the dispatcher go
    // through the same onBackPressed discard check.
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Off while onBackPressed's super call dispatches again, which would come back here.
            isEnabled = false
            onBackPressed()
            isEnabled = true
        }
    }

    @SuppressLint("UnsafeOptInUsageError")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back Press Handle
        if (BuildCompat.isAtLeastT()) {
            // Registered only when BuildCompat reports API 33 or newer. On older versions the
            // system calls the overridden onBackPressed directly.
            onBackPressedDispatcher.addCallback(backPressedCallback)
        }
    }

    override fun initUI(binding: ViewDataBinding) {
        this.binding = binding as ActivityExperienceBinding
        val fromScreenData= intent.getStringExtra("FROM")
        fromScreen=fromScreenData ?: ""
        isEditMode=intent.getBooleanExtra("IS_EDIT",false)
        isFromCoe = intent.getBooleanExtra("FROM_COE", false)

        if (fromScreen =="profile") {
            this.binding.btnSubmit.text = getString(R.string.save)
            // In the profile flow, skip is offered only when the screen was opened with FROM_COE.
            this.binding.tvSkip.isVisible=if (isFromCoe)true else false

            this.binding.imgLogo.isVisible = false
            this.binding.txtYourExperience.isVisible = false
            this.binding.txtExpDescription.isVisible = false
            this.binding.layoutToolbar.layoutToolbar.isVisible = true

            // Both profile branches create the same profile category sheet and load the profile.
            // Edit mode also shows the saved-experience list, and add mode sets its own title and
            // adds a navigation icon.
            if (isEditMode) {
                this.binding.layoutToolbar.txtTitle.text = getString(R.string.edit_your_experience)
                this.binding.rvEditExperience.isVisible = true
                profileCategorySheet =
                    ProfileCategoryBottomSheet.getInstance(null, this, ProfileExperience.EDIT)
                fetchProfileDetails()
            } else {
                profileCategorySheet =
                    ProfileCategoryBottomSheet.getInstance(null, this, ProfileExperience.EDIT)
                fetchProfileDetails()
                this.binding.layoutToolbar.txtTitle.text = getString(R.string.add_your_experiences)
                AppUtils.addNavigateIconForProfile(
                    this.binding.layoutToolbar.imgRipple,
                    this as BaseActivity<ActivityHomeBinding>
                )
            }
        }
        else {
            this.binding.btnSubmit.text = getString(R.string.submit)
            this.binding.tvSkip.isVisible = true
            this.binding.imgLogo.isVisible = true
            this.binding.txtYourExperience.isVisible = true
            this.binding.txtExpDescription.isVisible = true
            this.binding.layoutToolbar.layoutToolbar.isVisible = false
        }

        // Starts disabled; the first category row or an edit to a saved experience turns it on.
        updateSubmitButton(false)

            // Each listener gets this activity and an integer code. The same class with codes 0
            // and 1 handles the discard dialog buttons.
            binding.tvSkip.setOnClickListener(ExperienceClickListener(this, 2))

            binding.layoutToolbar.imgBack.setOnClickListener(ExperienceClickListener(this, 3))

            binding.btnSubmit.setOnClickListener(ExperienceClickListener(this, 4))


        addExperienceViewModel.experienceInfoResponse.observe(this) {
            when (it?.status) {
                ApiResponse.Status.LOADING -> showProgress()
                ApiResponse.Status.ERROR -> {
                    hideProgress()
                    val code = it.error?.code
                    // Only 500, 400 and 401 show the server's own message. Any other code, or a
                    // missing error object, falls back to the generic server-error text.
                    if (code == 500 || code == 400 || code == 401) {
                        AppUtils.toastError(this, it.error.message)
                    } else {
                        AppUtils.toastError(
                            this,
                            getString(R.string.internal_server_error)
                        )
                    }
                }

                ApiResponse.Status.SUCCESS -> {
                    val isSuccess = it.data?.status ?: false

                    if (isSuccess) {
                        preferenceHelper.put("isExperienceAdded",true)
                        hideProgress()
                        MixPanelUtility.setNameEvent(MixPanelConstant.ADD_EXPRIENCES)
                        val message = it.data?.message
                        val string = message ?: getString(R.string.created_successfully)
                        AppUtils.toastSuccess(this, string)

                        // The adapter shares this list instance, so clearing it here and notifying
                        // empties the rows on screen.
                        addExperienceDataList.clear()
                        addExperienceAdapter.notifyDataSetChanged()

                        preferenceHelper.put("IS_EXPERIENCE_ADDED", true)
                        if (fromScreen =="profile") {
                                // In profile edit mode the first success only confirms the edit
                                // and keeps the screen open. A later success sets RESULT_OK and
                                // reaches finish.
                                if (isEditMode && !isEditConfirmed) {
                                    isEditConfirmed = true
                                    return@observe
                                } else {
                                    setResult(RESULT_OK)
                                }
                        }
                        else if(fromScreen == "signup"){
                            // After signup the contact-sync screen is started and this one still
                            // finishes below. Other non-profile sources go to home and return
                            // without calling finish here.
                            startActivity(Intent(this, SyncContactActivity::class.java))
                        }
                        else {
                            AppUtils.openHomeActivity(this, HomeActivity(), true)
                            return@observe
                        }
                        finish()
                    } else {
                        hideProgress()
                    }
                }

                else -> {
                    AppUtils.toastError(this, getString(R.string.something_went_wrong))
                }
            }
        }

        profileViewModel.updateUserExperienceObserver().observe(this) {
            when (it?.status) {
                ApiResponse.Status.LOADING -> showProgress()
                ApiResponse.Status.ERROR -> {
                    hideProgress()
                    val code = it.error?.code
                    if (code == 500 || code == 400 || code == 401) {
                        AppUtils.toastError(this, it.error.message)
                    } else {
                        AppUtils.toastError(
                            this,
                            getString(R.string.internal_server_error)
                        )
                    }
                }

                ApiResponse.Status.SUCCESS -> {
                    preferenceHelper.put("isExperienceAdded",true)
                    hideProgress()
                    // Same two-step rule as the add-experience observer, keyed on isProfileEditing
                    // here.
                    if (isProfileEditing && !isEditConfirmed) {
                        isEditConfirmed = true
                    } else {
                        setResult(RESULT_OK)
                        finish()
                    }
                }

                else -> {
                    AppUtils.toastError(this, getString(R.string.something_went_wrong))
                }
            }
        }

        profileViewModel.deleteUserExperienceObserver().observe(this) {
            when (it?.status) {
                ApiResponse.Status.LOADING -> showProgress()
                ApiResponse.Status.ERROR -> {
                    hideProgress()
                    val code = it.error?.code
                    if (code == 500 || code == 400 || code == 401) {
                        AppUtils.toastError(this, it.error.message)
                    } else {
                        AppUtils.toastError(
                            this,
                            getString(R.string.internal_server_error)
                        )
                    }
                }

                ApiResponse.Status.SUCCESS -> {
                    hideProgress()
                    val response = it.data
                    AppUtils.toastError(this, response?.message)
                    discardDialog?.dismiss()

                    // Removes the confirmed row from both the saved list and the edit adapter's
                    // list. The second removal checks that the index is in range first.
                    if (experienceList.isNotEmpty()) {
                        experienceList.removeAt(pendingDeletePosition)
                    }
                    if (editExperienceList.isNotEmpty() && pendingDeletePosition < editExperienceList.size) {
                        editExperienceList.removeAt(pendingDeletePosition)
                    }
                    editExperienceAdapter.notifyDataSetChanged()
                }

                else -> {
                    AppUtils.toastError(this, getString(R.string.something_went_wrong))
                }
            }
        }

        fetchCouncilCategories()


        // The list starts with one empty row, so this adds a second empty row and the screen opens
        // with two blank category slots.
        if (addExperienceDataList.size == 1) {
            if (addExperienceDataList[0]?.category == null) {
                addExperienceDataList.add(AddExperienceData(null, null, null, null))
            }
        }

        // The adapter is handed addExperienceDataList itself, so every later change in this class
        // becomes visible after notifyDataSetChanged.
        addExperienceAdapter = AddExperienceAdapter(
            this,
            addExperienceDataList,
            this,
            fromScreen
        )
        binding.recyclerView.adapter = addExperienceAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        if (isEditMode) {
            binding.rvEditExperience.adapter = editExperienceAdapter
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun clearSelection() {
        // Empties the bottom sheet's current picks and re-evaluates the button without counting
        // this as an edit.
        selectedCategories?.clear()
        updateSubmitButton(false)
    }


    override fun onBackPressed() {
        if (isSubmitEnabled) {

            // With no saved experiences and at most the placeholder row, there is nothing to lose,
            // so back works normally. For example, rows [A, empty] have size 2 and bring up the
            // dialog.
            if (experienceList.isEmpty() && (addExperienceDataList.isEmpty() || addExperienceDataList.size <= 1)) {
                super.onBackPressed() // Ensure super is called
                return
            }
            // Inflate the dialog layout
            val view: View =
                LayoutInflater.from(this).inflate(R.layout.edit_experience_prompt, null)

            // Set up dialog interactions
            view.findViewById<TextView>(R.id.cancel_edit_exp)
                .setOnClickListener(ExperienceClickListener(this, 0))
            view.findViewById<TextView>(R.id.tv_discard)
                .setOnClickListener(ExperienceClickListener(this, 1))

            // Create the dialog builder
            val dialogBuilder = AlertDialog.Builder(this)
            dialogBuilder.setView(view)

            // Create and show dialog with a transparent window background
            discardDialog = dialogBuilder.create()

            // The transparent window background lets the inflated prompt layout supply its own
            // shape.
            discardDialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            discardDialog?.show()
        } else {
            super.onBackPressed() // Ensure super is called
        }
    }

    // Dismisses the dialog, then goes back past the discard check. The callback is turned off
    // around super.onBackPressed, because the dispatcher would otherwise route the press into
    // handleOnBackPressed and show the dialog again.
    fun dismissDialogAndGoBack() {
        discardDialog?.dismiss()
        backPressedCallback.isEnabled = false
        super.onBackPressed() // Now call super's method
        backPressedCallback.isEnabled = true
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onCategoryClick(categorySelectionList: MutableList<CouncilCategory>?) {
        // This holds the caller's own list, so the clear further down also empties the list the
        // sheet passed in.
        selectedCategories = categorySelectionList

        val json = Gson().toJson(categorySelectionList)
        if (addExperienceDataList[selectedPosition!!]!!.category != null){
            addExperienceDataList.removeAt(selectedPosition!!)
        }
        if (!selectedCategories.isNullOrEmpty()) {
            for (item in selectedCategories!!) {
                addExperienceDataList.add(AddExperienceData(item, null, "", ""))
            }
        }
        addExperienceDataList.removeIf {
                it?.category == null
        }
        selectedCategories!!.clear()
        addExperienceDataList.add(AddExperienceData(null,null,"",""))
        val json2 = Gson().toJson(addExperienceDataList)
        addExperienceDataList.size
        updateSubmitButton(false)
        addExperienceAdapter.notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onCategoryRemove(
        absoluteAdapterPosition: Int,
        data: AddExperienceData?
    ) {
        // Deletes the tapped row. If the first category row is removed, updateSubmitButton sees
        // whatever row has moved to index 0.
        addExperienceDataList.removeAt(absoluteAdapterPosition)
        addExperienceAdapter.notifyDataSetChanged()
        updateSubmitButton(false)

    }


    @SuppressLint("NotifyDataSetChanged")
    override fun onSubCategoryAddClick(
        subCategory: CouncilSubCategory?,
        categoryId: Int?,
        isEdit: Boolean,
    ) {

        // isEdit picks the list that receives the choice: the saved experience at selectedPosition
        // plus the edit adapter, or the new row at selectedPosition in the add list.
        if (isEdit) {
            // In edit flow: update both local list and edit adapter
            experienceList[selectedPosition!!].subCategoryId = subCategory?.id!!
            experienceList[selectedPosition!!].subCategoryName = subCategory.name!!
            editExperienceAdapter.setSubCategory(selectedPosition!!, subCategory.id!!, subCategory.name ?: "")
            updateSubmitButton(true) // Enable submit since data changed
        } else {
            // Add flow: update addExperienceAdapter
            val data = addExperienceDataList[selectedPosition!!]
            data?.subCategory = subCategory
            updateSubmitButton(false) // Keep regular logic for add flow
            addExperienceAdapter.notifyDataSetChanged()
        }
    }

    private fun fetchCouncilCategories() {
        // Asks for the first page of up to 100 categories. This runs from initUI and again from
        // onCategoryClick when no categories are cached yet.
        val pathParams = mapOf(
            "page_no" to 1,
            "page_size" to 100
        )
        councilOfEldersViewModel.councilCategory(requestParams, pathParams)
        val data = councilOfEldersViewModel.councilCategoryResponse
        data.observe(this) { it ->

            when (it?.status) {
                ApiResponse.Status.LOADING -> showProgress()
                ApiResponse.Status.ERROR -> {
                    hideProgress()
                    val code = it.error?.code
                    if (code == 500 || code == 400 || code == 401) {
                        AppUtils.toastError(this, it.error.message)
                    } else {
                        AppUtils.toastError(
                            this,
                            getString(R.string.internal_server_error)
                        )
                    }
                }


                ApiResponse.Status.SUCCESS -> {
                    hideProgress()

                    val categoryList = it.data?.result?.list
                    // A success with no list keeps whatever categories were already cached.
                    if(categoryList!=null){
                        councilCategories.clear()
                        councilCategories.addAll(categoryList)
                    }

                    // Opens the sheet that an earlier tap asked for, and clears the flag so later
                    // refreshes do not open it again.
                    if (showCategorySheetPending) {
                        showCategorySheetPending = false
                        showCategoryBottomSheet()
                    }


                }

                else -> {
                    AppUtils.toastError(this, getString(R.string.something_went_wrong))
                }
            }
        }
    }


    @SuppressLint("NotifyDataSetChanged")
    override fun updateMonth(categoryId: Int?, month: String, position: Int) {
        // Stores the tenure text on the new row at the given position. The categoryId argument is
        // not used for the lookup.
        val data = addExperienceDataList[position]
        data?.tenure_month = month
        updateSubmitButton(false)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun updateYear(categoryId: Int?, year: String, position: Int) {
        val data = addExperienceDataList[position]
        data?.tenure_year = year
        updateSubmitButton(false)
    }


    // Row tap from the add adapter. It remembers the row, then opens the sheet at once if
    // categories are cached, or starts a fetch and lets its success open the sheet.
    override fun onCategoryClick(position: Int) {
        selectedPosition = position
        if (councilCategories.isNotEmpty()) {
            showCategorySheetPending = false
            showCategoryBottomSheet()
        } else {
            showCategorySheetPending = true
            fetchCouncilCategories()
        }
    }


    // The delete request is sent only from the confirm action; the position is stored just before
    // so the success observer knows which row to remove.
    override fun onDeleteExperience(position: Int, id: Int) {
        DialogUtils.deleteItemDialog(this,R.string.delete_experience,R.string.txt_delete_experience,
            actionDelete = {
                pendingDeletePosition = position
                profileViewModel.deleteUserExperienceResponse(
                    requestParams,
                    DeleteExperienceRequest(
                        id
                    )
                )
            },
            actionCancel = {}, "Ok")
    }

    override fun onSubCategoryClick(
        categoryId: Int,
        subCategoryId: Int?,
        categoryName: String,
        position: Int
    ) {
        selectedPosition = position

        // Collect uniqueIds (selected subCategories and experience-saved subCategories)
        val uniqueIds = ArrayList<Int>()

        // Collects the sub-category ids already in use, first from new rows and then from saved
        // experiences. Example: rows with sub-category 5 and 7, saved experiences with 7 and 9,
        // give [5, 7, 9]. Only the saved-experience pass checks for duplicates.
        addExperienceDataList.map {
            val subCatId = it?.subCategory?.id
            if (subCatId != null) {
                uniqueIds.add(subCatId)
            }
        }

        // Add experience-saved IDs if not added
        experienceList.map {
            val expSubCatId = it.subCategoryId
            if (expSubCatId != null && !uniqueIds.contains(expSubCatId)) {
                uniqueIds.add(expSubCatId)
            }
        }

        // Create and show bottom sheet fragment
        subCategoryBottomSheet = ExpSubCategoryBottomSheet.getInstance(
            requestParams,
            categoryId,
            subCategoryId,
            categoryName,
            uniqueIds,

        )

        // The sheet is shown only when it is not already visible.
        if (!subCategoryBottomSheet.isVisible) {
            subCategoryBottomSheet.show(supportFragmentManager, ExpSubCategoryBottomSheet.TAG)
        }
    }


    private fun showCategoryBottomSheet() {
        // The sheet receives the cached categories and the current selection list, which
        // onCategoryClick and clearSelection later clear.
        categoryBottomSheet = ExpCategoryBottomSheet.getInstance(requestParams, councilCategories,selectedCategories)

        if (!categoryBottomSheet.isVisible) {
            categoryBottomSheet.show(supportFragmentManager, ExpCategoryBottomSheet.TAG)
        }
    }

    fun validateExperienceInfo(experienceList: ArrayList<ExperienceInfo>): Boolean {
        // An empty list is rejected in both modes, but the toast appears only outside edit mode.
        if (experienceList.isEmpty()) {
            if (!isEditMode) {
                AppUtils.toastError(this, getString(R.string.plz_select_values_in_all_fields))
            }
            return false
        }

        for (item in experienceList) {
            // A missing tenure is accepted; only an explicit 0 years and 0 months is rejected
            val isInvalid = item.categoryId == null || item.categoryId == 0 ||
                    item.subCategoryId == null || item.subCategoryId == 0 ||
                    (item.tenure == 0 && item.months == 0)

            if (isInvalid) {
                AppUtils.toastError(this, getString(R.string.plz_select_values_in_all_fields))
                return false
            }
        }
        return true
    }


    // Result from the profile category sheet. It makes sure a row exists, aims selectedPosition at
    // the last row (normally the placeholder), and reuses the category handler to fill it in. It
    // then forces the button on, because this counts as an edit.
    override fun onUpdateCategoryList(
        categoryList: ArrayList<CouncilCategory>,
    ) {
        if (addExperienceDataList.isEmpty()) {
            addExperienceDataList.add(AddExperienceData(null, null, "", ""))
        }
        selectedPosition = addExperienceDataList.size - 1
            onCategoryClick(categoryList)
        updateSubmitButton(true)
    }


    override fun onUpdateMonthTenure(month: String, position: Int) {
        if (position < experienceList.size) {
            // An empty month is stored as 0. A position past the saved list changes nothing but
            // still enables submit.
            experienceList[position].tenureInMonths = month.ifEmpty { "0" }.toInt()
        }
        updateSubmitButton(true)
    }

    override fun onUpdateYearTenure(year: String, position: Int) {
        // An empty year is ignored completely and does not change the button state.
        if (year.isNotEmpty()) {
            if (position < experienceList.size) {
                experienceList[position].tenureInYears =
                    year.toInt()
            }
            updateSubmitButton(true)
        }
    }

    override fun onViewClick(
        position: Int?,
        view: View?,
        actionType: Enum<*>?,
        userId: Int?
    ) {
        // The edit-section and category actions do the same thing: clear the sheet's selection,
        // show it under the tag "TAG3", then give it the cached categories.
        if (actionType ==AdapterBottomSheetOpen.EDITEXPERIENCESECTION){
            profileCategorySheet?.getSelectedList(null)
            profileCategorySheet?.show(
                supportFragmentManager,
                "TAG3"
            )
            profileCategorySheet?.setData(councilCategories)
        }else if(actionType ==AdapterBottomSheetOpen.CATEGORY){
            profileCategorySheet?.getSelectedList(null)
            profileCategorySheet?.show(
                supportFragmentManager,
                "TAG3"
            )
            profileCategorySheet?.setData(councilCategories)
        }


        if(actionType == PostActionType.SubCategory){
            // Adopts the edit adapter's list as experienceList so the later update at
            // selectedPosition reaches the row shown on screen. The ids collected below follow the
            // same rules as in onSubCategoryClick.
            val experiences=editExperienceAdapter.experienceList
            val experience = experiences[position!!]
            experienceList = editExperienceAdapter.experienceList

            val uniqueIds = ArrayList<Int>()
            addExperienceDataList.map {
                if (it != null && it.subCategory != null && it.subCategory?.id != null) {
                    uniqueIds.add(it.subCategory!!.id!!)
                }
            }

            experienceList.map {
                if (it.subCategoryId != null && !uniqueIds.contains(it.subCategoryId)) {
                    uniqueIds.add(it.subCategoryId!!)
                }
            }
            selectedPosition=position

            // The final true argument distinguishes this call from the add-flow call in
            // onSubCategoryClick, which leaves it out.
            subCategoryBottomSheet = ExpSubCategoryBottomSheet.getInstance(
                requestParams,
                experience.categoryId,
                experience.subCategoryId,
                experience.categoryName ?: "",
                uniqueIds,
                true
            )
            if (!subCategoryBottomSheet.isVisible) {
                subCategoryBottomSheet.show(supportFragmentManager, ExpSubCategoryBottomSheet.TAG)
            }
        }


    }

    // The position argument is not used. The update goes to selectedPosition, which the
    // sub-category branch of onViewClick set.
    override fun opUpdateSubCategory(
        updatedSubCategory: CouncilSubCategory,
        position: Int
    ) {
        experienceList[selectedPosition!!].subCategoryId = updatedSubCategory.id!!
        experienceList[selectedPosition!!].subCategoryName = updatedSubCategory.name!!
        editExperienceAdapter.setSubCategory(
            selectedPosition!!,
            updatedSubCategory.id!!,
            updatedSubCategory.name ?: ""
        )
        updateSubmitButton(true)
    }


// Loads the profile and, on success, takes its experiences as experienceList and hands them to the
// edit adapter. The stored isExperienceAdded flag becomes true or false depending on whether any
// experiences came back.
private fun fetchProfileDetails() {

        profileViewModel.profileData(requestParams)
        val data = profileViewModel.getProfileData()
        data.observe(this) {
            when (it?.status) {
                ApiResponse.Status.LOADING -> showProgress()
                ApiResponse.Status.ERROR -> {
                    hideProgress()
                    val code = it.error?.code
                    if (code == 500 || code == 400 || code == 401) {
                        AppUtils.toastError(this, it.error.message)
                    } else {
                        AppUtils.toastError(
                            this,
                            getString(R.string.internal_server_error)
                        )
                    }
                }


                ApiResponse.Status.SUCCESS -> {
                    hideProgress()
                    if (!it.data?.result?.experiences.isNullOrEmpty()) {
                        preferenceHelper.put("isExperienceAdded",true)
                        experienceList = it.data?.result?.experiences!!.toMutableList()
                        editExperienceAdapter.setData(experienceList)
                        // In edit mode, loaded experiences drop the last add row, so the two
                        // initial blank rows become one.
                        if (experienceList.isNotEmpty() && isEditMode) {
                            addExperienceDataList.removeAt(addExperienceDataList.size - 1)
                            addExperienceAdapter.notifyDataSetChanged()
                        }
                    }else{
                        preferenceHelper.put("isExperienceAdded",false)
                    }
                }

                else -> {
                    AppUtils.toastError(this, getString(R.string.something_went_wrong))
                }
            }
        }
    }

    // The button turns on when the first add row has a category, or when the caller reports an
    // edit. The first row is enough because the category handler moves all filled rows ahead of
    // the placeholder: [A, empty] enables it, while [empty, empty] enables it only when
    // isEditModified is true.
    private fun updateSubmitButton(isEditModified: Boolean) {
        val hasNewCategory = addExperienceDataList.isNotEmpty() &&
                addExperienceDataList[0]?.category != null

        if (hasNewCategory || isEditModified) {
            isSubmitEnabled = true
            binding.btnSubmit.isEnabled = true
            binding.btnSubmit.setBackgroundResource(R.drawable.button_rounded_corner_active)
        } else {
            isSubmitEnabled = false
            binding.btnSubmit.isEnabled = false
            binding.btnSubmit.setBackgroundResource(R.drawable.button_rounded_corner_inactive)
        }
    }



}
