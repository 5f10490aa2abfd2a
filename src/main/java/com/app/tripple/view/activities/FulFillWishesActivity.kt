package com.app.tripple.view.activities

import android.app.Activity
import android.view.View
import androidx.databinding.ViewDataBinding
import com.app.tripple.R
import com.app.tripple.databinding.ActivityFullfillWishBinding
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.request.MediaRequest
import com.app.tripple.model.response.MediaItemModel
import com.app.tripple.model.response.donation_list.WishesDonationListData
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.ImageUtility
import com.app.tripple.utility.S3CallBack
import com.app.tripple.utility.uploadfile.FileUploadUtility
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.fragment.ImagePickerBottomSheet
import com.app.tripple.view.interfaces.ImageToAct
import com.app.tripple.viewmodel.WishesViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Fulfilling someone's wish: a description and a photo, sent as a new contribution or, with
 * "IS_EDIT", as an update of the contribution in "DONATION_DATA". A RESULT_OK tells the wish's
 * detail screen to reload.
 */
class FulFillWishesActivity : BaseActivity<ActivityFullfillWishBinding>(), ImageToAct, S3CallBack {

    val viewModel = viewModel<WishesViewModel>()
    var binding: ActivityFullfillWishBinding? = null
    val bottomSheet: ImagePickerBottomSheet = ImagePickerBottomSheet.getInstance()
    var isUpdate = false
    lateinit var donationData: WishesDonationListData
    val selectedPaths: MutableList<String?> = ArrayList()
    val mediaList: MutableList<MediaItemModel> = ArrayList()
    val requestParams by lazy {
        mapOf("access_token" to preferenceHelper.get("access_token"), "language" to "en")
    }

    override fun getLayout(): Int = R.layout.activity_fullfill_wish

    override fun initUI(binding: ViewDataBinding) {
        val view = binding as ActivityFullfillWishBinding
        this.binding = view
        isUpdate = intent.getBooleanExtra("IS_EDIT", false)
        if (isUpdate) {
            donationData = intent.getParcelableExtra("DONATION_DATA")!!
            view.etDescription.setText(donationData.description)
            donationData.medias.orEmpty().forEach {
                mediaList.add(MediaItemModel(it.mediaUrl, it.mediaType, it.thumbnail))
                selectedPaths.add(it.mediaUrl)
            }
            selectedPaths.firstOrNull()?.let { showSelected(it) }
        }
        view.ivBack.setOnClickListener(FulFillWishesClickListener(this, 0))
        view.llAddMedia.setOnClickListener(FulFillWishesClickListener(this, 1))
        view.ivCrossIcon.setOnClickListener(FulFillWishesClickListener(this, 2))
        view.tvPostBtn.setOnClickListener(FulFillWishesClickListener(this, 3))
        viewModel.value.fulFillWishLiveData.observe(this) { response ->
            when (response.status) {
                ApiResponse.Status.LOADING -> Unit
                ApiResponse.Status.SUCCESS -> {
                    hideProgress()
                    AppUtils.toastSuccess(this, response.data?.message ?: getString(R.string.updated_successfully))
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                else -> {
                    hideProgress()
                    AppUtils.toastError(this, response.error?.message ?: getString(R.string.something_went_wrong))
                }
            }
        }
    }

    private fun showSelected(path: String) {
        binding?.llAddMedia?.visibility = View.GONE
        binding?.ivSelectedImage?.visibility = View.VISIBLE
        binding?.ivCrossIcon?.visibility = View.VISIBLE
        binding?.ivSelectedImage?.let { ImageUtility.loadImage(path, it) }
    }

    override fun imagesToAct(data: List<String>) {
        if (data.isEmpty()) return
        selectedPaths.addAll(data)
        showSelected(data[0])
    }

    override fun onAudioClick() {}

    /** The uploaded files join what the contribution already held, then the wish service is called. */
    override fun GetS3CallBack(result: Boolean, s3UrlsList: List<String>?) {
        if (!result || s3UrlsList == null) {
            hideProgress()
            AppUtils.toastError(this, getString(R.string.something_went_wrong))
            return
        }
        val medias = mediaList.map { MediaRequest(it.type ?: "", it.file ?: "", it.thumbnail) }.toMutableList()
        s3UrlsList.forEach { medias.add(MediaRequest("image", it)) }
        val description = binding?.etDescription?.text.toString().trim()
        val wishId = intent.getIntExtra("wish_id", 0)
        if (isUpdate) {
            viewModel.value.updateFulfillWish(requestParams, donationData.id, wishId, description, medias)
        } else {
            viewModel.value.fulfillWish(requestParams, wishId, description, medias)
        }
    }

    override fun onProgress(percent: Int, bytesRead: Long, totalBytes: Long, state: String?) {}

    override fun onFileUploaded(isSuccess: Boolean, state: String?, s3Url: String?) {}
}
