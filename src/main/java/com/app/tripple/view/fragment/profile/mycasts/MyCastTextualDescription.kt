/*
 * A screen that shows one cast question and lets the user type or dictate an answer, view, update
 * or delete a stored answer, or decline the question with the cast-later and never-ask actions.
 * onViewsInitialized requests the stored answer, then wires the clicks, the ProfileViewModel
 * LiveData observers, speech recognition and a Play Billing connection. Each handle*Response
 * method turns an ApiResponse status into the host's progress indicator, toasts or dialogs, and
 * most success paths end by telling CastActivity about the change and going back. The screen reads
 * castResponse, isOtherProfile, userName, otherUserId and answerOnly from companion fields, so
 * getInstance has to set them before the fragment's views are set up. castResponse is later
 * replaced by the Cast the server returns.
 */
package com.app.tripple.view.fragment.profile.mycasts

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.consumePurchase
import com.app.tripple.R
import com.app.tripple.databinding.MyCastDescriptionBinding
import com.app.tripple.listeners.PurchaseCodeListener
import com.app.tripple.listeners.RedeemCodeListener
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.request.RedeemRequest
import com.app.tripple.model.response.GenericResponse
import com.app.tripple.model.response.RedeemCodeResponse
import com.app.tripple.model.response.profile.Answer
import com.app.tripple.model.response.profile.Cast
import com.app.tripple.model.response.profile.GetCastAnswerDetailResponse
import com.app.tripple.model.response.profile.PostCastResponse
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.DialogUtils
import com.app.tripple.utility.ImageUtility
import com.app.tripple.utility.mixpanel.MixPanelConstant
import com.app.tripple.utility.mixpanel.MixPanelUtility
import com.app.tripple.view.activities.CastActivity
import com.app.tripple.view.activities.FragmentActivity
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.base.BaseFragment
import com.app.tripple.viewmodel.ProfileViewModel
import app.contact.listeners.CheckedChangeDispatcher
import com.app.tripple.utility.ApiErrorHandler as ApiErrorToast
import kotlinx.coroutines.launch
import app.cast.listeners.CastDescriptionClickListener
import app.cast.listeners.MyCastTextualResultListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Objects

/**
 * The fragment is its own speech RecognitionListener and also receives the promo-code and dialog
 * callbacks. Click, billing and activity-result events reach it through listener objects that are
 * built with this fragment.
 */
class MyCastTextualDescription : BaseFragment<MyCastDescriptionBinding>(),
    RecognitionListener, RedeemCodeListener, PurchaseCodeListener {
    val profileViewModel: ProfileViewModel by viewModel()
    /**
     * Set on the BillingClient as its purchases listener. The product-details query and the
     * activity-result launcher each create their own MyCastTextualResultListener on the same
     * fragment.
     */
    val listener = MyCastTextualResultListener(this)
    lateinit var binding: MyCastDescriptionBinding
    var isCastSaved : Boolean = false
    /**
     * Filled from the stored answer when the server returns one for this cast.
     */
    var answerId: Int? = null
    /**
     * Dismissed when a delete succeeds.
     */
    var dialog: AlertDialog? = null
    /**
     * Set by setSearchSource to the cast's url, or to a fixed default for each supported input
     * field id when the cast has no url.
     */
    var searchUrl: String? = null
    var hint: String? = null
    /** The picked link's preview image, sent as the answer's img_url. */
    var placeholderText: String? = null
    lateinit var speechRecognizer: SpeechRecognizer
    lateinit var speechRecognizerIntent: Intent
    /**
     * Controls the auto-restart: onResults and onError start listening again only while this is
     * false.
     */
    var isRecognizerActive = false
    /**
     * Passed unchanged to the purchase dialog as its price text.
     */
    var pdfPrice = ""
    var shareLink = ""
    /**
     * Collects recognized phrases across results. The description field is overwritten with it
     * after each result.
     */
    var transcript = ""
    /**
     * Holds "0" when the privacy switch is checked and "1" when it is unchecked. This matches the
     * server value, because a stored isPublic of "1" leaves the switch unchecked.
     */
    var privacyValue = "1"
    var productList: List<ProductDetails> = ArrayList()
    /**
     * Used to build the BillingFlowParams in the purchase dialog's buy action.
     */
    var productDetails: ProductDetails? = null
    /**
     * Consumed after the server confirms a purchase in handleVerifyPurchaseResponse.
     */
    var purchaseToken = ""
    var isPurchasePending = false
    lateinit var billingClient: BillingClient
    /**
     * Kept so that a successful redeem can dismiss both the redeem dialog and the congrats dialog.
     */
    var redeemDialog: Dialog? = null
    var congratsDialog: Dialog? = null


    /**
     * These values live in the companion object and not in the fragment's arguments. They are
     * shared by every instance, a later getInstance call replaces them, and they are not part of
     * the fragment's saved-state Bundle.
     */
    companion object {
        var castResponse: Cast? = null
        var isOtherProfile: Boolean? = false
        var userName: String? = null
        var otherUserId: Int? = null
        var answerOnly: Boolean? = false

        /**
         * Must run before the fragment's views are initialized, because onViewsInitialized and the
         * setup methods read these fields.
         */
        fun getInstance(
            cast: Cast?,
            isOtherProfile: Boolean? = false,
            userName: String? = null,
            otherUserId: Int? = null,
            answerOnly: Boolean? = false
        ): MyCastTextualDescription {
            castResponse = cast
            this.isOtherProfile = isOtherProfile
            this.userName = userName
            this.otherUserId = otherUserId
            this.answerOnly = answerOnly
            return MyCastTextualDescription()
        }
    }

    override fun getLayoutId() = R.layout.my_cast_description

    @SuppressLint("SetTextI18n")
    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        // The parameter is shadowed by the cast binding, and the binding is stored in the field so
        // that the response handlers and the speech callbacks can reach the views.
        val binding = binding as MyCastDescriptionBinding
        this.binding = binding
        // The report option is always hidden on this screen.
        binding.bottomSection!!.rbReport.visibility = View.GONE
        // The cast id is castResponse.id, falling back to cast_id and then to 0 when neither is
        // set. otherUserId is passed through unchanged, and the result arrives at
        // handleCastAnswerResponse through the observer.
        profileViewModel.getCastAnswerResponse(
            accessParams,
            castResponse?.id ?: castResponse?.cast_id ?: 0,
            otherUserId
        )

        // The submit button starts disabled while the field is empty. This call needs the binding
        // field, which was assigned above.
        updateSubmitButton()
        setupClicks(binding)
        setupObservers()
        // setupForCastTypes runs after setupForIsOtherProfile and sets many of the same
        // visibilities, so its choices are the ones that stay.
        setupForIsOtherProfile(binding)
        setupForCastTypes(binding)
        setupMicrophoneAndSpeechRecognition(binding)
        setupBillingClient()
    }

    /**
     * Each clickable view gets a CastDescriptionClickListener with its own index, and that
     * listener decides the action from the index.
     */
    private fun setupClicks(binding: MyCastDescriptionBinding) {
        binding.layoutRippleBackground.setOnClickListener(
            CastDescriptionClickListener(
                this,
                0
            )
        )
        binding.imgRecord.setOnClickListener(
            CastDescriptionClickListener(
                this, 1
            )
        )
        binding.imgCancel.setOnClickListener(
            CastDescriptionClickListener(
                this,
                2
            )
        )
        binding.bottomSection!!.tvSubmitResponse.setOnClickListener(
            CastDescriptionClickListener(
                this,
                3
            )
        )
        binding.imgEdit.setOnClickListener(
            CastDescriptionClickListener(
                this,
                4
            )
        )
        binding.imgDelete.setOnClickListener(
            CastDescriptionClickListener(
                this,
                5
            )
        )
        binding.lnSearch.setOnClickListener(
            CastDescriptionClickListener(
                this,
                6
            )
        )
        // Runs on every text change, including the setText calls that fill in server text and
        // dictated text.
        binding.edCastDescription.doAfterTextChanged { updateSubmitButton() }
        binding.bottomSection!!.castLater.setOnClickListener(
            CastDescriptionClickListener(
                this,
                7
            )
        )
        binding.bottomSection!!.neverAsks.setOnClickListener(
            CastDescriptionClickListener(
                this,
                8
            )
        )
        // The initial privacyValue is read from the switch before setupForCastTypes resets the
        // switch to unchecked.
        privacyValue = if (binding.topSection!!.castPrivacy.isChecked) "0" else "1"
        // Toggles go to CheckedChangeDispatcher with this fragment and index 21.
        binding.topSection!!.castPrivacy.setOnCheckedChangeListener(CheckedChangeDispatcher(this, 21))
    }

    private fun setupObservers() {
        profileViewModel.getCastAnswerObserver().observe(this) { handleCastAnswerResponse(it) }
        profileViewModel.getPostCastResponse().observe(this) { handleTextualResponse(it) }
        profileViewModel.deleteCastObserver().observe(this) { handleDeleteCastResponse(it) }
        profileViewModel.updateCastObserver().observe(this) { handleUpdateCastResponse(it) }
        profileViewModel.getSetNeverAskResponse().observe(this) { handleNeverAskResponse(it) }
        profileViewModel.getCastLaterResponse().observe(this) { handleCastLaterResponse(it) }
        profileViewModel.getCastPdfConfirmationResponse().observe(this) { handleVerifyPurchaseResponse(it) }
        profileViewModel.getRedeemCastPdfResponse().observe(this) { handleRedeemCodeResponse(it) }
    }

    private fun setupForIsOtherProfile(binding: MyCastDescriptionBinding) {
        binding.topSection!!.question.text = castResponse?.question
        // For category 8 the never-ask button and the top section's parent are hidden. Every other
        // category shows them.
        if (castResponse?.cast_category_id == 8) {
            binding.bottomSection!!.neverAsks.visibility = View.GONE
            binding.topSection!!.parent.visibility = View.GONE
        } else {
            binding.bottomSection!!.neverAsks.visibility = View.VISIBLE
            binding.topSection!!.parent.visibility = View.VISIBLE
        }
        // answerOnly hides both decline actions and shows the screen title.
        if (answerOnly == true) {
            binding.tvEditThought.visibility = View.VISIBLE
            binding.bottomSection!!.castLater.visibility = View.GONE
            binding.bottomSection!!.neverAsks.visibility = View.GONE
            binding.tvEditThought.text = getString(R.string.my_casts)
        }
    }

    /**
     * The rules are applied in order, and a later rule overrides an earlier one: first the
     * category rules, then the privacy reset, then the read-only mode for another profile, and
     * last answerOnly. Example: category 16 with answerOnly true first makes cast-later visible,
     * and it ends up hidden.
     */
    private fun setupForCastTypes(binding: MyCastDescriptionBinding) {
        if (castResponse?.cast_category_id == 8) {
            binding.bottomSection!!.castLater.visibility = View.VISIBLE
            binding.bottomSection!!.neverAsks.visibility = View.GONE
            binding.topSection!!.parent.visibility = View.GONE
        } else {
            when (castResponse?.cast_category_id) {
                21 -> {
                    binding.bottomSection!!.castLater.visibility = View.GONE
                    binding.bottomSection!!.neverAsks.visibility = View.VISIBLE
                }

                16 -> {
                    binding.bottomSection!!.castLater.visibility = View.VISIBLE
                    binding.bottomSection!!.neverAsks.visibility = View.VISIBLE
                }

                19 -> {
                    binding.bottomSection!!.castLater.visibility = View.VISIBLE
                    binding.bottomSection!!.neverAsks.visibility = View.VISIBLE
                }

                else -> {
                    if (answerOnly == true) binding.bottomSection!!.neverAsks.visibility = View.GONE
                    else binding.bottomSection!!.neverAsks.visibility = View.VISIBLE

                    binding.topSection!!.parent.visibility = View.VISIBLE
                }
            }
        }
        // The privacy switch is unchecked and the option label hidden for every cast type. A
        // stored answer later sets the switch from its isPublic value.
        binding.topSection!!.castPrivacy.isChecked = false
        binding.topSection!!.txtOption.visibility = View.GONE

        // Someone else's answer is shown read-only. Editing, dictation, update/delete and the
        // bottom actions are hidden, the privacy switch is dimmed, and the title uses userName.
        if (isOtherProfile == true) {
            binding.topSection!!.parent.visibility = View.GONE
            binding.bottomParent.visibility = View.GONE
            binding.updateDeleteSection.visibility = View.GONE
            binding.topSection!!.castPrivacy.isClickable = false
            binding.topSection!!.castPrivacy.alpha = 0.5f
            binding.tvEditThought.visibility = View.VISIBLE
            binding.tvEditThought.text = "$userName's Thoughts"
            binding.edCastDescription.isEnabled = false
            binding.layoutSpeech.visibility = View.GONE

        } else {
            binding.tvEditThought.visibility = View.VISIBLE
            binding.tvEditThought.text = getString(R.string.my_casts)
        }

        if (answerOnly == true) {
            binding.tvEditThought.visibility = View.VISIBLE
            binding.bottomSection!!.castLater.visibility = View.GONE
            binding.bottomSection!!.neverAsks.visibility = View.GONE
            binding.tvEditThought.text = getString(R.string.my_casts)
        }

    }

    /**
     * The recognizer is created first. The intent built here is reused by every startListening
     * call and asks for free-form recognition in US English.
     */
    private fun setupMicrophoneAndSpeechRecognition(binding: MyCastDescriptionBinding) {
        recreateSpeechRecognizer()
        speechRecognizerIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        speechRecognizerIntent.putExtra(RecognizerIntent.ACTION_GET_LANGUAGE_DETAILS, true)
        speechRecognizerIntent.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
        )
        speechRecognizerIntent.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE, "en-US"
        )
        speechRecognizerIntent.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE, "en-US"
        )

        speechRecognizerIntent.putExtra(
            RecognizerIntent.EXTRA_ONLY_RETURN_LANGUAGE_PREFERENCE,
            "en-US"
        )
    }

    /**
     * The connection is made asynchronously. Only an OK setup result goes on to query the details
     * of one in-app product, and those details are delivered to a new MyCastTextualResultListener
     * rather than here. Any other setup result, and any disconnection, does nothing further in
     * this method.
     */
    private fun setupBillingClient() {
        billingClient = BillingClient.newBuilder(requireActivity())
            .setListener(listener)
            .enablePendingPurchases()
            .build()
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingServiceDisconnected() {}
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    val queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
                        .setProductList(
                            listOf(
                                if ("client".equals("qa", true))
                                    QueryProductDetailsParams.Product.newBuilder()
                                        .setProductId("com.cast.pdf.qa")
                                        .setProductType(BillingClient.ProductType.INAPP)
                                        .build()
                                else
                                    QueryProductDetailsParams.Product.newBuilder()
                                        .setProductId("com.cast.pdf")
                                        .setProductType(BillingClient.ProductType.INAPP)
                                        .build()
                            )
                        ).build()
                    billingClient.queryProductDetailsAsync(
                        queryProductDetailsParams,
                        MyCastTextualResultListener(this@MyCastTextualDescription)
                    )
                }
            }

        })
    }

    /**
     * Handles the request for the stored answer. SUCCESS rebuilds castResponse and then shows
     * either the read-only view of an existing answer or the editable empty state. ERROR shows a
     * toast only for codes 400, 401 and 500. LOADING shows progress. Any other status shows a
     * generic toast.
     */
    private fun handleCastAnswerResponse(response: ApiResponse<GetCastAnswerDetailResponse>) {
        when (response.status) {
            ApiResponse.Status.SUCCESS -> {
                // The progress indicator belongs to the host: FragmentActivity when that is the
                // host, and CastActivity otherwise.
                if (activity is FragmentActivity) (activity as FragmentActivity).hideProgress()
                else (activity as CastActivity).hideProgress()
                val castAnswer = response.data?.result?.Cast
                // castResponse is replaced by a new Cast built from the server data. Missing
                // values default to 0, "", "0", an empty Answer or an empty list. The arguments
                // written as "" or null do not carry over values from the earlier castResponse.
                castResponse = Cast(
                    castAnswer?.answerInputFieldId ?: 0,
                    castAnswer?.castCategoryId ?: 0,
                    "",
                    castAnswer?.id ?: 0,
                    null,
                    0,
                    castAnswer?.isAllowMultipleAnswers ?: "0",
                    castAnswer?.allowedAnswer ?: 0,
                    "",
                    castAnswer?.answer ?: Answer(),
                    castAnswer?.options ?: ArrayList(),
                    castAnswer?.question ?: "",
                    castAnswer?.type ?: "",
                    "",
                    castAnswer?.answerInputField,
                    castAnswer?.url,
                    castAnswer?.fav_cast_category_id
                )
                // If the rebuilt id is 0, it is read again from the response's Cast id, and it
                // stays 0 when that is missing too.
                if (castResponse?.id == 0) {
                    castResponse?.id = response.data?.result?.Cast?.id ?: 0
                }
                val answer = response.data?.result?.Cast?.answer
                // A stored answer switches the screen to read-only. The field is not focusable,
                // the bottom actions and the search row are hidden, and the privacy switch is
                // dimmed and not clickable.
                if (answer != null) {
                    answerId = response.data?.result?.Cast?.answer!!.id
                    binding.edCastDescription.isFocusable = false
                    // Examples: isPublic "0" checks the switch and sets privacyValue to "0".
                    // isPublic null also checks the switch, because null is not "1", and
                    // privacyValue becomes "0". Category 8 always leaves the switch unchecked, but
                    // privacyValue still comes from isPublic.
                    if (castResponse?.cast_category_id == 8) {
                        binding.topSection!!.castPrivacy.isChecked = false
                    } else if (answer.isPublic != "1") {
                        binding.topSection!!.castPrivacy.isChecked = true
                    } else {
                        binding.topSection!!.castPrivacy.isChecked = false
                    }
                    privacyValue = answer.isPublic ?: "0"
                    binding.bottomParent.visibility = View.GONE
                    binding.topSection!!.castPrivacy.isClickable = false
                    binding.topSection!!.castPrivacy.alpha = 0.5f
                    binding.lnSearch.visibility = View.GONE
                    // The first character is title-cased. The setText call also runs
                    // updateSubmitButton through the text watcher.
                    binding.edCastDescription.setText(answer.description?.replaceFirstChar { it.titlecase() })
                    // Update/delete controls appear only when isOtherProfile is exactly false, so
                    // null shows neither set of controls.
                    if (isOtherProfile == false) {
                        binding.updateDeleteSection.visibility = View.VISIBLE
                        binding.tvEditThought.text = getString(R.string.your_thoughts)
                        binding.tvEditThought.visibility = View.VISIBLE
                        binding.imgDelete.visibility = View.VISIBLE
                        binding.layoutSpeech.visibility = View.GONE
                    }
                    if (!answer.url.isNullOrEmpty()) {
                        binding.tvUrl.visibility = View.VISIBLE
                        binding.tvUrl.text = answer.url
                    }
                    if (!answer.img_url.isNullOrEmpty()) {
                        binding.imgUrl.visibility = View.VISIBLE
                        ImageUtility.loadImage(answer.img_url, binding.imgUrl)
                    }
                } else if (isOtherProfile == false) {
                    if (castResponse?.cast_category_id == 8) {
                        binding.bottomSection!!.castLater.visibility = View.VISIBLE
                        binding.bottomSection!!.neverAsks.visibility = View.GONE
                        binding.topSection!!.parent.visibility = View.GONE
                    } else {
                        when (castResponse?.cast_category_id) {
                            21 -> {
                                binding.bottomSection!!.castLater.visibility = View.GONE
                            }

                            16, 19 -> {
                                binding.bottomSection!!.castLater.visibility = View.VISIBLE
                            }

                            else -> {
                                binding.bottomSection!!.neverAsks.visibility =
                                    if (answerOnly != true) View.VISIBLE else View.GONE
                                binding.topSection!!.parent.visibility = View.VISIBLE
                                binding.bottomSection!!.castLater.visibility = View.VISIBLE
                            }
                        }
                        // This runs after the when, so never-ask is visible for every category
                        // other than 8. That overrides the answerOnly choice made in the else
                        // branch.
                        binding.bottomSection!!.neverAsks.visibility = View.VISIBLE
                    }
                    binding.layoutSpeech.visibility = View.VISIBLE
                    // The search row is configured from the answer input field id, not from the
                    // category id.
                    response.data?.result?.Cast?.answerInputFieldId?.let { setSearchSource(it) }
                }
            }

            ApiResponse.Status.ERROR -> {
                if (activity is FragmentActivity) (activity as FragmentActivity).hideProgress()
                else (activity as CastActivity).hideProgress()
                val code = response.error?.code
                // Other error codes only hide progress and show no message.
                if (code == 500 || code == 400 || code == 401) {
                    AppUtils.toastError(requireActivity(), response.error?.message)
                }
            }

            ApiResponse.Status.LOADING -> {
                if (activity is FragmentActivity) (activity as FragmentActivity).showProgress()
                else (activity as CastActivity).showProgress()
            }

            else -> AppUtils.toastError(requireContext(), getString(R.string.something_went_wrong))
        }
    }

    /**
     * On success the handler shows the server message or a fallback toast. It then marks the cast
     * as deleted in the view model, removes the cast from CastActivity's list and goes back.
     * Exceptions from deleteCast are printed and swallowed, so the back navigation still happens.
     */
    internal fun handleCastLaterResponse(response: ApiResponse<GenericResponse>) {
        when (response.status) {
            ApiResponse.Status.SUCCESS -> {
                if (activity is FragmentActivity) (activity as FragmentActivity).hideProgress()
                else (activity as CastActivity).hideProgress()
                AppUtils.toastSuccess(
                    requireActivity(),
                    response.data?.message ?: getString(R.string.cast_me_later)
                )
                // This is set synchronously. LiveData observer callbacks run on the main thread,
                // which setValue requires.
                profileViewModel.isCastDeleted().value = true
                try {
                    // The cast is removed only when the host is CastActivity and castResponse is
                    // not null.
                    if (activity is CastActivity && castResponse != null)
                        (activity as CastActivity).deleteCast(castResponse!!)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                activity?.onBackPressed()
            }

            ApiResponse.Status.ERROR -> {
                if (activity is FragmentActivity) (activity as FragmentActivity).hideProgress()
                else (activity as CastActivity).hideProgress()
                val code = response.error?.code
                if (code == 500 || code == 400 || code == 401) {
                    ApiErrorToast.show(response, AppUtils, requireActivity())
                }
            }

            ApiResponse.Status.LOADING -> {
                if (activity is FragmentActivity) (activity as FragmentActivity).showProgress()
                else (activity as CastActivity).showProgress()
            }

            else -> AppUtils.toastError(requireContext(), getString(R.string.something_went_wrong))
        }
    }

    /**
     * Follows the same steps as the cast-later path, and also dismisses the delete dialog. Here
     * deleteCast receives castResponse even when it is null.
     */
    private fun handleDeleteCastResponse(response: ApiResponse<GenericResponse>) {
        when (response.status) {
            ApiResponse.Status.SUCCESS -> {
                if (activity is FragmentActivity) (activity as FragmentActivity).hideProgress()
                else (activity as CastActivity).hideProgress()
                AppUtils.toastError(requireActivity(), response.data?.message)
                dialog?.dismiss()
                profileViewModel.isCastDeleted().value = true
                try {
                    if (activity is CastActivity)
                        (activity as CastActivity).deleteCast(castResponse)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                activity?.onBackPressed()
            }

            ApiResponse.Status.ERROR -> {
                if (activity is FragmentActivity) (activity as FragmentActivity).hideProgress()
                else (activity as CastActivity).hideProgress()
                val code = response.error?.code
                if (code == 500 || code == 400 || code == 401) {
                    ApiErrorToast.show(response, AppUtils, requireActivity())
                }
            }

            ApiResponse.Status.LOADING -> {
                if (activity is FragmentActivity) (activity as FragmentActivity).showProgress()
                else (activity as CastActivity).showProgress()
            }

            else -> AppUtils.toastError(requireContext(), getString(R.string.something_went_wrong))
        }
    }

    /**
     * Follows the same steps as the cast-later path, and also logs an analytics event. Error codes
     * other than 400, 401 and 500 show an internal-server-error toast instead of staying silent.
     */
    private fun handleNeverAskResponse(response: ApiResponse<GenericResponse>) {
        when (response.status) {
            ApiResponse.Status.SUCCESS -> {
                if (activity is FragmentActivity) (activity as FragmentActivity).hideProgress()
                else (activity as CastActivity).hideProgress()
                MixPanelUtility.setNameEvent(MixPanelConstant.CAST_DONT_ASK)
                AppUtils.toastSuccess(
                    requireActivity(),
                    response.data?.message ?: getString(R.string.this_question_wont_ask_again)
                )
                profileViewModel.isCastDeleted().value = true
                try {
                    if (activity is CastActivity)
                        (activity as CastActivity).deleteCast(castResponse)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                activity?.onBackPressed()
            }

            ApiResponse.Status.ERROR -> {
                if (activity is FragmentActivity) (activity as FragmentActivity).hideProgress()
                else (activity as CastActivity).hideProgress()
                val code = response.error?.code
                if (code == 500 || code == 400 || code == 401) {
                    ApiErrorToast.show(response, AppUtils, requireActivity())
                } else {
                    AppUtils.toastError(requireActivity(), getString(R.string.internal_server_error))
                }
            }

            ApiResponse.Status.LOADING -> {
                if (activity is FragmentActivity) (activity as FragmentActivity).showProgress()
                else (activity as CastActivity).showProgress()
            }

            else -> AppUtils.toastError(requireContext(), getString(R.string.something_went_wrong))
        }
    }

    /**
     * A SUCCESS status is not enough on its own: the body's statusCode must also be 200. Otherwise
     * the handler shows the body's message, or an invalid-promo-code toast.
     */
    internal fun handleRedeemCodeResponse(response: ApiResponse<RedeemCodeResponse>) {
        when (response.status) {
            ApiResponse.Status.SUCCESS -> {
                (requireActivity() as BaseActivity<*>).hideProgress()
                if (response.data?.statusCode == 200) {
                    AppUtils.toastSuccess(requireActivity(), response.data?.message)
                    // The "FROM" preference is set before the congrats dialog opens, and closing
                    // that dialog finishes the screen through finishWithCastUpdate.
                    preferenceHelper.put("FROM", true)
                    redeemDialog?.dismiss()
                    congratsDialog?.dismiss()
                    DialogUtils.congratsDialogPdfPurchase(requireActivity()) { finishWithCastUpdate() }
                } else {
                    (requireActivity() as BaseActivity<*>).hideProgress()
                    AppUtils.toastError(
                        requireActivity(),
                        response.data?.message ?: getString(R.string.this_promocode_is_invalid)
                    )
                }
            }

            ApiResponse.Status.ERROR -> {
                (requireActivity() as BaseActivity<*>).hideProgress()
                // A missing error code counts as 400, so a toast is still shown.
                val code = response.error?.code ?: 400
                if (code == 400 || code == 401 || code == 500) {
                    AppUtils.toastError(
                        requireActivity(),
                        response.error?.message ?: getString(R.string.this_promocode_is_invalid)
                    )
                }
            }

            ApiResponse.Status.LOADING -> (requireActivity() as BaseActivity<*>).showProgress()

            else -> (requireActivity() as BaseActivity<*>).hideProgress()
        }
    }

    /**
     * Handles the result of posting the answer. On success it chooses the purchase dialog, the
     * one-time share dialog, or finishing straight away. Each dialog path finishes the screen
     * through its close callback.
     */
    private fun handleTextualResponse(response: ApiResponse<PostCastResponse>) {
        when (response.status) {
            ApiResponse.Status.SUCCESS -> {
                if (activity is FragmentActivity) (activity as FragmentActivity).hideProgress()
                else (activity as CastActivity).hideProgress()
                MixPanelUtility.setNameEvent(MixPanelConstant.ANSWER_CAST)
                // Examples: cast_count 10 with pdf_no 10 opens the purchase dialog, while 3 with
                // 10 goes on to the share check. If both values are missing, 0 >= 0 is true and
                // the purchase dialog opens.
                val castCount = response.data?.result?.cast_count ?: 0
                val pdfNo = response.data?.result?.pdf_no ?: 0
                if (castCount >= pdfNo) {
                    // The buy action does nothing while productDetails is null. The promo action
                    // opens the promo code dialog; the close action finishes the screen.
                    DialogUtils.dialogCastPdfPurchase(requireActivity(), pdfPrice, {
                        productDetails?.let { details ->
                            val billingFlowParams = BillingFlowParams.newBuilder()
                                .setProductDetailsParamsList(
                                    listOf(
                                        BillingFlowParams.ProductDetailsParams.newBuilder()
                                            .setProductDetails(details)
                                            .build()
                                    )
                                ).build()
                            // The outcome of the purchase is reported to the purchases listener
                            // set on the BillingClient, not to this lambda.
                            billingClient.launchBillingFlow(requireActivity(), billingFlowParams)
                        }
                    }, { DialogUtils.pdfPromoCode(requireActivity(), { finishWithCastUpdate() }, this) }, { finishWithCastUpdate() }, this)
                    // Returning here skips both the share dialog and the direct finish.
                    return
                }
                // The share dialog appears while the "isCastShareShow" preference is false. Its
                // first callback does nothing, and its second one finishes the screen.
                if (!preferenceHelper.getBoolean("isCastShareShow")) {
                    DialogUtils.dialogCastShare(
                        requireActivity(),
                        preferenceHelper,
                        castResponse?.question ?: "",
                        shareLink,
                        {},
                        { finishWithCastUpdate() }
                    )
                    return
                }
                finishWithCastUpdate()
            }

            ApiResponse.Status.ERROR -> {
                if (activity is FragmentActivity) (activity as FragmentActivity).hideProgress()
                else (activity as CastActivity).hideProgress()
                val code = response.error?.code
                if (code == 500 || code == 400 || code == 401) {
                    ApiErrorToast.show(response, AppUtils, requireActivity())
                } else {
                    AppUtils.toastError(requireActivity(), getString(R.string.internal_server_error))
                }
            }

            ApiResponse.Status.LOADING -> {
                if (activity is FragmentActivity) (activity as FragmentActivity).showProgress()
                else (activity as CastActivity).showProgress()
            }

            else -> AppUtils.toastError(requireContext(), getString(R.string.something_went_wrong))
        }
    }

    /**
     * On success, when the host is CastActivity, is_public is recomputed from the switch (checked
     * gives "0") and passed to CastActivity together with privacyValue, and then the screen goes
     * back.
     */
    private fun handleUpdateCastResponse(response: ApiResponse<GenericResponse>) {
        when (response.status) {
            ApiResponse.Status.SUCCESS -> {
                AppUtils.toastSuccess(context, response.data?.message)
                if (activity is FragmentActivity) (activity as FragmentActivity).hideProgress()
                else (activity as CastActivity).hideProgress()
                try {
                    if (activity is CastActivity) {
                        castResponse?.is_public =
                            if (binding.topSection!!.castPrivacy.isChecked) "0" else "1"
                        (activity as CastActivity).onUpdateCastItem(castResponse, privacyValue)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                activity?.onBackPressed()
            }

            ApiResponse.Status.ERROR -> {
                if (activity is FragmentActivity) (activity as FragmentActivity).hideProgress()
                else (activity as CastActivity).hideProgress()
                val code = response.error?.code
                if (code == 500 || code == 400 || code == 401) {
                    ApiErrorToast.show(response, AppUtils, requireActivity())
                }
            }

            ApiResponse.Status.LOADING -> {
                if (activity is FragmentActivity) (activity as FragmentActivity).showProgress()
                else (activity as CastActivity).showProgress()
            }

            else -> AppUtils.toastError(requireContext(), getString(R.string.something_went_wrong))
        }
    }

    /**
     * Handles the server's verification of a Play purchase. With statusCode 200 it consumes the
     * purchase token so the in-app product can be bought again, sets isPurchasePending and the
     * "FROM" preference, and shows the congrats dialog.
     */
    internal fun handleVerifyPurchaseResponse(response: ApiResponse<RedeemCodeResponse>) {
        when (response.status) {
            ApiResponse.Status.SUCCESS -> {
                (requireActivity() as BaseActivity<*>).hideProgress()
                if (response.data?.statusCode == 200) {
                    isPurchasePending = true
                    val consumeParams = ConsumeParams.newBuilder()
                        .setPurchaseToken(purchaseToken)
                        .build()
                    // consumePurchase is a suspending extension, so it runs in lifecycleScope and
                    // is cancelled if the fragment's lifecycle ends first.
                    lifecycleScope.launch {
                        billingClient.consumePurchase(consumeParams)
                    }
                    preferenceHelper.put("FROM", true)
                    DialogUtils.congratsDialogPdfPurchase(requireActivity()) { finishWithCastUpdate() }
                } else {
                    (requireActivity() as BaseActivity<*>).hideProgress()
                    AppUtils.toastError(
                        requireActivity(),
                        response.data?.message ?: getString(R.string.invalid_code)
                    )
                }
            }

            ApiResponse.Status.ERROR -> {
                (requireActivity() as BaseActivity<*>).hideProgress()
                val code = response.error?.code
                if (code == 500 || code == 400 || code == 401) {
                    AppUtils.toastError(requireActivity(), response.error?.message)
                }
            }

            ApiResponse.Status.LOADING -> (requireActivity() as BaseActivity<*>).showProgress()

            else -> (requireActivity() as BaseActivity<*>).hideProgress()
        }
    }

    /**
     * Any previous recognizer is destroyed before a new one is created. The listener is attached
     * only when recognition is available, so otherwise the new recognizer reports no callbacks.
     * This runs at setup, on every onResume and after errors.
     */
    fun recreateSpeechRecognizer() {
        if (::speechRecognizer.isInitialized) {
            speechRecognizer.destroy()
        }
        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(requireActivity())
        SpeechRecognizer.isRecognitionAvailable(requireActivity())
        if (SpeechRecognizer.isRecognitionAvailable(requireActivity())) {
            speechRecognizer.setRecognitionListener(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (::speechRecognizer.isInitialized) speechRecognizer.destroy()
    }

    override fun onReadyForSpeech(params: Bundle?) {}
    override fun onBeginningOfSpeech() {}
    override fun onRmsChanged(rmsdB: Float) {}
    override fun onBufferReceived(buffer: ByteArray?) {}
    /**
     * Stops capture once speech ends. The recognized text then arrives in onResults.
     */
    override fun onEndOfSpeech() {
        speechRecognizer.stopListening()
    }

    /**
     * Every error code takes the same branch. While isRecognizerActive is false, the recognizer is
     * rebuilt and listening restarts, so dictation continues after errors such as no match or a
     * timeout.
     */
    override fun onError(error: Int) {
        when (error) {
            else -> {
                if (!isRecognizerActive) {
                    recreateSpeechRecognizer()
                    speechRecognizer.startListening(speechRecognizerIntent)
                }
            }
        }
    }

    /**
     * Only the top match is kept, followed by a space. Example: "hello" and then "world" make
     * transcript "hello world ", and the field shows "Hello world ".
     */
    override fun onResults(results: Bundle) {
        val matches = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
        if (!matches.isNullOrEmpty())
            transcript += (matches[0] + " ")
        Objects.toString(matches)
        Objects.toString(matches)
        // The whole field is replaced, so text typed between results is lost unless it is part of
        // transcript.
        binding.edCastDescription.setText(
            transcript.replaceFirstChar { h -> h.titlecase() }
        )
        // Listening restarts after each result unless the ripple has stopped dictation.
        if (!isRecognizerActive) {
            speechRecognizer.startListening(speechRecognizerIntent)
        }
    }

    override fun onPartialResults(partialResults: Bundle?) {}

    override fun onEvent(eventType: Int, params: Bundle?) {}

    /**
     * onPause stops listening and onStop destroys the recognizer, so onResume must create a new
     * one before dictation can work again.
     */
    override fun onPause() {
        super.onPause()
        if (::speechRecognizer.isInitialized) speechRecognizer.stopListening()
    }

    override fun onResume() {
        super.onResume()
        recreateSpeechRecognizer()
    }

    override fun onStop() {
        super.onStop()
        if (::speechRecognizer.isInitialized) speechRecognizer.destroy()
    }


    /**
     * Submit is enabled only when the trimmed text is not empty. For example, "   " keeps it
     * disabled, and the background drawable follows the same state.
     */
    fun updateSubmitButton() {
        val canSubmit = binding.edCastDescription.text.trim().isNotEmpty()
        binding.bottomSection!!.tvSubmitResponse.isEnabled = canSubmit
        binding.bottomSection!!.tvSubmitResponse.setBackgroundResource(
            if (canSubmit) R.drawable.button_rounded_corner_active
            else R.drawable.button_rounded_corner_inactive
        )
    }

    /**
     * The caller passes answerInputFieldId here. Ids 2, 4, 5, 6 and 7 show the search row with its
     * own icon and set searchUrl to castResponse.url, or to that id's fixed default when the url
     * is null. Any other id hides the row.
     */
    fun setSearchSource(castCategoryId: Int) {
        when (castCategoryId) {
            2 -> {
                binding.lnSearch.visibility = View.VISIBLE
                binding.imgSearch.setImageResource(R.drawable.ic_wikipedia_button)
                castResponse?.url
                searchUrl = castResponse?.url ?: "https://en.wikipedia.org/wiki/"
            }

            7 -> {
                binding.lnSearch.visibility = View.VISIBLE
                binding.imgSearch.setImageResource(R.drawable.ic_google)
                castResponse?.url
                searchUrl = castResponse?.url ?: "https://www.google.com/maps?q="
            }

            6 -> {
                binding.lnSearch.visibility = View.VISIBLE
                binding.imgSearch.setImageResource(R.drawable.ic_amazon_button)
                castResponse?.url
                searchUrl = castResponse?.url ?: "https://www.amazon.com/s?k="
            }

            5 -> {
                binding.lnSearch.visibility = View.VISIBLE
                binding.imgSearch.setImageResource(R.drawable.ic_yelp_button)
                castResponse?.url
                searchUrl = castResponse?.url ?: "https://www.opentable.com/s?term="
            }

            4 -> {
                binding.lnSearch.visibility = View.VISIBLE
                binding.imgSearch.setImageResource(R.drawable.ic_youtube_button)
                castResponse?.url
                searchUrl = castResponse?.url ?: "https://www.youtube.com/results?search_query="
            }

            else -> {
                binding.lnSearch.visibility = View.GONE
            }
        }
    }


    /**
     * Shared exit path. It reports castResponse and privacyValue to CastActivity when that is the
     * host, prints and swallows exceptions from that call, and always goes back.
     */
    fun finishWithCastUpdate() {
        try {
            if (activity is CastActivity)
                (activity as CastActivity).onUpdateCastItem(castResponse, privacyValue)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        activity?.onBackPressed()
    }

    /**
     * The dialog is kept so that a successful redeem can dismiss it. The result arrives through
     * the redeem LiveData observer at handleRedeemCodeResponse.
     */
    override fun redeemCode(code: String, dialog: Dialog) {
        redeemDialog = dialog
        val request = RedeemRequest(code)
        profileViewModel.redeemCastPdf(accessParams, request)
    }

    /**
     * Stores the dialog that handleRedeemCodeResponse dismisses after a successful redeem.
     */
    override fun dialogView(dialog: Dialog?) {
        congratsDialog = dialog
    }

    /**
     * Built once while the fragment is constructed, so the access token is read at that moment and
     * a later change in preferences is not seen by this instance. The language is always "en".
     */
    val accessParams: Map<String, String> = mapOf(
        "access_token" to preferenceHelper["access_token"],
        "language" to "en"
    )

    /**
     * Registering in a property initializer means the registration happens while the fragment is
     * being constructed, which the Activity Result API requires before the fragment is created.
     * Results go to their own MyCastTextualResultListener.
     */
    val activityResultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            MyCastTextualResultListener(this)
        )
}
