/*
 * Shows the user's digital will in two tabs, bequeathed and inherited, each as a list of people or
 * of possessions, and drives the signature and witness steps through activity result launchers.
 * onViewsInitialized registers the view model observers and click handlers, and onResume requests
 * the friends list and lawyer details. The friends observer fills myPeopleList and
 * myPossessionList, renders the recycler, sets the signature flags and stores the response in
 * preferences, which the offline branch reads back when there is no connection. The skip-lawyer
 * choice is held in three places that must agree: isLawyerSkipped, the "isLawyerSkip" preference
 * and the scPeople switch. Visibility of the will button and the witness label is recomputed by
 * updateWillVisibility and by the lawyer observer.
 */
package com.app.tripple.view.fragment.inheritance

import app.listeners.inheritance.ZenlaToClickListener
import app.listeners.inheritance.ZenlaToResultCallback
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.tripple.R
import com.app.tripple.databinding.FragmentZenlaToBinding
import com.app.tripple.listeners.CreateDigitalListener
import com.app.tripple.listeners.InheritanceDigitalListener
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.remote.ApiResponse.Status
import com.app.tripple.model.response.ZenlaToResponse
import com.app.tripple.model.response.ZenlaToResult
import com.app.tripple.model.response.InheritedResponse
import com.app.tripple.model.response.PeopleResponse
import com.app.tripple.model.response.inheritance.Witness
import com.app.tripple.utility.AppConstants
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.Connectivity
import com.app.tripple.utility.DialogUtils
import com.app.tripple.view.activities.ZenlaToUserDetailsActivity
import com.app.tripple.view.activities.HomeActivity
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.base.BaseFragment
import com.app.tripple.view.fragment.inheritance.zenlaTo.ZenlaToCategoryFragment
import com.app.tripple.view.fragment.inheritance.signature.DigitalWitnessActivity
import com.app.tripple.view.fragment.inheritance.signature.MySignatureActivity
import com.app.tripple.viewmodel.ZenlaToViewModel
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * HomeActivity calls back into this fragment through both listener interfaces once
 * onViewsInitialized has registered it with setInheritanceDigitalListener and
 * setCreateDigitalListener.
 */
class ZenlaToFragment : BaseFragment<FragmentZenlaToBinding>(),
    InheritanceDigitalListener, CreateDigitalListener {
    /**
     * Inflated in onViewsInitialized with no parent. updateWillCounter dereferences it with !! on
     * its progress branch, so the inflation must happen before that branch runs.
     */
    private var thumbView: View? = null
    /**
     * Assigned in onViewsInitialized from the binding that the base class passes in, so every
     * member that touches the views needs that call to have run first.
     */
    lateinit var binding: FragmentZenlaToBinding
    /**
     * Only one of the two recyclers is visible at a time. The tab handlers rebuild whichever
     * adapter exists, checking possessionAdapter before this one.
     */
    private var adapter: DigitalFriendsAdapter? = null
    private var possessionAdapter: DigitalFriendsPossessionAdapter? = null
    internal var isInheritedTabSelected: Boolean = false
    internal var isLawyerSkipped: Boolean = false
    internal var zenlaToResult: ZenlaToResult? = null
    internal var inheritedWillResult: ZenlaToResult? = null
    /**
     * Recomputed from the item counts of both adapters, so rows in either list make it true.
     */
    internal var hasListItems: Boolean = false

    /**
     * sharedViewModel takes the ViewModel from the host activity, so other fragments of that
     * activity see the same instance and the same LiveData.
     */
    internal val viewModel by sharedViewModel<ZenlaToViewModel>()

    /**
     * Built once when the fragment is constructed, so the access token is read at that moment.
     * Every view model call here sends this same map.
     */
    internal val headerParams = mapOf(
        "access_token" to preferenceHelper.get("access_token"),
        "language" to "en",
    )

    /**
     * Bequeathed data, filled by the friends observer or by the offline cache. myPossessionList is
     * always derived from myPeopleList.
     */
    internal var myPeopleList: List<PeopleResponse> = emptyList()
    internal var myPossessionList: List<InheritedResponse> = emptyList()

    /**
     * Inherited data, filled by the inherited observer or by the offline cache, and shown only
     * when tab 1 is selected.
     */
    internal var inheritedPeopleList: List<PeopleResponse> = emptyList()
    internal var inheritedPossessionList: List<InheritedResponse> = emptyList()

    /**
     * Signature state, set by checkSignWitness from the server and by the launcher results.
     * checkSignatureWitness reads it to choose the next screen, and all of it is passed along as
     * extras.
     */
    internal var isUserSigned = false
    internal var isFirstWitnessSigned = false
    internal var isSecondWitnessSigned = false
    internal var witnessData = ArrayList<Witness>()
    internal var signatureUrl = ""
    /**
     * Kept as strings and parsed with toInt in updateWillCounter, so the stored values must be
     * numeric.
     */
    internal var totalWillCount = "0"
    internal var usedWillCount = "0"

    companion object {
        /**
         * Used both as the position of the bequeathed tab and as the selectAll argument of the
         * possession adapter.
         */
        const val DEFAULT_INDEX = 0
    }

    /**
     * Receives the result of ZenlaToUserDetailsActivity, which is launched from the will button.
     * Nothing happens unless the result is RESULT_OK and carries a STATUS extra. SUCCESS refreshes
     * the lawyer details and, if the skip switch was on, turns skipping off and stores that.
     * CANCEL refreshes the lawyer details only on the bequeathed tab. Both cases then recompute
     * visibility.
     */
    internal val createWillLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                if (data?.hasExtra(AppConstants.STATUS) == true) {
                    when (result.data?.extras?.getInt(AppConstants.STATUS)) {
                        AppConstants.SUCCESS -> {
                            viewModel.getLawyerDetails(headerParams)
                            if (binding.scPeople.isChecked) {
                                binding.conViewYourMedicalWill.visibility = View.VISIBLE
                                binding.tvWitness.visibility = View.VISIBLE
                                isLawyerSkipped = false
                                // The preference is written before the switch changes, so the
                                // switch listener finds the new value equal to isLawyerSkipped and
                                // opens no dialog.
                                preferenceHelper.put(
                                    "isLawyerSkip",
                                    isLawyerSkipped
                                )
                                // Unchecking matches the stored choice, so the switch's
                                // checked-change listener asks nothing.
                                binding.scPeople.isChecked = false
                            }
                        }
                        AppConstants.CANCEL -> {
                            if (!isInheritedTabSelected) {
                                viewModel.getLawyerDetails(headerParams)
                            }
                        }
                    }
                    updateWillVisibility()
                }
            }
        }

    /**
     * Hands the result to ZenlaToResultCallback, built with this fragment and the index 0.
     */
    internal val witnessLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            ZenlaToResultCallback(this, 0).onActivityResult(it)
        }

    /**
     * Receives the result of DigitalWitnessActivity, started by checkSignatureWitness, and hands
     * it to ZenlaToResultCallback with the index 1.
     */
    private val signatureLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            ZenlaToResultCallback(this, 1).onActivityResult(it)
        }

    /**
     * Receives the result of MySignatureActivity. A STATUS of 1 records the user's signature and
     * its URL, and SIGNATURE_URL is expected whenever STATUS is 1. Calling checkSignatureWitness
     * afterwards moves on to the witness screen once the user has signed, and reopens the
     * signature screen otherwise.
     */
    private val userSignatureLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                if (it.data != null) {
                    when (it.data?.getIntExtra(AppConstants.STATUS, 0)) {
                        1 -> {
                            if (it.data?.getBooleanExtra("userSignature", false) == true) {
                                isUserSigned = true
                            }
                            signatureUrl = it.data?.getStringExtra("SIGNATURE_URL")!!
                        }
                    }
                    checkSignatureWitness()
                }
            }
        }

    private val witnessResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                if (result.data != null) {
                    when (result.data?.getIntExtra(AppConstants.STATUS, 0)) {
                        1 -> {
                            if (result.data?.getBooleanExtra(
                                    "firstWitness",
                                    false
                                ) == true
                            ) {
                                isFirstWitnessSigned = true
                            }
                        }
                        2 -> {
                            if (result.data?.getBooleanExtra(
                                    "secondWitness",
                                    false
                                ) == true
                            ) {
                                isSecondWitnessSigned = true
                            }
                        }
                    }
                    witnessData = result.data?.getSerializableExtra("witnessData") as ArrayList<Witness>
                }
                checkSignatureWitness()
            }
        }

    /**
     * Sets hasListItems when either adapter has rows. A missing adapter counts as zero rows.
     */
    internal fun checkIsSkipBoth() {
        hasListItems = (possessionAdapter?.itemCount ?: 0) > 0 || (adapter?.itemCount ?: 0) > 0
    }

    /**
     * A null error is treated as code 400. Codes 400, 401 and 500 show the server's message,
     * falling back to internal_server_error when it has none. Any other code shows the generic
     * message.
     */
    internal fun onError(apiError: ApiResponse.ApiError?) {
        (activity as HomeActivity).hideProgress()
        when (apiError?.code ?: 400) {
            400, 401, 500 -> AppUtils.toastError(
                requireActivity(),
                apiError?.message ?: getString(R.string.internal_server_error)
            )
            else -> AppUtils.toastError(requireActivity(), getString(R.string.something_went_wrong))
        }
    }

    @SuppressLint("SetTextI18n")
    internal fun updateWillCounter(willCount: String, usedWillCount: String) {
        // 9999 or more wills are shown as unlimited
        if (usedWillCount.toInt() >= 9999) {
            binding.layoutUnlimited.visibility = View.VISIBLE
            binding.layoutWillCount.visibility = View.INVISIBLE
        } else {
            binding.layoutUnlimited.visibility = View.INVISIBLE
            binding.layoutWillCount.visibility = View.VISIBLE

            binding.txtRemain.text = getString(R.string.you_have_bequeathed_left, willCount)

            binding.seekBar.max = usedWillCount.toInt()

            if (usedWillCount.toInt() >= willCount.toInt()) {
                val seekBarProgress = usedWillCount.toInt() - willCount.toInt()
                if (seekBarProgress >= 0) {
                    binding.seekBar.progress = seekBarProgress
                    val seekBarProgressText = "$seekBarProgress/$usedWillCount"
                    val tvProgress = thumbView!!.findViewById<TextView>(R.id.tvProgress)
                    tvProgress.text = seekBarProgressText
                    // Render the thumb layout into a bitmap to use it as the seek bar thumb
                    thumbView!!.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
                    // measure with UNSPECIFIED gives the thumb layout its wrap-content size, and
                    // the bitmap is made exactly that size.
                    val bitmap = Bitmap.createBitmap(
                        thumbView!!.measuredWidth,
                        thumbView!!.measuredHeight,
                        Bitmap.Config.ARGB_8888
                    )
                    val canvas = Canvas(bitmap)
                    // layout must come before draw; otherwise the children have no positions and
                    // draw nothing into the bitmap.
                    thumbView!!.layout(0, 0, thumbView!!.measuredWidth, thumbView!!.measuredHeight)
                    thumbView!!.draw(canvas)
                    // A new thumb drawable is built on every call, so the label always matches the
                    // current progress.
                    binding.seekBar.thumb = BitmapDrawable(resources, bitmap)
                }
            }
        }
    }

    @SuppressLint("UnsafeOptInUsageError")
    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        // The base class passes the binding typed as ViewDataBinding. The layout must produce a
        // FragmentZenlaToBinding, or this cast throws.
        this.binding = binding as FragmentZenlaToBinding

        (activity as HomeActivity).addCreateFragment(ZenlaToCategoryFragment())
        (activity as HomeActivity).setInheritanceDigitalListener(this)
        (activity as HomeActivity).setCreateDigitalListener(this)

        val tabList = arrayListOf(
            getString(R.string.bequeathed),
            getString(R.string.inherited),
        )
        // Tab positions are fixed: 0 is bequeathed and 1 is inherited. The handlers, the click
        // listeners and the adapter setup all compare against these positions.
        binding.tlFoundation.addTab(binding.tlFoundation.newTab().setText(tabList[0]))
        binding.tlFoundation.addTab(binding.tlFoundation.newTab().setText(tabList[1]))

        // The selected and reselected handlers run the same steps, so tapping the current tab
        // again rebuilds its list.
        binding.tlFoundation.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                isInheritedTabSelected = tab.position == 1
                updateWillVisibility()
                when (tab.position) {
                    0 -> {
                        binding.llNoData.visibility = View.GONE
                        // Only the recycler that already has an adapter is rebuilt, with
                        // possessions taking priority. If neither adapter exists yet, nothing is
                        // rebuilt.
                        if (possessionAdapter != null) setUPossessionRecycler(
                            DEFAULT_INDEX,
                            myPossessionList
                        )
                        else if (adapter != null) {
                            setUpRecyclerView(myPeopleList)
                        }
                        // The elvis operator binds tighter than <=, so this reads as (count ?: 0)
                        // <= 0 for each adapter. The no-data view therefore appears only when both
                        // are empty or absent.
                        if (possessionAdapter?.itemCount ?: 0 <= 0 && adapter?.itemCount ?: 0 <= 0) {
                            binding.llNoData.visibility = View.VISIBLE
                            binding.tvWitness.visibility = View.GONE
                        } else binding.tvWitness.visibility = View.VISIBLE

                        // Repeats the empty check so that llNoData ends hidden whenever either
                        // adapter has rows.
                        if (possessionAdapter?.itemCount ?: 0 <= 0 && adapter?.itemCount ?: 0 <= 0) {
                            binding.llNoData.visibility = View.VISIBLE
                        } else binding.llNoData.visibility = View.GONE
                    }
                    // The witness label is never shown on the inherited tab.
                    1 -> {
                        binding.llNoData.visibility = View.GONE
                        binding.tvWitness.visibility = View.GONE

                        if (possessionAdapter != null) setUPossessionRecycler(
                            DEFAULT_INDEX,
                            inheritedPossessionList
                        )
                        else if (adapter != null) {
                            setUpRecyclerView(inheritedPeopleList)
                        }
                        if (possessionAdapter?.itemCount ?: 0 <= 0 && adapter?.itemCount ?: 0 <= 0) {
                            binding.llNoData.visibility = View.VISIBLE
                        }
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {

                // A null tab is treated as position 0, the bequeathed tab.
                isInheritedTabSelected = tab?.position ?: 0 == 1
                updateWillVisibility()
                when (tab?.position ?: 0) {
                    0 -> {
                        binding.llNoData.visibility = View.GONE
                        if (possessionAdapter != null) setUPossessionRecycler(
                            DEFAULT_INDEX,
                            myPossessionList
                        )
                        else if (adapter != null) {
                            setUpRecyclerView(myPeopleList)
                        }
                        if (possessionAdapter?.itemCount ?: 0 <= 0 && adapter?.itemCount ?: 0 <= 0) {
                            binding.llNoData.visibility = View.VISIBLE
                            binding.tvWitness.visibility = View.GONE
                        } else binding.tvWitness.visibility = View.VISIBLE

                        if (possessionAdapter?.itemCount ?: 0 <= 0 && adapter?.itemCount ?: 0 <= 0) {
                            binding.llNoData.visibility = View.VISIBLE
                        } else binding.llNoData.visibility = View.GONE
                    }
                    1 -> {
                        binding.llNoData.visibility = View.GONE
                        binding.tvWitness.visibility = View.GONE

                        if (possessionAdapter != null) setUPossessionRecycler(
                            DEFAULT_INDEX,
                            inheritedPossessionList
                        )
                        else if (adapter != null) {
                            setUpRecyclerView(inheritedPeopleList)
                        }
                        if (possessionAdapter?.itemCount ?: 0 <= 0 && adapter?.itemCount ?: 0 <= 0) {
                            binding.llNoData.visibility = View.VISIBLE
                        }
                    }
                }
            }
        })

        // After a will is deleted, the bequeathed list is fetched again with the current
        // usedWillCount as the second argument.
        viewModel.getDeleteWillLiveData().observe(viewLifecycleOwner, Observer {
            when (it.status) {
                Status.LOADING -> {
                    (activity as BaseActivity<*>).showProgress()
                }
                Status.SUCCESS -> {
                    (activity as BaseActivity<*>).hideProgress()

                    viewModel.getZenlaToFriends(headerParams, usedWillCount)
                }
                Status.ERROR -> {
                    (activity as BaseActivity<*>).hideProgress()
                }
                else -> {}
            }
        })

        // After a person is deleted, the list is fetched again with "0" as the second argument,
        // the same value onResume uses.
        viewModel.getDeleteZenlaToUser().observe(viewLifecycleOwner, Observer {
            when (it.status) {
                Status.LOADING -> {
                    (activity as BaseActivity<*>).showProgress()
                }
                Status.SUCCESS -> {
                    (activity as BaseActivity<*>).hideProgress()
                    viewModel.getZenlaToFriends(headerParams, "0")
                }
                Status.ERROR -> {
                    (activity as BaseActivity<*>).hideProgress()
                }
                else -> {}
            }
        })

        viewModel.getZenlaToFriendsLiveData().observe(viewLifecycleOwner, Observer {
            when (it.status) {
                Status.LOADING -> {
                    (activity as BaseActivity<*>).showProgress()
                }
                Status.SUCCESS -> {
                    (activity as BaseActivity<*>).hideProgress()


                    // The stored choice is read first. A list that is present but empty forces
                    // skipping on, while a null list leaves the stored value in place.
                    isLawyerSkipped = preferenceHelper.getBoolean("isLawyerSkip")

                    // The comparison with false is true only for a non-null empty list, because a
                    // null list makes the left side null.
                    if (it.data?.result?.list?.isNotEmpty() == false) {
                        isLawyerSkipped = true
                    }
                    // The switch shows the loaded choice; its listener asks nothing when they agree.
                    binding.scPeople.isChecked = isLawyerSkipped

                    zenlaToResult = it.data?.result
                    // Pairs are reduced to their values and ordered by userId. The possession
                    // list is then derived from this ordered list.
                    var tempList: MutableList<PeopleResponse> =
                        ArrayList(viewModel.modifyDataToDisplay(it.data!!).toList().map { it.second })
                    tempList = tempList.sortedBy { item -> item.userId }.toMutableList()

                    myPeopleList = tempList
                    // Possessions come from the userId-sorted list, so their order follows that
                    // sort.
                    myPossessionList = viewModel.getPossessionList(tempList)

                    val response = it.data

                    // When the response has no subscription, the counts and the counter keep their
                    // earlier values.
                    response?.result?.let { result ->
                        result.subscription?.let { subscription ->
                            totalWillCount = subscription.totalNumberOfWills
                            usedWillCount = subscription.usedNumberOfWills
                            // Stored so that onViewsInitialized can draw the counter from
                            // preferences before any network reply arrives.
                            preferenceHelper.put("totalPurchaseWills", totalWillCount)
                            preferenceHelper.put("usedPurchaseWills", usedWillCount)

                            updateWillCounter(usedWillCount, totalWillCount)

                        }
                    }


                    // Always renders the bequeathed people list and makes rvPeople the visible
                    // recycler, whichever tab is selected.
                    setUpRecyclerView(tempList)

                    // Runs after the lists are set up. It can set the witness flags to true, but
                    // never back to false.
                    checkSignWitness(it.data)

                    // The cache writes run on the IO dispatcher. isLawyerSkipped is captured when
                    // the coroutine runs, after this handler has already set it.
                    CoroutineScope(Dispatchers.IO).launch {
                        preferenceHelper.put(
                            AppConstants.MY_INHERITANCE_ORIGINAL_DATA,
                            Gson().toJson(response)
                        )
                        preferenceHelper.put(
                            AppConstants.MY_INHERITANCE_MODIFIED_DATA,
                            Gson().toJson(zenlaToResult)
                        )
                        preferenceHelper.put(
                            "isLawyerSkip",
                            isLawyerSkipped
                        )
                    }
                    updateWillVisibility()
                }
                // Only this exact server message resets the counts. updateWillCounter("0", "0")
                // then gives max 0, progress 0 and the label "0/0".
                Status.ERROR -> {
                    if (it.error?.message?.equals("1024: Error while fetching user wills according to the subscription!") == true) {
                        totalWillCount =  "0"
                        usedWillCount =  "0"
                        preferenceHelper.put("totalPurchaseWills", "0")
                        preferenceHelper.put("usedPurchaseWills", "0")

                        updateWillCounter("0", "0")
                    }
                    // A session-expired error either logs the user out or shows the session
                    // dialog. Every other error opens the generic error dialog.
                    if (it.error?.message?.equals(AppConstants.SESSION_EXPIRED) == true) {
                        if (!DialogUtils.sessionDialog?.isAdded!!)
                            (requireActivity() as BaseActivity<*>).logoutUser()
                        else
                            DialogUtils.sessionExpired(activity)
                    } else DialogUtils.openErrorDialog(requireActivity(), it.error)

                    (activity as BaseActivity<*>).hideProgress()
                }
                else -> {}
            }
        })

        // Inherited data is not sorted and does not re-render a recycler here. The lists take
        // effect the next time the inherited tab is selected.
        viewModel.getZenlaToInheritedFriendsLiveData().observe(viewLifecycleOwner, Observer {
            when (it.status) {
                Status.LOADING -> {
                    (activity as BaseActivity<*>).showProgress()
                }
                Status.SUCCESS -> {
                    (activity as BaseActivity<*>).hideProgress()
                    // modifyInheritedDataToDisplay yields pairs, and only the second element of
                    // each pair is kept.
                    inheritedPeopleList = viewModel.modifyInheritedDataToDisplay(it.data!!)
                        .toList()
                        .map { pair -> pair.second }
                    inheritedPossessionList = viewModel.getPossessionList(inheritedPeopleList)
                    updateWillVisibility()
                    CoroutineScope(Dispatchers.IO).launch {
                        preferenceHelper.put(
                            AppConstants.MY_INHERITED_ORIGINAL_DATA,
                            Gson().toJson(it.data)
                        )
                        preferenceHelper.put(
                            AppConstants.MY_INHERITED_MODIFIED_DATA,
                            Gson().toJson(inheritedPeopleList)
                        )
                    }
                }
                Status.ERROR -> {
                    (activity as BaseActivity<*>).hideProgress()
                    DialogUtils.openErrorDialog(requireActivity(), it.error)
                }
                else -> {}
            }
        })

        // Decides whether the will button and the witness label are shown once the lawyer details
        // arrive. When skipping is on, both are shown and the result is marked unblocked.
        viewModel.getLawyerDataLiveData().observe(viewLifecycleOwner, Observer {
            when (it.status) {
                Status.LOADING -> {
                    (activity as BaseActivity<*>).showProgress()
                }
                Status.SUCCESS -> {
                    if (isLawyerSkipped) {
                        it.data?.result?.isBlocked = false
                        binding.conViewYourMedicalWill.visibility = View.VISIBLE
                        binding.tvWitness.visibility = View.VISIBLE
                    } else {
                        // The check after this one can undo it. For example, with a lawyer present
                        // but both lists empty, the button is first shown and then hidden.
                        if (!it.data?.result?.lawyer.isNullOrEmpty()) {
                            binding.conViewYourMedicalWill.visibility = View.VISIBLE
                            binding.tvWitness.visibility = View.VISIBLE
                        }
                        // && binds tighter than ||, so the button hides when both lists are empty,
                        // or whenever there is no lawyer.
                        if (zenlaToResult?.list.isNullOrEmpty() && inheritedPeopleList.isEmpty() || it.data?.result?.lawyer.isNullOrEmpty()
                        ) {
                            binding.conViewYourMedicalWill.visibility = View.GONE
                            binding.tvWitness.visibility = View.GONE
                        }

                        // Marks the result blocked only when the KEY_LAWYER_BLOCK_BIO preference
                        // is false and skipping is off. This changes the object held by the
                        // LiveData.
                        if (!preferenceHelper.getBoolean(AppConstants.KEY_LAWYER_BLOCK_BIO) && !isLawyerSkipped) {
                            it.data?.result?.isBlocked = true
                        }
                    }
                    (activity as BaseActivity<*>).hideProgress()
                    it.data?.result?.sortByStatus()
                }
                Status.ERROR -> {
                    (activity as BaseActivity<*>).hideProgress()

                    // On error the witness label is hidden, and the will button keeps its current
                    // state.
                    binding.tvWitness.visibility = View.GONE
                }
                else -> {}
            }
        })

        // Lets the user change the skip choice through a dialog. isLawyerSkipped changes only
        // through the dialog's result, never through the switch directly.
        binding.scPeople.setOnCheckedChangeListener { _, isChecked ->
            // The dismiss listener below sets the switch to the stored choice: nothing to ask then.
            if (isChecked == isLawyerSkipped) return@setOnCheckedChangeListener
            val dialog = DialogUtils.skipLawyerDialog(requireActivity())
            // Dismissing the dialog sets the switch back to the stored choice. That change hits
            // the early return above, so the dialog does not open again.
            dialog?.setOnDismissListener {
                binding.scPeople.isChecked = isLawyerSkipped
                updateWillVisibility()
            }
            dialog?.show()
            // The dialog reports its choice through skipLawyerInt, which is observed with this
            // fragment as owner. A value of 1 turns skipping on, and any other value turns it off.
            dialog?.let { dig ->
                DialogUtils.skipLawyerInt.observe(this) {
                    isLawyerSkipped = it == 1
                    preferenceHelper.put("isLawyerSkip", isLawyerSkipped)
                    dialog.dismiss()
                    updateWillVisibility()
                }
            }
        }

        // On the inherited tab the button only refreshes the lawyer details. On the bequeathed tab
        // it opens the user's will when there is a lawyer profile and skipping is off, shows the
        // no-lawyer dialog when there is no profile, and closes the create panel when skipping is
        // on.
        binding.conViewYourMedicalWill.setOnClickListener {
            if (!binding.tlFoundation.getTabAt(0)?.isSelected!!) {
                viewModel.getLawyerDetails(headerParams)
            } else {
                if (!isLawyerSkipped) {
                    if (zenlaToResult?.lawyer?.lawyerProfileData != null) {
                        val intent =
                            Intent(
                                requireActivity(),
                                ZenlaToUserDetailsActivity::class.java
                            ).apply {
                                // ZenlaToUserDetailsActivity shows the user's own will from "result".
                                this.putExtra("result", zenlaToResult)
                                this.putExtra(
                                    AppConstants.IS_SIGNED,
                                    zenlaToResult?.isSigned ?: 0
                                )
                            }
                        // The details screen is not opened while an alert dialog is showing.
                        if (!DialogUtils.isAlertDialogBoxVisible)
                            createWillLauncher.launch(intent)
                    } else {
                        DialogUtils.openAppointmentDialogNoSlot(
                            requireActivity(),
                            getString(R.string.no_lawyer_message)
                        )
                    }
                } else {
                    updateDigitalData()
                }
            }
        }

        // The same signature and witness steps that the launcher results continue.
        binding.tvWitness.setOnClickListener {
            checkSignatureWitness()
        }

        // These buttons switch between the people and possession recyclers and close the
        // subscription dialog.
        binding.tvPeople.setOnClickListener {
            setUpRecyclerView(myPeopleList)
            DialogUtils.closeActivitySubscriptionDialog()
        }

        binding.tvPossession.setOnClickListener {
            setUPossessionRecycler(DEFAULT_INDEX, myPossessionList)
            DialogUtils.closeActivitySubscriptionDialog()
        }

        binding.btnGetMore.setOnClickListener {
            (requireActivity() as BaseActivity<*>).subscriptionDialog()
        }
        // ZenlaToClickListener receives this fragment and the value 5.
        binding.imgCreate.setOnClickListener(ZenlaToClickListener(this, 5))

        // Offline, the lists are restored from the JSON cached under "MY_INHERITANCE" and
        // "MY_INHERITED". An empty string means nothing is cached, and that list stays empty.
        if (!Connectivity.isConnected(activity)) {
            val myInheritance =
                preferenceHelper.get("MY_INHERITANCE")
            val inheritedInheritance =
                preferenceHelper.get("MY_INHERITED")

            if (myInheritance.isNotEmpty()) {
                val type = object : TypeToken<ZenlaToResponse>() {}.type
                // Gson parses with a TypeToken, so the stored JSON must match the shape of
                // ZenlaToResponse.
                val obj = Gson().fromJson<ZenlaToResponse>(myInheritance, type)
                zenlaToResult = obj.result
                if (!zenlaToResult?.list.isNullOrEmpty()) {
                    isLawyerSkipped = true
                }
                myPeopleList = ArrayList(viewModel.modifyDataToDisplay(obj).toList().map { it.second })
                myPeopleList.sortedBy { it.userId }
                myPossessionList = viewModel.getPossessionList(myPeopleList)
                setUpRecyclerView(myPeopleList)
            }

            // The inherited cache is parsed as a ZenlaToResponse too and goes through
            // modifyInheritedDataToDisplay. No recycler is set up for it here.
            if (inheritedInheritance.isNotEmpty()) {
                val type = object : TypeToken<ZenlaToResponse>() {}.type
                val obj = Gson().fromJson<ZenlaToResponse>(inheritedInheritance, type)
                inheritedPeopleList =
                    ArrayList(viewModel.modifyInheritedDataToDisplay(obj).toList().map { it.second })

                inheritedPossessionList = viewModel.getPossessionList(inheritedPeopleList)
            }

            updateWillVisibility()
        }

        // The seek bar is display-only: it is disabled, and the touch listener consumes every
        // touch.
        binding.seekBar.isEnabled = false
        binding.seekBar.setOnTouchListener { _, _ ->
            return@setOnTouchListener true
        }

        // Inflated without a parent so that updateWillCounter can measure and draw it on its own
        // as the thumb.
        thumbView = LayoutInflater.from(requireActivity()).inflate(
            R.layout.layout_seekbar_thumb,
            null,
            false
        )
        binding.seekBar.progress = 0

        // An empty preference falls back to "0", so a fresh install draws a counter before any
        // response arrives.
        val willCount: String = if (preferenceHelper.get("totalPurchaseWills").isNotEmpty()) {
            preferenceHelper.get("totalPurchaseWills")
        } else {
            "0"
        }
        val usedWillCount: String = if (preferenceHelper.get("totalPurchaseWills").isNotEmpty()) {
            preferenceHelper.get("totalPurchaseWills")
        } else {
            "4"
        }
        // Draws the counter from stored values. The friends observer redraws it once the
        // subscription arrives.
        updateWillCounter(willCount, usedWillCount)
    }

    /**
     * A non-empty string counts as signed, and the user's field doubles as the signature URL. An
     * empty user field clears isUserSigned, but empty witness fields leave their flags as they
     * were. A null response changes nothing.
     */
    private fun checkSignWitness(userData: ZenlaToResponse?) {
        if (userData != null) {
            if (userData.result?.isUserSigned?.isNotEmpty() == true) {
                isUserSigned = true
                signatureUrl = userData.result?.isUserSigned ?: ""
            } else isUserSigned = false

            if (userData.result?.firstWitness?.isNotEmpty() == true) {
                isFirstWitnessSigned = true
            }

            if (userData.result?.secondWitness?.isNotEmpty() == true) {
                isSecondWitnessSigned = true
            }
        }
    }

    /**
     * Opens the next unfinished step. If the user has not signed, MySignatureActivity opens and
     * its result comes back through userSignatureLauncher, which calls this method again. If the
     * user has signed but a witness has not, DigitalWitnessActivity opens. When all three have
     * signed, only the progress indicator is hidden.
     */
    override fun checkSignatureWitness() {
        (activity as BaseActivity<*>).hideProgress()
        when (isUserSigned) {
            false -> {
                // Both screens receive the same state extras and differ only in loadFragment,
                // which is 0 here and 1 below.
                val intent = Intent(requireActivity(), MySignatureActivity::class.java)
                intent.putExtra("userSignature", isUserSigned)
                intent.putExtra("firstWitness", isFirstWitnessSigned)
                intent.putExtra("secondWitness", isSecondWitnessSigned)
                intent.putExtra("witnessData", witnessData)
                intent.putExtra("SIGNATURE_URL", signatureUrl)
                intent.putExtra("loadFragment", 0)
                userSignatureLauncher.launch(intent)
            }
            else -> {
                if (!isFirstWitnessSigned || !isSecondWitnessSigned) {
                    val intent = Intent(requireActivity(), DigitalWitnessActivity::class.java)
                    intent.putExtra("userSignature", isUserSigned)
                    intent.putExtra("firstWitness", isFirstWitnessSigned)
                    intent.putExtra("secondWitness", isSecondWitnessSigned)
                    intent.putExtra("witnessData", witnessData)
                    intent.putExtra("SIGNATURE_URL", signatureUrl)
                    intent.putExtra("loadFragment", 1)
                    // The second witness screen saves its witness only when opened with fromType.
                    intent.putExtra("fromType", true)
                    signatureLauncher.launch(intent)
                }
            }
        }
    }

    /**
     * selectAll is passed straight to the adapter. A click opens the details of list[position],
     * and the selected tab decides isInherited and isMe.
     */
    internal fun setUPossessionRecycler(selectAll: Int?, list: List<InheritedResponse>) {
        possessionAdapter = DigitalFriendsPossessionAdapter(list.toMutableList(), selectAll) { position, _ ->
            val intent = Intent(requireActivity(), ZenlaToUserDetailsActivity::class.java)
            intent.putExtra("data", list[position])
            if (binding.tlFoundation.selectedTabPosition == DEFAULT_INDEX) intent.putExtra(
                "isInherited",
                false
            )
            else intent.putExtra("isInherited", true)
            intent.putExtra("isMe", binding.tlFoundation.selectedTabPosition == DEFAULT_INDEX)
            intent.putExtra("fromDigital", 1)
            startActivity(intent)
        }

        if (binding.tlFoundation.selectedTabPosition != DEFAULT_INDEX) {
            possessionAdapter?.inherited = true
            binding.tvDataNotFound.text =
                getString(R.string.no_inheritance_found)
        } else {
            possessionAdapter?.inherited = false
            binding.tvDataNotFound.text =
                getString(R.string.create_your_digital_will)
        }

        // The !! assumes the adapter created just above. An empty list shows the no-data view.
        if (possessionAdapter?.itemCount!! > 0) {
            binding.llNoData.visibility = View.GONE
        } else {
            hasListItems = true
            binding.llNoData.visibility = View.VISIBLE
        }

        // Recomputed from both adapters, so a people adapter that still holds rows keeps this true
        // even when the possession list is empty.
        hasListItems =
            (possessionAdapter?.itemCount ?: 0) > 0 || (adapter?.itemCount ?: 0) > 0
        // Showing possessions hides the people recycler. setUpRecyclerView does the reverse.
        binding.rvPeople.visibility = View.GONE
        binding.rvPossession.visibility = View.VISIBLE
        binding.rvPossession.layoutManager = LinearLayoutManager(requireActivity())
        binding.rvPossession.adapter = possessionAdapter
    }

    /**
     * The adapter shows the list sorted by userId; the detail screen receives the sorted row.
     */
    internal fun setUpRecyclerView(peopleList: List<PeopleResponse>) {
        // The sort returns a new list, so sorting leaves peopleList's order as it was.
        val myList = peopleList.sortedBy { it.userId }.toMutableList()

        adapter = DigitalFriendsAdapter(myList) { index, view ->
            when (view) {
                // The delete icon asks for confirmation. Every other click target opens the
                // details screen.
                R.id.fl_delete -> {
                    DialogUtils.deleteItemDialog(
                        requireActivity(),
                        R.string.delete_record,
                        R.string.are_you_sure_you_want_to_delete_will_user,
                        {
                            // Rows whose userId is 0 or less are never sent for deletion.
                            if (peopleList[index].userId > 0) {
                                viewModel.deleteZenlaToUser(
                                    headerParams,
                                    peopleList[index].userId
                                )
                            }
                        },
                        {}
                    )
                }
                else -> {
                    // The details screen receives the row from the sorted list, matching what the
                    // adapter shows.
                    val intent =
                        Intent(requireActivity(), ZenlaToUserDetailsActivity::class.java)
                    intent.putExtra("data", myList[index])
                    if (binding.tlFoundation.selectedTabPosition == DEFAULT_INDEX) intent.putExtra(
                        "isInherited",
                        false
                    )
                    else intent.putExtra("isInherited", true)
                    intent.putExtra(
                        "isMe",
                        binding.tlFoundation.selectedTabPosition == DEFAULT_INDEX
                    )
                    intent.putExtra("fromDigital", 1)
                    startActivity(intent)
                }
            }
        }

        // The adapter flag and the empty-state text follow the selected tab, not where the list
        // came from.
        if (binding.tlFoundation.selectedTabPosition != DEFAULT_INDEX) {
            adapter?.inherited = true
            binding.tvDataNotFound.text =
                getString(R.string.no_inheritance_found)
        } else {
            adapter?.inherited = false
            binding.tvDataNotFound.text =
                getString(R.string.create_your_digital_will)
        }
        // The no-data view appears only after a result has loaded and the list is empty. Before
        // any result, zenlaToResult is null and the view stays hidden.
        if (zenlaToResult != null && peopleList.isEmpty()) {
            binding.llNoData.visibility = View.VISIBLE
        } else {
            hasListItems = true
            binding.llNoData.visibility = View.GONE
        }

        binding.rvPeople.visibility = View.VISIBLE
        binding.rvPossession.visibility = View.GONE
        binding.rvPeople.layoutManager = LinearLayoutManager(requireActivity())
        binding.rvPeople.adapter = adapter
    }

    /**
     * Hides both recyclers when neither tab has people. The will button and the witness label hide
     * only when a result has loaded and its list is empty, so a null result leaves them visible.
     * The list must be non-null whenever the result is.
     */
    internal fun updateWillVisibility() {
        if (myPeopleList.isEmpty() && inheritedPeopleList.isEmpty()) {
            binding.rvPeople.visibility = View.GONE
            binding.rvPossession.visibility = View.GONE
            if (zenlaToResult != null && zenlaToResult?.list!!.isEmpty()) {
                binding.conViewYourMedicalWill.visibility = View.GONE
                binding.tvWitness.visibility = View.GONE
            } else {
                binding.conViewYourMedicalWill.visibility = View.VISIBLE
                binding.tvWitness.visibility = View.VISIBLE
            }
        } else {
            if (zenlaToResult != null && zenlaToResult?.list!!.isEmpty()) {
                binding.conViewYourMedicalWill.visibility = View.GONE
                binding.tvWitness.visibility = View.GONE
            } else {
                binding.conViewYourMedicalWill.visibility = View.VISIBLE
                binding.tvWitness.visibility = View.VISIBLE
            }
        }
    }

    override fun getLayoutId() = R.layout.fragment_digital_will

    @SuppressLint("UnsafeOptInUsageError")
    override fun onResume() {
        super.onResume()
        isLawyerSkipped = preferenceHelper.getBoolean("isLawyerSkip")
        if (Connectivity.isConnected(activity)) {
            viewModel.getZenlaToFriends(headerParams, "0")
        }

        (requireActivity() as HomeActivity).binding.ibCreatePost.setOnClickListener {
            // Both tabs refresh the lawyer details. The bequeathed tab also toggles the create
            // panel: it adds the category fragment and slides the panel open when frameLayout is
            // hidden, and otherwise plays the button animation and slides the panel down.
            if (!binding.tlFoundation.getTabAt(0)?.isSelected!!) {
                viewModel.getLawyerDetails(headerParams)
            } else {
                viewModel.getLawyerDetails(headerParams)
                if (!(requireActivity() as HomeActivity).binding.frameLayout.isShown) {
                    (requireActivity() as HomeActivity).addCreateFragment(ZenlaToCategoryFragment())
                    (requireActivity() as HomeActivity).openSlide()
                } else {
                    with (requireActivity() as HomeActivity) {
                        startAntiClockButtonAnimation()
                        slideDown()
                    }
                }
            }
        }

        viewModel.getLawyerDetails(headerParams)
    }

    /**
     * Opens or closes the create panel the same way the host button does on the bequeathed tab,
     * after requesting the lawyer details.
     */
    override fun openZenlaToCategory() {
        viewModel.getLawyerDetails(headerParams)
        if (!(activity as HomeActivity).binding.frameLayout.isShown) {
            (activity as HomeActivity).addCreateFragment(ZenlaToCategoryFragment())
            (activity as HomeActivity).openSlide()
        } else {
            with(activity as HomeActivity) {
                startAntiClockButtonAnimation()
                slideDown()
            }
        }
    }

    /**
     * Closes the create panel and refreshes the lawyer details. The will button calls this when
     * skipping is on.
     */
    override fun updateDigitalData() {
        with(activity as HomeActivity) {
            startAntiClockButtonAnimation()
            slideDown()
        }
        viewModel.getLawyerDetails(headerParams)
    }
}
