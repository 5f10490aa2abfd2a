/*
 * Sends a toggle event from a checkable view to one of about two dozen screens. The integer given
 * at construction picks the screen type, and the untyped host is cast to that type when the event
 * arrives. Most branches update a few view visibilities or a string flag, then re-run the screen's
 * form validity check to enable or disable its submit button. Any number outside 0 to 24 treats
 * the host as a Material Chip and forwards the event to the Chip's own stored listeners, which are
 * read by reflection. The host and branch are fixed for the listener's lifetime.
 */
package app.contact.listeners

import com.app.tripple.adapter.WishesRecipientsAdapter
import android.view.View
import android.widget.CompoundButton
import com.app.tripple.R
import com.app.tripple.view.activities.wishcontact.AddOtherContactActivity
import com.app.tripple.view.fragment.album.FragmentCreateAlbum
import com.app.tripple.view.fragment.charitymodule.communities.FragmentCreateFundraiser
import com.app.tripple.view.fragment.charitymodule.wishes.FragmentCreateWish
import com.app.tripple.view.fragment.inheritance.zenlaTo.BanksFragment
import com.app.tripple.view.fragment.inheritance.zenlaTo.BondsFragment
import com.app.tripple.view.fragment.inheritance.zenlaTo.CellphoneFragment
import com.app.tripple.view.fragment.inheritance.zenlaTo.ChildDependentFragment
import com.app.tripple.view.fragment.inheritance.zenlaTo.DigitalAccountsFragment
import com.app.tripple.view.fragment.inheritance.zenlaTo.DigitalMusicFragment
import com.app.tripple.view.fragment.inheritance.zenlaTo.DigitalRealStateFragment
import com.app.tripple.view.fragment.inheritance.zenlaTo.EmailFragment
import com.app.tripple.view.fragment.inheritance.zenlaTo.EquityFragment
import com.app.tripple.view.fragment.inheritance.zenlaTo.HouseFragment
import com.app.tripple.view.fragment.inheritance.zenlaTo.InsuranceFragment
import com.app.tripple.view.fragment.inheritance.zenlaTo.NftFragment
import com.app.tripple.view.fragment.inheritance.zenlaTo.PetFragment
import com.app.tripple.view.fragment.inheritance.zenlaTo.PossessionFragment
import com.app.tripple.view.fragment.inheritance.zenlaTo.StocksFragment
import com.app.tripple.view.fragment.profile.mycasts.MyCastMultiChoiceDescription
import com.app.tripple.view.fragment.profile.mycasts.MyCastSingleChoiceDescription
import com.app.tripple.view.fragment.profile.mycasts.MyCastTextualDescription
import com.app.tripple.view.recipes.EditRecipeActivity
import com.app.tripple.view.recipes.fragment.FragmentCreateRecipe
import com.app.tripple.view.wish.CreateWishesActivity
import com.google.android.material.chip.Chip

/** Routes a checked-state change to the screen selected by [branch]. */
class CheckedChangeDispatcher(
    val host: Any,
    val branch: Int,
) : CompoundButton.OnCheckedChangeListener {
    /**
     * The cast is checked only here, on each event, not at construction: a host that does not
     * match its branch throws ClassCastException on the first toggle. Negative numbers and numbers
     * above 24 all reach the Chip branch.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (branch) {
            // No state is kept from the toggle itself; the form validity is simply re-checked.
            0 -> (host as AddOtherContactActivity).apply {
                updateSubmitButton(isFormValid())
            }
            1 -> (host as FragmentCreateAlbum).apply {
                if (isChecked) {
                    binding.tvRecipients.visibility = View.VISIBLE
                    // This return is non-local, because apply is inline, so it leaves
                    // onCheckedChanged. With no friends selected, the label is shown but
                    // rvConnections keeps whatever visibility it had before.
                    if (selectedFriends.isEmpty()) return else binding.rvConnections.visibility = View.VISIBLE
                } else {
                    binding.tvRecipients.visibility = View.GONE
                    binding.rvConnections.visibility = View.GONE
                }
            }
            // Checked stores "0" in fundraiserType and shows the recipient label. Unchecked stores
            // "1" and hides it. No validity check follows.
            2 -> (host as FragmentCreateFundraiser).apply {
                if (isChecked) {
                    fundraiserType = "0"
                    binding.tvRecipient.visibility = View.VISIBLE
                } else {
                    fundraiserType = "1"
                    binding.tvRecipient.visibility = View.GONE
                }
            }
            3 -> (host as FragmentCreateWish).apply {
                // On uncheck, recipients and contacts are cleared and publicFlag is reset before
                // updateRecipientText. The refresh and the later validity check then both see the
                // cleared state.
                if (!isChecked) {
                    if (selectedFriends.isNotEmpty()) selectedFriends.clear()
                    if (nonMembers.isNotEmpty()) nonMembers.clear()
                    (binding.rvConnections.adapter as WishesRecipientsAdapter?)?.removeAll()
                    binding.txtShare.isSelected = false
                    publicFlag = "1"
                    updateRecipientText()
                }
                // These visibility changes run on both check and uncheck, after any reset above.
                binding.tvCategory.visibility = if (isChecked) View.VISIBLE else View.GONE
                binding.txtShare.visibility = if (isChecked) View.VISIBLE else View.GONE
                // The validity check runs last, so it sees the cleared collections, publicFlag and
                // visibilities.
                updatePostButton(isFormValid())
            }
            // Branches 4 to 18 follow one pattern: isChecked is copied onto rbAgree's selected
            // state, then the fragment's own button method receives isFormValid(). Only the method
            // name differs between fragments. The selection is set before the check, so a check
            // that reads it gets the new value.
            4 -> (host as BanksFragment).apply {
                binding.rbAgree.isSelected = isChecked
                updateSubmitButton(isFormValid())
            }
            5 -> (host as BondsFragment).apply {
                binding.rbAgree.isSelected = isChecked
                updatePostButton(isFormValid())
            }
            6 -> (host as CellphoneFragment).apply {
                binding.rbAgree.isSelected = isChecked
                updatePostButtonState(isFormValid())
            }
            7 -> (host as ChildDependentFragment).apply {
                binding.rbAgree.isSelected = isChecked
                setPostButtonEnabled(isFormValid())
            }
            8 -> (host as DigitalAccountsFragment).apply {
                binding.rbAgree.isSelected = isChecked
                updatePostButtonState(isFormValid())
            }
            9 -> (host as DigitalMusicFragment).apply {
                binding.rbAgree.isSelected = isChecked
                updatePostButton(isFormValid())
            }
            10 -> (host as DigitalRealStateFragment).apply {
                binding.rbAgree.isSelected = isChecked
                updatePostButton(isFormValid())
            }
            11 -> (host as EmailFragment).apply {
                binding.rbAgree.isSelected = isChecked
                setPostButtonState(isFormValid())
            }
            12 -> (host as EquityFragment).apply {
                binding.rbAgree.isSelected = isChecked
                setPostButtonEnabled(isFormValid())
            }
            13 -> (host as HouseFragment).apply {
                binding.rbAgree.isSelected = isChecked
                setPostButtonState(isFormValid())
            }
            14 -> (host as InsuranceFragment).apply {
                binding.rbAgree.isSelected = isChecked
                updatePostButton(isFormValid())
            }
            15 -> (host as NftFragment).apply {
                binding.rbAgree.isSelected = isChecked
                setPostButtonEnabled(isFormValid())
            }
            16 -> (host as PetFragment).apply {
                binding.rbAgree.isSelected = isChecked
                updatePostButton(isFormValid())
            }
            17 -> (host as PossessionFragment).apply {
                binding.rbAgree.isSelected = isChecked
                setPostButtonEnabled(isFormValid())
            }
            18 -> (host as StocksFragment).apply {
                binding.rbAgree.isSelected = isChecked
                setPostButtonEnabled(isFormValid())
            }
            // Branches 19 to 21 store only a string flag: "0" when checked, "1" when unchecked.
            // They change no views and run no validity check.
            19 -> (host as MyCastMultiChoiceDescription).apply {
                privacy = if (isChecked) "0" else "1"
            }
            20 -> (host as MyCastSingleChoiceDescription).apply {
                publicFlag = if (isChecked) "0" else "1"
            }
            21 -> (host as MyCastTextualDescription).apply {
                privacyValue = if (isChecked) "0" else "1"
            }
            // Unchecking hides and empties tvRecipients and puts back its hint from the string
            // resource. Checking leaves any text in place.
            22 -> (host as EditRecipeActivity).apply {
                if (isChecked) {
                    binding.tvRecipients.visibility = View.VISIBLE
                } else {
                    binding.tvRecipients.visibility = View.GONE
                    binding.tvRecipients.text = ""
                    binding.tvRecipients.hint = getString(R.string.choose_recipient_s)
                }
                binding.rvConnections.visibility = if (isChecked) View.VISIBLE else View.GONE
                // This runs on both check and uncheck with an empty string, before the upload
                // button state is recomputed.
                updateRecipientsText("")
                updateUploadButton(isFormValid())
            }
            // This is the same logic as branch 1, including the early return that leaves
            // rvConnections unchanged when no friends are selected.
            23 -> (host as FragmentCreateRecipe).apply {
                if (isChecked) {
                    binding.tvRecipients.visibility = View.VISIBLE
                    if (selectedFriends.isEmpty()) return else binding.rvConnections.visibility = View.VISIBLE
                } else {
                    binding.tvRecipients.visibility = View.GONE
                    binding.rvConnections.visibility = View.GONE
                }
            }
            // Unlike branch 3, this one clears no recipients and does not recheck form validity.
            24 -> (host as CreateWishesActivity).apply {
                binding.tvCategory.visibility = if (isChecked) View.VISIBLE else View.GONE
                binding.txtShare.visibility = if (isChecked) View.VISIBLE else View.GONE
            }
            else -> (host as Chip).apply {
                // The internal listener runs first, with the Chip itself as the source. The public
                // listener runs second, with the button that fired the event.
                // The served Chip keeps both listeners private: they are read by name.
                @Suppress("UNCHECKED_CAST")
                (chipField(this, "onCheckedChangeListenerInternal")
                    as com.google.android.material.internal.MaterialCheckable.OnCheckedChangeListener<Chip>?)
                    ?.onCheckedChanged(this, isChecked)
                (chipField(this, "onCheckedChangeListener") as CompoundButton.OnCheckedChangeListener?)
                    ?.onCheckedChanged(buttonView, isChecked)
            }
        }
    }
}

/**
 * getDeclaredField searches only fields declared on Chip itself, not its superclasses, and throws
 * NoSuchFieldException if the name is absent. Accessibility is set again on every call, because a
 * fresh Field object is looked up each time. A null field value comes back as null, and the Chip
 * branch then skips that listener through its safe call.
 */
private fun chipField(chip: Chip, name: String): Any? =
    Chip::class.java.getDeclaredField(name).apply { isAccessible = true }.get(chip)
