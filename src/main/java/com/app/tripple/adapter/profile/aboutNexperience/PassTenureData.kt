package com.app.tripple.adapter.profile.aboutNexperience

interface PassTenureData {
    /**
     * Receives raw year or month text for the row at the given position.
     */
    fun onUpdateYearTenure(year: String, position: Int)
    fun onUpdateMonthTenure(month : String, position : Int)
}
