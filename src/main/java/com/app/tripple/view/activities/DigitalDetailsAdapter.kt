/*
 * Binds each will subcategory entry to a card row. The row's willData map becomes labelled fields,
 * ordered per category, and any attached media shows as a three-column thumbnail grid.
 * onBindViewHolder builds a fresh DataFieldAdapter per row. It maps each known key to a
 * DisplayFormat whose label and order depend on the subcategory name, sorts by order and submits
 * the result; unknown keys are dropped. Edit taps go to onItemAction with the row position, while
 * delete taps open a confirmation dialog that calls the hosting activity's deleteWillData. The
 * subCategories list is shared with the caller and changed in place by removeItem.
 */
package com.app.tripple.view.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.R
import com.app.tripple.adapter.inheritance.DisplayMediaAdapter
import com.app.tripple.adapter.inheritance.DisplayMediaListener
import com.app.tripple.databinding.ItemDigitlDetailBinding
import com.app.tripple.model.request.zenlaTo.DisplayFormat
import com.app.tripple.model.response.inheritance.zenlaTo.ZenlaToCategoryLocal
import com.app.tripple.model.response.profile.FriendsResult
import com.app.tripple.model.response.ripple.Media
import com.app.tripple.view.attachements.AttachmentViewActivity
import com.app.tripple.utility.DialogUtils
import com.app.tripple.utility.ZenlaToUtils

/**
 * inherited makes the row read-only by hiding the delete icon; itemName is only used in the delete
 * confirmation text.
 */
class DigitalDetailsAdapter(
    internal val context: ZenlaToUserDetailsActivity,
    private val inherited: Boolean,
    internal val subCategories: MutableList<ZenlaToCategoryLocal>,
    internal val recipients: List<FriendsResult>,
    private val itemName: String?,
    private val onItemAction: (position: Int) -> Unit
) :
    RecyclerView.Adapter<DigitalDetailsViewHolder>() {

    companion object {
        /**
         * Re-checks the position against the current list because a click lambda may hold a
         * position captured before an earlier removal; an out-of-range position opens no dialog.
         */
        fun showDeleteDialog(position: Int, adapter: DigitalDetailsAdapter) {
            if (position < adapter.subCategories.size) {
                val msgDesc =
                    "Are you sure you want to remove ${adapter.itemName} from this ${adapter.subCategories[position].displayName}?"
                DialogUtils.deleteItemDialog(
                    adapter.context,
                    R.string.delete_record,
                    R.string.are_you_sure_you_want_to_delete_will_msg,
                    actionDelete = {
                        adapter.context.deleteWillData(adapter.subCategories[position].id, position)
                    },
                    actionCancel = { },
                    positiveButton = adapter.context.getString(R.string.confirm),
                    isPossession = true,
                    msg = msgDesc
                )
            }
        }
    }

    override fun onBindViewHolder(holder: DigitalDetailsViewHolder, position: Int) {
        // The cast needs the stored map to be a HashMap at runtime; any other type throws before
        // the row is filled.
        val willData = subCategories[position].willData as HashMap<String, String>
        // A new inner adapter and layout manager are attached on every bind, so a recycled row
        // never keeps the previous entry's fields.
        val adapter = DataFieldAdapter()
        holder.binding.rvData.layoutManager = LinearLayoutManager(context)
        holder.binding.rvData.adapter = adapter
        val name = subCategories[position].name
        val orderedList = mutableListOf<DisplayFormat>()
        willData.forEach {
            // These bookkeeping keys are blanked, and none of them has a case in the when below,
            // so they take the else branch and are left out.
            val value = if (it.key == "category_id" || it.key == "categoryId" || it.key == "recipients" || it.key == "media" || it.key == "nonMembers" || it.key == "recipient_type" || it.key == "charities") {
                ""
            } else {
                it.value
            }
            // Each key gets a label and a sort order, and the same key can get a different label
            // or order depending on the subcategory name.
            val display = when (it.key) {
                "details" -> DisplayFormat("Details:", value, 20)
                "password" -> DisplayFormat("Password:", value, 19)
                "username" -> DisplayFormat("Username:", value, 18)
                "service_provider" -> DisplayFormat("Service Provider:", value, 13)
                "phone_type" -> DisplayFormat("Phone Type:", value, 14)
                "passcode" -> DisplayFormat("Passcode:", value, 15)
                "email" -> DisplayFormat("Email:", value, 10)
                "phone_number" -> DisplayFormat("Phone Number:", value, 12)

                "where_held" -> if (name.lowercase() == "stocks") {
                        DisplayFormat("Location or URL:", value, 8)
                    } else DisplayFormat("Where held:", value, 8)

                "amount" -> {
                    val title =
                        if (name.lowercase() == "crypto currency" || name.lowercase() == "bonds") {
                            "Quantity"
                        } else {
                            "Amount:"
                        }
                    // Order is 2 when the raw name contains lowercase "bonds", otherwise 4.
                    val order = if (name.contains("bonds")) {
                        2
                    } else {
                        4
                    }
                    DisplayFormat(title, value, order)
                }

                "quantity" -> DisplayFormat("Quantity:", value, 9)

                "type" -> DisplayFormat("Type of Pet:", value, 2)
                "location" -> {
                    val title = when (name.lowercase()) {
                        "digital photos/albums", "digital audio", "digital music", "video game account", "digital text", "bonds", "digital art", "insurance account" -> "Location or URL:"
                        "digital real estate", "nft" -> "Site or Wallet name:"
                        else -> "Location:"
                    }
                    val order = if (name.contains("bank account") || name.contains("pet")) {
                        3
                    } else {
                        2
                    }
                    DisplayFormat(title, value, order)
                }

                "zipcode" -> {
                    // Example: name "house" gives order 4 for zip code and 3 for state;
                    // "apartment", or any name without "house", gives 5 and 4.
                    val order = if (name.contains("apartment") || !name.contains("house")) {
                        5
                    } else {
                        4
                    }
                    DisplayFormat("Zip Code:", value, order)
                }

                "state" -> {
                    val order = if (name.contains("apartment") || !name.contains("house")) {
                        4
                    } else {
                        3
                    }
                    DisplayFormat("State:", value, order)
                }

                "option" -> DisplayFormat("Option:", value, 5)

                "seed_phrase" -> {
                    val order = if (name.contains("crypto currency")) {
                        5
                    } else {
                        2
                    }
                    DisplayFormat("Seed Phrase:", value, order)
                }

                "value" -> {
                    val title = when (name.lowercase()) {
                        "company equity" -> "Percentage:"
                        "crypto currency", "bonds", "bank account" -> "Value:"
                        else -> "Value:"
                    }
                    // The first matching branch wins, so a name containing both "crypto currency"
                    // and "bonds" gets 5.
                    val order = when {
                        name.contains("crypto currency") -> 5
                        name.contains("bank account") -> 7
                        name.contains("company equity") -> 2
                        name.contains("investment app") -> 3
                        name.contains("bonds") -> 4
                        name.contains("stocks") -> 10
                        else -> 1
                    }
                    DisplayFormat(title, value, order)
                }

                "usd_value" -> {
                    val order = if (name.contains("bonds")) {
                        3
                    } else {
                        2
                    }
                    DisplayFormat("Usd Value:", value, order)
                }
                "policy_number" -> DisplayFormat("Policy Number:", value, 13)

                "policy_type" -> DisplayFormat("Policy Type:", value, 1)
                "account_number" -> DisplayFormat("Account number:", value, 6)
                "crypto_name" -> DisplayFormat("Name of Crypto:", value, 3)

                "dob" -> DisplayFormat("DOB:", value, 4)
                "name" -> {
                    val title = when (name.lowercase()) {
                        "bonds" -> "Name of item:"
                        "digital account" -> "Name of Company:"
                        "nft" -> "Name of NFT:"
                        "crypto currency" -> "Site or Wallet name:"
                        "bank account" -> "Name of Bank:"
                        "insurance account" -> "Name of Company:"
                        "streaming account" -> "Name of Company:"
                        "investment app" -> "Name of App:"
                        "email" -> "Email Address:"
                        "possession" -> "Name of Possession:"
                        "house" -> "Name of House:"
                        "land" -> "Name of Land:"
                        "apartment" -> "Name of Apartment:"
                        "digital photos/albums" -> "Album / Photo Name:"
                        "digital video" -> "Title of video:"
                        "digital audio" -> "Name of Audio:"
                        "digital music" -> "Name of audio file or playlist:"
                        "digital text" -> "Title of text:"
                        "pet" -> "Name of Pet:"
                        "digital real estate" -> "Name of Digital Real Estate:"
                        "child / dependent" -> "Name of Child / Dependent:"
                        "digital art" -> "Name of Art Piece:"
                        "video game account" -> "Name of Video Game Account:"
                        "stocks" -> "Stock Name:"
                        "company equity" -> "Company Name:"
                        else -> "Name:"
                    }
                    DisplayFormat(title, value, 1)
                }

                "city" -> DisplayFormat("City:", value, 3)
                "relation" -> DisplayFormat("Relation:", value, 2)
                "gender" -> DisplayFormat("Gender:", value, 3)
                "address" -> {
                    val title = when (name.lowercase()) {
                        "digital real estate", "nft", "streaming account" -> "Address:"
                        "bank account", "investment app" -> "Location or URL:"
                        else -> "Address:"
                    }
                    DisplayFormat(title, value, 2)
                }

                else -> DisplayFormat("", "", -1)
            }
            // Order -1 marks keys with no mapping and keeps them out of the list.
            if (display.order != -1) {
                orderedList.add(display)
            }
        }
        if (orderedList.size > 1) {
            // Example for "bank account": name 1, address 2, location 3, account_number 6, value
            // 7. sortBy is stable, so equal orders keep the HashMap iteration order, which is not
            // defined.
            orderedList.sortBy {
                it.order
            }
        }
        adapter.submitList(orderedList)
        holder.binding.tvHeader.text = subCategories[position].displayName
        // The icon resource comes from ZenlaToUtils.populateDataUI, keyed on the raw subcategory
        // name.
        holder.binding.ivIcon.setImageResource(
            ZenlaToUtils.populateDataUI(
                subCategories[position].name,
                1
            )
        )
        holder.binding.ivDelete.isVisible = !inherited

        try {
            // A missing media key yields null and the String cast then throws. Parse failures also
            // throw. In both cases the catch hides the media section.
            val mediaStr = willData["media"] as String
            val mediaList = ZenlaToUtils.getMediaListFromString(mediaStr)
            val imageList: ArrayList<String> = mediaList.map {
                it.media_url
            }.toCollection(ArrayList())
            // The media section shows only when at least one URL was parsed; otherwise the grid
            // adapter is cleared so a recycled row shows no old thumbnails.
            if (imageList.isNotEmpty()) {
                val mediaList = mediaList.map {
                    Media(
                        mediaUrl = it.media_url,
                        mediaType = it.media_type,
                        width = it.width,
                        height = it.height
                    )
                }
                holder.binding.tvMedia.isVisible = true
                setUpMedia(holder, imageList, mediaList as ArrayList<Media>)
            } else {
                holder.binding.tvMedia.isVisible = false
                holder.binding.rvMedia.adapter = null
            }
        } catch (e: Exception) {
            e.toString()
            holder.binding.tvMedia.isVisible = false
            holder.binding.rvMedia.adapter = null
        }

        //onClickListeners
        holder.binding.ivEdit.setOnClickListener {
            // The position is captured at bind time.
            onItemAction(position)
        }
        holder.binding.ivDelete.setOnClickListener {
            showDeleteDialog(position, this)
        }
    }

    /**
     * imageList feeds the thumbnails and mediaList goes to AttachmentViewActivity. Both are built
     * from the same parsed list in the same order, so a tapped index matches its Media entry.
     */
    fun setUpMedia(
        holder: DigitalDetailsViewHolder,
        imageList: ArrayList<String>,
        mediaList: ArrayList<Media>
    ) {
        val adapter = DisplayMediaAdapter(
            object : DisplayMediaListener {
                override fun onViewClick(list: List<String>, selectedPosition: Int) {
                    val intent = Intent(context, AttachmentViewActivity::class.java)
                    // The viewer receives the whole Media list plus the tapped index.
                    intent.putParcelableArrayListExtra("mediaList", mediaList)
                    intent.putExtra("mediaPosition", selectedPosition)
                    context.startActivity(intent)
                }

            }
        )
        adapter.submitList(imageList)
        holder.binding.rvMedia.layoutManager =
            GridLayoutManager(holder.binding.root.context, 3)
        holder.binding.rvMedia.adapter = adapter
    }

    override fun getItemCount() = subCategories.size

    /**
     * Inflates without attaching to the parent, since RecyclerView adds the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DigitalDetailsViewHolder {
        return DigitalDetailsViewHolder(
            ItemDigitlDetailBinding.inflate(
                LayoutInflater
                    .from(parent.context),
                parent,
                false
            )
        )
    }
    @SuppressLint("NotifyDataSetChanged")
    fun removeItem(position: Int) {
        // -1 and indexes past the end are rejected, so a stale or missing position is ignored.
        if(position != -1 && position<subCategories.size){
            subCategories.removeAt(position)
            // A full refresh rebinds every row, which also updates the positions captured in the
            // edit and delete listeners.
            notifyDataSetChanged()
        }
    }
}
