/*
 * Handles every button on the create-community form through one click listener, choosing the
 * branch from the integer actionId fixed at construction, so each button gets its own instance.
 * Every branch reads or writes state held on the FragmentCreateCommunity: its view binding, proof
 * and privacy flags, recipient lists, category id, image URL, location and date strings. Date and
 * time choices are passed on to CommunityDateSetListener and MultiActionClickListener, which get
 * the fragment and the target view. The final branch gathers that state into a submission: it
 * either calls the view model's update directly or passes the image to FileUploadUtility with the
 * fragment as receiver. The end-date and time buttons require the start date to be filled in
 * first.
 */
package app.charity.callbacks

import com.app.tripple.view.fragment.charitymodule.communities.CategoryBottomSheetCallback
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.R
import com.app.tripple.model.response.coe.NonMembersData
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.uploadfile.FileUploadUtility
import com.app.tripple.view.activities.HomeActivity
import com.app.tripple.view.experience.MultiActionClickListener
import com.app.tripple.view.fragment.ImagePickerBottomSheet
import com.app.tripple.view.fragment.RecipientBottomFragment
import com.app.tripple.view.fragment.charitymodule.communities.FragmentCreateCommunity
import com.app.tripple.view.fragment.charitymodule.foundation.FoundationCategoryAdapter
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Action codes are 0 back, 1 location search, 2 start date, 3 end date, 4 time, 5 proof toggle, 6
 * and 7 privacy, 8 recipients, 9 categories, 10 image picker and 11 image removal. Any other
 * value, such as a submit button's code, falls through to the submission branch.
 */
class CreateCommunityClickListener(
    private val communityFragment: FragmentCreateCommunity,
    private val actionId: Int
) : View.OnClickListener {
    /**
     * The clicked view v is ignored, so the result depends only on actionId and the fragment's
     * current state.
     */
    override fun onClick(v: View?) {
        when (actionId) {
            // The cast requires the fragment to be attached to a HomeActivity when the back button
            // is pressed.
            0 -> (communityFragment.activity as HomeActivity).onBackPressed()

            1 -> {
                // Only these four Place fields are requested, so the autocomplete result carries
                // coordinates, address, id and name and nothing else.
                val fields =
                    listOf(Place.Field.LAT_LNG, Place.Field.ADDRESS, Place.Field.ID, Place.Field.NAME)
                val intent = Autocomplete.IntentBuilder(
                    AutocompleteActivityMode.FULLSCREEN,
                    fields
                )
                    .build(communityFragment.requireActivity())
                // The intent goes through the fragment's mediaPickerLauncher, so the chosen place
                // comes back to that launcher's callback and not to this listener.
                communityFragment.mediaPickerLauncher.launch(intent)
            }

            2 -> {
                // The start date is written to tvDate in the "dd MMM yyyy" pattern, the same one
                // branch 3 parses. The two patterns must stay in step.
                communityFragment.setDateListener(
                    communityFragment.requireActivity(),
                    Calendar.getInstance(),
                    communityFragment.binding.tvDate,
                    "dd MMM yyyy",
                    true
                )
            }

            3 -> {
                // Without a start date there is nothing to measure the minimum end date from, so
                // only an error toast is shown.
                if (communityFragment.binding.tvDate.text.isNullOrEmpty()) {
                    AppUtils.toastError(communityFragment.requireActivity(), "Please select Start Date")
                } else {
                    val date = communityFragment.binding.tvDate.text.toString().trim()
                    val frequency: Int

                    // Weekly, monthly and yearly map to 1, 2 and 3. If none is checked, for
                    // example when "once" is selected, the click returns without opening any
                    // dialog.
                    if (communityFragment.binding.rbWeekly.isChecked) {
                        frequency = 1
                    } else if (communityFragment.binding.rbMonthly.isChecked) {
                        frequency = 2
                    } else if (communityFragment.binding.rbYearly.isChecked) {
                        frequency = 3
                    } else {
                        return
                    }

                    val activity = communityFragment.requireActivity()
                    val calendar = Calendar.getInstance()
                    AppUtils.hideKeyboard(activity)
                    // The picker opens on today's date, and the chosen end date is written to
                    // tvDateEnd by CommunityDateSetListener in the same pattern.
                    val datePickerDialog = DatePickerDialog(
                        activity,
                        R.style.MyDatePickerDialogTheme,
                        CommunityDateSetListener(
                            calendar,
                            communityFragment,
                            communityFragment.binding.tvDateEnd,
                            "dd MMM yyyy",
                            0
                        ),
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH)
                    )
                    // The end date may not lie before one period after the start date
                    val startDate = SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).parse(date)
                    // With a weekly start of 10 Jan 2023 the earliest end is 17 Jan. Monthly adds
                    // 30 days, not a calendar month, so 31 Jan 2023 gives 2 Mar 2023. Yearly adds
                    // a calendar year, so 29 Feb 2024 gives 28 Feb 2025.
                    val minDate = Calendar.getInstance()
                    // The parse throws a ParseException if tvDate does not match "dd MMM yyyy" in
                    // the default locale's month names. Its result is then asserted non-null.
                    minDate.time = startDate!!
                    when (frequency) {
                        1 -> minDate.add(Calendar.DAY_OF_MONTH, 7)
                        2 -> minDate.add(Calendar.DAY_OF_MONTH, 30)
                        3 -> minDate.add(Calendar.YEAR, 1)
                    }
                    // Setting minDate only limits which days can be picked; frequency has no other
                    // effect here.
                    datePickerDialog.datePicker.minDate = minDate.timeInMillis
                    // The dialog's buttons are created when it is shown, so getButton has to come
                    // after show() for the text colours to apply.
                    datePickerDialog.show()
                    datePickerDialog.getButton(DialogInterface.BUTTON_POSITIVE)
                        .setTextColor(ContextCompat.getColor(activity, R.color.black_text))
                    datePickerDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                        .setTextColor(ContextCompat.getColor(activity, R.color.black_text))
                }
            }

            4 -> {
                // The time is tied to the start date, so the picker is refused until a start date
                // exists.
                if (communityFragment.binding.tvDate.text.isNullOrEmpty()) {
                    AppUtils.toastError(communityFragment.requireActivity(), "Please select Start Date")
                } else {
                    val activity = communityFragment.activity as AppCompatActivity
                    val calendar = Calendar.getInstance()
                    val tvTime = communityFragment.binding.tvTime
                    // The picker opens at the current hour and minute in a 12-hour display. The
                    // positive button hands the result to MultiActionClickListener with action
                    // code 2 and the tvTime view.
                    val timePicker = MaterialTimePicker.Builder()
                        .setTimeFormat(TimeFormat.CLOCK_12H)
                        .setTitleText("Select Time")
                        .setHour(calendar.get(Calendar.HOUR_OF_DAY))
                        .setMinute(calendar.get(Calendar.MINUTE))
                        .build()
                    timePicker.show(activity.supportFragmentManager, "Time_Picker")
                    timePicker.addOnPositiveButtonClickListener(
                        MultiActionClickListener(timePicker, communityFragment, tvTime, 2)
                    )
                }
            }

            5 -> {
                // This toggles between 0 and 1; any value other than 0 becomes 0. The checkbox's
                // selected state then mirrors the new value.
                communityFragment.proofRequired = if (communityFragment.proofRequired == 0) 1 else 0
                val checked = communityFragment.proofRequired == 1
                communityFragment.binding.tvConfirmationCheckbox.isSelected = checked
            }

            6 -> {
                // Actions 6 and 7 keep the toggle and privacyLevel in step: off pairs with "1" and
                // on pairs with "0". The string is later sent as visibility on submit.
                communityFragment.binding.tbOnOff.isChecked = false
                communityFragment.privacyLevel = "1"
            }

            7 -> {
                communityFragment.binding.tbOnOff.isChecked = true
                communityFragment.privacyLevel = "0"
            }

            8 -> {
                // A new sheet is built on every click from the current params, family, friends and
                // recipient lists, and it replaces the fragment's stored sheet.
                communityFragment.recipientBottomSheet = RecipientBottomFragment.getInstance(
                    communityFragment.requestParams,
                    communityFragment.familyMembers,
                    communityFragment.friends,
                    communityFragment.recipients,
                    true
                )
                // The fragment is registered on the new sheet so the sheet can report the
                // recipient selection back to it.
                communityFragment.recipientBottomSheet.setUpCallBackForFragments(communityFragment)
                if (!communityFragment.recipientBottomSheet.isVisible)
                    communityFragment.recipientBottomSheet.show(
                        communityFragment.requireActivity().supportFragmentManager,
                        RecipientBottomFragment.TAG
                    )
            }

            9 -> {
                // When categories have not been loaded (null), the click does nothing.
                if (communityFragment.categories != null) {
                    val categoriesDialog =
                        BottomSheetDialog(communityFragment.requireActivity(), R.style.BottomSheetDialog)
                    categoriesDialog.setContentView(R.layout.bottomsheet_category_foundation)
                    categoriesDialog.dismissWithAnimation = true
                    // The sheet fits its content and opens fully expanded, so the whole category
                    // list is shown without dragging.
                    categoriesDialog.behavior.isFitToContents = true
                    categoriesDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    categoriesDialog.setCanceledOnTouchOutside(true)
                    val categoryRecyclerView: RecyclerView? =
                        categoriesDialog.findViewById(R.id.rv_category)
                    val layoutManager =
                        LinearLayoutManager(communityFragment.requireActivity(), RecyclerView.VERTICAL, false)
                    categoryRecyclerView?.layoutManager = layoutManager
                    // The adapter is built only when rv_category exists in the layout. It gets the
                    // current categoryId and a callback that holds both the fragment and this
                    // dialog.
                    val foundationCategoriesAdapter = categoryRecyclerView?.let {
                        FoundationCategoryAdapter(
                            communityFragment.categories!!,
                            communityFragment.categoryId,
                            CategoryBottomSheetCallback(
                                communityFragment,
                                categoriesDialog
                            )
                        )
                    }
                    categoryRecyclerView?.adapter = foundationCategoriesAdapter
                    categoriesDialog.show()
                }
            }

            10 -> {
                // The isAdded check stops showNow from adding the same fragment instance twice,
                // which the fragment manager rejects with an exception.
                if (!communityFragment.bottomSheet.isAdded) {
                    communityFragment.bottomSheet.showNow(
                        communityFragment.requireActivity().supportFragmentManager,
                        ImagePickerBottomSheet.TAG
                    )
                }
            }

            11 -> {
                // This undoes a picked image: the preview is hidden, the add-media row comes back,
                // and the post button is re-evaluated with imageUrl empty.
                communityFragment.binding.cardViewImage.visibility = View.GONE
                communityFragment.binding.ivCrossIcon.visibility = View.GONE
                communityFragment.binding.llAddMedia.visibility = View.VISIBLE
                communityFragment.imageUrl = ""
                communityFragment.updatePostButton(communityFragment.isFormValid())
            }

            else -> {
                // The start date is formatted from the fragment's calendar. For a one-time service
                // the end date is set equal to it.
                val date: Date = communityFragment.calendar.time
                communityFragment.startDate = AppUtils.getDateString("yyyy-MM-dd HH:mm:ss", date)
                if (communityFragment.binding.rbOnce.isChecked) communityFragment.endDate =
                    communityFragment.startDate

                // Drops every entry with value 0, not the first entry
                if (communityFragment.selectedRecipientIds.isNotEmpty())
                    communityFragment.selectedRecipientIds.removeAll { it == 0 }

                // The list is cleared first, so a repeated submit rebuilds it instead of
                // appending duplicates across clicks, and an emptied selection sends none.
                communityFragment.nonMembers.clear()
                // Recipients with id 0 are collected as NonMembersData from their first name, last
                // name and email. Each of these is asserted non-null.
                if (communityFragment.recipients.isNotEmpty()) {
                    for (index in communityFragment.recipients.indices)
                        if (communityFragment.recipients[index].id != null && communityFragment.recipients[index].id == 0) {
                            val contact = NonMembersData(
                                communityFragment.recipients[index].id,
                                communityFragment.recipients[index].fName!!,
                                communityFragment.recipients[index].lastName!!,
                                communityFragment.recipients[index].email!!
                            )
                            // This check skips a contact already added during this pass.
                            if (!communityFragment.nonMembers.contains(contact))
                                communityFragment.nonMembers.add(contact)
                        }
                }

                // An edited service with an unchanged image is updated directly; otherwise the image is uploaded first
                if (communityFragment.fromClass!!) {
                    // Blank title, description and location fall back to the stored service
                    // values. recipientType defaults to "custom", and an empty zip code string is
                    // replaced by a fixed default.
                    if (communityFragment.imageUrl == communityFragment.communitiesData.image) {
                        communityFragment.communitiesViewModel.updateCommunityService(
                            serviceId = communityFragment.communitiesData.id!!,
                            header = communityFragment.requestParams,
                            name = communityFragment.binding.etTitle.text.toString().ifEmpty { communityFragment.communitiesData.name!! },
                            description = communityFragment.binding.etDescription.text.toString().ifEmpty { communityFragment.communitiesData.description!! },
                            image = communityFragment.imageUrl,
                            location = communityFragment.binding.tvLocation.text.toString().ifEmpty { communityFragment.communitiesData.location!! },
                            categoryId = communityFragment.categoryId,
                            isProofRequired = communityFragment.proofRequired.toString(),
                            visibility = communityFragment.privacyLevel,
                            recipientType = communityFragment.recipientType ?: "custom",
                            recipientList = communityFragment.selectedRecipientIds,
                            dateAdd = communityFragment.startDate,
                            dateEnd = communityFragment.endDate,
                            frequency = communityFragment.frequencyType.toString(),
                            otherUserList = communityFragment.nonMembers,
                            placeId = communityFragment.placeId,
                            formattedAddress = communityFragment.formattedAddress,
                            latitude = communityFragment.latitude,
                            longitude = communityFragment.longitude,
                            zipCode = communityFragment.zipCode.toString().ifEmpty { "10023" }
                        )
                    } else {
                        // The image goes to FileUploadUtility with request code 1 and the fragment
                        // as receiver. No update call is made here on this path.
                        FileUploadUtility.uploadingImages(
                            communityFragment.requireActivity(), ArrayList(listOf(
                                communityFragment.imageUrl
                            )), communityFragment,
                            1
                        )
                    }
                } else {
                    // A new community, where fromClass is false, always uploads its image first
                    // through the same call with code 1. fromClass is asserted non-null just
                    // above.
                    FileUploadUtility.uploadingImages(
                        communityFragment.requireActivity(), ArrayList(listOf(
                            communityFragment.imageUrl
                        )), communityFragment,
                        1
                    )
                }
            }
        }
    }

}
