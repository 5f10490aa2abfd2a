/*
 * Lists local contacts whose numbers match no entry in ContactsData.contactList and lets the user
 * invite one by SMS or email. onViewsInitialized reads both lists from ContactsData and removes
 * every local contact whose number equals a phone_number in contactList. It then either fills the
 * fast-scroll list or shows the empty layout. The adapter calls back through the
 * ContactClickListener methods onRequestClick and showEmptyView. Both use binding, which is
 * assigned only in onViewsInitialized, so they must not run before it.
 */
package com.app.tripple.view.onboard.fragment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.tripple.R
import com.app.tripple.databinding.LayoutRecyclerviewBinding
import com.app.tripple.model.ContactModel
import com.app.tripple.model.response.ContactList
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.DialogUtils
import com.app.tripple.utility.profile.ContactsData
import com.app.tripple.view.base.BaseFragment
import com.app.tripple.view.onboard.adapter.ContactOtherAdapter

class ContactOtherFragment : BaseFragment<LayoutRecyclerviewBinding>(),
    ContactOtherAdapter.ContactClickListener {

    /**
     * Contacts used only as a filter: a local contact whose number appears here is left out of the
     * list.
     */
    lateinit var contactList: List<ContactList>
    lateinit var localContactList: MutableList<ContactModel>

    /**
     * After onViewsInitialized this refers to the same list object as localContactList rather than
     * a copy.
     */
    var displayedContacts: MutableList<ContactModel> = ArrayList()

    lateinit var binding: LayoutRecyclerviewBinding
    lateinit var adapter: ContactOtherAdapter


    override fun getLayoutId(): Int {
        return R.layout.layout_recyclerview
    }

    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        // Casts the generic binding to this layout's type; the !! throws if the base class passes
        // a binding of another type or null.
        this.binding = (binding as LayoutRecyclerviewBinding?)!!

        // The layout's swipe-to-refresh has nothing to reload here, so it is stopped and disabled.
        this.binding.swipeRefresh.isRefreshing = false
        this.binding.swipeRefresh.isEnabled = false

        contactList = ContactsData.contactList
        localContactList = ContactsData.localContactList
        // Because this is the list returned by ContactsData.localContactList, the removeIf below
        // edits that list in place.
        displayedContacts = localContactList

        this.binding.apply {
            layoutNoData.imgNoData.setImageResource(R.drawable.ic_contact_book)
            layoutNoData.txtNoDataFound.text = getString(R.string.no_contact_found)
            layoutNoData.txtSubtitle.visibility = View.GONE
        }

        // Sets the look of the alphabetical index bar on the fast-scroll list. These calls run
        // before any data is set.
        this.binding.recyclerViewFast.setIndexTextSize(13)
        this.binding.recyclerViewFast.setIndexBarTextColor(com.app.tripple.R.color.text_ripple_color)
        this.binding.recyclerViewFast.setIndexBarTransparentValue(0f)
        this.binding.recyclerViewFast.setIndexbarMargin(2.0f)
        this.binding.recyclerViewFast.setIndexbarWidth(50f)
        this.binding.recyclerViewFast.setIndexbarHighLateTextColor("#00000000")
        val poppinsRegularFont = ResourcesCompat.getFont(requireActivity(), R.font.poppins_regular)
        this.binding.recyclerViewFast.setTypeface(poppinsRegularFont)
        // This check runs before filtering. The case where filtering removes every contact is
        // handled by the itemCount check further down.
        if (displayedContacts.isEmpty()) {
            binding.layoutNoData.layoutNoData.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
            binding.recyclerViewFast.visibility = View.GONE
        }else{
            // The adapter starts with an empty list and gets its real data from setData once
            // filtering is done.
            val list: MutableList<ContactModel> = ArrayList()
            adapter = ContactOtherAdapter(requireActivity(), list, this)
            binding.recyclerViewFast.adapter = adapter
            // Removes each contact whose number exactly equals some phone_number in contactList.
            // With contactList holding "555" and local numbers "555" and "777", only "777"
            // remains.
            displayedContacts.removeIf { player: ContactModel ->
                contactList.any {
                    it.phone_number == player.contactNumber
                }
            }
            // The index bar shows only for more than 8 contacts: 8 contacts hide it, and 9 show
            // it.
            if (displayedContacts.size <= 8) {
                this.binding.recyclerViewFast.setIndexBarVisibility(false)
            } else this.binding.recyclerViewFast.setIndexBarVisibility(true)
            val layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
            this.binding.recyclerViewFast.layoutManager = layoutManager
            binding.layoutNoData.layoutNoData.visibility = View.GONE
            binding.recyclerView.visibility = View.GONE
            binding.recyclerViewFast.visibility = View.VISIBLE
            adapter.setData(displayedContacts)
            adapter.notifyItemRangeChanged(0, displayedContacts.size)
            // Catches the case where every local contact matched contactList and was filtered out,
            // leaving the adapter empty.
            if (adapter.itemCount == 0){
                binding.layoutNoData.layoutNoData.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.GONE
                binding.recyclerViewFast.visibility = View.GONE
            }
        }

    }

    override fun onRequestClick(user: ContactModel, position: Int) {
        // Title for the invite dialog, built from the contact's name.
        val groupFullName = "Invite " + user.name + " to join Keepsake via"
        // Passes three callbacks to the dialog: the first invites by SMS, the second by email, and
        // the third does nothing.
        DialogUtils.sendInviteExternalUser(requireActivity(),groupFullName,{
            val msg =
                "Hi " + user.name + "!\nPlease join me on Keepsake! It's a great app allowing you to create, curate and save your Digital Legacy for friend and family to enjoy now and into the future.Connect to me after downloading the app for free here. https://www.keepsake.example"
            try {
                // An "sms" URI with the contact's number, opened with ACTION_VIEW and carrying the
                // text in the sms_body extra, opens a messaging app addressed to that number. Any
                // exception from starting it shows the error toast.
                val uri = Uri.fromParts("sms", user.contactNumber, null)
                val i =
                    Intent(Intent.ACTION_VIEW, uri)
                i.putExtra("sms_body", msg)
                startActivity(i)
            } catch (e: Exception) {
                e.printStackTrace()
                AppUtils.toastError(requireActivity(), "No SIM Found")
            }
        },{
            // ACTION_SENDTO with a "mailto:" URI limits the chooser to email apps. Only
            // ActivityNotFoundException is caught, which covers the case where no email app is
            // installed.
            val emailIntent = Intent(Intent.ACTION_SENDTO)
            emailIntent.putExtra(
                Intent.EXTRA_SUBJECT,
                "Keepsake- Digital Will & Legacy"
            )
            emailIntent.putExtra(
                Intent.EXTRA_TEXT,
                "Hi " + user.name + "!\nPlease join me on Keepsake! It's a great app allowing you to create, curate and save your Digital Legacy for friends and family to enjoy now and into the future.\n\nConnect to me after downloading the app for free here... https://www.keepsake.example"
            )
            emailIntent.data = Uri.parse("mailto:")
            emailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            try {
                startActivity(emailIntent)
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
                AppUtils.toastError(requireActivity(), getString(R.string.no_email_app_found))
            }
        },{})
    }

    /**
     * Hides both lists and shows the no-data layout; the showEmptyView argument is not read.
     */
    override fun showEmptyView(showEmptyView: Boolean) {
        binding.layoutNoData.layoutNoData.visibility = View.VISIBLE
        binding.recyclerViewFast.visibility = View.GONE
        binding.recyclerView.visibility = View.GONE
    }

    companion object

}
