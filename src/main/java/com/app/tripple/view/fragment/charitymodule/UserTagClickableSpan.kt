/*
 * Makes one tagged user in a TextView clickable: a tap opens FragmentActivity on the other-profile
 * screen for the user at index, and the span is drawn in the light blue button colour with no
 * underline.
 */
package com.app.tripple.view.fragment.charitymodule

import android.content.Intent
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.app.tripple.R
import com.app.tripple.model.response.UserTag
import com.app.tripple.utility.TargetScreen
import com.app.tripple.view.activities.FragmentActivity
import java.util.ArrayList

class UserTagClickableSpan(
    private val view: TextView, private val list: ArrayList<UserTag>,
    private val index: Int, private val activity: FeedDetailActivity
) : ClickableSpan() {
    override fun onClick(textView: View) {
        val intent = Intent(view.context, FragmentActivity::class.java)
        intent.putExtra("TO", TargetScreen.OtherProfile)
        // list[index] is read only when the user taps, so index must still be within list's bounds
        // at that moment or the tap throws IndexOutOfBoundsException.
        intent.putExtra("OBJECT", list[index].userId)
        view.context.startActivity(intent)
    }

    override fun updateDrawState(ds: TextPaint) {
        // super runs first because it applies the default link colour and underline; the two
        // assignments after it then override both.
        super.updateDrawState(ds)
        ds.color = ContextCompat.getColor(activity, R.color.light_blue_button)

        ds.isUnderlineText = false

    }
}
