/*
 * Receives results from screens started by the search user fragment. On RESULT_OK it passes
 * success back to the caller by setting the host activity's result and finishing it.
 */
package com.app.tripple.view.fragment

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class SearchUserResultCallback(val fragment: SearchUserFragment, val option: Int):
    ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (option) {
            0 -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    // Option 0 also needs result data. A null intent leaves the activity open, and
                    // the FROM flag, which defaults to false, is copied into a new result intent.
                    result.data?.let { data ->
                        val fromMedicalWill = data.getBooleanExtra("FROM", false)
                        val resultIntent = Intent().putExtra("FROM", fromMedicalWill)
                        fragment.activity?.setResult(Activity.RESULT_OK, resultIntent)
                        fragment.activity?.finish()
                    }
                }
            }
            else -> {
                if (result.resultCode == Activity.RESULT_OK) {

                    fragment.activity?.setResult(Activity.RESULT_OK)
                    fragment.activity?.finish()

                }

            }
        }
    }
}
