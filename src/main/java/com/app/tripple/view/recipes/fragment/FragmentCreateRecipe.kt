/*
 * Builds a recipe from a name, a description that can be typed or dictated, a grid of picked media
 * and a set of recipients, then offers a paid or gifted recipe PDF once the recipe is created.
 * Tapping upload copies the adapter's media into uploadedMediaList and starts a file upload;
 * GetS3CallBack swaps in the uploaded URLs, merges recipient ids and sends RecipeCreationRequest
 * through ProfileViewModel, whose observed result reaches handleResponse. handleResponse picks a
 * purchase, gift, share or finish path, and the purchase path drives a Play Billing flow. A
 * successful server check of that purchase reaches handleVerifyPurchaseResponse, which consumes
 * the token held in purchaseToken. The recipient collections and recipientType are shared by the
 * picker callback, the removal callback, the label, validation and the final request, and
 * onViewsInitialized must run first because it creates the binding, adapters, intent and billing
 * client that the rest reads.
 */
package com.app.tripple.view.recipes.fragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.dispatch2.RecipeBillingListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.consumePurchase
import com.app.tripple.R
import com.app.tripple.adapter.WishesRecipientsAdapter
import com.app.tripple.adapter.WishesRecipientsListener
import com.app.tripple.databinding.ActivityHomeBinding
import com.app.tripple.databinding.LayoutCreateRecipeBinding
import com.app.tripple.listeners.PurchaseCodeListener
import com.app.tripple.listeners.RedeemCodeListener
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.request.RecipeCreationRequest
import com.app.tripple.model.request.RedeemRequest
import com.app.tripple.model.response.RedeemCodeResponse
import com.app.tripple.model.response.coe.NonMembersData
import com.app.tripple.model.response.inheritance.zenlaTo.DigitalCharityList
import com.app.tripple.model.response.profile.AlbumCreationResponse
import com.app.tripple.model.response.profile.FriendsResponse
import com.app.tripple.model.response.profile.FriendsResult
import com.app.tripple.model.response.profile.MyFamilyMemberResponse
import com.app.tripple.model.response.profile.RecipeMedia
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.DialogUtils
import com.app.tripple.utility.S3CallBack
import com.app.tripple.utility.mixpanel.MixPanelConstant
import com.app.tripple.utility.mixpanel.MixPanelUtility
import com.app.tripple.utility.uploadfile.FileUploadUtility
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.base.BaseFragment
import com.app.tripple.view.fragment.RecipientBottomFragment
import com.app.tripple.view.interfaces.RecipeFragToAct
import com.app.tripple.view.interfaces.RecipientBottomClickListener
import com.app.tripple.view.recipes.RecipeListActivity
import com.app.tripple.view.recipes.adapter.RecipeBottomSheet
import com.app.tripple.view.recipes.adapter.RecipeImageVideoAdapter
import com.app.tripple.view.recipes.adapter.RecipeListener
import com.app.tripple.viewmodel.AddFamilyMemberViewModel
import com.app.tripple.viewmodel.MyFamilyMemberViewModel
import com.app.tripple.viewmodel.ProfileViewModel
import com.app.tripple.viewmodel.WishesViewModel
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * One instance receives every callback the screen needs: picked media, removal taps from the media
 * adapter, upload results, recipient picks, speech recognition events, redeem codes and the
 * purchase dialog.
 */
class FragmentCreateRecipe : BaseFragment<LayoutCreateRecipeBinding>(), RecipeFragToAct,
    RecipeListener, S3CallBack, RecipientBottomClickListener, RecognitionListener,
    RedeemCodeListener, PurchaseCodeListener {

    /**
     * Assigned in onViewsInitialized; every view access in the class assumes that call has already
     * run.
     */
    internal lateinit var binding: LayoutCreateRecipeBinding
    internal lateinit var imageVideoAdapter: RecipeImageVideoAdapter
    internal lateinit var bottomSheet: RecipeBottomSheet

    internal lateinit var connectionsAdapter: WishesRecipientsAdapter
    internal var recipientBottomFragment: RecipientBottomFragment? = null

    /**
     * Replaced by recreateSpeechRecognizer and destroyed in onStop and onDestroy, so each
     * recreation must destroy the previous instance first.
     */
    internal lateinit var speechRecognizer: SpeechRecognizer
    internal lateinit var speechRecognizerIntent: Intent
    /**
     * True means the ripple background stopped dictation, so neither onResults nor onError starts
     * listening again; the record button sets it back to false.
     */
    internal var shouldRestartListening = false

    /**
     * Built when the fragment is constructed, from the stored access token and a fixed "en"
     * language, and passed unchanged to every view model call and to the recipient picker.
     */
    internal val params: MutableMap<String, String> =
        mutableMapOf("access_token" to getPreferenceHelper().get("access_token"), "language" to "en")
    /**
     * Media picked so far, kept free of duplicate media_url values by imagesToAct and submitted to
     * the adapter as its list.
     */
    private val selectedMediaList = ArrayList<RecipeMedia?>()
    /**
     * Snapshot of the adapter's media taken when upload is tapped; GetS3CallBack overwrites each
     * media_url by index and then sends this list as the request's medias.
     */
    internal val uploadedMediaList = ArrayList<RecipeMedia?>()

    internal val profileViewModel: ProfileViewModel by viewModel()
    private val addFamilyMemberViewModel: AddFamilyMemberViewModel by viewModel()
    private val myFamilyMemberViewModel: MyFamilyMemberViewModel by viewModel()
    private val wishesViewModel: WishesViewModel by viewModel()

    /**
     * Both recipient lists are requested from this page only.
     */
    private val pageNumber = 1

    /**
     * Recipients picked with id 0, stored by name and email because they have no user id; sent as
     * nonMembers.
     */
    internal val nonMemberRecipients: ArrayList<NonMembersData> = ArrayList()
    /**
     * Filled from selectedFriends in GetS3CallBack when the privacy switch is on, then stripped of
     * zeros and deduplicated before sending.
     */
    internal val selectedUserIds: ArrayList<Int> = ArrayList()
    /**
     * A null value falls back to the custom string when the request is built.
     */
    internal var recipientType: String? = ""
    /**
     * Picked recipients whose id is not 0; this count drives both the recipients label and
     * isDataValid.
     */
    internal val selectedFriends: ArrayList<FriendsResult> = ArrayList()
    /**
     * Family members and friends are loaded once, sorted by first name, and handed to the
     * recipient picker as its choices.
     */
    internal val familyFriends: ArrayList<FriendsResult> = ArrayList()
    internal val friendsList: ArrayList<FriendsResult> = ArrayList()

    /**
     * Set only by redeemCode; its isInitialized check guards the dismiss after a successful
     * redeem.
     */
    private lateinit var promoDialog: Dialog
    /**
     * Set only by dialogView; guarded by isInitialized before it is dismissed.
     */
    private lateinit var purchaseDialog: Dialog

    private lateinit var billingClient: BillingClient
    /**
     * Read when the buy button in the purchase dialog is tapped; while it is null the tap starts
     * no billing flow.
     */
    var productDetails: ProductDetails? = null
    /**
     * Becomes true once the server confirms the purchase.
     */
    internal var purchaseVerified: Boolean = false
    /**
     * Every recognized phrase is appended here with a trailing space; this file only ever grows
     * it.
     */
    internal var speechText = ""
    /**
     * Handed to dialogRecipePdfPurchase when the purchase dialog is built.
     */
    var recipePdfPrice = ""

    var productDetailsList: List<ProductDetails> = ArrayList()
    /**
     * Token consumed by handleVerifyPurchaseResponse after a confirmed purchase, so it must hold
     * the current purchase before that response arrives.
     */
    var purchaseToken: String = ""

    /**
     * Registered as the purchases listener when the billing client is built.
     */
    private val purchaseUpdateListener = RecipeBillingListener(this)

    override fun getLayoutId(): Int = R.layout.layout_create_recipe

    /**
     * Wires every view, observer and service in one pass: the media adapter must exist before it
     * is attached to the grid, the recognizer before the record button is tapped, and the billing
     * connection starts last.
     */
    override fun onViewsInitialized(viewDataBinding: ViewDataBinding, rootView: View) {
        binding = viewDataBinding as LayoutCreateRecipeBinding
        imageVideoAdapter = RecipeImageVideoAdapter(this, requireActivity())
        @Suppress("UNCHECKED_CAST")
        AppUtils.addNavigateIconForProfile(
            binding.imgRipple,
            requireActivity() as BaseActivity<ActivityHomeBinding>
        )
        // Media tiles are laid out three per row.
        binding.rvAlbum.layoutManager = GridLayoutManager(requireActivity(), 3)
        binding.rvAlbum.adapter = imageVideoAdapter
        // The flag is set before stopping so the result or error that follows does not restart
        // listening.
        binding.layoutRippleBackground.setOnClickListener {
            shouldRestartListening = true
            speechRecognizer.stopListening()
        }
        // Clears the stop flag so that onResults and onError keep dictation running after each
        // phrase.
        binding.imgRecord.setOnClickListener {
            shouldRestartListening = false
            speechRecognizer.startListening(speechRecognizerIntent)
        }
        binding.llAddView.setOnClickListener { onAddItem() }
        binding.plusAddImage.setOnClickListener { onAddItem() }
        binding.backArrow.setOnClickListener { requireActivity().onBackPressed() }
        // Switching privacy on with no members picked sets recipientType to only me; the button
        // state is rechecked because a private recipe needs at least one picked member.
        binding.swPrivacy.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked && selectedFriends.isEmpty()) {
                recipientType = getString(R.string.only_me)
            }
            updateRecipientsLabel()
            setUploadButtonState(isDataValid())
        }
        // A new picker is built on every tap with the current choices and selections, and this
        // fragment receives its done callback.
        binding.tvRecipients.setOnClickListener {
            recipientBottomFragment =
                RecipientBottomFragment.getInstance(params, familyFriends, friendsList, selectedFriends, false)
                    .apply { setUpCallBackForFragments(this@FragmentCreateRecipe) }
            recipientBottomFragment?.show(
                requireActivity().supportFragmentManager,
                RecipientBottomFragment.TAG
            )
        }
        binding.tvUploadAlbum.setOnClickListener {
            // Add the media from the adapter to the recipe list, without its "add" tile
            uploadedMediaList.clear()
            if (imageVideoAdapter.finalImages().isNotEmpty()) {
                uploadedMediaList.addAll(imageVideoAdapter.finalImages().filter { it != RecipeMedia() })
            }
            (requireActivity() as BaseActivity<*>).showProgress()
            // Only non-null media_url values are uploaded; if any are null, the returned list is
            // shorter and GetS3CallBack keeps the old URLs, e.g. three media with one null URL
            // upload two files and the sizes 3 and 2 do not match.
            FileUploadUtility.uploadingImages(requireActivity(), ArrayList(uploadedMediaList.mapNotNull { it?.media_url }), this)
        }
        // Let the description field scroll inside the scroll view
        binding.edAlbumDescription.setOnTouchListener { touchedView, _ ->
            touchedView.parent.requestDisallowInterceptTouchEvent(true)
            // Returning false lets the text field still handle the touch after scrolling is
            // claimed.
            false
        }
        // Name and description edits recheck the upload button on every change.
        binding.edAlbumName.doAfterTextChanged {
            setUploadButtonState(isDataValid())
        }
        binding.edAlbumDescription.doAfterTextChanged {
            setUploadButtonState(isDataValid())
        }

        // Recipe creation results and wish creation results share handleResponse, which reads the
        // data as AlbumCreationResponse.
        profileViewModel.getRecipeCreationResponse().observe(this, Observer { handleResponse(it) })
        wishesViewModel.createWishLiveData.observe(this, Observer { handleResponse(it) })
        // Purchase verification and redeem results go to separate handlers that share the
        // congratulation flow.
        profileViewModel.getRecipePurchaseResponse().observe(this, Observer { handleVerifyPurchaseResponse(it) })
        profileViewModel.getRedeemRecipePdfResponse().observe(this, Observer { handleRedeemCodeResponse(it) })
        MixPanelUtility.screenCaptureEvent(MixPanelConstant.ALBUM_ACTIVITY)
        myFamilyMemberViewModel.myFamilyMemberResponse.observe(
            this,
            Observer { handleFamilyMemberResponse(it) }
        )
        addFamilyMemberViewModel.friendsData.observe(this, Observer { handleFriendResponse(it) })
        // The family and friend lists load in parallel; until each responds, the picker opened
        // from tvRecipients sees that list empty.
        myFamilyMemberViewModel.getMyFamilyMembers(params, pageNumber, 1000, null, "0", "0")
        addFamilyMemberViewModel.fetchFriends(params, pageNumber, 1000, null, "0")

        val scrollView = binding.scrollView
        // Runs on every layout pass and treats the hidden part of the screen as the keyboard, e.g.
        // screen 2000 with visible bottom 1200 gives 800, above 15% (300), so upload is hidden.
        scrollView.viewTreeObserver.addOnGlobalLayoutListener {
            // Hide the upload button while the keyboard covers the screen
            val visibleFrame = Rect()
            scrollView.getWindowVisibleDisplayFrame(visibleFrame)
            val screenHeight = scrollView.rootView.height
            val keyboardHeight = screenHeight - visibleFrame.bottom
            binding.tvUploadAlbum.visibility =
                if (keyboardHeight > screenHeight * 0.15) View.GONE else View.VISIBLE
        }
        recreateSpeechRecognizer()
        // One intent is built here and reused by every startListening call in the class.
        speechRecognizerIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        speechRecognizerIntent.apply {
            putExtra(RecognizerIntent.ACTION_GET_LANGUAGE_DETAILS, true)
            putExtra(
                RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
            )
            // Recognition language and preference are both fixed to US English.
            putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US")
            putExtra(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE, "en-US")
            putExtra(RecognizerIntent.EXTRA_ONLY_RETURN_LANGUAGE_PREFERENCE, "en-US")
        }

        // Purchase updates go to purchaseUpdateListener; pending purchases are enabled when the
        // client is built.
        billingClient = BillingClient.newBuilder(requireActivity())
            .setListener(purchaseUpdateListener)  // Assign the listener here
            .enablePendingPurchases()
            .build()
        // The connection is asynchronous; products are queried only when setup reports OK, and a
        // disconnect starts no reconnection.
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    // The BillingClient is ready
                    queryAvailableProducts()
                }
            }

            override fun onBillingServiceDisconnected() {
            }
        })
    }

    /**
     * Asks Play Billing for details of one in-app product; the details arrive asynchronously in
     * the listener passed below.
     */
    private fun queryAvailableProducts() {
        // Pick the QA product when the build targets QA
        val productId = if ("client".equals("qa", ignoreCase = true)) {
            "com.recipe.pdf.qa"
        } else {
            "com.recipe.pdf"
        }

        // A single one-time INAPP product is requested.
        val productList = listOf(
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(productId)
                .setProductType(BillingClient.ProductType.INAPP)
                .build()
        )

        val queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
            .setProductList(productList)
            .build()

        // Results go to a new RecipeBillingListener wrapping this fragment, not to the
        // purchaseUpdateListener instance.
        billingClient.queryProductDetailsAsync(queryProductDetailsParams, RecipeBillingListener(this))
    }

    /**
     * Replaces familyFriends with the mapped family members sorted case-insensitively by first
     * name; a missing name sorts as an empty string, so ["bob", null, "Alice"] becomes [null,
     * "Alice", "bob"].
     */
    private fun handleFamilyMemberResponse(response: ApiResponse<MyFamilyMemberResponse>) {
        when (response.status) {
            ApiResponse.Status.LOADING -> {}
            ApiResponse.Status.SUCCESS -> {
                (activity as BaseActivity<*>).hideProgress()
                val familyList = response.data?.result?.familyToFriendsMapper()
                familyFriends.clear()
                // A null list counts as empty.
                familyFriends.addAll(familyList.orEmpty() as Collection<FriendsResult>)
                familyFriends.sortWith { first, second ->
                    (first.fName ?: "").compareTo(second.fName ?: "", ignoreCase = true)
                }
            }
            // An API error hides progress and reports its code and message; any status outside the
            // three listed shows a generic error toast.
            ApiResponse.Status.ERROR -> handleApiError(response.error)
            else -> AppUtils.toastError(requireActivity(), getString(R.string.something_went_wrong))
        }
    }

    /**
     * Same flow as the family handler, but it fills friendsList from the friend list in the
     * response.
     */
    private fun handleFriendResponse(response: ApiResponse<FriendsResponse>) {
        when (response.status) {
            ApiResponse.Status.LOADING -> {}
            ApiResponse.Status.SUCCESS -> {
                (activity as BaseActivity<*>).hideProgress()
                val friends = response.data?.result?.list
                friendsList.clear()
                // A null list counts as empty.
                friendsList.addAll(friends.orEmpty() as Collection<FriendsResult>)
                friendsList.sortWith { first, second ->
                    (first.fName ?: "").compareTo(second.fName ?: "", ignoreCase = true)
                }
            }
            ApiResponse.Status.ERROR -> handleApiError(response.error)
            else -> AppUtils.toastError(requireActivity(), getString(R.string.something_went_wrong))
        }
    }

    /**
     * Handles the promo code result: only statusCode 200 counts as redeemed, stores the FROM flag,
     * closes whichever code dialogs are open and shows the congratulation dialog that finishes
     * creation.
     */
    internal fun handleRedeemCodeResponse(response: ApiResponse<RedeemCodeResponse>) {
        when (response.status) {
            ApiResponse.Status.LOADING -> {
                (requireActivity() as BaseActivity<*>).showProgress()
            }
            ApiResponse.Status.SUCCESS -> {
                (requireActivity() as BaseActivity<*>).hideProgress()
                // Any other status code, or missing data, falls through to an error toast with the
                // server message or the invalid promo code text.
                if (response.data?.statusCode == 200) {
                    AppUtils.toastSuccess(requireActivity(), response.data.message)
                    getPreferenceHelper().put("FROM", true)
                    if (::promoDialog.isInitialized && promoDialog.isShowing) {
                        promoDialog.dismiss()
                    }
                    if (::purchaseDialog.isInitialized && purchaseDialog.isShowing) {
                        purchaseDialog.dismiss()
                    }
                    DialogUtils.congratsDialogPdfPurchase(requireActivity()) {
                        (requireActivity() as RecipeListActivity).onCreateRecipe()
                    }
                    return
                }
                (requireActivity() as BaseActivity<*>).hideProgress()
                AppUtils.toastError(
                    requireActivity(),
                    response.data?.message ?: getString(R.string.this_promocode_is_invalid)
                )
            }
            ApiResponse.Status.ERROR -> {
                (requireActivity() as BaseActivity<*>).hideProgress()
                // A missing code counts as 400; only 400, 401 and 500 produce a toast, so for
                // example a 404 just hides progress.
                val code = response.error?.code ?: 400
                if (code != 400 && code != 401 && code != 500) {
                    return
                }
                AppUtils.toastError(
                    requireActivity(),
                    response.error?.message ?: getString(R.string.this_promocode_is_invalid)
                )
            }
            else -> {
                (requireActivity() as BaseActivity<*>).hideProgress()
            }
        }
    }

    /**
     * Decides what follows a created recipe. When recipe_count reaches pdf_no the PDF offer
     * appears; for example 5 and 5 offer it, while 3 and 5 go to the share dialog or straight to
     * onCreateRecipe.
     */
    private fun handleResponse(response: ApiResponse<*>) {
        when (response.status) {
            ApiResponse.Status.LOADING -> {
                (activity as BaseActivity<*>).showProgress()
            }
            ApiResponse.Status.SUCCESS -> {
                (activity as BaseActivity<*>).hideProgress()
                // An unchecked cast; data of any other type would throw here.
                val data = response.data as AlbumCreationResponse?
                MixPanelUtility.setEventsDataAlbum(
                    MixPanelConstant.CREATE_RECIPE,
                    data,
                    getPreferenceHelper().get("user_id", 0),
                    getPreferenceHelper().get("email"),
                    getPreferenceHelper().get("user_name"),
                    getPreferenceHelper().get("first_name") + " " + getPreferenceHelper().get("last_name"),
                    getPreferenceHelper().get("gender")
                )
                // Both counts default to 0 when absent, so a response without a result still
                // enters the PDF branch (0 >= 0) and, with isPaid not true, shows the gift dialog.
                val recipeCount = data?.result?.recipe_count ?: 0
                val pdfNumber = data?.result?.pdf_no ?: 0
                if (recipeCount >= pdfNumber) {
                    if (data?.result?.isPaid == true) {
                        // The dialog gets three actions: buy launches the billing flow for the
                        // loaded product, promo opens the code dialog with this fragment as redeem
                        // listener, and the last action just finishes creation.
                        DialogUtils.dialogRecipePdfPurchase(
                            requireActivity(),
                            recipePdfPrice,
                            {
                                productDetails?.let { details ->
                                    val flowParams = BillingFlowParams.newBuilder()
                                        .setProductDetailsParamsList(
                                            listOf(
                                                BillingFlowParams.ProductDetailsParams.newBuilder()
                                                    .setProductDetails(details)
                                                    .build()
                                            )
                                        )
                                        .build()
                                    billingClient.launchBillingFlow(requireActivity(), flowParams)
                                }
                            },
                            { DialogUtils.pdfPromoCode(requireActivity(), { (requireActivity() as RecipeListActivity).onCreateRecipe() }, this, 1) },
                            { (requireActivity() as RecipeListActivity).onCreateRecipe() },
                            this
                        )
                    } else {
                        DialogUtils.congratsDialogGift(requireActivity()) {
                            (requireActivity() as RecipeListActivity).onCreateRecipe()
                        }
                    }
                } else if (!getPreferenceHelper().getBoolean("isRecipeShow")) {
                    (activity as RecipeListActivity).createShareDataImage()
                    DialogUtils.dialogRecipeCreateShare(
                        requireActivity(),
                        getPreferenceHelper(),
                        { (requireActivity() as RecipeListActivity).onCreateRecipe() },
                        { (requireActivity() as RecipeListActivity).onCreateRecipe() }
                    )
                } else {
                    (activity as RecipeListActivity).onCreateRecipe()
                }
            }
            ApiResponse.Status.ERROR -> {
                (activity as BaseActivity<*>).hideProgress()
                // Falls back to 400 and the internal server error text when the error has no code
                // or message.
                AppUtils.errorFromApi(
                    requireActivity(),
                    response.error?.code ?: 400,
                    response.error?.message ?: getString(R.string.internal_server_error)
                )
            }
            else -> {}
        }
    }

    /**
     * Handles the server check of a Play purchase: on statusCode 200 it marks the purchase
     * verified, consumes it, stores the FROM flag and shows the congratulation dialog.
     */
    internal fun handleVerifyPurchaseResponse(response: ApiResponse<RedeemCodeResponse>) {
        when (response.status) {
            ApiResponse.Status.LOADING -> {
                (requireActivity() as BaseActivity<*>).showProgress()
            }
            ApiResponse.Status.SUCCESS -> {
                (requireActivity() as BaseActivity<*>).hideProgress()
                if (response.data?.statusCode == 200) {
                    purchaseVerified = true
                    val consumeParams = ConsumeParams.newBuilder()
                        .setPurchaseToken(purchaseToken)
                        .build()
                    // Consume the purchase so the PDF can be bought again
                    lifecycleScope.launch {
                        // Runs in the lifecycle scope, so it is cancelled if the fragment is
                        // destroyed first; its result is not read.
                        billingClient.consumePurchase(consumeParams)
                    }
                    getPreferenceHelper().put("FROM", true)
                    DialogUtils.congratsDialogPdfPurchase(requireActivity()) {
                        (requireActivity() as RecipeListActivity).onCreateRecipe()
                    }
                    return
                }
                (requireActivity() as BaseActivity<*>).hideProgress()
                AppUtils.toastError(
                    requireActivity(),
                    response.data?.message ?: getString(R.string.invalid_code)
                )
            }
            ApiResponse.Status.ERROR -> {
                (requireActivity() as BaseActivity<*>).hideProgress()
                // Unlike the redeem handler, a missing code stays null and shows no toast; only
                // 500, 400 and 401 report the message.
                val code = response.error?.code
                if (code == 500 || code == 400 || code == 401) {
                    AppUtils.toastError(requireActivity(), response.error.message)
                }
            }
            else -> {
                (requireActivity() as BaseActivity<*>).hideProgress()
            }
        }
    }

    /**
     * Removes one recipient at the given adapter position. If that recipient's id is in
     * selectedUserIds it is removed and the method returns, so nonMemberRecipients and
     * selectedFriends stay unchanged in that case.
     */
    internal fun removeFromSelectedUsers(
        list: List<FriendsResult>,
        position: Int,
        firstName: String,
        lastName: String
    ) {
        try {
            for (index in 0 until selectedUserIds.size) {
                val id = list[position].id
                if (id != null && selectedUserIds[index] == id) {
                    selectedUserIds.removeAt(index)
                    return
                }
            }
        } catch (e: Exception) {
            // An exception in the id search is only printed, and removal continues below.
            e.printStackTrace()
        }
        // Position indexes the adapter's list, which also holds non-members; an id of 0 marks a
        // non-member, who is matched back by first and last name.
        val id = list[position].id
        if (id != null && id == 0) {
            nonMemberRecipients.removeIf { it.firstName == firstName && it.lastName == lastName }
        }
        // Removal uses FriendsResult equality, so a recipient not in selectedFriends leaves it
        // unchanged.
        selectedFriends.remove(list[position])
    }

    /**
     * Shared by the list handlers: hides progress and reports the error with a 400 and internal
     * server error fallback.
     */
    private fun handleApiError(error: ApiResponse.ApiError?) {
        (activity as BaseActivity<*>).hideProgress()
        AppUtils.errorFromApi(
            requireActivity(),
            error?.code ?: 400,
            error?.message ?: getString(R.string.internal_server_error)
        )
    }

    /**
     * Hides the keyboard and opens a freshly built media picker sheet each time; picked media come
     * back through imagesToAct.
     */
    override fun onAddItem() {
        AppUtils.hideKeyboard(requireActivity())
        bottomSheet = RecipeBottomSheet.getInstance(false, true)
        bottomSheet.setUpCallBackForFragments(this)
        if (!bottomSheet.isVisible) bottomSheet.show(
            requireActivity().supportFragmentManager,
            RecipeBottomSheet.TAG
        )
        setUploadButtonState(isDataValid())
    }

    /**
     * The index is removed only when it lies inside selectedMediaList; when the adapter then
     * reports exactly one entry, the whole selection is cleared.
     */
    override fun onRemoveItemClickListener(position: Int) {
        if (position < selectedMediaList.size) {
            selectedMediaList.removeAt(position)
        }
        if (imageVideoAdapter.finalImages().size == 1) {
            selectedMediaList.clear()
        }
        setUploadButtonState(isDataValid())
    }

    /**
     * Appends the new picks and keeps only the first item for each media_url, so [a, b] plus [b,
     * c] gives [a, b, c]; all items with a null URL collapse into the first one.
     */
    override fun imagesToAct(data: List<RecipeMedia>) {
        selectedMediaList.addAll(data)
        val uniqueImagesMap = HashSet<String?>()
        val uniqueSelectedMediaList = ArrayList<RecipeMedia?>()

        for (image in selectedMediaList) {
            if (uniqueImagesMap.add(image?.media_url)) {
                uniqueSelectedMediaList.add(image)
            }
        }
        selectedMediaList.clear()
        selectedMediaList.addAll(uniqueSelectedMediaList)
        imageVideoAdapter.submitList(selectedMediaList)
        // The empty-state add view shows only while nothing is selected.
        binding.llAddView.visibility = if (selectedMediaList.size > 0) View.GONE else View.VISIBLE
        setUploadButtonState(isDataValid())
    }

    /**
     * On failure only progress is hidden. On success it patches URLs, merges private recipients
     * and sends the create request.
     */
    override fun GetS3CallBack(isSuccess: Boolean, mImageList: MutableList<String>?) {
        (activity as BaseActivity<*>).hideProgress()
        if (isSuccess) {
            // URLs are copied by index only when the counts match; otherwise the local paths stay
            // in the request.
            if (mImageList != null && uploadedMediaList.size == mImageList.size) {
                for ((i, uploadedUrl) in mImageList.withIndex()) {
                    uploadedMediaList[i]?.media_url = uploadedUrl
                }
            }

            if (binding.swPrivacy.isChecked) {
                // A recipient with a null id becomes 0 here and is dropped by the zero filter
                // below.
                val privateRecipients = selectedFriends.map { friend -> friend.id ?: 0 }
                selectedUserIds.addAll(privateRecipients)
            }

            if (selectedUserIds.isNotEmpty()) {
                // Every null-id or non-member placeholder 0 is dropped before distinct() below.
                selectedUserIds.removeAll { it == 0 }
            }

            val name = binding.edAlbumName.text.toString()
            val description = binding.edAlbumDescription.text.toString()
            // "0" is sent when the privacy switch is on, "1" when it is off.
            val privacy = if (binding.swPrivacy.isChecked) "0" else "1"
            // selectedUserIds is not cleared between uploads, so distinct() collapses repeats,
            // e.g. [0, 7, 7, 9] becomes [7, 7, 9] and then [7, 9].
            val uniqueSelectedUserIds = selectedUserIds.distinct()
            val type = recipientType ?: getString(R.string.custom)

            val recipeRequest = RecipeCreationRequest(
                description = description,
                is_public = privacy,
                medias = uploadedMediaList,
                name = name,
                recipient_type = type,
                recipients = uniqueSelectedUserIds,
                nonMembers = nonMemberRecipients
            )
            // The result comes back through the creation observer to handleResponse.
            profileViewModel.createRecipe(params, recipeRequest)
        }
    }

    override fun onFileUploaded(isSuccess: Boolean, fileName: String?, url: String?) {}

    override fun onProgress(
        position: Int,
        vProgress: Long,
        vMax: Long,
        file: String
    ) {
    }

    /**
     * Applies the picker's choice: sets recipientType, splits picks by id into non-members and
     * members, and shows the picked list in a two-column grid.
     */
    override fun onRecipientBottomDoneClick(
        selectedList: List<FriendsResult>?,
        recipientType: String,
        charity: List<DigitalCharityList>?
    ) {
        this.recipientType = recipientType
        // Private with nothing picked becomes only me; otherwise a custom type is shown as my
        // connections. The !! throws if the picker passes null.
        if (binding.swPrivacy.isChecked && selectedList!!.isEmpty() && nonMemberRecipients.isEmpty()) {
            this.recipientType = getString(R.string.only_me)
        } else if (recipientType.equals("custom", ignoreCase = true)) {
            this.recipientType = getString(R.string._my_connections)
        }

        for (friend in selectedList!!) {
            // Id 0 marks a non-member; duplicates are skipped through NonMembersData equality, and
            // members already picked are not added twice.
            if (friend.id == 0) {
                // Add non-member friends to the list of non-member recipients
                val nonMember = NonMembersData(
                    id = friend.id ?: 0,
                    firstName = friend.fName ?: "",
                    lastName = friend.lastName ?: "",
                    email = friend.email ?: ""
                )
                if (!nonMemberRecipients.contains(nonMember)) {
                    nonMemberRecipients.add(nonMember)
                }
            } else {
                if (!selectedFriends.contains(friend)) {
                    selectedFriends.add(friend)
                }
            }
        }
        // Initialize the adapter and set it to the RecyclerView
        connectionsAdapter =
            WishesRecipientsAdapter(
                requireActivity(),
                selectedList as MutableList<FriendsResult>,
                getPreferenceHelper(),
                object : WishesRecipientsListener {
                    override fun onRemoveClick(position: Int, fName: String?, email: String?) {
                        // The last name read at this position lets removeFromSelectedUsers match a
                        // non-member by both names.
                        removeFromSelectedUsers(selectedList, position, fName ?: "", selectedList[position].lastName ?: "")
                        updateRecipientsLabel()
                        setUploadButtonState(isDataValid())
                    }

                    override fun onMoreClick() {}
                }
            )
        binding.rvConnections.layoutManager = GridLayoutManager(requireActivity(), 2)
        binding.rvConnections.adapter = connectionsAdapter
        binding.rvConnections.visibility = View.VISIBLE
        updateRecipientsLabel()
        setUploadButtonState(isDataValid())
    }

    /**
     * Labels the recipients field from selectedFriends alone, e.g. 1 member shows "1" plus the
     * recipient text, 3 show "3" plus the recipients text; non-members are not counted.
     */
    @SuppressLint("SetTextI18n")
    internal fun updateRecipientsLabel() {
        if (selectedFriends.size == 0) {
            if (recipientType == "Only Me") {
                binding.tvRecipients.text = getString(R.string.only_me)
            } else {
                binding.tvRecipients.text = getString(R.string.choose_recipients)
            }
        } else {
            val friendText = if (selectedFriends.size > 1) {
                getString(R.string.recipients_text)
            } else {
                getString(R.string.recipient)
            }
            binding.tvRecipients.text = "${selectedFriends.size} $friendText"
        }
    }

    /**
     * Valid only with a name and a description that are not blank, at least one adapter entry, and
     * at least one picked member when the switch is on.
     */
    internal fun isDataValid(): Boolean {
        // Check the specific conditions that need to be fulfilled
        return !((binding.swPrivacy.isChecked && selectedFriends.isEmpty()) || // If privacy is on and no recipients selected
                binding.edAlbumName.text.trim().isEmpty() || // Check for album name
                binding.edAlbumDescription.text.trim().isEmpty() || // Check for album description
                imageVideoAdapter.finalImages().size == 0)
    }

    /**
     * Background, clickability and enabled state are all set together, so the button looks and
     * acts the same.
     */
    internal fun setUploadButtonState(isEnabled: Boolean) {
        if (isEnabled) {
            binding.tvUploadAlbum.background =
                ContextCompat.getDrawable(
                    requireActivity(),
                    R.drawable.button_rounded_corner_active
                )
            binding.tvUploadAlbum.isClickable = true
        } else {
            binding.tvUploadAlbum.background =
                ContextCompat.getDrawable(
                    requireActivity(),
                    R.drawable.button_rounded_corner_inactive
                )
            binding.tvUploadAlbum.isClickable = false
        }
        binding.tvUploadAlbum.isEnabled = isEnabled
    }

    /**
     * Appends the best match and writes the whole accumulated text into the description, replacing
     * anything typed, e.g. "hello there " becomes "Hello there ".
     */
    override fun onResults(results: Bundle) {
        val matches = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
        if (!matches.isNullOrEmpty()) {
            speechText = speechText + matches[0] + ' '
        }
        val partialText = speechText

        // Capitalize the first character without using capitalize()
        val capitalizedText = if (partialText.isNotEmpty()) {
            // Capitalize first letter and keep the rest as is
            partialText[0].titlecase() + partialText.substring(1)
        } else {
            partialText
        }

        // Setting the text fires the description's change listener, which rechecks the upload
        // button.
        binding.edAlbumDescription.setText(capitalizedText)
        // Listening restarts after a result unless the ripple background has stopped dictation.
        if (!shouldRestartListening) {
            speechRecognizer.startListening(speechRecognizerIntent)
        }
    }

    override fun onPartialResults(partialResults: Bundle?) {
    }

    override fun onRmsChanged(rmsdB: Float) {
    }

    override fun onBeginningOfSpeech() {
    }

    /**
     * Ends the current session so that a result or error follows.
     */
    override fun onEndOfSpeech() {
        // Stop listening as we've reached the end of speech
        speechRecognizer.stopListening()
    }

    override fun onEvent(eventType: Int, params: Bundle?) {
    }

    override fun onBufferReceived(buffer: ByteArray?) {
    }

    override fun onReadyForSpeech(params: Bundle?) {}

    /**
     * Any error rebuilds the recognizer and listens again unless dictation was stopped, so
     * dictation keeps running through timeouts.
     */
    override fun onError(error: Int) {
        if (!shouldRestartListening) {
            recreateSpeechRecognizer()
            speechRecognizer.startListening(speechRecognizerIntent)
        }
    }

    /**
     * Recreates the recognizer because onStop destroys it.
     */
    override fun onResume() {
        super.onResume()
        // Initialize SpeechRecognizer
        recreateSpeechRecognizer()
    }

    /**
     * Destroys any existing recognizer before creating a new one; the listener is attached only
     * when recognition is available, otherwise no results reach this fragment.
     */
    private fun recreateSpeechRecognizer() {
        // Destroy the old SpeechRecognizer instance if it's initialized
        if (::speechRecognizer.isInitialized) {
            speechRecognizer.destroy()
        }
        // Recreate the SpeechRecognizer
        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(requireActivity())
        val speechRecognitionAvailable = SpeechRecognizer.isRecognitionAvailable(requireActivity())

        if (speechRecognitionAvailable) {
            speechRecognizer.setRecognitionListener(this)
        }
    }

    /**
     * Stops any active session while the fragment is paused.
     */
    override fun onPause() {
        super.onPause()
        // Pause the speech recognition when the Fragment is paused
        if (::speechRecognizer.isInitialized) {
            speechRecognizer.stopListening()
        }
    }

    /**
     * Destroys the recognizer whenever the fragment stops; onResume builds a new one.
     */
    override fun onStop() {
        super.onStop()
        if (::speechRecognizer.isInitialized) {
            speechRecognizer.destroy()
        }
    }

    /**
     * Destroys it again only if it was ever created.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (::speechRecognizer.isInitialized) {
            speechRecognizer.destroy()
        }
    }

    /**
     * Keeps the dialog so that a successful redeem can dismiss it, then sends the code for
     * checking.
     */
    override fun redeemCode(code: String, dialog: Dialog) {
        promoDialog = dialog
        val redeemRequest = RedeemRequest(code)
        profileViewModel.redeemRecipePdf(params, redeemRequest)
    }

    /**
     * A null dialog leaves the stored dialog unchanged.
     */
    override fun dialogView(dialog: Dialog?) {
        dialog?.let { purchaseDialog = it }
    }

    companion object
}
