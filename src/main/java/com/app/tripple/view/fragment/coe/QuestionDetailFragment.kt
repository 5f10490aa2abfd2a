/*
 * Shows one council question with its paged answers, and lets the user post answers with friend
 * mentions, like, edit or delete answers, and delete their own question. onViewsInitialized must
 * run first, because it assigns binding, reads the question id from the arguments, wires the
 * adapter and listeners, and sends the first detail and answer requests. LiveData observers on
 * CouncilOfEldersViewModel then bind the question and grow or shrink dataList, which is the same
 * list the answer adapter shows. Row taps come back through onViewClick, which stores
 * selectedPosition for later dialog and result callbacks. Friend suggestions for mentions come
 * from AddFamilyMemberViewModel into three index-aligned lists.
 */
package com.app.tripple.view.fragment.coe

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.subcategory.QuestionDetailClickListener
import app.subcategory.QuestionDetailLayoutListener
import app.subcategory.QuestionDetailResultCallback
import app.subcategory.QuestionDetailTouchListener
import com.app.tripple.R
import com.app.tripple.adapter.CouncilQuestionDetailAnswerAdapter
import com.app.tripple.adapter.TagAdapter
import com.app.tripple.databinding.FragmentQuestionDetailBinding
import com.app.tripple.listeners.ViewClickListener
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.request.CouncilAnswerDeleteRequest
import com.app.tripple.model.request.CouncilAnswerLikeUnLikeRequest
import com.app.tripple.model.response.UserTag
import com.app.tripple.model.response.coe.CouncilAnswerDetail
import com.app.tripple.model.response.coe.CouncilQuestion
import com.app.tripple.model.response.coe.CouncilQuestionDetail
import com.app.tripple.model.response.profile.FriendsResponse
import com.app.tripple.model.response.profile.FriendsResult
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.CouncilActionType
import com.app.tripple.utility.DialogUtils
import com.app.tripple.utility.SuffixUtils
import com.app.tripple.utility.TargetScreen
import com.app.tripple.utility.mixpanel.MixPanelConstant
import com.app.tripple.utility.mixpanel.MixPanelUtility
import com.app.tripple.view.activities.FragmentActivity
import com.app.tripple.view.base.BaseFragment
import com.app.tripple.view.fragment.EditDeleteBottomSheetFragment
import com.app.tripple.view.interfaces.EditDeletePost
import com.app.tripple.viewmodel.AddFamilyMemberViewModel
import com.app.tripple.viewmodel.CouncilOfEldersViewModel
import com.google.gson.Gson
import com.app.tripple.utility.ApiErrorHandler
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Acts as the adapter's row listener through ViewClickListener and as the bottom sheet's callback
 * target through EditDeletePost.
 */
class QuestionDetailFragment : BaseFragment<FragmentQuestionDetailBinding>(),ViewClickListener,EditDeletePost {

    internal val viewModel: CouncilOfEldersViewModel by viewModel()
    private val friendsViewModel: AddFamilyMemberViewModel by viewModel()

    companion object{
        // Fallback for a missing stored user_id in the owner check, so with no stored id the menu
        // shows only for a creator whose id is 0.
        const val DEFAULT_ID = 0
    }
    private lateinit var answerAdapter : CouncilQuestionDetailAnswerAdapter
    private lateinit var layoutManager: LinearLayoutManager
    internal lateinit var binding: FragmentQuestionDetailBinding
    private lateinit var adapter: TagAdapter
    /**
     * Holds only the question id taken from the arguments; the full data arrives later in
     * questionDetail.
     */
    internal var councilQuestion: CouncilQuestion? = null
    /**
     * Switches hint, empty-view and count wording between the comment and answer variants.
     */
    private var isSpecialCategory: Boolean = false
    /**
     * Index into dataList of the answer last acted on. It is set in onViewClick and read later by
     * the edit result and the delete confirmation. -1 means no answer has
     * been tapped yet. The list must keep its order between the tap and those callbacks, or a
     * different row is replaced or removed.
     */
    internal var selectedPosition: Int = -1
    /**
     * Next answer page to request. It starts at 1 and is raised by the scroll listener.
     */
    internal var currentPage = 1
    /**
     * Set true by fetchAnswers and cleared by any answer response that is not LOADING, so the
     * scroll listener cannot start a second request while one is pending.
     */
    private var isAnswerPageLoading = false
    /**
     * Set once a page comes back empty; nothing in this class clears it, so paging stops for the
     * rest of the fragment's life.
     */
    private var isLastAnswerPage = false
    /**
     * Captured when the user confirms deletion; the delete observer removes by this answer's id
     * rather than by position.
     */
    private var deletedAnswer: CouncilAnswerDetail? = null
    internal var editAnswerIndex = 0
    /**
     * Overwritten on every row tap; only the branch in onViewClick reads it.
     */
    private var selectedActionType: CouncilActionType =
        CouncilActionType.QUESTION_UNLIKE
    /**
     * Built when the fragment instance is created, so the access token is read once and reused by
     * every request this fragment sends.
     */
    internal val requestHeaders = mutableMapOf(
        "access_token" to preferenceHelper.get("access_token"),
        "language" to "en"
    )

    internal var questionDetail: CouncilQuestionDetail? = null
    internal var searchText = ""
    /**
     * Filled from the bound question, with a fixed fallback text when the question is null.
     */
    internal var questionText = ""
    /**
     * Set together with selectedFriendId when a suggestion is picked, both read by index from the
     * aligned friend lists.
     */
    internal var selectedFriendName = ""
    internal var selectedFriendId = ""
    /**
     * Same instance the adapter was given, so every change here must be followed by a notify call
     * to refresh the list.
     */
    internal val dataList: ArrayList<CouncilAnswerDetail> = arrayListOf()
    /**
     * friendNames, friendProfilePics and friendIds are rebuilt together from this list, so index i
     * in each refers to the same friend.
     */
    private val friendsList = ArrayList<FriendsResult?>()
    private val friendNames = ArrayList<String>()
    private val friendProfilePics = ArrayList<String>()
    internal val friendIds = ArrayList<String>()
    internal val userTags = ArrayList<UserTag>()

    /**
     * False while a friends request is pending; the friends handler sets it true on both success
     * and error.
     */
    internal var isFriendsLoaded = false
    internal var isFriendsLoading = false
    internal var lastLoadedPage = 0
    /**
     * Keeps a reference to the sheet opened from the dots icon.
     */
    internal var editDeleteSheet: EditDeleteBottomSheetFragment? = null

    /**
     * Registered as property initializers so registration happens before the fragment is started,
     * as the Activity Result API requires; mode 0 of the shared callback handles question edits.
     */
    @SuppressLint("SetTextI18n")
    internal val questionEditLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), QuestionDetailResultCallback(this, 0)
    )

    /**
     * Same callback class in mode 1, used for the answer edit screen launched from onViewClick.
     */
    private val answerEditLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), QuestionDetailResultCallback(this, 1)
    )

    @SuppressLint("SetTextI18n")
    internal fun bindQuestionDetail(detail: CouncilQuestionDetail) {
        requireActivity().setResult(Activity.RESULT_OK, Intent().apply {
            putExtra("questionData", detail)
        })
        binding.tvPostName.text =
            "${detail.listCreatedBy?.get(0)?.firstName} ${detail.listCreatedBy?.get(0)?.lastName}"

        binding.imgUser.setImageValues(
            detail.listCreatedBy?.get(0)?.profile ?: "",
            detail.listCreatedBy?.get(0)?.userId,
            detail.listCreatedBy?.get(0)?.firstName,
            detail.listCreatedBy?.get(0)?.lastName
        )
        binding.tvPostTime.text = AppUtils.getTimeFormat(detail.created_date)
        binding.tvAnswerCount.text =
            SuffixUtils.getCommentSuffix(isSpecialCategory, detail.answer)
        binding.tvLikeCount.text = SuffixUtils.getLikeSuffix(detail.likes)
        // is_liked equal to 0 shows the outline icon, and any other value shows the filled one.
        binding.ivLikeCount.setImageResource(
            if (detail.is_liked == 0)
                R.drawable.ic_post_like_border
            else
                R.drawable.ic_post_liked_fill
        )
        binding.tvPostText.text = detail.question
        questionText = detail.question ?: "Suggest about weather today"

        // The options menu shows only when the creator's id matches the stored user_id.
        binding.ivDots.visibility =
            if (detail.listCreatedBy?.get(0)?.userId == preferenceHelper.get(
                    "user_id",
                    DEFAULT_ID
                )
            ) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_question_detail
    }

    /**
     * The order here matters: binding is cast and stored first, because every helper and observer
     * below reads it.
     */
    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        this.binding = binding as FragmentQuestionDetailBinding
        activity?.window?.apply {
            statusBarColor = ContextCompat.getColor(requireContext(), R.color.mid_transparent_white)
        }
        // If "OBJECT" is absent, Bundle.getInt yields 0, so the question id becomes 0 rather than
        // null.
        councilQuestion =
            CouncilQuestion(arguments?.getInt("OBJECT"))
        isSpecialCategory =
            arguments?.getBoolean("IS_SPECIAL_CATEGORY", false) == true
        answerAdapter =
            CouncilQuestionDetailAnswerAdapter(
                dataList,
                preferenceHelper,
                isSpecialCategory,
                this
            )
        layoutManager = LinearLayoutManager(requireContext())
        this.binding.rvAnswers.layoutManager = layoutManager
        this.binding.rvAnswers.adapter = answerAdapter
        this.binding.idNestedScroll.addOnLayoutChangeListener(QuestionDetailLayoutListener(this))
        this.binding.rvAnswers.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Loads the next page once the last answer becomes fully visible
                if (dy > 0 && !isAnswerPageLoading && !isLastAnswerPage && layoutManager.findLastCompletelyVisibleItemPosition() == dataList.size - 1) {
                    // Example: after page 1 returns 10 answers, dataList.size is 10; scrolling
                    // down until index 9 is fully visible raises currentPage to 2 and requests it.
                    currentPage++
                    fetchAnswers()
                }
            }
        })

        // Both requests go out before the observers below are attached; LiveData hands its latest
        // value to an observer when it becomes active, so an early response still reaches them.
        viewModel.councilQuestionDetail(
            requestHeaders,
            councilQuestion?.id
        )
        fetchAnswers()
        this.binding.autoMultiText.hint =
            getString(if (isSpecialCategory) R.string.write_your_comment_here else R.string.comment_here)
        this.binding.autoMultiText.setMentionEnabled(true)
        this.binding.autoMultiText.setHashtagEnabled(false)
        this.binding.autoMultiText.setMentionColor(Color.BLUE)

        this.binding.autoMultiText.addTextChangedListener(CommentTextWatcher(this))

        // The position indexes friendNames and friendIds directly, because the suggestion adapter
        // is built from friendNames in the same order.
        this.binding.autoMultiText.setOnItemClickListener { _, _, position, _ ->
            selectedFriendName = friendNames[position]
            selectedFriendId = friendIds[position]
            doComment()
        }

        // Each friends response, including LOADING, is routed to handleUserListResponse.
        friendsViewModel.friendsData.observe(viewLifecycleOwner) {
            handleUserListResponse(it)
        }

        binding.btnGetAnswer.setOnClickListener(QuestionDetailClickListener(this, 0))
        // Opens the sheet in delete-only mode and registers this fragment for its callbacks, which
        // arrive in onEditPostClick or onDeletePostClick.
        binding.ivDots.setOnClickListener {
            editDeleteSheet = EditDeleteBottomSheetFragment.getInstance(deleteOnly = true).apply { setUpCallBackForFragments(this@QuestionDetailFragment) }
            editDeleteSheet?.show(childFragmentManager, editDeleteSheet?.tag)
        }

        binding.ivLikeCount.setOnClickListener(QuestionDetailClickListener(this, 2))

        // Opens the likers screen for the question; "questionLike" distinguishes it from the
        // answer variant sent in onViewClick.
        binding.tvLikeCount.setOnClickListener {
            startActivity(
                Intent(
                    requireContext(),
                    FragmentActivity::class.java
                ).putExtra("TO", TargetScreen.CouncilLike)
                    .putExtra("FROM", "questionLike")
                    .putExtra("POST_ID", councilQuestion?.id)
            )
        }

        binding.ivCoe.setOnClickListener(QuestionDetailClickListener(this, 4))

        binding.ivBack.setOnClickListener {
            activity?.onBackPressed()
        }

        // Shows the signed-in user's avatar beside the comment field, built from stored profile
        // values.
        binding.civProfilePic.setImageValues(
            preferenceHelper.get("profile_pic_path"),
            preferenceHelper.get("user_id", 0),
            preferenceHelper.get("first_name"),
            preferenceHelper.get("last_name"),
            preferenceHelper.get("isDeceased"),
            0,
            0,
            true
        )
        // Only a SUCCESS response with at least one list entry is bound; other statuses leave the
        // screen as it is.
        viewModel.councilQuestionDetailResponse.observe(viewLifecycleOwner) {
            it?.let { model ->
                if (model.status == ApiResponse.Status.SUCCESS) {
                    model.data?.result?.list?.firstOrNull()?.let { questionDetail ->
                        this.questionDetail = questionDetail
                        bindQuestionDetail(questionDetail)
                    }
                }
            }
        }

        viewModel.councilQuestionDetailAnswerResponse.observe(viewLifecycleOwner) {
            it?.let { model ->
                if (model.status != ApiResponse.Status.LOADING) isAnswerPageLoading = false
                if (model.status == ApiResponse.Status.SUCCESS) {
                    model.data?.result?.list?.let { answers ->
                        if (answers.isEmpty()) isLastAnswerPage = true
                        dataList.addAll(answers)
                        answerAdapter.notifyDataSetChanged()
                        onEmptyViewDisplay(dataList)
                    }
                }
            }
        }

        // The send button is re-enabled and the field cleared on every emission, whatever its
        // status.
        viewModel.councilAddAnswerResponse.observe(viewLifecycleOwner) {
            binding.btnGetAnswer.isEnabled = true
            binding.autoMultiText.text?.clear()
            it?.let { model ->
                if (model.status == ApiResponse.Status.SUCCESS) {
                    model.data?.result?.list?.firstOrNull()?.let { answer ->
                        setMixPanelCoeAnswer(answer)
                        // The new answer goes to index 0, so it shows at the top and every
                        // existing row moves down by one.
                        dataList.add(0, answer)
                        answerAdapter.notifyDataSetChanged()
                        onEmptyViewDisplay(dataList)
                    }
                    // Fetches the question again so the answer count in the header matches the
                    // list.
                    fetchQuestionDetail()
                }
            }
        }

        viewModel.councilAnswerDeleteResponse.observe(viewLifecycleOwner) {
            it?.let { model ->
                if (model.status == ApiResponse.Status.SUCCESS) {
                    // Removes the answer confirmed for deletion, then fetches the detail again
                    // for the updated count.
                    dataList.removeAll { answer -> answer.id == deletedAnswer?.id }
                    answerAdapter.notifyDataSetChanged()
                    onEmptyViewDisplay(dataList)
                    fetchQuestionDetail()
                }
            }
        }

        // On success, logs the deletion and closes the hosting activity; the result set earlier by
        // bindQuestionDetail is what the caller receives.
        viewModel.councilQuestionDeleteResponse.observe(viewLifecycleOwner) {
            it?.let { model ->
                if (model.status == ApiResponse.Status.SUCCESS) {
                    setMixPanelCoeQuestionDelete(councilQuestion?.id ?: 0)
                    activity?.finish()
                }
            }
        }
        MixPanelUtility.screenCaptureEvent(
            MixPanelConstant.QUESTION_DETAIL)
    }

    /**
     * Requests the detail with the same headers and id used at start; its response reaches the
     * detail observer.
     */
    internal fun fetchQuestionDetail() {
        viewModel.councilQuestionDetail(requestHeaders, councilQuestion?.id)
    }

    /**
     * Raises the loading flag before the request, so the scroll listener is blocked until the
     * answer observer clears it. It asks for 10 answers of currentPage with an empty search
     * string.
     */
    internal fun fetchAnswers() {
        isAnswerPageLoading = true
        viewModel.councilQuestionDetailAnswers(
            requestHeaders,
            currentPage,
            10,
            councilQuestion?.id,
            ""
        )
    }

    /**
     * Marks friends as not loaded and empties friendsList before asking for the first 10 friends
     * matching the query.
     */
    internal fun displayFriendList(query: String) {
        isFriendsLoaded = false
        friendsList.clear()
        friendsViewModel.fetchFriends(
            requestHeaders,
            1,
            10,
            if (query.isEmpty()) "" else query,
            "0"
        )
    }

    /**
     * Each call installs a fresh touch listener, replacing any earlier one on the field.
     */
    internal fun doComment() {
        // A release on the send icon at the field's end posts the answer.
        binding.autoMultiText.setOnTouchListener(QuestionDetailTouchListener(this))
    }

    /**
     * On SUCCESS and ERROR the host is cast to FragmentActivity to hide its progress, so this
     * handler expects to run inside that activity.
     */
    internal fun handleUserListResponse(response: ApiResponse<FriendsResponse>) {
        when (response.status) {
            ApiResponse.Status.LOADING -> {}
            ApiResponse.Status.SUCCESS -> {
                (activity as FragmentActivity).hideProgress()
                isFriendsLoading = false
                // A non-empty result rebuilds the three aligned lists and a new suggestion
                // adapter. An empty result keeps the previous suggestions but still marks loading
                // as finished.
                if (response.data?.result?.list!!.isNotEmpty()) {
                    friendsList.clear()
                    friendsList.addAll(response.data?.result?.list!!)
                    friendNames.clear()
                    friendProfilePics.clear()
                    friendIds.clear()
                    for (friend in friendsList) {
                        friendNames.add("${friend?.fName} ${friend?.lastName}")
                        friendProfilePics.add(friend?.profilePic.toString())
                        friendIds.add(friend?.id.toString())
                    }
                    adapter = TagAdapter(
                        requireActivity(),
                        R.layout.item_search_friend,
                        friendNames,
                        friendProfilePics
                    )
                    adapter.notifyDataSetChanged()
                    binding.autoMultiText.setAdapter(adapter)
                    // With a threshold of 1, suggestions appear after the first typed character.
                    binding.autoMultiText.threshold = 1
                    binding.autoMultiText.setMentionAdapter(adapter)
                    Gson().toJson(friendsList)
                }
                isFriendsLoaded = true
            }
            ApiResponse.Status.ERROR -> {
                (activity as FragmentActivity).hideProgress()
                isFriendsLoaded = true
                val code = response.error?.code
                // Only codes 500, 400 and 401 show an error; other error codes end silently.
                if (code == 500 || code == 400 || code == 401) {
                    ApiErrorHandler.showApiError(response, AppUtils, requireActivity())
                }
            }
            else -> AppUtils.toastError(requireContext(), getString(R.string.something_went_wrong))
        }
    }

    /**
     * Sends the answer event with the question id, using 0 when councilQuestion is null, along
     * with profile fields read from preferences.
     */
    internal fun setMixPanelCoeAnswer(detail: CouncilAnswerDetail) {
        MixPanelUtility.setMixPanelCoeAnswer(
            MixPanelConstant.ANSWER_COE_QUESTION,
            councilQuestion?.id ?: 0,
            detail,
            preferenceHelper.get("user_id", 0),
            preferenceHelper.get("email"),
            preferenceHelper.get("user_name"),
            "${preferenceHelper.get("first_name")} ${preferenceHelper.get("last_name")}",
            preferenceHelper.get("gender"),
            preferenceHelper.get("dob")
        )
    }

    /**
     * Sends the question-delete event with the given id and the same stored profile fields.
     */
    internal fun setMixPanelCoeQuestionDelete(questionId: Int) {
        MixPanelUtility.setMixPanelCoeQuestionDelete(
            MixPanelConstant.DELETE_COE_QUESTION,
            questionId,
            preferenceHelper.get("user_id", 0),
            preferenceHelper.get("email"),
            preferenceHelper.get("user_name"),
            "${preferenceHelper.get("first_name")} ${preferenceHelper.get("last_name")}",
            preferenceHelper.get("gender"),
            preferenceHelper.get("dob")
        )
    }

    // Drops the first tag whose name is no longer part of the text
    internal fun updateTagging(text: String) {
        // Nothing is pruned for empty text, so clearing the field keeps every tag. Example: with
        // tags [A, B] and text containing only B, A is removed and the loop stops.
        if (userTags.size > 0 && text.isNotEmpty()) {
            for (i in 0 until userTags.size) {
                if (!text.contains(userTags[i].name.toString())) {
                    userTags.removeAt(i)
                    break
                }
            }
            Gson().toJson(userTags)
        }
    }

    /**
     * Shows the placeholder only when the list is empty, with wording chosen by category.
     */
    override fun onEmptyViewDisplay(list: MutableList<*>) {
        super.onEmptyViewDisplay(list)
        this.binding.rvEmptyView.root.isVisible = list.isEmpty()
        this.binding.rvEmptyView.tvDisplayMsg.text = getString(
            if (isSpecialCategory)
                R.string.no_comment_yet
            else
                R.string.no_answer_yet
        )
    }

    override fun onViewClick(position: Int?, view: View?, actionType: Enum<*>?, userId: Int?) {

        // Both the position and the action type must be present, and the action type must be a
        // CouncilActionType.
        selectedPosition = position!!
        selectedActionType = actionType as CouncilActionType
        when (selectedActionType) {
            // These question-named actions toggle the like on the tapped answer, sending "1" to
            // like and "0" to unlike. The row in dataList is not changed here.
            CouncilActionType.QUESTION_LIKE, CouncilActionType.QUESTION_UNLIKE -> {
                viewModel.councilAnswerLikeUnlike(
                    requestHeaders, CouncilAnswerLikeUnLikeRequest(
                        answerId = dataList[selectedPosition]?.id,
                        isLike = if (selectedActionType == CouncilActionType.QUESTION_LIKE) "1" else "0"
                    )
                )
                val likeStatus =
                    if (selectedActionType == CouncilActionType.QUESTION_LIKE) "1" else "0"
                val answerId = dataList[selectedPosition]?.id ?: 0
                val firstName = preferenceHelper.get("first_name")
                val lastName = preferenceHelper.get("last_name")
                val displayName = "$firstName $lastName"
                MixPanelUtility.setMixPanelLike(
                    eventName = if (likeStatus == "1") {
                        MixPanelConstant.LIKE_COE_ANSWER
                    } else {
                        MixPanelConstant.DISLIKE_COE_ANSWER
                    },
                    liked = likeStatus,
                    answerId = answerId,
                    userId = preferenceHelper.get("user_id", 0),
                    emailId = preferenceHelper.get("email"),
                    userName = preferenceHelper.get("user_name"),
                    name = displayName,
                    gender = preferenceHelper.get("gender"),
                    dob = preferenceHelper.get("dob")
                )
            }
            // The likers screen opens only when the answer has any likes.
            CouncilActionType.ANSWER_LIKE -> {
                if (dataList[selectedPosition]?.likes != 0) {
                    requireContext().startActivity(
                        Intent(
                            requireContext(),
                            FragmentActivity::class.java
                        ).putExtra("TO", TargetScreen.CouncilLike)
                            .putExtra("FROM", "answerLike")
                            .putExtra(
                                "POST_ID",
                                dataList[selectedPosition]?.id
                            )
                    )
                }
            }
            // The tapped answer goes to the edit screen under "OBJECT", and its result comes back
            // through answerEditLauncher.
            CouncilActionType.MY_ANSWER_EDIT -> {
                val intent = Intent(requireContext(), FragmentActivity::class.java)
                intent.putExtra("TO", TargetScreen.CouncilEditAnswer)
                intent.putExtra("OBJECT", dataList[selectedPosition])
                answerEditLauncher.launch(intent)
            }
            // The answer is read from selectedPosition only when the user confirms, not when the
            // dialog opens.
            CouncilActionType.MY_ANSWER_DELETE -> {
                DialogUtils.showDialog(
                    context = requireContext(),
                    title = this.getString(R.string.delete_answer),
                    message = this.getString(R.string.confirm_delete_answer),
                    actionDone = {
                        deletedAnswer = dataList[selectedPosition]
                        viewModel.councilAnswerDelete(
                            requestHeaders, CouncilAnswerDeleteRequest(
                                answerId = deletedAnswer?.id
                            )
                        )
                    },
                    positiveBtnText = this.getString(R.string.confirm),
                    negativeBtnText = this.getString(R.string.cancel)
                )
            }
            else -> {}
        }
    }

    /**
     * Although named for editing, this sheet callback asks for confirmation and then requests
     * deletion of the whole question. Success is handled by the question-delete observer.
     */
    override fun onEditPostClick() {
        DialogUtils.showDeleteDialog(
            context = requireContext(),
            title = getString(R.string.title_delete_question),
            message = getString(R.string.are_you_sure_delete_question_all),
            actionDone = {
                viewModel.deleteQuestion(
                    requestHeaders,
                    councilQuestion?.id
                )
            },
            positiveBtnText = getString(R.string.confirm),
            negativeBtnText = getString(R.string.cancel)
        )
    }

    override fun onDeletePostClick() {
    }
}
