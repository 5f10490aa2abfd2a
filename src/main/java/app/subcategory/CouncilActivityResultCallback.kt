/*
 * Applies the result of a launched activity to one of two council screens, chosen by the mode
 * passed in. In mode 0 the host is a question search screen, and a returned question detail
 * updates the likes, liked flag and answer of the row at its selected position before that one row
 * is redrawn. Any other mode treats the host as a subcategory screen that reloads from page 1 once
 * a subcategory was created.
 */
package app.subcategory

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.app.tripple.model.response.coe.CouncilQuestionDetail
import com.app.tripple.view.base.BaseFragment
import com.app.tripple.view.fragment.coe.CouncilQuestionSearchFragment
import com.app.tripple.view.fragment.coe.CouncilSubCategoryFragment

class CouncilActivityResultCallback(
    private val fragment: BaseFragment<*>,
    private val mode: Int
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        when (mode) {
            0 -> {
                // The cast throws ClassCastException unless mode 0 is paired with a question
                // search fragment.
                val fragment = (fragment as CouncilQuestionSearchFragment)
                if (result.resultCode == Activity.RESULT_OK) {
                    // A missing or mistyped extra gives null and leaves the row unchanged.
                    val updatedQuestionDetail =
                        result.data?.getSerializableExtra("questionData") as? CouncilQuestionDetail
                    if (updatedQuestionDetail != null) {
                        fragment.dataList[fragment.selectedPosition] = fragment.dataList[fragment.selectedPosition].copy(
                            likes = updatedQuestionDetail.likes,
                            is_liked = updatedQuestionDetail.is_liked,
                            answer = updatedQuestionDetail.answer
                        )
                        fragment.viewBinding.rvFriend.adapter?.notifyItemChanged(fragment.selectedPosition)
                    }
                }
            }
            else -> {
                val fragment = (fragment as CouncilSubCategoryFragment)
                if (result.resultCode == Activity.RESULT_OK) {
                    // A missing intent or a missing extra both count as false.
                    val wasSubcategoryCreated =
                        result.data?.getBooleanExtra("subcategoryCreated", false) ?: false
                    if (wasSubcategoryCreated) {
                        fragment.subcategoryList.clear()
                        fragment.adapter.notifyDataSetChanged()
                        fragment.page = 1
                        // Asks again for page 1 with a size of 1000; category must be set here.
                        fragment.viewModel.councilSubCategory(
                            fragment.params, 1, 1000, fragment.category!!.id, ""
                        )
                    }
                }
            }
        }
    }
}
