/*
 * Handles every button on the multiple-choice cast screen: each listener carries a
 * MyCastMultiChoiceDescription and an action code, and onClick runs the matching branch inside
 * that description's scope. Action 2 sets flag, which turns the next submit (action 0) from a new
 * post into an update of the existing answer. Action 3 builds a delete dialog whose two buttons
 * get new listeners with codes 6 and 7 on the same description, so the dialog stored there can be
 * dismissed or the deletion confirmed. Requests go out through the description's viewModel, and
 * castResponse comes from the companion, so every instance reads the same value.
 */
package com.app.tripple.view.fragment.profile.mycasts

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.app.tripple.R
import com.app.tripple.model.request.DeleteCastRequest
import com.app.tripple.model.request.PostCastRequest
import com.app.tripple.model.request.UpdateCastRequest
import com.app.tripple.model.request.toBundle
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.mixpanel.MixPanelConstant
import com.app.tripple.utility.mixpanel.MixPanelUtility
import com.app.tripple.view.fragment.profile.mycasts.MyCastMultiChoiceDescription.Companion.castResponse

/**
 * Action codes 0 to 6 each pick a fixed branch, and any other value, such as the 7 given to the
 * dialog's delete button, deletes the cast.
 */
class MyCastMultiChoiceClickListener(
    val description: MyCastMultiChoiceDescription,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        with(description) {
            when (action) {
                // Submit or update the selected options
                0 -> {
                    // flag is true only after action 2 has run, so an edited answer is sent as an
                    // update while a first answer is posted as new.
                    if (flag) {
                        shareText =
                            options?.joinToString(",", transform = MyCastMultiChoiceDescriptionResultsTransform).toString()
                        // An empty options list joins to an empty string, which stops here with a
                        // toast and sends no request.
                        if (shareText.isEmpty()) {
                            AppUtils.toastError(context, "Please select atleast one option")
                            return
                        }
                        val updateCastRequest = UpdateCastRequest(
                            this.answerId,
                            castResponse?.id,
                            null,
                            shareText,
                            privacy
                        )
                        viewModel.updateCastResponse(requestParams, updateCastRequest)
                        // The analytics event is logged right after the request is handed to the
                        // view model, using the request's fields as its bundle.
                        MixPanelUtility.setEventsFirebaseData(
                            MixPanelConstant.ANSWER_CAST,
                            updateCastRequest.toBundle()
                        )
                    } else {
                        shareText =
                            options?.joinToString(",", transform = MyCastMultiChoiceDescriptionResultsTransform).toString()
                        if (shareText.isEmpty()) {
                            AppUtils.toastError(
                                requireActivity(),
                                "Please select at least one option"
                            )
                            return
                        }
                        // The cast id falls back from id to cast_id and then to 0, so id null and
                        // cast_id 12 posts for cast 12.
                        val postCastRequest = PostCastRequest(
                            shareText,
                            castResponse?.id ?: castResponse?.cast_id ?: 0,
                            null,
                            privacy
                        )
                        viewModel.postCastResponse(
                            requestParams,
                            postCastRequest
                        )
                        MixPanelUtility.setEventsFirebaseData(
                            MixPanelConstant.ANSWER_CAST,
                            postCastRequest.toBundle()
                        )
                    }
                }
                // Back
                1 -> {
                    activity?.onBackPressed()
                }
                // Switch to edit mode
                2 -> {
                    flag = true
                    binding.bottomParent.visibility = View.VISIBLE
                    binding.topSectionMcq.castPrivacy.isClickable = true
                    binding.topSectionMcq.castPrivacy.alpha = 1f
                    binding.bottomSectionMcq.tvSubmitResponse.text = getString(R.string.save)
                    binding.bottomSectionMcq.castLater.text = getString(R.string.delete)
                    binding.imgDelete.visibility = View.GONE
                    // Category 8 always leaves the privacy switch off; otherwise it is on unless
                    // is_public is exactly "1", so "0" or a null response turns it on.
                    if (castResponse != null && castResponse!!.cast_category_id == 8) {
                        binding.topSectionMcq.castPrivacy.isChecked = false
                    } else {
                        if (castResponse?.is_public != "1") {
                            binding.topSectionMcq.castPrivacy.isChecked = true
                        } else {
                            binding.topSectionMcq.castPrivacy.isChecked = false
                        }
                    }
                    binding.imgEdit.visibility = View.GONE
                    binding.tvEditThought.visibility = View.VISIBLE
                    binding.bottomSectionMcq.neverAsks.visibility = View.GONE
                    binding.bottomSectionMcq.castLater.setBackgroundResource(R.drawable.delete_bg)
                    // Mark the previously given answer as selected
                    if (castResponse?.answer != null) {
                        // Re-marks the saved answer in the adapter, passing allowedAnswer along,
                        // so editing starts from the earlier choice.
                        adapter.setCheckActiveOrInactive(
                            true, castResponse?.answer?.answerId!!, allowedAnswer
                        )
                    }
                }
                // Show the delete confirmation dialog
                3 -> {
                    val inflate = LayoutInflater.from(context).inflate(R.layout.delete_cast_prompt, null)
                    inflate.findViewById<TextView>(R.id.cast_cancel).setOnClickListener(
                        MyCastMultiChoiceClickListener(
                            description,
                            6
                        )
                    )
                    inflate.findViewById<TextView>(R.id.cast_delete).setOnClickListener(
                        MyCastMultiChoiceClickListener(
                            description,
                            7
                        )
                    )
                    // Storing the dialog on the description lets the separate cancel listener with
                    // action 6 dismiss this same instance.
                    deleteDialog = AlertDialog.Builder(requireActivity()).setView(inflate).create()
                    // Clearing the window background leaves only the inflated prompt layout's own
                    // background visible.
                    deleteDialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    deleteDialog?.show()
                }
                // Never ask
                4 -> {
                    // Never-ask falls back from id straight to 0, unlike cast-later below, which
                    // also tries cast_id.
                    this.viewModel.setNeverAsk(requestParams, castResponse?.id ?: 0)
                }
                // Cast later
                5 -> {
                    this.viewModel.setCastMeLater(
                        requestParams,
                        castResponse?.id ?: castResponse?.cast_id ?: 0
                    )
                }
                // Cancel deletion
                6 -> {
                    deleteDialog?.dismiss()
                }
                // Confirm deletion
                else -> {
                    // Deletion targets the response id, or answerId when the response or its id is
                    // null.
                    this.viewModel.deleteCastResponse(
                        requestParams,
                        DeleteCastRequest(id = castResponse?.id ?: answerId)
                    )
                }

            }
        }
    }

}
