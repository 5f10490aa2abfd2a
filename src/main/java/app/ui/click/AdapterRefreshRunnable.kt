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
                        // The second argument is an item count, so with 20 items the range starts
                        // at 20 and covers 30 items.
                        0 -> (fragment as RequestFragment).viewBinding.rvRequest.adapter?.notifyItemRangeChanged((fragment as RequestFragment).requestList.size, (fragment as RequestFragment).requestList.size + 10)
                        else -> (fragment as SentFragment).viewBinding.rvSent.adapter?.notifyItemRangeChanged((fragment as SentFragment).requestList.size, (fragment as SentFragment).requestList.size + 10)
                    }
                }
            }
