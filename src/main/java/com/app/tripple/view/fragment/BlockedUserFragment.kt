/*
 * Shows the user's blocked users in a searchable list and lets them unblock each one after a
 * confirmation dialog. Setup requests the blocked users from ProfileViewModel and renders the
 * blocked-user LiveData, switching the empty-state layout on or off. Unblocking sends an UNBLOCK
 * action, then drops that user from the adapter's list and records the id in unblockedIds, so
 * searches that rebuild from the last response leave them out. onViewsInitialized must run before
 * any search or dialog callback, because those use viewDataBinding and the adapter it attaches.
 */
package com.app.tripple.view.fragment

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.R
import com.app.tripple.adapter.BlockedUserAdapter
import com.app.tripple.databinding.ActivityHomeBinding
import com.app.tripple.databinding.FragmentBlockedUsersBinding
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.request.OtherUserProfileRequest
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.DialogUtils
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.base.BaseFragment
import com.app.tripple.viewmodel.ProfileViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class BlockedUserFragment : BaseFragment<FragmentBlockedUsersBinding>() {

    companion object {
        const val INITIAL_VALUE = 0
    }

    lateinit var viewDataBinding: FragmentBlockedUsersBinding
    /**
     * Built once, when the fragment object is constructed, so the token is read then, and every
     * request from this screen sends the same map.
     */
    val authParams = mapOf("access_token" to preferenceHelper.get("access_token"),
            "language" to "en")

    private val adapter by lazy {
        BlockedUserAdapter(
                unblockUser = { position ->
                    showUnblockDialog(position)
                },
        )
    }

    private val profileViewModel: ProfileViewModel by viewModel()

    /**
     * Ids unblocked while this fragment lives. The fetched response is not changed on unblock, so
     * without this set a search would bring those users back.
     */
    private val unblockedIds = mutableSetOf<Int>()

    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        this.viewDataBinding = (binding as FragmentBlockedUsersBinding)

        AppUtils.addNavigateIconForProfile(viewDataBinding.ivRipple, requireActivity() as BaseActivity<ActivityHomeBinding>)

        viewDataBinding.layoutNoData.txtNoDataFound.text = getString(R.string.no_blocked_user)


        //set adapter
        viewDataBinding.rvRecipients.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        viewDataBinding.rvRecipients.adapter = adapter

        viewDataBinding.editTextSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The full list is the last fetched response, without users unblocked since then:
                // an empty query restores it and any other query narrows it.
                val text = s!!.isEmpty()
                val list = profileViewModel.getBlockUserLiveData().value?.data?.result?.blocked_users
                // For example, if the response holds ids 3, 5 and 7 and 5 was unblocked, allUsers
                // becomes 3 and 7 before any filtering.
                adapter.allUsers = list?.filterNot { user -> user?.blockedUserId in unblockedIds }.orEmpty()
                if (text) {
                    adapter.submitList(adapter.allUsers)
                } else adapter.filter.filter(s)
            }
        })

        // The request starts before the observer is attached; LiveData still hands the latest
        // value to the observer once the owner is active.
        profileViewModel.getBlockedUsers(authParams, 1, 20)
        profileViewModel.getBlockUserLiveData().observe(this) {
            when (it?.status) {
                ApiResponse.Status.LOADING -> {
                    (requireActivity() as BaseActivity<*>).showProgress()
                }
                ApiResponse.Status.SUCCESS -> {
                    (requireActivity() as BaseActivity<*>).hideProgress()
                    it?.data?.result?.let { result ->
                        val blockedUser = result.blocked_users
                        adapter.submitList(blockedUser)
                    }

                    // The empty state follows the fetched response, not the adapter's current
                    // list.
                    if (it?.data?.result?.blocked_users.isNullOrEmpty()) {
                        viewDataBinding.layoutNoData.layoutNoData.visibility = View.VISIBLE
                    } else {
                        viewDataBinding.layoutNoData.layoutNoData.visibility = View.GONE
                    }


                }
                ApiResponse.Status.ERROR -> {
                    (requireActivity() as BaseActivity<*>).hideProgress()

                }
                else -> {
                }
            }
       }

        binding.ivCross.setOnClickListener {
            activity?.onBackPressed()
        }

    }

    /**
     * The position indexes adapter.currentList as it is when the row is tapped, and the user is
     * captured here. The confirm action then uses that user's id even if the list changes while
     * the dialog is open.
     */
    private fun showUnblockDialog(position: Int) {
        val blockedUser = adapter.currentList[position]
        val name = "${blockedUser?.first_name} ${blockedUser?.last_name}"
        DialogUtils.otherUserActionDialog(
                context,
                name,
                name,
                getString(R.string.unblock_user_message, name),
                getString(R.string.unblock_user),
                blockedUser?.profile_pic,
                action = { unblockUsers(position, blockedUser!!.blockedUserId) },
                actionCancel = {}
        )
    }

    private fun unblockUsers(position: Int, blockedId: Int) {
        val data = OtherUserProfileRequest(blockedId, "UNBLOCK")
        profileViewModel.otherProfileAction(authParams, data)
        // Clearing earlier observers first stops repeated unblocks from stacking observers, each
        // of which would redo the removal on every later emission.
        profileViewModel.otherUserAction.removeObservers(this)
        profileViewModel.otherUserAction.observe(this) {
            when (it?.status) {
                ApiResponse.Status.LOADING -> {
                    (requireActivity() as BaseActivity<*>).showProgress()

                }
                ApiResponse.Status.SUCCESS -> {
                    (requireActivity() as BaseActivity<*>).hideProgress()
                    val list = adapter.currentList.toMutableList()
                    unblockedIds.add(blockedId)
                    // Matching by id rather than by position removes the right row even if a
                    // search has changed the list since the dialog opened.
                    list.removeAll { user -> user?.blockedUserId == blockedId }
                    adapter.submitList(list)
                    // This only shows the empty state; rows come back only through a new fetch or
                    // a search, which hides nothing here.
                    if (list.isNullOrEmpty()) {
                        viewDataBinding.layoutNoData.layoutNoData.visibility = View.VISIBLE
                    }

                }
                ApiResponse.Status.ERROR -> {
                    (requireActivity() as BaseActivity<*>).hideProgress()

                }
                else -> {
                }
            }
        }
    }


    override fun getLayoutId() = R.layout.fragment_blocked_users
}
