/*
 * Shows the visibility table screen, whose only setup is the shared toolbar: a back arrow icon,
 * the title, a profile navigation icon, and a back click handled by ActivityClickListener with
 * code 2. Back presses just finish the activity.
 */
package com.app.tripple.view.activities

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.core.os.BuildCompat
import androidx.databinding.ViewDataBinding
import com.app.tripple.R
import com.app.tripple.databinding.ActivityHomeBinding
import com.app.tripple.databinding.ActivityVisibilityTableBinding
import com.app.tripple.utility.AppUtils
import com.app.tripple.view.base.BaseActivity

class VisibilityTableActivity : BaseActivity<ActivityVisibilityTableBinding>() {
    override fun getLayout(): Int {
        return R.layout.activity_visibility_table
    }

    override fun onBackPressed() {
        finish()
    }

    private lateinit var binding: ActivityVisibilityTableBinding
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onBackPressed() // Calls your custom onBackPressed() logic
        }
    }

    override fun initUI(binding: ViewDataBinding) {
        this.binding = binding as ActivityVisibilityTableBinding
        this.binding.layoutToolbar.imgBack.setImageResource(R.drawable.ic_arrow_back_ios)
        this.binding.layoutToolbar.txtTitle.text = getString(R.string.visibility_table)
        // The cast is unchecked, but generics are erased at runtime, so the helper receives this
        // same activity instance.
        @Suppress("UNCHECKED_CAST")
        AppUtils.addNavigateIconForProfile(
            this.binding.layoutToolbar.imgRipple,
            this as BaseActivity<ActivityHomeBinding>
        )
        this.binding.layoutToolbar.imgBack.setOnClickListener(
            ActivityClickListener(
                this, 2
            )
        )



    }

    @SuppressLint("UnsafeOptInUsageError")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Below API 33 the callback isn't registered, and the overridden onBackPressed handles
        // back directly.
        if (BuildCompat.isAtLeastT()) {
            onBackPressedDispatcher.addCallback(backPressedCallback)
        }
    }

}
