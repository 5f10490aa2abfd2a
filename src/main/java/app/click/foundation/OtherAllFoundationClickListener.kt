package app.click.foundation

import android.content.Intent
import android.view.View
import com.app.tripple.utility.TargetScreen
import com.app.tripple.view.activities.FragmentActivity
import com.app.tripple.view.activities.HomeActivity
import com.app.tripple.view.fragment.charitymodule.foundation.FoundationsFragment
import com.app.tripple.view.fragment.charitymodule.foundation.FragmentCreateFoundation
import com.app.tripple.view.fragment.charitymodule.foundation.OtherAllFoundationFragment

// Click handlers of OtherAllFoundationFragment; methodId selects which one runs.
class OtherAllFoundationClickListener(private val `fragment`:
    OtherAllFoundationFragment, private val methodId: Int) : View.OnClickListener {
  override fun onClick(view: View?) {
    when (methodId) {
      0 -> {
        // showFilterOnLoad records which path ran: false when categories are already loaded and the
        // sheet opens at once, true when they must be requested first.
        if (!fragment.categories.isNullOrEmpty()){
          fragment.showFilterOnLoad = false
          fragment.showFilterSheet()
        }else{
          fragment.showFilterOnLoad = true
          // Categories are requested ten per page, starting from page.
          fragment.communitiesViewModel.getCommunityCategories(fragment.queryParams,
              pageNum = fragment.page, pageSize = 10)
        }
      }
      1 -> {
        // The notification screen opens only when this fragment is hosted by FoundationsFragment.
        // SINGLE_TOP reuses a FragmentActivity already on top instead of stacking another.
        if (fragment.parentFragment is FoundationsFragment) {
          fragment.startActivity(Intent(fragment.requireActivity(),
              FragmentActivity::class.java)
              .putExtra("TO", TargetScreen.Notification)
              .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP))
        }
      }
      2 -> {
        // The frame layout's visibility makes this a toggle: hidden adds the create screen and
        // slides up, shown slides down. A host other than HomeActivity throws ClassCastException.
        if (!(fragment.activity as HomeActivity).binding.frameLayout.isShown) {
          (fragment.activity as HomeActivity).addCreateFragment(FragmentCreateFoundation())
          (fragment.activity as HomeActivity).startClockButtonAnimation()
          (fragment.activity as HomeActivity).slideUp()
        } else {
          (fragment.activity as HomeActivity).startAntiClockButtonAnimation()
          (fragment.activity as HomeActivity).slideDown()
        }
      }
      else -> {
        // Clearing the location filter resets coordinates to 0.0, text fields to empty and paging
        // to 1 before reloading.
        fragment.fragmentBinding.tvLocationFilter.visibility = View.GONE
        fragment.placeDetails = null
        fragment.longitude = 0.0
        fragment.latitude = 0.0
        fragment.address = ""
        fragment.placeId = ""
        fragment.page = 1
        // The adapter is only cleared when it has already been created.
        val adapter = try {
          fragment.foundationAdapter
        } catch (e: UninitializedPropertyAccessException) {
          null
        }
        adapter?.clearData()
        // pagination selects between the full list and bookmarked foundations.
        if (fragment.pagination) {
          fragment.loadFoundations(fragment.page)
        } else fragment.loadBookmarkedFoundations(fragment.page)
      }
    }
  }
}
