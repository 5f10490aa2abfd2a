/*
 * Composes and posts a timed message with optional media and, when the "TO" extra is true, a
 * recipient grid. Media picked in the album bottom sheet arrives through imagesToAct, which fills
 * the shared selectedMedia and mediaUrls lists. Tapping submit either uploads mediaUrls through
 * FileUploadUtility, which reports back to GetS3CallBack, or calls GetS3CallBack directly with an
 * empty list. GetS3CallBack builds the request and hands it to the view model, whose LiveData
 * drives the progress indicator, the toasts and closing the screen. initUI must run before any
 * click or callback, because it sets viewBinding, bottomSheet, mediaAdapter and toFlag.
 */
package com.app.tripple.view.fragment.inheritance.zenlaTo.futuremessage.timmed

import android.view.View
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import com.app.tripple.R
import com.app.tripple.adapter.AlbumImageVideoAdapter
import com.app.tripple.adapter.AlbumListener
import com.app.tripple.adapter.inheritance.zenlaTo.PassCallback
import com.app.tripple.adapter.inheritance.zenlaTo.RecipientAdapter
import com.app.tripple.databinding.FragmentAddTimedBinding
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.request.AlbumMedia
import com.app.tripple.model.request.PostTimedMessageRequest
import com.app.tripple.model.request.TimedMedia
import com.app.tripple.model.response.future_message.FutureMessageGenericRecipient
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.S3CallBack
import com.app.tripple.utility.uploadfile.FileUploadUtility
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.fragment.AlbumBottomSheet
import com.app.tripple.view.fragment.inheritance.zenlaTo.futuremessage.TypeContextFragment
import com.app.tripple.view.interfaces.AlbumFragToAct
import com.app.tripple.viewmodel.FutureMessageViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import kotlin.LazyThreadSafetyMode

class AddTimedMessageActivity : BaseActivity<FragmentAddTimedBinding>(), PassCallback, View.OnClickListener,
    AlbumFragToAct, S3CallBack, AlbumListener {

    private lateinit var viewBinding: FragmentAddTimedBinding
    private lateinit var bottomSheet: AlbumBottomSheet
    lateinit var mediaAdapter: AlbumImageVideoAdapter
    private var toFlag: Boolean? = null
    private val mediaUrls = ArrayList<String>()
    /**
     * Resolved through Koin on first use, in initUI; NONE skips locking, so it must only be
     * touched from the main thread.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<FutureMessageViewModel>()
    }

    private val selectedMedia = ArrayList<AlbumMedia>()
    private val recipientList by lazy { ArrayList<FutureMessageGenericRecipient>() }
    /**
     * Built only when the recipient grid is set up or a recipient is removed; it shares
     * recipientList, so removals edit that same list.
     */
    private val recipientAdapter by lazy {
        RecipientAdapter(this@AddTimedMessageActivity, recipientList, TypeContextFragment.EVENT)
    }
    private val recipientIds = ArrayList<Int>()
    /**
     * Built once when the activity object is constructed, so the token read here is the one sent
     * with every post from this screen.
     */
    private val headers = mapOf("access_token" to preferenceHelper.get("access_token"),
        "language" to "en")


    override fun getLayout(): Int {
        return R.layout.fragment_add_timed
    }

    override fun initUI(binding: ViewDataBinding) {
        viewBinding = binding as FragmentAddTimedBinding
        bottomSheet = AlbumBottomSheet.getInstance()

        mediaAdapter = AlbumImageVideoAdapter(this@AddTimedMessageActivity, this@AddTimedMessageActivity)
        // Selected media show three per row.
        viewBinding.rvImages?.layoutManager = GridLayoutManager(this, 3)
        viewBinding.rvImages?.adapter = mediaAdapter
            // A missing extra counts as false, so toFlag is never null after this line.
            toFlag = intent.getBooleanExtra("TO",false)
            if (toFlag!!) {
                viewBinding.commonBottomParent?.castLater?.visibility = View.VISIBLE
                viewBinding.tvLogService?.text = "Event"
                viewBinding.etReply?.text = null
                viewBinding.commonBottomParent?.castLater?.setBackgroundResource(R.drawable.delete_bg)
                // Recipients show two per row, and only in this mode.
                viewBinding.rvConnections!!.adapter = recipientAdapter
                viewBinding.rvConnections!!.layoutManager = GridLayoutManager(this@AddTimedMessageActivity, 2)
                viewBinding.rvConnections?.visibility = View.VISIBLE
            }

        // Bound to this activity's lifecycle, so results that arrive after it is destroyed are not
        // delivered.
        viewModel.postTimedFutureMessageObserver().observe(this@AddTimedMessageActivity) {
              when (it?.status) {
                  ApiResponse.Status.SUCCESS -> {
                      hideProgress()
                      val successResponse = it.data
                      Toast.makeText(this@AddTimedMessageActivity, successResponse?.message, Toast.LENGTH_SHORT).show()
                      finish()
                  }
                  ApiResponse.Status.ERROR -> {
                      hideProgress()
                      val error = it.error
                      // Only codes 400, 401 and 500 show a message; any other code, or a null
                      // error, just hides the progress indicator.
                      if (error?.code in listOf(400, 401, 500)) {
                          AppUtils.toastError(this@AddTimedMessageActivity, it.error!!.message)
                      }
                  }
                  ApiResponse.Status.LOADING -> showProgress()
                  else -> AppUtils.toastError(this@AddTimedMessageActivity, getString(R.string.internal_server_error))
              }
          }

        viewBinding.commonBottomParent?.tvSubmitResponse?.setOnClickListener(this)
        viewBinding.llAddMedia?.setOnClickListener(this)
        viewBinding.ivCross?.setOnClickListener(this)

    }

    /**
     * The request lists the uploaded URLs from mImageList with the types of selectedMedia;
     * nothing is sent when the upload failed.
     */
    override fun GetS3CallBack(isSuccess: Boolean, mImageList: MutableList<String>?) {
        if (!isSuccess || mImageList == null) {
            AppUtils.toastError(this@AddTimedMessageActivity, getString(R.string.internal_server_error))
            return
        }
        val list = ArrayList<TimedMedia>()
        // Media and URLs are paired by index, and a missing URL skips its item; with 3 items
        // selected and 2 URLs returned, the request carries 2 TimedMedia.
        selectedMedia.forEachIndexed { index, i ->
            mImageList.getOrNull(index)?.let { url ->
                list.add(TimedMedia(i.media_type, url, null, null, null, null, null))
            }
        }
        // The first argument and the time string are fixed literals; the text comes from etReply
        // at the time of sending.
        viewModel.postTimedFutureMessageResponse(headers,
            PostTimedMessageRequest(2,list,viewBinding.etReply?.text.toString(),
                recipientIds,"2021-05-21 02:00"))
    }

    override fun imagesToAct(data: List<AlbumMedia>) {
        selectedMedia.let{
            // With more than one item already held, the item at index 1 is dropped before the new
            // ones are appended: [A, B, C] plus [D] becomes [A, C, D].
            if (selectedMedia.size > 1)
                selectedMedia.removeAt(1)
            it.addAll(data)
            mediaAdapter.submitList(selectedMedia)
            // The add-media row is hidden as soon as any item is in the list.
            viewBinding.llAddMedia!!.visibility = if (selectedMedia.size > 0) View.GONE else View.VISIBLE
            // Each call appends the media_url of every item now in the list, skipping null URLs,
            // and these are the paths uploaded on submit.
            selectedMedia.forEach { media->
                media.media_url?.let { mediaUrls.add(it) }
            }
        }
    }

    /**
     * Upload progress and per-file results are not acted on here; only GetS3CallBack continues the
     * flow.
     */
    override fun onFileUploaded(
        isSuccess: Boolean,
        fileName: String?,
        url: String?
    ) {

    }

    override fun onProgress(
        currentSize: Int,
        totalSize: Long,
        totalLoaded: Long,
        file: String
    ) {

    }

    /**
     * Called by RecipientAdapter through PassCallback when a recipient is cancelled.
     */
    override fun onCancelUpdate(position: Int) {
        recipientAdapter.removeData(position)
    }

    override fun onRemoveItemClickListener(position: Int, mediaUrl: String) {

    }

    override fun onAddItem() {

    }


    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tv_submit_response -> {
                // Upload starts only when the "TO" extra was false and at least one item is
                // selected; with no media the message is posted directly. toFlag is set in
                // initUI, so it is non-null here.
                if (selectedMedia.isNotEmpty() && toFlag!! == false) {
                    FileUploadUtility.uploadingImages(
                        this,
                        mediaUrls,
                        this
                    )
                } else if (selectedMedia.isEmpty()) {
                    GetS3CallBack(true, ArrayList())
                }
            }
            R.id.ll_add_media -> {
                // Prevents showing the same sheet instance twice while it is already visible.
                if (!bottomSheet.isVisible)
                    bottomSheet.show(supportFragmentManager, AlbumBottomSheet.TAG)
            }
            // Closes the screen without posting anything.
            R.id.iv_cross-> finish()
        }
    }
}
