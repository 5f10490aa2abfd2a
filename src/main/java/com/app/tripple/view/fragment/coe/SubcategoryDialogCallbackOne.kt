package com.app.tripple.view.fragment.coe

/**
 * Passed to DialogUtils.addSubCategory by AskQuestionFragment. The typed name reaches the fragment
 * through onGetText before this runs, and the dialog closes itself, so nothing is left to do here.
 */
object SubcategoryDialogCallbackOne : () -> Unit {
    override fun invoke() {
    }
}
