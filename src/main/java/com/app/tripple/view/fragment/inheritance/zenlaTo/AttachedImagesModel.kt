package com.app.tripple.view.fragment.inheritance.zenlaTo

/**
 * The attached-images record of a saved will entry, as the asset forms' delete actions read it:
 * its id is deleted along with the entry.
 */
data class AttachedImagesModel(val id: Int)
