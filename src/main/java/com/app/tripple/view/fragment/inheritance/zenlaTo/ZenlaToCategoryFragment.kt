/*
 * Shows the entitlement categories as fixed tiles plus a searchable list of sub-categories loaded
 * through the shared view model. Each choice, whether a tile, a list row or a type "83"
 * notification from the host HomeActivity, starts CreateZenlaToActivity with the same set of
 * extras through one result launcher. The full loaded list is kept in subCategory, and the search
 * box filters from it into the adapter. onViewsInitialized must run first, because it stores the
 * binding and reads the notification before the load result arrives. A RESULT_OK from the created
 * screen closes the host activity.
 */
package com.app.tripple.view.fragment.inheritance.zenlaTo

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.SearchView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.tripple.R
import com.app.tripple.adapter.inheritance.ZenlaToCatAdapter
import com.app.tripple.databinding.FragmentZenlaToCategoryBinding
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.inheritance.zenlaTo.ZenlaToCategory
import com.app.tripple.model.response.notification.Notification
import com.app.tripple.utility.AppUtils
import com.app.tripple.view.activities.CreateZenlaToActivity
import com.app.tripple.view.activities.HomeActivity
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.base.BaseFragment
import com.app.tripple.viewmodel.ZenlaToViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ZenlaToCategoryFragment : BaseFragment<FragmentZenlaToCategoryBinding>() {
    lateinit var binding: FragmentZenlaToCategoryBinding
    /**
     * Koin's sharedViewModel scopes the view model to the host activity, so other fragments of
     * that activity see the same sub-category LiveData.
     */
    internal val viewModel: ZenlaToViewModel by sharedViewModel<ZenlaToViewModel>()
    private var subCatAdapter: ZenlaToCatAdapter? = null
    /**
     * The access token is read from preferences once, when the fragment instance is constructed,
     * and is not read again for later requests.
     */
    private val queryParams = mapOf(
        "access_token" to preferenceHelper["access_token"],
        "language" to "en"
    )

    private var notification: Notification? = null
    /**
     * Holds the full deduplicated list from the last successful load; search always filters this
     * list, not what the adapter currently shows.
     */
    private val subCategory: ArrayList<ZenlaToCategory> = ArrayList()

    /**
     * Registered as a field initializer so registration happens before the fragment reaches
     * STARTED, which the Activity Result API requires.
     */
    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    private val activityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ActivityResultRouter(this@ZenlaToCategoryFragment)
    )

    override fun getLayoutId(): Int {
        return R.layout.fragment_digital_will_category
    }

    private fun onError(e: ApiResponse.ApiError?) {

        (activity as BaseActivity<*>).hideProgress()
        // A null error falls into the 400 branch, so its toast shows the generic
        // internal_server_error text; for 400, 401 and 500 the server message is preferred when
        // present, and any other code always shows the generic text.
        when (e?.code ?: 400) {
            400 -> {
                AppUtils.toastError(
                    requireActivity(),
                    e?.message ?: getString(R.string.internal_server_error)
                )
            }

            401 -> {
                AppUtils.toastError(
                    requireActivity(),
                    e?.message ?: getString(R.string.internal_server_error)
                )
            }

            500 -> {
                AppUtils.toastError(
                    requireActivity(),
                    e?.message ?: getString(R.string.internal_server_error)
                )
            }

            else -> {
                AppUtils.toastError(requireActivity(), getString(R.string.internal_server_error))
            }
        }
    }

    private fun setUpSubCatAdapter(subCategory: MutableList<ZenlaToCategory>) {
        // Sorts the passed list in place, and that same list instance becomes the adapter's data.
        if (subCategory.size > 1) {
            subCategory.sortBy { it.name }
        }
        // A notification of type "83" opens the referenced sub-category directly
        if (notification?.type == "83"){
            try {
                val intent = Intent(requireActivity(), CreateZenlaToActivity::class.java)
                intent.putExtra("name", notification?.payload_data?.zenlaToCategory?.subcategory_name)
                // A sub-category name containing "Possessions" forces id 20, while subcategory_id
                // still carries the payload id; for example, payload id 35 named "Possessions"
                // gives id 20 and subcategory_id 35.
                intent.putExtra(
                    "id",
                    if (notification?.payload_data?.zenlaToCategory?.subcategory_name?.contains(
                            "Possessions"
                        ) == true
                    ) 20
                    else notification?.payload_data?.zenlaToCategory?.id
                )
                intent.putExtra("subcategory_id", notification?.payload_data?.zenlaToCategory?.id)
                intent.putExtra("cat_id", notification?.payload_data?.zenlaToCategory?.category_id)
                intent.putParcelableArrayListExtra("recipients", null)
                activityLauncher.launch(intent)
                // The reset only happens when the host is HomeActivity; otherwise the notification
                // keeps type "83" and opens again on the next load.
                if (activity is HomeActivity){
                    notification?.type = "-1"
                    (activity as HomeActivity).setNotificationDataEmpty()
                }
            }catch (ex: Exception){
                AppUtils.toastError(requireActivity(), "UI not available")
            }
        }

        // The row click reads the clicked position from the list handed to this method and applies
        // the same Possessions rule as the notification path.
        subCatAdapter = ZenlaToCatAdapter(subCategory){ position ->
            try {
                val intent = Intent(requireActivity(), CreateZenlaToActivity::class.java)
                intent.putExtra("name", subCategory[position].name)
                intent.putExtra("id", if (subCategory[position].name.contains("Possessions")) 20 else subCategory[position].id)
                intent.putExtra("subcategory_id", subCategory[position].id)
                intent.putExtra("cat_id", subCategory[position].categoryId)
                intent.putParcelableArrayListExtra("recipients", null)
                activityLauncher.launch(intent)
            }catch (ex: Exception){
                AppUtils.toastError(requireActivity(), "UI not available")
            }
        }
        // The layout manager and adapter are replaced on every successful load.
        binding.rvSubCategories.layoutManager = LinearLayoutManager(requireActivity())
        binding.rvSubCategories.adapter = subCatAdapter

    }

    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        this.binding = binding as FragmentZenlaToCategoryBinding
        // Read before the sub-category request is issued, so the load result can act on it in
        // setUpSubCatAdapter.
        notification = (activity as HomeActivity).notificationData

        this.binding.flDigital.setOnClickListener(ZenlaToCategoryClickListener(this@ZenlaToCategoryFragment))
        this.binding.flMoney.setOnClickListener(ZenlaToCategoryClickListener(this@ZenlaToCategoryFragment))
        this.binding.flRealEstate.setOnClickListener(ZenlaToCategoryClickListener(this@ZenlaToCategoryFragment))
        this.binding.flPossessions.setOnClickListener(ZenlaToCategoryClickListener(this@ZenlaToCategoryFragment))
        this.binding.flCare.setOnClickListener(ZenlaToCategoryClickListener(this@ZenlaToCategoryFragment))
        this.binding.flFutureMessages.setOnClickListener(app.zenlato.listeners.ZenlaToCategoryClickListener(this@ZenlaToCategoryFragment, 7))

        this.binding.editTextSearch.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return true
            }
            override fun onQueryTextChange(newText: String?): Boolean {
                subCatAdapter?.let { adapter ->
                    val filteredList = if (newText.toString().isEmpty()) {
                        subCategory
                    } else {
                        subCategory.filter { item ->
                            item.name.lowercase().contains(newText.toString().lowercase())
                        } as MutableList<ZenlaToCategory>
                    }
                    adapter.updateData(filteredList)
                }

                return true
            }
        })

        // Observed with the fragment as lifecycle owner, so updates stop once the fragment is
        // destroyed.
        viewModel.getSubCatLiveData().observe(this@ZenlaToCategoryFragment) {
            when (it.status) {
                // LOADING leaves the progress indicator untouched; every other status hides it.
                ApiResponse.Status.LOADING -> {}
                ApiResponse.Status.SUCCESS -> {
                    (activity as BaseActivity<*>).hideProgress()
                    subCategory.clear()
                    // distinctBy keeps the first item for each displayName, and the result is then
                    // sorted by displayName; the adapter receives a separate copy, which
                    // setUpSubCatAdapter sorts by name instead.
                    subCategory.addAll(it.data!!.result.subCategory.distinctBy { it.displayName })
                    if (subCategory.size > 1) subCategory.sortBy { it.displayName }
                    setUpSubCatAdapter(
                        it.data!!.result.subCategory.distinctBy { it.displayName }.toMutableList()
                    )

                }
                ApiResponse.Status.ERROR -> onError(it.error)
                else -> {
                    (activity as BaseActivity<*>).hideProgress()
                    AppUtils.toastError(
                        requireActivity(),
                        getString(R.string.internal_server_error)
                    )
                }
            }
        }

        // Issued after the observer is attached; the result arrives through getSubCatLiveData.
        viewModel.getSubCategories(queryParams, 0)

        this.binding.ivCross.setOnClickListener(app.zenlato.listeners.ZenlaToCategoryClickListener(this@ZenlaToCategoryFragment, 0))
        this.binding.ivHeader.setOnClickListener(ZenlaToCategoryClickListener(this@ZenlaToCategoryFragment))
    }

    /**
     * i is the category number; when the label contains "Possessions", id and subcategory_id both
     * become 20 while cat_id stays i, so openCreateWill(4, "Possessions") sends id 20,
     * subcategory_id 20 and cat_id 4, and openCreateWill(2, "Money") sends 2 for all three.
     */
    fun openCreateWill(i: Int, string: String) {
        val intent: Intent = Intent(requireActivity(), CreateZenlaToActivity::class.java)
        intent.putExtra("name", string)
        // Possessions always opens with id 20
        intent.putExtra("id", if(string.contains("Possessions")) 20 else i)
        intent.putExtra("subcategory_id", if(!string.contains("Possessions")) i else 20)
        intent.putExtra("cat_id", i)
        intent.putParcelableArrayListExtra("recipients", null)
        activityLauncher.launch(intent)
    }

    /**
     * Maps a clicked view id to a fixed category number and label; iv_header and fl_care both open
     * category 6, iv_cross finishes the host activity, and unmatched ids do nothing.
     */
    class ZenlaToCategoryClickListener(private val fragment: ZenlaToCategoryFragment) : View.OnClickListener {
        override fun onClick(v: View?) {
            when (v?.id) {
                R.id.iv_cross -> {
                    fragment.requireActivity().finish()
                }
                R.id.iv_header -> {
                    fragment.openCreateWill(6, fragment.getString(R.string.care))
                }
                R.id.fl_care -> {
                    fragment.openCreateWill(6, fragment.getString(R.string.care))
                }
                R.id.fl_digital -> {
                    fragment.openCreateWill(1, fragment.getString(R.string.digital_accounts))
                }
                R.id.fl_future_messages -> {
                    fragment.openCreateWill(7, fragment.getString(R.string.future_messages))
                }
                R.id.fl_money -> {
                    fragment.openCreateWill(2, fragment.getString(R.string.money))
                }
                R.id.fl_possessions -> {
                    fragment.openCreateWill(4, fragment.getString(R.string.possessions))
                }
                R.id.fl_real_estate -> {
                    fragment.openCreateWill(3, fragment.getString(R.string.real_estate))
                }
            }
        }
    }

    /**
     * Shared by every launch from this fragment, so each path ends with the same result handling.
     */
    class ActivityResultRouter(private val fragment: ZenlaToCategoryFragment) :
        ActivityResultCallback<ActivityResult> {
        override fun onActivityResult(result: ActivityResult) {
            // Only RESULT_OK is handled: the returned extras are copied onto the host activity's
            // intent, the host reports RESULT_OK and finishes; any other result code leaves the
            // fragment open on this screen.
            when (result.resultCode) {
                Activity.RESULT_OK -> {
                    result.data?.let { fragment.requireActivity().intent.putExtras(it) }
                    fragment.requireActivity().setResult(Activity.RESULT_OK)
                    fragment.requireActivity().finish()
                }
            }
        }
    }
}
