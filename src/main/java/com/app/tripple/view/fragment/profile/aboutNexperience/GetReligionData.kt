/*
 * Callback pair through which a religion pick reports its id and name.
 */
package com.app.tripple.view.fragment.profile.aboutNexperience

interface GetReligionData {

    fun onUpdateReligionId(religionId: Int)
    fun onUpdateReligionName(religionName: String)

}
