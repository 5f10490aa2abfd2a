/*
 * Collects a title and question text, sends them as a new ticket through FentaLioViewModel, and
 * reacts to the request's progress. Both text listeners restyle the submit view from the same
 * two-field check. The submit click repeats that check before calling createTicket. The
 * createTicketLiveData observer drives the host's progress indicator and shows server messages. On
 * a confirmed success it sets an OK result flagged isTicketCreated before going back.
 */
package com.app.tripple.view.fragment.fentaLio

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.ViewDataBinding
import com.app.tripple.R
import com.app.tripple.databinding.ActivityHomeBinding
import com.app.tripple.databinding.FragmentAddAdminQuestionBinding
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.request.AskQuestionRequest
import com.app.tripple.utility.AppUtils
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.base.BaseFragment
import com.app.tripple.viewmodel.FentaLioViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Added New Admin Ticket and call webservice
 */
class AddAdminQuestionFragment : BaseFragment<FragmentAddAdminQuestionBinding>() {
    /**
     * Resolved through Koin; its createTicketLiveData is what the observer below watches after
     * createTicket is called.
     */
    internal val viewModel: FentaLioViewModel by viewModel()
    /**
     * The token is read once, when this fragment instance is constructed, not at each submit, so
     * every request this instance sends carries that same value.
     */
    internal val requestParams =
        mapOf("access_token" to preferenceHelper.get("access_token"),
            "language" to "en")
    lateinit var viewDataBinding: FragmentAddAdminQuestionBinding


    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        viewDataBinding = binding as FragmentAddAdminQuestionBinding
        AppUtils.addNavigateIconForProfile(
            viewDataBinding.ivRippleLogo,
            requireActivity() as BaseActivity<ActivityHomeBinding>
        )
        // Each listener checks both fields, so the submit view's style follows the pair whichever
        // field was edited; for example, a title "Hi" with an empty question keeps it inactive.
        viewDataBinding.etAdminQuestionTitle.doAfterTextChanged {
            if (viewDataBinding.etAdminQuestionTitle.text.isNullOrEmpty().not() &&
                viewDataBinding.etTextQuestion.text.isNullOrEmpty().not()
            ) AppUtils.btnTextViewActiveStyle(requireContext(), viewDataBinding.tvSubmit)
            else AppUtils.btnTextViewInactiveStyle(requireContext(), viewDataBinding.tvSubmit)
        }

        viewDataBinding.etTextQuestion.doAfterTextChanged {
            if (viewDataBinding.etAdminQuestionTitle.text.isNullOrEmpty().not() &&
                viewDataBinding.etTextQuestion.text.isNullOrEmpty().not()
            ) AppUtils.btnTextViewActiveStyle(requireContext(), viewDataBinding.tvSubmit)
            else AppUtils.btnTextViewInactiveStyle(requireContext(), viewDataBinding.tvSubmit)
        }
        viewDataBinding.ivBack.setOnClickListener {
            requireActivity().onBackPressed()
        }
        // The check is repeated here so no ticket request is made while either field is empty,
        // whatever style the view currently has.
        viewDataBinding.tvSubmit.setOnClickListener {
            if (viewDataBinding.etAdminQuestionTitle.text.isNullOrEmpty().not() &&
                viewDataBinding.etTextQuestion.text.isNullOrEmpty().not()
            ) {
                // Each submit gets a fresh mutable HashMap copied from the read-only
                // requestParams.
                viewModel.createTicket(
                    HashMap(requestParams),
                    AskQuestionRequest(
                        viewDataBinding.etAdminQuestionTitle.text.toString(),
                        viewDataBinding.etTextQuestion.text.toString()
                    )
                )
            }
        }
        // Bound to viewLifecycleOwner, so updates arrive only while this fragment's view exists.
        viewModel.createTicketLiveData.observe(viewLifecycleOwner) {
            when (it?.status) {
                ApiResponse.Status.LOADING -> {
                    (activity as com.app.tripple.view.activities.FragmentActivity).showProgress()
                }
                ApiResponse.Status.SUCCESS -> {
                    (activity as com.app.tripple.view.activities.FragmentActivity).hideProgress()
                    AppUtils.toastSuccess(requireContext(), it?.data?.message)
                    // A success response whose status is not true leaves the user on this screen
                    // after the toast.
                    if(it?.data?.status == true){
                        val resultIntent = Intent()
                        resultIntent.putExtra("isTicketCreated", true)
                        // The result is set before going back so the launching side can read
                        // isTicketCreated=true together with RESULT_OK.
                        requireActivity().setResult(Activity.RESULT_OK, resultIntent)
                        requireActivity().onBackPressed()
                    }
                }
                ApiResponse.Status.ERROR -> {
                    (activity as com.app.tripple.view.activities.FragmentActivity).hideProgress()
                    // For 400, 401 and 500 the server's error message is shown, falling back to
                    // internal_server_error when that message is null; any other code shows only
                    // the fallback text.
                    when (it?.error?.code) {
                        400 -> { // bad request
                            var message: String=
                                it?.error!!.message ?: getString(R.string.internal_server_error)
                            AppUtils.toastError(requireActivity(), message)
                        }
                        401 -> {
                            var message: String=
                                it?.error!!.message ?: getString(R.string.internal_server_error)
                            AppUtils.toastError(requireActivity(), message)
                        }
                        500 -> {
                            var message: String=
                                it?.error!!.message ?: getString(R.string.internal_server_error)
                            AppUtils.toastError(requireActivity(), message)
                        }
                        else -> {
                            AppUtils.toastError(
                                requireContext(),
                                getString(R.string.internal_server_error)
                            )
                        }
                    }
                }
                else -> {}
            }
        }

    }

    override fun getLayoutId(): Int = R.layout.fragment_add_admin_question
}
