/*
 * Lets the user write a new council answer or edit an existing one in a mention-aware text field,
 * with @name suggestions loaded from the friends list. Setup happens once in onViewsInitialized:
 * it reads the answer and category ids from the arguments, prefills and highlights tagged names,
 * and then wires the listeners. Typing near an @ triggers a friends search. Its results rebuild
 * the parallel name, picture and id lists, and picking a suggestion writes the name back and
 * appends a UserTag to selectedTags. Observers on the two council responses close the screen,
 * either through CoeActivity or by returning the text as the activity result.
 */
package com.app.tripple.view.fragment.coe

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import com.app.tripple.R
import com.app.tripple.adapter.TagAdapter
import com.app.tripple.databinding.FragmentCouncilAnswerEditBinding
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.UserTag
import com.app.tripple.model.response.coe.CouncilAnswerDetail
import com.app.tripple.model.response.profile.FriendsResult
import com.app.tripple.utility.AnimationUtils
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.mixpanel.MixPanelConstant
import com.app.tripple.utility.mixpanel.MixPanelUtility
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.base.BaseFragment
import com.app.tripple.viewmodel.AddFamilyMemberViewModel
import com.app.tripple.viewmodel.CouncilOfEldersViewModel
import app.subcategory.CouncilAnswerEditClickListener
import app.ui.compose.ComposeUtils
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * Editing is chosen when the "OBJECT" argument is present; without it the screen creates a new
 * post.
 */
class CouncilAnswerEditFragment: BaseFragment<FragmentCouncilAnswerEditBinding>() {

    private lateinit var binding: FragmentCouncilAnswerEditBinding
    /**
     * Index just past the '@' of the mention under the caret. The text watcher sets it, and the
     * suggestion click cuts the text at this point.
     */
    internal var mentionStart: Int = 0
    private lateinit var adapter: TagAdapter
    internal var answerDetail: CouncilAnswerDetail? = null
    internal var subCategoryId: Int? = null
    internal var categoryId: Int? = null
    internal val councilViewModel by viewModel<CouncilOfEldersViewModel>()
    private val friendsViewModel by viewModel<AddFamilyMemberViewModel>()
    internal var searchText = ""
    /**
     * Tags kept for the answer, each with the friend's display name and numeric id. It is reset
     * from the arguments, grown on each suggestion click and shrunk as names vanish from the text.
     */
    internal var selectedTags = arrayListOf<UserTag>()
    private var page = 1
    private val friends = arrayListOf<FriendsResult?>()
    internal var query = ""
    internal var draft = ""
    /**
     * friendNames, friendPics and friendIds are filled in the same order as friends, so one index
     * means one friend in all three.
     */
    private val friendNames = arrayListOf<String>()
    private val friendPics = arrayListOf<String>()
    /**
     * A dropdown position is used directly as an index here, which works only while the adapter
     * shows friendNames from the same result.
     */
    internal val friendIds = arrayListOf<String>()

    /**
     * The preference lookup runs when the fragment object is constructed, so the token is read
     * once and not refreshed later.
     */
    internal val requestParams = mutableMapOf(
        "access_token" to getPreferenceHelper().get("access_token"),
        "language" to "en")

    companion object {
        const val NONE = 0
    }

    override fun getLayoutId(): Int = R.layout.fragment_council_answer_edit

    @SuppressLint("SetTextI18n")
    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        this.binding = binding as FragmentCouncilAnswerEditBinding
        AnimationUtils.rotateButton(binding.ibCreatePost)
        // A null value here means a new answer, so the profile picture stays hidden and the field
        // only shows a hint.
        answerDetail = arguments?.getSerializable("OBJECT") as CouncilAnswerDetail?
        categoryId = arguments?.getInt("CATEGORY", -1)
        subCategoryId = arguments?.getInt("SUB_CATEGORY", -1)
        binding.civProfilePic.isVisible = answerDetail != null

        if (answerDetail != null) {
            binding.autoMultiText.setText(answerDetail?.answer)
        }
        if (answerDetail == null) {
            binding.autoMultiText.hint = getString(R.string.write_your_answer_here)
        }
        selectedTags = arrayListOf()
        answerDetail?.tags?.let {
            // Replaces the empty list with the answer's own tag list, cast to ArrayList.
            selectedTags = it.tags as ArrayList<UserTag>
        }
        if (selectedTags.isNotEmpty()) {
            val sb = StringBuilder()
            // A space is appended to the answer, so for "hi Ann" with tag "Ann" the text is "hi
            // Ann " and the span covers 3..6.
            searchText = sb.append(answerDetail?.answer).append(' ').toString()
            val myText: Spannable = SpannableString(searchText)

            // Highlight every occurrence of an already tagged name
            for (element in selectedTags)
            {
                // The name is quoted so that regex characters in it are matched literally.
                val m = Pattern.compile(Pattern.quote(element.name!!)).matcher(searchText)
                while (m.find()) {
                    myText.setSpan(
                        ForegroundColorSpan(Color.BLUE),
                        m.start(),
                        m.end(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }

            binding.autoMultiText.setText(myText)
            binding.autoMultiText.movementMethod = LinkMovementMethod.getInstance()
            binding.autoMultiText.highlightColor = Color.TRANSPARENT
        }
        // Puts the caret at the end of the prefilled text so typing continues after it.
        binding.autoMultiText.setSelection(binding.autoMultiText.length())
        binding.autoMultiText.setMentionEnabled(true)
        binding.autoMultiText.setHashtagEnabled(false)
        binding.autoMultiText.setMentionColor(Color.BLUE)
        binding.autoMultiText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // afterTextChanged overwrites this value with the same trimmed text right after.
                searchText = binding.autoMultiText.text.toString().trim()
            }

            override fun afterTextChanged(s: Editable) {
                searchText = s.toString().trim()
                // An empty field skips everything below, so the post button keeps its last style.
                if (s.isNotEmpty()) {
                    val input: String = s.toString()

                    // Search friends for the @mention the cursor is in
                    val regex = "[@][a-zA-Z0-9-.]+"
                    val pat: Pattern = Pattern.compile(regex)
                    val matcher: Matcher = pat.matcher(input)
                    val mentionPos: Int = binding.autoMultiText.selectionStart

                    while (matcher.find()) {
                        // Both ends are inclusive. For "hi @jo" with the caret at 6, the match is
                        // 3..6, mentionStart becomes 4 and the query is "jo".
                        if (mentionPos >= matcher.start() && mentionPos <= matcher.end()) {
                            mentionStart = matcher.start() + 1
                            val mentionEnd: Int = matcher.end()
                            val query: String = input.substring(mentionStart, mentionEnd)
                            friends.clear()
                            page = 1
                            // Each new search restarts at page 1, and the results come back
                            // through the friendsData observer below.
                            friendsViewModel.fetchFriends(requestParams, page, 10, query, "0")
                            break
                        }
                    }
                    // Drop the first tag whose name is no longer in the text
                    if (selectedTags.size > 0 && searchText.isNotEmpty()) {
                        for (i in selectedTags.indices) {
                            if (!searchText.contains(
                                    selectedTags[i].name.toString())) {
                                selectedTags.removeAt(i)
                                break
                            }
                        }
                    }

                    // searchText is trimmed, so text made only of spaces gives the inactive style.
                    if (searchText.isEmpty()) {
                        AppUtils.btnTextViewInactiveStyle(requireContext(), binding.tvPostBtn)
                    } else {
                        AppUtils.btnTextViewActiveStyle(requireContext(), binding.tvPostBtn)
                    }
                }
            }
        })

        binding.autoMultiText.onItemClickListener = AdapterView.OnItemClickListener { parent: AdapterView<*>, view12: View, position: Int, _: Long ->
            val firstName = (view12.findViewById(R.id.tv_first_name) as TextView).text.toString()
            // Keeps the text up to and including the '@' and drops the rest. "hi @jo" with
            // mentionStart 4 becomes "hi @" + "Ann " = "hi @Ann ".
            val oldString: String = binding.autoMultiText.text.toString().substring(0, mentionStart)
            val newString = "$oldString$firstName "
            AppUtils.showLog("Tag>>>>>>>>>>>>", newString)
            val userTag = UserTag().apply {
                name = firstName
                // The id comes from the latest search, matched by row position. The name comes
                // from the clicked row's view.
                userId = friendIds[position].toInt()
            }
            selectedTags.add(userTag)

            binding.autoMultiText.setText(
                SpannableStringBuilder(newString)
            )
            // The caret goes to the trimmed length, so for "hi @Ann " (length 8) it lands at 7,
            // right after the name.
            binding.autoMultiText.setSelection(binding.autoMultiText.text.toString().trim().length)
        }

        friendsViewModel.friendsData.observe(viewLifecycleOwner) {
            when (it.status) {
                ApiResponse.Status.LOADING -> {
                }
                ApiResponse.Status.SUCCESS -> {
                    (activity as BaseActivity<*>).hideProgress()

                    // An empty result leaves the previous suggestions and adapter in place.
                    if (it.data?.result?.list!!.isNotEmpty()) {
                        friends.clear()
                        friends.addAll(it.data!!.result?.list!!)
                        friendNames.clear()
                        friendPics.clear()
                        friendIds.clear()

                        for (friend in friends) {
                            friendNames.add("${friend?.fName} ${friend?.lastName}")
                            friendPics.add("${friend?.profilePic}")
                            friendIds.add("${friend?.id}")
                        }
                        adapter = TagAdapter(
                            requireActivity(),
                            R.layout.item_search_friend,
                            friendNames,
                            friendPics)
                        binding.autoMultiText.setAdapter(adapter)
                        // A threshold of 1 lets the dropdown open after a single typed character.
                        binding.autoMultiText.threshold = 1
                        binding.autoMultiText.setMentionAdapter(adapter)
                    }
                }
                ApiResponse.Status.ERROR -> {
                    (activity as BaseActivity<*>).hideProgress()
                    // Only 500, 400 and 401 show an error. Other codes just hide the progress.
                    when (it.error?.code) {
                        500, 400, 401 -> ComposeUtils.showResponseError(it, AppUtils, requireActivity())
                    }
                }
                else -> {
                    AppUtils.toastError(requireActivity(),
                        getString(R.string.something_went_wrong))
                }
            }
        }

        // Every value uses the first creator. For a new answer all of them are null and the
        // picture gets an empty path.
        binding.civProfilePic.setImageValues(answerDetail?.listCreatedBy?.get(0)?.profile ?: "",
            answerDetail?.listCreatedBy?.get(0)?.userId,
            answerDetail?.listCreatedBy?.get(0)?.firstName,
            answerDetail?.listCreatedBy?.get(0)?.lastName
        )
        binding.tvUserName.text = if (answerDetail == null) getString(R.string.your_post) else "${answerDetail?.listCreatedBy?.get(0)?.firstName} ${answerDetail?.listCreatedBy?.get(0)?.lastName}"

        // Each view gets a CouncilAnswerEditClickListener holding this fragment and its own index:
        // 0 for back, 1 for post and 2 for the create button.
        binding.ivBack.setOnClickListener(CouncilAnswerEditClickListener(this, 0))
        binding.tvPostBtn.setOnClickListener(CouncilAnswerEditClickListener(this, 1))
        binding.ibCreatePost.setOnClickListener(CouncilAnswerEditClickListener(this, 2))

        councilViewModel.councilAnswerEditResponse.observe(viewLifecycleOwner) {
            // Here the status is read with a safe call, so a null response goes to the else
            // branch.
            when (it?.status) {
                ApiResponse.Status.LOADING -> {
                    (activity as BaseActivity<*>).showProgress()
                }
                ApiResponse.Status.SUCCESS -> {
                    (activity as BaseActivity<*>).hideProgress()
                    AppUtils.toastSuccess(requireContext(), it.data?.message)

                    // Inside CoeActivity the host is told about the post and pops this screen. Any
                    // other host gets the text as an OK result and finishes.
                    if (activity is CoeActivity) {
                        (activity as CoeActivity).onCreateCoePost()
                        (activity as CoeActivity).onBackPressed()
                    } else {
                        val intent = Intent()
                        // Falls back to the raw field text when the trimmed searchText is empty.
                        intent.putExtra("OBJECT", searchText.ifEmpty { binding.autoMultiText.text.toString() })
                        activity?.setResult(Activity.RESULT_OK, intent)
                        activity?.finish()
                    }
                }
                ApiResponse.Status.ERROR -> {
                    (activity as BaseActivity<*>).hideProgress()
                    when (it.error?.code) {
                        500, 400, 401 -> ComposeUtils.showResponseError(it, AppUtils, requireActivity())
                    }
                }
                else -> {
                    AppUtils.toastError(requireContext(),
                        getString(R.string.internal_server_error))
                }
            }
        }

        councilViewModel.councilAddAndAskQuestionResponse.observe(viewLifecycleOwner) {
            when (it.status) {
                ApiResponse.Status.LOADING -> {
                    (activity as BaseActivity<*>).showProgress()
                }
                ApiResponse.Status.SUCCESS -> {
                    (activity as BaseActivity<*>).hideProgress()
                    // Success feedback and navigation happen only when the body's status flag is
                    // true. Otherwise only the progress is hidden.
                    if (it.data?.status == true) {
                        AppUtils.toastSuccess(requireActivity(), getString(R.string.created_successfully))
                        // Outside CoeActivity nothing navigates after a successful create.
                        if (activity is CoeActivity) {
                            (activity as CoeActivity).onCreateCoePost()
                            (activity as CoeActivity).onBackPressed()
                        }
                    }
                }
                ApiResponse.Status.ERROR -> {
                    (activity as BaseActivity<*>).hideProgress()
                    when (it.error?.code) {
                        500, 400, 401 -> ComposeUtils.showResponseError(it, AppUtils, requireActivity())
                    }
                }
                else -> {
                    AppUtils.toastError(requireContext(),
                        getString(R.string.internal_server_error))
                }
            }

        }
        // Records a screen event under the answer-edit constant once the views are set up.
        MixPanelUtility.screenCaptureEvent(MixPanelConstant.COUNCIL_ANSWER_EDIT)
    }
}
