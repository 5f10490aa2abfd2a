/*
 * Shows one single-choice cast question, loads the stored answer for it, and lets the user pick an
 * option and submit it as public or private; it also covers edit, delete, cast-me-later,
 * never-ask, and a PDF unlock paid through Play Billing or a redeem code. Callers first call
 * getInstance, which writes the cast and the profile flags into companion fields, so every
 * instance reads the arguments of the latest call. onViewsInitialized then does the setup: it
 * starts the answer request, wires the clicks, registers one LiveData observer per ViewModel call
 * and connects the BillingClient. Each observer sends its ApiResponse to a handle method that
 * switches on LOADING, SUCCESS and ERROR. Several of those SUCCESS branches end by notifying
 * CastActivity and calling onBackPressed, and finishCastUpdate ends the submit and purchase paths
 * the same way.
 */
package com.app.tripple.view.fragment.profile.mycasts

import android.annotation.SuppressLint
import android.app.Dialog
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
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
import com.app.tripple.adapter.profile.mycast.CastSingleChocieAdapter
import com.app.tripple.adapter.profile.mycast.MyCastAdapter
import com.app.tripple.adapter.profile.mycast.MyCastAdapter.QuestionType.SINGLE_CHOICE
import com.app.tripple.adapter.profile.mycast.PassSingleChoiceData
import com.app.tripple.databinding.SinglechoiceCastLayoutBinding
import com.app.tripple.listeners.PurchaseCodeListener
import com.app.tripple.listeners.RedeemCodeListener
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.request.DeleteCastRequest
import com.app.tripple.model.request.PostCastRequest
import com.app.tripple.model.request.UpdateCastRequest
import com.app.tripple.model.request.toBundle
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
import app.cast.listeners.MyCastSingleChoiceBillingListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The adapter and the dialogs call back into this fragment through its overrides shown below:
 * onUpdateSingleChoiceData, dialogView and redeemCode.
 */
class MyCastSingleChoiceDescription : BaseFragment<SinglechoiceCastLayoutBinding>(),
    PassSingleChoiceData, RedeemCodeListener, PurchaseCodeListener {

    /**
     * Registered as the BillingClient purchases listener in onViewsInitialized. It is built with a
     * reference to this fragment.
     */
    private val purchaseListener = MyCastSingleChoiceBillingListener(this)

    /**
     * Assigned at the start of onViewsInitialized. updateSubmitButton and every handler read it,
     * so calling them before that point throws UninitializedPropertyAccessException.
     */
    internal lateinit var binding: SinglechoiceCastLayoutBinding
    /**
     * Set only by onUpdateSingleChoiceData. Its option_id decides hasSelection and is the value
     * that updatePrivate(value) submits, with a `!!` on it.
     */
    internal var selectedOption: Option? = null
    /**
     * Lazy, so the adapter is built on first access, which is the recycler setup in
     * onViewsInitialized. It gets the Cast that companion cast holds at that moment. Later answer
     * state reaches it only through getResponded and setActive.
     */
    internal val castAdapter by lazy { CastSingleChocieAdapter(cast, this) }
    internal val viewModel: ProfileViewModel by viewModel()
    /**
     * The id of the server answer already stored for this cast. When it is non-null,
     * updateCastAnswer sends UpdateCastRequest instead of PostCastRequest.
     */
    internal var answerId: Int? = null
    internal var isProcessing = false

    /**
     * The redeem-code dialog and the prompt dialog are kept so that a successful redeem can
     * dismiss both. redeemCode sets the first and dialogView sets the second.
     */
    private var redeemDialog: Dialog? = null
    private var promptDialog: Dialog? = null
    /**
     * Passed as the message text to dialogCastPdfPurchase. It stays empty unless something assigns
     * it.
     */
    internal var pdfMessage = ""
    /**
     * "1" means public and "0" means private, the reverse of the privacy checkbox.
     * finishCastUpdate and handleUpdateCastResponse pass it to CastActivity.onUpdateCastItem.
     */
    internal var publicFlag: String = "1"
    /**
     * The Play purchase token that handleVerifyPurchaseResponse consumes once the server confirms
     * the purchase.
     */
    internal var purchaseToken = ""

    /**
     * Only one delete dialog is held at a time. Each delete tap dismisses the previous one before
     * making a new one.
     */
    internal var deleteDialog: AlertDialog? = null

    internal var options: MutableList<ProductDetails> = mutableListOf()
    internal var productDetails: ProductDetails? = null
    /**
     * Set to true once the server has confirmed a purchase and the consume has been started.
     */
    internal var purchaseInProgress = false
    /**
     * Built and connected in onViewsInitialized. getAllProduct, initPurchase and the consume step
     * all need it to be initialized first.
     */
    internal lateinit var billingClient: BillingClient
    /**
     * The text of the chosen option, shown in the share dialog after a successful post.
     */
    private var selectedOptionText = ""

    /**
     * These fields are static, so they are shared by every instance of the fragment and survive
     * only as long as the process does. A second getInstance call overwrites the values that an
     * earlier, still-live instance reads.
     */
    companion object {
        /**
         * Replaced in handleCastAnswerResponse by a Cast rebuilt from the server answer. After
         * that, every click handler works on the rebuilt object.
         */
        internal var cast: Cast? = null
        private var isOtherProfile: Boolean? = false
        private var answerOnly: Boolean? = false
        private var userName: String? = null
        private var otherUserId: Int? = null
        /**
         * Stores the arguments in the companion instead of a Bundle, then returns a bare instance.
         * The defaults make a call with only cast describe the user's own profile with no
         * answerOnly mode.
         */
        fun getInstance(
            cast: Cast?,
            isOtherProfile: Boolean? = false,
            userName: String? = null,
            otherUserId: Int? = null,
            answerOnly: Boolean? = false
        ): MyCastSingleChoiceDescription {
            this.cast = cast
            setOtherProfile(isOtherProfile)
            setUserName(userName)
            setOtherUserId(otherUserId)
            setAnswerOnly(answerOnly)
            return MyCastSingleChoiceDescription()
        }


        /**
         * These setters change the static flags without creating an instance. Any live instance
         * sees the new value on its next read.
         */
        fun setAnswerOnly(value: Boolean?) {
            answerOnly = value
        }

        fun setUserName(name: String?) {
            userName = name
        }

        fun setOtherUserId(value: Int?) {
            otherUserId = value
        }

        fun setOtherProfile(value: Boolean?) {
            isOtherProfile = value
        }
    }

    /**
     * Evaluated once, when the fragment object is constructed. The access token read here is sent
     * with every request this instance makes, even if the stored token changes later.
     */
    internal val requestParams = mapOf(
        "access_token" to preferenceHelper["access_token"],
        "language" to "en"
    )

    override fun getLayoutId(): Int {
        return R.layout.singlechoice_cast_layout
    }

    /**
     * The order of the steps matters. The binding is assigned first because everything else
     * touches it. The answer request starts before the observers are registered, which works
     * because LiveData hands its latest value to a new active observer. The billing connection
     * starts last.
     */
    @SuppressLint("SetTextI18n")
    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        this.binding = binding as SinglechoiceCastLayoutBinding


        // The cast id falls back from id to cast_id to 0. otherUserId is sent exactly as
        // getInstance stored it.
        viewModel.getCastAnswerResponse(
            requestParams,
            cast?.id ?: cast?.cast_id ?: 0,
            otherUserId
        )

        binding.imgCancel.setOnClickListener {
            requireActivity().onBackPressed()
        }
        // Edit clears the local answer, resets the adapter with an empty response and brings back
        // the submit section. Taps on another user's profile are ignored.
        binding.imgEdit.setOnClickListener {
            if (isOtherProfile == true) {
                return@setOnClickListener
            }
            cast?.answer = null
            castAdapter.getResponded("")
            binding.topSectionMcq.txtOption.text = getString(R.string.select_one_option)
            binding.topSectionMcq.parent.visibility = View.GONE
            binding.bottomParent.visibility = View.VISIBLE
        }
        // Category 8 submits as public straight away. Other categories first show the share
        // warning, passing "0" when the privacy box is checked. The dialog's answers map as
        // follows: "1" goes to updatePrivate("1"), "2" to updatePrivate("2") and "3" to
        // updatePrivate("0"), which sends privacy true. Any other answer does nothing.
        binding.bottomSectionMcq.tvSubmitResponse.setOnClickListener {
            if (cast?.cast_category_id == 8) { // Private cast always no
                updatePrivate("1")
            } else {
                var flag = "1"
                if (binding.topSectionMcq.castPrivacy.isChecked == true)
                    flag = "0"
                DialogUtils.dialogWarnShare(activity, preferenceHelper, flag) {
                    if (it == "1") {
                        updatePrivate("1")
                    } else if (it == "2") {
                        updatePrivate("2")
                    } else if (it == "3") {
                        updatePrivate("0")
                    }
                }
            }
        }
        // The confirm callback sends a DeleteCastRequest that carries only cast?.id. answerId is
        // only handed to the dialog.
        binding.imgDelete.setOnClickListener {
            deleteDialog?.dismiss()
            deleteDialog = null

            deleteDialog = DialogUtils.deleteDialog(requireActivity(), answerId) {
                viewModel.deleteCastResponse(requestParams, DeleteCastRequest(cast?.id))
            }
            deleteDialog?.show()
        }
        // Cast Me Later Click functionality
        binding.bottomSectionMcq.castLater.setOnClickListener {
            // Requires cast to be non-null or the `!!` throws. A cast not yet responded to asks
            // the server to postpone it, and the result arrives in handleCastLaterResponse.
            // Otherwise the tap only navigates back.
            if (cast!!.isNotResponded) {
                viewModel.setCastMeLater(requestParams, cast!!.id ?: cast?.cast_id ?: 0)

            } else {
                requireActivity().onBackPressed()
            }
        }
        // Never ask again click
        binding.bottomSectionMcq.neverAsks.setOnClickListener {
            // Acts only when isOtherProfile is exactly false, so a null passed to getInstance
            // disables never-ask as well as true does.
            if (isOtherProfile == false) {
                DialogUtils.dialogYesNo(requireActivity(), title = getString(R.string.dont_ask_query)) {
                    if (it) {
                        viewModel.setNeverAsk(requestParams, cast?.id ?: cast?.cast_id ?: 0)
                    }
                }

            }
        }
        binding.bottomSectionMcq.rbReport.visibility = View.GONE
        // Initialize private flag from UI default
        publicFlag = if (binding.topSectionMcq.castPrivacy.isChecked) "0" else "1"
        // The listener is registered before the reset to false further down and before the answer
        // response sets the box. Those assignments trigger it whenever they change the state, and
        // each time it sends an updateCast request through the three-argument updatePrivate.
        binding.topSectionMcq.castPrivacy.setOnCheckedChangeListener { _, _ ->
            publicFlag = if (binding.topSectionMcq.castPrivacy.isChecked) "0" else "1"
            updatePrivate(
                requestParams,
                cast?.id ?: cast?.cast_id,
                privacy = binding.topSectionMcq.castPrivacy.isChecked
            )
        }

        binding.singleChoiceRecycler.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // This is the first access of castAdapter, so the lazy adapter is built here with the cast
        // as it stands now.
        binding.singleChoiceRecycler.adapter = castAdapter
        binding.topSectionMcq.question.text = cast?.question
        binding.topSectionMcq.txtOption.text = getString(R.string.select_one_option)

        // The action buttons are chosen from the category stored on
        // MyCastMultiChoiceDescription.castResponse, not from this fragment's cast.
        // handleCastAnswerResponse repeats a similar choice from this fragment's cast once the
        // answer arrives.
        if (MyCastMultiChoiceDescription.castResponse?.cast_category_id == 8) {
            binding.bottomSectionMcq.castLater.visibility = View.VISIBLE
            binding.bottomSectionMcq.neverAsks.visibility = View.GONE
            binding.topSectionMcq.parent.visibility = View.GONE
        } else if (MyCastMultiChoiceDescription.castResponse?.cast_category_id == 21) {
            binding.bottomSectionMcq.castLater.visibility = View.GONE
            binding.bottomSectionMcq.neverAsks.visibility = View.VISIBLE
        } else if (MyCastMultiChoiceDescription.castResponse?.cast_category_id == 16 || MyCastMultiChoiceDescription.castResponse?.cast_category_id == 19) {
            binding.bottomSectionMcq.castLater.visibility = View.VISIBLE
            binding.bottomSectionMcq.neverAsks.visibility = View.VISIBLE
        } else {
            // answerOnly here is read from MyCastMultiChoiceDescription's companion, not from this
            // class's own field.
            binding.bottomSectionMcq.neverAsks.visibility = if (MyCastMultiChoiceDescription.answerOnly == true) View.GONE else View.VISIBLE
            binding.topSectionMcq.parent.visibility = View.VISIBLE
        }

        // Runs after the privacy listener is set. If the layout starts with the box checked, this
        // reset fires that listener.
        binding.topSectionMcq.castPrivacy.isChecked = false

        // Each observer is registered with the fragment itself as lifecycle owner. Each one sends
        // one ViewModel response type to its handler.
        viewModel.getCastAnswerObserver().observe(this) { handleCastAnswerResponse(it) }
        viewModel.getPostCastResponse().observe(this) { handleSingleChoiceResponse(it) }
        viewModel.getSetNeverAskResponse().observe(this) { handleNeverAskResponse(it) }
        viewModel.updateCastObserver().observe(this) { handleUpdateCastResponse(it) }
        viewModel.getCastLaterResponse().observe(this) { handleCastLaterResponse(it) }
        viewModel.deleteCastObserver().observe(this) { handleDeleteCastResponse(it) }
        viewModel.getCastPdfConfirmationResponse().observe(this) { handleVerifyPurchaseResponse(it) }
        viewModel.getRedeemCastPdfResponse().observe(this) { handleRedeemCodeResponse(it) }


        // Viewing another user's answer hides every editing control and dims the privacy switch. A
        // null userName renders as "null's Thoughts" through the string template.
        if (isOtherProfile == true) {
            binding.topSectionMcq.parent.visibility = View.GONE
            binding.bottomParent.visibility = View.GONE
            binding.updateDeleteSection.visibility = View.GONE
            binding.topSectionMcq.parent.visibility = View.GONE
            binding.topSectionMcq.castPrivacy.isClickable = false
            binding.topSectionMcq.castPrivacy.alpha = 0.5f
            binding.tvEditThought.visibility = View.VISIBLE
            binding.tvEditThought.text = "$userName's Thoughts"
        }

        // Applied after the category chain above, so answerOnly always hides cast-later, whatever
        // the category.
        if (answerOnly == true) {
            binding.tvEditThought.visibility = View.VISIBLE
            binding.bottomSectionMcq.castLater.visibility = View.GONE
            binding.tvEditThought.text = getString(R.string.my_casts)
        }

        // A fresh instance has no selectedOption, so the submit button starts disabled.
        updateSubmitButton(hasSelection())

        // Pending purchases are enabled on the builder. Purchase updates go to purchaseListener.
        billingClient = BillingClient.newBuilder(requireActivity())
            .setListener(purchaseListener)
            .enablePendingPurchases()
            .build()

        // Products are queried only when setup returns OK. A disconnect or any other result code
        // leaves the product list unloaded, and nothing retries.
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingServiceDisconnected() {
            }

            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    getAllProduct()
                }
            }
        })


    }

    /**
     * Queries one INAPP product. The product id depends on the build flavor, compared without
     * case. The details are delivered to a new MyCastSingleChoiceBillingListener, not to
     * purchaseListener.
     */
    private fun getAllProduct() {
        val productList = listOf(
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(if (BuildConfig.FLAVOR.equals("qa", ignoreCase = true)) "com.cast.pdf.qa" else "com.cast.pdf")
                .setProductType(BillingClient.ProductType.INAPP).build()
        )
        val params =
            QueryProductDetailsParams.newBuilder().setProductList(productList).build()
        billingClient.queryProductDetailsAsync(
            params, MyCastSingleChoiceBillingListener(this)
        )

    }





    /**
     * A SUCCESS counts as a redeemed code only when the body is non-null and its statusCode is
     * 200. A null body or any other statusCode shows the server message, or the invalid-promocode
     * text when there is none.
     */
    internal fun handleRedeemCodeResponse(response: ApiResponse<*>) {
        when (response.status) {
            ApiResponse.Status.LOADING -> {
                (requireActivity() as BaseActivity<*>).showProgress()
            }

            ApiResponse.Status.SUCCESS -> {
                (requireActivity() as BaseActivity<*>).hideProgress()
                val resp = response.data as RedeemCodeResponse?
                if (resp != null && resp.statusCode == 200) {
                    AppUtils.toastSuccess(requireActivity(), resp.message)
                    // Both dialogs of the redeem flow are closed before the congrats dialog. The
                    // purchase path ends the same way, in finishCastUpdate.
                    preferenceHelper.put("FROM", true)
                    redeemDialog?.dismiss()
                    promptDialog?.dismiss()
                    DialogUtils.congratsDialogPdfPurchase(requireActivity(), SingleChoiceRedeemCodeFinishAction(this))
                } else {
                    (requireActivity() as BaseActivity<*>).hideProgress()
                    val message =
                        (response.data as RedeemCodeResponse?)?.message ?: getString(R.string.this_promocode_is_invalid)
                    AppUtils.toastError(requireActivity(), message)
                }
            }

            ApiResponse.Status.ERROR -> {
                (requireActivity() as BaseActivity<*>).hideProgress()
                // A null error code is treated as 400, so a toast still appears. Example: code 403
                // matches no case, so progress is hidden and nothing is shown.
                when (response.error?.code ?: 400) {
                    400, 401, 500 -> {
                        val message = response.error?.message ?: getString(R.string.this_promocode_is_invalid)
                        AppUtils.toastError(requireActivity(), message)
                    }
                }
            }

            else -> {
                (requireActivity() as BaseActivity<*>).hideProgress()
            }
        }
    }

    /**
     * Server result for a Play purchase. On statusCode 200 the token is consumed so the INAPP
     * product can be bought again, then the screen finishes like after a redeemed code.
     */
    internal fun handleVerifyPurchaseResponse(response: ApiResponse<*>) {
        when (response.status) {
            ApiResponse.Status.SUCCESS -> {
                (requireActivity() as BaseActivity<*>).hideProgress()
                val resp = response.data as RedeemCodeResponse?
                if (resp != null && resp.statusCode == 200) {
                    // The consume runs on the IO dispatcher inside lifecycleScope. The congrats
                    // dialog opens without waiting for it, and if the fragment is destroyed first,
                    // the scope cancels the consume.
                    purchaseInProgress = true
                    val consumeParams =
                        ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build()
                    lifecycleScope.launch {
                        withContext(Dispatchers.IO) {
                            billingClient.consumePurchase(
                                consumeParams
                            )
                        }
                    }
                    preferenceHelper.put("FROM", true)
                    DialogUtils.congratsDialogPdfPurchase(requireActivity(), SingleChoiceVerifyPurchaseFinishAction(this))

                } else {
                    (requireActivity() as BaseActivity<*>).hideProgress()
                    val message = (response.data as RedeemCodeResponse?)?.message ?: getString(R.string.invalid_code)
                    AppUtils.toastError(requireActivity(), message)
                }
            }

            ApiResponse.Status.LOADING -> {
                (requireActivity() as BaseActivity<*>).showProgress()
            }

            ApiResponse.Status.ERROR -> {
                // Only codes 400, 401 and 500 produce a toast. A null or other code shows nothing,
                // and this branch does not hide the progress indicator.
                when (response.error?.code) {
                    400, 500, 401 -> {
                        AppUtils.toastError(requireActivity(), response.error?.message)
                    }
                }
            }

            else -> {
                (requireActivity() as BaseActivity<*>).hideProgress()
            }
        }
    }


    /**
     * The host activity must be a FragmentActivity or a CastActivity. Any other host throws
     * ClassCastException on the progress calls.
     */
    internal fun handleCastAnswerResponse(response: ApiResponse<*>) {
        when (response.status) {
            ApiResponse.Status.LOADING -> {
                if (activity is FragmentActivity) (activity as FragmentActivity).showProgress() else (activity as CastActivity).showProgress()
            }

            ApiResponse.Status.SUCCESS -> {
                if (activity is FragmentActivity) (activity as FragmentActivity).hideProgress() else (activity as CastActivity).hideProgress()
                val castAnswer = (response.data as GetCastAnswerDetailResponse?)?.result?.Cast
                // Replaces the shared cast with a copy built from the server answer. Missing
                // fields become 0, empty strings or empty lists, and a missing answer becomes an
                // empty Answer(), not null.
                cast = (Cast(
                    id = castAnswer?.id ?: 0,
                    cast_category_id = castAnswer?.castCategoryId ?: 0,
                    question = castAnswer?.question ?: "",
                    type = castAnswer?.type ?: "",
                    url = castAnswer?.url,
                    fav_cast_category_id = castAnswer?.fav_cast_category_id,
                    options = castAnswer?.options ?: mutableListOf(),
                    answer_input_field = castAnswer?.answerInputField,
                    answer_input_field_id = castAnswer?.answerInputFieldId ?: 0,
                    answer = castAnswer?.answer ?: Answer(),
                    is_allow_multiple_answers = castAnswer?.isAllowMultipleAnswers ?: "0",
                    allowed_answer = castAnswer?.allowedAnswer ?: 0
                ))

                if (cast?.id == 0)
                    cast?.id = (response.data as GetCastAnswerDetailResponse?)?.result?.Cast?.id ?: 0


                // The branch is chosen by the server answer, not by the rebuilt cast, whose answer
                // is never null.
                val answer = (response.data as GetCastAnswerDetailResponse?)?.result?.Cast?.answer
                if (answer != null) {
                    // Once this is set, a later submit updates the stored answer instead of
                    // posting a new one.
                    answerId =
                        (response.data as GetCastAnswerDetailResponse).result?.Cast?.answer?.id
                    binding.updateDeleteSection.visibility =
                        if (isOtherProfile == true) View.GONE else View.VISIBLE
                    binding.topSectionMcq.parent.visibility =
                        if (isOtherProfile == true) View.GONE else View.VISIBLE


                    if (cast?.cast_category_id == 8) {
                        binding.topSectionMcq.castPrivacy.isChecked = false
                    } else {
                        // Any isPublic other than "1" checks the privacy box. Example: isPublic
                        // "0" on an unchecked box checks it, and the change listener then sends an
                        // updateCast request.
                        if (answer.isPublic != "1")
                            binding.topSectionMcq.castPrivacy.isChecked = true
                        else
                            binding.topSectionMcq.castPrivacy.isChecked = false
                    }

                    cast?.answer = answer

                    // The adapter is given the stored answerId so it can mark the chosen option. A
                    // null answerId makes the `!!` throw.
                    castAdapter.getResponded((response.data as GetCastAnswerDetailResponse).result?.Cast!!.answer?.answerId!!)
                    if ((response.data as GetCastAnswerDetailResponse).result?.Cast!!.answer?.answerId != null) {
                        castAdapter.getResponded((response.data as GetCastAnswerDetailResponse).result?.Cast!!.answer?.answerId!!)
                    } else {
                        castAdapter.setActive(true, null)
                    }
                    // An answered cast hides the submit section and locks the privacy switch at
                    // half alpha until the edit button reopens the section.
                    binding.bottomParent.visibility = View.GONE

                    // Disable make Private and Update
                    binding.topSectionMcq.castPrivacy.isClickable = false
                    binding.topSectionMcq.castPrivacy.alpha = 0.5f
                } else {
                    // For an unanswered cast on the user's own profile, the buttons are chosen
                    // from the rebuilt cast's category. Example: category 5 with answerOnly true
                    // first hides never-ask, then the assignment after the inner chain makes it
                    // visible again. Category 8 skips that assignment.
                    if (isOtherProfile == false) {
                        if (cast?.cast_category_id == 8) {
                            binding.bottomSectionMcq.castLater.visibility = View.VISIBLE
                            binding.bottomSectionMcq.neverAsks.visibility = View.GONE
                            binding.topSectionMcq.parent.visibility = View.GONE
                        } else {
                            if (cast?.cast_category_id == 21) {
                                binding.bottomSectionMcq.castLater.visibility = View.GONE
                            } else if (cast?.cast_category_id == 16 || cast?.cast_category_id == 19) {
                                binding.bottomSectionMcq.castLater.visibility = View.VISIBLE
                            } else {
                                binding.bottomSectionMcq.neverAsks.visibility = if(answerOnly == true) View.GONE else View.VISIBLE
                                binding.topSectionMcq.parent.visibility = View.VISIBLE
                                binding.bottomSectionMcq.castLater.visibility = View.VISIBLE
                            }
                            binding.bottomSectionMcq.neverAsks.visibility = View.VISIBLE
                        }
                    }
                    // Enables choosing with no preselected answer.
                    castAdapter.setActive(true, null)
                    (response.data as GetCastAnswerDetailResponse?)?.message
                }
                // Re-evaluated here because loading an answer can change what counts as selected.
                updateSubmitButton(hasSelection())
            }

            ApiResponse.Status.ERROR -> {
                if (activity is FragmentActivity) (activity as FragmentActivity).hideProgress() else (activity as CastActivity).hideProgress()
                // Codes 400, 401 and 500 show the server message. Any other code, including null,
                // shows the generic internal-server-error text.
                when (response.error?.code) {
                    500, 400, 401 -> {
                        AppUtils.toastError(requireActivity(), response.error?.message)
                    }

                    else -> AppUtils.toastError(
                        requireActivity(),
                        getString(R.string.internal_server_error)
                    )
                }
            }

            else -> {
                // Any status other than the three handled above shows a generic error.
                AppUtils.toastError(requireActivity(), getString(R.string.something_went_wrong))
            }
        }
    }

    /**
     * Called by the adapter when the user taps an option. It stores both the option and its text,
     * then enables the submit button.
     */
    override fun onUpdateSingleChoiceData(option: Option) {
        this.selectedOption = option
        this.selectedOptionText = option.option
        updateSubmitButton(hasSelection())
    }

    /**
     * A successful post triggers the PDF unlock once cast_count reaches pdf_no. Missing values
     * count as 0, so a result with neither field gives 0 >= 0 and opens the purchase dialog.
     * Example: cast_count 10 with pdf_no 10 opens it, while 9 goes to the share dialog or straight
     * to finishCastUpdate.
     */
    internal fun handleSingleChoiceResponse(response: ApiResponse<*>) {
        when (response.status) {
            ApiResponse.Status.LOADING -> {
                if (activity is FragmentActivity) (activity as FragmentActivity).showProgress() else (activity as CastActivity).showProgress()
            }

            ApiResponse.Status.SUCCESS -> {
                MixPanelUtility.setNameEvent(MixPanelConstant.ANSWER_CAST)

                if (((response.data as PostCastResponse?)?.result?.cast_count ?: 0) >= ((response.data as PostCastResponse?)?.result?.pdf_no ?: 0)
                ) {
                    DialogUtils.dialogCastPdfPurchase(
                        requireActivity(),
                        pdfMessage,
                        SingleChoiceBillingLaunch(this),
                        SingleChoicePromoDialog(this),
                        SingleChoiceFinishAction3(this),
                        this
                    )

                } else {
                    // The share dialog is shown only while the preference "isCastShareShow" is
                    // false. Its second callback finishes the update.
                    if (!preferenceHelper.getBoolean("isCastShareShow")) {

                        DialogUtils.dialogCastShare(requireActivity(),
                            preferenceHelper,
                            cast?.question ?: "",
                            selectedOptionText,
                            {
                            }, {
                                finishCastUpdate()
                            })
                    } else {
                        finishCastUpdate()
                    }
                }
            }

            ApiResponse.Status.ERROR -> {
                if (activity is FragmentActivity) (activity as FragmentActivity).hideProgress() else (activity as CastActivity).hideProgress()
                when (response.error?.code) {
                    500, 401, 400 -> {
                        // Assumes an ERROR response always carries an error object, or the `!!`
                        // throws.
                        AppUtils.toastError(requireActivity(), response.error!!.message)
                    }
                }
            }

            else -> {
                AppUtils.toastError(requireContext(), getString(R.string.something_went_wrong))
            }
        }
    }

    /**
     * Success marks the cast as deleted in the ViewModel and removes it from CastActivity. Any
     * exception from deleteCast is printed, so the back navigation still runs.
     */
    internal fun handleNeverAskResponse(response: ApiResponse<*>) {
        when (response.status) {
            ApiResponse.Status.LOADING -> {
                if (activity is FragmentActivity) (activity as FragmentActivity).showProgress() else (activity as CastActivity).showProgress()
            }

            ApiResponse.Status.SUCCESS -> {
                (if (activity is FragmentActivity) (activity as FragmentActivity).hideProgress() else (activity as CastActivity).hideProgress())
                MixPanelUtility.setNameEvent(MixPanelConstant.CAST_DONT_ASK)
                AppUtils.toastSuccess(
                    requireActivity(),
                    (response.data as GenericResponse?)?.message
                        ?: getString(R.string.this_question_wont_ask_again)
                )
                // setValue must run on the main thread. That holds here because LiveData delivers
                // observer callbacks on the main thread.
                viewModel.isCastDeleted().value = true
                try {
                    if (activity is CastActivity)
                        (activity as CastActivity).deleteCast(cast)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                activity?.onBackPressed()
            }

            ApiResponse.Status.ERROR -> {
                (if (activity is FragmentActivity) (activity as FragmentActivity).hideProgress() else (activity as CastActivity).hideProgress())
                when (response.error?.code) {
                    500, 400, 401 -> {
                        AppUtils.toastError(requireActivity(), response.error?.message)
                    }

                    else -> AppUtils.toastError(
                        requireActivity(),
                        getString(R.string.internal_server_error)
                    )
                }
            }

            else -> {
                AppUtils.toastError(requireContext(), getString(R.string.something_went_wrong))
            }
        }
    }

    /**
     * On success, is_public is recomputed from the checkbox before the cast is handed to
     * CastActivity. Example: box checked gives is_public "0". publicFlag is passed alongside it
     * unchanged.
     */
    internal fun handleUpdateCastResponse(response: ApiResponse<*>) {
        when (response.status) {
            ApiResponse.Status.SUCCESS -> {
                AppUtils.toastSuccess(
                    context,
                    (response.data as GenericResponse?)?.message
                )

                (if (activity is FragmentActivity) (activity as FragmentActivity).hideProgress() else (activity as CastActivity).hideProgress())
                try {
                    if (activity is CastActivity) {
                        cast?.is_public = if (binding.topSectionMcq.castPrivacy.isChecked == true) "0" else "1"
                        (activity as CastActivity).onUpdateCastItem(cast, publicFlag)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                activity?.onBackPressed()
            }

            ApiResponse.Status.ERROR -> {
                (if (activity is FragmentActivity) (activity as FragmentActivity).hideProgress() else (activity as CastActivity).hideProgress())
                when (response.error?.code) {
                    500, 400, 401 -> {
                        AppUtils.toastError(requireActivity(), response.error?.message)
                    }
                }
            }

            ApiResponse.Status.LOADING -> {
                if (activity is FragmentActivity) (activity as FragmentActivity).showProgress() else (activity as CastActivity).showProgress()
            }

            else -> {
                AppUtils.toastError(requireActivity(), getString(R.string.something_went_wrong))
            }
        }
    }

    /**
     * Same exit as never-ask, but deleteCast is called only when cast is non-null.
     */
    internal fun handleCastLaterResponse(response: ApiResponse<*>) {
        when (response.status) {
            ApiResponse.Status.SUCCESS -> {
                if (activity is FragmentActivity) (activity as FragmentActivity).hideProgress() else (activity as CastActivity).hideProgress()
                AppUtils.toastSuccess(
                    requireActivity(),
                    (response.data as GenericResponse?)?.message
                        ?: getString(R.string.cast_me_later)
                )
                viewModel.isCastDeleted().value = true
                try {
                    if (activity is CastActivity && cast != null)
                        (activity as CastActivity).deleteCast(cast!!)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                activity?.onBackPressed()
            }

            ApiResponse.Status.ERROR -> {
                if (activity is FragmentActivity) (activity as FragmentActivity).hideProgress() else (activity as CastActivity).hideProgress()
                when (response.error?.code) {
                    500, 400, 401 -> {
                        AppUtils.toastError(requireActivity(), response.error?.message)

                    }

                }
            }

            ApiResponse.Status.LOADING -> {
                if (activity is FragmentActivity) (activity as FragmentActivity).showProgress() else (activity as CastActivity).showProgress()
            }

            else -> {
                AppUtils.toastError(requireContext(), getString(R.string.something_went_wrong))
            }
        }
    }

    /**
     * On success, the delete dialog is dismissed and the cast is removed from CastActivity before
     * navigating back. Exceptions from deleteCast are printed, not propagated.
     */
    internal fun handleDeleteCastResponse(response: ApiResponse<*>) {
        when (response.status) {
            ApiResponse.Status.SUCCESS -> {
                (if (activity is FragmentActivity) (activity as FragmentActivity).hideProgress() else (activity as CastActivity).hideProgress())
                AppUtils.toastError(
                    requireActivity(),
                    (response.data as GenericResponse?)?.message
                )
                deleteDialog?.dismiss()
                viewModel.isCastDeleted().value = true
                try {
                    if (activity is CastActivity)
                        (activity as CastActivity).deleteCast(cast)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                activity?.onBackPressed()
            }

            ApiResponse.Status.ERROR -> {
                if (activity is FragmentActivity) (activity as FragmentActivity).hideProgress() else (activity as CastActivity).hideProgress()
                when (response.error?.code) {
                    500, 400, 401 -> {
                        AppUtils.toastError(requireActivity(), response.error?.message)
                    }
                }
            }

            ApiResponse.Status.LOADING -> {
                if (activity is FragmentActivity) (activity as FragmentActivity).showProgress() else (activity as CastActivity).showProgress()
            }

            else -> {
                AppUtils.toastError(requireContext(), getString(R.string.something_went_wrong))
            }
        }
    }

    /**
     * Sends the chosen option with the privacy picked in the share dialog: privacy true goes as
     * is_public "0". An answer this cast already has (answerId) is updated; otherwise the answer
     * is posted.
     */
    private fun updateCastAnswer(
        params: Map<String, String>,
        answeredOptionId: String?,
        id: Int?,
        type: MyCastAdapter.QuestionType,
        description: String,
        optionId: Int,
        privacy: Boolean,
        answerOnly: Boolean,
        options: List<Option>?,
        questionId: Int?
    ) {
        // Stored in the field so that finishCastUpdate later reports the same visibility that was
        // submitted.
        publicFlag = if (privacy) "0" else "1"
        if (answerId != null) {
            // Example: answerId 42, option 7 and privacy true produce UpdateCastRequest(42, id,
            // "", "7", "0").
            val data = UpdateCastRequest(answerId, id, description, optionId.toString(), publicFlag)
            viewModel.updateCastResponse(params, data)
            MixPanelUtility.setEventsFirebaseData(MixPanelConstant.ANSWER_CAST, data.toBundle())
        } else {
            // A null cast id is sent as 0.
            val data = PostCastRequest(optionId.toString(), id ?: 0, description, publicFlag)
            viewModel.postCastResponse(params, data)
            MixPanelUtility.setEventsFirebaseData(MixPanelConstant.ANSWER_CAST, data.toBundle())
        }
    }

    /**
     * Requires cast and selectedOption to be set, or the `!!` throws. "1" and "2" send the same
     * public request. Every other value, including "0", sends a private one.
     */
    private fun updatePrivate(
        value: String
    ) { // 1: public 2: okay 3: private
        when (value) {
            "1" -> {
                updateCastAnswer(
                    requestParams,
                    cast!!.answer?.answerId,
                    id = cast!!.id ?: cast?.cast_id,
                    SINGLE_CHOICE,
                    "",
                    selectedOption?.option_id!!,
                    privacy = false,
                    answerOnly = answerOnly == true,
                    options = cast!!.options,
                    questionId = cast!!.id ?: cast?.cast_id
                )

            }
            "2" -> {
                updateCastAnswer(
                    requestParams,
                    cast!!.answer?.answerId,
                    id = cast!!.id ?: cast?.cast_id,
                    SINGLE_CHOICE,
                    "",
                    selectedOption?.option_id!!,
                    privacy = false,
                    answerOnly = answerOnly == true,
                    options = cast!!.options,
                    questionId = cast!!.id ?: cast?.cast_id
                )
            }
            else -> {
                updateCastAnswer(
                    requestParams,
                    cast!!.answer?.answerId,
                    id = cast!!.id ?: cast?.cast_id,
                    SINGLE_CHOICE,
                    "",
                    selectedOption?.option_id!!,
                    privacy = true,
                    answerOnly = answerOnly == true,
                    options = cast!!.options,
                    questionId = cast!!.id ?: cast?.cast_id
                )
            }
        }
    }

    /**
     * Sends only the visibility change for the existing cast, with the category ids taken from the
     * current cast. It does nothing when cast is null. The host must be a BaseActivity for the
     * progress call.
     */
    private fun updatePrivate(
        params: Map<String, String?>,
        id: Int?, // cast id
        privacy: Boolean
    ) {
        cast?.let {
            (activity as BaseActivity<*>).showProgress()
            viewModel.updateCast(
                params,
                id = id,
                cast_category_id = cast?.cast_category_id,
                fav_cast_category_id = cast?.fav_cast_category_id,
                set_public = if (privacy) "0" else "1"
            )
        }
    }

    /**
     * True whenever an option_id exists. Example: option_id 0 becomes "0", which is non-empty, so
     * it counts as selected. A null option or id gives "" and false.
     */
    private fun hasSelection(): Boolean =
        (selectedOption?.option_id?.toString()).orEmpty().isNotEmpty()


    /**
     * The background drawable, isClickable and isEnabled are all switched together, so the button
     * looks and behaves the same way.
     */
    private fun updateSubmitButton(enabled: Boolean) {
        if (enabled) {
            binding.bottomSectionMcq.tvSubmitResponse.background = ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.button_rounded_corner_active
            )
            binding.bottomSectionMcq.tvSubmitResponse.isClickable = true
            binding.bottomSectionMcq.tvSubmitResponse.isEnabled = true
        } else {
            binding.bottomSectionMcq.tvSubmitResponse.background = ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.button_rounded_corner_inactive
            )
            binding.bottomSectionMcq.tvSubmitResponse.isClickable = false
            binding.bottomSectionMcq.tvSubmitResponse.isEnabled = false
        }
    }


    /**
     * Launches the billing flow for the first product only. An empty list does nothing, for
     * example when product details have not loaded yet.
     */
    private fun initPurchase(dialogPdfPurchase: Dialog, data: MutableList<ProductDetails>) {
        if (data.size > 0) {
            val billingParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(
                    listOf(
                        BillingFlowParams.ProductDetailsParams.newBuilder()
                            .setProductDetails(
                                data[0]
                            )
                            .build()
                    )
                ).build()
            billingClient.launchBillingFlow(
                requireActivity(),
                billingParams
            )
        }

    }

    private fun updatePdfPurchaseDialog(boolean: Boolean) {
        // postValue delivers the null to observers asynchronously on the main thread.
        viewModel.getPostCastResponse().postValue(null)
    }

    override fun dialogView(dialog: Dialog?) {
        // Kept so that a successful redeem can dismiss the prompt together with the redeem dialog.
        promptDialog = dialog
    }

    /**
     * The dialog is kept for dismissal on success. The server result arrives through the redeem
     * observer in handleRedeemCodeResponse.
     */
    override fun redeemCode(code: String, dialog: Dialog) {
        // Call API
        redeemDialog = dialog
        viewModel.redeemCastPdf(requestParams, RedeemRequest(code))
    }

    /**
     * The common exit after a submit or an unlock: it hides progress, reports the cast and
     * publicFlag to CastActivity and navigates back. It is public, unlike the handlers, so callers
     * outside the class can call it. Errors from onUpdateCastItem are printed, so the navigation
     * still happens.
     */
    fun finishCastUpdate() {
        (if (activity is FragmentActivity) (activity as FragmentActivity).hideProgress() else (activity as CastActivity).hideProgress())
        try {
            if (activity is CastActivity) {
                (activity as CastActivity).onUpdateCastItem(cast, publicFlag)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        activity?.onBackPressed()
    }
}
