/*
 * Shows a multiple-choice cast question and lets the viewer answer, edit, delete, skip or postpone
 * it, and offers a cast PDF for purchase or redemption once the answer count reaches a threshold.
 * getInstance stores the cast and viewing mode in shared static fields. onViewsInitialized then
 * reads them, requests the saved answer, wires click handlers and ProfileViewModel observers, and
 * opens a Play Billing connection. Each ViewModel result arrives as an ApiResponse with LOADING,
 * SUCCESS or ERROR status and goes to a handle method, which toggles the host's progress indicator
 * and on most successes leaves the screen. A posted answer leads to the PDF purchase dialog, a
 * one-time share dialog, or straight to finishCastUpdate, which reports the updated cast to
 * CastActivity and navigates back.
 */
package com.app.tripple.view.fragment.profile.mycasts

import com.app.tripple.model.request.DeleteCastRequest
import android.annotation.SuppressLint
import android.app.Dialog
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cast.listeners.MyCastMultiChoiceBillingListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.consumePurchase
import com.app.tripple.BuildConfig
import com.app.tripple.R
import com.app.tripple.adapter.profile.mycast.CastMultiChoiceAdapter
import com.app.tripple.adapter.profile.mycast.PassMultiChoiceData
import com.app.tripple.databinding.MultichoiceCastLayoutBinding
import com.app.tripple.listeners.PurchaseCodeListener
import com.app.tripple.listeners.RedeemCodeListener
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.request.RedeemRequest
import com.app.tripple.model.response.GenericResponse
import com.app.tripple.model.response.RedeemCodeResponse
import com.app.tripple.model.response.profile.Answer
import com.app.tripple.model.response.profile.Cast
import com.app.tripple.model.response.profile.GetCastAnswerDetailResponse
import com.app.tripple.model.response.profile.Option
import com.app.tripple.model.response.profile.PostCastResponse
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.DialogUtils
import com.app.tripple.utility.mixpanel.MixPanelConstant
import com.app.tripple.utility.mixpanel.MixPanelUtility
import com.app.tripple.view.activities.CastActivity
import com.app.tripple.view.activities.FragmentActivity
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.base.BaseFragment
import com.app.tripple.viewmodel.ProfileViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The listener interfaces are met by onUpdateMultiChoiceOption, dialogView and redeemCode, through
 * which the option adapter and the purchase dialogs call back into this fragment.
 */
class MyCastMultiChoiceDescription : BaseFragment<MultichoiceCastLayoutBinding>(),
    PassMultiChoiceData,
    RedeemCodeListener, PurchaseCodeListener {

    /**
     * The arguments live in static companion fields rather than a fragment arguments bundle, so
     * every instance reads the values from the most recent getInstance call, and
     * handleCastAnswerResponse overwrites castResponse here as well.
     */
    companion object {
        var castResponse: Cast? = null
        var otherProfile: Boolean? = false
        var answerOnly: Boolean? = false
        var userName: String? = null
        var otherUserId: Int? = null

        /**
         * Writes all five arguments into the companion before returning a new instance, so it must
         * run before the fragment's views are initialized; a later call for another cast changes
         * what any live instance reads.
         */
        fun getInstance(
            cast: Cast?,
            isOtherProfile: Boolean? = false,
            userName: String? = null,
            otherUserId: Int? = null,
            answerOnly: Boolean? = false
        ): MyCastMultiChoiceDescription {
            castResponse = cast
            otherProfile = isOtherProfile
            this.userName = userName
            this.otherUserId = otherUserId
            this.answerOnly = answerOnly
            return MyCastMultiChoiceDescription()
        }
    }

    /**
     * Privacy flag sent with updates: "0" while the privacy switch is checked and "1" while it is
     * not, kept in step by the switch listener set in onViewsInitialized.
     */
    internal var privacy = "1"
    /**
     * Limit handed to the adapter; it starts at 4, then takes the cast's allowed_answer, then the
     * value the server returns with the saved answer.
     */
    internal var allowedAnswer = 4
    internal var shareText = ""
    /**
     * Latest option list reported by the adapter; validateEntries and the share dialog read it.
     */
    internal var options: ArrayList<Option>? = arrayListOf()

    internal val viewModel: ProfileViewModel by viewModel()
    internal lateinit var binding: MultichoiceCastLayoutBinding

    /**
     * Created on first access, which is when the recycler receives its adapter, so it keeps the
     * Cast object castResponse held then; a later reassignment of castResponse does not replace
     * the object the adapter was given.
     */
    internal val adapter: CastMultiChoiceAdapter by lazy { CastMultiChoiceAdapter(castResponse, this) }

    override fun getLayoutId(): Int {
        return R.layout.multichoice_cast_layout
    }

    @SuppressLint("SetTextI18n")
    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        // Keeps the typed binding for the handle methods, which run later from observers.
        this.binding = binding as MultichoiceCastLayoutBinding
        // Prefers id, then cast_id, and uses 0 when the cast or both ids are missing.
        val id = castResponse?.id ?: castResponse?.cast_id ?: 0
        // Requests the stored answer before the observers below are attached;
        // handleCastAnswerResponse handles the result.
        viewModel.getCastAnswerResponse(requestParams, id, otherUserId)
        binding.bottomSectionMcq.tvSubmitResponse.setOnClickListener {
            // Submission goes ahead only when validateEntries passes, even though
            // updateSubmitButton also disables the button.
            if (validateEntries())
                MyCastMultiChoiceClickListener(this, 0).onClick(it)
        }

        binding.imgCancel.setOnClickListener { activity?.onBackPressed() }

        binding.imgEdit.setOnClickListener(MyCastMultiChoiceClickListener(this, 2))
        binding.imgDelete.setOnClickListener {
            // The dialog is kept so handleDeleteCastResponse can dismiss it. The confirm callback
            // forces castResponse and its id to be non-null, so it throws if either is missing.
            deleteDialog = DialogUtils.dialogDeleteCast(
                requireActivity()
            ) {
                viewModel.deleteCastResponse(
                    requestParams,
                    DeleteCastRequest(castResponse?.id!!)
                )
            }
        }

        binding.bottomSectionMcq.neverAsks.setOnClickListener {
            // Sends 0 as the id when no cast is loaded; the result is handled in
            // handleNeverAskResponse.
            viewModel.setNeverAsk(requestParams, castResponse?.id ?: 0)
        }

        binding.bottomSectionMcq.rbReport.visibility = View.GONE

        binding.bottomSectionMcq.castLater.setOnClickListener {
            // Sends 0 as the id when no cast is loaded; the result is handled in
            // handleCastLaterResponse.
            viewModel.setCastMeLater(requestParams, castResponse?.id ?: 0)
        }

        // Takes the cast's limit before the answer is fetched, with 4 when the cast or the field
        // is absent.
        allowedAnswer = castResponse?.allowed_answer ?: 4
        // Checked maps to "0" and unchecked to "1", the same mapping the listener below applies on
        // every change.
        privacy = if (binding.topSectionMcq.castPrivacy.isChecked) "0" else "1"

        binding.topSectionMcq.castPrivacy.setOnCheckedChangeListener { _, isChecked ->
            privacy = if (isChecked) "0" else "1"
        }

        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.multiChoiceRecycler.adapter = adapter
        binding.multiChoiceRecycler.layoutManager = layoutManager

        binding.topSectionMcq.question.text = castResponse?.question

        // Category 8 offers only "cast later" and hides the top section that holds the privacy
        // switch. 21 offers only "never ask". 16 and 19 offer both. Any other category shows the
        // top section and offers "never ask" unless answerOnly is true. handleCastAnswerResponse
        // reapplies these rules when no answer exists.
        if (castResponse != null && castResponse?.cast_category_id == 8) {
            binding.bottomSectionMcq.castLater.visibility = View.VISIBLE
            binding.bottomSectionMcq.neverAsks.visibility = View.GONE
            binding.topSectionMcq.parent.visibility = View.GONE
        } else if (castResponse != null && castResponse?.cast_category_id == 21) {
            binding.bottomSectionMcq.castLater.visibility = View.GONE
            binding.bottomSectionMcq.neverAsks.visibility = View.VISIBLE
        } else if (castResponse != null && castResponse?.cast_category_id == 16 || castResponse != null && castResponse?.cast_category_id == 19) {
            binding.bottomSectionMcq.castLater.visibility = View.VISIBLE
            binding.bottomSectionMcq.neverAsks.visibility = View.VISIBLE
        } else {
            binding.bottomSectionMcq.neverAsks.visibility = if (answerOnly == true) View.GONE else View.VISIBLE
            binding.topSectionMcq.parent.visibility = View.VISIBLE
        }
        // Runs after the change listener is attached. If the switch was checked, this fires the
        // listener and privacy becomes "1"; if it was unchecked, privacy is already "1". Either
        // way privacy ends as "1" here.
        binding.topSectionMcq.castPrivacy.isChecked = false

        // Each observer uses this fragment as lifecycle owner and forwards the ViewModel result to
        // its matching handle method.
        viewModel.getPostCastResponse().observe(this) {
            handleMultiChoiceResponse(it)
        }
        viewModel.getCastAnswerObserver().observe(this) {
            handleCastAnswerResponse(it)
        }

        viewModel.updateCastObserver().observe(this) {
            handleUpdateCastResponse(it)
        }
        viewModel.getSetNeverAskResponse().observe(this) {
            handleNeverAskResponse(it)
        }
        viewModel.getCastLaterResponse().observe(this) {
            handleCastLaterResponse(it)
        }

        viewModel.deleteCastObserver().observe(this) {
            handleDeleteCastResponse(it)
        }
        viewModel.getCastPdfConfirmationResponse().observe(this) {
            handleVerifyPurchaseResponse(it)
        }
        viewModel.getRedeemCastPdfResponse().observe(this) {
            handleRedeemCodeResponse(it)
        }

        // Viewing someone else's cast hides the answer form, the top section and the edit and
        // delete controls, greys out the privacy switch, and titles the screen with that user's
        // name. Because this runs after the category block, it overrides those visibility choices.
        if (otherProfile == true) {
            binding.topSectionMcq.parent.visibility = View.GONE
            binding.bottomParent.visibility = View.GONE
            binding.updateDeleteSection.visibility = View.GONE
            binding.topSectionMcq.parent.visibility = View.GONE
            binding.topSectionMcq.castPrivacy.isClickable = false
            binding.topSectionMcq.castPrivacy.alpha = 0.5f
            binding.tvEditThought.visibility = View.VISIBLE
            binding.tvEditThought.text = "${userName}'s Thoughts"
        }
        // Answer-only mode also hides "cast later" and uses the my_casts title, which replaces the
        // other-profile title if both flags are set.
        if (answerOnly == true) {
            binding.tvEditThought.visibility = View.VISIBLE
            binding.bottomSectionMcq.castLater.visibility = View.GONE
            binding.tvEditThought.text = getString(R.string.my_casts)
        }

        // Sets the initial button state from whatever options holds before the adapter reports any
        // change.
        updateSubmitButton(validateEntries())

        // The same billing listener class that receives product query results is registered for
        // purchase updates. enablePendingPurchases is called before build, as the Play Billing
        // library expects.
        billingClient =
            BillingClient.newBuilder(requireActivity()).setListener(purchaseListener)
                .enablePendingPurchases().build()
        // Products are queried only once setup reports OK. A disconnection is ignored, so no
        // reconnect is attempted and getAllProduct is not called again from here.
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    getAllProduct()
                }
            }

            override fun onBillingServiceDisconnected() {

            }
        })
    }

    /**
     * Handles the setNeverAsk result. On success it logs the analytics event, shows the server
     * message or a fallback text, flags the cast as removed on the ViewModel, drops it from
     * CastActivity and leaves the screen.
     */
    internal fun handleNeverAskResponse(it: ApiResponse<*>) {
        when (it.status) {
            ApiResponse.Status.SUCCESS -> {
                // The host must be a FragmentActivity or a CastActivity, because anything else
                // fails the cast. This local shadows the fragment's activity property for the rest
                // of the branch, including the later is-checks and onBackPressed.
                val activity = if (activity is FragmentActivity) {
                    activity as FragmentActivity
                } else {
                    activity as CastActivity
                }
                activity.hideProgress()

                MixPanelUtility.setNameEvent(MixPanelConstant.CAST_DONT_ASK)
                AppUtils.toastSuccess(
                    requireActivity(),
                    (it.data as GenericResponse?)?.message
                        ?: getString(R.string.this_question_wont_ask_again)
                )
                viewModel.isCastDeleted().value = true
                // Any exception from the CastActivity update is only printed, so the screen still
                // closes afterwards.
                try {
                    if (activity is CastActivity) {
                        (activity as CastActivity).deleteCast(castResponse)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                activity?.onBackPressed()
            }
            ApiResponse.Status.ERROR -> {
                val activity = if (activity is FragmentActivity) {
                    activity as FragmentActivity
                } else {
                    activity as CastActivity
                }
                activity.hideProgress()

                // Only 500, 400 and 401 show the server's own message. Any other code, or an
                // absent error, shows the generic internal server error text.
                if (it.error?.code == 500 || it.error?.code == 400 || it.error?.code == 401)
                    AppUtils.toastError(requireActivity(), it.error?.message)
                else
                    AppUtils.toastError(
                        requireActivity(),
                        getString(R.string.internal_server_error)
                    )
            }
            ApiResponse.Status.LOADING -> {
                val activity = if (activity is FragmentActivity) {
                    activity as FragmentActivity
                } else {
                    activity as CastActivity
                }
                activity.showProgress()
            }
            else -> {
                // Reached for any status other than the three handled above.
                AppUtils.toastError(
                    requireContext(),
                    getString(R.string.something_went_wrong)
                )
            }
        }
    }

    /**
     * Same flow as handleNeverAskResponse but for setCastMeLater: there is no analytics event, and
     * errors with codes other than 500, 400 or 401 produce no message.
     */
    internal fun handleCastLaterResponse(it: ApiResponse<*>) {
        when (it.status) {
            ApiResponse.Status.SUCCESS -> {
                val activity = if (activity is FragmentActivity) {
                    activity as FragmentActivity
                } else {
                    activity as CastActivity
                }
                activity.hideProgress()

                AppUtils.toastSuccess(
                    requireActivity(),
                    (it.data as GenericResponse?)?.message
                        ?: getString(R.string.cast_me_later)
                )
                viewModel.isCastDeleted().value = true
                try {
                    // The null check matters because castResponse is force-unwrapped in the call.
                    if (activity is CastActivity && castResponse != null) {
                        (activity as CastActivity).deleteCast(castResponse!!)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                activity?.onBackPressed()
            }
            ApiResponse.Status.ERROR -> {
                val activity = if (activity is FragmentActivity) {
                    activity as FragmentActivity
                } else {
                    activity as CastActivity
                }
                activity.hideProgress()

                if (it.error?.code == 500 || it.error?.code == 400 || it.error?.code == 401)
                    AppUtils.toastError(requireActivity(), it.error?.message)
            }
            ApiResponse.Status.LOADING -> {
                val activity = if (activity is FragmentActivity) {
                    activity as FragmentActivity
                } else {
                    activity as CastActivity
                }
                activity.showProgress()
            }
            else -> {
                AppUtils.toastError(
                    requireContext(),
                    getString(R.string.something_went_wrong)
                )
            }
        }
    }

    /**
     * Handles the deleteCastResponse result. On success it shows the server message, dismisses the
     * confirmation dialog opened by the delete button, flags the cast as removed, drops it from
     * CastActivity and navigates back.
     */
    internal fun handleDeleteCastResponse(it: ApiResponse<*>) {
        when (it.status) {
            ApiResponse.Status.SUCCESS -> {
                val activity = if (activity is FragmentActivity) {
                    activity as FragmentActivity
                } else {
                    activity as CastActivity
                }
                activity.hideProgress()
                AppUtils.toastError(
                    requireActivity(),
                    (it.data as GenericResponse?)?.message
                )
                deleteDialog?.dismiss()
                viewModel.isCastDeleted().value = true
                try {
                    if (activity is CastActivity) {
                        (activity as CastActivity).deleteCast(castResponse)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                activity?.onBackPressed()
            }
            ApiResponse.Status.ERROR -> {
                val activity = if (activity is FragmentActivity) {
                    activity as FragmentActivity
                } else {
                    activity as CastActivity
                }
                activity.hideProgress()
                if (it.error?.code == 500 || it.error?.code == 400 || it.error?.code == 401)
                    AppUtils.toastError(requireActivity(), it.error?.message)
            }
            ApiResponse.Status.LOADING -> {
                val activity = if (activity is FragmentActivity) {
                    activity as FragmentActivity
                } else {
                    activity as CastActivity
                }
                activity.showProgress()
            }
            else -> {
                AppUtils.toastError(
                    requireContext(),
                    getString(R.string.something_went_wrong)
                )
            }
        }
    }

    /**
     * Handles the edit result. On success it shows the server message, notifies CastActivity with
     * the current privacy string and navigates back.
     */
    internal fun handleUpdateCastResponse(it: ApiResponse<*>) {
        when (it.status) {
            ApiResponse.Status.SUCCESS -> {
                val activity = if (activity is FragmentActivity) {
                    activity as FragmentActivity
                } else {
                    activity as CastActivity
                }
                activity.hideProgress()

                AppUtils.toastSuccess(
                    context,
                    (it.data as GenericResponse?)?.message
                )
                try {
                    if (activity is CastActivity) {
                        // Rewrites is_public from the switch before CastActivity receives the
                        // cast, using the same rule as privacy: checked means "0".
                        castResponse?.is_public = if (binding.topSectionMcq.castPrivacy.isChecked) "0" else "1"
                        (activity as CastActivity).onUpdateCastItem(castResponse, privacy)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                activity?.onBackPressed()
            }
            ApiResponse.Status.ERROR -> {
                val activity = if (activity is FragmentActivity) {
                    activity as FragmentActivity
                } else {
                    activity as CastActivity
                }
                activity.hideProgress()
                if (it.error?.code == 500 || it.error?.code == 400 || it.error?.code == 401)
                    AppUtils.toastError(requireActivity(), it.error?.message)
            }
            ApiResponse.Status.LOADING -> {
                val activity = if (activity is FragmentActivity) {
                    activity as FragmentActivity
                } else {
                    activity as CastActivity
                }
                activity.showProgress()
            }
            else -> {
                AppUtils.toastError(
                    requireContext(),
                    getString(R.string.something_went_wrong)
                )
            }
        }
    }

    /**
     * Last dialog handed back through dialogView, dismissed after a successful redeem.
     */
    var dialog: Dialog? = null

    /**
     * Handles the posted answer. On success it compares the cast count with the PDF threshold in
     * the response and opens the PDF purchase dialog, the one-time share dialog, or closes right
     * away.
     */
    internal fun handleMultiChoiceResponse(it: ApiResponse<*>) {
        when (it.status) {
            ApiResponse.Status.SUCCESS -> {
                MixPanelUtility.setNameEvent(MixPanelConstant.ANSWER_CAST)
                val activity = if (activity is FragmentActivity) {
                    activity as FragmentActivity
                } else {
                    activity as CastActivity
                }
                activity.hideProgress()

                // Missing values default to 0, so a response without a result gives 0 >= 0 and
                // opens the purchase dialog.
                val castCount = (it.data as PostCastResponse?)?.result?.cast_count ?: 0
                val maxCount = (it.data as PostCastResponse?)?.result?.pdf_no ?: 0

                // For example, cast_count 5 with pdf_no 5 opens the purchase dialog, while 3 with
                // 5 falls through to the share check.
                if (castCount >= maxCount) {
                    DialogUtils.dialogCastPdfPurchase(
                        requireActivity(),
                        pdfPrice,
                        {
                            //Buy Now Click Listener
                            if (activeProductDetails?.oneTimePurchaseOfferDetails?.priceAmountMicros == 0.toLong())
                                // priceAmountMicros counts millionths of the currency unit, so 0
                                // means the product costs nothing. In that case the PDF is claimed
                                // through the redeem endpoint with an empty code instead of a Play
                                // purchase.
                                viewModel.redeemCastPdf(requestParams, RedeemRequest(""))
                            else {
                                // A null activeProductDetails makes the forced unwrap throw. Any
                                // exception here is caught and dropped, so the button then has no
                                // visible effect.
                                try {
                                    val productDetailsParamsList = listOf(
                                        BillingFlowParams.ProductDetailsParams.newBuilder()
                                            .setProductDetails(activeProductDetails!!)
                                            .build()
                                    )

                                    // Opens Play's purchase screen. This result only reports
                                    // whether the flow launched; the purchase outcome arrives at
                                    // purchaseListener.
                                    val billingFlowResult = billingClient.launchBillingFlow(
                                        requireActivity(), BillingFlowParams.newBuilder()
                                            .setProductDetailsParamsList(
                                                productDetailsParamsList
                                            ).build()
                                    )
                                    // An ITEM_ALREADY_OWNED response triggers a fresh product
                                    // query instead of a purchase.
                                    if (billingFlowResult.responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
                                        getAllProduct()
                                    }
                                } catch (e: Exception) {
                                }
                            }
                        },
                        ShowPdfPromoDialogAction(this),
                        {

                        },
                        this
                    )
                } else if (!getPreferenceHelper().getBoolean("isCastShareShow")) {
                    // Shown while the isCastShareShow preference is false. It receives the
                    // preference helper, the question and every option's label, checked or not,
                    // joined with ", ". Its second callback finishes the update.
                    DialogUtils.dialogCastShare(
                        requireActivity(),
                        getPreferenceHelper(),
                        castResponse?.question ?: "",
                        options?.joinToString(", ") { it.option }.orEmpty(),
                        {

                        },
                        {
                            finishCastUpdate()
                        })
                } else {
                    // When the share dialog has already been seen, the update finishes at once.
                    finishCastUpdate()
                }
            }
            ApiResponse.Status.ERROR -> {
                val activity = if (activity is FragmentActivity) {
                    activity as FragmentActivity
                } else {
                    activity as CastActivity
                }
                activity.hideProgress()
                // Only 500, 400 and 401 show the server message; other error codes only clear the
                // progress indicator.
                if (it.error?.code == 500 || it.error?.code == 400 || it.error?.code == 401)
                    AppUtils.toastError(requireActivity(), it.error?.message)
            }
            ApiResponse.Status.LOADING -> {
                val activity = if (activity is FragmentActivity) {
                    activity as FragmentActivity
                } else {
                    activity as CastActivity
                }
                activity.showProgress()
            }
            else -> {
                AppUtils.toastError(
                    requireContext(),
                    getString(R.string.something_went_wrong)
                )
            }
        }
    }


    /**
     * Stores the dialog so handleRedeemCodeResponse can close it after a successful redeem.
     */
    override fun dialogView(dialog: Dialog?) {
        this.dialog = dialog
    }

    /**
     * Loads the saved answer for the cast and rebuilds castResponse from the server copy. It then
     * shows either the answered layout or the unanswered one and tells the adapter which mode to
     * use.
     */
    internal fun handleCastAnswerResponse(it: ApiResponse<*>) {
        when (it.status) {
            ApiResponse.Status.SUCCESS -> {
                val activity = if (activity is FragmentActivity) {
                    activity as FragmentActivity
                } else {
                    activity as CastActivity
                }
                activity.hideProgress()
                // The server's limit replaces the earlier one, again with 4 when it is absent.
                allowedAnswer = (it.data as GetCastAnswerDetailResponse?)?.result?.Cast?.allowedAnswer
                    ?: 4

                val answer =
                    (it.data as GetCastAnswerDetailResponse?)?.result?.Cast?.answer
                val castAnswer = (it.data as GetCastAnswerDetailResponse?)?.result?.Cast

                // Replaces the shared castResponse with one built from the server record, filling
                // missing fields with 0, empty strings, an empty Answer or an empty option list.
                // finishCastUpdate, the delete request and the never-ask and cast-later requests
                // all use this copy from here on.
                castResponse = Cast(
                    castAnswer?.answerInputFieldId ?: 0,
                    castAnswer?.castCategoryId ?: 0,
                    id = castAnswer?.id ?: 0,
                    is_allow_multiple_answers = castAnswer?.isAllowMultipleAnswers ?: "0",
                    allowed_answer = castAnswer?.allowedAnswer ?: 0,
                    question = castAnswer?.question ?: "",
                    type = castAnswer?.type ?: "",
                    url = castAnswer?.url,
                    answer_input_field = castAnswer?.answerInputField,
                    answer = castAnswer?.answer ?: Answer(),
                    options = castAnswer?.options ?: arrayListOf(),
                    fav_cast_category_id = castAnswer?.fav_cast_category_id
                )
                if (castResponse?.id == 0) castResponse?.id =
                    (it.data as GetCastAnswerDetailResponse?)?.result?.Cast?.id ?: 0

                // A non-null answer switches to the answered layout. The answer form is hidden and
                // the privacy switch is locked and greyed; the update, delete and top sections
                // appear only on one's own profile.
                if (answer != null) {
                    answerId = answer.id
                    binding.updateDeleteSection.visibility =
                        if (otherProfile == true) View.GONE else View.VISIBLE
                    binding.topSectionMcq.parent.visibility =
                        if (otherProfile == true) View.GONE else View.VISIBLE
                    binding.bottomParent.visibility = View.GONE
                    binding.topSectionMcq.castPrivacy.isClickable = false
                    binding.topSectionMcq.castPrivacy.alpha = 0.5f

                    // Category 8 always shows the switch unchecked. For other categories, an
                    // answer whose isPublic is anything but "1" shows as checked, following the
                    // "0"-when-checked rule used for privacy.
                    if (castResponse != null && castResponse!!.cast_category_id == 8) {
                        binding.topSectionMcq.castPrivacy.isChecked = false
                    } else {
                        if (answer.isPublic != "1") {
                            binding.topSectionMcq.castPrivacy.isChecked = true
                        } else {
                            binding.topSectionMcq.castPrivacy.isChecked = false
                        }
                    }
                    castResponse?.answer = answer

                    // Passes false with the saved answerId and the limit. answerId is
                    // force-unwrapped, so a null value throws here.
                    adapter.setCheckActiveOrInactive(
                        false,
                        answer.answerId!!,
                        allowedAnswer
                    )
                } else {
                    val msg = (it.data as GetCastAnswerDetailResponse?)?.message
                    // On one's own profile the category rules from onViewsInitialized are
                    // reapplied, except that the default case also shows "cast later".
                    if (otherProfile == false) {
                        if (castResponse != null && castResponse?.cast_category_id == 8) {
                            binding.bottomSectionMcq.castLater.visibility = View.VISIBLE
                            binding.bottomSectionMcq.neverAsks.visibility = View.GONE
                            binding.topSectionMcq.parent.visibility = View.GONE
                        } else if (castResponse != null && castResponse?.cast_category_id == 21) {
                            binding.bottomSectionMcq.castLater.visibility = View.GONE
                            binding.bottomSectionMcq.neverAsks.visibility = View.VISIBLE
                        } else if (castResponse != null && castResponse?.cast_category_id == 16 || castResponse != null && castResponse?.cast_category_id == 19) {
                            binding.bottomSectionMcq.castLater.visibility = View.VISIBLE
                            binding.bottomSectionMcq.neverAsks.visibility = View.VISIBLE
                        } else {
                            binding.bottomSectionMcq.neverAsks.visibility =
                                if (answerOnly == true) View.GONE else View.VISIBLE
                            binding.topSectionMcq.parent.visibility = View.VISIBLE
                            binding.bottomSectionMcq.castLater.visibility = View.VISIBLE
                        }
                    }
                    // Passes true with the response message and the limit. The message is
                    // force-unwrapped, so a missing one throws.
                    adapter.setCheckActiveOrInactive(
                        true,
                        (it.data as GetCastAnswerDetailResponse?)?.message!!,
                        allowedAnswer
                    )
                }
                // Recomputes the button after the adapter has been reconfigured.
                updateSubmitButton(validateEntries())
            }
            ApiResponse.Status.ERROR -> {
                val activity = if (activity is FragmentActivity) {
                    activity as FragmentActivity
                } else {
                    activity as CastActivity
                }
                activity.hideProgress()
                // Only 500, 400 and 401 show the server message; other codes show the internal
                // server error text.
                if (it.error?.code == 500 || it.error?.code == 400 || it.error?.code == 401)
                    AppUtils.toastError(requireActivity(), it.error!!.message)
                else
                    AppUtils.toastError(
                        requireActivity(),
                        getString(R.string.internal_server_error)
                    )
            }
            ApiResponse.Status.LOADING -> {
                val activity = if (activity is FragmentActivity) {
                    activity as FragmentActivity
                } else {
                    activity as CastActivity
                }
                activity.showProgress()
            }
            else -> {
                // Reached for any status other than the three handled above.
                AppUtils.toastError(requireActivity(), getString(R.string.something_went_wrong))
            }
        }
    }

    /**
     * Handles both a typed promo code and the zero-price claim from the purchase dialog. Success
     * depends on statusCode 200 in the response body, not only on the SUCCESS status.
     */
    internal fun handleRedeemCodeResponse(it: ApiResponse<*>) {
        when (it.status) {
            ApiResponse.Status.SUCCESS -> {
                // Here the host only needs to be a BaseActivity.
                val activity = requireActivity() as BaseActivity<*>
                activity.hideProgress()
                if ((it.data as RedeemCodeResponse?)?.statusCode == 200) {
                    AppUtils.toastSuccess(requireActivity(), (it.data as RedeemCodeResponse).message)
                    // The FROM preference is set to true, just as after a verified purchase.
                    getPreferenceHelper().put("FROM", true)
                    // Both the code-entry dialog and the dialog from dialogView are closed before
                    // the congratulation dialog, whose callback calls finishCastUpdate.
                    redeemDialog?.dismiss()
                    dialog?.dismiss()
                    DialogUtils.congratsDialogPdfPurchase(requireActivity()) {
                        finishCastUpdate()
                    }
                } else {
                    (requireActivity() as BaseActivity<*>).hideProgress()
                    // A non-200 body shows its own message, or the invalid promo code text when
                    // there is none.
                    AppUtils.toastError(
                        requireActivity(),
                        (it.data as RedeemCodeResponse?)?.message ?: getString(R.string.this_promocode_is_invalid)
                    )
                }
            }
            ApiResponse.Status.ERROR -> {
                // A missing error code counts as 400, so a message is still shown, with the
                // invalid promo code text as fallback.
                val code = it.error?.code ?: 400
                if (code == 400 || code == 401 || code == 500) {
                    AppUtils.toastError(
                        requireActivity(),
                        it.error?.message ?: getString(R.string.this_promocode_is_invalid)
                    )
                }
            }
            ApiResponse.Status.LOADING -> {
                val activity = requireActivity() as BaseActivity<*>
                activity.showProgress()
            }
            else -> {
                // Any other status only clears the progress indicator.
                val activity = requireActivity() as BaseActivity<*>
                activity.hideProgress()
            }
        }
    }

    /**
     * Swaps the background drawable and sets clickable and enabled together, so the look and the
     * behaviour of the button stay in step.
     */
    fun updateSubmitButton(enabled: Boolean) {
        if (enabled) {
            binding.bottomSectionMcq.tvSubmitResponse.background =
                ContextCompat.getDrawable(requireActivity(), R.drawable.button_rounded_corner_active)
            binding.bottomSectionMcq.tvSubmitResponse.isClickable = true
        } else {
            binding.bottomSectionMcq.tvSubmitResponse.background =
                ContextCompat.getDrawable(
                    requireActivity(),
                    R.drawable.button_rounded_corner_inactive
                )
            binding.bottomSectionMcq.tvSubmitResponse.isClickable = false
        }
        binding.bottomSectionMcq.tvSubmitResponse.isEnabled = enabled
    }

    /**
     * Receives the current option list through PassMultiChoiceData, stores it as options and
     * recomputes the submit button.
     */
    override fun onUpdateMultiChoiceOption(optionLists: ArrayList<Option>) {
        options = optionLists
        val uniqueOptions = HashSet<Boolean>()
        val filteredOptions = mutableListOf<Option>()
        for (item in optionLists) {
            if (uniqueOptions.add(item.isChecked)) {
                filteredOptions.add(item)
            }
        }
        options?.let {
            val uniqueOptions1 = HashSet<Int>()
            val originalList = ArrayList<Option>()
            for (item in it) {
                if (uniqueOptions1.add(item.option_id)) {
                    originalList.add(item)
                }
            }
        }

        updateSubmitButton(validateEntries())
    }

    /**
     * Joins the options so that each checked one contributes its option_id and each unchecked one
     * an empty entry, then tests the joined text for being non-empty.
     */
    fun validateEntries(): Boolean {
        val results = options?.joinToString(",") { if (it.isChecked) it.option_id.toString() else "" }
        return results.toString().isNotEmpty()
    }

    /**
     * Kept so the delete result can dismiss the confirmation dialog.
     */
    var deleteDialog: AlertDialog? = null
    /**
     * Code-entry dialog passed to redeemCode, dismissed after a successful redeem.
     */
    var redeemDialog: Dialog? = null

    /**
     * Queries the single in-app product, picking the qa product id when the build flavor equals
     * "qa" ignoring case. The details arrive asynchronously at a MyCastMultiChoiceBillingListener
     * built for this fragment. It needs a connected billingClient, so it is called only after
     * setup reports OK or when a purchase reports the item already owned.
     */
    private fun getAllProduct() {
        val queryProductDetailsParams =
            QueryProductDetailsParams.newBuilder().setProductList(
                listOf(
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(if (BuildConfig.FLAVOR.equals("qa", true)) "com.cast.pdf.qa" else "com.cast.pdf")
                        .setProductType(BillingClient.ProductType.INAPP).build()
                )
            ).build()
        billingClient.queryProductDetailsAsync(
            queryProductDetailsParams,
            MyCastMultiChoiceBillingListener(this@MyCastMultiChoiceDescription)
        )
    }

    /**
     * Keeps the code-entry dialog so a successful result can close it, then sends the typed code
     * to the redeem endpoint.
     */
    override fun redeemCode(code: String, dialog: Dialog) {
        redeemDialog = dialog
        viewModel.redeemCastPdf(requestParams, RedeemRequest(code))
    }

    /**
     * Built once when the fragment object is constructed, so the access token is read at that
     * point and not refreshed later. Every ViewModel request in this class sends this map.
     */
    internal val requestParams = mapOf(
        "access_token" to getPreferenceHelper().get("access_token"),
        "language" to "en",
    )

    /**
     * Id of the saved answer, set when handleCastAnswerResponse finds one.
     */
    internal var answerId: Int? = null
    /**
     * Set in onViewsInitialized. getAllProduct and the Buy Now action depend on it being
     * initialized and connected.
     */
    internal lateinit var billingClient: BillingClient
    var productList: MutableList<ProductDetails> = mutableListOf()
    /**
     * Product used by the Buy Now action, both for the zero-price check and to launch the
     * purchase; it must be non-null for a paid purchase to start.
     */
    var activeProductDetails: ProductDetails? = null
    /**
     * Price text handed to the purchase dialog.
     */
    var pdfPrice = ""
    /**
     * Token consumed after a verified purchase. It must hold the purchase's token before
     * handleVerifyPurchaseResponse succeeds, or the consume request carries the empty default.
     */
    var purchaseToken = ""
    /**
     * Initialized when the object is constructed, so it is ready when onViewsInitialized passes it
     * to the billing client builder.
     */
    private val purchaseListener =
        MyCastMultiChoiceBillingListener(this@MyCastMultiChoiceDescription)
    var flag = false

    /**
     * Set to true once the server confirms a purchase.
     */
    var purchaseVerified = false

    /**
     * Handles the server's confirmation of a Play purchase. A body statusCode of 200 marks it
     * verified, consumes it, sets the FROM preference and shows the congratulation dialog that
     * leads to finishCastUpdate. Any other code shows the server message or the invalid code text.
     */
    internal fun handleVerifyPurchaseResponse(it: ApiResponse<*>) {
        when (it.status) {
            ApiResponse.Status.SUCCESS -> {
                val activity = requireActivity() as BaseActivity<*>
                activity.hideProgress()

                if ((it.data as RedeemCodeResponse?)?.statusCode == 200) {
                    purchaseVerified = true
                    // Consuming the one-time product lets it be bought again. The call runs on the
                    // IO dispatcher inside lifecycleScope, so it is cancelled if the fragment's
                    // lifecycle ends first.
                    val params = ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build()
                    lifecycleScope.launch {
                        withContext(Dispatchers.IO) {
                            billingClient.consumePurchase(params)
                        }
                    }
                    getPreferenceHelper().put("FROM", true)
                    DialogUtils.congratsDialogPdfPurchase(requireActivity()) {
                        finishCastUpdate()
                    }
                } else {
                    (requireActivity() as BaseActivity<*>).hideProgress()
                    AppUtils.toastError(
                        requireActivity(),
                        (it.data as RedeemCodeResponse?)?.message ?: getString(R.string.invalid_code)
                    )
                }
            }
            ApiResponse.Status.ERROR -> {
                // Only 400, 401 and 500 show the server message; other error codes show nothing.
                if (it.error?.code == 400 || it.error?.code == 401 || it.error?.code == 500)
                    AppUtils.toastError(
                        requireActivity(),
                        it.error!!.message
                    )
            }
            ApiResponse.Status.LOADING -> {
                val activity = requireActivity() as BaseActivity<*>
                activity.showProgress()
            }
            else -> {
                // Any other status only clears the progress indicator.
                val activity = requireActivity() as BaseActivity<*>
                activity.hideProgress()
            }
        }
    }

    /**
     * Common exit once an answer is done. When the host is a CastActivity, it receives
     * castResponse and the privacy string; any exception from that call is printed, so navigation
     * back still happens.
     */
    fun finishCastUpdate() {
        try {
            if (activity is CastActivity) {
                (activity as CastActivity).onUpdateCastItem(castResponse, privacy)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        activity?.onBackPressed()
    }

}
