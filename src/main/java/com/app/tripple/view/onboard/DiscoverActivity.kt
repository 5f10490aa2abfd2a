/*
 * Shows the contacts held in ContactsData in one of two layouts, chosen by the "FROM" extra. With
 * 0 it is an onboarding list with search and a Next action; any other value shows tabs over a
 * ViewPager. initUI reads the extras, sorts the list, sets up the views and registers the
 * observers. A request click stores the row position and opens a confirmation dialog whose confirm
 * action calls postConnectionRequestCall. The observer on postConnectionRequest() then marks the
 * row at that stored position as requested once the status is SUCCESS.
 */
package com.app.tripple.view.onboard

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.BuildCompat
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.listeners.DiscoverClickListener
import com.app.tripple.R
import com.app.tripple.databinding.ActivityDiscoverBinding
import com.app.tripple.model.ContactModel
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.request.ProfileSendConnectionRequest
import com.app.tripple.model.response.ContactList
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.DialogUtils
import com.app.tripple.utility.profile.ContactsData
import com.app.tripple.view.activities.HomeActivity
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.onboard.adapter.ContactTrippleAdapter
import com.app.tripple.view.onboard.adapter.UserPagerAdapter
import com.app.tripple.viewmodel.ProfileViewModel
import com.google.android.material.tabs.TabLayout
import org.koin.androidx.viewmodel.ext.android.viewModel

class DiscoverActivity : BaseActivity<ActivityDiscoverBinding>(),
    ContactTrippleAdapter.ContactClickListener {
    lateinit var binding: ActivityDiscoverBinding
    /**
     * Stays -1 until onReuqestClick runs. The SUCCESS branch uses it as an index into
     * adapter.filteredList, so a click must set it before any success result arrives.
     */
    private var selectedPosition = -1
    /**
     * Read from the "FROM" extra and defaults to 0. Both the layout choice in initUI and the
     * behaviour of onBackPressed depend on it.
     */
    var from = 0
    /**
     * Read from the "fromType" extra. Only the value 1 has an effect: it preselects the second tab
     * and page.
     */
    var fromType = defaultFromType
    private val profileViewModel: ProfileViewModel by viewModel()
    private lateinit var contactList: MutableList<ContactList>
    lateinit var adapter: ContactTrippleAdapter
    /**
     * This is a property initializer, so it runs once when the activity object is constructed, not
     * when each request is sent. The token is whatever preferenceHelper held at that moment.
     */
    private val requestHeaders =
        mapOf(
            "access_token" to preferenceHelper["access_token"],
            "language" to "en"
        )
    lateinit var localContactList: List<ContactModel>
    override fun initUI(viewBinding: ViewDataBinding) {
        binding = viewBinding as ActivityDiscoverBinding
        fromType = intent.getIntExtra("fromType", defaultFromType)
        binding.layoutToolbar.imgBack.setImageResource(R.drawable.ic_arrow_back_ios)
        from = intent.getIntExtra("FROM", 0)
        contactList = ContactsData.contactList
        localContactList = ContactsData.localContactList
        // sortBy reorders the list in place by first_name. Lists of size 0 or 1 are skipped
        // because they are already in order.
        if (contactList.size > 1) {
            contactList.sortBy { it.first_name }
        }
        if (from == 0) {
            binding.layoutToolbar.imgBack.visibility = View.INVISIBLE
            binding.layoutToolbar.txtNext.visibility = View.VISIBLE
            binding.layoutSearch.visibility = View.VISIBLE
            binding.tabLayout.visibility = View.GONE
            binding.txtTrippleCount.visibility = View.VISIBLE
            binding.recyclerViewTripple.visibility = View.VISIBLE
            binding.viewPager.visibility = View.GONE
            // Show the user count
            binding.txtTrippleCount.text = if (contactList.size == 1) {
                getString(R.string.tripple_user, contactList.size.toString())
            } else {
                getString(R.string.tripple_users, contactList.size.toString())
            }
            binding.layoutNoData.imgNoData.setImageResource(R.drawable.ic_contact_book)
            binding.layoutNoData.txtNoDataFound.text = getString(R.string.no_user_found)
            binding.layoutNoData.txtSubtitle.visibility = View.GONE
            // An empty list shows the no-data layout and then leaves this screen right away. If
            // isFirstLaunch is true it hides the progress and opens the welcome screen; otherwise
            // it opens HomeActivity.
            if (contactList.isEmpty()) {
                binding.layoutNoData.layoutNoData.visibility = View.VISIBLE
                binding.recyclerViewTripple.visibility = View.GONE
                if (from == 0) {
                    // If no users are found, navigate to the welcome screen or HomeActivity
                    if (preferenceHelper.getBoolean("isFirstLaunch")) {
                        hideProgress()
                        AppUtils.openWelcomeScreen(this)
                    }else{
                        AppUtils.openHomeActivity(this, HomeActivity(), true)
                    }
                }

            } else {
                // RecyclerView Configuration
                val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
                binding.recyclerViewTripple.layoutManager = layoutManager
                binding.layoutNoData.layoutNoData.visibility = View.GONE
                binding.recyclerViewTripple.visibility = View.VISIBLE
                // The adapter is created only in this branch. In tab mode, or when the list is
                // empty, it stays uninitialized, which is why the search listener checks
                // isInitialized.
                adapter = ContactTrippleAdapter(
                    this,
                    contactList,
                    contactClickListener = this
                )
                binding.recyclerViewTripple.adapter = adapter
                if (adapter.itemCount == 0) {
                    binding.layoutNoData.layoutNoData.visibility = View.VISIBLE
                    binding.recyclerViewTripple.visibility = View.GONE
                }

            }
        } else {
            binding.layoutToolbar.imgBack.visibility = View.VISIBLE
            binding.layoutToolbar.txtNext.visibility = View.GONE
            binding.layoutSearch.visibility = View.GONE
            binding.tabLayout.visibility = View.VISIBLE
            binding.txtTrippleCount.visibility = View.GONE
            binding.recyclerViewTripple.visibility = View.GONE
            binding.viewPager.visibility = View.VISIBLE
            // Puts the contact count into the label of the first tab, using the same
            // singular/plural rule as the count text.
            if (contactList.size == 1) {
                binding.tabLayout.getTabAt(0)
                    ?.setText(getString(R.string.tripple_user, contactList.size.toString()))

            } else {
                binding.tabLayout.getTabAt(0)
                    ?.setText(getString(R.string.tripple_users, contactList.size.toString()))

            }
            setViewPager()
        }

        // Each control gets its own DiscoverClickListener with a distinct integer: 0 for back, 1
        // for Next and, further down, 2 for Cancel.
        binding.layoutToolbar.imgBack.setOnClickListener(DiscoverClickListener(this, 0));
        binding.layoutToolbar.txtNext.setOnClickListener(DiscoverClickListener(this, 1));

        // Handles each state of the connection request: LOADING shows the progress, SUCCESS and
        // ERROR hide it, and any other status or a null resource shows a generic error toast.
        profileViewModel.postConnectionRequest().observe(this) {
            it?.let { resource ->
                when (resource.status) {
                    ApiResponse.Status.LOADING -> {
                        showProgress()
                    }

                    ApiResponse.Status.SUCCESS -> {
                        hideProgress()
                        AppUtils.toastSuccess(
                            this,
                            resource.data?.message
                                ?: getString(R.string.connection_requests_sent)
                        )
                        // The stored position refers to filteredList as it was when the user
                        // clicked. Setting is_requested to 1 and notifying only that item redraws
                        // just that row.
                        adapter.filteredList[selectedPosition].is_requested = 1
                        adapter.notifyItemChanged(selectedPosition)

                    }

                    ApiResponse.Status.ERROR -> {
                        hideProgress()
                        // For codes 500, 400 and 401 the server's own message is shown. Any other
                        // code, or a null error, falls back to the internal server error string.
                        when (resource.error?.code) {
                            500, 400, 401 -> {
                                AppUtils.toastError(
                                    this,
                                    resource.error.message
                                )
                            }

                            else -> {
                                AppUtils.toastError(
                                    this,
                                    getString(R.string.internal_server_error)
                                )
                            }
                        }
                    }

                    else -> {
                        AppUtils.toastError(this, getString(R.string.something_went_wrong))
                    }
                }
            } ?: AppUtils.toastError(this, getString(R.string.something_went_wrong))
        }

        binding.editTextSearch.doAfterTextChanged {
            // Turns null or empty text into an empty query, so clearing the field filters with "".
            val query =
                if (it?.isNullOrEmpty() == true) "" else it?.toString() // Properly handle null case
            if (::adapter.isInitialized) {
                adapter.filter.filter(query) // Prevent crash
            }

        }

        binding.txtCancel.setOnClickListener(DiscoverClickListener(this, 2))
        // This runs before the tab listener below is added, so it sets the pager page directly
        // instead of relying on onTabSelected.
        if (fromType == 1) {
            binding.tabLayout.getTabAt(1)?.select()
            binding.viewPager.currentItem = 1
        }

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                // Tab index and page index match one to one, so selecting tab n shows page n.
                binding.viewPager.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

        })
    }

    // Configure ViewPager with UserPagerAdapter
    private fun setViewPager() {
        // Builds the pages from the activity's supportFragmentManager. It is called only in tab
        // mode.
        binding.viewPager.adapter = UserPagerAdapter(supportFragmentManager, this)
    }

    override fun getLayout(): Int {
        return R.layout.activity_discover
    }

    /**
     * In onboarding mode, back opens an exit dialog. Its confirm action sends the user to the
     * launcher home screen with FLAG_ACTIVITY_NEW_TASK and then finishes this activity. In every
     * other mode, back simply finishes.
     */
    override fun onBackPressed() {
        if (from == 0) {
            DialogUtils.exitDialog(this, {
                val homeIntent = Intent(Intent.ACTION_MAIN)
                homeIntent.addCategory(Intent.CATEGORY_HOME)
                homeIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(homeIntent)
                finish()
            })
        } else {
            finish()
        }
    }


    /**
     * Created enabled, and it forwards to onBackPressed so the dispatcher path and the legacy path
     * behave the same.
     */
    val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onBackPressed()
        }
    }

    @SuppressLint("UnsafeOptInUsageError")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is registered only on Android 13 and later. On older versions the
        // onBackPressed override handles back by itself.
        if (BuildCompat.isAtLeastT()) {
            onBackPressedDispatcher.addCallback(backPressedCallback)
        }
    }

    companion object {
        const val defaultFromType = 0
    }

    /**
     * Saves the position for the SUCCESS handler and builds the display name as first and last
     * name joined by a space. Confirming sends an ADD_FRIEND request, using 0 as other_user_id
     * when user_id is null; the cancel action does nothing.
     */
    override fun onReuqestClick(user: ContactList, position: Int) {
        selectedPosition = position
        val userText = user.first_name + " " + user.last_name
        DialogUtils.selectNextOfKinDialog(this, userText,
            getString(R.string.are_you_sure_you_want_to_connect, userText), user.profile_pic, {
                profileViewModel.postConnectionRequestCall(
                    requestHeaders,
                    ProfileSendConnectionRequest(
                        action_type = "ADD_FRIEND",
                        other_user_id = user.user_id ?: 0
                    )
                )
            }, {

            },
            user.first_name, user.last_name, user.is_deceased,
            user.user_id, getString(R.string.connect), getString(R.string.cancel)
        )
    }

    /**
     * Passing true hides only the list and leaves the no-data layout as it was. Passing false
     * shows the list and hides the no-data layout.
     */
    override fun showEmptyView(showEmptyView: Boolean) {
        if (showEmptyView) {
            binding.recyclerViewTripple.visibility = View.GONE
        } else {
            binding.recyclerViewTripple.visibility = View.VISIBLE
            binding.layoutNoData.layoutNoData.visibility = View.GONE
        }
    }
}
