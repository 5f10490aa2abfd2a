/*
 * Lists companies in a RecyclerView with a single row type, merging each new batch through addData
 * with duplicate ids dropped. Each row loads the company image, marks sponsored companies with a
 * different background and reports taps to the CompanyClickListener with the bound item.
 */
package com.app.tripple.marketplace

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.tripple.R
import com.app.tripple.databinding.LayoutMarketCompanyItemBinding
import com.app.tripple.model.response.CompanyList
import com.app.tripple.utility.ImageUtility

class CompanyListAdapter(
    context: Context,
    private val companyList: MutableList<CompanyList>,
    val companyClick: CompanyClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @SuppressLint("NotifyDataSetChanged")
    fun addData(data: List<CompanyList>) {
        companyList.addAll(data)
        // Keep only the first company for each id
        val distinctCompanies = companyList.distinctBy {
            it.id
        }
        // Cleared and refilled rather than replaced, since the field is a val shared with the
        // caller.
        companyList.clear()
        companyList.addAll(distinctCompanies)
        // A full refresh is used because dropping duplicates can shift positions unpredictably.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = companyList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast holds only because onCreateViewHolder creates nothing but CompanyViewHolder.
        val companyViewHolder = holder as CompanyViewHolder
        companyViewHolder.bind(companyList[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CompanyViewHolder(
            LayoutMarketCompanyItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    interface CompanyClickListener {
        fun onCompanyClik(marketCategory: CompanyList)
    }

    inner class CompanyViewHolder(private val binding: LayoutMarketCompanyItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(marketCategory: CompanyList, position: Int) {
            ImageUtility.loadImage(
                "https://images.example/" + marketCategory.image,
                binding.imgCompany
            )
            binding.layoutCompany.setBackgroundResource(
                if (marketCategory.isSponsored == "1") {
                    R.drawable.bg_select_market_company
                } else {
                    R.drawable.bg_unselect_market_company
                }
            )
            binding.txtCompanyName.text = marketCategory.companyName
            binding.txtCompanyAddress.text = marketCategory.address

            // Reset on every bind so a recycled row reports its current company, not the one it
            // showed before.
            itemView.setOnClickListener {
                companyClick.onCompanyClik(marketCategory)
            }
        }

    }

}
