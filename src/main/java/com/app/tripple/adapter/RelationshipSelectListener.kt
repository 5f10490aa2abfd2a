package com.app.tripple.adapter

import com.app.tripple.model.response.profile.RelationshipResult

/**
 * Told which relationship the user ticked in a RelationshipAdapter list.
 */
interface RelationshipSelectListener {
    fun onRelationshipSelect(selectedReportType: RelationshipResult?)
}
