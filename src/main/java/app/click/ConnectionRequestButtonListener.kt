/*
 * Forwards a connection-request button click to the adapter's listener, with tag 0 accepting and
 * any other tag cancelling at the row's click-time position; nothing happens when no listener is
 * set.
 */
package app.click

import android.view.View

import com.app.tripple.adapter.ConnectionRequestAdapter

class ConnectionRequestButtonListener(private val adapter: ConnectionRequestAdapter,
    private val handler: ConnectionRequestAdapter.ViewHolder, private val tag : Int) : View.OnClickListener{
    override fun onClick(v: View?) {
        when(tag){
            0 -> adapter.listener?.onRequestAccept(handler.absoluteAdapterPosition)
            else -> adapter.listener?.onRequestCancel(handler.absoluteAdapterPosition)
        }
    }
}
