/*
 * Opens the guide named by the first wizard entry, passing an empty name when it is null; an empty
 * list throws.
 */
package com.app.tripple.view.activities

import com.app.tripple.model.response.WizardList

class DailyGuideFirstButtonAction(
    private val activity: HomeActivity,
    private val wizardList: List<WizardList>
) : () -> Unit {
    override fun invoke() = activity.goForGuide(wizardList[0].name ?: "")
}
