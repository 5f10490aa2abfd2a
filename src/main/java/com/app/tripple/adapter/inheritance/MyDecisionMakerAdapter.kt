/*
 * Shows the people the user named as primary decision makers, each with an acknowledgement status.
 * onBindViewHolder passes each PrimaryMaker to ViewHolder.bindView. bindView fills in picture and
 * name, falling back between name and the separate name fields, formats created_date, and switches
 * the row between a pending layout and an acknowledged one. Reminder and delete taps go to
 * PrimaryMakerClickListener with the adapter, whose listener is the DecisionMakerDelete supplied
 * to the constructor. items shares the caller's list, and clearData empties it in place.
 */
package com.app.tripple.adapter.inheritance

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.clicks.PrimaryMakerClickListener
import com.app.tripple.R
import com.app.tripple.databinding.ItemDecisionMakerBinding
import com.app.tripple.model.response.inheritance.PrimaryMaker
import com.app.tripple.utility.AppUtils

class MyDecisionMakerAdapter(
    userList: List<PrimaryMaker>,
    val listener: DecisionMakerDelete?
) :

    RecyclerView.Adapter<MyDecisionMakerAdapter.ViewHolder>() {

    private val items: List<PrimaryMaker> = userList

    /**
     * The list passed in must be an ArrayList at runtime, or the cast throws.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun clearData() {
        (items as ArrayList<PrimaryMaker>).clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.bindView(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemDecisionMakerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }


    inner class ViewHolder(
        private val binding: ItemDecisionMakerBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bindView(
            user: PrimaryMaker?
        ) {
            // A null item leaves every view and listener in the row unset.
            if (user != null) {

                // nameArray is read only when first_name or last_name is null. When last_name is
                // null and name has no space, an empty last name is used: "Jane Doe" splits to
                // ["Jane", "Doe"].
                val nameArray=user.name.split(" ")

            // The picture takes first_name and last_name when they are set and falls back to the
            // parts of name otherwise.
            binding.ivUserPic.setImageValues(user.profile_pic,user.user_id,user.first_name?:nameArray[0],user.last_name?:nameArray.getOrElse(1) { "" })

                // Falls back to first and last name, then last name alone, when the full name is empty
                binding.tvWishTitle.text = user.name.ifEmpty {
                    if (!user.first_name.isNullOrEmpty()) {
                        "${user.first_name} ${user.last_name.orEmpty()}".trim()
                    } else if (!user.last_name.isNullOrEmpty()) {
                        user.last_name
                    } else {
                        ""
                    }
                }


                // These two labels are fixed text, the same on every row.
                binding.tvWi.text = itemView.context.getString(R.string.primary_decision_maker_comma)
                binding.tvWishDetail.text = itemView.context.getString(R.string.acknowledge)


                // Tries the pattern with a literal T first. On any exception it retries with a
                // space between date and time, and an exception from the retry is not caught
                // inside bindView.
                try {
                    binding.tvAcknowledgeDate.text = AppUtils.getFormatedTimeMedicalWill(user.created_date,"yyyy-MM-dd'T'HH:mm:ss")

                }catch (e:Exception){
                    binding.tvAcknowledgeDate.text = AppUtils.getFormatedTimeMedicalWill(user.created_date,"yyyy-MM-dd HH:mm:ss")

                }

                // Status "0" means pending: the acknowledgement text and date hide, and the
                // pending icon, title and send-reminder link show. Every other status, including
                // empty, shows the acknowledged layout.
                if (user.status.isNotEmpty() && user.status=="0") {
                        binding.tvWishDetail.visibility=View.GONE
                        binding.tvAcknowledgeDate.visibility=View.GONE
                        binding.ivPending.visibility = View.VISIBLE
                        binding.tvPendingTitle.visibility = View.VISIBLE
                        binding.tvSendReminder.visibility = View.VISIBLE

                } else {
                        binding.tvWishDetail.visibility=View.VISIBLE
                        binding.tvAcknowledgeDate.visibility=View.VISIBLE
                        binding.ivPending.visibility = View.GONE
                        binding.tvPendingTitle.visibility = View.GONE
                        binding.ivPending.visibility = View.GONE
                        binding.tvSendReminder.visibility = View.GONE


                }

                // The int tells PrimaryMakerClickListener which view was tapped: 0 for the
                // reminder link, 1 for the delete frame.
                binding.tvSendReminder.setOnClickListener(PrimaryMakerClickListener(this@MyDecisionMakerAdapter, user,0))

                binding.flDelete.setOnClickListener(PrimaryMakerClickListener(this@MyDecisionMakerAdapter, user,1))
            }

        }
    }

    /**
     * Callbacks for the reminder and delete actions, each receiving the role along with its data.
     * The adapter does not call them itself; its click listeners receive the adapter instead.
     */
    interface DecisionMakerDelete {
        fun reminderSet(remindDate: String,role: String)
        fun deleteListener(user: PrimaryMaker?,role: String)
    }
}
