/*
 * Shows a removable list of future-message recipients, each row with a name and a profile image.
 * The view holder writes straight into the recipient list given to the constructor: when the cross
 * is tapped it removes that entry and reports its former position to the hosting screen.
 * onCreateViewHolder must run before any tap, because it casts context to the activity matching
 * type and stores it in listener. The tap handler then casts that listener to PassCallback.
 */
package com.app.tripple.adapter.inheritance.zenlaTo

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.R
import com.app.tripple.databinding.ItemSelectedConnectionsBinding
import com.app.tripple.model.response.future_message.FutureMessageGenericRecipient
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.fragment.inheritance.zenlaTo.futuremessage.TypeContextFragment
import com.app.tripple.view.fragment.inheritance.zenlaTo.futuremessage.auto.AddAutoMessageActivity2
import com.app.tripple.view.fragment.inheritance.zenlaTo.futuremessage.event.AddEventMessageActivity2
import com.app.tripple.view.fragment.inheritance.zenlaTo.futuremessage.timed.AddTimeMessageActivity2
import com.bumptech.glide.request.RequestOptions

/**
 * T is unconstrained, but context must be an AddAutoMessageActivity2, AddTimeMessageActivity2 or
 * AddEventMessageActivity2 matching type, or the cast in onCreateViewHolder throws
 * ClassCastException.
 */
class RecipientAdapter<T>(
    val context: T,
    private val recipientListResponse: ArrayList<FutureMessageGenericRecipient>,
    private val type: TypeContextFragment
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    internal var listener: BaseActivity<*>? = null
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only one holder class is ever created, so every bound holder takes this branch.
        when (holder) {
            is RecipientAdapter<*>.EditAutoMessageViewHolder -> {
                holder.bind(recipientListResponse[position])
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Reassigned on every holder creation; because type is fixed for the adapter's lifetime,
        // each assignment yields the same activity.
        listener = when (type) {
            TypeContextFragment.AUTO -> {
                context as AddAutoMessageActivity2
            }
            TypeContextFragment.TIMED -> {
                context as AddTimeMessageActivity2
            }
            TypeContextFragment.EVENT -> {
                context as AddEventMessageActivity2
            }
        }

        val binding = ItemSelectedConnectionsBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return EditAutoMessageViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return recipientListResponse.size
    }

    /**
     * Mutates the list passed into the constructor, so the caller sees it shrink too; position
     * must lie in 0 until size or removeAt throws.
     */
    fun removeData(position: Int) {
        this.recipientListResponse.removeAt(position)
        notifyItemRemoved(position)
    }

    inner class EditAutoMessageViewHolder(val binding: ItemSelectedConnectionsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("CheckResult")
        fun bind(data: FutureMessageGenericRecipient) {
            binding.tvName.text = data.first_name
            val options = RequestOptions().apply {
                placeholder(R.drawable.ic_user_image_1)
                error(R.drawable.ic_user_image_1)
            }
            binding.imgProfile.setImageValues(
                data.profile_pic ?: "",
                data.user_id,
                data.first_name,
                data.last_name, data.is_deceased
            )
            binding.ivCross.setOnClickListener {
                // Read before removeData so the reported index is the tapped row's; e.g. tapping
                // the third row removes index 2 and reports 2.
                val removedPosition = adapterPosition
                removeData(removedPosition)
                // All three branches behave the same: listener is cast to PassCallback, so the
                // activity must implement it, and a null listener skips the callback.
                when (type) {
                    TypeContextFragment.AUTO -> {
                        (listener as PassCallback?)?.let {
                            it.onCancelUpdate(removedPosition)
                        }
                    }
                    TypeContextFragment.EVENT -> {
                        (listener as PassCallback?)?.let {
                            it.onCancelUpdate(removedPosition)
                        }
                    }
                    TypeContextFragment.TIMED -> {
                        (listener as PassCallback?)?.let {
                            it.onCancelUpdate(removedPosition)
                        }
                    }
                }

            }


        }
    }
}
