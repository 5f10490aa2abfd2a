/*
 * Loads a family member list, either for the signed-in user or for another user passed in the
 * fragment arguments, through MyFamilyMemberViewModel, and lays it out as five horizontal rows by
 * generation: grandparents, parents, siblings, children and grandchildren. The request is issued
 * in onViewsInitialized, and the observer registered right after it handles progress, errors and
 * row building. On each SUCCESS, every row gets a snapping layout, the shared start-margin
 * decoration, a new FamilyTreeAdapter and an initial scroll position. The viewed person, meaning
 * the other profile or the signed-in user, is inserted into the middle of the siblings row.
 */
package com.app.tripple.view.fragment.family

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.R
import com.app.tripple.adapter.FamilyTreeAdapter
import com.app.tripple.databinding.ActivityHomeBinding
import com.app.tripple.databinding.FragmentFamilyTreeBinding
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.other_profile.OtherUserProfileDetailsResult
import com.app.tripple.model.response.profile.MyFamilyMemberResult
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.CustomLayoutManager
import com.app.tripple.utility.StartHorizontalMarginItemDecoration
import com.app.tripple.utility.mixpanel.MixPanelConstant
import com.app.tripple.utility.mixpanel.MixPanelUtility
import com.app.tripple.view.activities.FragmentActivity
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.base.BaseFragment
import com.app.tripple.viewmodel.MyFamilyMemberViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class FamilyTreeFragment : BaseFragment<FragmentFamilyTreeBinding>() {

    companion object {
        const val INITIAL_POSITION = 0
    }

    private val myFamilyMemberViewModel: MyFamilyMemberViewModel by viewModel()
    private lateinit var viewBinding: FragmentFamilyTreeBinding

    /**
     * Null means the signed-in user's own tree is shown. It is also used to pick the scroll target
     * in every row and to build the entry inserted into the siblings row.
     */
    private var otherUserProfile: OtherUserProfileDetailsResult? = null

    /**
     * The initializer runs once, when the fragment object is constructed, so every request from
     * this instance sends the token that was stored at that moment.
     */
    private val requestParams = mapOf(
        "access_token" to preferenceHelper.get("access_token"),
        "language" to "en"
    )

    override fun getLayoutId(): Int {
        return R.layout.fragment_family_tree
    }

    // Horizontal layout manager for one row of the tree
    private fun getLayoutManager(recyclerView: RecyclerView): RecyclerView.LayoutManager {
        // The recyclerView argument is not read. A new manager is built on each call because a
        // LayoutManager can be attached to only one RecyclerView at a time, so the rows cannot
        // share one.
        return LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
    }

    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        viewBinding = binding as FragmentFamilyTreeBinding
        AppUtils.addNavigateIconForProfile(
            viewBinding.ivMyFamily,
            requireActivity() as BaseActivity<ActivityHomeBinding>
        )
        // The safe cast yields null both when the argument is missing and when it holds another
        // type, and either case falls back to the own-tree branch.
        otherUserProfile = arguments?.getSerializable("otherUserProfile") as? OtherUserProfileDetailsResult
        if (otherUserProfile != null) {
            // Int.MIN_VALUE is the fallback when no id is stored, so the comparison below then
            // treats the profile as someone else's.
            val userId = preferenceHelper.get("user_id", Int.MIN_VALUE)
            // A profile with no userId, or one that differs from the stored id, loads that
            // person's tree and retitles the screen. A profile whose id matches the signed-in
            // user, for example stored 42 and profile 42, loads the own tree and keeps the default
            // title.
            if (otherUserProfile?.userId == null || userId != otherUserProfile?.userId) {
                viewBinding.tvTitle.text = String.format("%s Family", otherUserProfile?.firstName)
                myFamilyMemberViewModel.getOtherFamilyMembers(
                    requestParams,
                    otherUserId = otherUserProfile?.userId
                )
            } else {
                myFamilyMemberViewModel.getMyFamilyMembers(requestParams, 1, 1000, null, "0", "0")
            }
        } else {
            myFamilyMemberViewModel.getMyFamilyMembers(requestParams, 1, 1000, null, "0", "0")
        }

        // The back icon and the tree icon both do the same thing: they leave this screen.
        viewBinding.ivBack.setOnClickListener { requireActivity().onBackPressed() }
        viewBinding.ivTree.setOnClickListener { requireActivity().onBackPressed() }

        // Tied to viewLifecycleOwner, so the observer stops when the view is destroyed and is
        // registered again with the next view.
        myFamilyMemberViewModel.myFamilyMemberResponse.observe(viewLifecycleOwner) {
            when (it.status) {
                ApiResponse.Status.LOADING -> {
                    (activity as FragmentActivity).showProgress()
                }
                ApiResponse.Status.SUCCESS -> {

                    (activity as FragmentActivity).hideProgress()
                    // This helper is used only for the grandparents row. The other rows create
                    // their own, because one snap helper serves a single RecyclerView.
                    val pagerSnapHelper = PagerSnapHelper()
                    // One decoration instance is shared by all five rows. The itemDecorationCount
                    // check keeps repeated SUCCESS emissions from stacking margins.
                    val px = StartHorizontalMarginItemDecoration(
                        requireContext(),
                        R.dimen._7sdp
                    )
                    // When data, result or list is null, every filter below yields null too, and
                    // each adapter receives null.
                    var familyList = it.data?.result?.list

                    // A generation is read from level when addedByMe is 1 and from reverseLevel
                    // when it is 0. Entries with any other addedByMe value, or with a level
                    // outside -2..2, appear in no row.
                    var grandParentsList = familyList
                        ?.filter {
                            (it.addedByMe == 1 && it.level == -2) || (it.addedByMe == 0 && it.reverseLevel == -2)
                        }

                    viewBinding.rvGrandParents.layoutManager =
                        getLayoutManager(viewBinding.rvGrandParents)
                    if (viewBinding.rvGrandParents.itemDecorationCount == 0) viewBinding.rvGrandParents.addItemDecoration(px)
                    // attachToRecyclerView throws IllegalStateException if the RecyclerView
                    // already has an onFling listener. This check skips a second attach when
                    // SUCCESS arrives again.
                    if (viewBinding.rvGrandParents.onFlingListener == null) pagerSnapHelper.attachToRecyclerView(viewBinding.rvGrandParents)
                    viewBinding.rvGrandParents.adapter =
                        FamilyTreeAdapter(
                            preferenceHelper,
                            grandParentsList
                        )
                    if (grandParentsList != null && grandParentsList.size > 0) {
                        // centre is the middle index rounded down. With 7 items, lastIndex 6 gives
                        // centre 3.
                        val centre = grandParentsList.lastIndex / 2

                        // The target is the entry whose memberId equals the viewed profile's
                        // userId. If none matches, the target falls back to centre.
                        var scrollTo = (grandParentsList.indexOfFirst { otherUserProfile?.userId == it.memberId })
                        if (scrollTo == -1) {
                            scrollTo = centre
                        }
                        // Targets 0 and 1 are already visible from the start, so no scroll
                        // happens. A centre target scrolls one before it. Example: 7 items with no
                        // match gives target 3 and scrollToPosition(2). A match at index 5 gives
                        // scrollToPosition(5). With 4 items, centre 1 never scrolls.
                        if (scrollTo > 1) {
                            viewBinding.rvGrandParents.scrollToPosition(if (scrollTo == centre) centre - 1 else scrollTo)
                        }
                    }

                    // This is the parents row. It uses the same generation rule at -1 and the same
                    // scroll rule as the grandparents row.
                    var parentsList = familyList
                        ?.filter {
                            (it.addedByMe == 1 && it.level == -1) || (it.addedByMe == 0 && it.reverseLevel == -1)
                        }

                    viewBinding.rvParent.layoutManager =
                        getLayoutManager(viewBinding.rvParent)
                    if (viewBinding.rvParent.itemDecorationCount == 0) viewBinding.rvParent.addItemDecoration(px)
                    if (viewBinding.rvParent.onFlingListener == null) PagerSnapHelper().attachToRecyclerView(viewBinding.rvParent)
                    viewBinding.rvParent.adapter =
                        FamilyTreeAdapter(
                            preferenceHelper,
                            parentsList
                        )
                    if (parentsList != null && parentsList.size > 0) {
                        val centre = parentsList.lastIndex / 2

                        var scrollTo = (parentsList.indexOfFirst { otherUserProfile?.userId == it.memberId })
                        if (scrollTo == -1) {
                            scrollTo = centre
                        }
                        if (scrollTo > 1) {
                            viewBinding.rvParent.scrollToPosition(if (scrollTo == centre) centre - 1 else scrollTo)
                        }


                    }

                    // The list is made mutable so the viewed person can be inserted into it below.
                    var siblingsList = familyList
                        ?.filter {
                            (it.addedByMe == 1 && it.level == 0) || (it.addedByMe == 0 && it.reverseLevel == 0)
                        }
                        ?.toMutableList()

                    if (siblingsList != null) {
                        if (otherUserProfile != null) {
                            // The entry is inserted at size / 2. For example, 4 siblings put the
                            // person at index 2 of 5. It is built from the passed profile, with
                            // its userId in each id argument, an empty label and the profile's
                            // isDeceased value. This applies even when the profile turned out to
                            // be the signed-in user's own.
                            siblingsList.add(
                                siblingsList.size / 2,
                                MyFamilyMemberResult(
                                    otherUserProfile!!.userId,
                                    otherUserProfile!!.userId,
                                    null,
                                    otherUserProfile!!.profilePic,
                                    otherUserProfile!!.firstName,
                                    otherUserProfile!!.lastName,
                                    otherUserProfile!!.userId,
                                    null,
                                    "",
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    otherUserProfile!!.isDeceased
                                )
                            )
                        } else {
                            // With no profile passed, the entry comes from stored preferences,
                            // uses the label "You", and treats a missing isDeceased as "0".
                            siblingsList.add(
                                siblingsList.size / 2,
                                MyFamilyMemberResult(
                                    preferenceHelper.get("user_id", -1),
                                    preferenceHelper.get("user_id", -1),
                                    null,
                                    preferenceHelper.get("profile_pic_path"),
                                    preferenceHelper.get("first_name"),
                                    preferenceHelper.get("last_name"),
                                    preferenceHelper.get("user_id", -1),
                                    null,
                                    "You",
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    preferenceHelper.get("isDeceased") ?: "0"
                                )
                            )
                        }
                    }
                    // The siblings row uses CustomLayoutManager built on the activity, not
                    // getLayoutManager like the other rows.
                    viewBinding.rvSiblings.layoutManager =
                        CustomLayoutManager(
                            requireActivity(), LinearLayoutManager.HORIZONTAL, false
                        )
                    if (viewBinding.rvSiblings.onFlingListener == null) PagerSnapHelper().attachToRecyclerView(viewBinding.rvSiblings)
                    if (viewBinding.rvSiblings.itemDecorationCount == 0) viewBinding.rvSiblings.addItemDecoration(px)
                    viewBinding.rvSiblings.adapter =
                        FamilyTreeAdapter(
                            preferenceHelper,
                            siblingsList
                        )
                    // Inserting at n / 2 into n siblings gives a lastIndex of n, so centre always
                    // equals the inserted person's index. Example: 6 siblings puts the person at
                    // index 3 of 7, centre is 3, and the row scrolls to position 2.
                    if (siblingsList != null && siblingsList.size > 0) {
                        val centre = siblingsList.lastIndex / 2

                        var scrollTo = (siblingsList.indexOfFirst { otherUserProfile?.userId == it.memberId })
                        if (scrollTo == -1) {
                            scrollTo = centre
                        }
                        if (scrollTo > 1) {
                            viewBinding.rvSiblings.scrollToPosition(if (scrollTo == centre) centre - 1 else scrollTo)
                        }

                    }
                    // This is the children row, at generation 1. It uses the same filter, setup
                    // and scroll rule as the rows above.
                    var childList = familyList
                        ?.filter {
                            (it.addedByMe == 1 && it.level == 1) || (it.addedByMe == 0 && it.reverseLevel == 1)
                        }

                    viewBinding.rvChild.layoutManager =
                        getLayoutManager(viewBinding.rvChild)
                    if (viewBinding.rvChild.itemDecorationCount == 0) viewBinding.rvChild.addItemDecoration(px)
                    if (viewBinding.rvChild.onFlingListener == null) PagerSnapHelper().attachToRecyclerView(viewBinding.rvChild)
                    viewBinding.rvChild.adapter =
                        FamilyTreeAdapter(
                            preferenceHelper,
                            childList
                        )
                    if (childList != null && childList.size > 0) {
                        val centre = childList.lastIndex / 2
                        var scrollTo = (childList.indexOfFirst { otherUserProfile?.userId == it.memberId })
                        if (scrollTo == -1) {
                            scrollTo = centre
                        }
                        if (scrollTo > 1) {
                            viewBinding.rvChild.scrollToPosition(if (scrollTo == centre) centre - 1 else scrollTo)
                        }
                    }
                    // This is the grandchildren row, at generation 2. It is built the same way as
                    // the other rows.
                    var grandChildList = familyList
                        ?.filter {
                            (it.addedByMe == 1 && it.level == 2) || (it.addedByMe == 0 && it.reverseLevel == 2)
                        }

                    viewBinding.rvGrandChild.layoutManager =
                        getLayoutManager(viewBinding.rvGrandChild)
                    if (viewBinding.rvGrandChild.itemDecorationCount == 0) viewBinding.rvGrandChild.addItemDecoration(px)
                    if (viewBinding.rvGrandChild.onFlingListener == null) PagerSnapHelper().attachToRecyclerView(viewBinding.rvGrandChild)
                    viewBinding.rvGrandChild.adapter =
                        FamilyTreeAdapter(
                            preferenceHelper,
                            grandChildList
                        )
                    if (grandChildList != null && grandChildList.size > 0) {
                        val centre = grandChildList.lastIndex / 2

                        var scrollTo = (grandChildList.indexOfFirst { otherUserProfile?.userId == it.memberId })
                        if (scrollTo == -1) {
                            scrollTo = centre
                        }
                        if (scrollTo > 1) {
                            viewBinding.rvGrandChild.scrollToPosition(if (scrollTo == centre) centre - 1 else scrollTo)
                        }

                    }
                }

                ApiResponse.Status.ERROR -> {
                    (activity as FragmentActivity).hideProgress()
                    // Codes 500, 400 and 401 show the message sent by the server. Any other code,
                    // or a null error, shows the generic string resource instead.
                    when (it.error?.code) {
                        500, 400, 401 -> {
                            AppUtils.toastError(requireActivity(), it.error?.message)
                        }
                        else -> {
                            AppUtils.toastError(requireContext(), getString(R.string.internal_server_error))
                        }
                    }
                }
                else -> {
                    // This branch covers any status other than LOADING, SUCCESS and ERROR, and
                    // shows the generic error string.
                    AppUtils.toastError(requireContext(), getString(R.string.internal_server_error))
                }
            }
        }
        //==================MixPanel=====================
        MixPanelUtility.screenCaptureEvent(MixPanelConstant.FAMILY_TREE)
    }
}
