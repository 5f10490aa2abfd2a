package com.app.tripple.utility.profile

import com.app.tripple.model.ContactModel
import com.app.tripple.model.response.ContactList

/**
 * Global variables to store contacts locally, for reuse
 **/
class ContactsData {
    /**
     * Shared for the whole process; contents stay until reassigned.
     */
    companion object {
        var contactList: MutableList<ContactList> = ArrayList()
        var localContactList: MutableList<ContactModel> = ArrayList()
    }
}
