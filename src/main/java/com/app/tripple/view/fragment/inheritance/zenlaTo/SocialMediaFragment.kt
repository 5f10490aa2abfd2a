/*
 * Builds and checks the social-media will form, and reacts to create and delete results from the
 * ZenlaToViewModel it shares with the activity. onViewsInitialized reads the arguments, prefills
 * the fields when willData is present, wires listeners and observers, and then sets the first
 * button state. Each text change reruns validateInput and passes the answer to updateSubmitState.
 * Delete results reach handleDeleteWill through SocialMediaDeleteWillObserver, and create errors
 * reach onError through SocialMediaCreateWillObserver.
 */
package com.app.tripple.view.fragment.inheritance.zenlaTo

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.ViewDataBinding
import app.zenlato.listeners.SocialMediaCheckListener
import com.app.tripple.R
import com.app.tripple.databinding.FragmentAddSocialMediaBinding
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.GenericResponse
import com.app.tripple.model.response.coe.NonMembersData
import com.app.tripple.model.response.profile.FriendsResult
import com.app.tripple.utility.AppUtils
import com.app.tripple.view.activities.CreateZenlaToActivity
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.base.BaseFragment
import com.app.tripple.viewmodel.ZenlaToViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Digital-will form of a social media account: name, email, username, what happens to the account
 * (keep active 1, deactivate 2, memorialize 3) and instructions. "id" is the will (or, for a new
 * one, the subcategory), "subcategory_id" the subcategory, "data" the will being edited.
 */
class SocialMediaFragment : BaseFragment<FragmentAddSocialMediaBinding>() {

    lateinit var binding: FragmentAddSocialMediaBinding
    internal val zenlaToViewModel: ZenlaToViewModel by sharedViewModel()
    /**
     * Built once when the fragment object is created, so this map does not pick up a token saved
     * to preferences after that.
     */
    internal val authParams = mapOf(
        "access_token" to preferenceHelper.get("access_token"),
        "language" to "en"
    )
    /**
     * Holds -1 only until onViewsInitialized runs. A missing "id", "subcategory_id" or "cat_id"
     * argument then gives 0, because Bundle.getInt defaults to 0.
     */
    internal var willId = -1
    internal var willCategory = -1
    internal var catId = -1
    /**
     * 0 means no account option is picked, and validateInput keeps the form invalid while it stays
     * 0.
     */
    internal var selectedType = 0
    internal var willData: HashMap<String, Any>? = null
    internal var selectedFriends: MutableList<FriendsResult> = mutableListOf()
    internal var nonMembers: ArrayList<NonMembersData>? = ArrayList()

    override fun getLayoutId() = R.layout.fragment_add_social_media

    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        this.binding = binding as FragmentAddSocialMediaBinding
        willId = requireArguments().getInt("id")
        willCategory = requireArguments().getInt("subcategory_id")
        catId = requireArguments().getInt("cat_id")
        binding.tvLogService.text = requireArguments().getString("name") ?: ""
        requireArguments().getParcelableArrayList<FriendsResult>("recipients")?.let { selectedFriends.addAll(it) }
        requireArguments().getParcelableArrayList<NonMembersData>("nonMembers")?.let { nonMembers?.addAll(it) }

        // The "data" argument must be a HashMap or absent; any other Serializable fails this cast
        // with ClassCastException.
        @Suppress("UNCHECKED_CAST")
        willData = requireArguments().getSerializable("data") as HashMap<String, Any>?
        willData?.let {
            binding.etName.setText(it["name"]?.toString())
            binding.etEmail.setText(it["email"]?.toString())
            binding.etUsername.setText(it["username"]?.toString())
            binding.etDescription.setText(it["details"]?.toString())
            // The option may arrive as a number or as text. For example, 2.0 becomes 2 and checks
            // rbDeactivate, "3" checks rbMemorialize, and anything else, such as 4 or "x", checks
            // none of them.
            when ((it["option"] as? Number)?.toInt() ?: it["option"]?.toString()?.toIntOrNull()) {
                1 -> binding.rbKeepActive.isChecked = true
                2 -> binding.rbDeactivate.isChecked = true
                3 -> binding.rbMemorialize.isChecked = true
            }
            // The delete action appears only when an existing will was passed in.
            binding.txtDelete.visibility = View.VISIBLE
        }

        binding.rbAgree.setOnCheckedChangeListener(SocialMediaCheckListener(this, 0))
        binding.rbKeepActive.setOnCheckedChangeListener(SocialMediaCheckListener(this, 1))
        binding.rbDeactivate.setOnCheckedChangeListener(SocialMediaCheckListener(this, 2))
        binding.rbMemorialize.setOnCheckedChangeListener(SocialMediaCheckListener(this, 3))
        // Each edit to name, email or username rechecks the whole form, not just the field that
        // changed.
        binding.etName.doAfterTextChanged { updateSubmitState(validateInput()) }
        binding.etEmail.doAfterTextChanged { updateSubmitState(validateInput()) }
        binding.etUsername.doAfterTextChanged { updateSubmitState(validateInput()) }
        binding.ivHeader.setOnClickListener(SocialMediaClickListener(this, 0))
        binding.ivCross.setOnClickListener(SocialMediaClickListener(this, 1))
        binding.txtDelete.setOnClickListener(SocialMediaClickListener(this, 2))
        binding.tvPostBtn.setOnClickListener(SocialMediaClickListener(this, 3))

        // LiveData hands its current value to every new observer, so with the activity-shared view
        // model an earlier result can reach these observers again after the view is rebuilt.
        zenlaToViewModel.getCreateWillLiveData().observe(viewLifecycleOwner, SocialMediaCreateWillObserver(this))
        zenlaToViewModel.getDeleteWillLiveData().observe(viewLifecycleOwner, SocialMediaDeleteWillObserver(this))
        // Runs after the prefill, so an edited will starts from its loaded values.
        updateSubmitState(validateInput())
    }

    /**
     * All five conditions must hold. Whitespace-only text counts as empty, so a username of "  "
     * keeps the form invalid even when the other fields are filled and rbAgree is checked.
     */
    internal fun validateInput(): Boolean =
        binding.etName.text.isNullOrBlank().not() && binding.etEmail.text.isNullOrBlank().not() &&
                binding.etUsername.text.isNullOrBlank().not() && selectedType != 0 && binding.rbAgree.isChecked

    internal fun updateSubmitState(isEnable: Boolean) {
        binding.tvPostBtn.background = ContextCompat.getDrawable(
            requireActivity(),
            if (isEnable) R.drawable.button_rounded_corner_active else R.drawable.button_rounded_corner_inactive
        )
        binding.tvPostBtn.isClickable = isEnable
        binding.tvPostBtn.isEnabled = isEnable
    }

    internal fun handleDeleteWill(response: ApiResponse<GenericResponse>) {
        when (response.status) {
            ApiResponse.Status.LOADING -> (activity as BaseActivity<*>).showProgress()
            ApiResponse.Status.SUCCESS -> {
                (activity as BaseActivity<*>).hideProgress()
                AppUtils.toastSuccess(requireActivity(), response.data?.message)
                // Both friend lists, "0" and "1", are reloaded before the screen closes.
                zenlaToViewModel.getZenlaToFriends(authParams, "0")
                zenlaToViewModel.getZenlaToFriends(authParams, "1")
                // The result is set before branching, so the caller receives willCreated=true
                // whether the activity finishes or goes back.
                requireActivity().setResult(Activity.RESULT_OK, Intent().putExtra("willCreated", true))
                if (activity is CreateZenlaToActivity) {
                    preferenceHelper.put("FROM", true)
                    requireActivity().finish()
                } else {
                    requireActivity().onBackPressed()
                }
            }
            // ERROR is expected to carry a non-null error; a null one throws here.
            ApiResponse.Status.ERROR -> onError(response.error!!)
            else -> {
                (activity as BaseActivity<*>).hideProgress()
                AppUtils.toastError(requireActivity(), getString(R.string.something_went_wrong))
            }
        }
    }

    internal fun onError(e: ApiResponse.ApiError) {
        (activity as BaseActivity<*>).hideProgress()
        AppUtils.toastError(requireActivity(), e.message)
    }
}
