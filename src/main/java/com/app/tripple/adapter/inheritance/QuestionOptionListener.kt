/*
 * Callback that receives an option, its description and whether it counts as answered.
 */
package com.app.tripple.adapter.inheritance

import com.app.tripple.model.response.inheritance.QuestionOption

interface QuestionOptionListener {
    fun onSelectionListener(option: QuestionOption, description: String?, isActive: Boolean)
}
