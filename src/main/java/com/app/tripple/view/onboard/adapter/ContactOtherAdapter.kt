/*
 * Shows contacts with first-letter headers, a text search and fast-scroll sections for a
 * RecyclerView. contactList holds the full data. filteredList holds what is shown; it starts as
 * the same list object and is replaced by each filter result. After every change to the shown
 * rows, rebuildSections must run so that sectionLetters and sectionStartIndices match filteredList
 * before getPositionForSection reads them.
 */
package com.app.tripple.view.onboard.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.SectionIndexer

import androidx.recyclerview.widget.RecyclerView

import com.app.tripple.adapter.AdapterClickDispatcher
import com.app.tripple.databinding.ItemSelectNextOfKinBinding
import com.app.tripple.model.ContactModel

import java.util.ArrayList
import java.util.Locale

/**
 * This adapter adds fast-scroll sections. They are built in init from contactList and rebuilt
 * from filteredList whenever the shown rows change. They assume names are sorted so that equal
 * first letters sit next to each other.
 */
class ContactOtherAdapter(
    context: Context,
    val contactList: MutableList<ContactModel>,
    val contactClickListener: ContactClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable, SectionIndexer {
    /**
     * After init this is the same object as contactList, so changes made in place to contactList
     * show here until a filter result replaces it.
     */
    var filteredList: List<ContactModel> = arrayListOf()
    private val sectionStartIndices = ArrayList<Int>()
    private val sectionLetters = ArrayList<String>()
    lateinit var sections: Array<String>

    init {
        filteredList = contactList
        for (index in contactList.indices) {
            // name[0] throws on an empty name, so every contact needs at least one character. The
            // neighbour test below is case-sensitive while the label is uppercased, so "Amy"
            // followed by "anna" starts a second section that is also labelled "A".
            val nextSection = "${filteredList[index].name[0]}".uppercase(Locale.US)
            if (index > 0) {
                val pre = filteredList[index - 1].name.substring(0, 1)
                val ne = filteredList[index].name.substring(0, 1)
                if (pre.equals(ne).not()) {
                    sectionLetters.add(nextSection)
                    sectionStartIndices.add(index)
                }
            } else {
                sectionLetters.add(nextSection)
                sectionStartIndices.add(index)
            }
        }
        // sections ends up with one letter per section, in list order. For example, Anna, Amy, Bob
        // gives ["A", "B"] with start indices [0, 2].
        val sectionList = ArrayList<String>(sectionLetters)
        sections = sectionList.toArray(Array(sectionList.size) { "" })
        sectionList.toArray(sections)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ContactTrippleViewHolder) {
            holder.bind(filteredList[position], position)
            holder.binding.txtHeader.text = filteredList[position].name.substring(0, 1)
            // The header shows only on the first row of a run that shares a first character. For
            // Anna, Amy, Bob it is visible at 0 and 2 and gone at 1. Both outcomes are set because
            // recycled holders keep their old visibility.
            holder.binding.txtHeader.visibility = if (position > 0) {
                val pre = filteredList[position - 1].name.substring(0, 1)
                val ne = filteredList[position].name.substring(0, 1)
                if (pre.equals(ne)) View.GONE else View.VISIBLE
            } else View.VISIBLE
        }
    }

    override fun getItemCount() = filteredList.size


    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * android.widget.Filter runs this off the main thread. Matching is a case-insensitive
             * substring test, so "an" keeps Anna and Dan. A null or empty query returns
             * contactList itself, not a copy.
             */
            override fun performFiltering(charSequence: CharSequence?): FilterResults {
                val searchString = charSequence?.toString()
                val isClean = searchString != null && !searchString.isEmpty()
                val results = if (isClean) {
                    val filteredResults = ArrayList<ContactModel>()
                    for (result: ContactModel in contactList) {
                        if (result.name.lowercase()
                                .contains(searchString?.lowercase(Locale.ROOT) as CharSequence)
                        ) {
                            filteredResults.add(result)
                        }
                    }
                    filteredResults
                } else {
                    contactList
                }
                val filterResult = FilterResults()
                filterResult.values = results
                return filterResult
            }

            @SuppressLint("NotifyDataSetChanged")
            override fun publishResults(charSequence: CharSequence?, filterResult: FilterResults?) {
                // A null result, or one whose values are not a list, shows no rows.
                filteredList = if (filterResult != null) {
                    when (filterResult.values) {
                        is MutableList<*> -> {
                            filterResult.values as MutableList<ContactModel>
                        }

                        else -> {
                            ArrayList()
                        }
                    }
                } else {
                    ArrayList()
                }
                contactClickListener.showEmptyView(filteredList.isEmpty())
                rebuildSections()
                notifyDataSetChanged()
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(recipientList: MutableList<ContactModel>) {
        // contactList is refilled in place, not replaced, so a filteredList that still points at
        // it shows the new rows. During a search, the old filter result stays on screen until the
        // filter runs again.
        contactList.clear()
        contactList.addAll(recipientList)
        rebuildSections()
        notifyDataSetChanged()
    }

    private fun rebuildSections() {
        sectionStartIndices.clear()
        sectionLetters.clear()
        for (index in filteredList.indices) {
            val ne = filteredList[index].name.substring(0, 1)
            // This uses the same grouping rule as init, but over the shown rows, so the indices
            // match the current filter.
            if (index == 0 || filteredList[index - 1].name.substring(0, 1).equals(ne).not()) {
                sectionLetters.add("${filteredList[index].name[0]}".uppercase(Locale.US))
                sectionStartIndices.add(index)
            }
        }
        sections = sectionLetters.toTypedArray()
    }


    override fun getSections(): Array<out Any> {
        return sections
    }


    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = ItemSelectNextOfKinBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ContactTrippleViewHolder(binding)
    }


    override fun getSectionForPosition(position: Int): Int {
        return 0
    }

    override fun getPositionForSection(sectionIndex: Int): Int {
        // sectionIndex must be below sections.size, or this throws. The indices refer to
        // the rows currently shown in filteredList.
        return sectionStartIndices[sectionIndex]
    }

    inner class ContactTrippleViewHolder(val binding: ItemSelectNextOfKinBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(user: ContactModel, position: Int) {
            binding.civUserPic.setImageValues(null, 0, user.name, "")
            binding.tvName.text = user.name
            // The position is captured at bind time and is an index into filteredList.
            binding.tvInvite.setOnClickListener(
                AdapterClickDispatcher(
                    this@ContactOtherAdapter,
                    user,
                    position,
                    22
                )
            )
        }
    }
    companion object {
        const val VIEW_TYPE = 0
    }
    interface ContactClickListener {
        fun onRequestClick(user: ContactModel, position: Int)
        fun showEmptyView(showEmptyView: Boolean)
    }
}
