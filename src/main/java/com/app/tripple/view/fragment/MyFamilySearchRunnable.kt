package com.app.tripple.view.fragment

class MyFamilySearchRunnable(val outerInstance: MyFamilySearchFragment, val kind: Int) : Runnable {

	override fun run()
	{
		// Kind 0 refreshes the list: page 1 and later pages rebind everything, so the appended
		// members are shown. Any other kind loads the current page with the current search text.
		when (kind) {
			0 -> {
				val page = outerInstance.page
				if (page == 1) {
					outerInstance.binding.rvMembers.adapter?.notifyDataSetChanged()
				} else outerInstance.binding.rvMembers.adapter?.notifyDataSetChanged()
			}
			else -> outerInstance.loadPage(outerInstance.page, outerInstance.searchText)
		}
	}
}
