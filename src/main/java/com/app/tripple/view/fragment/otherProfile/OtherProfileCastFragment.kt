/*
 * Shows another user's cast entries in a vertical list, loaded through ProfileViewModel when the
 * fragment's views are set up. The observer registered in onViewsInitialized handles each response
 * state: it toggles the progress indicator, switches the empty-state view and fills the adapter.
 * The request is sent only after that observer is attached. Tapping an item calls back into
 * onUpdateCast, which opens the detail screen that matches the question type and passes on the
 * held userName and otherUserId.
 */
package com.app.tripple.view.fragment.otherProfile

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.compose.ComposeUtils
import com.app.tripple.R
import com.app.tripple.adapter.profile.mycast.MyCastAdapter
import com.app.tripple.databinding.FragmentOtherProfileCastBinding
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.profile.Cast
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.VerticalMarginItemDecoration
import com.app.tripple.view.activities.FragmentActivity
import com.app.tripple.view.base.BaseFragment
import com.app.tripple.view.fragment.profile.mycasts.MyCastMultiChoiceDescription
import com.app.tripple.view.fragment.profile.mycasts.MyCastSingleChoiceDescription
import com.app.tripple.view.fragment.profile.mycasts.MyCastTextualDescription
import com.app.tripple.viewmodel.ProfileViewModel
import java.util.Objects
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The other user's id comes in through the constructor and is used both in the list request and in
 * every detail screen opened from it.
 */
class OtherProfileCastFragment(private val otherUserId: Int) : BaseFragment<FragmentOtherProfileCastBinding>(),
    MyCastAdapter.CastType,
    View.OnClickListener {
    private lateinit var viewBinding: FragmentOtherProfileCastBinding
    private val profileViewModel by viewModel<ProfileViewModel>()
    private val castListData: ArrayList<Cast> by lazy { arrayListOf() }
    /**
     * The adapter is built lazily over the empty castListData list with the flag set to true, so
     * it is first created when onViewsInitialized attaches it to the list.
     */
    private val adapter: MyCastAdapter by lazy {
        MyCastAdapter(
            this@OtherProfileCastFragment, castListData, true,
        )
    }

    private var castListResponse: ArrayList<Cast>? = null
    private var lastPage = false

    /**
     * This keeps its default until setUserName is called, and onUpdateCast passes on whatever
     * value it holds at the time of the tap.
     */
    private var userName: String = ""
    private val baseParams =
        mapOf("access_token" to preferenceHelper.get("access_token"), "language" to "en")

    /**
     * Only page 1 with 25 items is requested, because page_no is never advanced in this fragment.
     */
    private val pageParams = hashMapOf("page_size" to 25, "page_no" to 1)

    override fun getLayoutId(): Int {
        return R.layout.fragment_other_profile_cast
    }

    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        viewBinding = binding as FragmentOtherProfileCastBinding
        viewBinding.rvCast.layoutManager = LinearLayoutManager(requireContext())
        viewBinding.rvCast.adapter = adapter
        viewBinding.rvCast.addItemDecoration(VerticalMarginItemDecoration(requireContext(),R.dimen._10sdp))
        // The observer is tied to viewLifecycleOwner, so it stops with the view, and it is
        // registered before the request below so it sees that request's states.
        profileViewModel.getCastListResponse().observe(viewLifecycleOwner) {
            when (it.status) {
                ApiResponse.Status.LOADING -> {
                    (activity as FragmentActivity).showProgress()
                }
                ApiResponse.Status.SUCCESS -> {
                    (activity as FragmentActivity).hideProgress()
                    val data = it.data?.result?.casts
                    // A null or empty result only shows the empty-state view and leaves the
                    // adapter's current items in place.
                    if (data.isNullOrEmpty()) {
                        viewBinding.noData.visibility = View.VISIBLE
                    } else {
                        viewBinding.noData.visibility = View.GONE
                        adapter.setData(data as ArrayList<Cast>)
                        castListResponse = data
                    }
                }
                ApiResponse.Status.ERROR -> {
                    (activity as FragmentActivity).hideProgress()
                    lastPage = true

                    // On error, the empty-state view shows only when the adapter holds no items
                    // yet, so a list from an earlier success stays visible.
                    if (adapter.itemCount > 0) viewBinding.noData.visibility = View.GONE
                    else viewBinding.noData.visibility = View.VISIBLE

                    // Server-side, bad-request and unauthorized errors get the response-specific handling
                    when (it.error?.code) {
                        // Only codes 500, 400 and 401 go to the response-specific display; a
                        // missing code or any other value falls through to the generic toast.
                        500, 400, 401 -> {
                            ComposeUtils.showResponseError(
                                it,
                                AppUtils,
                                requireActivity()
                            )
                        }
                        else -> {
                            AppUtils.toastError(
                                requireContext(),
                                getString(R.string.internal_server_error)
                            )
                        }
                    }
                }
                else -> {}
            }
        }

        // The current time, formatted as "yyyy-MM-dd HH:mm:ss", is the last argument, after two
        // nulls.
        val currentDate = AppUtils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
        // other_user_id is added to the same mutable map that holds page_size and page_no, so all
        // three go out together.
        pageParams["other_user_id"] = otherUserId
        profileViewModel.getCastListResponseDetails(
            baseParams, pageParams,
            null, null, currentDate
        )
    }

    /**
     * The !! on castData means a null item throws for every question type, before any replacement
     * happens.
     */
    override fun onUpdateCast(type: MyCastAdapter.QuestionType, castData: Cast?, position: Int) {
        when (type) {
            MyCastAdapter.QuestionType.TEXTUAL -> {
                replaceFragment(
                    MyCastTextualDescription.getInstance(
                        castData!!,
                        true,
                        userName,
                        otherUserId
                    )
                )
            }
            MyCastAdapter.QuestionType.SINGLE_CHOICE -> {
                replaceFragment(
                    MyCastSingleChoiceDescription.getInstance(
                        castData!!,
                        true,
                        userName,
                        otherUserId
                    )
                )
            }
            MyCastAdapter.QuestionType.MULTI_CHOICE -> {
                replaceFragment(
                    MyCastMultiChoiceDescription.getInstance(
                        castData!!,
                        true,
                        userName,
                        otherUserId
                    )
                )
                Objects.toString(castData)
            }
        }
    }

    /**
     * This should be called before the user taps an item, so that the detail screens get a name.
     */
    fun setUserName(userName: String) {
        this.userName = userName
    }

    override fun onClick(view: View?) {
    }
}
