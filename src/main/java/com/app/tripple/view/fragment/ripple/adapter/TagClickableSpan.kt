/*
 * Clickable span over a tagged user's text: a tap opens FragmentActivity with TO set to
 * OtherProfile and OBJECT set to that user's id, and it draws in light blue without an underline.
 */
package com.app.tripple.view.fragment.ripple.adapter

import android.content.Intent
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.app.tripple.R
import com.app.tripple.model.response.UserTag
import com.app.tripple.utility.TargetScreen
import com.app.tripple.view.activities.FragmentActivity

class TagClickableSpan(
    private val view: TextView, private val list: ArrayList<UserTag>,
    private val position: Int,
    private val holder: RippleFeedsAdapter.NormalAdapterViewHolder
) :
    ClickableSpan() {
    override fun onClick(textView: View) {
        val intent = Intent(view.context, FragmentActivity::class.java)
        intent.putExtra("TO", TargetScreen.OtherProfile)
        // position must index into list; an index outside it throws IndexOutOfBoundsException when
        // tapped.
        intent.putExtra("OBJECT", list[position].userId)
        view.context.startActivity(intent)

    }

    override fun updateDrawState(ds: TextPaint) {
        // super applies the default link color and underline first, so both lines below must come
        // after it.
        super.updateDrawState(ds)
        ds.color =  holder.itemView.context.getColor(R.color.light_blue_button)
        ds.isUnderlineText = false
    }
}
