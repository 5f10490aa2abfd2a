/*
 * Hosts the council screens in one frame. initUI reads the "TO" extra and adds the matching first
 * fragment, copying the extras that fragment needs into its arguments. addFragment adds every
 * screen on top of the last one, pushes it on the back stack, and shows or hides the create-post
 * button flCreatePost. Back is handled by the onBackPressed override, which is also reached
 * through the dispatcher callback on Android 13 and later; it pops the stack or closes the
 * activity with a fade. coeListener carries create-post and question-update events to the
 * registered listener and must be set before onCreateCoePost or updateCoeQuestion is called.
 */
package com.app.tripple.view.fragment.coe

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.BuildCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.app.tripple.R
import com.app.tripple.databinding.ActivityCoeBinding
import com.app.tripple.listeners.CoeListener
import com.app.tripple.model.response.coe.CouncilMyCouncilCategory
import com.app.tripple.model.response.coe.CouncilMyCouncilSubCategory
import com.app.tripple.utility.DialogUtils
import com.app.tripple.utility.TargetScreen
import com.app.tripple.view.base.BaseActivity

class CoeActivity : BaseActivity<ActivityCoeBinding>() {
    lateinit var binding: ActivityCoeBinding
    lateinit var coeListener: CoeListener
    var targetScreen: String = ""
    var isSpecialCategory: Boolean? = false
    val requestParams = mapOf(
        "access_token" to preferenceHelper.get("access_token"),
        "language" to "en"
    )
    /**
     * Routes back presses from the dispatcher to the onBackPressed override; it is registered in
     * onCreate only on Android 13 and later.
     */
    val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onBackPressed()
        }
    }

    /**
     * These are assigned only on the SubCategoryDetail branch of initUI; because they are
     * lateinit, reading them after any other branch throws.
     */
    lateinit var category: CouncilMyCouncilCategory
    lateinit var subCategory: CouncilMyCouncilSubCategory
    override fun getLayout(): Int {
        return R.layout.activity_coe
    }

    override fun initUI(binding: ViewDataBinding) {
        this.binding = binding as ActivityCoeBinding
        targetScreen = intent.getStringExtra("TO") ?: ""
        // When "TO" matches none of the four screens, no fragment is added and the frame stays
        // empty.
        if (targetScreen == TargetScreen.SubCategoryDetail.toString()) {
            isSpecialCategory = intent.getBooleanExtra("IS_SPECIAL_CATEGORY", false)
            category = intent.getSerializableExtra("CATEGORY") as CouncilMyCouncilCategory
            subCategory = intent.getSerializableExtra("SUB_CATEGORY") as CouncilMyCouncilSubCategory
            addFragment(SubCategoryDetailFragment().apply {
                val bundle = Bundle()
                bundle.putSerializable("CATEGORY", this@CoeActivity.category)
                bundle.putSerializable("SUB_CATEGORY", this@CoeActivity.subCategory)
                bundle.putBoolean("IS_SPECIAL_CATEGORY", isSpecialCategory ?: false)
                arguments = bundle
            })
        } else if (targetScreen == TargetScreen.MyCouncils.toString()) {
            addFragment(MyCouncilFragment().apply {
                val bundle = Bundle()
                bundle.putSerializable("OBJECT", intent.getSerializableExtra("OBJECT"))
                arguments = bundle
            })
        } else if (targetScreen == TargetScreen.CouncilBrevement.toString()) {
            // Unlike the other screens, this one gets category and subcategory as int ids, with -1
            // when the extra is missing.
            val category = intent.getIntExtra("CATEGORY", -1)
            val subCategory = intent.getIntExtra("SUB_CATEGORY", -1)
            addFragment(BereavementSupportFragment().apply {
                val bundle = Bundle()
                bundle.putInt("CATEGORY", category)
                bundle.putInt("SUB_CATEGORY", subCategory)
                arguments = bundle
            })
        } else if (targetScreen == TargetScreen.CouncilSubCategory.toString()) {
            addFragment(CouncilSubCategoryFragment().apply {
                val bundle = Bundle()
                bundle.putSerializable("OBJECT", intent.getSerializableExtra("OBJECT"))
                arguments = bundle
            })
        }
    }

    fun addFragment(fragment: Fragment) {
        val name = fragment.javaClass.name
        val supportFragmentManager = supportFragmentManager
        val beginTransaction = supportFragmentManager.beginTransaction()

        beginTransaction.add(R.id.frameLayout, fragment)
        beginTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        // Each fragment gets a back-stack entry named after its class, so the first screen leaves
        // a count of 1, which onBackPressed checks.
        beginTransaction.addToBackStack(name)
        beginTransaction.commit()
        // The button is hidden on the council list screens and shown for every other fragment
        // added here.
        if (fragment is MyCouncilFragment || fragment is CouncilSubCategoryFragment) {
            binding.flCreatePost.visibility = View.GONE
        } else {
            binding.flCreatePost.visibility = View.VISIBLE
        }
    }

    override fun onBackPressed() {
        val backStackCount = supportFragmentManager.backStackEntryCount
        val fragment = supportFragmentManager.findFragmentById(R.id.frameLayout)



        // With a single entry, any of the four entry screens closes the activity instead of
        // popping to an empty frame. Another fragment type at that count matches no branch, so
        // nothing is popped or finished.
        if (backStackCount == 1) {
            when (fragment) {
                is SubCategoryDetailFragment,
                is MyCouncilFragment,
                is BereavementSupportFragment,
                is CouncilSubCategoryFragment -> {
                    finish()
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                }
            }
        }
        else if (backStackCount > 1 || (fragment !is SubCategoryDetailFragment && (fragment is AskQuestionFragment || supportFragmentManager.backStackEntryCount > 0))) {
            supportFragmentManager.popBackStack()
        } else {
            finish()
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }

        // This uses the fragment read at the start of the call, before any pop, and unlike
        // addFragment it also hides the button for SubCategoryDetailFragment.
        if (fragment is MyCouncilFragment || fragment is CouncilSubCategoryFragment || fragment is SubCategoryDetailFragment) {
            binding.flCreatePost.visibility = View.GONE
        } else {
            binding.flCreatePost.visibility = View.VISIBLE
        }
    }

    @SuppressLint("UnsafeOptInUsageError")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (BuildCompat.isAtLeastT()) {
            onBackPressedDispatcher.addCallback(backPressedCallback)
        }
    }

    fun onCreateCoePost() {
        // coeListener is lateinit; calling this before setCoeReceivedListener throws.
        coeListener.onBereavementCreatePost()
    }

    /**
     * Opens the post editor of the council that [listener] shows, or closes it when it is already
     * open; a post made there comes back through [listener]'s onBereavementCreatePost(). The
     * editor shows its own heading and starts empty, so [title] and [text] are not shown.
     */
    fun onCreateCoePostPopUp(title: String, listener: BereavementSupportFragment, text: String) {
        // Registering first lets onCreateCoePost and updateCoeQuestion reach this fragment later.
        setCoeReceivedListener(listener)
        BereavementSupportClickListener(listener, 0).onClick(binding.ibCreatePost)
    }

    /**
     * Opens the answer editor for the council that [listener] shows; an answer saved there reloads
     * its questions. As with the post editor, [title] and [text] are not shown.
     */
    fun onCreateCoeAnswerPopUp(title: String, text: String, listener: BereavementSupportFragment) {
        BereavementSupportClickListener(listener, 3).onClick(binding.ibCreatePost)
    }

    /**
     * Shows a dialog headed [title] with an OK button that closes it.
     */
    fun createCoeDialog(title: String) {
        DialogUtils.messageDialog(this, title, null)
    }

    fun setCoeReceivedListener(listener: CoeListener) {
        this.coeListener = listener
    }

    fun updateCoeQuestion(
        category: CouncilMyCouncilCategory,
        subCategory: CouncilMyCouncilSubCategory
    ) {
        coeListener.onUpdateCoeListener(category, subCategory)
    }

    fun getCurrentFragment(): Fragment? {
        return supportFragmentManager.findFragmentById(R.id.frameLayout)
    }
}
