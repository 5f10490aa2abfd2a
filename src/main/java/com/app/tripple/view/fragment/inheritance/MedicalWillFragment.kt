/*
 * Shows the user's medical will decision makers in two groups: the makers the user appointed, as
 * primary and secondary lists, and the wills where the user is a decision maker, as the I-am list.
 * onViewsInitialized ties one observer to each view model stream. Each observer follows the same
 * LOADING, SUCCESS and ERROR pattern, and a successful accept, reject, delete, resign or promote
 * call fetches the affected list again. onResume and updateMedicalWill call getDataFromServer,
 * which asks for both lists and the will data. The results feed the adapters, the
 * hasPrimaryDecisionMaker and hasSecondaryDecisionMaker flags, and the first primary and secondary
 * maker saved through AppUtils.storeMdmUserDetail. The empty-state view depends on all three
 * adapters together, so both bind methods recompute it, and the two list responses may arrive in
 * either order.
 */
package com.app.tripple.view.fragment.inheritance

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.ViewDataBinding
import app.callback.CallbackDispatcher
import app.listeners.inheritance.MedicalWillClickListener
import com.app.tripple.R
import com.app.tripple.adapter.RequestClickListener
import com.app.tripple.adapter.inheritance.IAmDecisionMakerAdapter
import com.app.tripple.adapter.inheritance.MyDecisionMakerAdapter
import com.app.tripple.adapter.inheritance.SecondaryDecisionMakerAdapter
import com.app.tripple.databinding.FragmentMedicalWillBinding
import com.app.tripple.listeners.MdmListener
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.inheritance.AcceptRejectMedicalWillUser
import com.app.tripple.model.response.inheritance.DecisionMakerData
import com.app.tripple.model.response.inheritance.DecisionMakerIamData
import com.app.tripple.model.response.inheritance.DeleteDecisionMaker
import com.app.tripple.model.response.inheritance.PrimaryMaker
import com.app.tripple.model.response.inheritance.PromoteMdmDecisionMaker
import com.app.tripple.model.response.inheritance.Role
import com.app.tripple.model.response.inheritance.SecondaryMaker
import com.app.tripple.model.response.inheritance.Witness
import com.app.tripple.model.response.search.SearchUserDetails
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.DialogUtils
import com.app.tripple.utility.mixpanel.MixPanelConstant
import com.app.tripple.utility.mixpanel.MixPanelUtility
import com.app.tripple.view.activities.HomeActivity
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.base.BaseFragment
import com.app.tripple.viewmodel.MedicalWillViewModel
import com.google.gson.Gson
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The fragment passes itself as the listener to its adapters. Row actions such as accept, reject,
 * resign and delete come back here as the interface methods near the end of the class.
 */
class MedicalWillFragment : BaseFragment<FragmentMedicalWillBinding>(), RequestClickListener,
    MyDecisionMakerAdapter.DecisionMakerDelete,
    SecondaryDecisionMakerAdapter.SecondDecisionMakerDelete, MdmListener {

    companion object {
        /**
         * Only the first element of each response list is read. That covers the decision-maker
         * record, its first primary or secondary maker, the first will and the first will owner.
         */
        const val DEFAULT_INDEX = 0
    }

    /**
     * Assigned at the start of onViewsInitialized. Any method that touches it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentMedicalWillBinding
    var isLoaded: Boolean = false
    /**
     * Written only by deleteUserOfDecisionMakerIam, just before the delete request is sent.
     */
    private lateinit var lastDeletedRole: String
    /**
     * Replaced whenever a for-me result has primary rows. When a result has none, the old instance
     * is only cleared through clearData and is not set to null, so the empty-state check still
     * reads its itemCount.
     */
    internal var primaryAdapter: MyDecisionMakerAdapter? = null
    internal var secondaryAdapter: SecondaryDecisionMakerAdapter? = null
    /**
     * Id of the first for-me record, sent with every delete request. It starts at 0 and keeps its
     * last value when a later for-me result is empty.
     */
    private var decisionMakerId: Int = 0
    /**
     * Resolved lazily through Koin's viewModel delegate, so the first access creates or reuses the
     * instance for this fragment.
     */
    internal val viewModel: MedicalWillViewModel by viewModel()
    /**
     * The bind methods check isInitialized before using it. resignDecisionMaker, respondToRequest
     * and onRequestResign read it without a check and rely on it having been built by an earlier
     * non-empty I-am result.
     */
    private lateinit var iAmAdapter: IAmDecisionMakerAdapter
    /**
     * Written by the for-me binder, the will-data observer and the delete dialogs. Whichever of
     * them runs last decides the value.
     */
    internal var hasPrimaryDecisionMaker: Boolean = false
    internal var hasSecondaryDecisionMaker: Boolean = false
    /**
     * Replaced only when the first will carries witnesses. An empty or missing witness list leaves
     * the previous contents in place.
     */
    internal var witnesses = arrayListOf<Witness>()
    /**
     * Holds the role chosen in one of the deleteListener dialogs, and that role is then sent with
     * the delete request.
     */
    internal var pendingRole: String = ""
    /**
     * Set when a role change is confirmed; the next for-me result then clears the list of
     * pendingRole.
     */
    internal var pendingRoleUpdate = false
    /**
     * True while a decision maker is being edited; a confirmed edit ends it.
     */
    internal var isEditingDecisionMaker = false

    /**
     * Layout that BaseFragment inflates, producing the FragmentMedicalWillBinding handed to
     * onViewsInitialized.
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_medical_will
    }

    /**
     * Runs once per view. It registers with HomeActivity for MdmListener callbacks, disables the
     * create button until the will data answers in getDataFromServer, and adds
     * MdmSelectionFragment at DEFAULT_INDEX. It then registers observers that are bound to
     * viewLifecycleOwner, so they detach when the view is destroyed.
     */
    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        this.binding = binding as FragmentMedicalWillBinding
        (activity as HomeActivity).setMdmListener(this)
        (requireActivity() as HomeActivity).binding.ibCreatePost.isEnabled = false
        // Stores false under "isMinimise" each time the view is built.
        preferenceHelper.put("isMinimise", false)
        (activity as HomeActivity).addCreateFragment(
            MdmSelectionFragment.getInstance(
                DEFAULT_INDEX
            )
        )

        // Image for the empty state. llNoData, which the bind methods toggle, shows it when no
        // list has rows.
        binding.ivNoData.setImageResource(R.drawable.ic_no_medical_will)

        // For-me result. A null result is passed on as null, and bindDataForDecisionMakerForMe
        // then treats it like an empty list.
        viewModel.decisionMakerForMeResponse.observe(viewLifecycleOwner, {
            when (it.status) {
                ApiResponse.Status.LOADING -> {
                    (activity as BaseActivity<*>).showProgress()
                }

                ApiResponse.Status.SUCCESS -> {
                    (activity as BaseActivity<*>).hideProgress()
                    bindDataForDecisionMakerForMe(it.data?.result)
                }

                ApiResponse.Status.ERROR -> {
                    onError(it.error)
                }

                else -> {
                    // Reached only for a status other than LOADING, SUCCESS or ERROR. It shows a
                    // generic toast and does not hide the progress indicator.
                    AppUtils.toastError(requireContext(), getString(R.string.internal_server_error))
                }
            }
        })

        // I-am result. orEmpty turns a missing result into an empty list, so the binder hides the
        // I-am heading instead of failing.
        viewModel.decisionMakerIamResponse.observe(viewLifecycleOwner, {
            when (it.status) {
                ApiResponse.Status.LOADING -> {
                    (activity as BaseActivity<*>).showProgress()
                }

                ApiResponse.Status.SUCCESS -> {
                    (activity as BaseActivity<*>).hideProgress()
                    bindDataForDecisionMakerIam(it.data?.result.orEmpty())
                }

                ApiResponse.Status.ERROR -> {
                    onError(it.error)
                }

                else -> {
                    AppUtils.toastError(requireContext(), getString(R.string.internal_server_error))
                }
            }
        })

        // An accept or reject changes rows in the I-am list, so both lists are requested again.
        // The progress indicator comes back while they load.
        viewModel.medicalWillAcceptRejectDataResponse.observe(viewLifecycleOwner, {
            when (it.status) {
                ApiResponse.Status.LOADING -> {
                    (activity as BaseActivity<*>).showProgress()
                }

                ApiResponse.Status.SUCCESS -> {
                    (activity as BaseActivity<*>).hideProgress()
                    getDecisionMakerIam()
                    getDecisionMakerForMe()
                }

                ApiResponse.Status.ERROR -> {
                    onError(it.error)
                }

                else -> {
                    AppUtils.toastError(requireContext(), getString(R.string.internal_server_error))
                }
            }
        })

        // A delete removes one of the user's own makers, so only the for-me list is fetched again.
        viewModel.medicalWillDeleteDataResponse.observe(viewLifecycleOwner, {
            when (it.status) {
                ApiResponse.Status.LOADING -> {
                    (activity as BaseActivity<*>).showProgress()
                }

                ApiResponse.Status.SUCCESS -> {
                    (activity as BaseActivity<*>).hideProgress()
                    getDecisionMakerForMe()
                }

                ApiResponse.Status.ERROR -> {
                    onError(it.error)
                }

                else -> {
                    AppUtils.toastError(requireContext(), getString(R.string.internal_server_error))
                }
            }
        })

        // After resigning, only the I-am list changes, so only it is requested.
        viewModel.resignMdm.observe(viewLifecycleOwner, {
            when (it.status) {
                ApiResponse.Status.LOADING -> {
                    (activity as BaseActivity<*>).showProgress()
                }

                ApiResponse.Status.SUCCESS -> {
                    (activity as BaseActivity<*>).hideProgress()
                    getDecisionMakerIam()
                }

                ApiResponse.Status.ERROR -> {
                    onError(it.error)
                }

                else -> {
                    AppUtils.toastError(requireContext(), getString(R.string.internal_server_error))
                }
            }
        })

        // A promotion moves a maker between the user's own roles, so the for-me list is fetched
        // again.
        viewModel.promoteDecisionMakerResponse.observe(viewLifecycleOwner, {
            when (it.status) {
                ApiResponse.Status.LOADING -> {
                    (activity as BaseActivity<*>).showProgress()
                }

                ApiResponse.Status.SUCCESS -> {
                    (activity as BaseActivity<*>).hideProgress()
                    getDecisionMakerForMe()
                }

                ApiResponse.Status.ERROR -> {
                    onError(it.error)
                }

                else -> {
                    AppUtils.toastError(requireContext(), getString(R.string.internal_server_error))
                }
            }
        })

        // A reminder changes no list. Success only hides the progress indicator, and nothing is
        // fetched again.
        viewModel.reminderSetForDecisionMakerResponse.observe(viewLifecycleOwner, {
            when (it.status) {
                ApiResponse.Status.LOADING -> {
                    (activity as BaseActivity<*>).showProgress()
                }

                ApiResponse.Status.SUCCESS -> {
                    (activity as BaseActivity<*>).hideProgress()
                }

                ApiResponse.Status.ERROR -> {
                    onError(it.error)
                }

                else -> {
                    AppUtils.toastError(requireContext(), getString(R.string.internal_server_error))
                }
            }
        })

        // This stream is obtained through a function call, unlike the other streams, which are
        // properties. Success only hides progress.
        viewModel.sendPdfDecisionMakerResponse().observe(viewLifecycleOwner, {
            when (it.status) {
                ApiResponse.Status.LOADING -> {
                    (activity as BaseActivity<*>).showProgress()
                }

                ApiResponse.Status.SUCCESS -> {
                    (activity as BaseActivity<*>).hideProgress()
                }

                ApiResponse.Status.ERROR -> {
                    onError(it.error)
                }

                else -> {
                    AppUtils.toastError(requireContext(), getString(R.string.internal_server_error))
                }
            }
        })

        // The integer tells MedicalWillClickListener which click source fired. Index 3 is used for
        // the create button in onResume and for the empty list's "+".
        binding.tvDownloadMedicalWill.setOnClickListener(MedicalWillClickListener(this,0))
        binding.btnWitness.setOnClickListener(MedicalWillClickListener(this,1))
        binding.tvViewOwnMedicalView.setOnClickListener(MedicalWillClickListener(this,2))
        binding.imgCreate.setOnClickListener(MedicalWillClickListener(this,3))
    }

    /**
     * Sends a reminder only when AppUtils reports at least 24 hours between now and remindDate. A
     * difference of 23 shows the 24-hour toast, while 24 sends Role(role). An empty remindDate
     * shows the same toast and sends no request.
     */
    override fun reminderSet(remindDate: String, role: String) {
        if (remindDate.isNotEmpty()) {
            val differenceInHour =
                AppUtils.getCurrentDateDifferenceInHours(remindDate.split(".")[0], "yyyy-MM-dd'T'HH:mm:ss")
            if (differenceInHour >= 24L) {
                val decisionMaker = Role(role)
                viewModel.sendReminderForMedicalWillDecisionMaker(requestParams, decisionMaker)
            } else {
                AppUtils.toastError(requireContext(), getString(R.string.you_can_send_next_reminder_with_a_gap_of_24_hours))
            }
        } else {
            AppUtils.toastError(requireContext(), getString(R.string.you_can_send_next_reminder_with_a_gap_of_24_hours))
        }
    }

    /**
     * A val initializer, so the access token is read from preferences once, when the fragment
     * instance is built. A token stored later is not seen by this instance.
     */
    internal val requestParams = mapOf(
        "access_token" to preferenceHelper.get("access_token"),
        "language" to "en"
    )

    /**
     * Registered in a property initializer, which runs while the fragment is constructed.
     * registerForActivityResult has to be called before the fragment is created, and this
     * satisfies that. The result is handed straight to CallbackDispatcher.
     */
    internal val questionAnswerLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { CallbackDispatcher(18).onActivityResult(it) }

    /**
     * Rebuilds the user's own-maker section in a fixed order. It sets the action buttons from
     * whether a record exists, clears the old adapters, fills primary and then secondary from the
     * first record, and finally decides the empty state from all three adapters.
     */
    internal fun bindDataForDecisionMakerForMe(list: List<DecisionMakerData>?) {
        if (!list.isNullOrEmpty()) {
            // Keeps the record id so that the delete dialogs can send it later.
            decisionMakerId = list[DEFAULT_INDEX].id
            binding.tvViewOwnMedicalView.visibility = View.VISIBLE
            binding.btnWitness.visibility = View.VISIBLE
            binding.tvDownloadMedicalWill.visibility = View.GONE
            binding.nestedParent.visibility = View.VISIBLE
        } else {
            binding.tvViewOwnMedicalView.visibility = View.GONE
            binding.tvDownloadMedicalWill.visibility = View.GONE
            binding.btnWitness.visibility = View.GONE
            // The I-am list in it stays on show when it has rows, whichever answer came last.
            binding.nestedParent.visibility = if (::iAmAdapter.isInitialized && iAmAdapter.itemCount > 0) View.VISIBLE else View.GONE
        }
        // Hidden first and shown again only by a branch below that finds makers of either role.
        binding.tvTitleDecisionMaker.visibility = View.GONE
        // Clearing before rebinding means a role absent from the new result leaves no stale rows
        // behind.
        primaryAdapter?.clearData()
        secondaryAdapter?.clearData()

        // primary_maker is preferred over primary_maker_not_exist. Only one of the two lists
        // becomes the primary adapter's data.
        if (!list.isNullOrEmpty() && !list[DEFAULT_INDEX].primary_maker.isNullOrEmpty()) {
            binding.tvTitleDecisionMaker.visibility = View.VISIBLE
            // The condition above ensures the list is non-null and non-empty, so let always
            // produces an adapter here and the !! does not throw.
            primaryAdapter = list[DEFAULT_INDEX].primary_maker?.let { MyDecisionMakerAdapter(it, this) }!!
            binding.flParentPrimaryDecision.adapter = primaryAdapter
            binding.llNoData.visibility = View.GONE
            binding.viewBlank.visibility = View.VISIBLE
            binding.nestedParent.visibility = View.VISIBLE
            if (!list[DEFAULT_INDEX].primary_maker.isNullOrEmpty()) {
                hasPrimaryDecisionMaker = true
                // Only the first primary maker is saved. It goes through
                // AppUtils.storeMdmUserDetail with role "primary" and slot 1, and the secondary
                // branches use "secondary" and 2.
                val primaryDetail = list[DEFAULT_INDEX].primary_maker!![DEFAULT_INDEX]
                // When first_name or last_name is null, name is split: "Jane Doe" splits into
                // "Jane" and "Doe", while a single word gives an empty last name.
                val nameArray = primaryDetail.name.split(" ")
                val searchUserDetails = SearchUserDetails(
                    primaryDetail.user_id,
                    primaryDetail.email,
                    primaryDetail.profile_pic,
                    primaryDetail.first_name ?: nameArray[0],
                    primaryDetail.last_name ?: nameArray.getOrElse(1) { "" },
                    0, 0, 0, 0,
                    "primary",
                    false,
                    "",
                    status = primaryDetail.status,
                    isConfirmed = true
                )
                AppUtils.storeMdmUserDetail(searchUserDetails, preferenceHelper, "primary", 1)
            }
            list[DEFAULT_INDEX].primary_maker.toString()
        } else if (!list.isNullOrEmpty() && !list[DEFAULT_INDEX].primary_maker_not_exist.isNullOrEmpty()) {
            primaryAdapter = list[DEFAULT_INDEX].primary_maker_not_exist?.let { MyDecisionMakerAdapter(it, this) }!!
            binding.flParentPrimaryDecision.adapter = primaryAdapter
            binding.tvTitleDecisionMaker.visibility = View.VISIBLE
            binding.llNoData.visibility = View.GONE
            binding.viewBlank.visibility = View.VISIBLE
            binding.nestedParent.visibility = View.VISIBLE
            list[DEFAULT_INDEX].primary_maker_not_exist.toString()
            if (!list[DEFAULT_INDEX].primary_maker.isNullOrEmpty()) {
                hasPrimaryDecisionMaker = true
                val primaryDetail = list[DEFAULT_INDEX].primary_maker!![DEFAULT_INDEX]
                val nameArray = primaryDetail.name.split(" ")
                val searchUserDetails = SearchUserDetails(
                    primaryDetail.user_id,
                    primaryDetail.email,
                    primaryDetail.profile_pic,
                    primaryDetail.first_name ?: nameArray[0],
                    primaryDetail.last_name ?: nameArray.getOrElse(1) { "" },
                    0, 0, 0, 0,
                    "primary",
                    false,
                    "",
                    status = primaryDetail.status,
                    isConfirmed = true
                )
                AppUtils.storeMdmUserDetail(searchUserDetails, preferenceHelper, "primary", 1)
            }
        } else {
            // Neither primary list has rows, or there is no record, so no primary maker is
            // flagged.
            hasPrimaryDecisionMaker = false
        }

        // Mirrors the primary handling for the secondary role, using secondary_maker first and
        // then secondary_maker_not_exist.
        if (!list.isNullOrEmpty() && !list[DEFAULT_INDEX].secondary_maker.isNullOrEmpty()) {
            secondaryAdapter =
                list[DEFAULT_INDEX].secondary_maker?.let { SecondaryDecisionMakerAdapter(it, this) }!!
            binding.flParentSecondaryDecisionMakerDecision.adapter = secondaryAdapter
            binding.tvTitleDecisionMaker.visibility = View.VISIBLE
            binding.llNoData.visibility = View.GONE
            binding.viewBlank.visibility = View.VISIBLE
            binding.nestedParent.visibility = View.VISIBLE
            if (!list[DEFAULT_INDEX].secondary_maker.isNullOrEmpty()) {
                hasSecondaryDecisionMaker = true
                val decisionMakerDetail = list[DEFAULT_INDEX].secondary_maker!![DEFAULT_INDEX]
                val nameArray = decisionMakerDetail.name.split(" ")
                val searchUserDetails = SearchUserDetails(
                    decisionMakerDetail.user_id,
                    decisionMakerDetail.email,
                    decisionMakerDetail.profile_pic,
                    decisionMakerDetail.first_name ?: nameArray[0],
                    decisionMakerDetail.last_name ?: nameArray.getOrElse(1) { "" },
                    0, 0, 0, 0,
                    "secondary",
                    false,
                    "",
                    status = decisionMakerDetail.status,
                    isConfirmed = true
                )
                AppUtils.storeMdmUserDetail(searchUserDetails, preferenceHelper, "secondary", 2)
            }
            list[DEFAULT_INDEX].secondary_maker.toString()
        } else if (!list.isNullOrEmpty() && !list[DEFAULT_INDEX].secondary_maker_not_exist.isNullOrEmpty()) {
            secondaryAdapter =
                list[DEFAULT_INDEX].secondary_maker_not_exist?.let { SecondaryDecisionMakerAdapter(it, this) }!!
            binding.flParentSecondaryDecisionMakerDecision.adapter = secondaryAdapter
            binding.tvTitleDecisionMaker.visibility = View.VISIBLE
            binding.llNoData.visibility = View.GONE
            binding.viewBlank.visibility = View.VISIBLE
            binding.nestedParent.visibility = View.VISIBLE
            if (!list[DEFAULT_INDEX].secondary_maker.isNullOrEmpty()) {
                hasSecondaryDecisionMaker = true
                val decisionMakerDetail = list[DEFAULT_INDEX].secondary_maker!![DEFAULT_INDEX]
                val nameArray = decisionMakerDetail.name.split(" ")
                val searchUserDetails = SearchUserDetails(
                    decisionMakerDetail.user_id,
                    decisionMakerDetail.email,
                    decisionMakerDetail.profile_pic,
                    decisionMakerDetail.first_name ?: nameArray[0],
                    decisionMakerDetail.last_name ?: nameArray.getOrElse(1) { "" },
                    0, 0, 0, 0,
                    "secondary",
                    false,
                    "",
                    status = decisionMakerDetail.status,
                    isConfirmed = true
                )
                AppUtils.storeMdmUserDetail(searchUserDetails, preferenceHelper, "secondary", 2)
            }
            list[DEFAULT_INDEX].secondary_maker_not_exist.toString()
        } else {
            // Neither secondary list has rows, or there is no record.
            hasSecondaryDecisionMaker = false
        }

        // Counts rows across all three adapters, because either list response may arrive last. For
        // example, an empty for-me result with two I-am rows still hides llNoData.
        if ((primaryAdapter?.itemCount ?: 0) > 0 ||
            (secondaryAdapter?.itemCount ?: 0) > 0 ||
            (::iAmAdapter.isInitialized && iAmAdapter.itemCount > 0)
        ) {
            binding.llNoData.visibility = View.GONE
            binding.viewBlank.visibility = View.VISIBLE
        } else {
            binding.llNoData.visibility = View.VISIBLE
            binding.viewBlank.visibility = View.GONE
        }
        Gson().toJson(AppUtils.getPrimaryMdmData(preferenceHelper))
        Gson().toJson(AppUtils.getSecondaryMdmData(preferenceHelper))
    }

    /**
     * Replaces the I-am rows. An empty list builds no new adapter, so the old adapter stays
     * attached after clearData. The heading is hidden, but nestedParent is left as it was.
     */
    internal fun bindDataForDecisionMakerIam(list: List<DecisionMakerIamData>) {
        if (::iAmAdapter.isInitialized) {
            iAmAdapter.clearData()
        }
        if (list.isNotEmpty()) {
            iAmAdapter = IAmDecisionMakerAdapter(list, this)
            binding.rvDecisionMakerIAm.adapter = iAmAdapter
            binding.llNoData.visibility = View.GONE
            binding.viewBlank.visibility = View.VISIBLE
            binding.nestedParent.visibility = View.VISIBLE
            binding.tvDecisionMakerIAm.visibility = View.VISIBLE
        } else {
            binding.tvDecisionMakerIAm.visibility = View.GONE
        }
        // The same all-adapter empty check as the for-me binder, so the result does not depend on
        // which response came last.
        if ((primaryAdapter?.itemCount ?: 0) > 0 ||
            (secondaryAdapter?.itemCount ?: 0) > 0 ||
            (::iAmAdapter.isInitialized && iAmAdapter.itemCount > 0)
        ) {
            binding.llNoData.visibility = View.GONE
            binding.viewBlank.visibility = View.VISIBLE
        } else {
            binding.llNoData.visibility = View.VISIBLE
            binding.viewBlank.visibility = View.GONE
        }
    }

    /**
     * Records the role and sends DeleteDecisionMaker with the given id and role. The observer on
     * medicalWillDeleteDataResponse fetches the for-me list again on success.
     */
    private fun deleteUserOfDecisionMakerIam(id: Int, role: String) {
        lastDeletedRole = role
        viewModel.getMedicalWillDeleteData(requestParams, DeleteDecisionMaker(id, role))
    }

    /**
     * Starts the request only. The result arrives through decisionMakerForMeResponse.
     */
    internal fun getDecisionMakerForMe() {
        viewModel.decisionMakerForMe(requestParams)
    }

    /**
     * Starts the request only. The result arrives through decisionMakerIamResponse.
     */
    internal fun getDecisionMakerIam() {
        viewModel.decisionMakerIam(requestParams)
    }

    /**
     * Hides the progress indicator, then reports the error. A missing error or code falls back to
     * 400, and a missing message falls back to the internal server error text.
     */
    internal fun onError(error: ApiResponse.ApiError?) {
        (activity as HomeActivity).hideProgress()
        AppUtils.errorFromApi(
            requireContext(),
            error?.code ?: 400,
            error?.message ?: getString(R.string.internal_server_error)
        )
    }

    /**
     * Sends the fixed role pair "secondary" then "primary". The success observer fetches the
     * for-me list again.
     */
    internal fun promoteDecisionMaker() {
        viewModel.promoteDecisionMaker(requestParams, PromoteMdmDecisionMaker("secondary", "primary"))
    }

    /**
     * Takes the I-am row at the adapter position and sends its id and Role_maker as a resign
     * request.
     */
    private fun resignDecisionMaker(position: Int) {
        val resignData = iAmAdapter.getDataAccordingPosition(position)
        val deleteDecisionMaker = DeleteDecisionMaker(resignData.id, resignData.Role_maker)
        viewModel.resignMdm(requestParams, deleteDecisionMaker)
    }

    /**
     * Sends the given status for the I-am row at position. Callers pass "1" on accept and "2" on
     * reject.
     */
    fun respondToRequest(position: Int, status: String) {
        val response = iAmAdapter.getDataAccordingPosition(position)
        val medicalWillRejectId = AcceptRejectMedicalWillUser(response.id, response.Role_maker, status)
        viewModel.getMedicalWillAcceptRejectData(requestParams, medicalWillRejectId)
    }

    /**
     * Fires three requests: the I-am list, the for-me list, and the will data for the stored
     * user_id, which defaults to 0. The will-data observer uses the fragment itself as owner, not
     * the view, so the hasObservers guard keeps repeated calls from onResume from adding
     * duplicates.
     */
    fun getDataFromServer() {
        viewModel.decisionMakerIam(requestParams)
        viewModel.decisionMakerForMe(requestParams)
        viewModel.getMedicalWillData(requestParams, preferenceHelper.get("user_id", 0))
        if (!viewModel.medicalWillDataResponse.hasObservers()) viewModel.medicalWillDataResponse.observe(this, {
            when (it.status) {
                ApiResponse.Status.LOADING -> {
                    (activity as BaseActivity<*>).showProgress()
                }

                ApiResponse.Status.SUCCESS -> {
                    (activity as BaseActivity<*>).hideProgress()
                    // Only the first will entry is read. A null or empty list clears both flags in
                    // the else branch below.
                    if (it.data?.medicalWillListData.isNullOrEmpty().not()) {
                        val user = it.data?.medicalWillListData!![DEFAULT_INDEX]
                        if (user.medical_will_witness?.isNullOrEmpty() == false) {
                            // The witness list is cast to ArrayList as it stands, not copied into
                            // a new list.
                            witnesses = user.medical_will_witness as ArrayList<Witness>
                        }

                        // ?.isNullOrEmpty() == false is true only when the list exists and has at
                        // least one entry.
                        if (user.primary_decision_maker?.isNullOrEmpty() == false) {
                            hasPrimaryDecisionMaker = true
                            val primaryDetail = user.primary_decision_maker?.get(0)
                            // Here both name parts come from splitting name only, and
                            // first_name/last_name are not consulted. A name without a space gives
                            // an empty last name.
                            val nameArray = primaryDetail?.name?.split(" ")
                            val searchUserDetails = SearchUserDetails(
                                primaryDetail?.user_id,
                                primaryDetail?.email,
                                primaryDetail?.profile_pic,
                                nameArray?.get(0),
                                nameArray?.getOrElse(1) { "" },
                                0, 0, 0, 0,
                                "primary",
                                false,
                                "",
                                status = primaryDetail?.status,
                                isConfirmed = true
                            )
                            AppUtils.storeMdmUserDetail(searchUserDetails, preferenceHelper, "primary", 1)
                        } else {
                            // With no confirmed primary maker, a primary_maker_not_exist entry
                            // still sets the flag and is saved in slot 1.
                            if (user.primary_maker_not_exist.isNullOrEmpty()) {
                                hasPrimaryDecisionMaker = false
                            } else {
                                hasPrimaryDecisionMaker = true
                                val primaryDetail = user.primary_maker_not_exist?.get(0)
                                val nameArray = primaryDetail?.name?.split(" ")
                                val searchUserDetails = SearchUserDetails(
                                    primaryDetail?.user_id,
                                    primaryDetail?.email,
                                    primaryDetail?.profile_pic,
                                    nameArray?.get(0),
                                    nameArray?.getOrElse(1) { "" },
                                    0, 0, 0, 0,
                                    "primary",
                                    false,
                                    "",
                                    status = primaryDetail?.status,
                                    isConfirmed = true
                                )
                                AppUtils.storeMdmUserDetail(searchUserDetails, preferenceHelper, "primary", 1)
                            }
                        }
                        // Same rule for the secondary role: secondary_decision_maker first, then
                        // secondary_maker_not_exist, each saved in slot 2.
                        if (user.secondary_decision_maker.isNullOrEmpty().not()) {
                            hasSecondaryDecisionMaker = true
                            val decisionMakerDetail = user.secondary_decision_maker?.get(0)
                            val nameArray = decisionMakerDetail?.name?.split(" ")
                            val searchUserDetails = SearchUserDetails(
                                decisionMakerDetail?.user_id,
                                decisionMakerDetail?.email,
                                decisionMakerDetail?.profile_pic,
                                nameArray?.get(0),
                                nameArray?.getOrElse(1) { "" },
                                0, 0, 0, 0,
                                "secondary",
                                false,
                                "",
                                status = decisionMakerDetail?.status,
                                isConfirmed = true
                            )
                            AppUtils.storeMdmUserDetail(
                                searchUserDetails,
                                preferenceHelper,
                                "secondary",
                                2
                            )
                        } else {
                            if (user.secondary_maker_not_exist.isNullOrEmpty().not()) {
                                hasSecondaryDecisionMaker = true
                                val secondaryMakerNotExist = user.secondary_maker_not_exist?.get(0)
                                val nameArray = secondaryMakerNotExist?.name?.split(" ")
                                val searchUserDetails = SearchUserDetails(
                                    secondaryMakerNotExist?.user_id,
                                    secondaryMakerNotExist?.email,
                                    secondaryMakerNotExist?.profile_pic,
                                    nameArray?.get(0),
                                    nameArray?.getOrElse(1) { "" },
                                    0, 0, 0, 0,
                                    "secondary",
                                    false,
                                    "",
                                    status = secondaryMakerNotExist?.status,
                                    isConfirmed = true
                                )
                                AppUtils.storeMdmUserDetail(
                                    searchUserDetails,
                                    preferenceHelper,
                                    "secondary",
                                    2
                                )
                            } else {
                                hasSecondaryDecisionMaker = false
                            }
                        }
                    } else {
                        // No will entry, so neither role is flagged, and nothing stored earlier is
                        // removed here.
                        hasPrimaryDecisionMaker = false
                        hasSecondaryDecisionMaker = false
                    }
                    (requireActivity() as HomeActivity).binding.ibCreatePost.isEnabled = true
                }
                // The create button is enabled again in the error branch, as it is in the success
                // and other branches, so it stays disabled only while the request is loading.
                ApiResponse.Status.ERROR -> {
                    (requireActivity() as HomeActivity).binding.ibCreatePost.isEnabled = true
                    onError(it.error)
                }

                else -> {
                    (requireActivity() as HomeActivity).binding.ibCreatePost.isEnabled = true
                    AppUtils.toastError(requireContext(), getString(R.string.internal_server_error))
                }

            }
        })
    }

    /**
     * Called by HomeActivity through MdmListener. It restores the create icon and reloads all
     * three data sets.
     */
    override fun updateMedicalWill() {
        (requireActivity() as HomeActivity).binding.ibCreatePost.setImageResource(R.drawable.ic_create_icon)
        getDataFromServer()
    }

    /**
     * Logs the accept event before sending status "1" for the row.
     */
    override fun onRequestAccept(position: Int) {
        MixPanelUtility.setNameEvent(MixPanelConstant.ACCEPT_MDM_REQUEST)
        respondToRequest(position, "1")
    }

    /**
     * Logs the reject event before sending status "2" for the row.
     */
    override fun onRequestCancel(position: Int) {
        MixPanelUtility.setNameEvent(MixPanelConstant.REJECT_MDM_REQUEST)
        respondToRequest(position, "2")
    }

    /**
     * Builds the owner name from the first will owner's first_name and last_name joined by a
     * space. It asks for confirmation first. Only the positive action resigns, and the negative
     * action does nothing.
     */
    override fun onRequestResign(position: Int) {
        val resignMdmData = iAmAdapter.getDataAccordingPosition(position)
        val name =
            resignMdmData.will_owner[DEFAULT_INDEX].run {
                this.first_name + " " + this.last_name
            }
        DialogUtils.genericItemDialogForString(
            requireActivity(),
            getString(R.string.resign_medical_decision_maker),
            getString(
                R.string.are_you_sure_want_dont_want_to_be_the_medical_will,
                name
            ),
            {
                resignDecisionMaker(position)
            },
            {})
    }


    /**
     * Runs on every resume, so returning to this screen refetches all data. It also points the
     * activity's create button at the click source with index 3.
     */
    override fun onResume() {
        super.onResume()
        (requireActivity() as HomeActivity).binding.ibCreatePost.setOnClickListener(MedicalWillClickListener(this,3))
        getDataFromServer()
    }

    /**
     * On confirm, the flag is cleared and "primary_user_detail" is removed from preferences before
     * the server answers. The delete is then sent with the stored record id and the chosen role.
     * Cancel does nothing.
     */
    override fun deleteListener(item: PrimaryMaker?, role:String) {
        DialogUtils.genericItemDialog(
            requireActivity(),
            R.string.txt_delete_medical_decision_maker,
            R.string.txt_do_you_want_to_delete_medical_decision_maker,
            {
                pendingRole= role
                hasPrimaryDecisionMaker = false
                preferenceHelper.deleteSavedData("primary_user_detail")
                deleteUserOfDecisionMakerIam(decisionMakerId, pendingRole)
            },
            {

            },
            getString(R.string.txt_confirm)
        )
    }

    /**
     * Same flow for a secondary maker: on confirm it clears hasSecondaryDecisionMaker and removes
     * "secondary_user_detail", then sends the delete.
     */
    override fun deleteListener(item: SecondaryMaker, role: String) {
        DialogUtils.genericItemDialog(
            requireActivity(),
            R.string.txt_delete_medical_decision_maker,
            R.string.txt_do_you_want_to_delete_medical_decision_maker,
            {
                pendingRole= role
                hasSecondaryDecisionMaker = false
                preferenceHelper.deleteSavedData("secondary_user_detail")
                deleteUserOfDecisionMakerIam(decisionMakerId, pendingRole)
            },
            {

            },
            getString(R.string.txt_confirm)
        )
    }
}
