/*
 * Routes keyboard editor actions from the URL field. For kind 0, the fragment must be a
 * FragmentCreateFundraiser, and for any other kind a FragmentCreateFoundation, or the cast throws.
 * On Done, Search or an Enter key-down, it reads the URL and, if it passes validation, shows a
 * progress message and runs checkForData in a coroutine.
 */
package com.app.tripple.view.fragment.charitymodule.communities

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.app.tripple.utility.AppUtils
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.base.BaseFragment
import com.app.tripple.view.fragment.charitymodule.foundation.FragmentCreateFoundation
import com.app.tripple.utility.TextFieldValues as EditTextHelper
import kotlinx.coroutines.launch

/**
 * Editor action listener shared by the create screens; [kind] 0 handles the
 * fundraiser URL field, any other value delegates to the foundation screen.
 */
class CreateFragmentEditorListener(
    private val fragment: BaseFragment<*>,
    private val kind: Int
) : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?) : Boolean {
        when (kind) {
            0 -> {
                val fundraiserFragment = fragment as FragmentCreateFundraiser
                // Enter counts only on ACTION_DOWN, so one key press does not fire twice on down
                // and up. The event is null for plain IME actions, hence the ?. call.
                return if ((actionId == EditorInfo.IME_ACTION_DONE) || (actionId == EditorInfo.IME_ACTION_SEARCH) || (event?.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)) {
                    val url = EditTextHelper.textOf(fundraiserFragment.binding.etUrl)
                    if (AppUtils.isValidURL(url)) {
                        (fundraiserFragment.activity as BaseActivity<*>).showSimpleProgressMessage("", true)
                        // lifecycleScope cancels this coroutine when the fragment's lifecycle is
                        // destroyed.
                        fundraiserFragment.lifecycleScope.launch {
                            fundraiserFragment.checkForData(url)
                        }
                    }
                    // The action is consumed even when the URL fails validation; every other
                    // action returns false.
                    true
                } else false
            }

            else -> {
                val foundationFragment = fragment as FragmentCreateFoundation
                // The foundation screen handles these actions itself and gets the fragment both as
                // the receiver and as the first argument.
                return foundationFragment.handleUrlEditorAction(foundationFragment, actionId, event)
            }
        }
    }
}
