/*
 * Runs a two-screen witness flow inside one container. It reads a witness list and a boolean flag
 * from the launching intent, then shows FirstWitnessFragment. Later screens are opened through
 * loadFragment, which gives each new fragment the activity's current `witnesses` list and flag as
 * arguments. Whatever is added to or replaced in `witnesses` before a loadFragment call is what
 * the next screen receives. Back presses go through onBackPressed, which steps back from
 * SecondWitnessFragment and closes the activity from any other screen.
 */
package com.app.tripple.view.fragment.inheritance.signature

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.core.os.BuildCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.app.tripple.R
import com.app.tripple.databinding.ActivityMedicalWitnessBinding
import com.app.tripple.model.response.inheritance.Witness
import com.app.tripple.view.base.BaseActivity

class DigitalWitnessActivity : BaseActivity<ActivityMedicalWitnessBinding>() {

    companion object {
        /**
         * Passed as the flags to popBackStackImmediate; 0 pops only the entries above the named
         * one and keeps that entry.
         */
        const val DEFAULT_VALUE = 0
    }

    override fun initUI(binding: ActivityMedicalWitnessBinding) {
        // Defaults to false when the launching intent has no "fromType" extra.
        fromTypeFlag = intent.getBooleanExtra("fromType", false)
        preferenceHelper.put("FROM", true)
        // The intent must carry a "witnessData" list, because the result is cast to a non-null
        // ArrayList.
        witnesses =
            intent.getParcelableArrayListExtra<Witness>("witnessData") as ArrayList<Witness>
        // loadFragment copies `witnesses` and `fromTypeFlag` into the arguments, so both must be
        // set before this call.
        loadFragment(FirstWitnessFragment())
    }

    override fun getLayout(): Int {
        return R.layout.activity_medical_witness
    }

    /**
     * Shows a fragment at most once per class, using its class name as both tag and back-stack
     * name. Example: with the stack [First, Second], loading a new FirstWitnessFragment pops
     * Second and returns true, so nothing is added and the new instance is dropped.
     */
    fun loadFragment(fragment: Fragment) {
        val args = Bundle()
        val fragmentName: String = fragment.javaClass.name
        val manager = supportFragmentManager
        if (!manager.popBackStackImmediate(
                fragmentName,
                DEFAULT_VALUE
            ) && manager.findFragmentByTag(fragmentName) == null
        ) {
            val transaction = manager.beginTransaction()
            // add rather than replace keeps the earlier fragment under the new one, which is what
            // lets popBackStackImmediate return to it.
            transaction.add(R.id.container, fragment, fragmentName)
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            transaction.addToBackStack(fragmentName)
            // The arguments hold `witnesses` as it is at the moment of the call, so callers change
            // the list first and then load the fragment.
            args.putSerializable("witnessData", witnesses)
            args.putBoolean("fromType", fromTypeFlag)
            fragment.arguments = args
            transaction.commit()
        }
    }

    /**
     * Dispatches on whichever fragment currently fills the container; from SecondWitnessFragment
     * it returns to the entry below instead of closing.
     */
    override fun onBackPressed() {
        preferenceHelper.put("FROM", true)
        if (supportFragmentManager.findFragmentById(R.id.container) is FirstWitnessFragment) {
            finish()
        } else if (supportFragmentManager.findFragmentById(R.id.container) is SecondWitnessFragment) {
            this.supportFragmentManager.popBackStackImmediate();
        } else {
            this@DigitalWitnessActivity.finish()
        }
    }

    /**
     * Enabled from creation, so once it is registered every back gesture is routed to
     * onBackPressed.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onBackPressed()
        }
    }

    @SuppressLint("UnsafeOptInUsageError")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is registered only on Android 13 and later; on older versions the system
        // calls the onBackPressed override directly.
        if (BuildCompat.isAtLeastT()) {
            onBackPressedDispatcher.addCallback(backPressedCallback)
        }
    }

    /**
     * Shared witness list that the fragments and their listeners edit before they navigate.
     */
    private var witnesses: ArrayList<Witness> = arrayListOf()

    /**
     * Edits the list that is passed in, not `witnesses`, unless the caller passes that same list.
     */
    fun removeWitnessFirst(witnessData: ArrayList<Witness>) {
        witnessData.removeIf { it.type == "witness 1" }
    }

    fun removeWitnessSecond(witnessData: ArrayList<Witness>) {
        witnessData.removeIf { it.type == "witness 2" }
    }

    /**
     * Appends a default-constructed Witness to `witnesses`, so the list grows by one entry before
     * the next screen is loaded.
     */
    fun skipWitnessFirst() {
        witnesses.add(Witness())
    }

    /**
     * An empty input leaves `witnesses` unchanged. Input with two or more entries, or an empty
     * current list, replaces the list wholesale. A single entry is merged by type. Example:
     * [witness 1] plus [witness 2] gives [witness 1, witness 2], and a new "witness 1" overwrites
     * the old one in place.
     */
    fun updateWitnessDetails(witnessList: List<Witness>) {
        if (witnessList.isNotEmpty()) {
            if (witnesses.isEmpty() || witnessList.size > 1) witnesses = witnessList as ArrayList<Witness>
            else {
                // Replace the witness of the same type, or append it if none exists yet
                witnessList.forEach { witness ->
                    val index = witnesses.indexOfFirst { it.type == witness.type }
                    if (index != -1) {
                        witnesses[index] = witness
                    } else {
                        witnesses.add(witness)
                    }
                }
            }
        }
    }


    /**
     * Comes from the "fromType" intent extra and is forwarded to every fragment loaded here.
     */
    private var fromTypeFlag = false

}
