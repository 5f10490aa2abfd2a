package com.app.tripple.view.fragment

class MyFamilySearchRunnable(val outerInstance: MyFamilySearchFragment, val kind: Int) : Runnable {

	override fun run()
	{
		// Kind 0 refreshes the list: page 1 rebinds everything, and later pages notify a range
		// starting at the current list size. Any other kind loads the current page with the
		// current search text.
		when (kind) {
			0 -> {
				val page = outerInstance.page
				if (page == 1) {
					outerInstance.binding.rvMembers.adapter?.notifyDataSetChanged()
				} else outerInstance.binding.rvMembers.adapter?.notifyItemRangeChanged(
					outerInstance.memberList.size,
					outerInstance.memberList.size + 10
				)
			}
			else -> outerInstance.loadPage(outerInstance.page, outerInstance.searchText)
		}
	}
}
