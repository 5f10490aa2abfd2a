/*
 * Callback that hands a single Option object to its implementer.
 */
package com.app.tripple.adapter.profile.mycast

import com.app.tripple.model.response.profile.Option

interface PassSingleChoiceData {
    fun onUpdateSingleChoiceData(optionLists: Option)
}
