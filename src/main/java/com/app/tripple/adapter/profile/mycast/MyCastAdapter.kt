/*
 * Shows a list of casts in a RecyclerView and keeps it in step with server data and local answer
 * changes. The adapter works on the list it is given, so clearData, setData, updateCastAnswer and
 * deleteCastItem also change the caller's list, and each of them is followed by a notify call. The
 * bind method styles each row by its answered state, its privacy and whether another user's
 * profile is shown.
 */
package com.app.tripple.adapter.profile.mycast

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.click.FragmentClickListener
import com.app.tripple.R
import com.app.tripple.databinding.MyCastRecyclerBinding
import com.app.tripple.model.response.profile.Cast

class MyCastAdapter(private val castListener: CastType,
                    private val castList: MutableList<Cast>,
                    private val otherProfile: Boolean = false) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    enum class QuestionType {
        SINGLE_CHOICE, MULTI_CHOICE, TEXTUAL
    }

    /**
     * Set to castListener each time a view holder is created, so it stays null until the first row
     * is inflated.
     */
    internal var boundCastListener: CastType? = null

    @SuppressLint("NotifyDataSetChanged")
    fun clearData() {
        castList.clear()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = MyCastRecyclerBinding.inflate(LayoutInflater.from(parent.context),
                parent,
                false)
        boundCastListener = castListener
        return MyCastViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return castList.size
    }

    /**
     * Only MyCastViewHolder rows are bound; any other holder type is left as inflated.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is MyCastViewHolder -> holder.bind(castList[position])
        }
    }

    /**
     * With an empty list the response is taken as it is. Otherwise each response item replaces, in
     * place, the first row with the same id, or is appended when no row has that id. Example: rows
     * [1, 2] with response [2, 3] give [1, new 2, 3]. An empty response leaves the rows unchanged
     * but still redraws them.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setData(castListResponse: List<Cast>) {
        if (castList.isEmpty()) {
            castList.addAll(castListResponse)
        } else if (castListResponse.isNotEmpty()) {
            castListResponse.forEach { castResponse ->
                if (castResponse.id == castList.firstOrNull { it.id == castResponse.id }?.id)
                    castList[castList.indexOf(castList.firstOrNull { it.id == castResponse.id })] = castResponse
                else
                    castList.add(castResponse)
            }

            // Ids of the items missing from the response; the result is not used.
            castList.asSequence().minus(castListResponse.toSet()).map { it.id }.toList()
        }
        // Drops rows with repeated ids, keeping the first occurrence and the order; the set holds
        // Int?, so at most one row with a null id survives.
        val temp = HashSet<Int?>()
        val list: MutableList<Cast> = ArrayList()
        for (obj in castList) {
            if (temp.add(obj.id)) {
                list.add(obj)
            }
        }
        castList.clear()
        castList.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Changes the Cast object of the first row that matches by cast_id or by id, then redraws all
     * rows. Nothing happens when no row matches.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateCastAnswer(castAnswerData: Cast?, status: String) {
        for (i in castList.indices) {
            if (castList[i].cast_id == castAnswerData?.cast_id || castList[i].id == castAnswerData?.id) {
                castList[i].is_public = status
                castList[i].is_answered = 1
                notifyDataSetChanged()
                break
            }
        }
    }

    /**
     * Only the first row equal to the argument is removed; the index is read before next() so that
     * notifyItemRemoved gets that row's position.
     */
    fun deleteCastItem(castAnswerData: Cast?) {
        val iterator = castList.listIterator()
        while (iterator.hasNext()) {
            val index = iterator.nextIndex()
            val caseData: Cast = iterator.next()

            if (caseData == castAnswerData) {
                iterator.remove()
                notifyItemRemoved(index)
                break
            }
        }
    }

    fun isOtherProfile(): Boolean {
        return otherProfile
    }

    inner class MyCastViewHolder(val binding: MyCastRecyclerBinding) : RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("UseCompatLoadingForDrawables")
        fun bind(castObject: Cast) {
            // The position is read at click time, so it follows later removals; the screen is picked
            // by the cast's type.
            binding.flParent.setOnClickListener(FragmentClickListener(castObject, this@MyCastAdapter, this, 19))
            // Answered rows show the only-me icon when is_public is "0" unless cast_category_id is
            // 8, and show the public icon otherwise.
            if (castObject.is_answered == 0) {
                binding.status.visibility = View.INVISIBLE
                binding.dragItem.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.LightBlue100))
            } else {
                binding.dragItem.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.transparent))
                binding.status.visibility = View.VISIBLE
                binding.status.setImageResource(if (castObject.is_public == "0" && castObject.cast_category_id != 8) R.drawable.ic_album_only_me else R.drawable.ic_resource_public)
            }
            binding.tvCastQuestionnaire.text = castObject.question
            // Runs after the answered styling, so on another user's profile it overrides it: the
            // status stays hidden and the gradient replaces the colour.
            if (isOtherProfile()) {
                binding.viewUnderLine.visibility = View.GONE
                binding.status.visibility = View.INVISIBLE
                binding.dragItem.setBackgroundResource(R.drawable.edittext_rounded_corner_bg_gradient)
            }
        }
    }

    /**
     * Receives a question type, a cast and a row position; the adapter itself only stores the
     * listener.
     */
    interface CastType {
        fun onUpdateCast(type: QuestionType, castData: Cast?, position: Int)
    }
}
