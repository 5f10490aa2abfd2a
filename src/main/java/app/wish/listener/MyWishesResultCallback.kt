/*
 * Handles results from screens launched by MyWishesFragment and brings its wish list up to date.
 * Mode 0 reads what happened to one wish (position, bookmark state, fulfilled flag, delete or edit
 * marker) and either changes the adapter in place or reloads the list. Any other mode reloads from
 * page one after RESULT_OK. When either path acts, it posts an empty fragment result under
 * PublicWishesFragment so a listener on that key can refresh too.
 */
package app.wish.listener

import android.app.Activity
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.setFragmentResult
import com.app.tripple.view.fragment.charitymodule.wishes.MyWishesFragment

class MyWishesResultCallback(val fragment: MyWishesFragment, val mode: Int):
    ActivityResultCallback<ActivityResult> {
    companion object {
        /**
         * This is the fallback for a missing POSITION extra. Any position of -1 or below makes
         * mode 0 ignore the result.
         */
        private const val INITIAL_VALUE = -1
    }
    override fun onActivityResult(result: ActivityResult) {
        when (mode) {
            0 -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    val isBookMarked = result.data?.getBooleanExtra("IS_BOOKMARKED", false)
                    val isWishMarkFulfilled = result.data?.getIntExtra("isWishMarkFulfilled", 0)
                    // A missing data intent and a missing extra both give -1. For example,
                    // RESULT_OK with no POSITION changes nothing.
                    val mPosition = result.data?.getIntExtra("POSITION", INITIAL_VALUE) ?: INITIAL_VALUE
                    if (mPosition > -1) {
                        fragment.setFragmentResult("PublicWishesFragment", Bundle())
                        // Fulfilled comes before delete, edit and bookmark. An intent with
                        // isWishMarkFulfilled 1 and DELETE only marks the item.
                        if ((isWishMarkFulfilled == 1)) {
                            fragment.wishesAdapter!!.markAsFullFilled(mPosition)
                        }
                        else {
                            when {
                                result.data!!.hasExtra("DELETE") -> {
                                    // This skips positions past the end. For example, position 5
                                    // with 5 items removes nothing.
                                    if (mPosition < fragment.wishesAdapter!!.itemCount)
                                    {
                                        fragment.wishesAdapter!!.removeData(mPosition)
                                    }
                                }
                                result.data!!.hasExtra("IS_EDIT") -> {
                                    // An edit can change the list contents, so the page counter
                                    // goes back to 1 before reloading.
                                    fragment.pageNumber = 1
                                    fragment.loadWishes(fragment.pageNumber)

                                }
                                else -> {
                                    // isBookMarked cannot be null here, because this branch needs
                                    // a data intent, and a missing IS_BOOKMARKED extra reads as
                                    // false.
                                    fragment.wishesAdapter!!.updateBookmarkData(
                                        isBookMarked!!,
                                        mPosition
                                    )
                                }
                            }
                        }
                    }

                }
            }
            else ->{
                if (result.resultCode == Activity.RESULT_OK){
                    // reload the wish list from the first page
                    fragment.pageNumber = 1
                    fragment.loadWishes(fragment.pageNumber)
                    fragment.setFragmentResult("PublicWishesFragment", Bundle())
                }
            }
        }
    }



}
