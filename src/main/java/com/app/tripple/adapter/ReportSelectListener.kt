package com.app.tripple.adapter

import com.app.tripple.model.response.other_profile.ReportTypeResult

/**
 * Told which report reason the user ticked in a ReportAdapter list.
 */
interface ReportSelectListener {
    fun onReportSelect(selectedReportType: ReportTypeResult?)
}
