/*
 * When the observed view's bottom edge moves up, smooth-scrolls the nested scroll view so the
 * bottom of the answers list stays in sight.
 */
package app.subcategory

import android.view.View
import com.app.tripple.view.fragment.coe.QuestionDetailFragment

class QuestionDetailLayoutListener(private val fragment: QuestionDetailFragment) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        if (bottom < oldBottom) {
            fragment.binding.idNestedScroll.smoothScrollTo(
                0,
                fragment.binding.rvAnswers.bottom
            )
        }
    }
}
