/*
 * Shows MySignatureFragment in a container and passes it the signature URL from the launching
 * intent. The fragment is added only when the back stack does not already hold or show it, so its
 * arguments are set only on that first add. Back presses pop the stack while more than one entry
 * remains and otherwise close the activity. Witness fragments in the same container are stepped
 * back one entry.
 */
package com.app.tripple.view.fragment.inheritance.signature

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.core.os.BuildCompat
import androidx.fragment.app.FragmentTransaction
import com.app.tripple.R
import com.app.tripple.databinding.ActivityMySignatureBinding
import com.app.tripple.view.base.BaseActivity

class MySignatureActivity : BaseActivity<ActivityMySignatureBinding>() {
    override fun initUI(binding: ActivityMySignatureBinding) {
        // A missing extra or intent becomes an empty string rather than null.
        signatureUrl=intent?.getStringExtra("SIGNATURE_URL").orEmpty()
        val loadFragment=intent.getIntExtra("loadFragment", 0)
        val fragment = MySignatureFragment()
        preferenceHelper.put("FROM", true)
        val args= Bundle()
        val fragmentName = MySignatureFragment::class.java.name
        val manager = supportFragmentManager
        // With flags 0, this pops back to an existing MySignatureFragment entry if there is one. A
        // new fragment is added only when nothing was popped and no fragment carries the tag,
        // which avoids stacking duplicates.
        if (!manager.popBackStackImmediate(
                fragmentName,
                0
            ) && manager.findFragmentByTag(fragmentName) == null
        ) {
            val transaction = manager.beginTransaction()
            transaction.add(R.id.container, fragment, fragmentName)
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            transaction.addToBackStack(fragmentName)
            // The URL reaches the fragment only through these arguments, which are attached only
            // when a new fragment is actually added.
            args.putString("SIGNATURE_URL",signatureUrl)

            fragment.arguments=args
            transaction.commit()
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_my_signature
    }

    /**
     * Enabled from creation, so once it is registered every back gesture is sent to onBackPressed.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onBackPressed()
        }
    }

    @SuppressLint("UnsafeOptInUsageError")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered only on Android 13 and later; older versions call the onBackPressed override
        // directly.
        if (BuildCompat.isAtLeastT()) {
            onBackPressedDispatcher.addCallback(backPressedCallback)
        }
    }
    override fun onBackPressed() {
        preferenceHelper.put("FROM", true)
        val fragment=supportFragmentManager.findFragmentById(R.id.container)
        if(fragment is MySignatureFragment)
        {
            // Example: with a count of 2, one entry is popped and the earlier screen is shown
            // again. With a count of 1, only this fragment is left, so the activity finishes
            // instead of leaving an empty container.
            if(supportFragmentManager.backStackEntryCount>1) {
                supportFragmentManager.popBackStackImmediate()
            }
            else
            {
             finish()
            }
        }
        else
        {
            // Witness screens go back one step; anything else closes the activity
            if(fragment !is FirstWitnessFragment && fragment !is SecondWitnessFragment) {
                finish()
            }
            else
            {
            supportFragmentManager.popBackStackImmediate()
            }
        }
    }

    /**
     * Filled from the intent in initUI and forwarded to MySignatureFragment.
     */
    private var signatureUrl = ""
}
