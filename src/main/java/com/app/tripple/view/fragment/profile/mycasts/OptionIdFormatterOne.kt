/*
 * Turns an Option into the text of its option_id, a shape suited to joinToString's transform.
 */
package com.app.tripple.view.fragment.profile.mycasts

import com.app.tripple.model.response.profile.Option

internal class OptionIdFormatterOne : (Option) -> CharSequence {
    override fun invoke(option: Option): CharSequence {
        return option.option_id.toString()
    }
}
