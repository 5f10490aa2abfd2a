/*
 * Shows a bottom sheet that loads one page of sub-categories for a chosen category and passes the
 * user's pick back to the fragment that opened it. getInstance stores the header map and the
 * callback target in companion fields that every instance shares. selectCategoryId must also run
 * before the view is created. onCreateView then requests the list from the view model and fills
 * the adapter on a successful response. The adapter reports taps to onUpdateSubCategoryData, which
 * forwards the pick through the companion callback and restyles the upload text view.
 */
package com.app.tripple.view.fragment.profile.aboutNexperience

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.app.tripple.R
import com.app.tripple.adapter.profile.aboutNexperience.ProfileSubCategoryAdapter
import com.app.tripple.adapter.profile.aboutNexperience.UpdateSubCategoryData
import com.app.tripple.databinding.ProfileSubCategoryBottomsheetBinding
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.coe.CouncilSubCategory
import com.app.tripple.utility.AppUtils
import com.app.tripple.view.activities.FragmentActivity
import com.app.tripple.viewmodel.CouncilOfEldersViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.profile.listeners.ProfileSheetShowListener
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProfileSubCategoryBottomSheet : BottomSheetDialogFragment(), UpdateSubCategoryData {

    private var binding: ProfileSubCategoryBottomsheetBinding? = null
    /**
     * Stays null until selectCategoryId runs or the saved state restores it.
     */
    private var categoryId: Int? = null
    internal var adapter: ProfileSubCategoryAdapter? = null
    /**
     * Resolved lazily through Koin and scoped to this fragment.
     */
    private val councilViewModel: CouncilOfEldersViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        binding = ProfileSubCategoryBottomsheetBinding.inflate(inflater, container, false)

        // Passing this sheet as the UpdateSubCategoryData callback sends row selections to
        // onUpdateSubCategoryData.
        adapter = ProfileSubCategoryAdapter(this@ProfileSubCategoryBottomSheet, ArrayList())

        // Requests page 1 with 10 items. headerMap and categoryId must both be set before the view
        // is created, otherwise the non-null assertions throw. A sheet built again after a
        // configuration change reads categoryId back from its saved state.
        if (categoryId == null && savedInstanceState?.containsKey("categoryId") == true) {
            categoryId = savedInstanceState.getInt("categoryId")
        }
        // toMutableMap gives the view model its own copy of the shared headers.
        councilViewModel.councilSubCategory(headerMap!!.toMutableMap(), 1, 10, categoryId!!, "")
        // The view is the lifecycle owner, so this observer stays registered until the sheet's
        // view is destroyed.
        councilViewModel.councilSubCategoryResponse.observe(viewLifecycleOwner) { res ->
            when (res.status) {
                // Every branch that casts activity assumes the host is the app's FragmentActivity,
                // and any other host throws ClassCastException.
                ApiResponse.Status.LOADING -> {
                    (activity as FragmentActivity).showProgress()
                }
                ApiResponse.Status.SUCCESS -> {
                    if (adapter != null) {
                        adapter?.setData(res.data?.result?.list as ArrayList<CouncilSubCategory>)
                    }
                    (activity as FragmentActivity).hideProgress()
                }
                ApiResponse.Status.ERROR -> {
                    val code = res.error?.code
                    (activity as FragmentActivity).hideProgress()
                    // Codes 400, 401 and 500 show the server's message, or the generic string when
                    // it is missing; any other code always shows the generic string.
                    when (code) {
                        400 -> {
                            val errorMsg =
                                res.error?.message ?: getString(R.string.internal_server_error)
                            AppUtils.toastError(requireActivity(), errorMsg)
                        }
                        401 -> {
                            val errorMsg =
                                res.error?.message ?: getString(R.string.internal_server_error)
                            AppUtils.toastError(requireActivity(), errorMsg)
                        }
                        500 -> {
                            val errorMsg =
                                res.error?.message ?: getString(R.string.internal_server_error)
                            AppUtils.toastError(requireActivity(), errorMsg)
                        }
                        else -> {
                            AppUtils.toastError(
                                requireContext(), getString(R.string.internal_server_error)
                            )
                        }
                    }
                }
                else -> {
                    // Reached for any status other than LOADING, SUCCESS or ERROR.
                    AppUtils.toastError(requireContext(), getString(R.string.internal_server_error))
                }
            }
        }
        return binding?.root
    }

    override fun getTheme(): Int {
        return R.style.BaseBottomSheetDialogForPicture
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The id is written only when set, which is why the restore checks containsKey.
        categoryId?.let { outState.putInt("categoryId", it) }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // theme here is the style returned by getTheme.
        val bottomSheetDialog: Dialog = BottomSheetDialog(requireContext(), theme)
        bottomSheetDialog.setOnShowListener(ProfileSheetShowListener(this, 1))
        return bottomSheetDialog
    }

    override fun onUpdateSubCategoryData(selectedSubCategory: CouncilSubCategory, position: Int) {
        // Does nothing when no callback was registered through getInstance.
        updateFromSubCategory?.opUpdateSubCategory(selectedSubCategory, position)
        AppUtils.btnTextViewActiveStyle(requireContext(), binding?.tvUploadAlbum)
    }

    /**
     * onCreateView reads the id straight away, so this must be called before the sheet is shown.
     */
    fun selectCategoryId(categoryIdResponse: Int){
        categoryId = categoryIdResponse
    }

    companion object {

        /**
         * These are shared by every sheet instance, so a later getInstance call replaces them for
         * any sheet that is still open.
         */
        var headerMap: Map<String, String>? = null
        var updateFromSubCategory: UpdateFromSubCategoryBottomSheet? = null

        /**
         * Stores the headers and the callback fragment, then returns a fresh sheet that still
         * needs selectCategoryId.
         */
        fun getInstance(
            headerMap: Map<String, String>, context: ProfileAddExperienceFragment,
        ): ProfileSubCategoryBottomSheet {
            this.headerMap = headerMap
            this.updateFromSubCategory = context
            return ProfileSubCategoryBottomSheet()
        }
    }
}
