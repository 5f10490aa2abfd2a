/*
 * A predicate that matches charity entries by id.
 */
package com.app.tripple.view.fragment

import com.app.tripple.model.response.inheritance.zenlaTo.DigitalCharityList

class CharityRemovePredicate(
    private val list: DigitalCharityList
) : Function1<DigitalCharityList, Boolean> {

    override fun invoke(
        it: DigitalCharityList
    ): Boolean = it.charityId == list.charityId

}
