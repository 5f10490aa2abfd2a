/*
 * Shows the onboarding welcome screen, whose next button goes to an OnBoardClickListener. Back
 * presses open an exit dialog; confirming it opens the home screen and finishes this activity. On
 * Android 13 and later the back press is routed through the dispatcher callback, which calls the
 * same handler.
 */
package com.app.tripple.view.onboard

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.core.os.BuildCompat
import app.ui.listeners.OnBoardClickListener
import com.app.tripple.R
import com.app.tripple.databinding.ActivityWelcomeBinding
import com.app.tripple.utility.DialogUtils
import com.app.tripple.view.base.BaseActivity

class WelcomeActivity:BaseActivity<ActivityWelcomeBinding>() {
    override fun initUI(binding: ActivityWelcomeBinding) {
        binding.btnNext.setOnClickListener(OnBoardClickListener(this, 2))
    }
    override fun getLayout(): Int = R.layout.activity_welcome

    override fun onBackPressed() {
        // The lambda runs only when the dialog is confirmed; dismissing it keeps the user on this
        // screen.
        DialogUtils.exitDialog(this, {
            val homeIntent = Intent(Intent.ACTION_MAIN)
            homeIntent.addCategory(Intent.CATEGORY_HOME)
            // A new task is needed because the launcher's home activity is started from outside
            // its own task.
            homeIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

            // Start the home activity intent
            startActivity(homeIntent)
            finish()
        })
    }

    @SuppressLint("UnsafeOptInUsageError")
   override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On older versions the system calls onBackPressed directly, so the callback is registered
        // only from Android 13 onward.
        if (BuildCompat.isAtLeastT()) {
            onBackPressedDispatcher.addCallback(backPressedCallback)
        }
    }

    /**
     * Although written after onCreate, this property is set at construction, so it exists by the
     * time onCreate registers it; it starts enabled.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onBackPressed()
        }
    }
    companion object {
        const val defaultCode = 0
    }
}
