/*
 * Shows purchase transactions in a RecyclerView, one row per TransactionList, and lets callers
 * append or clear data. Every row uses NormalViewHolder, which chooses label visibility and a
 * diamond icon from packageId and reformats the created date. The loader flag is only set by
 * addLoading and removeLoading and read through isLoaderVisible; it does not change the item
 * count.
 */
package com.app.tripple.view.fragment.inheritance.payment

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.R
import com.app.tripple.databinding.LayoutPurchaseHistoryBinding
import com.app.tripple.model.response.TransactionList
import com.app.tripple.utility.AppUtils
import java.util.Date

/*
PurchaseHistoryAdapter contains recycler view adapter for holding PurchaseHistoryList
*/
class PurchaseHistoryAdapter(
    private val purchaseList: MutableList<TransactionList>,
    private val viewClickListener: PurchaseHistoryAdapterListener,
    context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Backing value for isLoaderVisible.
     */
    private var loaderVisible = false
    override fun getItemCount(): Int = purchaseList.size
    val isLoaderVisible: Boolean
        get() = loaderVisible

    /**
     * Ids are positions, so an item's id changes when earlier items are removed or the list is
     * cleared.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return NormalViewHolder(
            LayoutPurchaseHistoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    }

    /**
     * The cast holds because onCreateViewHolder only creates NormalViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as NormalViewHolder).onBind(
            purchaseList[position], viewClickListener, purchaseList.size - 1
        )
    }

    interface PurchaseHistoryAdapterListener {

    }

    /**
     * Appends to the current list instead of replacing it, then redraws every row rather than
     * notifying only the inserted range.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun addData(listData: List<TransactionList>) {
        purchaseList.addAll(listData)
        notifyDataSetChanged()
    }

    fun addLoading() {
        loaderVisible = true
    }


    @SuppressLint("NotifyDataSetChanged")
    fun clearData() {
        // The adapter holds the same list object it was given, so the caller's list is emptied
        // too.
        purchaseList.clear()
        notifyDataSetChanged()
    }


    fun removeLoading() {
        loaderVisible = false
    }

    class NormalViewHolder(
        private val binding: LayoutPurchaseHistoryBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun onBind(
            purchaseItem: TransactionList,
            viewClickListener: PurchaseHistoryAdapterListener,
            lastPosition: Int
        ) = with(binding) {
            // Package 4 shows the unlimited label and hides pack details. Package 3 and all other
            // ids show pack details and differ only in icon colour. INVISIBLE keeps the hidden
            // view's space in the layout.
            when (purchaseItem.packageId) {
                4 -> {
                    txtUnlimited.visibility = View.VISIBLE
                    txtPackDetails.visibility = View.INVISIBLE
                    imgDiamond.setImageResource(R.drawable.ic_yellow_diamond)
                }

                3 -> {
                    txtUnlimited.visibility = View.INVISIBLE
                    txtPackDetails.visibility = View.VISIBLE
                    imgDiamond.setImageResource(R.drawable.ic_red_diamond)
                }

                else -> {
                    txtUnlimited.visibility = View.INVISIBLE
                    txtPackDetails.visibility = View.VISIBLE
                    imgDiamond.setImageResource(R.drawable.ic_blue_diamond)
                }

            }
            txtPackName.text = purchaseItem.name
            // For example, items 10 gives "Unlock 10 Will items".
            txtPackDetails.text = "Unlock " + purchaseItem.items + " Will items"
            txtAmount.text = purchaseItem.price
            txtTransId.text = purchaseItem.transactionId
            // The created date is parsed with a pattern that has no zone or fractional seconds. It
            // is then shown as a 12-hour time with an AM/PM marker, followed by the month, day and
            // year.
            val date = AppUtils.getDate("yyyy-MM-dd'T'HH:mm:ss", purchaseItem.createdDate)
            txtDate.text = AppUtils.getDateString("hh:mm aa, MMM dd, yyyy", date as Date)

        }
    }


}
