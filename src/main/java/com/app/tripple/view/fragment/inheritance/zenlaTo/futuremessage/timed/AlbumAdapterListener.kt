package com.app.tripple.view.fragment.inheritance.zenlaTo.futuremessage.timed

import android.view.View
import com.app.tripple.adapter.WishesMediaListener

/**
 * Media grid callbacks of the timed-message form: the add tile opens the picker through the
 * add-media control, and a removed tile leaves selectedImages and the grid.
 */
class AlbumAdapterListener(private val activity: AddTimeMessageActivity2) : WishesMediaListener {
    override fun onAddItem() {
        activity.binding.llAddMedia.performClick()
    }

    override fun onRemoveItemClickListener(image: String?) {
        activity.selectedImages.remove(image)
        activity.mediaAdapter.submitList(ArrayList<String?>(activity.selectedImages))
        activity.binding.llAddMedia.visibility =
            if (activity.selectedImages.size > 0) View.GONE else View.VISIBLE
        activity.setSubmitEnabled(activity.isFormValid())
    }
}
