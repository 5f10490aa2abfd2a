/*
 * Shows the recipients passed in under the "recipientList" extra, lets the user remove them, and
 * hands the remaining list back to the caller when the screen closes. initUI reads the extras,
 * sets the toolbar count and wires the adapter. The adapter's removal callback edits selectedList
 * itself, so onBackPressed returns whatever is left. On Android T and later, back gestures go
 * through backPressedCallback, which also calls onBackPressed, so every close path returns the
 * same result.
 */
package com.app.tripple.view.fragment.charitymodule

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.BuildCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.tripple.R
import com.app.tripple.adapter.WishesRecipientsAdapter
import com.app.tripple.adapter.WishesRecipientsListener
import com.app.tripple.databinding.ActivityHomeBinding
import com.app.tripple.databinding.ActivityRecipientListBinding
import com.app.tripple.model.response.profile.FriendsResult
import com.app.tripple.utility.AppUtils
import com.app.tripple.view.base.BaseActivity

class RecipientListActivity : BaseActivity<ActivityRecipientListBinding>() {

    private lateinit var binding: ActivityRecipientListBinding
    /**
     * Filled from the intent in initUI and shrunk by onRemoveClick; this same list is returned in
     * onBackPressed.
     */
    private var selectedList: ArrayList<FriendsResult>? = null
    private lateinit var connectionsAdapter: WishesRecipientsAdapter
    /**
     * Comes from the "hideRemoveRecipient" extra (false when absent) and is passed to the adapter
     * as its last argument.
     */
    private var hideRemoveRecipient: Boolean = false

    companion object {
        /**
         * When the list shrinks to this size, the recycler is hidden and the title is cleared.
         */
        private const val DEFAULT_COUNT = 0
    }

    override fun getLayout(): Int {
        return R.layout.activity_recipient_list
    }

    override fun initUI(binding: ViewDataBinding) {
        this.binding = binding as ActivityRecipientListBinding

        this.binding.layoutToolbar.imgBack.setImageResource(R.drawable.ic_header_cancel)
        this.binding.layoutToolbar.imgBack.setOnClickListener { onBackPressed() }
        AppUtils.addNavigateIconForProfile(
            this.binding.layoutToolbar.imgRipple,
            this as BaseActivity<ActivityHomeBinding>
        )

        selectedList = intent.getParcelableArrayListExtra("recipientList")
        hideRemoveRecipient = intent.getBooleanExtra("hideRemoveRecipient", false)

        // The title is the count plus a label, and the plural string is used only when the size is
        // above 1: 3 gives "3 " + recipients_text, while 1 gives "1 " + recipient.
        this.binding.layoutToolbar.txtTitle.setText(
            selectedList?.size.toString() + " " + this.getString(
                if (selectedList!!.size > 1) {
                    R.string.recipients_text
                } else {
                    R.string.recipient
                }
            )
        )


        connectionsAdapter = WishesRecipientsAdapter(this,selectedList!!,getPreferenceHelper(),object : WishesRecipientsListener {
            override fun onMoreClick() {
            }

            @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
            override fun onRemoveClick(position: Int, fName: String?, email: String?) {
                // The position comes from the adapter, and the title is rebuilt with the same
                // rule, so going from 2 to 1 switches the label to singular.
                selectedList!!.removeAt(position)
                this@RecipientListActivity.binding.layoutToolbar.txtTitle.setText(
                    selectedList?.size.toString() + " " + getString(
                        if (selectedList!!.size > 1) {
                            R.string.recipients_text
                        } else {
                            R.string.recipient
                        }
                    )
                )
                connectionsAdapter.notifyDataSetChanged()
                // Once the last entry is removed, the list is hidden and the title is blanked
                // instead of reading "0 recipient".
                if(selectedList!!.size == DEFAULT_COUNT){
                    this@RecipientListActivity.binding.layoutRecycler.recyclerView.visibility = View.GONE
                    this@RecipientListActivity.binding.layoutToolbar.txtTitle.setText("")
                }
            }
        }, 0, hideRemoveRecipient)

        this.binding.layoutRecycler.recyclerView.layoutManager = LinearLayoutManager(this)
        this.binding.layoutRecycler.recyclerView.adapter = connectionsAdapter
        // The list is shown here at setup, and only the removal path hides it.
        this.binding.layoutRecycler.recyclerView.visibility = View.VISIBLE
    }

    fun getSelectedList(): List<FriendsResult>? {
        return selectedList
    }


    /**
     * Returns the current list under the same "recipientList" key the caller sent, with RESULT_OK,
     * before finishing.
     */
    override fun onBackPressed() {
        val resultIntent = Intent()
        resultIntent.putParcelableArrayListExtra("recipientList", selectedList as ArrayList<FriendsResult>)
        setResult(RESULT_OK, resultIntent)
        finish()
    }

    // handle on back pressed on android T+
    private val backPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPressed()
            }
        }

    @SuppressLint("UnsafeOptInUsageError")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (BuildCompat.isAtLeastT()) {
            // The dispatcher callback is registered only on T and later; older versions reach
            // onBackPressed directly.
            onBackPressedDispatcher.addCallback(backPressedCallback)
        }
    }

}
