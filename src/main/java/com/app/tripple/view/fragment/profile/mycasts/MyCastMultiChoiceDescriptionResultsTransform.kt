package com.app.tripple.view.fragment.profile.mycasts

import com.app.tripple.model.response.profile.Option

/** Maps an [Option] to its id as text. */
object MyCastMultiChoiceDescriptionResultsTransform : (Option) -> CharSequence {

    /**
     * Only the numeric id becomes the text, not the option's label.
     */
    override operator fun invoke(option: Option): CharSequence = option.option_id.toString()
}
