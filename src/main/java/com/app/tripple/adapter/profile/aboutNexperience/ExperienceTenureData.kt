/*
 * Callback receiving an experience's year or month tenure text for a list position.
 */
package com.app.tripple.adapter.profile.aboutNexperience

interface ExperienceTenureData {
    fun onUpdateExperienceYearTenure(experienceYearTenure : String,position : Int)
    fun onUpdateExperienceMonthTenure(experienceMonthTenure : String, position : Int)
}
