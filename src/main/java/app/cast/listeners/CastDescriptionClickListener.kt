/*
 * Handles every click on the cast description screen through one listener type: each instance
 * holds an action code, and onClick branches on it to act on the MyCastTextualDescription fragment
 * it was built with. Most branches read or change fields on that fragment, such as isCastSaved,
 * dialog, accessParams and its view bindings, and also the shared
 * MyCastTextualDescription.castResponse. Order matters between branches: action 4 sets
 * isCastSaved, which makes a later action 3 send an update instead of a new post. Action 5 builds
 * a dialog whose two buttons get new listeners with codes 9 and 10, and 9 dismisses the dialog
 * that 5 stored on the fragment.
 */
package app.cast.listeners

import android.Manifest
import android.content.Intent
import android.net.Uri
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
import com.app.tripple.view.activities.MyCastsSearchActivity
import com.app.tripple.view.fragment.profile.mycasts.CastPermissionListener
import com.app.tripple.view.fragment.profile.mycasts.MyCastTextualDescription
import app.callback.CallbackDispatcher
import app.ui.compose.ComposeUtils
import app.util.EditTextUtils
import com.karumi.dexter.Dexter

/**
 * The action code is fixed at construction, and every click reads the fragment's state as it is at
 * that moment, so one instance can be reused across clicks.
 */
class CastDescriptionClickListener(val fragment: MyCastTextualDescription, val action: Int) : View.OnClickListener {

   override fun onClick(v: View?) {
       when (action) {
                 0 -> {
                     // Stop speech input and reset the recording UI; true keeps onError from
                     // starting the recognizer again.
                     fragment.isRecognizerActive = true
                     fragment.transcript = ""
                     fragment.binding.txtStartStop.text = fragment.getString(R.string.start)
                     fragment.binding.imgRecord.visibility = View.VISIBLE
                     fragment.binding.layoutRippleBackground.stopRippleAnimation()
                     fragment.binding.layoutRippleBackground.visibility = View.INVISIBLE
                     fragment.speechRecognizer.stopListening()
                 }
                 1 -> {
                     // Both RECORD_AUDIO and CAMERA are requested in one check;
                     // CastPermissionListener receives the outcome for the fragment, and request
                     // errors go to CallbackDispatcher(25).
                     Dexter.withContext(fragment.requireActivity())
                       .withPermissions(
                         Manifest.permission.RECORD_AUDIO,
                         Manifest.permission.CAMERA
                       ).withListener(CastPermissionListener(fragment))
                     .withErrorListener(CallbackDispatcher(25)).check()
                 }
                 2 -> {
                     fragment.activity?.onBackPressed()
                 }
                 3 -> {
                     // shareLink is set from the field before the empty check below, so it is
                     // updated even when the submit is refused with a toast.
                     fragment.shareLink = EditTextUtils.textOf(fragment.binding.edCastDescription)
                     val accessParams = fragment.accessParams
                     // isCastSaved chooses between updating an existing cast and posting a new
                     // one; action 4 is the branch here that sets it to true.
                     if (fragment.isCastSaved) {
                         if (fragment.binding.edCastDescription.text.toString().isNotEmpty()) {
                             // The cast id stays nullable here, unlike the post branch, which
                             // falls back to 0.
                             val postCastRequest = UpdateCastRequest(
                               fragment.answerId,
                               MyCastTextualDescription.castResponse?.id,
                               fragment.binding.edCastDescription.text.toString(),
                               null,
                               fragment.privacyValue,
                               fragment.placeholderText?.trim()?.toString(),
                               fragment.binding.tvUrl.text.trim().toString()
                             )
                             // The trimmed tvUrl text goes both inside the request and as a
                             // separate argument.
                             fragment.profileViewModel.updateCastResponse(
                               accessParams,
                               postCastRequest,
                               fragment.binding.tvUrl.text.trim().toString()
                             )
                             // Update and create both log the same ANSWER_CAST event, carrying the
                             // request converted with toBundle.
                             MixPanelUtility.setEventsFirebaseData(
                               MixPanelConstant.ANSWER_CAST,
                               postCastRequest.toBundle()
                             )
                         } else {
                             AppUtils.toastError(fragment.requireActivity(), "please enter some text in the field")
                         }
                     } else {
                         if (fragment.binding.edCastDescription.text.toString().isNotEmpty()) {
                             // When castResponse or its id is null, the cast id becomes 0.
                             val postCastRequest = PostCastRequest(
                               null,
                               MyCastTextualDescription.castResponse?.id ?: 0,
                               fragment.binding.edCastDescription.text.toString(),
                               fragment.privacyValue,
                               fragment.placeholderText?.trim()?.toString(),
                               fragment.binding.tvUrl.text.trim().toString()
                             )
                             fragment.profileViewModel.postCastResponse(accessParams, postCastRequest)
                             MixPanelUtility.setEventsFirebaseData(
                               MixPanelConstant.ANSWER_CAST,
                               postCastRequest.toBundle()
                             )
                         } else {
                             AppUtils.toastError(fragment.requireActivity(), "Enter some Text in the field")
                         }
                     }
                 }

                 4 -> {
                     // Switches the screen into edit mode: it makes the text editable, shows the
                     // speech and bottom controls, enables the privacy switch, and relabels the
                     // buttons as save and delete.
                     val cast = MyCastTextualDescription.castResponse
                     fragment.binding.edCastDescription.isFocusableInTouchMode = true
                     fragment.isCastSaved = true
                     fragment.binding.bottomParent.visibility = View.VISIBLE
                     fragment.binding.layoutSpeech.visibility = View.VISIBLE
                     // topSection and bottomSection are force-unwrapped, so this branch throws if
                     // either binding is null.
                     fragment.binding.topSection!!.castPrivacy.isEnabled = true
                     fragment.binding.topSection!!.castPrivacy.isClickable = true
                     fragment.binding.topSection!!.castPrivacy.alpha = 1.0f
                     fragment.binding.bottomSection!!.tvSubmitResponse.text = fragment.getString(R.string.save)
                     fragment.binding.bottomSection!!.castLater.text = fragment.getString(R.string.delete)
                     fragment.binding.imgDelete.visibility = View.GONE
                     // Category 8 always leaves privacy unchecked. Otherwise it is checked unless
                     // is_public is exactly "1", so "0" gives checked, "1" gives unchecked, and a
                     // null cast or null is_public also gives checked.
                     if (cast?.cast_category_id == 8)
                         fragment.binding.topSection!!.castPrivacy.isChecked = false
                     else {
                         if (cast?.is_public != "1") {
                             fragment.binding.topSection!!.castPrivacy.isChecked = true
                         } else {
                             fragment.binding.topSection!!.castPrivacy.isChecked = false
                         }
                     }
                     fragment.binding.tvEditThought.visibility = View.VISIBLE
                     fragment.binding.tvEditThought.text = fragment.getString(R.string.edit_your_thoughts)
                     fragment.binding.imgEdit.visibility = View.GONE
                     fragment.binding.bottomSection!!.neverAsks.visibility = View.GONE
                     fragment.binding.bottomSection!!.castLater.setBackgroundResource(R.drawable.delete_bg)
                     // A missing castResponse or answer_input_field_id passes 0.
                     fragment.setSearchSource(MyCastTextualDescription.castResponse?.answer_input_field_id ?: 0)
                 }
                 5 -> {//Delete Prompt
                     // The prompt is inflated with no parent. Its cancel button gets code 9, and
                     // its delete button gets code 10, which falls to the else branch.
                     val view: View = LayoutInflater.from(fragment.context).inflate(R.layout.delete_cast_prompt, null)
                     view.findViewById<TextView>(R.id.cast_cancel).setOnClickListener(
                       CastDescriptionClickListener(
                         fragment,
                         9
                       )
                     )
                     view.findViewById<TextView>(R.id.cast_delete).setOnClickListener(
                       CastDescriptionClickListener(
                         fragment,
                         10
                       )
                     )
                     val builder = AlertDialog.Builder(fragment.requireContext())
                     builder.setView(view)
                     // The dialog is kept on the fragment so the code 9 listener can dismiss the
                     // same instance.
                     fragment.dialog = builder.create()
                     // The dialog and its window are force-unwrapped right after create.
                     ComposeUtils.setWindowBackgroundColor(0, fragment.dialog!!.window!!)
                     fragment.dialog?.show()
                 }
                 6 -> {
                     // A null text does nothing, while trimmed text that is empty shows a toast
                     // and launches nothing.
                     val searchText = fragment.binding.edCastDescription.text?.trim()
                     if (searchText != null) {
                         if (searchText.isNotEmpty()) {
                             val intent = Intent(fragment.requireContext(), MyCastsSearchActivity::class.java)
                             // The text is encoded before it is appended to searchUrl.
                             intent.putExtra("URL", fragment.searchUrl + Uri.encode(searchText.toString()))
                             // The search activity is started through the fragment's result
                             // launcher, so its result returns to the fragment.
                             fragment.activityResultLauncher.launch(intent)
                         } else
                             AppUtils.toastError(fragment.requireContext(), "Enter some Text in the field")
                     }
                 }

                 7 -> {
                     val cast = MyCastTextualDescription.castResponse
                     MixPanelUtility.setNameEvent(MixPanelConstant.CAST_ME_LATER)
                     // The id falls back in order: id, then cast_id, then 0. For example, id null
                     // and cast_id 12 sends 12, and a null cast sends 0.
                     fragment.profileViewModel
                       .setCastMeLater(fragment.accessParams, cast?.id ?: cast?.cast_id ?: 0)
                 }
                 8 -> {
                     val cast = MyCastTextualDescription.castResponse
                     // Uses the same id fallback as action 7 but logs no event.
                     fragment.profileViewModel
                       .setNeverAsk(fragment.accessParams, cast?.id ?: cast?.cast_id ?: 0)
                 }

                 9 -> {
                     // This only closes the prompt; the delete path in the else branch does not
                     // dismiss it here.
                     fragment.dialog?.dismiss()
                 }
                 else -> {
                     // Catches code 10 and any other unlisted code. The request uses
                     // castResponse's id, or answerId when that is null.
                     fragment.profileViewModel.deleteCastResponse(
                       fragment.accessParams,
                       DeleteCastRequest(MyCastTextualDescription.castResponse?.id ?: fragment.answerId)
                     )
                 }
             }
   }
}
