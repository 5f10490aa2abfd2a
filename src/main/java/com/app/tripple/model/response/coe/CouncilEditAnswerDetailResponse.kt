package com.app.tripple.model.response.coe

/**
 * Answer of an answer edit: the same envelope and answer list as an answer's detail.
 */
typealias CouncilEditAnswerDetailResponse = CouncilAnswerDetailResponse
