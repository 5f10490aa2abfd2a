/*
 * Hosts a stepped selection of medical decision makers in a child container, starting with
 * PrimaryMdmSelectionFragment. Steps are stacked by replaceFragmentNok as tagged back-stack
 * entries. onBackPressed pops one step at a time but never the first, and onNextClicked opens the
 * medical-will questionnaire. Both onResume and the stacking logic assume the host is HomeActivity
 * and that the layout has a container view.
 */
package com.app.tripple.view.fragment.inheritance

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

import com.app.tripple.R
import com.app.tripple.databinding.ActivityNokSelectionBinding
import com.app.tripple.model.response.profile.FriendsResult
import com.app.tripple.utility.AppUtils
import com.app.tripple.view.activities.HomeActivity
import com.app.tripple.view.activities.QuestionAnswerMedicalWillActivity
import com.app.tripple.view.base.BaseFragment
import com.google.gson.Gson

class MdmSelectionFragment : BaseFragment<ActivityNokSelectionBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_nok_selection

    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        val b: ActivityNokSelectionBinding = binding as ActivityNokSelectionBinding

        val primaryDataList = Gson().toJson(AppUtils.getPrimaryMdmData(preferenceHelper))
        val secondaryDataList = Gson().toJson(AppUtils.getSecondaryMdmData(preferenceHelper))

        replaceFragmentNok(PrimaryMdmSelectionFragment(), arrayListOf())
    }

    public fun onBackPressed() {
        // With only one entry nothing is popped, so the first step always stays visible in the
        // container.
        if (childFragmentManager.backStackEntryCount > 1) {
            childFragmentManager.popBackStackImmediate()
        }
    }

    /**
     * Next on the secondary decision-maker step: both makers are chosen, so the medical-will
     * questionnaire opens.
     */
    fun onNextClicked() {
        startActivity(Intent(requireContext(), QuestionAnswerMedicalWillActivity::class.java))
    }

    /**
     * The cast is unchecked, so hosting this fragment outside HomeActivity throws.
     */
    override fun onResume() {
        super.onResume()
        (activity as HomeActivity).binding.ibCreatePost.setImageResource(R.drawable.ic_create_cancel)
    }
    fun replaceFragmentNok(fragment: Fragment, connectionList: List<FriendsResult>) {
        //MUST put a tag while putting a new fragment to back stack
        val tag = fragment.javaClass.name

        // With flags 0, this pops everything above the entry named tag and leaves that entry
        // showing. It returns false if no such entry exists. For example, with primary then
        // secondary stacked, requesting primary pops secondary and adds nothing. A new instance is
        // added only when the tag is neither stacked nor present.
        if (!childFragmentManager.popBackStackImmediate(
                tag,
                0
            ) && childFragmentManager.findFragmentByTag(tag) == null
        ) {
            // The step is added rather than replaced, so earlier steps remain in the container
            // underneath.
            val fragmentTransaction: FragmentTransaction =
                childFragmentManager.beginTransaction().add(
                    R.id.container,
                    fragment, tag
                )
            fragmentTransaction.setTransition(
                FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            // The back-stack name equals the tag, which the popBackStackImmediate lookup above
            // depends on.
            fragmentTransaction.addToBackStack(tag)
            fragmentTransaction.commit()
        }
    }

    companion object {
        /**
         * Held in the companion, so it is shared by every instance, and each getInstance call
         * overwrites it.
         */
        private var mdmType: Int = 0

        fun getInstance(mdmType: Int?): MdmSelectionFragment {
            // A null type becomes 0. The value is kept only in this static field and not in the
            // arguments bundle.
            this.mdmType = mdmType ?: 0
            val fragment = MdmSelectionFragment()
            val args = Bundle()

            fragment.arguments = args
            return fragment
        }
    }
}
