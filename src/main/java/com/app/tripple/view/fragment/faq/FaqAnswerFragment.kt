/*
 * Shows one FAQ question and answer, which arrive as a serializable "OBJECT" argument. The answer
 * is rendered from HTML in a self-scrolling TextView. Separately, onCreate subscribes to the view
 * model's faqResponse with the activity as lifecycle owner. That subscription toggles the host
 * FragmentActivity's progress indicator and shows toasts for success, selected error codes or an
 * unexpected state. The host must be a FragmentActivity, because the back button and every
 * progress call cast to it.
 */
package com.app.tripple.view.fragment.faq

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.Toast
import androidx.core.text.HtmlCompat
import androidx.databinding.ViewDataBinding
import com.app.tripple.R
import com.app.tripple.databinding.ActivityHomeBinding
import com.app.tripple.databinding.FragmentFaqAnswerBinding
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.profile.FaqResponse
import com.app.tripple.utility.AppUtils
import com.app.tripple.view.activities.FragmentActivity
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.base.BaseFragment
import com.app.tripple.viewmodel.ProfileViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class FaqAnswerFragment : BaseFragment<FragmentFaqAnswerBinding>() {

    private val profileViewModel: ProfileViewModel by viewModel()
    /**
     * Evaluated once when the fragment is constructed, so it holds the access token stored at that
     * moment.
     */
    private val requestParams = mapOf(
        "access_token" to preferenceHelper.get("access_token"),
        "language" to "en"
    )
    lateinit var viewDataBinding: FragmentFaqAnswerBinding

    override fun getLayoutId(): Int {
        return R.layout.fragment_faq_answer
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subscribing in onCreate works before views exist, because the handlers touch only the
        // activity and context, not the binding.
        observeData()
    }

    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        viewDataBinding = binding as FragmentFaqAnswerBinding
        AppUtils.addNavigateIconForProfile(
            viewDataBinding.ivRippleLogo,
            requireActivity() as BaseActivity<ActivityHomeBinding>
        )

        viewDataBinding.ivBack.setOnClickListener {
            (requireActivity() as FragmentActivity).handleBackStack()
        }

        viewDataBinding.btnNo.setOnClickListener {

        }

        viewDataBinding.btnYes.setOnClickListener {

        }

        // With no argument, the question and answer views stay as inflated; an argument of another
        // type makes the cast throw.
        val bundle = arguments?.getSerializable("OBJECT")
        bundle?.let {
            val faqData: FaqResponse.Result = bundle as FaqResponse.Result
            viewDataBinding.tvQuestion.text = faqData.question
            viewDataBinding.tvAnswer.text = HtmlCompat.fromHtml(faqData.answer, 63)
            viewDataBinding.tvAnswer.movementMethod = ScrollingMovementMethod()
        }

    }

    fun observeData() {

        profileViewModel.faqResponse.observe(requireActivity()) { response ->

            when (response?.status) {

                ApiResponse.Status.LOADING -> {
                    (activity as FragmentActivity).showProgress()
                }

                ApiResponse.Status.SUCCESS -> {

                    (activity as FragmentActivity).hideProgress()

                    AppUtils.toastSuccess(requireContext(), response.data?.message)
                }

                ApiResponse.Status.ERROR -> {
                    (activity as FragmentActivity).hideProgress()
                    // Only 500, 400 and 401 show a toast, using the server message or the
                    // internal_server_error string; other codes just hide the progress indicator.
                    when (response.error?.code) {
                        500,
                        400,
                        401 -> {
                            AppUtils.toastError(
                                requireActivity(),
                                response.error?.message ?: getString(R.string.internal_server_error)
                            )
                        }

                    }
                }

                else -> {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.something_went_wrong),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    companion object {
        const val DEFAULT_TAB = 0
    }
}
