/*
 * Called with the FAQ entry whose question row was tapped.
 */
package com.app.tripple.adapter

import com.app.tripple.model.response.profile.FaqResponse

interface FaqListener {
    fun onItemSelected(selectedType: FaqResponse.Result?)
}
