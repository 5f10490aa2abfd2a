/*
 * Callback pair passing a religion id and name, either possibly null.
 */
package com.app.tripple.view.fragment.profile.aboutNexperience

interface PasReligionData {

    fun passReligionId(religionId: Int?)
    fun onUpdateReligionName(religionName: String?)
}
