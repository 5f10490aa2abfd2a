/*
 * Opens the guide named by the second wizard entry, passing an empty name when null; needs at
 * least two entries.
 */
package com.app.tripple.view.activities

import com.app.tripple.model.response.WizardList

class DailyGuideSecondButtonAction(
    private val activity: HomeActivity,
    private val wizardList: List<WizardList>
) : () -> Unit {
    override fun invoke() = activity.goForGuide(wizardList[1].name ?: "")
}
