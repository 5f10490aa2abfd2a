package com.app.tripple.model.response.coe

/**
 * A page of a sub-category's questions: the same envelope as CouncilQuestionResponse.
 */
typealias CouncilQuestionsResponse = CouncilQuestionResponse
