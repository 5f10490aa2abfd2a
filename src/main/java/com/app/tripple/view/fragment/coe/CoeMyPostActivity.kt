/*
 * Shows the user's own questions and answers as two pages of a ViewPager2 under a tab bar. initUI
 * builds both fragments, and CoeMyPostTabListener turns a tab selection into a page change.
 * Swiping is disabled, so tabs are the only way to switch pages. The toolbar back button calls
 * onBackPressed.
 */
package com.app.tripple.view.fragment.coe

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.core.os.BuildCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.app.tripple.R
import com.app.tripple.adapter.PagerAdapter
import com.app.tripple.databinding.ActivityCoeMyPostBinding
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.fragment.coe.fragment.MyAnswerFragment
import com.app.tripple.view.fragment.coe.fragment.MyQuestionFragment

class CoeMyPostActivity : BaseActivity<ActivityCoeMyPostBinding>() {
    lateinit var binding: ActivityCoeMyPostBinding
    var myQuestionFragment: MyQuestionFragment? = null
    var myAnswerFragment: MyAnswerFragment? = null

    val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finish()
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_coe_my_post
    }

    override fun initUI(binding: ViewDataBinding) {
        this.binding = binding as ActivityCoeMyPostBinding
        this.binding.layoutToolbar.txtTitle.text = getString(R.string.my_post_text)
        // The question page is added first and the answer page second, so the pager indexes are 0
        // and 1 in that order.
        myQuestionFragment = MyQuestionFragment.getInstance(0)
        myAnswerFragment = MyAnswerFragment.getInstance(1)
        val fragments = arrayListOf<Fragment>()
        fragments.add(myQuestionFragment!!)
        fragments.add(myAnswerFragment!!)
        val adapter = PagerAdapter(this, fragments)
        // With swiping off, the pager moves only when CoeMyPostTabListener sets currentItem.
        this.binding.viewPager.isUserInputEnabled = false
        this.binding.viewPager.adapter = adapter
        this.binding.layoutToolbar.imgBack.setOnClickListener { onBackPressed() }
        this.binding.tabLayout.addOnTabSelectedListener(CoeMyPostTabListener(this))
    }

    @SuppressLint("UnsafeOptInUsageError")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On Android 13 and later, back (onBackPressed goes through the dispatcher) finishes the
        // screen here.
        if (BuildCompat.isAtLeastT()) {
            onBackPressedDispatcher.addCallback(backPressedCallback)
        }
    }
}
