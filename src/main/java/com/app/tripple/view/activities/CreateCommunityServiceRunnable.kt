/*
 * Runs deferred work for the create community service screen: action 0 clears the time text and
 * recomputes the post button state, and any other value finishes the activity.
 */
package com.app.tripple.view.activities

class CreateCommunityServiceRunnable(private val activity: CreateCommunityServiceActivity,
    private val action:Int): Runnable{
    override fun run() {
        when(action){
            0 -> {
                activity.binding.tvTime.text = ""
                activity.updatePostButtonState(activity.isFormValid())
            } else -> activity.finish()
        }

    }

}
