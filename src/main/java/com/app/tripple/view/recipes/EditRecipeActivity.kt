/*
 * Loads one recipe by the album id from the launch intent and fills its name, description, privacy
 * switch and recipient grid from the server's detail. The user can then edit, delete, dictate the
 * description, or re-pick recipients before saving. ProfileViewModel and WishesViewModel results
 * come back through LiveData observers. Each handler either binds views or shows the outcome, and
 * success on save or delete finishes the activity with a result. Recipient state lives in
 * selectedRecipients, selectedUserIds and nonMembers. It is written at load, by the bottom sheet's
 * done callback and by grid removals. Every change re-runs isFormValid() into updateUploadButton
 * so the save button tracks the form.
 */
package com.app.tripple.view.recipes

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import com.app.tripple.R
import com.app.tripple.adapter.WishesRecipientsAdapter
import com.app.tripple.adapter.WishesRecipientsListener
import com.app.tripple.databinding.ActivityEditRecipeBinding
import com.app.tripple.databinding.ActivityHomeBinding
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.coe.NonMembersData
import com.app.tripple.model.response.inheritance.zenlaTo.DigitalCharityList
import com.app.tripple.model.response.profile.FriendsResponse
import com.app.tripple.model.response.profile.FriendsResult
import com.app.tripple.model.response.profile.MyFamilyMemberResponse
import com.app.tripple.model.response.profile.RecipeDetail
import com.app.tripple.model.response.profile.RecipeDetailData
import com.app.tripple.model.response.ripple.CommonBaseResponse
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.Connectivity
import com.app.tripple.utility.mixpanel.MixPanelConstant
import com.app.tripple.utility.mixpanel.MixPanelUtility
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.fragment.RecipientBottomFragment
import com.app.tripple.view.interfaces.RecipientBottomClickListener
import com.app.tripple.viewmodel.AddFamilyMemberViewModel
import com.app.tripple.viewmodel.MyFamilyMemberViewModel
import com.app.tripple.viewmodel.ProfileViewModel
import com.app.tripple.viewmodel.WishesViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Acts as its own recipient bottom sheet callback and speech listener, so results from both arrive
 * as overrides on this activity.
 */
class EditRecipeActivity : BaseActivity<ActivityEditRecipeBinding>(), RecipientBottomClickListener,
    RecognitionListener {

    internal lateinit var binding: ActivityEditRecipeBinding
    internal val profileViewModel: ProfileViewModel by viewModel()
    /**
     * Set from the "ALBUM_ID" extra in initUI, and sent with both the detail request and the
     * delete request.
     */
    internal var albumId: Int = 0

    private val addFamilyMemberViewModel: AddFamilyMemberViewModel by viewModel()
    private val myFamilyMemberViewModel: MyFamilyMemberViewModel by viewModel()
    private val wishesViewModel: WishesViewModel by viewModel()

    internal lateinit var connectionsAdapter: WishesRecipientsAdapter

    /**
     * Fixed at 1; paired with a page size of 1000, the family and friends lists are each fetched
     * as a single page.
     */
    private val pageNumber = 1
    /**
     * Email-only invitees, held apart from selectedUserIds; replaced wholesale by the server's
     * list when the detail loads.
     */
    internal var nonMembers = ArrayList<NonMembersData>()
    /**
     * Member ids picked as recipients. At load, entries with a null id are stripped first, so the
     * fallback to 0 there is never taken.
     */
    internal val selectedUserIds = ArrayList<Int>()

    internal lateinit var speechRecognizer: SpeechRecognizer
    internal lateinit var speechRecognizerIntent: Intent

    /**
     * True after the user taps the ripple overlay; onError and onResults restart listening only
     * while this stays false.
     */
    internal var isSpeechPaused = false
    internal var recipientBottomFragment: RecipientBottomFragment? = null

    internal var recipientType = ""
    /**
     * After load this is the very list object from the recipe detail, with each non-member
     * appended to it as an id-0 entry.
     */
    internal var selectedRecipients = mutableListOf<FriendsResult>()


    override fun getLayout(): Int {
        return R.layout.activity_edit_recipe
    }

    internal val familyMembers: ArrayList<FriendsResult> = arrayListOf()
    internal val friends: ArrayList<FriendsResult> = arrayListOf()

    /**
     * Running transcript that each recognised phrase is appended to. It is seeded with the saved
     * description plus a trailing space, so dictation continues after the existing text.
     */
    internal var spokenText: String = ""

    /**
     * Built once when the activity is constructed and reused by every request, so the token read
     * here is the one sent for this screen's lifetime.
     */
    internal val requestParams: MutableMap<String, String> = mutableMapOf(
        "access_token" to preferenceHelper.get("access_token"),
        "language" to "en"
    )


    /**
     * Observers are registered after the detail request is fired; LiveData still delivers the
     * result once the activity is started. The speech intent is built at the end, before any
     * record tap can use it.
     */
    override fun initUI(binding: ViewDataBinding) {
        this.binding = binding as ActivityEditRecipeBinding

        AppUtils.addNavigateIconForProfile(binding.imgRipple, this as BaseActivity<ActivityHomeBinding>)

        // Missing extras or a missing key both fall back to DEFAULT_ID.
        albumId = intent.extras?.getInt("ALBUM_ID", DEFAULT_ID) ?: DEFAULT_ID

        // Without a connection the form stays empty and only a toast is shown; the request is not
        // retried.
        if (Connectivity.isConnected(this@EditRecipeActivity)) {
            profileViewModel.recipeDetail(requestParams, albumId)
        } else {
            AppUtils.toastNoConnectivity(this@EditRecipeActivity)
        }

        // Tapping the listening overlay pauses dictation, so the restart in onError and onResults
        // is skipped, and hides both the overlay and the record card.
        this.binding.layoutRippleBackground.setOnClickListener {
            isSpeechPaused = true
            speechRecognizer.stopListening()
            this.binding.layoutRippleBackground.visibility = View.GONE
            this.binding.cardViewRecord.visibility = View.GONE
        }

        // Clearing the pause flag first lets the listener keep restarting after each result until
        // the overlay is tapped again.
        this.binding.imgRecord.setOnClickListener {
            isSpeechPaused = false
            this.binding.layoutRippleBackground.visibility = View.VISIBLE
            speechRecognizer.startListening(speechRecognizerIntent)
        }

        this.binding.backArrow.setOnClickListener {
            finish()
        }
        // Fires the delete at once; handleDeleteAlbumData closes the screen on success.
        this.binding.tvDeleteAlbum.setOnClickListener {
            profileViewModel.deleteRecipeDetail(requestParams, albumId)
        }
        // Toggling privacy changes validity, because a private recipe needs recipient text while a
        // public one does not.
        this.binding.swPrivacy.setOnCheckedChangeListener { _, _ ->
            updateUploadButton(isFormValid())
        }

        // One listener class serves both taps, told apart by the second argument.
        this.binding.tvUploadAlbum.setOnClickListener(EditRecipeClickListener(this, 4))

        this.binding.tvRecipients.setOnClickListener(EditRecipeClickListener(this, 5))

        this.binding.edAlbumName.doAfterTextChanged {
            updateUploadButton(isFormValid())
        }

        this.binding.edAlbumDescription.doAfterTextChanged {
            updateUploadButton(isFormValid())
        }

        profileViewModel.getRecipeDetailResponse().observe(this, ::handleAlbumDetailData)
        profileViewModel.getDeleteRecipeResponse().observe(this, ::handleDeleteAlbumData)
        profileViewModel.getEditRecipeResponse().observe(this, ::handleResponse)


        // A success from this LiveData goes through the same handler, so it also toasts, sets
        // RESULT_OK and finishes.
        wishesViewModel.createWishLiveData.observe(this, ::handleResponse)
        MixPanelUtility.screenCaptureEvent(MixPanelConstant.EDIT_RECIPE_ACTIVITY)

        myFamilyMemberViewModel.myFamilyMemberResponse.observe(this, ::handleFamilyMemberResponse)
        addFamilyMemberViewModel.friendsData.observe(this, ::handleFriendResponse)
        // Both contact lists load in parallel and are only stored here, each sorted by first name
        // on arrival.
        myFamilyMemberViewModel.getMyFamilyMembers(requestParams, pageNumber, 1000, null, "0", "0")
        addFamilyMemberViewModel.fetchFriends(requestParams, pageNumber, 1000, null, "0")

        // Created here for the first tap. onResume builds it again, because onStop destroys it.
        recreateSpeechRecognizer()
        speechRecognizerIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        // Free-form model with en-US set as language, preference and only-returned preference.
        speechRecognizerIntent.putExtra(RecognizerIntent.ACTION_GET_LANGUAGE_DETAILS, true)
        speechRecognizerIntent.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE_MODEL,
            RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
        )
        speechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US")
        speechRecognizerIntent.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE,
            "en-US"
        )
        speechRecognizerIntent.putExtra(
            RecognizerIntent.EXTRA_ONLY_RETURN_LANGUAGE_PREFERENCE,
            "en-US"
        )
    }

    /**
     * LOADING shows progress and SUCCESS binds the detail if present. ERROR and any other status
     * hide progress and report through AppUtils.errorFromApi.
     */
    private fun handleAlbumDetailData(response: ApiResponse<RecipeDetail>) {
        when (response.status) {
            ApiResponse.Status.LOADING -> {
                showProgress()
            }
            ApiResponse.Status.SUCCESS -> {
                hideProgress()
                response.data?.albumDetail?.let { bindDataInView(it) }
            }
            ApiResponse.Status.ERROR -> {
                hideProgress()
                AppUtils.errorFromApi(this, response.error?.code!!, response.error.message)
            }
            else -> {
                hideProgress()
                AppUtils.errorFromApi(this, 404, getString(R.string.something_went_wrong))
            }
        }
    }

    private fun bindDataInView(albumDetail: RecipeDetailData) {
        binding.edAlbumName.setText(albumDetail.recipe_name)
        binding.edAlbumDescription.setText(albumDetail.description)
        // Blank or null descriptions start the transcript empty, so dictated text does not begin
        // with a stray space.
        spokenText = if (albumDetail.description.isNullOrBlank()) "" else "${albumDetail.description} "
        // A checked switch means private, matching the "0" sent on upload.
        binding.swPrivacy.isChecked = albumDetail.is_public == "0"

        // The recipient label and grid are only shown for private recipes.
        if (binding.swPrivacy.isChecked) {
            binding.tvRecipients.visibility = View.VISIBLE
            binding.rvConnections.visibility = View.VISIBLE
        } else {
            binding.tvRecipients.visibility = View.GONE
            binding.rvConnections.visibility = View.GONE
        }

        val connections = ArrayList<FriendsResult>()
        if (albumDetail.recipient != null) {
            // Mutates the server's list in place, dropping entries without an id before it becomes
            // selectedRecipients.
            albumDetail.recipient.removeIf { it.id == null }
            selectedRecipients = albumDetail.recipient
            // Also copied into connections below, so later additions to selectedRecipients do not
            // reach the grid list.
            selectedUserIds.addAll(selectedRecipients.map { it.id ?: 0 })
            connections.addAll(albumDetail.recipient)
        }

        // Each non-member becomes an id-0 row in both the grid list and selectedRecipients, so the
        // recipient count includes them.
        if (albumDetail.nonMembers != null) {
            nonMembers = albumDetail.nonMembers as ArrayList<NonMembersData>
            for (nonMember in nonMembers) {
                // Non-members are shown as recipients with id 0
                val friend = FriendsResult(
                    0,
                    nonMember.email,
                    "",
                    nonMember.firstName,
                    nonMember.lastName,
                    "0",
                    0
                )
                connections.add(friend)
                selectedRecipients.add(friend)
            }
        }

        // Either way an empty connections list hides the grid; a non-blank type is only stored for
        // later text updates.
        if (!albumDetail.recipient_type.isNullOrBlank()) {
            recipientType = albumDetail.recipient_type
            if (connections.isEmpty()) {
                binding.rvConnections.visibility = View.GONE
            }
        } else if (connections.isEmpty()) {
            binding.rvConnections.visibility = View.GONE
        }

        if (connections.isNotEmpty()) {
            setUpConnectionsAdapter(connections)
        }
        // An empty type skips the override in updateRecipientsText, so the label shows the count,
        // e.g. two members and one non-member give "3 " plus the plural string.
        updateRecipientsText("")
        updateUploadButton(isFormValid())
    }


    /**
     * Swaps the drawable and clickability; only the true branch sets isEnabled.
     */
    internal fun updateUploadButton(uploadButton: Boolean) {
        if (uploadButton) {
            binding.tvUploadAlbum.background =
                ContextCompat.getDrawable(this, R.drawable.button_rounded_corner_active)
            binding.tvUploadAlbum.isClickable = true
            binding.tvUploadAlbum.isEnabled = true
        } else {
            binding.tvUploadAlbum.background =
                ContextCompat.getDrawable(this, R.drawable.button_rounded_corner_inactive)
            binding.tvUploadAlbum.isClickable = false
        }
    }

    /**
     * On success it shows the server message or the fallback, sets result code 1 and closes.
     */
    private fun handleDeleteAlbumData(response: ApiResponse<CommonBaseResponse>) {
        when (response.status) {
            ApiResponse.Status.LOADING -> {
                showProgress()
            }
            ApiResponse.Status.SUCCESS -> {
                hideProgress()
                AppUtils.toastError(
                    this,
                    response.data?.message ?: getString(R.string.deleted_successfully)
                )
                setResult(1)
                finish()
            }
            ApiResponse.Status.ERROR -> {
                hideProgress()
                AppUtils.errorFromApi(
                    this,
                    response.error?.code ?: 400,
                    response.error?.message ?: getString(R.string.something_went_wrong)
                )
            }
            else -> {
                hideProgress()
                AppUtils.errorFromApi(this, 404, getString(R.string.something_went_wrong))
            }
        }
    }

    /**
     * Shared by the edit and create-wish responses. A null response has a null status and falls
     * into the else branch.
     */
    private fun handleResponse(response: ApiResponse<*>?) {
        when (response?.status) {
            ApiResponse.Status.LOADING -> {
                showProgress()
            }
            ApiResponse.Status.SUCCESS -> {
                AppUtils.toastSuccess(
                    this,
                    (response.data as? CommonBaseResponse)?.message ?: getString(R.string.updated_successfully)
                )
                hideProgress()
                // RESULT_OK tells the caller the recipe changed before the screen closes.
                setResult(RESULT_OK)
                finish()
            }
            ApiResponse.Status.ERROR -> {
                hideProgress()
                AppUtils.errorFromApi(
                    this,
                    response?.error?.code ?: 404,
                    response?.error?.message ?: getString(R.string.internal_server_error)
                )
            }
            else -> {
                hideProgress()
                AppUtils.errorFromApi(this, 404, getString(R.string.something_went_wrong))
            }
        }
    }

    /**
     * Overload separate from the speech listener's onError(Int), used by the contact list handlers
     * for API errors. Missing code or message default to 400 and the internal server error string.
     */
    fun onError(it: ApiResponse.ApiError?) {
        hideProgress()
        AppUtils.errorFromApi(
            this,
            it?.code ?: 400,
            it?.message ?: getString(R.string.internal_server_error)
        )
    }

    /**
     * Name and description must be non-blank after trimming. An empty recipient label fails only
     * when the privacy switch is on. For example, name "Soup", description "Hot", switch on and
     * label "" gives false; switching it off gives true.
     */
    internal fun isFormValid(): Boolean {
        return when {
            binding.edAlbumName.text.trim().isEmpty() -> {
                false
            }
            binding.edAlbumDescription.text.trim().isEmpty() -> {
                false
            }
            binding.tvRecipients.text.toString().trim().isEmpty() -> {
                if (binding.swPrivacy.isChecked) {
                    false
                } else {
                    true
                }
            }

            else -> {
                true
            }
        }
    }

    /**
     * LOADING shows nothing here, so two list fetches do not stack progress over the detail load;
     * SUCCESS still hides progress.
     */
    private fun handleFamilyMemberResponse(response: ApiResponse<MyFamilyMemberResponse>) {
        when (response.status) {
            ApiResponse.Status.LOADING -> {
            }
            ApiResponse.Status.SUCCESS -> {
                hideProgress()
                // Null results become an empty list, so the list is cleared rather than left
                // stale.
                val members = response.data?.result?.familyToFriendsMapper().orEmpty() as Collection<FriendsResult>
                familyMembers.clear()
                familyMembers.addAll(members)
                // Case-insensitive sort on first name, with a null name treated as "" so it sorts
                // first.
                familyMembers.sortWith { first, second ->
                    (first.fName ?: "").compareTo(second.fName ?: "", ignoreCase = true)
                }
            }
            ApiResponse.Status.ERROR -> {
                onError(response.error)
            }
            else -> {
                AppUtils.toastError(this, getString(R.string.something_went_wrong))
            }
        }
    }

    /**
     * Same flow as the family handler, but the rows come straight from the result's list without
     * mapping.
     */
    private fun handleFriendResponse(response: ApiResponse<FriendsResponse>) {
        when (response.status) {
            ApiResponse.Status.LOADING -> {
            }
            ApiResponse.Status.SUCCESS -> {
                hideProgress()
                val friendsList = response.data?.result?.list.orEmpty() as Collection<FriendsResult>
                friends.clear()
                friends.addAll(friendsList)
                friends.sortWith { first, second ->
                    (first.fName ?: "").compareTo(second.fName ?: "", ignoreCase = true)
                }
            }
            ApiResponse.Status.ERROR -> {
                onError(response.error)
            }
            else -> {
                AppUtils.toastError(this, getString(R.string.something_went_wrong))
            }
        }
    }

    /**
     * onStop destroys the recognizer, so returning to the screen needs a fresh instance before the
     * record button works.
     */
    override fun onResume() {
        super.onResume()
        recreateSpeechRecognizer()
    }

    override fun onPause() {
        super.onPause()
        // The guard covers lifecycle calls that arrive before initUI has created the recognizer.
        if (this::speechRecognizer.isInitialized) {
            speechRecognizer.stopListening()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        if (this::speechRecognizer.isInitialized) {
            speechRecognizer.destroy()
        }
    }

    /**
     * Destroys any previous instance first so only one recognizer is live. The listener is
     * attached only when recognition is available, so otherwise no callbacks arrive.
     */
    private fun recreateSpeechRecognizer() {
        if (this::speechRecognizer.isInitialized) {
            speechRecognizer.destroy()
        }
        // Initialize speech recognizer
        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(this)
        // Check if speech recognition is available
        SpeechRecognizer.isRecognitionAvailable(this)
        if (SpeechRecognizer.isRecognitionAvailable(this@EditRecipeActivity)) {
            speechRecognizer.setRecognitionListener(this@EditRecipeActivity)
        }
    }

    /*****************************
     * Start RecognitionListener *
     *****************************/

    override fun onReadyForSpeech(bundle: Bundle?) {
    }

    override fun onBeginningOfSpeech() {
    }

    override fun onRmsChanged(v: Float) {
    }

    override fun onBufferReceived(bytes: ByteArray?) {
    }

    private fun log(message: String) = AppUtils.showLog("EditRecipeActivity", message)

    /**
     * Stopping at end of speech makes the recognizer deliver onResults, which then decides whether
     * to restart.
     */
    override fun onEndOfSpeech() {
        speechRecognizer.stopListening()
    }

    override fun onStop() {
        super.onStop()
        if (this::speechRecognizer.isInitialized) {
            speechRecognizer.destroy()
        }
    }

    /**
     * Errors such as silence timeouts end a session. A fresh recognizer is built before
     * restarting, so dictation keeps going until paused.
     */
    override fun onError(i: Int) {
        // continue listening if it hasn't been paused
        if (!isSpeechPaused) {
            recreateSpeechRecognizer()
            speechRecognizer.startListening(speechRecognizerIntent)
        }
    }

    /**
     * Only the first, best-ranked match is kept. For example, spokenText "mix flour " and match
     * "add eggs" give "mix flour add eggs ", shown as "Mix flour add eggs ".
     */
    override fun onResults(results: Bundle) {
        val matches = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
        // Append the best match to the text spoken so far
        if (matches != null) {
            if (matches.isNotEmpty()) {
                spokenText += matches[0] + " "
            }
        }
        // Logs the raw match list, which may be null.
        log(matches.toString())
        log(" onResults  | matches :$matches")

        // Only the displayed text is title-cased; spokenText keeps its original first letter.
        binding.edAlbumDescription.setText(spokenText.replaceFirstChar {
            // Change the first character of `it` to title case
            it.titlecase()
        })

        // Listening restarts after every result unless it has been paused.
        if (!isSpeechPaused) {
            // Restarting here makes dictation continuous across phrases.
            speechRecognizer.startListening(speechRecognizerIntent)
        }

    }

    override fun onPartialResults(bundle: Bundle?) {
    }

    override fun onEvent(i: Int, bundle: Bundle?) {
    }
    /***************************
     * End RecognitionListener *
     ***************************/

    @SuppressLint("SetTextI18n")
    internal fun updateRecipientsText(recipientType: String?) {

        // The parameter shadows the recipientType field. The label is "" for no recipients,
        // otherwise the count plus the singular or plural string, e.g. 1 gives the recipient
        // string.
        binding.tvRecipients.text = if (selectedRecipients.size == 0)
            ""
        else
            "${selectedRecipients.size} ${
                getString(
                    if (selectedRecipients.size > 1)
                        R.string.recipients_text
                    else
                        R.string.recipient
                )
            }"

        // A non-empty type replaces the count only while the grid has no adapter or its adapter
        // reports no items.
        if (recipientType != null && recipientType.isNotEmpty()) {
            // A filled connections list keeps the recipient count text
            if (!this::connectionsAdapter.isInitialized || connectionsAdapter.itemCount <= 0) {
                binding.tvRecipients.text = recipientType
            }
        }
        // Labels meaning nobody specific, or an empty label, hide the grid regardless of earlier
        // visibility.
        if (binding.tvRecipients.text.toString() == getString(R.string.only_me) ||
            binding.tvRecipients.text.toString() == getString(R.string.choose_recipients) ||
            binding.tvRecipients.text.toString().isEmpty()
        ) {
            binding.rvConnections.visibility = View.GONE
        }
    }

    /**
     * Setup recipients adapter from selected recipients
     */
    private fun setUpConnectionsAdapter(friendsConnections: List<FriendsResult>) {
        // The given list is cast to MutableList and handed to the adapter, and removal callbacks
        // index into that same list by position.
        val friendsAdapter = WishesRecipientsAdapter(
            this,
            friendsConnections as MutableList<FriendsResult>,
            preferenceHelper,
            object : WishesRecipientsListener {
                override fun onRemoveClick(position: Int, fName: String?, email: String?) {
                    // The first name comes from the adapter callback and the last name from the
                    // row at that position; both default to "".
                    removeFromSelectedUsers(friendsConnections, position, fName ?: "", friendsConnections[position].lastName ?: "")
                }

                override fun onMoreClick() {}
            }
        )
        connectionsAdapter = friendsAdapter
        // Two-column grid; a new adapter replaces any previous one each time this runs.
        binding.rvConnections.layoutManager = GridLayoutManager(this, 2)
        binding.rvConnections.adapter = friendsAdapter
        binding.rvConnections.visibility = View.VISIBLE
    }

    private fun removeFromSelectedUsers(
        connections: List<FriendsResult>,
        position: Int,
        firstName: String,
        lastName: String
    ) {
        // Looks up the row before any state changes, so position must still be valid in the list
        // given to the adapter.
        val removed = connections[position]
        try {
            // Only the first matching id is removed. selectedRecipients and nonMembers are then
            // updated below, so the recipient is not added back at save.
            for (i in selectedUserIds.indices) {
                if (selectedUserIds[i] == removed.id) {
                    selectedUserIds.removeAt(i)
                    break
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Recipients with id 0 are non-members
        if (removed.id == 0) {
            // Non-members are matched by first and last name, so every entry with that name pair
            // is dropped.
            nonMembers.removeIf { it.firstName == firstName && it.lastName == lastName }
        }
        // Removes the first entry equal to the row; the grid's own list is left to the adapter.
        selectedRecipients.remove(removed)
    }

    /**
     * selectedList must be non-null. Id-0 rows become NonMembersData, added only if not already
     * present; other rows join selectedRecipients unless already contained.
     */
    override fun onRecipientBottomDoneClick(
        selectedList: List<FriendsResult>?,
        recipientType: String,
        charity: List<DigitalCharityList>?
    ) {
        this.recipientType = recipientType

        for (i in selectedList!!.indices) {
            if (selectedList[i].id == 0) {
                val fName = selectedList[i].fName ?: ""
                val lastName = selectedList[i].lastName ?: ""
                val email = selectedList[i].email ?: ""
                val obj = NonMembersData(
                    selectedList[i].id ?: 0,
                    fName,
                    lastName,
                    email
                )
                if (!nonMembers.contains(obj)) {
                    nonMembers.add(obj)
                }
            } else if (!selectedRecipients.contains(selectedList[i])) {
                selectedRecipients.add(selectedList[i])
            }
        }

        // The grid gets its own copy of the pick, as on load, so a removal from selectedRecipients
        // leaves the grid's positions as they were.
        setUpConnectionsAdapter(ArrayList(selectedList))
        // With a non-empty pick the new adapter is in place, so the count text usually stays; an
        // empty pick lets the type text show.
        updateRecipientsText(recipientType)
        updateUploadButton(isFormValid())
    }

    companion object {
        /**
         * Fallback album id when the launch intent carries none.
         */
        const val DEFAULT_ID = 0
    }
}
