/*
 * Declares one callback that receives a list of AlbumMedia items.
 */
package com.app.tripple.view.interfaces

import com.app.tripple.model.request.AlbumMedia

interface AlbumFragToAct {
    fun imagesToAct(data: List<AlbumMedia>)
}
