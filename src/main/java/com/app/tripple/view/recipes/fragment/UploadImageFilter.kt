package com.app.tripple.view.recipes.fragment

import com.app.tripple.model.response.profile.RecipeMedia

// True when the media has no usable URL.
object UploadImageFilter : (RecipeMedia?) -> Boolean {
    override fun invoke(media: RecipeMedia?): Boolean {
        // Empty or whitespace-only URLs count as unusable as well as null ones.
        return media?.media_url == null || media.media_url.isNullOrBlank()
    }
}
