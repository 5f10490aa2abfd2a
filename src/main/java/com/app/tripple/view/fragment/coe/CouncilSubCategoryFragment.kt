/*
 * Lists the subcategories of one council category passed in the fragment arguments, and lets the
 * user follow, unfollow, open or delete each one. onViewsInitialized reads the category, binds the
 * adapter to subcategoryList and sends one list request. It then observes four view-model
 * responses, and each successful response edits subcategoryList in place and notifies the adapter.
 * onViewClick stores selectedPosition and actionType before it sends a follow or delete request,
 * because the follow and delete observers read those fields when the result arrives.
 */
package com.app.tripple.view.fragment.coe

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import app.subcategory.CouncilSubCategoryClickListener
import app.ui.compose.ComposeUtils
import com.app.tripple.R
import com.app.tripple.adapter.CouncilSubCategoryAdapter
import com.app.tripple.databinding.FragmentCouncilSubCategoryBinding
import com.app.tripple.listeners.GetTextListener
import com.app.tripple.listeners.ViewClickListener
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.request.CouncilFollowSubCategoryRequest
import com.app.tripple.model.response.coe.CouncilCategory
import com.app.tripple.model.response.coe.CouncilMyCouncilCategory
import com.app.tripple.model.response.coe.CouncilMyCouncilSubCategory
import com.app.tripple.model.response.coe.CouncilSubCategory
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.CouncilSubCategoryActionType
import com.app.tripple.utility.DialogUtils
import com.app.tripple.utility.TargetScreen
import com.app.tripple.utility.mixpanel.MixPanelConstant
import com.app.tripple.utility.mixpanel.MixPanelUtility
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.base.BaseFragment
import com.app.tripple.viewmodel.CouncilOfEldersViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class CouncilSubCategoryFragment : BaseFragment<FragmentCouncilSubCategoryBinding>(),
    ViewClickListener, GetTextListener {

    companion object {
        const val INITIAL_VALUE = 0
    }

    lateinit var viewBinding: FragmentCouncilSubCategoryBinding

    lateinit var adapter: CouncilSubCategoryAdapter

    lateinit var layoutManager: LinearLayoutManager

    var category: CouncilCategory? = null

    val viewModel by viewModel<CouncilOfEldersViewModel>()

    /**
     * Built once, when the fragment instance is created, so the stored access token is captured at
     * that moment. The same map is passed to every request this fragment sends.
     */
    val params = mutableMapOf(
        "access_token" to preferenceHelper.get("access_token"),
        "language" to "en",
    )

    /**
     * The adapter receives this same list object, so every add, remove or clear here must be
     * followed by a matching notify call on the adapter.
     */
    internal val subcategoryList: ArrayList<CouncilSubCategory> = ArrayList<CouncilSubCategory>()

    /**
     * Only read in the shown code, never changed, so it stays 1. At page 1 each successful list
     * response replaces the rows instead of appending to them.
     */
    var page: Int = 1

    private var isLoading = false

    private var isLastPage = false

    /**
     * -1 means no row is chosen. onViewClick sets it, the follow and delete observers use it to
     * find the row, and only the delete observer checks it against -1.
     */
    var selectedPosition = -1

    /**
     * Kept so the follow observer knows whether to mark the row as followed or unfollowed once the
     * server answers.
     */
    var actionType: CouncilSubCategoryActionType = CouncilSubCategoryActionType.UNFOLLOW

    @SuppressLint("NotifyDataSetChanged")
    val activityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Handle Result Here
            if (activity != null) {
                // Only RESULT_OK is handled, by redrawing every row from subcategoryList. Any
                // other result code is ignored, and the activity null check skips the work when
                // the fragment is detached.
                when (it!!.resultCode) {
                    Activity.RESULT_OK -> {
                        try {
                            requireActivity().intent.let { data ->
                                adapter.notifyDataSetChanged()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }

    override fun getLayoutId(): Int {
        return R.layout.fragment_council_sub_category
    }

    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        viewBinding = binding as FragmentCouncilSubCategoryBinding

        // If this argument is missing, the title stays empty and the category!! in the list
        // request below throws.
        category = arguments?.getSerializable("OBJECT") as CouncilCategory?

        viewBinding.tvTitle.text = category?.name

        viewBinding.ivBack.setOnClickListener(
            CouncilSubCategoryClickListener(
                this,
                0
            )
        )

        viewBinding.ivSearch.setOnClickListener(
            CouncilSubCategoryClickListener(
                this,
                1
            )
        )

        viewBinding.ivCoe.setOnClickListener(
            CouncilSubCategoryClickListener(
                this,
                2
            )
        )

        // The fragment is passed as the adapter's ViewClickListener, so row taps arrive in
        // onViewClick. The user id comes from preferences and falls back to -1.
        adapter = CouncilSubCategoryAdapter(
            subcategoryList, this@CouncilSubCategoryFragment,
            currentUserId = preferenceHelper.get("user_id", -1)
        )

        layoutManager = LinearLayoutManager(requireContext())

        viewBinding.rvSubCategory.layoutManager = layoutManager
        viewBinding.rvSubCategory.adapter = adapter

        // Sent once per view creation, with the current page and the selected category's id.
        viewModel.councilSubCategory(params, page, 1000, category!!.id, "")

        // The fragment's view is the lifecycle owner, so this observer stays registered until
        // this fragment's view is destroyed.
        viewModel.councilSubCategoryResponse.observe(viewLifecycleOwner) {
            when (it.status) {
                ApiResponse.Status.LOADING -> {
                    isLoading = true
                    (activity as BaseActivity<*>).showProgress()
                }
                ApiResponse.Status.SUCCESS -> {
                    (activity as BaseActivity<*>).hideProgress()
                    isLoading = false
                    val data = it.data?.result?.list
                    val size = data?.size ?: 0
                    // Example: with page 1 and an empty result, the empty view shows, the list is
                    // left as it was, and isLastPage becomes true. With 25 items, the list is
                    // cleared and refilled, and the empty view is hidden.
                    viewBinding.consEmptyResult.visibility =
                        if (size == 0 && page == 1) View.VISIBLE else View.GONE
                    if (size != 0) {
                        if (page == 1) subcategoryList.clear()
                        subcategoryList.addAll(data!!)
                        // The notify call is posted to the RecyclerView, so it runs after the
                        // current layout pass.
                        viewBinding.rvSubCategory.post {
                            adapter.notifyDataSetChanged()
                        }
                    }
                    // A response with fewer than 10 items marks the end of the data.
                    if (size < 10) {
                        isLastPage = true
                    }
                }
                ApiResponse.Status.ERROR -> {
                    (activity as BaseActivity<*>).hideProgress()
                    isLastPage = true
                    isLoading = false
                    // The 500, 400 and 401 codes go through the shared response-error display. Any
                    // other code, or a missing error, shows the generic toast.
                    when (it.error?.code) {
                        500, 400, 401 -> {
                            ComposeUtils.showResponseError(it, AppUtils, requireActivity())
                        }
                        else -> {
                            AppUtils.toastError(
                                requireContext(),
                                getString(R.string.internal_server_error)
                            )
                        }
                    }
                }
                else -> {
                    AppUtils.toastError(requireContext(), getString(R.string.internal_server_error))
                }
            }
        }

        viewModel.councilAddSubCategoryResponse.observe(viewLifecycleOwner) {
            when (it.status) {
                ApiResponse.Status.LOADING -> {
                    (activity as BaseActivity<*>).showProgress()
                }
                ApiResponse.Status.SUCCESS -> {
                    (activity as BaseActivity<*>).hideProgress()
                    // Relies on the response holding at least one item; a null list throws here,
                    // and so does an empty one.
                    val data = it.data?.result?.list?.get(0)!!

                    // The new row uses the returned id and name, with 0 and the stored user id (-1
                    // if absent), so it can be shown without fetching the list again.
                    val data1 = CouncilSubCategory(
                        data.id,
                        data.subCategoryName,
                        0,
                        preferenceHelper.get("user_id", -1)
                    )

                    // The new row goes at the last visible position. Example: if rows 0 to 5 are
                    // visible, it lands at index 5 and the old row 5 moves to 6. The position is
                    // -1 when no row is visible, and then it is replaced by 0.
                    var visibleItemIndex = layoutManager.findLastVisibleItemPosition()
                    visibleItemIndex = if(visibleItemIndex != -1) visibleItemIndex else 0
                    subcategoryList.add(visibleItemIndex , data1)
                    adapter.notifyItemInserted(visibleItemIndex)

                }
                ApiResponse.Status.ERROR -> {
                    (activity as BaseActivity<*>).hideProgress()
                    when (it.error?.code) {
                        500, 400, 401 -> {
                            ComposeUtils.showResponseError(it, AppUtils, requireActivity())
                        }
                        else -> {
                            AppUtils.toastError(
                                requireContext(),
                                getString(R.string.internal_server_error)
                            )
                        }
                    }
                }
                else -> {
                    AppUtils.toastError(requireContext(), getString(R.string.internal_server_error))
                }
            }
        }

        viewModel.councilFollowSubCategoryResponse.observe(viewLifecycleOwner) {
            when (it.status) {
                ApiResponse.Status.LOADING -> {
                    (activity as BaseActivity<*>).showProgress()
                }
                ApiResponse.Status.SUCCESS -> {
                    (activity as BaseActivity<*>).hideProgress()

                    // FOLLOW sets the row to 1 and UNFOLLOW sets it to 0, on the row chosen in
                    // onViewClick. Only that single row is redrawn.
                    subcategoryList[selectedPosition].isFollow =
                        if (actionType == CouncilSubCategoryActionType.FOLLOW) 1 else 0
                    adapter.notifyItemChanged(selectedPosition)
                }
                ApiResponse.Status.ERROR -> {
                    (activity as BaseActivity<*>).hideProgress()
                    // A failed follow request also marks the list as finished, the same as a
                    // failed list load.
                    isLastPage = true
                    when (it.error?.code) {
                        500, 400, 401 -> {
                            ComposeUtils.showResponseError(it, AppUtils, requireActivity())
                        }
                        else -> {
                            AppUtils.toastError(
                                requireContext(),
                                getString(R.string.internal_server_error)
                            )
                        }
                    }
                }
                else -> {
                    AppUtils.toastError(requireContext(), getString(R.string.internal_server_error))
                }
            }
        }

        viewModel.deleteSubCategoryResponse.observe(viewLifecycleOwner) {
            when (it.status) {
                ApiResponse.Status.LOADING -> {
                    (activity as BaseActivity<*>).showProgress()
                }
                ApiResponse.Status.SUCCESS -> {
                    (activity as BaseActivity<*>).hideProgress()
                    // The row is removed only when the server reports success and a row was
                    // chosen.
                    if (it.data?.status == true && selectedPosition != -1) {
                        subcategoryList.removeAt(selectedPosition)
                        adapter.notifyItemRemoved(selectedPosition)
                    }
                }
                ApiResponse.Status.ERROR -> {
                    (activity as BaseActivity<*>).hideProgress()
                    when (it.error?.code) {
                        500, 400, 401 -> {
                            ComposeUtils.showResponseError(it, AppUtils, requireActivity())
                        }
                        else -> {
                            AppUtils.toastError(
                                requireContext(),
                                getString(R.string.internal_server_error)
                            )
                        }
                    }
                }
                else -> {
                    AppUtils.toastError(requireContext(), getString(R.string.internal_server_error))
                }
            }
        }

        MixPanelUtility.screenCaptureEvent(MixPanelConstant.COUNCIL_SUB_CATEGORY)
    }

    /**
     * Called by the adapter for row actions. position must not be null, and actionType must be a
     * CouncilSubCategoryActionType, or the cast below throws.
     */
    override fun onViewClick(
        position: Int?,
        view: View?,
        actionType: Enum<*>?,
        userId: Int?
    ) {
        this.selectedPosition = position!!
        this.actionType = actionType as CouncilSubCategoryActionType
        when (actionType) {
            CouncilSubCategoryActionType.FOLLOW,
            CouncilSubCategoryActionType.UNFOLLOW -> {
                // The flag is "1" to follow and "0" to unfollow. The answer is handled by the
                // councilFollowSubCategoryResponse observer.
                val request = CouncilFollowSubCategoryRequest(
                    subcategoryList[position].id,
                    if (this.actionType == CouncilSubCategoryActionType.FOLLOW) "1" else "0"
                )
                viewModel.councilFollowSubCategory(params, request)
            }
            // Wraps the current category and the tapped subcategory as serializable arguments and
            // pushes SubCategoryDetailFragment. This needs the host activity to be a CoeActivity.
            CouncilSubCategoryActionType.SubCategoryDetail -> {

                val data = CouncilMyCouncilCategory(
                    category?.id, category?.name, null
                )

                subcategoryList[selectedPosition].apply {
                    val data2 = CouncilMyCouncilSubCategory(
                        id,
                        name
                    )

                    val bundle = Bundle()
                    bundle.putString("TO", TargetScreen.SubCategoryDetail.toString())
                    bundle.putSerializable("CATEGORY", data)
                    bundle.putSerializable("SUB_CATEGORY", data2)
                    val subCategoryDetailFragment = SubCategoryDetailFragment()
                    subCategoryDetailFragment.arguments = bundle

                    (activity as CoeActivity).addFragment(subCategoryDetailFragment)
                }
            }
            CouncilSubCategoryActionType.DeleteSubCategory -> {
                // The subcategory's name is filled into the subtitle template.
                val msg = getString(R.string.delete_sub_category_subtitle).format(
                    subcategoryList[position].name
                )
                // The delete request is sent only when the user confirms. Its result is handled by
                // the deleteSubCategoryResponse observer, which removes the row at
                // selectedPosition.
                DialogUtils.showDialog(
                    context = requireContext(),
                    title = getString(R.string.delete_sub_category),
                    message = msg,
                    actionDone = {
                        viewModel.councilDeleteSubcategory(params, subcategoryList[position].id)
                    },
                    positiveBtnText = getString(R.string.delete),
                    negativeBtnText = getString(R.string.cancel)
                )
            }
            else -> {
            }
        }
    }

    /**
     * Present to satisfy GetTextListener. Every call is ignored.
     */
    override fun onGetText(text: String?, actionType: Enum<*>?) {

    }
}
