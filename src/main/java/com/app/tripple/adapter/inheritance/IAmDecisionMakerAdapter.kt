/*
 * Shows the decision-maker requests addressed to the user in a RecyclerView, one row per
 * DecisionMakerIamData. onCreateViewHolder inflates a row binding, and onBindViewHolder passes the
 * item at that position to ViewHolder.bindView. bindView fills in the first will owner's picture
 * and name, picks primary or secondary wording, and uses status to choose which action views show.
 * Approve, disapprove and delete taps go to RequestClickHandler with the adapter and holder, and
 * the medical-view tap goes to ItemClickDispatcher with the item. items is the same list object
 * the caller passed in, so clearData empties the caller's list too.
 */
package com.app.tripple.adapter.inheritance

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.clicks.RequestClickHandler
import com.app.tripple.R
import com.app.tripple.adapter.RequestClickListener
import com.app.tripple.databinding.ItemDecisionMakerIAmBinding
import com.app.tripple.model.response.inheritance.DecisionMakerIamData
import app.click3.ItemClickDispatcher
import java.util.ArrayList

class IAmDecisionMakerAdapter(
    userList: List<DecisionMakerIamData>,
    val listener: RequestClickListener?
) :

    RecyclerView.Adapter<IAmDecisionMakerAdapter.ViewHolder>() {

    /**
     * Holds a reference to userList, not a copy, so changes made to that list appear here once the
     * adapter is notified.
     */
    private val items: List<DecisionMakerIamData> = userList

    /**
     * The list passed in must be a java.util.ArrayList at runtime; a read-only or other list type
     * makes the cast throw before anything is cleared.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun clearData() {
        (items as ArrayList<DecisionMakerIamData>).clear()
        notifyDataSetChanged()
    }

    /**
     * Returns the item at position directly, so an index outside 0 until itemCount throws
     * IndexOutOfBoundsException.
     */
    fun getDataAccordingPosition(position: Int): DecisionMakerIamData {
        return items[position]
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.bindView(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemDecisionMakerIAmBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(
        private val binding: ItemDecisionMakerIAmBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bindView(
            user: DecisionMakerIamData?
        ) {
            // Only the first will_owner entry is shown; with a null or empty list none of the
            // views in this block are touched.
            if (user?.will_owner != null && user.will_owner?.isNotEmpty() == true) {
                binding.civUserPic.setImageValues(user.will_owner!![0].profile_pic, user.will_owner!![0].user_id, user.will_owner!![0].first_name, user.will_owner!![0].last_name)
                binding.tvName.text = user.will_owner!![0].first_name.plus(" ").plus(user.will_owner!![0].last_name)

                // Matches "secondary" in any letter case; every other value gets the primary
                // wording.
                if(user.Role_maker.equals("secondary", ignoreCase = true)){
                    binding.tvRelationship.text =
                        itemView.context.getText(R.string.as_their_secondary_decision_maker)
                }
                else{
                    binding.tvRelationship.text =
                        itemView.context.getText(R.string.as_their_primary_decision_maker)
                }

                // An empty status is treated like "0": approve and disapprove show, and the
                // medical link and status text hide. "1" shows only the medical link, "2" shows
                // only the status text, and any other value changes no visibility.
                if (user.status !="") {
                    when (user.status) {
                        "0" -> {
                            binding.tvViewMedicalView.visibility = View.GONE
                            binding.imgApprove.visibility = View.VISIBLE
                            binding.imgDisapprove.visibility = View.VISIBLE
                            binding.tvStatus.visibility = View.GONE

                        }
                        "1" -> {
                            binding.imgApprove.visibility = View.GONE
                            binding.imgDisapprove.visibility = View.GONE
                            binding.tvStatus.visibility = View.GONE
                            binding.tvViewMedicalView.visibility = View.VISIBLE
                        }
                        "2" -> {
                            binding.tvViewMedicalView.visibility = View.GONE
                            binding.imgApprove.visibility = View.GONE
                            binding.imgDisapprove.visibility = View.GONE
                            binding.tvStatus.visibility = View.VISIBLE
                        }
                    }
                } else {
                    binding.tvViewMedicalView.visibility = View.GONE
                    binding.imgApprove.visibility = View.VISIBLE
                    binding.imgDisapprove.visibility = View.VISIBLE
                    binding.tvStatus.visibility = View.GONE
                }
            }
            // Listeners are set on every bind, including rows with no will owner. The last
            // argument tells the handler which action was tapped: 0 approve, 1 disapprove, 2
            // delete.
            binding.imgApprove.setOnClickListener(RequestClickHandler(this@IAmDecisionMakerAdapter, this,0))

            binding.imgDisapprove.setOnClickListener(RequestClickHandler(this@IAmDecisionMakerAdapter, this,1))

            // Code 24 identifies this tap to ItemClickDispatcher, which receives the holder and
            // the bound item.
            binding.tvViewMedicalView.setOnClickListener(ItemClickDispatcher(24,this@ViewHolder,user))

            binding.flDelete.setOnClickListener(RequestClickHandler(this@IAmDecisionMakerAdapter, this,2))

        }
    }
}
