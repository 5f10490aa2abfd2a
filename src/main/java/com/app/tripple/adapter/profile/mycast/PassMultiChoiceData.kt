/*
 * Callback that hands a whole ArrayList of Option objects to its implementer.
 */
package com.app.tripple.adapter.profile.mycast

import com.app.tripple.model.response.profile.Option

interface PassMultiChoiceData {
    fun onUpdateMultiChoiceOption(optionLists: ArrayList<Option>)
}
