/*
 * Callback reporting that a foundation category was selected or deselected.
 */
package com.app.tripple.adapter

import com.app.tripple.model.response.foundation_list.FoundationCategories

interface CategorySelectionListener {
  fun onSelectionListener(category: FoundationCategories, isSelected: Boolean)
}
