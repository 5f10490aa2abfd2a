/*
 * Renders an Option as its option_id in string form; the output matches OptionIdFormatterOne for
 * any input.
 */
package com.app.tripple.view.fragment.profile.mycasts

import com.app.tripple.model.response.profile.Option

internal class OptionIdFormatterTwo : (Option) -> CharSequence {
    override fun invoke(option: Option): CharSequence {
        return option.option_id.toString()
    }
}
