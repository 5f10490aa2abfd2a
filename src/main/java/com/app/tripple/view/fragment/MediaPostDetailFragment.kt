/*
 * Shows one ripple post by id: on view setup it asks RippleViewModel for the post and fills the
 * media pager, author name, date, like and comment counts from the reply, while the PERFORM_ACTION
 * argument decides whether the bottom bar, user row and options icon are shown. Three LiveData
 * observers handle the fetch, like/unlike and delete replies. Like and unlike results change the
 * cached feed and the counts in place rather than fetching again, and a successful delete finishes
 * the host activity. Click handlers receive this fragment and the ripple id, and like results only
 * take effect once actionType holds "LIKE" or "UNLIKE".
 */
package com.app.tripple.view.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.ViewDataBinding
import com.app.tripple.R
import com.app.tripple.adapter.AdapterClickDispatcher
import com.app.tripple.adapter.PageIndexChangeListener
import com.app.tripple.adapter.RippleMediaAdapter
import com.app.tripple.databinding.FragmentMediaPostDetailBinding
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.ripple.DeletedRippleResponse
import com.app.tripple.model.response.ripple.Feed
import com.app.tripple.model.response.ripple.RippleActionResponse
import com.app.tripple.utility.AppConstants
import com.app.tripple.utility.AppUtils
import com.app.tripple.view.activities.FragmentActivity
import com.app.tripple.view.activities.HomeActivity
import com.app.tripple.view.activities.chat.VideoPlayerActivity
import com.app.tripple.view.base.BaseFragment
import com.app.tripple.view.fragment.otherProfile.OtherProfileReportBottomSheetFragment
import com.app.tripple.viewmodel.RippleViewModel
import app.ui.compose.ComposeUtils.Companion.showResponseError
import org.koin.androidx.viewmodel.ext.android.viewModel

class MediaPostDetailFragment : BaseFragment<FragmentMediaPostDetailBinding>(), PageIndexChangeListener {

    private val viewModel: RippleViewModel by viewModel()
    /**
     * Built once, when the fragment object is created, so every fetch from this instance sends the
     * token that was stored at that moment.
     */
    val requestParams = mapOf(
        "access_token" to preferenceHelper.get("access_token"),
        "language" to "en"
    )
    /**
     * Holds the last post from a successful fetch and is null until then. The like handlers change
     * it in place, so while it is null a like result starts its count from 0.
     */
    var feed: Feed? = null

    lateinit var viewBinding: FragmentMediaPostDetailBinding
    /**
     * Compared with "LIKE" and "UNLIKE" when an action reply arrives. It is read only behind an
     * isInitialized check, so an unset value matches neither branch and changes nothing.
     */
    lateinit var actionType: String

    /** The comments screen; the count it returns replaces the shown one. */
    val activityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { FragmentResultCallback(2, this).onActivityResult(it) }
    /**
     * Built in onViewsInitialized for the current ripple id, using the REPORT_POST_CATEGORY
     * constant.
     */
    internal var commentSheet: OtherProfileReportBottomSheetFragment?= null

    override fun getLayoutId(): Int {
        return R.layout.fragment_media_post_detail
    }

    companion object{
        /**
         * Both values go into the arguments bundle. A fragment created without it reads false and
         * ripple id 0 in onViewsInitialized.
         */
        fun newInstance(
            performAction: Boolean,
            rippleId:Int
        ): MediaPostDetailFragment {
            val fragment = MediaPostDetailFragment()
            val args = Bundle()
            args.putBoolean("PERFORM_ACTION", performAction)
            args.putInt("RIPPLE_ID", rippleId)
            fragment.arguments = args
            return fragment
        }
    }

    val rippleViewModel:RippleViewModel
        get() {
            return viewModel
        }

    /**
     * Fetches the ripple again one second after a result returns. With no result intent, id is
     * null and nothing runs; with an intent that lacks RIPPLE_ID, the fetch uses 0.
     */
    private val launcher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val id = result.data?.getIntExtra("RIPPLE_ID", 0)
        id?.let {
            Handler(Looper.getMainLooper()).postDelayed({
                rippleViewModel.fetchRipple(requestParams, it)
            }, 1000)

        }
    }
    @SuppressLint("SetTextI18n")
    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        this.viewBinding = binding as FragmentMediaPostDetailBinding
        // The same flag drives three views. The options icon becomes INVISIBLE rather than GONE,
        // so it keeps its space in the layout.
        val performAction = arguments?.getBoolean("PERFORM_ACTION",false) ?: false
        this.viewBinding.consBottom.visibility = if(performAction) View.VISIBLE else View.GONE
        this.viewBinding.llUserDetail.visibility = if(performAction) View.VISIBLE else View.GONE
        this.viewBinding.ivOption.visibility = if(performAction) View.VISIBLE else View.INVISIBLE
        // Before the first fetch returns, feed is null, the comparison with the stored user id is
        // false, and the border icon shows. The fetch observer sets the icon again from the real
        // data.
        var drawable = if (feed?.lastLikedByUserId == preferenceHelper["user_id",0])
            R.drawable.ic_post_liked_fill
        else R.drawable.ic_post_like_border
        this.viewBinding.ivLike.setImageResource(drawable)
        val rippleId = arguments?.getInt("RIPPLE_ID",0)?:0
        rippleViewModel.fetchRipple(requestParams,rippleId)
        commentSheet = OtherProfileReportBottomSheetFragment.getInstance(
            requestParams,
            preferenceHelper["user_id", 0],
            rippleId,
            AppConstants.REPORT_POST_CATEGORY,
            preferenceHelper
        )
        // LOADING shows progress and SUCCESS or ERROR hides it. A null response or status falls to
        // the else branch, which shows a toast without hiding progress.
        rippleViewModel.rippleResponse.observe(viewLifecycleOwner){
            when(it?.status){
                ApiResponse.Status.LOADING->(activity as FragmentActivity).showProgress()
                ApiResponse.Status.SUCCESS->{
                    (activity as FragmentActivity).hideProgress()
                    // A SUCCESS whose statusCode is not 200 only hides progress and leaves the
                    // screen unchanged.
                    if(it.data?.statusCode == 200){
                        it.data?.result?.let {it ->
                            feed = it
                            this.viewBinding.rv.adapter = RippleMediaAdapter(it.medias,this.viewBinding.rv,this)
                            // A missing first or last name becomes empty, so if both are null the
                            // text is a single space.
                            this.viewBinding.tvUserName.text = buildString {
                                append(it.firstName ?: "")
                                    .append(' ')
                                    .append(it.lastName ?: "")
                            }
                            this.viewBinding.tvDate.text = AppUtils.getFormattedTimeDate(it.createdDate)
                            this.viewBinding.tvLikeCount.text = it.totalLikes.toString()
                            this.viewBinding.tvCommentCount.text = it.totalComments.toString()
                            this.viewBinding.ivLike.setImageResource(if (it.lastLikedByUserId == preferenceHelper["user_id",0]) R.drawable.ic_post_liked_fill else R.drawable.ic_post_like_border)
                        }
                    }
                }
                ApiResponse.Status.ERROR->{
                    (activity as FragmentActivity).hideProgress()
                    // Only 400, 401 and 500 get the server's own message. Any other error code
                    // gets the generic internal-server-error toast.
                    if(it.error?.code == 500 || it.error?.code == 400 || it.error?.code == 401){
                        showResponseError(it,AppUtils,requireActivity())
                    }else
                        AppUtils.toastError(requireContext(),getString(R.string.internal_server_error))
                }
                else->AppUtils.toastError(requireActivity(),getString(R.string.something_went_wrong))
            }
        }

        rippleViewModel.rippleActionResponse.observe(viewLifecycleOwner){
            handleRippleActionResponse(it, if (::actionType.isInitialized) actionType else "")
        }

        rippleViewModel.rippleDeleteResponse.observe(viewLifecycleOwner){
            handleDeletedPostResponse(it)
        }

        this.viewBinding.ivCancel.setOnClickListener {
            activity?.finish()
        }
        // The trailing numbers pick the action inside the handlers: 0 for the comment label and 1
        // for the like icon, while the options icon goes to AdapterClickDispatcher with 14 and a
        // popup-menu theme.
        this.viewBinding.tvComment.setOnClickListener(MediaPostDetailClickHandler(this, rippleId, 0))
        this.viewBinding.ivLike.setOnClickListener(MediaPostDetailClickHandler(this, rippleId, 1))
        this.viewBinding.ivOption.setOnClickListener(AdapterClickDispatcher(this@MediaPostDetailFragment,ContextThemeWrapper(requireContext(),R.style.popupMenuStyle),rippleId,14))

    }

    private fun handleRippleActionResponse(response: ApiResponse<RippleActionResponse>?, action: String) {
        when(response?.status){
            ApiResponse.Status.LOADING->(activity as FragmentActivity).showProgress()
            ApiResponse.Status.SUCCESS->{
                (activity as FragmentActivity).hideProgress()
                if(response?.data?.statusCode == 200){
                    if(action == "LIKE") {
                        // Worked example: 4 likes become 5, which is stored on feed and shown.
                        // Storing the current user as lastLikedByUserId keeps the filled icon if
                        // the post is bound again.
                        var totalLikes = feed?.totalLikes?: 0
                        totalLikes += 1
                        feed?.totalLikes = totalLikes
                        feed?.lastLikedByUserId = preferenceHelper["user_id",0]
                        this.viewBinding.ivLike.setImageResource(R.drawable.ic_post_liked_fill)
                        this.viewBinding.tvLikeCount.text = totalLikes.toString()
                    }else if(action == "UNLIKE") {
                        var totalLikes = feed?.totalLikes?: 0
                        // The count never goes below zero, so an unlike at 0 keeps 0.
                        // lastLikedByUserId is reset to 0 so the post reads as not liked by this
                        // user.
                        if(totalLikes > 0) totalLikes -= 1
                        feed?.totalLikes = totalLikes
                        feed?.lastLikedByUserId = 0
                        this.viewBinding.ivLike.setImageResource(R.drawable.ic_post_like_border)
                        this.viewBinding.tvLikeCount.text = totalLikes.toString()
                    }
                }

            }
            ApiResponse.Status.ERROR->{
                (activity as FragmentActivity).hideProgress()
                // Like the fetch observer, only 400, 401 and 500 show the server's message; other
                // codes get a generic toast.
                val code = response?.error?.code
                if (code == 500 || code == 400 || code == 401) {
                    showResponseError(response,AppUtils,requireActivity())
                } else {
                    AppUtils.toastError(requireActivity(), getString(R.string.internal_server_error))
                }
            }
            else->AppUtils.toastError(requireActivity(),getString(R.string.something_went_wrong))

        }
    }

    /**
     * A delete with statusCode 200 closes the host activity. Errors other than 400, 401 or 500
     * only hide progress and show nothing.
     */
    private fun handleDeletedPostResponse(response: ApiResponse<DeletedRippleResponse>?) {
        when(response?.status){
            ApiResponse.Status.LOADING->(activity as FragmentActivity).showProgress()
            ApiResponse.Status.SUCCESS->{
                (activity as FragmentActivity).hideProgress()
                if(response?.data?.statusCode == 200){
                    activity?.finish()
                }

            }
            ApiResponse.Status.ERROR->{
                (activity as FragmentActivity).hideProgress()
                val code = response?.error?.code
                if(code == 500 || code == 400 || code == 401)
                    showResponseError(response,AppUtils,requireActivity())
            }
            else->AppUtils.toastError(requireContext(),getString(R.string.something_went_wrong))
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onPageChangeListener(index: Int) {
        // The index is shown exactly as the adapter passes it, with no offset. For example, index
        // 2 with 5 items gives "2/5". With no adapter the total reads 0.
        var server = this.viewBinding.rv.adapter?.itemCount ?: 0
        this.viewBinding.tvCount.text = "$index/$server"
    }

    /**
     * Hands the media URL and its content type to VideoPlayerActivity as the "videoUrl" and
     * "contentType" extras.
     */
    override fun onVideoClick(mediaUrl: String,contentType: Int) {
        startActivity(Intent(requireActivity(),VideoPlayerActivity::class.java).apply {
            putExtra("videoUrl",mediaUrl)
            putExtra("contentType",contentType)
        })
    }
}
