/*
 * Handles every click on the create-fundraiser screen, running one of nine actions picked by the
 * actionId passed at construction. Every action reads or writes state held on the
 * FragmentCreateFundraiser instance: its binding, image path, selected friends and ids, location
 * fields and view model. Submitting (action 5) first rebuilds the member id list and the
 * non-member list. It then calls the view model directly when the image needs no upload. Otherwise
 * it hands the local image to FileUploadUtility together with the fragment. Actions 3, 6, 7 and
 * the default case open pickers whose results come back to the fragment through its own callbacks.
 */
package app.charity.callbacks

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.R
import com.app.tripple.model.response.coe.NonMembersData
import com.app.tripple.utility.uploadfile.FileUploadUtility
import com.app.tripple.view.activities.HomeActivity
import com.app.tripple.view.fragment.ImagePickerBottomSheet
import com.app.tripple.view.fragment.RecipientBottomFragment
import com.app.tripple.view.fragment.charitymodule.communities.CategoryBottomSheetCallback
import com.app.tripple.view.fragment.charitymodule.communities.FragmentCreateFundraiser
import com.app.tripple.view.fragment.charitymodule.foundation.FoundationCategoryAdapter
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/** Click handler for the create-fundraiser screen; [actionId] selects the action to run. */
class FundraiserClickListener(val fundraiser: FragmentCreateFundraiser, val actionId: Int) : View.OnClickListener {

    /**
     * Each listener instance is bound to one action, so the same class serves many views by being
     * created with different actionId values.
     */
    override fun onClick(view: View) {
        when (actionId) {
            // Requires the fragment to be hosted by HomeActivity, because the cast throws
            // otherwise; the back press then goes through that activity's own handling.
            0 -> {
                (fundraiser.activity as HomeActivity).onBackPressed()
            }

            // Actions 1 and 2 set the toggle to a fixed state instead of flipping it, so tapping
            // the same control twice leaves it where it was.
            1 -> {
                fundraiser.binding.tbOnOff.setChecked(false)
            }

            2 -> {
                fundraiser.binding.tbOnOff.setChecked(true)
            }

            // showNow commits the fragment at once, so isAdded is already true on a quick second
            // tap; showing an already added fragment again would throw IllegalStateException.
            3 -> {
                if (!fundraiser.bottomSheet.isAdded) {
                    fundraiser.bottomSheet.showNow(
                        fundraiser.requireActivity().supportFragmentManager,
                        ImagePickerBottomSheet.TAG
                    )
                }
            }

            // Removes the chosen image and shows the add-media area again. The path is reset so
            // that a later submit does not take the URL branch, and the post button is rechecked
            // because the form state changed.
            4 -> {
                fundraiser.binding.cardViewImage.visibility = View.GONE
                fundraiser.binding.ivCrossIcon.visibility = View.GONE
                fundraiser.binding.llAddMedia.visibility = View.VISIBLE
                fundraiser.imagePath = ""
                fundraiser.updatePostButton(fundraiser.isFormValid())
            }

            5 -> {
                // selectedIds is not cleared first, so repeated taps append the same ids again;
                // the distinct() below drops the repeats.
                fundraiser.selectedIds.addAll(fundraiser.selectedFriends.map { it.id!! })
                // Zero ids are dropped so recipientIdList holds only member ids; non-members
                // travel separately in nonMembers. Example: selectedIds [5] with friend ids [5, 0,
                // 7] becomes [5, 5, 0, 7], then [5, 5, 7], then [5, 7] after distinct.
                if (fundraiser.selectedIds.isNotEmpty()) {
                    // Non-member recipients carry id 0, which is not a real recipient id
                    fundraiser.selectedIds.removeAll { it == 0 }
                }
                val recipientIdList = fundraiser.selectedIds.distinct().toList()
                // nonMembers is rebuilt on each submit so that removed friends do not linger; when
                // selectedFriends is empty, the list is left as it was.
                if (fundraiser.selectedFriends.isNotEmpty()) {
                    fundraiser.nonMembers.clear()
                    for (i in 0 until fundraiser.selectedFriends.size) {
                        // Id 0 marks a non-member; its first name, last name and email are
                        // force-unwrapped, so a missing value throws here.
                        if (fundraiser.selectedFriends[i].id == 0) {
                            val nonMembersData = NonMembersData(
                                fundraiser.selectedFriends[i].id,
                                fundraiser.selectedFriends[i].fName!!,
                                fundraiser.selectedFriends[i].lastName!!,
                                fundraiser.selectedFriends[i].email!!
                            )
                            // contains uses NonMembersData's equals, so an entry equal to one
                            // already added is not added twice.
                            if (!fundraiser.nonMembers.contains(nonMembersData)) {
                                fundraiser.nonMembers.add(nonMembersData)
                            }
                        }
                    }
                }
                // A path starting with "http" means the image is already remote, so no upload is
                // needed and the request goes straight to the view model. Empty, null or local
                // paths fall through to the branch at 137.
                if (!fundraiser.imagePath.isNullOrEmpty() && fundraiser.imagePath!!.startsWith("http")) {
                    // fromClass selects update of the existing record (keyed by data.id) over
                    // creation; a null fromClass throws here.
                    if (fundraiser.fromClass!!) {
                        fundraiser.viewModel.updateFundraiser(
                            fundraiser.data.id!!,
                            fundraiser.imagePath,
                            fundraiser.authParams,
                            fundraiser.binding.etTitle.text.toString().ifEmpty {
                                // In the update path, each blank text field falls back to the
                                // stored value in data, so fields the user did not touch keep
                                // their saved contents.
                                fundraiser.data.name!!
                            },
                            story = fundraiser.binding.etDescription.text.toString().ifEmpty {
                                fundraiser.data.story!!
                            },
                            categoryId = fundraiser.selectedCategoryId,
                            zipCode = fundraiser.pincode!!,
                            location = fundraiser.binding.tvLocation.text.toString().ifEmpty {
                                fundraiser.data.location!!
                            },
                            amount = fundraiser.binding.etGoalAmount.text.toString().ifEmpty {
                                // The amount is cleaned after the fallback. Example: " $1,250 "
                                // loses whitespace through the regex, then "$" and "," through
                                // literal replaces, ending as "1250".
                                fundraiser.data.amount!!
                            }.replace("\\s".toRegex(), "").replace("$", "").replace(",", ""),
                            recipientType = fundraiser.recipientType,
                            isPublic = fundraiser.fundraiserType,
                            pdf = null,
                            url = fundraiser.binding.etUrl.text!!.toString(),
                            recipientIds = recipientIdList,
                            placeId = fundraiser.country,
                            formattedAddress = fundraiser.region,
                            latitude = fundraiser.latitude,
                            longitude = fundraiser.longitude,
                            otherUserList = fundraiser.nonMembers
                        )
                    } else {
                        // The create path sends the fields exactly as typed, with no fallback to
                        // data, and substitutes a fixed default string when pincode is null.
                        fundraiser.viewModel.createFundraiser(
                            fundraiser.authParams,
                            fundraiser.binding.etTitle.text.toString(),
                            fundraiser.binding.etDescription.text.toString(),
                            fundraiser.imagePath,
                            fundraiser.selectedCategoryId,
                            fundraiser.pincode ?: "000000",
                            fundraiser.binding.tvLocation.text.toString(),
                            fundraiser.binding.etGoalAmount.text.toString()
                                .replace("\\s".toRegex(), "").replace("$", "")
                                .replace(",", ""),
                            fundraiser.recipientType,
                            fundraiser.fundraiserType,
                            fundraiser.imagePath,
                            fundraiser.binding.etUrl.text.toString(),
                            recipientIdList,
                            placeId = fundraiser.country,
                            formattedAddress = fundraiser.region,
                            latitude = fundraiser.latitude,
                            longitude = fundraiser.longitude,
                            otherUserList = fundraiser.nonMembers
                        )
                    }
                } else {
                    if (fundraiser.fromClass!!) {
                        // When editing with an unchanged image (same as data.img), the update goes
                        // ahead without uploading again.
                        if (fundraiser.imagePath == fundraiser.data.img) {
                            fundraiser.viewModel.updateFundraiser(
                                fundraiser.data.id!!,
                                fundraiser.imagePath,
                                fundraiser.authParams,
                                fundraiser.binding.etTitle.text.toString().ifEmpty {
                                    fundraiser.data.name!!
                                },
                                story = fundraiser.binding.etDescription.text.toString()
                                    .ifEmpty {
                                        fundraiser.data.story!!
                                    },
                                categoryId = fundraiser.selectedCategoryId,
                                zipCode = fundraiser.pincode!!,
                                location = fundraiser.binding.tvLocation.text.toString().ifEmpty {
                                    fundraiser.data.location!!
                                },
                                amount = fundraiser.binding.etGoalAmount.text.toString()
                                    .ifEmpty {
                                        fundraiser.data.amount!!
                                    }.replace("\\s".toRegex(), "").replace("$", "").replace(",", ""),
                                recipientType = fundraiser.recipientType,
                                isPublic = fundraiser.fundraiserType,
                                pdf = null,
                                url = fundraiser.binding.etUrl.text!!.toString(),
                                recipientIds = recipientIdList,
                                placeId = fundraiser.country,
                                formattedAddress = fundraiser.region,
                                latitude = fundraiser.latitude,
                                longitude = fundraiser.longitude,
                                otherUserList = fundraiser.nonMembers
                            )
                        } else {
                            // This branch makes no create or update call; it only starts the
                            // upload with the fragment and type 1.
                            val selectedImagePaths = arrayListOf(fundraiser.imagePath!!)
                            FileUploadUtility.uploadingImages(
                                fundraiser.requireActivity(),
                                selectedImagePaths,
                                fundraiser,
                                type = 1
                            )
                        }

                    } else {
                        // In create mode, any non-URL path goes to upload, including an empty one;
                        // a null path throws at imagePath!!.
                        val selectedImagePaths = arrayListOf(fundraiser.imagePath!!)
                        FileUploadUtility.uploadingImages(
                            fundraiser.requireActivity(),
                            selectedImagePaths,
                            fundraiser,
                            type = 1
                        )
                    }
                }
            }

            // Requests coordinates, address, id and name, the same fields the place result handler
            // reads back.
            6 -> {
                val fields = listOf(Place.Field.LAT_LNG, Place.Field.ADDRESS, Place.Field.ID, Place.Field.NAME)
                val intent = Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, fields)
                    .build(fundraiser.requireActivity())
                // The picked place is delivered to whatever callback activityLauncher was
                // registered with, not to this listener.
                fundraiser.activityLauncher.launch(intent)
            }

            7 -> {
                // Does nothing until the categories have been loaded.
                if (fundraiser.categories != null) {
                    val bottomSheetDialog = BottomSheetDialog(
                        fundraiser.requireActivity(), R.style.BottomSheetDialog
                    )
                    bottomSheetDialog.setContentView(R.layout.bottomsheet_category_foundation)
                    bottomSheetDialog.dismissWithAnimation = true
                    // Fitting to contents and starting expanded shows the whole category list
                    // without a drag.
                    bottomSheetDialog.behavior.isFitToContents = true
                    bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    bottomSheetDialog.setCanceledOnTouchOutside(true)
                    val recyclerView =
                        bottomSheetDialog.findViewById<RecyclerView>(R.id.rv_category)
                    val linearLayoutManager =
                        LinearLayoutManager(fundraiser.requireActivity(), RecyclerView.VERTICAL, false)
                    recyclerView?.layoutManager = linearLayoutManager
                    // The adapter receives the current selectedCategoryId and a callback holding
                    // both the fragment and this dialog.
                    recyclerView?.adapter = FoundationCategoryAdapter(
                        fundraiser.categories!!,
                        fundraiser.selectedCategoryId,
                        CategoryBottomSheetCallback(fundraiser, bottomSheetDialog)
                    )
                    bottomSheetDialog.show()
                }
            }

            else -> {
                // Any other actionId opens the recipient picker. A new sheet is built on every tap
                // from the current family, friends and selected friends, so it opens with the
                // earlier picks.
                fundraiser.recipientBottomSheet = RecipientBottomFragment.getInstance(
                    fundraiser.authParams,
                    fundraiser.familyMembers,
                    fundraiser.friends,
                    fundraiser.selectedFriends
                )
                // The fragment is registered as the callback before the sheet is shown, so its
                // results reach the fragment.
                fundraiser.recipientBottomSheet.setUpCallBackForFragments(fundraiser)
                if (!fundraiser.recipientBottomSheet.isVisible) {
                    fundraiser.recipientBottomSheet.show(
                        fundraiser.requireActivity().supportFragmentManager,
                        RecipientBottomFragment.TAG
                    )
                }
            }
        }
    }

}
