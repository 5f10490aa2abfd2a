package app.ui.click

import com.app.tripple.view.base.BaseFragment
import com.app.tripple.view.fragment.family.RequestFragment
import com.app.tripple.view.fragment.family.SentFragment

// kind 0 refreshes the request list, any other kind the sent list
class AdapterRefreshRunnable(val fragment:BaseFragment<*>, val kind: Int): Runnable{

    /**
     * kind must match the fragment type: 0 needs a RequestFragment, any other kind a SentFragment.
     */
    override fun run() {
                    when (kind) {
                        // The whole list is redrawn, so rows appended since the last refresh are
                        // shown along with the existing ones.
                        0 -> (fragment as RequestFragment).viewBinding.rvRequest.adapter?.notifyDataSetChanged()
                        else -> (fragment as SentFragment).viewBinding.rvSent.adapter?.notifyDataSetChanged()
                    }
                }
            }
