/*
 * Lets the user pick a primary and a secondary medical decision maker from their friends list. On
 * view setup it starts two requests: one loads friends page by page into a filtered, name-sorted
 * list, and one loads saved medical will data whose decision makers are stored in preferences and
 * added to the chosen-makers adapter. Picking a friend opens FragmentActivity with a
 * SearchUserDetails whose role comes from the isPrimarySelected and isSecondarySelected flags, and
 * CreateDecisionMakerResultCallback handles the result. Deleting a chosen maker clears its stored
 * preferences, may return the friend to the list, and recomputes the flags.
 * refreshDecisionMakerTitle then updates the title and enables the post button only when exactly
 * two makers are chosen.
 */
package com.app.tripple.view.fragment.inheritance

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.app.tripple.R
import com.app.tripple.adapter.WishesFriendsListener
import com.app.tripple.adapter.inheritance.ChooseDecisionMakerAdapter
import com.app.tripple.adapter.inheritance.MyConnectionAdapter
import com.app.tripple.databinding.FragmentCreateMedicalDecisionMakerBinding
import com.app.tripple.model.remote.ApiResponse.Status
import com.app.tripple.model.response.inheritance.PrimaryMaker
import com.app.tripple.model.response.inheritance.SecondaryMaker
import com.app.tripple.model.response.profile.FriendsResult
import com.app.tripple.model.response.search.SearchUserDetails
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.TargetScreen
import com.app.tripple.view.activities.CreateMedicalWillActivity
import com.app.tripple.view.activities.FragmentActivity
import com.app.tripple.view.base.BaseFragment
import com.app.tripple.viewmodel.AddFamilyMemberViewModel
import com.app.tripple.viewmodel.MedicalWillViewModel
import app.listeners.inheritance.CreateDecisionMakerClickListener
import app.listeners.inheritance.CreateDecisionMakerResultCallback
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Receives friend taps from MyConnectionAdapter through WishesFriendsListener and delete taps on
 * chosen makers through ChooseDecisionMakerAdapter.DecisionMakerDelete, so both adapters call back
 * into this fragment.
 */
class CreateMedicalDecisionMakerFragment :
    BaseFragment<FragmentCreateMedicalDecisionMakerBinding>(), WishesFriendsListener,
    ChooseDecisionMakerAdapter.DecisionMakerDelete {

    lateinit var binding: FragmentCreateMedicalDecisionMakerBinding
    internal lateinit var friendsAdapter: MyConnectionAdapter
    internal lateinit var chooseDecisionMakerAdapter: ChooseDecisionMakerAdapter
    /**
     * Holds the friend picked while no primary was set, so deleteListener can put that same friend
     * back into friendsList when the primary maker is removed.
     */
    private var primarySelectedNokUser: FriendsResult? = null
    /**
     * Same as the primary slot, but filled only when a primary is already selected and no
     * secondary is.
     */
    internal var secondarySelectedNokUser: FriendsResult? = null
    /**
     * Set on each friend tap; onSelectionListener falls back to ZERO when the friend has no id.
     */
    internal var selectedUserId = 0

    private val friendsViewModel: AddFamilyMemberViewModel by viewModel()
    /**
     * Starts at 1 and grows by one for each full page the friends observer receives, so later
     * requests ask for the next page.
     */
    private var pageNumber = 1
    /**
     * These flags are nullable and always tested with == false, so a null value counts as
     * selected; for example, a null isPrimarySelected sends a new pick into the secondary slot.
     */
    var isPrimarySelected: Boolean? = false
    var isSecondarySelected: Boolean? = false

    /**
     * Grows across every loaded page and is the list that friendsAdapter shows; the friends
     * observer's local variable of the same name is the incoming page, not this list.
     */
    internal val friendsList = ArrayList<FriendsResult>()
    private val decisionMakerList = ArrayList<SearchUserDetails>()
    private val medicalWillViewModel: MedicalWillViewModel by viewModel()
    /**
     * Built once when the fragment object is constructed, so the access token read then is sent
     * with every request this fragment makes.
     */
    private val requestParams =
        mutableMapOf("access_token" to preferenceHelper.get("access_token"), "language" to "en")

    companion object {
        // Used as the request index for primaryPickerLauncher and as the fallback user id when a
        // tapped friend has no id.
        const val ZERO = 0
    }

    override fun getLayoutId(): Int = R.layout.fragment_create_medical_decision_maker

    /**
     * Observers are attached before the friends and medical will requests start. Both adapters are
     * created after those calls.
     */
    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        this.binding = binding as FragmentCreateMedicalDecisionMakerBinding
        initObservers()
        friendsViewModel.fetchFriends(requestParams, pageNumber, 10, null, "0")
        // Each view gets its own CreateDecisionMakerClickListener with an index from 0 to 4; that
        // listener decides what each index does.
        binding.ivInheritance.setOnClickListener(CreateDecisionMakerClickListener(this, 0))
        binding.ibCreatePost.setOnClickListener(CreateDecisionMakerClickListener(this, 1))
        binding.ivCross.setOnClickListener(CreateDecisionMakerClickListener(this, 2))
        binding.editTextSearch.setOnClickListener(CreateDecisionMakerClickListener(this, 3))
        binding.tvPostBtn.setOnClickListener(CreateDecisionMakerClickListener(this, 4))
        medicalWillViewModel.getMedicalWillData(
            requestParams, preferenceHelper.get("user_id", 0)
        )

        chooseDecisionMakerAdapter = ChooseDecisionMakerAdapter(decisionMakerList, this)
        binding.rvSelectedDecisionMaker.adapter = chooseDecisionMakerAdapter

        val primaryDetails: PrimaryMaker? = AppUtils.getPrimaryNextOfKinDetail(preferenceHelper)
        val secondaryDetails: SecondaryMaker? = AppUtils.getSecondaryNextOfKinDetail(preferenceHelper)
        // The title is hidden only when neither next-of-kin detail is stored.
        // refreshDecisionMakerTitle later changes its text but never sets it back to VISIBLE.
        binding.tvSelectDecisionMakerTitle.visibility =
            if (primaryDetails == null && secondaryDetails == null) View.GONE else View.VISIBLE


        friendsAdapter = MyConnectionAdapter(friendsList, this)
        binding.rvRecipients.adapter = friendsAdapter
    }

    private fun initObservers() {
        // A LOADING state does nothing here; this observer only hides the progress shown by the
        // medical will observer.
        friendsViewModel.friendsData.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> {}
                Status.SUCCESS -> {
                    (activity as CreateMedicalWillActivity).hideProgress()
                    val friendsList = it.data?.result?.list
                    val listSize = if (friendsList?.isNotEmpty() == true) {
                        friendsList.size
                    } else 0
                    // A page of 10 or more triggers the next page at once. For example, pages of
                    // 10, 10 and 4 cause three requests. A final page of exactly 10 causes one
                    // more request, which returns fewer entries and stops the chain.
                    if (listSize >= 10) {
                        pageNumber++
                        friendsViewModel.fetchFriends(requestParams, pageNumber, 10, null, "0")
                    }

                    // A null or empty page leaves the accumulated list and the adapter untouched.
                    if (listSize != 0) {
                        // friends already saved as decision makers are left out of the list
                        this.friendsList.addAll(friendsList!!.filterNotNull().filter { friendResult -> friendResult.isDeceased != "2" })
                        // Runs over the whole accumulated list after each page. Each call removes
                        // at most one friend, the first whose id matches the stored user id.
                        removeMatchingFriend(AppUtils.getPrimaryMdmData(preferenceHelper))
                        removeMatchingFriend(AppUtils.getSecondaryMdmData(preferenceHelper))

                        // The whole list is sorted again after every page, case-insensitively by
                        // first name; a friend with a null first name makes the !! throw.
                        this.friendsList.sortWith(Comparator<FriendsResult> { o1, o2 ->
                            o1.fName!!.compareTo(o2.fName!!, ignoreCase = true)
                        })


                        friendsAdapter.notifyDataSetChanged()
                    }
                }
                Status.ERROR -> {
                    (activity as CreateMedicalWillActivity).hideProgress()
                    AppUtils.errorFromApi(requireContext(), it.error!!.code, it.error.message)
                }
                else -> {
                    AppUtils.toastError(
                        requireContext(),
                        getString(R.string.internal_server_error)
                    )
                }
            }
        }

        // Only the first entry of medicalWillListData is read, and only the first maker in each
        // role list is used.
        medicalWillViewModel.medicalWillDataResponse.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> {
                    (activity as CreateMedicalWillActivity).showProgress()
                }
                Status.SUCCESS -> {
                    (activity as CreateMedicalWillActivity).hideProgress()
                    // add data to recycler
                    with(it.data?.medicalWillListData) {
                        if (this != null && this.isNotEmpty()) {

                            with(this[0]) {
                                // The primary maker comes from primary_decision_maker, or from
                                // primary_maker_not_exist when that list is null or empty. Both
                                // paths build the same SearchUserDetails with role "primary".
                                if (primary_decision_maker != null && primary_decision_maker!!.isNotEmpty()) {
                                    isPrimarySelected = true
                                    with(primary_decision_maker!![0]) {
                                        // A one-word name gives a null last name. Only the first
                                        // two space-separated words are kept as first and last
                                        // name.
                                        val primaryUser = SearchUserDetails(
                                            user_id,
                                            email,
                                            profile_pic,
                                            this.name.split(" ")[0],
                                            this.name.split(" ").getOrNull(1),
                                            0,
                                            0,
                                            0,
                                            0,
                                            "primary",
                                            false,
                                            "",
                                            status = this.status,
                                            isConfirmed = if (this.status != "0") true else false
                                        )
                                        // Any status other than "0", including null, counts as
                                        // confirmed. The user is persisted under role "primary"
                                        // with index 1 before being shown in the chosen list.
                                        AppUtils.storeMdmUserDetail(
                                            primaryUser,
                                            preferenceHelper,
                                            "primary", 1
                                        )
                                        // The title is refreshed after each addUser, so it always
                                        // reflects the adapter's current item count.
                                        chooseDecisionMakerAdapter.addUser(primaryUser)
                                        refreshDecisionMakerTitle()
                                    }
                                } else {
                                    // This fallback runs only when primary_decision_maker is
                                    // missing or empty, and it sets isPrimarySelected just as the
                                    // main path does.
                                    if (primary_maker_not_exist != null && primary_maker_not_exist!!.isNotEmpty()) {
                                        isPrimarySelected = true
                                        with(primary_maker_not_exist!![0]) {
                                            val primaryUser = SearchUserDetails(
                                                user_id,
                                                email,
                                                profile_pic,
                                                this.name.split(" ")[0],
                                                this.name.split(" ").getOrNull(1),
                                                0,
                                                0,
                                                0,
                                                0,
                                                "primary",
                                                false,
                                                "",
                                                status = this.status,
                                                isConfirmed = if (this.status != "0") true else false
                                            )
                                            AppUtils.storeMdmUserDetail(
                                                primaryUser,
                                                preferenceHelper,
                                                "primary", 1
                                            )
                                            chooseDecisionMakerAdapter.addUser(primaryUser)
                                            refreshDecisionMakerTitle()
                                        }
                                    }
                                }
                                // The secondary maker has no fallback list. It is stored with role
                                // "secondary" and index 2, so a response with both makers leaves
                                // two items in the adapter.
                                if (secondary_decision_maker != null && secondary_decision_maker!!.isNotEmpty()) {
                                    isSecondarySelected = true
                                    with(secondary_decision_maker!![0]) {
                                        val primaryUser = SearchUserDetails(
                                            user_id,
                                            email,
                                            profile_pic,
                                            this.name.split(" ")[0],
                                            this.name.split(" ").getOrNull(1),
                                            0,
                                            0,
                                            0,
                                            0,
                                            "secondary",
                                            false,
                                            "",
                                            status = this.status,
                                            isConfirmed = if (this.status != "0") true else false
                                        )
                                        AppUtils.storeMdmUserDetail(
                                            primaryUser,
                                            preferenceHelper,
                                            "secondary", 2
                                        )
                                        chooseDecisionMakerAdapter.addUser(primaryUser)
                                        refreshDecisionMakerTitle()
                                    }
                                }
                            }
                        }
                    }
                }
                Status.ERROR -> {
                    (activity as CreateMedicalWillActivity).hideProgress()
                    AppUtils.errorFromApi(requireContext(), it.error!!.code, it.error.message)
                }
                else -> {
                    AppUtils.toastError(requireContext(), getString(R.string.internal_server_error))
                }
            }
        }
    }

    /**
     * Registered in a property initializer, so registration happens while the fragment is
     * constructed, as the Activity Result API requires. Its results go to
     * CreateDecisionMakerResultCallback with index ZERO.
     */
    val primaryPickerLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        CreateDecisionMakerResultCallback(
            this,
            ZERO
        )
    )

    /**
     * The tapped friend fills the primary slot if no primary is selected, otherwise the secondary
     * slot if no secondary is. For example, with a primary set and no secondary, the friend is
     * stored in secondarySelectedNokUser and sent with role "secondary". If both flags are true,
     * neither slot changes, but the role sent is still "secondary".
     */
    override fun onSelectionListener(friendData: FriendsResult) {
        if (isPrimarySelected == false) {
            primarySelectedNokUser = friendData
        } else if (isSecondarySelected == false) {
            secondarySelectedNokUser = friendData
        }
        selectedUserId = friendData.id ?: ZERO
        val selectedFriend = SearchUserDetails(
            friendData.id,
            friendData.email,
            friendData.profilePic,
            friendData.fName,
            friendData.lastName,
            0,
            0,
            0,
            0,
            if (isPrimarySelected == false) "primary" else "secondary",
            false,
            ""
        )
        val intent = Intent(
            requireContext(),
            FragmentActivity::class.java
        )
        intent.putExtra(
            "TO",
            TargetScreen.MedicalWill
        )
        // FragmentActivity receives the target screen under "TO" and the chosen user under
        // "OBJECT". Its result comes back through medicalWillLauncher.
        intent.putExtra("OBJECT", selectedFriend)
        medicalWillLauncher.launch(intent)
    }

    /**
     * Does the same work as onSelectionListener, except that a friend with a null id makes the !!
     * throw instead of falling back to ZERO.
     */
    override fun onRecipientRemoveListener(friendData: FriendsResult) {
        if (isPrimarySelected == false) {
            primarySelectedNokUser = friendData
        } else if (isSecondarySelected == false) {
            secondarySelectedNokUser = friendData
        }
        selectedUserId = friendData.id!!
        val selectedUser = SearchUserDetails(
            friendData.id,
            friendData.email,
            friendData.profilePic,
            friendData.fName,
            friendData.lastName,
            0,
            0,
            0,
            0,
            if (isPrimarySelected == false) "primary" else "secondary",
            false,
            ""
        )
        val intent = Intent(
            requireContext(),
            FragmentActivity::class.java
        )
        intent.putExtra(
            "TO",
            TargetScreen.MedicalWill
        )
        intent.putExtra("OBJECT", selectedUser)
        medicalWillLauncher.launch(intent)
    }

    /**
     * This launcher is used by both friend callbacks. Its results reach
     * CreateDecisionMakerResultCallback with index 1.
     */
    val medicalWillLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        CreateDecisionMakerResultCallback(this, 1)
    )

    /**
     * A null maker leaves the list unchanged. Only the first friend with a matching id is removed,
     * so a second friend with the same id stays.
     */
    private fun removeMatchingFriend(decisionMaker: SearchUserDetails?) {
        if (decisionMaker == null) return
        val primary = friendsList.filter { it.id == decisionMaker.userId }
        if (primary.isNotEmpty()) {
            friendsList.remove(primary[0])
        }
    }

    /**
     * With 2 chosen makers the title reads next of kin. With 1, it asks for whichever role is
     * missing, and any role other than "secondary" counts as primary. With 0 it asks for the
     * primary. Any other count hides the title.
     */
    fun refreshDecisionMakerTitle() {

        when (chooseDecisionMakerAdapter.itemCount) {
            2 -> binding.tvSelectDecisionMakerTitle.text = getString(R.string.next_of_kin)
            1 -> binding.tvSelectDecisionMakerTitle.text =
                if (chooseDecisionMakerAdapter.getRoleOfSpecificUser(0) != "secondary") {
                    getString(R.string.select_your_secondary_medical_decision_maker)
                } else {
                    getString(R.string.select_your_primary_medical_decision_maker)
                }
            0 -> binding.tvSelectDecisionMakerTitle.text =
                getString(R.string.select_your_primary_medical_decision_maker)
            else -> binding.tvSelectDecisionMakerTitle.visibility = View.GONE
        }
        // The post button is styled active and enabled only at exactly two chosen makers; every
        // other count disables it.
        if (chooseDecisionMakerAdapter.itemCount == 2) {
            binding.tvPostBtn.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.button_rounded_corner_active
            )
            binding.tvPostBtn.isClickable = true
            binding.tvPostBtn.isEnabled = true
        } else {
            binding.tvPostBtn.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.button_rounded_corner_inactive
            )
            binding.tvPostBtn.isClickable = false
            binding.tvPostBtn.isEnabled = false
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun deleteListener(user: SearchUserDetails, role: String) {
        // add user back to friendsList
        if (user?.role != null && user.role.equals("primary", ignoreCase = true)) {
            // The flag is written as false and then its key is deleted, so afterwards no saved
            // value remains under that key.
            preferenceHelper.put(
                "is_primary_user_detail_added",
                false
            )
            preferenceHelper.deleteSavedData("is_primary_user_detail_added")
            preferenceHelper.deleteSavedData("primary_user_detail")
            if (primarySelectedNokUser != null) {
                if (user.userId == primarySelectedNokUser?.id) {
                    friendsList.add(primarySelectedNokUser!!)
                    this.friendsList.sortWith(Comparator<FriendsResult> { o1, o2 ->
                        o1.fName!!.compareTo(o2.fName!!, ignoreCase = true)
                    })
                    friendsAdapter.notifyDataSetChanged()
                }
            }
        } else if (user?.role != null && user.role.equals("secondary", ignoreCase = true)) {
            preferenceHelper.put(
                "is_secondary_user_detail_added",
                false
            )
            preferenceHelper.deleteSavedData("secondary_user_detail")
            preferenceHelper.deleteSavedData("is_secondary_user_detail_added")
            if (secondarySelectedNokUser != null) {
                if (user.userId == secondarySelectedNokUser?.id) {
                    friendsList.add(secondarySelectedNokUser!!)
                    this.friendsList.sortWith(Comparator<FriendsResult> { o1, o2 ->
                        o1.fName!!.compareTo(o2.fName!!, ignoreCase = true)
                    })
                    friendsAdapter.notifyDataSetChanged()
                }
            }
        }

        if (user != null && user.fromNextOfKin == true) {
            if (user.nextOfKinRole.isNullOrBlank().not() && user.nextOfKinRole.equals("primary", ignoreCase = true)) {
            } else
                if (user.nextOfKinRole.isNullOrBlank().not() && user.nextOfKinRole.equals("secondary", ignoreCase = true)) {
                }
        }
        // The user is removed from the adapter before the flags are recomputed, so itemCount below
        // already reflects the removal.
        chooseDecisionMakerAdapter.deleteSelectedUser(user)
        if (user?.role.equals("primary", ignoreCase = true)) {
            isPrimarySelected = false
        } else if (user?.role.equals("secondary", ignoreCase = true)) {
            // After a secondary is removed, isPrimarySelected is rebuilt from what remains. For
            // example, if one "primary" user is left it becomes true, and if the adapter is empty
            // it becomes false.
            isPrimarySelected = if (chooseDecisionMakerAdapter.itemCount == 0) {
                false
            } else {
                chooseDecisionMakerAdapter.getRoleOfSpecificUser(0) == "primary"
            }
            isSecondarySelected = false
        }
        refreshDecisionMakerTitle()
        // Search and the friends list are shown again after any delete, so the user can pick a
        // replacement.
        binding.editTextSearch.visibility = View.VISIBLE
        binding.rvRecipients.visibility = View.VISIBLE
    }
}
