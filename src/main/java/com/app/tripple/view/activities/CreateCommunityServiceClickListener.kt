/*
 * Routes each click to one behaviour chosen by the integer action code fixed at construction, so
 * each view gets its own listener instance carrying its code. The listener keeps no state of its
 * own. Every branch reads or writes the CreateCommunityServiceActivity it was given: its binding
 * views, form fields such as proofRequired, frequency, imageUrl, startDate and endDate, and its
 * recipient lists. The create-post code only animates the button and schedules a
 * CreateCommunityServiceRunnable. Any code outside the thirteen named ones falls to the submit
 * branch, which assembles the request and either updates the community directly or uploads the
 * image through FileUploadUtility.
 */
package com.app.tripple.view.activities

import com.app.tripple.view.fragment.charitymodule.communities.CategoryBottomSheetCallback
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.R
import com.app.tripple.model.response.coe.NonMembersData
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.uploadfile.FileUploadUtility
import com.app.tripple.view.fragment.ImagePickerBottomSheet
import com.app.tripple.view.fragment.RecipientBottomFragment
import com.app.tripple.view.fragment.charitymodule.foundation.FoundationCategoryAdapter
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.util.Calendar

/**
 * Click listener for Create Community Service views.
 * All click actions are consolidated here based on action code.
 */
class CreateCommunityServiceClickListener(
    private val activity: CreateCommunityServiceActivity,
    private val action: Int
) : View.OnClickListener {

    /**
     * These thirteen values are the only codes the when matches by name; any other Int passed to
     * the constructor reaches the else branch that submits the form.
     */
    companion object {
        private const val ACTION_BACK = 0
        private const val ACTION_CREATE_POST = 1
        private const val ACTION_LOCATION = 2
        private const val ACTION_START_DATE = 3
        private const val ACTION_END_DATE = 4
        private const val ACTION_TIME = 5
        private const val ACTION_CHECKBOX = 6
        private const val ACTION_CELEBRATE = 7
        private const val ACTION_RECURRING = 8
        private const val ACTION_FRIENDS = 9
        private const val ACTION_USE_EXISTING = 10
        private const val ACTION_ADD_IMAGE = 11
        private const val ACTION_REMOVE_IMAGE = 12
    }

    override fun onClick(v: View?) {
        when (action) {
            ACTION_BACK -> activity.onBackPressed()
            
            // The press animation starts first, and CreateCommunityServiceRunnable with code 1 is
            // posted to the main looper 200 ms later, so it runs on the UI thread after the
            // animation is under way.
            ACTION_CREATE_POST -> {
                activity.startAntiClockAnimation(activity.binding.ibCreatePost)
                Handler(Looper.getMainLooper()).postDelayed(
                    CreateCommunityServiceRunnable(activity, 1), 200
                )
            }
            
            ACTION_LOCATION -> {
                // Only coordinates, address, id and name are requested from Places Autocomplete;
                // the result is handled by the activity's selectLocation launcher, not here.
                val list: List<Place.Field> = listOf(
                    Place.Field.LAT_LNG,
                    Place.Field.ADDRESS,
                    Place.Field.ID,
                    Place.Field.NAME
                )
                val intent = Autocomplete.IntentBuilder(
                    AutocompleteActivityMode.FULLSCREEN, list
                ).build(activity)
                activity.selectLocation.launch(intent)
            }
            
            ACTION_START_DATE -> {
                // Fills tvDate with the chosen start date in display format "dd MMM yyyy", seeded
                // from the current time; the end-date and time actions both test this field's text
                // before doing anything.
                AppUtils.setDateListener(
                    activity,
                    Calendar.getInstance(),
                    activity.binding.tvDate,
                    "dd MMM yyyy",
                    true,
                    null,
                    null
                )
            }
            
            ACTION_END_DATE -> {
                // Without a start date there is nothing to base the end date on, so only an error
                // toast is shown.
                if (activity.binding.tvDate.text.isNullOrEmpty()) {
                    AppUtils.toastError(activity, "Please select Start Date")
                } else {
                    val date = activity.binding.tvDate.text.toString().trim()
                    // The last argument is 1, 2 or 3 to match the weekly, monthly or yearly radio
                    // button; if none of those three is checked, nothing happens and the end date
                    // is left to the submit branch.
                    when {
                        activity.binding.rbWeekly.isChecked -> {
                            AppUtils.setDate(
                                activity,
                                Calendar.getInstance(),
                                date,
                                activity.binding.tvDateEnd,
                                "dd MMM yyyy",
                                1
                            )
                        }
                        activity.binding.rbMonthly.isChecked -> {
                            AppUtils.setDate(
                                activity,
                                Calendar.getInstance(),
                                date,
                                activity.binding.tvDateEnd,
                                "dd MMM yyyy",
                                2
                            )
                        }
                        activity.binding.rbYearly.isChecked -> {
                            AppUtils.setDate(
                                activity,
                                Calendar.getInstance(),
                                date,
                                activity.binding.tvDateEnd,
                                "dd MMM yyyy",
                                3
                            )
                        }
                    }
                }
            }
            
            // Opens the time picker into tvTime, but only once a start date exists, using the same
            // guard as the end date.
            ACTION_TIME -> {
                if (activity.binding.tvDate.text.isNullOrEmpty()) {
                    AppUtils.toastError(activity, "Please select Start Date")
                } else {
                    AppUtils.openTimPicker(
                        activity,
                        Calendar.getInstance(),
                        activity.binding.tvTime
                    )
                }
            }
            
            ACTION_CHECKBOX -> {
                // Toggles the flag: proofRequired 0 becomes 1 and selects the checkbox view, while
                // any other value becomes 0 and deselects it. For example, 1 gives status false,
                // so the flag resets to 0.
                val status = activity.proofRequired == 0
                activity.binding.tvConfirmationCheckbox.isSelected = status
                activity.proofRequired = if (status) 1 else 0
            }
            
            ACTION_CELEBRATE -> {
                // frequency "1" is paired with tbOnOff unchecked, and the recurring action pairs
                // "0" with it checked.
                activity.binding.tbOnOff.isChecked = false
                activity.frequency = "1"
            }
            
            ACTION_RECURRING -> {
                activity.binding.tbOnOff.isChecked = true
                activity.frequency = "0"
            }
            
            ACTION_FRIENDS -> {
                // A new fragment is built on every tap from the activity's current request params,
                // family members, friends and selected recipients, so earlier selections are shown
                // again.
                activity.recipientBottomFragment =
                    RecipientBottomFragment.getInstance(
                        activity.requestParams,
                        activity.familyMembers,
                        activity.friends,
                        activity.selectedRecipients,
                        true
                    )
                // The activity is registered as the callback before the sheet is shown, so
                // selections made in it reach the activity.
                activity.recipientBottomFragment!!.setUpCallBackForFragments(activity)
                if (!activity.recipientBottomFragment!!.isVisible) {
                    activity.recipientBottomFragment!!.show(
                        activity.supportFragmentManager,
                        RecipientBottomFragment.TAG
                    )
                }
            }
            
            ACTION_USE_EXISTING -> {
                // When categories is null the tap does nothing; no sheet is created.
                if (activity.categories != null) {
                    val layoutSheet =
                        BottomSheetDialog(activity, R.style.BottomSheetDialog)
                    layoutSheet.setContentView(R.layout.bottomsheet_category_foundation)
                    layoutSheet.dismissWithAnimation = true
                    // Fit-to-contents plus the expanded state make the whole category list open at
                    // once instead of peeking.
                    layoutSheet.behavior.isFitToContents = true
                    layoutSheet.behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    layoutSheet.setCanceledOnTouchOutside(true)
                    val rvCategory = layoutSheet.findViewById<RecyclerView>(R.id.rv_category)
                    val categoryLayoutManager = LinearLayoutManager(
                        activity,
                        RecyclerView.VERTICAL,
                        false
                    )
                    rvCategory?.layoutManager = categoryLayoutManager
                    // The adapter receives the current foundationCategoryId to mark the selected
                    // category, and a CategoryBottomSheetCallback holding this dialog so a choice
                    // can act on the sheet.
                    rvCategory?.adapter = FoundationCategoryAdapter(
                        activity.categories!!,
                        activity.foundationCategoryId,
                        CategoryBottomSheetCallback(activity, layoutSheet)
                    )
                    layoutSheet.show()
                }
            }
            
            ACTION_ADD_IMAGE -> {
                // Showing an already added sheet again would add a second fragment with the same
                // tag.
                if (!activity.imagePickerSheet.isAdded) {
                    activity.imagePickerSheet.showNow(
                        activity.supportFragmentManager,
                        ImagePickerBottomSheet.TAG
                    )
                }
            }
            
            ACTION_REMOVE_IMAGE -> {
                // Hides the image card and cross icon and shows the add-media row again, returning
                // the layout to its no-image state.
                activity.binding.cardViewImage.visibility = View.GONE
                activity.binding.ivCrossIcon.visibility = View.GONE
                activity.binding.llAddMedia.visibility = View.VISIBLE
                activity.imageUrl = ""
                // After imageUrl is cleared, the form is revalidated so the post button's state
                // reflects the missing image.
                activity.updatePostButtonState(activity.isFormValid())
            }
            
            else -> {
                // startDate always comes from activity.currentDate, in the server format rather than the
                // display format.
                activity.startDate = AppUtils.getDateString("yyyy-MM-dd HH:mm:ss", activity.currentDate.time)
                // With the once option the event starts and ends at the same moment; for the other
                // options endDate keeps whatever the end-date picker or earlier code set.
                if (activity.binding.rbOnce.isChecked) {
                    activity.endDate = activity.startDate
                }
                // The zero ids are removed only from this list, which is then sent as
                // recipientList in the direct update.
                val memberIds = activity.selectedFriendIds
                if (memberIds.isNotEmpty()) {
                    // Removes every entry with value 0, not the first entry
                    memberIds.removeAll { it == 0 }
                }
                // Rebuilt from scratch on each submit, so repeated taps do not pile up stale
                // entries and an emptied selection sends none.
                activity.nonMemberList.clear()
                if (activity.selectedRecipients.isNotEmpty()) {
                    for (i in 0 until activity.selectedRecipients.size) {
                        // A null id is skipped, so only recipients whose id is exactly 0 become
                        // non-member entries; their first name, last name and email must all be
                        // non-null or the !! throws.
                        val id = activity.selectedRecipients[i].id
                        // Recipients with id 0 are not app members
                        if (id != null && id == 0) {
                            val data = NonMembersData(
                                activity.selectedRecipients[i].id,
                                activity.selectedRecipients[i].fName!!,
                                activity.selectedRecipients[i].lastName!!,
                                activity.selectedRecipients[i].email!!
                            )
                            // contains relies on NonMembersData equality, so a recipient equal to
                            // one already collected is added only once.
                            if (!activity.nonMemberList.contains(data)) {
                                activity.nonMemberList.add(data)
                            }
                        }
                    }
                }
                // Both branches fill this with the single current image URL, which is what gets
                // uploaded.
                val list: ArrayList<String>
                // Throws if fromClass was never set.
                if (activity.fromClass!!) {
                    // Image unchanged while editing: update directly without uploading
                    if (activity.imageUrl == activity.communitiesData.image) {
                        var title = activity.binding.etTitle.text.toString()
                        // Blank form fields fall back to the stored community values. For example,
                        // an empty title sends communitiesData.name, which must be non-null.
                        if (title.isEmpty()) {
                            title = activity.communitiesData.name!!
                        }
                        var description = activity.binding.etDescription.text.toString()
                        if (description.isEmpty()) {
                            description = activity.communitiesData.description!!
                        }
                        var location = activity.binding.tvLocation.text.toString()
                        if (location.isEmpty()) {
                            location = activity.communitiesData.location!!
                        }
                        // An empty zip code is sent as null, not as "".
                        val zipCode = activity.zipCode.toString()
                        // recipientType defaults to "custom" when the activity has none;
                        // visibility, dates, frequency, place and coordinates come straight from
                        // activity fields.
                        activity.communitiesViewModel.updateCommunityService(
                            activity.communitiesData.id!!,
                            activity.requestParams,
                            title,
                            description,
                            activity.imageUrl,
                            location,
                            activity.foundationCategoryId,
                            activity.proofRequired.toString(),
                            visibility = activity.privacyLevel,
                            recipientType = activity.recipientType ?: "custom",
                            recipientList = memberIds,
                            dateAdd = activity.startDate,
                            dateEnd = activity.endDate,
                            frequency = activity.frequency,
                            otherUserList = activity.nonMemberList,
                            placeId = activity.placeId,
                            formattedAddress = activity.formattedAddress,
                            latitude = activity.latitude,
                            longitude = activity.longitude,
                            zipCode = zipCode.ifEmpty { null }
                        )
                        // Returning here keeps the upload calls below from running after a direct
                        // update.
                        return
                    }
                    list = arrayListOf(activity.imageUrl)
                } else {
                    list = arrayListOf(activity.imageUrl)
                }
                // The activity is passed as both context and upload callback with code 1, and
                // clearS3Flags is called right after the upload call returns.
                FileUploadUtility.uploadingImages(activity, list, activity, 1)
                FileUploadUtility.clearS3Flags()
            }
        }
    }
}
