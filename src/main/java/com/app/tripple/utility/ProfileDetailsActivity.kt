package com.app.tripple.utility

import android.content.Context
import android.content.Intent
import com.app.tripple.view.activities.FragmentActivity

/**
 * Opens a member's profile: the FragmentActivity profile screen of another user.
 */
object ProfileDetailsActivity {

    /** caregiverUserId is the caller's image type; a member id of null or below 1 opens nothing. */
    fun start(context: Context, caregiverUserId: Int?, memberId: Int?) {
        if (memberId == null || memberId < 1) return
        context.startActivity(
            Intent(context, FragmentActivity::class.java)
                .putExtra("TO", TargetScreen.OtherProfile)
                .putExtra("OBJECT", memberId)
        )
    }
}
