/*
 * Shows secondary decision makers as cards with a name, an avatar and an acknowledged or pending
 * state, and sends delete and reminder taps to a SecondDecisionMakerDelete listener. The getters
 * read the first entry of userList, using defaultViewType as index 0. Both the name getter and the
 * card use the same fallback order: name, then first plus last name, then last name alone.
 */
package com.app.tripple.adapter.inheritance

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.R
import com.app.tripple.databinding.ItemDecisionMakerBinding
import com.app.tripple.model.response.inheritance.SecondaryMaker
import com.app.tripple.utility.AppUtils

class SecondaryDecisionMakerAdapter(private val userList: List<SecondaryMaker>, internal val listener: SecondDecisionMakerDelete?) :
    RecyclerView.Adapter<SecondaryDecisionMakerAdapter.ViewHolder>() {
    companion object {
        /**
         * Used as the list index 0 by the getters below, not as a RecyclerView view type.
         */
        const val defaultViewType = 0
    }

    override fun getItemCount(): Int {
        return userList.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearData() {
        (this.userList as ArrayList<SecondaryMaker>).clear()
        notifyDataSetChanged()
    }

    /**
     * Needs at least one entry. E.g. name "" with first_name "A" and last_name null gives "A",
     * because trimEnd drops the trailing space; with only last_name "B" it gives "B"; with nothing
     * set it gives "".
     */
    fun getSecondaryUserName(): String? {
        val mUser: SecondaryMaker = userList[defaultViewType]
        return if (mUser.name.isEmpty()) {
            if (!mUser.first_name.isNullOrBlank()) {
                return "${mUser.first_name} ${mUser.last_name.orEmpty()}".trimEnd()
            }else if (!mUser.last_name.isNullOrBlank()) {
                return mUser.last_name
            }else{
                ""
            }
        } else
            mUser.name
    }

    fun getFirstName() = if (userList[defaultViewType].first_name!=null && userList[defaultViewType].first_name?.isNotEmpty() == true) {
            userList[defaultViewType].first_name
    }else {
            ""
    }

    fun getLastName() = if (userList[defaultViewType].last_name!=null && userList[defaultViewType].last_name?.isNotEmpty() == true) {
            userList[defaultViewType].last_name
    }else {
            ""
    }

    fun getSecondaryUserProfilePic() = if (userList[defaultViewType].profile_pic.isNullOrEmpty()) {
        ""
    } else {
        userList[defaultViewType].profile_pic
    }

    /**
     * Any status other than "0" counts as acknowledged; an empty list gives false.
     */
    fun getUserStatusIsAcknowledged(): Boolean {
        return if (userList.isNotEmpty() && userList[defaultViewType].status != "0") {
            true
        } else {
            false
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindView(userList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(
        ItemDecisionMakerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    inner class ViewHolder(private val binding: ItemDecisionMakerBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindView(user: SecondaryMaker?) {
            user?.let { item ->
                val name = item.name.split(" ")
                binding.ivUserPic.setImageValues(item.profile_pic, item.user_id, item.first_name ?: name[0], item.last_name ?: name.getOrElse(1) { "" })
                binding.tvWishTitle.text = if (item.name.isEmpty()) {
                    if (!item.first_name.isNullOrBlank()) {
                        "${item.first_name} ${item.last_name.orEmpty()}".trimEnd()
                    }else if (!item.last_name.isNullOrBlank()) {
                        item.last_name
                    }else{
                        ""
                    }
                } else
                    item.name
                binding.tvWi.text = itemView.context.getString(R.string.secondary_decision_maker_comma)
                binding.tvWishDetail.text = itemView.context.getString(R.string.acknowledge)
                // The date is first parsed with the ISO-style "T" pattern; if that throws, the
                // space-separated pattern is tried instead.
                try {
                    binding.tvAcknowledgeDate.text = AppUtils.getFormatedTimeMedicalWill(item.created_date, "yyyy-MM-dd'T'HH:mm:ss")
                } catch (e: Exception) {
                    binding.tvAcknowledgeDate.text = AppUtils.getFormatedTimeMedicalWill(item.created_date, "yyyy-MM-dd HH:mm:ss")
                }
                // Status "0" means pending: the acknowledge date is hidden, and the pending marker
                // and send-reminder action are shown.
                if (item.status.isNotEmpty() && item.status == "0") {
                    binding.tvWishDetail.visibility = View.GONE
                    binding.tvAcknowledgeDate.visibility = View.GONE
                    binding.ivPending.visibility = View.VISIBLE
                    binding.tvPendingTitle.visibility = View.VISIBLE
                    binding.tvSendReminder.visibility = View.VISIBLE
                } else {
                    binding.tvWishDetail.visibility = View.VISIBLE
                    binding.tvAcknowledgeDate.visibility = View.VISIBLE
                    binding.ivPending.visibility = View.GONE
                    binding.tvPendingTitle.visibility = View.GONE
                    binding.ivPending.visibility = View.GONE
                    binding.tvPendingTitle.visibility = View.GONE
                    binding.tvSendReminder.visibility = View.GONE
                }
                binding.tvSendReminder.setOnClickListener {
                    // The maker's created_date goes as the reminder date, tagged with the role
                    // "secondary".
                    listener?.reminderSet(item.created_date.toString(), "secondary")
                }
                binding.flDelete.setOnClickListener {
                    listener?.deleteListener(item, "secondary")
                }
            }
        }
    }

    /**
     * Gets delete and reminder taps, each with a role string.
     */
    interface SecondDecisionMakerDelete {
        fun deleteListener(user: SecondaryMaker, role: String)
        fun reminderSet(remindDate: String, role: String)
    }


}
