/*
 * Lists FAQ questions and narrows them by a search string through Android's Filter. The full list
 * stays unchanged. Filtering builds a new matching list, and publishing swaps it in as the shown
 * rows and redraws. Tapping a question passes its entry to the listener.
 */
package com.app.tripple.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.databinding.ItemFaqBinding
import com.app.tripple.model.response.profile.FaqResponse
import java.util.Locale

class FaqQuestionAdapter(val list: MutableList<FaqResponse.Result>, internal val listener: FaqListener?) :
    RecyclerView.Adapter<FaqViewHolder>(),
Filterable{
    /**
     * Starts as the full list itself, so every question shows until the first filter runs.
     */
    private var filteredList: List<FaqResponse.Result> = list

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Matching is a case-insensitive substring test on the question in the default locale:
             * "pay" matches "How do I Pay?", and an empty query keeps every entry.
             */
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val charSearch = charSequence.toString()
                val resultsList = ArrayList<FaqResponse.Result>()
                for (obj in list) {
                    if (obj.question.lowercase(Locale.getDefault()).contains(charSearch.lowercase(Locale.getDefault())
                        )
                    ) {
                        resultsList.add(obj)
                    }
                }
                val filterResults = FilterResults()
                filterResults.values = resultsList
                return filterResults
            }

            override fun publishResults(sequence: CharSequence?, filterResults: FilterResults) {
                // Replaces the shown rows and redraws them all, since any subset may have changed.
                filteredList = filterResults.values as List<FaqResponse.Result>
                notifyDataSetChanged()
            }

        }
    }

    override fun getItemCount(): Int {
        return filteredList.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: FaqViewHolder, position: Int) {
        // Positions index the filtered list, so taps report the entry actually shown.
        val list = filteredList.get(position)
        holder.binding.tvFaqQuestion.text = list.question
        holder.binding.tvFaqQuestion.setOnClickListener {
            // With no listener, taps do nothing.
            listener?.onItemSelected(list)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FaqViewHolder {
        return FaqViewHolder(
            ItemFaqBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }


}
