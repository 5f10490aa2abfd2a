/*
 * Declares a callback that receives a WishMedia list, plus a separate audio callback.
 */
package com.app.tripple.view.interfaces

import com.app.tripple.model.response.wishes.WishMedia

interface PickerItemListener {
    fun pickerItemListener(data: List<WishMedia>)
    fun onAudioClick()
}
