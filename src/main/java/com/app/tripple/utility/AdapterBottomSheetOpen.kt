/*
 * Enumerates four bottom-sheet cases: reporting a user, editing experience, category, subcategory.
 */
package com.app.tripple.utility

enum class AdapterBottomSheetOpen {
    REPORTOTHERUSER,EDITEXPERIENCESECTION,CATEGORY,EDITSUBCATEGORY
}
