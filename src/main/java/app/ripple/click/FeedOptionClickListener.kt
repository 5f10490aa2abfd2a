/*
 * Handles the options control on a feed card. Depending on who posted the feed, it either opens a
 * report bottom sheet for the post or hands the feed and its adapter position to
 * FeedViewClickListener.onOptionClick. actionType picks which RippleFeedsAdapter view-holder type
 * the generic holder is cast to: values 0 to 6 map to specific holders, and anything else maps to
 * SuperDeedViewHolder. Every branch applies the same decision, and only the cast differs. The
 * caller must pass an actionType that matches the holder it binds, because a mismatch makes the
 * cast throw ClassCastException on click.
 */
package app.ripple.click

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.listeners.FeedViewClickListener
import com.app.tripple.model.response.ripple.Feed
import com.app.tripple.utility.AppConstants
import com.app.tripple.utility.preference.PreferenceHelper
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.fragment.otherProfile.OtherProfileReportBottomSheetFragment
import com.app.tripple.view.fragment.ripple.adapter.RippleFeedsAdapter

/**
 * headerMap and preferenceHelper are only passed through to the report sheet. viewerId is passed
 * through too, and it is also compared with feed.userId to tell another user's post from the
 * viewer's own.
 */
class FeedOptionClickListener(

    private val feed: Feed,
    private val listener: FeedViewClickListener,
    private val holder:RecyclerView.ViewHolder,
    private val viewerId: Int,
    private val headerMap: Map<String, String>,
    private val preferenceHelper: PreferenceHelper,
    private val actionType:Int

):View.OnClickListener{


    /**
     * The cast and the position lookup happen when the click occurs, so absoluteAdapterPosition
     * gives the item's current place in the adapter, not its place when the listener was built.
     */
    override fun onClick(view: View?) {
        when(actionType){
            0 ->{



                // actionType 0 expects a CharityViewHolder. The cast only checks the type, since
                // itemView and absoluteAdapterPosition exist on any RecyclerView.ViewHolder.
                val viewHolder=holder as RippleFeedsAdapter.CharityViewHolder

                when {
                    // Example: viewerId 5, feed.userId 7 and firstName "Ann" open the report
                    // sheet. A userId of 5, or a null or empty firstName with any userId, goes to
                    // onOptionClick instead.
                    !feed.firstName.isNullOrEmpty()&&feed.userId!=viewerId -> {
                        // The sheet is shown through the supportFragmentManager of the holder's
                        // context, and that context must be a BaseActivity or the cast throws. The
                        // sheet uses the tag TAG2, and the post is reported under
                        // AppConstants.REPORT_POST_CATEGORY.
                        OtherProfileReportBottomSheetFragment.getInstance(
                            headerMap,
                            viewerId,
                            feed.rippleId,
                            AppConstants.REPORT_POST_CATEGORY,
                            preferenceHelper
                        ).show(
                            (viewHolder.itemView.context as BaseActivity<*>).supportFragmentManager,
                            "TAG2"
                        )
                    }
                    else -> {
                        // Otherwise the choice is left to the listener, which receives the whole
                        // feed plus the holder's current adapter position.
                        listener.onOptionClick(feed,viewHolder.absoluteAdapterPosition)

                    }
                }


            }
            1 ->{


                // actionType 1 expects a DeedsViewHolder. The check and both outcomes below repeat
                // those of branch 0.
                val viewHolder=holder as RippleFeedsAdapter.DeedsViewHolder

                when {
                    !feed.firstName.isNullOrEmpty()&&feed.userId!=viewerId -> {
                        OtherProfileReportBottomSheetFragment.getInstance(
                            headerMap,
                            viewerId,
                            feed.rippleId,
                            AppConstants.REPORT_POST_CATEGORY,
                            preferenceHelper
                        ).show(
                            (viewHolder.itemView.context as BaseActivity<*>).supportFragmentManager,
                            "TAG2"
                        )
                    }
                    else -> {
                        listener.onOptionClick(feed,viewHolder.absoluteAdapterPosition)

                    }
                }


            }
            2 ->{
                // actionType 2 expects a FeedAlbumViewHolder.
                val viewHolder=holder as RippleFeedsAdapter.FeedAlbumViewHolder

                when {
                    !feed.firstName.isNullOrEmpty()&&feed.userId!=viewerId -> {
                        OtherProfileReportBottomSheetFragment.getInstance(
                            headerMap,
                            viewerId,
                            feed.rippleId,
                            AppConstants.REPORT_POST_CATEGORY,
                            preferenceHelper
                        ).show(
                            (viewHolder.itemView.context as BaseActivity<*>).supportFragmentManager,
                            "TAG2"
                        )
                    }
                    else -> {
                        listener.onOptionClick(feed,viewHolder.absoluteAdapterPosition)

                    }
                }
            }
            3 ->{
                // actionType 3 expects a FeedRecipeViewHolder.
                val viewHolder=holder as RippleFeedsAdapter.FeedRecipeViewHolder

                when {
                    !feed.firstName.isNullOrEmpty()&&feed.userId!=viewerId -> {
                        OtherProfileReportBottomSheetFragment.getInstance(
                            headerMap,
                            viewerId,
                            feed.rippleId,
                            AppConstants.REPORT_POST_CATEGORY,
                            preferenceHelper
                        ).show(
                            (viewHolder.itemView.context as BaseActivity<*>).supportFragmentManager,
                            "TAG2"
                        )
                    }
                    else -> {
                        listener.onOptionClick(feed,viewHolder.absoluteAdapterPosition)

                    }
                }
            }
            4 ->{
                // actionType 4 expects a NewCastViewHolder.
                val viewHolder=holder as RippleFeedsAdapter.NewCastViewHolder

                when {
                    !feed.firstName.isNullOrEmpty()&&feed.userId!=viewerId -> {
                        OtherProfileReportBottomSheetFragment.getInstance(
                            headerMap,
                            viewerId,
                            feed.rippleId,
                            AppConstants.REPORT_POST_CATEGORY,
                            preferenceHelper
                        ).show(
                            (viewHolder.itemView.context as BaseActivity<*>).supportFragmentManager,
                            "TAG2"
                        )
                    }
                    else -> {
                        listener.onOptionClick(feed,viewHolder.absoluteAdapterPosition)

                    }
                }

            }
            5 ->{

                // actionType 5 expects a NormalAdapterViewHolder.
                val viewHolder=holder as RippleFeedsAdapter.NormalAdapterViewHolder

                when {
                    !feed.firstName.isNullOrEmpty()&&feed.userId!=viewerId -> {
                        OtherProfileReportBottomSheetFragment.getInstance(
                            headerMap,
                            viewerId,
                            feed.rippleId,
                            AppConstants.REPORT_POST_CATEGORY,
                            preferenceHelper
                        ).show(
                            (viewHolder.itemView.context as BaseActivity<*>).supportFragmentManager,
                            "TAG2"
                        )
                    }
                    else -> {
                        listener.onOptionClick(feed,viewHolder.absoluteAdapterPosition)

                    }
                }

            }
            6 ->{
                // actionType 6 expects a SponsoredViewHolder.
                val viewHolder=holder as RippleFeedsAdapter.SponsoredViewHolder

                when {
                    !feed.firstName.isNullOrEmpty()&&feed.userId!=viewerId -> {
                        OtherProfileReportBottomSheetFragment.getInstance(
                            headerMap,
                            viewerId,
                            feed.rippleId,
                            AppConstants.REPORT_POST_CATEGORY,
                            preferenceHelper
                        ).show(
                            (viewHolder.itemView.context as BaseActivity<*>).supportFragmentManager,
                            "TAG2"
                        )
                    }
                    else -> {
                        listener.onOptionClick(feed,viewHolder.absoluteAdapterPosition)

                    }
                }
            }
            else ->{
//                SuperDeedViewHolder
                val viewHolder=holder as RippleFeedsAdapter.SuperDeedViewHolder

                // Any actionType outside 0 to 6, including negative values, lands here and expects
                // a SuperDeedViewHolder, with the same report-or-forward decision.
                when {
                    !feed.firstName.isNullOrEmpty()&&feed.userId!=viewerId -> {
                        OtherProfileReportBottomSheetFragment.getInstance(
                            headerMap,
                            viewerId,
                            feed.rippleId,
                            AppConstants.REPORT_POST_CATEGORY,
                            preferenceHelper
                        ).show(
                            (viewHolder.itemView.context as BaseActivity<*>).supportFragmentManager,
                            "TAG2"
                        )
                    }
                    else -> {
                        listener.onOptionClick(feed,viewHolder.absoluteAdapterPosition)

                    }
                }
            }
        }

    }
}
