/*
 * Seven subcategory actions: follow, unfollow, add, add-and-ask, detail, delete, list.
 */
package com.app.tripple.utility

enum class CouncilSubCategoryActionType {
    FOLLOW,
    UNFOLLOW,
    Add,
    AddAndAsk,
    SubCategoryDetail,
    DeleteSubCategory,
    List
}
