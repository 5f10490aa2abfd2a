/*
 * Routes a click to one of several behaviours chosen by an integer action code fixed at
 * construction, acting directly on state held by the FragmentCreateRecipe, such as its binding,
 * speech recognizer, bottom sheets, friend selections and upload lists. Most branches only change
 * the UI or open a sheet. The default branch validates the form, collects the chosen recipient ids
 * and starts an image upload, passing the fragment as the upload callback.
 */
package com.app.tripple.view.recipes.fragment

import android.Manifest
import android.view.View
import com.app.tripple.R
import com.app.tripple.model.request.RecipeCreationRequest
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.Connectivity
import com.app.tripple.utility.uploadfile.FileUploadUtility
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.fragment.RecipientBottomFragment
import com.app.tripple.view.recipes.RecipeListActivity
import com.app.tripple.view.recipes.adapter.RecipeBottomSheet
import com.karumi.dexter.Dexter

class RecipeActionClickListener(
    private val recipeFragment: FragmentCreateRecipe,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            // Setting shouldRestartListening and clearing speechText come before the recognizer is
            // stopped, and the ripple is hidden while the record icon and start label come back.
            ACTION_STOP_LISTENING -> {
                with(recipeFragment) {
                    shouldRestartListening = true
                    speechText = ""
                    binding.txtStartStop.text = getString(R.string.start)
                    binding.imgRecord.visibility = View.VISIBLE
                    binding.layoutRippleBackground.stopRippleAnimation()
                    binding.layoutRippleBackground.visibility = View.INVISIBLE
                    speechRecognizer.stopListening()
                }
            }

            ACTION_SHOW_MIC_PERMISSION -> {
                // RECORD_AUDIO and CAMERA are requested together, and
                // SetListenersPermissionListener receives the result with the fragment. The empty
                // error listener means Dexter errors produce no feedback.
                Dexter.withContext(recipeFragment.requireActivity())
                    .withPermissions(
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.CAMERA
                    )
                    .withListener(SetListenersPermissionListener(recipeFragment))
                    .withErrorListener { }
                    .check()
            }

            // This branch and ACTION_ITEM_OPTIONS run the same steps. Each click fetches a sheet
            // from getInstance, stores it in the fragment's bottomSheet field and registers the
            // fragment as its callback before showing it.
            ACTION_ALBUM_MENU -> {
                AppUtils.hideKeyboard(recipeFragment.requireActivity())
                with(recipeFragment) {
                    bottomSheet = RecipeBottomSheet.getInstance(isForAlbum = false,isForRecipe = true)
                    bottomSheet?.setUpCallBackForFragments(this)
                    // Comparing with false skips show both when the sheet is already visible and
                    // when bottomSheet is null, because a null sheet makes the expression null
                    // rather than false.
                    if ((bottomSheet?.isVisible == false)) {
                        bottomSheet?.show(requireActivity().supportFragmentManager, RecipeBottomSheet.TAG)
                    }
                }
            }

            ACTION_ITEM_OPTIONS -> {
                AppUtils.hideKeyboard(recipeFragment.requireActivity())
                with(recipeFragment) {
                    bottomSheet = RecipeBottomSheet.getInstance(isForAlbum = false,isForRecipe = true)
                    bottomSheet?.setUpCallBackForFragments(this)
                    if ((bottomSheet?.isVisible == false)) {
                        bottomSheet?.show(requireActivity().supportFragmentManager, RecipeBottomSheet.TAG)
                    }
                }
            }

            ACTION_BACK_NAVIGATION -> {
                (recipeFragment.activity as RecipeListActivity).onBackPressed()
            }

            ACTION_SHOW_RECIPIENTS_DIALOG -> {
                with(recipeFragment) {
                    // The recipient sheet is only created on first use
                    val isSheetCreated = recipientBottomFragment != null
                    // The recipient sheet is cached on the fragment, so params, familyFriends,
                    // friendsList and selectedFriends are passed only when it is first built.
                    // Later clicks reopen the same instance.
                    if (!isSheetCreated) {
                        recipientBottomFragment = RecipientBottomFragment.getInstance(
                            params, familyFriends,
                            friendsList, selectedFriends, true,
                            album = true
                        )
                        recipientBottomFragment?.setUpCallBackForFragments(this)
                    }
                    if ((recipientBottomFragment?.isVisible == false)) {
                        recipientBottomFragment?.show(requireActivity().supportFragmentManager, RecipientBottomFragment.TAG)
                    }
                }
            }

            else -> {
                // Any code outside 0 to 5 reaches this submit path. Its checks run in order: a
                // recipient is needed when swPrivacy is checked, then a connection, then at least
                // one image. Each failure shows a toast and returns.
                with(recipeFragment) {
                    if (binding.swPrivacy.isChecked) {
                        if (binding.tvRecipients.text.toString() == "") {
                            AppUtils.toastError(
                                requireActivity(),
                                getString(R.string.please_select_recipient)
                            )
                            return
                        }
                    }
                    if (!Connectivity.isConnected(requireActivity())) {
                        AppUtils.toastNoConnectivity(requireActivity())
                        return
                    }

                    // Clearing first stops ids from earlier submits from piling up on repeated
                    // clicks.
                    selectedUserIds.clear()

                    if (imageVideoAdapter.finalImages().size == 0) {
                        AppUtils.toastError(
                            requireActivity(),
                            getString(R.string.please_add_some_image_in_album)
                        )
                        return
                    }
                    if (binding.swPrivacy.isChecked) {
                        // Friends with a null id are dropped here, then zeros are removed below.
                        // For example, ids 3, null, 0, 7 become 3, 0, 7 and then 3, 7.
                        selectedUserIds.addAll(selectedFriends.mapNotNull { it.id })
                    }
                    if (selectedUserIds.isNotEmpty()) {
                        selectedUserIds.removeAll { it == 0 }
                    }
                    if (imageVideoAdapter.finalImages().size == 0) {
                        val albumName = binding.edAlbumName.text.toString()
                        val description = binding.edAlbumDescription.text.toString()
                        val isPrivate = if (binding.swPrivacy.isChecked) "0" else "1"
                        val type = recipientType ?: getString(R.string.custom)
                        val request = RecipeCreationRequest(
                            description = description,
                            is_public = isPrivate,
                            medias = uploadedMediaList,
                            name = albumName,
                            recipient_type = type,
                            recipients = selectedUserIds,
                            nonMembers = nonMemberRecipients
                        )
                        profileViewModel.createRecipe(this.params, request)
                    } else {
                        (activity as BaseActivity<*>).showProgress()
                        // uploadedMediaList is rebuilt from the adapter's current images. VIDEO
                        // entries are then removed and each remaining non-null media_url is added
                        // to the upload list. Two images and one video give two URLs, if both
                        // image URLs are non-null.
                        uploadedMediaList.clear()
                        uploadedMediaList.addAll(imageVideoAdapter.finalImages())
                        val list = arrayListOf<String>()
                        uploadedMediaList.removeIf { it?.media_type == "VIDEO" }
                        uploadedMediaList.forEach { image ->
                            image?.media_url?.let { list.add(it) }
                        }
                        // The fragment, passed as mS3CallBack, receives the upload outcome.
                        // clearS3Flags runs as soon as this call returns.
                        FileUploadUtility.uploadingImages(
                            requireActivity(),
                            imageList = list,
                            mS3CallBack = this,
                        )
                        FileUploadUtility.clearS3Flags()
                    }
                }
            }
        }
    }

    // Action codes passed to the constructor
    private companion object {
        /**
         * Because the companion is private, these names are visible only inside this class, so
         * callers pass the raw integers.
         */
        const val ACTION_STOP_LISTENING = 0
        const val ACTION_SHOW_MIC_PERMISSION = 1
        const val ACTION_ALBUM_MENU = 2
        const val ACTION_ITEM_OPTIONS = 3
        const val ACTION_BACK_NAVIGATION = 4
        const val ACTION_SHOW_RECIPIENTS_DIALOG = 5
    }
}
