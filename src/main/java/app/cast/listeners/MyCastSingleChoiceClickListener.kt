/*
 * Handles every click on the single-choice cast screen, with the constructor's type choosing the
 * action: 0 goes back, 1 switches into edit mode, 2 posts or updates the chosen option, 3 opens a
 * delete confirmation, 4 and 5 send cast-me-later and never-ask requests, 6 closes the
 * confirmation, and any other value deletes. All state is read from and written to the
 * MyCastSingleChoiceDescription instance and its companion cast. Type 1 sets isProcessing, which
 * makes a later type-2 click send an update instead of a new post. The dialog built by type 3
 * attaches two new listeners of this class, types 6 and 7, to its buttons.
 */
package app.cast.listeners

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
import com.app.tripple.view.fragment.profile.mycasts.MyCastSingleChoiceDescription
import com.app.tripple.utility.WindowUtils as DialogWindowUtils
/**
 * One instance is made per button, so type is fixed for the listener's lifetime, and every click
 * repeats the same action.
 */
class MyCastSingleChoiceClickListener(val instance : MyCastSingleChoiceDescription, val type : Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when(type) {
            0 -> instance.activity?.onBackPressed()

            1 -> {  // EDIT CLICK
                with(instance) {
                    // Once set, isProcessing sends later submissions down the update branch of
                    // type 2, which uses instance.answerId.
                    isProcessing = true
                    binding.bottomParent.visibility = View.VISIBLE
                    binding.topSectionMcq.castPrivacy.isClickable = true
                    binding.topSectionMcq.castPrivacy.alpha = 1f
                    binding.bottomSectionMcq.tvSubmitResponse.text = getString(R.string.save)
                    binding.bottomSectionMcq.castLater.text = getString(R.string.delete)
                    binding.imgDelete.visibility = View.GONE
                    // The privacy toggle starts checked only when the cast's category id is not 8
                    // and is_public is not "1", so a null cast also leaves it checked.
                    binding.topSectionMcq.castPrivacy.isChecked = MyCastSingleChoiceDescription.cast?.cast_category_id != 8 && MyCastSingleChoiceDescription.cast?.is_public != "1"
                    binding.imgEdit.visibility = View.GONE
                    binding.tvEditThought.visibility = View.VISIBLE
                    binding.bottomSectionMcq.neverAsks.visibility = View.GONE
                    binding.bottomSectionMcq.castLater.setBackgroundResource(R.drawable.delete_bg)
                    // With no prior answer this block is skipped and the adapter keeps its current
                    // state; otherwise the previous answer is marked and the adapter is made
                    // active so the option can be changed.
                    MyCastSingleChoiceDescription.cast?.answer?.let { category ->
                        castAdapter.getResponded(category.answerId!!)
                        castAdapter.setActive(true, null)
                    }
                }
            }

            2 -> {  // Update or Submit Response
                if(instance.isProcessing) {
                    // A missing selection or option id becomes "", which takes the toast branch
                    // below instead of sending a request.
                    val optionID = instance.selectedOption?.option_id?.toString() ?: ""
                    if (optionID.isNotEmpty()) {
                        // The update carries the existing answerId and the cast id, with the third
                        // field left null.
                        val data = UpdateCastRequest(instance.answerId, MyCastSingleChoiceDescription.cast?.id, null, optionID, instance.publicFlag)
                        instance.viewModel.updateCastResponse(instance.requestParams, data)
                        // The same request object is logged as a bundle after the view model call,
                        // so the analytics event matches what was sent.
                        MixPanelUtility.setEventsFirebaseData(MixPanelConstant.ANSWER_CAST, data.toBundle())
                    } else {
                        AppUtils.toastError(
                            instance.requireActivity(),
                            instance.getString(R.string.please_select_atleast_one_option)
                        )
                    }
                } else {
                    val optionID = instance.selectedOption?.option_id?.toString() ?: ""
                    if (optionID.isNotEmpty()) {
                        // The id falls back from cast.id to cast_id and then to 0, so a cast with
                        // only cast_id set still posts under that id.
                        val id = MyCastSingleChoiceDescription.cast?.id ?: MyCastSingleChoiceDescription.cast?.cast_id ?: 0
                        val data = PostCastRequest(optionID, id, null, instance.publicFlag)
                        instance.viewModel.postCastResponse(instance.requestParams, data)
                        MixPanelUtility.setEventsFirebaseData(MixPanelConstant.ANSWER_CAST, data.toBundle())
                    } else {
                        AppUtils.toastError(instance.requireActivity(), "Please select atleast one option")
                    }
                }
            }

            3 -> {  // DELETE CLICK
                val alertLayout = LayoutInflater.from(instance.context).inflate(R.layout.delete_cast_prompt, null)
                val btnCancel: TextView = alertLayout.findViewById(R.id.cast_cancel)
                // The cancel and delete buttons get their own listeners of types 6 and 7, which
                // share this instance and so see the dialog stored below.
                btnCancel.setOnClickListener(MyCastSingleChoiceClickListener(instance, 6))
                val btnDelete: TextView = alertLayout.findViewById(R.id.cast_delete)
                btnDelete.setOnClickListener(MyCastSingleChoiceClickListener(instance, 7))
                val builder = AlertDialog.Builder(instance.requireActivity())
                builder.setView(alertLayout)
                // deleteDialog is stored on the instance because the type-6 listener dismisses it
                // from there.
                instance.deleteDialog = builder.create()
                DialogWindowUtils.setBackgroundColor(0, instance.deleteDialog!!.window!!)
                instance.deleteDialog?.show()
            }

            4 -> { // CAST ME LATER
                // Same id fallback as a new post: cast.id, then cast_id, then 0.
                val castID = MyCastSingleChoiceDescription.cast?.id ?: MyCastSingleChoiceDescription.cast?.cast_id ?: 0
                instance.viewModel.setCastMeLater(instance.requestParams, castID)
            }

            5 -> {  // NEVER ASK AGAIN

                // The report control is shown as selected before the request is sent, whatever its
                // result.
                instance.binding.bottomSectionMcq.rbReport.isSelected = true
                val castID = MyCastSingleChoiceDescription.cast?.id ?: MyCastSingleChoiceDescription.cast?.cast_id ?: 0
                instance.viewModel.setNeverAsk(instance.requestParams, castID)
            }

            6 ->{

                // A safe call, so a click with no dialog created does nothing.
                instance.deleteDialog?.dismiss()

            }
            else -> {   // DELETE CLICK

                var castID = MyCastSingleChoiceDescription.cast?.id
                // When the cast has no id, the request falls back to the instance's answerId,
                // which may itself be null.
                castID = castID ?: instance.answerId

                val data = DeleteCastRequest(castID)
                instance.viewModel.deleteCastResponse(instance.requestParams, data)
            }
        }
    }
}
