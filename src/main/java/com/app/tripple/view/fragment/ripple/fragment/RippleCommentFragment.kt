/*
 * Shows the comments of one ripple post and lets the user add, reply to and delete comments and
 * replies, with @mention suggestions drawn from a friends search. onCreate reads the post id, feed
 * type and entry mode from the arguments. onViewsInitialized builds the list adapter, attaches
 * CommentTextWatcher and the LiveData observers, and starts the first fetch. Each request goes
 * through RippleViewModel or AddFamilyMemberViewModel, and its responses come back through the
 * small handler classes into the handle methods, which update the adapter and the input. Adapter
 * callbacks store their target (comment id, row indices, isDeleting) in fields before sending a
 * request, and the matching handler reads those fields when the response arrives.
 */
package com.app.tripple.view.fragment.ripple.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.R
import com.app.tripple.adapter.TagAdapter
import com.app.tripple.databinding.FragmentRippleCommentBinding
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.request.ReplyDelete
import com.app.tripple.model.request.RippleActionRequest
import com.app.tripple.model.request.Tag
import com.app.tripple.model.response.UserTag
import com.app.tripple.model.response.profile.FriendsResponse
import com.app.tripple.model.response.profile.FriendsResult
import com.app.tripple.model.response.ripple.Comment
import com.app.tripple.model.response.ripple.CommentResponse
import com.app.tripple.model.response.ripple.ReplyCommentResponse
import com.app.tripple.model.response.ripple.ReplyCommentResponseItem
import com.app.tripple.model.response.ripple.RippleActionResponse
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.mixpanel.MixPanelConstant
import com.app.tripple.utility.mixpanel.MixPanelUtility
import com.app.tripple.view.activities.FragmentActivity
import com.app.tripple.view.activities.chat.LayoutListener
import com.app.tripple.view.base.BaseFragment
import com.app.tripple.view.fragment.ripple.adapter.RippleCommentAdapter
import com.app.tripple.viewmodel.AddFamilyMemberViewModel
import com.app.tripple.viewmodel.RippleViewModel
import app.dispatch.RippleCommentItemClickListener
import app.ui.touch.DrawableEndTouchListener
import com.google.gson.Gson
import org.koin.androidx.viewmodel.ext.android.viewModel

class RippleCommentFragment : BaseFragment<FragmentRippleCommentBinding>(),
    RippleCommentAdapter.CommentListener {
    /**
     * Created in onViewsInitialized. Code that can run outside that flow checks isInitialized
     * first, while the response handlers assume the adapter exists.
     */
    private lateinit var commentAdapter: RippleCommentAdapter
    /**
     * Set from the argument of onViewsInitialized. CommentTextWatcher and the response handlers
     * reach the views through this field, so they must not run before that call.
     */
    lateinit var binding: FragmentRippleCommentBinding
    /**
     * Adapter row chosen for a reply, or -1 for none. resetReplyState and the close button redraw
     * this row before setting it back to -1.
     */
    var selectedPosition = -1
    /**
     * Row whose reply list was last requested by showCommentReplyList; the reply-list handler
     * inserts the fetched replies at this row.
     */
    private var expandedCommentPosition: Int = -1
    /**
     * Comment being replied to. It starts at DEFAULT_VALUE (0), while leaving reply mode sets it
     * to -1.
     */
    var commentId = DEFAULT_VALUE
    /**
     * Reply being answered. Only onShowReplyReplyComment sets it, and it is passed to the
     * adapter's updateViewReply.
     */
    private var replyId = DEFAULT_VALUE
    /**
     * Author of the comment or reply being answered; a null id from the adapter becomes 0.
     */
    var userId = DEFAULT_VALUE
    /**
     * Row of the parent comment that a new or deleted reply belongs to, used by the reply and
     * reply-delete handlers.
     */
    private var replyCommentIndex = -1
    /**
     * Position of the reply inside its parent comment, read by deleteReplyFromComment after a
     * successful delete.
     */
    private var replyPosition = -1

    /**
     * Access token and language sent with every view model request here. The map is built when the
     * fragment is constructed, so the token is the value stored at that moment.
     */
    val queryParams: MutableMap<String, String> = mutableMapOf(
        "access_token" to preferenceHelper.get("access_token"),
        "language" to "en"
    )

    val rippleViewModel by viewModel<RippleViewModel>()

    /**
     * Filled with Comment objects by a list fetch and with a new comment id after an add. Only its
     * size is read, as the comment count.
     */
    private val commentIds = arrayListOf<Any?>()

    var isRefreshing = false
    var postId: Int? = 0
    private var fromCommentType: Int = 0
    private var feedType: String = ""
    /**
     * True between a delete request and its response. handleRippleActionResponse uses it to treat
     * a success as a delete rather than an add, and it is cleared on success and on ERROR.
     */
    var isDeleting = false
    /**
     * Row of the comment whose delete was requested; it is removed from the adapter on success and
     * redrawn on error.
     */
    private var commentPosition: Int = -1

    private val friendsViewModel by viewModel<AddFamilyMemberViewModel>()
    /**
     * Index just past the '@' of the mention under the cursor, set by CommentTextWatcher.
     */
    internal var mentionStart = 0
    /**
     * Trimmed text of the input, kept current by CommentTextWatcher and checked against
     * taggedUsers in updateTagging.
     */
    internal var currentText = ""
    /**
     * Always reset to 1 before a friends search, so only the first page of results is requested.
     */
    private var pageNo = 1
    private val friends = arrayListOf<FriendsResult>()
    /**
     * friendNames, friendProfilePics and friendIds are refilled together from friends in one loop,
     * so the same index in each list refers to the same friend.
     */
    private val friendNames = ArrayList<String>()
    private val friendProfilePics = ArrayList<String>()
    val friendIds = ArrayList<String>()
    var searchText = ""
    var draftText = ""
    /**
     * Users tagged in the current text; updateTagging drops entries whose name no longer appears
     * in it.
     */
    val taggedUsers = arrayListOf<UserTag>()
    /**
     * Replaced by a new instance on each non-empty friends response and set as both the dropdown
     * adapter and the mention adapter.
     */
    lateinit var tagAdapter: TagAdapter


    override fun getLayoutId(): Int {
        return R.layout.fragment_ripple_comment
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    /**
     * Missing arguments fall back to 0 or an empty feed type. The feed type picks which suggestion
     * chips appear, and FROM_COMMENT_TYPE 1 opens the keyboard on entry.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            feedType = it.getString("FEED_TYPE") ?: ""
            postId = it.getInt("POST_ID", 0)
            fromCommentType = it.getInt("FROM_COMMENT_TYPE", 0)
            it.getInt("POST_POSITION", 0)
            totalComments = it.getInt("TOTAL_COMMENTS", 0)
        }
    }

    /**
     * Hands the bundle to the adapter so it can store its own state; skipped when the adapter has
     * not been built.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (::commentAdapter.isInitialized) {
            commentAdapter.saveStates(outState)
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (::commentAdapter.isInitialized) {
            commentAdapter.restoreStates(savedInstanceState)
        }
    }

    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        this.binding = binding as FragmentRippleCommentBinding

        this.binding.civProfilePic.setImageValues(
            preferenceHelper.get("profile_pic_path"),
            preferenceHelper.get("user_id", 0),
            preferenceHelper.get("first_name"),
            preferenceHelper.get("last_name"),
            preferenceHelper.get("isDeceased"),
            isProfile = true
        )

        val layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        this.binding.rcvComment.layoutManager = layoutManager

        // Starts with an empty list; rows arrive through addData when a fetch succeeds. The
        // current user id comes from preferences.
        commentAdapter = RippleCommentAdapter(
            ArrayList<Comment>(),
            this,
            this.binding.rcvComment,
            preferenceHelper.get("user_id", 0)
        )
        this.binding.rcvComment.adapter = commentAdapter

        this.binding.ivBack.setOnClickListener {
            requireActivity().onBackPressed()
        }

        // Chips fill the input with a phrase. Any feed type other than BIRTHDAY gets the
        // condolence phrases, though the chips are only shown for BIRTHDAY and DECEASED.
        this.binding.txtSuggestionOne.setOnClickListener {
            if (feedType == "BIRTHDAY") {
                getString(R.string.happy_birthday)
            } else {
                getString(R.string.my_deepest_condolonces)
            }.let {
                this.binding.autoMultiText.setText(it)
            }
        }

        this.binding.txtSuggestionTwo.setOnClickListener {
            if (feedType == "BIRTHDAY") {
                getString(R.string.may_all_your_wishes_comes_true)
            } else {
                getString(R.string.sending_love_prayers)
            }.let {
                this.binding.autoMultiText.setText(it)
            }
        }

        // Leaves reply mode with the same steps as resetReplyState.
        this.binding.imgCloseReply.setOnClickListener {
            this.binding.layoutReplyComment.visibility = View.GONE
            if (::commentAdapter.isInitialized) {
                commentAdapter.notifyItem(selectedPosition)
            }
            selectedPosition = -1
            commentId = -1
            replyId = -1
            userId = -1
            AppUtils.hideKeyboard(requireActivity())
        }


        // Runs after the adapter exists, since handleCommentListResponse writes to commentAdapter.
        fetchComments()


        this.binding.autoMultiText.apply {
            setMentionEnabled(true)
            setHashtagEnabled(false)
            setMentionColor(Color.BLUE)
            // The watcher receives the fragment so it can set mentionStart and currentText and
            // call displayFriendList, doComment and updateTagging.
            addTextChangedListener(CommentTextWatcher(this@RippleCommentFragment))
            setOnItemClickListener(RippleCommentItemClickListener(this@RippleCommentFragment))
        }

        friendsViewModel.apply {
            // The view is the lifecycle owner here, so this observer stays registered for as
            // long as the view lives.
            friendsData.observe(viewLifecycleOwner, FriendsResponseHandler(this@RippleCommentFragment))
        }


        // These observers use the fragment, not viewLifecycleOwner, as lifecycle owner, so they
        // follow the fragment's lifecycle rather than the view's.
        rippleViewModel.apply {
            rippleActionResponse.observe(this@RippleCommentFragment, RippleActionResponseHandler(
                this@RippleCommentFragment
            ))
            commentReplyListResponse.observe(this@RippleCommentFragment, ReplyCommentListResponseHandler(
                this@RippleCommentFragment
            ))
            commentReplyResponse.observe(this@RippleCommentFragment, ReplyCommentResponseHandler(
                this@RippleCommentFragment
            ))
            replyDeleteAction.observe(this@RippleCommentFragment, ReplyDeleteResponseHandler(
                this@RippleCommentFragment
            ))
        }

        this.binding.rcvComment.let { recyclerView ->
            recyclerView.viewTreeObserver.addOnGlobalLayoutListener(LayoutListener(recyclerView, 2, this))
        }

        // The bottom comment bar and suggestion chips show only for BIRTHDAY and DECEASED feeds.
        // For other feeds the bar stays hidden until a reply is started, because the reply
        // callbacks make it visible.
        if (feedType == "BIRTHDAY") {
            this.binding.let { binding ->
                binding.layoutBottomComment.visibility = View.VISIBLE
                binding.layoutAutoSuggestion.visibility = View.VISIBLE
                binding.txtSuggestionOne.text = getString(R.string.happy_birthday)
                binding.txtSuggestionTwo.text = getString(R.string.may_all_your_wishes_comes_true)
            }
        } else if (feedType == "DECEASED") {
            this.binding.let { binding ->
                binding.layoutBottomComment.visibility = View.VISIBLE
                binding.layoutAutoSuggestion.visibility = View.VISIBLE
                binding.txtSuggestionOne.text = getString(R.string.my_deepest_condolonces)
                binding.txtSuggestionTwo.text = getString(R.string.sending_love_prayers)
            }
        } else {
            this.binding.layoutBottomComment.visibility = View.GONE
            this.binding.layoutAutoSuggestion.visibility = View.GONE
        }

        // FROM_COMMENT_TYPE 1 focuses the input and forces the soft keyboard open; any other value
        // hides it.
        if (fromCommentType == 1) {
            this.binding.let { binding ->
                binding.autoMultiText.requestFocus()
                activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
                val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(binding.autoMultiText, InputMethodManager.SHOW_FORCED)
            }
        } else {
            AppUtils.hideKeyboard(requireActivity())
        }
    }

    /**
     * Always requests page 1 with up to 100 comments for the current post, so each call reloads
     * the list from the top. postId must be non-null here, or the !! throws.
     */
    private fun fetchComments() {
        val queryParams: Map<String, Int> = mapOf(
            "page_no" to 1,
            "page_size" to 100,
            "ripple_id" to postId!!
        )

        // The local map shadows the field: this.queryParams carries the token and language, and
        // the local one carries the paging and ripple id.
        rippleViewModel.rippleComment(this.queryParams, queryParams)
        // Observed once; a later fetch (after a comment is added) reuses the same observer.
        if (!rippleViewModel.rippleCommentList.hasObservers()) {
            rippleViewModel.rippleCommentList.observe(this) { response ->
                handleCommentListResponse(response)
            }
        }
    }

    /**
     * Leaves reply mode: hides the reply banner, redraws the selected row, sets the reply targets
     * to -1 and hides the keyboard. It is called after a reply is sent or deleted and after a new
     * comment is added.
     */
    fun resetReplyState() {
        binding.layoutReplyComment.visibility = View.GONE
        if (::commentAdapter.isInitialized) {
            commentAdapter.notifyItem(selectedPosition)
        }
        selectedPosition = -1
        commentId = -1
        replyId = -1
        userId = -1
        AppUtils.hideKeyboard(requireActivity())
    }

    /**
     * Routes comment list emissions; a null response falls to the else branch and shows the
     * generic error toast.
     */
    private fun handleCommentListResponse(response: ApiResponse<CommentResponse>?) {
        when (response?.status) {
            ApiResponse.Status.LOADING -> {
                (activity as FragmentActivity).showProgress()
            }
            ApiResponse.Status.SUCCESS -> {
                (activity as FragmentActivity).hideProgress()
                response.data?.let { data ->
                    if (data.statusCode == 200) {
                        // On a 200 the count is rebuilt from scratch. An empty list leaves
                        // commentIds empty but changes neither totalComments nor the adapter.
                        commentIds.clear()
                        val comments = data.result?.comments
                        if (!comments.isNullOrEmpty()) {
                            commentAdapter.addData(comments)
                            commentIds.addAll(comments)
                            totalComments = commentIds.size
                            BaseFragment.totalComments = totalComments
                            // The count is returned to the calling activity as COUNT. For example,
                            // 5 comments give COUNT 5, and the list then scrolls to row itemCount
                            // - 1.
                            val resultIntent = Intent().apply {
                                putExtra("COUNT", commentIds.size)
                            }
                            activity?.setResult(Activity.RESULT_OK, resultIntent)
                            updateNoCommentVisibility()
                            // Scroll to the last item
                            val rcv = binding.rcvComment
                            val adapter = rcv.adapter
                            if (adapter != null && adapter.itemCount > 0) {
                                rcv.scrollToPosition(adapter.itemCount - 1)
                            }
                        }
                        // Runs for empty lists too, so the no-comment label appears when the
                        // adapter holds nothing.
                        updateNoCommentVisibility()
                    }
                }
            }
            ApiResponse.Status.ERROR -> {
                (activity as FragmentActivity).hideProgress()
                updateNoCommentVisibility()
                // A missing error code counts as 400, so the server message is shown, or the
                // generic one when it is absent. Codes other than 400, 401 and 500 always get the
                // generic message.
                val code = response.error?.code ?: 400
                when (code) {
                    400, 401, 500 -> {
                        val msg = response.error?.message ?: getString(R.string.internal_server_error)
                        AppUtils.toastError(requireActivity(), msg)
                    }
                    else -> {
                        AppUtils.toastError(requireContext(), getString(R.string.internal_server_error))
                    }
                }
            }
            else -> {
                updateNoCommentVisibility()
                AppUtils.toastError(requireActivity(), getString(R.string.something_went_wrong))
            }
        }
    }

    /**
     * Each handler class only forwards its emission to the matching handle method of the fragment
     * it was given.
     */
    inner class FriendsResponseHandler (private val fragment : RippleCommentFragment) : Function1<ApiResponse<FriendsResponse>, Unit> {
        override fun invoke(response: ApiResponse<FriendsResponse>) {
            fragment.handleUserListResponse(response)
        }
    }

    inner class RippleActionResponseHandler (private val fragment : RippleCommentFragment) :
        Function1<ApiResponse<RippleActionResponse>?, Unit> {
        override fun invoke(response: ApiResponse<RippleActionResponse>?) {
            // The input is cleared on a successful emission, before the response is handled.
            if (response?.status == ApiResponse.Status.SUCCESS) {
                // setText fires CommentTextWatcher with empty text, which removes the send icon
                // and the input's touch listener.
                fragment.binding.autoMultiText.setText("")
            }
            fragment.handleRippleActionResponse(response)
        }
    }

    inner class ReplyCommentListResponseHandler (private val fragment : RippleCommentFragment) : Function1<ApiResponse<ReplyCommentResponse>?, Unit> {
        override fun invoke(response: ApiResponse<ReplyCommentResponse>?) {
            fragment.handleCommentReplyListResponse(response)
        }

    }

    inner class ReplyCommentResponseHandler (private val fragment : RippleCommentFragment) : Function1<ApiResponse<ReplyCommentResponseItem>?, Unit> {
        override fun invoke(response: ApiResponse<ReplyCommentResponseItem>?) {
            fragment.handleCommentReplyResponse(response)
        }
    }

    inner class ReplyDeleteResponseHandler (private val fragment : RippleCommentFragment) : Function1<ApiResponse<ReplyCommentResponse>?, Unit> {
        override fun invoke(response: ApiResponse<ReplyCommentResponse>?) {
            fragment.handleReplyDeleteActionResponse(response)
        }
    }

    /**
     * Success with replies inserts them under expandedCommentPosition; an empty or missing list
     * only redraws that row.
     */
    private fun handleCommentReplyListResponse(response: ApiResponse<ReplyCommentResponse>?) {
        val gson = Gson()
        gson.toJson(response)
        when (response?.status) {
            ApiResponse.Status.LOADING -> {
                (activity as FragmentActivity).showProgress()
            }

            ApiResponse.Status.SUCCESS -> {
                (activity as FragmentActivity).hideProgress()
                if (!response.data?.result?.replyComment.isNullOrEmpty()) {
                    val replies = response.data?.result?.replyComment
                    commentAdapter.addReplyComment(replies.toMutableList(), expandedCommentPosition)
                } else {
                    commentAdapter.notifyItem(expandedCommentPosition)
                }

            }

            ApiResponse.Status.ERROR -> {
                (activity as FragmentActivity).hideProgress()
                val code = response.error?.code ?: 400
                when (code) {
                    400, 401, 500 -> {
                        val msg = response.error?.message
                            ?: getString(R.string.internal_server_error)
                        AppUtils.toastError(requireActivity(), msg)
                    }

                    else -> {
                        AppUtils.toastError(requireContext(), getString(R.string.internal_server_error))
                    }
                }
            }
            else -> {
                AppUtils.toastError(requireActivity(), getString(R.string.something_went_wrong))
            }
        }
    }

    /**
     * On success the new reply goes under the row in replyCommentIndex, then the input is cleared
     * and reply mode ends. A null result only hides the progress, keeping reply mode and the typed
     * text.
     */
    private fun handleCommentReplyResponse(response: ApiResponse<ReplyCommentResponseItem>?) {
        val gson = Gson()
        gson.toJson(response)
        when (response?.status) {
            ApiResponse.Status.LOADING -> {
                (activity as FragmentActivity).showProgress()
            }
            ApiResponse.Status.SUCCESS -> {
                (activity as FragmentActivity).hideProgress()
                val result = response.data?.result
                if (result != null) {
                    commentAdapter.addReplyItem(replyCommentIndex, result)
                    this.binding.autoMultiText.setText("")
                    resetReplyState()
                }
            }

            ApiResponse.Status.ERROR -> {
                (activity as FragmentActivity).hideProgress()
                val code = response.error?.code ?: 400
                when (code) {
                    400, 401, 500 -> {
                        val msg = response.error?.message
                            ?: getString(R.string.internal_server_error)
                        AppUtils.toastError(requireActivity(), msg)
                    }
                    else -> {
                        AppUtils.toastError(requireContext(), getString(R.string.internal_server_error))
                    }
                }
            }
            else -> {
                AppUtils.toastError(requireActivity(), getString(R.string.something_went_wrong))
            }
        }
    }

    /**
     * On success, removes the reply at replyPosition from the comment at replyCommentIndex (both
     * set by onDeleteReplyComment), then clears the input and reply mode.
     */
    private fun handleReplyDeleteActionResponse(response: ApiResponse<ReplyCommentResponse>?) {
        val gson = Gson()
        gson.toJson(response)
        when (response?.status) {
            ApiResponse.Status.LOADING -> {
                (activity as FragmentActivity).showProgress()
            }
            ApiResponse.Status.SUCCESS -> {
                (activity as FragmentActivity).hideProgress()
                isDeleting = false
                commentAdapter.deleteReplyFromComment(replyCommentIndex, replyPosition)
                this.binding.autoMultiText.setText("")
                resetReplyState()
            }

            ApiResponse.Status.ERROR -> {
                (activity as FragmentActivity).hideProgress()
                isDeleting = false
                val code = response.error?.code ?: 400
                when (code) {
                    400, 401, 500 -> {
                        val msg = response.error?.message
                            ?: getString(R.string.internal_server_error)
                        AppUtils.toastError(requireActivity(), msg)
                    }

                    else -> {
                        AppUtils.toastError(requireContext(), getString(R.string.internal_server_error))
                    }
                }
            }
            else -> {
                AppUtils.toastError(requireActivity(), getString(R.string.something_went_wrong))
            }
        }
    }

    /**
     * Handles both adding and deleting a top-level comment, and isDeleting decides which. Apart
     * from hiding the progress, nothing changes unless the body's statusCode is 200.
     */
    private fun handleRippleActionResponse(response: ApiResponse<RippleActionResponse>?) {
        when (response?.status) {
            ApiResponse.Status.LOADING -> {
                (activity as FragmentActivity).showProgress()
            }
            ApiResponse.Status.SUCCESS -> {
                (activity as FragmentActivity).hideProgress()
                val data = response.data
                if (data != null && data.statusCode == 200) {
                    if (!isDeleting) {
                        MixPanelUtility.setNameEvent(MixPanelConstant.ADD_COMMENT)
                        // Add path: sets commentAdded to 1, counts the comment, reloads the list
                        // and passes the new id to the adapter.
                        commentAdded = 1
                        totalComments++
                        fetchComments()
                        commentIds.add(data.result.commentId)
                        resetReplyState()
                        if (::commentAdapter.isInitialized) {
                            commentAdapter.addComment(data.result.commentId)
                            commentAdapter.notifyDataSetChanged()
                        }
                    } else {
                        // Delete path: sets commentAdded to 2 and lowers the count without going
                        // below 0 (3 becomes 2, 0 stays 0), then removes the row at
                        // commentPosition.
                        commentAdded = 2
                        isDeleting = false
                        if (totalComments > 0) totalComments--
                        if (::commentAdapter.isInitialized) {
                            commentAdapter.removeItem(commentPosition)
                        }
                    }
                    setCommentAdded(true)
                    updateNoCommentVisibility()
                }
            }
            ApiResponse.Status.ERROR -> {
                // Errors report failure through setCommentAdded(false) and clear isDeleting, so
                // the next success is treated as an add.
                setCommentAdded(false)
                (activity as FragmentActivity).hideProgress()
                commentAdapter.notifyItemChanged(commentPosition)
                isDeleting = false
                val code = response.error?.code ?: 400
                when (code) {
                    400, 401, 500 -> {
                        val msg = response.error?.message ?: getString(R.string.internal_server_error)
                        AppUtils.toastError(requireActivity(), msg)
                    }
                    else -> {
                        AppUtils.toastError(requireContext(), getString(R.string.internal_server_error))
                    }
                }
            }
            else -> {
                setCommentAdded(false)
                AppUtils.toastError(requireActivity(), getString(R.string.something_went_wrong))
            }
        }
    }

    /**
     * Stores the row and sets isDeleting before the request, so handleRippleActionResponse removes
     * that row when the response succeeds. The delete sends no comment text and an empty tag list.
     */
    override fun onDeleteComment(id: Int, position: Int) {
        commentPosition = position
        isDeleting = true
        val taggedUsers = Tag(emptyList())
        MixPanelUtility.setNameEvent(MixPanelConstant.DELETE_COMMENT)
        val commentRequest =
            RippleActionRequest(
                rippleId = postId,
                action = "DELETE_COMMENT",
                commentId = id,
                comment = null,
                tags = taggedUsers
            )
        rippleViewModel.rippleAction(this.queryParams, commentRequest)
    }

    /**
     * Enters reply mode for a top-level comment. The tapped row becomes both selectedPosition and
     * replyCommentIndex, the bottom bar and reply banner show the author's name, and the keyboard
     * is requested.
     */
    @SuppressLint("SetTextI18n")
    override fun onShowReplyComment(
        id: Int,
        name: String,
        userId: Int?,
        absoluteAdapterPosition: Int,
        type: Int
    ) {
        this.userId = userId ?: 0
        commentId = id
        replyCommentIndex = absoluteAdapterPosition
        selectedPosition = absoluteAdapterPosition
        binding.let { binding ->
            binding.layoutBottomComment.visibility = View.VISIBLE
            binding.layoutReplyComment.visibility = View.VISIBLE
            binding.layoutName.visibility = View.VISIBLE
            binding.txtReplyName.text = " $name"
            binding.autoMultiText.requestFocus()
            commentAdapter.updateViewAllReply(id, absoluteAdapterPosition)
            val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(binding.autoMultiText, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    /**
     * The row is stored before the request so handleCommentReplyListResponse knows where to insert
     * the replies.
     */
    override fun showCommentReplyList(id: Int, absoluteAdapterPosition: Int) {
        expandedCommentPosition = absoluteAdapterPosition
        rippleViewModel.getCommentReplyList(this.queryParams, id)

    }

    /**
     * Enters reply mode for a reply. replyCommentIndex gets the parent comment's row and
     * selectedPosition the tapped position; replyId is set before updateViewReply reads it.
     */
    @SuppressLint("SetTextI18n")
    override fun onShowReplyReplyComment(
        commentId: Int,
        id: Int,
        name: String,
        userId: Int?,
        position: Int,
        type: Int,
        replyCommentPosition: Int
    ) {
        replyCommentIndex = replyCommentPosition
        this.userId = userId ?: 0
        this.commentId = commentId
        this.replyId = id
        selectedPosition = position
        commentAdapter.updateViewReply(position, replyId)

        binding.let { binding ->
            binding.layoutBottomComment.visibility = View.VISIBLE
            binding.layoutReplyComment.visibility = View.VISIBLE
            binding.layoutName.visibility = View.VISIBLE
            binding.txtReplyName.text = " $name"
            binding.autoMultiText.requestFocus()
            val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(binding.autoMultiText, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    /**
     * Stores the reply and parent positions and sets isDeleting. The response comes back through
     * replyDeleteAction to handleReplyDeleteActionResponse.
     */
    override fun onDeleteReplyComment(id: Int, position: Int, replyCommentPosition: Int) {
        this.replyPosition = position
        this.replyCommentIndex = replyCommentPosition
        this.isDeleting = true
        MixPanelUtility.setNameEvent(MixPanelConstant.DELETE_COMMENT)
        val commentRequest =
            ReplyDelete(
                id
            )
        rippleViewModel.replyDeleteAction(this.queryParams, commentRequest)
    }



    /**
     * Starts a friends search for the mention under the cursor, always from page 1 with 10
     * results. friends is emptied now, while the name lists and adapter stay until a non-empty
     * response replaces them.
     */
    internal fun displayFriendList(friendName: String) {
        friends.clear()
        pageNo = 1
        val searchValue = if (friendName.isEmpty()) "" else friendName
        friendsViewModel.fetchFriends(this.queryParams, pageNo, 10, searchValue, "0")
    }

    /**
     * LOADING is ignored without showing progress. A non-empty success rebuilds the suggestion
     * lists from the non-null entries and installs a fresh TagAdapter; errors toast as elsewhere.
     */
    private fun handleUserListResponse(response: ApiResponse<FriendsResponse>) {
        when (response.status) {
            ApiResponse.Status.LOADING -> return
            ApiResponse.Status.SUCCESS -> {
                (activity as FragmentActivity).hideProgress()

                // A null or empty list leaves the previous suggestions and adapter in place.
                if (response.data?.result?.list?.isNotEmpty() == true) {
                    friends.clear()

                    val friendsResult = response.data?.result?.list
                    friends.addAll(friendsResult!!.filterNotNull())


                    friendNames.clear()
                    friendProfilePics.clear()
                    friendIds.clear()
                    for (result in friends) {
                        // The display name is first and last name joined by one space. The picture
                        // and id are stored as strings, so a null value would be stored as the
                        // text null.
                        friendNames.add(result.fName + " " + result.lastName)
                        friendProfilePics.add(result.profilePic.toString())
                        friendIds.add(result.id.toString())
                    }
                    tagAdapter = TagAdapter(
                        requireActivity(),
                        R.layout.item_search_friend,
                        friendNames,
                        friendProfilePics
                    )
                    tagAdapter.notifyDataSetChanged()
                    binding.autoMultiText.setAdapter(tagAdapter)
                    // A threshold of 1 lets the dropdown open after a single typed character.
                    binding.autoMultiText.threshold = 1
                    binding.autoMultiText.setMentionAdapter(tagAdapter)
                    val gson = Gson()
                    gson.toJson(friends)
                }

                if (friends.size == 0) {
                }

            }
            ApiResponse.Status.ERROR -> {
                (activity as FragmentActivity).hideProgress()
                val code = response.error?.code ?: 400
                when (code) {
                    400, 401, 500 -> {
                        val msg = response.error?.message ?: getString(R.string.internal_server_error)
                        AppUtils.toastError(requireActivity(), msg)
                    }
                    else -> {
                        AppUtils.toastError(requireActivity(), getString(R.string.internal_server_error))
                    }
                }
            }
            else -> {
                AppUtils.toastError(requireContext(), getString(R.string.something_went_wrong))
            }
        }
    }

    /**
     * Called by CommentTextWatcher on every non-empty change; each call replaces the input's touch
     * listener with a new DrawableEndTouchListener.
     */
    internal fun doComment() {
        binding.autoMultiText.setOnTouchListener(
            DrawableEndTouchListener(this@RippleCommentFragment, 2)
        )
    }

    /**
     * Removes at most one tagged user per call: the first whose name is missing from the text.
     * With tags Ann and Bob and the text "hi Bob", Ann is dropped, and a second missing name waits
     * for the next change. Nothing happens when no one is tagged or the text is empty.
     */
    internal fun updateTagging(tagName: String) {
        tagName.trim()

        if (taggedUsers.size > 0 && tagName.length > 0) {
            for (i in taggedUsers.indices) {
                if (!tagName.contains(taggedUsers[i].name.toString())) {
                    taggedUsers.removeAt(i)
                    break
                }
            }

            val gson = Gson()
            gson.toJson(taggedUsers)
        }
    }

    /**
     * Reads commentAdapter, so onViewsInitialized must have run first. The label shows only when
     * the adapter has no items.
     */
    private fun updateNoCommentVisibility() {
        binding.tvNoComment.visibility = if (commentAdapter.itemCount > 0) View.GONE else View.VISIBLE
    }

    companion object {
        /**
         * Initial value of commentId, replyId and userId; leaving reply mode sets them to -1
         * instead.
         */
        const val DEFAULT_VALUE: Int = 0
    }
}
