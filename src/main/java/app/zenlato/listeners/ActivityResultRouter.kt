/*
 * Sends the result of a launched activity back to the screen that launched it. Each
 * ActivityResultRouter holds an untyped target and an integer routeId, and onActivityResult casts
 * the target to the class that routeId picks and then works on that class's fields and methods.
 * The caller must pair each routeId with a target of the matching class, because every branch uses
 * an unchecked cast that throws ClassCastException on a mismatch. Any routeId outside 0 to 28
 * falls to the last branch, which casts to CreatedRecipeFragment. The routes form groups: album
 * results parsed into URL lists, recipient lists written into message editors, list reloads or
 * back-stack pops after an edit, storage-permission checks before a signature upload, and place or
 * profile values written into profile screens.
 */
package app.zenlato.listeners

import android.app.Activity
import android.os.Build
import android.os.Environment
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.app.tripple.R
import com.app.tripple.model.request.AlbumMedia
import com.app.tripple.model.request.Locations
import com.app.tripple.model.response.profile.LocationUpdateRequest
import com.app.tripple.utility.AppUtils
import com.app.tripple.view.activities.HomeActivity
import com.app.tripple.view.fragment.inheritance.zenlaTo.DigitalRealStateFragment
import com.app.tripple.view.fragment.inheritance.zenlaTo.ZenlaToCategoryFragment
import com.app.tripple.view.fragment.inheritance.zenlaTo.EmailFragment
import com.app.tripple.view.fragment.inheritance.zenlaTo.EquityFragment
import com.app.tripple.view.fragment.inheritance.zenlaTo.HouseFragment
import com.app.tripple.view.fragment.inheritance.zenlaTo.InsuranceFragment
import com.app.tripple.view.fragment.inheritance.zenlaTo.NftFragment
import com.app.tripple.view.fragment.inheritance.zenlaTo.PetFragment
import com.app.tripple.view.fragment.inheritance.zenlaTo.PossessionFragment
import com.app.tripple.view.fragment.inheritance.zenlaTo.StocksFragment
import com.app.tripple.view.fragment.inheritance.zenlaTo.futuremessage.FutureMessageActivity
import com.app.tripple.view.fragment.inheritance.zenlaTo.futuremessage.auto.AddAutoMessageActivity2
import com.app.tripple.view.fragment.inheritance.zenlaTo.futuremessage.auto.AutoMessageDetailFragment
import com.app.tripple.view.fragment.inheritance.zenlaTo.futuremessage.auto.AutoMessageFragment
import com.app.tripple.view.fragment.inheritance.zenlaTo.futuremessage.event.AddEventMessageActivity2
import com.app.tripple.view.fragment.inheritance.zenlaTo.futuremessage.event.EventMessageDetailFragment
import com.app.tripple.view.fragment.inheritance.zenlaTo.futuremessage.event.EventMessageFragment
import com.app.tripple.view.fragment.inheritance.zenlaTo.futuremessage.timed.AddTimeMessageActivity2
import com.app.tripple.view.fragment.inheritance.zenlaTo.futuremessage.timed.TimedMessageDetailFragment
import com.app.tripple.view.fragment.inheritance.zenlaTo.futuremessage.timed.TimedMessageFragment
import com.app.tripple.view.fragment.inheritance.nok.PrimaryNokSelectionFragment
import com.app.tripple.view.fragment.inheritance.nok.SecondaryNokSelectionFragment
import com.app.tripple.view.fragment.inheritance.signature.FirstWitnessFragment
import com.app.tripple.view.fragment.inheritance.signature.MedicalFirstWitnessFragment
import com.app.tripple.view.fragment.inheritance.signature.MySignatureFragment
import com.app.tripple.view.fragment.inheritance.signature.SecondWitnessFragment
import com.app.tripple.view.fragment.profile.SignatureFragment
import com.app.tripple.view.fragment.profile.aboutNexperience.ProfileAddLocationFragment
import com.app.tripple.view.fragment.profile.aboutNexperience.ProfileEditAboutFragment
import com.app.tripple.view.recipes.RecipeDetailActivity
import com.app.tripple.view.recipes.fragment.CreatedRecipeFragment
import com.google.android.libraries.places.widget.Autocomplete
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Dispatches an activity result to the screen selected by [routeId].
 */
class ActivityResultRouter(
    val target: Any,
    val routeId: Int
) : ActivityResultCallback<ActivityResult> {

    /**
     * Runs once for each result delivered to the registered launcher. The when on routeId runs
     * exactly one branch and returns nothing, so every effect lands on the target's own state and
     * views.
     */
    override fun onActivityResult(result: ActivityResult) {
        when (routeId) {
            // Routes 0 and 2 to 9 share one shape. Only on RESULT_OK with a non-null Intent, the
            // album_image string extra is parsed by Gson as a JSON array of AlbumMedia, the
            // media_url values are collected, and the list is handed to the fragment's
            // imagesToAct.
            0 -> { val f = target as DigitalRealStateFragment
                if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                    // The anonymous TypeToken subclass keeps the generic List element type at
                    // runtime, so Gson builds AlbumMedia objects rather than generic maps; the
                    // album_image extra has to hold such a JSON array.
                    val data: List<AlbumMedia> = Gson().fromJson<List<AlbumMedia>>(result.data?.extras?.getString("album_image"), object : TypeToken<List<AlbumMedia?>?>() {}.type)
                    val selectedPhotoList: MutableList<String> = ArrayList()
                    for (album in data) {
                        // Entries whose media_url is null are skipped. For a three-item array
                        // where one item has no URL, imagesToAct receives two strings in array
                        // order.
                        album.media_url?.let { selectedPhotoList.add(it) }
                    }
                    f.imagesToAct(selectedPhotoList)
                }
            }
            // Route 1 reacts only when the returned Intent carries willCreated set to true. The
            // three HomeActivity calls then run in this order on the fragment's host, and a host
            // of any other type gets no reaction.
            1 -> { val f = target as ZenlaToCategoryFragment
                if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                    // getBooleanExtra falls back to false when the extra is absent, so the
                    // comparison with true below also treats a missing flag as no will created.
                    val willCreated = result.data?.getBooleanExtra("willCreated", false)
                    if (willCreated == true) {
                        if (f.activity is HomeActivity) {
                            (f.activity as HomeActivity).startAntiClockButtonAnimation()
                            (f.activity as HomeActivity).slideDown()
                            (f.activity as HomeActivity).checkSignatureWitness()
                        }
                    }
                }
            }
            2 -> { val f = target as EmailFragment
                if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                    // Same album parsing as route 0, for EmailFragment; the !! on result.data
                    // relies on the null check in the enclosing if.
                    val data: List<AlbumMedia> = Gson().fromJson<List<AlbumMedia>>(result.data!!.extras?.getString("album_image"), object : TypeToken<List<AlbumMedia?>?>() {}.type)
                    val selectedPhotoList: MutableList<String> = ArrayList()
                    for (album in data) {
                        album.media_url?.let { selectedPhotoList.add(it) }
                    }
                    f.imagesToAct(selectedPhotoList)
                }
            }
            3 -> { val f = target as EquityFragment
                if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                    // Same album parsing as route 0, delivered to EquityFragment.
                    val data: List<AlbumMedia> = Gson().fromJson<List<AlbumMedia>>(result.data!!.extras?.getString("album_image"), object : TypeToken<List<AlbumMedia?>?>() {}.type)
                    val selectedPhotoList: MutableList<String> = ArrayList()
                    for (album in data) {
                        album.media_url?.let { selectedPhotoList.add(it) }
                    }
                    f.imagesToAct(selectedPhotoList)
                }
            }
            4 -> { val f = target as HouseFragment
                if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                    // Same album parsing as route 0, delivered to HouseFragment.
                    val data: List<AlbumMedia> = Gson().fromJson<List<AlbumMedia>>(result.data!!.extras?.getString("album_image"), object : TypeToken<List<AlbumMedia?>?>() {}.type)
                    val selectedPhotoList: MutableList<String> = ArrayList()
                    for (album in data) {
                        album.media_url?.let { selectedPhotoList.add(it) }
                    }
                    f.imagesToAct(selectedPhotoList)
                }
            }
            5 -> { val f = target as InsuranceFragment
                if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                    // Same album parsing as route 0, delivered to InsuranceFragment.
                    val data: List<AlbumMedia> = Gson().fromJson<List<AlbumMedia>>(result.data!!.extras?.getString("album_image"), object : TypeToken<List<AlbumMedia?>?>() {}.type)
                    val selectedPhotoList: MutableList<String> = ArrayList()
                    for (album in data) {
                        album.media_url?.let { selectedPhotoList.add(it) }
                    }
                    f.imagesToAct(selectedPhotoList)
                }
            }
            6 -> { val f = target as NftFragment
                if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                    // Same album parsing as route 0, delivered to NftFragment.
                    val data: List<AlbumMedia> = Gson().fromJson<List<AlbumMedia>>(result.data?.extras?.getString("album_image"), object : TypeToken<List<AlbumMedia?>?>() {}.type)
                    val selectedPhotoList: MutableList<String> = ArrayList()
                    for (album in data) {
                        album.media_url?.let { selectedPhotoList.add(it) }
                    }
                    f.imagesToAct(selectedPhotoList)
                }
            }
            7 -> { val f = target as PetFragment
                if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                    // Same album parsing as route 0, delivered to PetFragment.
                    val data: List<AlbumMedia> = Gson().fromJson<List<AlbumMedia>>(result.data?.extras?.getString("album_image"), object : TypeToken<List<AlbumMedia?>?>() {}.type)
                    val selectedPhotoList: MutableList<String> = ArrayList()
                    for (album in data) {
                        album.media_url?.let { selectedPhotoList.add(it) }
                    }
                    f.imagesToAct(selectedPhotoList)
                }
            }
            8 -> { val f = target as PossessionFragment
                if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                    // Same album parsing as route 0, delivered to PossessionFragment.
                    val data: List<AlbumMedia> = Gson().fromJson<List<AlbumMedia>>(result.data!!.extras?.getString("album_image"), object : TypeToken<List<AlbumMedia?>?>() {}.type)
                    val selectedPhotoList: MutableList<String> = ArrayList()
                    for (album in data) {
                        album.media_url?.let { selectedPhotoList.add(it) }
                    }
                    f.imagesToAct(selectedPhotoList)
                }
            }
            9 -> { val f = target as StocksFragment
                if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                    // Same album parsing as route 0, delivered to StocksFragment.
                    val data: List<AlbumMedia> = Gson().fromJson<List<AlbumMedia>>(result.data!!.extras?.getString("album_image"), object : TypeToken<List<AlbumMedia?>?>() {}.type)
                    val selectedPhotoList: MutableList<String> = ArrayList()
                    for (album in data) {
                        album.media_url?.let { selectedPhotoList.add(it) }
                    }
                    f.imagesToAct(selectedPhotoList)
                }
            }
            // Routes 10, 13 and 16 take the recipientList parcelable array extra from a recipient
            // picker and store it on the message-editing activity. The extra must be present,
            // since the trailing !! throws when it is missing.
            10 -> { val f = target as AddAutoMessageActivity2
                if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                    f.selectedRecipients = result.data!!.getParcelableArrayListExtra("recipientList")!!
                    // The label is built from the count: 0 gives the choose_recipients string, 1
                    // gives "1 " followed by the recipient string, and 3 gives "3 " followed by
                    // recipients_text.
                    f.binding.tvCategory.text = if(f.selectedRecipients.size == 0){
                        f.getString(R.string.choose_recipients)
                    }else{
                        "${f.selectedRecipients.size} ${if(f.selectedRecipients.size>1) f.getString(R.string.recipients_text) else f.getString(
                            R.string.recipient)}"
                    }

                    // With an empty list the recycler is hidden and the label text is emptied,
                    // which replaces the choose_recipients text set just above. A non-empty list
                    // rebuilds the recipient adapter instead.
                    if (f.selectedRecipients.size == 0) {
                        f.binding.rvConnections.visibility = View.GONE
                        f.binding.tvCategory.setText("")
                    } else {
                        f.setupRecipientsAdapter(f.selectedRecipients)
                    }

                }
            }
            // Routes 11, 14 and 17 treat RESULT_OK from an edit screen as a change: the companion
            // callback, if set, is told to refresh, and the detail fragment is popped off the
            // host's back stack. Route 11 notifies before popping, while routes 14 and 17 pop
            // first. FragmentManager.popBackStack is asynchronous, so in both orders the callback
            // call runs before the pop takes effect.
            11 -> { val f = target as AutoMessageDetailFragment
                if (result.resultCode == Activity.RESULT_OK) {
                    // popCallback is held on the companion, so it is shared by every
                    // AutoMessageDetailFragment instance. When it is unset, only the pop happens.
                    val popCallback = AutoMessageDetailFragment.popCallback
                    if (popCallback != null) {
                        popCallback.onUpdateCallbackOnPop()
                    }
                    f.parentActivity.supportFragmentManager.popBackStack()
                }
            }
            // Routes 12, 15 and 18 reload a message list from page one on RESULT_OK. The adapter
            // is cleared first so the reloaded first page does not sit after stale rows.
            // RESULT_CANCELED instead plays the anticlockwise animation on ibCreatePost of the
            // host FutureMessageActivity, so these fragments must live in that activity. Any other
            // result code does nothing.
            12 -> { val f = target as AutoMessageFragment
                when (result.resultCode) {
                    Activity.RESULT_OK -> {
                        f.messageAdapter.clearData()
                        // The counter is reset on the fragment and also passed to loadPage, so the
                        // fragment's page state matches the page just requested.
                        f.currentPage = 1
                        f.loadPage(f.currentPage)
                    }

                    Activity.RESULT_CANCELED -> {
                        f.startAntiClockAnimation((f.requireActivity() as FutureMessageActivity).binding.ibCreatePost)
                    }
                }
            }
            // Route 13 is the event-message version of route 10 and writes to the activity's
            // recipients field.
            13 -> { val f = target as AddEventMessageActivity2
                if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                    f.recipients = result.data!!.getParcelableArrayListExtra("recipientList")!!
                    f.binding.tvCategory.text = if(f.recipients.size == 0){
                        f.getString(R.string.choose_recipients)
                    }else{
                        "${f.recipients.size} ${if(f.recipients.size>1) f.getString(R.string.recipients_text) else f.getString(
                            R.string.recipient)}"
                    }
                    // For an empty list, route 13 also clears the text and sets choose_recipients
                    // as the hint, so the prompt shows as a hint rather than as text. The block
                    // below repeats that clearing before it decides about the adapter.
                    if (f.recipients.size == 0) {
                        f.binding.tvCategory.text = ""
                        f.binding.tvCategory.hint = f.getString(R.string.choose_recipients)
                    }

                    /*
                    * Recipient List updating*/
                    if (f.recipients.size == 0) {
                        f.binding.rvConnections.visibility = View.GONE
                        f.binding.tvCategory.setText("")
                        f.binding.tvCategory.hint = f.resources.getString(R.string.choose_recipients)
                    } else {
                        f.setupRecipientsAdapter(f.recipients)
                    }
                }
            }
            // Event detail version of route 11. The same companion-held popCallback pattern
            // applies, with the pop issued first.
            14 -> { val f = target as EventMessageDetailFragment
                if (result.resultCode == Activity.RESULT_OK) {
                    f.parentActivity.supportFragmentManager.popBackStack()
                    val popCallback = EventMessageDetailFragment.popCallback
                    if (popCallback != null) {
                        popCallback.onUpdateCallbackOnPop()
                    }
                }
            }
            15 -> { val f = target as EventMessageFragment
                EventMessageFragment::class.java.toString()
                when (result.resultCode) {
                    Activity.RESULT_OK -> {
                        f.messageAdapter.clearData()
                        // The event list keeps its counter in a field named page, and it is reset
                        // to 1 before the reload.
                        f.page = 1
                        f.loadPage(f.page)
                    }

                    Activity.RESULT_CANCELED -> {
                        f.startAntiClockAnimation((f.requireActivity() as FutureMessageActivity).binding.ibCreatePost)
                    }
                }
            }
            // Route 16 repeats route 10 for the timed-message editor and writes to its
            // selectedRecipients.
            16 -> { val f = target as AddTimeMessageActivity2
                if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                    f.selectedRecipients = result.data!!.getParcelableArrayListExtra("recipientList")!!
                    f.binding.tvCategory.text = if(f.selectedRecipients.size == 0){
                        f.getString(R.string.choose_recipients)
                    }else{
                        "${f.selectedRecipients.size} ${if(f.selectedRecipients.size>1) f.getString(R.string.recipients_text) else f.getString(
                            R.string.recipient)}"
                    }

                    /*
                    * Recipient List updating*/
                    if (f.selectedRecipients.size == 0) {
                        f.binding.rvConnections.visibility = View.GONE
                        f.binding.tvCategory.setText("")
                    } else {
                        f.setupRecipientsAdapter(f.selectedRecipients)
                    }
                }
            }
            17 -> { val f = target as TimedMessageDetailFragment
                if (result.resultCode == Activity.RESULT_OK) {
                    f.parentActivity.supportFragmentManager.popBackStack()

                    // The timed detail fragment's shared companion callback is named callback
                    // rather than popCallback. It is called only when it has been set.
                    val callback = TimedMessageDetailFragment.callback
                    if (callback != null) {
                        callback.onUpdateCallbackOnPop()
                    }
                }
            }
            18 -> { val f = target as TimedMessageFragment
                when (result.resultCode) {
                    Activity.RESULT_OK -> {
                        f.adapter.clearData()
                        // The timed list uses adapter and pageNo, and it follows the same
                        // clear-then-reload order as routes 12 and 15.
                        f.pageNo = 1
                        f.loadPage(f.pageNo)
                    }

                    Activity.RESULT_CANCELED -> {
                        f.startAntiClockAnimation((f.requireActivity() as FutureMessageActivity).binding.ibCreatePost)
                    }
                }
            }
            // Routes 19 and 20 set the FROM preference to true on RESULT_OK and then reload the
            // next-of-kin data the fragment shows. The preference is written before the reload
            // runs. Other result codes change nothing.
            19 -> { val f = target as PrimaryNokSelectionFragment
                if (result.resultCode == Activity.RESULT_OK) {
                    f.preferenceHelper.put("FROM", true)
                    Gson().toJson(AppUtils.getPrimaryNokData(f.preferenceHelper))
                    f.loadPrimaryNok()
                }
            }
            20 -> { val f = target as SecondaryNokSelectionFragment
                if (result.resultCode == Activity.RESULT_OK) {
                    f.preferenceHelper.put("FROM", true)
                    Gson().toJson(AppUtils.getSecondaryNokData(f.preferenceHelper))
                    f.showSecondaryNok()
                }
            }
            // Routes 21, 22 and 24 handle the return from the all-files access settings page. They
            // act only on API 30 (VERSION_CODES.R) and above, where isExternalStorageManager
            // reports whether the user granted that access. The result code is not consulted,
            // because the outcome is read from the permission state, and on older versions nothing
            // happens.
            21 -> { val f = target as FirstWitnessFragment
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    if (Environment.isExternalStorageManager()) {
                        // When permission is granted by user on the permission settings page
                        if (f.storageState != 1) {
                            // The upload starts only while storageState is not 1. With
                            // storageState equal to 1, a granted permission triggers nothing.
                            f.uploadSignatureImage()
                        }
                    } else {
                        // A denial only shows an error toast on the fragment's activity and is not
                        // retried.
                        AppUtils.toastError(
                            f.requireActivity(),
                            "Manage External Storage Permission is denied...."
                        )
                    }
                }
            }
            22 -> { val f = target as MedicalFirstWitnessFragment
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    if (Environment.isExternalStorageManager()) {
                        // When permission is granted by user on the permission settings page
                        if (f.permissionFlag != 1) {
                            // Same check as route 21, but MedicalFirstWitnessFragment gates its
                            // upload on permissionFlag and calls uploadSignature.
                            f.uploadSignature()
                        }
                    } else {
                        AppUtils.toastError(
                            f.requireActivity(),
                            "Manage External Storage Permission is denied...."
                        )
                    }
                }
            }
            // Routes 23 and 25 hand the cast target and the whole result to static handlers on the
            // fragments' companions.
            23 -> { MySignatureFragment.handleStorageActivityResult(target as MySignatureFragment, result) }
            24 -> { val f = target as SecondWitnessFragment
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    if (Environment.isExternalStorageManager()) {
                        // When permission is granted by user on the permission settings page
                        if (f.storageState != 1) {
                            // Same storage flow as route 21, for the second witness.
                            f.uploadSignatureImage()
                        }
                    } else {
                        AppUtils.toastError(
                            f.requireActivity(),
                            "Manage External Storage Permission is denied...."
                        )
                    }
                }
            }
            25 -> { SignatureFragment.onStorageResult(target as SignatureFragment, result) }
            // Route 26 reads a Places Autocomplete selection from the returned Intent. On
            // RESULT_OK the Intent must be present, since data!! throws otherwise.
            26 -> { val f = target as ProfileAddLocationFragment
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    // Retrieve the place information from the intent data
                    val place = Autocomplete.getPlaceFromIntent(data!!)
                    // Handle the place object as needed
                    val latLng = place.latLng

                    // A place without coordinates is dropped entirely, although only its address
                    // is used below; place.address must be non-null in both branches.
                    if (latLng != null) {
                        // In update mode the chosen address is sent for the existing
                        // updateLocationId and the local list is left alone. Otherwise it is only
                        // appended locally, as an added entry with a null id.
                        if (f.isUpdateMode)
                            f.viewModel.sendUpdateUserRequest(f.authParams, LocationUpdateRequest(userLocationId = f.updateLocationId, location = place.address!!))
                        else {
                            // When isEditable is set, the address goes into the shared companion
                            // list convertLocationData instead of this fragment's locations,
                            // and that list is what the adapter then shows.
                            var item = if(ProfileAddLocationFragment.isEditable) ProfileAddLocationFragment.convertLocationData else f.locations
                            // Each pick appends a new entry, so choosing the same place twice adds
                            // two rows. The whole list is then passed to the adapter again.
                            val addr = Locations(location = place.address!!, isAdded = true, locationId = null)
                            item.add(addr)
                            f.getLocationAdapter().setLocationList(item)
                        }
                    }
                }
            }
            // Route 27 learns which field an edit screen changed from two boolean extras,
            // email_verification_d and phone_number_verification, each falling back to false.
            27 -> { val f = target as ProfileEditAboutFragment
                if (result.resultCode == Activity.RESULT_OK) {
                    val isEmailUpdated = result.data?.getBooleanExtra("email_verification_d",false)
                    val isPhoneUpdated = result.data?.getBooleanExtra("phone_number_verification",  false)
                    // With a non-null Intent both values are non-null, so the branches below run.
                    // Email is checked before phone, and when both flags are false, the userName
                    // extra is applied instead.
                    if(isEmailUpdated != null || isPhoneUpdated != null){
                        val updatedView: TextView = if(isEmailUpdated!!){
                            // The returned email is stored in the field religionName and shown in
                            // tvEmail.
                            f.religionName = result.data?.getStringExtra("EMAIL")
                            f.binding.tvEmail.text = f.religionName
                            f.binding.tvEmail
                        }else if (isPhoneUpdated!!){
                            // PHONE_NUM_WITH_ISD holds a country code and a number separated by a
                            // comma. For "44,7700900000" the code picker gets 44 and phoneNo shows
                            // 7700900000. A missing extra leaves birthDate null, so the picker
                            // falls back to code 1 and phoneNo gets null text.
                            f.birthDate = result.data?.getStringExtra("PHONE_NUM_WITH_ISD")
                            f.binding.ccpStdCode.setCountryForPhoneCode(
                                f.birthDate?.split(",")
                                    ?.get(0)?.toInt() ?: 1
                            )
                            f.binding.phoneNo.text =
                                f.birthDate?.split(",")?.get(1)
                            f.binding.phoneNo

                        }else{
                            f.binding.tvUserName.text = result.data?.getStringExtra("userName")
                            f.binding.tvUserName
                        }
                        // Whichever view was updated is recoloured black, and the submit button
                        // style is then recomputed from isFormValid.
                        updatedView.setTextColor(f.resources.getColor(R.color.black))
                        f.updateSubmitStyle(f.isFormValid())
                    }
                }
            }
            // On RESULT_OK, route 28 marks the recipe as changed, empties mediaList and fetches
            // the detail again. Result code 1, equal to RESULT_FIRST_USER, makes the activity set
            // RESULT_OK for its own caller and finish.
            28 -> { val f = target as RecipeDetailActivity
                when (result.resultCode) {
                    Activity.RESULT_OK -> {
                        f.dataChanged = true
                        // mediaList is emptied before the fetch, so the fetched media start from
                        // an empty list.
                        f.mediaList.clear()
                        f.fetchRecipeDetail()
                    }

                    1 -> {
                        f.dataChanged = true
                        f.setResult(Activity.RESULT_OK)
                        f.finish()
                    }
                }
            }
            else -> { val f = target as CreatedRecipeFragment
                // The fallback branch reloads the created-recipe list from page 1 on RESULT_OK.
                // Unlike routes 12, 15 and 18, no adapter is cleared here first.
                if (result.resultCode == Activity.RESULT_OK) {
                    f.currentPage = 1
                    f.loadRecipes(f.currentPage)
                }
            }
        }
    }
}
