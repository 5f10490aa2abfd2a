/*
 * Shows the FAQ question list fetched through ProfileViewModel, filters it as the user types and
 * opens a detail screen when a question is tapped. onCreate sends the request and registers the
 * observer before any view exists. On success the observer builds a FaqQuestionAdapter and
 * attaches it to rvFaq, so it expects onViewsInitialized to have already set viewDataBinding. The
 * search watcher forwards each text change to the adapter's filter. Tapping a question starts
 * FragmentActivity with the chosen result.
 */
package com.app.tripple.view.fragment.faq

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.app.tripple.R
import com.app.tripple.adapter.FaqListener
import com.app.tripple.adapter.FaqQuestionAdapter
import com.app.tripple.databinding.ActivityHomeBinding
import com.app.tripple.databinding.FragmentFaqBinding
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.profile.FaqResponse
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.TargetScreen
import com.app.tripple.view.activities.FragmentActivity
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.base.BaseFragment
import com.app.tripple.viewmodel.ProfileViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class FaqFragment : BaseFragment<FragmentFaqBinding>(), FaqListener {

    lateinit var viewDataBinding: FragmentFaqBinding
    /**
     * Koin creates this lazily on first access, which happens in onCreate.
     */
    private val profileViewModel: ProfileViewModel by viewModel()
    private var faqAdapter: FaqQuestionAdapter? = null

    ///////////////////////////////////////////////////////////////////////////
    // query params
    ///////////////////////////////////////////////////////////////////////////
    private val queryParams = mapOf(
        "access_token" to preferenceHelper.get("access_token"),
        "language" to "en"
    )

    /***********
     * Init
     ***********/
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sent from onCreate, so the request runs once each time the fragment is created, not each
        // time its view is rebuilt.
        profileViewModel.getFaqQuestions(queryParams)
        observeData()
    }

    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        // The base fragment inflates the layout from getLayoutId, so this binding is always a
        // FragmentFaqBinding.
        viewDataBinding = binding as FragmentFaqBinding
        AppUtils.addNavigateIconForProfile(
            viewDataBinding.ivRippleLogo,
            requireActivity() as BaseActivity<ActivityHomeBinding>
        )


        viewDataBinding.ivBack.setOnClickListener {
            requireActivity().onBackPressed()
        }

        viewDataBinding.tvSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The null-safe calls make typing before the FAQ has loaded do nothing; the
                // adapter's filter does the actual matching.
                faqAdapter?.filter?.filter(s)
            }
        })
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_faq
    }

    /***********
     * Binder
     **********/

    private fun observeData() {
        // The activity is the lifecycle owner here, so this observer stays registered for as long
        // as the host activity lives, not just the fragment.
        profileViewModel.faqResponse.observe(requireActivity(), Observer { it ->
            when (it?.status) {
                ApiResponse.Status.LOADING -> {
                    (activity as FragmentActivity).showProgress()
                }

                ApiResponse.Status.SUCCESS -> {
                    (activity as FragmentActivity).hideProgress()
                    it?.data?.let {
                        it.result?.let {

                            // Each success builds a new adapter over a mutable copy of the result
                            // list, replacing any earlier one.
                            faqAdapter = FaqQuestionAdapter(
                                it.toMutableList(),
                                this@FaqFragment
                            )

                            viewDataBinding.rvFaq.adapter = faqAdapter
                        }
                    }

                }

                ApiResponse.Status.ERROR -> {
                    (activity as FragmentActivity).hideProgress()

                    // Only codes 500, 400 and 401 show the server's message, falling back to
                    // internal_server_error when it is null; any other code, for example 404,
                    // always shows the generic text.
                    if (it?.error?.code == 500 || it?.error?.code == 400 || it?.error?.code == 401) {
                        AppUtils.toastError(requireActivity(), it?.error?.message
                            ?: getString(R.string.internal_server_error))
                    } else AppUtils.toastError(
                        requireActivity(),
                        getString(R.string.internal_server_error)
                    )
                }

                else -> {
                    // This branch runs when the response or its status is null.
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.something_went_wrong),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        })
    }

    override fun onItemSelected(selectedType: FaqResponse.Result?) {
        // The target screen goes in the "TO" extra and the tapped result in the "OBJECT" extra.
        val intent = Intent(requireContext(), FragmentActivity::class.java).apply {
            putExtra("TO", TargetScreen.Faq)
            putExtra("OBJECT", selectedType)
        }
        startActivity(intent)
    }

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }
}
