/*
 * Maps an integer action code to a click response: code 0 closes a FullImageVideoActivity, code 1
 * goes back from HelpActivity, and any other code goes back from VisibilityTableActivity.
 */
package com.app.tripple.view.activities

import android.view.View
import com.app.tripple.view.base.BaseActivity

class ActivityClickListener (private val activity: BaseActivity<*>, private val action : Int) : View.OnClickListener{
    override fun onClick(view: View) {
        when(action){
            0 -> (activity as FullImageVideoActivity).apply {
                finish()
            }
            1 -> (activity as HelpActivity).apply {
                onBackPressed()
            }
            else -> (activity as VisibilityTableActivity).apply {
                onBackPressed()
            }
        }
    }
}
