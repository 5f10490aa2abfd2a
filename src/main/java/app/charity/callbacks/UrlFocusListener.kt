package app.charity.callbacks

import android.view.View
import com.app.tripple.view.base.BaseFragment
import com.app.tripple.view.fragment.charitymodule.communities.FragmentCreateFundraiser
import com.app.tripple.view.fragment.charitymodule.foundation.FragmentCreateFoundation

class UrlFocusListener(val fragment: BaseFragment<*>, val mode: Int): View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        when (mode) {
            0 -> { // FundRaiser
                // The cast smart-casts fragment so that its binding can be reached.
                fragment as FragmentCreateFundraiser
                // Existing text is never overwritten, and losing focus leaves the prefix in place.
                if (hasFocus && fragment.binding.etUrl.text.toString().isEmpty()) {
                    fragment.binding.etUrl.setText("https://")
                    // Putting the cursor at the end makes typing append after the scheme.
                    fragment.binding.etUrl.setSelection(fragment.binding.etUrl.text.toString().length)
                }
            }
            else -> { // Foundation
                fragment as FragmentCreateFoundation
                if (hasFocus && fragment.binding.etUrl.text.toString().isEmpty()) {
                    fragment.binding.etUrl.setText("https://")
                    fragment.binding.etUrl.setSelection(fragment.binding.etUrl.text.toString().length)
                }
            }
        }
    }
}
