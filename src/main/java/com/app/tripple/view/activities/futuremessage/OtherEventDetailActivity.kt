/*
 * Shows the details of one event message. It reads the message id and creator from the launching
 * intent, asks the view model for that message and fills the screen from the first item returned.
 * initUI sets up the binding and toolbar, then calls getIntentData before observeResponse, because
 * the request is sent with messageId. Each response drives the progress indicator, the text
 * fields, a three-column media grid and an error toast.
 */
package com.app.tripple.view.activities.futuremessage

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import com.app.tripple.R
import com.app.tripple.databinding.ActivityHomeBinding
import com.app.tripple.databinding.ActivityOtherEventDetailBinding
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.profile.CreatedBy
import com.app.tripple.utility.AppUtils
import com.app.tripple.view.activities.futuremessage.adapter.EventMediaAdapter
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.viewmodel.FutureMessageViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class OtherEventDetailActivity : BaseActivity<ActivityOtherEventDetailBinding>() {

    override fun getLayout(): Int {
        return R.layout.activity_other_event_detail
    }
    override fun initUI(binding: ViewDataBinding) {
        this.binding = binding as ActivityOtherEventDetailBinding
        this.binding.layoutToolbar.imgBack.setOnClickListener {
            onBackPressed()
        }
        // the helper is typed for the home screen's activity
        AppUtils.addNavigateIconForProfile(this.binding.layoutToolbar?.imgRipple!!, this as BaseActivity<ActivityHomeBinding>)
        this.binding.layoutToolbar.txtTitle.visibility = View.GONE
        // Must run before observeResponse; otherwise the request would go out with messageId still
        // 0.
        getIntentData()
        observeResponse()
    }

    private lateinit var binding: ActivityOtherEventDetailBinding
    /**
     * Used as messageId when the intent carries no "messageId" extra.
     */
    private val defaultValue = 0
    private var messageId = 0
    private var creator : CreatedBy? = null
    private val viewModel: FutureMessageViewModel by viewModel()
    /**
     * Built once when the activity object is created, from the stored access token and the fixed
     * language "en"; these values are sent with the request.
     */
    private val requestParams: Map<String, String> = mapOf(
            "access_token" to preferenceHelper.get("access_token"),
            "language" to "en"
    )

    private fun observeResponse() {
        // The request is started before the observer is attached, and its results arrive through
        // the observer below.
        viewModel.getEventMessageDetails(requestParams, messageId)
        viewModel.getEventMessageDetailsResponse().observe(this) { response ->
            when (response.status) {
                ApiResponse.Status.LOADING -> {
                    //loading content
                    showProgress()
                }
                else -> {
                    // Any status other than LOADING, including SUCCESS and ERROR, hides the
                    // progress indicator first.
                    hideProgress()
                    when (response.status) {
                        ApiResponse.Status.SUCCESS -> {
                            // Only the first item of the returned list fills the screen; any
                            // further items are not shown.
                            if (response.data?.result?.data?.size!! > 0) {
                                val data = response.data?.result?.data!!
                                // The name and picture come from the creator passed in the intent,
                                // not from the response.
                                binding.imgProfile.setImageValues(
                                        creator?.profile_pic ?: "",
                                        creator?.user_id,
                                        creator?.first_name,
                                        creator?.last_name,
                                        creator?.is_deceased
                                )
                                binding.txtName.text = "By ${creator?.first_name} ${creator?.last_name}"
                                binding.txtTitle.text = data[0].event
                                binding.txtMessage.text = data[0].message
                                // The pattern gives the hour on a 12-hour clock, minutes and an
                                // AM/PM marker, then the short month name, day and four-digit
                                // year, after the "created" label.
                                binding.txtDate.text = getString(R.string.created) + " " + AppUtils.getTimedMsgFormattedDate(data[0].created_date!!, "hh:mm aa, MMM dd, yyyy")
                                // The media label and grid appear only when the first item has at
                                // least one media entry; otherwise both are hidden.
                                if (data[0].medias != null && data[0].medias?.isNotEmpty() == true) {
                                    binding.txtMedia.visibility = View.VISIBLE
                                    binding.recyclerView.visibility = View.VISIBLE
                                    binding.recyclerView.layoutManager = GridLayoutManager(this, 3)
                                    val adapter = EventMediaAdapter(data[0].medias)
                                    binding.recyclerView.adapter = adapter
                                } else {
                                    binding.txtMedia.visibility = View.GONE
                                    binding.recyclerView.visibility = View.GONE
                                }
                            }
                        }
                        ApiResponse.Status.ERROR -> {
                            // Only codes 400, 401 and 500 show the server-error toast; other error
                            // codes change nothing on screen.
                            if (response.error?.code == 400 || response.error?.code == 500 || response.error?.code == 401) {
                                AppUtils.toastError(this, getString(R.string.internal_server_error))
                            }
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    private fun getIntentData() {
        messageId = intent.getIntExtra("messageId", defaultValue)
        // Reads the creator that the caller stored as a serializable extra under "creatorDetails";
        // it is used later for the header name and picture.
        creator = intent.getSerializableExtra("creatorDetails") as CreatedBy
    }
}
