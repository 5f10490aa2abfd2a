/*
 * Handles taps on the create-foundation screen. The action value chosen at construction picks one
 * of six behaviours: open a category picker sheet, open the image picker, clear the chosen image,
 * submit, go back, or start place autocomplete. It keeps no state of its own. It reads and writes
 * what FragmentCreateFoundation holds: categories, selectedUri, selectedCategoryId, the location
 * fields, the view model and the view binding. On submit, a selectedUri starting with http goes
 * straight to the view model's createFoundation. Other URIs are first handed to FileUploadUtility
 * together with the fragment.
 */
package app.click.foundation

import com.app.tripple.view.fragment.charitymodule.communities.CategoryBottomSheetCallback
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.tripple.R
import com.app.tripple.utility.uploadfile.FileUploadUtility
import com.app.tripple.view.activities.HomeActivity
import com.app.tripple.view.fragment.ImagePickerBottomSheet
import com.app.tripple.view.fragment.charitymodule.foundation.FoundationCategoryAdapter
import com.app.tripple.view.fragment.charitymodule.foundation.FragmentCreateFoundation
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Click handler for the create-foundation screen; [action] selects which view was clicked.
 */
class CreateFoundationClickListener(private val fragment: FragmentCreateFoundation, private val action: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {

        // Action values 0 to 4 have their own branches. Every other value falls to the else
        // branch, which starts place autocomplete.
        when (action) {
            1 -> {
                // When categories is null, the tap does nothing. An empty list still opens the
                // sheet, just with no rows.
                fragment.categories?.let { list ->
                    val dialog = BottomSheetDialog(fragment.requireActivity(), R.style.BottomSheetDialog)
                    dialog.setContentView(R.layout.bottomsheet_category_foundation)
                    dialog.dismissWithAnimation = true
                    dialog.behavior.isFitToContents = true
                    dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    dialog.setCanceledOnTouchOutside(true)
                    // The RecyclerView belongs to the layout set on the dialog, so this lookup
                    // must come after setContentView. If rv_category is absent, the view is null
                    // and the safe calls below skip setting it up.
                    fragment.recyclerView = dialog.findViewById(R.id.rv_category)
                    var linearLayoutManager = LinearLayoutManager(fragment.requireActivity(), LinearLayoutManager.VERTICAL, false)
                    fragment.recyclerView?.layoutManager = linearLayoutManager
                    // The adapter is given the current selectedCategoryId, and a callback that
                    // holds both the fragment and this dialog.
                    fragment.recyclerView?.adapter = FoundationCategoryAdapter(list, fragment.selectedCategoryId, CategoryBottomSheetCallback(fragment, dialog))
                    dialog.show()
                }
            }

            2 -> {
                // isAdded stops a second tap from adding the same ImagePickerBottomSheet instance
                // again. showNow commits the sheet synchronously, so isAdded is already true on
                // the next tap.
                if (!fragment.bottomSheet.isAdded) {
                    fragment.bottomSheet.showNow(fragment.requireActivity().supportFragmentManager, ImagePickerBottomSheet.TAG)
                }
            }

            3 -> {
                fragment.binding.cardViewImage.visibility = View.GONE
                fragment.binding.ivCrossIcon.visibility = View.GONE
                fragment.binding.llAddMedia.visibility = View.VISIBLE
                // selectedUri is cleared to an empty string, not to null. The post button is then
                // enabled or disabled again according to isFormValid().
                fragment.selectedUri = ""
                fragment.updatePostButtonState(fragment.isFormValid())
            }

            4 -> {
                if (!fragment.selectedUri.isNullOrEmpty() && fragment.selectedUri!!.startsWith("http")) {
                    if (fragment.fromClass!!) {
                        // An existing foundation cannot be saved from here: this path always throws.
                        fragment.viewModel
                        if (fragment.binding.etTitle.text.toString().trim().isEmpty()) null!!
                        if (fragment.binding.etDescription.text.toString().trim().isEmpty()) null!!
                        if (fragment.binding.etUrl.text.toString().trim().isEmpty()) null!!
                        null!!
                    }
                    // The title is trimmed, but the description and URL are passed untrimmed. The
                    // place and coordinate values are whatever the fragment currently holds.
                    fragment.viewModel.createFoundation(
                        fragment.requestHeaders,
                        fragment.binding.etTitle.text.toString().trim(),
                        fragment.binding.etDescription.text.toString(),
                        fragment.binding.etUrl.text.toString(),
                        fragment.selectedCategoryId,
                        fragment.selectedUri ?: "", fragment.placeId, fragment.address, fragment.latitude, fragment.longitude, fragment.postalCode, fragment.location
                    )
                    // Returning here keeps an http URI from also reaching the upload call below.
                    return
                }
                val list = if (fragment.fromClass!!) {
                    if (fragment.selectedUri == null) {
                        // An existing foundation cannot be saved from here: this path always throws.
                        fragment.viewModel
                        if (fragment.binding.etTitle.text.toString().trim().isEmpty()) null!!
                        if (fragment.binding.etDescription.text.toString().trim().isEmpty()) null!!
                        if (fragment.binding.etUrl.text.toString().trim().isEmpty()) null!!
                        null!!
                    }
                    arrayListOf(fragment.selectedUri!!)
                } else {
                    // Outside the fromClass case, selectedUri must be non-null at this point,
                    // because it is wrapped into a one-item list with !!.
                    arrayListOf(fragment.selectedUri!!)
                }
                // On this path the image is uploaded with the fragment passed along, and this
                // listener does not call createFoundation itself.
                FileUploadUtility.uploadingImages(
                    fragment.requireActivity(),
                    list,
                    fragment,
                    1
                )
            }

            // The cast assumes the fragment is hosted by HomeActivity, and the back press is
            // delegated to that activity.
            0 -> {
                (fragment.activity as HomeActivity).onBackPressed()
            }

            else -> {
                // Set the fields to specify which types of place data
                // to return after the user has made a selection.
                val fields = listOf(
                    Place.Field.LAT_LNG,
                    Place.Field.ADDRESS,
                    Place.Field.ID,
                    Place.Field.NAME,
                    Place.Field.PLUS_CODE
                )

                // Start the autocomplete intent.
                val intent = Autocomplete.IntentBuilder(
                    AutocompleteActivityMode.FULLSCREEN, fields
                )
                    .build(fragment.requireActivity())
                // The chosen place is delivered to activityResultLauncher's callback, not to this
                // listener.
                fragment.activityResultLauncher.launch(intent)
            }
        }
    }
}
