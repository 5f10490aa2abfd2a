/*
 * Lists future messages of one kind (auto, timed or event, chosen by type) and can show a trailing
 * loading row while more data is fetched. onCreateViewHolder casts the context to the fragment
 * that matches type and stores it in currentFragment. onBindViewHolder then passes that fragment
 * to each row as its PassFutureMessageData listener, so message rows are bound only after a
 * message holder has been created. Each row shows its merged recipients, the message or event
 * text, the creation date and, for timed messages, the frequency. It wires parent, edit and delete
 * clicks to FutureMessageClick with a code that encodes both the type and the action. clearData,
 * setData and removeDataItem change the backing list and send the matching notifications.
 */
package com.app.tripple.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.click.FutureMessageClick
import com.app.tripple.R
import com.app.tripple.adapter.profile.futuremessages.ChoosedRecipientAdapter
import com.app.tripple.databinding.ProfileAutoReplyRecyclerBinding
import com.app.tripple.model.response.future_message.FutureGenericMessageData
import com.app.tripple.model.response.profile.FriendsResult
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.OverLapImages
import com.app.tripple.view.base.BaseFragment
import com.app.tripple.view.fragment.inheritance.zenlaTo.futuremessage.TypeContextFragment
import com.app.tripple.view.fragment.inheritance.zenlaTo.futuremessage.auto.AutoMessageFragment
import com.app.tripple.view.fragment.inheritance.zenlaTo.futuremessage.event.EventMessageFragment
import com.app.tripple.view.fragment.inheritance.zenlaTo.futuremessage.timed.TimedMessageFragment

class MessageAdapter<T>(private val list: ArrayList<FutureGenericMessageData>, private val context: T, val type: TypeContextFragment) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View type of message rows. It has the same value as AutoMessageViewHolder.viewTypeAuto,
     * while 0 is the loading row.
     */
    private val messageViewType = 0x1


    /**
     * While true, getItemViewType reports the last position as the loading row.
     */
    private var loading = false

    /**
     * Set in onCreateViewHolder and null until the first message holder is made.
     */
    private var currentFragment: BaseFragment<*>? = null


    /*Clear Adapter*/
    fun clearData() {
        // The count is read before clearing so the removal notice covers every row that was shown.
        val items = list.size
        list.clear()
        notifyItemRangeRemoved(0, items)
    }


    /*Set Render Items*/
    @SuppressLint("NotifyDataSetChanged")
    fun setData(renderItem: ArrayList<FutureGenericMessageData>) {
        list.clear()
        list.addAll(renderItem)
        notifyDataSetChanged()
    }


    override fun getItemCount(): Int {
        return list.size
    }


    override fun getItemViewType(position: Int): Int {
        // Only the last position, and only while loading, maps to 0. For example, with 5 items and
        // loading on, position 4 is a loading row and positions 0 to 3 are messages.
        return if (loading && position == list.size - 1) {
            0
        } else messageViewType
    }

    /* Add Loading */
    fun addLoading() {
        loading = true
        // Reports the current last position as inserted; the list itself is not changed here.
        notifyItemInserted(list.size - 1)
    }

    /* Remove Loading */
    fun removeLoading() {
        loading = false
        // On an empty list position is -1 and list[-1] throws; the catch prints the stack trace
        // instead of propagating it.
        try {
            val position = list.size - 1
            val items: FutureGenericMessageData? = list[position]
            // Removes whatever element is last in list, then notifies that position.
            list.removeAt(position)
            notifyItemRemoved(position)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            // The cast of currentFragment to PassFutureMessageData is checked at runtime, and a
            // null currentFragment is passed on as null.
            messageViewType -> {
                (holder as AutoMessageViewHolder).bind(list[position], currentFragment as PassFutureMessageData?, type)

            }

            // Loading rows carry no data, so binding them only casts the holder.
            0 -> {
                (holder as AppUtils.ProgressHolder)
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {


        return when (viewType) {
            messageViewType -> {
                // The when covers all three types, so it needs no else. A context that is not the
                // fragment for the given type throws ClassCastException here.
                currentFragment = when(type) {
                    TypeContextFragment.AUTO -> context as AutoMessageFragment
                    TypeContextFragment.TIMED -> context as TimedMessageFragment
                    TypeContextFragment.EVENT -> context as EventMessageFragment

                }


                val binding = ProfileAutoReplyRecyclerBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                AutoMessageViewHolder(binding)

            }

            0 -> {
                AppUtils.ProgressHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.item_loading, parent, false)
                )
            }

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }


    // View And Adapter
    class AutoMessageViewHolder(val binding: ProfileAutoReplyRecyclerBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            const val viewTypeAuto = 0x1
        }


        @SuppressLint("SetTextI18n")
        fun bind(data: FutureGenericMessageData, listener: PassFutureMessageData?, type: TypeContextFragment) {
            // A fresh horizontal layout manager is set on every bind because holders are recycled
            // between rows.
            binding.choosenRecipient.layoutManager = LinearLayoutManager(
                binding.root.context, LinearLayoutManager.HORIZONTAL, false
            )
            // The overlap decoration is added only when none is present, so a recycled holder does
            // not stack a second copy.
            if (binding.choosenRecipient.itemDecorationCount == 0) binding.choosenRecipient.addItemDecoration(OverLapImages(),0)
            val members = ArrayList<String>()
            if (!data.recipients.isNullOrEmpty() || !data.nonMembers.isNullOrEmpty()) {
                val mergedList = ArrayList<FriendsResult>()
                // Non-members become FriendsResult entries with empty or default fields and a
                // final true flag, and they go first. contains relies on FriendsResult equality to
                // drop duplicates among them.
                if (!data.nonMembers.isNullOrEmpty() && data.nonMembers?.size!! > 0) {
                    data.nonMembers?.forEach {
                        FriendsResult(
                            it.id,
                            it.email,
                            "",
                            it.firstName,
                            it.lastName,
                            "0",
                            0,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            true
                        ).let { members ->
                            if (!mergedList.contains(members)) {
                                mergedList.add(members)
                            }
                        }
                    }
                }
                if (!data.recipients.isNullOrEmpty()) {
                    // Recipients are appended after the non-members without a duplicate check.
                    mergedList.addAll(data.recipients!!)
                }
                val recipientAdapter = ChoosedRecipientAdapter(mergedList)
                binding.choosenRecipient.adapter = recipientAdapter
                mergedList.forEach {
                    members.add("${it.fName} ${it.lastName}")
                }
                // For example, non-member Ann Lee and recipient Bo Ray give "To : Ann Lee, Bo
                // Ray".
                val decorationText = members.joinToString(", ")
                binding.tvMessageDetails.text = "To : $decorationText"
                binding.choosenRecipient.visibility = View.VISIBLE
                binding.tvMessageDetails.visibility = View.VISIBLE

            } else {
                binding.choosenRecipient.visibility = View.GONE
                binding.tvMessageDetails.visibility = View.GONE

            }

            // Event messages show the open_on text followed by the quoted event in the regular
            // weight; the other types show the message body in the medium weight.
            if (type == TypeContextFragment.EVENT) {
                binding.tvMessage.text = binding.tvMessage.context.getString(R.string.open_on)  + "  '${data.event }'"
                binding.tvMessage.typeface =
                    ResourcesCompat.getFont(binding.tvMessage.context, R.font.poppins_regular)
            } else {
                binding.tvMessage.text = data.message
                binding.tvMessage.typeface =
                    ResourcesCompat.getFont(binding.tvMessage.context, R.font.poppins_medium)
            }
            // A null modified_date is passed to the formatter as an empty string.
            binding.tvCreated.text = "Created: ${
                AppUtils.getTimedMsgFormattedDate(
                    data.modified_date?:"", "hh:mm aa, MMM dd, yyyy")}"



            // Click codes by type are event 0, 1, 2; timed 3, 4, 5; auto 6, 7, 8, each given for
            // parent, edit and delete in that order.
            when (type) {
                TypeContextFragment.AUTO -> {
                    // Auto and event rows hide the frequency label, while timed rows only set its
                    // text.
                    binding.tvFrequency.visibility = View.GONE
                    binding.flParent.setOnClickListener(
                        FutureMessageClick(
                            listener, data, this, 6
                        )
                    )
                    binding.flEdit.setOnClickListener(
                        FutureMessageClick(
                            listener, data, this, 7
                        )
                    )
                    binding.flDelete.setOnClickListener(
                        FutureMessageClick(
                            listener, data, this, 8
                        )
                    )
                }

                TypeContextFragment.TIMED -> {
                    // Frequency values 0 to 3 map to Once, Weekly, Monthly and Yearly; any other
                    // value leaves the label empty.
                    binding.tvFrequency.text = when (data.frequency) {
                        0 -> "Once"
                        1 -> "Weekly"
                        2 -> "Monthly"
                        3 -> "Yearly"
                        else -> ""
                    }
                    binding.flParent.setOnClickListener(
                        FutureMessageClick(
                            listener, data, this, 3
                        )
                    )
                    binding.flEdit.setOnClickListener(
                        FutureMessageClick(
                            listener, data, this, 4
                        )
                    )
                    binding.flDelete.setOnClickListener(
                        FutureMessageClick(
                            listener, data, this, 5
                        )
                    )
                }

                TypeContextFragment.EVENT -> {
                    binding.tvFrequency.visibility = View.GONE
                    binding.flParent.setOnClickListener(
                        FutureMessageClick(
                            listener, data, this, 0
                        )
                    )
                    binding.flEdit.setOnClickListener(
                        FutureMessageClick(
                            listener, data, this, 1
                        )
                    )
                    binding.flDelete.setOnClickListener(
                        FutureMessageClick(
                            listener, data, this, 2
                        )
                    )
                }
            }

        }
    }

    /**
     * position must lie inside the list, or removeAt throws IndexOutOfBoundsException before any
     * notification is sent.
     */
    fun removeDataItem(position: Int) {
        list.removeAt(position)
        notifyItemRemoved(position)
    }
}
