/*
 * Maps a tap on an automatic future message row to one of three FutureMessageActionType actions.
 * It sends that action to the PassFutureMessageData listener together with the message and the row
 * position read at tap time. A null listener makes the tap do nothing.
 */
package app.click

import android.view.View

import com.app.tripple.adapter.FutureMessageActionType
import com.app.tripple.adapter.MessageAdapter.AutoMessageViewHolder
import com.app.tripple.adapter.PassFutureMessageData
import com.app.tripple.model.response.future_message.FutureGenericMessageData

class FutureMessageClick(
    private val listener: PassFutureMessageData?,
    private val message: FutureGenericMessageData,
    private val holder: AutoMessageViewHolder,
    private val mode: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            // Modes are grouped in threes: 0, 3 and 6 give CARDTAB.
            0, 3, 6 -> {
                AutoMessageViewHolder.viewTypeAuto
                listener?.onUpdateFutureMessage(
                    message, holder.absoluteAdapterPosition,
                    FutureMessageActionType.CARDTAB)
            }
            // 1, 4 and 7 give EDIT.
            1, 4, 7-> {
                AutoMessageViewHolder.viewTypeAuto
                listener?.onUpdateFutureMessage(
                    message, holder.absoluteAdapterPosition,
                    FutureMessageActionType.EDIT)
            }
            else -> {
                // Every other mode, such as 2, 5, 8 or 9, gives DELETE.
                AutoMessageViewHolder.viewTypeAuto
                listener?.onUpdateFutureMessage(
                    message, holder.absoluteAdapterPosition,
                    com.app.tripple.adapter.FutureMessageActionType.DELETE
                )
            }
        }
    }

}
