package com.app.tripple.utility.profile

/**
 * Defines the context of the Profile Editing activity
 * ADD -> Add the details to the existing profile
 * EDIT -> Edit the existing profile details
 */
enum class ProfileExperience {
    ADD,
    EDIT
}
