/*
 * Shows a searchable list of council categories received through the fragment's arguments, and
 * opens CoeActivity when one is tapped. onViewsInitialized reads the list, builds the recycler and
 * attaches SubcategorySearchWatcher. As the user types, the watcher filters into
 * searchedCategoryList and calls setUpRecyclerView again. It reads viewBinding and
 * councilCategories, so both must be set before it is attached.
 */
package com.app.tripple.view.fragment.coe

import android.content.Intent
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.tripple.R
import com.app.tripple.adapter.DiscoverCouncilsAdapter
import com.app.tripple.databinding.FragmentCommonSearchBinding
import com.app.tripple.model.response.coe.CouncilCategory
import com.app.tripple.utility.TargetScreen
import com.app.tripple.utility.mixpanel.MixPanelConstant
import com.app.tripple.utility.mixpanel.MixPanelUtility
import com.app.tripple.view.base.BaseFragment

class CouncilCategorySearchFragment : BaseFragment<FragmentCommonSearchBinding>() {

    lateinit var viewBinding: FragmentCommonSearchBinding
    lateinit var adapter: DiscoverCouncilsAdapter
    /**
     * Full list from the arguments; the watcher filters against it and shows it again when the
     * query is cleared.
     */
    var councilCategories: MutableList<CouncilCategory> = arrayListOf()
    /**
     * Holds the current matches; the watcher refills it on each non-empty query.
     */
    val searchedCategoryList = arrayListOf<CouncilCategory>()

    override fun getLayoutId(): Int {
        return R.layout.fragment_common_search
    }

    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        viewBinding = binding as FragmentCommonSearchBinding

        viewBinding.editTextSearch.hint = getString(R.string.search_category)

        // The list arrives as a Serializable under "OBJECT".
        @Suppress("UNCHECKED_CAST")
        councilCategories =
            arguments?.getSerializable("OBJECT") as MutableList<CouncilCategory>
        viewBinding.tvMessage.text = getString(R.string.no_category_found)

        setUpRecyclerView(councilCategories)

        viewBinding.editTextSearch?.addTextChangedListener(SubcategorySearchWatcher(this))
        viewBinding.tvCancel.setOnClickListener(ClickDispatcher(this, 2))

        MixPanelUtility.screenCaptureEvent(MixPanelConstant.COUNCIL_CATEGORY_SEARCH)
    }

    /**
     * Each call creates a new layout manager and adapter, so every keystroke rebuilds the list
     * rather than updating it.
     */
    fun setUpRecyclerView(list: List<CouncilCategory>) {
        val layoutManager = LinearLayoutManager(
            requireContext(), LinearLayoutManager.VERTICAL, false
        )
        viewBinding.rvFriend.layoutManager = layoutManager
        adapter = DiscoverCouncilsAdapter(
            list
        ) { categories, isSubCategories ->
            var intent: Intent
            // A true flag opens the CouncilBrevement screen with the id and specialId; false opens
            // CouncilSubCategory with the whole category.
            if (isSubCategories) {
                intent = Intent(requireContext(), CoeActivity::class.java)
                intent.putExtra("TO", TargetScreen.CouncilBrevement.toString())
                intent.putExtra("CATEGORY", categories?.id)
                intent.putExtra("SUB_CATEGORY", categories?.specialId)
            } else {
                intent = Intent(requireContext(), CoeActivity::class.java)
                intent.putExtra("TO", TargetScreen.CouncilSubCategory.toString())
                intent.putExtra("OBJECT", categories)
            }
            startActivity(intent)
        }
        viewBinding.rvFriend.adapter = adapter
    }
}
