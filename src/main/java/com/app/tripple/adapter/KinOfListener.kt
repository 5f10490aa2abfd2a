/*
 * Callbacks for a tapped kin entry and for deleting one at a given position.
 */
package com.app.tripple.adapter

import com.app.tripple.model.response.kins.KinOf

interface KinOfListener {
    fun onItemClickListener(user: KinOf)
    fun onKinDelete(user: KinOf,position: Int)
}
