/*
 * Forwards a tap on a question's like count to the adapter listener as a LIKE_PAGE action, passing
 * the row position, the clicked view and the question id. The same call is made for every type
 * value.
 */
package app.coe

import android.view.View
import com.app.tripple.model.response.coe.CoeQuestionList
import com.app.tripple.utility.CouncilActionType
import com.app.tripple.view.fragment.coe.adapter.CoeQuestionListAdapter

class CoeLikeClickListener : View.OnClickListener{

    private var position = 0
    private var question:CoeQuestionList? = null
    private var type = 0
    private lateinit var listener: CoeQuestionListAdapter.CoeQuestionListener

    constructor(question: CoeQuestionList,listener: CoeQuestionListAdapter.CoeQuestionListener,position:Int,type:Int){
        this.question = question
        this.type = type
        this.position = position
        this.listener = listener
    }

    override fun onClick(v: View) {
        when (type) {
            // my-answer view holder
            0 -> {
               question?.let {
                   // A question with zero likes gives no callback, so tapping an empty like count
                   // does nothing. A null question is ignored as well.
                   if(it.likes!=0)
                   listener.onViewClick(position,v, CouncilActionType.LIKE_PAGE,it.id)
               }
            }
            else -> {
               question?.let {
                   if(it.likes!=0)
                   listener.onViewClick(position,v, CouncilActionType.LIKE_PAGE,it.id)
               }
            }
        }
    }
}
