/*
 * Callback for deleting an experience, given its list position and id.
 */
package com.app.tripple.adapter.profile.aboutNexperience

interface DeleteExperienceData {
    fun onDeleteExperience(position: Int, id : Int)
}
