/*
 * Shows the user's likes and comments as two pages of a pager that only the tab bar can move, and
 * manages a panel layered over them that slides in from the bottom. initUI wires the toolbar, tabs
 * and pager once. slideUp and slideDown show and hide the panel, and slideDown also removes
 * whatever fragment was placed in it. The back key closes the panel first, recording a preference
 * flag, and finishes the activity only when the panel is not showing.
 */
package com.app.tripple.view.fragment.profile.likecomments

import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.app.tripple.R
import com.app.tripple.adapter.PagerAdapter
import com.app.tripple.databinding.ActivityHomeBinding
import com.app.tripple.databinding.ActivityLikeCommentBinding
import com.app.tripple.listeners.FeedListener
import com.app.tripple.utility.AppUtils
import com.app.tripple.view.base.BaseActivity
import com.google.android.material.tabs.TabLayout

class LikeCommentActivity : BaseActivity<ActivityLikeCommentBinding>() {

    lateinit var binding: ActivityLikeCommentBinding
    /**
     * Read once when the activity object is built, falling back to -1 when no user id is stored.
     */
    val myUserId: Int = getPreferenceHelper().get("user_id", -1)
    lateinit var likeFragment: LikeCommentFragment
    lateinit var commentRippleFragment: CommentRippleFragment
    /** The page the edit panel was opened from: the panel covers the tabs while it is open. */
    val feedListener: FeedListener get() = if (binding.viewPager.currentItem == LIKES_TAB_INDEX) likeFragment else commentRippleFragment

    companion object {
        const val LIKES_TAB_INDEX: Int = 0
    }

    override fun initUI(binding: ViewDataBinding) {
        // The base class hands over the generic binding; it is kept as the typed binding so later
        // methods can reach the tabs, pager and panel.
        this.binding = binding as ActivityLikeCommentBinding
        this.binding.layoutToolbar.imgBack.setImageResource(R.drawable.ic_arrow_back_ios)
        this.binding.layoutToolbar.txtTitle.text = getString(R.string.my_likes_comments)
        val rippleButton = binding.layoutToolbar.imgRipple
        // The cast is unchecked and is not tested at runtime because generic type arguments are
        // erased, so the same activity object is simply passed on.
        @Suppress("UNCHECKED_CAST")
        AppUtils.addNavigateIconForProfile(rippleButton, this as BaseActivity<ActivityHomeBinding>)
        this.binding.layoutToolbar.imgBack.setOnClickListener { finish() }

        this.binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Tab position is used directly as the page index, so the tab order has to match
                // the fragment list built below: likes at 0, comments at 1.
                this@LikeCommentActivity.binding.viewPager.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        likeFragment = LikeCommentFragment.getInstance(LIKES_TAB_INDEX)
        commentRippleFragment = CommentRippleFragment.getInstance(1)
        val mList: java.util.ArrayList<Fragment> = java.util.ArrayList()
        mList.add(likeFragment)
        mList.add(commentRippleFragment)

        val pagerAdapter = PagerAdapter(this, mList)
        // Swiping is switched off, so the tab listener is the only way pages change, which keeps
        // feedListener's currentItem check in step with the selected tab.
        this.binding.viewPager.isUserInputEnabled = false
        this.binding.viewPager.adapter = pagerAdapter
    }

    override fun getLayout(): Int {
        return R.layout.activity_like_comment
    }

    fun slideUp() {
        binding.frameLayout.visibility = View.VISIBLE
        // Starts one panel height below its resting place and ends at 0; a 600 px panel travels
        // 600 px upward in 200 ms.
        val animate: Animation = TranslateAnimation(
            0F,  // fromXDelta
            0F,  // toXDelta
            binding.frameLayout.height.toFloat(),  // fromYDelta
            0F
        ) // toYDelta
        animate.duration = 200
        // Keeps the end position once the animation finishes instead of snapping back to the
        // start.
        animate.fillAfter = true
        binding.frameLayout.startAnimation(animate)
    }

    override fun onBackPressed() {
        // isShown is true only when the panel and all of its ancestors are visible.
        if (binding.frameLayout.isShown) {
            getPreferenceHelper().put("FROM", true)
            slideDown()
        } else {
            finish()
        }
    }

    fun slideDown() {
        val animate: Animation = TranslateAnimation(
            0F,  // fromXDelta
            0F,  // toXDelta
            0F,  // fromYDelta
            binding.frameLayout.height.toFloat()
        ) // toYDelta
        animate.duration = 200
        animate.fillAfter = true
        binding.frameLayout.startAnimation(animate)
        binding.frameLayout.visibility = View.GONE
        // A hidden view keeps taking taps while an animation is attached: the slide is let go once it has run.
        binding.frameLayout.postDelayed({ if (binding.frameLayout.animation === animate) binding.frameLayout.clearAnimation() }, animate.duration)

        val fm: FragmentManager = supportFragmentManager
        // Whatever fragment the panel holds is removed so the panel opens empty next time;
        // commit() applies the removal asynchronously, after this method returns.
        val fragment: Fragment? = fm.findFragmentById(R.id.frameLayout)
        if (fragment != null) {
            fm.beginTransaction().remove(fragment).commit()
        }
    }

    fun setDataReceivedListener(listener: FeedListener) {
    }

}
