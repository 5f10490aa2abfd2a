// SpecialEffectsController is internal in the served fragment library; it is public in its bytecode.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package callback

import app.util.hidden
import app.util.setHidden
import app.util.callHidden
import android.app.Activity
import android.content.ClipData
import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Parcelable
import android.provider.ContactsContract
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.arch.core.util.Function
import androidx.camera.camera2.internal.compat.workaround.WaitForRepeatingRequestStart
import androidx.camera.core.CameraX
import androidx.camera.core.impl.DeferrableSurface
import androidx.camera.core.impl.utils.ContextUtil
import androidx.camera.core.impl.utils.executor.CameraXExecutors
import androidx.camera.core.impl.utils.futures.Futures
import androidx.camera.core.internal.YuvToJpegProcessor
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.os.CancellationSignal
import androidx.core.view.ContentInfoCompat
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.fragment.app.FragmentResultListener
import androidx.fragment.app.SpecialEffectsController
import androidx.fragment.app.setFragmentResult
import com.app.tripple.R
import com.app.tripple.adapter.AllCommunitiesAdapter
import com.app.tripple.adapter.FundraiserAdapter
import com.app.tripple.model.request.AlbumMedia
import com.app.tripple.model.response.coe.CouncilQuestionDetail
import com.app.tripple.utility.AppUtils
import com.app.tripple.view.activities.audio.AudioRecordingActivity
import com.app.tripple.view.activities.audio.MediaViewActivity
import com.app.tripple.view.activities.audio.StorageActivityResultListener
import com.app.tripple.view.activities.wishcontact.AddOtherContactActivity
import com.app.tripple.view.aichat.ChatAiActivity
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.fragment.album.CreatedAlbumFragment
import com.app.tripple.view.fragment.album.SharedMeAlbumFragment
import com.app.tripple.view.fragment.fentaLio.FentaLioFragment
import com.app.tripple.view.fragment.charitymodule.communities.SearchCommunityServicesFragment
import com.app.tripple.view.fragment.charitymodule.communities.SearchFundraiserFragment
import com.app.tripple.view.fragment.charitymodule.foundation.FragmentCreateFoundation
import com.app.tripple.view.fragment.charitymodule.search.SearchMyWishFragment
import com.app.tripple.view.fragment.charitymodule.search.SearchPublicWishFragment
import com.app.tripple.view.fragment.charitymodule.wishes.PublicWishesFragment
import com.app.tripple.view.fragment.coe.fragment.MyAnswerFragment
import com.app.tripple.view.fragment.coe.fragment.MyQuestionFragment
import com.app.tripple.view.fragment.coe.fragment.QuestionCouncilsFragment
import com.app.tripple.view.fragment.inheritance.zenlaTo.BanksFragment
import com.app.tripple.view.fragment.inheritance.zenlaTo.BondsFragment
import com.app.tripple.view.fragment.inheritance.zenlaTo.CellphoneFragment
import com.app.tripple.view.fragment.inheritance.zenlaTo.ChildDependentFragment
import com.app.tripple.view.fragment.inheritance.zenlaTo.DigitalAccountsFragment
import com.weltezo.model.MediaFile
import com.google.android.libraries.places.widget.Autocomplete
import com.google.common.util.concurrent.ListenableFuture
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.karumi.dexter.Dexter
import java.io.IOException
import java.lang.reflect.Type
import java.util.Locale
import app.callback.CallbackDispatcher as PermissionErrorDispatcher
/**
 * Shared callback implementation; [kind] selects which owner and handler [target] is dispatched to.
 */
class CallbackDispatcher(
    val target: Any,
    val kind: Int,
) : CallbackToFutureAdapter.Resolver<Any?>,
    Function<Any?, Any?>,
    InputConnectionCompat.OnCommitContentListener,
    FragmentResultListener,
    CancellationSignal.OnCancelListener,
    ActivityResultCallback<Any?>,
    OnApplyWindowInsetsListener {
    /**
     * Takes target as a Context and input as a CameraX instance, wires that CameraX and an
     * application context into the process-wide ProcessCameraProvider, and returns that same
     * provider object. Callers that chain this as a transform therefore receive the shared
     * provider itself. Both casts throw ClassCastException if target or input has the wrong type.
     */
    override fun apply(input: Any?): Any? {
        val context = target as Context
        val cameraX = input as CameraX
        // The provider is looked up under sAppInstance with a null receiver; if that lookup yields
        // null, the cast to ProcessCameraProvider throws before any field is written.
        val processCameraProvider = hidden(ProcessCameraProvider::class.java, null, "sAppInstance")
            as ProcessCameraProvider
        // The served provider keeps its CameraX instance and context in its lifecycle provider.
        val lifecycleProvider = hidden(ProcessCameraProvider::class.java, processCameraProvider, "lifecycleCameraProvider")
        // Class.forName throws ClassNotFoundException when this implementation class is absent,
        // which aborts the transform before either field is set.
        val lifecycleProviderClass = Class.forName("androidx.camera.lifecycle.LifecycleCameraProviderImpl")
        // The writes go through LifecycleCameraProviderImpl rather than the declared type of
        // lifecycleProvider, because the cameraX and context fields are named on that
        // implementation class.
        setHidden(lifecycleProviderClass, lifecycleProvider, "cameraX", cameraX)
        // ContextUtil.getApplicationContext is used so the provider holds the application context
        // instead of target, which may be an Activity with a shorter life.
        setHidden(lifecycleProviderClass, lifecycleProvider, "context", ContextUtil.getApplicationContext(context))
        return processCameraProvider
    }

    /**
     * Implements the CallbackToFutureAdapter resolver. The completer is stored wherever the target
     * will later finish or fail the future, and the returned string is only a debug tag that the
     * adapter adds to the future's description. Kinds 0, 1 and 2 have their own branches; every
     * other value, including negative ones, falls to the YuvToJpegProcessor branch, so a
     * mismatched target ends in ClassCastException.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? = when (this.kind) {
        0 -> {
            val w = this.target as WaitForRepeatingRequestStart
            // From here on, WaitForRepeatingRequestStart owns the completer, and that class
            // resolves it, not this one.
            w.startStreamingCompleter = completer
            "WaitForRepeatingRequestStart[$w]"
        }

        1 -> {
            val w = this.target as DeferrableSurface
            // The completer is written while holding the object stored in mLock, so any
            // DeferrableSurface code that synchronizes on that lock sees the field either before
            // or after the write. The !! throws if the lock lookup returns null.
            synchronized(hidden(DeferrableSurface::class.java, w, "mLock")!!) {
                setHidden(DeferrableSurface::class.java, w, "mTerminationCompleter", completer)
            }
            "DeferrableSurface-termination(" + w + ")"
        }

        2 -> {
            // Links the adapter's future to w. propagateTransform gets false as its first
            // argument, matching the nonCancellationPropagating tag returned below, plus the
            // identity function from IDENTITY_FUNCTION, the completer and a direct executor. As a
            // result, w's value passes through unchanged on whichever thread completes w.
            val w = this.target as ListenableFuture<*>
            // The served Futures keeps the non-propagating form and its identity function private.
            callHidden(
                Futures::class.java, null, "propagateTransform",
                false,
                w,
                hidden(Futures::class.java, null, "IDENTITY_FUNCTION"),
                completer,
                CameraXExecutors.directExecutor()
            )
            "nonCancellationPropagating[$w]"
        }

        else -> {
            // Every kind other than 0, 1 and 2 reaches this branch, so the target must then be a
            // YuvToJpegProcessor.
            val w = this.target as YuvToJpegProcessor
            // closeCompleter is assigned under w.lock, and the tag is returned from inside the
            // block, so the write cannot interleave with other code that holds the same lock.
            synchronized(w.lock) {
                w.closeCompleter = completer
                "YuvToJpegProcessor-close"
            }
        }
    }

    /**
     * Routes an Activity Result API callback to the screen held in target; kind selects that
     * screen and how the result is applied. Kinds 8 to 28 each have a branch. Every other kind,
     * such as 11 or anything from 29 up, falls to the DigitalAccountsFragment branch. Most
     * branches act only when resultCode is RESULT_OK, and they read extras under fixed keys.
     */
    override fun onActivityResult(result: Any?) {
        when (this.kind) {
            8 -> {
                val activity = this.target as AudioRecordingActivity
                // The cast only checks the result type. This branch decides from the storage
                // manager state, not from the result code.
                result as ActivityResult
                // isExternalStorageManager exists only from Android 11 (VERSION_CODES.R, API 30);
                // on older devices this branch does nothing at all.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    if (Environment.isExternalStorageManager()) {
                        activity.permissionGranted = true
                        // Once all-files access is granted, the audio and camera runtime
                        // permissions are requested. The outcome goes to
                        // StorageActivityResultListener, and any Dexter error goes to the
                        // app.callback dispatcher built with kind 5.
                        Dexter.withContext(activity)
                            .withPermissions("android.permission.RECORD_AUDIO", "android.permission.CAMERA")
                            .withListener(StorageActivityResultListener(activity))
                            .withErrorListener(PermissionErrorDispatcher(5))
                            .check()
                    } else {
                        // A denial clears the flag and shows an error toast; no runtime
                        // permissions are requested.
                        activity.permissionGranted = false
                        AppUtils.toastError(activity, "Manage External Storage Permission is denied....")
                    }
                }
            }

            9 -> {
                val activity = this.target as MediaViewActivity
                val activityResult = result as ActivityResult
                // Only RESULT_OK with a non-empty DEFAULT_MEDIA_FILE_DATA list changes anything; a
                // cancelled or empty result leaves the pager as it was.
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    @Suppress("UNCHECKED_CAST")
                    val list = activityResult.data?.getSerializableExtra("DEFAULT_MEDIA_FILE_DATA") as ArrayList<MediaFile>?
                    if (!list.isNullOrEmpty()) {
                        // Only the first returned file is used. It is rebuilt with the current
                        // time as its third argument and replaces the entry at selectedPosition.
                        val file = MediaFile(list[0].path, list[0].isVideo, System.currentTimeMillis())
                        activity.adapter.updateItem(activity.selectedPosition, file)
                        // Reassigning the adapter makes the pager rebuild its pages from the
                        // updated data; the selected page is set again just below.
                        activity.binding.viewPager.adapter = activity.adapter
                        // An empty mediaData closes the screen. Otherwise the page is restored
                        // only while selectedPosition is in range: position 2 with 3 items shows
                        // page 2, while position 3 with 3 items leaves the pager where the rebuild
                        // put it.
                        if (activity.mediaData.size == 0) {
                            activity.onBackPressed()
                        } else if (activity.selectedPosition < activity.mediaData.size) {
                            activity.binding.viewPager.currentItem = activity.selectedPosition
                        }
                    }
                }
            }

            10 -> {
                val activity = this.target as AddOtherContactActivity
                val activityResult = result as ActivityResult
                // Handles a picked contact. A non-OK result fills nothing, and an OK result
                // without data is ignored as well.
                if (activityResult.resultCode != Activity.RESULT_OK) {
                    activity.screenName
                } else if (activityResult.data != null) {
                    val data = activityResult.data!!
                    val contentResolver = activity.contentResolver
                    try {
                        // data.data is the picked contact's URI. Its first row supplies the _id
                        // used for the phone and email lookups and the display_name used for the
                        // name fields. Any exception in this block, including a null cursor or a
                        // missing column, is caught and printed, and the fields stay as far as
                        // they were filled.
                        val cursor = contentResolver.query(data.data!!, null, null, null, null)!!
                        cursor.moveToFirst()
                        val id = cursor.getString(cursor.getColumnIndex("_id"))
                        var name: String = cursor.getString(cursor.getColumnIndex("display_name"))
                        // Without a space the whole display name is used for both fields
                        val lastName: String
                        if (name.contains(" ")) {
                            // Only the first two space-separated tokens are used, so "Ann Lee
                            // Smith" gives first name "Ann" and last name "Lee".
                            val firstName = name.split(" ")[0]
                            lastName = name.split(" ")[1]
                            name = firstName
                        } else {
                            lastName = name
                        }
                        activity.binding.etFirstName.setText(name.toString())
                        activity.binding.etFirstName.isFocusable = false
                        activity.binding.etFirstName.isFocusableInTouchMode = true
                        activity.binding.etLastName.setText(lastName.toString())
                        activity.binding.etLastName.isFocusable = false
                        activity.binding.etLastName.isFocusableInTouchMode = true
                        // Phone rows are matched to the picked contact by contact_id equal to the
                        // _id read above.
                        val phoneCur = contentResolver.query(
                            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                            null,
                            "contact_id = ?",
                            arrayOf(id),
                            null
                        )
                        while (phoneCur!!.moveToNext()) {
                            phoneCur.getString(phoneCur.getColumnIndex("data1"))
                        }
                        phoneCur.close()
                        // The email query projects only contact_id and data1; for Email rows,
                        // data1 is the address column.
                        val projection = arrayOf("contact_id", "data1")
                        val emailCur = contentResolver.query(
                            ContactsContract.CommonDataKinds.Email.CONTENT_URI,
                            projection,
                            "contact_id = ?",
                            arrayOf(id),
                            null
                        )
                        // email starts empty and each row overwrites it. With several addresses
                        // the last row returned is used; with none it stays empty.
                        var email = ""
                        while (emailCur!!.moveToNext()) {
                            email = emailCur.getString(emailCur.getColumnIndex("data1"))
                            emailCur.getString(emailCur.getColumnIndex("data1"))
                            emailCur.getString(emailCur.getColumnIndex("data1"))
                        }
                        // The confirm field is cleared every time. A found address fills etEmail
                        // and moves focus to the confirm field; otherwise etEmail is cleared and
                        // focused, and a not-found toast is shown.
                        activity.binding.etConfirmEmail.setText("")
                        if (email.isNotEmpty()) {
                            activity.binding.etEmail.setText(email)
                            activity.binding.etEmail.isFocusable = false
                            activity.binding.etEmail.isFocusableInTouchMode = true
                            activity.binding.etConfirmEmail.requestFocus()
                        } else {
                            activity.binding.etEmail.setText("")
                            activity.binding.etEmail.requestFocus()
                            AppUtils.toastErrorBottom(activity, activity.getString(R.string.email_id_not_found))
                        }
                        emailCur.close()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            // Kind 12 hands the activity and the result to BaseActivity's static handler.
            12 -> BaseActivity.onStartActivityInvokerResult(
                this.target as BaseActivity<*>,
                result as ActivityResult
            )

            13 -> {
                val fragment = this.target as CreatedAlbumFragment
                val activityResult = result as ActivityResult
                // Kinds 13 and 14 restart paging on an OK result: lastPage is set to false and
                // page to 1 before page 1 is loaded again.
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    fragment.lastPage = false
                    fragment.page = 1
                    fragment.loadAlbums(1)
                }
            }

            14 -> {
                val fragment = this.target as SharedMeAlbumFragment
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    fragment.lastPage = false
                    fragment.page = 1
                    fragment.loadAlbums(1)
                }
            }

            15 -> {
                val fragment = this.target as FentaLioFragment
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    val data = activityResult.data
                    // The ticket list is reloaded only when isTicketCreated is true. It is
                    // requested with 1 and 1000 as its last two arguments and a new mutable copy
                    // of requestParams.
                    if (data != null && data.getBooleanExtra("isTicketCreated", false)) {
                        fragment.viewModel.getTicketList(fragment.requestParams.toMutableMap(), 1, 1000)
                    }
                }
            }

            16 -> {
                val fragment = this.target as SearchCommunityServicesFragment
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    // Kinds 16, 17, 19 and 20 share one rule: POSITION defaults to -1, and only a
                    // non-negative position updates the bookmark flag of that adapter row. For
                    // example, POSITION 4 with IS_BOOKMARKED true marks row 4, while a missing
                    // POSITION leaves the list as is.
                    val isBookmarked = activityResult.data?.getBooleanExtra("IS_BOOKMARKED", false)
                    val position = activityResult.data?.getIntExtra("POSITION", -1)
                    if (position!! > -1) {
                        // The adapter is read back from the list and cast, so rvFoundation must
                        // hold an AllCommunitiesAdapter when this runs.
                        val adapter = fragment.binding.rvFoundation.adapter as AllCommunitiesAdapter
                        adapter.updateBookmarkData(isBookmarked!!, position)
                    }
                }
            }

            17 -> {
                val fragment = this.target as SearchFundraiserFragment
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    val isBookmarked = activityResult.data?.getBooleanExtra("IS_BOOKMARKED", false)
                    val position = activityResult.data?.getIntExtra("POSITION", -1)
                    if (position!! > -1) {
                        // Here the search list must hold a FundraiserAdapter, or the cast throws.
                        val adapter = fragment.searchBinding.rvFoundation.adapter as FundraiserAdapter
                        adapter.updateBookmarkData(isBookmarked!!, position)
                    }
                }
            }

            18 -> {
                val foundation = this.target as FragmentCreateFoundation
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    // Kind 18 reads the place chosen in the Places Autocomplete screen; a place
                    // without coordinates is ignored entirely.
                    val place = Autocomplete.getPlaceFromIntent(activityResult.data!!)
                    if (place.latLng != null) {
                        place.name
                        place.id
                        place.address
                        // The label falls back to the place name when there is no address, and
                        // address falls back to an empty string, while location keeps the possibly
                        // null address.
                        foundation.binding.tvLocation.text = place.address ?: place.name
                        foundation.location = place.address
                        val placeAddress = place.address
                        val latLng = place.latLng!!
                        val placeId = place.id
                        foundation.address = placeAddress ?: ""
                        foundation.latitude = latLng.latitude
                        foundation.longitude = latLng.longitude
                        // Reverse geocodes the chosen coordinates for up to 10 results in the
                        // device locale. An IOException, such as one raised when the network is
                        // unavailable, is treated as no results.
                        val geocoder = Geocoder(foundation.requireActivity(), Locale.getDefault())
                        val addresses = try {
                            geocoder.getFromLocation(
                                foundation.latitude!!,
                                foundation.longitude!!,
                                10
                            ) as List<Address?>?
                        } catch (e: IOException) {
                            emptyList()
                        }
                        // Take the first postal code the geocoder returns
                        if (!addresses.isNullOrEmpty()) {
                            // If no result carries a postal code, postalCode keeps whatever value
                            // it had before.
                            for (i in 0 until addresses.size) {
                                val address = addresses[i]!!
                                if (address.postalCode != null) {
                                    foundation.postalCode = address.postalCode
                                    break
                                }
                            }
                        }
                        // placeId falls back to an empty string, and the post button is then
                        // enabled or disabled from the form's validity.
                        foundation.placeId = placeId ?: ""
                        foundation.updatePostButtonState(foundation.isFormValid())
                    }
                }
            }

            19 -> {
                val fragment = this.target as SearchMyWishFragment
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    val isBookmarked = activityResult.data?.getBooleanExtra("IS_BOOKMARKED", false)
                    val position = activityResult.data?.getIntExtra("POSITION", -1)
                    if (position!! > -1) {
                        fragment.wishesAdapter.updateBookmarkData(isBookmarked!!, position)
                    }
                }
            }

            20 -> {
                val fragment = this.target as SearchPublicWishFragment
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    val isBookmarked = activityResult.data?.getBooleanExtra("IS_BOOKMARKED", false)
                    val position = activityResult.data?.getIntExtra("POSITION", -1)
                    if (position!! > -1) {
                        fragment.wishesAdapter.updateBookmarkData(isBookmarked!!, position)
                    }
                }
            }

            21 -> {
                val fragment = this.target as PublicWishesFragment
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    val isBookmarked = activityResult.data?.getBooleanExtra("IS_BOOKMARKED", false)
                    val position = activityResult.data?.getIntExtra("POSITION", -1)
                    if (position!! > -1) {
                        // For a valid position, kind 21 first posts an empty result under the key
                        // MyWishesFragment. The extras then pick one action, checked in this
                        // order: DELETE removes the row, IS_EDIT reloads from page 1, and
                        // otherwise the bookmark flag is updated. A result with both DELETE and
                        // IS_EDIT only removes the row.
                        fragment.setFragmentResult("MyWishesFragment", Bundle())
                        if (activityResult.data!!.hasExtra("DELETE")) {
                            fragment.wishesAdapter.removeData(position)
                        } else if (activityResult.data!!.hasExtra("IS_EDIT")) {
                            fragment.page = 1
                            fragment.loadWishes(1)
                        } else {
                            fragment.wishesAdapter.updateBookmarkData(isBookmarked!!, position)
                        }
                    }
                }
            }

            22 -> {
                val fragment = this.target as MyAnswerFragment
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    // Kinds 22 to 24 behave alike. The as? cast yields null for a missing or
                    // other-type questionData, which skips the update of likes, liked state and
                    // answer at selectedPosition. Separately, questionDelete true removes that row
                    // when selectedPosition is not -1, so one result can update a row and then
                    // remove it.
                    val detail = activityResult.data?.getSerializableExtra("questionData") as? CouncilQuestionDetail
                    if (detail != null) {
                        fragment.questionListAdapter.updateItem(
                            fragment.selectedPosition,
                            detail.likes,
                            detail.is_liked,
                            detail.answer
                        )
                    }
                    val data = activityResult.data
                    if (data != null && data.getBooleanExtra("questionDelete", false) && fragment.selectedPosition != -1) {
                        fragment.questionListAdapter.removeItem(fragment.selectedPosition)
                    }
                }
            }

            23 -> {
                val fragment = this.target as MyQuestionFragment
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    val detail = activityResult.data?.getSerializableExtra("questionData") as? CouncilQuestionDetail
                    if (detail != null) {
                        fragment.questionListAdapter.updateItem(
                            fragment.selectedPosition,
                            detail.likes,
                            detail.is_liked,
                            detail.answer
                        )
                    }
                    val data = activityResult.data
                    if (data != null && data.getBooleanExtra("questionDelete", false) && fragment.selectedPosition != -1) {
                        fragment.questionListAdapter.removeItem(fragment.selectedPosition)
                    }
                }
            }

            24 -> {
                val fragment = this.target as QuestionCouncilsFragment
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    val detail = activityResult.data?.getSerializableExtra("questionData") as? CouncilQuestionDetail
                    if (detail != null) {
                        fragment.questionListAdapter.updateItem(
                            fragment.selectedPosition,
                            detail.likes,
                            detail.is_liked,
                            detail.answer
                        )
                    }
                    val data = activityResult.data
                    if (data != null && data.getBooleanExtra("questionDelete", false) && fragment.selectedPosition != -1) {
                        fragment.questionListAdapter.removeItem(fragment.selectedPosition)
                    }
                }
            }

            25 -> {
                val fragment = this.target as BanksFragment
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK && activityResult.data != null) {
                    // Kinds 25 to 28 and the final branch parse album_image as a JSON array of
                    // AlbumMedia. They pass the non-null media_url values, in order, to
                    // imagesToAct: [{"media_url":"a"},{"media_url":null}] yields ["a"].
                    val albumJson = activityResult.data?.extras?.getString("album_image")
                    val gson = Gson()
                    // The anonymous TypeToken subclass keeps the generic list type at run time, so
                    // Gson builds AlbumMedia elements instead of plain maps.
                    val type: Type = object : TypeToken<List<AlbumMedia?>?>() {}.type
                    val imageList: List<AlbumMedia> = gson.fromJson(albumJson, type)
                    val imageUrls = ArrayList<String>()
                    for (media in imageList) {
                        val mediaUrl = media.media_url
                        if (mediaUrl != null) {
                            imageUrls.add(mediaUrl)
                        }
                    }
                    fragment.imagesToAct(imageUrls)
                }
            }

            26 -> {
                val fragment = this.target as BondsFragment
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK && activityResult.data != null) {
                    // Same parsing as kind 25, here for the bonds screen.
                    val albumJson = activityResult.data!!.extras?.getString("album_image")
                    val gson = Gson()
                    val type: Type = object : TypeToken<List<AlbumMedia?>?>() {}.type
                    val imageList: List<AlbumMedia> = gson.fromJson(albumJson, type)
                    val imageUrls = ArrayList<String>()
                    for (media in imageList) {
                        val mediaUrl = media.media_url
                        if (mediaUrl != null) {
                            imageUrls.add(mediaUrl)
                        }
                    }
                    fragment.imagesToAct(imageUrls)
                }
            }

            27 -> {
                val fragment = this.target as CellphoneFragment
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK && activityResult.data != null) {
                    // Same parsing as kind 25, here for the cellphone screen.
                    val albumJson = activityResult.data!!.extras?.getString("album_image")
                    val gson = Gson()
                    val type: Type = object : TypeToken<List<AlbumMedia?>?>() {}.type
                    val imageList: List<AlbumMedia> = gson.fromJson(albumJson, type)
                    val imageUrls = ArrayList<String>()
                    for (media in imageList) {
                        val mediaUrl = media.media_url
                        if (mediaUrl != null) {
                            imageUrls.add(mediaUrl)
                        }
                    }
                    fragment.imagesToAct(imageUrls)
                }
            }

            28 -> {
                val fragment = this.target as ChildDependentFragment
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK && activityResult.data != null) {
                    // Same parsing as kind 25, here for the child dependent screen.
                    val albumJson = activityResult.data?.extras?.getString("album_image")
                    val gson = Gson()
                    val type: Type = object : TypeToken<List<AlbumMedia?>?>() {}.type
                    val imageList: List<AlbumMedia> = gson.fromJson(albumJson, type)
                    val imageUrls = ArrayList<String>()
                    for (media in imageList) {
                        val mediaUrl = media.media_url
                        if (mediaUrl != null) {
                            imageUrls.add(mediaUrl)
                        }
                    }
                    fragment.imagesToAct(imageUrls)
                }
            }

            else -> {
                // This branch also receives every kind without its own branch, so target must be a
                // DigitalAccountsFragment for those as well.
                val fragment = this.target as DigitalAccountsFragment
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK && activityResult.data != null) {
                    val albumJson = activityResult.data!!.extras?.getString("album_image")
                    val gson = Gson()
                    val type: Type = object : TypeToken<List<AlbumMedia?>?>() {}.type
                    val imageList: List<AlbumMedia> = gson.fromJson(albumJson, type)
                    val imageUrls = ArrayList<String>()
                    for (media in imageList) {
                        val mediaUrl = media.media_url
                        if (mediaUrl != null) {
                            imageUrls.add(mediaUrl)
                        }
                    }
                    fragment.imagesToAct(imageUrls)
                }
            }
        }
    }

    /**
     * Applied to the chat screen's root view. It pads the view by the system bar insets and lifts
     * the answer field above the keyboard. The insets are returned unchanged, so child views still
     * receive them.
     */
    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val activity = this.target as ChatAiActivity
        val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        view.setPadding(insets.left, insets.top, insets.right, insets.bottom)
        val imeVisible = windowInsets.isVisible(WindowInsetsCompat.Type.ime())
        // The keyboard's bottom inset is used only while the keyboard is visible; otherwise the
        // margin falls back to the _10sdp dimension.
        val imeHeight = windowInsets.getInsets(WindowInsetsCompat.Type.ime()).bottom
        val params = activity.binding.edtAnswer.layoutParams as ViewGroup.MarginLayoutParams
        // Keep the answer field above the keyboard while it is shown
        params.bottomMargin = if (!imeVisible) activity.resources.getDimensionPixelSize(R.dimen._10sdp) else imeHeight
        activity.binding.edtAnswer.layoutParams = params
        return windowInsets
    }

    /**
     * Cancelling the signal cancels the SpecialEffectsController operation held in target.
     */
    override fun onCancel() {
        (this.target as SpecialEffectsController.Operation).cancel()
    }

    /**
     * Handles content such as an image that a keyboard commits into the view in target. It wraps
     * the content as a ContentInfoCompat and offers it to the view's receive-content handling.
     * Returns true only when that handling takes all of it.
     */
    override fun onCommitContent(
        inputContentInfo: InputContentInfoCompat,
        i: Int,
        extras: Bundle?
    ): Boolean {
        val view = this.target as View
        var bundle = extras
        // When the keyboard grants read access, the permission is requested before the URI is
        // used; if that request throws, the commit is refused with false.
        if ((i and InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            try {
                inputContentInfo.requestPermission()
            } catch (e: Exception) {
                return false
            }
            val info = inputContentInfo.unwrap() as Parcelable?
            bundle = if (bundle == null) Bundle() else Bundle(bundle)
            // The unwrapped platform InputContentInfo is stored under this key in the extras that
            // travel with the payload.
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info)
        }
        // The clip carries the keyboard's description and content URI, and the source is marked as
        // an input method so receivers can tell it apart from paste or drag.
        val clip = ClipData(inputContentInfo.description, ClipData.Item(inputContentInfo.contentUri))
        val payload = ContentInfoCompat.Builder(clip, ContentInfoCompat.SOURCE_INPUT_METHOD)
            .setLinkUri(inputContentInfo.linkUri)
            .setExtras(bundle)
            .build()
        // performReceiveContent returns whatever part of the payload was left unhandled; null
        // means everything was consumed, so the commit reports success.
        return ViewCompat.performReceiveContent(view, payload) == null
    }

    /**
     * Target must be a function taking a key and a bundle. Each fragment result is forwarded to it
     * unchanged, and its return value is dropped.
     */
    override fun onFragmentResult(str: String, bundle: Bundle) {
        @Suppress("UNCHECKED_CAST")
        val callback = this.target as (String, Bundle) -> Any?
        callback(str, bundle)
    }
}
