package com.app.tripple.view.activities

import com.app.tripple.model.response.inheritance.Answer

/**
 * Orders medical-will answers by question_id, the order in which they are saved and reviewed.
 */
class NextButtonClickComparator : Comparator<Answer> {
    override fun compare(first: Answer, second: Answer): Int = first.question_id.compareTo(second.question_id)
}
