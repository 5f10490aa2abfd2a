package com.app.tripple.view.fragment

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.databinding.ViewDataBinding
import com.app.tripple.R
import com.app.tripple.databinding.FragmentChangePasswordBinding
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.request.ChangePasswordRequest
import com.app.tripple.utility.AppUtils
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.base.BaseFragment
import com.app.tripple.viewmodel.ProfileViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Change password (Settings and Profile): the current password and a new one typed twice. The
 * rule hints follow the new password; the request goes out only when the new password meets
 * every rule and both copies match.
 */
class ChangePasswordFragment : BaseFragment<FragmentChangePasswordBinding>() {

    lateinit var binding: FragmentChangePasswordBinding

    private val profileViewModel: ProfileViewModel by viewModel()

    private val requestParams: Map<String, String>
        get() = mapOf("access_token" to preferenceHelper.get("access_token"), "language" to "en")

    override fun getLayoutId(): Int = R.layout.fragment_change_password

    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        this.binding = binding as FragmentChangePasswordBinding

        AppUtils.handlePasswordVisibility(this.binding.etOldPassword)
        AppUtils.handlePasswordVisibility(this.binding.etNewPassword)
        AppUtils.handlePasswordVisibility(this.binding.etConfirmPassword)

        this.binding.etNewPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val text = s.toString()
                AppUtils.indicateValidation(
                    requireContext(), AppUtils.isRequiredStringLengthFound(text, 8), this@ChangePasswordFragment.binding.tvCharacterHint
                )
                AppUtils.indicateValidation(
                    requireContext(), AppUtils.isSpecialCharacterFound(text), this@ChangePasswordFragment.binding.tvSpecialCharacterHint
                )
                AppUtils.indicateValidation(
                    requireContext(), AppUtils.isCapitalLetterFound(text), this@ChangePasswordFragment.binding.tvCapitalLetterHint
                )
                AppUtils.indicateValidation(
                    requireContext(), AppUtils.isSmallLetterFound(text), this@ChangePasswordFragment.binding.tvSmallLetterHint
                )
                AppUtils.indicateValidation(
                    requireContext(), AppUtils.isNumberFound(text), this@ChangePasswordFragment.binding.tvNumberHint
                )
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        this.binding.ivBack.setOnClickListener { requireActivity().onBackPressed() }
        this.binding.tvSave.setOnClickListener { changePassword() }

        profileViewModel.changePasswordResponse.observe(viewLifecycleOwner) {
            when (it?.status) {
                ApiResponse.Status.LOADING -> (activity as? BaseActivity<*>)?.showProgress()
                ApiResponse.Status.SUCCESS -> {
                    (activity as? BaseActivity<*>)?.hideProgress()
                    AppUtils.toastSuccess(requireContext(), it.data?.message)
                    requireActivity().onBackPressed()
                }
                ApiResponse.Status.ERROR -> {
                    (activity as? BaseActivity<*>)?.hideProgress()
                    AppUtils.toastError(
                        requireContext(), it.error?.message ?: getString(R.string.internal_server_error)
                    )
                }
                else -> AppUtils.toastError(requireContext(), getString(R.string.something_went_wrong))
            }
        }
    }

    private fun changePassword() {
        val oldPassword = binding.etOldPassword.text.toString().trim()
        val newPassword = binding.etNewPassword.text.toString().trim()
        val confirmPassword = binding.etConfirmPassword.text.toString().trim()
        when {
            oldPassword.isEmpty() -> AppUtils.toastError(requireContext(), getString(R.string.enter_current_password))
            !AppUtils.isValidPassword(newPassword) -> AppUtils.toastError(requireContext(), getString(R.string.invalid_password))
            newPassword != confirmPassword -> AppUtils.toastError(
                requireContext(), "New Password and Confirm New Password should be same"
            )
            else -> profileViewModel.changePassword(requestParams, ChangePasswordRequest(oldPassword, newPassword))
        }
    }
}
