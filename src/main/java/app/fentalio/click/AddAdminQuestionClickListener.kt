/*
 * Handles the two buttons of the add-admin-question screen by the position given at construction.
 * Position 0 goes back, and any other value submits a ticket.
 */
package app.fentalio.click

import android.view.View
import com.app.tripple.model.request.AskQuestionRequest
import com.app.tripple.view.fragment.fentaLio.AddAdminQuestionFragment

class AddAdminQuestionClickListener(
    val instance: AddAdminQuestionFragment, val position: Int
) :
    View.OnClickListener {
    override fun onClick(v: View) {

        when (position) {

            0 -> {
                instance.requireActivity().onBackPressed()
            }
            else -> {
                // Submission needs both the title and the question text to be non-empty; otherwise
                // the click does nothing.
                if (instance.viewDataBinding.etAdminQuestionTitle.text.isNotEmpty()
                    && instance.viewDataBinding.etTextQuestion.text.isNotEmpty()
                ) {

                    // The view model gets a copy of requestParams, not the fragment's own map.
                    instance.viewModel.createTicket(
                        HashMap(instance.requestParams),
                        AskQuestionRequest(
                            instance.viewDataBinding.etAdminQuestionTitle.text.toString(),
                            instance.viewDataBinding.etTextQuestion.text.toString()
                        )
                    )


                }
            }

        }

    }

}
